/*
 * Hosts a DayPickerView calendar for picking either one date or a start/end range, and returns the
 * choice as epoch millis under "checkInTime" and "leaveTime" through setResult. Callers such as
 * skipHotelDateAty pass intent extras. initView reads them, fills in default times, and builds a
 * DataModel holding the first month shown, the span and limits for the type, and the preselected
 * days. It then registers a DatePickerController. In single mode the first tap finishes with a
 * result. In range mode the first tap shows a prompt, and the activity finishes once two or more
 * days are chosen. For hotels, isBeforeSixHour lets the previous day be picked until 05:00.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.calendar.DatePickerController;
import com.talritix.basiclib.view.calendar.DayPickerView;
import com.talritix.basiclib.view.calendar.SimpleMonthAdapter;
import com.talritix.shanglvwuyou.R;

import java.util.Calendar;
import java.util.List;

/**
 * 差旅管家选择日期
 */
public class HotelDateAty extends BaseActivity {
    //选中的开始与结束时间
    private long oneSelectTime;
    /**
     * Both times come from the "checkInTime" and "leaveTime" extras, and zero means absent, which
     * triggers the defaults in initView.
     */
    private long twoSelectTime;
    //是单个选择日期还是时间段选择
    private boolean isOne = true;
    //是否为返回的
    private boolean isBack = false;
    //是否为推荐时间
    private boolean isItnTime;
    //刷新日历的时间跨度
    private int differenceDay;
    //限定可选的最后一天
    private int lastDay;
    //机票=1 酒店=2 火车票=3 报销=4
    public static final int TYPE_LIGHT = 1;
    public static final int TYPE_HOTEL = 2;
    public static final int TYPE_TRAIN = 3;
    public static final int TYPE_REIMBUSE = 4;
    public static final int TYPE_DOUBLE_TIME = 5;//起止时间选择
    /**
     * Defaults to TYPE_LIGHT (1) when no extra is passed. Only TYPE_HOTEL and TYPE_TRAIN change
     * the calendar span and the failure message, and only TYPE_HOTEL enables the before-05:00
     * rule.
     */
    private int type;//日期选择类型
    //传递参数
    public static final String KEY_IS_ONE = "one";
    public static final String KEY_IS_BACK = "back";
    public static final String KEY_DIFFERENT_DAY = "differenceDay";
    public static final String KEY_LAST_DAY = "lastDay";
    public static final String KEY_TYPE = "type";
    public static final String KEY_IS_ITNTINE = "isItnTime";

