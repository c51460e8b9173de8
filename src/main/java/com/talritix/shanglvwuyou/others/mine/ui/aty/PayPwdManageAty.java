/*
 * Menu screen with two entries: one opens the change-password screen, the other starts the reset
 * flow.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;

/**
 * Description : 支付方式的管理
 */

public class PayPwdManageAty extends BaseActivity {

    @BindView(R.id.tv_payPwdEdit)
    TextView tvPayPwdEdit;//修改支付密码
    @BindView(R.id.tv_payPwdReset)
    TextView tvPayPwdReset;//重设支付密码

    @Override
    protected int getContentView() {
        return R.layout.aty_pay_pwd_manage;
    }

    @Override
    protected void initView() {
        setTitle("支付设置");
    }

    @ClickJudge
    @OnClick({R.id.tv_payPwdEdit, R.id.tv_payPwdReset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_payPwdEdit:
                // No extras are needed, because the change screen reads the user key and phone
                // from shared preferences itself.
                startActivity(PayPwdEditAty.class, null);
                break;
            case R.id.tv_payPwdReset:
                Bundle bundle = new Bundle();
                // RESET_PWD makes PayPwdSetAty close only the reset screen after success, not a
                // change-password screen.
                bundle.putInt(PayPwdSetAty.EXTRA_TYPE, PayPwdSetAty.RESET_PWD);
                startActivity(PayPwdResetAty.class, bundle);
                break;
        }
    }
}
