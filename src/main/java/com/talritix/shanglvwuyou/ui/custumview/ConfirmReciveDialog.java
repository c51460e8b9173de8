/*
 * A dialog offering three choices laid out in dialog_travel_kind; tapping any of them passes the
 * tapped view to the ConfirmReciveCallBack. The constructor sets up the window and the click
 * handlers, so the dialog is ready to show once the callback is set.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;

public class ConfirmReciveDialog extends Dialog {
    private Context context;
    private ConfirmReciveCallBack confirmReciveCallBack;

    public ConfirmReciveDialog(Context context) {
        super(context);
        // The no-title feature must be requested before setContentView, so these two calls must
        // stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context=context;
        setContentView(R.layout.dialog_travel_kind);
        initUI();
    }


    private void initUI() {
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams Params= getWindow().getAttributes();
        // The width is 90% of the screen, for example 972 pixels on a screen 1080 pixels wide, and
        // the height wraps the content.
        Params.width= (int) (ScreenUtils.getScreenWidth(context) *0.9);
        Params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(Params);
        getWindow().setBackgroundDrawableResource(android.R.color.white);

        TextView tvPlane= (TextView) findViewById(R.id.tv_plane);
        TextView tvTrain= (TextView) findViewById(R.id.tv_train);
        TextView tvOther= (TextView) findViewById(R.id.tv_other);

        // Each handler calls the callback directly, so setConfirmRecive must run before the user
        // taps; only this handler carries @ClickJudge.
        tvPlane.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                confirmReciveCallBack.confirmRecive(v);
            }
        });

        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmReciveCallBack.confirmRecive(v);
            }
        });

        tvTrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmReciveCallBack.confirmRecive(v);
            }
        });

    }

    public void setConfirmRecive(ConfirmReciveCallBack confirmReciveCallBack){
        this.confirmReciveCallBack=confirmReciveCallBack;
    }

    public interface ConfirmReciveCallBack{
        void confirmRecive(View v);
    }
}
