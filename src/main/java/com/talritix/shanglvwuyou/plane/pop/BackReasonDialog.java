/*
 * Shows a bottom sheet with three fixed reason rows where only one row can be selected at a time.
 * A tapped row is highlighted, and its index and label text are reported to an optional listener.
 * toggle is the single place that restyles the rows and updates the shared type and reason fields.
 * Both onClick and init(String, OnReasonClickListener) go through toggle. All views are bound in
 * the constructor, so init(String, ...) can be called at any point after construction.
 */
package com.talritix.shanglvwuyou.plane.pop;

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

import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;

public class BackReasonDialog extends BottomSheetDialog implements View.OnClickListener {
    /**
     * Rows rl_0, rl_1 and rl_2 map to indices 0, 1 and 2 in onClick, and each pairs with the tv
     * and iv of the same digit.
     */
    private View rl0,rl1,rl2;
    private ImageView iv0,iv1,iv2;
    private TextView tv0,tv1,tv2;
    /**
     * Holds the last selection made by toggle. Until a row is toggled, type is 0 and reason is
     * null, so a listener must not treat type 0 alone as a choice.
     */
    private int type;
    private String reason;
    private Context context;
    private OnReasonClickListener onReasonClickListener;

    public BackReasonDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BackReasonDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        init(context);
    }

    protected BackReasonDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }
    private void init(Context context) {
        this.context = context;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //将布局设置给Dialog
        View view = LayoutInflater.from(context).inflate(R.layout.layout_back_reason_dialog,null);
        setContentView(view);

        rl0 = view.findViewById(R.id.rl_0);
        rl1 = view.findViewById(R.id.rl_1);
        rl2 = view.findViewById(R.id.rl_2);

        tv0 = (TextView) view.findViewById(R.id.tv_0);
        tv1 = (TextView) view.findViewById(R.id.tv_1);
        tv2 = (TextView) view.findViewById(R.id.tv_2);
        iv0 = (ImageView) view.findViewById(R.id.iv_0);
        iv1 = (ImageView) view.findViewById(R.id.iv_1);
        iv2 = (ImageView) view.findViewById(R.id.iv_2);
        // Both measure specs are 0, which is UNSPECIFIED mode with size 0. The measured height is
        // therefore the content's natural height, and it becomes the peek height so the whole
        // sheet is visible when it opens.
        view.measure(0,0);
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
        // Looks up the design_bottom_sheet container from the window, and gives it the same peek
        // height as the behavior of the view's parent.
        final BottomSheetBehavior bottomSheetBehavior2 = BottomSheetBehavior.from(getWindow().findViewById(R.id.design_bottom_sheet));
        //设置Peek高度
        bottomSheetBehavior2.setPeekHeight(view.getMeasuredHeight());
        // Collapsing on dismiss means the next show starts from the peek height instead of the
        // last dragged state.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        rl0.setOnClickListener(this);
        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // toggle updates type and reason before the listener runs, so the callback always receives
        // the row just tapped.
        switch (v.getId()){
            case R.id.rl_0:
                toggle(0);
                break;
            case R.id.rl_1:
                toggle(1);
                break;
            case R.id.rl_2:
                toggle(2);
                break;
        }
        // Fires on every tap, including a repeat tap on the row that is already selected. With no
        // listener set, a tap only changes the highlight.
        if(onReasonClickListener != null){
            onReasonClickListener.onReasonClick(type,reason);
        }
    }

    /**
     * Preselects the row whose label text equals defaultReason exactly. If the string is empty,
     * null, or matches no label, nothing is selected and type and reason stay unchanged. The
     * listener is stored but not called here.
     */
    public void init(String defaultReason,OnReasonClickListener onReasonClickListener){
        this.onReasonClickListener = onReasonClickListener;
        if(!StrUtil.isEmpty(defaultReason)){
            if(defaultReason.equals(tv0.getText().toString())){
                toggle(0);
            }else if(defaultReason.equals(tv1.getText().toString())){
                toggle(1);
            }else if(defaultReason.equals(tv2.getText().toString())){
                toggle(2);
            }
        }
    }

    /**
     * Resets all three rows to white, black3 text and the unselected icon, then highlights only
     * the row at index. An index outside 0 to 2 leaves every row reset and keeps the previous type
     * and reason.
     */
    private void toggle(int index){
        rl1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        rl2.setBackgroundColor(Color.parseColor("#FFFFFF"));
        rl0.setBackgroundColor(Color.parseColor("#FFFFFF"));

        tv1.setTextColor(ResourceUtils.getColorResource(R.color.black3,context));
        tv2.setTextColor(ResourceUtils.getColorResource(R.color.black3,context));
        tv0.setTextColor(ResourceUtils.getColorResource(R.color.black3,context));
        iv1.setImageResource(R.mipmap.icon_select_none);
        iv2.setImageResource(R.mipmap.icon_select_none);
        iv0.setImageResource(R.mipmap.icon_select_none);
        if (index == 0) {
            rl0.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv0.setTextColor(Color.parseColor("#F79111"));
            iv0.setImageResource(R.mipmap.icon_select);
            reason = tv0.getText().toString();
            type = 0;
        } else if (index == 1) {
            rl1.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv1.setTextColor(Color.parseColor("#F79111"));
            iv1.setImageResource(R.mipmap.icon_select);
            reason = tv1.getText().toString();
            type = 1;
        } else if (index == 2) {
            rl2.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv2.setTextColor(Color.parseColor("#F79111"));
            iv2.setImageResource(R.mipmap.icon_select);
            reason = tv2.getText().toString();
            type = 2;
        }
    }

    /**
     * Receives the selected index (0 to 2) and that row's displayed label text.
     */
    public interface OnReasonClickListener{
        void onReasonClick(int type,String reason);
    }

}
