/*
 * Flight filter screen: a left column of four tabs (departure time, airports, cabin class,
 * airline) drives a shared list that shows the options of the FilterModel received in the intent.
 * Each tab loads a model list into MyAdapter, and taps in the list toggle the checked flags on the
 * model's own PopuModel objects. Every adapter refresh recomputes the tab indicator icons. On
 * commit, the model is cached in AppDataConfig and the selections are turned into string extras
 * for the caller. The restore action resets every list to its first item, which the extras code
 * treats as meaning no filter.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.plane.model.FilterModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 条件筛选
 */
public class FlightFilterAty extends BaseActivity {
    /**
     * Intent key under which the caller passes the serialized FilterModel; initData reads it
     * without a null check, so the extra is required.
     */
    public static final String EXTRA_FILTER = "data";
    public static final int TYPE_PLANE_START_TIME = 0;
    public static final int TYPE_PLANE_START_AIR = 1;
    /**
     * Tab ids are 0, 1, 3 and 4; onLeftIndexClick and the adapter switch on these exact values.
     */
    public static final int TYPE_PLANE_CLASS = 3;
    public static final int TYPE_PLANE_AIR_LINE = 4;

    @BindView(R.id.rl_planeStartTime)
    RelativeLayout rlPlaneStartTime;
    @BindView(R.id.rl_startAirPort)
    RelativeLayout rlStartAirPort;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.rl_airline)
    RelativeLayout rlAirline;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.tv_startCity)
    TextView tvStartCity;
    @BindView(R.id.tv_endCity)
    TextView tvEndCity;
    @BindView(R.id.list_view_end_airport)
    ListView listViewEnd;
    @BindView(R.id.view_down1)
    View viewDown1;
    @BindView(R.id.view_down2)
    View viewDown2;

    @BindView(R.id.tv_planeStartTime)
    TextView tvPlaneStartTime;
    @BindView(R.id.iv_planeStartTime)
    ImageView ivPlaneStartTime;
    @BindView(R.id.tv_startAirPort)
    TextView tvStartAirPort;
    @BindView(R.id.iv_startAirPort)
    ImageView ivStartAirPort;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.iv_class)
    ImageView ivClass;
    @BindView(R.id.tv_airline)
    TextView tvAirline;
    @BindView(R.id.iv_airline)
    ImageView ivAirline;

    /**
     * Current tab, read by MyAdapter when it draws rows and handles taps; its default 0 matches
     * initData, which selects the departure-time tab.
     */
    private int type;


    private MyAdapter myAdapter;
    /**
     * Second adapter used only on the airport tab, for the arrival-airport list beneath the
     * departure-airport list.
     */
    private MyAdapter myAdapterEnd;

    @Override
    protected int getContentView() {
        return R.layout.aty_plane_filter;
    }

    @Override
    protected void initView() {
        // The title bar's right-hand action resets all selections through restore.
        setTitle("筛选", "恢复默认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restore();
            }
        });

        TextView call = (TextView) findViewById(R.id.tv_call_me);
        call.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, this));


        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);

        myAdapterEnd = new MyAdapter();
        listViewEnd.setAdapter(myAdapterEnd);
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    protected void initData() {
        // Finds the initially checked time option. Index 0 maps to "0" and index i maps to i+1, so
        // the third entry gives "3"; if nothing is checked, the field keeps its default "0".
        filterModel = (FilterModel) getIntent().getSerializableExtra(EXTRA_FILTER);

        for (int i = 0; i < filterModel.getAirTimes().size(); i++) {
            if (filterModel.getAirTimes().get(i).isChecked()) {
                if (i == 0) {
                    currTimeValue = "0";
                } else {
                    currTimeValue = "" + (i + 1);
                }
                break;
            }
        }

        rlPlaneStartTime.setSelected(true);
        // notifyDataSetChanged here also runs initIvStatus, so the indicator icons reflect the
        // incoming model before any tap.
        myAdapter.setDataList(filterModel.getAirTimes());
        myAdapter.notifyDataSetChanged();
        tvStartCity.setText(filterModel.getStartCity() + "起飞");
        tvEndCity.setText(filterModel.getEndCity() + "降落");
    }

    private Subscription subscription;

    @Override
    public void finish() {
        super.finish();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

    }

    /**
     * Departure-time code sent back on commit; updated in initData, in restore, and when a time
     * row is tapped.
     */
    private String currTimeValue = "0";

    @OnClick({R.id.rl_planeStartTime, R.id.rl_startAirPort, R.id.rl_class, R.id.rl_airline, R.id.tv_commit})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_planeStartTime:
                onLeftIndexClick(TYPE_PLANE_START_TIME);
                break;
            case R.id.rl_startAirPort:
                onLeftIndexClick(TYPE_PLANE_START_AIR);
                break;
            case R.id.rl_class:
                onLeftIndexClick(TYPE_PLANE_CLASS);
                break;
            case R.id.rl_airline:
                onLeftIndexClick(TYPE_PLANE_AIR_LINE);
                break;
            case R.id.tv_commit:
                // Stores the mutated model in the app-wide config and then returns the selections
                // as strings; an empty string means that filter is left at its default.
                AppDataConfig.getInstance().setFilterCacheModel(filterModel);
                Intent it = new Intent();


                it.putExtra("time", currTimeValue);
                it.putExtra("orgAirport", getExtra(filterModel.getOrgAirports()));
                it.putExtra("dstAirport", getExtra(filterModel.getDstAirports()));
                it.putExtra("policeCode", getExtra(filterModel.getPolicyCodes()));
                it.putExtra("airName", getAirNameExtra(filterModel.getAirNames()));
                // isShow is true when any tab indicator is visible, meaning at least one filter
                // differs from its default.
                it.putExtra("isShow", isHotDianVisible());

                setResult(100, it);
                finish();
                break;
        }
    }


    /**
     * Returns "" when the first entry ("all") is checked. Otherwise it joins the names of all
     * checked entries with commas; for example, checked entries named A and C give "A,C". If
     * nothing is checked it also returns "". The list must be non-empty.
     */
    private String getAirNameExtra(List<PopuModel> list) {
        String str = "";
        if (list.get(0).isChecked()) {
            return str;
        }
        for (PopuModel popuModel : list) {
            if (popuModel.isChecked()) {
                if (StrUtil.isEmpty(str)) {
                    str += popuModel.getName();
                } else {
                    str += "," + popuModel.getName();
                }
            }

        }
        return str;
    }

    private FilterModel filterModel;

    /**
     * Single-choice variant: returns "" for an empty list or when the first entry is checked,
     * otherwise the name of the first checked entry, or "" if none is checked.
     */
    private String getExtra(List<PopuModel> list) {
        String str = "";
        if (list.isEmpty()) {
            return str;
        }
        if (list.get(0).isChecked()) {
            return str;
        }
        for (PopuModel popuModel : list) {
            if (popuModel.isChecked()) {
                return popuModel.getName();
            }
        }
        return str;
    }

    /**
     * Clears every flag, then checks entry 0 of each list. Only policy codes are guarded against
     * being empty; the other lists must have at least one entry.
     */
    private void restore() {
        List<PopuModel> airNames = filterModel.getAirNames();
        for (PopuModel popuModel : airNames) {
            popuModel.setChecked(false);
        }
        List<PopuModel> airTimes = filterModel.getAirTimes();
        for (PopuModel popuModel : airTimes) {
            popuModel.setChecked(false);
        }
        List<PopuModel> dstAirports = filterModel.getDstAirports();
        for (PopuModel popuModel : dstAirports) {
            popuModel.setChecked(false);
        }
        List<PopuModel> orgAirports = filterModel.getOrgAirports();
        for (PopuModel popuModel : orgAirports) {
            popuModel.setChecked(false);
        }

        List<PopuModel> policyCodes = filterModel.getPolicyCodes();
        for (PopuModel popuModel : policyCodes) {
            popuModel.setChecked(false);
        }
        airNames.get(0).setChecked(true);
        // policy codes may be empty
        if (!policyCodes.isEmpty()) {
            policyCodes.get(0).setChecked(true);
        }
        orgAirports.get(0).setChecked(true);
        dstAirports.get(0).setChecked(true);

        airTimes.get(0).setChecked(true);
        currTimeValue = "0";
        // Reloads the current tab so the rows redraw and initIvStatus hides all the indicators.
        onLeftIndexClick(type);
    }

    /**
     * The arrival list and its city headers and dividers are shown only on the airport tab.
     * this.type is set before the adapter is refreshed because getView reads it for both check
     * drawing and tap handling.
     */
    private void onLeftIndexClick(int type) {
        if (type == TYPE_PLANE_START_AIR) {
            tvStartCity.setVisibility(View.VISIBLE);
            tvEndCity.setVisibility(View.VISIBLE);
            viewDown1.setVisibility(View.VISIBLE);
            viewDown2.setVisibility(View.VISIBLE);
            listViewEnd.setVisibility(View.VISIBLE);
        } else {
            tvStartCity.setVisibility(View.GONE);
            tvEndCity.setVisibility(View.GONE);
            viewDown1.setVisibility(View.GONE);
            viewDown2.setVisibility(View.GONE);
            listViewEnd.setVisibility(View.GONE);
        }
        switch (type) {
            case TYPE_PLANE_START_TIME:
                this.type = TYPE_PLANE_START_TIME;
                rlPlaneStartTime.setSelected(true);
                rlStartAirPort.setSelected(false);
                rlClass.setSelected(false);
                rlAirline.setSelected(false);
                myAdapter.setDataList(filterModel.getAirTimes());
                myAdapter.notifyDataSetChanged();
                break;
            case TYPE_PLANE_START_AIR:
                this.type = TYPE_PLANE_START_AIR;
                rlPlaneStartTime.setSelected(false);
                rlStartAirPort.setSelected(true);
                rlClass.setSelected(false);
                rlAirline.setSelected(false);
                myAdapter.setDataList(filterModel.getOrgAirports());
                myAdapter.notifyDataSetChanged();

                myAdapterEnd.setDataList(filterModel.getDstAirports());
                myAdapterEnd.notifyDataSetChanged();
                break;
            case TYPE_PLANE_CLASS:
                this.type = TYPE_PLANE_CLASS;
                rlPlaneStartTime.setSelected(false);
                rlStartAirPort.setSelected(false);
                rlClass.setSelected(true);
                rlAirline.setSelected(false);
                myAdapter.setDataList(filterModel.getPolicyCodes());
                myAdapter.notifyDataSetChanged();
                break;
            case TYPE_PLANE_AIR_LINE:
                this.type = TYPE_PLANE_AIR_LINE;
                rlPlaneStartTime.setSelected(false);
                rlStartAirPort.setSelected(false);
                rlClass.setSelected(false);
                rlAirline.setSelected(true);
                myAdapter.setDataList(filterModel.getAirNames());

                myAdapter.setDataList(filterModel.getAirNames());
                myAdapter.notifyDataSetChanged();
                break;
        }
    }

    private class MyAdapter extends BaseAdapter {
        private List<PopuModel> mDataList = new ArrayList<>();

        /**
         * Copies the element references, not the objects, so setChecked on a row changes the same
         * PopuModel that filterModel holds.
         */
        public void setDataList(List<PopuModel> dataList) {
            mDataList.clear();
            mDataList.addAll(dataList);
        }


        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public PopuModel getItem(int i) {
            return mDataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(FlightFilterAty.this).inflate(R.layout.flight_list_item_layout, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
                viewHolder.root = convertView.findViewById(R.id.root_filter);
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            viewHolder.tvName.setText(mDataList.get(position).getName());
            if (mDataList.get(position).isChecked()) {
                // On the airline tab, unchecked rows still show an empty checkbox to signal
                // multi-select. On the other tabs, unchecked rows hide the icon.
                if (type != TYPE_PLANE_AIR_LINE) {
                    viewHolder.ivCheck.setVisibility(View.VISIBLE);
                    viewHolder.ivCheck.setImageResource(R.mipmap.icon_flight_filter_checked);
                } else {
                    viewHolder.ivCheck.setVisibility(View.VISIBLE);
                    viewHolder.ivCheck.setImageResource(R.mipmap.icon_flight_filter_checked);
                }
                viewHolder.tvName.setTextColor(getResources().getColor(R.color.color_app_blue_light));
            } else {
                if (type != TYPE_PLANE_AIR_LINE) {
                    viewHolder.ivCheck.setVisibility(View.GONE);
                } else {
                    viewHolder.ivCheck.setVisibility(View.VISIBLE);
                    viewHolder.ivCheck.setImageResource(R.mipmap.flight_filter_unchecked);
                }
                viewHolder.tvName.setTextColor(Color.parseColor("#666666"));
            }
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View v) {
                    // Time, airport and class are single-choice: tapping the checked row does
                    // nothing, and tapping another row moves the check there. Both airport lists
                    // share one type, but each adapter changes only its own mDataList.
                    switch (type) {
                        case TYPE_PLANE_START_TIME:
                            if (!mDataList.get(position).isChecked()) {
                                for (PopuModel popuModel : mDataList) {
                                    popuModel.setChecked(false);
                                }
                                mDataList.get(position).setChecked(true);

                                if (position == 0) {
                                    currTimeValue = "0";
                                } else {
                                    // Same mapping as initData: position 0 gives "0" and position
                                    // 4 gives "5".
                                    currTimeValue = "" + (position + 1);
                                }
                                notifyDataSetChanged();
                            }
                            break;
                        case TYPE_PLANE_START_AIR:
                            if (!mDataList.get(position).isChecked()) {
                                for (PopuModel popuModel : mDataList) {
                                    popuModel.setChecked(false);
                                }
                                mDataList.get(position).setChecked(true);
                                notifyDataSetChanged();
                            }
                            break;
                        case TYPE_PLANE_CLASS:
                            if (!mDataList.get(position).isChecked()) {
                                for (PopuModel popuModel : mDataList) {
                                    popuModel.setChecked(false);
                                }
                                mDataList.get(position).setChecked(true);
                                notifyDataSetChanged();
                            }
                            break;
                        case TYPE_PLANE_AIR_LINE:
                            // Airline is multi-select, with entry 0 as an exclusive "all". Tapping
                            // another row unchecks entry 0 and toggles that row. Tapping entry 0
                            // clears the rest and checks it. Unchecking the last chosen airline
                            // leaves nothing checked, and initIvStatus then hides the icon.
                            if (position != 0) {
                                mDataList.get(0).setChecked(false);
                                if (mDataList.get(position).isChecked()) {
                                    mDataList.get(position).setChecked(false);
                                } else {
                                    mDataList.get(position).setChecked(true);
                                }
                            } else {
                                for (PopuModel popuModel : mDataList) {
                                    popuModel.setChecked(false);
                                }
                                mDataList.get(0).setChecked(true);
                            }
                            notifyDataSetChanged();


                            break;

                    }
                }
            });
            return convertView;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            initIvStatus();
        }

        private class ViewHolder {
            TextView tvName;
            ImageView ivCheck;
            View root;
        }

        /**
         * An indicator becomes visible when its tab differs from the default. The airport tab
         * counts as default only when both departure and arrival entry 0 are checked. The class
         * tab is hidden when there are no policy codes. INVISIBLE keeps the icon's layout space.
         */
        private void initIvStatus() {
            List<PopuModel> list = filterModel.getAirTimes();
            boolean isAvailableList = false;
            if (list.get(0).isChecked()) {
                ivPlaneStartTime.setVisibility(View.INVISIBLE);
            } else {
                ivPlaneStartTime.setVisibility(View.VISIBLE);
            }


            if (filterModel.getOrgAirports().get(0).isChecked() && filterModel.getDstAirports().get(0).isChecked()) {
                ivStartAirPort.setVisibility(View.INVISIBLE);
            } else {
                ivStartAirPort.setVisibility(View.VISIBLE);
            }

            if (filterModel.getPolicyCodes() == null || filterModel.getPolicyCodes().size() <= 0) {
                ivClass.setVisibility(View.INVISIBLE);
            } else {

                if (filterModel.getPolicyCodes().get(0).isChecked()) {
                    ivClass.setVisibility(View.INVISIBLE);
                } else {
                    ivClass.setVisibility(View.VISIBLE);
                }
            }


            if (filterModel.getAirNames().get(0).isChecked()) {
                ivAirline.setVisibility(View.INVISIBLE);
            } else {
                for (PopuModel model : filterModel.getAirNames()) {
                    if (model.isChecked() == true) {
                        isAvailableList = true;
                        break;
                    }
                }
                if (isAvailableList) {
                    ivAirline.setVisibility(View.VISIBLE);
                } else {
                    ivAirline.setVisibility(View.INVISIBLE);
                }
            }


        }
    }

    /**
     * Reads the icon visibility last set by initIvStatus, so its result depends on an adapter
     * refresh having happened after the latest change.
     */
    private boolean isHotDianVisible() {
        return ivPlaneStartTime.getVisibility() == View.VISIBLE || ivStartAirPort.getVisibility() == View.VISIBLE || ivClass.getVisibility() == View.VISIBLE || ivAirline.getVisibility() == View.VISIBLE;
    }
}
