/*
 * Drives a grouped room list on a hotel detail screen. Each room type is one group: a header row
 * shows its price and labels, and its rate plans appear as child rows when the group is expanded.
 * Only the first eight room types are shown until a footer is tapped, which loads the rest. Expand
 * flags and show-all flags live on the room-type beans themselves, so every count and bind reads
 * them back from the beans. Taps are routed through a single onClick using view tags, and
 * bookings, item taps and expand changes are reported to an AdapterListener that must be set
 * first.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.talritix.basiclib.view.groupedadapter.holder.BaseViewHolder;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener for header rows, child rows, the show-all toggle and the footer,
 * telling them apart by view id.
 */
public class HotelDetailNewAdapter extends GroupedRecyclerViewAdapter
        implements View.OnClickListener {
    /**
     * Receives every reported click; the handlers call it without a null check, so setListener
     * must run before any tap.
     */
    private AdapterListener listener;
    /**
     * The groups on display: the first eight room types of dataAll, or all of them once the footer
     * has been tapped.
     */
    private List<HotelDetailModel.DataBean.RoomTypeBean> data = new ArrayList<>();
    /**
     * The full room-type list as passed in; the reference is kept as given, not copied.
     */
    private List<HotelDetailModel.DataBean.RoomTypeBean> dataAll;


    /**
     * With ten room types, data gets entries 0 to 7 and hasFooter later offers the remaining two;
     * with eight or fewer, all are shown at once.
     */
    public HotelDetailNewAdapter(Context context, List<HotelDetailModel.DataBean.RoomTypeBean> dataList) {
        super(context);
        this.dataAll = dataList;
        if (ListUtils.getSize(dataAll) > 8) {
            data.addAll(dataAll.subList(0, 8));
        } else {
            data.addAll(dataAll);
        }

    }

    /**
     * Every bound view stores its group index under hotel_tag_group_position, which is read first;
     * only child rows and the show-all toggle also carry a child index.
     */
    @Override
    public void onClick(View v) {
        int groupPosition = (int) v.getTag(R.id.hotel_tag_group_position);
        HotelDetailModel.DataBean.RoomTypeBean qrRoomTypeBean = data.get(groupPosition);
        switch (v.getId()) {
            case R.id.hotel_detail_layout_item:
                // A header tap toggles the group when it has two or more rate plans, books
                // straight through HotelItemOnClick when it has exactly one, and shows a toast
                // when it has none.
                int lenRatePlan = ListUtils.getSize(qrRoomTypeBean.getRatePlan());
                if (lenRatePlan > 1) {
                    if (isExpand(groupPosition)) {
                        collapseGroup(groupPosition);
                    } else {
                        expandGroup(groupPosition);
                    }
                } else if (lenRatePlan == 1) {
                    // With a single plan there are no child rows to pick from, so plan 0 and the
                    // room info go to the listener directly.
                    HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean ratePlanBean = qrRoomTypeBean.getRatePlan().get(0);
                    listener.HotelItemOnClick(ratePlanBean, qrRoomTypeBean.getRoomInfo());
                } else {
                    ToastUtil.show(mContext, "已满房");
                }
                break;
            case R.id.layout_item:
                int childPosition = (int) v.getTag(R.id.hotel_tag_child_position);
                HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean productListBean = data.get(groupPosition).getRatePlan().get(childPosition);
                HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean roomInfoBean = qrRoomTypeBean.getRoomInfo();
                listener.HotelItemOnClick(productListBean, roomInfoBean);
                break;
            case R.id.tv_content:
                // Flips the show-all flag so getChildrenCount switches between three rows and the
                // full plan count; the full redraw makes the toggle text change from the remaining
                // count to 收起.
                boolean isShowAll = data.get(groupPosition).isShowAllChild();
                data.get(groupPosition).setShowAllChild(!isShowAll);
                notifyDataChanged();

                // Reports true even when collapsing to three rows, since the group itself stays
                // expanded.
                listener.HotelExpandOnClick(groupPosition, true);
                break;
            case R.id.ly_more:
                // Saves the current group count so that only the newly added groups are announced
                // as inserted.
                int size = data.size();
                data.clear();
                // After clear() data.size() is 0, so this sublist runs from 0 and data ends up
                // holding every room type; with ten in total, data grows from 8 to 10.
                data.addAll(dataAll.subList(data.size(), dataAll.size()));
                // Announces insertion for each index from the old count up to the new total, for
                // example groups 8 and 9.
                for (int i = size; i < dataAll.size(); i++) {
                    notifyGroupInserted(i);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Collapsed groups and groups with no rate plans have no children; an expanded group shows at
     * most three plans until show-all is on.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (data.get(groupPosition).isExpand() && !ListUtils.isEmpty(data.get(groupPosition).getRatePlan())) {
            // With five plans and show-all off this returns 3; with show-all on it returns 5; with
            // three or fewer it returns the real count.
            if (ListUtils.getSize(data.get(groupPosition).getRatePlan()) > 3 && !data.get(groupPosition).isShowAllChild()) {
                return 3;
            } else {
                return data.get(groupPosition).getRatePlan().size();
            }
        }
        return 0;

    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    /**
     * The footer hangs only under the last shown group, and only while the list is still cut to
     * eight of more than eight; after the footer tap data.size() exceeds 8, so the footer goes
     * away.
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        return ListUtils.getSize(dataAll) > 8 && data.size() <= 8
                && groupPosition == data.size() - 1;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.listitem_hotel_detail;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.footer_hotel_detail;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.hotel_detail_expand_item;
    }


    /**
     * Every view on the header is set in every branch because holders are reused, and a leftover
     * label from another room type would otherwise show through.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        HotelDetailModel.DataBean.RoomTypeBean qrRoomTypeBean = data.get(groupPosition);
        int lenRatePlan = ListUtils.getSize(qrRoomTypeBean.getRatePlan());
        // A room type counts as full when the server flag is 1 or when it has no rate plans; a
        // full room turns the price texts gray and hides the booking button.
        boolean isFull = qrRoomTypeBean.getIsFullHouse() == 1 //1 满房
                || lenRatePlan == 0;

        holder.setVisible(R.id.iv_hotel_full_house, isFull);
        holder.setTextColor(R.id.iv_money_mark, isFull ? Color.parseColor("#cccccc") :
                ResourceUtils.getColorResource(R.color.color_orange_btn, mContext));
        holder.setTextColor(R.id.tv_price, isFull ? Color.parseColor("#cccccc") :
                ResourceUtils.getColorResource(R.color.color_orange_btn, mContext));
        holder.setTextColor(R.id.tv_mark_money, isFull ? Color.parseColor("#cccccc") :
                ResourceUtils.getColorResource(R.color.color_orange_btn, mContext));
        holder.setTextColor(R.id.tv_area, isFull ? Color.parseColor("#cccccc") :
                ResourceUtils.getColorResource(R.color.black3, mContext));


        holder.setImageResource(R.id.cb_more, isFull ? R.mipmap.jiantou_hotel_down_gray :
                R.mipmap.jiantou_down_orange);
        // The arrow is rotated 180 degrees while the group is expanded and reset to 0 otherwise,
        // so a reused view never keeps an old rotation.
        holder.get(R.id.cb_more).setRotation(isExpand(groupPosition) ? 180f : 0f);


        // Rooms without a first image get a local placeholder instead of a network load.
        if (!StrUtil.isEmpty(qrRoomTypeBean.getRoomInfo().getFirstImg())) {
            GlideUtil.loadImgHotel(mContext,
                    qrRoomTypeBean.getRoomInfo().getFirstImg(),
                    (ImageView) holder.itemView.findViewById(R.id.iv_room));
        } else {
            holder.setImageResource(R.id.iv_room, R.mipmap.icon_hotel_no_img);
        }

        holder.setText(R.id.tv_name, qrRoomTypeBean.getRoomInfo().getName());
        holder.setTextColor(R.id.tv_name, isFull ? Color.parseColor("#999999") : Color.parseColor("#111111"));


        //图标可能一个
        holder.setVisible(R.id.iv_room_resource, lenRatePlan == 1);
        holder.setVisible(R.id.tv_instant_confirm, lenRatePlan == 1);
        holder.setVisible(R.id.tv_invoice_type, lenRatePlan == 1);
        holder.setVisible(R.id.tv_room_breakfast, lenRatePlan == 1);
        holder.setVisible(R.id.tv_room_state, lenRatePlan == 1);
        holder.setVisible(R.id.layout_detail_pay, lenRatePlan == 1);

        // The expand arrow and the extra price mark only make sense when there are several plans
        // to expand into.
        holder.setVisible(R.id.cb_more, lenRatePlan > 1);
        holder.setVisible(R.id.tv_mark_money, lenRatePlan > 1);

        //面积及床型
        String area = qrRoomTypeBean.getRoomInfo().getArea();
        String bedType = qrRoomTypeBean.getRoomInfo().getBedType();
        // Joins area and bed type with a full-width bar when both exist, falls back to whichever
        // one is present, and clears the text when neither is.
        if (!StrUtil.isEmpty(area) && ! StrUtil.isEmpty(bedType)){
            holder.setText(R.id.tv_area, area+"｜"+bedType);
        }else if(!StrUtil.isEmpty(area) && StrUtil.isEmpty(bedType)){
            holder.setText(R.id.tv_area, area);
        }else if(StrUtil.isEmpty(area) && !StrUtil.isEmpty(bedType)){
            holder.setText(R.id.tv_area, bedType);
        }else{
            holder.setText(R.id.tv_area, "");
        }
        //多个产品时显示房型价格，只有一个时显示该产品详情
        if (lenRatePlan > 1) {
            // With several plans the header shows the room-level price and the room's own window
            // label, while the single-plan badges stay hidden from the earlier visibility calls.
            holder.setText(R.id.tv_price, qrRoomTypeBean.getRoomPrice());
            //窗户
            String windowType = qrRoomTypeBean.getRoomInfo().getWindow();
            if (!StrUtil.isEmpty(windowType)) {
                holder.setVisible(R.id.tv_window_type, true);
                holder.setText(R.id.tv_window_type, windowType);
                holder.setTextColor(R.id.tv_window_type,
                        "无窗".equalsIgnoreCase(windowType)?
                                Color.parseColor("#999999"):Color.parseColor("#FF7723"));

                holder.setBackgroundRes(R.id.tv_window_type,
                        "无窗".equalsIgnoreCase(windowType)?R.drawable.hotel_gray_rectangle_shape:
                                R.drawable.hotel_orange_rectangle_shape);
            } else {
                holder.setVisible(R.id.tv_window_type, false);
            }
        } else if (lenRatePlan == 1) {
            if (qrRoomTypeBean.getRatePlan().size() > 0) {
                HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean ratePlanBean = qrRoomTypeBean.getRatePlan().get(0);
                HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean.CancelRuleBean cancelRuleBean = qrRoomTypeBean.getRatePlan().get(0).getCancelRule();

                // With exactly one plan the header takes that plan's average price, breakfast,
                // window, cancel rule, labels and booking button, so the row can be booked without
                // expanding.
                holder.setText(R.id.tv_price, CommonUtil.getIntDouble(ratePlanBean.getAveragePrice()));
                //早餐
                if (!StrUtil.isEmpty(ratePlanBean.getBreakfastName())) {
                    holder.setText(R.id.tv_room_breakfast, ratePlanBean.getBreakfastName());
                    holder.setTextColor(R.id.tv_room_breakfast,
                            "无早".equalsIgnoreCase(ratePlanBean.getBreakfastName())?
                                    Color.parseColor("#999999"):Color.parseColor("#ff7624"));
                    holder.setBackgroundRes(R.id.tv_room_breakfast,
                            "无早".equalsIgnoreCase(ratePlanBean.getBreakfastName())?R.drawable.hotel_gray_rectangle_shape:
                                    R.drawable.hotel_orange_rectangle_shape);
                } else {
                    holder.setVisible(R.id.tv_room_breakfast, false);
                }
                //窗户
                if (!StrUtil.isEmpty(ratePlanBean.getWindow())) {
                    holder.setVisible(R.id.tv_window_type, true);
                    holder.setText(R.id.tv_window_type, ratePlanBean.getWindow());
                    holder.setTextColor(R.id.tv_window_type,
                            "无窗".equalsIgnoreCase(ratePlanBean.getWindow())?Color.parseColor("#999999"): Color.parseColor("#FF7723"));
                    holder.setBackgroundRes(R.id.tv_window_type,
                            "无窗".equalsIgnoreCase(ratePlanBean.getWindow())?R.drawable.hotel_gray_rectangle_shape:
                                    R.drawable.hotel_orange_rectangle_shape);
                } else {
                    holder.setVisible(R.id.tv_window_type, false);
                }

                //退改规则
                holder.setText(R.id.tv_room_state, getCanRoomCancel(cancelRuleBean));
                // Cancel type 1 is drawn gray and any other type orange, matching the wording from
                // getCanRoomCancel.
                holder.setTextColor(R.id.tv_room_state, cancelRuleBean.getCancelType() == 1 ?
                        Color.parseColor("#999999") : Color.parseColor("#ff7624"));
                // When getCanRoomCancel returns an empty string, the background is cleared so no
                // empty badge shape is left visible.
                if (!StrUtil.isEmpty(getCanRoomCancel(cancelRuleBean)))
                holder.setBackgroundRes(R.id.tv_room_state,
                        cancelRuleBean.getCancelType() == 1?R.drawable.hotel_gray_rectangle_shape:
                                R.drawable.hotel_orange_rectangle_shape);
                else
                holder.setBackgroundRes(R.id.tv_room_state, 0);
                //即时确认、发票类型
                if (!StrUtil.isEmpty(ratePlanBean.getReservationLabel())) {
                    holder.setVisible(R.id.tv_instant_confirm, true);
                    holder.setText(R.id.tv_instant_confirm, ratePlanBean.getReservationLabel());
                    holder.setBackgroundRes(R.id.tv_instant_confirm, R.drawable.hotel_orange_rectangle_shape);
                } else {
                    holder.setVisible(R.id.tv_instant_confirm, false);
                }
                //发票图标展示. 0=普票 1=专票
                if ("0".equals(String.valueOf(ratePlanBean.getInvoiceType()))) {
                    // String.valueOf lets the invoice type compare the same way whatever its
                    // declared type; values other than 0 and 1 hide the badge.
                    holder.setVisible(R.id.tv_invoice_type, true);
                    holder.setText(R.id.tv_invoice_type, "普票");
                    holder.setBackgroundRes(R.id.tv_invoice_type, com.talritix.shanglvwuyou.R.drawable.rec_yellow);
                } else if ("1".equals(String.valueOf(ratePlanBean.getInvoiceType()))) {
                    holder.setVisible(R.id.tv_invoice_type, true);
                    holder.setText(R.id.tv_invoice_type, "专票");
                    holder.setBackgroundRes(R.id.tv_invoice_type, com.talritix.shanglvwuyou.R.drawable.rec_green);
                } else {
                    holder.setVisible(R.id.tv_invoice_type, false);
                }

                //资源说明
                if (!"ELong".equals(ratePlanBean.getHotelSource()) && !"Ctrip".equals(ratePlanBean.getHotelSource()) && !"Jltour".equals(ratePlanBean.getHotelSource())) {
                    // Three named hotel sources never get a source icon; any other source shows
                    // its icon only when both the source name and the image address are present.
                    if (!TextUtils.isEmpty(ratePlanBean.getHotelSource()) && !TextUtils.isEmpty(ratePlanBean.getHotelSourceImg())) {
                        holder.setVisible(R.id.iv_room_resource, true);
                        GlideUtil.loadImgHotel(mContext, ratePlanBean.getHotelSourceImg(), (ImageView) holder.get(R.id.iv_room_resource));
                    } else {
                        holder.setVisible(R.id.iv_room_resource, false);
                    }
                } else {
                    holder.setVisible(R.id.iv_room_resource, false);
                }

                // The booking button follows the full-house flag, so a full room type hides it and
                // disables it.
                setPayBtn(holder, R.id.layout_detail_pay, ratePlanBean, qrRoomTypeBean.getRoomInfo(), isFull);

            } else {
                // Reached only if the plan list is empty here, which cannot happen once
                // lenRatePlan is 1; the price then falls back to 0.
                holder.setVisible(R.id.iv_room_resource, false);
                holder.setText(R.id.tv_price, "0");
            }

        } else {
            // No rate plans: the full-house styling already applies, and price 0 is shown with no
            // window or source badge.
            holder.setVisible(R.id.iv_room_resource, false);
            holder.setVisible(R.id.tv_window_type, false);
            holder.setText(R.id.tv_price, "0");
        }
        // The group index is stored on the clickable header so onClick can find the room type; it
        // must be refreshed on every bind since positions change as views are reused.
        holder.get(R.id.hotel_detail_layout_item).setTag(R.id.hotel_tag_group_position, groupPosition);
        holder.get(R.id.hotel_detail_layout_item).setOnClickListener(this);
    }

    /**
     * The footer's click handling relies on the ly_more view id in onClick; the group tag is
     * stored as well because onClick reads that tag before it checks the id.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.itemView.setTag(R.id.hotel_tag_group_position, groupPosition);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Resets the list to the first eight of the new room types, mirroring the constructor, and
     * redraws everything; expand state comes with the new beans.
     */
    public void setNewData(List<HotelDetailModel.DataBean.RoomTypeBean> dataList) {
        this.dataAll = dataList;
        data.clear();
        if (ListUtils.getSize(dataAll) > 8) {
            data.addAll(dataAll.subList(0, 8));
        } else {
            data.addAll(dataAll);
        }
        notifyDataChanged();
    }

    /**
     * Binds one rate plan of an expanded group; childPosition stays below getChildrenCount, so it
     * is always a valid index into the plan list.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean productListBean = data.get(groupPosition).getRatePlan().get(childPosition);
        HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean.CancelRuleBean cancelRuleBean = data.get(groupPosition).getRatePlan().get(childPosition).getCancelRule();
        HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean roomInfoBean = data.get(groupPosition).getRoomInfo();

        //价格
        holder.setText(R.id.tv_price, "" + CommonUtil.getIntDouble(productListBean.getAveragePrice()));

        // Breakfast, window and invoice badges use the same rules as the single-plan header, but
        // on the child row's own view ids.
        String breakfastType = productListBean.getBreakfastName();
        //早餐信息标题
        if (!StrUtil.isEmpty(breakfastType)) {
            holder.setVisible(R.id.tv_breakfast, true);
            holder.setText(R.id.tv_breakfast, breakfastType);
            holder.setTextColor(R.id.tv_breakfast,
                    "无早".equalsIgnoreCase(productListBean.getBreakfastName())?
                            Color.parseColor("#999999"):Color.parseColor("#ff7624"));
            holder.setBackgroundRes(R.id.tv_breakfast,
                    "无早".equalsIgnoreCase(productListBean.getBreakfastName())?
                            R.drawable.hotel_gray_rectangle_shape:
                            R.drawable.hotel_orange_rectangle_shape);
        } else {
            holder.setVisible(R.id.tv_breakfast, false);
        }
        //窗户
        String windowType = productListBean.getWindow();
        if (!StrUtil.isEmpty(windowType)) {
            holder.setVisible(R.id.tv_child_window_type, true);
            holder.setText(R.id.tv_child_window_type, windowType);
            holder.setTextColor(R.id.tv_child_window_type,
                    "无窗".equalsIgnoreCase(windowType)?
                            Color.parseColor("#999999"): Color.parseColor("#FF7723"));
            holder.setBackgroundRes(R.id.tv_child_window_type,
                    "无窗".equalsIgnoreCase(windowType)?R.drawable.hotel_gray_rectangle_shape:
                            R.drawable.hotel_orange_rectangle_shape);
        } else {
            holder.setVisible(R.id.tv_child_window_type, false);
        }


        //退改规则标题
        holder.setText(R.id.tv_state, getCanRoomCancel(cancelRuleBean));
        holder.setTextColor(R.id.tv_state, cancelRuleBean.getCancelType() == 1 ?
                Color.parseColor("#999999") : Color.parseColor("#ff7624"));
        // An empty cancel text, for example a plan with no last free point, clears the badge
        // background.
        if (!StrUtil.isEmpty(getCanRoomCancel(cancelRuleBean))) {
            holder.setBackgroundRes(R.id.tv_state,
                    cancelRuleBean.getCancelType() == 1 ?
                            R.drawable.hotel_gray_rectangle_shape :
                            R.drawable.hotel_orange_rectangle_shape);
        } else {
            holder.setBackgroundRes(R.id.tv_state, 0);
        }
        //产品明细信息
        holder.setText(R.id.tv_product_name, productListBean.getProductRoomName());

        //点击事件
        holder.get(R.id.layout_item).setTag(R.id.hotel_tag_group_position, groupPosition);
        // Both indices are stored so onClick can find this exact plan in data.
        holder.get(R.id.layout_item).setTag(R.id.hotel_tag_child_position, childPosition);
        holder.get(R.id.layout_item).setOnClickListener(this);

        //发票图标展示. 0=普票 1=专票
        if ("0".equals(String.valueOf(productListBean.getInvoiceType()))) {
            holder.setVisible(R.id.tv_child_invoice_type, true);
            holder.setText(R.id.tv_child_invoice_type, "普票");
            holder.setBackgroundRes(R.id.tv_child_invoice_type, R.drawable.rec_yellow);
        } else if ("1".equals(String.valueOf(productListBean.getInvoiceType()))) {
            holder.setVisible(R.id.tv_child_invoice_type, true);
            holder.setText(R.id.tv_child_invoice_type, "专票");
            holder.setBackgroundRes(R.id.tv_child_invoice_type, R.drawable.rec_green);
        } else {
            holder.setVisible(R.id.tv_child_invoice_type, false);
        }


        //即时确认
        if (!StrUtil.isEmpty(productListBean.getReservationLabel())) {
            holder.setVisible(R.id.tv_child_instant_confirm, true);
            holder.setText(R.id.tv_child_instant_confirm, productListBean.getReservationLabel());
            holder.setTextColor(R.id.tv_child_instant_confirm, Color.parseColor("#FF7723"));
            holder.setBackgroundRes(R.id.tv_child_instant_confirm, R.drawable.hotel_orange_rectangle_shape);
        } else {
            holder.setVisible(R.id.tv_child_instant_confirm, false);
        }


        // Child rows always pass false for full-house, so each listed plan keeps an active booking
        // button.
        setPayBtn(holder, R.id.layout_pay, productListBean, roomInfoBean, false);
        //资源说明图标
        setResAndXiyi(holder, R.id.iv_resource, productListBean);


        // The divider is drawn only under the last visible child, which after truncation is row 2
        // rather than the last plan.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            holder.setVisible(R.id.line, true);
        } else {
            holder.setVisible(R.id.line, false);
        }

        //超过3个产品时在最后一项显示展开/收起
        int size = data.get(groupPosition).getRatePlan().size();
        // With five plans and show-all off, the toggle appears on row 2; with three or fewer plans
        // it never appears.
        if (size > 3 && childPosition == getChildrenCount(groupPosition) - 1) {
            holder.setVisible(R.id.tv_content, true);
        } else {
            holder.setVisible(R.id.tv_content, false);
        }

        // For five plans the text reads 查看剩余2个产品; it is replaced by 收起 while all plans are shown.
        String content = "查看剩余" + (size - 3) + "个产品";
        if (data.get(groupPosition).isShowAllChild()) {
            content = "收起";
        }

        TextView footer = (TextView) holder.get(R.id.tv_content);
        footer.setTag(R.id.hotel_tag_group_position, groupPosition);
        footer.setTag(R.id.hotel_tag_child_position, childPosition);
        footer.setText(content);
        footer.setOnClickListener(this);
    }

    /**
     * Reads the expand flag stored on the room-type bean, so the state survives scrolling and
     * redraws.
     */
    public boolean isExpand(int groupPosition) {
        HotelDetailModel.DataBean.RoomTypeBean entity = data.get(groupPosition);
        return entity.isExpand();
    }

    private void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * Show-all is reset on each expand, so a reopened group starts again at three plans; callers
     * pass false, so the full redraw is used rather than the insert animation.
     */
    private void expandGroup(int groupPosition, boolean animate) {
        HotelDetailModel.DataBean.RoomTypeBean entity = data.get(groupPosition);
        entity.setExpand(true);
        entity.setShowAllChild(false);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }

        listener.HotelExpandOnClick(groupPosition, true);
    }

    /**
     * Reports the collapse only after the flag is cleared and the list redrawn, so a listener that
     * scrolls sees the new layout.
     */
    private void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);

        listener.HotelExpandOnClick(groupPosition, false);
    }

    /**
     * Show-all is left as it is here; the next expandGroup resets it.
     */
    private void collapseGroup(int groupPosition, boolean animate) {
        data.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Cancel type 1 maps to 不可取消 and type 4 to 免费取消; any other type uses the last free point, or
     * returns an empty string when there is none.
     */
    private String getCanRoomCancel(HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean.CancelRuleBean cancelRuleBean) {
        if (cancelRuleBean.getCancelType() == 1) {
            return "不可取消";
        } else if (cancelRuleBean.getCancelType() == 4) {
            return "免费取消";
        } else {
            if (!TextUtils.isEmpty(cancelRuleBean.getLastFreePoint())) {
                return formateDate(cancelRuleBean.getLastFreePoint()) + "前免费取消";
            } else {
                return "";
            }
        }
    }

    /**
     * 时间转换
     */
    public static String formateDate(String dt) {

        // Returns an empty string for empty input and for text that does not parse.
        Date date = null;
        if (!TextUtils.isEmpty(dt)) {
            try {
                // The input must be in yyyy-MM-dd HH:mm:ss form; the result keeps only month, day,
                // hour and minute with Chinese unit marks.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dt);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                return "";
            }

            return new SimpleDateFormat("MM月dd日HH时mm分").format(date);

        }

        return "";

    }

    /**
     * Shared by header and child rows; payId is the id of the booking button inside the holder.
     */
    private void setPayBtn(BaseViewHolder holder, int payId, HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean productListBean,
                           HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean roomInfoBean, boolean isFull) {
        View layout = holder.get(payId);
        // A full room hides and disables the button; a disabled view does not fire its click
        // listener.
        if (isFull) { //满房
            holder.setVisible(payId, false);
            layout.setEnabled(false);
        } else {
            holder.setText(payId, "预订");
            holder.setBackgroundRes(payId, R.drawable.rec_orange);
            layout.setEnabled(true);
            // A new listener is attached on each bind so the button books the plan and room of the
            // row now shown, not those of an earlier row that used the same view.
            holder.get(payId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.HotelOnClick(productListBean, roomInfoBean);
                }
            });
        }
    }

    /**
     * Shows the source icon only for a non-empty source outside the three named ones, and only
     * when an image address exists; every other case hides the view so reused rows stay correct.
     */
    private void setResAndXiyi(BaseViewHolder holder, int ivId, HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean productListBean) {
        if (!TextUtils.isEmpty(productListBean.getHotelSource())) {
            if ("ELong".equals(productListBean.getHotelSource())
                    || "Ctrip".equals(productListBean.getHotelSource())
                    || "Jltour".equals(productListBean.getHotelSource())) {
                holder.setVisible(ivId, false);
            } else if (!TextUtils.isEmpty(productListBean.getHotelSource()) && !TextUtils.isEmpty(productListBean.getHotelSourceImg())) {
                holder.setVisible(ivId, true);
                GlideUtil.loadImgHotel(mContext, productListBean.getHotelSourceImg(), (ImageView) holder.get(ivId));
            } else {
                holder.setVisible(ivId, false);
            }
        } else {
            holder.setVisible(ivId, false);
        }

    }

    /**
     * 接口定义
     */
    public interface AdapterListener {
        /**
         * Called after a group is expanded or collapsed and after the show-all toggle, with the
         * group index and whether it is now open.
         */
        void HotelExpandOnClick(int groupPosition, boolean isExpand);

        /**
         * Called when a header with exactly one plan is tapped, or when a child row is tapped,
         * with the chosen plan and its room info.
         */
        void HotelItemOnClick(HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean productData, HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean roomInfoBean);

        /**
         * Called from the booking button on header or child rows.
         */
        void HotelOnClick(HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean productData, HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean roomInfoBean);
    }

    /**
     * 设置接口
     *
     * @param listener 接口
     */
    public void setListener(AdapterListener listener) {
        // Replaces any earlier listener; all later clicks go to this one.
        this.listener = listener;
    }

}
