/*
 * Binds the passengers of a ticket change on the first step screen: name, card info, seat name,
 * and ticket amount with the currency sign.
 */
package com.talritix.shanglvwuyou.train.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.train.model.ChangeCreateOrderRequestModel;

import java.util.List;

public class TrainChangeSignStepOnePersonAdapter extends BaseQuickAdapter<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson, BaseViewHolder> {
    public TrainChangeSignStepOnePersonAdapter(@Nullable List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> data) {
        super(R.layout.change_sign_step_one_person_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson item) {
        helper.setText(R.id.tv_person_name, item.getPersonName());
        helper.setText(R.id.tv_card_number, item.getCardInfo());
        helper.setText(R.id.tv_seat_name, item.getSeatingName());
        helper.setText(R.id.tv_price, CommonUtil.getRMB() + CommonUtil.getDecimalDouble(item.getTicketAmount()));
        // The dash line's flag is false only for the last row in getData(); it is set on each bind
        // because rows are reused.
        helper.setGone(R.id.dash_line, helper.getLayoutPosition() != getData().size() - 1 ? true : false);
    }
}
