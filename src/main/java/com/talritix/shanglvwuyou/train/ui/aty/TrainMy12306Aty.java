/*
 * Shows the user's current 12306 account with its frequent-traveller list, and lets the user
 * refresh that list or switch to another linked account from a bottom popup. initView reads an
 * account and password from the launch extras, then initData asks the presenter for the linked
 * accounts, the bound account and the travellers. Each reply comes back through one of the view
 * callbacks below; these dismiss the shared loading dialog and update account12306, password,
 * keyID and the lists. Several failure replies open a login, captcha or query screen and finish
 * this one, so the state held here does not carry over into those flows.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.train.model.FrequentTravellerModel;
import com.talritix.shanglvwuyou.train.model.RefreshResponseModel;
import com.talritix.shanglvwuyou.train.model.SavaCheckAccountRequestModel;
import com.talritix.shanglvwuyou.train.model.Train12306RequestModel;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;
import com.talritix.shanglvwuyou.train.presenter.FrequentTravellerPresenter;
import com.talritix.shanglvwuyou.train.view.QueryFrequentTravellerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TrainMy12306Aty extends MvpActivity<FrequentTravellerPresenter> implements QueryFrequentTravellerView {

    @BindView(R.id.iv_center)
    ImageView ivBack;
    @BindView(R.id.tv_title_top)
    TextView titleTop;
    @BindView(R.id.tv_call_me)
    TextView titleRight;
    @BindView(R.id.tv_user_name)
    TextView username;
    @BindView(R.id.iv_switch)
    ImageView switchAccount;
    @BindView(R.id.tv_frequent_traveller)
    TextView travellerNumber;
    @BindView(R.id.tv_refresh)
    TextView refresh;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    /**
     * Created afresh on each tap of the switch icon; onActivityResult and saveCheckAccountSuccess
     * dismiss whichever instance was created last.
     */
    private PopupWindow popWindow;
    private TrainAccountAdapter trainAccountAdapter;
    /**
     * Linked 12306 accounts for the switch popup; query12306AccountSuccess replaces it with a new
     * list each time, so an open popup's adapter must be handed that new list.
     */
    private ArrayList<PersonAccountModel.DataBean> dataList;
    private FrequentTravellerAdapter frequentTravellerAdapter;
    /**
     * Travellers of the current account; null until the first successful traveller query, so
     * initListView builds its first adapter with null data.
     */
    private ArrayList<FrequentTravellerModel.DataBean> identityList;

    private TextView loginAccount;
    private RecyclerView recyclerViewAccount;
    private RecyclerView recyclerTravellerList;
    /**
     * Account shown in username. It is set from the launch extras, the bound-account reply, a
     * login result or an account tap, and it is used for traveller queries and refreshes.
     */
    private String account12306;
    /**
     * Sent with refresh requests and passed to the captcha screen; an account tap changes
     * account12306 but leaves this field as it was.
     */
    private String password;
    /**
     * Key of the bound account from queryBindSuccess; it is only forwarded to the captcha screen.
     */
    private String keyID;
    /**
     * Account held before an account tap, put back when saving the chosen account fails.
     */
    private String previousAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FrequentTravellerPresenter createPresenter() {
        return new FrequentTravellerPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_train_my12306_layout;
    }

    @Override
    protected void initView() {
        // Extras may be absent; account12306 then stays null until the bound-account reply sets
        // it.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            account12306 = bundle.getString("account");
            password = bundle.getString("password");
        }
        username.setText(account12306);
        titleRight.setVisibility(View.GONE);
        initRadioGroupCheckListener();

        setTitle("我的12306", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Requests go out before initListView runs, so the traveller adapter it installs starts
        // with whatever identityList holds at that moment.
        initData();
        initListView();
    }

    @Override
    protected void initData() {
        // Sends three requests: linked accounts, the bound account for the stored user key, and
        // the travellers of the account known now.
        initPersonalAccount();
        BaseRequestModel<String> baseRequestModel = new BaseRequestModel<>();
        // The user key stored under "KeyID" in shared preferences is the whole payload of the bind
        // query.
        baseRequestModel.setData(SharedUtil.getString(this, "KeyID"));
        mvpPresenter.queryBindAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(baseRequestModel)));

        // Uses the account from the extras; queryBindSuccess queries again once the bound account
        // is known.
        mvpPresenter.queryFrequentTraveller(account12306);
    }

    protected void initPersonalAccount() {
        // Request for the user's linked 12306 accounts with fixed partner values and source 2,
        // posted as UTF-8 JSON; the reply lands in query12306AccountSuccess or
        // query12306AccountFailed.
        Train12306RequestModel train12306RequestModel = new Train12306RequestModel();
        train12306RequestModel.setData(SharedUtil.getString(this, "KeyID"));
        train12306RequestModel.setPartnerID("01");
        train12306RequestModel.setPartnerType("01");
        train12306RequestModel.setSourceID(2);
        mvpPresenter.queryPersonalAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(train12306RequestModel)));
    }

    private void initRadioGroupCheckListener() {
        // Checking the query tab opens TrainQueryAty and closes this screen; any other radio id is
        // ignored.
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_query:
                        startActivity(TrainQueryAty.class, null);
                        finish();
                        break;
                }
            }
        });
    }

    private void initListView() {
        // Vertical traveller list. queryTravellerSuccess later installs a fresh adapter rather
        // than updating this one.
        recyclerTravellerList = (RecyclerView) this.findViewById(R.id.list_frequent_traveller);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerTravellerList.setLayoutManager(layoutManager1);
        frequentTravellerAdapter = new FrequentTravellerAdapter(identityList);
        recyclerTravellerList.setAdapter(frequentTravellerAdapter);
    }

    @OnClick({R.id.tv_refresh, R.id.iv_switch})
    @ClickJudge
    public void onClick(View view) {
        // The refresh label and the switch icon are wired here by the binding class, which
        // switches on the tapped view's id.
        switch (view.getId()) {
            case R.id.tv_refresh:
                getBaseLoadDialog().show();
                // Posts the current account and password; refreshSuccess re-queries the travellers
                // and refreshFailed routes on the business code.
                mvpPresenter.refreshFrequentTraveller(getJson(account12306, password));
                break;
            case R.id.iv_switch://切换12306账号
                View popupView = View.inflate(this, R.layout.popu_train_account, null);
                popWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // A non-null background, together with the outside-touchable and focusable flags,
                // lets a touch outside the popup or the back key close it.
                popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                popWindow.setOutsideTouchable(true);
                popWindow.setFocusable(true);
                // update applies the flags that were set after showAtLocation had already shown
                // the popup.
                popWindow.update();
                // Dims the activity window to half opacity while the popup is open; the dismiss
                // listener below sets it back to 1.
                backgroundAlpha(0.5f);
                popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                recyclerViewAccount = (RecyclerView) popupView.findViewById(R.id.recycler_account_list);
                loginAccount = (TextView) popupView.findViewById(R.id.login_12306_account);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerViewAccount.setLayoutManager(layoutManager);
                // Starts with whatever dataList holds now, which may be null before the account
                // reply. A later reply pushes its data through setNewData because
                // trainAccountAdapter is then non-null.
                trainAccountAdapter = new TrainAccountAdapter(dataList);
                recyclerViewAccount.setAdapter(trainAccountAdapter);

                loginAccount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("backType", 1);
                        // Adding an account opens the login screen with backType 1 under request
                        // code 5 and finishes this screen.
                        startActivityForResult(Train12306AccountLoginAty.class, bundle, 5);
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0~1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing alpha on the window attributes fades the whole activity behind the popup, 0.5f
        // while it is open and 1f after it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 5 that carries data replaces the account and
        // password, then reloads the linked accounts and closes the popup.
        if (requestCode == 5 && RESULT_OK == resultCode) {
            if (data != null) {
                account12306 = data.getStringExtra("account");
                password = data.getStringExtra("password");
                username.setText(account12306);
                initPersonalAccount();
                popWindow.dismiss();
            }
        }
    }

    /**
     * JSON body for the traveller refresh: credentials inside data, plus partner and source
     * fields, filled in by getJson.
     */
    public static class RefreshRequestModel {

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

        /**
         * Account, password and query type carried inside the refresh request.
         */
        public static class DataBean {

            private String accountNo;
            private String accountPwd;
            private String queryType;

            public String getAccountNo() {
                return accountNo;
            }

            public void setAccountNo(String accountNo) {
                this.accountNo = accountNo;
            }

            public String getAccountPwd() {
                return accountPwd;
            }

            public void setAccountPwd(String accountPwd) {
                this.accountPwd = accountPwd;
            }

            public String getQueryType() {
                return queryType;
            }

            public void setQueryType(String queryType) {
                this.queryType = queryType;
            }
        }
    }

    /**
     * Wraps the given credentials with query type "1", empty partner fields and source 0, then
     * serializes the result as UTF-8 JSON for the refresh call.
     */
    public RequestBody getJson(String accountNo, String accountPwd) {
        RefreshRequestModel refreshRequestModel = new RefreshRequestModel();
        RefreshRequestModel.DataBean dataBean = new RefreshRequestModel.DataBean();
        dataBean.setAccountNo(accountNo);
        dataBean.setAccountPwd(accountPwd);
        dataBean.setQueryType("1");
        refreshRequestModel.setData(dataBean);
        refreshRequestModel.setPartnerID("");
        refreshRequestModel.setPartnerType("");
        refreshRequestModel.setSourceID(0);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(refreshRequestModel));
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the title's back action come here, so either one reports
        // RESULT_CANCELED with an empty Intent.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void queryLoading() {
        // Shows the shared loading dialog; each callback below dismisses it only if it is still
        // showing.
        getBaseLoadDialog().show();
    }

    @Override
    public void queryTravellerSuccess(FrequentTravellerModel frequentTravellerModel) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // A null model or null data leaves the count and list as they were. Otherwise the count
        // goes into the label, for example three travellers give "常旅客管理(3)".
        if (null != frequentTravellerModel && null != frequentTravellerModel.getData()) {
            String textNumber = "常旅客管理" + "(" + frequentTravellerModel.getData().size() + ")";
            travellerNumber.setText(textNumber);
            // The cast requires getData to return an ArrayList; any other List type throws
            // ClassCastException here.
            identityList = (ArrayList<FrequentTravellerModel.DataBean>) frequentTravellerModel.getData();
            frequentTravellerAdapter = new FrequentTravellerAdapter(identityList);
            recyclerTravellerList.setAdapter(frequentTravellerAdapter);
        }
    }

    @Override
    public void queryTravellerFailed(String msg) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        ToastUtil.show(this, msg);
    }

    @Override
    public void query12306AccountSuccess(PersonAccountModel personAccountModel) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // Always starts a new list, which stays empty when the reply carries no data.
        dataList = new ArrayList<>();
        if (personAccountModel.getData() != null) {
            dataList.addAll(personAccountModel.getData());
        }
        // the adapter only exists once the account popup has been opened
        if (trainAccountAdapter != null) {
            trainAccountAdapter.setNewData(dataList);
        }
    }

    @Override
    public void query12306AccountFailed(String msg) {
        // Failure only clears the loading dialog; dataList keeps its previous value.
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
    }

    /**
     * 常旅客列表适配器
     */
    private static class FrequentTravellerAdapter extends BaseQuickAdapter<FrequentTravellerModel.DataBean, BaseViewHolder> {

        public FrequentTravellerAdapter(List<FrequentTravellerModel.DataBean> data) {
            // Rows use listitem_traveller; the list passed in may be null before the first
            // traveller reply.
            super(R.layout.listitem_traveller, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FrequentTravellerModel.DataBean item) {
            // Concatenating with an empty string turns a null name into the text "null" rather
            // than passing null to setText.
            helper.setText(R.id.tv_person, "" + item.getPassengerName());
            helper.setText(R.id.tv_cardKindName, item.getCertTypeName() + ":");
            helper.setText(R.id.tv_id_card, item.getCertNoSen());
            // The "自己" tag shows only when getIsUserSelf equals "Y" ignoring case; null or any
            // other value hides it.
            if ("Y".equalsIgnoreCase(item.getIsUserSelf())) {
                helper.setVisible(R.id.tv_isSelf, true);
                helper.setText(R.id.tv_isSelf, "自己");
            } else {
                helper.setVisible(R.id.tv_isSelf, false);
            }
        }

    }

    @Override
    public void queryBindSuccess(QueryBindModel queryBindModel) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // A reply with a non-empty account replaces account, password and keyID and re-queries the
        // travellers. Anything else opens the login screen with backType 1 and finishes this
        // screen.
        if (queryBindModel != null && queryBindModel.getData() != null && !StrUtil.isEmpty(queryBindModel.getData().getAccount())) {
            account12306 = queryBindModel.getData().getAccount();
            password = queryBindModel.getData().getPassword();
            keyID = queryBindModel.getData().getKeyID();
            username.setText(account12306);
            mvpPresenter.queryFrequentTraveller(account12306);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("backType", 1);
            startActivityForResult(Train12306AccountLoginAty.class, bundle,5);
            finish();
        }
    }

    @Override
    public void queryBindFailed(String msg) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // Any bind-query failure sends the user to TrainQueryAty and finishes this screen.
        startActivityForResult(TrainQueryAty.class, null,5);
        finish();
    }

    /**
     * An inner, non-static class, so a row tap can change the activity's account fields and reach
     * mvpPresenter.
     */
    private class TrainAccountAdapter extends BaseQuickAdapter<PersonAccountModel.DataBean, BaseViewHolder> {
        public TrainAccountAdapter(List<PersonAccountModel.DataBean> data) {
            super(R.layout.train_12306_account_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonAccountModel.DataBean item) {
            helper.setText(R.id.tv_account, item.getAccount());
            helper.setOnClickListener(R.id.tv_account, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Keeps the old account so saveCheckAccountFailed can put it back; username
                    // changes only in saveCheckAccountSuccess.
                    previousAccount = account12306;
                    account12306 = item.getAccount();
                    saveCheckAccount(item.getKeyID());
                }
            });

        }

        private void saveCheckAccount(String keyId) {
            // Asks the server to make the tapped account current, sending the stored user key as
            // userID, the account's own key and source 2; mContext is the adapter's context.
            SavaCheckAccountRequestModel savaCheckAccountRequestModel = new SavaCheckAccountRequestModel();
            savaCheckAccountRequestModel.setSourceID(2);
            SavaCheckAccountRequestModel.DataBean dataBean = new SavaCheckAccountRequestModel.DataBean();
            dataBean.setUserID(SharedUtil.getString(mContext, "KeyID"));
            dataBean.setKeyID(keyId);
            savaCheckAccountRequestModel.setData(dataBean);
            mvpPresenter.saveCheckAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(savaCheckAccountRequestModel)));
        }
    }


    @Override
    public void updateLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void updateSuccess() {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // Shows "新增成功" after an update completes.
        ToastUtil.show(this, "新增成功");
    }

    @Override
    public void updateFailed(int code, int busCode, String data, String msg) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // Code 472 passes account, password, keyID and the server data to the captcha screen with
        // type 1 under request code 5. Code 2000 shows msg in a dialog, and any other code shows a
        // toast.
        if (busCode == 472) {
            Bundle bundle = new Bundle();
            bundle.putString("account", account12306);
            bundle.putString("password", password);
            bundle.putString("keyID", keyID);
            bundle.putString("data", data);
            bundle.putInt("type",1);
            startActivityForResult(Train12306CaptchaCodeAty.class, bundle, 5);
            finish();
        } else if (busCode == 2000) {
            DialogUtil.showDialog(this, "", msg, "确定", null, null, null);
        } else {
            ToastUtil.show(this, msg);
        }
    }

    @Override
    public void saveCheckAccountSuccess() {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // The popup that held the tapped row is still open, so it is closed after initData reruns
        // all three queries for the chosen account.
        username.setText(account12306);
        initData();
        popWindow.dismiss();
    }

    @Override
    public void saveCheckAccountFailed(int code, int busCode, String data, String msg) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // In both the 472 branch and the final branch, previousAccount is restored before anything
        // else happens. The 472 captcha launch uses type 1 under request code 6.
        if (busCode == 9999) {//未登录12306
            startActivityForResult(Train12306AccountLoginAty.class, null,5);
            finish();
        } else if (busCode == 472) {
            account12306 = previousAccount;
            Bundle bundle = new Bundle();
            bundle.putString("account", account12306);
            bundle.putString("password", password);
            bundle.putString("keyID", keyID);
            bundle.putString("data", data);
            bundle.putInt("type",1);
            startActivityForResult(Train12306CaptchaCodeAty.class, bundle, 6);
            finish();
        } else {
            account12306 = previousAccount;
            ToastUtil.show(this, msg);
        }
    }

    @Override
    public void refreshSuccess(RefreshResponseModel refreshResponseModel) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        // Reloads the travellers for the current account, then shows the server's message.
        mvpPresenter.queryFrequentTraveller(account12306);
        ToastUtil.show(this, refreshResponseModel.getMessage());
    }

    @Override
    public void refreshFailed(int busCode, String msg) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        if (busCode == 9999) {//未登录12306
            startActivityForResult(Train12306AccountLoginAty.class, null,5);
            finish();
        }else if(busCode==472){
            Bundle bundle = new Bundle();
            bundle.putString("account", account12306);
            bundle.putString("password", password);
            bundle.putString("keyID", keyID);
            bundle.putInt("type",2);
            startActivityForResult(Train12306CaptchaCodeAty.class, bundle, 6);
            finish();
        } else {
            ToastUtil.show(this, msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still showing so it does not outlive the activity's window.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
            popWindow = null;
        }
    }

}
