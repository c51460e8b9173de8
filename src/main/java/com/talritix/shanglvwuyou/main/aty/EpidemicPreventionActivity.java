/*
 * Reuses the common web view screen, supplying its title and URL as intent extras so the caller
 * need not pass them.
 */
package com.talritix.shanglvwuyou.main.aty;

import com.talritix.basiclib.util.SharedUtil;

/**
 * 防疫查询：打开企业配置里的防疫政策查询页（首页 getTravelApplyConfiguration 存入 "epidemicPrevention"）。
 */
public class EpidemicPreventionActivity extends CommonWebViewActivity {

    @Override
    protected void initView() {
        // Extras are written before super.initView() so the inherited setup finds them.
        getIntent().putExtra(PARAM_TITLE, "防疫查询");
        getIntent().putExtra(PARAM_WEB_URL, SharedUtil.getString(getApplicationContext(), "epidemicPrevention"));
        super.initView();
    }
}
