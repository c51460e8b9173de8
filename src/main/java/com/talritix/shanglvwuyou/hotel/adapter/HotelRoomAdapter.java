/*
 * Shows a hotel's room numbers as selectable tiles. The last item of the list is always drawn as a
 * "more" tile with an icon instead of a number. updateChecked selects rooms whose number equals a
 * given int and redraws. convert turns each item's isSelect() into the tile's text colour and
 * selected background.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.HotelRoomModel;

import java.util.List;

public class HotelRoomAdapter extends BaseQuickAdapter<HotelRoomModel, BaseViewHolder> {

    /**
     * This is the same list passed to the base class. convert reads it as this.data because its
     * own parameter shadows the name.
     */
    private List<HotelRoomModel> data;
    private Context context;
    public HotelRoomAdapter(List<HotelRoomModel> data, Context context) {

        super(R.layout.item_room, data);
        this.data = data;
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotelRoomModel data) {
        TextView tv = (TextView) baseViewHolder.getConvertView().findViewById(R.id.tv_room_number);
        View root = baseViewHolder.getConvertView().findViewById(R.id.root);
        // Layout position is compared to the last index, so whichever item ends the list becomes
        // "more", whatever its content.
        if (baseViewHolder.getLayoutPosition() == this.data.size() - 1) {
            tv.setText("更多");
            tv.setTextColor(ResourceUtils.getColorResource(R.color.app_new_color, context));
            // setTextSize(float) is in sp. Each branch sets its own size so a recycled tile does
            // not keep the other branch's size.
            tv.setTextSize(12);
            tv.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableRes(R.mipmap.hotel_order_call, context), null, null, null);
            tv.setCompoundDrawablePadding(UIUtils.dpToPx(context.getResources(), 4));
            root.setBackgroundResource(R.drawable.item_room_shape_normal);
        } else {
            root.setBackgroundResource(R.drawable.item_room_selector);
            if (data.isSelect()) {
                tv.setTextColor(ResourceUtils.getColorResource(R.color.app_new_color, context));
            }else {
                tv.setTextColor(Color.parseColor("#111111"));
            }
            // Clears the icon and padding that a recycled "more" tile may still carry.
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv.setCompoundDrawablePadding(0);
            tv.setText(data.getRoomNumber());
            tv.setTextSize(16);
            // Drives the selected state of the selector background.
            root.setSelected(data.isSelect());
        }
    }

    public void updateChecked(int id) {
        for (int i = 0; i < data.size(); i++) {
            // Every room number, the last item's included, must parse as an int, or
            // Integer.parseInt throws NumberFormatException. All other items are cleared, so
            // calling with 305 leaves only rooms numbered 305 selected.
            if (Integer.parseInt(data.get(i).getRoomNumber()) == id) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

}
