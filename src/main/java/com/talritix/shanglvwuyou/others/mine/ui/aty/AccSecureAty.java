/*
 * Shows the account security settings and routes each row to its screen or action. On creation it
 * registers for EventBus and asks PayPwdJudgePresenter whether the user stored under KeyID has a
 * payment password. The presenter answers through onLoading, onUpdateSuc or onUpdateFail, which
 * drive the MultipleStatusView and set the noPwd flag, and a DotEvent posted elsewhere updates the
 * same flag and labels. noPwd decides whether the payment row opens the set screen or the manage
 * screen. Both back paths go through onfinish, and the EventBus registration made in onCreate is
 * released in onDestroy.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.presenter.LoginPresenter;
import com.talritix.shanglvwuyou.others.mine.model.DotEvent;
import com.talritix.shanglvwuyou.others.mine.model.LogOutRequestModel;
import com.talritix.shanglvwuyou.others.mine.persenter.PayPwdJudgePresenter;
import com.talritix.shanglvwuyou.others.mine.view.PayPwdJudgeView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccSecureAty extends MvpActivity<PayPwdJudgePresenter> implements PayPwdJudgeView {
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.accSecure_payPwd_tv)
    TextView accSecurePayPwdTv;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    /**
     * Starts true, so a tap on the payment row before the presenter answers opens PayPwdSetAty;
     * onUpdateSuc and onEvent overwrite it.
     */
    private boolean noPwd = true;
    private boolean fromPayAty;
    /**
     * Launch extras, read by onfinish; null when the activity was started without extras.
     */
    private Bundle mBundle;

    @Override
    protected int getContentView() {
        return R.layout.aty_account_secure;
    }

    @Override
    protected void initView() {
        setTitle( "设置", new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                onfinish();
            }
        });
        mBundle = getIntent().getExtras();
        initEvent();
    }

    /**
     * Registers for DotEvent and starts the payment password query right after the base setup,
     * passing the KeyID string from shared preferences and an empty second argument.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mvpPresenter.payPwdJudge(SharedUtil.getString(getApplication(),"KeyID"),"");
    }

    @Override
    protected PayPwdJudgePresenter createPresenter() {
        return new PayPwdJudgePresenter(this);
    }

    /**
     * Handles the five bound rows. Logout and exit act only when the dialog's confirm button is
     * pressed, because the first button is given no listener here.
     */
    @ClickJudge
    @OnClick({R.id.ll_accEditPwd, R.id.ll_accPaySet, R.id.tv_exit,R.id.ll_privacy_policy, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_accEditPwd:
                startActivity(ModifyPwdAty.class, null);
                break;
            case R.id.ll_accPaySet:
                if(noPwd){
                    startActivity(PayPwdSetAty.class, null);
                }else {
                    startActivity(PayPwdManageAty.class, null);
                }

                break;
            case R.id.tv_logout:
                DialogUtil.showDialog(this, "提示信息", "您确定要注销账号吗？", "点错了",
                        null, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Sends the body built by getLogOutJson; the outcome comes back
                                // through logOutLoading, logOutSuc or logOutFail.
                                mvpPresenter.logOutAccount(getLogOutJson());

                            }
                        });
                break;
            case R.id.tv_exit:
                DialogUtil.showDialog(this, "提示信息", "您确定要退出登录吗？", "点错了",
                        null, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clears stored login data first, then opens LoginAty with
                                // isByExit set to true and finishes this screen.
                                LoginPresenter.clearData(AccSecureAty.this.getApplicationContext());
                                Bundle b1 = new Bundle();
                                b1.putBoolean("isByExit", true);
                                startActivity(LoginAty.class, b1);
                                finish();
                            }
                        });
                break;
            case R.id.ll_privacy_policy:
                Intent webPrivacyPolicy = new Intent(AccSecureAty.this, CommonWebViewActivity.class);
                webPrivacyPolicy.putExtra("Title", "隐私政策");
                // The privacy page address is the H5 base from HttpConfig plus a hash route,
                // opened in the shared web view under a fixed title.
                webPrivacyPolicy.putExtra("WebUrl", HttpConfig.API_H5_NEW + "#/Center/HelpDetail?id=11");
                startActivity(webPrivacyPolicy);
            default:
                break;
        }


    }

    /**
     * Builds the account cancellation body from CompanyID and UserID in shared preferences, plus
     * an id list whose single element is that same KeyID, serialized by JsonUtil and sent as UTF-8
     * JSON.
     */
    private RequestBody getLogOutJson() {
        LogOutRequestModel logOutModel = new LogOutRequestModel();
        logOutModel.setCompanyID(SharedUtil.getString(getApplication(), "CompanyID"));
        logOutModel.setUserID(SharedUtil.getString(getApplication(), "KeyID"));
        List<String> list = new ArrayList<>();
        list.add(SharedUtil.getString(getApplication(), "KeyID"));
        logOutModel.setId(list);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(logOutModel));
    }

    /**
     * The error view's retry button reissues the same payment password query as onCreate, so a
     * failed load can be repeated without leaving the screen.
     */
    private void initEvent() {
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                mvpPresenter.payPwdJudge(SharedUtil.getString(getApplication(),"KeyID"),"");
            }
        });
    }

    @Override
    public void onLoading() {
        multipleStatusView.showLoading();
    }

    /**
     * Stores the answer for the payment row, shows the content, and keeps the badge and label in
     * step: with noPwd true the badge is visible and the label offers to set a password; with
     * false the badge is gone and the label offers to modify it.
     */
    @Override
    public void onUpdateSuc(boolean noPwd) {
        this.noPwd = noPwd;
        multipleStatusView.showContent();
        ivNew.setVisibility(noPwd ? View.VISIBLE : View.GONE);
        accSecurePayPwdTv.setText(noPwd ? "设置支付密码" : "修改支付密码");
    }

    /**
     * Any failure switches to the error view, whose retry listener is set in initEvent; the
     * message itself is not shown.
     */
    @Override
    public void onUpdateFail(String msg) {
        multipleStatusView.showError();
    }

    /**
     * Shows the re-login notice and opens LoginAty; this screen is not finished here.
     */
    @Override
    public void onResetLogin() {
        ToastUtil.show(getApplicationContext(), getString(R.string.reset_login));
        startActivity(LoginAty.class, null);
    }

    @Override
    public void logOutLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * Closes the loading dialog opened by logOutLoading, then opens LoginAty and finishes this
     * screen.
     */
    @Override
    public void logOutSuc() {

        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(),"注销成功");
        startActivity(LoginAty.class, null);
        finish();

    }

    @Override
    public void logOutFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }

    /**
     * Delivered on the main thread, so the view updates are allowed here; unlike onUpdateSuc it
     * leaves the MultipleStatusView state as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DotEvent dotEvent) {
        noPwd = dotEvent.isNoPwd();
        ivNew.setVisibility(noPwd ? View.VISIBLE : View.GONE);
        accSecurePayPwdTv.setText(noPwd ? "设置支付密码" : "修改支付密码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        onfinish();
    }

    /**
     * Shared by the title back button and onBackPressed. MainAty opens only when extras exist and
     * fromPayAty is false or absent. For example, extras with fromPayAty=true, or no extras at
     * all, just finish this screen.
     */
    private void onfinish() {
        if(mBundle!=null && !mBundle.getBoolean("fromPayAty",false)){
            startActivity(MainAty.class,null);
        }
        finish();
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }
}
