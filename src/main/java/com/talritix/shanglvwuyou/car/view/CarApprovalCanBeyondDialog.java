/*
 * Shows a bottom sheet telling the user that the chosen car type exceeds their travel standard,
 * and lets them pick one of three preset reasons before continuing. init runs from every
 * constructor. It inflates the layout, sizes the sheet to its content and wires the three reason
 * rows to onClick, which passes the row number to toggle. toggle highlights that row, stores its
 * label text in reason and enables the continue button, which starts disabled. setData must be
 * called after construction to fill the texts and to supply the retry listener and the continue
 * callback, which receives the stored reason.
 */
package com.talritix.shanglvwuyou.car.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.shanglvwuyou.R;

public class CarApprovalCanBeyondDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Kept from init so toggle can resolve color resources.
     */
    private Context context;
    private TextView tvCarType;
    private TextView tvStandard;
    private TextView btnAgain;
    private View rl1;
    private View rl2;
    private View rl3;

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;

    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private TextView btnContinue;
    /**
     * Label text of the selected row; it stays null until toggle first runs, which is also when
     * the continue button becomes enabled.
     */
    private String reason;
    /**
     * Set only by setData; while it is null, the continue button does nothing.
     */
    private OnContinueClickListener onContinueClickListener;

    public CarApprovalCanBeyondDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CarApprovalCanBeyondDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        init(context);
    }

    protected CarApprovalCanBeyondDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Inflated with a null parent; setContentView then gives it the sheet parent that the
        // behavior lookup below depends on.
        View view = LayoutInflater.from(context).inflate(R.layout.car_approval_can_beyond_standard,null);
        setContentView(view);
        rl1 = view.findViewById(R.id.rl_1);
        rl2 = view.findViewById(R.id.rl_2);
        rl3 = view.findViewById(R.id.rl_3);
        tv1 = view.findViewById(R.id.tv_1);
        tv2 = view.findViewById(R.id.tv_2);
        tv3 = view.findViewById(R.id.tv_3);
        iv1 = view.findViewById(R.id.iv_1);
        iv2 = view.findViewById(R.id.iv_2);
        iv3 = view.findViewById(R.id.iv_3);
        //让最大高度为内容的高度
        view.measure(0, 0);
        // measure(0, 0) passes unspecified specs, so getMeasuredHeight is the content's own
        // desired height; using it as the peek height lets the collapsed sheet show all the
        // content.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
        // The same peek height is also applied through the behavior found by the library's
        // design_bottom_sheet id.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(view.getMeasuredHeight());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resets the sheet to collapsed on dismiss, so a later show opens at the peek
                // height rather than an expanded state left by dragging.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        rl3.setOnClickListener(this);

        tvCarType = view.findViewById(R.id.tv_car_type);
        tvStandard = view.findViewById(R.id.tv_standard);
        btnContinue = view.findViewById(R.id.btn_continue);
        btnAgain = view.findViewById(R.id.btn_again);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                if(onContinueClickListener!=null) {
                    // reason is non-null here because the button is only enabled after toggle has
                    // stored a row's text.
                    onContinueClickListener.onContinueClick(reason);
                }
            }
        });
        // Starts disabled so no continue click can happen before a reason row is chosen.
        btnContinue.setEnabled(false);
    }

    /**
     * Needs the views that init found; the car type is placed inside a fixed prompt sentence, the
     * standard text is shown as given, and the retry button gets the caller's listener.
     */
    public void setData(String carType, String standard, View.OnClickListener onClickListener,OnContinueClickListener onContinueClickListener){
        tvCarType.setText("您所选的"+carType+"已超出了您的出差标准");
        tvStandard.setText(standard);
        btnAgain.setOnClickListener(onClickListener);
        this.onContinueClickListener = onContinueClickListener;
    }

    public interface OnContinueClickListener {
        void onContinueClick(String reason);
    }

    @ClickJudge
    @Override
    public void onClick(View v) {
        // Maps each reason row to toggle by number; any other id is ignored.
        switch (v.getId()){
            case R.id.rl_1:
                toggle(1);
                break;
            case R.id.rl_2:
                toggle(2);
                break;
            case R.id.rl_3:
                toggle(3);
                break;
        }
    }

    /**
     * Clears all three rows to a white background, the default text color and the unselected icon,
     * then highlights only the chosen row, so exactly one row looks selected. Any index other than
     * 1 or 2 selects row 3. Example: tapping rl_2 calls toggle(2), which colors row 2, sets its
     * selected icon, stores tv2's text as reason and enables continue.
     */
    private void toggle(int index){
        btnContinue.setEnabled(true);
        rl1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        rl2.setBackgroundColor(Color.parseColor("#FFFFFF"));
        rl3.setBackgroundColor(Color.parseColor("#FFFFFF"));

        tv1.setTextColor(ResourceUtils.getColorResource(R.color.black3,context));
        tv2.setTextColor(ResourceUtils.getColorResource(R.color.black3,context));
        tv3.setTextColor(ResourceUtils.getColorResource(R.color.black3,context));
        iv1.setImageResource(R.mipmap.icon_select_none);
        iv2.setImageResource(R.mipmap.icon_select_none);
        iv3.setImageResource(R.mipmap.icon_select_none);

        if(index==1){
            rl1.setBackgroundColor(Color.parseColor("#FEF4E7"));

            tv1.setTextColor(Color.parseColor("#F79111"));
            iv1.setImageResource(R.mipmap.icon_select);

            reason = tv1.getText().toString();
        }else if(index ==2){
            rl2.setBackgroundColor(Color.parseColor("#FEF4E7"));

            tv2.setTextColor(Color.parseColor("#F79111"));
            iv2.setImageResource(R.mipmap.icon_select);
            reason = tv2.getText().toString();
        }else{
            rl3.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv3.setTextColor(Color.parseColor("#F79111"));
            iv3.setImageResource(R.mipmap.icon_select);
            reason = tv3.getText().toString();
        }
    }
}
