/*
 * Binds train ticket orders to list rows and sends taps on each row's action buttons back to a
 * host listener. The constructor fixes whether rows are styled by reimbursement state or by order
 * status, and setShowBtn decides whether the action buttons are wired at all. convert styles and
 * fills a row from its item. When buttons are enabled, it tags each button with the row position
 * so onClick can fetch the same item from getData and pick a callback. syncOrderStatus carries
 * selection flags from a kept selection list onto a freshly loaded list.
 */
package com.talritix.shanglvwuyou.train.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.List;

/**
 * 火车票订单列表适配器
 */

public class TrainOrderListAdapter extends BaseQuickAdapter<TrainOrderListModel.DataBeanX.DataBean,BaseViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Fixed at construction; when true, convert styles rows by getIsReimbursement instead of by
     * order status.
     */
    private boolean isReimburse;
    /**
     * Read only in convert, and the setter triggers no rebind, so a change appears only on rows
     * bound after it; when false, convert leaves the button views untouched.
     */
    private boolean showBtn;
    /**
     * Receives button taps; while it is null, onClick does nothing.
     */
    private OnClickTvListener onClickTvListener;


    public void setOnClickTvListener(OnClickTvListener onClickTvListener) {
        this.onClickTvListener = onClickTvListener;
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    public TrainOrderListAdapter(List<TrainOrderListModel.DataBeanX.DataBean> data,Context context,boolean isReimburse) {
        super(R.layout.train_order_item_layout,data);
        this.context = context;
        this.isReimburse = isReimburse;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TrainOrderListModel.DataBeanX.DataBean item) {
        // Reimbursement mode: 0 gives the normal colors with the reimbursed mark hidden, and 1
        // greys the texts and badges and shows the mark; any other value sets no styling here.
        if (isReimburse){
            if (item.getIsReimbursement() == 0){
                helper.setGone(R.id.iv_reimbursed,false);
                helper.setImageResource(R.id.iv_state , R.mipmap.icon_train_enable);
                helper.setTextColor(R.id.tv_order_name , Color.parseColor("#000000"));
                helper.setTextColor(R.id.tv_state , Color.parseColor("#000000"));
                helper.setTextColor(R.id.tv_station , Color.parseColor("#000000"));
                helper.setTextColor(R.id.tv_time , Color.parseColor("#333333"));
                helper.setTextColor(R.id.tv_seat , Color.parseColor("#000000"));
                helper.setTextColor(R.id.tv_order_price , Color.parseColor("#000000"));
                helper.setTextColor(R.id.tv_pay_type , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_day , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_beyond , Color.parseColor("#EB5455"));
                helper.setBackgroundColor(R.id.tv_beyond , Color.parseColor("#fdeeee"));
            }else if (item.getIsReimbursement() == 1){
                helper.setGone(R.id.iv_reimbursed,true);

                helper.setImageResource(R.id.iv_state , R.mipmap.icon_train_disable);
                helper.setTextColor(R.id.tv_order_name , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_state , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_station , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_time , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_seat , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_order_price , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_pay_type , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_day , Color.parseColor("#999999"));
                helper.setBackgroundColor(R.id.tv_beyond , Color.parseColor("#CCCCCC"));
                helper.setTextColor(R.id.tv_beyond , Color.parseColor("#FFFFFF"));
                helper.setBackgroundColor(R.id.tv_other_order , Color.parseColor("#CCCCCC"));
                helper.setTextColor(R.id.tv_other_order , Color.parseColor("#FFFFFF"));

            }

        }else {
            helper.setGone(R.id.iv_reimbursed,false);
            // Order list mode: status "2" gets the greyed style, and every other status gets the
            // normal one; the reimbursed mark is hidden in both cases.
            if ("2".equals(item.getOrderStatus())){
                helper.setImageResource(R.id.iv_state , R.mipmap.icon_train_disable);
                helper.setTextColor(R.id.tv_order_name , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_state , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_station , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_time , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_seat , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_order_price , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_pay_type , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_day , Color.parseColor("#999999"));
                helper.setBackgroundColor(R.id.tv_beyond , Color.parseColor("#CCCCCC"));
                helper.setTextColor(R.id.tv_beyond , Color.parseColor("#FFFFFF"));
                helper.setBackgroundColor(R.id.tv_other_order , Color.parseColor("#CCCCCC"));
                helper.setTextColor(R.id.tv_other_order , Color.parseColor("#FFFFFF"));
            }else {
                helper.setImageResource(R.id.iv_state , R.mipmap.icon_train_enable);
                helper.setTextColor(R.id.tv_order_name , Color.parseColor("#000000"));
                helper.setTextColor(R.id.tv_state , Color.parseColor("#000000"));
                helper.setTextColor(R.id.tv_station , Color.parseColor("#000000"));
                helper.setTextColor(R.id.tv_time , Color.parseColor("#333333"));
                helper.setTextColor(R.id.tv_seat , Color.parseColor("#000000"));
                helper.setTextColor(R.id.tv_order_price , Color.parseColor("#000000"));
                helper.setTextColor(R.id.tv_pay_type , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_day , Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_beyond , Color.parseColor("#EB5455"));
                helper.setBackgroundColor(R.id.tv_beyond , Color.parseColor("#fdeeee"));
            }
        }
        // The payment type label is shown only when the name is non-empty.
        if (!StringUtils.isEmpty(item.getPaymentTypeName())){
            helper.setGone(R.id.tv_pay_type,true);
            helper.setText(R.id.tv_pay_type,item.getPaymentTypeName());
        }else {
            helper.setGone(R.id.tv_pay_type,false);
        }
        //设置选中
        helper.setGone(R.id.iv_select, item.isSelect());
        // tv_time shows the text before the first space of the departure value, then the departure
        // and arrival HH:mm joined by a dash; a null departure leaves it blank. The tv_state text
        // set here is rewritten further down.
        helper.setText(R.id.tv_state, item.getOrderStatusName())
                .setText(R.id.tv_station, item.getFromStationName() + "-" + item.getToStationName())
                .setText(R.id.tv_time, item.getDepartureTime()==null?"":(item.getDepartureTime().split(" ")[0] + " " + DateUtil.getStringByFormat(item.getDepartureTime(), "HH:mm") + "-" + DateUtil.getStringByFormat(item.getArriveDate(), "HH:mm")))
                .setText(R.id.tv_seat, item.getTrainNum() + "   " + item.getSeatingName())
                .setText(R.id.tv_order_price, CommonUtil.getRMB() + item.getOrderAmount());
        if (!StrUtil.isEmpty(item.getFailRemark())){
            helper.setGone(R.id.ll_failure_reason,true);
            // The failure remark is shown behind a fixed failure-reason prefix; the whole block is
            // hidden when the remark is empty.
            SpannableString spanString = new SpannableString("失败原因："+item.getFailRemark());

            helper.setText(R.id.tv_failure_reason,spanString);
        }else{
            helper.setGone(R.id.ll_failure_reason,false);
        }
        // Final state text: with a refund/change identifier I, the status name N becomes "N(I)";
        // otherwise N is shown alone.
        if (StrUtil.isEmpty(item.getRefundChangeIdentify())){
            helper.setText(R.id.tv_state,item.getOrderStatusName());
        }else {
            helper.setText(R.id.tv_state,item.getOrderStatusName()+"("+item.getRefundChangeIdentify()+")");
        }
        // A nonzero day offset is shown with a plus sign, so 1 gives "+1"; 0 hides the label.
        if (item.getDiffDay() == 0){
            helper.setGone(R.id.tv_day,false);
        }else {
            helper.setGone(R.id.tv_day,true);
            helper.setText(R.id.tv_day,"+" + item.getDiffDay());
        }

        // Any nonzero order type shows the other-order badge; only an isOverStandard of 1 shows
        // the over-standard badge.
        if (item.getOrderType() != 0){
            helper.setGone(R.id.tv_other_order,true);
        }else {
            helper.setGone(R.id.tv_other_order,false);
        }
        if (item.getIsOverStandard() == 1){
            helper.setGone(R.id.tv_beyond,true);
        }else {
            helper.setGone(R.id.tv_beyond,false);
        }
        if (showBtn) {
            // Each button carries its row's layout position under click_judge_tag; onClick reads
            // it back to find the item, and each rebind refreshes it after rows move.
            helper.setTag(R.id.tv_one, R.id.click_judge_tag, helper.getLayoutPosition())
                    .setTag(R.id.tv_two, R.id.click_judge_tag, helper.getLayoutPosition())
                    .setTag(R.id.tv_three, R.id.click_judge_tag, helper.getLayoutPosition());
            helper.setOnClickListener(R.id.tv_one, this).setOnClickListener(R.id.tv_two, this)
                    .setOnClickListener(R.id.tv_three, this);
            // Buttons appear only for status "1" (pay label on tv_three, with tv_one and tv_two
            // INVISIBLE so they keep their space) and status "4" (rebook label, all three
            // visible). Other statuses hide the button row and its divider.
            if ("1".equals(item.getOrderStatus()) || "4".equals(item.getOrderStatus())) {
                helper.setGone(R.id.btn_line, true).setGone(R.id.btn_layout, true);
                if ("1".equals(item.getOrderStatus())) {
                    helper.setText(R.id.tv_three, "立即支付");
                    helper.getView(R.id.tv_one).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.tv_two).setVisibility(View.INVISIBLE);
                } else if ("4".equals(item.getOrderStatus())) {
                    helper.setText(R.id.tv_three, "再订一张");
                    helper.getView(R.id.tv_one).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_two).setVisibility(View.VISIBLE);
                }
            } else {
                helper.setGone(R.id.btn_line, false).setGone(R.id.btn_layout, false);

            }
        }
    }

    /**
     * Converts both "yyyy-MM-dd HH:mm:ss" strings to timestamps through DateUtil and returns the
     * day offset between them; Long.parseLong throws NumberFormatException if the converted text
     * is not a number.
     */
    private int getStayDuration(String fromTime,String toTime){
        long fromTimeStamp = Long.parseLong(DateUtil.date2TimeStamp(fromTime, "yyyy-MM-dd HH:mm:ss"));
        long toTimeStamp = Long.parseLong(DateUtil.date2TimeStamp(toTime, "yyyy-MM-dd HH:mm:ss"));
        return DateUtil.getOffectDay(toTimeStamp,fromTimeStamp);
    }

    /**
     * Acts only in reimbursement mode. Each selected item that equals an element of allList is
     * replaced by the last equal element, which is then flagged selected. For example, selectList
     * [A] and a reloaded allList [B, A'] with A' equal to A leave selectList as [A'] with A'
     * selected, so convert shows its select mark. Items missing from allList stay as they are.
     */
    public void syncOrderStatus(List<TrainOrderListModel.DataBeanX.DataBean> selectList,List<TrainOrderListModel.DataBeanX.DataBean> allList,boolean isReimburse){
        if (isReimburse) {
            for (int i = 0; i < selectList.size(); i++) {
                if (allList.contains(selectList.get(i))) {
                    selectList.set(i, allList.get(allList.lastIndexOf(selectList.get(i))));
                    allList.get(allList.lastIndexOf(selectList.get(i))).setSelect(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (onClickTvListener != null) {
            // The tag is set only when showBtn was true at bind time, which is also the only case
            // where this listener is attached.
            int position = (int) v.getTag(R.id.click_judge_tag);
            TrainOrderListModel.DataBeanX.DataBean item = getData().get(position);
            switch (v.getId()) {
                case R.id.tv_one:
                    onClickTvListener.onClickTvOne();
                    break;
                case R.id.tv_two:
                    onClickTvListener.onClickTvTwo();
                    break;
                case R.id.tv_three:
                    // tv_three is visible only for statuses "1" and "4", so the else branch is the
                    // payment case; the payment type ID is passed as text through string
                    // concatenation.
                    if ("4".equals(item.getOrderStatus())) {
                        //再订一张
                        onClickTvListener.onClickTvThree();
                    } else {
                        //立即支付
                        onClickTvListener.onClickTvOther(item.getOrderID(), item.getPaymentTypeID() + "");
                    }
                    break;
            }

        }
    }

    /**
     * Callbacks for the row buttons; only onClickTvOther receives row data, namely the order ID
     * and payment type.
     */
    public interface OnClickTvListener {
        void onClickTvOne();

        void onClickTvTwo();

        void onClickTvThree();

        void onClickTvOther(String orderID,String payType);
    }
}
