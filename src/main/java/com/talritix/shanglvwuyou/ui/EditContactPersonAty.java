/*
 * Edits a contact's name, phone and email. The form is filled from the launching intent's extras.
 * The complete button validates the input and returns it to the caller in a RESULT_OK intent
 * before closing. The back button closes without setting a result, so the caller sees
 * RESULT_CANCELED.
 */
package com.talritix.shanglvwuyou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;

public class EditContactPersonAty extends BaseActivity {


    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.cedt_name)
    ClearEditText cedtName;
    @BindView(R.id.cedt_phone)
    ClearEditText cedtPhone;
    @BindView(R.id.cedt_email)
    ClearEditText cedtEmail;

    @Override
    protected int getContentView() {
        return R.layout.aty_edit_contact;

    }

    @Override
    protected void initView() {
        // Callers must start this activity with extras; a missing key just leaves its field empty,
        // and the keys match those returned on complete.
        String name = getIntent().getExtras().getString("name");
        String phone = getIntent().getExtras().getString("phone");
        cedtEmail.setText(getIntent().getExtras().getString("email"));
        cedtPhone.setText(getIntent().getExtras().getString("phone"));
        cedtName.setText(getIntent().getExtras().getString("name"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_back, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_complete:
                Intent intent = new Intent();
                String phone = cedtPhone.getText().toString();
                String email = cedtEmail.getText().toString();
                String name = cedtName.getText().toString();
                // Name and phone are required and checked in that order, stopping at the first
                // failure with a toast while the screen stays open.
                if (!VerifyUtils.isName(name)) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请输入正确的联系人姓名");
                    return;
                }

                if (!VerifyUtils.isMobile(phone)) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请输入正确的联系人电话");
                    return;
                }
                // Email is optional: an empty string skips isEmail and is still put into the
                // result, so the caller gets an empty email rather than no extra.
                if (!StrUtil.isEmpty(email)) {
                    if (!VerifyUtils.isEmail(email)) {
                        ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "请输入正确的联系人邮箱");
                        return;
                    }
                }
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                intent.putExtra("email", email);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
