/*
 * Lists the passengers chosen for a ticket change on the seat-choice screen, one row each with
 * name, card info, seat name, and ticket amount prefixed by the currency sign from
 * CommonUtil.getRMB.
 */
package com.talritix.shanglvwuyou.train.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.train.model.ChangeCreateOrderRequestModel;

import java.util.List;

public class TrainChangeSignChooseSeatPersonAdapter extends BaseQuickAdapter<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson, BaseViewHolder> {
    public TrainChangeSignChooseSeatPersonAdapter(@Nullable List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> data) {
        super(R.layout.change_sign_choose_seat_person_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson item) {
        helper.setText(R.id.tv_person_name, item.getPersonName());
        helper.setText(R.id.tv_card_number, item.getCardInfo());
        helper.setText(R.id.tv_seat_name, item.getSeatingName());
        helper.setText(R.id.tv_price, CommonUtil.getRMB() + CommonUtil.getDecimalDouble(item.getTicketAmount()));
        // The divider's setGone flag is false only for the row whose layout position equals the
        // last index of getData(), so the final row is handled apart from the rest.
        helper.setGone(R.id.dash_line, helper.getLayoutPosition() != getData().size() - 1 ? true : false);
    }
}
