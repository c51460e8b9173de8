/*
 * Lets the user pick a travel mode (plane or train), a departure city, an arrival city and a date
 * range for one trip leg, then returns the leg to the caller as a TripInfoListBean. onCreate reads
 * the caller's extras. It either fills the form from an existing leg or prefills it from the app's
 * current city and a passed-in destination. Taps on the city rows open CommonSingleCityAty and
 * taps on either date row open HotelDateAty, and onActivityResult writes their answers back into
 * the text views and fields. The "完成" button validates with checkData, builds the result with
 * getExtra and finishes.
 */
package com.talritix.shanglvwuyou.others.journey.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.others.city.aty.CommonSingleCityAty;
import com.talritix.shanglvwuyou.others.journey.model.JourneyInfoModel;
import com.talritix.shanglvwuyou.work.ui.aty.AddJourneyAty;

import java.util.List;

/**
 * @Description: 职旅中，添加行程时  选择交通工具、起点城市、目的地城市、出发时间 的界面
 */

public class AddJourneyCityAty extends BaseActivity {

    @BindView(R.id.rb_plane) RadioButton rbPlane;
    @BindView(R.id.rb_train) RadioButton rbTrain;
    @BindView(R.id.tv_address_start) TextView tvAddressStart;
    @BindView(R.id.tv_address_end) TextView tvAddressEnd;
    @BindView(R.id.tv_start_time) TextView tvStartTime;
    @BindView(R.id.tv_end_time) TextView tvEndTime;
    @BindView(R.id.view_shadow) View viewShadow;

    /**
     * Index of the leg being edited in the caller's list. It is -1, the default when no "position"
     * extra is sent, for a new leg, and it decides the result code.
     */
    private int position;
    /**
     * Bounds of the whole business trip in milliseconds, from the caller. A value of 0 means not
     * given, and then getTime only shows a toast instead of opening the date picker.
     */
    private long journeyStartTime = 0;
    private long journeyEndTime = 0;
    /**
     * Chosen start and end dates in milliseconds. They are sent to the picker as its initial range
     * and formatted into the returned leg.
     */
    private long seleteTimeOne = 0;
    private long seleteTimeTwo = 0;

