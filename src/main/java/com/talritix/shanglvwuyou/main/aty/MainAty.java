/*
 * Hosts the app's four-tab home screen. A ViewPager with swiping turned off holds four fragments,
 * and setIndexSelected keeps the visible page and the checked radio button in step. Each onResume
 * starts a local unread-message count and three network requests. Their results go into SharedUtil
 * preferences and into the index and work fragments. The unread-plus-pending-approval total,
 * capped at 99, drives the launcher badge. EventBus delivers location and push events while the
 * activity is registered. A one-time guide overlay appears after the index fragment first starts.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.jaeger.library.StatusBarUtil;
import com.luojilab.router.facade.annotation.RouteNode;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.BasicDataConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.badgenumber.BadgeNumberManager;
import com.talritix.basiclib.badgenumber.BadgeNumberManagerXiaoMi;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.JPushMsgModel;
import com.talritix.basiclib.util.ScreenAutoUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.global.MyApplicationLike;
import com.talritix.shanglvwuyou.common.jpush.aty.MsgDetailAty;
import com.talritix.shanglvwuyou.common.jpush.model.EventJPushModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.guide.GuideFragment;
import com.talritix.shanglvwuyou.main.fgt.IndexFgt;
import com.talritix.shanglvwuyou.main.fgt.MineFgt;
import com.talritix.shanglvwuyou.main.fgt.OnLineFgt;
import com.talritix.shanglvwuyou.main.fgt.WorkFragment;
import com.talritix.shanglvwuyou.main.model.BooleanEvent;
import com.talritix.shanglvwuyou.main.model.response.CompanyConfigurationModel;
import com.talritix.shanglvwuyou.others.mine.model.AppMenuModel;
import com.talritix.shanglvwuyou.ui.custumview.ScrollViewPager;
import com.talritix.shanglvwuyou.work.model.resp.WaitMeApprovalNumberModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouteNode(path = "/MainAty", desc = "首页")
public class MainAty extends BaseActivity {

    /**
     * Pager whose page index is the tab index: 0 index, 1 work, 2 mine, 3 online service.
     */
    @BindView(R.id.framelayout)
    ScrollViewPager scrollViewPager;

    @BindView(R.id.rdn_index)
    RadioButton rdnIndex;
    @BindView(R.id.rdn_work)
    RadioButton rdnWork;
    @BindView(R.id.rdn_mine)
    RadioButton rdnMine;
    @BindView(R.id.rdn_online_service)
    RadioButton rdnOnlineService;

    /**
     * Tab fragments. After recreation they are looked up in the FragmentManager rather than built
     * again, and their order in mFragmentList fixes the tab indices.
     */
    private IndexFgt indexFgt;
    private WorkFragment workFragment;
    private MineFgt mineFgt;
    private OnLineFgt onLineFgt;
    /**
     * Time in ms of the last back press that showed the exit hint. Starting at 0 means the first
     * press always shows the hint.
     */
    private long exitTime = 0;

    /**
     * Company settings from getApplyConfiguration, also written to preferences under the same
     * names.
     */
    private int applyRelationType;
    private int applyPriceApportion;
    private int overStandardSelfPayAll;

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Page shown on creation. It comes from the saved state, otherwise it is 0, the index tab.
     */
    private int position = 0;
    /**
     * Extra key read in onNewIntent whose int value is the page index to select.
     */
    public static String KEY_POSITION = "selected_position";
    private Subscription observable;

    @Override
    public boolean agentFgt() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedUtil.putString(this, "test", "0AB0B28DC41BFF8D0D9E3B40C2F81039");
        EventBus.getDefault().register(this);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation, the old fragments are found by the tags saved in onSaveInstanceState.
        // The fields then refer to the instances the FragmentManager restores, not to new ones
        // that would never be shown.
        if (null != savedInstanceState) {
            String indexTag = savedInstanceState.getString("indexTag");
            String workTag = savedInstanceState.getString("workTag");
            String mineTag = savedInstanceState.getString("mineTag");
            String onLineTag = savedInstanceState.getString("onLineTag");
            position = savedInstanceState.getInt("IndexSelected");
            indexFgt = (IndexFgt) fm.findFragmentByTag(indexTag);
            workFragment = (WorkFragment) fm.findFragmentByTag(workTag);
            onLineFgt = (OnLineFgt) fm.findFragmentByTag(onLineTag);
            mineFgt = (MineFgt) fm.findFragmentByTag(mineTag);
        }
        // A missing tag, as on a first launch, leaves the field null, so a new instance is made
        // here.
        if (null == indexFgt) {
            indexFgt = new IndexFgt();
        }
        if (null == workFragment) {
            workFragment = new WorkFragment();
        }
        if (null == mineFgt) {
            mineFgt = new MineFgt();
        }
        if (null == onLineFgt) {
            onLineFgt = new OnLineFgt();
        }
        mFragmentList.add(indexFgt);
        mFragmentList.add(workFragment);
        mFragmentList.add(mineFgt);
        mFragmentList.add(onLineFgt);
        // With swiping off, pages change only through setIndexSelected: from the buttons,
        // onNewIntent or this listener.
        scrollViewPager.setScrollAble(false);
        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the buttons in step with any page change, including the setCurrentItem
                // call below. setIndexSelected calls setCurrentItem on the page already current,
                // which does not fire this callback again, so there is no loop.
                setIndexSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        scrollViewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        // A limit of 4 with four pages keeps every fragment alive, so switching tabs never
        // destroys the views that the refresh calls update.
        scrollViewPager.setOffscreenPageLimit(4);
        scrollViewPager.setCurrentItem(position);
        dealJPushMsg();

        // Only on a fresh start. Once the index fragment reaches ON_START, the guide is scheduled
        // 300 ms later, and the observer removes itself so this runs once.
        if (null == savedInstanceState) {
            indexFgt.getLifecycle().addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onStart() {
                    rdnIndex.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showGuideView();
                        }
                    }, 300);
                    indexFgt.getLifecycle().removeObserver(this);
                }
            });
        }
    }

    private GuideFragment guideFragment;

    /**
     * The IS_SHOW_GUIDE preference defaults to true and is cleared right after showing, so the
     * guide appears once while the preference stays. The isAdded check also blocks a second
     * overlay. Markers are two index-fragment views plus the work and mine buttons.
     */
    private void showGuideView() {
        if (SharedUtil.getBoolean(this, "IS_SHOW_GUIDE", true)) {
            if (guideFragment == null || !guideFragment.isAdded()) {
                guideFragment = new GuideFragment.Builder()
                        .marker1(indexFgt.travelContentView)
                        .marker2(indexFgt.applyContentView)
                        .marker3(rdnWork)
                        .marker4(rdnMine)
                        .show(this);
                SharedUtil.putBoolean(this, "IS_SHOW_GUIDE", false);
            }
        }
    }

    /**
     * If a notification click was recorded and BasicDataConfig holds a message model, opens
     * MsgDetailAty for it and clears the flag. With no model, the flag stays set and is checked
     * again on the next creation.
     */
    private void dealJPushMsg() {
        if (SharedUtil.getBoolean(getApplicationContext(), SharedUtil.KEY_CLICK_MSG, false)) {
            JPushMsgModel msgModel = BasicDataConfig.getInstance().getjPushMsgModel();
            if (msgModel != null) {
                Intent intent = new Intent(MainAty.this, MsgDetailAty.class);
                intent.putExtra(MsgDetailAty.getKEY_MSG(), msgModel);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                SharedUtil.putBoolean(getApplicationContext(), SharedUtil.KEY_CLICK_MSG, false);
            }
        }
    }

    /**
     * Event bus unregistration happens here and again in onDestroy if still registered. Cancelling
     * the latest message-count query happens only on this finish() path. Only the most recent
     * query subscription is held.
     */
    @Override
    public void finish() {
        super.finish();
        Log.e("LCL", "finish");
        EventBus.getDefault().unregister(this);
        if (observable != null && !observable.isUnsubscribed()) {
            observable.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Saves each fragment's FragmentManager tag and the current page under the keys onCreate reads
     * back. A null or empty tag is skipped, so onCreate builds a new instance for that tab.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (!StrUtil.isEmpty(indexFgt.getTag())) {
            outState.putString("indexTag", indexFgt.getTag());
        }
        if (!StrUtil.isEmpty(workFragment.getTag())) {
            outState.putString("workTag", workFragment.getTag());
        }
        if (!StrUtil.isEmpty(mineFgt.getTag())) {
            outState.putString("mineTag", mineFgt.getTag());
        }
        if (!StrUtil.isEmpty(onLineFgt.getTag())) {
            outState.putString("onLineTag", onLineFgt.getTag());
        }
        outState.putInt("IndexSelected", scrollViewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AMapLocation event) {
        //刷新天气
        if (null != indexFgt) {
            indexFgt.showWeatherView();
        }
    }

    /**
     * Moves the pager without animation and checks exactly one of the four buttons. Other indices
     * still reach the pager but leave the buttons as they were. Tab 1 also reapplies the
     * transparent status bar.
     */
    private void setIndexSelected(int index) {
        scrollViewPager.setCurrentItem(index, false);
        switch (index) {
            case 0:
                rdnIndex.setChecked(true);
                rdnWork.setChecked(false);
                rdnMine.setChecked(false);
                rdnOnlineService.setChecked(false);
                break;
            case 1:
                rdnIndex.setChecked(false);
                rdnWork.setChecked(true);
                rdnMine.setChecked(false);
                rdnOnlineService.setChecked(false);
                StatusBarUtil.setTransparentForImageViewInFragment(this, null);
                break;
            case 2:
                rdnIndex.setChecked(false);
                rdnWork.setChecked(false);
                rdnMine.setChecked(true);
                rdnOnlineService.setChecked(false);
                break;
            case 3:
                rdnIndex.setChecked(false);
                rdnWork.setChecked(false);
                rdnMine.setChecked(false);
                rdnOnlineService.setChecked(true);

                break;
            default:
                break;

        }
    }

    /**
     * 初始化sdk
     */
    private void initSdk() {
        KfStartHelper init = new KfStartHelper(this);
        RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST);// 设置腾讯云IP
        init.initSdkChat("YOUR_ACCESS_ID", "demo_user", "123456");
    }

    /**
     * The base loading dialog is dismissed. A key_push extra selects the work tab, and a
     * KEY_POSITION extra selects that page. When both are present, KEY_POSITION wins because it
     * runs second; for example, KEY_POSITION=2 ends on the mine tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        if (null != intent) {
            if (intent.getBooleanExtra("key_push", false)) {
                setIndexSelected(1);
            }
        }
        if (null != intent && null != intent.getExtras()) {
            if (intent.getExtras().containsKey(KEY_POSITION)) {
                setIndexSelected(intent.getIntExtra(KEY_POSITION, 0));
            }
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.aty_main;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initWindow() {
        //状态栏透明
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

    @Override
    public void setOrientation() {
        ScreenAutoUtil.setOrientation(this, ScreenAutoUtil.HEIGHT);
    }

    /**
     * Each button maps to its page index, so a tap and a page change both end in setIndexSelected.
     */
    @OnClick({R.id.rdn_index, R.id.rdn_work, R.id.rdn_mine, R.id.rdn_online_service})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rdn_index:
                setIndexSelected(0);
                break;
            case R.id.rdn_work:
                setIndexSelected(1);
                break;
            case R.id.rdn_mine:
                setIndexSelected(2);
                break;
            case R.id.rdn_online_service:
                setIndexSelected(3);
                break;
            default:
                break;

        }
    }

    /**
     * Back does nothing while the guide is attached. Otherwise a press more than 2000 ms after the
     * last hinted press shows the hint again. A press within 2000 ms moves the task to the
     * background instead of finishing. For example, presses at 0 and 1500 ms send the app back,
     * while presses at 0 and 2500 ms show the hint twice.
     */
    @Override
    public void onBackPressed() {
        if (guideFragment != null && guideFragment.isAdded()) {
            return;
        }
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.show(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A value of 3 recounts unread messages from the database, 1 shows the index red dot, and any
     * other value hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventJPushModel model) {
        if (model.getHasNewMsg() == 3) {
            queryMsgCount();
        } else if (model.getHasNewMsg() == 1) {
            indexFgt.toggleMsgDot(true);
        } else {
            indexFgt.toggleMsgDot(false);
        }
    }

    /**
     * Each return to the foreground refreshes the unread count, pending approvals, menu
     * permissions and company configuration. The four requests run independently, so their results
     * can arrive in any order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryMsgCount();
        getMyApplyNumberApi();
        getDataCommonApi();
        getApplyConfiguration();
    }

    /**
     * Fetches travel-apply settings for the stored CompanyID and copies three integers into both
     * the fields and preferences. Errors are ignored, which leaves the earlier values in place.
     */
    private void getApplyConfiguration() {
        RetrofitHelper.create(HttpConfig.API_JAVA, ApiStores.class)
                .getTravelApplyConfiguration(SharedUtil.getString(this, "CompanyID"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CompanyConfigurationModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CompanyConfigurationModel companyConfigurationModel) {
                        applyRelationType = companyConfigurationModel.getData().getApplyRelationType();
                        SharedUtil.putInt(mActivity, "applyRelationType", applyRelationType);

                        applyPriceApportion = companyConfigurationModel.getData().getApplyPriceApportion();
                        SharedUtil.putInt(mActivity, "applyPriceApportion", applyPriceApportion);

                        overStandardSelfPayAll = companyConfigurationModel.getData().getOverStandardSelfPayAll();
                        SharedUtil.putInt(mActivity, "overStandardSelfPayAll", overStandardSelfPayAll);
                    }
                });
    }

    /**
     * Fetches the menu permission list. The company-order flag is reset to false and set to true
     * only when code is 1 and some entry has KeyID 132. A BooleanEvent is then posted, and the
     * work fragment receives the whole response even when code is not 1.
     */
    public void getDataCommonApi() {
        RetrofitHelper.create(HttpConfig.API_LOGIN_JAVA, ApiStores.class)
                .getPermission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponseModel<AppMenuModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponseModel<AppMenuModel> menu) {
                        AppConfig.getInstance().setHas_companyorder(false);
                        if (menu.getCode() == 1 && menu.getData() != null) {
                            AppConfig.getInstance().setHas_companyorder(false);
                            List<AppMenuModel.MenuInfoListBean> menuInfoListBeans = menu.getData().getMenuInfoList();
                            for (int i = 0; i < menuInfoListBeans.size(); i++) {
                                if (menuInfoListBeans.get(i).getKeyID() == 132) {
                                    AppConfig.getInstance().setHas_companyorder(true);
                                    break;
                                }

                            }
                        }
                        EventBus.getDefault().post(new BooleanEvent());
                        if (workFragment != null) {
                            workFragment.refreshItem(menu);
                        }

                    }
                });
    }

    /**
     * Latest pending-approval and unread-message counts. The badge total is their sum, so each
     * query combines its new value with the other's last one.
     */
    private Integer appCount = 0;
    private Integer msgCount = 0;

    /**
     * Fetches the approvals waiting on the user identified by CompanyID and KeyID from
     * preferences. On code 1 it passes the number to both fragments and recomputes the badge
     * total. For example, 80 approvals plus 30 unread messages give 110, stored as 99.
     */
    private void getMyApplyNumberApi() {
        RetrofitHelper.create(HttpConfig.API_TRAVEL, ApiStores.class)
                .getWaitMeApprovalNumber(SharedUtil.getString(this, "CompanyID"),
                        SharedUtil.getString(this, "KeyID"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<WaitMeApprovalNumberModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WaitMeApprovalNumberModel model) {
                        if (model.getCode() == 1) {
                            MainAty.this.appCount = model.getData();
                            workFragment.refreshNumber(model.getData());
                            indexFgt.refreshNumber(model.getData());
                            int count = msgCount + appCount;
                            count = count > 99 ? 99 : count;
                            // The total is kept in preferences so that setBadgeNumber, including
                            // its delayed path, reads the current value.
                            SharedUtil.putInt(getApplicationContext(), SharedUtil.KEY_MSG_COUNT, count);
                            setBadgeNumber();
                        }
                    }
                });
    }

    /**
     * Counts unread messages in the local database on an io thread. A negative result is raised to
     * 0, then added to appCount and capped at 99. For example, -1 unread with 5 approvals stores
     * 5.
     */
    private void queryMsgCount() {
        observable = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                int count = DbManager.getInstance().getMsgNotReadCount(getApplicationContext());
                subscriber.onNext(count);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer count) {
                        count = count < 0 ? 0 : count;
                        msgCount = count;
                        count = msgCount + appCount;
                        count = count > 99 ? 99 : count;
                        SharedUtil.putInt(getApplicationContext(), SharedUtil.KEY_MSG_COUNT, count);
                        setBadgeNumber();
                    }
                });
    }

    /**
     * For most manufacturers, the stored total goes to BadgeNumberManager right away. For the one
     * manufacturer matched by name, the badge is set only when MyApplicationLike.mFinalCount is 0
     * or less, 3000 ms later, using the value stored at that moment.
     */
    private void setBadgeNumber() {
        String deviceManufacturer = android.os.Build.MANUFACTURER;
        if (!deviceManufacturer.equalsIgnoreCase("Xiaomi")) {
            BadgeNumberManager.from(this).setBadgeNumber(SharedUtil.getInt(getApplicationContext(), SharedUtil.KEY_MSG_COUNT));
        } else if (MyApplicationLike.mFinalCount <= 0) {
            rdnIndex.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BadgeNumberManagerXiaoMi.setXiaomiBadgeNumber(getApplicationContext(), SharedUtil.getInt(getApplicationContext(), SharedUtil.KEY_MSG_COUNT));
                }
            }, 3000);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Serves fragments from mFragmentList by position. FragmentPagerAdapter calls getItem only
     * when it holds no fragment under its own tag for that position, so restored fragments are
     * reused.
     */
    private class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }
}
