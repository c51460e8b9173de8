/*
 * Shows a bottom-sheet calendar for picking one train travel date, preselected from a timestamp,
 * and reports the chosen day as milliseconds through its own OnClickListener. init inflates the
 * layout, sizes the sheet, wires the close icon and configures a DayPickerView with fixed limits.
 * show then raises the peek height to 80% of the screen before displaying. The dialog cannot be
 * cancelled with the back key or an outside touch, so it is closed through the close icon or a
 * dismiss call.
 */
package com.talritix.shanglvwuyou.train.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.calendar.DatePickerController;
import com.talritix.basiclib.view.calendar.DayPickerView;
import com.talritix.basiclib.view.calendar.SimpleMonthAdapter;
import com.talritix.shanglvwuyou.R;

import java.util.Calendar;
import java.util.List;

public class TrainCalendarDialog extends BottomSheetDialog {

    private Context context;
    private View layout;
    private OnClickListener onClickListener;
    /**
     * Copied into the picker's DataModel.lastDay; the two constructors that don't take it leave it
     * at 0.
     */
    private int lastDay;
    /**
     * Epoch milliseconds of the preselected date, used for both the first and last selected day;
     * the other constructors leave it at 0.
     */
    private long oneSelectTime;

    public TrainCalendarDialog(@NonNull Context context, int lastDay, long oneSelectTime) {
        super(context);
        // Both fields must be set before init, because init copies them into the picker model.
        this.lastDay = lastDay;
        this.oneSelectTime = oneSelectTime;
        init(context);
    }

    public TrainCalendarDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected TrainCalendarDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        layout = LayoutInflater.from(context).inflate(R.layout.train_calendar_dialog_layout, null);
        setContentView(layout);

        // The sheet behaviour belongs to the container that setContentView placed layout into,
        // hence getParent rather than layout itself.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) layout.getParent());

        // measure(0, 0) measures with unspecified size, so the peek height starts at the content's
        // natural height until show replaces it.
        layout.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(layout.getMeasuredHeight());

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Collapsing on dismiss means the behaviour is left in the collapsed state, not
                // the last dragged one, for the next show.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        DayPickerView pickerView = (DayPickerView) layout.findViewById(R.id.dpv_calendar);
        // The calendar starts at the current year and month (Calendar.MONTH is zero-based, e.g. 0
        // for January). It is given monthCount 3, mostDaysNum 60, leastDaysNum 2 and isOne true,
        // with isTrain set and isHotel cleared.
        DayPickerView.DataModel gameDataModel = new DayPickerView.DataModel();
        gameDataModel.differenceDay = 0;
        gameDataModel.lastDay = lastDay;
        gameDataModel.isOne = true;
        gameDataModel.yearStart = Calendar.getInstance().get(Calendar.YEAR);  //默认当前的月份
        gameDataModel.monthStart = Calendar.getInstance().get(Calendar.MONTH);
        gameDataModel.monthCount = 3;
        gameDataModel.mostDaysNum = 60;
        gameDataModel.defTag = "";
        gameDataModel.leastDaysNum = 2;
        gameDataModel.isHotel = false;
        gameDataModel.isTrain = true;
        SimpleMonthAdapter.CalendarDay day1 = new SimpleMonthAdapter.CalendarDay();
        SimpleMonthAdapter.CalendarDay day2 = new SimpleMonthAdapter.CalendarDay();
        gameDataModel.selectedDays = new SimpleMonthAdapter.SelectedDays<>();
        // Both the first and last selected day are the preselected date
        Calendar time0 = Calendar.getInstance();
        time0.setTimeInMillis(oneSelectTime);
        day1.setDay(time0.get(Calendar.YEAR), time0.get(Calendar.MONTH), time0.get(Calendar.DAY_OF_MONTH));
        Calendar time1 = Calendar.getInstance();
        time1.setTimeInMillis(oneSelectTime);
        day2.setDay(time1.get(Calendar.YEAR), time1.get(Calendar.MONTH), time1.get(Calendar.DAY_OF_MONTH));
        // Equal first and last days give a one-day selection; for example, a timestamp on 5 March
        // yields first = last = 5 March.
        gameDataModel.selectedDays.setFirst(day1);
        gameDataModel.selectedDays.setLast(day2);

        pickerView.setParameter(gameDataModel, new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {
                // Sends the chosen day as epoch milliseconds; the dialog stays open, and with no
                // listener set the selection is ignored.
                if (onClickListener != null)
                    onClickListener.onClick(day.getDate().getTime());
            }

            // Range selections are ignored; results are delivered only through
            // onDayOfMonthSelected.
            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {

            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven even) {
                ToastUtil.show(context,"至多只能查询60天内的火车票数据");
            }
        });
    }

    @Override
    public void show() {
        // Runs on every show: the peek becomes 80% of the screen height, e.g. a 1920 px screen
        // gives (int) 1536.0 = 1536 px, replacing the value set in init.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) layout.getParent());
        layout.measure(0, 0);
        bottomSheetBehavior.setPeekHeight((int) (ScreenUtils.getScreenHeight(context) * 0.8));
        super.show();
    }

    /**
     * The listener may be set after construction, because the picker callback reads the field when
     * a day is selected.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(long time);
    }
}
