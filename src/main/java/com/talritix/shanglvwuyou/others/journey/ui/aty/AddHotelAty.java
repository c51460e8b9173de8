/*
 * Lets the user add or edit one hotel stay of a journey, made up of a city and check-in and
 * check-out dates. onCreate reads the entry index, the journey dates and the city from the intent,
 * then fills the labels either from an existing entry or from the journey defaults. Tapping the
 * city label opens a city picker as request 1, and tapping either date label opens a date picker
 * as request 2. onActivityResult writes the answers back into the labels and the two selected
 * times, and 完成 validates the labels and returns the entry built by getExtra.
 */
package com.talritix.shanglvwuyou.others.journey.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.others.city.aty.CommonSingleCityAty;
import com.talritix.shanglvwuyou.others.journey.model.JourneyInfoModel;
import com.talritix.shanglvwuyou.work.ui.aty.AddJourneyAty;

public class AddHotelAty extends BaseActivity {
    @BindView(R.id.tv_hotel_city)
    TextView tvHotelCity;
    @BindView(R.id.tv_hotel_start)
    TextView tvHotelStart;
    @BindView(R.id.tv_hotel_end)
    TextView tvHotelEnd;

    /**
     * Chosen check-in and check-out times in milliseconds. They stay 0 until the date picker
     * returns, an existing entry's dates are read, or the journey dates are taken as defaults.
     */
    private long seleteTimeOne = 0;
    private long seleteTimeTwo = 0;
    /**
     * These are the journey dates from the intent, 0 when absent; while either is 0 the date
     * picker refuses to open and no date defaults are filled.
     */
    private long journeyStartTime = 0;
    private long journeyEndTime = 0;

    /**
     * Index of the entry being edited, or -1 when the caller passed none.
     */
    private int position;

    @Override
    protected int getContentView() {
        return R.layout.aty_add_hotel;
    }

