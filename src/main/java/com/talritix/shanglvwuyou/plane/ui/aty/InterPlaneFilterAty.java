/*
 * Shows a filter screen for international flights: a left column of five categories (departure
 * time, arrival time, departure airport, arrival airport, airline) beside a check list for the
 * chosen category. The FilterModel arrives as a serializable intent extra. Its PopuModel items are
 * held by reference in the adapters, so tapping a row flips the checked flag directly on the
 * model. Every adapter refresh recomputes the indicator icons of all five categories from the
 * model. Submitting stores the direct-only flag, caches the model in AppDataConfig, and returns
 * comma-joined names of the checked items as result extras before finishing.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.plane.model.FilterModel;
import com.talritix.shanglvwuyou.ui.custumview.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class InterPlaneFilterAty extends BaseActivity {

    /**
     * Category ids. The value 3 is not used. changeSelected compares against the same values
     * written as literals, so changing a constant means changing those literals too.
     */
    public static final int TYPE_PLANE_START_TIME=0;
    public static final int TYPE_PLANE_START_AIR=1;
    public static final int TYPE_PLANE_END_AIR=2;
    public static final int TYPE_PLANE_AIR_LINE=4;
    public static final int TYPE_PLANE_END_TIME=5;

    @BindView(R.id.tv_planeStartTime)
    TextView tvPlaneStartTime;
    @BindView(R.id.tv_startAirPort)
    TextView tvStartAirPort;
    @BindView(R.id.tv_endAirPort)
    TextView tvEndAirPort;
    @BindView(R.id.tv_airline)
    TextView tvAirline;
    @BindView(R.id.iv_planeStartTime)
    ImageView ivPlaneStartTime;
    @BindView(R.id.rl_planeStartTime)
    RelativeLayout rlPlaneStartTime;
    @BindView(R.id.iv_startAirPort)
    ImageView ivStartAirPort;
    @BindView(R.id.rl_startAirPort)
    RelativeLayout rlStartAirPort;
    @BindView(R.id.iv_endAirPort)
    ImageView ivEndAirPort;
    @BindView(R.id.rl_endAirPort)
    RelativeLayout rlEndAirPort;
    @BindView(R.id.iv_airline)
    ImageView ivAirline;
    @BindView(R.id.rl_airline)
    RelativeLayout rlAirline;
    @BindView(R.id.cb_only_direct)
    CheckBox cbOnlyDirect;
    @BindView(R.id.iv_planeEndTime)
    ImageView ivPlaneEndTime;
    @BindView(R.id.rl_planeEndTime)
    RelativeLayout rlPlaneEndTime;
    @BindView(R.id.tv_startCity)
    TextView tvStartCity;
    @BindView(R.id.tv_endCity)
    TextView tvEndCity;
    @BindView(R.id.list_view)
    ScrollListView listView;
    @BindView(R.id.list_view_end_airport)
    ScrollListView listViewEnd;
    @BindView(R.id.view_down1)
    ImageView viewDown1;
    @BindView(R.id.view_down2)
    ImageView viewDown2;


    /**
     * Set in initData and then changed in place by row taps and restore. The same object is cached
     * in AppDataConfig on submit.
     */
    private FilterModel filterModel;
    public static final String  EXTRA_FILTER="intel_data";

    /**
     * The category currently shown. Its default of 0 equals TYPE_PLANE_START_TIME, which matches
     * the list initData loads first. Row clicks in both adapters switch on this value.
     */
    private int type;

    @Override
    protected void initView() {
        // The right-hand title action clears every selection through restore without leaving the
        // screen.
        setTitle("筛选", "恢复默认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restore();
            }
        });

        TextView textView= findViewById(R.id.tv_call_me);
        textView.setTextColor(ResourceUtils.getColorResource(R.color.color_app_blue_light,this));
        // initData calls methods on these adapters, so they must exist before initData runs.
        myAdapter=new MyAdapter();
        listView.setAdapter(myAdapter);

        myAdapterEnd=new MyAdapter();
        listViewEnd.setAdapter(myAdapterEnd);
    }

    @Override
    protected void initData() {
        // The caller must supply EXTRA_FILTER, because every later step in this screen
        // dereferences filterModel.
        filterModel= (FilterModel) getIntent().getSerializableExtra(EXTRA_FILTER);
        // Highlights the departure-time row directly instead of calling onLeftIndexClick, so the
        // airport headers and second list keep whatever visibility the layout gives them.
        rlPlaneStartTime.setSelected(true);
        myAdapter.setDataList( filterModel.getAirTimes());
        // This refresh also draws the initial indicator icons for every category, not only
        // departure time.
        myAdapter.notifyDataSetChanged();
        cbOnlyDirect.setChecked(filterModel.isOnlyShowDirect());
        // The city labels appear only when the departure-airport category is selected.
        tvStartCity.setText(filterModel.getStartCity()+"起飞");
        tvEndCity.setText(filterModel.getEndCity()+"降落");
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_inter_plane_filter;
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @ClickJudge
    @OnClick({R.id.rl_planeStartTime, R.id.rl_startAirPort, R.id.rl_endAirPort, R.id.rl_airline, R.id.tv_commit,R.id.rl_planeEndTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_planeEndTime:
                onLeftIndexClick(TYPE_PLANE_END_TIME);
                break;
            case R.id.rl_planeStartTime:
                onLeftIndexClick(TYPE_PLANE_START_TIME);
                break;
            case R.id.rl_startAirPort:
                onLeftIndexClick(TYPE_PLANE_START_AIR);
                break;
            case R.id.rl_endAirPort:
                onLeftIndexClick(TYPE_PLANE_END_AIR);
                break;
            case R.id.rl_airline:
                onLeftIndexClick(TYPE_PLANE_AIR_LINE);
                break;

            case R.id.tv_commit:
                // Item checks were already written to the model when tapped; the direct-only flag
                // is copied back only here.
                filterModel.setOnlyShowDirect(cbOnlyDirect.isChecked());
                AppDataConfig.getInstance().setFilterCacheModel(filterModel);
                Intent intent=new Intent(InterPlaneFilterAty.this,FlightInterSingleListAty.class);
                // If nothing is checked, the time lists give "" while the airport and airline
                // lists give null. For example, no airline checked puts null under "airName".
                intent.putExtra("time",getTimeExtra(filterModel.getAirTimes()));
                intent.putExtra("endTime",getTimeExtra(filterModel.getAirEndTimes()));
                intent.putExtra("orgAirport",getMulitExtra(filterModel.getOrgAirports()));
                intent.putExtra("dstAirport",getMulitExtra(filterModel.getDstAirports()));
                intent.putExtra("airName",getMulitExtra(filterModel.getAirNames()));
                intent.putExtra("isOnlyShowDirect",cbOnlyDirect.isChecked());
                // True when any filter is active, as shown by the indicator icons or the
                // direct-only box.
                intent.putExtra("isShow",isHotDianVisible());
                // Result code 100 carries the extras above back to the caller.
                setResult(100,intent);
                finish();
                break;

        }
    }

    /**
     * Walks the list in order. The first checked item starts the string and each later checked
     * item is appended after a comma. For example, [A checked, B unchecked, C checked] gives
     * "A,C". With no item checked, result stays null.
     */
    private String getMulitExtra(List<PopuModel> orgAirports) {
        String result=null;
        for (PopuModel model:orgAirports){
            if(model.isChecked()){
                if(StrUtil.isEmpty(result)){
                    result="";
                    result=result+model.getName();
                    continue;
                }
                result=result+","+model.getName();
            }
        }
        return result;
    }

    /**
     * Joins names the same way as getMulitExtra but starts from "", so an all-unchecked list
     * yields "" instead of null.
     */
    private String getTimeExtra(List<PopuModel> airTimes) {
        String result="";
        for (PopuModel popuModel:airTimes){
            if(popuModel.isChecked()){
                if(StrUtil.isEmpty(result)){
                    result=result+popuModel.getName();
                    continue;
                }
                result=result+","+popuModel.getName();
            }
        }
        return result;
    }

    /**
     * Returns only the name of the first checked item, or "" if none is checked.
     */
    private String getExtra(List<PopuModel> airTimes) {
        String result="";
        for (PopuModel popuModel:airTimes){
            if(popuModel.isChecked()){
               return popuModel.getName();
            }
        }
        return result;
    }

    /**
     * Reads the indicator icons rather than the model, so it relies on initIvStatus having run
     * after the last change.
     */
    private boolean isHotDianVisible(){
        return ivPlaneStartTime.getVisibility()==View.VISIBLE
                ||ivPlaneEndTime.getVisibility()==View.VISIBLE
                ||ivEndAirPort.getVisibility()==View.VISIBLE
                ||ivStartAirPort.getVisibility()==View.VISIBLE
                ||ivAirline.getVisibility()==View.VISIBLE
                ||cbOnlyDirect.isChecked();
    }

    /**
     * Unchecks every item in all five lists and clears the direct-only box, then reopens the
     * current category so the visible list and the indicators redraw. Nothing is returned until
     * commit is pressed.
     */
    private void restore() {
        for (PopuModel popuModel:filterModel.getAirNames()){
            popuModel.setChecked(false);
        }
        for (PopuModel popuModel:filterModel.getAirTimes()){
            popuModel.setChecked(false);
        }
        for (PopuModel popuModel:filterModel.getAirEndTimes()){
            popuModel.setChecked(false);
        }
        for (PopuModel popuModel:filterModel.getDstAirports()){
            popuModel.setChecked(false);
        }
        for (PopuModel popuModel:filterModel.getOrgAirports()){
            popuModel.setChecked(false);
        }
        cbOnlyDirect.setChecked(false);
        onLeftIndexClick(type);
    }

    private MyAdapter myAdapter;
    private MyAdapter myAdapterEnd;

    /**
     * The departure-airport category shows both airport lists at once: departures in listView and
     * arrivals in listViewEnd, each under a city header. TYPE_PLANE_END_AIR shows arrivals alone
     * in the main list. Every other category hides the second list and the headers.
     */
    private void onLeftIndexClick(int position) {

        if(position==TYPE_PLANE_START_AIR){
            tvStartCity.setVisibility(View.VISIBLE);
            tvEndCity.setVisibility(View.VISIBLE);
            viewDown1.setVisibility(View.VISIBLE);
            viewDown2.setVisibility(View.VISIBLE);

            listViewEnd.setVisibility(View.VISIBLE);
        }else {
            tvStartCity.setVisibility(View.GONE);
            tvEndCity.setVisibility(View.GONE);
            viewDown1.setVisibility(View.GONE);
            viewDown2.setVisibility(View.GONE);
            listViewEnd.setVisibility(View.GONE);
        }
        // A position that matches no case changes only the header visibility. type and the list
        // stay as they were.
        switch (position) {
            case TYPE_PLANE_START_TIME:
                type=TYPE_PLANE_START_TIME;
                changeSelected(type);
                myAdapter.setDataList( filterModel.getAirTimes());
                myAdapter.notifyDataSetChanged();
                break;
            case TYPE_PLANE_START_AIR:
                type=TYPE_PLANE_START_AIR;
                changeSelected(type);
                myAdapter.setDataList( filterModel.getOrgAirports());
                myAdapter.notifyDataSetChanged();
                myAdapterEnd.setDataList( filterModel.getDstAirports());
                myAdapterEnd.notifyDataSetChanged();
                break;
            case TYPE_PLANE_END_AIR:
                type=TYPE_PLANE_END_AIR;
                changeSelected(type);
                myAdapter.setDataList( filterModel.getDstAirports());
                myAdapter.notifyDataSetChanged();
                break;
            case TYPE_PLANE_AIR_LINE:
                type=TYPE_PLANE_AIR_LINE;
                changeSelected(type);
                myAdapter.setDataList( filterModel.getAirNames());
                myAdapter.notifyDataSetChanged();
                break;
            case TYPE_PLANE_END_TIME:
                type=TYPE_PLANE_END_TIME;
                changeSelected(type);
                myAdapter.setDataList( filterModel.getAirEndTimes());
                myAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Exactly one left row ends up selected for a known type. The literals mirror the TYPE_
     * constants.
     */
    private void changeSelected(int type) {
        rlPlaneStartTime.setSelected(type==0);
        rlPlaneEndTime.setSelected(type==5);
        rlStartAirPort.setSelected(type==1);
        rlEndAirPort.setSelected(type==2);
        rlAirline.setSelected(type==4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the window's decor view, so the content layout must
        // already be set when this line runs.
        ButterKnife.bind(this);
    }

    /**
     * 筛选项列表，点击切换选中状态
     */
    private class MyAdapter extends BaseAdapter {
        /**
         * Holds the same PopuModel objects as the FilterModel lists, not copies. A toggle here
         * therefore changes the model that commit returns.
         */
        private List<PopuModel> mDataList = new ArrayList<>();

        /**
         * Replaces the contents rather than the list reference. Callers follow this with
         * notifyDataSetChanged to redraw.
         */
        public void setDataList(List<PopuModel> models) {
            mDataList.clear();
            mDataList.addAll(models);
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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                // Inflated with a null parent, so the item layout's root layout parameters are not
                // applied.
                view = LayoutInflater.from(InterPlaneFilterAty.this).inflate(R.layout.flight_list_item_layout, null);
                viewHolder.tvName = view.findViewById(R.id.tv_name);
                viewHolder.ivCheck = view.findViewById(R.id.iv_check);
                viewHolder.root = view.findViewById(R.id.root_filter);
                // The holder is stored under the click_judge_tag key, so the recycled branch must
                // read it back with the same key.
                view.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = ((ViewHolder) view.getTag(R.id.click_judge_tag));
            }
            viewHolder.tvName.setText(mDataList.get(i).getName());
            viewHolder.ivCheck.setVisibility(View.VISIBLE);
            viewHolder.ivCheck.setImageResource(R.mipmap.flight_filter_unchecked);
            viewHolder.tvName.setTextColor(Color.parseColor("#666666"));
            // Checked rows show the checked icon with blue text; unchecked rows show the plain
            // icon with grey text.
            if (mDataList.get(i).isChecked()) {
                viewHolder.ivCheck.setVisibility(View.VISIBLE);
                viewHolder.ivCheck.setImageResource(R.mipmap.icon_flight_filter_checked);
                viewHolder.tvName.setTextColor(getResources().getColor(R.color.color_app_blue_light));
            }else {
                viewHolder.ivCheck.setVisibility(View.VISIBLE);
                viewHolder.ivCheck.setImageResource(R.mipmap.flight_filter_unchecked);
                viewHolder.tvName.setTextColor(Color.parseColor("#666666"));
            }
            // The listener is replaced on every bind so that it captures this call's position i. A
            // recycled row would otherwise toggle the item it showed before.
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View view) {
                    // Every known category toggles the tapped item. A type outside the constants
                    // ignores the tap.
                    switch (type) {
                        case TYPE_PLANE_START_TIME:
                            doMulit(i);
                            break;
                        case TYPE_PLANE_END_TIME:
                            doMulit(i);
                            break;
                        case TYPE_PLANE_AIR_LINE:
                            //航空公司
                            doMulit(i);
                            break;
                        case TYPE_PLANE_START_AIR:
                            doMulit(i);
                            break;
                        case TYPE_PLANE_END_AIR:
                            doMulit(i);
                            //机场
                            break;
                    }
                }
            });
            return view;
        }
        private class ViewHolder {
            TextView tvName;
            ImageView ivCheck;
            View root;
        }
        /**
         * Flips one item's checked flag, then refreshes. The refresh redraws the rows and the
         * indicators.
         */
        private void doMulit( int i) {
           if( mDataList.get(i).isChecked()){
               mDataList.get(i).setChecked(false);
           }else{
               mDataList.get(i).setChecked(true);
           }
            notifyDataSetChanged();
        }
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            initIvStatus();
        }

        /**
         * Checks all five model lists, not only the one this adapter shows, so either adapter's
         * refresh keeps every indicator current. INVISIBLE hides an icon but keeps its layout
         * space.
         */
        private void initIvStatus(){
            ivPlaneStartTime.setVisibility(hasChecked(filterModel.getAirTimes())?View.VISIBLE:View.INVISIBLE);
            ivPlaneEndTime.setVisibility(hasChecked(filterModel.getAirEndTimes())?View.VISIBLE:View.INVISIBLE);
            ivStartAirPort.setVisibility(hasChecked(filterModel.getOrgAirports())?View.VISIBLE:View.INVISIBLE);
            ivEndAirPort.setVisibility(hasChecked(filterModel.getDstAirports())?View.VISIBLE:View.INVISIBLE);
            ivAirline.setVisibility(hasChecked(filterModel.getAirNames())?View.VISIBLE:View.INVISIBLE);
        }

        /**
         * Returns true as soon as one item is checked. An empty list gives false.
         */
        private boolean hasChecked(List<PopuModel> models){
            for (PopuModel popuModel:models){
                if(popuModel.isChecked()){
                    return true;
                }
            }
            return false;
        }
    }


}
