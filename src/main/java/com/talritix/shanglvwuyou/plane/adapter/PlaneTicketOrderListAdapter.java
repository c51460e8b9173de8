/*
 * Binds flight-ticket order rows in a RecyclerView, built on the BaseQuickAdapter base class, to
 * one item layout. For each order, convert chooses a one-leg or two-leg layout from the size of
 * the voyage list. It sets an active or greyed style from the order status, fills in leg routes,
 * times, flight details and day-offset badges, and formats the amount with an optional pay-type
 * line. It also tags four action buttons with the row position and makes the adapter their click
 * handler. onClick reads that tag back, looks up the order in the adapter data and forwards the
 * click to the listener set through setOnClickTvListener.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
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

/**
 * Implements View.OnClickListener so one handler instance serves the four buttons of every row,
 * telling them apart by view ID.
 */
public class PlaneTicketOrderListAdapter extends BaseQuickAdapter<GetApprovalTicketModel.WholeInfoListBean, BaseViewHolder>
        implements View.OnClickListener {

    /**
     * Used to load the leg icon drawables and to convert sp sizes to pixels for the price spans.
     */
    private Context context;
    /**
     * Stays null until setOnClickTvListener is called; while it is null, button clicks are
     * ignored.
     */
    private OnClickTvListener onClickTvListener;

    public PlaneTicketOrderListAdapter(List<GetApprovalTicketModel.WholeInfoListBean> data,
                                       Context mContext) {
        // Every row inflates the same plane_order_item_layout, and the list goes to the base
        // class, where getData later reads it.
        super(R.layout.plane_order_item_layout, data);
        this.context = mContext;
    }

    public void setOnClickTvListener(OnClickTvListener onClickTvListener) {
        this.onClickTvListener = onClickTvListener;
    }

    /**
     * Called by the base adapter for each bound row. Row views are recycled, so each branch sets
     * visibility, colors and drawables explicitly in both states to keep values from a previous
     * order from carrying over.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetApprovalTicketModel.WholeInfoListBean item) {
        boolean oneWay = false, isThree = false, isEnable;

        // Exactly one leg means one-way: only the first leg block and its price field are shown.
        // setGone with true makes a view VISIBLE and with false makes it GONE. Any other size,
        // zero included, takes the two-leg path, with the price moved to the second block.
        if (item.getVoyageList().size() == 1) {
            oneWay = true;
            helper.setGone(R.id.ly_one, true);
            helper.setGone(R.id.ly_two, false);
            helper.setGone(R.id.tv_one_order_price, true);
        } else {
            helper.setGone(R.id.ly_one, true);
            helper.setGone(R.id.ly_two, true);
            helper.setGone(R.id.tv_one_order_price, false);
            // Voyage type 3 only switches the leg icons to the icon_plane_three variants further
            // down.
            if (item.getOrderInfo().getVoyageTypeID()==3){
                isThree = true;
            }
        }

        // Statuses 1 and 3 through 6 get the active style; status 2 and any unlisted value get the
        // greyed style.
        switch (item.getOrderInfo().getOrderStatus()) {
            case 1:
                isEnable = true;
                break;
            case 2:
                isEnable = false;
                break;
            case 3:
                isEnable = true;
                break;
            case 4:
                isEnable = true;
                break;
            case 5:
                isEnable = true;
                break;
            case 6:
                isEnable = true;
                break;
            default:
                isEnable = false;
                break;
        }

        // The change badge shows only when the order has a nonzero change ID; the refund badge
        // below follows the same rule using the refund ID.
        if (item.getOrderInfo().getChangeID() == 0) {
            helper.setGone(R.id.tv_update_order, false);
        } else {
            helper.setGone(R.id.tv_update_order, true);
        }

        if (item.getOrderInfo().getRefundID() == 0) {
            helper.setGone(R.id.tv_back_order, false);
        } else {
            helper.setGone(R.id.tv_back_order, true);
        }

        if (isEnable) {
            // In both branches the agency badge shows only when isAgency is above zero; for
            // example 1 shows it, while 0 or -1 hides it.
            helper.setGone(R.id.tv_other_order, item.getOrderInfo().getIsAgency() <= 0 ? false : true);
            helper.setImageResource(R.id.iv_state, R.mipmap.icon_plane_enable);
            helper.setTextColor(R.id.tv_order_name, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_state, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_one_address, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_one_time, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_one_class, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_one_order_price, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_two_address, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_two_time, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_two_class, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_two_order_price, Color.parseColor("#000000"));
            helper.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#fdeeee"));
            helper.setTextColor(R.id.tv_beyond, Color.parseColor("#EB5455"));
            helper.setBackgroundColor(R.id.tv_update_order, Color.parseColor("#e5ebf5"));
            helper.setTextColor(R.id.tv_update_order, Color.parseColor("#003CA0"));
            helper.setBackgroundColor(R.id.tv_back_order, Color.parseColor("#e5ebf5"));
            helper.setTextColor(R.id.tv_back_order, Color.parseColor("#003CA0"));
        } else {
            helper.setGone(R.id.tv_other_order, item.getOrderInfo().getIsAgency() > 0);
            helper.setImageResource(R.id.iv_state, R.mipmap.icon_plane_disable);
            helper.setTextColor(R.id.tv_order_name, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_one_address, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_one_time, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_one_class, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_one_order_price, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_two_address, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_two_time, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_two_class, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_two_order_price, Color.parseColor("#999999"));
            helper.setBackgroundColor(R.id.tv_update_order, Color.parseColor("#CCCCCC"));
            helper.setTextColor(R.id.tv_update_order, Color.parseColor("#FFFFFF"));
            helper.setBackgroundColor(R.id.tv_back_order, Color.parseColor("#CCCCCC"));
            helper.setTextColor(R.id.tv_back_order, Color.parseColor("#FFFFFF"));
            helper.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#CCCCCC"));
            helper.setTextColor(R.id.tv_beyond, Color.parseColor("#FFFFFF"));
        }

        // This badge's visibility is decided after the color block, so its colors are set even
        // when it ends up hidden.
        if (item.getOrderInfo().isExceedStandard()) {
            helper.setGone(R.id.tv_beyond,true);
        } else {
            helper.setGone(R.id.tv_beyond,false);
        }

        helper.setText(R.id.tv_state, item.getOrderInfo().getOrderStatusName());
        if (oneWay) {
            // A recycled view may still hold the start and end icons from a two-leg row, so
            // one-way rows clear them on both address views.
            TextView tv = helper.getView(R.id.tv_one_address);
            tv.setCompoundDrawables(null, null, null, null);

            TextView tvs = helper.getView(R.id.tv_two_address);
            tvs.setCompoundDrawables(null, null, null, null);

            GetApprovalTicketModel.WholeInfoListBean.VoyageListBean voyageListBean = item.getVoyageList().get(0);
            // Only the one-way route text appends the voyage type name in full-width parentheses.
            helper.setText(R.id.tv_one_address, voyageListBean.getFromCityName() + "-" + voyageListBean.getToCityName()
                    + "  （" + item.getOrderInfo().getVoyageType() + "）");

            helper.setText(R.id.tv_one_time, DateUtil.getYMDHM(voyageListBean.getTakeOffTime()) + " - "
                    + DateUtil.getHM(voyageListBean.getArriveTime()));
            helper.setText(R.id.tv_one_class, voyageListBean.getAirName() + voyageListBean.getAirCode()
                    + voyageListBean.getFlightNo() + "  " + voyageListBean.getSeatClassName());

            // A nonzero offset is shown as a badge, for example 1 becomes "+1"; zero hides the
            // badge.
            int day = getStayDuration(voyageListBean.getTakeOffTime(), voyageListBean.getArriveTime());
            if (day == 0) {
                helper.setGone(R.id.tv_one_day, false);
            } else {
                helper.setGone(R.id.tv_one_day, true);
                helper.setText(R.id.tv_one_day, "+" + day);
            }
        } else {
            if (isEnable) {
                TextView tv = helper.getView(R.id.tv_one_address);
                // setCompoundDrawablesWithIntrinsicBounds places the icon left of the address text
                // at its own size. The active and greyed branches differ only in using the
                // _disable icon variants.
                tv.setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_start) : context.getResources().getDrawable(R.mipmap.icon_plane_start), null, null, null);
                TextView tvs = helper.getView(R.id.tv_two_address);
                tvs.setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_end) : context.getResources().getDrawable(R.mipmap.icon_plane_end), null, null, null);
            } else {
                TextView tv = helper.getView(R.id.tv_one_address);
                tv.setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_start_disable) : context.getResources().getDrawable(R.mipmap.icon_plane_start_disable), null, null, null);
                TextView tvs = helper.getView(R.id.tv_two_address);
                tvs.setCompoundDrawablesWithIntrinsicBounds(isThree ? context.getResources().getDrawable(R.mipmap.icon_plane_three_end_disable) : context.getResources().getDrawable(R.mipmap.icon_plane_end_disable), null, null, null);
            }

            // An empty voyage list reaches this point with the icons set but the leg texts left as
            // the recycled view had them.
            if (item.getVoyageList() != null && item.getVoyageList().size() > 0) {
                GetApprovalTicketModel.WholeInfoListBean.VoyageListBean voyageListBean;
                // Legs are matched by voyageSequence rather than list order: sequence 0 goes to
                // the first block and sequence 1 to the second. For [seq 1, seq 0], the first
                // block takes index 1 and the second block takes index 0. Either way, two entries
                // are read.
                if (item.getVoyageList().get(0).getVoyageSequence() == 0) {
                    voyageListBean = item.getVoyageList().get(0);
                } else {
                    voyageListBean = item.getVoyageList().get(1);
                }

                helper.setText(R.id.tv_one_address, voyageListBean.getFromCityName() + "-" + voyageListBean.getToCityName());
                helper.setText(R.id.tv_one_time, DateUtil.getYMDHM(voyageListBean.getTakeOffTime()) + " - "
                        + DateUtil.getHM(voyageListBean.getArriveTime()));
                helper.setText(R.id.tv_one_class, voyageListBean.getAirName() + voyageListBean.getAirCode()
                        + voyageListBean.getFlightNo() + "  " + voyageListBean.getSeatClassName());

                int day = getStayDuration(voyageListBean.getTakeOffTime(), voyageListBean.getArriveTime());
                if (day == 0) {
                    helper.setGone(R.id.tv_one_day, false);
                } else {
                    helper.setGone(R.id.tv_one_day, true);
                    helper.setText(R.id.tv_one_day, "+" + day);
                }

                //第二程
                if (item.getVoyageList().get(0).getVoyageSequence() == 1) {
                    voyageListBean = item.getVoyageList().get(0);
                } else {
                    voyageListBean = item.getVoyageList().get(1);
                }
                helper.setText(R.id.tv_two_address, voyageListBean.getFromCityName() + "-" + voyageListBean.getToCityName());
                helper.setText(R.id.tv_two_time, DateUtil.getYMDHM(voyageListBean.getTakeOffTime()) + " - "
                        + DateUtil.getHM(voyageListBean.getArriveTime()));
                helper.setText(R.id.tv_two_class, voyageListBean.getAirName() + voyageListBean.getAirCode()
                        + voyageListBean.getFlightNo() + "  " + voyageListBean.getSeatClassName());

                day = getStayDuration(voyageListBean.getTakeOffTime(), voyageListBean.getArriveTime());
                if (day == 0) {
                    helper.setGone(R.id.tv_two_day, false);
                } else {
                    helper.setGone(R.id.tv_two_day, true);
                    helper.setText(R.id.tv_two_day, "+" + day);
                }
            }
        }


        // The currency prefix from CommonUtil plus the formatted amount; this is both the plain
        // text and the start of the spanned text.
        String strPrice = CommonUtil.getRMB()+ CommonUtil.getDecimalDouble(item.getOrderInfo().getOrderAmount());

        // Debug log of the order ID, the raw amount, the pay type name and the formatted string.
        Log.d("PlaneTicketList", String.format("[%s] [%f] [%s] [%s]",
                item.getOrderInfo().getOrderID(),
                item.getOrderInfo().getOrderAmount(),
                item.getOrderInfo().getPayTypeNameCG(),
                strPrice));
        // Without a pay type name, the price is set as plain text. The target field follows the
        // same one-way split as the layout above.
        if (StringUtils.isEmpty(item.getOrderInfo().getPayTypeNameCG())) {
            if (oneWay) {
                helper.setText(R.id.tv_one_order_price, strPrice);
            } else {
                helper.setText(R.id.tv_two_order_price, strPrice);
            }
        } else {
            // Span bounds come from strPrice.length(). For example, a 7-character price and a
            // 4-character name give a 13-character builder: [0,7) gets 16sp, and [7,13), the line
            // break plus the name, gets grey at 12sp.
            SpannableStringBuilder ssb = new SpannableStringBuilder(strPrice);
            ssb.append("\r\n").append(item.getOrderInfo().getPayTypeNameCG());//追加信息
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), strPrice.length() ,
                    ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(context, 16)), 0 ,
                    strPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(SizeConvertUtil.spTopx(context, 12)), strPrice.length() ,
                    ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (oneWay) {
                helper.setText(R.id.tv_one_order_price, ssb);
            } else {
                helper.setText(R.id.tv_two_order_price, ssb);
            }
        }

        // Each button carries the row's layout position under click_judge_tag, and onClick uses it
        // as the index into getData() to find the order.
        helper.setTag(R.id.tv_one, R.id.click_judge_tag, helper.getLayoutPosition()).
                setTag(R.id.tv_two, R.id.click_judge_tag, helper.getLayoutPosition()).
                setTag(R.id.tv_three, R.id.click_judge_tag, helper.getLayoutPosition()).
                setTag(R.id.tv_four, R.id.click_judge_tag, helper.getLayoutPosition());

        helper.setOnClickListener(R.id.tv_one, this).
                setOnClickListener(R.id.tv_two, this).
                setOnClickListener(R.id.tv_three, this).
                setOnClickListener(R.id.tv_four, this);

        // The button row appears only for status 1 and 4. Status 1 labels tv_four with pay-now
        // text (立即支付) and makes the other three INVISIBLE, so tv_four keeps its place. Status 4
        // labels it book-another (再订一张) and makes the others visible again, since a recycled
        // status-1 row may have hidden them.
        if (item.getOrderInfo().getOrderStatus() == 1 || item.getOrderInfo().getOrderStatus() == 4) {
            helper.setGone(R.id.btn_line, true).setGone(R.id.btn_layout, true);
            if (item.getOrderInfo().getOrderStatus() == 1) {
                helper.setText(R.id.tv_four,"立即支付");
                helper.getView(R.id.tv_one).setVisibility(View.INVISIBLE);
                helper.getView(R.id.tv_two).setVisibility(View.INVISIBLE);
                helper.getView(R.id.tv_three).setVisibility(View.INVISIBLE);
            } else if (item.getOrderInfo().getOrderStatus() == 4) {
                helper.setText(R.id.tv_four,"再订一张");
                helper.getView(R.id.tv_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_two).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_three).setVisibility(View.VISIBLE);
            }
        } else {
            helper.setGone(R.id.btn_line, false).setGone(R.id.btn_layout, false);
        }
    }

    /**
     * Parses both times with the yyyy-MM-dd HH:mm:ss pattern into timestamp strings and converts
     * them to long. It returns DateUtil's day offset, passing arrival first and takeoff second.
     * Both inputs must be in that pattern.
     */
    private int getStayDuration(String takeOffTime, String arriveTime) {
        long start = Long.parseLong(DateUtil.date2TimeStamp(takeOffTime, "yyyy-MM-dd HH:mm:ss"));
        long end = Long.parseLong(DateUtil.date2TimeStamp(arriveTime, "yyyy-MM-dd HH:mm:ss"));
        return DateUtil.getOffectDay(end, start);
    }

    /**
     * Does nothing without a listener. Unboxing the tag relies on convert having set
     * click_judge_tag on each of the four buttons.
     */
    @Override
    public void onClick(View v) {
        if (onClickTvListener != null) {
            int tag = (int) v.getTag(R.id.click_judge_tag);
            GetApprovalTicketModel.WholeInfoListBean wholeInfoListBean = getData().get(tag);
            switch (v.getId()) {
                case R.id.tv_one:
                    onClickTvListener.onClickTvOne();
                    break;
                case R.id.tv_two:
                    onClickTvListener.onClickTvTwo();
                    break;
                case R.id.tv_three:
                    onClickTvListener.onClickTvThree();
                    break;
                case R.id.tv_four:
                    // Status 4 goes to onClickTvFour. Any other status, such as 1 where the button
                    // reads pay-now, goes to onClickTvOther with the order ID and the pay type ID,
                    // turned into a string by concatenation.
                    if (wholeInfoListBean.getOrderInfo().getOrderStatus() == 4) {
                        onClickTvListener.onClickTvFour();
                    } else {
                        onClickTvListener.onClickTvOther(
                                wholeInfoListBean.getOrderInfo().getOrderID(),
                                "" + wholeInfoListBean.getOrderInfo().getPayTypeID());
                    }
                    break;
            }
        }
    }

    /**
     * Callbacks for the four row buttons. Only onClickTvOther receives row data; the other
     * callbacks get nothing that identifies which order was clicked.
     */
    public interface OnClickTvListener {
        void onClickTvOne();

        void onClickTvTwo();

        void onClickTvThree();

        void onClickTvFour();

        void onClickTvOther(String orderId, String payType);
    }

}
