/*
 * Shows a dialog telling the user that an email was sent to a given address, with a close button
 * that runs the caller's listener and then dismisses the dialog. show builds, displays and returns
 * the dialog in a single call and records it in the static dialog field, which onStop clears when
 * that same dialog stops.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.shanglvwuyou.R;

public class CompanyAccountDialog extends Dialog {

    public CompanyAccountDialog(Context context) {
        super(context);
    }

    public CompanyAccountDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CompanyAccountDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Each call to show replaces this field; the close handler dismisses the dialog it belongs to.
     * The field is cleared when the dialog it holds stops.
     */
    public static CompanyAccountDialog dialog;

    @Override
    protected void onStop() {
        super.onStop();
        // The identity check keeps a newer dialog's reference when an older dialog stops after it
        // has been replaced.
        if (dialog == this) {
            dialog = null;
        }
    }


    public static CompanyAccountDialog show(Context context, String email, final View.OnClickListener onClickListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CompanyAccountDialog current = new CompanyAccountDialog(context, R.style.custom_dialog);
        dialog = current;
        View layout = inflater.inflate(R.layout.dialog_company_account, null);
        TextView content = layout.findViewById(R.id.tv_content);
        content.setText("邮件已发送至"+email+"，请在24小时内点击邮件中的链接进行激活！");
        View close = layout.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                // The caller's listener runs first and must not be null; then the dialog from this
                // call, not whatever the static field now holds, is dismissed.
                onClickListener.onClick(v);
                current.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(layout);
        // Outside touches are turned off only after show, and the back key still cancels the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

}
