/*
 * Change-password screen. The save button is enabled only while all three fields are non-empty. A
 * tap checks the formats and that the two new entries match, then sends the MD5 hashes of the new
 * and old passwords to ModifyPwdPresenter. The presenter drives modifyPwdLoading, then either
 * modifyPwdSuccess or modifyPwdFail, and calls resetLogin when the session has expired. Both
 * success and expiry open LoginAty.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.Md5;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.presenter.ModifyPwdPresenter;
import com.talritix.shanglvwuyou.main.view.ModifyPwdView;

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
        setTitle("修改密码");

        // All three watchers apply the same rule, each reading the other two fields, so the button
        // follows the latest edit. For example, clearing the old password disables save even when
        // both new fields are filled.
        cedtConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StrUtil.isEmpty(s.toString())
                        && !StrUtil.isEmpty(cedtNewPassword.getText().toString())
                        && !StrUtil.isEmpty(cedtOldPassword.getText().toString())) {
                    tvSave.setEnabled(true);
                } else {
                    tvSave.setEnabled(false);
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
                if (!StrUtil.isEmpty(s.toString())
                        && !StrUtil.isEmpty(cedtConfirmPassword.getText().toString())
                        && !StrUtil.isEmpty(cedtOldPassword.getText().toString())) {
                    tvSave.setEnabled(true);
                } else {
                    tvSave.setEnabled(false);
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
                if (!StrUtil.isEmpty(s.toString())
                        && !StrUtil.isEmpty(cedtConfirmPassword.getText().toString())
                        && !StrUtil.isEmpty(cedtNewPassword.getText().toString())) {
                    tvSave.setEnabled(true);
                } else {
                    tvSave.setEnabled(false);
                }
            }
        });

    }

    @Override
    public void modifyPwdSuccess(BaseResponseModel<String> model) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), "修改成功");
        // Success opens the login screen without finishing this activity here.
        startActivity(LoginAty.class, null);
    }

    @Override
    public void modifyPwdFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void modifyPwdLoading() {
        getBaseLoadDialog().show();
    }

    @OnClick(R.id.tv_save)
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                String oldPwd = ResourceUtils.getText(cedtOldPassword);
                String newPwd = ResourceUtils.getText(cedtNewPassword);
                String confirmPwd = ResourceUtils.getText(cedtConfirmPassword);

                // The current password is checked with isPwd and the new one with isCorrectPwd, so
                // the two checks may accept different formats.
                if (!VerifyUtils.isPwd(oldPwd)) {
                    ToastUtil.show(getApplicationContext(), "当前密码格式不正确");
                    return;
                }

                if (!VerifyUtils.isCorrectPwd(newPwd)) {
                    ToastUtil.show(getApplicationContext(), "新密码格式不正确");
                    return;
                }

                // Exact comparison of the raw text, done before hashing.
                if (!newPwd.equals(confirmPwd)) {
                    ToastUtil.show(getApplicationContext(), "两次密码输入不一致");
                    return;
                }


                // If hashing throws, the stack trace is printed and the presenter still receives
                // these empty strings.
                String _pwd = "";
                String _oldPwd = "";
                try {
                    _pwd = Md5.getMD5(newPwd);
                    _oldPwd = Md5.getMD5(oldPwd);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Argument order is the new hash first, then the old one.
                mvpPresenter.modifyPwd(_pwd, _oldPwd);

                break;
        }
    }

    /**
     * Called on an expired session; it shows a toast and opens LoginAty, like success does.
     */
    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }
}
