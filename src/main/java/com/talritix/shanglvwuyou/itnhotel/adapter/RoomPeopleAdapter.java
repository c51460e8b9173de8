/*
 * Binds each resident entry of an order detail to one row. The row shows the room number followed
 * by a colon and, beside it, the names of the people staying in that room, taken as one string
 * from getPersonNames.
 */
package com.talritix.shanglvwuyou.itnhotel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelOrderDetailModel;

import java.util.List;

public class RoomPeopleAdapter extends BaseQuickAdapter<ItnHotelOrderDetailModel.DataBean.ResidentsListBean, BaseViewHolder> {
    public RoomPeopleAdapter(List<ItnHotelOrderDetailModel.DataBean.ResidentsListBean> residentsList) {
        super(R.layout.itnhotel_order_detail_item_room_people,residentsList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItnHotelOrderDetailModel.DataBean.ResidentsListBean item) {
      helper.setText(R.id.tv_room_title,item.getRoomNo()+":")
              .setText(R.id.tv_room_stay_people,item.getPersonNames());
    }
}
