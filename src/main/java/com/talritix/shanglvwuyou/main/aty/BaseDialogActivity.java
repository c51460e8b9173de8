/*
 * Shows a blocking prompt that the login has expired, with one button that opens LoginAty.
 * initView sizes the prompt box, and the activity cannot be left by tapping outside or by Back.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;

public class BaseDialogActivity extends BaseActivity {

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.dialog_content_tv)).setText("登录已过期请重新登录!");
        int width = ScreenUtils.getScreenWidth(this);
        // The box is three quarters of the screen width and as tall as its content; on a 1080 px
        // wide screen it is 810 px wide.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (width * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        findViewById(R.id.dialog_ly).setLayoutParams(lp);
        findViewById(R.id.dialog_right_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseDialogActivity.this, LoginAty.class));
            }
        });
        setFinishOnTouchOutside(false);
    }

    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_login_tip;
    }



}
