/*
 * Collects a cancellation reason and returns it to the caller in the "reason" extra with
 * RESULT_OK.
 */
package com.talritix.shanglvwuyou.others.journey.ui.aty;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;

/**
 * @Description: 填写取消原因页面
 */

public class RefuseJourneyAty extends BaseActivity {

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.edt_reason) EditText edtReason;

    @Override
    protected int getContentView() {
        return R.layout.aty_refuse_journey;
    }

    @Override
    protected void initView() {
        setTitle("取消原因");
    }

    @ClickJudge
    @OnClick({R.id.tv_confirm})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_confirm) {
            String reason = edtReason.getText().toString();
            // StrUtil.isEmpty decides what counts as empty. On failure a toast is shown and the
            // screen stays open, so this button only returns RESULT_OK with a reason that passed
            // the check.
            if (StrUtil.isEmpty(reason)) {
                ToastUtil.show(getApplicationContext(), "请输入取消原因");
            } else {
                Intent intent = new Intent();
                intent.putExtra("reason", reason);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

}
