/*
 * Runs the login screen in one of two modes, password (1000) or SMS code (1001); both modes use
 * the password field for the secret. initView restores the last account, adds watchers that enable
 * the login button, and starts in password mode. A login tap goes through verify, then an optional
 * update check on first install, then commitLoginData to LoginPresenter. The presenter's callbacks
 * clear and save login data, fetch the user, and finally open MainAty. An image captcha keyed by
 * the random verifyCode appears in SMS mode and after a failed password login. That key is sent
 * with SMS and login requests, and login, user and SMS failures each load a fresh image.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.ActivityStack;
import com.talritix.basiclib.util.AsteriskPasswordTransformationMethod;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.InputFilterUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.presenter.CommonPresenterUtil;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.update.UpgradeUtil;
import com.talritix.shanglvwuyou.main.model.response.GetUserResponse;
import com.talritix.shanglvwuyou.main.model.response.LoginModel;
import com.talritix.shanglvwuyou.main.presenter.LoginPresenter;
import com.talritix.shanglvwuyou.main.view.LoginView;
import com.talritix.shanglvwuyou.others.mine.ui.aty.ChangeDefaultPwdAty;
import com.talritix.shanglvwuyou.others.mine.ui.aty.ResetPwdFirstStepAty;
import com.talritix.shanglvwuyou.ui.util.CountDownTimerUtils;

import java.util.UUID;

public class LoginAty extends MvpActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.cedt_account)
    ClearEditText cedtAccount;
    @BindView(R.id.cedt_pwd)
    ClearEditText cedtPwd;
    @BindView(R.id.cedt_code)
    ClearEditText cedtCode;

    @BindView(R.id.tv_get_sms)
    TextView tvGetSms;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.login_checkbox)
    CheckBox checkBox;
    @BindView(R.id.tv_toggle_login_type)
    TextView tvToggleLoginType;
    @BindView(R.id.ly_code)
    View lyCode;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    /**
     * Read from the intent extras; when true, onResume moves focus to the password field.
     */
    boolean isByExit; 
    @BindView(R.id.login_acc_tv)
    TextView loginAccTv;

    public static final String KEY_PHONE = "phone";
    public static final String KEY_PS = "password";
    
    /**
     * Time of the last back press that showed the exit hint; onBackPressed compares against it.
     */
    private long exitTime = 0;
    /**
     * Read from the intent; when true, a login tap runs an update check first.
     */
    private boolean firstInstall = false;
    private String verifyCode;
    // 1000: password login, 1001: SMS code login
    private int loginType = 1000;
    /**
     * Becomes true after a failed password login, so switching back to password mode later shows
     * the captcha again instead of hiding it.
     */
    private boolean isNeedLoadImg = false;

    /**
     * The intent extras, forwarded unchanged to MainAty after login and to a new LoginAty on
     * resetLogin.
     */
    private Bundle bundle;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // FLAG_SECURE makes the system treat the window content as secure, which blocks
        // screenshots and display on non-secure screens; it is set before super.onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    private void commitLoginData(String account, String pwd) {
        try {
            // The last argument tells the presenter whether the captcha row is showing; the
            // captcha text and verifyCode are passed either way. Any exception here is only
            // printed, so the screen gives no feedback.
            mvpPresenter.login(mvpPresenter.getLoginRequest(account, loginType, pwd, cedtCode.getText().toString(), verifyCode, lyCode.getVisibility() == View.VISIBLE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_login;
    }
    
    @Override
    protected void initView() {
        ActivityStack.getInstance().killOtherActivity(LoginAty.class);
        CommonPresenterUtil.getInstance().getTelKeFu(this);
        
        // The length filter caps the account at 100 characters.
        cedtAccount.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter(), new InputFilter.LengthFilter(100)});
        bundle = getIntent().getExtras();

        
        setWatcher();
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                
            }
        });
        //获取登录账户
        if (!StrUtil.isEmpty(SharedUtil.getString(this, "Account"))) {
            cedtAccount.setText(SharedUtil.getString(this, "Account"));
        }
        // Checked after "Account", so a saved "loginAccount" wins when both exist. It is written
        // on successful login and on the change-default-password path.
        if (!StrUtil.isEmpty(SharedUtil.getString(this, "loginAccount"))) {
            cedtAccount.setText(SharedUtil.getString(this, "loginAccount"));
        }
        // Both flags default to false when absent, and they stay false when there are no extras at
        // all.
        if (getIntent().getExtras() != null) {
            isByExit = getIntent().getExtras().getBoolean("isByExit");
            firstInstall = getIntent().getExtras().getBoolean("firstInstall", false);
        }

        // The password field always starts empty.
        cedtPwd.setText("");
        loginAccTv.setText(mvpPresenter.getAcc(this));
        // Needed so that clickable spans in the text from getAcc react to taps.
        loginAccTv.setMovementMethod(LinkMovementMethod.getInstance());

        // The screen always opens in password mode.
        setLoginType(1000);
    }

    private void setWatcher() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses 14sp while the field is empty and the hint shows, and 18sp once text is
                // entered; the other two watchers do the same for their own fields.
                if (s.length() == 0){
                    cedtAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }else {
                    cedtAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login stays disabled until both the account and the password field are
                // non-empty; in SMS mode the password field holds the SMS code.
                tvLogin.setEnabled(!StrUtil.isEmpty(cedtAccount.getText().toString())
                        && !StrUtil.isEmpty(cedtPwd.getText().toString()));
            }
        };


        TextWatcher textWatcherPwd = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ( s.length() == 0) {
                    cedtPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    cedtPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvLogin.setEnabled(!StrUtil.isEmpty(cedtAccount.getText().toString())
                        && !StrUtil.isEmpty(cedtPwd.getText().toString()));
            }
        };

        TextWatcher textWatcherImgCode = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ( s.length() == 0) {
                    cedtCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    cedtCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the same account-and-password rule; the text in the captcha field
                // plays no part in it.
                tvLogin.setEnabled(!StrUtil.isEmpty(cedtAccount.getText().toString())
                        && !StrUtil.isEmpty(cedtPwd.getText().toString()));
            }
        };
        cedtAccount.addTextChangedListener(textWatcher);
        cedtPwd.addTextChangedListener(textWatcherPwd);
        cedtCode.addTextChangedListener(textWatcherImgCode);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isByExit) {
            cedtPwd.requestFocus();
        }

    }

    @OnClick({R.id.tv_get_sms, R.id.tv_login,R.id.tv_forget_pwd,R.id.tv_toggle_login_type, R.id.tv_register, R.id.iv_code})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                startActivity(ResetPwdFirstStepAty.class, null);
                break;
            case R.id.tv_toggle_login_type:
                // Flips between 1000 and 1001; every flip also clears the password field.
                setLoginType(loginType == 1000 ? 1001 : 1000);
                break;
            case R.id.tv_get_sms:
                // Sending an SMS needs both the account and the captcha text; verifyCode ties that
                // text to the image currently shown.
                if (StrUtil.isEmpty(cedtAccount.getText().toString())) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                if (StrUtil.isEmpty(cedtCode.getText().toString())) {
                    ToastUtil.show(this, "请输入图片验证码");
                    return;
                }
                mvpPresenter.sendLoginMessage(cedtAccount.getText().toString(), cedtCode.getText().toString(), verifyCode);
                break;

            case R.id.tv_login:

                final String account = cedtAccount.getText().toString();
                final String pwd = cedtPwd.getText().toString();

                // verify returns true when a check fails, so true means stop here; it has already
                // shown the toast.
                if(verify(account, pwd)){
                    return;
                }

                // On first install, login continues only through these three callbacks: cancel, no
                // update, or a failed check.
                if (firstInstall) {
                    new UpgradeUtil().checkUpdate(this, null, new UpgradeUtil.updateListener() {
                        @Override
                        public void onCancel() {
                            commitLoginData(account, pwd);
                        }

                        @Override
                        public void onNoUpdate() {
                            commitLoginData(account, pwd);
                        }

                        @Override
                        public void onCheckUpdateFailed() {
                            commitLoginData(account, pwd);
                        }
                    });
                } else {
                    commitLoginData(account, pwd);
                }
                break;
            case R.id.iv_code:
                loadImg();
                break;
            case R.id.tv_register:
                startActivity(CompanyRegistAty.class, null);
                break;

            default:
                break;
        }


    }

    /**
     * Password mode shows the forgot-password link, hides the SMS button and masks input with
     * asterisks. SMS mode does the reverse, drops masking and always loads a captcha.
     */
    private void setLoginType(int type) {
        loginType = type;
        if (loginType == 1000) {
            dealToggleLoginType(1000, View.VISIBLE, View.GONE, R.string.login_hint_pwd, InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT, R.string.login_type_sms);
            // Set after dealToggleLoginType, so the asterisk method is applied last, after
            // setInputType has run.
            cedtPwd.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        } else {
            // Cleared before the input type changes, so the SMS code shows as typed.
            cedtPwd.setTransformationMethod(null);
            dealToggleLoginType(1001, View.GONE, View.VISIBLE, R.string.login_hint_sms, InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT, R.string.login_type_pwd);
        }
    }

    /**
     * Parameters in order: mode code, visibility of the forgot-password link, visibility of the
     * SMS button, hint string, input type for the secret field, and label of the toggle.
     */
    private void dealToggleLoginType(int loginTypeSms, int tvForgetPwdShow, int tvGetSmsShow, int hintRes, int type, int tvRes) {
        loginType = loginTypeSms;
        tvForgetPwd.setVisibility(tvForgetPwdShow);
        tvGetSms.setVisibility(tvGetSmsShow);
        cedtPwd.setHint(getString(hintRes));
        cedtPwd.setInputType(type);
        tvToggleLoginType.setText(getString(tvRes));
        // Emptying the field also disables login, because the watchers see an empty password.
        cedtPwd.setText("");
        if (loginType == 1000) {
            // In password mode the captcha appears only after a failed password login; otherwise
            // its row and divider are hidden.
            if (isNeedLoadImg){
                loadImg();
            }else{
                lyCode.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }

            // setRawInputType replaces the input type set above without touching the
            // transformation method. Password mode gets a plain text keyboard, and SMS mode gets a
            // phone keypad for the code.
            cedtPwd.setRawInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            cedtPwd.setRawInputType(InputType.TYPE_CLASS_PHONE);
            loadImg();
        }
    }

    private void loadImg() {
        // A new image comes with a new key, so text typed for the old image is cleared.
        cedtCode.setText("");
        lyCode.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);

        // A fresh random UUID with its dashes removed, turning 36 characters into 32. The image
        // URL carries it as id, and the same value goes out with SMS and login requests.
        verifyCode = UUID.randomUUID().toString().replaceAll("-", "");
        String ivUrl = HttpConfig.API_JAVA + "cuser/verificationcode/getVerify?id=" + verifyCode;
        // The same placeholder image is used while loading and on error.
        GlideUtil.loadImg(LoginAty.this, ivUrl, ivCode, R.mipmap.icon_hotel_no_img, R.mipmap.icon_hotel_no_img);
    }

    /**
     * Checks run in this order and stop at the first failure: privacy checkbox, non-empty account,
     * email format if the account contains "@" and mobile format otherwise, captcha text when its
     * row is visible, then password format in mode 1000 or a non-empty SMS code in mode 1001. For
     * example, "a@b" is checked only with isEmail and never with isMobile.
     */
    private boolean verify(String account, String pwd){
        if (!checkBox.isChecked()) {
            ToastUtil.show(getApplicationContext(), "请仔细阅读并同意隐私政策");
            return true;
        }
        if (StrUtil.isEmpty(account)) {
            ToastUtil.show(getApplicationContext(), "请输入手机号/邮箱");
            return true;
        }
        if (account.contains("@")) {
            if (!VerifyUtils.isEmail(account)) {
                ToastUtil.show(getApplicationContext(), "帐号格式不正确");
                return true;
            }
        } else if (!VerifyUtils.isMobile(account)) {
            ToastUtil.show(getApplicationContext(), "帐号格式不正确");
            return true;
        }

        if (lyCode.getVisibility() == View.VISIBLE && StrUtil.isEmpty(cedtCode.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入图片验证码");
            return true;
        }
        if (loginType == 1000) {
            if (StrUtil.isEmpty(pwd)) {
                ToastUtil.show(getApplicationContext(), "请输入密码");
                return true;
            }
            if (!VerifyUtils.isPwd(pwd)) {
                ToastUtil.show(getApplicationContext(), "密码格式不正确");
                return true;
            }
        } else {
            if (StrUtil.isEmpty(pwd)) {
                ToastUtil.show(getApplicationContext(), "请输入短信验证码");
                return true;
            }
        }
        return false;
    }
    
    
    @Override
    public void loginSuccess(LoginModel loginModel) {
        // The load dialog shown in loginLoading stays open until getUser answers.
        LoginPresenter.saveData(getApplicationContext(), loginModel);
        // Remembers the typed account for the next initView.
        SharedUtil.putString(this, "loginAccount", cedtAccount.getText().toString());
        mvpPresenter.getUser(); //获取用户信息
    } 
    
    @Override
    public void loginFailNotIn(LoginModel loginModel) {
        startActivity(CompanyPerfectAty.class, null);
    }
    
    @Override
    public void loginFail(int code, String msg) {
        // In password mode this turns on the captcha for later attempts; in either mode a new
        // image is loaded, so the old captcha is not shown again.
        getBaseLoadDialog().dismiss();
        if (loginType == 1000) {
            isNeedLoadImg = true;
        }
        loadImg();

        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void loginLoading() {
        // Earlier stored login data is cleared before the request goes out.
        LoginPresenter.clearData(getApplicationContext());
        getBaseLoadDialog().show();
    }

    @Override
    public void loginChangeDefaultPwd() {
        Bundle bundle = new Bundle();
        // The change-password screen receives the password just typed as originPwd, along with the
        // account; the field is cleared afterwards.
        bundle.putString("originPwd", cedtPwd.getText().toString());
        bundle.putString("account", cedtAccount.getText().toString());
        SharedUtil.putString(this, "loginAccount", cedtAccount.getText().toString());
        cedtPwd.setText("");
        startActivity(ChangeDefaultPwdAty.class, bundle);
    }
    
    
    @Override
    public void getUserSuccess(GetUserResponse getUserResponse) {
        getBaseLoadDialog().dismiss();
        LoginPresenter.saveUserData(LoginAty.this,getUserResponse);
        // The original extras go on to MainAty, and finish removes the login screen from the back
        // stack.
        startActivity(MainAty.class, bundle);
        finish();
    }
    
    @Override
    public void getUserFail(int code, String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg);
        // Loads a new captcha, so the next attempt uses a fresh image.
        loadImg();
    }

    @Override
    public void sendLoginMessage() {
        getBaseLoadDialog().show();
    }

    @Override
    public void sendLoginMessageSuccess() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "发送成功");
        countDownTime();
    }

    private void countDownTime() {
        // Counts down 60 seconds (60 * 1000 ms) in 1-second steps on tvGetSms, with a suffix
        // meaning "seconds until you can request again".
        CountDownTimerUtils timer = new CountDownTimerUtils.Builder()
                .setCountDownStr("秒后重新获取")
                .setMillisInFuture(60 * 1000)
                .setCountDownInterval(1000)
                .setTextView(tvGetSms)
                .build();
        timer.start();
    }
    
    @Override
    public void sendLoginMessageFail(String msg) {
        getBaseLoadDialog().dismiss();
        
        ToastUtil.show(this, msg);

        loadImg();
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期，请重新登录");
        // Opens a new login screen with the same extras.
        startActivity(LoginAty.class, bundle);
    }
    
    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms send the task to the background. For example, a press at
        // 10000 ms shows the hint and stores that time. A press at 11500 ms (a gap of 1500) then
        // moves the task back, while one at 13000 ms (a gap of 3000) shows the hint again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }
}
