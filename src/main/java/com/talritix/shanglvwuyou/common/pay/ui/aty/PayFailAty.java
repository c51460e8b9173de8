/*
 * Shows the booking-failure screen after a payment attempt. initView reads the order id, amount,
 * error message, tag and flags from the launching Intent, turns the tag into a product kind and
 * fills the labels. The same tag drives queryOrder, which opens the matching order-detail screen.
 * The isTurn flag is forwarded in queryOrder's extras and also used by setBack, where it decides
 * whether leaving returns to the flight list or just finishes with RESULT_OK. Hardware back and
 * the title back button both go through setBack.
 */
package com.talritix.shanglvwuyou.common.pay.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssOrderDetailAty;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.plane.ui.aty.FlightListActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.InterPlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainOrderDetailAty;
import com.talritix.shanglvwuyou.vip.ui.aty.VipH5Aty;

//支付失败
public class PayFailAty extends BaseActivity implements ResetLoginView {
    /**
     * 枚举
     */
    private static final int plane = 1;
    private static final int train = 2;
    private static final int ass = 3;
    private static final int itnPlane = 4;
    private static final int veh = 5;
    private static final int hotel = 6;
    private static final int VipMember = 7;
    /**
     * 是否需要重新跳转
     */
    boolean isTurn;
    /**
     * 是否是企业版本
     */
    boolean isShow = false;
    /**
     * 错误信息
     */
    String errMsg = "";
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_fail)
    TextView tvPayFail;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_fail_msg)
    TextView tvFailMsg;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pay_again)
    TextView tvPayAgain;
    @BindView(R.id.btn_pay_again)
    RelativeLayout btnPayAgain;
    /**
     * orderID, price and tag are copied from the Intent in initView; queryOrder later switches on
     * the tag read there.
     */
    String orderID;
    private String price;
    private String tag;
    private boolean isBeforePayVerifyFailed;

    @Override
    protected int getContentView() {
        return R.layout.aty_pay_fail;
    }

    @Override
    protected void initView() {
        setTitle("预订失败", new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                setBack();
            }
        });
        // Intent keys read here are "orderId", "isTurn", "show", "msg", "price" and "tag"; missing
        // booleans default to false.
        orderID = getIntent().getStringExtra("orderId");
        isTurn = getIntent().getBooleanExtra("isTurn", false);
        isShow = getIntent().getBooleanExtra("show", false);
        errMsg = getIntent().getStringExtra("msg");
        // The caller's message is shown when non-empty; otherwise the fallback text set near the
        // end of initView is used.
        if (!StrUtil.isEmpty(errMsg)) {
            tvPayFail.setText(errMsg);
        }
        price = getIntent().getStringExtra("price");
        tag = getIntent().getStringExtra("tag");
        int itype;
//        可能存在的类型
        switch (tag) {
            case "Plane":
                itype = plane;
                break;
            case "interPlane":
                itype = itnPlane;
                break;
            case "Hotel":
                itype = hotel;
                break;
            case "Vip":
                itype = VipMember;
                break;
            case "Train":
                itype = train;
                break;
            case "Ass":
                itype = ass;
                break;
            case "SzCar":
            case "DIDICar":
            case "GDCar":
                itype = veh;
                break;
            default:
                itype = -1;
                break;
        }
        String typeName;
        // Picks the product label; -1 falls to the default and is labelled as a plane ticket, so
        // an unknown tag such as "Foo" shows 机票订单.
        switch (itype) {
            case plane:
                typeName = "机票";
                break;
            case ass:
                typeName = "保险";
                break;
            case train:
                typeName = "火车";
                break;

            case itnPlane:
                typeName = "国际机票";
                break;
            case hotel:
                typeName = "酒店";
                break;
            case veh:
                typeName = "用车";
                break;
            case VipMember:
                typeName = "贵宾厅";
                break;
            default:
                typeName = "机票";
                break;
        }
//        支付类型
        if (isShow) {
//                企业版
            tvPayType.setText("企业支付");
            tvOrder.setText(typeName+"订单" + "   " + orderID);
        } else {
//                个人版
            tvPayType.setText("个人支付");
            tvOrder.setText(typeName+"订单" + "   " + orderID);
        }
        // The price string is shown as passed, prefixed with the currency symbol from CommonUtil,
        // with no number formatting.
        tvPrice.setText(CommonUtil.getRMB() + price);
        // The hotline comes from the shared value "hotTelNum" and falls back to the R.string.kefu
        // resource when empty; the phone icon later dials whatever this label shows.
        String tel = SharedUtil.getString(this, "hotTelNum");
        if (StrUtil.isEmpty(tel)) {
            tel = getResources().getString(R.string.kefu);
        }
        tvPhone.setText(tel);

        if (StrUtil.isEmpty(errMsg)) {
            tvPayFail.setText("预订失败，请稍后重试");
        }
        // The pay-again button is relabelled to return home, which matches its click handling that
        // opens MainAty.
        tvPayAgain.setText("返回首页");
    }

    @ClickJudge
    @OnClick({R.id.iv_phone, R.id.btn_order_detail, R.id.btn_pay_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone://客服电话
                // Passes the displayed number so the dialog uses the same fallback chosen in
                // initView.
                callDialog(this, "", tvPhone.getText().toString());
                break;
            case R.id.btn_order_detail: //查看订单
                queryOrder();
                break;
            case R.id.btn_pay_again: //返回首页
                startActivity(MainAty.class, null);
                break;

        }
    }


    /**
     * 跳转到支付订单查询页面
     */
    public void queryOrder() {
        Bundle bundle = new Bundle();
        // isTurn is forwarded so the opened screen receives the same flag this screen was started
        // with.
        bundle.putBoolean("isTurn", isTurn); //抛出订单列表
        int itype;
//        可能存在的类型
        switch (tag) {
            case "Plane":
                itype = plane;
                break;
            case "interPlane":
                itype = itnPlane;
                break;
            case "Vip":
                itype = VipMember;
                break;
            case "Train":
                itype = train;
                break;
            case "Ass":
                itype = ass;
                break;
            default:
                itype = -1;
                break;
        }
        switch (itype) {
            case plane:
                // Only the plane detail gets "isPerson"; the other kinds get "type" set to "0"
                // instead.
                bundle.putBoolean("isPerson", true);
                bundle.putString("orderId", orderID);
                startActivity(PlaneTicketOrderDetailAty.class, bundle);
                break;
            case itnPlane:
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(InterPlaneTicketOrderDetailAty.class, bundle);
                break;

            case VipMember:
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(VipH5Aty.class, bundle);
                break;
            case train:
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(TrainOrderDetailAty.class, bundle);
                break;
            case ass:
                bundle.putString("orderId", orderID);
                bundle.putString("type", "0");
                startActivity(AssOrderDetailAty.class, bundle);
                break;
        }
    }

    //        返回，重写逻辑
    public void setBack() {
        // When isTurn is set, returns to the flight list; CLEAR_TOP with SINGLE_TOP reuses an
        // existing instance in the task and drops the activities above it.
        if (isTurn) {
            Intent it = new Intent(PayFailAty.this, FlightListActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(it);
            this.finish();
        } else {
            // Otherwise a caller that started this screen for a result receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void resetLogin() {
        // Called when the session has expired: shows a toast and opens the login screen.
        ToastUtil.show(getApplicationContext(), "登录过期，请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    public void onBackPressed() {
        setBack();
    }

}
