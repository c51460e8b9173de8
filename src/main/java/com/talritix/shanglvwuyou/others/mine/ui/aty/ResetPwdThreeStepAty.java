/*
 * Last step of recovering the login password. The user types a new password twice, the input is
 * checked, and the MD5 hash is sent along with the account, the security-answer data and the
 * verification code that arrived in the launching intent. onCreate stores those intent extras, and
 * onClick validates the input and calls commitLoginData. The presenter reports back through
 * sendSMSLoading, sendSMSSuccess or sendSMSFail, which show or dismiss the shared loading dialog.
 * On success the account is saved and the login screen is opened.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.Md5;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.presenter.ResetLoginPwdPresenter;
import com.talritix.shanglvwuyou.main.view.ResetLoginPwdView;

/**
 * desc   :  找回登录密码   ---设置新密码
 */
public class ResetPwdThreeStepAty extends MvpActivity<ResetLoginPwdPresenter> implements ResetLoginPwdView {

    @BindView(R.id.cedt_new_password)           ClearEditText cedtNewPassword;
    @BindView(R.id.cedt_confirm_password)       ClearEditText cedtConfirmPassword;

    /**
     * Intent key for the verification code. Callers must put the code under this key, while the
     * other three extras use literal keys.
     */
    public static String KEY_VERIFYCODE = "verifyCode";

    private String account;
    private String answerKeyID;
    private String answer;
    private String verifyCode;
    /**
     * MD5 hash of the most recently submitted password, set just before the presenter call.
     */
    private String _pwd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value is null if the launching intent did not carry that extra, and it is passed to
        // the presenter unchanged.
        account = getIntent().getStringExtra("account");
        answerKeyID  = getIntent().getStringExtra("answerKeyID");
        answer = getIntent().getStringExtra("answer");
        verifyCode = getIntent().getStringExtra(KEY_VERIFYCODE);

    }

    @Override
    protected ResetLoginPwdPresenter createPresenter() {
        return new ResetLoginPwdPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_input_pwd;
    }

    @Override
    protected void initView() {
        setTitle("重置登录密码2/2");


    }
    @ClickJudge
    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:  //保存
                String pwd = ResourceUtils.getText(cedtNewPassword);
                String confirmPwd = ResourceUtils.getText(cedtConfirmPassword);
                // The checks run in this order and stop at the first failure, each with its own
                // toast. For example, with new "Abc12345" and confirm "Abc1234", the first three
                // checks pass if the format check accepts the password, and the equality check
                // rejects the pair.
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.show(getApplicationContext(),"请输入密码");
                    return;
                }
                if (!VerifyUtils.isCorrectPwd(pwd)) {
                    ToastUtil.show(getApplicationContext(),"密码格式错误");
                    return;
                }
                if (TextUtils.isEmpty(confirmPwd)) {
                    ToastUtil.show(getApplicationContext(),"请输入确认密码");
                    return;
                }
                if (!pwd.equals(confirmPwd)) {
                    ToastUtil.show(getApplicationContext(),"两次密码输入不一致");
                    return;
                }
                commitLoginData(pwd);
                break;
            default:
                break;
        }
    }

    private void commitLoginData(String pwd){
        try {
            // Only the hash leaves this screen. An exception from hashing or from the presenter
            // call is printed as a stack trace and nothing else happens.
            _pwd = Md5.getMD5(pwd);
            mvpPresenter.getVerifyCodeOrVerifyCode(verifyCode , answer , answerKeyID , account , _pwd);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(),"登录过期,请重新登录");
        startActivity(LoginAty.class,null);
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    public void sendSMSSuccess(BaseResponseModel t , boolean isVerify) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(),"重置密码成功");
        // Stores the account under "Account" before moving to the login screen.
        SharedUtil.putString(ResetPwdThreeStepAty.this , "Account" , account);
        startActivity(LoginAty.class , null);
    }

    @Override
    public void sendSMSFail(String error) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(),"重置密码失败");
    }

    @Override
    public void sendSMSLoading() {
        getBaseLoadDialog().show();
    }
}
