/*
 * Shows a bottom sheet with two caller-supplied text blocks and two buttons whose labels and click
 * handlers are also supplied by the caller. It follows the same setup as the flight detail sheet,
 * without the flight summary. init binds the views, setDataAndClickListener fills them, and show
 * sizes the peek height to the filled content, so call setDataAndClickListener first.
 */
package com.talritix.shanglvwuyou.plane.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;

public class BeyondStandardListDialog extends BottomSheetDialog {
    private View root;
    private TextView tvContent,tvContent2;
    private Button tvLeft,tvRight;
    private Context context;

    public BeyondStandardListDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BeyondStandardListDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected BeyondStandardListDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context) {
        this.context = context;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        root = LayoutInflater.from(context).inflate(R.layout.flight_list_beyond_standard_layout, null);
        setContentView(root);
        // The root's parent is the sheet container once setContentView has run. This first measure
        // sees empty text views.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        root.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        // Collapsing on dismiss ensures a later show opens at the peek height again.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        tvContent = (TextView) root.findViewById(R.id.tv_content);
        tvContent2 = (TextView) root.findViewById(R.id.tv_content_2);
        tvLeft = (Button) root.findViewById(R.id.tv_left);
        tvRight = (Button) root.findViewById(R.id.tv_right);
    }

    @Override
    public void show() {
        // Measuring again after the texts are set makes the peek height equal to the real content
        // height, so the whole sheet is visible.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        root.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        super.show();
    }

    public void setDataAndClickListener( String leftContent, String rightContent,
                                        String leftBtnName,String rightBtnName,
                                        View.OnClickListener leftClick,View.OnClickListener rightClick) {
        tvContent.setText(leftContent);//展示可能原因文字
        tvContent2.setText(rightContent);//展示可能内容文字

        //设置按钮文字以及点击事件
        tvLeft.setOnClickListener(leftClick);
        // The dialog adds no dismiss on button taps, so closing the sheet is up to the supplied
        // handlers.
        tvLeft.setText(leftBtnName);
        tvRight.setOnClickListener(rightClick);
        tvRight.setText(rightBtnName);
    }
}
