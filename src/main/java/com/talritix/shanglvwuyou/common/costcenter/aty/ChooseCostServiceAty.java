/*
 * Lets the user assign cost centers to each traveller on an order, either one shared choice for
 * everyone or one per person, and then moves on to payment or to the hotel order detail screen.
 * initView reads the order id, tag and pay mode from the intent extras and starts a cost-center
 * query. The presenter then drives the screen through the CostCenterView callbacks:
 * getCostCenterDataSuc sends a per-user judge request, judgeCostCenterSuc builds the commit models
 * and the picker window, choiceCostCenterSuc opens a department or cost-center picker, and
 * onActivityResult writes the pick back. Both pages work on the same user list but keep separate
 * commit models, sameCommitModel being a clone of diffCommitModel. The commit button submits the
 * model of the selected tab.
 */
package com.talritix.shanglvwuyou.common.costcenter.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talritix.basiclib.base.Constants;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.costcenter.model.RequestCommitCostChooseModel;
import com.talritix.shanglvwuyou.common.costcenter.model.RequestJudegeCostModel;
import com.talritix.shanglvwuyou.common.costcenter.model.SelectCostCenterParams;
import com.talritix.shanglvwuyou.common.costcenter.model.SelectDepartmentParams;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCommitCostModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostDataModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseJudgeCostModel;
import com.talritix.shanglvwuyou.common.costcenter.presenter.CostCenterPresenter;
import com.talritix.shanglvwuyou.common.costcenter.view.CostCenterView;
import com.talritix.shanglvwuyou.common.pay.ui.aty.PayActivity;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelOrderDetailActivity;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.work.model.request.CostcenterUser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Two-page ViewPager screen: page 0 applies one cost center to every user, page 1 lets each user
 * row pick its own. Selection state lives in the fields below and is shared by the window
 * callback, the activity-result handler and the commit methods.
 */
public class ChooseCostServiceAty extends MvpActivity<CostCenterPresenter> implements CostCenterView, View.OnClickListener {


    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;

    private PagerAdapter mAdapter;

    /**
     * Titles returned by MyPagerViewAdapter.getPageTitle. Index 0 is the same-cost-center page and
     * index 1 the per-person page, matching the order in which initViewData adds views to
     * mPagerListView.
     */
    String[] mTitle = new String[]{"使用相同成本中心", "使用不同成本中心"};

    TabLayout.Tab tabOne;
    TabLayout.Tab tabTwo;

    private SameCostCenterView sameCostCenterView;
    private DifferentCostCenterView differentCostCenterView;

    /**
     * Built in initChooseCostCenterWindow only after the judge call succeeds, and null until then,
     * which is why onClick checks it before showing it.
     */
    private ChooseCostCenterWindow chooseCostWindow;

    /**
     * Filled by initCostCenterPopData with two entries, the department kind first and the custom
     * kind second.
     */
    private List<PopuModel> popuModels = new ArrayList<>();
    private List<View> mPagerListView = new ArrayList<>();//页卡的view的集合
    private String orderId=""; //订单id
    /**
     * Business code derived from the tag extra by Constants.getBizCode. It drives changeOrderType,
     * hides the tabs for codes 7 and 8, and becomes the productType of every commit bean.
     */
    private int type; //订单类型
    public static final String KEY_IS_HOTEL = "hotel";
    /**
     * When true, the back arrow is hidden, the back key is refused with a toast, and a successful
     * commit opens HotelOrderDetailActivity instead of PayActivity.
     */
    private boolean isHotel; //是否是酒店
    /**
     * The incoming intent extras, reused as the extras for the next screen, so every incoming key
     * is passed on together with the keys added here. Null if the intent carried no extras.
     */
    private Bundle bundle;
    private String payModeID=""; //支付方案id
    private String tag="";//预定标签
    //成本中心相关
    private String chooseCostTypeId;
    /**
     * chooseCostTypeId and this name come from the SettingInfo last tapped in the cost-center
     * window. They are read again when the picker result returns in onActivityResult.
     */
    private String chooseCostTypeName;
    /**
     * Department id and name copied from the picker's result intent in onActivityResult, for both
     * pages.
     */
    private String chooseDepartmentId;
    private String chooseDepartmentName;
    /**
     * Holds one bean per user, appended in onNext in user-list order. The different page, the
     * judge results and selectDiffIndex all address beans by that position.
     */
    private RequestCommitCostChooseModel diffCommitModel = new RequestCommitCostChooseModel();
    /**
     * Replaced by a clone of diffCommitModel once the user list is built. commitSameCost returns
     * early while it has no use-cost-center list.
     */
    private RequestCommitCostChooseModel sameCommitModel = new RequestCommitCostChooseModel();

