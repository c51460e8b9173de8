/*
 * Renders each room type of a hotel as a row with its picture, names, lowest price and package
 * count, plus an ExpandView that holds a nested list of that room's rate products. Whether a row
 * is open is read from the bean's isExpand flag on every bind. A tap on the row header does not
 * open or close the view itself; it reports the wanted state to the ClickListener with the row
 * position, so the row changes only when it is bound again with a new isExpand value. An open row
 * with more than three rates lists the first three plus a footer that reveals the rest. Reserve
 * and detail taps in the child rows go to the same ClickListener together with the parent room ID.
 */
package com.talritix.shanglvwuyou.itnhotel.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelRoomListModel;
import com.talritix.shanglvwuyou.ui.custumview.ExpandView;

import java.util.ArrayList;
import java.util.List;

/**
 * 外宾房型adapter，每种房型下可展开显示其产品列表
 */


public class ItnHotelRoomItemAdapter extends BaseQuickAdapter<ItnHotelRoomListModel.DataBean, BaseViewHolder> {

    /**
     * Single receiver for header taps, expand completion, reserve and product-detail taps. Every
     * call site checks it for null, so callbacks are simply skipped until setClickListener is
     * called.
     */
    private ClickListener clickListener;

    public ItnHotelRoomItemAdapter(List<ItnHotelRoomListModel.DataBean> data) {
        super(R.layout.listitem_itnhotel_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ItnHotelRoomListModel.DataBean data) {
        // The count comes from getRateCount, not from the size of the rate list; for example, a
        // count of 5 shows "5种套餐".
        baseViewHolder.setText(R.id.tv_room_number, String.valueOf(data.getRateCount()) + "种套餐");
        GlideUtil.loadImgHotel(mContext, data.getImgUrl(), (ImageView) baseViewHolder.getConvertView().findViewById(R.id.iv_itn_hotel_img));
        //最低价
        TextView tvPrice = baseViewHolder.getView(R.id.tv_room_low_price);
        // This is the same view as tv_room_low_price fetched below; its color is set later by the
        // full-room branch.
        CommonUtil.setPriceTextViewDiffSize(tvPrice, data.getMinPrice(), true);

        //房间 中文名 英文名
        TextView tv_room_cname = baseViewHolder.getView(R.id.tv_room_cname);
        TextView tv_room_ename = baseViewHolder.getView(R.id.tv_room_ename);

        // The Chinese name goes on the top line; when it is empty the English name moves up and
        // the second line is blank. Every branch sets both views so a recycled row never keeps a
        // previous room's text.
        if (StrUtil.isEmpty(data.getNameChn())) {
            if (StrUtil.isEmpty(data.getNameEng())) {
                tv_room_cname.setText("");
                tv_room_ename.setText("");
            } else {
                tv_room_cname.setText(data.getNameEng());
                tv_room_ename.setText("");
            }
        } else {
            tv_room_cname.setText(data.getNameChn());
            if (StrUtil.isEmpty(data.getNameEng())) {
                tv_room_ename.setText("");
            } else {
                tv_room_ename.setText(data.getNameEng());
            }
        }

        //房间最低价
        TextView tv_room_low_price = baseViewHolder.getView(R.id.tv_room_low_price);
        TextView tv_room_number = baseViewHolder.getView(R.id.tv_room_number);
        TextView tv_room_low_price_start = baseViewHolder.getView(R.id.tv_room_low_price_start);
        TextView tv_room_low_price_symbol = baseViewHolder.getView(R.id.tv_room_low_price_symbol);
        ImageView cb_more = baseViewHolder.getView(R.id.cb_more);
        //房间满不满
        ImageView iv_room_full = baseViewHolder.getView(R.id.iv_room_full);
        //房型为2时显示满房并置灰
        if (data.getRoomType() == 2) {
            // Room type 2 shows the full badge and turns every text and the arrow grey. The else
            // branch restores all colors and hides the badge, which a recycled holder needs.
            iv_room_full.setVisibility(View.VISIBLE);
            tv_room_cname.setTextColor(mContext.getResources().getColor(R.color.blackcccc));
            tv_room_ename.setTextColor(mContext.getResources().getColor(R.color.blackcccc));
            tv_room_number.setTextColor(mContext.getResources().getColor(R.color.blackcccc));
            tv_room_low_price_start.setTextColor(mContext.getResources().getColor(R.color.blackcccc));
            tv_room_low_price_symbol.setTextColor(mContext.getResources().getColor(R.color.blackcccc));
            tv_room_low_price.setTextColor(mContext.getResources().getColor(R.color.blackcccc));
            cb_more.setImageResource(R.mipmap.flight_icon_down_gray);
        } else {
            iv_room_full.setVisibility(View.GONE);
            tv_room_cname.setTextColor(mContext.getResources().getColor(R.color.black1));
            tv_room_ename.setTextColor(mContext.getResources().getColor(R.color.black3));
            tv_room_number.setTextColor(mContext.getResources().getColor(R.color.color_orange_btn));
            tv_room_low_price_start.setTextColor(mContext.getResources().getColor(R.color.color_orange_btn));
            tv_room_low_price_symbol.setTextColor(mContext.getResources().getColor(R.color.color_orange_btn));
            tv_room_low_price.setTextColor(mContext.getResources().getColor(R.color.color_orange_btn));
            cb_more.setImageResource(R.mipmap.flight_icon_down);
        }

        // A new layout manager and a new MyExpandChildAdapter are created on every bind, so child
        // list state such as an earlier "show more" click is lost whenever the row is rebound.
        ExpandView expandView = baseViewHolder.getView(R.id.expandview);
        RelativeLayout ly_parent = baseViewHolder.getView(R.id.ly_parent);
        RecyclerView recycler_product = (RecyclerView) expandView.findViewById(R.id.recycler_product);
        recycler_product.setLayoutManager(new LinearLayoutManager(mContext));
        List<ItnHotelRoomListModel.DataBean.RateInfoListBean> rateInfoListBeans = new ArrayList<>();
        // The parent's roomID is handed to the child adapter because the rate beans do not carry
        // it back to the reserve and detail callbacks.
        MyExpandChildAdapter expandChildAdapter = new MyExpandChildAdapter(rateInfoListBeans, data.getRoomID());
        recycler_product.setAdapter(expandChildAdapter);
        rateInfoListBeans.clear();
        // rateInfoListBeans ends up holding every rate of the room. It is the list shown when
        // there are three or fewer rates, and the list restored by the footer's show-all click.
        rateInfoListBeans.addAll(data.getRateInfoList());

        // The bean flag, not the ExpandView's own state, decides the layout. The header click
        // reads the view state only to decide which state to request.
        if (data.isExpand()) {
            expandView.expand();
            // Only rooms that are not full get the orange up arrow; a full room keeps the grey
            // down icon set above.
            if (data.getRoomType() != 2) {
                baseViewHolder.setImageResource(R.id.cb_more, R.mipmap.jiantou_up_orange);
            }
            baseViewHolder.setGone(R.id.expandview, true);
            expandChildAdapter.removeAllFooterView();
            //显示合并的子条目
            showChildView(data, rateInfoListBeans, expandChildAdapter);
        } else {
            expandView.collapse();
            // A closed row uses the grey arrow for a full room and the orange down arrow
            // otherwise.
            baseViewHolder.setImageResource(R.id.cb_more, data.getRoomType() == 2 ? R.mipmap.flight_icon_down_gray : R.mipmap.jiantou_down_orange);
            baseViewHolder.setGone(R.id.expandview, false);
        }


        //子布局显示监听
        expandView.setListener(new ExpandView.Listener() {
            @Override
            public void onExpandListener() {
                // The callback is forwarded only while the view is expanded. The position is read
                // when the callback fires, not at bind time, so it stays correct if rows shifted
                // in between.
                if (clickListener != null && expandView.isExpand()) {
                    clickListener.onExpand(baseViewHolder.getLayoutPosition());
                }

            }
        });


        // The click requests the opposite of the current view state: an expanded view reports
        // false and a collapsed one reports true. Nothing is changed locally.
        ly_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandView.isExpand()) {
                    if (clickListener != null) {
                        clickListener.itnHotelExpandOnClick(baseViewHolder.getLayoutPosition(), false);
                    }
                } else {
                    if (clickListener != null) {
                        clickListener.itnHotelExpandOnClick(baseViewHolder.getLayoutPosition(), true);
                    }
                }


            }
        });
    }

    /**
     * 显示子view
     *
     * @param data
     * @param rateInfoListBeans
     * @param expandChildAdapter
     */
    private void showChildView(ItnHotelRoomListModel.DataBean data, List<ItnHotelRoomListModel.DataBean.RateInfoListBean> rateInfoListBeans, final MyExpandChildAdapter expandChildAdapter) {
        // When the rate count is 0 or the rate list is empty, no child data is set here.
        if (data.getRateCount() > 0 && !ListUtils.isEmpty(data.getRateInfoList())) {

            // Both the count and the real list size must be above 3. For example, a count of 5
            // with 5 rates shows three rows plus the footer, while a count of 5 with only 3 rates
            // shows all 3 and no footer.
            if (data.getRateCount() > 3 && data.getRateInfoList().size() > 3) {//大于三个, 展示更多...
                showCollapseChild(data, rateInfoListBeans, expandChildAdapter);
            } else {
                expandChildAdapter.setNewData(rateInfoListBeans);
            }

        }
    }

    /**
     * 显示收缩子条目-更多+号View
     *
     * @param data
     * @param rateInfoListBeans
     * @param expandChildAdapter
     */
    private void showCollapseChild(ItnHotelRoomListModel.DataBean data, List<ItnHotelRoomListModel.DataBean.RateInfoListBean> rateInfoListBeans, final MyExpandChildAdapter expandChildAdapter) {

        // The loop reads indexes 0 to 2, which the size check before the call guarantees exist.
        List<ItnHotelRoomListModel.DataBean.RateInfoListBean> rateInfoListBeansCollapse = new ArrayList<>();
        //先显示三个数据
        for (int i = 0; i < 3; i++) {
            rateInfoListBeansCollapse.add(data.getRateInfoList().get(i));
        }
        // A separate three-item list is shown so that rateInfoListBeans stays complete for the
        // show-all click.
        expandChildAdapter.setNewData(rateInfoListBeansCollapse);

        //底部添加显示全部更多条目View
        View view = LayoutInflater.from(mContext).inflate(R.layout.itnhotel_layout_expend, null);
        TextView tv_more_number = view.findViewById(R.id.tv_more_number);
        // The hidden count is derived from getRateCount minus 3, not from the list size; for
        // example, a count of 7 reads "查看更多4种价格".
        tv_more_number.setText("查看更多" + (data.getRateCount() - 3) + "种价格");
        expandChildAdapter.addFooterView(view);

        LinearLayout ly_more = view.findViewById(R.id.ly_more);
        ly_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示全部条目
                expandChildAdapter.setNewData(rateInfoListBeans);
                // The footer is removed once every rate is shown, so the "more" row cannot be
                // tapped twice. This expanded list lasts only until the row is rebound.
                expandChildAdapter.removeAllFooterView();
            }
        });
    }

    /**
     * 外宾酒店子列表条目
     */
    class MyExpandChildAdapter extends BaseQuickAdapter<ItnHotelRoomListModel.DataBean.RateInfoListBean, BaseViewHolder> {

        /**
         * ID of the room this child list belongs to, sent with every reserve and detail callback.
         */
        private int roomID;

        public MyExpandChildAdapter(@Nullable List<ItnHotelRoomListModel.DataBean.RateInfoListBean> data, int roomID) {
            super(R.layout.item_itnhotel_child, data);
            this.roomID = roomID;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ItnHotelRoomListModel.DataBean.RateInfoListBean rateInfoListBean) {
            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            TextView tv_breakfast = baseViewHolder.getView(R.id.tv_breakfast);
            TextView tv_bed_kind = baseViewHolder.getView(R.id.tv_bed_kind);
            TextView tv_state = baseViewHolder.getView(R.id.tv_state);
            TextView tv_price_symbol = baseViewHolder.getView(R.id.tv_price_symbol);
            TextView tv_reserve = baseViewHolder.getView(R.id.tv_reserve);
            LinearLayout layout_left_content = baseViewHolder.getView(R.id.layout_left_content);

            //tv--> 价格
            TextView tv_price = baseViewHolder.getView(R.id.tv_price);
            // The average price is turned into a String and parsed back into a Double before it is
            // formatted with the shared price styling.
            String price = String.valueOf(rateInfoListBean.getAvgPrice());
            CommonUtil.setPriceTextViewDiffSize(tv_price, Double.valueOf(price), true);

            //产品名
            if (!StrUtil.isEmpty(rateInfoListBean.getRateNameChn())) {
                tv_name.setText(rateInfoListBean.getRateNameChn());
            } else {
                tv_name.setText(rateInfoListBean.getRateNameChn());
            }

            //床型
            if (!ListUtils.isEmpty(rateInfoListBean.getBedList())) {
                // Only the first bed entry's name is shown; an empty bed list shows empty text.
                String bedName = rateInfoListBean.getBedList().get(0).getName();
                tv_bed_kind.setText("" + bedName);
            } else {
                tv_bed_kind.setText("");
            }

            //取消类型
            tv_state.setText("" + rateInfoListBean.getCancel().getCancelTypeName());


            //判断余房是否为0-->变灰
            if (rateInfoListBean.getRemains() == 0) {
                // A rate with 0 remaining rooms is greyed out and its button reads 满房. Both
                // branches set every color, the breakfast text and the button, so recycled rows
                // reset fully.
                tv_name.setTextColor(mContext.getResources().getColor(R.color.blackcccc));
                tv_breakfast.setTextColor(mContext.getResources().getColor(R.color.blackcccc));
                tv_breakfast.setBackground(mContext.getResources().getDrawable(R.drawable.breakfast_bg_stroke_gray2));
                tv_breakfast.setText("" + rateInfoListBean.getBreakfast().getBreakfastTypeName());
                tv_bed_kind.setTextColor(mContext.getResources().getColor(R.color.blackcccc));
                tv_state.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                tv_price_symbol.setTextColor(mContext.getResources().getColor(R.color.blackcccc));
                tv_price.setTextColor(mContext.getResources().getColor(R.color.blackcccc));
                tv_reserve.setText("满房");
                tv_reserve.setBackground(mContext.getResources().getDrawable(R.drawable.corner5_cccccc_bg));
            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_app_text_black111));
                // Breakfast types 1 and 3 get the blue tag; any other type gets the grey one.
                if (rateInfoListBean.getBreakfast().getBreakfastType() == 1 || rateInfoListBean.getBreakfast().getBreakfastType() == 3) {
                    //早餐类型1或3 -->蓝色
                    tv_breakfast.setBackground(mContext.getResources().getDrawable(R.drawable.breakfast_bg_stroke_blue));
                    tv_breakfast.setTextColor(mContext.getResources().getColor(R.color.color_app_blue_light));
                } else {
                    //其他早餐类型 -->灰色
                    tv_breakfast.setBackground(mContext.getResources().getDrawable(R.drawable.breakfast_bg_stroke_gray1));
                    tv_breakfast.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                }
                tv_breakfast.setText("" + rateInfoListBean.getBreakfast().getBreakfastTypeName());
                tv_bed_kind.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                tv_state.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                tv_price_symbol.setTextColor(mContext.getResources().getColor(R.color.color_orange_btn));
                tv_price.setTextColor(mContext.getResources().getColor(R.color.color_orange_btn));
                tv_reserve.setText("预订");
                tv_reserve.setBackground(mContext.getResources().getDrawable(R.drawable.itn_hotel_orange_round5));
            }
            tv_reserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks stay wired on full rows but do nothing unless remains is above 0. The
                    // breakfast and bed strings are read back from the views and trimmed, so they
                    // match what the row shows.
                    if (rateInfoListBean.getRemains() > 0 && clickListener != null) {
                        clickListener.reserve(rateInfoListBean, tv_breakfast.getText().toString().trim(), tv_bed_kind.getText().toString().trim(), roomID);
                    }
                }
            });
            // The left area leads to product detail under the same availability and listener
            // checks as the reserve button.
            layout_left_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rateInfoListBean.getRemains() > 0 && clickListener != null) {
                        clickListener.showProductDetail(rateInfoListBean, tv_breakfast.getText().toString().trim(), tv_bed_kind.getText().toString().trim(), roomID);
                    }
                }
            });


        }
    }

    /**
     * 点击事件接口
     */
    public interface ClickListener {
        /**
         * isExpand is the state being requested, the opposite of the view's state at the time of
         * the click.
         */
        void itnHotelExpandOnClick(int position, boolean isExpand);

        /**
         * Called when the ExpandView listener fires while the view is expanded, with the current
         * layout position.
         */
        void onExpand(int layoutPosition);

        /**
         * type receives the shown breakfast text and kind the shown bed text.
         */
        void reserve(ItnHotelRoomListModel.DataBean.RateInfoListBean rateInfoListBean, String type, String kind, int roomID);

        void showProductDetail(ItnHotelRoomListModel.DataBean.RateInfoListBean rateInfoListBean, String type, String kind, int roomID);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
