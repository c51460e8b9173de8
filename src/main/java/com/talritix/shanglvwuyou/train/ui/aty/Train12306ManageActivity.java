/*
 * Runs the 12306 account management screen. On start it sends two presenter requests, one for the
 * user's 12306 account list and one for the currently bound account, and the presenter's callbacks
 * fill the list, redirect to login, or store the bound credentials. The list adapter marks the row
 * matching account12306 as current and offers edit on it, and edit or switch on the other rows.
 * Edits, new bindings and switches are all presenter calls whose success or failure callbacks land
 * back here. account12306, password and keyID are shared across those callbacks and are passed to
 * the captcha screen when the server answers with business code 472. Results go back to the caller
 * through returnBackAccount.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.LogUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.others.mine.ui.aty.PersonalAccountActivity;
import com.talritix.shanglvwuyou.train.model.SavaCheckAccountRequestModel;
import com.talritix.shanglvwuyou.train.model.Train12306RequestModel;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;
import com.talritix.shanglvwuyou.train.presenter.Train12306AccountManagePresenter;
import com.talritix.shanglvwuyou.train.view.Train12306AccountManageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's view: createPresenter ties the presenter to this activity, and the
 * overridden callbacks below receive each request's loading, success and failure.
 */
public class Train12306ManageActivity extends MvpActivity<Train12306AccountManagePresenter> implements Train12306AccountManageView {

    @BindView(R.id.edit_account)
    ClearEditText editAccount;
    @BindView(R.id.edit_password)
    ClearEditText editPassword;
    @BindView(R.id.check_box)
    AppCompatCheckBox checkBox;
    @BindView(R.id.tv_agreement)
    TextView tvTip;
    @BindView(R.id.btn_bind)
    Button btnBind;

    /**
     * This is the account treated as current. It is set from the intent extras, the bind query, a
     * confirmed switch or a captcha result, and convert compares each row against it.
     */
    private String account12306;
    /**
     * Set from the bind query or the captcha result, and only read when building the captcha
     * screen's extras.
     */
    private String password;
    /**
     * Filled only by a successful bind query, then handed to the captcha screen in updateFailed
     * and saveCheckAccountFailed.
     */
    private String keyID;
    private String currAccount = "";
    private String pendingSwitchAccount;
    private RecyclerView recyclerViewAccount;
    /**
     * Replaced with a fresh list on every successful account query and pushed to the adapter
     * through setNewData.
     */
    private ArrayList<PersonAccountModel.DataBean> dataList;
    private TrainAccountAdapter trainAccountAdapter;

    @Override
    protected Train12306AccountManagePresenter createPresenter() {
        return new Train12306AccountManagePresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_train_account_12306_manage_layout;
    }

    @Override
    protected void initView() {
        setTitle("12306账号管理", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without extras, isBind stays null, which convert treats the same as false because it
        // tests Boolean.TRUE.equals.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isBind = bundle.getBoolean("isBind");
            account12306 = bundle.getString("account12306");
        }
        initPageData();
    }

    /**
     * 初始化页面数据
     */
    private void initPageData() {
        // Sends the network requests before the list view is set up; the rows only appear when
        // query12306AccountSuccess calls setNewData.
        initData();
        initRecyclerViewAccount();
    }

    /**
     * Holds the single edit dialog. It is replaced on every edit tap and dismissed on cancel, on
     * update success, on a 472 update failure and in onDestroy.
     */
    private Dialog modifyAccountDialog;

