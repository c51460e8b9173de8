/*
 * Shows the 12306 account dialog and exposes what was typed. The caller sets the title, prefilled
 * account and confirm action through setData, then reads the fields with the getters inside that
 * action.
 */
package com.talritix.shanglvwuyou.train;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;

/**
 * 新增/修改12306账号的输入框：账号、密码和（选填）12306短信验证码。
 */
public class Train12306BindDialog extends Dialog {

    private TextView tvTitle, tvCancel, tvSure;
    private EditText editAccount, editPassword, editCaptchaCode;

    public Train12306BindDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        // Back presses and outside touches close it, as does cancel, so the confirm action is the
        // only path by which input reaches the caller.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Inflating with a null parent drops the layout_ attributes of the layout's root element.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_train_12306_bind, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        editAccount = view.findViewById(R.id.edit_account);
        editPassword = view.findViewById(R.id.edit_password);
        editCaptchaCode = view.findViewById(R.id.edit_captcha_code);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * title 为空时保留默认标题；account 不为空时预先填入（修改账号）。确定按钮只调用 listener，由调用方校验并关闭。
     */
    public void setData(String title, String account, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(account)) {
            editAccount.setText(account);
        }
        // Replaces any earlier confirm listener. Until setData is called, the confirm button does
        // nothing.
        tvSure.setOnClickListener(listener);
    }

    public String getAccount() {
        return editAccount.getText().toString().trim();
    }

    public String getPassword() {
        // The password is not trimmed, so leading and trailing spaces are kept, while account and
        // captcha are trimmed. An empty field returns an empty string, not null.
        return editPassword.getText().toString();
    }

    public String getCaptchaCode() {
        return editCaptchaCode.getText().toString().trim();
    }
}
