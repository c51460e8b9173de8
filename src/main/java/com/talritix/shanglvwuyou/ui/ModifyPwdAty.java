/*
 * Runs the change-password screen with old, new and confirm fields. Three text watchers restyle
 * the save button and make it focusable only while all three fields are non-empty. On save, the
 * inputs are validated, the old and new passwords are encrypted with Md5.EncryptAsDoNet and
 * newline-stripped, and both are sent with the Account stored by the login screen to
 * ModifyPwdPresenter. The presenter's loading, success and fail callbacks drive the dialog and
 * toasts, and success returns to LoginAty.
 */
package com.talritix.shanglvwuyou.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.Md5;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.mvp.model.ModifyPwdModel;
import com.talritix.shanglvwuyou.mvp.presenter.ModifyPwdPresenter;
import com.talritix.shanglvwuyou.mvp.view.ModifyPwdView;

public class ModifyPwdAty extends MvpActivity<ModifyPwdPresenter> implements ModifyPwdView {

    @BindView(R.id.cedt_old_password)
    ClearEditText cedtOldPassword;
    @BindView(R.id.cedt_new_password)
    ClearEditText cedtNewPassword;
    @BindView(R.id.cedt_confirm_password)
    ClearEditText cedtConfirmPassword;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected ModifyPwdPresenter createPresenter() {
        return new ModifyPwdPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_modify_password;
    }

    @Override
    protected void initView() {
        // Each watcher tests its own text plus the other two fields, so whichever field changed
        // last decides the state; for example, clearing the old password greys the button even
        // when both new fields are filled.
        cedtConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StrUtil.isEmpty(s.toString()) && !StrUtil.isEmpty(cedtNewPassword.getText().toString()) && !StrUtil.isEmpty(cedtOldPassword.getText().toString())) {
                    tvSave.setBackgroundResource(R.drawable.radius_green);
                    // Only the background and focusability change; the click listener stays
                    // attached, so the checks in onClick are what stop an invalid request.
                    tvSave.setFocusable(true);
                }else{
                    tvSave.setBackgroundResource(R.drawable.rec_app_backgroud);
                    tvSave.setFocusable(false);
                }
            }
        });

        cedtNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StrUtil.isEmpty(s.toString()) && !StrUtil.isEmpty(cedtConfirmPassword.getText().toString()) && !StrUtil.isEmpty(cedtOldPassword.getText().toString())) {
                    tvSave.setBackgroundResource(R.drawable.radius_green);
                    tvSave.setFocusable(true);
                }else{
                    tvSave.setBackgroundResource(R.drawable.rec_app_backgroud);
                    tvSave.setFocusable(false);
                }
            }
        });

        cedtOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StrUtil.isEmpty(s.toString()) && !StrUtil.isEmpty(cedtConfirmPassword.getText().toString()) && !StrUtil.isEmpty(cedtNewPassword.getText().toString())) {
                    tvSave.setBackgroundResource(R.drawable.radius_green);
                    tvSave.setFocusable(true);
                }else{
                    tvSave.setBackgroundResource(R.drawable.rec_app_backgroud);
                    tvSave.setFocusable(false);
                }
            }
        });
    }

    @Override
    public void modifyPwdSuccess(ModifyPwdModel model) {
        loadDialog.dismiss();
        ToastUtil.showCustomShort(getApplicationContext(), inflater, "修改成功");
        // A successful change returns to the login screen so the user can sign in with the new
        // password.
        startActivity(LoginAty.class,null);
    }

    @Override
    public void modifyPwdFail(String msg) {
        loadDialog.dismiss();
        // The presenter's message is shown unchanged, with no fallback text for an empty message.
        ToastUtil.showCustomShort(getApplicationContext(), inflater, msg);
    }

    @Override
    public void modifyPwdLoading() {
        // Sets the dialog text before showing it; loadDialog is dismissed again in both result
        // callbacks.
        loadDialog.setMessage("正在修改中...");
        loadDialog.show();
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_save:
                String oldPwd = cedtOldPassword.getText().toString();
                String newPwd = cedtNewPassword.getText().toString();
                String confirmPwd = cedtConfirmPassword.getText().toString();
                // The old and new passwords must each match the isPwd format, and confirm must
                // equal new exactly; the first failing check shows its toast and stops.
                if (!VerifyUtils.isPwd(oldPwd)) {
                    ToastUtil.showCustomShort(getApplicationContext(), inflater, "当前密码不正确");
                } else if (!VerifyUtils.isPwd(newPwd)) {
                    ToastUtil.showCustomShort(getApplicationContext(), inflater, "新密码格式不正确");
                } else if (!newPwd.equals(confirmPwd)) {
                    ToastUtil.showCustomShort(getApplicationContext(), inflater, "两次密码输入不一致");
                } else {
                    // Both start empty so the newline stripping below always has a string to work
                    // on, even when encryption throws.
                    String _pwd = "";
                    String _oldPwd="";
                    try {
                        _pwd = Md5.EncryptAsDoNet(newPwd, "YOUR_KEY");
                        _oldPwd= Md5.EncryptAsDoNet(oldPwd, "YOUR_KEY");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Newlines are removed from both encrypted values, as the login request does.
                    final String _newPwd = _pwd.replace("\n", "");
                    final String oldPwd_=_oldPwd.replace("\n", "");
                    // The account comes from the "Account" preference that LoginAty.loginSuccess
                    // writes; the presenter receives the new password before the old one.
                    mvpPresenter.modifyPwd( SharedUtil.getString(this, "Account"),_newPwd,oldPwd_);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
