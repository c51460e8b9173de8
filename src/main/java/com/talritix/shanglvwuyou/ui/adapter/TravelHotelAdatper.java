/*
 * Attaches WholeInfoListBean items to the approval-ticket row layout, but convert sets nothing, so
 * each row shows the layout as inflated, with no per-item text or listeners.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;

import java.util.List;

public class TravelHotelAdatper extends BaseQuickAdapter<GetApprovalTicketModel.WholeInfoListBean, BaseViewHolder> {


    public TravelHotelAdatper(List<GetApprovalTicketModel.WholeInfoListBean> list) {
        super(R.layout.listitem_approval_ticket, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetApprovalTicketModel.WholeInfoListBean wholeInfoListBean) {
    }


}
