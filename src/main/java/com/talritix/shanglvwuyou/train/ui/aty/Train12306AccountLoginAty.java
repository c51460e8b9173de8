/*
 * Lets the user bind a 12306 account by typing an account and password, then moves on to the train
 * query screen. initView reads an optional backType extra that decides where the title bar's back
 * action goes. The login button checks the form and sends a JSON body built by getJson through the
 * presenter. The presenter's callbacks addLoading, addSuccess and addFailed drive the load dialog
 * and the navigation. A business code of 472 on failure sends the user to the captcha screen
 * instead of showing an error.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 火车票12306账号登录
 */

public class Train12306AccountLoginAty extends MvpActivity<Train12306AccountBindPresenter> implements Train12306AccountBindView {


    @BindView(R.id.edit_account)
    ClearEditText editAccount;
    @BindView(R.id.edit_password)
    ClearEditText editPassword;
    @BindView(R.id.check_box)
    AppCompatCheckBox checkBox;
    @BindView(R.id.tv_agreement)
    TextView tvTip;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Read from the launching extras in initView. It stays 0 when no extras were passed, and only
     * the value 1 changes the back behaviour.
     */
    private int backType;
    private Bundle mBundle;//呈递数据的Bundle


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_train_account_12306_login_layout;
    }

    @Override
    protected void initView() {

        // Extras may be absent, so backType is read only when a Bundle exists; getInt gives 0 for
        // a missing key.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            backType = mBundle.getInt("backType");
        }
        setTitle("登录我的12306", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With backType 1 the back action opens the train query screen before closing, so
                // the user lands there rather than on whatever started this screen.
                if (backType == 1) {
                    startActivity(TrainQueryAty.class, null);
                    finish();
                } else {
                    finish();
                }
            }
        });

    }


    @OnClick({R.id.btn_login, R.id.tv_agreement})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Checks run in the order agreement, account, password. The first one that fails
                // shows its toast and returns, so nothing is sent until all three pass.
                if (!checkBox.isChecked()) {
                    ToastUtil.show(this, "请阅读并勾选12306火车票账号授权服务协议");
                    return;
                }
                if (TextUtils.isEmpty(editAccount.getText().toString())) {
                    ToastUtil.show(this, "请输入12306账号");
                    return;
                }
                if (TextUtils.isEmpty(editPassword.getText().toString())) {
                    ToastUtil.show(this, "请输入12306密码");
                    return;
                }
                // An empty keyId asks getJson for an add request. The presenter reports back
                // through addLoading and then addSuccess or addFailed.
                mvpPresenter.add12306Account(getJson("", editAccount.getText().toString(), editPassword.getText().toString()));
                break;
            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("Title", "12306火车票账号授权服务协议");
                // The agreement is an H5 page opened in the shared web view screen, passed under
                // the Title and WebUrl keys.
                bundle.putString("WebUrl", ApiStores.API_H5URL + "index_prod.html#!/TrainAgreementService");
                startActivity(CommonWebViewActivity.class, bundle);
                break;
        }
    }

    @Override
    protected Train12306AccountBindPresenter createPresenter() {
        return new Train12306AccountBindPresenter(this);
    }

    @Override
    public void addLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void addSuccess() {
        // The dialog opened by addLoading is closed only if it is still showing.
        if (getBaseLoadDialog().isShowing())
            getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "12306账号绑定成功");

        // The typed credentials go back in the result intent under account and password with
        // RESULT_OK. Then the train query screen is opened and this one finishes.
        Intent intent = new Intent();
        intent.putExtra("account", editAccount.getText().toString());
        intent.putExtra("password", editPassword.getText().toString());
        setResult(Activity.RESULT_OK, intent);

        startActivity(TrainQueryAty.class, null);
        finish();
    }

    @Override
    public void addFailed(int code, int busCode, String data, String msg) {
        if (getBaseLoadDialog().isShowing())
            getBaseLoadDialog().dismiss();
        // Code 9999 and every code other than 472 end the same way, with the server message as a
        // toast; only 472 changes the flow.
        if (busCode == 9999) {
            ToastUtil.show(this, msg);
        } else if (busCode == 472) {//跳转到验证码界面
            // The captcha screen gets the typed credentials, the server's data string and type 3.
            // It is started with request code 6, and then this screen finishes.
            Bundle bundle = new Bundle();
            bundle.putString("account", editAccount.getText().toString());
            bundle.putString("password", editPassword.getText().toString());
            bundle.putString("data", data);
            bundle.putInt("type", 3);
            startActivityForResult(Train12306CaptchaCodeAty.class, bundle, 6);
            finish();
        } else {
            ToastUtil.show(this, msg);
        }
    }

    /**
     * Builds the account-update body from the typed credentials and the logged-in user's id and
     * name, read from shared preferences under KeyID and userName. These are wrapped with fixed
     * partner and source fields.
     */
    public RequestBody getJson(String keyId, String account, String password) {
        //KeyID    不传 或者 空为   新增账户  传值则为 编辑
        PersonalAccountActivity.UpdateAccountModel updateAccountModel = new PersonalAccountActivity.UpdateAccountModel();
        PersonalAccountActivity.UpdateAccountModel.DataBean dataBean = new PersonalAccountActivity.UpdateAccountModel.DataBean();
        dataBean.setAccount(account);
        dataBean.setAccountStatus("0");
        dataBean.setAccountType("1");
        dataBean.setKeyID(keyId);
        dataBean.setPassword(password);
        dataBean.setUserID(SharedUtil.getString(this, "KeyID"));
        dataBean.setUserName(SharedUtil.getString(this, "userName"));
        updateAccountModel.setData(dataBean);
        updateAccountModel.setPartnerID("01");
        updateAccountModel.setPartnerType("01");
        updateAccountModel.setSourceID(2);

        // The model is serialised by JsonUtil and sent as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(updateAccountModel));
    }
}
