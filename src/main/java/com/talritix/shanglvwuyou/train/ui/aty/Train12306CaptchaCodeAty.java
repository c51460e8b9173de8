/*
 * Collects a 12306 SMS captcha and resubmits the account with it. initView reads account,
 * password, keyID and the server tip from the launching Intent and wires two buttons. One button
 * opens the messaging app with the reply pre-filled. The other checks the typed code and passes a
 * JSON body from getJson to the presenter's add12306Account. The presenter then calls back
 * addLoading, then addSuccess or addFailed. Success returns RESULT_OK with account and password to
 * the caller and closes; failure leaves the screen open so the user can try again.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.ui.aty.PersonalAccountActivity;
import com.talritix.shanglvwuyou.train.presenter.Train12306AccountBindPresenter;
import com.talritix.shanglvwuyou.train.view.Train12306AccountBindView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 12306 要求短信验证码时（busCode 472）：用户发短信 666 到 12306 取得验证码，填入后连同账号密码重新提交。
 * 传入 account、password、keyID（修改已有账号时）、data（服务端提示）、type；成功后带回 account、password。
 */
public class Train12306CaptchaCodeAty extends MvpActivity<Train12306AccountBindPresenter> implements Train12306AccountBindView {

    /**
     * The captcha input; it is read only when the confirm button is tapped.
     */
    private EditText editCaptchaCode;
    /**
     * account, password and keyID come from the launching Intent in initView and are sent back
     * unchanged in getJson and addSuccess.
     */
    private String account;
    private String password;
    /**
     * Defaults to "" when the Intent has no keyID or maps it to null, but stays null if the Intent
     * has no extras at all.
     */
    private String keyID;

    @Override
    protected int getContentView() {
        return R.layout.aty_train_12306_captcha_code;
    }

    @Override
    protected Train12306AccountBindPresenter createPresenter() {
        return new Train12306AccountBindPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("12306账号验证");
        // With no extras, the fields stay null and the tip keeps its layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            account = bundle.getString("account");
            password = bundle.getString("password");
            keyID = bundle.getString("keyID", "");
            String data = bundle.getString("data");
            // An empty or missing tip leaves the layout's default text in place.
            if (!TextUtils.isEmpty(data)) {
                ((TextView) findViewById(R.id.tv_tip)).setText(data);
            }
        }
        ((TextView) findViewById(R.id.tv_account)).setText(account);
        editCaptchaCode = findViewById(R.id.edit_captcha_code);
        // Only opens the messaging app with the recipient and body filled in; nothing is sent
        // until the user confirms there, and no result comes back to this screen.
        findViewById(R.id.send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("smsto:12306"));
                sendIntent.putExtra("sms_body", "666");
                startActivity(sendIntent);
            }
        });
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so a code of only spaces counts as empty and no request is made.
                String captchaCode = editCaptchaCode.getText().toString().trim();
                if (TextUtils.isEmpty(captchaCode)) {
                    ToastUtil.show(Train12306CaptchaCodeAty.this, "验证码不能为空");
                    return;
                }
                mvpPresenter.add12306Account(getJson(captchaCode));
            }
        });
    }

    /**
     * Builds the account update body: the stored account and password, the typed captcha, keyID,
     * and the current user's KeyID and userName from SharedUtil. The status, type, partner and
     * source fields use fixed values that are sent unchanged. The body is serialized by JsonUtil
     * and typed as UTF-8 JSON.
     */
    private RequestBody getJson(String captchaCode) {
        PersonalAccountActivity.UpdateAccountModel updateAccountModel = new PersonalAccountActivity.UpdateAccountModel();
        PersonalAccountActivity.UpdateAccountModel.DataBean dataBean = new PersonalAccountActivity.UpdateAccountModel.DataBean();
        dataBean.setAccount(account);
        dataBean.setPassword(password);
        dataBean.setAccountStatus("0");
        dataBean.setAccountType("1");
        dataBean.setKeyID(keyID);
        dataBean.setCaptchaCode(captchaCode);
        // Each call reads the stored user from SharedUtil again, so it picks up the user logged in
        // at tap time.
        dataBean.setUserID(SharedUtil.getString(this, "KeyID"));
        dataBean.setUserName(SharedUtil.getString(this, "userName"));
        updateAccountModel.setData(dataBean);
        updateAccountModel.setPartnerID("01");
        updateAccountModel.setPartnerType("01");
        updateAccountModel.setSourceID(2);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(updateAccountModel));
    }

    @Override
    public void addLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * Closes the loading dialog shown in addLoading, then hands the account and password back to
     * the caller through setResult before finishing.
     */
    @Override
    public void addSuccess() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "12306账号验证成功");
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("password", password);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Shows only msg; code, busCode and data are ignored. The screen stays open, so the user can
     * fix the code and submit again.
     */
    @Override
    public void addFailed(int code, int busCode, String data, String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }
}
