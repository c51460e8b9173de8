/*
 * Shows one row per insurance type with its name, profile hint, price and an about icon.
 * getSelectModel picks a type's chosen product, which is the first checked entry in its product
 * list. When one exists, the row shows that product's coverage and face price; otherwise it shows
 * the type's lowest price and no coverage text. setOnListener must be called before rows are
 * bound, because convert attaches the about click handler only when the field is non-null.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.ui.util.MoneyUtil;

import java.util.List;

public class InsuranceAdapter extends BaseQuickAdapter<TypeGroupListBean, BaseViewHolder> {

    private onAboutListener onListener;
    /**
     * When true, the discount badge appears on the first row only.
     */
    private boolean isShowYouHui;

    public InsuranceAdapter(List<TypeGroupListBean> data, boolean isShowYouHui) {
        super(R.layout.item_insurance_write_plane, data);
        this.isShowYouHui = isShowYouHui;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final TypeGroupListBean insuranceModel) {
        baseViewHolder.setText(R.id.tv_order_plane_accident, insuranceModel.getInsurTypeName());
        TextView tvCoverage = baseViewHolder.getView(R.id.tv_coverage_acc);
        // The type profile is set as a hint, so it shows only while the coverage text is empty, as
        // it is for a type with no checked product.
        tvCoverage.setHint(insuranceModel.getInsurTypeProfile());
        // BaseViewHolder.setGone shows the view when passed true and removes it when false. The
        // else branch keeps recycled rows past position 0 from keeping the badge.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setGone(R.id.iv_ass_free, isShowYouHui);
        } else {
            baseViewHolder.setGone(R.id.iv_ass_free, false);
        }
        final TypeGroupListBean.InsurProListBean selectModel = getSelectModel(insuranceModel.getInsurProList());
        if (onListener != null)
            baseViewHolder.setOnClickListener(R.id.iv_acc_about, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onListener.OnClickAboutListener(insuranceModel.getInsurTypeName(), selectModel.getInsurProfile());
                }
            });
        baseViewHolder.getView(R.id.iv_insurance).setSelected(selectModel != null);
        TextView tvCost = baseViewHolder.getView(R.id.tv_cost_acc);
        if (selectModel == null) {
            baseViewHolder.setGone(R.id.iv_dont_buy_acc, false);
            baseViewHolder.setGone(R.id.iv_acc_about, false);
            baseViewHolder.setText(R.id.tv_coverage_acc, "");
            // Three text pieces are paired by index with three colour resources: the currency
            // symbol, the price formatted by MoneyUtil, and the per-copy suffix.
            tvCost.setText(CommonUtil.setTextDifferentColor(mContext, new String[]{CommonUtil.getRMB(),
                    MoneyUtil.getDecimalDouble(insuranceModel.getLowestPrice()), "/份"},
                    new int[]{R.color.black_333, R.color.color_orange_btn, R.color.black_333}));
        } else {
            baseViewHolder.setGone(R.id.iv_dont_buy_acc, false);
            String countStr = "/份";
            baseViewHolder.setGone(R.id.iv_acc_about, true);
            String strCoverage = "保额：" + selectModel.getInsurCoverage();
            baseViewHolder.setText(R.id.tv_coverage_acc, strCoverage);
            tvCost.setText(CommonUtil.setTextDifferentColor(mContext, new String[]{CommonUtil.getRMB(),
                    MoneyUtil.getDecimalDouble(selectModel.getInsurFacePrice()), countStr},
                    new int[]{R.color.black_333, R.color.color_orange_btn, R.color.black_333}));
        }
    }


    /**
     * Returns the first checked product in list order, or null for a null or empty list, or when
     * nothing is checked.
     */
    private TypeGroupListBean.InsurProListBean getSelectModel(List<TypeGroupListBean.InsurProListBean> insuranceProductList) {
        if (insuranceProductList != null && insuranceProductList.size() > 0) {
            for (int i = 0; i < insuranceProductList.size(); i++) {
                if (insuranceProductList.get(i).isChecked()) {
                    return insuranceProductList.get(i);
                }
            }
        }
        return null;
    }

    public void setOnListener(onAboutListener onListener) {
        this.onListener = onListener;
    }

    /**
     * The callback for the about icon receives the type name as the title and the product profile
     * as the message, and InsuranceMustBuyAdapter reuses it.
     */
    public interface onAboutListener {
        void OnClickAboutListener(String title, String msg);
    }
}
