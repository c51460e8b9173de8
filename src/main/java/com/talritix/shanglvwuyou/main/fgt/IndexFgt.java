/*
 * Drives the app's home screen. It shows the date and weather for a chosen city, a flipping list
 * of news headlines, a two-image banner with dot indicator, an unread-notice badge and popup, and
 * service tiles enabled by company permissions. onViewCreated builds the views and starts
 * presenter requests for news, notices, travel-apply configuration and weather, and the presenters
 * answer through this fragment's callback methods, which fill the widgets. onResume re-checks the
 * located city and the stored company ID, and asks again for weather or permissions when either
 * changes. As the banner scrolls away, the title bar and status-bar strip fade in, and
 * onViewClicked sends taps to other screens or to an enterprise-source check.
 */
package com.talritix.shanglvwuyou.main.fgt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.jaeger.library.StatusBarUtil;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.model.IsBusilinesShowModel;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.ui.aty.AssMainActivity;
import com.talritix.shanglvwuyou.car.ui.aty.CarIndexActivity;
import com.talritix.shanglvwuyou.car.ui.aty.ChooseCarWayAty;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.common.passenger.presenter.CommonPresenterUtil;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.HotelQueryAty;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.main.aty.EpidemicPreventionActivity;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.main.aty.NoticeListActivity;
import com.talritix.shanglvwuyou.main.model.NewsModel;
import com.talritix.shanglvwuyou.main.model.response.CompanyConfigurationModel;
import com.talritix.shanglvwuyou.main.model.response.IndexWeatherModel;
import com.talritix.shanglvwuyou.main.model.response.NoticeDetailModel;
import com.talritix.shanglvwuyou.main.model.response.NoticeListModel;
import com.talritix.shanglvwuyou.main.presenter.IndexWeatherPresenter;
import com.talritix.shanglvwuyou.main.presenter.IsBusilinessShowPresenter;
import com.talritix.shanglvwuyou.main.view.IndexWeatherView;
import com.talritix.shanglvwuyou.main.view.IsBusilinessShowView;
import com.talritix.shanglvwuyou.others.journey.model.CheckEnterpriseSourceResponse;
import com.talritix.shanglvwuyou.others.journey.persenter.CheckEnterpriseSourcePresenter;
import com.talritix.shanglvwuyou.others.journey.view.CheckEnterpriseSourceView;
import com.talritix.shanglvwuyou.others.tourism.ui.CustomerActionOrderAty;
import com.talritix.shanglvwuyou.others.tourism.ui.customer.CustomerTailorFragment;
import com.talritix.shanglvwuyou.plane.ui.aty.AirCityAty;
import com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty;
import com.talritix.shanglvwuyou.train.ui.aty.TrainQueryAty;
import com.talritix.shanglvwuyou.ui.custumview.MyScrollView;
import com.talritix.shanglvwuyou.vip.ui.aty.VipAty;
import com.talritix.shanglvwuyou.work.ui.aty.AddJourneyAty;
import com.talritix.shanglvwuyou.work.ui.aty.MyApprovalAty;
import com.talritix.shanglvwuyou.work.ui.aty.MyTripAty;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This one fragment instance is passed as the view to three presenters: the weather presenter, the
 * permission presenter and the enterprise-source presenter. It also listens to its own scroll
 * view.
 */
public class IndexFgt extends MvpFragment<IndexWeatherPresenter> implements IndexWeatherView  , MyScrollView.ScrollViewListener,IsBusilinessShowView,CheckEnterpriseSourceView {

    /**
     * The city-picker tap starts the picker with this code, and onActivityResult matches it before
     * reading the returned "city" extra.
     */
    public static final int REQUEST_CODE = 123;
    /**
     * Holds the last city name sent for weather. requestData and onActivityResult set it.
     */
    private String city;
    /**
     * Set only when the host is MainAty. Later calls to SharedUtil, dialogs and inflation all go
     * through it, so the fragment must be hosted by MainAty.
     */
    private FragmentActivity mActivity;

