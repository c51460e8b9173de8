/*
 * Payment progress dialog that builds its layout once in the constructor and ties a
 * CircleLoadingView's animation to visibility: show starts it and dismiss stops it.
 */
package com.talritix.shanglvwuyou.common.pay;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talritix.basiclib.custumview.CircleLoadingView;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;

public class PayLoadingDialog extends Dialog {
    private CircleLoadingView circleLoadingView;

    public PayLoadingDialog(Context context) {
        super(context, R.style.custom_dialog);
        init(context);
    }

    private void init(Context context){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 通过layoutInflater获得具体布局
        View layout = inflater.inflate(R.layout.dialog_pay, null);
        circleLoadingView = (CircleLoadingView) layout.findViewById(R.id.circleLoadingView);

        setContentView(layout);
        setCanceledOnTouchOutside(false);
        // The back key may close it but touches outside may not; since Dialog.cancel goes through
        // dismiss, the animation stops either way.
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.75);
        // Both sides derive from the screen width; for example, 1080 pixels gives 810 by 594.
        attributes.height = (int) (ScreenUtils.getScreenWidth(context) * 0.55);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public void show() {
        super.show();
        // Starts the animation only when it is not already running, so a repeated show leaves it
        // as it is.
        if (circleLoadingView!=null && !circleLoadingView.isAnimRunning()) {
            circleLoadingView.startAnim();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (circleLoadingView!=null && circleLoadingView.isAnimRunning()) {
            circleLoadingView.stopAnim();
        }
    }
}
