/*
 * A minimal about screen that only inflates its layout and sets the title in initView.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;

public class AboutUsAty extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.aty_about_us;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");
    }
}
