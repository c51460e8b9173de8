/*
 * Final step for setting or resetting the payment password, with the window protected from screen
 * capture. The intent's EXTRA_TYPE picks the mode. SET_PWD, the default, takes the phone from
 * shared preferences and sends an empty code. The reset types use the phone and SMS code passed on
 * by PayPwdResetAty and change the labels. Submit validates the two entries and calls the shared
 * presenter with the MD5 of the new password. On success, the mode decides which earlier screens
 * ActivityStack closes before this one finishes.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.ActivityStack;
import com.talritix.basiclib.util.Md5;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.model.DotEvent;
import com.talritix.shanglvwuyou.others.mine.persenter.PayPwdPresenter;
import com.talritix.shanglvwuyou.others.mine.view.PayPwdView;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 设置支付密码
 */

public class PayPwdSetAty extends MvpActivity<PayPwdPresenter> implements PayPwdView {

    @BindView(R.id.tv_newPwd)
    TextView tvNewPwd;
    @BindView(R.id.cedt_newPwd)
    ClearEditText cedtNewPwd;
    @BindView(R.id.cedt_comfirmPwd)
    ClearEditText cedtComfirmPwd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Holds SET_PWD, RESET_PWD or RESET_PWD_FROM_EDIT; initView sets it and onUpdateSuc reads it
     * again.
     */
    private int type = 0;//0.设置密码 2.动态密码（忘记）  4.修改重置

    public static final int SET_PWD = 0;
    public static final int RESET_PWD = 2;
    public static final int RESET_PWD_FROM_EDIT = 4;
    public final static String EXTRA_TYPE = "type";
    public final static String EXTRA_PHONE = "phone";
    public final static String EXTRA_CODE = "code";
    /**
     * Only code starts as ""; phone stays null until initView fills it. In reset modes,
     * getStringExtra yields null for an absent extra, which replaces the empty code.
     */
    private String phone, code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PayPwdPresenter createPresenter() {
        return new PayPwdPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_pay_pwd_set;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra(EXTRA_TYPE, SET_PWD);
        if (type != SET_PWD) {
            phone = getIntent().getStringExtra(EXTRA_PHONE);
            code = getIntent().getStringExtra(EXTRA_CODE);
            tvNewPwd.setText("新密码");
            tvCommit.setText("提交");
            setTitle("重置支付密码");
        } else {
            phone = SharedUtil.getString(getApplication(), "Phone");
            setTitle("设置支付密码");
        }
    }

    @ClickJudge
    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit://点击提交
                String newPwd = cedtNewPwd.getText().toString();
                String comfirmPwd = cedtComfirmPwd.getText().toString();
                if (verify(newPwd, comfirmPwd)) {
                    return;
                }
                try {
                    String _pwd = Md5.getMD5(newPwd);
                    // The second slot is empty for a first-time set and "true" for a reset,
                    // whereas the change screen passes the hashed current password in the same
                    // position.
                    String payPwd = type == SET_PWD ? "" : "true";
                    mvpPresenter.commitPwd(SharedUtil.getString(getApplication(), "KeyID"),
                            payPwd, _pwd, phone, code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 密码验证
     *
     * @param newPwd
     * @param comfirmPwd
     * @return true:未通过有错误
     */
    private boolean verify(String newPwd, String comfirmPwd) {
        // Returns true when a check failed, after its toast, and false when both entries are
        // present, well formed and equal.
        if (StrUtil.isEmpty(newPwd)) {
            ToastUtil.show(getApplicationContext(), "请输入密码");
            return true;
        }
        if (!VerifyUtils.isPwd(newPwd)) {
            ToastUtil.show(getApplicationContext(), "密码格式不正确");
            return true;
        }
        if (StrUtil.isEmpty(comfirmPwd)) {
            ToastUtil.show(getApplicationContext(), "请确认密码");
            return true;
        }
        if (!newPwd.equals(comfirmPwd)) {
            ToastUtil.show(getApplicationContext(), "两次密码输入不一致");
            return true;
        }
        return false;
    }

    @Override
    public void onLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void onUpdateSuc() {
        disDialog();
        // Only SET_PWD posts DotEvent(false). The reset modes remove the reset screen, and the
        // mode coming from the change screen also removes PayPwdEditAty, so finishing here leaves
        // the whole flow. Any other type value shows no toast and just finishes.
        switch (type) {
            case SET_PWD:
                ToastUtil.show(getApplicationContext(), "密码设置成功");
                EventBus.getDefault().post(new DotEvent(false));
                break;
            case RESET_PWD:
                ToastUtil.show(getApplicationContext(), "密码重置成功");
                closeAty();
                break;
            case RESET_PWD_FROM_EDIT:
                ToastUtil.show(getApplicationContext(), "密码重置成功");
                ActivityStack.getInstance().killActivity(PayPwdEditAty.class);
                closeAty();
                break;
        }
        finish();
    }

    /**
     * 关闭重设密码
     */
    private void closeAty() {
        ActivityStack.getInstance().killActivity(PayPwdResetAty.class);
    }

    @Override
    public void onUpdateFail(String msg) {
        disDialog();
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void onResetLogin() {
        disDialog();
        ToastUtil.show(getApplicationContext(), getResources().getString(R.string.reset_login));
        // This screen is not finished here, so it stays on the back stack beneath the login
        // screen.
        startActivity(LoginAty.class, null);
    }

    private void disDialog() {
        // The null and isShowing checks let every result callback call this whether or not
        // onLoading ran.
        if (getBaseLoadDialog() != null && getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
    }
}
