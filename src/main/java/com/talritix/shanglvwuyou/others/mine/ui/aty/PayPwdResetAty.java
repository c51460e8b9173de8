/*
 * First step of resetting the payment password: verifies the phone number with an image captcha
 * and an SMS code, then moves on to PayPwdSetAty. Getting a code runs a chain: local checks, then
 * checkPhoneNum, then, on its success, sendSMS with the phone, the typed image code and the
 * captcha id. A successful send starts a 60-second countdown on the get-code label. Next checks
 * every field and calls checkSMS; on success it forwards the incoming extras together with the
 * phone and SMS code. Each failure reloads the captcha, which also clears both code fields and the
 * sent flag.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.CheckPhoneNumModel;
import com.talritix.shanglvwuyou.main.model.response.CheckSMSModel;
import com.talritix.shanglvwuyou.main.view.SMSView2;
import com.talritix.shanglvwuyou.others.mine.model.ResponseVerifyCodeModel;
import com.talritix.shanglvwuyou.others.mine.persenter.PayPwdSMSPresenter;
import com.talritix.shanglvwuyou.ui.util.CountDownTimerUtils;

import java.util.UUID;

/**
 * Description : 重置支付密码 1/2
 */

public class PayPwdResetAty extends MvpActivity<PayPwdSMSPresenter> implements SMSView2 {

    @BindView(R.id.cedt_phone)
    EditText editPhone;
    @BindView(R.id.edit_iv_code)
    EditText editIvCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.edit_phone_code)
    EditText editPhoneCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Random id sent with the captcha image request and again with sendSMS, so the typed image
     * code can be matched to the image shown; it is replaced on every reload.
     */
    private String verifyCode;//图片验证码的标识
    /**
     * True once an SMS has been sent with the current captcha; a second get-code tap then forces a
     * new captcha instead of resending.
     */
    private boolean isGetVerifyCodeSuc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PayPwdSMSPresenter createPresenter() {
        return new PayPwdSMSPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_reset_pwd;
    }

    @Override
    protected void initView() {
        setTitle("重置支付密码1/2");
        loadImagCode();
    }

    @Override
    public void checkPhoneNumLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void checkPhoneNumSuccess(CheckPhoneNumModel model) {
        // The dialog opened in checkPhoneNumLoading stays up through sendSMS, because
        // sendSMSLoading does nothing and only the send callbacks dismiss it.
        mvpPresenter.sendSMS(ResourceUtils.getText(editPhone).trim(),
                ResourceUtils.getText(editIvCode).trim(),
                verifyCode);
    }

    @Override
    public void checkPhoneNumFail(String msg) {
        loadImagCode();
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void sendSMSLoading() {
    }

    @Override
    public void sendSMSSuccess(ResponseVerifyCodeModel model) {
        isGetVerifyCodeSuc = true;
        countDownTime();
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), model.getErrMsg());
    }

    @Override
    public void sendSMSFail(String msg) {
        loadImagCode();
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void checkSMSLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void checkSMSSuccess(CheckSMSModel model) {
        getBaseLoadDialog().dismiss();

        // Incoming extras carry EXTRA_TYPE, and the code and phone are added to the same bundle.
        // If the screen was opened with no extras, no bundle is passed on, so PayPwdSetAty falls
        // back to its default type and gets no phone or code.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.putString(PayPwdSetAty.EXTRA_CODE, ResourceUtils.getText(editPhoneCode).trim());
            bundle.putString(PayPwdSetAty.EXTRA_PHONE, ResourceUtils.getText(editPhone).trim());
        }
        startActivity(PayPwdSetAty.class, bundle);

    }

    @Override
    public void checkSMSFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg);
        loadImagCode();

    }

    @Override
    public void resetLogin() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), getString(R.string.reset_login));
        startActivity(LoginAty.class, null);
    }

    @ClickJudge
    @OnClick({R.id.tv_get_code, R.id.iv_code, R.id.tv_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                if (isGetVerifyCodeSuc) {
                    ToastUtil.show(this, "图片验证码已过期,请重新输入");
                    loadImagCode();
                    return;
                }
                // isChecked(false) skips the SMS-code field, which is still empty before a code
                // has been requested.
                if (isChecked(false)) {
                    mvpPresenter.checkPhoneNum(ResourceUtils.getText(editPhone).trim());
                }
                break;
            case R.id.iv_code:
                loadImagCode();
                break;
            case R.id.tv_next:
                if (isChecked(true)) {
                    mvpPresenter.checkSMS(ResourceUtils.getText(editPhone).trim(),
                            ResourceUtils.getText(editPhoneCode).trim());
                }
                break;
        }
    }

    private void countDownTime() {
        CountDownTimerUtils timer = new CountDownTimerUtils.Builder()
                .setCountDownStr("秒后重新获取")
                .setMillisInFuture(60 * 1 * 1000)
                .setCountDownInterval(1000)
                .setTextView(tvGetCode).build();
        timer.start();
    }

    /**
     * 验证手机号和图片验证码是否空
     *
     * @return true:已完成验证
     */
    private boolean isChecked(boolean isSmsCode) {
        // Returns true when all checks pass, which is the opposite sense of the verify methods in
        // the other screens. Example: a valid phone with an empty image code gives "请输入图片验证码" and
        // false.
        if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
            ToastUtil.show(this, "请输入手机号");
            return false;
        }
        if (!VerifyUtils.isTel(editPhone.getText().toString().trim())) {
            ToastUtil.show(this, "请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(editIvCode.getText().toString().trim())) {
            ToastUtil.show(this, "请输入图片验证码");
            return false;
        }
        if (isSmsCode && TextUtils.isEmpty(editPhoneCode.getText().toString().trim())) {
            ToastUtil.show(this, "请输入短信验证码");
            return false;
        }
        return true;
    }

    /**
     * 获取图片验证码
     */
    private void loadImagCode() {
        // A UUID string has 36 characters including four hyphens; removing them leaves a
        // 32-character hex id.
        verifyCode = UUID.randomUUID().toString().replaceAll("-", "");
        String ivUrl = HttpConfig.API_JAVA + "cuser/verificationcode/getVerify?id=" + verifyCode;
        GlideUtil.loadImg(this, ivUrl, ivCode, R.mipmap.icon_hotel_no_img, R.mipmap.icon_hotel_no_img);
        // Because this clears both fields and the sent flag, every path that reloads the captcha
        // also makes the user request a fresh SMS.
        editIvCode.setText("");
        editPhoneCode.setText("");
        isGetVerifyCodeSuc = false;
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }
}
