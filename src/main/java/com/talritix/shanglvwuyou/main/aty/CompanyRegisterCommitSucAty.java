/*
 * Shows the confirmation after a company registration has been submitted and lets the user leave
 * or call support. Both back controls only finish this screen. The call button dials the number
 * stored under hotTelNum, which is read when tapped.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;

public class CompanyRegisterCommitSucAty extends BaseActivity {


    /**
     * Adds nothing to the base onCreate. The layout comes from getContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_company_register_commit_suc;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_call_me})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_call_me:
                call(SharedUtil.getString(this, "hotTelNum"));
                break;
            default:
                break;
        }
    }
}