    /**
     * The full response from getCostCenterDataSuc. It is kept so judgeCostCenterSuc can build the
     * pages from it later.
     */
    private ResponseCostDataModel  dataBean;
    /**
     * The data part of the same response. The window callback reads its user list to build the
     * relevance list.
     */
    private ResponseCostDataModel.DataBean model;

    /**
     * These three hold the most recent picker result. Each new result in either branch of
     * onActivityResult overwrites them.
     */
    private String ChooseCostCenterName = "";
    private String ChooseCostCenterId = "";
    private String chooseCostCenterKeyId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_choose_cost_service;
    }

    @Override
    protected void initView() {
        setTitle("选择成本中心");
        bundle = getIntent().getExtras();
        if (bundle!=null){
            // Bundle.getString returns null for a missing key, so an absent extra replaces the
            // empty-string defaults with null.
            payModeID=bundle.getString("payModeID");
            orderId=bundle.getString("orderId");
            // The business code is set before the query so the query is sent with it. Without a
            // bundle no query is made and type stays 0.
            type=Constants.getInstance().getBizCode(bundle.getString("tag"));
            tag = bundle.getString("tag");
            mvpPresenter.queryCostCenterDatas(orderId,type);
            isHotel = bundle.getBoolean(KEY_IS_HOTEL);
        }
        // Together with onBackPressed, this keeps a hotel user from leaving before a cost-center
        // decision is made.
        if (isHotel){
            findViewById(R.id.iv_back).setVisibility(View.GONE);
        }
        // The order of these calls matters: initViewData fills mPagerListView before initViewPager
        // sets the adapter whose getCount reads that list, and bindTabPager needs the adapter
        // already attached.
        initRestartLoad();
        initViewData();
        initTabView();
        initViewPager();
        bindTabPager();
        initCostCenterPopData();
        changeOrderType();
    }

    /**
     * Maps the business code to the orderType sent with choiceCostCenter: 1→2, 3→0, 5→1, 8→3. Any
     * other code, 7 for example, leaves orderType at its -1 default.
     */
    private void changeOrderType(){
        switch (type){
            case 1:
                orderType = 2;
                break;
            case 3:
                orderType = 0;
                break;
            case 5:
                orderType = 1;
                break;
            case 8:
                orderType = 3;
                break;
        }
    }

    /**
     * For hotel orders the back key only shows a toast; otherwise the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (!isHotel){
            super.onBackPressed();
        }else {
            ToastUtil.show(this,"请选择成本中心");
        }
    }

    /**
     * Retry repeats the same query with the current orderId and type, restarting the whole load,
     * judge and build sequence.
     */
    private void initRestartLoad(){
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.queryCostCenterDatas(orderId,type);
            }
        });
    }

    /**
     * Builds both page views once. For codes 7 and 8 the tab strip is hidden and
     * SameCostCenterView receives the flag through setInitDatas.
     */
    private void initViewData() {
        boolean isVIPOrCarBusLine = (type == 7 || type == 8);
        sameCostCenterView = new SameCostCenterView(this);
        sameCostCenterView.setInitDatas(this,isVIPOrCarBusLine);
        differentCostCenterView = new DifferentCostCenterView(this);
        mPagerListView.add(sameCostCenterView.getRootView());
        mPagerListView.add(differentCostCenterView.getRootView());
        mTvCommit.setOnClickListener(this);
        //VIP司机  或者班车不展示差旅
        if (isVIPOrCarBusLine){
            mTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化标签view
     */
    private void initTabView() {
        tabOne = mTabLayout.newTab();
        mTabLayout.addTab(tabOne);

        tabTwo = mTabLayout.newTab();
        mTabLayout.addTab(tabTwo);
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // The adapter serves the two views already held in mPagerListView, so initViewData must
        // have run first.
        mAdapter = new MyPagerViewAdapter();
        mViewPager.setAdapter(mAdapter);

    }

    /**
     * 绑定标签和view
     */
    private void bindTabPager() {
        // setupWithViewPager takes tab labels from the adapter's getPageTitle. The extra listener
        // keeps the tab indicator in step when the pager is swiped.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
    }

    /**
     * Two fixed display entries, each with a name and a subtitle.
     */
    private void initCostCenterPopData(){
        PopuModel popDefault =  new PopuModel();
        popDefault.setName("部门成本中心");
        popDefault.setLastName("归属成本到部门下");

        PopuModel popCustom =  new PopuModel();
        popCustom.setName("自定义成本中心");
        popCustom.setLastName("归属费用到项目、会议或其他成本中心");

        popuModels.add(popDefault);
        popuModels.add(popCustom);
    }

    @Override
    protected CostCenterPresenter createPresenter() {
        return new CostCenterPresenter(this);
    }

    /**
     * The window is shared by both pages. selectPageIndex records which page opened it and stays
     * -1 until one does. selectDiffIndex is the tapped row on the different page.
     */
    private final int CHOOSE_SAME = 0;
    private final int CHOOSE_DIFFERENT = 1;
    private int selectDiffIndex = -1;
    private int selectPageIndex = -1; //0相同成本中心，1不同成本中心

    @Override
    public void getCostCenterDataLoading() {
        multipleStatusView.showLoading();
    }

    /**
     * Stores the response. If at least one user exists, it posts a judge request listing every
     * user id with relevance type "1". The pages are built only when that judge call succeeds.
     * With a null or empty user list, no judge call is sent and the content view shows unpopulated
     * pages.
     */
    @Override
    public void getCostCenterDataSuc(final ResponseCostDataModel dataBean) {
        model = dataBean.getData();
        this.dataBean = dataBean;
        //判断是否需要选择成本中心
        if (model.getUserInfoList() != null) {
            List<ResponseCostDataModel.UserInfoListBean> userInfoList = model.getUserInfoList();
            if (!ListUtils.isEmpty(userInfoList)){
                RequestJudegeCostModel requestJudegeCostModel = new RequestJudegeCostModel();
                // The list is cleared first so that a retry does not send the same users twice.
                judgeCostcenterUserList.clear();
                for (int i = 0;i<model.getUserInfoList().size();i++){
                    CostcenterUser costcenterUser = new CostcenterUser();
                    costcenterUser.setRelevanceId(model.getUserInfoList().get(i).getUserID());
                    costcenterUser.setRelevanceType("1");
                    judgeCostcenterUserList.add(costcenterUser);
                }
                requestJudegeCostModel.setCostcenterUserList(judgeCostcenterUserList);
                // JsonUtil serialises the request, and it is sent as an application/json body in
                // UTF-8.
                mvpPresenter.judgeCostCenter(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestJudegeCostModel)));
            }
        }
        multipleStatusView.showContent();
    }

    //初始化成本中心
    private void initChooseCostCenterWindow(ResponseCostDataModel rspModel) {
        // Builds the kind window from settingInfo. A tap stores the type id and name, then asks
        // for cost centers of that type for all users on the same page, or only for the user at
        // selectDiffIndex on the different page. Both calls pass 2 and the orderType from
        // changeOrderType.
        final List<ResponseCostDataModel.SettingInfo> settingInfos = rspModel.getData().getSettingInfo();

        chooseCostWindow = new ChooseCostCenterWindow(this, settingInfos);
        chooseCostWindow.setOnItemCostCenterClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap position indexes settingInfos directly, so the window must list entries
                // in the same order.
                ResponseCostDataModel.SettingInfo settingInfo = settingInfos.get(position);
                chooseCostTypeId = settingInfo.getCostCenterTypeID();
                chooseCostTypeName = settingInfo.getCostCenterTypeName();
                if (selectPageIndex == CHOOSE_SAME) {
                    List<CostcenterUser> sameRelevanceList = new ArrayList<>();
                    if (!ListUtils.isEmpty(model.getUserInfoList())) {
                        for (int i = 0; i < model.getUserInfoList().size(); i++) {
                            CostcenterUser samCostcenterUser = new CostcenterUser();
                            samCostcenterUser.setRelevanceId(model.getUserInfoList().get(i).getUserID());
                            samCostcenterUser.setRelevanceType("1");
                            sameRelevanceList.add(samCostcenterUser);
                        }
                    }
                    // Gson turns the list into a JSON array string, which is passed to the
                    // presenter as text.
                    Gson gson = new Gson();
                    String sameRelevanceListJsonStr = gson.toJson(sameRelevanceList);
                    mvpPresenter.choiceCostCenter(settingInfo.getCostCenterTypeID(),2, sameRelevanceListJsonStr,orderType,orderId);
                } else {
                    List<CostcenterUser> diffRelevanceList = new ArrayList<>();
                    if (!ListUtils.isEmpty(model.getUserInfoList())) {
                            CostcenterUser difCostcenterUser = new CostcenterUser();
                            // selectDiffIndex was set by the row tap on the different page just
                            // before the window opened.
                            difCostcenterUser.setRelevanceId(model.getUserInfoList().get(selectDiffIndex).getUserID());
                            difCostcenterUser.setRelevanceType("1");
                            diffRelevanceList.add(difCostcenterUser);
                    }
                    Gson gson = new Gson();
                    String diffRelevanceListJsonStr = gson.toJson(diffRelevanceList);
                    mvpPresenter.choiceCostCenter(settingInfo.getCostCenterTypeID(),2, diffRelevanceListJsonStr,orderType,orderId);
                }
            }
        });
    }

    /**
     * Set from the choice response. It decides whether onActivityResult reads department keys or
     * cost-center keys for the picked name and id.
     */
    private boolean isSelectDepartment = false;
    private List<CostcenterUser> judgeCostcenterUserList = new ArrayList<>();
    /**
     * Judge results, one per user, assigned in judgeCostCenterSuc and matched to beans by index in
     * onCompleted.
     */
    private List<ResponseJudgeCostModel.DataBean> judgeCostModelList = new ArrayList<>();
    /**
     * Once commitSameCost sets this to true, it stays true for the life of the activity.
     */
    private boolean sameIsNeedSelectPerson = false;
    /**
     * Starts true. judgeCostCenterSuc clears it when any judged user has a setting type other than
     * 1. While it is true, onCompleted jumps straight to payment.
     */
    private boolean isNoNeedSelectPerson = true;
    /**
     * Collects setting types from judge responses. It is never cleared, so a repeated judge
     * response appends to it.
     */
    private List<Integer> settingTypeList = new ArrayList<>();

    //初始化相同和不同的成本中心view
    private void initSameAndDiffCostCenterView(ResponseCostDataModel rspModel, final List<ResponseCostDataModel.UserInfoListBean> list){
        // Emits each user on an io thread and handles callbacks on the main thread. onNext appends
        // one commit bean per user. onCompleted copies the judged setting types, clones the
        // same-page model, wires the different page, and then either goes to payment or offers to
        // skip.
        rspModel.getData().getSettingInfo();
        Observable.from(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseCostDataModel.UserInfoListBean>() {
                    @Override
                    public void onCompleted() {
                        sameCostCenterView.setUserText(list);
                        if (!ListUtils.isEmpty(judgeCostModelList)){
                            for (int i = 0;i<judgeCostModelList.size();i++){
                                // Pairs judge entries with beans by index and copies the setting
                                // type only when the user ids match, ignoring case. The judge list
                                // must not be longer than the bean list.
                                if (judgeCostModelList.get(i).getUserId().equalsIgnoreCase(diffCommitModel.getUseCostCenters().get(i).getUserID())){
                                    diffCommitModel.getUseCostCenters().get(i).setSettingType(judgeCostModelList.get(i).getSettingType());
                                }
                            }
                        }
                        //判断是否需要选择乘机人
                        sameCommitModel = diffCommitModel.clone();
                        // The clone is taken after the setting types are copied, so the same-page
                        // model starts with them as well.
                        boolean samIsNeedSelectPerson = false;
                        List<RequestCommitCostChooseModel.UseCostCentersBean> sameUseCostCenters = sameCommitModel.getUseCostCenters();
                        List<Integer> diffSettingTypeList = new ArrayList<>();
                        for (int i = 0;i<sameUseCostCenters.size();i++){
                            diffSettingTypeList.add(sameUseCostCenters.get(i).getSettingType());
                        }
                        for (int j = 0;j<diffSettingTypeList.size();j++){
                            // One bean with setting type 3 is enough to make the choice required.
                            // For example, types [1,3] set the flag and [1,2] do not.
                            if (diffSettingTypeList.get(j) == 3){
                                samIsNeedSelectPerson = true;
                                break;
                            }
                        }

                        // judgeCostCenterSuc creates chooseCostWindow right after this method,
                        // before any row tap can arrive.
                        differentCostCenterView.setInitDatas(diffCommitModel, new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Rows whose setting type is 1 ignore taps. Any other row records
                                // its position and opens the window for that one user.
                                if (diffCommitModel.getUseCostCenters().get(position).getSettingType() != 1){
                                    selectPageIndex = CHOOSE_DIFFERENT;
                                    selectDiffIndex = position;
                                    chooseCostWindow.show();
                                }
                            }
                        });

                        //判断需不需要选择成本中心
                        if (isNoNeedSelectPerson){
                            // observeOn(mainThread) posts onCompleted to run later, so
                            // judgeCostCenterSuc has already updated isNoNeedSelectPerson when it
                            // is read. When no user needs a choice, orderId and tag are added to
                            // the forwarded extras and this screen closes in favour of
                            // PayActivity.
                            bundle.putString("orderId", orderId);
                            bundle.putString("tag",tag);
                            startActivity(PayActivity.class, bundle);
                            finish();
                        }else {
                            // With no setting type 3, the choice is optional: the same page shows
                            // a hint and a dialog offers 返回 to stay or 跳过 to open PayActivity with
                            // the forwarded extras.
                            if (!samIsNeedSelectPerson) {
                                sameCostCenterView.setCostText("请选择成本中心（可不选择成本中心）");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.showDialog(ChooseCostServiceAty.this, "", "您当前可以不选择成本中心，是否跳过此步骤？","返回", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        },"跳过", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                startActivity(PayActivity.class, bundle);
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseCostDataModel.UserInfoListBean userInfo) {
                        // The list is created lazily on the first user, sized to the user count,
                        // and later users append to it. Each bean gets the company id from shared
                        // preferences, this order id, the business type and the user's id and
                        // name. Its cost-center fields are filled later by onActivityResult.
                        List<RequestCommitCostChooseModel.UseCostCentersBean> useCostCenters = diffCommitModel.getUseCostCenters();
                        if (useCostCenters == null) {
                            useCostCenters = new ArrayList<RequestCommitCostChooseModel.UseCostCentersBean>(list.size());
                            diffCommitModel.setUseCostCenters(useCostCenters);
                        }
                        RequestCommitCostChooseModel.UseCostCentersBean bean = new RequestCommitCostChooseModel.UseCostCentersBean();
                        bean.setCompanyID(SharedUtil.getString(ChooseCostServiceAty.this, "CompanyID"));
                        bean.setOrderID(orderId);
                        bean.setProductType(type);
                        bean.setUserID(userInfo.getUserID());
                        bean.setUserName(userInfo.getUserName());
                        useCostCenters.add(bean);
                    }
                });
    }

    /**
     * Shows the error state, whose retry button reissues the query.
     */
    @Override
    public void getCostCenterDataFailed(String errMsg) {
        multipleStatusView.showError();
    }

    /**
     * Ignores the result unless a page opened the window and, for the different page, a row was
     * chosen. The same page uses request code 12 and the different page 78.
     */
    @Override
    public void choiceCostCenterSuc(ResponseCostChoiceModel model) {
        getBaseLoadDialog().dismiss();
        if (selectPageIndex == -1 || (selectPageIndex == CHOOSE_DIFFERENT && selectDiffIndex == -1)) {
            return;
        }
        boolean isSame = selectPageIndex == CHOOSE_SAME;
        int requestCode = isSame ? CHOOSE_SAME_REQUEST_CODE : CHOOSE_DIFFERENT_CUSTOM_REQUEST_CODE;
        if (model.getData() != null) {
            isSelectDepartment = model.getData().isDepartment();//是否为部门成本中心
            // On the department path the lists are posted as a sticky EventBus event before the
            // picker starts, so the picker can read them on creation.
            if (isSelectDepartment){
                //选择成本中心
                EventBus.getDefault().postSticky(new SelectDepartmentParams(model.getData().getDepartmentInfoList(), model.getData().getCostCenterList()));
                startActivityForResult(SelectDepartmentActivity.class, null, requestCode);
            }else {
                // An empty cost-center list ends the flow with a one-button dialog that closes
                // this screen.
                if (ListUtils.isEmpty(model.getData().getCostCenterList())) {
                    DialogUtil.showDialogOneButton(ChooseCostServiceAty.this, "", "您当前没有可选择的成本中心，请您调整成本中心预算后再次尝试预订", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                } else {
                    boolean notEnoughBalance = false;
                    for (int i = 0; i < model.getData().getCostCenterList().size(); i++) {
                        // The flag becomes true when any entry's NotEnoughBalance is anything
                        // other than the string "0", null included. For example, ["0","0"] leads
                        // to the closing dialog, while ["0","1"] continues to the picker.
                        if (!("0".equals(model.getData().getCostCenterList().get(i).getNotEnoughBalance()))){
                            notEnoughBalance = true;
                            break;
                        }
                    }
                    if (!notEnoughBalance){
                        DialogUtil.showDialogOneButton(ChooseCostServiceAty.this, "", "您当前没有余额充足的成本中心，请您调整成本中心预算后再次尝试预订", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                        return;
                    }
                    //选择成本中心
                    EventBus.getDefault().postSticky(new SelectCostCenterParams(false, model.getData().getCostCenterList()));
                    // The picker receives its list through the sticky SelectCostCenterParams event
                    // posted just above, with false as the first argument.
                    startActivityForResult(SelectCostCenterActivity.class, null, requestCode);
                }
            }
        } else {
            ToastUtil.show(ChooseCostServiceAty.this,"系统异常，请稍后再试");
        }

    }

    /**
     * Dismisses the loading dialog opened by choiceCostCenterLoading and shows the server message.
     */
    @Override
    public void choiceCostCenterFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this,msg);
    }

    /**
     * The choice, commit and judge calls all show the same base loading dialog, and their success
     * or failure callbacks dismiss it.
     */
    @Override
    public void choiceCostCenterLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void commitCostCenterLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * The hotel flow adds orderId and two flags to the forwarded extras and closes this screen.
     * Otherwise PayActivity opens with the extras as they stand and this screen stays on the back
     * stack.
     */
    @Override
    public void commitCostCenterSuc(ResponseCommitCostModel model) {
        getBaseLoadDialog().dismiss();
        if (isHotel) {
            bundle.putString("orderId", orderId);
            bundle.putBoolean("fromPayAty", true);
            bundle.putBoolean("isTurn", true);
            startActivity(HotelOrderDetailActivity.class, bundle);
            finish();
        } else {
            startActivity(PayActivity.class, bundle);
        }
    }

    /**
     * Business code 3000 shows errMsg in a dialog with a single 确认 button and null listeners.
     * Every other code shows a toast.
     */
    @Override
    public void commitCostCenterFailed(int busCode, String errMsg) {
        getBaseLoadDialog().dismiss();
        if (busCode == 3000) {
            DialogUtil.showDialog(ChooseCostServiceAty.this, "", errMsg, "确认", null,"", null);
        }else{
            ToastUtil.show(this,errMsg);
        }
    }


    /**
     * These three query callbacks are empty on this screen.
     */
    @Override
    public void queryCostCenterLoading() {
    }

    @Override
    public void queryCostCenterSuc(Boolean model) {
    }

    @Override
    public void queryCostCenterFailed() {
    }

    /**
     * Stores the judge results and builds the pages and the window from the saved response. It
     * then clears isNoNeedSelectPerson if any setting type differs from 1, for example [1,3].
     */
    @Override
    public void judgeCostCenterSuc(ResponseJudgeCostModel model) {
        getBaseLoadDialog().dismiss();
        judgeCostModelList = model.getData();
        // dataBean must already be set by getCostCenterDataSuc, which is the only place that sends
        // the judge request.
        initSameAndDiffCostCenterView(dataBean, dataBean.getData().getUserInfoList());
        initChooseCostCenterWindow(dataBean);
        if (!ListUtils.isEmpty(judgeCostModelList)){
            for (int i = 0;i<judgeCostModelList.size();i++){
                settingTypeList.add(judgeCostModelList.get(i).getSettingType());
            }
            for (int j = 0;j<settingTypeList.size();j++){
                if (settingTypeList.get(j) != 1){
                    isNoNeedSelectPerson = false;
                    break;
                }
            }
        }
    }

    @Override
    public void judgeCostCenterLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * Dismisses the loading dialog, shows the message and switches to the error state, whose retry
     * restarts from the query.
     */
    @Override
    public void judgeCostCenterFailed(int code,String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this,msg);
        multipleStatusView.showError();
    }

    /**
     * Serves the two prebuilt page views. Views are added to and removed from the container but
     * never rebuilt, and isViewFromObject compares by identity because the key object is the view
     * itself.
     */
    class MyPagerViewAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return mPagerListView.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mPagerListView.get(position));
            return mPagerListView.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * mTitle has two entries, the same as getCount, so every valid position has a title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }
    }

    /**
     * onActivityResult treats 12 and 56 as results for the same page and 34 and 78 as results for
     * the different page. choiceCostCenterSuc starts pickers with 12 or 78.
     */
    public static final int CHOOSE_SAME_REQUEST_CODE = 12;
    public static final int CHOOSE_DIFFERENT_REQUEST_CODE = 34;
    public static final int CHOOSE_SAME_CUSTOM_REQUEST_CODE = 56;
    public static final int CHOOSE_DIFFERENT_CUSTOM_REQUEST_CODE = 78;
    /**
     * ll_select opens the window for the whole group, but only once it exists. tv_commit submits
     * the model of the selected tab, where position 0 is the same page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select:
                if (chooseCostWindow == null) {
                    break;
                }
                selectPageIndex = CHOOSE_SAME;
                chooseCostWindow.show();
                break;
            case R.id.tv_commit:
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    commitSameCost(sameCommitModel);
                } else {
                    commitDifferentCost(diffCommitModel);
                }

                break;
            default:
                break;
        }
    }

    /**
     * -1 until changeOrderType maps a known business code. It is sent with every choiceCostCenter
     * call.
     */
    private int orderType = -1;
    /**
     * Both branches read the picked name and id under department keys when isSelectDepartment is
     * true, else under cost-center keys. The key id and the department id and name are always
     * read. A result is used only when resultCode is RESULT_OK and the intent is non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String keyCenterName = "choose_cost_center_name";
        String keyCenterId = "choose_cost_center_id";
        if ((requestCode == CHOOSE_SAME_REQUEST_CODE || requestCode == CHOOSE_SAME_CUSTOM_REQUEST_CODE)
                && resultCode == RESULT_OK && data != null) {
            keyCenterName = isSelectDepartment ? "choose_department_name" : keyCenterName;
            keyCenterId = isSelectDepartment ? "choose_department_id" : keyCenterId;
            ChooseCostCenterName = data.getStringExtra(keyCenterName);
            ChooseCostCenterId = data.getStringExtra(keyCenterId);
            chooseCostCenterKeyId = data.getStringExtra("choose_cost_center_key_id");
            chooseDepartmentId = data.getStringExtra("choose_department_id");
            chooseDepartmentName = data.getStringExtra("choose_department_name");
            List<RequestCommitCostChooseModel.UseCostCentersBean> useCostCenters = sameCommitModel.getUseCostCenters();
            for (RequestCommitCostChooseModel.UseCostCentersBean bean : useCostCenters) {
                bean.setCostCenterID(ChooseCostCenterId);
                bean.setCostCenterName(ChooseCostCenterName);
                // chooseCostTypeId must be a decimal integer string; Integer.valueOf throws
                // NumberFormatException otherwise, null included.
                bean.setCostCenterTypeID(Integer.valueOf(chooseCostTypeId));
                bean.setCostCenterTypeName(chooseCostTypeName);
                bean.setDepartmentID(chooseDepartmentId);
                bean.setDepartmentName(chooseDepartmentName);
                bean.setCostCenterKeyID(chooseCostCenterKeyId);
            }
            // The same page writes the pick into every bean, then shows it as the expense owner
            // text.
            sameCostCenterView.setCostText("费用归属：" + ChooseCostCenterName);


        } else if ((requestCode == CHOOSE_DIFFERENT_REQUEST_CODE || requestCode == CHOOSE_DIFFERENT_CUSTOM_REQUEST_CODE)
                && resultCode == RESULT_OK && data != null) {
            keyCenterName = isSelectDepartment ? "choose_department_name" : keyCenterName;
            keyCenterId = isSelectDepartment ? "choose_department_id" : keyCenterId;
            ChooseCostCenterName = data.getStringExtra(keyCenterName);
            ChooseCostCenterId = data.getStringExtra(keyCenterId);
            chooseCostCenterKeyId = data.getStringExtra("choose_cost_center_key_id");
            chooseDepartmentId = data.getStringExtra("choose_department_id");
            chooseDepartmentName = data.getStringExtra("choose_department_name");
            List<RequestCommitCostChooseModel.UseCostCentersBean> useDiffCostCenters = diffCommitModel.getUseCostCenters();
            // Only the key id is written into the bean at selectDiffIndex here. The other values
            // for that row go to differentCostCenterView below.
            for (int i = 0;i<useDiffCostCenters.size();i++){
                useDiffCostCenters.get(selectDiffIndex).setCostCenterKeyID(chooseCostCenterKeyId);
            }

            // Passes the row index and every picked value, type and department included, so the
            // tapped row can show the choice.
            differentCostCenterView.updateItemCostCenterInfo(selectDiffIndex, chooseCostTypeId, chooseCostTypeName, chooseDepartmentId, chooseDepartmentName, ChooseCostCenterId, ChooseCostCenterName);

        }
    }

    /**
     * If any bean has setting type 3, every such bean must have a cost-center name, or a dialog
     * stops the commit. Without type 3, any unnamed bean skips the commit and opens PayActivity,
     * and only a fully named model is submitted. For example, with types [1,1], names ["A",""] go
     * to payment and ["A","B"] are submitted.
     */
    private void commitSameCost(RequestCommitCostChooseModel model) {
        List<RequestCommitCostChooseModel.UseCostCentersBean> sameUseCostCenters = model.getUseCostCenters();
        if (sameUseCostCenters == null) {
            return;
        }
        List<Integer> sameSettingTypeList = new ArrayList<>();
        for (int i = 0;i<sameUseCostCenters.size();i++){
            sameSettingTypeList.add(sameUseCostCenters.get(i).getSettingType());
        }
        for (int j = 0;j<sameSettingTypeList.size();j++){
            if (sameSettingTypeList.get(j) == 3){
                sameIsNeedSelectPerson = true;
                break;
            }
        }
        if (sameIsNeedSelectPerson){
            for (int k = 0; k < sameUseCostCenters.size(); k++) {
                if (sameUseCostCenters.get(k).getSettingType() == 3) {
                    if (StrUtil.isEmpty(sameUseCostCenters.get(k).getCostCenterName())) {
                        DialogUtil.showDialogOneButton(ChooseCostServiceAty.this, "", "没有选择成本中心", null);
                        return;
                    }
                }
            }
            mvpPresenter.commitCostCenterChoose(model);
        }else{
            boolean isNotRequired = false;
            for (int m = 0; m < sameUseCostCenters.size(); m++) {
                if (StrUtil.isEmpty(sameUseCostCenters.get(m).getCostCenterName())) {
                    isNotRequired = true;
                }
            }
            if (isNotRequired){
                startActivity(PayActivity.class, bundle);
            }else {
                mvpPresenter.commitCostCenterChoose(model);
            }
        }
    }

    /**
     * Once commitDifferentCost sets this to true, it stays true for the life of the activity.
     */
    private boolean diffIsNeedSelectPerson = false;

    /**
     * Without setting type 3, if no bean has a name the flow goes straight to payment, and
     * otherwise a new model holding only the named beans is submitted. With type 3 present, the
     * first type-3 bean without a name shows a dialog naming that user; if there is none, the
     * named beans are submitted. For example, types [3,1] with names ["X",""] submit one bean.
     */
    private void commitDifferentCost(RequestCommitCostChooseModel model) {
        List<RequestCommitCostChooseModel.UseCostCentersBean> diffUseCostCenters = model.getUseCostCenters();
        if (diffUseCostCenters == null) {
            return;
        }
        List<Integer> diffSettingTypeList = new ArrayList<>();
        for (int i = 0;i<diffUseCostCenters.size();i++){
            diffSettingTypeList.add(diffUseCostCenters.get(i).getSettingType());
        }
        //找出乘机人
        StringBuilder sb = new StringBuilder();
        // The builder collects at most one user name, because the method returns right after the
        // first append.
        for (int j = 0;j<diffSettingTypeList.size();j++){
            if (diffSettingTypeList.get(j) == 3){
                diffIsNeedSelectPerson = true;
                break;
            }
        }
        //如果乘机人中没有需要乘机人，那么就需要判断是否要提交
        if (!diffIsNeedSelectPerson){
            boolean isNoRequired = false;
            for (int m = 0; m < diffUseCostCenters.size(); m++) {
                if (!StrUtil.isEmpty(diffUseCostCenters.get(m).getCostCenterName())) {
                    isNoRequired = true;
                    break;
                }
            }
            if (!isNoRequired){
                //不需要提交，直接跳到支付界面
                startActivity(PayActivity.class,bundle);
            }else {
                //将数据提交到后台，过滤掉没选成本中心的乘机人
                RequestCommitCostChooseModel diffModel = new RequestCommitCostChooseModel();
                List<RequestCommitCostChooseModel.UseCostCentersBean> useCostCenters = new ArrayList<>();
                for (int m = 0;m<diffUseCostCenters.size();m++) {
                    // model.getUseCostCenters() is the same list as diffUseCostCenters, so index m
                    // refers to the same bean in both.
                    if (!StrUtil.isEmpty(model.getUseCostCenters().get(m).getCostCenterName())) {
                        useCostCenters.add(diffUseCostCenters.get(m));
                    }
                }
                diffModel.setUseCostCenters(useCostCenters);
                mvpPresenter.commitCostCenterChoose(diffModel);
            }
        }else{
            //如果其中包含了不可以不选择的成本中心，那么就判断这些不可以不选的成本中心是否都选了，都选了就可以提交，否则弹窗提示
            for (int k = 0; k<diffUseCostCenters.size(); k++) {
                if (diffUseCostCenters.get(k).getSettingType() == 3) {
                    if (StrUtil.isEmpty(diffUseCostCenters.get(k).getCostCenterName())) {
                        sb.append(" "+diffUseCostCenters.get(k).getUserName());
                        DialogUtil.showDialogOneButton(ChooseCostServiceAty.this, "", sb+"没有选择成本中心", null);
                        return;
                    }
                }
            }
            //将数据提交到后台，过滤掉没选成本中心的乘机人
            RequestCommitCostChooseModel diffModel = new RequestCommitCostChooseModel();
            List<RequestCommitCostChooseModel.UseCostCentersBean> useCostCenters = new ArrayList<>();
            for (int m = 0;m<diffUseCostCenters.size();m++) {
                if (!StrUtil.isEmpty(model.getUseCostCenters().get(m).getCostCenterName())) {
                    useCostCenters.add(diffUseCostCenters.get(m));
                }
            }
            diffModel.setUseCostCenters(useCostCenters);
            mvpPresenter.commitCostCenterChoose(diffModel);
        }
    }

    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
