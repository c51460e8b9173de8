/*
 * Shows a bottom-sheet reminder about an existing flight order. The constructors inflate the
 * layout and choose a one- or two-button row. setDataAndClickListener then fills the route,
 * status, airline and times from a CreateOrderModel and wires up to three click handlers. It has
 * to run after construction, because it writes to the views that init looked up. The sheet's peek
 * height comes from the content's measured height, taken both in init and again in show, so the
 * collapsed sheet fits whatever text was set in between.
 */
package com.talritix.shanglvwuyou.plane.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.util.GlideUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.CreateOrderModel;

public class ConflictRemindDialog extends BottomSheetDialog {
    /**
     * Kept so setDataAndClickListener can hand it to the image loader for the airline logo.
     */
    private Context context;

    /**
     * Looked up only in two-button mode. It stays null when notShowGobutton is true, which makes
     * setDataAndClickListener skip it.
     */
    private Button tvLeft;

    private Button tvRight;

    private TextView tvContent;
    private TextView tvContent2;

    private TextView tvStartCity;

    private ImageView ivFlip;

    private TextView tvEndCity;

    private LinearLayout llPayStatus;

    private TextView tvPayStatus;

    private ImageView ivPlane;

    private TextView tvAirlines;

    private TextView tvStartDate;

    private TextView tvWeek;

    private TextView tvFlightTime;

    private View root;

    public ConflictRemindDialog(@NonNull Context context, boolean notShowGobutton) {
        super(context);
        init(context, notShowGobutton);
    }

    /**
     * @param theme   A style resource describing the theme to use for the window.
     */
    public ConflictRemindDialog(@NonNull Context context, @StyleRes int theme, boolean notShowGobutton) {
        super(context, theme);
        init(context, notShowGobutton);
    }

