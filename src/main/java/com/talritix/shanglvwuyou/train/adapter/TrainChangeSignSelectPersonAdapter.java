/*
 * Shows the passengers who can be picked for a ticket change, with each one's original seat and
 * price and a check mark driven by the item's checked flag. The card line shows only the part
 * after a full-width colon when one is present.
 */
package com.talritix.shanglvwuyou.train.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.train.model.ChangeCreateOrderRequestModel;

import java.util.List;

public class TrainChangeSignSelectPersonAdapter extends BaseQuickAdapter<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson, BaseViewHolder> {
    public TrainChangeSignSelectPersonAdapter(@Nullable List<ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson> data) {
        super(R.layout.train_change_sign_select_person_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeCreateOrderRequestModel.DataBean.ChangeTicketInfoBean.ChangePerson item) {
        helper.setText(R.id.tv_person_name, item.getPersonName());
        // The array starts empty, so a null or empty card string skips the split and the raw value
        // is shown. For "label：value" the split gives two parts and only "value" is shown; a
        // string without a full-width colon is shown whole.
        String cardNumber[] = new String[]{};
        if (!StrUtil.isEmpty(item.getCardInfo()))
            cardNumber = item.getCardInfo().split("：");
        if (cardNumber.length > 1) {
            helper.setText(R.id.tv_person_card, cardNumber[1]);
        } else
            helper.setText(R.id.tv_person_card, item.getCardInfo());

        helper.setText(R.id.tv_price, CommonUtil.getRMB() + CommonUtil.getDecimalDouble(item.getTicketAmountOld()));
        helper.setText(R.id.tv_seat_name, item.getSeatingNameOld());
        ImageView imageView = helper.getView(R.id.iv_checked);
        // The check image follows the view's selected state, reset on every bind so recycled rows
        // don't keep another passenger's mark.
        imageView.setSelected(item.isChecked());
        // Only the last data row gets a false flag for its divider.
        helper.setGone(R.id.line, helper.getLayoutPosition() != getData().size() - 1 ? true : false);
    }
}
