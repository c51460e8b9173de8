/*
 * Shows a two-choice dialog from the dialog_u_plus layout and keeps the most recent one in a
 * static field for other code to reach. Both choices forward to caller listeners along with the
 * dialog itself, and the window is sized after show().
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;

public class SlwyUPlusDialog extends Dialog {
    public static SlwyUPlusDialog dialog;
    public SlwyUPlusDialog(Context context) {
        super(context);
    }

    public SlwyUPlusDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the shared field only if it still points at this instance, so stopping an older
        // dialog does not drop a newer one.
        if (dialog == this) {
            dialog = null;
        }
    }

    /**
     * Each call replaces the static dialog. The handlers receive the dialog they belong to.
     */
    public static SlwyUPlusDialog show(Context context
            , final DialogInterface.OnClickListener onClickListener1
            , final DialogInterface.OnClickListener onClickListener2) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final SlwyUPlusDialog current = new SlwyUPlusDialog(context, R.style.custom_dialog);
        dialog = current;
        View layout = inflater.inflate(R.layout.dialog_u_plus, null);

        TextView tvRefuse = (TextView) layout.findViewById(R.id.u_plus_refuse);
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            public void onClick(View v) {
                // Both buttons pass -1 as which, so the caller tells refuse from accept by which
                // listener fires; neither handler dismisses the dialog.
                onClickListener1.onClick(current, -1);
            }
        });

        TextView tvAccept = (TextView) layout.findViewById(R.id.u_plus_accept);
        tvAccept.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            public void onClick(View v) {
                onClickListener2.onClick(current, -1);
            }
        });

        dialog.setContentView(layout);
        // A touch outside does not close it, but the back key does because it stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        // Width is 70% of the screen, e.g. 1080 px gives 756, and the height wraps the content.
        param.width = (int) (0.7 * ScreenUtils.getScreenWidth(context));
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(param);
        window.setContentView(layout);
        return dialog;
    }
}
