/*
 * Shows two choices: one button opens CompanyRegistAty and the other CompanyAddAty, each without
 * extras, and the screen itself keeps no state.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.view.View;

import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;

public class CompanyPerfectAty extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.aty_company_perfect;
    }

    @Override
    protected void initView() {
        setTitle("完善资料");
    }

    @OnClick({R.id.btn_new, R.id.btn_add})
    @ClickJudge
    public void onClick(View view) {
        // With no default branch, any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_new:
                startActivity(CompanyRegistAty.class, null);
                break;
            case R.id.btn_add:
                startActivity(CompanyAddAty.class, null);
                break;
        }
    }
}
