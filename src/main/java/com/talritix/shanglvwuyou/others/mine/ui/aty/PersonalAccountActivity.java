/*
 * Shows the user's hosted accounts in a list and lets them add, edit or delete one through the
 * presenter, querying the list again after each successful change. initData sends the stored
 * "KeyID" to queryPersonalAccount, and the presenter reports back through the query, update and
 * delete callbacks of PersonalAccountView. Adding and editing both open a Train12306BindDialog
 * whose confirm button saves the typed credentials into account12306 and password and then posts
 * getJson's body to updatePersonalAccount. When an update fails with business code 472, those
 * saved credentials are passed to Train12306CaptchaCodeAty, and its result returns through
 * onActivityResult.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.others.mine.persenter.PersonalAccountPresenter;
import com.talritix.shanglvwuyou.others.mine.view.PersonalAccountView;
import com.talritix.shanglvwuyou.train.Train12306BindDialog;
import com.talritix.shanglvwuyou.train.ui.aty.Train12306CaptchaCodeAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalAccountActivity extends MvpActivity<PersonalAccountPresenter> implements PersonalAccountView {
    @BindView(R.id.content_view)
    RecyclerView recyclerView;
    /**
     * Built once in initView; every successful query hands it a fresh list.
     */
    private Adapter adapter;
    /**
     * Stays null until the first successful query. queryLoading and queryFailed use that null to
     * tell a first load, which uses the full-screen status view, from a refresh, which uses the
     * load dialog.
     */
    private List<PersonAccountModel.DataBean> dataList;
    /**
     * Holds only the most recently opened add or edit dialog, because each opening replaces it;
     * updateSuccess and updateFailed dismiss this instance.
     */
    private Train12306BindDialog train12306BindDialog;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    /**
     * Last credentials entered in the dialog or returned from the captcha screen, kept so a 472
     * failure can pass them on to Train12306CaptchaCodeAty.
     */
    private String account12306, password;


    @Override
    protected PersonalAccountPresenter createPresenter() {
        return new PersonalAccountPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_personal_account_layout;
    }

    @Override
    protected void initView() {
        // The title action opens an empty bind dialog: setData gets a null title and a null
        // account here, while the edit path in the adapter passes both.
        setTitle("账号托管", "新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                train12306BindDialog = new Train12306BindDialog(PersonalAccountActivity.this);
                train12306BindDialog.setData(null, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Validation stops at the first blank field with a toast and leaves the
                        // dialog open, so nothing is sent until both account and password are
                        // filled.
                        if (TextUtils.isEmpty(train12306BindDialog.getAccount())) {
                            ToastUtil.show(PersonalAccountActivity.this, "请输入账号");
                            return;
                        }
                        if (TextUtils.isEmpty(train12306BindDialog.getPassword())) {
                            ToastUtil.show(PersonalAccountActivity.this, "请输入密码");
                            return;
                        }
                        // Saved before the request so updateFailed can reuse them if the server
                        // answers with 472.
                        account12306 = train12306BindDialog.getAccount();
                        password = train12306BindDialog.getPassword();
                        // true marks an add, which updateSuccess uses to pick its toast; an empty
                        // keyId is sent here, while the edit path sends the row's keyID.
                        mvpPresenter.updatePersonalAccount(true, getJson("", train12306BindDialog.getAccount(), train12306BindDialog.getPassword(), train12306BindDialog.getCaptchaCode()));

                    }
                });
                train12306BindDialog.show();
            }
        });
        // dataList is still null at this point; rows arrive only through setNewData in
        // querySuccess.
        adapter = new Adapter(dataList);
        // The empty view is inflated without a parent, so it gets explicit match-parent layout
        // params before it is handed to the adapter.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);

        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        adapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Retry on the error page repeats the same query that initData runs.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        // The body is a BaseRequestModel whose data is the stored "KeyID" string, serialized to
        // JSON and sent with a UTF-8 JSON content type.
        BaseRequestModel<String> baseRequestModel = new BaseRequestModel<>();
        baseRequestModel.setData(SharedUtil.getString(this, "KeyID"));
        mvpPresenter.queryPersonalAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(baseRequestModel)));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 5 matches the captcha launch in updateFailed.
        // A null intent is ignored. Otherwise the returned credentials replace the stored ones
        // before the list is queried again.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            if (data != null) {
                account12306 = data.getStringExtra("account");
                password = data.getStringExtra("password");
                initData();
            }
        }
    }

    /**
     * 查询账号托管
     */
    @Override
    public void queryLoading() {
        // Example: on the first call dataList is null, so the whole screen shows a loading state;
        // after any successful query the rows stay visible and only the load dialog appears.
        if (dataList == null) {
            multiplestatusview.showLoading();
        } else {
            getBaseLoadDialog().show();
        }

    }

    @Override
    public void querySuccess(PersonAccountModel personAccountModel) {
        // Dismissed only if showing, because a first load uses the status view instead of the
        // dialog.
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // A new list is built on every success, so no rows from an earlier query remain after a
        // refresh.
        dataList = new ArrayList<>();
        dataList.addAll(personAccountModel.getData());
        adapter.setNewData(dataList);
        multiplestatusview.showContent();
    }

    @Override
    public void queryFailed(String msg) {
        // With no earlier data, the error page (whose retry calls initData) replaces the screen.
        // After an earlier success the old rows stay visible and only the toast reports the
        // failure.
        if (dataList == null) {
            multiplestatusview.showError();
        }
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        ToastUtil.show(this, msg);
    }

    @Override
    public void updateLoading() {
        // Add and edit both use the load dialog, whether or not the list has loaded yet.
        getBaseLoadDialog().show();
    }

    @Override
    public void updateSuccess(boolean isAdd) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // Closes the dialog the user just confirmed. After a failure the dialog is closed only for
        // 472, so for other codes the input stays open for correction.
        train12306BindDialog.dismiss();
        if (isAdd){
            ToastUtil.show(this, "新增成功");
        }else {
            ToastUtil.show(this, "更新成功");
        }

        // Queries again so the list shows the added or changed account with its current status.
        initData();
    }

    @Override
    public void updateFailed(int code, int busCode, String data, String msg) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // Code 472 closes the bind dialog and opens the captcha screen with the stored credentials,
        // the server's data string and type 3, and this screen stays open for the result. Code
        // 2000 shows the message in a modal dialog. Any other code shows only a toast.
        if (busCode == 472) {
            train12306BindDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("account", account12306);
            bundle.putString("password", password);
            bundle.putString("data", data);
            bundle.putInt("type", 3);
            startActivityForResult(Train12306CaptchaCodeAty.class, bundle, 5);
        } else if (busCode == 2000) {
            DialogUtil.showDialog(this, "", msg, "确定", null, null, null);
        } else {
            ToastUtil.show(this, msg);
        }

    }

    /**
     * 删除账号托管
     */
    @Override
    public void deleteLoading() {
        getBaseLoadDialog().show();

    }

    @Override
    public void deleteSuccess() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "删除成功");
        // Queries again so the deleted row disappears from the list.
        initData();
    }

    @Override
    public void deleteFailed(String msg) {
        // The list is left as it was; only the dialog is closed and the message shown.
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    /**
     * Binds one row per PersonAccountModel.DataBean, with a delete action on R.id.right and an
     * edit action on R.id.content.
     */
    private class Adapter extends BaseQuickAdapter<PersonAccountModel.DataBean, BaseViewHolder> {


        public Adapter(List<PersonAccountModel.DataBean> data) {
            super(R.layout.personal_account_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PersonAccountModel.DataBean bean) {
            baseViewHolder.setText(R.id.tv_account, bean.getAccount());
            // Status 0, 1 and 2 each set their own label (pending, failed and passed verification)
            // and colour. Any other value sets neither, so tv_status keeps whatever text and
            // colour it already had.
            if (bean.getAccountStatus() == 0) {
                baseViewHolder.setText(R.id.tv_status, "待核验");
                baseViewHolder.setTextColor(R.id.tv_status, Color.parseColor("#999999"));
            } else if (bean.getAccountStatus() == 1) {
                baseViewHolder.setText(R.id.tv_status, "核验未通过");
                baseViewHolder.setTextColor(R.id.tv_status, Color.parseColor("#E65253"));
            } else if (bean.getAccountStatus() == 2) {
                baseViewHolder.setText(R.id.tv_status, "核验通过");
                baseViewHolder.setTextColor(R.id.tv_status, Color.parseColor("#333333"));
            }
            // Only account type 1 gets a label; other types leave tv_type untouched.
            if (bean.getAccountType() == 1) {
                baseViewHolder.setText(R.id.tv_type, "12306账号");
            }
            baseViewHolder.setOnClickListener(R.id.right, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete request is sent only from the confirm button's listener; the
                    // cancel button has no listener.
                    DialogUtil.showDialog(PersonalAccountActivity.this, "", "请确认是否要删除该账号", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The row's keyID is put into a map, and BasePresenter.sign turns that
                            // map into the delete request.
                            Map<String, Object> map = new HashMap<>();
                            map.put("keyID", bean.getKeyID());
                            mvpPresenter.deletePersonalAccount(BasePresenter.sign(map));
                        }
                    },  "取消", null);
                }
            }).setOnClickListener(R.id.content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    train12306BindDialog = new Train12306BindDialog(PersonalAccountActivity.this);
                    // Only a title and the row's current account are passed in. The same
                    // blank-field checks as in the add path run before anything is sent.
                    train12306BindDialog.setData("修改账号", bean.getAccount(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(train12306BindDialog.getAccount())) {
                                ToastUtil.show(PersonalAccountActivity.this, "请输入账号");
                                return;
                            }
                            if (TextUtils.isEmpty(train12306BindDialog.getPassword())) {
                                ToastUtil.show(PersonalAccountActivity.this, "请输入密码");
                                return;
                            }
                            account12306 = train12306BindDialog.getAccount();
                            password = train12306BindDialog.getPassword();
                            // false marks an edit, and the row's keyID is sent with the new
                            // credentials so the change applies to this row's account.
                            mvpPresenter.updatePersonalAccount(false, getJson(bean.getKeyID(), train12306BindDialog.getAccount(), train12306BindDialog.getPassword(), train12306BindDialog.getCaptchaCode()));

                        }
                    });
                    train12306BindDialog.show();
                }
            });
        }
    }



    /**
     * Request model for adding or editing an account; getJson fills it and JsonUtil.toJson
     * serializes it into the request body.
     */
    @NotProguard
    public static class UpdateAccountModel {

        private DataBean data;
        private String partnerID;
        private String partnerType;
        private int sourceID;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getPartnerID() {
            return partnerID;
        }

        public void setPartnerID(String partnerID) {
            this.partnerID = partnerID;
        }

        public String getPartnerType() {
            return partnerType;
        }

        public void setPartnerType(String partnerType) {
            this.partnerType = partnerType;
        }

        public int getSourceID() {
            return sourceID;
        }

        public void setSourceID(int sourceID) {
            this.sourceID = sourceID;
        }

        @NotProguard
        public static class DataBean {

            private String account;
            private String accountStatus;
            private String accountType;
            private String captchaCode;
            private String keyID;
            private String password;
            private String userID;
            private String userName;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getAccountStatus() {
                return accountStatus;
            }

            public void setAccountStatus(String accountStatus) {
                this.accountStatus = accountStatus;
            }

            public String getAccountType() {
                return accountType;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getUserID() {
                return userID;
            }

            public void setUserID(String userID) {
                this.userID = userID;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String geCaptchaCode() {
                return captchaCode;
            }

            public void setCaptchaCode(String captchaCode) {
                this.captchaCode = captchaCode;
            }
        }
    }


    /**
     * Builds the JSON body for updatePersonalAccount. Example: an add sends keyId "" with the
     * typed account, password and captcha code, and an edit sends the row's keyID instead. Both
     * also carry status "0", type "1", the stored "KeyID" and "userName", partner ID and type
     * "01", and source ID 2.
     */
    public RequestBody getJson(String keyId, String account, String password, String captchaCode) {
        UpdateAccountModel updateAccountModel = new UpdateAccountModel();
        UpdateAccountModel.DataBean bean = new UpdateAccountModel.DataBean();
        bean.setAccount(account);
        bean.setAccountStatus("0");
        bean.setAccountType("1");
        bean.setKeyID(keyId);
        bean.setPassword(password);
        bean.setCaptchaCode(captchaCode);
        // The user's own id comes from the same "KeyID" preference that initData sends for the
        // list query.
        bean.setUserID(SharedUtil.getString(this, "KeyID"));
        bean.setUserName(SharedUtil.getString(this, "userName"));
        updateAccountModel.setData(bean);
        updateAccountModel.setPartnerID("01");
        updateAccountModel.setPartnerType("01");
        updateAccountModel.setSourceID(2);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(updateAccountModel));
    }


}
