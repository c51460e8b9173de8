/*
 * Shows one hotel from the international-hotel list with its facilities, guest settings and
 * bookable rooms. initView reads the chosen list item and dates from the launching intent,
 * restores guest counts from shared preferences, then asks ItnHotelDetailPresenter for the hotel
 * detail and the room list; the presenter answers through the ItnHotelDetailView callbacks, which
 * fill the header and the two RecyclerViews. The date, guest and nationality pickers are started
 * for a result, and onActivityResult updates the matching fields before requesting the room list
 * again. Room rows call back into reserve, showProductDetail and the expand methods, and booking
 * hands a Bundle built from the loaded detail to TravelApprovalUtil. A scroll listener switches
 * the title bar between transparent and opaque.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.GlideUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.NationalityAty;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.itnhotel.adapter.ItnHotelRoomItemAdapter;
import com.talritix.shanglvwuyou.itnhotel.adapter.ItnHotelServiceFacilityAdapter;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelDetailModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelListModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelRoomListModel;
import com.talritix.shanglvwuyou.itnhotel.presenter.ItnHotelDetailPresenter;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelDetailView;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItnHotelDetailAty extends MvpActivity<ItnHotelDetailPresenter> implements ItnHotelRoomItemAdapter.ClickListener, ItnHotelDetailView, View.OnClickListener {

    @BindView(R.id.title_statusbar)
    View titleStatusBar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.nest_scrollview)
    NestedScrollView nestScrollview;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.tv_header_img_count)
    TextView tvHeaderImgCount;
    @BindView(R.id.tv_hotel_cname)
    TextView tvHotelCname;
    @BindView(R.id.tv_hotel_ename)
    TextView tvHotelEname;
    @BindView(R.id.tv_address_cn)
    TextView tvAddressCn;
    @BindView(R.id.tv_address_eg)
    TextView tvAddressEg;
    @BindView(R.id.ly_itn_hotel_info)
    LinearLayout lyItnHotelInfo;
    @BindView(R.id.rcy_service)
    RecyclerView rcyService;
    @BindView(R.id.tv_time_in)
    TextView tvTimeIn;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.ly_time_in_out)
    LinearLayout lyTimeInOut;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;
    @BindView(R.id.tv_people_number)
    TextView tvPeopleNumber;
    @BindView(R.id.ly_number)
    LinearLayout lyNumber;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.ly_nationality)
    LinearLayout lyNationality;
    @BindView(R.id.view_blank)
    View viewBlank;
    @BindView(R.id.ly_stick)
    LinearLayout lyStick;
    @BindView(R.id.content_view)
    RecyclerView recyclerViewRoom;
    @BindView(R.id.rl_map)
    ConstraintLayout rlMap;

    /**
     * Bundle keys used only by packgeBundle for the booking data handed to TravelApprovalUtil;
     * they are public so other screens can read the same keys.
     */
    public static final String KEY_CHECKINTIME = "checkInTime";
    public static final String KEY_LEAVETIME = "leaveTime";
    public static final String KEY_NATIONALITY = "nationality";
    public static final String KEY_NATIONALITYCODE = "nationalityCode";
    public static final String KEY_RATEINFOLISTBEAN = "rateInfoListBean";
    public static final String KEY_HOTEL_ID = "hotelId";
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_ROOM_SOURCE = "hotelSource";
    public static final String KEY_HOTEL_CHN = "hotelChn";
    public static final String KEY_HOTEL_ENG = "hotelEng";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_ADDRESS_ENG = "addressEng";
    public static final String KEY_CITYNAME = "cityNameChn";
    public static final String KEY_CITYNAME_ENG = "cityNameEng";

    /**
     * hotelId starts as "" and the city fields start null; dealIntent fills all four from the list
     * item, and both request maps read them.
     */
    private String hotelId = "";
    private String cityId;
    private String cityName;
    private String hotelSource;

    /**
     * Guest defaults of 1 room, 1 adult and 0 children apply only when there are no intent extras,
     * because dealIntent overwrites them from shared preferences; childAges is always rebuilt from
     * the child count through ItnHotelChoosePeopleAty.getChildAges.
     */
    private int itnRoomNumber = 1;
    private int itnPeopleNumber = 1;
    private int itnChildNumber = 0;
    private String childAges = "";
    /**
     * The code is sent as "nationality" in the room request and the name goes into the booking
     * Bundle; both change only when the nationality picker returns.
     */
    private String nationalityCode = "CN";
    private String nationality = "中国大陆";
    private String address;
    private String addressEng;

    /**
     * Millisecond timestamps formatted through DateUtil for labels ("MM-dd"), requests
     * ("yyyy-MM-dd") and approval ("yyyy-MM-dd HH:mm:ss"); duration is computed only in
     * dealIntent.
     */
    private long checkInTime;
    private long leaveTime;
    private int duration;

    /**
     * Stays null until loadHotelDetailSuccess gets non-null data, so the title, map, info screen
     * and packgeBundle all check it before use.
     */
    private ItnHotelDetailModel mHotelDetailModel;
    private ItnHotelListModel.DataBean mHotelListBean;

    // 酒店设施
    private ItnHotelServiceFacilityAdapter facilityAdapter;
    /**
     * The same list instance is given to the facility adapter and holds at most four entries
     * copied from the detail response.
     */
    private List<ItnHotelDetailModel.DataBean.DetailFacilityListBean> mListFacility = new ArrayList<>();

    // 房间
    private ItnHotelRoomItemAdapter roomItemAdapter;
    /**
     * Shared with roomItemAdapter; it is cleared and refilled on each non-empty room response, and
     * the expand flags set by itnHotelExpandOnClick live on its items.
     */
    private List<ItnHotelRoomListModel.DataBean> itnHotelRoomListModel = new ArrayList<>();

    /**
     * Request codes that tell the three picker results apart in onActivityResult.
     */
    private static final int REQUEST_ITNHOTEL_CHOOSE_PEOPLE = 1001;
    public static final int REQUEST_CODE_NATIONALITY = 1002;
    private static final int REQUEST_HOTEL_DATE = 1003;

    @Override
    protected int getContentView() {
        return R.layout.aty_itnhotel_detail;
    }

    @Override
    protected void initWindow() {
        // 和沉浸式有关
        titleStatusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getApplicationContext());
        StatusBarUtil.setTransparentForImageView(ItnHotelDetailAty.this, null);
        rlTitle.getBackground().setAlpha(0);
        titleStatusBar.getBackground().setAlpha(0);
    }

    @Override
    protected void initView() {
        // dealIntent must come first, because both request maps read the ids, dates and counts it
        // sets, and the adapters must exist before any presenter callback fills their lists.
        dealIntent();
        initAdatper();
        // 获取酒店详情
        loadHotelDetailLoading();
        loadHotelDetailData();
        // 获取房间列表
        requestRoomList();
        // The retry button only reloads rooms, because the status view shows the error state only
        // after a room-list failure.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRoomList();
            }
        });
    }

    /**
     * Does nothing when the intent has no extras, leaving the field defaults; otherwise it parses
     * the "json" extra into the list item and takes the hotel, city and source values from it.
     */
    private void dealIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mHotelListBean = JsonUtil.fromJson(bundle.getString("json"), ItnHotelListModel.DataBean.class);
            checkInTime = bundle.getLong("checkInTime");
            leaveTime = bundle.getLong("leaveTime");
            hotelId = mHotelListBean.getHotelID();
            cityId = mHotelListBean.getCityID();
            cityName = mHotelListBean.getCityNameChn();
            hotelSource = mHotelListBean.getHotelSource();
            duration = DateUtil.getOffectDay(leaveTime, checkInTime);

            tvTimeIn.setText(DateUtil.getStringByFormat(checkInTime, "MM-dd"));
            tvTimeOut.setText(DateUtil.getStringByFormat(leaveTime, "MM-dd"));
            // Counts are read under the same keys onActivityResult writes, so the last guest
            // choice carries over to the next time this screen opens.
            itnChildNumber = SharedUtil.getInt(getApplicationContext(), "childNumber");
            itnPeopleNumber = SharedUtil.getInt(getApplicationContext(), "peopleNumber");
            itnRoomNumber = SharedUtil.getInt(getApplicationContext(), "roomNumber");
            childAges = ItnHotelChoosePeopleAty.getChildAges(this, itnChildNumber);
            // Labels are built as count plus unit text, for example 2 rooms, 2 adults and 1 child
            // give "2间" and "2成1童".
            tvRoomNumber.setText(itnRoomNumber + "间");
            tvPeopleNumber.setText(itnPeopleNumber + "成" + itnChildNumber + "童");

            // Limits each address to two lines with a trailing ellipsis; TruncateAt.valueOf("END")
            // resolves to the END constant.
            tvAddressCn.setMaxLines(2);
            tvAddressCn.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            tvAddressEg.setMaxLines(2);
            tvAddressEg.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        }

    }

    /**
     * Sends a fixed interHotelSource literal, while requestRoomList sends the hotelSource taken
     * from the list item.
     */
    private void loadHotelDetailData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cityID", cityId);
        map.put("hotelID", hotelId);
        map.put("interHotelSource", "HaoQiao");
        mvpPresenter.loadItnHotelDetail(map);
    }

    /**
     * Sets up the room list and the horizontal facility strip with nested scrolling off, so the
     * outer NestedScrollView drives all scrolling; a tap on the strip opens the full hotel info.
     */
    private void initAdatper() {
        roomItemAdapter = new ItnHotelRoomItemAdapter(itnHotelRoomListModel);
        recyclerViewRoom.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewRoom.setNestedScrollingEnabled(false);
        recyclerViewRoom.setAdapter(roomItemAdapter);
        roomItemAdapter.setClickListener(this);

        facilityAdapter = new ItnHotelServiceFacilityAdapter(mListFacility);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyService.setLayoutManager(manager);
        rcyService.setNestedScrollingEnabled(false);
        rcyService.setAdapter(facilityAdapter);
        facilityAdapter.setOnClickListener(new ItnHotelServiceFacilityAdapter.OnClickListener() {
            @Override
            public void onItemClick() {
                skipToItnHotelInfo();
            }
        });

        nestScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Beyond 10 px of scroll the title bar turns opaque with the dark back arrow, and
                // at 10 px or less it returns to transparent with an empty title. The title text
                // is set only once the detail has loaded.
                if (scrollY > 10) {
                    ivLeft.setImageResource(R.mipmap.jiantou_left);
                    titleStatusBar.getBackground().setAlpha(255);
                    rlTitle.getBackground().setAlpha(255);
                    if (mHotelDetailModel != null && mHotelDetailModel.getData() != null) {
                        // Title choice: both names give "Chinese\nEnglish", only an English name
                        // gives that name, and no names give "".
                        if (StrUtil.isEmpty(mHotelDetailModel.getData().getNameChn())) {
                            if (!StrUtil.isEmpty(mHotelDetailModel.getData().getNameEng())) {
                                tvTitle.setText(mHotelDetailModel.getData().getNameEng());
                            } else {
                                tvTitle.setText("");
                            }
                        } else {
                            if (!StrUtil.isEmpty(mHotelDetailModel.getData().getNameEng())) {
                                tvTitle.setText(mHotelDetailModel.getData().getNameChn() + "\n" + mHotelDetailModel.getData().getNameEng());
                            } else {
                                tvTitle.setText(mHotelDetailModel.getData().getNameChn());
                            }
                        }
                    }
                } else {
                    ivLeft.setImageResource(R.mipmap.hotel_back);
                    titleStatusBar.getBackground().setAlpha(0);
                    rlTitle.getBackground().setAlpha(0);
                    tvTitle.setText("");
                }
            }
        });
    }

    /**
     * rl_title is bound here but has no case, so a tap on it reaches default and does nothing.
     */
    @OnClick({R.id.iv_left, R.id.rl_title, R.id.view_blank, R.id.iv_top_bg, R.id.rl_map,
            R.id.ly_time_in_out, R.id.ly_number, R.id.ly_nationality, R.id.ly_itn_hotel_info})
    @ClickJudge
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_blank:
                skipToItnHotelInfo();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.ly_itn_hotel_info:
                skipToItnHotelInfo();
                break;
            // The banner opens the photo list, which needs only the hotel and city ids.
            case R.id.iv_top_bg:
                Bundle bundlePhoto = new Bundle();
                bundlePhoto.putString("hotelId", hotelId);
                bundlePhoto.putString("cityId", cityId);
                startActivity(ItnHotelPhotoListAty.class, bundlePhoto);
                break;
            case R.id.ly_nationality:
                // The nationality picker gets no extras; its SortModel result is read in
                // onActivityResult.
                startActivityForResult(NationalityAty.class, null, REQUEST_CODE_NATIONALITY);
                break;
            case R.id.ly_number:
                // Passes the current counts so the guest picker opens with the present choice.
                Bundle bundleNumber = new Bundle();
                bundleNumber.putInt("roomNumber", itnRoomNumber);
                bundleNumber.putInt("peopleNumber", itnPeopleNumber);
                bundleNumber.putInt("childNumber", itnChildNumber);
                startActivityForResult(ItnHotelChoosePeopleAty.class, bundleNumber, REQUEST_ITNHOTEL_CHOOSE_PEOPLE);
                break;
            case R.id.ly_time_in_out:
                // Passes the current dates and fixed option values to HotelDateAty; the chosen
                // dates come back in the REQUEST_HOTEL_DATE branch.
                Bundle bundle = new Bundle();
                bundle.putLong("checkInTime", checkInTime);
                bundle.putLong("leaveTime", leaveTime);
                bundle.putInt("type", 2);
                bundle.putInt("lastDay", 89);
                bundle.putBoolean("one", false);
                bundle.putBoolean("isItnTime", true);
                startActivityForResult(HotelDateAty.class, bundle, REQUEST_HOTEL_DATE);
                break;
            case R.id.rl_map:
                // Before the detail has loaded, a tap on the map is ignored, because coordinates
                // and names come only from the detail model.
                if (mHotelDetailModel != null && mHotelDetailModel.getData() != null) {
                    Bundle bundleLoc = new Bundle();
                    bundleLoc.putString("lat", mHotelDetailModel.getData().getLatitude());
                    bundleLoc.putString("lng", mHotelDetailModel.getData().getLongitude());
                    bundleLoc.putString("address", mHotelDetailModel.getData().getAddress());
                    bundleLoc.putString("addressEng", mHotelDetailModel.getData().getAddressEng());
                    bundleLoc.putString("nameEng", mHotelDetailModel.getData().getNameEng());
                    bundleLoc.putString("nameChn", mHotelDetailModel.getData().getNameChn());
                    startActivity(ItnHotelMapAty.class, bundleLoc);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes the whole detail model as a JSON string; before the detail has loaded, the call does
     * nothing.
     */
    private void skipToItnHotelInfo() {
        if (mHotelDetailModel != null) {
            Bundle bundleInfo = new Bundle();
            bundleInfo.putString("mHotelDetailModel", JsonUtil.toJson(mHotelDetailModel));
            bundleInfo.putString("hotelId", hotelId);
            bundleInfo.putString("cityId", cityId);
            startActivity(ItnHotelInfoAty.class, bundleInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a null Intent leaves every field as it was and does not reload
        // rooms. Any OK result with data reaches the requestRoomList call at the end, whatever the
        // request code.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_ITNHOTEL_CHOOSE_PEOPLE) {
                // Missing extras fall back to 0 children, 1 adult and 1 room, and the values are
                // saved so dealIntent restores them next time.
                itnChildNumber = data.getIntExtra("childNumber", 0);
                itnPeopleNumber = data.getIntExtra("peopleNumber", 1);
                itnRoomNumber = data.getIntExtra("roomNumber", 1);
                childAges = ItnHotelChoosePeopleAty.getChildAges(this, itnChildNumber);
                SharedUtil.putInt(getApplicationContext(), "roomNumber", itnRoomNumber);
                SharedUtil.putInt(getApplicationContext(), "peopleNumber", itnPeopleNumber);
                SharedUtil.putInt(getApplicationContext(), "childNumber", itnChildNumber);
                tvPeopleNumber.setText(itnPeopleNumber + "成" + itnChildNumber + "童");
                tvRoomNumber.setText(itnRoomNumber + "间");
            } else if (requestCode == REQUEST_CODE_NATIONALITY) {
                SortModel model;
                model = data.getParcelableExtra("data");
                // The SortModel city code is used as the nationality code sent to the room
                // request.
                nationalityCode = model.getCityCode();
                nationality = model.getName();
                String nationalityStr = "";
                if (!StrUtil.isEmpty(nationality)) {
                    // Names longer than five characters are shortened to their first two and last
                    // two characters around "…", for example a seven-character "ABCDEFG" shows as
                    // "AB…FG". The nationality field still keeps the full name for packgeBundle,
                    // and an empty name leaves the label unchanged.
                    if (nationality.length() > 5) {
                        nationalityStr = nationality.substring(0, 2) + "…" + nationality.substring(nationality.length() - 2, nationality.length());
                        tvNationality.setText(nationalityStr);
                    } else {
                        tvNationality.setText(nationality);
                    }
                }
            } else if (requestCode == REQUEST_HOTEL_DATE) {
                // 时间返回
                checkInTime = data.getLongExtra("checkInTime", 0);
                // Missing extras become 0, and duration is not recomputed here.
                leaveTime = data.getLongExtra("leaveTime", 0);
                tvTimeIn.setText(DateUtil.getStringByFormat(checkInTime, "MM-dd"));
                tvTimeOut.setText(DateUtil.getStringByFormat(leaveTime, "MM-dd"));
            }
            // 刷新房间列表
            requestRoomList();
        }
    }

    /**
     * 获取房间列表
     */
    private void requestRoomList() {
        // Builds the room query from the current fields, so it must run after dealIntent or a
        // picker result has set them; both dates are sent as "yyyy-MM-dd" strings.
        Map<String, Object> map = new HashMap<>();
        map.put("adultCount", itnPeopleNumber);
        map.put("childrenAge", childAges);
        map.put("checkInDate", DateUtil.getStringByFormat(checkInTime, "yyyy-MM-dd"));
        map.put("checkOutDate", DateUtil.getStringByFormat(leaveTime, "yyyy-MM-dd"));
        map.put("childrenCount", itnChildNumber);
        map.put("cityID", cityId);
        map.put("hotelID", hotelId);
        map.put("interHotelSource", hotelSource);
        map.put("nationality", nationalityCode);
        map.put("roomCount", itnRoomNumber);
        mvpPresenter.loadItnHotelRoomList(map);
    }

    @Override
    public void loadHotelDetailSuccess(ItnHotelDetailModel model) {
        // Closes the base activity's loading dialog if one exists, whether or not the response has
        // data.
        if (this.getBaseLoadDialog() != null) {
            this.getBaseLoadDialog().dismiss();
        }
        // A null model or null data is ignored, and the views keep what they showed before.
        if (model != null && model.getData() != null) {
            mHotelDetailModel = model;
            address = model.getData().getAddress();
            addressEng = model.getData().getAddressEng();
            // When the Chinese name is empty, the English name moves to the main line and the
            // English line is hidden; when both are empty neither view is touched. The address
            // pair below follows the same rule.
            if (StrUtil.isEmpty(model.getData().getNameChn())) {
                if (!StrUtil.isEmpty(model.getData().getNameEng())) {
                    tvHotelCname.setText(model.getData().getNameEng());
                    tvHotelEname.setVisibility(View.GONE);
                }
            } else {
                tvHotelCname.setText(model.getData().getNameChn());
                if (StrUtil.isEmpty(model.getData().getNameEng())) {
                    tvHotelEname.setVisibility(View.GONE);
                } else {
                    tvHotelEname.setText(model.getData().getNameEng());
                }
            }
            if (StrUtil.isEmpty(address)) {
                if (!StrUtil.isEmpty(addressEng)) {
                    tvAddressCn.setText(addressEng);
                    tvAddressEg.setVisibility(View.GONE);
                }
            } else {
                tvAddressCn.setText(address);
                if (StrUtil.isEmpty(addressEng)) {
                    tvAddressEg.setVisibility(View.GONE);
                } else {
                    tvAddressEg.setText(addressEng);
                }
            }
            // Concatenating with "" passes a String, so setText does not treat the int count as a
            // string resource id.
            tvHeaderImgCount.setText("" + model.getData().getImgCount());
            GlideUtil.loadImgHotel(this, model.getData().getWebsiteBanner(), ivTopBg, R.mipmap.hotel_space_img_small);
            if (!ListUtils.isEmpty(model.getData().getDetailFacilityList())) {
                List<ItnHotelDetailModel.DataBean.DetailFacilityListBean> listFacility = model.getData().getDetailFacilityList();
                mListFacility.clear();
                // Only the first four facilities are shown, for example six in the response fill
                // four slots; an empty list leaves the previous strip as it was.
                if (listFacility.size() > 4) {
                    for (int i = 0; i < 4; i++) {
                        this.mListFacility.add(listFacility.get(i));
                    }
                } else {
                    mListFacility.addAll(listFacility);
                }
                facilityAdapter.setNewData(mListFacility);
            }
        }
    }

    /**
     * The detail failure and loading callbacks do nothing, so the header keeps its layout defaults
     * and only the room list shows status states.
     */
    @Override
    public void loadHotelDetailFail(String msg) {

    }

    @Override
    public void loadHotelDetailLoading() {
    }

    /**
     * A non-empty result replaces the adapter contents and shows the content state. An empty
     * result shows the empty state but leaves the earlier items in the backing list.
     */
    @Override
    public void loadHotelRoomListSuccess(ItnHotelRoomListModel model) {
        if (this.getBaseLoadDialog() != null) {
            this.getBaseLoadDialog().dismiss();
        }
        if (!ListUtils.isEmpty(model.getData())) {
            itnHotelRoomListModel.clear();
            itnHotelRoomListModel.addAll(model.getData());
            roomItemAdapter.setNewData(itnHotelRoomListModel);
            multiplestatusview.showContent();
        } else {
            // 显示暂无数据
            multiplestatusview.showEmpty();
        }
    }

    @Override
    public void loadHotelRoomListOverTimeSuccess(ItnHotelRoomListModel model) {
        // Shows a one-button notice and ignores the model, leaving both the room list and the
        // status view unchanged.
        DialogUtil.showDialogOneButton(this, "",
                "下午4点后，\n不可预定当日房",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void loadHotelRoomListFail(String msg) {
        // Switches to the error state, whose retry button calls requestRoomList again.
        multiplestatusview.showError();
    }

    @Override
    public void loadHotelRoomListLoading() {
        // Switches the status view to its loading state with a custom image.
        multiplestatusview.showLoading(R.mipmap.itnhotel_loading);
    }

    @Override
    public void resetLogin() {
        // Shows a toast and opens the login screen without finishing this activity.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    protected ItnHotelDetailPresenter createPresenter() {
        return new ItnHotelDetailPresenter(this);
    }

    @Override
    public void reserve(ItnHotelRoomListModel.DataBean.RateInfoListBean rateInfoListBean, String breakfast, String bedkind, int roomID) {
        // Hands the stay times formatted with seconds, a fixed type value, the city name and the
        // booking Bundle to TravelApprovalUtil; the Bundle is null if the detail has not loaded.
        TravelApprovalUtil.getInstance(this).queryTravelPermission(
                getBaseLoadDialog(),
                this,
                DateUtil.getStringByFormat(checkInTime, "yyyy-MM-dd HH:mm:ss"),
                DateUtil.getStringByFormat(leaveTime, "yyyy-MM-dd HH:mm:ss"),
                7, cityName, "", "", packgeBundle(rateInfoListBean, roomID));
    }

    /**
     * 封装Bundle
     *
     * @param rateInfoListBean
     * @param roomID
     * @return 酒店详情为空时返回null
     */
    private Bundle packgeBundle(ItnHotelRoomListModel.DataBean.RateInfoListBean rateInfoListBean, int roomID) {
        // Combines the loaded hotel detail with the current dates, nationality, selected rate (as
        // JSON) and ids. The room id is stored as a String, and "cityNameArrive" is written with a
        // literal key rather than one of the constants.
        if (mHotelDetailModel != null && mHotelDetailModel.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_HOTEL_CHN, mHotelDetailModel.getData().getNameChn());
            bundle.putString(KEY_HOTEL_ENG, mHotelDetailModel.getData().getNameEng());
            bundle.putString(KEY_ADDRESS, mHotelDetailModel.getData().getAddress());
            bundle.putString(KEY_ADDRESS_ENG, mHotelDetailModel.getData().getAddressEng());
            bundle.putString(KEY_CITYNAME, mHotelDetailModel.getData().getCityNameChn());
            bundle.putString(KEY_CITYNAME_ENG, mHotelDetailModel.getData().getCityNameEng());
            bundle.putLong(KEY_CHECKINTIME, checkInTime);
            bundle.putLong(KEY_LEAVETIME, leaveTime);
            bundle.putString(KEY_NATIONALITY, nationality);
            bundle.putString(KEY_NATIONALITYCODE, nationalityCode);
            bundle.putString(KEY_RATEINFOLISTBEAN, JsonUtil.toJson(rateInfoListBean));
            bundle.putString(KEY_HOTEL_ID, hotelId);
            bundle.putString(KEY_ROOM_ID, roomID + "");
            bundle.putString(KEY_ROOM_SOURCE, hotelSource);
            bundle.putString("cityNameArrive", cityName);
            return bundle;
        } else {
            return null;
        }

    }

    @Override
    public void showProductDetail(ItnHotelRoomListModel.DataBean.RateInfoListBean rateInfoListBean, String breakfast, String bedkind, int roomID) {
        // Builds a full-height, screen-wide popup from its own layout and fills it with the rate's
        // cancel policy, bed kind and breakfast text.
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.popu_itn_hotel_product_detail, null);
        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, root)
                .height(ViewGroup.LayoutParams.MATCH_PARENT)
                .width(ScreenUtils.getScreenWidth(this))
                .create();
        TextView tv_cancel_type = root.findViewById(R.id.tv_cancel_type);
        // The "" + value pattern turns each value into a String before setText.
        tv_cancel_type.setText("" + rateInfoListBean.getCancel().getCancelTypeName());
        TextView tv_cancel_des = root.findViewById(R.id.tv_cancel_des);
        tv_cancel_des.setText("" + rateInfoListBean.getCancel().getCancelDesc());
        TextView tv_bed_kind = root.findViewById(R.id.tv_bed_kind);
        tv_bed_kind.setText("" + bedkind);
        TextView tv_breakfast = root.findViewById(R.id.tv_breakfast);
        tv_breakfast.setText("" + breakfast);
        commonPopupWindow.show();
        // The close icon only dismisses the popup.
        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });
        TextView tv_reserve = root.findViewById(R.id.tv_reserve);
        // Reserve inside the popup makes the same approval call as reserve(), and the popup stays
        // open.
        tv_reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelApprovalUtil.getInstance(ItnHotelDetailAty.this).queryTravelPermission(
                        getBaseLoadDialog(),
                        ItnHotelDetailAty.this,
                        DateUtil.getStringByFormat(checkInTime, "yyyy-MM-dd HH:mm:ss"),
                        DateUtil.getStringByFormat(leaveTime, "yyyy-MM-dd HH:mm:ss"),
                        7, cityName, "", "", packgeBundle(rateInfoListBean, roomID));
            }
        });
    }

    @Override
    public void itnHotelExpandOnClick(int position, boolean isExpand) {
        // Accordion behaviour: the row at position gets the requested state and every other row
        // collapses, for example expanding row 2 collapses rows 0, 1 and 3. The whole list is then
        // redrawn; an empty list is skipped.
        if (!ListUtils.isEmpty(itnHotelRoomListModel)) {
            for (int i = 0; i < itnHotelRoomListModel.size(); i++) {
                if (i == position) {
                    itnHotelRoomListModel.get(i).setExpand(isExpand);
                } else {
                    itnHotelRoomListModel.get(i).setExpand(false);
                }
            }
            roomItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cached height of the title row plus the status bar; 0 means it has not been measured yet.
     */
    int tBottom = 0;

    @Override
    public void onExpand(int position) {
        // 滚动到展开的item
        smoothMoveToPosition(position);
    }

    private void smoothMoveToPosition(int position) {
        // measure(0, 0) uses UNSPECIFIED specs, so the title row gets a height even if layout has
        // not run yet.
        if (tBottom == 0) {
            rlTitle.measure(0, 0);
            tBottom = rlTitle.getMeasuredHeight() + ScreenUtils.getStatusBarHeight(this);
        }

        int[] childArray = new int[2];// 保存的坐标格式为new int[]{x,y};
        // getChildAt indexes the RecyclerView's attached child views, so the adapter position is
        // used directly as a child index.
        View childView = recyclerViewRoom.getChildAt(position);
        childView.getLocationOnScreen(childArray);

        int childTop = childArray[1];

        int[] scrollArray = new int[2];
        nestScrollview.getLocationOnScreen(scrollArray);
        int nestedScrollViewTop = scrollArray[1];
        // Scroll distance is the row's screen top minus the scroll view's top minus the title
        // height. For example, a row at y=900, a scroll view at y=0 and tBottom=150 scroll by 750,
        // placing the row just under the title bar.
        int distance = childTop - nestedScrollViewTop - tBottom;
        // 滚动执行
        nestScrollview.fling(distance);
        nestScrollview.smoothScrollBy(0, distance);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }


}
