/*
 * Shows the refund records of one train order as a list, each record drawn as a three-step
 * progress display. initView reads the order ID from the launching intent. initData wraps that ID
 * in a JSON request body and hands it to the presenter, which reports back through
 * getRefundTicketing, getRefundTicketSuccess or getRefundTicketFailed. Those callbacks switch the
 * MultipleStatusView between loading, content, empty and error states, and the retry button runs
 * initData again. The inner adapter draws each record, and the colours and icons of its steps
 * follow the record's refund status.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.train.model.response.RefundResponseModel;
import com.talritix.shanglvwuyou.train.presenter.TrainRefundDetailPresenter;
import com.talritix.shanglvwuyou.train.view.TrainRefundDetailView;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TrainRefundDetailActivity extends MvpActivity<TrainRefundDetailPresenter> implements TrainRefundDetailView {

    /**
     * Intent extra key under which the caller must put the order ID; if the extra is missing,
     * getStringExtra returns null and orderID becomes null.
     */
    public static final String KEY_ORDER_ID = "orderID";
    @BindView(R.id.content_view)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Overwritten in initView from the intent, so the empty default only holds before initView
     * runs.
     */
    private String orderID = "";
    private MyAdapter myAdapter;


    @Override
    protected TrainRefundDetailPresenter createPresenter() {
        return new TrainRefundDetailPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_train_refund;
    }

    @Override
    protected void initView() {
        // The right-hand title action calls callKeFu.
        setTitle("退票详情", "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callKeFu();
            }
        });
        orderID = this.getIntent().getStringExtra(KEY_ORDER_ID);
        // Retry repeats the whole request with the same orderID.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        // The request reuses the order-detail DataBean and fills in only its order ID. The wrapper
        // is then serialised by JsonUtil into a UTF-8 JSON request body.
        BaseRequestModel<TrainOrderDetailAty.DataBean> baseRequestModel = new BaseRequestModel<>();
        TrainOrderDetailAty.DataBean dataBeanX = new TrainOrderDetailAty.DataBean();
        dataBeanX.setOrderID(orderID);
        baseRequestModel.setData(dataBeanX);
        mvpPresenter.getRefundTicketList(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(baseRequestModel)
                )
        );

    }

    @Override
    public void getRefundTicketing() {
        // Runs when the request starts; loading stays visible until the success or failure
        // callback replaces it.
        multiplestatusview.showLoading();
    }

    @Override
    public void getRefundTicketSuccess(RefundResponseModel data) {
        // A null list and an empty list both lead to the empty state. Otherwise a new adapter is
        // built each time, so a retry replaces the rows instead of adding to them.
        if (data.getData() != null && data.getData().size() > 0) {
            myAdapter = new MyAdapter(data.getData());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(myAdapter);
            multiplestatusview.showContent();
        } else {
            multiplestatusview.showEmpty();
        }
    }

    @Override
    public void getRefundTicketFailed(String errorMsg) {
        ToastUtil.show(this, errorMsg);
        // The error state shows the retry button wired in initView.
        multiplestatusview.showError();
    }

    /**
     * Binds each refund record to one aty_refund_item_layout row.
     */
    private class MyAdapter extends BaseQuickAdapter<RefundResponseModel.DataBean, BaseViewHolder> {

        public MyAdapter(List<RefundResponseModel.DataBean> data) {
            super(R.layout.aty_refund_item_layout, data);
        }

        /**
         * 1:已经提交
         * 2:退款中
         * 3:退款完成
         */
        @Override
        protected void convert(BaseViewHolder helper, RefundResponseModel.DataBean item) {


            // Status "1" leaves both connectors, the second and third icons, and the step-two
            // label grey. Status "2" lights the first connector and the second icon. Status "3"
            // lights both connectors and both icons. Any other value changes none of these views.
            switch (item.getRefundStatus()) {
                case "1":
                    helper.setBackgroundColor(R.id.view_1, Color.parseColor("#999999"));
                    helper.setBackgroundColor(R.id.view_2, Color.parseColor("#999999"));
                    helper.setImageResource(R.id.iv_2, R.mipmap.icon_train_refund_disable);
                    helper.setImageResource(R.id.iv_3, R.mipmap.icon_train_refund_disable);
                    helper.setTextColor(R.id.tv_2_1, Color.parseColor("#999999"));
                    break;
                case "2":
                    helper.setBackgroundColor(R.id.view_1, Color.parseColor("#03a5ff"));
                    helper.setBackgroundColor(R.id.view_2, Color.parseColor("#999999"));
                    helper.setImageResource(R.id.iv_2, R.mipmap.icon_train_refund_enable);
                    helper.setImageResource(R.id.iv_3, R.mipmap.icon_train_refund_disable);
                    helper.setTextColor(R.id.tv_2_1, Color.parseColor("#222222"));
                    break;
                case "3":
                    helper.setBackgroundColor(R.id.view_1, Color.parseColor("#03a5ff"));
                    helper.setBackgroundColor(R.id.view_2, Color.parseColor("#03a5ff"));
                    helper.setImageResource(R.id.iv_2, R.mipmap.icon_train_refund_enable);
                    helper.setImageResource(R.id.iv_3, R.mipmap.icon_train_refund_enable);
                    helper.setTextColor(R.id.tv_2_1, Color.parseColor("#222222"));
                    break;
            }


            // The text fields are filled whatever the status. Amounts are formatted with
            // CommonUtil's currency sign and its decimal formatting.
            helper.setText(R.id.tv_1_1, item.getRefundAmountRemark() + "已经提交");
            helper.setText(R.id.tv_1_2, CommonUtil.getRMB() + CommonUtil.getDecimalDouble(item.getRefundAmountActually()));
            helper.setText(R.id.tv_1_3, "时间：" + item.getRefundApplyTime());

            helper.setText(R.id.tv_2_1, "退款中");
            // The approval time is shown as received, without formatting.
            helper.setText(R.id.tv_2_2, item.getRefundApproveTime());


            helper.setText(R.id.tv_3_1, "已退款");
            helper.setText(R.id.tv_3_2, "退款手续费 " + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(item.getRefundServiceFee()));

        }
    }
}
