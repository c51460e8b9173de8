/*
 * Renders each approver entry of a travel approval detail as one row, showing the approver name
 * with a coloured status tag, an optional opinion, the audit time and a nested list of booked
 * products. convert reads the approval log status: 0 is pending, 1 revoked, 2 approved and 3
 * rejected. A pending entry whose approver IDs match the stored "KeyID" value becomes level 5,
 * meaning pending on the current user. That level is passed to addProducts, which inflates one
 * product row per entry and calls setContent. setContent picks an orange icon for level 5 and a
 * gray icon otherwise, and formats the text by trip type.
 */
package com.talritix.shanglvwuyou.others.journey.adapter;

import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.view.RadiusBackgroundSpan;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.GetTravelApprovalDetailModel;

import java.util.List;

public class ApprovalStateDetailAdapter extends BaseQuickAdapter<GetTravelApprovalDetailModel.DataBean.ApproverInfosBean
        , BaseViewHolder> {

    /**
     * Appended as the quantity ("  x" plus this value) on air and train product lines; hotel lines
     * do not use it.
     */
    private int ticketCount;

    /**
     * Captured from the first bound row that has approval logs, then restored on every bind before
     * the status-specific colour is applied. This keeps a recycled row from keeping the approved
     * or rejected opinion colour of the row it showed before.
     */
    private ColorStateList opinionDefaultColors;

    /**
     * Row layout is item_approval_product; ticketCount applies to every row of this adapter.
     */
    public ApprovalStateDetailAdapter(List<GetTravelApprovalDetailModel.DataBean.ApproverInfosBean> data, int ticketCount) {
        super(R.layout.item_approval_product, data);
        this.ticketCount=ticketCount;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetTravelApprovalDetailModel
            .DataBean.ApproverInfosBean tmcApplyTbListBean) {

        ImageView iv = baseViewHolder.getView(R.id.iv_approval_state); // 审批状态图标
        TextView tv_approval_person_state = baseViewHolder.getView(R.id.tv_approval_person_state); // 审批人 及 审批状态
        TextView tv_approval_opinion = baseViewHolder.getView(R.id.tv_approval_opinion); // 审批意见
        TextView tv_approval_time = baseViewHolder.getView(R.id.tv_approval_time); // 审批时间
        LinearLayout lyProducts = baseViewHolder.getView(R.id.ly_products); // 产品展示

        // 审批人
        tv_approval_person_state.setText(tmcApplyTbListBean.getApproverInfoNames());

        // 审批状态
        if (tmcApplyTbListBean.getApprovalLogs() != null) {

            int tvTagColor = 0; // 状态标签文字颜色
            int tvTagBgColor = 0; // 状态标签背景颜色
            int tvColor = 0; // 名字文字颜色
            String tag = ""; // 状态标签

            // 审批时间
            String time = DateUtil.getDateFormatMDHM(tmcApplyTbListBean.getApprovalLogs().getAuditTime());
            // Set before the switch; pending status then hides it, while the other statuses show
            // it.
            tv_approval_time.setText(time);

            // 审批意见
            if (!StrUtil.isEmpty(tmcApplyTbListBean.getApprovalLogs().getRemarks())) {
                tv_approval_opinion.setText("(审批意见: " + tmcApplyTbListBean
                        .getApprovalLogs().getRemarks() + ")");
                tv_approval_opinion.setVisibility(View.VISIBLE);
            } else {
                tv_approval_opinion.setVisibility(View.GONE);
            }

            // Must come before the switch, because cases 2 and 3 override this colour and the
            // other cases rely on the restored default.
            if (opinionDefaultColors == null) opinionDefaultColors = tv_approval_opinion.getTextColors();
            tv_approval_opinion.setTextColor(opinionDefaultColors);

            // 审批状态与 ImageLevel 对应, 5 为待我审批
            switch (tmcApplyTbListBean.getApprovalLogs().getStatus()) {
                case 0:
                    // 待审批
                    if (tmcApplyTbListBean.getApproverInfoIDs().equals(SharedUtil.getString(mContext, "KeyID"))) {
                        // 审批人是我
                        iv.setImageLevel(5); //图片: 待我审批
                        // Passing 5 rather than the status 0 is what makes setContent choose the
                        // orange icons and the dark text.
                        addProducts(5, lyProducts, tmcApplyTbListBean); // 添加产品列表
                        tag = "待我审批";

                        tvColor = mContext.getResources().getColor(R.color.approval_state_wait_me);
                        tvTagColor = mContext.getResources().getColor(R.color.approval_state_wait_me);
                        tvTagBgColor = mContext.getResources().getColor(R.color.approval_state_wait_me_bg);
                    } else {
                        // 大家
                        iv.setImageLevel(0); //图片: 待审批
                        addProducts(0, lyProducts, tmcApplyTbListBean); // 添加产品列表
                        tag = "待审批";
                        tvColor = mContext.getResources().getColor(R.color.approval_state_wait);
                        tvTagColor = mContext.getResources().getColor(R.color.approval_state_wait);
                        tvTagBgColor = mContext.getResources().getColor(R.color.approval_state_wait_bg);
                    }
                    // A pending entry has no audit time yet, so the time set above is hidden.
                    tv_approval_time.setVisibility(View.GONE); // 没有审批时间
                    break;

                case 1:
                    // Uses status 1 directly as both the image level and the product status, so
                    // the product rows get gray icons.
                    iv.setImageLevel(tmcApplyTbListBean.getApprovalLogs().getStatus()); // 图片: 审批撤销
                    addProducts(tmcApplyTbListBean.getApprovalLogs().getStatus()
                            , lyProducts, tmcApplyTbListBean); // 添加产品列表
                    tag = "审批撤销";

                    tvColor = mContext.getResources().getColor(R.color.approval_state_down);
                    tvTagColor = mContext.getResources().getColor(R.color.approval_state_down);
                    tvTagBgColor = mContext.getResources().getColor(R.color.approval_state_down_bg);

                    tv_approval_time.setVisibility(View.VISIBLE); // 有审批时间
                    break;

                case 2:
                    addProducts(tmcApplyTbListBean.getApprovalLogs().getStatus()
                            , lyProducts, tmcApplyTbListBean);
                    iv.setImageLevel(tmcApplyTbListBean.getApprovalLogs().getStatus());
                    tag = "审批通过";

                    tvColor = mContext.getResources().getColor(R.color.color_app_text_black111);
                    tvTagColor = mContext.getResources().getColor(R.color.approval_state_ok);
                    tvTagBgColor = mContext.getResources().getColor(R.color.approval_state_ok_bg);

                    //审批意见
                    tv_approval_opinion.setTextColor(mContext.getResources().getColor(R.color.approval_state_wait));
                    tv_approval_time.setVisibility(View.VISIBLE); // 有审批时间
                    break;

                case 3:
                    addProducts(tmcApplyTbListBean.getApprovalLogs().getStatus()
                            , lyProducts, tmcApplyTbListBean); // 添加产品列表
                    iv.setImageLevel(tmcApplyTbListBean.getApprovalLogs().getStatus());
                    tag = "审批驳回";

                    tvColor = mContext.getResources().getColor(R.color.approval_state_down);
                    tvTagColor = mContext.getResources().getColor(R.color.approval_state_down);
                    tvTagBgColor = mContext.getResources().getColor(R.color.approval_state_down_bg);

                    // For a rejected entry the opinion takes the same colour as the name and the
                    // tag.
                    tv_approval_opinion.setTextColor(mContext.getResources().getColor(R.color.approval_state_down));
                    tv_approval_time.setVisibility(View.VISIBLE); // 有审批时间
                    break;

                default:
                    break;
            }

            // 姓名+审批状态: 待审批
            this.radiusTagSpan(tv_approval_person_state, tvColor, tvTagColor, tvTagBgColor,
                    tmcApplyTbListBean.getApproverInfoNames(), tag);
        } else {
            // With no approval log the name keeps the plain text set above with no tag, and the
            // products are cleared so a recycled row shows none.
            lyProducts.removeAllViews();
            tv_approval_time.setVisibility(View.GONE);
            tv_approval_opinion.setVisibility(View.GONE);
        }

        // 最后一个分割线 隐藏
        if (getData().size() == 0 || getData().size() - 1 == baseViewHolder.getLayoutPosition()){
            baseViewHolder.setGone(R.id.id_dashView, false);
        }else {
            baseViewHolder.setGone(R.id.id_dashView, true);
        }
    }

    /**
     * 标签背景
     *
     * @param tv          显示textVIew
     * @param text        内容文字
     * @param tag         标签文字
     */
    private void radiusTagSpan(TextView tv, int tvColor, int tagColor, int tagBgColor, String text, String tag) {
        // Joins the name and the tag with one space, for example "AB" and "审批通过" give "AB 审批通过"
        // (length 7). The tag background then covers 3..7 and the name colour covers 0..2. With an
        // empty tag the text is "AB ", the background range is empty (3..3) and the name still
        // gets colour 0..2.
        text = text + " " + tag;
        SpannableString ss = new SpannableString(text);

        // 1.标签设置背景
        RadiusBackgroundSpan radiusBackgroundSpan = new RadiusBackgroundSpan(36, 10, 20,
                -10, 30, tagColor, tagBgColor);
        // The tag range is counted from the end, so it stays right even when the name contains
        // spaces.
        ss.setSpan(radiusBackgroundSpan, text.length() - tag.length(), text.length(), Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);

        // 2.名字颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(tvColor);
        // The extra minus 1 leaves the separating space out of the name colour.
        ss.setSpan(colorSpan, 0, text.length() - tag.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(ss);
    }

    private void addProducts(int status, LinearLayout lyProducts, GetTravelApprovalDetailModel
            .DataBean.ApproverInfosBean tmcApplyTbListBean) {

        // A null bean returns before the clear below, so the layout keeps whatever children it
        // had.
        if (tmcApplyTbListBean == null) return;
        List<GetTravelApprovalDetailModel.DataBean.ApproverInfosBean.ProductDetails> productDetailsList =
                tmcApplyTbListBean.getProductDetails();
        // Old children are always removed; an empty or missing list leaves lyProducts empty.
        lyProducts.removeAllViews();
        if (!ListUtils.isEmpty(productDetailsList)) {

            for (int i = 0; i < productDetailsList.size(); i++) {
                GetTravelApprovalDetailModel.DataBean.ApproverInfosBean.ProductDetails productDetails =
                        productDetailsList.get(i);

                // With a null parent, the root layout parameters from the XML are not applied;
                // addView below gives the row the LinearLayout defaults.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_approval_product_detail, null);

                ImageView iv_approval_product_type = view.findViewById(R.id.iv_approval_product_type);
                TextView tv_approval_product_detail = view.findViewById(R.id.tv_approval_product_detail);

                // 产品类型: air, interAir, train, hotel, interHotel
                setContent(status, productDetails, iv_approval_product_type, tv_approval_product_detail);

                lyProducts.addView(view);
            }
        }
    }

    private void setContent(int status, GetTravelApprovalDetailModel.DataBean.ApproverInfosBean
            .ProductDetails productDetails, ImageView iv_approval_product_type, TextView
            tv_approval_product_detail) {

        // Domestic and international flights share one format. A trip sign that matches no branch
        // leaves the newly inflated row with its layout defaults.
        if ("air".equals(productDetails.getTripNameSign()) || "interAir".equals(productDetails.getTripNameSign())) {
            // status=5 待我审批 显示橘色图标
            // 其余状态 显示灰色图标
            if (status == 5) {
                iv_approval_product_type.setImageResource(R.mipmap.travel_approval_plane_orange);
                tv_approval_product_detail.setTextColor(mContext.getResources().getColor(R.color.color_app_text_black111));
            } else {
                iv_approval_product_type.setImageResource(R.mipmap.travel_approval_plane_gray);
                tv_approval_product_detail.setTextColor(mContext.getResources().getColor(R.color.approval_state_wait));
            }
            // Builds "date  from-to  tripNo  ￥amount", for example ending "￥800" with an order
            // amount of 800.
            StringBuilder stringBuilder = new StringBuilder()
                    .append(DateUtil.getYMDTRAVEL(productDetails.getSetOutBeginTime()))
                    .append("  ")
                    .append(productDetails.getFromStation())
                    .append("-")
                    .append(productDetails.getArriveStation())
                    .append("  ")
                    .append(productDetails.getTripNo())
                    .append("  ")
                    .append("￥")
                    .append(productDetails.getOrderAmount());
            // Both branches end with "  x" plus ticketCount; the only difference is the discount
            // in parentheses. For example, with no discount and ticketCount 2, the line ends "￥800
            // x2".
            if (!StrUtil.isEmpty(productDetails.getDiscountRate())){
                stringBuilder.append("  (");
                stringBuilder .append(productDetails.getDiscountRate());
                stringBuilder .append(")");
                stringBuilder .append("  x");
                stringBuilder .append(this.ticketCount);
            }else{
                stringBuilder .append("  x");
                stringBuilder .append(this.ticketCount);
            }
            tv_approval_product_detail.setText(stringBuilder);
        } else if ("train".equals(productDetails.getTripNameSign())) {
            if (status == 5) {
                iv_approval_product_type.setImageResource(R.mipmap.travel_approval_train_orange);
                tv_approval_product_detail.setTextColor(mContext.getResources().getColor(R.color.color_app_text_black111));
            } else {
                iv_approval_product_type.setImageResource(R.mipmap.travel_approval_train_gray);
                tv_approval_product_detail.setTextColor(mContext.getResources().getColor(R.color.approval_state_wait));
            }
            // Train lines add the cabin between the trip number and the price, and show no
            // discount.
            tv_approval_product_detail.setText(new StringBuilder()
                    .append(DateUtil.getYMDTRAVEL(productDetails.getSetOutBeginTime()))
                    .append("  ")
                    .append(productDetails.getFromStation())
                    .append("-")
                    .append(productDetails.getArriveStation())
                    .append("  ")
                    .append(productDetails.getTripNo())
                    .append("  ")
                    .append(productDetails.getCabin())
                    .append("  ")
                    .append("￥")
                    .append(productDetails.getOrderAmount())
                    .append("  x")
                    .append(this.ticketCount));
        } else if ("hotel".equals(productDetails.getTripNameSign()) || "interHotel".equals(productDetails.getTripNameSign())) {
            if (status == 5) {
                iv_approval_product_type.setImageResource(R.mipmap.travel_approval_hotel_orange);
                tv_approval_product_detail.setTextColor(mContext.getResources().getColor(R.color.color_app_text_black111));
            } else {
                iv_approval_product_type.setImageResource(R.mipmap.travel_approval_hotel_gray);
                tv_approval_product_detail.setTextColor(mContext.getResources().getColor(R.color.approval_state_wait));
            }
            // Hotel lines use the check-in time, the city, the room and night counts, and the sale
            // price labelled as a total; ticketCount is not used.
            tv_approval_product_detail.setText(new StringBuilder()
                    .append(DateUtil.getYMDTRAVEL(productDetails.getInHotelTime()))
                    .append("  ")
                    .append(productDetails.getCityName())
                    .append("  间数:")
                    .append(productDetails.getRoomCount())
                    .append("  夜数:")
                    .append(productDetails.getNightCount())
                    .append("  总价￥")
                    .append(productDetails.getSalePrice()));
        }
    }

}
