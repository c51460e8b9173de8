/*
 * Shows an order's insurance policies one per row, with the policy holder, unit price, a status
 * label taken from the numeric order status and, for some statuses, the policy number and a refund
 * button. The constructor runs initData once, so policies sharing a type show the type name only
 * on the first of them in list order. A status 5 row can offer a refund, and its click goes to the
 * backListener set by the caller. The isNotShowRefund flag passed at construction hides that
 * button on every row.
 */
package com.talritix.shanglvwuyou.plane.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.plane.persenter.InsuranceBackPresenter;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

public class InsurancePlaneAdapter extends BaseQuickAdapter<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean, BaseViewHolder> {

    private InsuranceBackPresenter backPresenter;
    /**
     * Maps an insurance type id to the first policy of that type, and only initData fills it.
     */
    private HashMap<Integer, GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> accList = new HashMap<>();
    private Context context;
    /**
     * When true, the refund button stays hidden even inside the refund window.
     */
    private boolean isNotShowRefund;


    public InsurancePlaneAdapter(List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> data, InsuranceBackPresenter
            backPresenter, boolean isNotShowRefund, Context context) {
        super(R.layout.item_insurance, data);
        this.backPresenter = backPresenter;
        this.context = context;
        this.isNotShowRefund = isNotShowRefund;
        initData(data);
    }

    public backListener getBackListener() {
        return backListener;
    }

    public void setBackListener(backListener backListener) {
        this.backListener = backListener;
    }

    /**
     * This is read when the refund button is clicked, not when the row is bound, so it may be set
     * after the adapter is attached.
     */
    private backListener backListener;


    @Override
    protected void convert(BaseViewHolder baseViewHolder, final GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean infos) {


        baseViewHolder.setText(R.id.tv_name, infos.getInsurTypeName());

        baseViewHolder.setOnClickListener(R.id.iv_insu_about, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The about icon opens a dialog titled with the product name that shows its
                // explanation.
                DialogUtil.showMsg(context, infos.getInsuranceProductName(), infos.getInsuranceExplanation());
            }
        });

        baseViewHolder.setGone(R.id.tv_name, infos.isVisi());
        // The refund button and the policy number start hidden on every bind, so a recycled row
        // shows them only when its own status branch turns them on.
        baseViewHolder.setGone(R.id.tv_insu_apply_back, false);
        baseViewHolder.setGone(R.id.tv_insu_numb, false);
        baseViewHolder.setText(R.id.tv_insu_name, infos.getPolicyHolder());
        baseViewHolder.setText(R.id.tv_insu_acc_price, CommonUtil.getRMB() + infos.getInsurancePrice() + "/份");
        // The begin time loses every "-" and "T" before parsing, so a value shaped like
        // yyyy-MM-ddTHH:mm:ss reaches IDCardUtil.getTimeMilli as yyyyMMddHH:mm:ss.
        String oldTime = infos.getInsuranceBeginTime();
        String newFly = oldTime.replaceAll("-", "");
        newFly = newFly.replaceAll("T", "");
        Log.i("---fly----", newFly);
        // Statuses 1 to 10 each set their own label, and only status 4 shows the file view.
        if (infos.getOrderStatus() == 1) {
            baseViewHolder.setText(R.id.tv_insu_status, "待支付");
            baseViewHolder.setGone(R.id.tv_file, false);
        } else if (infos.getOrderStatus() == 2) {
            baseViewHolder.setText(R.id.tv_insu_status, "已取消");
            baseViewHolder.setGone(R.id.tv_file, false);
        } else if (infos.getOrderStatus() == 3) {
            baseViewHolder.setText(R.id.tv_insu_status, "支付成功");
            baseViewHolder.setGone(R.id.tv_file, false);
        } else if (infos.getOrderStatus() == 4) {
            baseViewHolder.setText(R.id.tv_insu_status, "投保失败");
            baseViewHolder.setGone(R.id.tv_file, true);
        } else if (infos.getOrderStatus() == 5) {
            baseViewHolder.setText(R.id.tv_insu_status, "投保成功");
            baseViewHolder.setGone(R.id.tv_file, false);

            // Statuses 5 to 10 show the policy number. It is hidden before the branches.
            baseViewHolder.setGone(R.id.tv_insu_numb, true);

            try {
                // refund is offered only until one hour before the cover begins
                long timeMill = IDCardUtil.getTimeMilli(newFly.trim());
                // 1000 * 60 * 60 is 3,600,000 ms, which is one hour. If parsing throws, the catch
                // leaves the button hidden as it was set above.
                if (System.currentTimeMillis() > timeMill - (1000 * 60 * 60) || isNotShowRefund) {
                    baseViewHolder.setGone(R.id.tv_insu_apply_back, false);
                } else {
                    baseViewHolder.setGone(R.id.tv_insu_apply_back, true);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            baseViewHolder.setOnClickListener(R.id.tv_insu_apply_back, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backListener.back(infos);
                }
            });

        } else if (infos.getOrderStatus() == 6) {
            baseViewHolder.setText(R.id.tv_insu_status, "撤保中");
            baseViewHolder.setGone(R.id.tv_file, false);

            baseViewHolder.setGone(R.id.tv_insu_numb, true);
        } else if (infos.getOrderStatus() == 7) {
            baseViewHolder.setText(R.id.tv_insu_status, "撤保失败");
            baseViewHolder.setGone(R.id.tv_file, false);

            baseViewHolder.setGone(R.id.tv_insu_numb, true);
        } else if (infos.getOrderStatus() == 8) {
            baseViewHolder.setText(R.id.tv_insu_status, "退款中");
            baseViewHolder.setGone(R.id.tv_file, false);

            baseViewHolder.setGone(R.id.tv_insu_numb, true);
        } else if (infos.getOrderStatus() == 9) {
            baseViewHolder.setText(R.id.tv_insu_status, "退款失败");
            baseViewHolder.setGone(R.id.tv_file, false);

            baseViewHolder.setGone(R.id.tv_insu_numb, true);
        } else if (infos.getOrderStatus() == 10) {
            baseViewHolder.setText(R.id.tv_insu_status, "退款成功");
            baseViewHolder.setGone(R.id.tv_file, false);

            baseViewHolder.setGone(R.id.tv_insu_numb, true);
        }
        // The number text is set for every status, but it is visible only where a branch above
        // turned it on.
        baseViewHolder.setText(R.id.tv_insu_numb, infos.getInsurNumber());

    }

    // only the first item of each insurance type shows the type name
    private void initData(List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> data) {

        // Each flag is cleared first and set again only for a bean whose type id is not yet in
        // accList, so a second policy of the same type keeps the name hidden.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setVisi(false);
            int id = data.get(i).getInsurTypeID();
            if (!accList.containsKey(id)) {
                accList.put(id, data.get(i));
                data.get(i).setVisi(true);
            }
        }
    }

    /**
     * The caller implements this to handle a refund request for the given policy.
     */
    public interface backListener {
        void back(GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean infos);

    }
}
