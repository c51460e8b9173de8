/*
 * Binds approval-ticket beans to the listitem_approval_ticket layout through BaseQuickAdapter,
 * which inflates each row and calls convert once per item with its view holder. convert fills the
 * same fields as the ticket branch of TravelJourneyAdapter, but it writes by view ID through
 * helper.setText and shows airport names without terminals.
 */
package com.talritix.shanglvwuyou.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.talritix.basiclib.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.global.AppConfig;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TravelTicketAdapter extends BaseQuickAdapter<GetApprovalTicketModel.WholeInfoListBean, BaseViewHolder> {

    Context context;
    /**
     * The layout ID goes to the superclass, which uses it for every row; the context is kept only
     * for the Picasso calls in convert.
     */
    public TravelTicketAdapter(List<GetApprovalTicketModel.WholeInfoListBean> data, Context context) {
        super(R.layout.listitem_approval_ticket,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetApprovalTicketModel.WholeInfoListBean item) {
        GetApprovalTicketModel.WholeInfoListBean wholeInfoListBean = item;

        wholeInfoListBean.getOrderInfo().getOrderStatus();
        GetApprovalTicketModel.WholeInfoListBean.VoyageListBean listOne =
                wholeInfoListBean.getVoyageList().get(0);
        helper.setText(R.id.tv_one_start_time, DateUtil.getHM(listOne.getTakeOffTime()));
        helper.setText(R.id.tv_one_end_time, DateUtil.getHM(listOne.getArriveTime()));
        helper.setText(R.id.tv_one_start_date, DateUtil.getMD(listOne.getTakeOffTime()));
        helper.setText(R.id.tv_one_end_date, DateUtil.getMD(listOne.getArriveTime()));

        helper.setText(R.id.tv_one_start_airport, listOne.getFromAirport());
        helper.setText(R.id.tv_one_end_airport, listOne.getToAirPort());
        helper.setText(R.id.tv_one_airlines, listOne.getAirName()+listOne.getAirCode()+listOne.getFlightNo());


        ImageView iv = (ImageView) helper.getView(R.id.iv);
        AppConfig.picasso(context);
        Picasso.with(context).load("http://"+listOne.getAirLogo()).config(Bitmap.Config.ARGB_8888).into(iv);
        // One voyage gives the one-way label and hides both second-leg containers; any larger
        // count fills the second leg from index 1 and ignores the rest.
        if (wholeInfoListBean.getVoyageList().size() == 1) {
            helper.setText(R.id.tv_hint,"( 单程 )");
            helper.getView(R.id.ly_two_content).setVisibility(View.GONE);
            helper.getView(R.id.ly_two_top).setVisibility(View.GONE);
        } else {
            GetApprovalTicketModel.WholeInfoListBean.VoyageListBean listTwo =
                    wholeInfoListBean.getVoyageList().get(1);
            helper.setText(R.id.tv_hint,"( 往返 )");
            helper.getView(R.id.ly_two_content).setVisibility(View.VISIBLE);
            helper.getView(R.id.ly_two_top).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_two_start_time, DateUtil.getHM(listTwo.getTakeOffTime()));
            helper.setText(R.id.tv_two_end_time, DateUtil.getHM(listTwo.getArriveTime()));
            helper.setText(R.id.tv_two_start_date, DateUtil.getMD(listTwo.getTakeOffTime()));
            helper.setText(R.id.tv_two_end_date, DateUtil.getMD(listTwo.getArriveTime()));

            helper.setText(R.id.tv_two_start_airport, listTwo.getFromAirport());
            helper.setText(R.id.tv_two_end_airport, listTwo.getToAirPort());
            helper.setText(R.id.tv_two_airlines, listTwo.getAirName()+listTwo.getAirCode()+listTwo.getFlightNo());


            AppConfig.picasso(context);
            ImageView ivTwo = (ImageView) helper.getView(R.id.iv_two);
            Picasso.with(context).load("http://"+listTwo.getAirLogo()).config(Bitmap.Config.ARGB_8888).into(ivTwo);
        }
        helper.setText(R.id.tv_state,wholeInfoListBean.getOrderInfo().getOrderStatusName());
        int length = wholeInfoListBean.getOrderInfo().getOrderID().length();
        String orderNumber =wholeInfoListBean.getOrderInfo().getOrderID();
        // Masks the order ID as its first ten characters, three asterisks and its last three, e.g.
        // ABCDEFGHIJ123456 becomes ABCDEFGHIJ***456; an ID under ten characters throws from
        // substring.
        helper.setText(R.id.tv_order_number,orderNumber.substring(0,10)+"***"+orderNumber.substring(length-3,length));
        helper.setText(R.id.tv_total_people, wholeInfoListBean.getOrderInfo().getPassengerCount()+"人");

        String people = wholeInfoListBean.getOrderInfo().getPassengers();
        // The pipe is escaped because replaceAll parses a regex; each separator becomes 、, so A|B
        // becomes A、B.
        String peopleStr= people.replaceAll("\\|","、");
        helper.setText(R.id.tv_people,peopleStr);

        // Concatenating with "" hands setText a String form of the amount.
        helper.setText(R.id.tv_price,""+wholeInfoListBean.getOrderInfo().getOrderAmount());
    }
}
