/*
 * Shows one hotel's detail screen and starts booking a room from it. Two presenter requests, full
 * room and rate-plan data and basic hotel data, may finish in either order, and the room list
 * appears only once both have arrived. The collapsing app bar's scroll offset drives how visible
 * the title bar is. Picking a new stay range reloads the room data. Choosing a rate plan opens a
 * bottom dialog, whose reserve callback, or a direct room tap, builds the order models and a
 * bundle and hands them to the travel-permission check.
 */
package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.view.groupedadapter.widget.StickyHeaderLayout;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.hotel.adapter.HotelDetailNewAdapter;
import com.talritix.shanglvwuyou.hotel.model.WriteHotelModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailBasicModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;
import com.talritix.shanglvwuyou.hotel.presenter.HotelDetailPresenter;
import com.talritix.shanglvwuyou.hotel.view.HotelDetailView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.ui.adapter.LocalImageHolderView;
import com.talritix.shanglvwuyou.ui.custumview.FormBotomDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 酒店详情
 */

public class HotelDetailActivity extends MvpActivity<HotelDetailPresenter> implements HotelDetailView, HotelDetailNewAdapter.AdapterListener,
        FormBotomDialogBuilder.ReserveOnClickListener {


    /**
     * Intent extra keys. initView reads the hotel id, name, city, district, duration, check-in and
     * check-out times and check-in date under these keys.
     */
    public static final String KEY_IN_CITY_CODE = "checkInCityCode";
    public static final String KEY_IN_CITY_NAME = "checkInCityName";
    public static final String KEY_IN_DATE = "checkInDate";
    public static final String KEY_ID = "hotelId";
    public static final String KEY_NAME = "hotelName";
    public static final String KEY_CITY = "city";
    public static final String KEY_IN_TIME = "checkInLongTime";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_DISTRICT = "district";
    public static final String KEY_OUT_TIME = "checkOutLongTime";
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.iv_map_right)
    ImageView ivMapRight;
    @BindView(R.id.tv_hotel_other)
    TextView tvHotelOther;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ly_detail)
    RelativeLayout lyDetail;
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_check_out_time)
    TextView tvCheckOutTime;
    @BindView(R.id.ly_modify_hotel_time)
    LinearLayout lyModifyHotelTime;
    @BindView(R.id.ly_header)
    ConstraintLayout lyHeader;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_statusbar)
    View titleStatusBar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.content_view)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.stickyHeaderLayout)
    StickyHeaderLayout stickyHeaderLayout;
    @BindView(R.id.tv_header_img_count)
    TextView tvHeaderImgCount;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.cl_content)
    CoordinatorLayout clContent;
    /**
     * Drag callback for the app bar behaviour; nothing in this class assigns or reads it.
     */
    AppBarLayout.Behavior.DragCallback callBack;
    private String hotelId = "";
    private String hotelName = "";
    private String hotelCity = "";
    private String district = "";
    /**
     * Check-in and check-out times in milliseconds. They are set from the intent and replaced when
     * the date picker returns; every date string sent to the presenter, the order models and the
     * permission check is formatted from them.
     */
    private long checkLongInTime;
    private long checkLongOutTime;
    private HotelDetailBasicModel hotelDetailBasicModel;
    /**
     * Backing list of room types. loadHotelDetailSuccess replaces this reference with the
     * response's list, and loadHotelBasicSuccess reads it to choose between the empty view and the
     * content view.
     */
    private List<HotelDetailModel.DataBean.RoomTypeBean> dataList = new ArrayList<>();
    private HotelDetailNewAdapter hotelDetailAdapter;
    private int hotelDuration;
    /**
     * First banner image URL, set by initBanner and passed to the hotel info screen as "img".
     */
    private String headerImg = "";
    private String checkInDate;

    /**
     * City code and name taken from the basic hotel data and forwarded unchanged to the booking
     * flow.
     */
    private String checkInCityCode = "", checkInCityName = "";

    /**
     * Flag read from the intent under the filter-list key and written back into the booking bundle
     * under that same key.
     */
    private boolean isFromToFilter;
    /**
     * Last room-detail response. When it is non-null, a later basic-data response knows it may
     * leave the loading state.
     */
    private HotelDetailModel hotelDetailModel;
    private String hotelCityName;

    @Override
    protected void initView() {

        // With no intent every field keeps its default: empty strings, zero times and a duration
        // of zero.
        if (getIntent() != null) {
            hotelId = getIntent().getStringExtra(KEY_ID);
            hotelName = getIntent().getStringExtra(KEY_NAME);
            hotelCity = getIntent().getStringExtra(KEY_CITY);
            hotelDuration = getIntent().getIntExtra(KEY_DURATION, 0);
            district = getIntent().getStringExtra(KEY_DISTRICT);
            checkLongInTime = getIntent().getLongExtra(KEY_IN_TIME, 0);
            checkLongOutTime = getIntent().getLongExtra(KEY_OUT_TIME, 0);
            checkInDate = getIntent().getStringExtra(KEY_IN_DATE);
            isFromToFilter = getIntent().getBooleanExtra(HotelFilterListAty.Back_Query_Key_Words, false);
        }


        // initUi must run before initData because the adapter, offset listener and retry listener
        // have to exist before the presenter can report back.
        initUi();
        initData();

    }

    private void initUi() {

        // The first display uses the "MM月dd日" pattern with the duration passed in; after the date
        // picker returns, setDate is called with "MM-dd" and a duration computed from the new
        // times.
        setDate("MM月dd日", hotelDuration);
        // The grouped list sits in a StickyHeaderLayout so the current room type's header stays
        // pinned while its rate plans scroll.
        stickyHeaderLayout.setSticky(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        hotelDetailAdapter = new HotelDetailNewAdapter(this, dataList);
        hotelDetailAdapter.setListener(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(hotelDetailAdapter);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        // Makes the status view's child wrap its content height, because it sits inside the
        // NestedScrollView rather than filling the screen.
        multipleStatusView.setChildLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        // Fades the title bar in as the header collapses. For a total scroll range of 400 and an
        // offset of 100, rate is 0.25 and alpha is 63, so the light back icon shows at alpha 0.75.
        // At an offset of 340, rate is 0.85 and alpha is 212, above 200, so the dark arrow shows
        // at alpha 0.85.
        appBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int absOffset = Math.abs(verticalOffset);
                int totalScrollRange = HotelDetailActivity.this.appBarlayout.getTotalScrollRange();
                float rate;

                int alpha = 255;
                // When the range is 0 this test is never true, so the division below cannot run
                // and the bar is drawn fully opaque.
                if (absOffset < totalScrollRange) {
                    rate = (float) absOffset / (float) totalScrollRange;
                    alpha = (int) (255 * rate);

                    if (alpha > 200) {
                        ivLeft.setAlpha(rate);
                        ivLeft.setImageResource(R.mipmap.jiantou_left);
                    } else {
                        ivLeft.setAlpha(1 - rate);

                        ivLeft.setImageResource(R.mipmap.hotel_back);
                    }
                    //中间title设置可见
                    tvTitle.setAlpha(rate);

                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                    ivLeft.setImageResource(R.mipmap.jiantou_left);
                    tvTitle.setAlpha(1);
                    ivLeft.setAlpha(1.0F);

                }


                // Both the status-bar strip and the title bar background take the same alpha, so
                // they read as one bar.
                titleStatusBar.getBackground().setAlpha(alpha);
                rlTitle.getBackground().setAlpha(alpha);
            }
        });

        // Retry repeats initData, which reloads the room detail and also the basic data if that
        // never arrived.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

    }

    /**
     * Formats both stored times with the given pattern and shows the night count, e.g. 2 becomes
     * "共2晚".
     */
    private void setDate(String checkDate, int duration) {
        tvCheckInTime.setText(DateUtil.getStringByFormat(checkLongInTime, checkDate));
        tvCheckOutTime.setText(DateUtil.getStringByFormat(checkLongOutTime, checkDate));
        tvDuration.setText(String.format(Locale.getDefault(), "共%d晚", duration));
    }

    /**
     * Expands the app bar, then requests room data for the current stay as yyyy-MM-dd strings. A
     * district of "不限" is sent as an empty string, and the stored company id is included.
     */
    @Override
    protected void initData() {
        appBarlayout.setExpanded(true);
        mvpPresenter.loadHotelDetail(hotelId, DateUtil.getStringByFormat(checkLongInTime, "yyyy-MM-dd")
                , DateUtil.getStringByFormat(checkLongOutTime, "yyyy-MM-dd")
                , "不限".equals(district) ? "" : district
                , hotelCity
                , hotelName
                , SharedUtil.getString(this, "CompanyID"));

        // Basic hotel data does not depend on the dates, so once it has loaded it is not requested
        // again after a date change.
        if (hotelDetailBasicModel == null) {
            mvpPresenter.loadHotelBasicData(hotelId, hotelName);
        }
    }

    @Override
    protected HotelDetailPresenter createPresenter() {
        return new HotelDetailPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.layout_hotel_detail;
    }

    /**
     * Routes header clicks. The map and hotel-info cases do nothing until basic data has loaded,
     * because their bundles come from it.
     */
    @OnClick({2131296954, 2131297497, 2131296969, 2131297538, 2131297898, 2131298050})
    @ClickJudge
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_map://跳转地图

                if (hotelDetailBasicModel == null) {
                    return;
                }
                // Coordinates, address and name passed to the map screen come from the basic data,
                // not from the intent.
                bundle.putDouble("lat", hotelDetailBasicModel.getData().getBaiduLat());
                bundle.putDouble("lng", hotelDetailBasicModel.getData().getBaiduLon());
                bundle.putString("address", hotelDetailBasicModel.getData().getAddress());
                bundle.putString("name", hotelDetailBasicModel.getData().getHotelName());

                startActivity(HotelMapActivity.class, bundle);

                break;
            case R.id.ly_detail://酒店详情
                if (hotelDetailBasicModel == null) {
                    return;
                }


                bundle.putSerializable("model", hotelDetailBasicModel);
                bundle.putString("img", headerImg);
                startActivity(HotelInfoDetailActivity.class, bundle);


                break;
            case R.id.ly_modify_hotel_time://修改入住离店日期
                // Opens the date picker with the current stay under request code 1;
                // onActivityResult checks for that code.
                bundle.putLong("checkInTime", checkLongInTime);
                bundle.putLong("leaveTime", checkLongOutTime);
                bundle.putBoolean("one", false);
                bundle.putInt("lastDay", 89);
                bundle.putInt("type", 2);
                startActivityForResult(HotelDateAty.class, bundle, 1);
                break;


        }
    }

    //model 1
    @Override
    public void loadHotelDetailSuccess(HotelDetailModel model) {
        hotelDetailModel = model;
        // A response without data leaves the screen in whatever state it was already in.
        if (hotelDetailModel.getData() != null) {
            // dealData must run before the list reaches the adapter, so each rate plan already
            // holds its room's fields when it is drawn or booked.
            dealData(model);

            dataList = hotelDetailModel.getData().getRoomType();
            if (dataList == null || dataList.size() == 0) {
                showEmpty();
            } else {
                hotelDetailAdapter.setNewData(dataList);
                // Content is shown only once basic data is also present; otherwise
                // loadHotelBasicSuccess shows it when that response arrives.
                if (hotelDetailBasicModel != null) {

                    showContent();
                }
            }

        }


    }

    /**
     * The status screens and the room list take turns: the NestedScrollView holding
     * MultipleStatusView is visible for loading, empty and error, and the StickyHeaderLayout is
     * visible for content.
     */
    private void showLoading() {
        stickyHeaderLayout.setVisibility(View.GONE);
        multipleStatusView.showLoading();
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Only the container visibility changes here; the status view itself is left as it was.
     */
    private void showContent() {
        stickyHeaderLayout.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);
    }

    private void showEmpty() {
        multipleStatusView.showEmpty();
        nestedScrollView.setVisibility(View.VISIBLE);
        stickyHeaderLayout.setVisibility(View.GONE);
    }

    private void showError(String error) {
        multipleStatusView.showError(error);
        stickyHeaderLayout.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Starts with a transparent status bar and a fully see-through title bar, matching what the
     * offset listener draws at offset 0. The status-bar strip is sized to the real status bar
     * height.
     */
    @Override
    protected void initWindow() {
        //透明栏
        titleStatusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight(getApplicationContext());
        StatusBarUtil.setTransparentForImageView(this, null);
        rlTitle.getBackground().setAlpha(0);
        tvTitle.setAlpha(0);
        ivLeft.setAlpha(1.0F);
        titleStatusBar.getBackground().setAlpha(0);

    }


    @Override
    public void loadHotelDetailFail(String msg) {
        showError(msg);
    }

    @Override
    public void loadHotelDetailLoading() {
        showLoading();
    }

    //model2
    @Override
    public void loadHotelBasicSuccess(HotelDetailBasicModel data) {
        // Stores the model only when it carries data, so the map, info and booking paths that read
        // hotelDetailBasicModel never see an empty response.
        if (data.getData() != null) {
            hotelDetailBasicModel = data;
            checkInCityCode = data.getData().getCityID();
            checkInCityName = data.getData().getCityName();
            ivMapRight.setVisibility(View.VISIBLE);
            // The total image count is an int, and concatenating it with an empty string turns it
            // into text.
            tvHeaderImgCount.setText(data.getData().getTotalImageNumber() + "");
            setTitle(data.getData().getHotelName());
            // Banner URLs are parsed from the thumbnail id string.
            initHeader(data.getData().getThumbnailId());
            tvTitle.setText(data.getData().getHotelName());
            tvHotelName.setText(data.getData().getHotelName());
            // Clears the line first, so the category appended below does not stack on text from an
            // earlier response.
            tvHotelOther.setText("");

            // Takes the first four characters of the establishment date as the year, giving
            // "<year>年开业" followed directly by the category name. Shorter or null values leave
            // only the category.
            if (data.getData().getEstablishmentDate() != null && data.getData().getEstablishmentDate().length() >= 4) {
                tvHotelOther.setText(data.getData().getEstablishmentDate().substring(0, 4) + "年开业");
            }


            tvHotelOther.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(data.getData().getAddress());
            tvHotelOther.append(data.getData().getCategoryName());

            // Reads the dataList field, which loadHotelDetailSuccess has already replaced with the
            // response list, to choose between the empty and content views.
            if (hotelDetailModel != null) {

                if (dataList == null || dataList.size() == 0) {
                    showEmpty();
                } else {
                    showContent();
                }
            }

        } else {
            // Without basic data nothing can be booked; the error view (加载失败，点击重试) loads it again.
            showError(null);
        }

    }

    @Override
    public void loadHotelBasicFail(String msg) {
        showError(msg);

    }

    /**
     * Copies each room type's room info (bed type, area, name, wifi, images, bath, floor, key id
     * and broadband) onto every one of its rate plans. A rate plan can then stand alone wherever
     * it is passed on, for example into pacakgeOrderHotelModel, which reads bed type, wifi and
     * broadband straight from the plan.
     */
    private void dealData(HotelDetailModel data) {

        List<HotelDetailModel.DataBean.RoomTypeBean> mRoomList = data.getData().getRoomType();
        // A null room list is skipped here, and the caller's empty check then shows the empty
        // view.
        if (mRoomList == null) {
            return;
        }

        for (int i = 0; i < mRoomList.size(); i++) {
            List<HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean> mProducListChild = mRoomList.get(i).getRatePlan();

            int proSize = mProducListChild.size();

            for (int j = 0; j < proSize; j++) {

                mProducListChild.get(j).setBedTyepName(mRoomList.get(i).getRoomInfo().getBedType());

                mProducListChild.get(j).setArea(mRoomList.get(i).getRoomInfo().getArea());

                mProducListChild.get(j).setRoomName(mRoomList.get(i).getRoomInfo().getName());

                mProducListChild.get(j).setWifi(mRoomList.get(i).getRoomInfo().getWifi());

                mProducListChild.get(j).setImg(mRoomList.get(i).getRoomInfo().getImages());

                mProducListChild.get(j).setBath(mRoomList.get(i).getRoomInfo().getBath());

                mProducListChild.get(j).setFloor(mRoomList.get(i).getRoomInfo().getFloor());

                mProducListChild.get(j).setRoomTypeID(mRoomList.get(i).getRoomInfo().getKeyID());
                mProducListChild.get(j).setBroadband(mRoomList.get(i).getRoomInfo().getBroadnet());

            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the date picker started from the change-dates row; other results are
        // ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                /*入住时间*/
                checkLongInTime = data.getLongExtra("checkInTime", 0);
                /*离店时间*/
                checkLongOutTime = data.getLongExtra("leaveTime", 0);

                // The night count comes from DateUtil.getOffectDay on the new out and in times,
                // and initData then reloads room prices for the new range.
                int duration = DateUtil.getOffectDay(checkLongOutTime, checkLongInTime);
                setDate("MM-dd", duration);

                initData();
            }
        }
    }

    /**
     * Turns a comma-separated list of "url|extra" entries into banner URLs. For "a|x,b|y,c" the
     * result is [a, b]: in the multi-entry form any entry without "|" is dropped. A single "a|x"
     * gives [a], a plain "a" gives [a], and an empty id gives an empty list.
     */
    public void initHeader(String id) {
        List<String> list = new ArrayList<>();

        if (!StrUtil.isEmpty(id))
            if (id.contains(",")) {
                String[] url = id.split(",");

                if (url.length > 0) {
                    for (String anUrl : url) {
                        if (anUrl.contains("|")) {
                            String[] imgUrl = anUrl.split("\\|");
                            list.add(imgUrl[0]);
                        }

                    }
                }
            } else if (id.contains("|")) {
                String[] imgUrl = id.split("\\|");

                if (imgUrl.length > 0) {
                    list.add(imgUrl[0]);
                }
            } else {
                list.add(id);
            }

        initBanner(list);
    }

    /***
     * 初始化头部图片
     *
     * @param list
     */
    private void initBanner(List<String> list) {

        // The first URL becomes headerImg for the hotel info screen.
        if (list.size() != 0) {

            headerImg = list.get(0);

            banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, list);

            // A single picture neither loops nor shows page dots; two or more loop and get centred
            // indicator dots.
            if (list.size() == 1) {
                banner.setCanLoop(false);
            } else {
                banner.setCanLoop(true);
                banner.setPageIndicator(new int[]{R.mipmap.hotel_select_nomal, R.mipmap.hotel_select_white})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setCanLoop(true);
            }

            banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The photo list opens only when basic data reports at least one image,
                    // because the total and picture data come from there.
                    if (hotelDetailBasicModel == null ||
                            hotelDetailBasicModel.getData() == null ||
                            hotelDetailBasicModel.getData().getTotalImageNumber() == 0) {
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("total", hotelDetailBasicModel.getData().getTotalImageNumber());
                    bundle.putSerializable("pic", hotelDetailBasicModel.getData().getPic());
                    startActivity(HotelPhotoListAty.class, bundle);
                }
            });

        } else {
            // With no URLs the banner stops auto-turning, and a plain view click listener takes
            // the place of the item listener that has no pages to attach to.
            banner.stopTurning();
            banner.setCanLoop(false);

            banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hotelDetailBasicModel == null ||
                            hotelDetailBasicModel.getData() == null ||
                            hotelDetailBasicModel.getData().getTotalImageNumber() == 0) {
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("total", hotelDetailBasicModel.getData().getTotalImageNumber());
                    bundle.putSerializable("pic", hotelDetailBasicModel.getData().getPic());
                    startActivity(HotelPhotoListAty.class, bundle);
                }
            });
        }
    }

    /**
     * Builds the booking bundle for one rate plan and its room, then passes it with the stay times
     * and the hotel city to TravelApprovalUtil.queryTravelPermission together with the loading
     * dialog. The pay type is labelled "预付" when it equals 1 and "到店付" otherwise.
     */
    @Override
    public void HotelOnClick(HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean mProducListChild, HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean data) {

        Bundle bundle = new Bundle();

        bundle.putSerializable("orderHotelModel", pacakgeOrderHotelModel(mProducListChild));
        bundle.putSerializable("hotelOrderModel", pacakgeHotelOrderModel(mProducListChild, data));
        bundle.putString("rice", mProducListChild.getBreakfastName());
        bundle.putString("state", mProducListChild.getCancelTypeName());
        bundle.putSerializable("roomInfoBean", data);
        bundle.putLong("checkInTime", checkLongInTime);
        bundle.putLong("leaveTime", checkLongOutTime);
        bundle.putString("checkInDate", checkInDate);
        bundle.putString("checkInCityCode", checkInCityCode);
        bundle.putString("checkInCityName", checkInCityName);
        bundle.putString("payTypeName", mProducListChild.getPayType() == 1 ? "预付" : "到店付");
        bundle.putInt("payType", mProducListChild.getPayType());
        bundle.putBoolean(HotelFilterListAty.Back_Query_Key_Words, isFromToFilter);
        bundle.putString("cityNameFrom", hotelCity);

        // A refund time with a "T" between date and time is rewritten with a space, so it matches
        // the "yyyy-MM-dd HH:mm:ss" pattern given to DateUtil.
        bundle.putString("time", DateUtil.getStringByFormat(!mProducListChild.getRefundTimePoint().contains("T") ? mProducListChild.getRefundTimePoint() : mProducListChild.getRefundTimePoint().replace("T", " "), "yyyy-MM-dd HH:mm:ss"));

        bundle.putSerializable("order", mProducListChild);
        bundle.putString("cityName", hotelCityName);

        // Category and district are added only when basic data has loaded.
        if (hotelDetailBasicModel != null && hotelDetailBasicModel.getData() != null) {

            bundle.putString("categoryName", hotelDetailBasicModel.getData().getCategoryName());
            bundle.putString("district", hotelDetailBasicModel.getData().getDistrict());

        }


        //权限认证
        TravelApprovalUtil.getInstance(this).queryTravelPermission(getBaseLoadDialog(), this
                , DateUtil.getStringByFormat(checkLongInTime, "yyyy-MM-dd HH:mm:ss")
                , DateUtil.getStringByFormat(checkLongOutTime, "yyyy-MM-dd HH:mm:ss")
                , 3
                , hotelCity
                , hotelCity
                , mProducListChild.getReservationLabel()
                , bundle);


    }


    /**
     * Reads name, address and phone from hotelDetailBasicModel, so it needs basic data to be
     * loaded. The product name is the plan's product room name joined directly to the room name
     * that dealData copied in, and the room amount is the plan's average price.
     */
    public WriteHotelModel.OrderHotelInfoBean pacakgeOrderHotelModel(HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean item) {


        WriteHotelModel.OrderHotelInfoBean mOrderHotelInfo;//酒店信息

        mOrderHotelInfo = new WriteHotelModel.OrderHotelInfoBean(); //填写订单页面 酒店信息
        mOrderHotelInfo.setHotelName(hotelDetailBasicModel.getData().getHotelName()); //酒店名称

        mOrderHotelInfo.setHotelAddress(hotelDetailBasicModel.getData().getAddress());//酒店地址

        mOrderHotelInfo.setHotelPhone(hotelDetailBasicModel.getData().getPhone()); //酒店电话


        mOrderHotelInfo.setProductName(item.getProductRoomName() + item.getRoomName());//房间型号

        mOrderHotelInfo.setRoomTypeName(item.getProductRoomName()); //房间名称


        mOrderHotelInfo.setBedTypeName(item.getBedTyepName());//床型


        mOrderHotelInfo.setBroadband(item.getBroadband());

        mOrderHotelInfo.setWifi(item.getWifi());

        mOrderHotelInfo.setRoomAmount(item.getAveragePrice());//price


        return mOrderHotelInfo;

    }

    /**
     * Fills the order header from the rate plan, room info and basic data. The current user and
     * company come from SharedUtil under "KeyID", "userName", "Account", "CompanyID" and
     * "ApplyCompanyName", and the night count uses the same DateUtil offset as the date display.
     */
    public WriteHotelModel.HotelOrderInfoBean pacakgeHotelOrderModel(HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean item, HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean entity) {


        WriteHotelModel.HotelOrderInfoBean mHotelOrder;      //填写订单页面 就订单信息
        mHotelOrder = new WriteHotelModel.HotelOrderInfoBean();
        mHotelOrder.setRoomTypeID(entity.getKeyID());


        mHotelOrder.setRoomTypeName(item.getProductRoomName());

        mHotelOrder.setProductID(item.getProductNo());

        mHotelOrder.setProductName(item.getProductName());

        mHotelOrder.setHotelName(hotelDetailBasicModel.getData().getHotelName());

        mHotelOrder.setHotelID(hotelDetailBasicModel.getData().getKeyID());

        mHotelOrder.setNightCount(DateUtil.getOffectDay(checkLongOutTime, checkLongInTime));

        mHotelOrder.setOrderSource("Android");
        mHotelOrder.setCheckInTime(DateUtil.getStringByFormat(checkLongInTime, "yyyy-MM-dd"));
        mHotelOrder.setCheckOutTime(DateUtil.getStringByFormat(checkLongOutTime, "yyyy-MM-dd"));
        mHotelOrder.setUserIDCG(SharedUtil.getString(this, "KeyID"));
        mHotelOrder.setUserNameCG(SharedUtil.getString(this, "userName"));
        mHotelOrder.setUserAccountCG(SharedUtil.getString(this, "Account"));
        mHotelOrder.setCompanyIDCG(SharedUtil.getString(this, "CompanyID"));
        mHotelOrder.setCompanyNameCG(SharedUtil.getString(this, "ApplyCompanyName"));

        mHotelOrder.setRefundRuleID(item.getRefundRuleID());
        mHotelOrder.setHotelSource(item.getHotelSource());
        mHotelOrder.setHotelSourceName(item.getHotelSourceName());
        mHotelOrder.setRefundRuleDetail(item.getRefundRuleDetail());

        // Each order from this screen is tagged with product line "0" and the name "国内酒店".
        mHotelOrder.setProductLine("0");
        mHotelOrder.setProductLineName("国内酒店");

        return mHotelOrder;

    }

    //点击预定
    @Override
    public void HotelItemOnClick(HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean mProducListChild, HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean data) {
        // Shows the rate-plan bottom dialog with cancel info, the formatted refund time, the
        // check-in day and the cancel type. Its reserve button comes back through reserve.
        FormBotomDialogBuilder dialog = new FormBotomDialogBuilder(this
                , mProducListChild
                , mProducListChild.getCancelTypeName()
                , DateUtil.getStringByFormat(!mProducListChild.getRefundTimePoint().contains("T") ? mProducListChild.getRefundTimePoint() : mProducListChild.getRefundTimePoint().replace("T", " "), "yyyy-MM-dd HH:mm:ss")
                , DateUtil.getStringByFormat(checkLongInTime, "MM月dd日")
                , mProducListChild.getCancelRule().getCancelType()
                , data);

        dialog.setReserveOnClickListener(this);

        dialog.show();
    }

    //折叠或者展开
    @Override
    public void HotelExpandOnClick(int clickPosition, boolean isExpanded) {

        // Expanding scrolls the tapped group's header into view. Collapsing jumps back only when
        // the first visible item is at or below that header: with the header at 5 and the first
        // visible item at 8, the list jumps to 5 so the shortened group is not left above the
        // screen.
        if (isExpanded) {
            smoothMoveToPosition(clickPosition);
        } else {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            if (layoutManager == null) {
                return;
            }
            int min = layoutManager.findFirstVisibleItemPosition();
            int mItemPosition = hotelDetailAdapter.getPositionForGroupHeader(clickPosition);

            if (min >= mItemPosition) {
                recyclerView.scrollToPosition(mItemPosition);
            }
        }
    }

    /***
     * 平滑移动到指定item
     * @param position
     */
    private void smoothMoveToPosition(int position) {
        // Collapses the app bar first so the list has the most room. A header above the first
        // visible item uses smoothScrollToPosition. A visible header is scrolled by its top
        // offset: with items 3 to 9 visible and the header at 6, child 3's top, say 420 px, is
        // scrolled so it lands at the top. A header below the last visible item causes no scroll.
        appBarlayout.setExpanded(false);
        int mItemPosition = hotelDetailAdapter.getPositionForGroupHeader(position);

        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        if (layoutManager == null) {
            return;
        }
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();

        if (mItemPosition <= firstItemPosition) {
            recyclerView.smoothScrollToPosition(mItemPosition);
        } else if (mItemPosition <= lastItemPosition) {
            int top = recyclerView.getChildAt(mItemPosition - firstItemPosition).getTop();
            recyclerView.smoothScrollBy(0, top);
        }
    }

    /**
     * The dialog's reserve button follows the same booking path as a direct room tap.
     */
    @Override
    public void reserve(HotelDetailModel.DataBean.RoomTypeBean.RatePlanBean ratePlan, HotelDetailModel.DataBean.RoomTypeBean.RoomInfoBean data) {
        HotelOnClick(ratePlan, data);
    }
}
