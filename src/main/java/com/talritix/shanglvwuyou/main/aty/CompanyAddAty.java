/*
 * Shows the join-company layout under a fixed title; the screen has no other behaviour.
 */
package com.talritix.shanglvwuyou.main.aty;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;

public class CompanyAddAty extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.aty_company_add;
    }

    @Override
    protected void initView() {
        setTitle("加入企业");
    }
}
