/*
 * Shows a bottom sheet with three fixed reason rows and lets the user pick one of them. Every
 * selection change goes through toggle. It repaints all three rows in the unselected style,
 * highlights the chosen row and copies that row's text into the reason field. A row click toggles
 * and then hands the reason to the listener. The public init sets the listener and preselects the
 * row whose text matches a given reason, without notifying. Views are looked up in the private
 * init that each constructor runs, so the public init is usable right after construction.
 */
package com.talritix.shanglvwuyou.plane.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;

public class ChangeSignApplyReasonDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Kept only so toggle can resolve the unselected text color resource.
     */
    private Context context;

    public ChangeSignApplyReasonDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ChangeSignApplyReasonDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected ChangeSignApplyReasonDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Each index pairs up across these fields: row n is rl n with its label tv n and its check
     * icon iv n.
     */
    private TextView tv1, tv2, tv3;
    private View rl1, rl2, rl3;
    private ImageView iv1, iv2, iv3;

    /**
     * Stays null until the public init is called, so row clicks before that change the highlight
     * but report nothing.
     */
    private OnReasonClickListener onReasonClickListener;

    //选择提交的原因
    private String reason;

    /**
     * Inflates the layout, binds the three rows and sizes the sheet. Only the rows get this dialog
     * as click listener, so onClick sees only their ids.
     */
    private void init(Context context) {
        this.context = context;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        View layout = LayoutInflater.from(context).inflate(R.layout.change_sign_apply_reason_dialog_layout, null);
        setContentView(layout);
        rl1 = layout.findViewById(R.id.rl_1);
        rl2 = layout.findViewById(R.id.rl_2);
        rl3 = layout.findViewById(R.id.rl_3);

        tv1 = (TextView) layout.findViewById(R.id.tv_1);
        tv2 = (TextView) layout.findViewById(R.id.tv_2);
        tv3 = (TextView) layout.findViewById(R.id.tv_3);

        iv1 = (ImageView) layout.findViewById(R.id.iv_1);
        iv2 = (ImageView) layout.findViewById(R.id.iv_2);
        iv3 = (ImageView) layout.findViewById(R.id.iv_3);
        // A zero measure spec is MeasureSpec.UNSPECIFIED, so the layout reports its natural
        // height. That height is then used as the peek height, letting the collapsed sheet show
        // the whole content.
        layout.measure(0, 0);

        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) layout.getParent());
        bottomSheetBehavior.setPeekHeight(layout.getMeasuredHeight());
        View v = getWindow().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(v);
        behavior.setPeekHeight(layout.getMeasuredHeight());

        // Returns the sheet to the collapsed state on dismiss, so a sheet the user dragged to
        // another state is shown again at the measured peek height.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        rl3.setOnClickListener(this);

    }

    /**
     * Updates the highlight for the clicked row, then reports the reason even when it did not
     * change. For example, tapping row 2 twice calls the listener twice with row 2's text.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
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
        if (null != onReasonClickListener) {
            onReasonClickListener.onReasonClick(reason);
        }
    }


    /**
     * Preselects by exact text comparison against the three labels. A reason matching none of
     * them, or one that StrUtil.isEmpty treats as empty, leaves the highlight and the reason field
     * as they were. The listener is not called here.
     */
    public void init(String originReason, OnReasonClickListener onReasonClickListener) {
        this.onReasonClickListener = onReasonClickListener;
        if (!StrUtil.isEmpty(originReason)) {
            if (originReason.equals(tv1.getText().toString())) {
                toggle(1);
            } else if (originReason.equals(tv2.getText().toString())) {
                toggle(2);
            } else if (originReason.equals(tv3.getText().toString())) {
                toggle(3);
            }
        }
    }

    /**
     * Clears all three rows first and then marks exactly one, so only one row is ever highlighted.
     */
    private void toggle(int which) {
        rl1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        rl2.setBackgroundColor(Color.parseColor("#FFFFFF"));
        rl3.setBackgroundColor(Color.parseColor("#FFFFFF"));

        tv1.setTextColor(ResourceUtils.getColorResource(R.color.black3, context));
        tv2.setTextColor(ResourceUtils.getColorResource(R.color.black3, context));
        tv3.setTextColor(ResourceUtils.getColorResource(R.color.black3, context));

        iv1.setImageResource(R.mipmap.icon_select_none);
        iv2.setImageResource(R.mipmap.icon_select_none);
        iv3.setImageResource(R.mipmap.icon_select_none);

        if (which == 1) {
            rl1.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv1.setTextColor(Color.parseColor("#F79111"));
            iv1.setImageResource(R.mipmap.icon_select);
            reason = tv1.getText().toString();
        } else if (which == 2) {
            rl2.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv2.setTextColor(Color.parseColor("#F79111"));
            iv2.setImageResource(R.mipmap.icon_select);
            reason = tv2.getText().toString();
        } else {
            rl3.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv3.setTextColor(Color.parseColor("#F79111"));
            iv3.setImageResource(R.mipmap.icon_select);
            reason = tv3.getText().toString();
        }
    }

    /**
     * The string passed is the selected row's label text, or null if no row was ever toggled.
     */
    public interface OnReasonClickListener {
        public void onReasonClick(String reason);
    }
}
