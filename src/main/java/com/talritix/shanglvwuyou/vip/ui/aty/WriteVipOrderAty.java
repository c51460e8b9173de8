/*
 * Collects a lounge order and submits it. initView reads the chosen lounge and the pay mode from
 * the Intent extras and fills the contact fields from saved user data. onClick drives the time
 * picker, the person counter and submit. commit() validates the form, builds a VipOrderModel and
 * sends it as JSON through the presenter. The presenter answers through CreateFrist (show
 * loading), then CreateSuc or CreateFail (hide loading), or through resetLogin. showCount and
 * commit use the same personCount and unit price, so the total on screen matches the amount sent.
 */
package com.talritix.shanglvwuyou.vip.ui.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.util.TimeSelector;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.vip.model.VipOrderBackModel;
import com.talritix.shanglvwuyou.vip.model.VipOrderModel;
import com.talritix.shanglvwuyou.vip.model.VipSpaceModel;
import com.talritix.shanglvwuyou.vip.persenter.VipOrderPresenter;
import com.talritix.shanglvwuyou.vip.view.VipCreateOrderView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 贵宾厅填写订单: the lounge chosen on VipSpaceInfosAty ("info"), the flight it is used with, the
 * number of persons and the contact; the order goes to the server and then to payment. Company
 * pay is used when the approval check allowed it ("isAllowCompanyPay").
 */
public class WriteVipOrderAty extends MvpActivity<VipOrderPresenter> implements VipCreateOrderView, View.OnClickListener {

    /**
     * Accepts exactly 11 digits starting with 1. Pattern.matches needs the whole string to match,
     * so inner spaces or a country prefix fail.
     */
    private static final String PATTERN_PHONE = "1\\d{10}";

    private EditText etFlightNo;
    private TextView tvFlightTime;
    private TextView tvPersonCount;
    private EditText etLinkMan;
    private EditText etLinkTel;
    private TextView tvTotal;

    private VipSpaceModel.ProductInfoBean info;
    /**
     * Starts at 1, and the minus button never takes it below 1; the plus button has no upper
     * limit.
     */
    private int personCount = 1;
    private boolean isAllowCompanyPay;

    @Override
    protected VipOrderPresenter createPresenter() {
        return new VipOrderPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_write_vip_order;
    }

    @Override
    protected void initView() {
        setTitle("填写订单");
        Bundle bundle = getIntent().getExtras();
        // The "info" extra must carry the lounge as JSON. Every name and price shown or sent below
        // is read from this parsed object.
        info = JsonUtil.fromJson(bundle.getString("info"), VipSpaceModel.ProductInfoBean.class);
        // A missing extra reads as false, which selects personal payment for the label, the
        // order's payMode and the payment screen.
        isAllowCompanyPay = bundle.getBoolean("isAllowCompanyPay");
        etFlightNo = findViewById(R.id.et_flight_no);
        tvFlightTime = findViewById(R.id.tv_flight_time);
        tvPersonCount = findViewById(R.id.tv_person_count);
        etLinkMan = findViewById(R.id.et_link_man);
        etLinkTel = findViewById(R.id.et_link_tel);
        tvTotal = findViewById(R.id.tv_total);
        ((TextView) findViewById(R.id.tv_hall_name)).setText(info.getHallProductName());
        ((TextView) findViewById(R.id.tv_price)).setText(CommonUtil.getRMB() + info.getSalePrice() + "/人");
        ((TextView) findViewById(R.id.tv_pay_type)).setText(isAllowCompanyPay ? "企业支付" : "个人支付");
        // The contact fields start with the saved user name and phone, and the user can still edit
        // them.
        etLinkMan.setText(SharedUtil.getString(this, "userName"));
        etLinkTel.setText(SharedUtil.getString(this, "Phone"));
        tvFlightTime.setOnClickListener(this);
        findViewById(R.id.tv_person_minus).setOnClickListener(this);
        findViewById(R.id.tv_person_plus).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        // Shows the initial count of 1 and its total before any click.
        showCount();
    }

