/*
 * Shows the details of a VIP service order and lets the user cancel a booked order. onCreate calls
 * initData, which reads orderId from the extras and asks the presenter for the details. The
 * presenter answers through VipOrderBackView callbacks: getFirst, getSuc and getFail for loading,
 * and backFirst, backSuc and backFail for the cancel request. Both success callbacks store the
 * model and call initUI to redraw. The cancel click later reads its modification time from that
 * stored model. The status view's retry button repeats initData.
 */
package com.talritix.shanglvwuyou.vip.ui.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.vip.model.VipOrderMainModel;
import com.talritix.shanglvwuyou.vip.persenter.VipOrderBackPresenter;
import com.talritix.shanglvwuyou.vip.view.VipOrderBackView;

public class VipOrderAty extends MvpActivity<VipOrderBackPresenter> implements VipOrderBackView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_dynamic_content)
    TextView tvDynamicContent;
    @BindView(R.id.tv_vip_order_time)
    TextView tvVipOrderTime;

    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.tv_vip_order_plane_num)
    TextView tvVipOrderPlaneNum;
    @BindView(R.id.tv_one_date)
    TextView tvOneDate;
    @BindView(R.id.tv_one_address)
    TextView tvOneAddress;
    @BindView(R.id.tv_plan_address)
    TextView tvPlanAddress;
    @BindView(R.id.tv_plan_address_info)
    TextView tvPlanAddressInfo;
    @BindView(R.id.btn_order_vip_back)
    Button btnOrderVipBack;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    private String orderId;
    /**
     * Null until the first success callback. initUI and the cancel click both read it.
     */
    private VipOrderMainModel mVipOrderMainModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // Retry rereads orderId and sends a fresh detail request.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void initData() {
        orderId = (String) getIntent().getExtras().get("orderId");
        mvpPresenter.getOrderDetail(orderId);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_vip_order_infos;
    }

    @Override
    protected void initView() {
        setTitle("贵宾服务");
    }

    public void initUI() {
        // Product fields are filled only when ProductInfo is present.
        VipOrderMainModel.ProductInfoBean bean = mVipOrderMainModel.getProductInfo();
        VipOrderMainModel.OrderInfoBean planBean = mVipOrderMainModel.getOrderInfo();
        if (bean != null) {
            tvOrderNumber.setText(bean.getKeyID());
            tvOneAddress.setText(bean.getCity());
            tvPlanAddress.setText(bean.getStationName());
            tvPlanAddressInfo.setText(bean.getAddress());
        }
        tvVipOrderPlaneNum.setText(planBean.getTripNo());
        // This overwrites the KeyID set above, so the order number view always ends up showing
        // OrderID.
        tvOrderNumber.setText(planBean.getOrderID());
        // Hidden first so that only status 5 shows the cancel button. A redraw after cancelling
        // hides it again unless the status is still 5.
        btnOrderVipBack.setVisibility(View.GONE);
        // Codes 1 to 8 each set a label. Any other code leaves the previous text in place.
        switch (planBean.getOrderStatus()) {
            case 1:
                tvOrderState.setText("待支付");
                break;
            case 2:
                tvOrderState.setText("已取消");
                break;
            case 3:
                tvOrderState.setText("预订中");
                break;
            case 4:
                tvOrderState.setText("预订失败");
                break;
            case 5:
                tvOrderState.setText("预订成功");
                btnOrderVipBack.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvOrderState.setText("退订中");
                break;
            case 7:
                tvOrderState.setText("退订失败");
                break;
            case 8:
                tvOrderState.setText("退订成功");
                break;
        }
        tvDynamicContent.setText(planBean.getPersonCount() + "");
        // Keeps the first ten characters, e.g. the yyyy-MM-dd part of a longer timestamp. A
        // shorter string throws StringIndexOutOfBoundsException.
        tvVipOrderTime.setText(planBean.getArriveTime().substring(0, 10));
    }

    @OnClick(R.id.btn_order_vip_back)
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_order_vip_back:
                // Sends the order id, the stored Account and the modification time from the last
                // loaded model.
                mvpPresenter.backOrder(orderId, SharedUtil.getString(this, "Account"), mVipOrderMainModel.getOrderInfo().getModifyTime());
                break;
            default:
                break;
        }
    }

    @Override
    protected VipOrderBackPresenter createPresenter() {
        return new VipOrderBackPresenter(this);
    }

    @Override
    public void backFirst() {
        // A blocking dialog is used here. backSuc and backFail each dismiss it.
        getBaseLoadDialog().show();
    }

    @Override
    public void backSuc(VipOrderMainModel modelBean) {
        this.mVipOrderMainModel = modelBean;
        initUI();
        getBaseLoadDialog().dismiss();
    }

    @Override
    public void backFail(String msg) {
        getBaseLoadDialog().dismiss();
        // Shows a fixed failure text; msg is not displayed.
        ToastUtil.show(getApplicationContext(), "退订失败");
    }

    @Override
    public void getFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getSuc(VipOrderMainModel modelBean) {
        mVipOrderMainModel = modelBean;
        initUI();
        multiplestatusview.showContent();
    }

    @Override
    public void getFail(String msg) {
        // The error state offers the retry button set up in onCreate.
        multiplestatusview.showError(msg);
    }

    @Override
    public void cancleFirst() {

    }

    @Override
    public void cancleSuc(VipOrderMainModel orderDetailModel) {

    }

    @Override
    public void cancleFail(String msg) {

    }


    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        // This screen is not finished, so it stays beneath the login screen.
        startActivity(LoginAty.class, null);
    }
}
