/*
 * Lets a user change the payment password by entering the current password and the new one twice,
 * with the window protected from screen capture. The submit click checks the three fields locally.
 * It then sends the MD5 hashes of the current and new password, the stored user key and the stored
 * phone to the presenter. The presenter reports back through onLoading, onUpdateSuc, onUpdateFail
 * or onResetLogin. The forgot link opens the reset flow marked as coming from this screen, so the
 * final set screen can close this one on success.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.Md5;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.model.PayPwdModle;
import com.talritix.shanglvwuyou.others.mine.persenter.PayPwdPresenter;
import com.talritix.shanglvwuyou.others.mine.view.PayPwdView;

/**
 * Description : 修改支付密码
 */

public class PayPwdEditAty extends MvpActivity<PayPwdPresenter> implements PayPwdView {

    @BindView(R.id.cedt_currPwd)
    ClearEditText cedtCurrPwd;
    @BindView(R.id.cedt_newPwd)
    ClearEditText cedtNewPwd;
    @BindView(R.id.cedt_comfirmPwd)
    ClearEditText cedtComfirmPwd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate so the window is already secure when its
        // content first appears, keeping the password fields out of screenshots and the
        // recent-apps preview.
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
        return R.layout.aty_pay_pwd_edit;
    }

    @Override
    protected void initView() {
        setTitle("修改支付密码", "忘记支付密码？");
    }

    @Override
    public void onLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void onUpdateSuc() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), "密码修改成功");
        // Closes this screen only after the presenter confirms the change.
        finish();
    }

    @Override
    public void onUpdateFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void onResetLogin() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), getString(R.string.reset_login));
        // This screen is not finished here, so it stays on the back stack beneath the login
        // screen.
        startActivity(LoginAty.class, null);
    }

    @ClickJudge
    @OnClick({R.id.tv_commit, R.id.tv_call_me})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit://点击提交
                String currPwd = cedtCurrPwd.getText().toString();
                String newPwd = cedtNewPwd.getText().toString();
                String comfirmPwd = cedtComfirmPwd.getText().toString();
                // verifyPwd returns true when a check failed and its toast is already shown, so
                // the click simply stops.
                if (verifyPwd(currPwd, newPwd, comfirmPwd)) {
                    return;
                }
                try {
                    // The second slot carries the hashed current password, and the last argument
                    // is an empty SMS code because this path needs none. Any exception from
                    // hashing or from the call is only printed, so the user sees no message.
                    mvpPresenter.commitPwd(SharedUtil.getString(getApplication(), "KeyID"),
                            Md5.getMD5(currPwd),
                            Md5.getMD5(newPwd),
                            SharedUtil.getString(getApplication(), "Phone"), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_call_me:
                Bundle bundle = new Bundle();
                // RESET_PWD_FROM_EDIT travels through the reset screen to PayPwdSetAty, which then
                // also closes this screen after a successful reset.
                bundle.putInt(PayPwdSetAty.EXTRA_TYPE, PayPwdSetAty.RESET_PWD_FROM_EDIT);
                startActivity(PayPwdResetAty.class, bundle);
                break;
        }
    }


    private String getBody(String currPwd, String newPwd) {
        PayPwdModle payPwdModle = new PayPwdModle(SharedUtil.getString(getApplication(), "KeyID"),
                currPwd, newPwd, SharedUtil.getString(getApplication(), "Phone")
        );
        return JsonUtil.toJson(payPwdModle);
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast; returns true for
     * invalid input and false when all pass. Example: an empty current password gives "请输入当前密码"
     * and true without looking at the new one. The new password is not compared with the current
     * one, so the two may be equal.
     */
    private boolean verifyPwd(String currPwd, String newPwd, String comfirmPwd) {
        if (StrUtil.isEmpty(currPwd)) {
            ToastUtil.show(getApplicationContext(), "请输入当前密码");
            return true;
        }
        if (!VerifyUtils.isPwd(currPwd)) {
            ToastUtil.show(getApplicationContext(), "密码格式不正确");
            return true;
        }
        if (StrUtil.isEmpty(newPwd)) {
            ToastUtil.show(getApplicationContext(), "请输入新密码");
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
            ToastUtil.show(getApplicationContext(), "两次密码不一致");
            return true;
        }
        return false;
    }
}
