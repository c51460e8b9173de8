/*
 * Builds and publishes the search filter for travel approvals: a status, a person, a destination
 * city and optional ranges for submission date and travel date. The status chips in flowLayout act
 * as a single-choice group driven by flag and status. Person, city and each date are chosen in
 * other screens started with startActivityForResult, and onActivityResult stores what they return
 * and shows it. On confirm, onClick checks that neither date range is reversed, puts the choices
 * into a string map, posts the map on the default EventBus and closes the screen. Each clear icon
 * resets its own field and label.
 */
package com.talritix.shanglvwuyou.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;

/**
 * Implementing OnClickListener lets initView hand this activity to the status chips as their
 * listener, so those clicks share onClick with the views bound by annotation.
 */
public class TravelApprovalFilterAty extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ly_address)
    LinearLayout lyAddress;
    @BindView(R.id.tv_commit_start_date)
    TextView tvCommitStartDate;
    @BindView(R.id.iv_commit_date_clear)
    ImageView ivCommitDateClear;
    @BindView(R.id.ly_commit_start_date)
    LinearLayout lyCommitStartDate;
    @BindView(R.id.tv_commit_end_date)
    TextView tvCommitEndDate;
    @BindView(R.id.tv_travel_start_date)
    TextView tvTravelStartDate;
    @BindView(R.id.ly_travel_start_date)
    LinearLayout lyTravelStartDate;
    @BindView(R.id.tv_travel_end_date)
    TextView tvTravelEndDate;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_wait_approval)
    TextView tvWaitApproval;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_bohui)
    TextView tvBohui;
    /**
     * Every child is cast to TextView in initView and dealTv, so a child of any other type would
     * throw ClassCastException there.
     */
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    /**
     * Tracks which status chip is highlighted so a repeated tap skips redrawing: 1 all, 3 waiting,
     * 4 passed, 2 cancelled, 5 rejected.
     */
    int flag = 1;       //1全部   2已撤销
    /**
     * Sent as the "Status" entry on confirm. The empty string goes with the "all" chip, the
     * default selection.
     */
    String status = ""; //0待审批
    //1已撤销
    //2已通过
    //3已驳回


    @Override
    protected int getContentView() {
        // Every id bound in this class must exist in this layout, or binding fails when the screen
        // opens.
        return R.layout.aty_approval_search;
    }


    DatePickerDialog datePickerDialog;

    @Override
    protected void initView() {
        // Matches the starting flag 1 and empty status, so the "all" chip shows as chosen before
        // any tap.
        tvAll.setSelected(true);
        flowLayout.getChildCount();
        // Gives each chip this activity as its listener, which is how tv_all and the other status
        // ids reach onClick even though the @OnClick list leaves them out.
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            TextView tv = (TextView) flowLayout.getChildAt(i);
            tv.setOnClickListener(this);
        }


    }

    /**
     * Stay null until the city or person screen returns a value, and the clear icons set them back
     * to null, which leaves them out of the map.
     */
    private String city;//地点
    private String name;//姓名

    /**
     * Epoch milliseconds returned by the date screen. Zero means no date was picked, and the
     * confirm step builds its ranges from which of each pair are nonzero.
     */
    private long selectCommitTimeOne = 0;// 提交日期
    private long selectCommitTimeTwo = 0;// 提交日期
    private long selectTravelTimeOne = 0;// 出差日期
    private long selectTravelTimeTwo = 0;// 出差日期

    private int dateTyep = 0;

    private Calendar calendar, lastYear, nextYear;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.ly_person, R.id.iv_person_clear, R.id.ly_address, R.id.iv_address_clear,
            R.id.ly_commit_start_date, R.id.iv_commit_date_clear, R.id.tv_commit_end_date, R.id.iv_commit_end_date_clear,
            R.id.ly_travel_start_date, R.id.iv_travel_start_date_clear, R.id.tv_travel_end_date, R.id.iv_travel_end_date_clear})
    public void onClick(View v) {
        // Built fresh on every click and filled only by the date cases, so the person and city
        // screens start with an empty bundle.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                //提交日期起始日期
                if (selectCommitTimeOne != 0 && selectCommitTimeTwo != 0 && selectCommitTimeOne > selectCommitTimeTwo) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "提交日期不正确");
                    // This break leaves the whole switch, so nothing is posted and the screen
                    // stays open for correction.
                    break;
                }
                //出差日期起始日期
                if (selectTravelTimeOne != 0 && selectTravelTimeTwo != 0 && selectTravelTimeOne > selectTravelTimeTwo) {
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "出差日期不正确");
                    break;
                }

                Map<String, String> map = new HashMap<>();

                // Company and role ids come from shared preferences saved elsewhere, and the
                // applicant id is always sent empty.
                map.put("ApplyCompanyID", SharedUtil.getString(this, "CompanyID"));
                map.put("RolesID", SharedUtil.getString(this, "RolesID"));
                map.put("ApplyPersonID", "");
                // The current four-digit year, so a search made this year carries that year's
                // suffix whatever dates were chosen.
                map.put("Suffix", DateUtil.getCurrentDate("yyyy"));
                map.put("PageSize", "10");
                // City and name are added only when non-empty, but Status is always added, even as
                // "" for all.
                if (!StrUtil.isEmpty(city)) {
                    map.put("TripArrive", city);
                }
                map.put("Status", status);
                if (!StrUtil.isEmpty(name)) {
                    map.put("ApplyPeople", name);
                }
                // A single picked submission date becomes a one-day range. Only an end of March 5
                // sends 2024-03-05 as both begin and end, and the branch below does the same when
                // only the start is set.
                if (selectCommitTimeOne == 0 && selectCommitTimeTwo != 0) {
                    map.put("ApplyBeginDate", DateUtil.getStringByFormat(selectCommitTimeTwo, "yyyy-MM-dd"));
                    map.put("ApplyEndDate", DateUtil.getStringByFormat(selectCommitTimeTwo, "yyyy-MM-dd"));
                }
                if (selectCommitTimeOne != 0 && selectCommitTimeTwo == 0) {
                    Log.i("tag", DateUtil.getStringByFormat(selectCommitTimeOne, "yyyy-MM-dd") + "---selectCommitTimeOne----2---");
                    map.put("ApplyBeginDate", DateUtil.getStringByFormat(selectCommitTimeOne, "yyyy-MM-dd"));
                    map.put("ApplyEndDate", DateUtil.getStringByFormat(selectCommitTimeOne, "yyyy-MM-dd"));
                }
                if (selectCommitTimeOne != 0 && selectCommitTimeTwo != 0) {
                    map.put("ApplyBeginDate", DateUtil.getStringByFormat(selectCommitTimeOne, "yyyy-MM-dd"));
                    map.put("ApplyEndDate", DateUtil.getStringByFormat(selectCommitTimeTwo, "yyyy-MM-dd"));
                }
                // Same collapse for travel dates: one end alone is used as both TripBeginTime and
                // TripEndTime, and both ends give a real range.
                if (selectTravelTimeOne != 0 && selectTravelTimeTwo == 0) {
                    map.put("TripBeginTime", DateUtil.getStringByFormat(selectTravelTimeOne, "yyyy-MM-dd"));
                    map.put("TripEndTime", DateUtil.getStringByFormat(selectTravelTimeOne, "yyyy-MM-dd"));
                }
                if (selectTravelTimeTwo != 0 && selectTravelTimeOne == 0) {
                    map.put("TripBeginTime", DateUtil.getStringByFormat(selectTravelTimeTwo, "yyyy-MM-dd"));
                    map.put("TripEndTime", DateUtil.getStringByFormat(selectTravelTimeTwo, "yyyy-MM-dd"));
                }
                if (selectTravelTimeOne != 0 && selectTravelTimeTwo != 0) {
                    map.put("TripBeginTime", DateUtil.getStringByFormat(selectTravelTimeOne, "yyyy-MM-dd"));
                    map.put("TripEndTime", DateUtil.getStringByFormat(selectTravelTimeTwo, "yyyy-MM-dd"));
                }
                Log.i("tag", "--------");
                // Subscribers to Map events get the finished filter. finish comes after the post,
                // so the map is handed off before the screen goes away.
                EventBus.getDefault().post(map);
                finish();
                break;
            // Request codes route results in onActivityResult: 1 person, 2 city, 3 and 4
            // submission start and end, 5 and 6 travel start and end.
            case R.id.ly_person:
                startActivityForResult(SearchPersonAty.class, bundle, 1);
                break;
            case R.id.iv_person_clear:
                name = null;
                tvPerson.setText("");
                break;
            case R.id.ly_address:
                startActivityForResult(CityAty.class, bundle, 2);
                break;
            case R.id.iv_address_clear:
                city = null;
                tvAddress.setText("");
                break;
            case R.id.ly_commit_start_date:
                // The current value, 0 if unset, goes to the date screen under "selete_time". The
                // "type" extra is 2 for submission dates and 3 for travel dates.
                bundle.putLong("selete_time", selectCommitTimeOne);
                bundle.putInt("type", 2);
                startActivityForResult(DateAty.class, bundle, 3);
                break;
            case R.id.iv_commit_date_clear:
                selectCommitTimeOne = 0;
                tvCommitStartDate.setText("");
                break;
            case R.id.tv_commit_end_date:
                dateTyep = 2;
                bundle.putLong("selete_time", selectCommitTimeTwo);
                bundle.putInt("type", 2);
                startActivityForResult(DateAty.class, bundle, 4);
                break;
            case R.id.iv_commit_end_date_clear:
                selectCommitTimeTwo = 0;
                tvCommitEndDate.setText("");
                break;
            case R.id.ly_travel_start_date:
                dateTyep = 3;
                bundle.putLong("selete_time", selectTravelTimeOne);
                bundle.putInt("type", 3);
                startActivityForResult(DateAty.class, bundle, 5);
                break;
            case R.id.iv_travel_start_date_clear:
                selectTravelTimeOne = 0;
                tvTravelStartDate.setText("");//出差
                break;
            case R.id.tv_travel_end_date:
                dateTyep = 4;
                bundle.putLong("selete_time", selectTravelTimeTwo);
                bundle.putInt("type", 3);
                startActivityForResult(DateAty.class, bundle, 6);
                break;
            case R.id.iv_travel_end_date_clear:
                selectTravelTimeTwo = 0;
                tvTravelEndDate.setText("");//出差
                break;
            case R.id.tv_all:
                // dealTv only redraws when the chosen chip changes, but status and flag are always
                // set, so a repeat tap leaves them the same.
                if (flag != 1) {
                    dealTv(v);
                }
                flag = 1;
                status = "";
                break;
            case R.id.tv_wait_approval:
                if (flag != 3) {
                    dealTv(v);
                }
                status = "0";
                flag = 3;
                break;
            case R.id.tv_pass:
                status = "2";
                if (flag != 4) {
                    dealTv(v);
                }
                flag = 4;
                break;
            case R.id.tv_cancel:
                if (flag != 2) {
                    dealTv(v);
                }
                status = "1";
                flag = 2;
                break;
            case R.id.tv_bohui:
                status = "3";
                if (flag != 5) {
                    dealTv(v);
                }
                flag = 5;
                break;
            default:
                break;
        }
    }


    /**
     * Highlights the tapped chip and resets all the others, so exactly one chip in flowLayout
     * looks selected. It matches by id, so a view outside flowLayout leaves every chip unselected.
     */
    public void dealTv(View view) {
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            TextView tv = (TextView) flowLayout.getChildAt(i);
            if (view.getId() == tv.getId()) {
                tv.setSelected(true);
                tv.setBackgroundResource(R.drawable.rec_filter_blue);
                tv.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv.setSelected(false);
                tv.setBackgroundResource(R.drawable.rec_filter_white);
                tv.setTextColor(getResources().getColor(R.color.black1));
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result, or one with no data, changes nothing, so the earlier choice and
        // its label stay.
        if ((requestCode == 3 || requestCode == 4 || requestCode == 5 || requestCode == 6) && resultCode == Activity.RESULT_OK && data != null) {
            // The label shows only month and day, for example "03-05", while the map sends the
            // full yyyy-MM-dd form from the same millisecond value.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            if (requestCode == 3) {
                // A missing extra stores 0, which confirm treats as no date. The label is only
                // rewritten for a positive value.
                selectCommitTimeOne = data.getLongExtra("SELETE_DATA_TIME", 0);
                if (selectCommitTimeOne > 0) {
                    Date d1 = new Date(selectCommitTimeOne);
                    String t1 = sdf.format(d1);
                    tvCommitStartDate.setText(t1);
                }
            } else if (requestCode == 4) {
                selectCommitTimeTwo = data.getLongExtra("SELETE_DATA_TIME", 0);
                if (selectCommitTimeTwo > 0) {
                    Date d1 = new Date(selectCommitTimeTwo);
                    String t1 = sdf.format(d1);
                    tvCommitEndDate.setText(t1);
                }
            } else if (requestCode == 5) {
                selectTravelTimeOne = data.getLongExtra("SELETE_DATA_TIME", 0);
                Log.i("tag", selectTravelTimeOne + "--selectTravelTimeOne----");
                if (selectTravelTimeOne > 0) {
                    Date d1 = new Date(selectTravelTimeOne);
                    String t1 = sdf.format(d1);
                    tvTravelStartDate.setText(t1);
                }
            } else {
                selectTravelTimeTwo = data.getLongExtra("SELETE_DATA_TIME", 0);
                Log.i("tag", selectTravelTimeTwo + "--selectTravelTimeTwo----");
                if (selectTravelTimeTwo > 0) {
                    Date d1 = new Date(selectTravelTimeTwo);
                    String t1 = sdf.format(d1);
                    tvTravelEndDate.setText(t1);
                }
            }

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            // The returned city is stored and shown as is. A null extra turns city back to null,
            // which leaves TripArrive out of the map.
            city = data.getStringExtra("city");
            tvAddress.setText(city);

        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // A null or empty name is skipped by the StrUtil.isEmpty check on confirm, so
            // ApplyPeople is then left out.
            name = data.getStringExtra("name");
            tvPerson.setText(name);

        }

    }


}
