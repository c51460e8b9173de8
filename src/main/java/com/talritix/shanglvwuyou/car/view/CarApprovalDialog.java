/*
 * Shows a bottom sheet telling the user that the chosen car type exceeds the travel standard and
 * must be changed, with only a retry button. Every constructor runs init, which inflates the
 * layout, sizes the sheet to its content and finds the text views and the button. After
 * construction, setData fills the texts and setOnClickListener wires the retry button.
 */
package com.talritix.shanglvwuyou.car.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;

public class CarApprovalDialog extends BottomSheetDialog {

    private TextView tvCarType;
    private TextView tvStandard;
    private View btnAgain;

    public CarApprovalDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CarApprovalDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        init(context);
    }

    protected CarApprovalDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        View view = LayoutInflater.from(context).inflate(R.layout.car_approval_beyond_standard,null);
        setContentView(view);

        //让最大高度为内容的高度
        view.measure(0, 0);
        // measure(0, 0) uses unspecified specs, so the measured height is the content's natural
        // height; it becomes the peek height so the collapsed sheet shows everything.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
        // The same height is applied again through the behavior looked up by the library's
        // design_bottom_sheet id.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(view.getMeasuredHeight());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Returns the sheet to collapsed on dismiss, so the next show starts at the peek
                // height.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        btnAgain = view.findViewById(R.id.btn_again);
        tvCarType = view.findViewById(R.id.tv_car_type);
        tvStandard = view.findViewById(R.id.tv_standard);
    }

    public void setData(String carType, String standard){
        // The car type is placed inside a fixed prompt sentence; standard is shown unchanged.
        tvCarType.setText("您所选的"+carType+"已超出了您的出差标准请重新选择车型！");
        tvStandard.setText(standard);
    }

    /**
     * Not a View method; it only forwards the listener to the retry button, which init must
     * already have found.
     */
    public void setOnClickListener(View.OnClickListener onClickListener){
        btnAgain.setOnClickListener(onClickListener);
    }
}
