/*
 * Shows a placeholder screen whose heading is the "title" string from the launching intent's
 * extras, with a back button that closes the activity.
 */
package com.talritix.shanglvwuyou.ui;

import android.view.View;
import android.widget.TextView;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;

/**
 * 暂未开放的功能：只显示调用方传来的标题（extras里的"title"）
 */
public class WaitAty extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.aty_wait;
    }

    @Override
    protected void initView() {
        // When there are no extras the title is null, which leaves the heading empty instead of
        // crashing.
        String title = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
