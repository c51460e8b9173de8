/*
 * A popup as wide as the screen that lets the user choose between a personal and a company option
 * and reports the choice through CheckedListener. isPersonal is read once in initUI to pre-check
 * the matching box, and a null value leaves both boxes unchecked. Tapping a row checks its box,
 * reports true for personal or false for company, and closes the popup, while tapping ly_bg only
 * closes it. setCheckedListener must be called before the user can tap a row, because the row
 * handlers call the listener without a null check.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;

public class PopuwindowPay extends PopupWindow {



    private LinearLayout lyBg;
    /**
     * This is a three-state value: null means no choice, true means personal and false means
     * company. It is read only during construction, so assigning it later does not change the
     * checkboxes.
     */
    public Boolean isPersonal = null;


    private CheckBox checkBoxCompany, checkBoxPersonal;
    private CheckedListener checkedListener;
    private LinearLayout lyCompany, lyPersonal;
    private Context context;

    public void setCheckedListener(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;

    }

    public PopuwindowPay(Context context, Boolean isPersonal) {
        this.context = context;
        this.isPersonal = isPersonal;
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setWidth(ScreenUtils.getScreenWidth(context));
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.popu_pay, null));
        initUI();
        this.setAnimationStyle(R.style.popwin_anim_style);
    }


    private void initUI() {
        checkBoxCompany = (CheckBox) getContentView().findViewById(R.id.checkbox_company);
        checkBoxPersonal = (CheckBox) getContentView().findViewById(R.id.checkbox_personal);
        lyBg = (LinearLayout) getContentView().findViewById(R.id.ly_bg);
        lyPersonal = (LinearLayout) getContentView().findViewById(R.id.ly_personal);
        lyCompany = (LinearLayout) getContentView().findViewById(R.id.ly_company);
        // For example, isPersonal == false checks only checkbox_company, and null clears both
        // boxes.
        if (isPersonal == null) {
            checkBoxCompany.setChecked(false);
            checkBoxPersonal.setChecked(false);

        } else if (isPersonal == true) {
            checkBoxCompany.setChecked(false);
            checkBoxPersonal.setChecked(true);

        } else {
            checkBoxCompany.setChecked(true);
            checkBoxPersonal.setChecked(false);
        }

        lyBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopuwindowPay.this.dismiss();
            }
        });

        lyPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped box is set to checked and the other box keeps its state. Because
                // the popup is dismissed immediately afterwards, the callback value is what
                // carries the choice.
                checkBoxPersonal.setChecked(true);
                checkedListener.getChecked(true);
                PopuwindowPay.this.update();
                PopuwindowPay.this.dismiss();

            }
        });

        lyCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company row reports false to the listener, mirroring the personal row, which
                // reports true.
                checkBoxCompany.setChecked(true);
                checkedListener.getChecked(false);
                PopuwindowPay.this.update();
                PopuwindowPay.this.dismiss();
            }
        });


    }


    /**
     * getChecked receives true from the personal row and false from the company row.
     */
    public interface CheckedListener {
        void getChecked(boolean b);
    }


}
