/*
 * Lists filter choices and shows either all of them or only the first eight. The constructor keeps
 * a private copy of the full list and an eight-item short list, and toggleMore swaps which one the
 * adapter displays. A click on an item's row passes its model to the listener when one is set.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.HotelTypeModel;

import java.util.ArrayList;
import java.util.List;

public class HotelSQAdapter extends BaseQuickAdapter<HotelTypeModel,BaseViewHolder> {

    private OnItemClickListener onItemCLickListener;

    public interface OnItemClickListener {
        void onItemClick(HotelTypeModel data);
    }

    /**
     * A private copy, so later changes to the caller's list do not change the expanded view.
     */
    private List<HotelTypeModel> data =new ArrayList<>();

    private List<HotelTypeModel> dataSub =new ArrayList<>();
    public HotelSQAdapter(List<HotelTypeModel> data) {
        super(R.layout.hotel_filter_item, data);
        this.data.addAll(data);
        if (ListUtils.getSize(data)>8) {
            // subList is a view of the caller's list. With eight or fewer items dataSub holds
            // every item.
            dataSub = data.subList(0, 8);
        } else {
            dataSub.addAll(data);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HotelTypeModel hotelTypeModel) {

        View rl = baseViewHolder.itemView.findViewById(R.id.rl);
        TextView tv =(TextView) baseViewHolder.itemView.findViewById(R.id.tv_filter_name);

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click made before any listener is set is ignored.
                if (onItemCLickListener!=null){
                    onItemCLickListener.onItemClick(hotelTypeModel);
                }
            }
        });

        tv.setText(hotelTypeModel.getName());
    }


    public void setOnItemCLickListener(OnItemClickListener onItemCLickListener) {
        this.onItemCLickListener = onItemCLickListener;
    }

    /**
     * 列表收起/展开
     */
    public void toggleMore(boolean isMore) {
        // True shows the full copy and false the short list. Until the first toggle, the adapter
        // shows the caller's list as passed to the base class.
        if (isMore) {
            setNewData(data);
        } else {
            setNewData(dataSub);
        }
    }

}
