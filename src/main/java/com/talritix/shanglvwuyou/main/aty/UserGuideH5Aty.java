/*
 * Shows a guide page in a WebView, loading the URL passed as the "WebUrl" extra. A title-bar
 * action calls the hotline number stored in shared preferences under "hotTelNum".
 */
package com.talritix.shanglvwuyou.main.aty;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.R;

/**
 * 用户使用指南详情（H5），标题栏右侧可直接联系客服。
 */
public class UserGuideH5Aty extends BaseActivity {
    @BindView(R.id.tv_call_me)
    TextView tvCall;

    @Override
    protected int getContentView() {
        return R.layout.aty_user_guide_h5;
    }

    @Override
    protected void initView() {
        setTitle("用户使用指南", "联系客服", new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                // The number is read at tap time, so a value saved after the screen opened is
                // still used.
                call(SharedUtil.getString(getApplicationContext(), "hotTelNum"));
            }
        });
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("WebUrl"));
    }
}
