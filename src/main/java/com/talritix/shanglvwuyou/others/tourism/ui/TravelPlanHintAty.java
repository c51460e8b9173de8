/*
 * Shows the result after a travel or meeting request is submitted. The intent's "isSuccess" flag
 * switches the screen to its failure text and icon, and "type" decides where to go next. Back
 * arrow, confirm and system back all open MeetingMainAty for "meeting" and TravelAty otherwise.
 * The call button opens the dialer with the stored hotline, or a bundled default number when none
 * is stored.
 */
package com.talritix.shanglvwuyou.others.tourism.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.others.meeting.ui.aty.MeetingMainAty;

public class TravelPlanHintAty extends BaseActivity {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    /**
     * Defaults to false when the intent lacks "isSuccess", so a missing flag shows the failure
     * state.
     */
    boolean isSuccess;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any type other than "meeting", including null, leads back to TravelAty.
        type = (String) getIntent().getExtras().get("type");
    }


    @Override
    protected int getContentView() {
        return R.layout.aty_commit_suc;
    }

    @Override
    protected void initView() {
        isSuccess = getIntent().getExtras().getBoolean("isSuccess");
        // The success text and icon come from the layout; only the failure case changes them here.
        if (!isSuccess) {
            iv.setImageResource(R.mipmap.icon_pay_fail);
            tvTitle.setText("提交失败");
            tvTitleTop.setText("提交失败");
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_call_me, R.id.tv_comfirm})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if ("meeting".equals(type)) {
                    startActivity(MeetingMainAty.class, null);
                } else {
                    startActivity(TravelAty.class, null);
                }
                break;
            case R.id.tv_call_me:
                String phoneNum = SharedUtil.getString(getApplication(), "hotTelNum");
                if (StrUtil.isEmpty(phoneNum)) {
                    // Falls back to the kefu string resource when no hotline is stored.
                    phoneNum = getResources().getString(R.string.kefu);
                }
                // ACTION_DIAL fills in the number in the dialer but does not place the call, so no
                // call permission is needed.
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(call);
                break;
            case R.id.tv_comfirm:
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                if ("meeting".equals(type)) {
                    startActivity(MeetingMainAty.class, null);
                } else {
                    startActivity(TravelAty.class, null);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if ("meeting".equals(type)) {
            startActivity(MeetingMainAty.class, null);
        } else {
            startActivity(TravelAty.class, null);
        }
    }
}
