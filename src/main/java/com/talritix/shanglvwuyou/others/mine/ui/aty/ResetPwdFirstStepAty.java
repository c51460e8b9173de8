/*
 * Runs the first step of a login password reset, by phone (tag 1) or by email (tag 2). Each
 * captcha load makes a fresh random answerKeyID, fetches the image for it and clears both code
 * inputs. "Get code" validates the account and, in phone mode, the captcha, then asks the
 * presenter to send a code; on success a 60-second countdown starts and the captcha counts as
 * used. "Next" validates again, including the received code, and calls the same presenter method
 * with that code. When sendSMSSuccess reports isNext, the account, the code and, in phone mode,
 * the captcha answer and key go to ResetPwdThreeStepAty.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.presenter.ResetLoginPwdPresenter;
import com.talritix.shanglvwuyou.main.view.ResetLoginPwdView;
import com.talritix.shanglvwuyou.ui.util.CountDownTimerUtils;

import java.util.UUID;

/**
 * 功能描述:重置登录密码
 */
public class ResetPwdFirstStepAty extends MvpActivity<ResetLoginPwdPresenter> implements ResetLoginPwdView {

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ly_find_by_phone)
    LinearLayout lyFindByPhone;
    @BindView(R.id.ly_find_by_email)
    LinearLayout lyFindByEmail;
    @BindView(R.id.cedt_phone)
    EditText editPhone;
    @BindView(R.id.line_phone)
    View linePhone;
    @BindView(R.id.line_email)
    View lineEmail;
    @BindView(R.id.edit_phone_code)
    EditText editPhoneCode;
    @BindView(R.id.edit_iv_code)
    EditText editIvCode;
    @BindView(R.id.line_code)
    View lineCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    private int tag = 1;// 标识是通过邮箱还是通过手机找回密码
    /**
     * answerKeyID identifies the captcha image currently shown; phone and answer are kept for the
     * bundle passed to the next step.
     */
    private String answerKeyID, phone, answer;
    /**
     * Set once a code has been sent; a second phone-mode request is then refused and forces a new
     * captcha, and loadImagCode clears this flag again.
     */
    private boolean isGetVerifyCodeSuc;


    @Override
    protected int getContentView() {
        return R.layout.aty_reset_login_pwd;
    }

    @Override
    protected void initView() {
        setTitle("重置登录密码1/2");
        loadImagCode();
    }

    @Override
    protected ResetLoginPwdPresenter createPresenter() {
        return new ResetLoginPwdPresenter(this);
    }

    @ClickJudge
    @OnClick({R.id.iv_code, R.id.ly_find_by_email, R.id.ly_find_by_phone, R.id.tv_next,R.id.tv_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_code:
                loadImagCode();
                break;
            case R.id.ly_find_by_phone://通过手机找回
                tag = 1;
                toggleView(tag);
                break;
            case R.id.ly_find_by_email:// 通过邮箱找回
                tag = 2;
                toggleView(tag);
                break;
            case R.id.tv_next:
                // Phone mode sends the entered code, the captcha answer, its key and the account;
                // email mode sends only the code and the account. The get-code branch below passes
                // null in the first slot instead of the code.
                if (isChecked(true)) {
                    answer = ResourceUtils.getText(editIvCode);
                    if (tag == 1) {
                        mvpPresenter.getVerifyCodeOrVerifyCode(ResourceUtils.getText(editPhoneCode), answer, answerKeyID, ResourceUtils.getText(editPhone), null);
                    } else {
                        mvpPresenter.getVerifyCodeOrVerifyCode(ResourceUtils.getText(editPhoneCode), null, null, ResourceUtils.getText(editPhone), null);
                    }
                }
                break;
            case R.id.tv_get_code:
                // The trimmed account is kept here for the next-step bundle, while the requests
                // read the account through ResourceUtils.getText.
                phone = editPhone.getText().toString().trim();
                answer = ResourceUtils.getText(editIvCode);
                if (tag == 1) {
                    if (isGetVerifyCodeSuc) {
                        ToastUtil.show(this, "图片验证码已过期,请重新输入");
                        loadImagCode();
                        return;
                    }
                    if (isChecked(false)) {
                        mvpPresenter.getVerifyCodeOrVerifyCode(null, answer, answerKeyID, ResourceUtils.getText(editPhone), null);
                    }
                } else {
                    if (isChecked(false)) {
                        mvpPresenter.getVerifyCodeOrVerifyCode(null, null, null, ResourceUtils.getText(editPhone), null);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 切换手机/邮箱找回方式
     */
    private void toggleView(int tag) {
        // The account is cleared on each switch so text typed for one mode is not checked against
        // the other mode's format; email mode also hides the captcha input and its line.
        editPhone.setText("");
        if (tag == 1) {// 选中手机找回
            linePhone.setVisibility(View.VISIBLE);
            lineEmail.setVisibility(View.GONE);
            editIvCode.setVisibility(View.VISIBLE);
            lineCode.setVisibility(View.VISIBLE);
            editPhone.setHint(R.string.login_hint_phone);
        } else if (tag == 2) {// 邮箱找回
            lineEmail.setVisibility(View.VISIBLE);
            linePhone.setVisibility(View.GONE);
            editIvCode.setVisibility(View.GONE);
            lineCode.setVisibility(View.GONE);
            editPhone.setHint(R.string.login_hint_email);
        }
    }

    /**
     * 开启倒计时
     */
    private void countDownTime() {
        // 60 000 ms with 1000 ms ticks gives 60 countdown steps, shown on tvGetCode with the
        // suffix text.
        CountDownTimerUtils timer = new CountDownTimerUtils.Builder().setCountDownStr("秒后重新获取").setMillisInFuture(60 * 1000).setCountDownInterval(1000).setTextView(tvGetCode).build();
        timer.start();
    }

    /**
     * 数据校验
     */
    private boolean isChecked(boolean isSmsCode) {
        // Checks run in this order: non-empty account, phone or email format for the mode, captcha
        // in phone mode only, then the received code only when isSmsCode is true, which is the
        // Next path.
        if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
            if (tag == 1) {
                ToastUtil.show(this, "请输入手机号");
            } else if (tag == 2) {
                ToastUtil.show(this, "请输入邮箱");
            }

            return false;
        }

        if (tag == 2 && !VerifyUtils.isEmail(editPhone.getText().toString().trim())) {
            ToastUtil.show(this, "请输入正确的邮箱");
            return false;
        }

        if (tag == 1 && !VerifyUtils.isTel(editPhone.getText().toString().trim())) {
            ToastUtil.show(this, "请输入正确的手机号");
            return false;
        }

        if (tag == 1 && TextUtils.isEmpty(editIvCode.getText().toString().trim())) {
            ToastUtil.show(this, "请输入图片验证码");
            return false;
        }

        if (isSmsCode && TextUtils.isEmpty(editPhoneCode.getText().toString().trim())) {
            if (tag == 1) {
                ToastUtil.show(this, "请输入短信验证码");
            } else if (tag == 2) {
                ToastUtil.show(this, "请输入邮箱验证码");
            }

            return false;
        }

        return true;
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    public void sendSMSSuccess(BaseResponseModel baseResponseModel, boolean isNext) {
        // isNext decides whether this success moves to the next step or only confirms that a code
        // was sent.
        if (isNext) {
            Bundle bundle = new Bundle();
            bundle.putString("account", phone);
            if (tag == 1) {
                bundle.putString("answer", answer);
                bundle.putString("answerKeyID", answerKeyID);
            }
            bundle.putString(ResetPwdThreeStepAty.KEY_VERIFYCODE, editPhoneCode.getText().toString());
            startActivity(ResetPwdThreeStepAty.class, bundle);
            getBaseLoadDialog().dismiss();
        } else {
            // A code was sent, so the captcha is marked used, the server message is shown and the
            // resend countdown starts.
            isGetVerifyCodeSuc = true;
            ToastUtil.show(this, baseResponseModel.getMessage());
            countDownTime();
        }
        getBaseLoadDialog().dismiss();
    }

    @Override
    public void sendSMSFail(String errorMsg) {
        ToastUtil.show(this, errorMsg);
        getBaseLoadDialog().dismiss();
        // Any failure loads a new captcha, which also clears both typed codes and the sent flag.
        loadImagCode();
    }

    @Override
    public void sendSMSLoading() {
        getBaseLoadDialog().show();
    }

    private void loadImagCode() {
        // The UUID with hyphens removed, 32 hex characters, is the id query value for the captcha
        // endpoint and is later sent as answerKeyID; a fallback drawable is passed for the image
        // view.
        answerKeyID = UUID.randomUUID().toString().replaceAll("-", "");
        String ivUrl = HttpConfig.API_JAVA + "cuser/verificationcode/getVerify?id=" + answerKeyID;
        GlideUtil.loadImg(this, ivUrl, ivCode, R.mipmap.icon_hotel_no_img, R.mipmap.icon_hotel_no_img);
        editIvCode.setText("");
        editPhoneCode.setText("");
        isGetVerifyCodeSuc = false;
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // base onCreate.
        ButterKnife.bind(this);
    }
}