    protected ConflictRemindDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener, boolean notShowGobutton) {
        super(context, cancelable, cancelListener);
        init(context, notShowGobutton);
    }

    /**
     * Shared by all three constructors. The notShowGobutton flag decides here, once, which button
     * row is visible and which Button instances tvLeft and tvRight point to.
     */
    private void init(Context context, boolean notShowGobutton) {
        this.context = context;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        root = LayoutInflater.from(context).inflate(R.layout.flight_conflict_remind_layout, null);
        setContentView(root);
        // The parent is the container the bottom-sheet dialog placed root into, and it carries the
        // behavior. That is why this lookup only works after setContentView.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        // Measuring with 0 for both specs means unspecified, which gives the content's natural
        // height. That height becomes the peek height, so the collapsed sheet shows all of the
        // content.
        root.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resetting to collapsed on dismiss makes the next show start at the peek height
                // rather than wherever the user left the sheet.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        LinearLayout llDouble = root.findViewById(R.id.rl_button_double);
        LinearLayout llSingle = root.findViewById(R.id.rl_button_single);
        if (notShowGobutton) {
            llDouble.setVisibility(View.GONE);
            llSingle.setVisibility(View.VISIBLE);
            tvRight = root.findViewById(R.id.tv_right_single);
        } else {
            llDouble.setVisibility(View.VISIBLE);
            llSingle.setVisibility(View.GONE);
            tvLeft = root.findViewById(R.id.tv_left);
            tvRight = root.findViewById(R.id.tv_right_double);
        }
        tvStartCity = root.findViewById(R.id.tv_start_city);
        ivFlip = root.findViewById(R.id.iv_flip);
        tvEndCity = root.findViewById(R.id.tv_end_city);
        llPayStatus = root.findViewById(R.id.ll_pay_status);
        tvPayStatus = root.findViewById(R.id.tv_pay_status);
        ivPlane = root.findViewById(R.id.iv_plane);
        tvAirlines = root.findViewById(R.id.tv_airlines);
        tvStartDate = root.findViewById(R.id.tv_start_date);
        tvWeek = root.findViewById(R.id.tv_week);
        tvFlightTime = root.findViewById(R.id.tv_flight_time);
        tvContent = root.findViewById(R.id.tv_content);
        tvContent2 = root.findViewById(R.id.tv_content_2);
    }

    @Override
    public void show() {
        // Repeats the measurement from init because text set by setDataAndClickListener can change
        // the content height.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        root.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        super.show();
    }

    public void setDataAndClickListener(CreateOrderModel model, boolean notShowGobutton,
            String title,
            String content,
            String btn1,String btn2,
            View.OnClickListener clickListener1,
            View.OnClickListener clickListener2,
            View.OnClickListener clickListener3) {
        tvContent.setText(title);

        // Text inside the two bracket pairs is highlighted
        String firstStr = content.substring(0, content.indexOf("("));
        // content must hold at least two bracket pairs. With none, indexOf returns -1 and
        // substring throws; with one pair, the third substring starts past its end and throws.
        // Example: "Pay (A) now or (B)" gives firstStr "Pay ", secondStr "A", thirdStr " now or "
        // and fourthdStr "B". With three pairs, the middle pair stays inside thirdStr, brackets
        // included, in black.
        String secondStr = content.substring(content.indexOf("(") + 1, content.indexOf(")"));
        String thirdStr = content.substring(content.indexOf(")") + 1, content.lastIndexOf("("));
        String fourthdStr = content.substring(content.lastIndexOf("(") + 1, content.lastIndexOf(")"));
        // The brackets are dropped. The outer parts go inside black font tags and the bracketed
        // parts inside orange ones, so Html.fromHtml renders them in those colours.
        String tempContent="<font color='#000000'>"+firstStr
                +"</font><font color='#ff7624'>"+secondStr
                +"</font><font color='#000000'>"+thirdStr
                +"</font><font color='#ff7624'>"+fourthdStr
                +"</font>";
        tvContent2.setText(Html.fromHtml(tempContent));

        String city = model.getData().getAirOrderInfoEntity().getVoyageName();
        // The voyage name must contain a hyphen, or substring(0, -1) throws. "Beijing-Shanghai"
        // splits at index 7 into "Beijing" and, from index 8, "Shanghai". Only the first hyphen
        // splits, so any later ones stay in cityEnd.
        String cityStart = city.substring(0, city.indexOf("-"));
        String cityEnd = city.substring(cityStart.length() + 1, city.length());
        // An empty half leaves the layout's own text in place; a name that starts with a hyphen,
        // for example, gives an empty start city.
        if (!TextUtils.isEmpty(cityStart)) {
            tvStartCity.setText(cityStart);
        }
        if (!TextUtils.isEmpty(cityEnd)) {
            tvEndCity.setText(cityEnd);
        }
        tvPayStatus.setText(model.getData().getAirOrderInfoEntity().getOrderChildStatusName());
        GlideUtil.loadImg(context, model.getData().getAirOrderInfoEntity().getAirLogoUrl(), ivPlane);
        // Airline name and flight numbers are joined with no separator between them.
        tvAirlines.setText(model.getData().getAirOrderInfoEntity().getAirName() + model.getData().getAirOrderInfoEntity().getFlightNos());
        tvStartDate.setText(model.getData().getAirOrderInfoEntity().getTakeOffDateFormat());
        tvWeek.setText(model.getData().getAirOrderInfoEntity().getDayFormat());
        tvFlightTime.setText(model.getData().getAirOrderInfoEntity().getTakeOffTimeFormat() + "-" + model.getData().getAirOrderInfoEntity().getArriveTimeFormat());
        // The left button is set only in two-button mode and only when a handler is given;
        // otherwise its layout text stays.
        if (tvLeft != null&&clickListener1!=null){
            tvLeft.setOnClickListener(clickListener1);
            tvLeft.setText(btn1);
        }
        // tvRight is set without a check, since whichever row init chose has a right button.
        tvRight.setOnClickListener(clickListener2);
        tvRight.setText(btn2);
        // The third handler fires when the pay-status strip is tapped.
        llPayStatus.setOnClickListener(clickListener3);
    }
}
