/*
 * Binds each VIP hall product to one row of the item_vip layout, showing a thumbnail, city label,
 * hall name, opening hours, price and one or two rows of service icons. convert fills the text and
 * image views of a recycled holder, then calls initServiceView. initServiceView turns the
 * product's service string into a list and hands up to four items per row to addView. Holders are
 * reused, so both helpers reset visibility and child views on every bind instead of relying on
 * earlier state.
 */
package com.talritix.shanglvwuyou.vip.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.vip.model.VipModel;
import com.talritix.shanglvwuyou.vip.model.VipServiceModel;
import com.talritix.shanglvwuyou.vip.util.GetBeanUtil;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipModel.ResultListBean.ProductListBean, BaseViewHolder> {
    /**
     * Used to create the service ImageViews and to start image loads.
     */
    private Context context;

    public VipAdapter(List<VipModel.ResultListBean.ProductListBean> data, Context context) {
        super(R.layout.item_vip, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VipModel.ResultListBean.ProductListBean bean) {
        // Only the first '|'-separated entry of HeadFigure is loaded, and the empty placeholder
        // shows both while loading and on error.
        GlideUtil.loadImg(context, StrUtil.getCutString(bean.getHeadFigure(), "\\|", 0), (ImageView) baseViewHolder.getView(R.id.vip_img), R.mipmap.emty_small, R.mipmap.emty_small);
        baseViewHolder.setText(R.id.tv_city_name, bean.getCityName());
        // isShow is passed as setGone's flag, so the product bean itself decides whether this row
        // shows the city label.
        baseViewHolder.setGone(R.id.tv_city_name, bean.isShow());
        baseViewHolder.setText(R.id.vip_space_name, bean.getHallProductName());
        // Each time is cut at 'T', and the first five characters of the piece after it become the
        // clock time, so a value ending in T08:30:00 shows as 08:30. That piece needs at least
        // five characters or substring throws.
        baseViewHolder.setText(R.id.vip_time, "营业时间：" + StrUtil.getCutString(bean.getBusinessStartTimes(), "T", 1).substring(0, 5) + "-" + StrUtil.getCutString(bean.getBusinessEndTimes(), "T", 1).substring(0, 5));
        // The null check must come first because comparing a null Double unboxes it. A SalePrice
        // that is null, 0 or below falls back to HallProductUnitPrice.
        if (bean.getSalePrice() != null && bean.getSalePrice() > 0) {
            baseViewHolder.setText(R.id.tv_vip_price, CommonUtil.getRMB() + CommonUtil.getDecimalDouble(bean.getSalePrice()) + "元/人");
        } else {
            baseViewHolder.setText(R.id.tv_vip_price, CommonUtil.getRMB() + CommonUtil.getDecimalDouble(bean.getHallProductUnitPrice()) + "元/人");
        }

        TextView tvOldPrice = baseViewHolder.getView(R.id.tv_vip_old_price);
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        LinearLayout layoutTop = baseViewHolder.getView(R.id.layout_top);
        LinearLayout layoutBTop = baseViewHolder.getView(R.id.layout_b_top);
        initServiceView(bean, layoutTop, layoutBTop);
    }

    /**
     * 初始化服务选项，超过4个时分两行显示
     */
    public void initServiceView(VipModel.ResultListBean.ProductListBean bean, LinearLayout layoutTop, LinearLayout layout_b_top) {
        List<VipServiceModel> serviceList = GetBeanUtil.getBeanList(bean.getServiceItemsIDNames());
        // Six services, for example, give four icons on the top row and two on the bottom.
        if (serviceList.size() > 4) {
            layoutTop.setVisibility(View.VISIBLE);
            layout_b_top.setVisibility(View.VISIBLE);
            List<VipServiceModel> topList = serviceList.subList(0, 4);
            List<VipServiceModel> bottomList = serviceList.subList(4, serviceList.size());
            addView(layoutTop, topList);
            addView(layout_b_top, bottomList);
        } else {
            // The second row is hidden here so that a recycled holder which last showed more than
            // four services does not keep its stale icons.
            layoutTop.setVisibility(View.VISIBLE);
            layout_b_top.setVisibility(View.GONE);
            addView(layoutTop, serviceList);
        }
    }

    /**
     * 加载服务图标
     */
    public void addView(LinearLayout layout, List<VipServiceModel> vList) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Clearing first keeps icons from piling up when the same layout is bound again.
        layout.removeAllViews();
        for (int i = 0; i < vList.size(); i++) {
            // The first icon gets its own params with no margin so the row starts flush. The other
            // icons share one params object that has a 10-pixel left gap.
            if (i == 0) {
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ImageView iv = new ImageView(context);
                iv.setLayoutParams(linearParams);
                iv.setImageResource(vList.get(i).getServiceRes());
                layout.addView(iv);
            } else {
                ImageView iv = new ImageView(context);
                params.leftMargin = 10;
                iv.setLayoutParams(params);
                iv.setImageResource(vList.get(i).getServiceRes());
                layout.addView(iv);
            }
        }
    }


}
