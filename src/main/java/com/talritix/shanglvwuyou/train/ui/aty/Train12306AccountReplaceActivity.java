/*
 * Lists the user's saved 12306 accounts plus two fixed rows, and returns the chosen account to the
 * caller. initData posts the user's id through the presenter. querySuccess rebuilds dataList as
 * the saved accounts followed by two blank beans, and the inner Adapter tells rows apart by
 * comparing positions with dataList.size(). Picking a row calls saveCheckAccount. Adding or
 * editing goes through Train12306BindDialog and updatePersonalAccount, after which the list is
 * reloaded. currAccount carries the chosen account from the click to returnBackAccount, which sets
 * RESULT_OK and finishes.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.others.mine.ui.aty.PersonalAccountActivity;
import com.talritix.shanglvwuyou.train.Train12306BindDialog;
import com.talritix.shanglvwuyou.train.model.SavaCheckAccountRequestModel;
import com.talritix.shanglvwuyou.train.model.Train12306RequestModel;
import com.talritix.shanglvwuyou.train.presenter.Train12306AccountReplacePresenter;
import com.talritix.shanglvwuyou.train.view.Train12306AccountReplaceView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 12306 账户更换
 */

public class Train12306AccountReplaceActivity extends MvpActivity<Train12306AccountReplacePresenter> implements Train12306AccountReplaceView {

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Adapter adapter;
    /**
     * After each successful query it ends with two placeholder beans. The adapter reads its size
     * to find the fixed rows, so it must be the same list handed to setNewData.
     */
    private List<PersonAccountModel.DataBean> dataList;
    /**
     * Set each time an add or edit dialog is opened; updateSuccess dismisses whichever was opened
     * last.
     */
    private Train12306BindDialog train12306BindDialog;
    /**
     * Account handed back to the caller. It is an empty string when the row for ticketing without
     * a 12306 account is picked.
     */
    private String currAccount;
    /**
     * Set by updateSuccess when the update was an add, so the next querySuccess selects the new
     * account; cleared once used.
     */
    private boolean selectAdded;

    public Train12306AccountReplaceActivity() {
        // dataList starts empty so that queryFailed can tell no list has loaded yet.
        dataList = new ArrayList<>();
        currAccount = "";
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_train_12306_replace_layout;
    }

