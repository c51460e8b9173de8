/*
 * Binds the change-order detail passengers on the second step: name, seat name, seat number, price
 * with the currency sign, and a card line that joins the card type name to the card number.
 */
package com.talritix.shanglvwuyou.train.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.train.model.response.TrainChangeSignOrderDetailModel;

import java.util.List;

public class TrainChangeSignStepTwoPersonAdapter extends BaseQuickAdapter<TrainChangeSignOrderDetailModel.DataBean.ChangeTicketInfoListBean, BaseViewHolder> {
    public TrainChangeSignStepTwoPersonAdapter(@Nullable List<TrainChangeSignOrderDetailModel.DataBean.ChangeTicketInfoListBean> data) {
        super(R.layout.change_sign_step_two_person_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainChangeSignOrderDetailModel.DataBean.ChangeTicketInfoListBean item) {
        helper.setText(R.id.tv_person_name, item.getPassagerName());
        helper.setText(R.id.tv_seat_name, item.getSeatingName());
        helper.setText(R.id.tv_price, CommonUtil.getRMB() + CommonUtil.getDecimalDouble(item.getTicketAmount()));
        // The card number passes through IDCardUtil.getEncryption before display and is joined to
        // its type name by a full-width colon.
        helper.setText(R.id.tv_card_number, item.getCardTypeName() + "：" + IDCardUtil.getEncryption(item.getCardNum()));
        helper.setText(R.id.tv_seat_number, item.getSeatNo());
        // Only the final data row gets a false flag for its dash line.
        helper.setGone(R.id.dash_line, helper.getLayoutPosition() != getData().size() - 1 ? true : false);
    }
}
