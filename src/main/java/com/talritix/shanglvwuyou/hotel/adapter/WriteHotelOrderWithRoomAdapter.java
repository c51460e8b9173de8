/*
 * Shows each traveller sharing the room as a row of hotel_write_order_with_room_item, with the
 * contact name and a tv_room view registered for the adapter's child-click callback.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;

import java.util.List;

public class WriteHotelOrderWithRoomAdapter extends BaseQuickAdapter<PersonModel.TravelManListBean, BaseViewHolder> {

    public WriteHotelOrderWithRoomAdapter(@Nullable List<PersonModel.TravelManListBean> data) {
        super(R.layout.hotel_write_order_with_room_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonModel.TravelManListBean item) {
        helper.setText(R.id.edt_name, item.getContactsName());
        helper.addOnClickListener(R.id.tv_room);
        // The divider shows between rows and is hidden on the last one; with 3 rows, rows 0 and 1
        // show it.
        helper.setGone(R.id.line,helper.getLayoutPosition()!=getData().size()-1);
    }
}
