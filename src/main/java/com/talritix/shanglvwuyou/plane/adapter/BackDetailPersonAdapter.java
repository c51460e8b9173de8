/*
 * Binds each refunded passenger of a refund detail into a list row, showing the refund amount,
 * name, masked ID number and the passenger's position in the list. The price views follow the
 * showPrice flag, which is read during each bind, so a change through setShowPrice only shows
 * after the rows are rebound.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.ResponseBackTicketDetailModel;
import com.talritix.shanglvwuyou.ui.util.MoneyUtil;

import java.util.List;

public class BackDetailPersonAdapter extends BaseQuickAdapter<ResponseBackTicketDetailModel.DataBean.PassengerListBean, BaseViewHolder> {


    private boolean showPrice;

    private boolean isCompanyOrder;

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }


    public BackDetailPersonAdapter(List<ResponseBackTicketDetailModel.DataBean.PassengerListBean> data, boolean isCompanyOrder) {
        super(R.layout.item_back_detail_person, data);
        this.isCompanyOrder = isCompanyOrder;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResponseBackTicketDetailModel.DataBean.PassengerListBean passengerListBean) {
        // The price and its unit are toggled together by the same flag, so the amount never
        // appears without its unit.
        baseViewHolder.setGone(R.id.tv_back_price_unit, showPrice);
        baseViewHolder.setGone(R.id.tv_back_price, showPrice);
        baseViewHolder.setText(R.id.tv_back_price, MoneyUtil.getDecimalDouble(passengerListBean.getRefundMoney()));
        baseViewHolder.setText(R.id.tv_person_name, passengerListBean.getPassengerName());
        baseViewHolder.setText(R.id.tv_card_kind, passengerListBean.getIDCardTypeName() + "：");
        // The ID number is passed through IDCardUtil.getEncryption before display instead of being
        // shown as it is stored.
        baseViewHolder.setText(R.id.tv_card_kind_no, IDCardUtil.getEncryption(passengerListBean.getIDCardNo()));
        // Builds an ordinal label from the passenger's position; for example, position 2 becomes
        // 第2位退票人.
        baseViewHolder.setText(R.id.tv_person_index, "第" + passengerListBean.getPersonPosition() + "位退票人");
    }
}
