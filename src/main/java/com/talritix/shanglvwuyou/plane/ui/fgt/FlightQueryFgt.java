/*
 * Hosts a flight search screen with two child fragments, switched by two radio buttons, and makes
 * sure city and airline lists are in the local database before showing them. If all three cached
 * lists already have rows, the children are shown at once and the caches are refreshed quietly in
 * the background; otherwise a loading view waits for three zipped network requests, and the
 * children are created only when all three lists are stored. Each child's search callback returns
 * animators that include sliding the top bar off screen, and the left child's callback also
 * includes the host activity's animators. A travel-standard popup fetches its data once and caches
 * it in AppDataConfig. onDestroyView cancels every outstanding request.
 */
package com.talritix.shanglvwuyou.plane.ui.fgt;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.AirCityModel;
import com.talritix.basiclib.database.model.AirCompanyListModel;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPopHelper;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPresenter;
import com.talritix.shanglvwuyou.common.beyond.view.MyStandardView;
import com.talritix.shanglvwuyou.common.global.AppDataConfig;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.fgt.BaseFragment;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;
import com.talritix.shanglvwuyou.plane.persenter.OnClickSearch;
import com.talritix.shanglvwuyou.plane.ui.aty.AirServiceAty;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class FlightQueryFgt extends BaseFragment {

    /**
     * The checked radio button decides which child is visible; rbtLeft is also re-checked when a
     * switch to the right tab is refused.
     */
    @BindView(R.id.rbt_left)
    RadioButton rbtLeft;
    @BindView(R.id.rbt_right)
    RadioButton rbtRight;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.ly_top)
    View ly_top;
    /**
     * Opens the travel-standard popup; it is visible only while the left tab is shown.
     */
    @BindView(R.id.tv_travel)
    TextView tvTravel;
    /**
     * Reassigned every time it is used, because initFragment and each click begin a new
     * transaction.
     */
    private FragmentTransaction fragmentTransaction;
    private FlightOneFgt flightOneFgt;
    private FlightTwoFgt flightTwoFgt;
    /**
     * Set in onAttach only when the host is an AirServiceAty, so it can stay null; several paths
     * check for that before using it.
     */
    private AirServiceAty mActivity;
    /**
     * The host context cast to OnClickSearch; the left child's search callback delegates to it.
     */
    private OnClickSearch onClickSearch;
    /**
     * subscribe1 to subscribe3 are the background cache refreshes and subscribe is the zipped
     * first load; all four are cancelled in onDestroyView.
     */
    private Subscription subscribe1, subscribe2, subscribe3, subscribe;
    /**
     * Created on the first travel-standard query and reused by later queries.
     */
    private MyStandardPresenter subscribe4;

    public FlightQueryFgt() {
    }


    @Override
    protected int getLayout() {
        return R.layout.flight_query_layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top margin is the status bar height plus 10dp, so the bar sits below the status bar;
        // for example a 24px status bar plus 10dp at density 3 (30px) gives 54px. The cast
        // requires the parent of ly_top to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ly_top.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(mActivity) + ScreenUtils.dpToPx(getResources(), 10);
        ly_top.setLayoutParams(layoutParams);
        initCabinAndCityData();
        // Retry from the error view runs the same load again, including the cached-or-network
        // choice.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCabinAndCityData();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AirServiceAty) {
            mActivity = (AirServiceAty) context;
        }
        if (context instanceof OnClickSearch) {
            onClickSearch = (OnClickSearch) context;
        }
    }

    /**
     * Passed to showBottom after the children are added; initFragment resets it to true because
     * the left tab is shown first.
     */
    private boolean isBottomShow = true;

    /**
     * Creates both children, wires their search callbacks and adds them under tags "1" and "2",
     * with only the left one visible.
     */
    private void initFragment() {
        flightOneFgt = new FlightOneFgt();
        flightTwoFgt = new FlightTwoFgt();
        flightOneFgt.setOnClickSearch(new OnClickSearch() {
            @Override
            public Collection<Animator> onClickSearch() {
                // Takes the host's animator collection and appends the top-bar slide, so both play
                // together; the host's returned collection must accept add.
                Collection<Animator> atyAnim = FlightQueryFgt.this.onClickSearch.onClickSearch();
                ObjectAnimator objectAnimator = getObjectAnimator();
                atyAnim.add(objectAnimator);
                return atyAnim;
            }
        });
        flightTwoFgt.setOnClickSearch(new OnClickSearch() {
            @Override
            public Collection<Animator> onClickSearch() {
                // The right tab slides only the top bar, so it builds a new list holding that one
                // animator.
                ObjectAnimator objectAnimator = getObjectAnimator();
                ArrayList<Animator> objectAnimators = new ArrayList<>();
                objectAnimators.add(objectAnimator);
                return objectAnimators;
            }
        });
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Children left under the same tags by an earlier call, such as a retry or a restored
        // state, are removed first so duplicates do not stack in R.id.fragment.
        for (String tag : new String[]{"1", "2"}) {
            Fragment oldFragment = getChildFragmentManager().findFragmentByTag(tag);
            if (oldFragment != null) {
                fragmentTransaction.remove(oldFragment);
            }
        }
        fragmentTransaction.add(R.id.fragment, flightOneFgt, "1");
        fragmentTransaction.add(R.id.fragment, flightTwoFgt, "2");
        isBottomShow = true;
        // Hiding the right child and showing the left one matches rbtLeft being the starting tab.
        fragmentTransaction.hide(flightTwoFgt);
        fragmentTransaction.show(flightOneFgt);
        // Allowing state loss lets this run from an async network callback even after the state
        // has been saved, at the cost that the change may be dropped on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Does the same as the left child's callback but goes through mActivity; it returns null
     * before attach or when the host is not an AirServiceAty, so callers must handle null.
     */
    public Collection<Animator> getAnimCol() {
        if (mActivity == null) {
            return null;
        }
        Collection<Animator> atyAnim = mActivity.onClickSearch();
        ObjectAnimator objectAnimator = getObjectAnimator();
        atyAnim.add(objectAnimator);
        return atyAnim;

    }

    @NotNull
    private ObjectAnimator getObjectAnimator() {
        // Slides the bar from 0 up by its height plus the same status-bar-plus-10dp offset used
        // for its margin, so it leaves the screen completely; for example 120 + 24 + 30 gives a
        // target of -174px. The height is read at call time, so the view must already be laid out.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ly_top, View.TRANSLATION_Y, 0, -(ly_top.getHeight() + ScreenUtils.getStatusBarHeight(mActivity) + ScreenUtils.dpToPx(getResources(), 10)));
        objectAnimator.setDuration(800);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        return objectAnimator;
    }


    public void resetViewLocation() {
        // Undoes the slide from getObjectAnimator; call it only after initFragment, because both
        // children are used without a null check.
        ly_top.setTranslationY(0);
        flightOneFgt.resetViewLocation();
        flightTwoFgt.resetViewLocation();
    }


    @OnClick({R.id.iv_back, R.id.rbt_left, R.id.rbt_right, R.id.tv_travel})
    @ClickJudge
    public void onClick(View v) {
        // A transaction is begun on each click, but only the two tab branches commit it.
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.rbt_left:
                // The children exist only after the data has loaded, so before then a tab click is
                // ignored.
                if (flightOneFgt == null || flightTwoFgt == null) {
                    break;
                }
                tvTravel.setVisibility(View.VISIBLE);
                fragmentTransaction.hide(flightTwoFgt);
                fragmentTransaction.show(flightOneFgt);
                fragmentTransaction.commit();
                if (mActivity != null) {
                    mActivity.showBottom(true);
                }
                break;
            case R.id.rbt_right:
                // When the business-display config is present and its "10" entry is not 1, the
                // right tab is refused: its message is shown, the left tab is re-checked, and
                // return skips the switch. When the config is null, the switch is allowed.
                if (AppConfig.getInstance().getIsBusilinesShowModel() != null
                        && AppConfig.getInstance().getIsBusilinesShowModel().getData().get("10") != 1) {
                    ToastUtil.show(mActivity, AppConfig.getInstance().getIsBusilinesShowModel().getMsg());
                    rbtLeft.setChecked(true);
                    tvTravel.setVisibility(View.VISIBLE);
                    return;
                }
                if (flightOneFgt == null || flightTwoFgt == null) {
                    break;
                }
                // INVISIBLE rather than GONE keeps the header layout from shifting between tabs.
                tvTravel.setVisibility(View.INVISIBLE);
                fragmentTransaction.hide(flightOneFgt);
                fragmentTransaction.show(flightTwoFgt);
                fragmentTransaction.commit();
                if (mActivity != null) {
                    mActivity.showBottom(false);
                }
                break;

            case R.id.tv_travel:
                // The travel-standard popup opens only from the left tab.
                if (!rbtLeft.isChecked()) {
                    return;

                }
                queryFlightStandard();
                break;
        }
    }

    /**
     * Uses the cached TravelModel when there is one; otherwise it queries through the single
     * presenter, cancelling any pending request first so only one is in flight.
     */
    private void queryFlightStandard() {
        if (AppDataConfig.getInstance().getTravelModel() == null) {
            if (subscribe4 == null) {
                subscribe4 = new MyStandardPresenter(new MyStandardView() {
                    @Override
                    public void onGetMyStandard() {
                        // The loading dialog is shown when the request starts and dismissed on
                        // both success and failure.
                        getBaseLoadDialog().show();
                    }

                    @Override
                    public void onGetMyStandardSucc(TravelModel travelModel) {
                        getBaseLoadDialog().dismiss();
                        // Caching the model means later taps open the popup without a network
                        // call.
                        AppDataConfig.getInstance().setTravelModel(travelModel);
                        initPopUpWindow();
                    }

                    @Override
                    public void onGetMyStandardFail(String msg) {
                        getBaseLoadDialog().dismiss();
                        ToastUtil.show(mActivity, "服务器异常，请稍后再试");
                    }
                });
            } else {
                subscribe4.onUnsubscribe();
            }
            subscribe4.getMyStandard();
        } else {
            initPopUpWindow();
        }


    }

    private void initPopUpWindow() {
        TravelModel travelModel = AppDataConfig.getInstance().getTravelModel();
        // A new full-screen-width, MATCH_PARENT-height window is built on each call from the popup
        // view for type 1; its close icon dismisses it.
        final ViewGroup popView = MyStandardPopHelper.getPopView(mActivity, 1, travelModel);
        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(mActivity, popView).height(FrameLayout.LayoutParams.MATCH_PARENT).width(ScreenUtils.getScreenWidth(mActivity)).create();
        commonPopupWindow.show();
        popView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });
    }

    /*获取城市及航司列表*/
    private void initCabinAndCityData() {
        // Takes the cached path only when all three database lists are non-empty; if even one is
        // empty, the blocking network path below runs.
        if (!ListUtils.isEmpty(DbManager.getInstance().getAirCityListForApply())
                && !ListUtils.isEmpty(DbManager.getInstance().getItnAirCityList())
                && !ListUtils.isEmpty(DbManager.getInstance().getAirCompanyList())) {
            // Background refresh: results are handled on an IO thread and errors are ignored, so a
            // failed refresh keeps the old cache, and the UI at the end of this branch does not
            // wait for it.
            subscribe1 = RetrofitHelper.create(ApiStores.API_CITY, ApiStores.class).getApplyDomesticAirCitys()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<BaseCityModel>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(BaseCityModel airCityModel) {
                            // Only responses with code 1 and a non-empty city list replace the
                            // stored rows.
                            if (airCityModel.getCode() == 1) {
                                if (!ListUtils.isEmpty(airCityModel.getAllCitys())) {
                                    List<BaseCityModel.DataBean.ABean> airList = new ArrayList<>();
                                    for (BaseCityModel.DataBean.ABean aBean : airCityModel.getAllCitys()) {
                                        airList.add(aBean);
                                    }
                                    //插入城市数据
                                    DbManager.getInstance().clearAndAddAirCityListForApply(airList);
                                }
                            }
                        }
                    });
            subscribe2 = RetrofitHelper.create(ApiStores.API_MODEL_TYPE, ApiStores.class).queryFlightCityList(2, 1)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<AirCityModel>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(AirCityModel airCityModel) {
                            if (airCityModel.getCode() == 1) {
                                // Hot cities are added to the same list with hot set to 2 before
                                // the table is replaced; for example 300 cities plus 10 hot ones
                                // store 310 rows, 10 of them flagged 2.
                                if (airCityModel.getCityInfos() != null && airCityModel.getAllCitys().size() != 0) {
                                    List<AirCityModel.CityInfosBean.ABean> itnAirList = airCityModel.getAllCitys();
                                    for (AirCityModel.CityInfosBean.ABean aBean : airCityModel.getHotCityInfis()) {
                                        aBean.setHot(2);
                                        itnAirList.add(aBean);
                                    }
                                    //插入城市数据
                                    DbManager.getInstance().clearAndAddItnCityList(itnAirList);
                                }
                            }
                        }
                    });
            // The carrier query sends a signed, otherwise empty parameter map.
            subscribe3 = RetrofitHelper.create(ApiStores.API_SERVER_URL_PlANE, ApiStores.class).queryCarrierInfo(BasePresenter.sign(new HashMap<String, Object>(2)))
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<AirCompanyListModel>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(AirCompanyListModel airCompanyListModel) {
                            if (airCompanyListModel.getCode() == 1) {
                                // An empty or null carrier list leaves the stored airlines
                                // unchanged.
                                if (airCompanyListModel.getCarrierInfo() != null && airCompanyListModel.getCarrierInfo().size() != 0) {
                                    //插入航司数据
                                    List<AirCompanyListModel.CarrierInfoBean> carrierInfo = airCompanyListModel.getCarrierInfo();
                                    DbManager.getInstance().clearAndAddAirCompanyList(carrierInfo);
                                }
                            }
                        }
                    });
            // The children are shown straight away from the cached data while the refreshes above
            // run.
            initFragment();
            if (mActivity != null && mActivity instanceof AirServiceAty) {
                mActivity.showBottom(isBottomShow);
            }
        } else {

            // First load or incomplete cache: the content stays behind the loading view until all
            // three lists are stored.
            multiplestatusview.showLoading();
            //国内城市列表（申请使用）
            Observable<BaseCityModel> airCityModelObservable = RetrofitHelper.create(ApiStores.API_CITY, ApiStores.class).getApplyDomesticAirCitys()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
            Observable<AirCityModel> itnAirCityModelObservable = RetrofitHelper.create(ApiStores.API_MODEL_TYPE, ApiStores.class).queryFlightCityList(2, 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
            //航司列表
            Observable<AirCompanyListModel> airCompanyModelObservable = RetrofitHelper.create(ApiStores.API_SERVER_URL_PlANE, ApiStores.class).queryCarrierInfo(BasePresenter.sign(new HashMap<String, Object>(2)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
            // zip emits once, after all three requests have answered; if any request fails,
            // onError shows the error view and retry starts again.
            subscribe = Observable.zip(airCityModelObservable, itnAirCityModelObservable, airCompanyModelObservable, new Func3<BaseCityModel, AirCityModel, AirCompanyListModel, Boolean>() {
                @Override
                public Boolean call(BaseCityModel airCityModel, AirCityModel itnAirCityModel, AirCompanyListModel airCompanyListModel) {
                    boolean isSaved = false;
                    // Every response must have code 1; otherwise isSaved stays false and the error
                    // view is shown.
                    if (airCityModel.getCode() == 1 && itnAirCityModel.getCode() == 1 && airCompanyListModel.getCode() == 1) {
                        boolean isCitySaved = false, isItnCitySaved = false, isCompanySaved = false;
                        if (!ListUtils.isEmpty(airCityModel.getAllCitys())) {
                            isCitySaved = DbManager.getInstance().clearAndAddAirCityListForApply(airCityModel.getAllCitys());
                        }
                        if (!ListUtils.isEmpty(itnAirCityModel.getAllCitys())) {
                            List<AirCityModel.CityInfosBean.ABean> aBeanList = itnAirCityModel.getAllCitys();
                            for (AirCityModel.CityInfosBean.ABean aBean : itnAirCityModel.getHotCityInfis()) {
                                aBean.setHot(2);
                                aBeanList.add(aBean);
                            }
                            isItnCitySaved = DbManager.getInstance().clearAndAddItnCityList(aBeanList);
                        }
                        if (!ListUtils.isEmpty(airCompanyListModel.getCarrierInfo())) {
                            isCompanySaved = DbManager.getInstance().clearAndAddAirCompanyList(airCompanyListModel.getCarrierInfo());
                        }
                        // All three writes must succeed, and an empty list leaves its flag false;
                        // for example stored cities with an empty carrier list give false and the
                        // error view.
                        isSaved = isCitySaved && isItnCitySaved && isCompanySaved;
                    }
                    return isSaved;
                }
            }).observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The view is checked for null because the request can finish after
                            // the layout is gone.
                            if (multiplestatusview != null) {
                                multiplestatusview.showError();
                            }
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // On success the children are created, the bottom area is synced, and
                            // the activity reloads its airline data, which was just replaced,
                            // before the content is shown.
                            if (aBoolean) {
                                initFragment();
                                if (mActivity != null && mActivity instanceof AirServiceAty) {
                                    mActivity.showBottom(isBottomShow);
                                    mActivity.updateAirCompanyData();
                                }
                                multiplestatusview.showContent();
                            } else {
                                multiplestatusview.showError();
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling every request before super.onDestroyView stops late callbacks from touching
        // views that no longer exist; the presenter cancels its own request through onUnsubscribe.
        if (subscribe1 != null && !subscribe1.isUnsubscribed()) {
            subscribe1.unsubscribe();
        }
        if (subscribe2 != null && !subscribe2.isUnsubscribed()) {
            subscribe2.unsubscribe();
        }
        if (subscribe3 != null && !subscribe3.isUnsubscribed()) {
            subscribe3.unsubscribe();
        }
        if (subscribe4 != null) {
            subscribe4.onUnsubscribe();
        }
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDestroyView();
    }
}