    @Override
    protected void initData() {
        initPersonalAccount();
        // 是否绑定过12306
        BaseRequestModel<String> requestModel = new BaseRequestModel<String>();
        // The bind query's payload is just the user id stored under "KeyID" in shared preferences.
        requestModel.setData(SharedUtil.getString(this, "KeyID"));
        mvpPresenter.queryBindAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModel)));
    }

    /**
     * Reloads the account list. It runs at start, after a captcha result with request code 5, and
     * after each successful update. Partner and source values match the ones getJson sends.
     */
    protected void initPersonalAccount() {
        Train12306RequestModel requestModel = new Train12306RequestModel();
        requestModel.setData(SharedUtil.getString(this, "KeyID"));
        requestModel.setPartnerID("01");
        requestModel.setPartnerType("01");
        requestModel.setSourceID(2);
        mvpPresenter.queryPersonalAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModel)));

    }

    private void initRecyclerViewAccount() {
        recyclerViewAccount = (RecyclerView) findViewById(R.id.recyclerview_12306_account);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewAccount.setLayoutManager(layoutManager);
        // 设置数据
        trainAccountAdapter = new TrainAccountAdapter(dataList);
        recyclerViewAccount.setAdapter(trainAccountAdapter);
    }

    /**
     * Binds each account row in convert. The click listeners capture the row's bean, so each edit
     * or switch acts on that row's account and keyID.
     */
    private class TrainAccountAdapter extends BaseQuickAdapter<PersonAccountModel.DataBean, BaseViewHolder> {

        public TrainAccountAdapter(List<PersonAccountModel.DataBean> data) {
            super(R.layout.train_12306_account_manage_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PersonAccountModel.DataBean bean) {
            // A row is current only when isBind is TRUE and the trimmed row account equals
            // account12306. Only the row value is trimmed. For example, with account12306 "abc", a
            // row " abc " is current and "abd" gets the switch layout.
            if (Boolean.TRUE.equals(isBind) && account12306.equals(bean.getAccount().trim())) {
                // The current row shows only the edit panel, and its edit action is wired to
                // tv_modification1.
                baseViewHolder.setText(R.id.tv_account, bean.getAccount()+" （当前账号）");
                baseViewHolder.setVisible(R.id.rl_modification, true);
                baseViewHolder.setGone(R.id.rl_modification_switch, false);
                baseViewHolder.setOnClickListener(R.id.tv_modification1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyAccount(bean);
                    }
                });
            } else {
                // Other rows show the edit-and-switch panel, with separate listeners on
                // tv_modification and tv_switch.
                baseViewHolder.setText(R.id.tv_account, bean.getAccount());
                baseViewHolder.setGone(R.id.rl_modification_switch, true);
                baseViewHolder.setVisible(R.id.rl_modification, false);
                baseViewHolder.setOnClickListener(R.id.tv_modification, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        modifyAccount(bean);
                    }
                });
                baseViewHolder.setOnClickListener(R.id.tv_switch, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is kept aside so that saveCheckAccountSuccess can make it current
                        // and return the newly selected account.
                        pendingSwitchAccount = bean.getAccount();
                        // Asks the server to save the row as the chosen account, and
                        // saveCheckAccountSuccess or saveCheckAccountFailed handles the answer.
                        saveCheckAccount(bean.getKeyID());
                    }
                });
            }
        }

        /**
         * Builds an edit dialog prefilled with the row's account and an empty password. Confirm
         * checks that both fields are filled, then sends an update carrying the row's keyID. The
         * dialog stays open until updateSuccess or the 472 branch of updateFailed closes it.
         */
        private void modifyAccount(PersonAccountModel.DataBean bean) {
            modifyAccountDialog = new Dialog(Train12306ManageActivity.this, R.style.pop_round_translucent);
            modifyAccountDialog.setCanceledOnTouchOutside(true);
            modifyAccountDialog.setCancelable(true);

            View view = LayoutInflater.from(Train12306ManageActivity.this).inflate(R.layout.dialog_modify_account, null);
            ClearEditText etAccount = (ClearEditText) view.findViewById(R.id.edit_account);
            etAccount.setText(bean.getAccount());
            ClearEditText etPassword = (ClearEditText) view.findViewById(R.id.edit_password);

            TextView positiveText = (TextView) view.findViewById(R.id.tv_positive);
            TextView negativeText = (TextView) view.findViewById(R.id.tv_negative);

            // 修改12306账号
            positiveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(etAccount.getText().toString())) {
                        ToastUtil.show(Train12306ManageActivity.this, "请输入账号");
                        return;
                    }
                    if (TextUtils.isEmpty(etPassword.getText().toString())) {
                        ToastUtil.show(Train12306ManageActivity.this, "请输入密码");
                        return;
                    }

                    // false tells updateSuccess to show the modified toast rather than the added
                    // one.
                    mvpPresenter.updatePersonalAccount(false, getJson(bean.getKeyID(), etAccount.getText().toString(), etPassword.getText().toString()));
                }
            });

            // 取消
            negativeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != modifyAccountDialog && modifyAccountDialog.isShowing())
                        modifyAccountDialog.dismiss();
                }
            });

            modifyAccountDialog.setContentView(view);
            modifyAccountDialog.show();
            Window dialogWindow = modifyAccountDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // Width is 80% of the screen, truncated to int; a 1080-pixel-wide screen gives 864.
            // Height wraps the content.
            layoutParams.width = (int) ((double) ScreenUtils.getScreenWidth(Train12306ManageActivity.this) * 0.8D);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
            dialogWindow.setContentView(view);
        }
    }

    /**
     * On the bind button, the agreement checkbox, account and password are checked in that order.
     * The first failing check shows a toast and returns before any request is sent.
     */
    @OnClick({R.id.btn_bind, R.id.tv_agreement})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bind:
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

                // 调用绑定账号接口
                mvpPresenter.add12306Account(getJson("", editAccount.getText().toString(), editPassword.getText().toString()));
                currAccount = editAccount.getText().toString();
                break;

            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("Title", "12306火车票账号授权服务协议");
                // Opens the agreement page in the shared web view screen, using the agreement base
                // URL plus the train agreement route as the fragment.
                bundle.putString("WebUrl", ApiStores.API_H5_AGGREMENT + "#/train/agreement_service");
                startActivity(CommonWebViewActivity.class, bundle);
                break;
        }

    }

    /**
     * 保存选择的账号
     */
    private void saveCheckAccount(String keyID) {
        SavaCheckAccountRequestModel requestModel = new SavaCheckAccountRequestModel();
        requestModel.setSourceID(2);
        SavaCheckAccountRequestModel.DataBean dataBean = new SavaCheckAccountRequestModel.DataBean();
        dataBean.setUserID(SharedUtil.getString(Train12306ManageActivity.this, "KeyID"));
        dataBean.setKeyID(keyID);
        requestModel.setData(dataBean);
        mvpPresenter.saveCheckAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModel)));

    }

    /**
     * Builds the body shared by add and edit: keyID is empty for add and the row's keyID for edit.
     * Status "0", type "1", partner "01" and source 2 are fixed, while userID and userName come
     * from shared preferences.
     */
    private RequestBody getJson(String keyID, String accout12306, String password) {
        PersonalAccountActivity.UpdateAccountModel updateAccountModel = new PersonalAccountActivity.UpdateAccountModel();
        PersonalAccountActivity.UpdateAccountModel.DataBean dataBean = new PersonalAccountActivity.UpdateAccountModel.DataBean();
        dataBean.setAccount(accout12306);
        dataBean.setAccountStatus("0");
        dataBean.setAccountType("1");
        dataBean.setKeyID(keyID);
        dataBean.setPassword(password);
        dataBean.setUserID(SharedUtil.getString(Train12306ManageActivity.this, "KeyID"));
        dataBean.setUserName(SharedUtil.getString(Train12306ManageActivity.this, "userName"));
        updateAccountModel.setData(dataBean);
        updateAccountModel.setPartnerID("01");
        updateAccountModel.setPartnerType("01");
        updateAccountModel.setSourceID(2);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(updateAccountModel));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5 with RESULT_OK is acted on. Other codes, including the 6 used in
        // addFailed, reach only the superclass.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            if (data != null) {
                // 输入验证码回调
                account12306 = data.getStringExtra("account");
                password = data.getStringExtra("password");
                // 重新查询12306账号列表
                initPersonalAccount();
            }
        }
    }

    @Override
    public void queryLoading() {
        // All the loading callbacks share one base loading dialog, and each result callback
        // dismisses it only if it is showing.
        getBaseLoadDialog().show();
    }

    @Override
    public void query12306AccountSuccess(PersonAccountModel model) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        dataList = new ArrayList<>();
        if (model.getData() != null) {
            dataList.addAll(model.getData());
        }
        trainAccountAdapter.setNewData(dataList);
    }

    @Override
    public void query12306AccountFailed(String errorMsg) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        ToastUtil.show(this, errorMsg);
    }

    /**
     * Kept as a Boolean object, so it can be null when the screen is opened without extras.
     */
    private Boolean isBind;

    @Override
    public void queryBindSuccess(QueryBindModel model) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        if (model == null || model.getData() == null || StrUtil.isEmpty(model.getData().getAccount())) {
            Bundle bundle = new Bundle();
            bundle.putInt("backType", 1);
            startActivityForResult(Train12306AccountLoginAty.class, bundle, 5);
            finish();
        } else {
            account12306 = model.getData().getAccount();
            password = model.getData().getPassword();
            keyID = model.getData().getKeyID();
        }

    }

    @Override
    public void queryBindFailed(String errorMsg) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // Every bind-query failure goes to the login screen, with no extras.
        startActivityForResult(Train12306AccountLoginAty.class, null, 5);
        finish();
    }

    @Override
    public void updateLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void updateSuccess(boolean isAdd) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }

        if (null != modifyAccountDialog && modifyAccountDialog.isShowing())
            modifyAccountDialog.dismiss();

        if (isAdd) {
            ToastUtil.show(this, "新增成功");
        } else {
            ToastUtil.show(this, "修改成功");
        }

        initPersonalAccount();
    }

    @Override
    public void updateFailed(int errorCode, int busCode, String data, String errorMsg) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }

        // 472 opens the captcha screen with type 1 and the stored account values, using request
        // code 5 so onActivityResult reloads the list afterwards. 2000 shows the message in a
        // dialog, and any other code shows a toast.
        if (busCode == 472) {// 需要验证码
            modifyAccountDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("account", account12306);
            bundle.putString("password", password);
            bundle.putString("keyID", keyID);
            bundle.putString("data", data);
            bundle.putInt("type", 1);
            startActivityForResult(Train12306CaptchaCodeAty.class, bundle, 5);
        } else if (busCode == 2000) {
            DialogUtil.showDialog(this, "", errorMsg, "确定", null, null, null);
        } else {
            ToastUtil.show(this, errorMsg);
        }
    }

    @Override
    public void addSuccess() {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        ToastUtil.show(this, "12306账号绑定成功");
        initPageData();
        returnBackAccount(editAccount.getText().toString());
    }

    @Override
    public void addFailed(int errorCode, int busCode, String data, String errorMsg) {
        LogUtil.d("http", "绑定账号失败：" + "busCode:" + busCode + "，data:" + data + "，msg:" + errorMsg);
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // 9999 and unlisted codes both just toast. 472 hands the typed credentials to the captcha
        // screen with type 3 and request code 6, then closes this screen.
        if (busCode == 9999) {
            ToastUtil.show(this, errorMsg);
        } else if (busCode == 472) {// 需要登录验证码
            Bundle bundle = new Bundle();
            bundle.putString("account", editAccount.getText().toString());
            bundle.putString("password", editPassword.getText().toString());
            bundle.putString("data", data);
            bundle.putInt("type", 3);
            // 只是需要12306账号验证码，
            startActivityForResult(Train12306CaptchaCodeAty.class, bundle, 6);
            finish();
        } else {
            ToastUtil.show(this, errorMsg);
        }
    }

    @Override
    public void saveCheckAccountSuccess() {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        ToastUtil.show(this, "操作成功");
        account12306 = pendingSwitchAccount;
        returnBackAccount(account12306);

    }

    @Override
    public void saveCheckAccountFailed(int errorCode, int busCode, String data, String errorMsg) {
        LogUtil.d("http", "切换账号失败：" + "busCode:" + busCode + "，data:" + data + "，msg:" + errorMsg);
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // 9999 sends the user back to login. 472 opens the captcha screen with type 1, carrying
        // the stored account values rather than the account being switched to. Any other code just
        // toasts.
        if (busCode == 9999) {// 绑定失败，重新绑定
            startActivityForResult(Train12306AccountLoginAty.class, null, 5);
            finish();
        } else if (busCode == 472) {// 需要登录验证码
            Bundle bundle = new Bundle();
            bundle.putString("account", account12306);
            bundle.putString("password", password);
            bundle.putString("keyID", keyID);
            bundle.putString("data", data);
            bundle.putInt("type", 1);
            // 只是需要12306账号验证码，
            startActivityForResult(Train12306CaptchaCodeAty.class, bundle, 5);
            finish();
        } else {
            ToastUtil.show(this, errorMsg);
        }
    }

    /**
     * 返回账号参数
     */
    private void returnBackAccount(String account) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog here keeps its window from outliving the destroyed
        // activity.
        if (null != modifyAccountDialog && modifyAccountDialog.isShowing()) {
            modifyAccountDialog.dismiss();
            modifyAccountDialog = null;
        }
    }

}
