/*
 * Lets a user set the company account email and password, then submits a registration built from
 * that input and the company details passed in by the launching screen. The submit button stays
 * disabled until all three fields have text. onClick validates the input, hashes the password and
 * hands a JSON body to the presenter. The CompanyAccountView callbacks (commitLoading,
 * commitSuccess, commitFailed, resetLogin) show or dismiss the load dialog and handle the outcome.
 * On success, a dialog lets the user return the account and password to the caller as a result.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.Md5;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.CommitRegisterModel;
import com.talritix.shanglvwuyou.main.model.response.CompanyAccountModel;
import com.talritix.shanglvwuyou.main.presenter.CompanyAccountPresenter;
import com.talritix.shanglvwuyou.main.view.CompanyAccountView;
import com.talritix.shanglvwuyou.ui.custumview.CompanyAccountDialog;
import com.ta.utdid2.android.utils.StringUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 企业账号设置
 */

public class CompanyAccountAty extends MvpActivity<CompanyAccountPresenter> implements TextWatcher, CompanyAccountView {

    @BindView(R.id.edit_email)
    ClearEditText editEmail;
    @BindView(R.id.edit_password)
    ClearEditText editPassword;
    @BindView(R.id.edit_password_second)
    ClearEditText editPasswordSecond;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Extra keys under which the launching screen passes company details; initData reads each one.
     */
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_PERSON = "KEY_PERSON";
    public static final String KEY_CITY = "KEY_CITY";
    public static final String KEY_INDUSTRY = "KEY_INDUSTRY";
    /**
     * name, person, city and industry hold those extras and go unchanged into the registration
     * model; they stay null when an extra is absent.
     */
    private String name,person,city,industry,email,password;
    @Override
    protected CompanyAccountPresenter createPresenter() {
        return new CompanyAccountPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_company_account;
    }

    @Override
    protected void initView() {
        setTitle("企业账号设置");
        // All three fields share this activity as their watcher, so an edit in any of them re-runs
        // check().
        editEmail.addTextChangedListener(this);
        editPassword.addTextChangedListener(this);
        editPasswordSecond.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        if(getIntent() != null){
            city = getIntent().getStringExtra(KEY_CITY);
            name = getIntent().getStringExtra(KEY_NAME);
            person = getIntent().getStringExtra(KEY_PERSON);
            industry = getIntent().getStringExtra(KEY_INDUSTRY);
        }
    }

    @ClickJudge
    @OnClick({R.id.btn_commit})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_commit) {
            // Checks run in order: match, then format, then email. The first failure shows its
            // toast and returns, so no request is sent.
            if (!editPassword.getText().toString().equals(editPasswordSecond.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "两次输入的密码不一致");
                return;
            }
            if (!VerifyUtils.isPwd(editPassword.getText().toString())
                    || !VerifyUtils.isPwd(editPasswordSecond.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入6-20位数字或字母");
                return;
            }
            if (!VerifyUtils.isEmail(editEmail.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入正确的邮箱");
                return;
            }
            CommitRegisterModel commitRegisterModel = new CommitRegisterModel();
            commitRegisterModel.setCompanyCity(city);
            commitRegisterModel.setCompanyIndustry(industry);
            commitRegisterModel.setCompanyName(name);
            commitRegisterModel.setLinkManName(person);
            // Only the MD5 digest of the password goes into the request; the plain text stays in
            // the field and is returned later in commitSuccess.
            commitRegisterModel.setLoginPWD(Md5.getMD5(editPassword.getText().toString()));
            commitRegisterModel.setUserEmail(editEmail.getText().toString());

            // The model is serialised to JSON and sent with a UTF-8 JSON content type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(commitRegisterModel));
            mvpPresenter.commitRegister(body);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        check();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Tests emptiness only; format rules are applied later, in onClick. For example, the email "a"
     * with two passwords enables the button, and the email check then rejects it.
     */
    private void check() {
        if (StringUtils.isEmpty(editEmail.getText().toString())
                || StringUtils.isEmpty(editPassword.getText().toString())
                || StringUtils.isEmpty(editPasswordSecond.getText().toString())) {
            btnCommit.setEnabled(false);
        } else {
            btnCommit.setEnabled(true);
        }
    }

    @Override
    public void commitLoading() {
        // The loading dialog opened here is dismissed in commitSuccess or commitFailed.
        getBaseLoadDialog().show();
    }

    @Override
    public void commitSuccess(CompanyAccountModel companyAccountModel) {
        getBaseLoadDialog().dismiss();
        // The dialog displays the submitted email; the screen closes only when the user clicks the
        // dialog's button.
        CompanyAccountDialog.show(CompanyAccountAty.this, editEmail.getText().toString(), new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The caller receives the email under "account" and the unhashed password under
                // "pwd".
                intent.putExtra("account",editEmail.getText().toString());
                intent.putExtra("pwd",editPassword.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void commitFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(),msg);
    }

    @Override
    public void resetLogin() {
        // Opens LoginAty without finishing this screen.
        ToastUtil.show(getApplicationContext(),"登录过期,请重新登录");
        startActivity(LoginAty.class,null);
    }
}