    /**
     * Codes that go with the city names shown in tvAddressStart and tvAddressEnd. They are set
     * from the air-city database, from an existing leg, or from the city picker's result.
     */
    private String startCityCode;
    private String endCityCode;

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_add_city;
    }

    @Override
    protected void initView() {

        viewShadow.setVisibility(View.VISIBLE);
        setTitle("交通方式", new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                finish();
            }
        }, "完成", new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                if (checkData()) {
                    Intent it = new Intent(AddJourneyCityAty.this, AddJourneyAty.class);
                    it.putExtra("journey", getExtra());
                    it.putExtra("position", position);
                    // Result code 2 reports a new leg (no position was passed) and 1 reports an
                    // edit. The position is echoed back so the caller knows which entry to
                    // replace.
                    setResult(position == -1 ? 2 : 1, it);
                    finish();
                }
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        position = getIntent().getIntExtra("position", -1);
        journeyStartTime = getIntent().getLongExtra("journeyStartTime", 0);
        journeyEndTime = getIntent().getLongExtra("journeyEndTime", 0);
        String city = getIntent().getExtras().getString("city", "");   //获取当前选中城市

        // A non-null "data" extra means an existing leg is being edited, and every field is filled
        // from it. Otherwise the form is prefilled as a new leg.
        JourneyInfoModel.TripInfoListBean tripInfoListBean = (JourneyInfoModel.TripInfoListBean) getIntent().getSerializableExtra("data");
        if (tripInfoListBean != null) {
            initDefault(tripInfoListBean);
        } else {
            if (!StrUtil.isEmpty(AppConfig.getInstance().getCity())) {
                tvAddressStart.setText(AppConfig.getInstance().getCity());
                // Both codes are found by exact city-name match. If a name appears twice the last
                // match wins, and a name that is not found leaves its code null. The lookup runs
                // only when the app has a current city set.
                List<BaseCityModel.DataBean.ABean> allAirCityList = DbManager.getInstance().getAirCityListForApply();
                if (allAirCityList != null && allAirCityList.size() != 0) {
                    for (int i = 0; i < allAirCityList.size(); i++) {
                        if (AppConfig.getInstance().getCity().equals(allAirCityList.get(i).getCityName())) {
                            startCityCode = allAirCityList.get(i).getAirportLogogram();
                        }
                        if (city.equals(allAirCityList.get(i).getCityName())) {
                            endCityCode = allAirCityList.get(i).getAirportLogogram();

                        }
                    }
                }
            }

            tvAddressEnd.setText(city);

            // Both dates are prefilled with the full trip range, but only when both bounds were
            // passed.
            if (journeyStartTime != 0 && journeyEndTime != 0) {
                seleteTimeOne = journeyStartTime;
                tvStartTime.setText(DateUtil.getStringByFormat(journeyStartTime, "yyyy-MM-dd"));
                seleteTimeTwo = journeyEndTime;
                tvEndTime.setText(DateUtil.getStringByFormat(journeyEndTime, "yyyy-MM-dd"));
            }
        }

    }

    /**
     * A tripType of 1 checks the plane button and 2 checks the train button; any other value
     * leaves both unchecked.
     */
    private void initDefault(JourneyInfoModel.TripInfoListBean extra) {
        rbPlane.setChecked(extra.getTripType() == 1 ? true : false);
        rbTrain.setChecked(extra.getTripType() == 2 ? true : false);

        tvAddressStart.setText(extra.getFromStation());
        tvAddressEnd.setText(extra.getArriveStation());
        // For each date, the trip bound is used only when it is nonzero and the leg has no date of
        // its own. Otherwise a date stored in the leg wins, and when both are absent the field
        // stays 0 and empty.
        if (journeyStartTime != 0 && StrUtil.isEmpty(extra.getSetOutBeginTime())) {
            seleteTimeOne = journeyStartTime;
            tvStartTime.setText(DateUtil.getStringByFormat(journeyStartTime, "yyyy-MM-dd"));
        } else {
            if (!StrUtil.isEmpty(extra.getSetOutBeginTime())) {
                seleteTimeOne = DateUtil.getLongByFormatTwo(extra.getSetOutBeginTime(), "yyyy-MM-dd");
                tvStartTime.setText(DateUtil.getStringByFormat(extra.getSetOutBeginTime(), "yyyy-MM-dd"));
            }
        }

        if (journeyEndTime != 0 && StrUtil.isEmpty(extra.getSetOutEndTime())) {
            seleteTimeTwo = journeyEndTime;
            tvEndTime.setText(DateUtil.getStringByFormat(journeyEndTime, "yyyy-MM-dd"));
        } else {
            if (!StrUtil.isEmpty(extra.getSetOutEndTime())) {
                seleteTimeTwo = DateUtil.getLongByFormatTwo(extra.getSetOutEndTime(), "yyyy-MM-dd");
                tvEndTime.setText(DateUtil.getStringByFormat(extra.getSetOutEndTime(), "yyyy-MM-dd"));
            }
        }

        startCityCode = extra.getFromStationCode();
        endCityCode = extra.getArriveStationCode();

    }

    /**
     * Request codes tell onActivityResult which field to update: 0 and 1 set the start city, and 2
     * and 3 set the end city, for plane and train respectively. A from_tag of 10 or 13 goes with
     * plane or train. Both date rows open the same range picker.
     */
    @ClickJudge
    @OnClick({R.id.ly_address_start, R.id.ly_address_end, R.id.ly_start_time, R.id.ly_end_time})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ly_address_start:
                bundle.putBoolean("is_from_approval", true);
                if (rbPlane.isChecked()) {
                    bundle.putInt("from_tag", 10);
                    startActivityForResult(CommonSingleCityAty.class, bundle, 0);
                } else {
                    bundle.putInt("from_tag", 13);
                    startActivityForResult(CommonSingleCityAty.class, bundle, 1);
                }
                break;
            case R.id.ly_address_end:
                bundle.putBoolean("is_from_approval", true);
                if (rbPlane.isChecked()) {
                    bundle.putInt("from_tag", 10);
                    startActivityForResult(CommonSingleCityAty.class, bundle, 2);
                } else {
                    bundle.putInt("from_tag", 13);
                    startActivityForResult(CommonSingleCityAty.class, bundle, 3);
                }
                break;
            case R.id.ly_start_time:
            case R.id.ly_end_time:
                getTime();
                break;
        }
    }

    /**
     * Sends the current selection as the picker's initial range. As limits it sends, for each trip
     * bound, its DateUtil.getOffectDay offset from now. Request code 4 routes the answer to
     * setTime.
     */
    private void getTime() {
        if (journeyStartTime != 0 && journeyEndTime != 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("checkInTime", seleteTimeOne);
            bundle.putLong("leaveTime", seleteTimeTwo);
            long currentTime = System.currentTimeMillis();
            bundle.putInt("differenceDay", getStayDuration(journeyStartTime, currentTime));
            bundle.putInt("lastDay", getStayDuration(journeyEndTime, currentTime));
            bundle.putBoolean("one", false);
            bundle.putInt("type", 1);
            startActivityForResult(HotelDateAty.class, bundle, 4);
        } else {
            ToastUtil.show(getApplicationContext(), "请先填写出差日期");
        }
    }

    private int getStayDuration(long checkInTime, long leaveTime) {
        return DateUtil.getOffectDay(checkInTime, leaveTime);
    }

    /**
     * Both dates are formatted with a time part here, while the form shows only the day. Names
     * come from the text views and codes come from the fields.
     */
    public JourneyInfoModel.TripInfoListBean getExtra() {
        JourneyInfoModel.TripInfoListBean infoBean = new JourneyInfoModel.TripInfoListBean(rbPlane.isChecked() ? 1 : 2,
                DateUtil.getStringByFormat(seleteTimeOne, "yyyy-MM-dd HH:mm:ss")
                , DateUtil.getStringByFormat(seleteTimeTwo, "yyyy-MM-dd HH:mm:ss")
                , tvAddressStart.getText().toString(), startCityCode
                , tvAddressEnd.getText().toString(), endCityCode);
        return infoBean;
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast. The same-city
     * test compares the displayed names, not the codes.
     */
    private boolean checkData() {
        if (!rbPlane.isChecked() && !rbTrain.isChecked()) {
            ToastUtil.show(getApplicationContext(), "请选择出行方式");
            return false;
        } else if (StrUtil.isEmpty(tvAddressStart.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择出发地");
            return false;
        } else if (StrUtil.isEmpty(tvAddressEnd.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择目的地");
            return false;
        } else if (StrUtil.isEmpty(tvStartTime.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择出发时间");
            return false;
        } else if (tvAddressStart.getText().toString().equals(tvAddressEnd.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "出发地和到达地不能相同");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, such as when a picker closes without a choice, leaves the form unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 4) {
            setTime(data);
        } else if (requestCode == 0) {
            String cityStart = getCity(data);
            startCityCode = data.getStringExtra("cityCode");
            tvAddressStart.setText(cityStart);
        } else if (requestCode == 1) {
            String cityStart = getCity(data);
            startCityCode = data.getStringExtra("cityCode");
            tvAddressStart.setText(cityStart);
        } else if (requestCode == 2) {
            String cityStart = getCity(data);
            endCityCode = data.getStringExtra("cityCode");
            tvAddressEnd.setText(cityStart);
        } else if (requestCode == 3) {
            String cityStart = getCity(data);
            endCityCode = data.getStringExtra("cityCode");
            tvAddressEnd.setText(cityStart);
        }
    }

    /**
     * The picked range is accepted only if both check-in and leave fall inside
     * journeyStartTime..journeyEndTime inclusive. For example, with a trip from 1000 to 5000, a
     * pick of 2000..6000 is rejected with a toast and the previous dates stay.
     */
    private void setTime(Intent data) {
        //判断入住时间
        if (data.getLongExtra("checkInTime", 0) >= journeyStartTime && data.getLongExtra("checkInTime", 0) <= journeyEndTime) {
            //判断离店时间
            if (data.getLongExtra("leaveTime", 0) >= journeyStartTime && data.getLongExtra("leaveTime", 0) <= journeyEndTime) {
                seleteTimeOne = data.getLongExtra("checkInTime", 0);
                tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "yyyy-MM-dd"));
                seleteTimeTwo = data.getLongExtra("leaveTime", 0);
                tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "yyyy-MM-dd"));
            } else {
                ToastUtil.show(getApplicationContext(), "请选择出差日期范围内的时间");
            }
        } else {
            ToastUtil.show(getApplicationContext(), "请选择出差日期范围内的时间");
        }
    }

    /**
     * Drops everything from the first "(" on, so "City(X)" becomes "City". A null or empty name
     * gives "", and a name with no parenthesis is returned unchanged.
     */
    @NonNull
    private String getCity(Intent data) {
        String cityStart = data.getStringExtra("city");
        if (StrUtil.isEmpty(cityStart)) {
            return "";
        } else if (cityStart.contains("(")) {
            int index = cityStart.indexOf("(");
            cityStart = cityStart.substring(0, index);
        }
        return cityStart;
    }


}