    @BindView(R.id.rl_itntime_tip)
    LinearLayout rlItntimeTip;
    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.dpv_calendar)
    DayPickerView dayPickerView;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Writes into the caller's bundle, so it must be non-null. It requests range mode, hotel type
     * and lastDay 89, and the result reaches the caller's onActivityResult under requestCode.
     */
    public static void skipHotelDateAty(Activity activity, Bundle bundle, long checkLongInTime, long checkLongOutTime, int requestCode) {
        //携带酒店入离店时间
        bundle.putLong("checkInTime", checkLongInTime);
        bundle.putLong("leaveTime", checkLongOutTime);
        bundle.putBoolean("one", false);
        bundle.putInt("lastDay", 89);
        bundle.putInt("type", 2);
        Intent intent = new Intent(activity, HotelDateAty.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Finishing here calls no setResult, so the caller gets RESULT_CANCELED and no times.
     */
    @OnClick({R.id.iv_back})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_date;
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    protected void initView() {
        // Absent extras mean single-date mode, type 1, offset 0 and last day 364.
        if (getIntent() != null) {
            isOne = getIntent().getBooleanExtra(KEY_IS_ONE, true);
            isBack = getIntent().getBooleanExtra(KEY_IS_BACK, false);
            isItnTime = getIntent().getBooleanExtra(KEY_IS_ITNTINE, false);
            type = getIntent().getIntExtra(KEY_TYPE, 1);
            differenceDay = getIntent().getIntExtra(KEY_DIFFERENT_DAY, 0);
            lastDay = getIntent().getIntExtra(KEY_LAST_DAY, 364);

            oneSelectTime = getIntent().getLongExtra("checkInTime", 0);
            twoSelectTime = getIntent().getLongExtra("leaveTime", 0);
        }
        //未传入时间时使用默认的开始与结束时间
        if (oneSelectTime == 0) {
            // Offset in days turned into millis: differenceDay 2 gives now + 172,800,000 ms.
            oneSelectTime = System.currentTimeMillis() + differenceDay * 1000 * 60 * 60 * 24l;
        }
        if (twoSelectTime == 0) {
            // A missing end defaults to the start plus 86,400,000 ms, one day.
            twoSelectTime = oneSelectTime + 1000 * 60 * 60 * 24;
        }

        //是否显示推荐时间提示
        if (isItnTime) {
            rlItntimeTip.setVisibility(View.VISIBLE);
        } else {
            rlItntimeTip.setVisibility(View.GONE);
        }

        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();

        //酒店在凌晨5点前允许选择前一天
        if (isBeforeSixHour() && type == TYPE_HOTEL) {
            dataModel.differenceDay = -1;
        } else {
            dataModel.differenceDay = differenceDay;
        }
        dataModel.lastDay = lastDay;

        dataModel.isOne = isOne;
        dataModel.yearStart = Calendar.getInstance().get(Calendar.YEAR);
        dataModel.monthStart = Calendar.getInstance().get(Calendar.MONTH);

        //起始日期在过去时，回退起始年份和月份
        if (dataModel.differenceDay < 0) {
            // Steps the first month back by whole 30-day blocks of the field differenceDay, using
            // integer division. With -45 in April (month 3), 45/30 = 1 and the start is March. In
            // January (month 0) the test 0 > 0 fails, so the start becomes December of last year
            // (0 + 12 - 1 = 11).
            if (Calendar.getInstance().get(Calendar.MONTH) > Math.abs(differenceDay) / 30 - 1) {
                dataModel.monthStart = Calendar.getInstance().get(Calendar.MONTH) - Math.abs(differenceDay) / 30;
            } else {
                dataModel.yearStart = Calendar.getInstance().get(Calendar.YEAR) - 1;
                dataModel.monthStart = Calendar.getInstance().get(Calendar.MONTH) + 12 - Math.abs(differenceDay) / 30;
            }
        }
        // On the 1st of a month the previous day belongs to the previous month, so the start steps
        // back one month, wrapping January to December of the prior year.
        if (dataModel.differenceDay == -1 && Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1) {
            if (Calendar.getInstance().get(Calendar.MONTH) > 0) {
                dataModel.monthStart = Calendar.getInstance().get(Calendar.MONTH) - 1;
            } else {
                dataModel.yearStart = Calendar.getInstance().get(Calendar.YEAR) - 1;
                dataModel.monthStart = 11;
            }
        }

        // Per-type span: hotel shows 4 months with at most 90 days, train 3 months with 60, and
        // all others 13 months with 365.
        if (type == TYPE_HOTEL) {
            dataModel.monthCount = 4;
            dataModel.mostDaysNum = 90;
        } else if (type == TYPE_TRAIN) {
            dataModel.monthCount = 3;
            dataModel.mostDaysNum = 60;
        } else {
            dataModel.monthCount = 13;
            dataModel.mostDaysNum = 365;
        }
        dataModel.defTag = "";
        dataModel.leastDaysNum = 2;
        dataModel.isHotel = type == TYPE_HOTEL ? true : false;
        dataModel.isTrain = type == TYPE_TRAIN ? true : false;
        //默认选中的日期，如果不需要，就new空对象
        SimpleMonthAdapter.CalendarDay first = new SimpleMonthAdapter.CalendarDay();
        SimpleMonthAdapter.CalendarDay last = new SimpleMonthAdapter.CalendarDay();
        dataModel.selectedDays = new SimpleMonthAdapter.SelectedDays<>();
        // In either mode both ends are preselected from the start and end millis, read as calendar
        // days in the device's default time zone.
        if (isOne) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(oneSelectTime);
            first.setDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

            Calendar calLast = Calendar.getInstance();
            calLast.setTimeInMillis(twoSelectTime);
            last.setDay(calLast.get(Calendar.YEAR), calLast.get(Calendar.MONTH), calLast.get(Calendar.DAY_OF_MONTH));
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(oneSelectTime);
            first.setDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

            Calendar calLast = Calendar.getInstance();
            calLast.setTimeInMillis(twoSelectTime);
            last.setDay(calLast.get(Calendar.YEAR), calLast.get(Calendar.MONTH), calLast.get(Calendar.DAY_OF_MONTH));
        }
        dataModel.selectedDays.setFirst(first);
        dataModel.selectedDays.setLast(last);


        dayPickerView.setParameter(dataModel, new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {


                // Single mode returns only the tapped day's millis and closes at once.
                if (isOne) {
                    Intent intent = new Intent();
                    intent.putExtra("checkInTime", day.getDate().getTime());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Range mode: after the first tap, a prompt worded by type asks for the end
                    // date, and a null day hides it.
                    if (day == null) {
                        tvTips.setVisibility(View.GONE);
                    } else {
                        tvTips.setVisibility(View.VISIBLE);
                        if (type == TYPE_HOTEL) {
                            tvTips.setText("请选择离店时间");
                        } else if (type == TYPE_REIMBUSE) {
                            tvTips.setText("请选择费用结束时间");
                        } else if (type == TYPE_DOUBLE_TIME) {
                            tvTips.setText("请选择截止时间");
                        } else {
                            tvTips.setText("请选择回程时间");
                        }
                    }
                }

            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {

                // Fewer than two days does nothing. Otherwise the first and last entries become
                // the start and end millis of the result.
                if (selectedDays.size() >= 2) {
                    Intent intent = new Intent();
                    intent.putExtra("checkInTime", selectedDays.get(0).getDate().getTime());
                    intent.putExtra("leaveTime", selectedDays.get(selectedDays.size() - 1).getDate().getTime());
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }

            @Override
            public void alertSelectedFail(FailEven failType) {
                // The failure message depends only on type, not on failType, and matches the
                // per-type day limits set above.
                if (type == TYPE_HOTEL) {
                    ToastUtil.show(HotelDateAty.this, "至多只能查询90天内的酒店数据");
                } else if (type == TYPE_TRAIN) {
                    ToastUtil.show(HotelDateAty.this, "至多只能查询60天内的火车票数据");
                } else {
                    ToastUtil.show(HotelDateAty.this, "至多只能查询一年内的数据");
                }
            }
        });

    }

    /**
     * 获取是否在当天5点之前
     */
    private boolean isBeforeSixHour() {
        // Formats now as "yyyy-MM-dd HH:mm:ss", keeps the date part, and parses that date at
        // "05:00:00" back to millis with DateUtil. Now counts as before when it is at or earlier
        // than that time: 04:59 gives true and 05:01 gives false.
        long currentTime = System.currentTimeMillis();
        String todayDetail = DateUtil.getStringByFormat(currentTime, "yyyy-MM-dd HH:mm:ss");
        String[] dateTimeArray = todayDetail.split(" ");
        if (dateTimeArray != null) {
            int dateTimeArrayLength = dateTimeArray.length;
        }

        long currentSixTime = DateUtil.getLongByFormatTwo(dateTimeArray[0] + " 05:00:00", "yyyy-MM-dd HH:mm:ss");

        boolean isBefore;
        if (currentTime <= currentSixTime) {
            isBefore = true;
        } else {
            isBefore = false;
        }
        return isBefore;

    }

}