    private void showCount() {
        tvPersonCount.setText(String.valueOf(personCount));
        // The total is the unit price times the number of persons; for example, 200 per person for
        // 3 persons gives 600 before CommonUtil.getDecimalDouble formats it after the getRMB()
        // prefix.
        tvTotal.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(info.getSalePrice() * personCount));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_flight_time:
                // The picker range runs from now to three months ahead, both in yyyy-MM-dd HH:mm
                // format. The chosen text goes into tvFlightTime unchanged and is later sent as
                // the arrive time.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                Calendar end = Calendar.getInstance();
                end.add(Calendar.MONTH, 3);
                TimeSelector selector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvFlightTime.setText(time);
                    }
                }, format.format(new Date()), format.format(end.getTime()));
                selector.setTitle("航班起飞时间");
                selector.setMode(TimeSelector.MODE.YMDHM);
                selector.show();
                break;
            case R.id.tv_person_minus:
                // Decrements only while above 1, so the order always has at least one person.
                if (personCount > 1) {
                    personCount--;
                    showCount();
                }
                break;
            case R.id.tv_person_plus:
                personCount++;
                showCount();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // The flight number is trimmed and upper-cased, so " ab123 " is sent as "AB123".
        String flightNo = etFlightNo.getText().toString().trim().toUpperCase();
        String linkTel = etLinkTel.getText().toString().trim();
        // The checks run in screen order and stop at the first failure with a toast. Nothing is
        // sent until all four pass.
        if (StrUtil.isEmpty(flightNo)) {
            ToastUtil.show(this, "请输入航班号");
            return;
        }
        if (StrUtil.isEmpty(tvFlightTime.getText().toString())) {
            ToastUtil.show(this, "请选择航班起飞时间");
            return;
        }
        if (StrUtil.isEmpty(etLinkMan.getText().toString().trim())) {
            ToastUtil.show(this, "请输入联系人姓名");
            return;
        }
        // linkTel was trimmed above, so leading or trailing spaces alone do not fail this check.
        if (!Pattern.matches(PATTERN_PHONE, linkTel)) {
            ToastUtil.show(this, "请输入正确的手机号");
            return;
        }
        VipOrderModel order = new VipOrderModel();
        order.setHallKeyID(info.getKeyID());
        order.setHallName(info.getHallProductName());
        order.setTripNo(flightNo);
        order.setArriveTime(tvFlightTime.getText().toString());
        order.setPersonCount(personCount);
        order.setLinkMan(etLinkMan.getText().toString().trim());
        order.setLinkTel(linkTel);
        order.setHallSalePrice(info.getSalePrice());
        order.setServiceFee(info.getServiceFee());
        // The amount is computed here from the same unit price and count that showCount uses, not
        // read from tvTotal. serviceFee is sent as a separate field and is not added in.
        order.setOrderAmount(info.getSalePrice() * personCount);
        // payMode is 2 for company pay and 1 for personal pay. CreateSuc sends the same choice to
        // the payment screen as the string "2" or "1".
        order.setPayMode(isAllowCompanyPay ? 2 : 1);
        // When no "applyId" extra exists, getStringExtra returns null and the order carries null.
        order.setTOBAppoveID(getIntent().getStringExtra("applyId"));
        // The buyer identity fields come from the user data saved in SharedUtil, not from the
        // form.
        order.setUserIDCG(SharedUtil.getString(this, "KeyID"));
        order.setUserNameCG(SharedUtil.getString(this, "userName"));
        order.setUserAccountCG(SharedUtil.getString(this, "Account"));
        order.setCompanyIDCG(SharedUtil.getString(this, "CompanyID"));
        order.setCompanyNameCG(SharedUtil.getString(this, "ApplyCompanyName"));
        order.setOrderSourceName("Android");
        // The result arrives later through the VipCreateOrderView callbacks below.
        mvpPresenter.createVipOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(order)));
    }

    @Override
    public void CreateFrist() {
        // The loading dialog shown here is dismissed in both CreateSuc and CreateFail.
        getBaseLoadDialog().show();
    }

    @Override
    public void CreateSuc(VipOrderBackModel model) {
        getBaseLoadDialog().dismiss();
        // model.getData() is the new order id. finish() closes this form, so going back from
        // payment does not return to an order that was already submitted.
        PayActivity.jumpToMe(this, model.getData(), "Vip", isAllowCompanyPay ? "2" : "1");
        finish();
    }

    @Override
    public void CreateFail(String msg) {
        getBaseLoadDialog().dismiss();
        // An empty server message falls back to a generic failure text. The form stays filled so
        // the user can try again.
        ToastUtil.show(this, StrUtil.isEmpty(msg) ? "下单失败,请稍后再试" : msg);
    }

    @Override
    public void resetLogin() {
        // The application context shows the toast. LoginAty is started without calling finish() on
        // this screen.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }
}