    @BindView(R.id.index_fgt_adpViewFlipper)
    AdapterViewFlipper indexFgtAdpViewFlipper;
    @BindView(R.id.index_fgt_date_tv)
    TextView indexFgtDateTv;
    @BindView(R.id.index_fgt_week_tv)
    TextView indexFgtWeekTv;
    @BindView(R.id.index_fgt_temperature_tv)
    TextView indexFgtTemperatureTv;
    @BindView(R.id.index_fgt_temperatureRange_tv)
    TextView indexFgtTemperatureRangeTv;
    @BindView(R.id.index_fgt_weatherDesc_tv)
    TextView indexFgtWeatherDescTv;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.convenientBanner)
    ConvenientBanner<Integer> bannerViewPager;
    @BindView(R.id.index_fgt_compName_tv)
    TextView indexFgtCompNameTv;

    @BindView(R.id.tv_travel_dot_2)
    TextView tvTravelDot2;
    @BindView(R.id.tv_travel_dot_3)
    TextView tvTravelDot3;
    @BindView(R.id.ll_indicator)
    LinearLayout layoutIndicator;

    @BindView(R.id.view_dot_index)
    View dot;


    @BindView(R.id.id_container)
    RelativeLayout idContainer;

    @BindView(R.id.layout_title)
    RelativeLayout titleLayout;

    @BindView(R.id.index_fgt_statusbar)
    View statusBarView;

    @BindView(R.id.scrollView)
    MyScrollView myScrollView;

    @BindView(R.id.layout_news)
    View layoutNews;

    @BindView(R.id.ll_apply_content)
    public View applyContentView;

    @BindView(R.id.index_content_layout)
    public View travelContentView;

    @BindView(R.id.layout_flight_dynamics)
    RelativeLayout layoutFlightDynamics;
    @BindView(R.id.layout_online_checkin)
    RelativeLayout layoutOnlineCheckin;
    @BindView(R.id.ll_epidemic_prevention)
    LinearLayout linearLayoutTip;



    /**
     * Backing list for the headline flipper. getNewSuccess refills it in place, so the adapter
     * built in showNewsView keeps reading the same list.
     */
    private List<NewsModel.News> newsList;
    private BaseAdapter adapter;

    /**
     * Drawable ids for the top banner. Its size also decides whether setUserVisibleHint restarts
     * auto-turning.
     */
    private ArrayList<Integer> imageListTop;

    /**
     * The company ID seen at the last permission refresh. It starts null, so the first onResume
     * always requests permissions. While it stays empty, every onResume requests them again.
     */
    private String lastCompanyId;

    /**
     * A new presenter is created on each tap of the first travel tile, and the previous one is
     * detached first. onDestroy detaches the last one.
     */
    private CheckEnterpriseSourcePresenter checkEnterpriseSourcePresenter;
    /**
     * Holds the data from a code-1 enterprise check. It waits here until queryCostCenterSuc passes
     * it on to the add-journey screen.
     */
    private String controlLevel;
    /**
     * On success these are mirrored into shared preferences. On failure only the fields are reset
     * to 0, and the stored preference values keep whatever they held before.
     */
    private int applyPriceApportion,applyRelationType,overStandardSelfPayAll;
    /**
     * Written to preferences under "epidemicPrevention" only when the configuration returns a
     * non-empty value.
     */
    private String epidemicPreventionUrl;

    @Override
    protected int getLayout() {
        return R.layout.fgt_index;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is guarded by the instanceof check, so any other host leaves mActivity null.
        if (context instanceof MainAty){
            mActivity= (FragmentActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first. It fills the date and placeholder weather and binds the scroll
        // listener before any request result can arrive.
        initView();
        CommonPresenterUtil.getInstance().getTelKeFu(mActivity);
        showWeatherView();
        showNewsView();
        // Pushes the title bar down by the status-bar height, so it sits below the statusBarView
        // strip that initView sizes to the same height.
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        lp.setMargins(0, ScreenUtils.getStatusBarHeight(mActivity.getApplicationContext()),0,0);
    }

    /**
     * If either the saved "weather_city" or the located city is empty, requestData picks a city by
     * its fallback order. Otherwise the saved name is shown. A dialog offering to switch appears
     * only when the located name does not start with the saved one. For example, saved "上海" and
     * located "上海市" match, so there is no dialog. Located "北京市" opens the dialog.
     */
    public void showWeatherView() {
        if (StringUtils.isEmpty(SharedUtil.getString(mActivity, "weather_city")) || StringUtils.isEmpty(AppConfig.getInstance().getCity())) {
            requestData();
        } else {
            tvLocation.setText(SharedUtil.getString(mActivity, "weather_city"));
            // A prefix test, so a located name carrying an extra suffix still counts as the saved
            // city.
            if (!AppConfig.getInstance().getCity().startsWith(SharedUtil.getString(mActivity, "weather_city"))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                AlertDialog dialog = builder.setMessage("系统检测到您当前的城市是" + AppConfig.getInstance().getCity() + "，是否要切换城市？").setPositiveButton("切换", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // "Switch" makes the located city the saved choice, so later calls to
                        // requestData and showWeatherView prefer it.
                        SharedUtil.putString(mActivity, "weather_city", AppConfig.getInstance().getCity());
                        tvLocation.setText(AppConfig.getInstance().getCity());
                        requestWeatherData(AppConfig.getInstance().getCity());
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // "Cancel" keeps the saved city and requests weather for it unchanged.
                        tvLocation.setText(SharedUtil.getString(mActivity, "weather_city"));
                        requestWeatherData(SharedUtil.getString(mActivity, "weather_city"));
                    }
                }).create();
                dialog.show();
                Window dialogWindow = dialog.getWindow();
                WindowManager m = mActivity.getWindowManager();
                Display d = m.getDefaultDisplay();  // 获取屏幕宽、高度
                WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
                // The width is set after show() on the live window. For example, a 1080-px-wide
                // display gives a dialog 972 px wide, centred.
                p.width = (int) (d.getWidth() * 0.9);  // 宽度设置为屏幕的0.9
                p.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(p);
            } else {
                requestData();
            }
        }
    }

    /**
     * The adapter reads newsList directly and reports 0 items until getNewSuccess fills it. This
     * method also sends the news, notice-list and travel-apply-configuration requests, the last
     * one for the stored "CompanyID".
     */
    private void showNewsView() {
        newsList = new ArrayList<>();
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // The null guards keep the flipper at zero items if the list is ever unset.
                return newsList == null ? 0 : newsList.size();
            }

            @Override
            public Object getItem(int position) {
                return newsList == null ? null : newsList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the flipper offers one, and inflates a new one only
                // when it does not.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mActivity).inflate(R.layout.index_fgt_news_viewflipper_item, parent, false);
                }
                TextView tvName = convertView.findViewById(R.id.index_fgt_news_item_tv);
                tvName.setText(newsList.get(position).getName());
                // A new listener is set on every bind, so a recycled row always opens the headline
                // at its current position, not the one it was first built for.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @ClickJudge
                    public void onClick(View v) {
                        CommonWebViewActivity.jumpToMe("差客头条", newsList.get(position).getImageUrl(), true, mActivity);
                    }
                });
                return convertView;
            }
        };

        indexFgtAdpViewFlipper.setAdapter(adapter);
        // Auto-start plus an explicit start makes the flipper begin cycling as soon as the adapter
        // has items.
        indexFgtAdpViewFlipper.setAutoStart(true);
        indexFgtAdpViewFlipper.startFlipping();

        mvpPresenter.getNews();
        mvpPresenter.getNoticeList();
        mvpPresenter.getTravelApplyConfiguration(SharedUtil.getString(mActivity,"CompanyID"));
    }

    private void initView() {
        // Passing null writes today's date and weekday and the "--°" placeholder until real
        // weather arrives.
        updateWeatherUI(null);//初始默认控件内容
        myScrollView.setScrollViewListener(this);
        titleLayout.setBackground(ResourceUtils.getDrawableRes(R.drawable.index_title_bg, mActivity));
        // The title starts fully transparent, and onScrollChanged raises its alpha as the page
        // scrolls.
        titleLayout.getBackground().setAlpha(0);
        statusBarView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(mActivity.getApplicationContext())));
        statusBarView.setBackground(ResourceUtils.getDrawableRes(R.drawable.index_title_bg, mActivity));
        statusBarView.setAlpha(0);
        // The alpha field is still 0 here, so the status strip starts hidden.
        statusBarView.setVisibility(alpha <= 0 ? View.GONE : View.VISIBLE);
        // An empty listener makes the title bar clickable, so taps on it are consumed and do not
        // reach the scrolling content under it.
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        imageListTop = new ArrayList<>();
        imageListTop.add(R.mipmap.index_fgt_banner1);
        imageListTop.add(R.mipmap.index_fgt_banner2);
        // With these two images, initBannerTop shows the dot indicator and starts looping.
        initBannerTop(imageListTop);
        indexFgtCompNameTv.setText(SharedUtil.getString(mActivity.getApplicationContext(),"ApplyCompanyName"));
    }

    @Override
    protected void requestData() {
        if (!StringUtils.isEmpty(SharedUtil.getString(mActivity, "weather_city"))) {
            city = SharedUtil.getString(mActivity, "weather_city");
            tvLocation.setText(SharedUtil.getString(mActivity, "weather_city"));
            requestWeatherData(city);
        } else if (!StringUtils.isEmpty(AppConfig.getInstance().getCity())) {
            city = AppConfig.getInstance().getCity();
            tvLocation.setText(AppConfig.getInstance().getCity());
            requestWeatherData(city);
        } else if (!TextUtils.isEmpty(SharedUtil.getString(mActivity, "location"))){
            city = SharedUtil.getString(mActivity,"location");
            tvLocation.setText(city);
            requestWeatherData(city);
        } else {
            city="上海";
            tvLocation.setText(city);
            requestWeatherData(city);
        }

    }

    private void requestWeatherData(String cityName) {
        mvpPresenter.getWeatherData(cityName);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (bannerViewPager != null) {
            if (isVisibleToUser) {
                // A single image never turns. Otherwise turning resumes every 4000 ms, which
                // differs from the 5000 ms set in initBannerTop.
                if (imageListTop.size() > 1){
                    bannerViewPager.startTurning(4000);
                }
                // Re-applies the alpha from the last scroll position, so the title and status
                // strip match the page when the tab becomes visible again.
                titleLayout.getBackground().setAlpha(alpha);
                float abpha = alpha / 255f;
                statusBarView.setAlpha(abpha);
                statusBarView.setVisibility(alpha <= 0 ? View.GONE : View.VISIBLE);
                StatusBarUtil.setTransparentForImageView(mActivity, null);
            } else {
                // Stops auto-turning while the tab is hidden.
                bannerViewPager.stopTurning();
            }
        }
    }

    //初始化头部轮播器
    private void initBannerTop(List<Integer> list) {
        // The indicator is built before the pages, so its page-change listener is in place when
        // the banner starts turning.
        initIndicator(list);
        bannerViewPager.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, list);
        // Only a list of more than one image loops and turns, every 5000 ms. One image stays
        // static.
        if (list.size() > 1) {
            bannerViewPager.startTurning(5000).setCanLoop(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty location label falls back to the located city, and weather is requested for it
        // directly.
        if (tvLocation!=null&& StringUtils.isEmpty(tvLocation.getText().toString())){
            tvLocation.setText(AppConfig.getInstance().getCity());
            requestWeatherData(AppConfig.getInstance().getCity());
        }
        // When the located city differs from the label, the label is updated and requestData runs.
        // requestData still prefers a saved "weather_city", so with "上海" saved and "北京市" located,
        // the label ends as 上海 and weather is requested for 上海.
        if (tvLocation!=null&&!TextUtils.isEmpty(AppConfig.getInstance().getCity())&&!tvLocation.getText().toString().equals(AppConfig.getInstance().getCity())){
            //刷新天气信息
            tvLocation.setText(AppConfig.getInstance().getCity());
            requestData();
        }
        // A changed or still-empty company ID clears the cached travel model, re-requests
        // permissions for the new company and refreshes the company name.
        if (TextUtils.isEmpty(lastCompanyId)||!lastCompanyId.equals(SharedUtil.getString(mActivity,"CompanyID"))){
            lastCompanyId=SharedUtil.getString(mActivity,"CompanyID");
            //刷新权限
            AppDataConfig.getInstance().setTravelModel(null);
            busilinessShowPresenter.getIsBusilinessShow(SharedUtil.getString(mActivity,"CompanyID"),"");
            indexFgtCompNameTv.setText(SharedUtil.getString(mActivity.getApplicationContext(),"ApplyCompanyName"));
        }
    }

    @Override
    protected IndexWeatherPresenter createPresenter() {
        // Also creates the permission presenter that onResume and onDestroyView use. Both
        // presenters receive this fragment as their view.
        busilinessShowPresenter=new IsBusilinessShowPresenter(this);
        return new IndexWeatherPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes the permission presenter's requests when the views it updates are torn
        // down.
        if (busilinessShowPresenter!=null)
            busilinessShowPresenter.onUnsubscribe();
    }

    @Override
    public void getWeatherSuccess(IndexWeatherModel model) {
        updateWeatherUI(model);
    }

    @Override
    public void getWeatherFail(String msg) {
        // A failed request resets the panel to the "--°" placeholder, the same state as before
        // loading.
        updateWeatherUI(null);
    }

    @Override
    public void getNewSuccess(NewsModel model) {
        // Clears the list before adding, so a repeated success replaces the headlines instead of
        // appending to them.
        newsList.clear();
        newsList.addAll(model.getNews());
        adapter.notifyDataSetChanged();
        // The news section is shown only once headlines arrive, and getNewFail hides it.
        layoutNews.setVisibility(View.VISIBLE);
    }

    @Override
    public void getNewFail(String msg) {
        layoutNews.setVisibility(View.GONE);
    }

    @Override
    public void getCheckEnterpriseSuccess(CheckEnterpriseSourceResponse model) {
        if (model != null) {
            // Null model or an unlisted code shows nothing. Code 0 shows the message; 2 shows data
            // or a default text; 3 shows data, if any.
            switch (model.getCode()) {
                case 0:
                    DialogUtil.showDialogOneButton(mActivity, "", model.getMessage().trim(), null);
                    break;
                // Code 1 is the only branch that goes on to another request. The data is kept as
                // controlLevel, and queryCostCenterSuc later passes it to the add-journey screen.
                case 1:
                    controlLevel = model.getData();
                    checkEnterpriseSourcePresenter.queryCostOpen("", null);
                    break;
                case 2:
                    if (!StrUtil.isEmpty(model.getData()))
                        DialogUtil.showDialogOneButton(mActivity, "", model.getData().trim(), null);
                    else
                        DialogUtil.showDialogOneButton(mActivity, "", "请先联系您的企业提交申请单", null);
                    break;
                case 3:
                    if (model.getData() != null)
                        DialogUtil.showDialogOneButton(mActivity, "", model.getData().trim(), null);
                    break;
            }
        }
    }

    @Override
    public void getCheckEnterpriseFail(String msg) {
        // Shows a fixed message whatever msg says.
        DialogUtil.showDialogOneButton(mActivity, "", "系统异常，请稍候再试", null);
    }

    @Override
    public void getCheckEnterpriseLoading() {

    }

    @Override
    public void getNoticeListSuccess(NoticeListModel model) {
        // A readFlag of 0 shows the badge dot on the message icon, and any other value hides it.
        if (model.getData().getReadFlag() == 0){
            toggleMsgDot(true);
        }else {
            toggleMsgDot(false);
        }
        // Only the first popup notice is considered, and only if it is unread (isRead 0). An empty
        // or null list shows no dialog.
        List<NoticeListModel.DataBean.NoticeListBean> noticeList=model.getData().getPopNoticeList();
        if (!ListUtils.isEmpty(noticeList)){
            final NoticeListModel.DataBean.NoticeListBean noticeListBean=noticeList.get(0);
            if (noticeListBean!=null&&noticeListBean.getIsRead()==0){
                showNoticeDialog(noticeListBean);
            }
        }
    }

    /**
     * Confirming the dialog dismisses it and requests the notice's detail by id. The detail
     * callbacks here do nothing with the result.
     */
    private void showNoticeDialog(final NoticeListModel.DataBean.NoticeListBean noticeListBean) {
        DialogUtil.showNoticeDialog(mActivity,
                noticeListBean.getNoticeTitle(),
                "知道了",
                noticeListBean.getNoticeBody(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        mvpPresenter.getNoticeDetail(noticeListBean.getNoticeId());
                    }
                });
    }

    @Override
    public void getNoticeListFail(String msg) {

    }

    @Override
    public void getNoticeDetailSuccess(NoticeDetailModel model) {

    }

    @Override
    public void getNoticeDetailFail(String msg) {

    }

    @Override
    public void getCompanyConfigurationSuccess(CompanyConfigurationModel model) {
        // Each setting is kept in a field and also written to preferences, so other screens can
        // read it from SharedUtil.
        applyRelationType=model.getData().getApplyRelationType();
        SharedUtil.putInt(mActivity,"applyRelationType",applyRelationType);
        applyPriceApportion=model.getData().getApplyPriceApportion();
        SharedUtil.putInt(mActivity,"applyPriceApportion",applyPriceApportion);
        overStandardSelfPayAll=model.getData().getOverStandardSelfPayAll();
        SharedUtil.putInt(mActivity,"overStandardSelfPayAll",overStandardSelfPayAll);
        epidemicPreventionUrl=model.getData().getEpidemicPreventionInquiry();
        if (!TextUtils.isEmpty(epidemicPreventionUrl))
            SharedUtil.putString(mActivity,"epidemicPrevention",epidemicPreventionUrl);
    }

    @Override
    public void getCompanyConfigurationFail(String msg) {
        // Only the fields are reset. The preference values from an earlier success stay as they
        // were.
        applyRelationType=0;
        applyPriceApportion=0;
        overStandardSelfPayAll=0;
    }

    @Override
    public void queryCostCenterSuc(Boolean isShowCostCenter) {
        // Passes the controlLevel kept from the code-1 check and the cost-centre flag to the
        // add-journey screen.
        Bundle bundle = new Bundle();
        bundle.putString("controlLevel", controlLevel);
        bundle.putBoolean("isShowCostCenter", isShowCostCenter);
        startActivity(AddJourneyAty.class, bundle);
    }

    @Override
    public void queryCostCenterFailed() {

    }

    /**
     * Banner page holder. createView inflates the item layout with mActivity and no parent and
     * keeps its ImageView, and UpdateUI then sets that view's image.
     */
    public class LocalImageHolderView implements Holder<Integer> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.main_index_banner_item, null);
            imageView = view.findViewById(R.id.iv);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            // Sets the image only for positions 0 and 1, which match the two drawables initView
            // adds.
            switch (position) {
                case 0:
                    imageView.setImageResource(data);
                    break;
                case 1:
                    imageView.setImageResource(data);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the city picker's request code with a non-null result. The chosen city is
        // saved as "weather_city", so later fallbacks prefer it.
        if (requestCode == REQUEST_CODE && data != null) {
            city = data.getStringExtra("city");
            SharedUtil.putString(mActivity, "weather_city", city);
            requestWeatherData(city);
            tvLocation.setText(city);
        }
    }

    /**
     * Scroll-derived opacity in 0..255, shared by initView, setUserVisibleHint and
     * onScrollChanged.
     */
    private int alpha=0;
    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The title fades in over one banner height. With a 500-px banner, y=250 gives 250/500*255
        // = 127.5, which becomes 127. y=600 gives 306, clamped to 255, and a negative overscroll y
        // clamps to 0.
        float colorHeight=bannerViewPager.getMeasuredHeight()*1f;//标题渐变色的区域
        alpha= (int) (y/colorHeight*255);
        // If the banner is not yet measured (height 0), y/0f gives 0 for y=0 and infinity for
        // positive y, which clamps to 255.
        alpha=alpha>0?(alpha>255?255:alpha):0;
        titleLayout.getBackground().setAlpha(alpha);
        // Converts to the 0..1 range View.setAlpha expects. For example, 127 gives about 0.498,
        // and the strip is hidden entirely at 0.
        float abpha=alpha/255f;
        statusBarView.setAlpha(abpha);
        statusBarView.setVisibility(alpha <= 0 ? View.GONE : View.VISIBLE);
        StatusBarUtil.setTransparentForImageView(mActivity, null);
    }

    @Override
    public void resetLogin() {

    }

    /**
     * The date and weekday are refreshed on every call. Only the first entry of the weather list
     * is used, and a null model, list or entry shows the "--°" placeholder.
     */
    private void updateWeatherUI(IndexWeatherModel model) {
        indexFgtDateTv.setText(DateUtil.getCurrentDate("yyyy年MM月dd日"));
        indexFgtWeekTv.setText(DateUtil.getWeekNumber(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        if (model != null && model.getLives() != null && model.getLives().size() > 0 && model.getLives().get(0) != null) {
            IndexWeatherModel.WeatherModel weatherModel = model.getLives().get(0);
            // The range line is hidden when live weather is shown, and only cleared when it is
            // not.
            indexFgtTemperatureRangeTv.setVisibility(View.GONE);
            indexFgtTemperatureTv.setText(weatherModel.getTemperature() + "°");
            indexFgtWeatherDescTv.setText(weatherModel.getWeather());
        } else {
            indexFgtTemperatureTv.setText("--°");
            indexFgtWeatherDescTv.setText("");
            indexFgtTemperatureRangeTv.setText("");
        }
    }

    /**
     * Shows a positive count on the third travel dot as text (3 shows "3"). Zero or a negative
     * value hides the dot.
     */
    public void refreshNumber(int data){
            if (data > 0) {
                tvTravelDot3.setText(data + "");
                tvTravelDot3.setVisibility(View.VISIBLE);
            } else {
                tvTravelDot3.setVisibility(View.GONE);
            }
    }

    /**
     * Shows or hides the unread-message dot. getNoticeListSuccess calls it from the read flag.
     */
    public void toggleMsgDot(boolean hasNewMsg) {
        if (hasNewMsg) {
            dot.setVisibility(View.VISIBLE);
        } else {
            dot.setVisibility(View.GONE);
        }
    }



    /**
     * Removes earlier dots first. For a null, empty or one-item list, the indicator is hidden and
     * no listener is set.
     */
    private void initIndicator(List<Integer> list){
        layoutIndicator.removeAllViews();
        if (list==null||list.size()<=1){
            layoutIndicator.setVisibility(View.GONE);
            return;
        }else {
            layoutIndicator.setVisibility(View.VISIBLE);
        }
        final List<ImageView> points=new ArrayList<>();
        // Adds one white dot per image, each with a 3 dp right margin. No dot is blue until the
        // first page-selected event.
        for (int i=0;i< ListUtils.getSize(list);i++){
            final ImageView iv=new ImageView(mActivity);
            LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.rightMargin= UIUtils.dpToPx(getResources(),3);
            iv.setImageResource(R.drawable.shape_dot_white);
            iv.setLayoutParams(param);
            layoutIndicator.addView(iv);
            points.add(iv);
        }
        // 滚动时改变选中位置
        bannerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                if (layoutIndicator!=null){
                    // Child count and points have the same size, because both are filled in the
                    // same loop after removeAllViews.
                    for (int i=0;i<layoutIndicator.getChildCount();i++){
                        if (i==position){
                            points.get(i).setImageResource(R.drawable.shape_dot_blue);
                        }else {
                            points.get(i).setImageResource(R.drawable.shape_dot_white);
                        }
                    }
                    layoutIndicator.invalidate();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }



    //权限变更
    private IsBusilinesShowModel busilinesShowModel;

    private IsBusilinessShowPresenter busilinessShowPresenter;

    @Override
    public void showLoading() {
        // Clears the globally held permission model. Other readers of AppConfig see none until a
        // success with non-empty data stores one again.
        AppConfig.getInstance().setIsBusilinesShowModel(null);
    }

    @Override
    public void getIsBusilinessShowSuccess(IsBusilinesShowModel model) {
        // Kept locally even when its data is empty. The global copy is stored only for non-empty
        // data.
        busilinesShowModel = model;
        if(model.getData() != null && model.getData().size() > 0) {
            AppConfig.getInstance().setIsBusilinesShowModel(model);
            // Each tile's text, icon and container are enabled when canUse passes for any one of
            // that tile's codes. The container copies the text view's state.
            tvPlaneTicket.setEnabled(model.canUse(model.getData(),"1")||model.canUse(model.getData(),"10"));
            tvHotel.setEnabled(model.canUse(model.getData(),"3")||model.canUse(model.getData(),"7"));
            tvTrainTicket.setEnabled(model.canUse(model.getData(),"2"));
            tvJiesongji.setEnabled(model.canUse(model.getData(),"501")||model.canUse(model.getData(),"502")||model.canUse(model.getData(),"503"));
            tvTravel.setEnabled(model.canUse(model.getData(),"9"));
            tvVip.setEnabled(model.canUse(model.getData(),"4"));
            tvHuiyi.setEnabled(model.canUse(model.getData(),"8"));
            tvAss.setEnabled(model.canUse(model.getData(),"6"));
            ivPlaneTicket.setEnabled(model.canUse(model.getData(),"1")||model.canUse(model.getData(),"10"));
            ivHotel.setEnabled(model.canUse(model.getData(),"3")||model.canUse(model.getData(),"7"));
            ivTrainTicket.setEnabled(model.canUse(model.getData(),"2"));
            ivJiesongji.setEnabled(model.canUse(model.getData(),"501")||model.canUse(model.getData(),"502")||model.canUse(model.getData(),"503"));
            ivTravel.setEnabled(model.canUse(model.getData(),"9"));
            ivVip.setEnabled(model.canUse(model.getData(),"4"));
            ivHuiyi.setEnabled(model.canUse(model.getData(),"8"));
            ivAss.setEnabled(model.canUse(model.getData(),"6"));
            lyPlaneTicket.setEnabled(tvPlaneTicket.isEnabled());
            lyHotel.setEnabled(tvHotel.isEnabled());
            lyTrainTicket.setEnabled(tvTrainTicket.isEnabled());
            lyJiesongji.setEnabled(tvJiesongji.isEnabled());
            lyTravel.setEnabled(tvTravel.isEnabled());
            lyVip.setEnabled(tvVip.isEnabled());
            lyHuiyi.setEnabled(tvHuiyi.isEnabled());
            lyAss.setEnabled(tvAss.isEnabled());
        }else {
            // With no permission entries, every tile is enabled.
            tvPlaneTicket.setEnabled(true);
            tvHotel.setEnabled(true);
            tvTrainTicket.setEnabled(true);
            tvJiesongji.setEnabled(true);
            tvTravel.setEnabled(true);
            tvVip.setEnabled(true);
            tvHuiyi.setEnabled(true);
            tvAss.setEnabled(true);
            ivPlaneTicket.setEnabled(true);
            ivHotel.setEnabled(true);
            ivTrainTicket.setEnabled(true);
            ivJiesongji.setEnabled(true);
            ivTravel.setEnabled(true);
            ivVip.setEnabled(true);
            ivHuiyi.setEnabled(true);
            ivAss.setEnabled(true);
            lyPlaneTicket.setEnabled(true);
            lyHotel.setEnabled(true);
            lyTrainTicket.setEnabled(true);
            lyJiesongji.setEnabled(true);
            lyTravel.setEnabled(true);
            lyVip.setEnabled(true);
            lyHuiyi.setEnabled(true);
            lyAss.setEnabled(true);
        }
    }

    @Override
    public void getIsBusilinessShowFailed(String msg) {
        // A failed permission request leaves every tile enabled, the same as an empty result.
        tvPlaneTicket.setEnabled(true);
        tvHotel.setEnabled(true);
        tvTrainTicket.setEnabled(true);
        tvJiesongji.setEnabled(true);
        tvTravel.setEnabled(true);
        tvVip.setEnabled(true);
        tvHuiyi.setEnabled(true);
        tvAss.setEnabled(true);
        ivPlaneTicket.setEnabled(true);
        ivHotel.setEnabled(true);
        ivTrainTicket.setEnabled(true);
        ivJiesongji.setEnabled(true);
        ivTravel.setEnabled(true);
        ivVip.setEnabled(true);
        ivHuiyi.setEnabled(true);
        ivAss.setEnabled(true);
        lyPlaneTicket.setEnabled(true);
        lyHotel.setEnabled(true);
        lyTrainTicket.setEnabled(true);
        lyJiesongji.setEnabled(true);
        lyTravel.setEnabled(true);
        lyVip.setEnabled(true);
        lyHuiyi.setEnabled(true);
        lyAss.setEnabled(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the enterprise-source presenter created by the last travel-tile tap, if there
        // was one.
        if (checkEnterpriseSourcePresenter!=null)
            checkEnterpriseSourcePresenter.detachView();
    }

    /**
     * Text, icon and container for each service tile. The permission callbacks enable and disable
     * each set together.
     */
    @BindView(R.id.tv_plane_ticket)TextView tvPlaneTicket;
    @BindView(R.id.tv_hotel) TextView tvHotel;
    @BindView(R.id.tv_train_ticket) TextView tvTrainTicket;
    @BindView(R.id.tv_jiesongji) TextView tvJiesongji;
    @BindView(R.id.tv_travel) TextView tvTravel;
    @BindView(R.id.tv_vip) TextView tvVip;
    @BindView(R.id.tv_huiyi) TextView tvHuiyi;
    @BindView(R.id.tv_ass) TextView tvAss;

    @BindView(R.id.iv_plane_ticket)ImageView ivPlaneTicket;
    @BindView(R.id.iv_hotel) ImageView ivHotel;
    @BindView(R.id.iv_train_ticket) ImageView ivTrainTicket;
    @BindView(R.id.iv_jiesongji) ImageView ivJiesongji;
    @BindView(R.id.iv_travel) ImageView ivTravel;
    @BindView(R.id.iv_vip) ImageView ivVip;
    @BindView(R.id.iv_huiyi) ImageView ivHuiyi;
    @BindView(R.id.iv_ass) ImageView ivAss;

    @BindView(R.id.ly_plane_ticket)LinearLayout lyPlaneTicket;
    @BindView(R.id.ly_hotel) LinearLayout lyHotel;
    @BindView(R.id.ly_train_ticket) LinearLayout lyTrainTicket;
    @BindView(R.id.ly_jiesongji) LinearLayout lyJiesongji;
    @BindView(R.id.ly_travel) LinearLayout lyTravel;
    @BindView(R.id.ly_vip) LinearLayout lyVip;
    @BindView(R.id.ly_huiyi) LinearLayout lyHuiyi;
    @BindView(R.id.ly_ass) LinearLayout lyAss;

    @OnClick({R.id.iv_msg_index, R.id.layout_flight_dynamics, R.id.layout_online_checkin, R.id.ll_epidemic_prevention,
            R.id.ly_plane_ticket, R.id.ly_hotel, R.id.ly_train_ticket, R.id.ly_jiesongji, R.id.ly_travel,
            R.id.ly_vip, R.id.ly_huiyi, R.id.ly_ass,
            R.id.travel_1_rl, R.id.travel_2_rl, R.id.travel_3_rl,
            R.id.tv_location, R.id.ly_extended_training})
    @ClickJudge
    public void onViewClicked(View view) {
        // One bundle is shared by the branches. Only the city picker fills it, and the car and VIP
        // screens receive it empty.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_msg_index:
                startActivity(new Intent(mActivity, NoticeListActivity.class), null);
                break;
            case R.id.tv_location:
                // The picker returns through onActivityResult under REQUEST_CODE.
                bundle.putInt("city_type",5);
                startActivityForResult(AirCityAty.class,bundle,REQUEST_CODE);
                break;
            case R.id.layout_online_checkin:
                AirServiceAty.jumpToMe(mActivity, true, 2);
                break;
            case R.id.layout_flight_dynamics:
                AirServiceAty.jumpToMe(mActivity, true, 1);
                break;
            case R.id.ll_epidemic_prevention:
                startActivity(EpidemicPreventionActivity.class,null);
                break;
            case R.id.ly_ass:
                startActivity(AssMainActivity.class, null);
                break;
            case R.id.ly_extended_training:
                CustomerActionOrderAty.toWriteCustomerExpandIntent(requireContext());
                break;
            case R.id.ly_hotel:
                startActivity(HotelQueryAty.class,null);
                break;
            case R.id.ly_huiyi:
                CustomerActionOrderAty.toWriteCustomerTrailIntent(requireContext(),CustomerTailorFragment.getTYPE_METTING());
                break;
            case R.id.ly_jiesongji:
                // With no permission model, a generic retry toast appears. A code other than 1, or
                // null data, shows the model's own message. Otherwise "501" or "503" opens
                // ChooseCarWayAty before "502" is checked, and if none of the three passes,
                // nothing happens.
                if(busilinesShowModel != null) {
                    if(busilinesShowModel.getCode() == 1 && busilinesShowModel.getData() != null) {
                        if(busilinesShowModel.canUse(busilinesShowModel.getData(),"501")||
                                busilinesShowModel.canUse(busilinesShowModel.getData(),"503")) {
                            startActivity(ChooseCarWayAty.class, null);
                        }else if(busilinesShowModel.canUse(busilinesShowModel.getData(),"502")){
                            startActivity(CarIndexActivity.class, bundle);
                        }

                    }else ToastUtil.show(mActivity.getApplicationContext(),busilinesShowModel.getMsg());
                }else ToastUtil.show(mActivity.getApplicationContext(),"服务器异常，请稍后再试");

                break;
            case R.id.ly_plane_ticket:
                AirServiceAty.jumpToMe(mActivity, false, 0);
                break;
            case R.id.ly_train_ticket:
                startActivity(TrainQueryAty.class, null);
                break;
            case R.id.ly_travel:
                CustomerActionOrderAty.toWriteCustomerTrailIntent(requireContext(),CustomerTailorFragment.getTYPE_TRAVEL());
                break;

            case R.id.ly_vip:
                startActivity(VipAty.class, bundle);
                break;
            case R.id.travel_1_rl:
                // The previous presenter is detached before a new one is made, so only the latest
                // check reports back. Its result arrives in getCheckEnterpriseSuccess or
                // getCheckEnterpriseFail.
                if (checkEnterpriseSourcePresenter!=null)
                    checkEnterpriseSourcePresenter.detachView();
                checkEnterpriseSourcePresenter = new CheckEnterpriseSourcePresenter(this);
                checkEnterpriseSourcePresenter.checkEnterpriseSource(1);
                break;
            case R.id.travel_2_rl:
                startActivity(MyTripAty.class, null);
                break;
            case R.id.travel_3_rl:
                startActivity(MyApprovalAty.class,null);
                break;
        }
    }
}
