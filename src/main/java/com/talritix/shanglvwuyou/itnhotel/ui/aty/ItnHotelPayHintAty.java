/*
 * Shows the result screen after an international hotel booking. It picks the texts, icon and price
 * line from the "flag" extra: 1 means paid, 0 means payment failed, and any other value means the
 * application was submitted. While setting up, it trims the activity stack down to the main
 * activity. Back then either finishes or opens the order list, depending on whether the hotel list
 * activity is still on the stack.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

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
import com.talritix.basiclib.util.ActivityStack;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MainAty;

/**
 * Description: 国际酒店预定结果页面
 */
public class ItnHotelPayHintAty extends BaseActivity {
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    Bundle bundle;
    int flag = 2; //1:支付成功  0:支付失败
    String content;

    @Override
    protected int getContentView() {
        return R.layout.aty_reserve_hotel;
    }

    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key. Without a "flag" extra, the failure layout is
        // shown and the field's initial value of 2 is overwritten.
        flag = bundle.getInt("flag");
        if (flag == 1) {
            tvTitle.setText("您已支付费用");
            tvTitleTop.setText("支付成功");
            // The price text is the prefix from CommonUtil.getRMB followed by the "orderPrice"
            // string extra.
            tvPrice.setText(CommonUtil.getRMB() + bundle.getString("orderPrice"));
            tvBottom.setText("酒店房间确认结果将通过短信发送至" + bundle.getString("phone"));
            iv.setImageResource(R.mipmap.icon_pay_success);
            tvContent.setText(content);
        } else if (flag == 0) {
            tvTitleTop.setText("支付失败");
            tvTitle.setText("支付失败,请您重新支付");
            iv.setImageResource(R.mipmap.icon_pay_fail);
            tvPrice.setVisibility(View.GONE);
        } else {
            tvTitleTop.setText("提交申请成功");
            tvTitle.setText("提交申请成功");
            iv.setImageResource(R.mipmap.icon_pay_success);
            tvPrice.setVisibility(View.GONE);
        }

        //关闭除主页外的其他页面
        ActivityStack.getInstance().killOtherActivity(MainAty.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @ClickJudge
    @OnClick({R.id.iv_back, R.id.tv_call_me, R.id.tv_content, R.id.tv_bottom})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_call_me:
                // The number comes from the shared "hotTelNum" setting and falls back to the
                // R.string.kefu resource when empty. ACTION_DIAL only opens the dialer with the
                // number filled in and places no call itself.
                String tel_num = SharedUtil.getString(getApplication(), "hotTelNum");
                if (StrUtil.isEmpty(tel_num)) {
                    tel_num = getResources().getString(R.string.kefu);
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel_num));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. If the hotel list activity is still on the stack,
        // this screen just finishes; otherwise the order list is started.
        if (ActivityStack.getInstance().isContainActivity(ItnHotelListAty.class)) {
            finish();
        } else {
            startActivity(ItnHotelOrderListAty.class, null);
        }
    }
}