    @Override
    protected void initView() {
        setTitle("绑定12306账号");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // The adapter starts on the empty list; querySuccess later swaps in a fresh list through
        // setNewData.
        adapter = new Adapter(dataList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // The request data is only the logged-in user's id from shared preferences, plus fixed
        // partner and source fields.
        Train12306RequestModel dataBean = new Train12306RequestModel();
        dataBean.setData(SharedUtil.getString(this, "KeyID"));
        dataBean.setPartnerID("01");
        dataBean.setPartnerType("01");
        dataBean.setSourceID(2);
        mvpPresenter.queryPersonalAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(dataBean)));
    }

    @Override
    public void queryLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void querySuccess(PersonAccountModel personAccountModel) {
        if (getBaseLoadDialog().isShowing())
            getBaseLoadDialog().dismiss();
        // A new list replaces the old one and setNewData points the adapter at it. Example: with 3
        // saved accounts the list holds 5 items. Positions 0 to 2 are accounts, 3 is the row for
        // ticketing without a 12306 account, and 4 is the other-account row.
        dataList = new ArrayList<>();
        // A null data list still yields the two fixed rows.
        if (personAccountModel.getData() != null) {
            dataList.addAll(personAccountModel.getData());
        }
        // 末尾两项分别为“使用差客e族账号出票”和“使用其他12306账号”
        dataList.add(new PersonAccountModel.DataBean());
        dataList.add(new PersonAccountModel.DataBean());
        adapter.setNewData(dataList);
        multiplestatusview.showContent();
        // After an add, the reloaded list gives the new account's KeyID, which is then selected.
        if (selectAdded) {
            selectAdded = false;
            // The match is by account text, and the loop does not stop early. Every bean whose
            // account equals currAccount triggers a selection request with its KeyID.
            for (PersonAccountModel.DataBean bean : dataList) {
                if (currAccount.equals(bean.getAccount())) {
                    adapter.saveCheckAddAccount(bean.getKeyID());
                }
            }
        }
    }

    @Override
    public void queryFailed(String msg) {
        // dataList stays empty only until the first successful query, because every success adds
        // the two fixed rows. So the error view appears only when nothing has been shown yet.
        if (dataList.isEmpty())
            multiplestatusview.showError();
        else
            multiplestatusview.showContent();

        if (getBaseLoadDialog().isShowing())
            getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    protected Train12306AccountReplacePresenter createPresenter() {
        return new Train12306AccountReplacePresenter(this);
    }

    @Override
    public void updateLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void updateSuccess(boolean isAdd) {
        // train12306BindDialog is set here because updatePersonalAccount is called only from a
        // bind dialog's confirm handler.
        getBaseLoadDialog().dismiss();
        train12306BindDialog.dismiss();
        if (isAdd)
            ToastUtil.show(this, "新增成功");
        else
            ToastUtil.show(this, "更新成功");
        // After an edit this is false, so the reload only refreshes the rows. After an add it
        // makes querySuccess select the new account.
        selectAdded = isAdd;
        initData();
    }

    @Override
    public void updateFailed(int code, int busCode, String data, String msg) {
        if (getBaseLoadDialog().isShowing())
            getBaseLoadDialog().dismiss();
        // Code 2000 shows the message in a dialog with one confirm button; any other code shows it
        // as a toast.
        if (busCode == 2000)
            DialogUtil.showDialog(this, "", msg, "确定", null, null, null);
        else
            ToastUtil.show(this, msg);
    }

    @Override
    public void saveCheckAccountLoading() {

    }

    @Override
    public void saveCheckAddAccountSuccess() {
        // Reached after querySuccess selected a newly added account, so currAccount holds the
        // account typed into the add dialog.
        returnBackAccount(currAccount);
    }

    @Override
    public void saveCheckAddAccountFailed(int code, int busCode, String data, String msg) {
        if (getBaseLoadDialog().isShowing())
            getBaseLoadDialog().dismiss();

        DialogUtil.showDialog(this, "", "新增账号失败，请检查重试", "确定", null, null, null);

    }

    @Override
    public void saveCheckAccountSuccess() {
        // The row click set currAccount just before saveCheckAccount. The caller gets that
        // account, or an empty string for the no-own-account row.
        returnBackAccount(currAccount);
    }

    @Override
    public void saveCheckAccountFailed(int code, int busCode, String data, String msg) {
        if (getBaseLoadDialog().isShowing())
            getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "", "帐号切换失败，请重试", "确定", null, null, null);
    }


    /**
     * The caller receives the account under the key account, with RESULT_OK.
     */
    private void returnBackAccount(String account) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Renders each bean and wires its clicks. Rows are told apart by position against the outer
     * dataList rather than by bean contents, since the two fixed rows are blank beans.
     */
    private class Adapter extends BaseQuickAdapter<PersonAccountModel.DataBean, BaseViewHolder> {

        public Adapter(List<PersonAccountModel.DataBean> data) {
            super(R.layout.train_12306_replace_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonAccountModel.DataBean item) {
            // Last row, the other-account entry; the edit button and the warning tip are both
            // hidden.
            if (helper.getLayoutPosition() == dataList.size() - 1) {
                helper.setText(R.id.tv_account, "使用其他12306账号");
                helper.setGone(R.id.tv_click, false);
                helper.setGone(R.id.tv_tip, false);
            } else if (helper.getLayoutPosition() == dataList.size() - 2) {//无需使用12306账号出票
                helper.setText(R.id.tv_account, "使用差客e族账号出票");
                helper.setGone(R.id.tv_click, false);
                helper.setGone(R.id.tv_tip, false);
            } else {
                // A saved account shows its edit button. The warning tip shows only when
                // AccountStatus is 1.
                helper.setText(R.id.tv_account, item.getAccount());
                helper.setGone(R.id.tv_click, true);
                if (item.getAccountStatus() == 1)
                    helper.setGone(R.id.tv_tip, true);
                else
                    helper.setGone(R.id.tv_tip, false);
            }


            // Tapping the tip explains that this account earlier failed to issue a ticket because
            // of a wrong account or password.
            helper.setOnClickListener(R.id.tv_tip, v -> {
                com.talritix.shanglvwuyou.ui.util.DialogUtil.showBlueTitleDialog(Train12306AccountReplaceActivity.this, "特别说明", "该账号在之前订单中由于该账号或密码错误导致出票失败，建议核实修改后再进行使用。若已通过12306修改为该密码，您也可继续使用");
            });

            // Edit opens the bind dialog prefilled with this account. Confirming needs a non-empty
            // account and password, then sends an update carrying the row's KeyID with isAdd
            // false.
            helper.setOnClickListener(R.id.tv_click, v -> {
                train12306BindDialog = new Train12306BindDialog(Train12306AccountReplaceActivity.this);
                train12306BindDialog.setData("修改账号", item.getAccount(), v1 -> {
                    if (TextUtils.isEmpty(train12306BindDialog.getAccount())) {
                        ToastUtil.show(Train12306AccountReplaceActivity.this, "请输入账号");
                        return;
                    }
                    if (TextUtils.isEmpty(train12306BindDialog.getPassword())) {
                        ToastUtil.show(Train12306AccountReplaceActivity.this, "请输入密码");
                        return;
                    }
                    mvpPresenter.updatePersonalAccount(false, getJson(item.getKeyID(), train12306BindDialog.getAccount(), train12306BindDialog.getPassword(), train12306BindDialog.getCaptchaCode()));
                });
                train12306BindDialog.show();
            });
            helper.setOnClickListener(R.id.root, (v) -> {
                // The position is read at click time, so the row's role follows the list as it
                // stands when tapped.
                if (helper.getLayoutPosition() == dataList.size() - 1) {
                    train12306BindDialog = new Train12306BindDialog(Train12306AccountReplaceActivity.this);
                    train12306BindDialog.setData(null, null, v1 -> {
                        if (TextUtils.isEmpty(train12306BindDialog.getAccount())) {
                            ToastUtil.show(Train12306AccountReplaceActivity.this, "请输入账号");
                            return;
                        }
                        if (TextUtils.isEmpty(train12306BindDialog.getPassword())) {
                            ToastUtil.show(Train12306AccountReplaceActivity.this, "请输入密码");
                            return;
                        }
                        // An empty KeyID makes this an add request. The account is selected only
                        // once the add succeeded (see querySuccess), and that selection's success
                        // handler returns currAccount to the caller.
                        mvpPresenter.updatePersonalAccount(true, getJson("", train12306BindDialog.getAccount(), train12306BindDialog.getPassword(), train12306BindDialog.getCaptchaCode()));
                        currAccount = train12306BindDialog.getAccount();
                    });
                    train12306BindDialog.show();
                } else if (helper.getLayoutPosition() == dataList.size() - 2) {//无需使用12306账号出票
                    // The no-own-account row returns an empty account and sends the blank bean's
                    // KeyID to saveCheckAccount.
                    currAccount = "";
                    saveCheckAccount(item.getKeyID());
                } else {
                    // currAccount is set before the request so that saveCheckAccountSuccess can
                    // return it.
                    currAccount = item.getAccount();
                    saveCheckAccount(item.getKeyID());
                }
            });
        }

        /**
         * Sends the user's id with the chosen KeyID. The result comes back through
         * saveCheckAccountSuccess or saveCheckAccountFailed.
         */
        private void saveCheckAccount(String keyId) {
            SavaCheckAccountRequestModel dataBean = new SavaCheckAccountRequestModel();
            dataBean.setSourceID(2);
            SavaCheckAccountRequestModel.DataBean dataBean1 = new SavaCheckAccountRequestModel.DataBean();
            dataBean1.setUserID(SharedUtil.getString(mContext, "KeyID"));
            dataBean1.setKeyID(keyId);
            dataBean.setData(dataBean1);

            mvpPresenter.saveCheckAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(dataBean)));
        }

        /**
         * Builds the same body as saveCheckAccount but sends it through saveCheckAddAccount. Its
         * callbacks finish the add-then-select path or show the add-failed dialog.
         */
        private void saveCheckAddAccount(String keyId) {
            SavaCheckAccountRequestModel dataBean = new SavaCheckAccountRequestModel();
            dataBean.setSourceID(2);
            SavaCheckAccountRequestModel.DataBean dataBean1 = new SavaCheckAccountRequestModel.DataBean();
            dataBean1.setUserID(SharedUtil.getString(mContext, "KeyID"));
            dataBean1.setKeyID(keyId);
            dataBean.setData(dataBean1);

            mvpPresenter.saveCheckAddAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(dataBean)));
        }
    }


    /**
     * Uses the same fields as the login screen's builder, plus the captcha code read from the bind
     * dialog.
     */
    public RequestBody getJson(String keyId, String account, String password, String captchaCode) {
        //KeyID    不传 或者 空为   新增账户  传值则为 编辑
        PersonalAccountActivity.UpdateAccountModel updateAccountModel = new PersonalAccountActivity.UpdateAccountModel();
        PersonalAccountActivity.UpdateAccountModel.DataBean dataBean = new PersonalAccountActivity.UpdateAccountModel.DataBean();
        dataBean.setAccount(account);
        dataBean.setAccountStatus("0");
        dataBean.setAccountType("1");
        dataBean.setKeyID(keyId);
        dataBean.setPassword(password);
        dataBean.setCaptchaCode(captchaCode);
        dataBean.setUserID(SharedUtil.getString(this, "KeyID"));
        dataBean.setUserName(SharedUtil.getString(this, "userName"));
        updateAccountModel.setData(dataBean);
        updateAccountModel.setPartnerID("01");
        updateAccountModel.setPartnerType("01");
        updateAccountModel.setSourceID(2);

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(updateAccountModel));

    }


}
