/*
 * Renders each flight of a search result as a list row and, when the flight's expanded flag is
 * set, fills a fold-out panel with one inflated row per cabin offer. The adapter keeps no
 * expansion state of its own: convert reads airBean.isExpend() on every bind, and a tap on the row
 * only reports the wanted state to the ClickListener, which has to update the model and rebind.
 * Three mode flags shape the price texts: isChangeSign comes from the constructor, while isReturn
 * and isOne are set later and take effect only on rows bound after the change. Booking, rule,
 * luggage and lowest-price taps are forwarded to the ClickListener with the flight and the chosen
 * cabin.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.plane.model.response.AirModel;
import com.talritix.shanglvwuyou.ui.custumview.ExpandView;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.List;

public class MyAdapter extends BaseQuickAdapter<AirModel.AirBean, BaseViewHolder> {
    private LayoutInflater inflater;
    /**
     * Round-trip mode, set through setIsReturn and read for each cabin row to show a round-trip
     * total and the lowest-price bar.
     */
    private boolean isReturn;
    private Context context;
    /**
     * Read only in the row tap handler, where taps are ignored while it is refreshing; it may be
     * null.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private ClickListener clickListener;

    /**
     * Set through setIsOne; together with !isChangeSign it turns on the grey original-price line
     * and the per-cabin discount badge.
     */
    private boolean isOne;
    /**
     * Fixed at construction; when true, prices read as set by the airline and the cabin cost is
     * shown struck through.
     */
    private boolean isChangeSign;

    public MyAdapter(List<AirModel.AirBean> data, Context context, SwipeRefreshLayout swipeRefreshLayout, boolean isChangeSign) {
        super(R.layout.listitem_plane_ticket_reserve, data);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.isChangeSign = isChangeSign;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final AirModel.AirBean airBean) {
        final ExpandView expandView = (ExpandView) baseViewHolder.getView(R.id.expandview);
        // Multiple stop cities arrive joined by '|', which is shown as two spaces, e.g. "A|B"
        // becomes "A  B"; with no stop the plain arrow icon and an empty label are used.
        if (StringUtils.isEmpty(airBean.getStopCity())) {
            baseViewHolder.setImageResource(R.id.iv_flip, R.mipmap.rec_left_height);
            baseViewHolder.setText(R.id.tv_flip, "");
        } else {
            baseViewHolder.setText(R.id.tv_flip, airBean.getStopCity().replaceAll("\\|", "  "));
            baseViewHolder.setImageResource(R.id.iv_flip, R.mipmap.flight_flip);
        }

        // Shows "+N" when the arrival date is N days after the departure date, e.g. "+1" for an
        // overnight arrival; zero hides the badge.
        if (getStayDuration(airBean.getDepDate(), airBean.getArrDate()) > 0) {
            baseViewHolder.getView(R.id.tv_day).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_day, "+" + getStayDuration(airBean.getDepDate(), airBean.getArrDate()));
        } else {
            baseViewHolder.getView(R.id.tv_day).setVisibility(View.GONE);
        }

        // In BaseViewHolder.setGone the boolean means visible, so change-sign mode hides tv_qi and
        // the adult label but shows tv_change_price.
        if (isChangeSign) {
            baseViewHolder.setGone(R.id.tv_qi, false);
            baseViewHolder.setGone(R.id.tv_change_adult, false);
            baseViewHolder.setGone(R.id.tv_change_price, true);
            baseViewHolder.setText(R.id.tv_low_price, "以航司为准");
        } else {
            baseViewHolder.setGone(R.id.tv_change_adult, false);
            baseViewHolder.setGone(R.id.tv_change_price, false);
            // Takes the first cabin's cost as the headline price, so the cabin list must not be
            // empty when not in change-sign mode.
            baseViewHolder.setText(R.id.tv_low_price, CommonUtil.getIntDouble(airBean.getCabin().get(0).getFdinfo().getCost()));
        }

        baseViewHolder.setText(R.id.tv_airlines, airBean.getCarrierShortName() + airBean.getFlightNo());
        baseViewHolder.setText(R.id.tv_number, airBean.getPlaneStyle());
        baseViewHolder.setText(R.id.tv_rice, airBean.getMealDisPlay() + "餐食");
        baseViewHolder.setText(R.id.tv_start_time, DateUtil.getHM(airBean.getDepTimeDisPlay()));
        baseViewHolder.setText(R.id.tv_end_time, DateUtil.getHM(airBean.getArrTimeDisPlay()));
        baseViewHolder.setText(R.id.tv_start_airlines, airBean.getOrgAirportName() + airBean.getOrgAirportTerminal());
        baseViewHolder.setText(R.id.tv_end_airlines, airBean.getDstAirportName() + airBean.getDstAirportTerminal());
        baseViewHolder.setText(R.id.tv_sum_time, airBean.getFlightTimeDisPlay());
        // The discount badge shows only while the row is collapsed and the flight carries the
        // discount flag, so it is not shown next to the opened cabin list.
        baseViewHolder.setGone(R.id.iv_ass_free, airBean.isShowYouHui() && !airBean.isExpend());//联系展开和优惠标志

        GlideUtil.loadImg(context, airBean.getAirLogo(), (ImageView) baseViewHolder.getView(R.id.iv_plane));
        LinearLayout lyContent = (LinearLayout) expandView.findViewById(R.id.ly_content);
        if (airBean.isExpend()) {
            // Rows are recycled and rebound, so cabin views left from an earlier bind are cleared
            // before the panel is rebuilt from the current cabin list.
            lyContent.removeAllViews();
            for (int i = 0; i < airBean.getCabin().size(); i++) {
                View view = inflater.inflate(R.layout.item_plane_reserve_content, null);
                // Final copy of the loop index for the click handlers, which run later and cannot
                // capture the changing loop variable.
                final int finalI = i;
                view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AirModel.AirBean.CabinBean cabinBean = airBean.getCabin().get(finalI);
                        double fullPrice = cabinBean.getFdinfo().getFare();
                        String name = cabinBean.getFdinfo().getPolicyCode();
                        // Full price is the highest fare among all cabins sharing the chosen
                        // cabin's policy code; e.g. fares 1000 and 1200 under one code give 1200
                        // whichever is picked. It is written onto the chosen cabin before the
                        // listener sees it.
                        for (int i = 0 ; i < airBean.getCabin().size(); i++){

                            if (name.equals(airBean.getCabin().get(i).getFdinfo().getPolicyCode())){
                                if (fullPrice < airBean.getCabin().get(i).getFdinfo().getFare() ){
                                    fullPrice = airBean.getCabin().get(i).getFdinfo().getFare();
                                }
                            }
                        }
                        cabinBean.getFdinfo().setFullPrice(fullPrice);

                        clickListener.get(airBean, cabinBean);
                    }
                });
                TextView tvChildPrice = (TextView) view.findViewById(R.id.tv_child_price);
                TextView tvShippingSpace = (TextView) view.findViewById(R.id.tv_shipping_space);
                TextView tvDiscount = (TextView) view.findViewById(R.id.tv_discount);
                TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
                TextView tvHangSi = (TextView) view.findViewById(R.id.tv_hang_si);
                TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                TextView tvRule = (TextView) view.findViewById(R.id.tv_rule);
                TextView tvLimit = (TextView) view.findViewById(R.id.tv_limit);
                View lyBottom = view.findViewById(R.id.ly_lowest_bottom);
                TextView tvLowestPrice = (TextView) view.findViewById(R.id.tv_lowest_price);
                TextView tvLowestbtn = (TextView) view.findViewById(R.id.tv_lowest_btn);
                TextView tvSumPrice = (TextView) view.findViewById(R.id.tv_sum_price);
                TextView tvLowestTip = (TextView) view.findViewById(R.id.tv_lowest_tip);
                ImageView ivFree = (ImageView) view.findViewById(R.id.iv_free);
                TextView tvLuggage = (TextView) view.findViewById(R.id.tv_luggage);

                String strLuggage = airBean.getCabin().get(finalI).getFreeLuggageList();
                if (StrUtil.isEmpty(strLuggage)) {
                    tvLuggage.setVisibility(View.GONE);
                } else {
                    tvLuggage.setVisibility(View.VISIBLE);
                    tvLuggage.setText(strLuggage + " >");
                }
                tvLuggage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.showDialog(airBean, airBean.getCabin().get(finalI));
                        }
                    }
                });
                // A no-op handler on the cabin row gives it its own click target, so taps on empty
                // row space run nothing.
                View root = view.findViewById(R.id.root);
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //拦截点击 防误触

                    }
                });

                tvLowestTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.getLowestPriceTip();
                        }
                    }
                });

                // A known lowest price is shown with a booking button that calls
                // getLowestPrice(false, ...); with none the button queries instead, passing true.
                if (airBean.getCabin().get(i).getFdinfo().getLowestPrice() > 0) {
                    tvLowestPrice.setVisibility(View.VISIBLE);
                    tvLowestPrice.setText(CommonUtil.getRMB() + airBean.getCabin().get(i).getFdinfo().getLowestPrice());
                    tvLowestbtn.setText("预订");
                    tvLowestbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.getLowestPrice(false, airBean, airBean.getCabin().get(finalI));
                            }
                        }
                    });
                } else {
                    tvLowestPrice.setVisibility(View.GONE);
                    tvLowestbtn.setText("查询");
                    tvLowestbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.getLowestPrice(true, airBean, airBean.getCabin().get(finalI));
                            }
                        }
                    });
                }

                tvRule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.showDialog(airBean, airBean.getCabin().get(finalI));
                        }
                    }
                });


                // Round trip: the bottom bar appears only for cabins flagged with a low price, and
                // the sum line shows the round-trip total from the cabin cost at 14sp.
                if (isReturn) {
                    if (airBean.getCabin().get(i).isHaveLowPrice()) {
                        lyBottom.setVisibility(View.VISIBLE);
                    } else {
                        lyBottom.setVisibility(View.GONE);
                    }
                    tvSumPrice.setVisibility(View.VISIBLE);
                    tvSumPrice.setTextColor(Color.parseColor("#f79111"));
                    tvSumPrice.setTextSize(14);
                    tvSumPrice.setText("往返总价" + CommonUtil.getRMB() + CommonUtil.getIntDouble(airBean.getCabin().get(i).getFdinfo().getCost()));
                } else {
                    // One-way display with the flag set shows the cost again as a small grey "原价"
                    // line; otherwise the sum line is hidden. The lowest-price bar is never shown
                    // outside round-trip mode.
                    if (isOne && !isChangeSign) {
                        tvSumPrice.setVisibility(View.VISIBLE);
                        tvSumPrice.setText("  原价" + CommonUtil.getRMB() + CommonUtil.getIntDouble(airBean.getCabin().get(i).getFdinfo().getCost()));
                        tvSumPrice.setTextSize(12);
                        tvSumPrice.setTextColor(Color.parseColor("#CCCCCC"));
                    } else {
                        tvSumPrice.setVisibility(View.GONE);
                    }
                    lyBottom.setVisibility(View.GONE);
                }

                // The per-cabin discount badge follows the cabin's own flag, but only when isOne
                // is set and not in change-sign mode.
                if (isOne && !isChangeSign) {
                    ivFree.setVisibility(airBean.getCabin().get(i).isShowYouHui() ? View.VISIBLE : View.GONE);
                } else {
                    ivFree.setVisibility(View.GONE);
                }

                // Builds one text: the airline notice at 16dip, then "原价:" and the cost at 12dip
                // in light grey, with only the cost digits struck through. The cost is appended as
                // its plain string, not through getIntDouble like the other prices.
                if (isChangeSign) {
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append("以航司为准");
                    ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    int colorStart = ssb.length();
                    ssb.append("原价:");
                    int length = ssb.length();
                    ssb.append(airBean.getCabin().get(i).getFdinfo().getCost() + "");
                    ssb.setSpan(new AbsoluteSizeSpan(12, true), colorStart, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new ForegroundColorSpan(Color.LTGRAY), colorStart, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new StrikethroughSpan(), length, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tvChildPrice.setText(ssb);

                } else {
                    // A round-trip cabin with a low price labels its price as a unit price, since
                    // the sum line already carries the round-trip total.
                    if (isReturn && airBean.getCabin().get(i).isHaveLowPrice()) {
                        tvChildPrice.setText("单价" + CommonUtil.getRMB() + CommonUtil.getIntDouble(airBean.getCabin().get(i).getFdinfo().getCost()));
                    } else {
                        tvChildPrice.setText(CommonUtil.getRMB() + CommonUtil.getIntDouble(airBean.getCabin().get(i).getFdinfo().getCost()));
                    }
                }

                // More than 8 seats hides the count; 1 to 8 shows it, e.g. 3 gives "剩3张"; 0 or
                // less still shows the count but disables the confirm button.
                if (airBean.getCabin().get(i).getLastSeat() > 8) {
                    tvCount.setVisibility(View.GONE);
                    tvConfirm.setEnabled(true);
                } else if (airBean.getCabin().get(i).getLastSeat() > 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText("剩" + airBean.getCabin().get(i).getLastSeat() + "张");
                    tvConfirm.setEnabled(true);
                } else {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText("剩" + airBean.getCabin().get(i).getLastSeat() + "张");
                    tvConfirm.setEnabled(false);
                }


                tvHangSi.setVisibility(View.VISIBLE);
                tvHangSi.setText(airBean.getCabin().get(i).getProductTypeName());
                // Product type 1 with a booking cap under 9 shows the cap, e.g. a cap of 4 gives
                // "单次限订4张"; a cap of 9 or more shows nothing.
                if (airBean.getCabin().get(i).getProductType() == 1 && airBean.getOfficalMaxBookCount() < 9) {
                    tvLimit.setVisibility(View.VISIBLE);
                    tvLimit.setText("单次限订" + airBean.getOfficalMaxBookCount() + "张");
                } else {
                    tvLimit.setVisibility(View.GONE);
                }

                tvDiscount.setText(airBean.getCabin().get(i).getFdinfo().getDiscountRate());
                tvShippingSpace.setText(airBean.getCabin().get(i).getFdinfo().getPolicyCode());

                // The last cabin row hides its divider so the panel does not end with a separator
                // line.
                if (i == airBean.getCabin().size() - 1) {
                    view.findViewById(R.id.line).setVisibility(View.GONE);
                }
                lyContent.addView(view);
            }
            // The panel's visibility and expand state are set on every bind, so a recycled holder
            // never keeps the previous flight's panel state.
            expandView.expand();
            expandView.setVisibility(View.VISIBLE);
        } else {
            expandView.setVisibility(View.GONE);
            expandView.collapse();
        }

        final ExpandView view = expandView;
        // The handler checks the panel's current state and asks the listener for the opposite at
        // this holder's layout position; taps are dropped while a pull-to-refresh is running.
        baseViewHolder.setOnClickListener(R.id.root_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (view.isExpand()) {
                    clickListener.upExpendState(baseViewHolder.getLayoutPosition(), false);
                } else {
                    clickListener.upExpendState(baseViewHolder.getLayoutPosition(), true);
                }
            }
        });

    }


    /**
     * Must be set before any row is tapped; several handlers call the listener without a null
     * check.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //到达日期与出发日期相差的天数
    private int getStayDuration(String sTime, String eTime) {
        // Both dates are turned into timestamps with only the date part parsed, and the helper
        // gets the end first, then the start; Long.parseLong throws if the returned text is not a
        // number.
        long sLong = Long.parseLong(DateUtil.date2TimeStamp(sTime, "yyyy-MM-dd"));
        long eLong = Long.parseLong(DateUtil.date2TimeStamp(eTime, "yyyy-MM-dd"));
        return DateUtil.getOffectDay(eLong, sLong);
    }

    /**
     * Only stores the flag; rows already on screen keep their old texts until the adapter rebinds
     * them.
     */
    public void setIsReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public void setIsOne(boolean isOne) {
        this.isOne = isOne;
    }

    /**
     * Callbacks for the row and cabin taps: get books a cabin, showDialog opens the cabin's rules
     * or luggage, upExpendState requests opening or closing a row, and the two lowest-price
     * methods query or book the lowest fare and show its tip.
     */
    public interface ClickListener {
        void get(AirModel.AirBean airBean, AirModel.AirBean.CabinBean cabinBean);

        void showDialog(AirModel.AirBean airBean, AirModel.AirBean.CabinBean cabinBean);

        void upExpendState(int position, boolean isExpand);

        void getLowestPrice(boolean isLoading, AirModel.AirBean airBean, AirModel.AirBean.CabinBean cabinBean);

        void getLowestPriceTip();
    }

}
