/*
 * Runs the login screen: it pre-fills the account from shared preferences, validates input on the
 * login click and asks LoginPresenter to log in. The request carries either an MD5-encrypted
 * password or the stored Token. The presenter reports back through loginLoading, loginSuccess and
 * loginFail. On success the user, company and department details go into AppConfig and shared
 * preferences before MainAty opens. The isByExit extra plus the isSavePwd preference turn on a
 * saved-password mode, in which placeholder text fills the password field and flag records whether
 * the user has edited it.
 */
package com.talritix.shanglvwuyou.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.Md5;
import com.talritix.basiclib.util.ScreenManagerUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.mine.ui.aty.ResetPwdFirstStepAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.global.AppConfig;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.mvp.model.LoginModel;
import com.talritix.shanglvwuyou.mvp.presenter.LoginPresenter;
import com.talritix.shanglvwuyou.mvp.view.LoginView;

public class LoginAty extends MvpActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.cedt_account)
    ClearEditText cedtAccount;
    @BindView(R.id.cedt_pwd)
    ClearEditText cedtPwd;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Read from the intent extras in initView; it stays false when the intent carries no extras.
     */
    boolean isByExit;

    private boolean isExchange;
    /**
     * Time of the last back press for double-press-to-exit; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;
    /**
     * 1 while the placeholder password is untouched, 2 once the watcher has cleared it; onClick
     * reads it to choose between Token and encrypted-password login.
     */
    int flag=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 加密密码后提交登录
     */
    private void commitLoginData(String account, String pwd) {
        try {
            // Newlines are stripped from the encrypted text before sending; if encryption throws,
            // the login call is skipped and the exception is only printed.
            String enPwd = Md5.EncryptAsDoNet(pwd, "YOUR_KEY").replace("\n", "");
            mvpPresenter.login(account, enPwd);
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
        // Pre-fills the account saved by the last successful login.
        if (!StrUtil.isEmpty(SharedUtil.getString(this, "Account"))) {
            cedtAccount.setText(SharedUtil.getString(this, "Account"));
        }
        if (getIntent().getExtras() != null) {
            isByExit = getIntent().getExtras().getBoolean("isByExit");
        }

        // Saved-password mode needs both the exit extra and the isSavePwd flag that loginSuccess
        // stored from the checkbox.
        if(isByExit&&SharedUtil.getBoolean(this,"isSavePwd",false)){
            // 占位密码，用户首次修改时清空
            cedtPwd.setText("01234567890");
            cedtPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(flag==1){
                        // The placeholder is 11 characters, so deleting one gives length 10 and
                        // typing one gives 12; the first single-character edit therefore wipes the
                        // field and sets flag to 2.
                        if(s.toString().length()==10||s.toString().length()==12){
                            // This setText re-enters afterTextChanged with length 0, which fails
                            // the length test, so there is no loop; flag becomes 2 only
                            // afterwards.
                            cedtPwd.setText("");
                            flag=2;
                        }
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_forget_pwd})
    public void onClick(View view) {
        // The login checks run in order: empty account, mobile format, empty password, password
        // format. The first failure shows a toast and nothing is sent.
        switch (view.getId()) {
            case R.id.tv_login:
                String account = cedtAccount.getText().toString();
                String pwd = cedtPwd.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showCustomShort(getApplicationContext(), inflater, "请输入账号");
                } else if (!VerifyUtils.isMobile(account)) {
                    ToastUtil.showCustomShort(getApplicationContext(), inflater, "账号错误");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showCustomShort(getApplicationContext(), inflater, "请输入密码");
                } else if (!VerifyUtils.isPwd(pwd)) {
                    ToastUtil.showCustomShort(getApplicationContext(), inflater, "密码错误");
                } else {
                    // 密码未改动时使用保存的Token登录
                    if (flag==1&&isByExit&&SharedUtil.getBoolean(this,"isSavePwd",false)) {
                        // The placeholder still has to pass isPwd above; the stored Token is then
                        // sent in place of a password.
                        mvpPresenter.login(account, SharedUtil.getString(getApplicationContext(),"Token"));
                    } else {
                        commitLoginData(account, pwd);
                    }
                }
                break;
            case R.id.tv_forget_pwd:
                startActivity(ResetPwdFirstStepAty.class, null);
                break;
        }
    }

    /**
     * Called after the presenter's request succeeds; it dismisses the dialog that loginLoading
     * showed.
     */
    @Override
    public void loginSuccess(LoginModel loginModel) {
        loadDialog.dismiss();
        // All user fields come from getUserInfo, while department and company names come from
        // their own sections of the login info.
        String token = loginModel.getLoginInfo().getUserInfo().getToken();
        String account = loginModel.getLoginInfo().getUserInfo().getUserPhone();
        String rolesID = loginModel.getLoginInfo().getUserInfo().getRolesID();
        String companyID = loginModel.getLoginInfo().getUserInfo().getCompanyID();
        String keyID = loginModel.getLoginInfo().getUserInfo().getKeyID();
        String departmentID = loginModel.getLoginInfo().getUserInfo().getDepartmentID();
        String userName = loginModel.getLoginInfo().getUserInfo().getUserName();
        String departmentName = loginModel.getLoginInfo().getDepartmentInfo().getDepartmentName();
        String applyCompanyName = loginModel.getLoginInfo().getCompanyInfo().getCompanyName();
        String userEmail = loginModel.getLoginInfo().getUserInfo().getUserEmail();
        // AppConfig holds the session in memory, and UserName receives the phone number; the same
        // values are also persisted below.
        AppConfig.Token = token;
        AppConfig.UserName = account;
        SharedUtil.putBoolean(this, "isLogin", true);
        SharedUtil.putString(this, "Token", token);
        SharedUtil.putString(this, "Account", account);
        SharedUtil.putString(this, "RolesID", rolesID);
        SharedUtil.putString(this, "CompanyID", companyID);
        SharedUtil.putString(this, "userName", userName);
        SharedUtil.putString(this, "KeyID", keyID);
        SharedUtil.putString(this, "userEmail", userEmail);
        SharedUtil.putString(this, "DepartmentID", departmentID);
        SharedUtil.putString(this, "ApplyDeptName", departmentName);
        SharedUtil.putString(this, "ApplyCompanyName", applyCompanyName);
        Log.i("tag", checkbox.isChecked() + "=====isAutoLogin=====");
        // Both flags follow the checkbox, so the Token login in onClick is offered next time only
        // if the box was checked here.
        SharedUtil.putBoolean(this, "isAutoLogin", checkbox.isChecked());
        SharedUtil.putBoolean(this,"isSavePwd",checkbox.isChecked());
        startActivity(MainAty.class, null);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at t=0 shows the toast and records 0; a second press at 1500 ms exits
        // the app, while one at 2500 ms shows the toast again and resets the time.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showCustomShort(getApplicationContext(), inflater, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            ScreenManagerUtil.getScreenManager().AppExit(this);
        }
    }

    @Override
    public void loginFail(String msg) {
        loadDialog.dismiss();
        // An empty message, or one containing "connect", becomes the generic server-error toast;
        // any other text is shown as received.
        if (!StrUtil.isEmpty(msg)) {
            if (msg.contains("connect")) {
                ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "服务器异常");
            } else {
                ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), msg);
            }
        } else {
            ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "服务器异常");
        }
    }

    @Override
    public void loginLoading() {
        loadDialog.show();
    }

    @Override
    public void againLogin() {
        // Opens a fresh login screen when the presenter asks for the user to log in again.
        startActivity(LoginAty.class,null);
    }

}
