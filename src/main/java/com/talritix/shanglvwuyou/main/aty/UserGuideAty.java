/*
 * Shows the user guide screen. Each of the three cards opens UserGuideH5Aty on its own hash route
 * under HttpConfig.API_H5, and the support link opens HelpAty.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;

public class UserGuideAty extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.aty_user_guide;
    }

    @Override
    protected void initView() {
        setTitle("用户使用指南");
    }

    @OnClick({R.id.tv_go_sup, R.id.card_cost_center, R.id.card_travel, R.id.card_pay_guide})
    @ClickJudge
    public void onClick(View view) {
        // The three card ids fall through to share one intent, and the inner switch picks only the
        // route; the intent carries WebUrl with no Title extra.
        switch (view.getId()) {
            case R.id.card_cost_center:
            case R.id.card_travel:
            case R.id.card_pay_guide:
                Intent intent = new Intent(this, UserGuideH5Aty.class);
                switch (view.getId()) {
                    case R.id.card_cost_center:
                        intent.putExtra("WebUrl", HttpConfig.API_H5 + "index_prod.html#!/CostCenterGuide");
                        break;
                    case R.id.card_travel:
                        intent.putExtra("WebUrl", HttpConfig.API_H5 + "index_prod.html#!/EnterpriseNormGuide");
                        break;
                    case R.id.card_pay_guide:
                        intent.putExtra("WebUrl", HttpConfig.API_H5 + "index_prod.html#!/EnterprisePayGuide");
                        break;
                }
                startActivity(intent);
                break;
            // The support link opens the help screen through BaseActivity's class-based
            // startActivity with no extras.
            case R.id.tv_go_sup:
                startActivity(HelpAty.class, null);
                break;
        }
    }
}
