/*
 * Binds each approval ticket entry to one list row, choosing a one-leg or two-leg layout and an
 * active or greyed style. The reimburse flag fixed at construction decides which drives the style:
 * the reimbursement state, or the order status. In both modes the operating code maps onto the
 * refund and change buttons. convert reads the entry's voyage list and order info, then sets
 * visibility, colours, leg icons, leg text and the price in that order, resetting these on each
 * bind of a reused row. syncOrderStatus works only on the two lists passed to it, carrying
 * selected entries over into the full list when in reimburse mode.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.ui.custumview.SizeConvertUtil;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.List;

public class TravelTicketAdapter extends BaseQuickAdapter<GetApprovalTicketModel.WholeInfoListBean, BaseViewHolder> {
    /**
     * Used to load the leg icon drawables and to convert the price text sizes from sp to pixels.
     */
    Context context;
    /**
     * Fixed at construction; when true, convert styles rows by IsReimbursement, and when false, by
     * order status.
     */
    boolean isReimburse;
    public TravelTicketAdapter(List<GetApprovalTicketModel.WholeInfoListBean> data, Context context,boolean isReimburse) {
        // BaseQuickAdapter inflates listitem_approval_ticket for each row and then calls convert
        // to fill it.
        super(R.layout.listitem_approval_ticket, data);
        this.context = context;
        this.isReimburse = isReimburse;
    }

    /**
     * Runs for every bound row. isOne, isThree and isEnable are all decided before the text and
     * icon steps, which read them, and isOne also picks which price view receives the amount at
     * the end.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetApprovalTicketModel.WholeInfoListBean wholeInfoListBean) {
        boolean isEnable = false;//航班是否可选
        boolean isThree = false;//是否产生联程票
        // In this library's setGone, true makes the view visible and false sets it GONE, so the
        // tick appears only on selected entries.
        baseViewHolder.setGone(R.id.iv_select,wholeInfoListBean.isSelect());

        // isOne stays true only when exactly one voyage exists. An empty list falls into the
        // two-leg branch, where the later size check skips all leg text.
        boolean isOne = true;
        if (wholeInfoListBean.getVoyageList().size() == 1){
            baseViewHolder.setGone(R.id.ly_one,true);
            baseViewHolder.setGone(R.id.ly_two,false);
            baseViewHolder.setGone(R.id.tv_one_order_price,true);
        }else {
            isOne = false;
            baseViewHolder.setGone(R.id.ly_one,true);
            baseViewHolder.setGone(R.id.ly_two,true);
            baseViewHolder.setGone(R.id.tv_one_order_price,false);
            // Voyage type 3 switches the two-leg start and end icons to the three variants further
            // down.
            if (wholeInfoListBean.getOrderInfo().getVoyageTypeID() == 3){
                isThree = true;
            }
        }
        // In reimburse mode the buttons depend only on the operating code, and the colours only on
        // IsReimbursement; isEnable stays false here.
        if (isReimburse){
            // The operating code acts as two flags: 0 shows neither button, 1 only tv_back_order,
            // 2 only tv_update_order, 3 both. Any other value changes neither view.
            if (wholeInfoListBean.getOrderInfo().getOperatingLogo() == 0){
                baseViewHolder.setGone(R.id.tv_back_order,false);
                baseViewHolder.setGone(R.id.tv_update_order,false);
            }else if (wholeInfoListBean.getOrderInfo().getOperatingLogo() == 1){
                baseViewHolder.setGone(R.id.tv_back_order,true);
                baseViewHolder.setGone(R.id.tv_update_order,false);
            }else if (wholeInfoListBean.getOrderInfo().getOperatingLogo() == 2){
                baseViewHolder.setGone(R.id.tv_back_order,false);
                baseViewHolder.setGone(R.id.tv_update_order,true);
            }else if (wholeInfoListBean.getOrderInfo().getOperatingLogo() == 3){
                baseViewHolder.setGone(R.id.tv_back_order,true);
                baseViewHolder.setGone(R.id.tv_update_order,true);
            }
            // Not yet reimbursed: the badge is hidden, the agency label is shown when IsAgency is
            // positive, text is dark, and the over-standard tag is red on light pink.
            if (wholeInfoListBean.getOrderInfo().IsReimbursement == 0){
                baseViewHolder.setGone(R.id.iv_reimbursed,false);
                baseViewHolder.setGone(R.id.tv_other_order,wholeInfoListBean.getOrderInfo().getIsAgency() > 0 ? true : false);
                baseViewHolder.setImageResource(R.id.iv_state,R.mipmap.icon_plane_enable);
                baseViewHolder.setTextColor(R.id.tv_order_name, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_one_address, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_one_time, Color.parseColor("#333333"));
                baseViewHolder.setTextColor(R.id.tv_one_class, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_one_order_price, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_two_address, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_two_time, Color.parseColor("#333333"));
                baseViewHolder.setTextColor(R.id.tv_two_class, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_two_order_price, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_beyond,Color.parseColor("#EB5455"));
                baseViewHolder.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#fdeeee"));
            }else if (wholeInfoListBean.getOrderInfo().IsReimbursement == 1){
                baseViewHolder.setGone(R.id.iv_reimbursed,true);

                baseViewHolder.setImageResource(R.id.iv_state,R.mipmap.icon_plane_disable);
                baseViewHolder.setTextColor(R.id.tv_order_name, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_one_address, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_one_time, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_one_class, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_one_order_price, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_two_address, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_two_time, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_two_class, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_two_order_price, Color.parseColor("#999999"));

                baseViewHolder.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#CCCCCC"));
                baseViewHolder.setTextColor(R.id.tv_beyond,Color.parseColor("#FFFFFF"));
            }
        }else {
            // The reimbursed badge is always hidden in order-status mode.
            baseViewHolder.setGone(R.id.iv_reimbursed,false);
            // Statuses 1, 3, 4, 5 and 6 make the row active. Status 2, and any status not listed,
            // leave isEnable false, so the row is greyed.
            switch (wholeInfoListBean.getOrderInfo().getOrderStatus()){
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                    isEnable = true;
                    break;
                case 2:
                    isEnable = false;
                    break;
            }
            if (isEnable){
                // Same operating-code mapping as in reimburse mode, applied only to active rows.
                if (wholeInfoListBean.getOrderInfo().getOperatingLogo() == 0){
                    baseViewHolder.setGone(R.id.tv_back_order,false);
                    baseViewHolder.setGone(R.id.tv_update_order,false);
                }else if (wholeInfoListBean.getOrderInfo().getOperatingLogo() == 1){
                    baseViewHolder.setGone(R.id.tv_back_order,true);
                    baseViewHolder.setGone(R.id.tv_update_order,false);
                }else if (wholeInfoListBean.getOrderInfo().getOperatingLogo() == 2){
                    baseViewHolder.setGone(R.id.tv_back_order,false);
                    baseViewHolder.setGone(R.id.tv_update_order,true);
                }else if (wholeInfoListBean.getOrderInfo().getOperatingLogo() == 3){
                    baseViewHolder.setGone(R.id.tv_back_order,true);
                    baseViewHolder.setGone(R.id.tv_update_order,true);
                }
                // The agency label shows only when IsAgency is above zero.
                baseViewHolder.setGone(R.id.tv_other_order,wholeInfoListBean.getOrderInfo().getIsAgency() > 0 ? true : false);
                baseViewHolder.setImageResource(R.id.iv_state,R.mipmap.icon_plane_enable);
                baseViewHolder.setTextColor(R.id.tv_order_name, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_one_address, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_one_time, Color.parseColor("#333333"));
                baseViewHolder.setTextColor(R.id.tv_one_class, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_one_order_price, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_two_address, Color.parseColor("#000000"));
                baseViewHolder.setTextColor(R.id.tv_two_time, Color.parseColor("#333333"));
                baseViewHolder.setTextColor(R.id.tv_two_class, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_two_order_price, Color.parseColor("#000000"));
                baseViewHolder.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#fdeeee"));
            }else {
                // Inactive rows hide all three action labels whatever the operating code, and grey
                // out every text view.
                baseViewHolder.setGone(R.id.tv_back_order,false);
                baseViewHolder.setGone(R.id.tv_update_order,false);
                baseViewHolder.setGone(R.id.tv_other_order,false);
                baseViewHolder.setImageResource(R.id.iv_state,R.mipmap.icon_plane_disable);
                baseViewHolder.setTextColor(R.id.tv_order_name, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_one_address, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_one_time, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_one_class, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_one_order_price, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_two_address, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_two_time, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_two_class, Color.parseColor("#999999"));
                baseViewHolder.setTextColor(R.id.tv_two_order_price, Color.parseColor("#999999"));

                baseViewHolder.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#CCCCCC"));
            }
        }

        // The over-standard tag is shown only when the order exceeds the standard; its colours
        // were already chosen above.
        if (wholeInfoListBean.getOrderInfo().isExceedStandard() ){
            baseViewHolder.setGone(R.id.tv_beyond,true);
        }else {
            baseViewHolder.setGone(R.id.tv_beyond,false);
        }


        // The status text comes straight from the order's status name, overriding nothing but the
        // text; its colour was set above.
        baseViewHolder.setText(R.id.tv_state,  wholeInfoListBean.getOrderInfo().getOrderStatusName());

        if (isOne){
            // Compound drawables are cleared on both address views because a reused row may still
            // carry start and end icons from a two-leg bind.
            TextView tvOneAddress = baseViewHolder.getView(R.id.tv_one_address);
            tvOneAddress.setCompoundDrawables(null,null,null,null);

            TextView tvTwoAddress = baseViewHolder.getView(R.id.tv_two_address);
            tvTwoAddress.setCompoundDrawables(null,null,null,null);
            GetApprovalTicketModel.WholeInfoListBean.VoyageListBean voyageListBean1;
            if (wholeInfoListBean.getVoyageList().size() > 0) {
                voyageListBean1 = wholeInfoListBean.getVoyageList().get(0);
                // The one-leg title joins the route with the voyage type in full-width
                // parentheses, and the time line shows full date and time at both ends.
                baseViewHolder.setText(R.id.tv_one_address,voyageListBean1.getFromCityName() + "-" + voyageListBean1.getToCityName() + "  （" + wholeInfoListBean.getOrderInfo().getVoyageType() + "）");

                baseViewHolder.setText(R.id.tv_one_time, DateUtil.getYMDHM(voyageListBean1.getTakeOffTime()) + " - " + DateUtil.getYMDHM(voyageListBean1.getArriveTime()));

                baseViewHolder.setText(R.id.tv_one_class,voyageListBean1.getAirName() + voyageListBean1.getAirCode() + voyageListBean1.getFlightNo() + "  " + voyageListBean1.getSeatClassName());

            }
        }else {

            // Four icons per side are picked from two booleans: the three variant when isThree,
            // and the disabled variant when isEnable is false.
            if (isEnable){
                TextView tvOneAddress = baseViewHolder.getView(R.id.tv_one_address);
                tvOneAddress.setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_start) : context.getResources().getDrawable(R.mipmap.icon_plane_start),null,null,null);

                TextView tvTwoAddress = baseViewHolder.getView(R.id.tv_two_address);
                tvTwoAddress.setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_end) : context.getResources().getDrawable(R.mipmap.icon_plane_end),null,null,null);
            }else {
                TextView tvOneAddress = baseViewHolder.getView(R.id.tv_one_address);
                tvOneAddress.setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_start_disable) : context.getResources().getDrawable(R.mipmap.icon_plane_start_disable),null,null,null);

                TextView tvTwoAddress = baseViewHolder.getView(R.id.tv_two_address);
                tvTwoAddress.setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_end_disable) : context.getResources().getDrawable(R.mipmap.icon_plane_end_disable),null,null,null);
            }


            GetApprovalTicketModel.WholeInfoListBean.VoyageListBean voyageListBean2;
            // Reaching this point with a non-empty list means at least two voyages, since a size
            // of one took the other branch.
            if (wholeInfoListBean.getVoyageList().size() > 0) {
                // The first section gets entry 0 if its VoyageSequence is 0, otherwise entry 1.
                // For example, with entries [sequence 1, sequence 0], the first section shows
                // entry 1.
                voyageListBean2 = wholeInfoListBean.getVoyageList().get(0).getVoyageSequence() == 0 ? wholeInfoListBean.getVoyageList().get(0) : wholeInfoListBean.getVoyageList().get(1);
                baseViewHolder.setText(R.id.tv_one_address, voyageListBean2.getFromCityName() + "-" + voyageListBean2.getToCityName());

                // Two-leg rows show only hours and minutes for arrival, unlike the one-leg row.
                baseViewHolder.setText(R.id.tv_one_time, DateUtil.getYMDHM(voyageListBean2.getTakeOffTime()) + " - " + DateUtil.getHM(voyageListBean2.getArriveTime()));

                baseViewHolder.setText(R.id.tv_one_class, voyageListBean2.getAirName() + voyageListBean2.getAirCode() + voyageListBean2.getFlightNo() + "  " + voyageListBean2.getSeatClassName());


                GetApprovalTicketModel.WholeInfoListBean.VoyageListBean voyageListBean3;
                // The second section gets entry 0 if its VoyageSequence is 1, otherwise entry 1.
                // With [sequence 1, sequence 0], this picks entry 0, so the two sections show the
                // legs in sequence order.
                voyageListBean3 = wholeInfoListBean.getVoyageList().get(0).getVoyageSequence() == 1 ? wholeInfoListBean.getVoyageList().get(0):wholeInfoListBean.getVoyageList().get(1);
                baseViewHolder.setText(R.id.tv_two_address,  voyageListBean3.getFromCityName() + "-" + voyageListBean3.getToCityName());

                baseViewHolder.setText(R.id.tv_two_time, DateUtil.getYMDHM(voyageListBean3.getTakeOffTime()) + " - " + DateUtil.getHM(voyageListBean3.getArriveTime()));

                baseViewHolder.setText(R.id.tv_two_class,  voyageListBean3.getAirName() + voyageListBean3.getAirCode() + voyageListBean3.getFlightNo() + "  " + voyageListBean3.getSeatClassName());
            }
        }

        // The price text is CommonUtil's currency prefix followed by the order amount formatted by
        // getDecimalDouble.
        String payAmount = CommonUtil.getRMB()+ CommonUtil.getDecimalDouble(wholeInfoListBean.getOrderInfo().getOrderAmount());
        // With no pay type name, the plain amount goes into whichever price view this layout left
        // visible.
        if (StringUtils.isEmpty(wholeInfoListBean.getOrderInfo().getPayTypeNameCG())){
            if (isOne){
                baseViewHolder.setText(R.id.tv_one_order_price,payAmount);
            }else {
                baseViewHolder.setText(R.id.tv_two_order_price,payAmount);
            }
        }else {
            // With a pay type name, the amount and the pay type are stacked on two lines in the
            // same price view.
            SpannableStringBuilder ssd = new SpannableStringBuilder(payAmount);
            ssd.append("\r\n");
            ssd.append(wholeInfoListBean.getOrderInfo().getPayTypeNameCG());
            // The amount gets 18sp in one-leg rows and 16sp in two-leg rows. Everything after it,
            // starting with the line break, gets 12sp in grey. For an 8-character amount, indexes
            // 0 to 7 are large and index 8 to the end is small.
            ssd.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(context, isOne?18:16)), 0,payAmount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssd.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(context, 12)), payAmount.length(), ssd.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssd.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),payAmount.length(), ssd.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (isOne){
                baseViewHolder.setText(R.id.tv_one_order_price,ssd);
            }else {
                baseViewHolder.setText(R.id.tv_two_order_price,ssd);
            }
        }




    }

    /**
     * Turns two "yyyy-MM-dd HH:mm:ss" strings into timestamps and returns DateUtil's day offset,
     * with the second date passed first. Long.parseLong throws NumberFormatException if a returned
     * timestamp string is not a plain integer.
     */
    private int getStayDuration(String one, String two){
        long dateOne = Long.parseLong(DateUtil.date2TimeStamp(one,"yyyy-MM-dd HH:mm:ss"));
        long dateTwo = Long.parseLong(DateUtil.date2TimeStamp(two,"yyyy-MM-dd HH:mm:ss"));
        return DateUtil.getOffectDay(dateTwo,dateOne);
    }
    /**
     * Does nothing unless the isReimburse argument is true; this parameter shadows the field, and
     * only the argument is read. Both lists are changed in place, and the adapter is not told to
     * redraw.
     */
    public void syncOrderStatus(List<GetApprovalTicketModel.WholeInfoListBean> selectList,  List<GetApprovalTicketModel.WholeInfoListBean> allList,boolean isReimburse){
        if (isReimburse){
            for (int j = 0; j < selectList.size(); j++) {
                // contains and lastIndexOf both compare with equals, so a selected entry matches
                // any equal entry in allList, not just the same object.
                if (allList.contains(selectList.get(j))){
                    // Replaces the selected entry with the last equal element of allList. With
                    // selectList [A] and allList [X, A1, A2], where both A1 and A2 equal A,
                    // position 0 becomes A2.
                    selectList.set(j,allList.get(allList.lastIndexOf(selectList.get(j))));
                    // selectList.get(j) is now the element from allList, so lastIndexOf finds that
                    // same element, and it is the one marked selected.
                    allList.get(allList.lastIndexOf(selectList.get(j))).setSelect(true);
                }
            }
        }
    }
}
