/*
 * Full-screen popup for choosing between personal and company payment. upPopupData sets which
 * option starts selected, whether the company option can be chosen, and the reason text shown when
 * it cannot. Tapping an option updates the selected states, reports the choice through
 * CheckedListener and then closes the popup, so setCheckedListener must be called before the user
 * can tap. Showing adds a translucent black tint to ly_parent after 450 ms; newDismiss clears it
 * and dismisses 60 ms later.
 */
package com.talritix.basiclib.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Space;
import android.widget.TextView;

import com.talritix.basiclib.R;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.NavgationbarUtils;
import com.talritix.basiclib.util.ScreenUtils;

public class PopuwindowPay extends PopupWindow {

    private TextView tvCompany;
    private TextView tvPersonal;
    private View parent;
    private LinearLayout lyCompany;
    private CheckedListener checkedListener;
    private TextView tvTip;
    private Context context;
    private Space space1;
    private Space space2;

    public PopuwindowPay(Context context) {
        super(context);
        this.context = context;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setContentView(LayoutInflater.from(context).inflate(R.layout.popu_pay, null));
        setAnimationStyle(R.style.popwin_anim_style);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Turning off clipping lets the window extend past the screen edge, which the negative y
        // offset in showAtLocation relies on.
        setClippingEnabled(false);
        initUI();

    }

    private void initUI() {
        parent = getContentView().findViewById(R.id.ly_parent);
        tvPersonal = (TextView) getContentView().findViewById(R.id.tv_personal);
        lyCompany = (LinearLayout) getContentView().findViewById(R.id.ly_company);
        tvCompany = (TextView) getContentView().findViewById(R.id.tv_company);
        tvTip = (TextView) getContentView().findViewById(R.id.tv_tip);
        space1 = (Space) getContentView().findViewById(R.id.space1);
        space2 = (Space) getContentView().findViewById(R.id.space2);

        // Tapping the background area closes the popup without reporting a choice.
        getContentView().findViewById(R.id.bg).setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                newDismiss();
            }
        });
        tvPersonal.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                tvPersonal.setSelected(true);
                tvCompany.setSelected(false);
                // checkedListener is not null-checked, so a tap before setCheckedListener throws
                // here.
                checkedListener.getChecked(true);
                update();
                newDismiss();
            }
        });
        lyCompany.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                tvPersonal.setSelected(false);
                tvCompany.setSelected(true);
                checkedListener.getChecked(false);
                update();
                newDismiss();
            }
        });


    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The gravity argument is ignored in favour of NO_GRAVITY, and y is replaced by minus the
        // navigation bar height; for example, a 144 px bar gives y = -144.
        super.showAtLocation(parent, Gravity.NO_GRAVITY, x, -NavgationbarUtils.getNavigationBarHeight(context));
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 0x50000000 is ARGB black with alpha 0x50, which is 80 of 255, about 31% opacity.
                PopuwindowPay.this.parent.setBackgroundColor(0x50000000);
            }
        }, 450);

    }

    public void upPopupData(boolean isPersonalPay, boolean isAllowComPanyPay, String notCompanyPayTypeReason) {
        if (isPersonalPay) {
            tvCompany.setSelected(false);
            tvPersonal.setSelected(true);
        } else {
            tvCompany.setSelected(true);
            tvPersonal.setSelected(false);
        }
        // initUI's setOnClickListener made lyCompany clickable, so this call must come after it to
        // disable the company option; setting a listener again would enable it again.
        lyCompany.setClickable(isAllowComPanyPay);
        lyCompany.setAlpha(isAllowComPanyPay ? 1.0f : 0.4f);
        tvTip.setVisibility(isAllowComPanyPay ? View.GONE : View.VISIBLE);
        space1.setVisibility(isAllowComPanyPay ? View.VISIBLE :View.GONE);
        space2.setVisibility(isAllowComPanyPay ? View.VISIBLE :View.GONE);
        // The reason text is set even when the tip is hidden, so it is ready if a later call shows
        // it.
        tvTip.setText(notCompanyPayTypeReason);
    }

    public interface CheckedListener {
        void getChecked(boolean isPersonal);
    }

    public void setCheckedListener(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void newDismiss() {
        // The tint is cleared first and the dismissal is delayed 60 ms, so the dark overlay is
        // gone before the exit animation runs.
        parent.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PopuwindowPay.this.dismiss();
            }
        }, 60);

    }
}
