/*
 * Collects a rail account name, password and optional captcha and submits them through the
 * presenter as a JSON request body. A commit click checks, in order, that the terms box is ticked,
 * the account is non-empty and the password is non-empty, showing a toast for the first failure;
 * the captcha is sent as entered without a check. The presenter reports back through addLoading,
 * addSuccess and addFailed. Success closes the loading dialog and returns the entered account as
 * the activity result, while failure only shows the message and leaves the form open.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.ui.aty.PersonalAccountActivity;
import com.talritix.shanglvwuyou.train.presenter.Train12306AccountBindPresenter;
import com.talritix.shanglvwuyou.train.view.Train12306AccountBindView;
import com.talritix.shanglvwuyou.ui.util.DialogUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Train12306AccountBindActivity extends MvpActivity<Train12306AccountBindPresenter> implements Train12306AccountBindView {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_icon_help)
    ImageView imageHelp;
    @BindView(R.id.check_box)
    AppCompatCheckBox checkBox;
    @BindView(R.id.edit_account)
    ClearEditText editAccount;
    @BindView(R.id.edit_password)
    ClearEditText editPassword;
    /**
     * Optional captcha, used when the account login asks for one, as the help dialog explains.
     */
    @BindView(R.id.edit_captcha_code)
    EditText editCatchaCode;
    @BindView(R.id.btn_commit)
    Button btnCommit;


    @Override
    protected int getContentView() {
        return R.layout.aty_train_account_12306_bind_layout;
    }

    @Override
    protected void initView() {
        setTitle("登录我的12306");
    }

    @Override
    protected Train12306AccountBindPresenter createPresenter() {
        return new Train12306AccountBindPresenter(this);
    }


    @OnClick({R.id.tv_tip, R.id.iv_icon_help, R.id.btn_commit})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                if (!checkBox.isChecked()) {
                    ToastUtil.show(this, "请阅读并勾选使用规则及隐私条款");
                } else if (TextUtils.isEmpty(editAccount.getText().toString())) {
                    ToastUtil.show(this, "请输入12306账号");
                } else if (TextUtils.isEmpty(editPassword.getText().toString())) {
                    ToastUtil.show(this, "请输入12306密码");
                } else
                    //提交账号信息
                    mvpPresenter.add12306Account(getJson("", editAccount.getText().toString(), editPassword.getText().toString(), editCatchaCode.getText().toString()));
                break;
            case R.id.iv_icon_help:
                // LinkedHashMap keeps insertion order, so the dialog shows the three sections in
                // the order they are put.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("以下情况需要输入验证码",
                        "12306账号登录时，提示发送短信666到12306。\n" +
                                "此时需要填写验证码进行登录。\n");
                map.put("操作步骤",
                        "1、请使用绑定手机号发送短信666到12306获取验证码。\n" +
                                "2、在10分钟内输入验证码，并重新登录。\n");
                map.put("注意事项",
                        "每天仅能获取3次手机号核验的短信验证码。");
                DialogUtil.showBlueCustomTitleDialog(this, "验证码输入说明", map);
                break;
            case R.id.tv_tip:
                Bundle bundle = new Bundle();
                bundle.putString("Title", "火车票产品使用规则及隐私条款");
                // The terms page is the H5 base URL from ApiStores plus a hash route, opened in
                // the shared web view screen.
                bundle.putString("WebUrl", ApiStores.API_H5URL + "index_prod.html#!/TrainAgreementService");
                startActivity(CommonWebViewActivity.class, bundle);
                break;
        }
    }


    @Override
    public void addLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void addSuccess() {
        // Dismissing only when showing keeps a late callback from acting on a dialog that is
        // already closed.
        if (getBaseLoadDialog().isShowing())
            getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "12306账号绑定成功");
        Intent intent = new Intent();
        // The account is read from the field at success time and handed back to the caller under
        // the key "account".
        intent.putExtra("account", editAccount.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void addFailed(int error, int responseCode, String json, String msg) {
        if (getBaseLoadDialog().isShowing())
            getBaseLoadDialog().dismiss();
        // The server-supplied message is shown as is; error and responseCode are not used here.
        ToastUtil.show(this, msg);

    }


    //提交12306账号信息
    public RequestBody getJson(String keyId, String account, String password, String code) {
        // Reuses the update model nested in PersonalAccountActivity; status "0", type "1", partner
        // codes "01" and source 2 are fixed values sent with every bind.
        PersonalAccountActivity.UpdateAccountModel updateAccountModel = new PersonalAccountActivity.UpdateAccountModel();
        PersonalAccountActivity.UpdateAccountModel.DataBean dataBean = new PersonalAccountActivity.UpdateAccountModel.DataBean();
        dataBean.setAccount(account);
        dataBean.setAccountStatus("0");
        dataBean.setAccountType("1");
        dataBean.setKeyID(keyId);
        dataBean.setPassword(password);
        dataBean.setCaptchaCode(code);
        // User ID and name come from shared preferences under the keys "KeyID" and "userName".
        dataBean.setUserID(SharedUtil.getString(this, "KeyID"));
        dataBean.setUserName(SharedUtil.getString(this, "userName"));
        updateAccountModel.setData(dataBean);
        updateAccountModel.setPartnerID("01");
        updateAccountModel.setPartnerType("01");
        updateAccountModel.setSourceID(2);
        String json = JsonUtil.toJson(updateAccountModel);
        // The model is serialized with JsonUtil and sent as a UTF-8 JSON body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
