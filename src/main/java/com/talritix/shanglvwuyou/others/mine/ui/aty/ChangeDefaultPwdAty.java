/*
 * Lets a user replace a default password. The save tap reads the original password and account
 * from the launching intent, checks the new entry's format and that both entries match, MD5-hashes
 * all three values and passes them with the account to ResetFirstPwdPresenter. On success the
 * account is saved under Account in shared preferences and LoginAty opens; on failure the
 * presenter's message is shown centered.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.talritix.shanglvwuyou.main.presenter.ResetFirstPwdPresenter;
import com.talritix.shanglvwuyou.main.view.ResetFirstPwdView;

public class ChangeDefaultPwdAty extends MvpActivity<ResetFirstPwdPresenter> implements ResetFirstPwdView {
    @BindView(R.id.cedt_new_password)
    ClearEditText cedtNewPassword;
    @BindView(R.id.cedt_confirm_password)
    ClearEditText cedtConfirmPassword;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Set on each save tap, so resetFirstPwdSuccess can persist the account that was submitted.
     */
    private String account;

    @Override
    protected ResetFirstPwdPresenter createPresenter() {
        return new ResetFirstPwdPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_change_default_pwd;
    }

    @Override
    protected void initView() {

    }

    @ClickJudge
    @OnClick(R.id.tv_save)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                String originPwd = getIntent().getStringExtra("originPwd");
                account = getIntent().getStringExtra("account");
                String newPwd = ResourceUtils.getText(cedtNewPassword);
                String confirmPwd = ResourceUtils.getText(cedtConfirmPassword);
                // Checks run in order and stop at the first failure, so a malformed new password
                // is reported even when the two entries also differ.
                if (!VerifyUtils.isCorrectPwd(newPwd)) {
                    ToastUtil.show(getApplicationContext(), "新密码格式不正确");
                    return;
                }
                if (!newPwd.equals(confirmPwd)) {
                    ToastUtil.show(getApplicationContext(), "两次密码输入不一致");
                    return;
                }
                // The hashed values start empty. If getMD5 throws, the values hashed before the
                // failure keep their hash, the rest stay empty, and the request is still sent.
                String _pwd = "";
                String _confirmPwd = "";
                String _originPwd = "";
                try {
                    _pwd = Md5.getMD5(newPwd);
                    _confirmPwd = Md5.getMD5(confirmPwd);
                    _originPwd = Md5.getMD5(originPwd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mvpPresenter.resetFirstPwdPwd(account, _pwd, _confirmPwd, _originPwd);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the save click to this activity after the base setup.
        ButterKnife.bind(this);
    }

    @Override
    public void resetFirstPwdSuccess(BaseResponseModel model) {
        SharedUtil.putString(this, "Account", account);
        ToastUtil.show(getApplicationContext(), model.getMessage(), Gravity.CENTER);
        startActivity(LoginAty.class, null);
    }

    @Override
    public void resetFirstPwdLoading() {

    }

    @Override
    public void resetFirstPwdFail(String msg) {
        ToastUtil.show(this, msg, Gravity.CENTER);
    }

    @Override
    public void resetLogin() {

    }


}