    @Override
    protected void initView() {
        setTitle("添加酒店", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkData()) {
                    Intent it = new Intent(AddHotelAty.this, AddJourneyAty.class);
                    it.putExtra("hotel", getExtra());
                    it.putExtra("position", position);
                    // Result code 4 is sent for position -1 and 3 for any other index; both
                    // results carry the bean under hotel and the index under position.
                    setResult(position == -1 ? 4 : 3, it);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", -1);
        journeyStartTime =  getIntent().getLongExtra("journeyStartTime",0);
        journeyEndTime =  getIntent().getLongExtra("journeyEndTime",0);
        String city = getIntent().getExtras().getString("city","");

        // In this branch the labels come from the bean, and seleteTimeOne and seleteTimeTwo are
        // taken from the shown dates.
        JourneyInfoModel.TripHotelInfoListBean tripInfoListBean = (JourneyInfoModel.TripHotelInfoListBean) getIntent().getSerializableExtra("data");
        if (tripInfoListBean != null) {
            initDefault(tripInfoListBean);
        } else {
            tvHotelCity.setText(city);
            // Defaults are filled only when both journey dates exist; with either missing, the
            // date labels stay as the layout left them and the selected times stay 0.
            if(journeyStartTime != 0 && journeyEndTime !=0){
                tvHotelStart.setText(DateUtil.getStringByFormat(journeyStartTime,"yyyy-MM-dd"));
                tvHotelEnd.setText(DateUtil.getStringByFormat(journeyEndTime,"yyyy-MM-dd"));
                seleteTimeOne = journeyStartTime;
                seleteTimeTwo = journeyEndTime;
            }
        }
    }


    @OnClick({R.id.tv_hotel_city, R.id.tv_hotel_start, R.id.tv_hotel_end})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hotel_city:
                Bundle bundle = new Bundle();
                bundle.putInt("from_tag", 12);
                bundle.putBoolean("is_from_approval",true);
                // The chosen city comes back in onActivityResult under request code 1.
                startActivityForResult(CommonSingleCityAty.class, bundle, 1);
                break;
            case R.id.tv_hotel_start:
            // Both labels open the same picker, which returns check-in and check-out together.
            case R.id.tv_hotel_end:
                getTime();
                break;
        }
    }

    private void getTime(){
        if(journeyStartTime == 0 || journeyEndTime == 0){
            ToastUtil.show(getApplicationContext(),"请先填写出差日期");
        }else {
            Bundle bundle = new Bundle();
            bundle.putLong("checkInTime", seleteTimeOne);
            bundle.putLong("leaveTime", seleteTimeTwo);
            long currentTime = System.currentTimeMillis();
            // Both offsets are measured against the current time by DateUtil.getOffectDay, giving
            // the picker how the journey start and end lie relative to now.
            bundle.putInt("differenceDay", getStayDuration(journeyStartTime, currentTime));
            bundle.putInt("lastDay", getStayDuration(journeyEndTime, currentTime));
            bundle.putBoolean("one", false);
            startActivityForResult(HotelDateAty.class, bundle, 2);
        }
    }

    private int getStayDuration(long one, long two) {
        return  DateUtil.getOffectDay(one,two);
    }


    private void initDefault(JourneyInfoModel.TripHotelInfoListBean tripInfoListBean) {
        tvHotelStart.setText(DateUtil.getStringByFormat(tripInfoListBean.getInHotelTime(),"yyyy-MM-dd"));
        tvHotelEnd.setText(DateUtil.getStringByFormat(tripInfoListBean.getOutHotelTime(),"yyyy-MM-dd"));
        tvHotelCity.setText(tripInfoListBean.getCityName());
        seleteTimeOne = DateUtil.getLongByFormat(tvHotelStart.getText().toString());
        seleteTimeTwo = DateUtil.getLongByFormat(tvHotelEnd.getText().toString());
    }

    public JourneyInfoModel.TripHotelInfoListBean getExtra() {
        // The times are sent with a full date-time pattern, although the labels show only the
        // date; the city is the label text as shown, already trimmed by getCity.
        return new  JourneyInfoModel.TripHotelInfoListBean(tvHotelCity.getText().toString(),DateUtil.getStringByFormat(seleteTimeOne,"yyyy-MM-dd HH:mm:ss"),DateUtil.getStringByFormat(seleteTimeTwo,"yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Only the label texts are checked, in the order check-in, check-out, city, and the first
     * empty one stops with its toast; the dates are not compared with each other or with the
     * journey.
     */
    private boolean checkData() {
        if (StrUtil.isEmpty(tvHotelStart.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择入住时间");
            return false;
        }
        if (StrUtil.isEmpty(tvHotelEnd.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择离店时间");
            return false;
        }
        if (StrUtil.isEmpty(tvHotelCity.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择入住城市");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The resultCode is not consulted, so any result with data is applied; a picker closed
        // without data leaves every field as it was.
        if(data == null) return;

        if (requestCode == 2) {
            // A missing extra becomes 0, which is formatted and stored like any other time.
            seleteTimeOne = data.getLongExtra("checkInTime",0);
            tvHotelStart.setText(DateUtil.getStringByFormat(seleteTimeOne,"yyyy-MM-dd"));

            seleteTimeTwo = data.getLongExtra("leaveTime",0);
            tvHotelEnd.setText(DateUtil.getStringByFormat(seleteTimeTwo,"yyyy-MM-dd"));
        } else if (requestCode == 1) {
            String city = getCity(data);
            tvHotelCity.setText(city);
        }
    }

    @NonNull
    private String getCity(Intent data) {
        String cityStart = data.getStringExtra("city");
        if (StrUtil.isEmpty(cityStart)) return "";
        // Everything from the first '(' on is removed, so 'Shanghai(SHA)' becomes 'Shanghai'; a
        // name without '(' is returned whole, and an extra that StrUtil.isEmpty reports empty
        // gives an empty string.
        if (cityStart.contains("(")) {
            int index = cityStart.indexOf("(");
            cityStart = cityStart.substring(0, index);
        }
        return cityStart;
    }
}
