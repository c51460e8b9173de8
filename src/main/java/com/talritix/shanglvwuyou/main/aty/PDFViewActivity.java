/*
 * A screen on the base activity whose view setup hook does nothing.
 */
package com.talritix.shanglvwuyou.main.aty;

import com.talritix.basiclib.base.BaseActivity;

public class PDFViewActivity extends BaseActivity {
    @Override
    protected void initView() {
    }
}
