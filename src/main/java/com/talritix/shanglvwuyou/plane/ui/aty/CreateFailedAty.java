/*
 * Shown after a seat reservation fails. Each way out (the underlined retry text, the back key, and
 * the title's back action) returns RESULT_OK and finishes. The title's right action opens the
 * dialer with the support number.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;

public class CreateFailedAty extends BaseActivity {

    @BindView(R.id.tv_again)
    TextView tvAgain;

    @Override
    protected int getContentView() {
        return R.layout.aty_create_failed;
    }

    @Override
    protected void initView() {
        setTitle("占座失败", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = SharedUtil.getString(CreateFailedAty.this, "hotTelNum");
                // Falls back to the kefu string resource when nothing is stored under "hotTelNum".
                // ACTION_DIAL only fills in the dialer and does not place the call.
                tel= StrUtil.isEmpty(tel)? getResources().getString(R.string.kefu):tel;
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Underlines the retry text so it reads as a link.
        tvAgain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
