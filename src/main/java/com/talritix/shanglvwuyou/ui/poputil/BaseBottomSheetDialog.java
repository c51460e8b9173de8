/*
 * Base for bottom-sheet dialogs whose content view is supplied by a subclass through
 * getLayoutView. Every constructor calls initUI after super, so getLayoutView runs before the
 * subclass's own field initializers. initUI makes the dialog cancelable, installs the content, and
 * sets the peek height to the content's measured height. It also returns the sheet to the
 * collapsed state on dismiss.
 */
package com.talritix.shanglvwuyou.ui.poputil;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.WindowManager;

import com.talritix.shanglvwuyou.R;

/**
 * 侵入式内容布局的选择底弹对话框
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialog {

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context);
        initUI(context);
    }

    public BaseBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
        initUI(context);
    }

    protected BaseBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initUI(context);
    }

    //初始化内容
    private void initUI(final Context context) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // If null is returned, the dialog gets no content and the peek height and dismiss handling
        // are skipped.
        View contentView = getLayoutView(context);
        if(contentView != null){
            setContentView(contentView);
            // A measure spec of 0 means UNSPECIFIED, so the view reports its natural height, which
            // is then used as the peek height.
            contentView.measure(0,0);
            final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
            bottomSheetBehavior.setPeekHeight(contentView.getMeasuredHeight());
            View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(contentView.getMeasuredHeight());
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Collapsing on dismiss means a reused dialog starts again at the peek height.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });

        }
    }

    //获取内容布局
    protected abstract View getLayoutView(Context context);


}
