/*
 * Builds and submits a travel application form covering travellers, start and destination cities,
 * a date range, up to five trip rows and five hotel rows, a reason, a remark, cost center and
 * approval process. initView reads intent extras and the saved department, and initAdapter creates
 * the working lists. initData then checks approval status and either loads approval processes for
 * a new application or, when keyID is set, loads the existing application together with its
 * approval data. Presenter callbacks fill the fields, and picker screens report back through
 * onActivityResult using the REQUEST_CODE constants plus the literal codes 12 and 56. Trip and
 * hotel entries are kept index-aligned with the row views in lyJourney and lyHotel. Submit runs
 * checkData and then sends the JSON built by getBody.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.common.FilterPopuwindow;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.common.costcenter.aty.SelectCostCenterActivity;
import com.talritix.shanglvwuyou.common.costcenter.aty.SelectDepartmentActivity;
import com.talritix.shanglvwuyou.common.costcenter.model.SelectCostCenterParams;
import com.talritix.shanglvwuyou.common.costcenter.model.SelectDepartmentParams;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostDataModel;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.presenter.CommonPresenterUtil;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.PersonListAty;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.main.model.response.TravelApproval;
import com.talritix.shanglvwuyou.others.city.aty.CommonMultiCityAty;
import com.talritix.shanglvwuyou.others.journey.model.JourneyInfoModel;
import com.talritix.shanglvwuyou.others.journey.model.ParentModel;
import com.talritix.shanglvwuyou.others.journey.ui.aty.AddHotelAty;
import com.talritix.shanglvwuyou.others.journey.ui.aty.AddJourneyCityAty;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.work.adapter.ApprovalStateAdapter;
import com.talritix.shanglvwuyou.work.adapter.ReasonSelectActivity;
import com.talritix.shanglvwuyou.work.model.request.CostcenterUser;
import com.talritix.shanglvwuyou.work.model.resp.AddJourneyModel;
import com.talritix.shanglvwuyou.work.model.resp.ApprovalProcessModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseApplyReason;
import com.talritix.shanglvwuyou.work.persenter.AddJourneyPresenter;
import com.talritix.shanglvwuyou.work.ui.fgt.JourneyFgt;
import com.talritix.shanglvwuyou.work.view.AddJourneyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 创建/编辑差旅申请页
 */

public class AddJourneyAty extends MvpActivity<AddJourneyPresenter> implements AddJourneyView, PopuAdpater.OnPopItemClickListener, View.OnClickListener {
    /**
     * Holds the date range as text; checkData treats empty text as no dates chosen, and getBody
     * splits this same text on 至 to build the begin and end times.
     */
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    /**
     * Its trimmed text is sent as the start point; it is filled from the start-city picker or from
     * a loaded application.
     */
    @BindView(R.id.tv_address_one_start)
    TextView tvAddressOneStart;
    /**
     * Comma-joined destination cities; checkData rejects an empty value, and getBody sends the
     * text as the arrival field.
     */
    @BindView(R.id.tv_address_trip)
    TextView tvAddressTrip;
    /**
     * Free-text reason, used by getBody only while visible; getApplyReasonSuc hides it when a
     * preset reason list is offered.
     */
    @BindView(R.id.edt_reason)
    EditText edtReason;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    /**
     * Holds one row view per mJourneyList entry, at the same index, so indexOfChild on a row gives
     * its list position.
     */
    @BindView(R.id.ly_journey)
    LinearLayout lyJourney;
    /**
     * Same index pairing as lyJourney, but with mHotelList.
     */
    @BindView(R.id.ly_hotel)
    LinearLayout lyHotel;
    /**
     * Switches between loading, error, content and no-approval states; its retry button reruns
     * initData.
     */
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    /**
     * Lists the levels of the selected approval process from recycleList; hidden while several
     * processes exist and none is chosen.
     */
    @BindView(R.id.recView_approval_state)
    RecyclerView recViewApprovalState;
    /**
     * Holds one chip per traveller in mPersonList, rebuilt by setFlowLayoutView.
     */
    @BindView(R.id.area)
    FlowLayout flowLayout;
    @BindView(R.id.tv_add_trip_people)
    TextView tvAddTripPeople;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Shown with a no-approval-needed text when getApprovalSucc receives a count below 1.
     */
    @BindView(R.id.list_approval_empty)
    TextView listApprovalEmpty;
    /**
     * Opens the process popup; hidden when there is only one process, and a click does nothing
     * until the popup list has been built.
     */
    @BindView(R.id.ly_approval_process)
    LinearLayout lyApprovalProcess;
    @BindView(R.id.tv_approval_process)
    TextView tvApprovalProcess;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    /**
     * Shows a reason picked from the preset list; getBody reads it instead of edtReason when
     * edtReason is hidden.
     */
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.iv_add_journey)
    ImageView ivAddJourney;
    @BindView(R.id.iv_add_hotel)
    ImageView ivAddHotel;
    @BindView(R.id.ly_time_start)
    LinearLayout lyTimeStart;
    @BindView(R.id.layout_journey_info)
    LinearLayout layoutJourneyInfo;
    /**
     * Holds the toggle between the default and the self-chosen approval flow, shown only when
     * initProccessLayout gets 1.
     */
    @BindView(R.id.layout_proccess_type)
    RelativeLayout layoutProccessType;
    @BindView(R.id.iv_proccess_type)
    ImageView ivProccessType;
    @BindView(R.id.layout_default_process)
    LinearLayout layoutDefaultProcess;
    @BindView(R.id.iv_approval_choose_people)
    ImageView ivApprovalChoosePeople;
    @BindView(R.id.view_people_imaginary_line)
    View viewPeopleImaginaryLine;
    @BindView(R.id.tv_tip_proccess)
    TextView tvTipProccess;
    /**
     * Shown in self-chosen mode; tvApprovalPerson inside it lists the picked approvers.
     */
    @BindView(R.id.layout_mine_process)
    RelativeLayout layoutMineProcess;
    @BindView(R.id.tv_approval_person)
    TextView tvApprovalPerson;
    @BindView(R.id.tv_cost_center_project)
    TextView tvCostCenterProject;
    @BindView(R.id.ly_cost_center_project)
    LinearLayout lyCostCenterProject;
    @BindView(R.id.tv_cost_center_department)
    TextView tvCostCenterDepartment;
    @BindView(R.id.ly_cost_center_department)
    LinearLayout lyCostCenterDepartment;
    @BindView(R.id.ly_address_trip)
    RelativeLayout lyAddressTrip;
    @BindView(R.id.ly_address_one_start)
    RelativeLayout lyAddressOneStart;
    /**
     * Popup rows built from travelVerifyList in the same order, so a clicked position indexes both
     * lists.
     */
    private List<PopuModel> approvals;
    /**
     * Selected approval process: set automatically when exactly one exists, otherwise by a popup
     * click; checkData requires it unless isFree.
     */
    private ApprovalProcessModel.ApprovalLevelListBean verify;

    /**
     * Created on the first click of lyApprovalProcess and reused afterwards.
     */
    private FilterPopuwindow popuwindow;
    /**
     * Popup row currently checked, so the next selection can uncheck it first.
     */
    private PopuModel currVerify;
    /**
     * Processes from the last multi-process response, read by index in onPopItemClickListener.
     */
    private List<ApprovalProcessModel.ApprovalLevelListBean> travelVerifyList;
    /**
     * Levels of verify shown by adapter; the adapter is built on this same list, so callbacks
     * clear and refill it rather than replace it.
     */
    private List<ApprovalProcessModel.ApprovalLevelListBean.ApprovalLevelBean> recycleList;
    private ArrayList<PersonModel.TravelManListBean> mPersonList; //出差人员
    /**
     * Not created in initAdapter; stays null until the approver picker returns, which checkData
     * treats as empty.
     */
    private ArrayList<PersonModel.TravelManListBean> mProccessPersonList; //自选审批人
    /**
     * Destination city names; the first one is passed as the default city when adding a hotel.
     */
    private ArrayList<String> mCityList;
    /**
     * Start city names; the first one is passed as the default city when adding a trip.
     */
    private ArrayList<String> mCityStartList;
    /**
     * Sent as-is by getBody; the add button refuses a sixth entry.
     */
    private List<JourneyInfoModel.TripHotelInfoListBean> mHotelList;
    private List<JourneyInfoModel.TripInfoListBean> mJourneyList;
    private ApprovalStateAdapter adapter;
    /**
     * Kept as a field so finish can unsubscribe it.
     */
    private Subscriber<Boolean> subscriberApproval;
    /**
     * Empty for a new application; a non-empty value from the intent switches initData to loading
     * that application and changes the result code on success.
     */
    private String keyID = "";
    /**
     * Read from the intent; decides whether the trip and hotel section is shown.
     */
    private String controlLevel;
    /**
     * Bundle keys shared with the trip, hotel and date screens for the date bounds and the default
     * city.
     */
    public static final String KEY_START_TIME = "journeyStartTime";
    public static final String KEY_END_TIME = "journeyEndTime";
    public static final String KEY_CITY = "city";
    /**
     * Preset reasons from getApplyReasonSuc, handed to the reason picker through DataMemory.
     */
    private List<ResponseApplyReason.DataBean> reasonList;

    /**
     * Set by getApprovalSucc when the count is below 1; it lets checkData skip the process checks
     * and is sent as the text true or false.
     */
    private boolean isFree; // 不需要审批

    /**
     * Receives the go-ahead from the approval status check in initData before any form data is
     * requested.
     */
    private Subscriber<Boolean> subscriber;
    /**
     * Both stay 0 until a range is chosen or loaded, and are passed as date bounds to the trip,
     * hotel and date screens.
     */
    private long seleteTimeOne; //出发时间
    private long seleteTimeTwo;//结束时间
    /**
     * Starts from the saved department and is replaced by the department picker; sent with every
     * traveller in getTripPeopleInfo.
     */
    private String departmentId;// 部门KeyID
    private String departmentName;//部门名称
    /**
     * Set only by the cost center picker result; getBody attaches the cost center fields only when
     * this is non-empty.
     */
    private String costCenterId;//成本中心Id
    private String costCenterKeyID;
    private String costCenterName;//成本中心名称
    /**
     * Only its initial value 1 is assigned here; it is sent with the cost center and with each
     * traveller.
     */
    private int costCenterTypeId = 1;// 默认
    /**
     * Set from the setting with type ID "1" and the one with "3"; a null value makes the matching
     * cost center click do nothing.
     */
    private ResponseCostDataModel.SettingInfo projectCostCenter;// 项目成本中心（可能为null）
    private ResponseCostDataModel.SettingInfo departmentCostCenter;// 部门成本中心（可能为null）
    /**
     * From the intent; when true, both cost center rows are shown and checkData requires both
     * texts.
     */
    private boolean isShowCostCenter = false;// 是否显示成本中心
    private boolean isSelecteDepartment = false;// 点击成本中心的时候是否选部门
    /**
     * Cleared and refilled on every cost center request, then sent as JSON.
     */
    private List<CostcenterUser> relevanceList = new ArrayList<>();
    /**
     * Passed as applyId to the approver picker.
     */
    private String customApprovalUnitId;
    /**
     * 1 shows the default/self-chosen toggle and makes checkData honour the self-chosen mode.
     */
    private int isOpenProccessMine;//是否开放自选审批流程的功能

    private boolean isProccessDefault = true;//true-默认流程，false-自选流程
    /**
     * -1 means not measured yet; the first row rendered measures it, and later rows reuse the
     * cached width.
     */
    private float layoutContentWidth = -1;//详情Layout的宽度
    /**
     * Taken from the more icon's layout params and subtracted from the content width in
     * setAddressTime.
     */
    private float layoutImgMoreWidth = 0;//详情中更多图标的宽度
    /**
     * Set by setContent for the row being filled.
     */
    private String address = "";
    /**
     * Date span text for the row being filled, set alongside address.
     */
    private String time = "";

    /**
     * Request codes that onActivityResult switches on; they must stay distinct from 12 and 56,
     * which the same switch uses for the department and cost center pickers.
     */
    public static final int REQUEST_CODE_ADD_JOURNEY = 1;//新增行程
    public static final int REQUEST_CODE_EDIT_JOURNEY = 2;//编辑行程
    public static final int REQUEST_CODE_ADD_HOTEL = 3;//新增酒店
    public static final int REQUEST_CODE_EDIT_HOTEL = 4;//编辑酒店
    public static final int REQUEST_CODE_CITY = 5;//多城市
    public static final int REQUEST_CODE_TIME = 6;//时间
    public static final int REQUEST_CODE_SELECT_REASON = 7;//事由
    public static final int REQUEST_CODE_START_CITY = 8;//多城市
    /**
     * Traveller picker result; the selection comes back through DataMemory rather than the intent.
     */
    public static final int REQUEST_CODE_PERSON = 0;
    public static final int REQUEST_CODE_MINE_PROCCESS_PEOPLE = 9;

    @Override
    protected AddJourneyPresenter createPresenter() {
        // The presenter gets this activity as its view, so every presenter result comes back
        // through the AddJourneyView callbacks below.
        return new AddJourneyPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_travel_journey;
    }

    @Override
    protected void initWindow() {
        //设置状态栏为白色
        initWhiteStateBar();
    }

    @Override
    protected void initView() {
        // Hides the shadow view.
        viewShadow.setVisibility(View.GONE);
        // Starts the duration that postDurationEvent reports with the same event key when the form
        // is submitted.
        getSaveStartTime(UmengEvent.getDURATION_APPROVAL_APPLAY_BEFORESUBMIT());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyID = bundle.getString("keyID");
            controlLevel = bundle.getString("controlLevel");
            // Levels A and D show the trip and hotel section, while B and C hide it; any other
            // value or a missing extra leaves the layout default.
            if ("A".equals(controlLevel) || "D".equals(controlLevel)) {
                layoutJourneyInfo.setVisibility(View.VISIBLE);
            } else if ("B".equals(controlLevel)) {
                layoutJourneyInfo.setVisibility(View.GONE);
            } else if ("C".equals(controlLevel)) {
                layoutJourneyInfo.setVisibility(View.GONE);
            }
            // 成本中心显示判断
            isShowCostCenter = bundle.getBoolean("isShowCostCenter");
            if (isShowCostCenter) {
                // Both rows are shown or hidden together, matching the paired checks in checkData.
                lyCostCenterProject.setVisibility(View.VISIBLE);
                lyCostCenterDepartment.setVisibility(View.VISIBLE);
            } else {
                lyCostCenterProject.setVisibility(View.GONE);
                lyCostCenterDepartment.setVisibility(View.GONE);
            }
        }
        // The back action only finishes, so finish does the unsubscribing.
        setTitle("创建差旅申请", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (!StrUtil.isEmpty(getIntent().getStringExtra("commit"))) {
            tvSubmit.setText("提交申请");
        } else {
            tvSubmit.setText("提交申请");
        }
        // Retry repeats the whole load chain, including the approval status check.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // The saved department is the default for both the approval query and the department cost
        // center field.
        departmentId = SharedUtil.getString(this, "departmentId");
        departmentName = SharedUtil.getString(this, "departmentName");
        tvCostCenterDepartment.setText(departmentName);// 部门默认是自己的部门，可以改
        // Creates the lists that the presenter callbacks and click handlers rely on, so it has to
        // run before any of them.
        initAdapter();
    }

    public void initAdapter() {
        // Every working list except mProccessPersonList starts empty here, so later code can call
        // size() on them without a null check.
        recycleList = new ArrayList<>();
        mCityList = new ArrayList<>();
        mCityStartList = new ArrayList<>();
        mHotelList = new ArrayList<>();
        mJourneyList = new ArrayList<>();
        mPersonList = new ArrayList<>();
        adapter = new ApprovalStateAdapter(recycleList);
        // Nested scrolling is turned off so the list scrolls together with the surrounding
        // content.
        recViewApprovalState.setNestedScrollingEnabled(false);
        recViewApprovalState.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recViewApprovalState.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Loading stays on screen until an approval or application callback, or an error, replaces
        // it.
        multiplestatusview.showLoading();
        // Triggered by hand from the status callback below with true; only then does it build
        // subscriberApproval and start the real request.
        subscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                multiplestatusview.showError();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // A true value leads to the form data request; false shows a plain error.
                if (aBoolean) {
                    subscriberApproval = new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            multiplestatusview.showError();
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // False from the presenter shows its error message when there is one,
                            // otherwise the generic error.
                            if (aBoolean) {
                                multiplestatusview.showContent();
                            } else {
                                if (StrUtil.isEmpty(mvpPresenter.getErrMsg())) {
                                    multiplestatusview.showError();
                                } else {
                                    multiplestatusview.showError(mvpPresenter.getErrMsg());
                                }
                            }
                        }
                    };
                    // No keyID fetches the approval processes for the current department; a keyID
                    // loads the saved application and its approval data in one combined request.
                    if (TextUtils.isEmpty(keyID)) {
                        mvpPresenter.getApproval(departmentId, SharedUtil.getString(getApplication(), "CompanyID"), subscriberApproval);
                    } else {
                        String applyerId = SharedUtil.getString(AddJourneyAty.this, "KeyID");
                        mvpPresenter.zipQueryMApplyDetailInfoAndApplyTravelVerify(AddJourneyAty.this, SharedUtil.getString(getApplication(), "CompanyID"), departmentId, keyID, applyerId, subscriberApproval);
                    }
                } else {
                    multiplestatusview.showError();
                }
            }
        };

        // Gate for the form: Status_err shows an error, Status_no_open shows the no-approval
        // screen, and any other code continues through subscriber.
        CommonPresenterUtil.getInstance().approvalStatus(this, new Subscriber<TravelApproval>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                multiplestatusview.showError();
            }

            @Override
            public void onNext(TravelApproval travelApproval) {
                if (travelApproval.getCode() == TravelApproval.Status_err) {
                    multiplestatusview.showError();
                } else if (travelApproval.getCode() == TravelApproval.Status_no_open) {
                    multiplestatusview.showNoApproval();
                } else {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                }
            }
        });
    }

    @Override
    public void finish() {
        // Both subscribers and the presenter's subscriptions are released before the activity
        // closes, so late responses do not touch the finished views.
        unsubscribeSub(subscriberApproval);
        unsubscribeSub(subscriber);
        mvpPresenter.onUnsubscribe();

        super.finish();
    }

    /**
     * A new application returns JourneyFgt.RESULT_REFRESH; an edited one returns
     * TravelApprovalDetailAty.REQUEST_CODE_DETAIL as its result code.
     */
    @Override
    public void addJourneySuccess(AddJourneyModel model) {
        getBaseLoadDialog().dismiss();
        if (TextUtils.isEmpty(keyID)) {
            ToastUtil.show(getApplicationContext(), "添加成功", Gravity.CENTER);
            setResult(JourneyFgt.RESULT_REFRESH);
            finish();
        } else {
            ToastUtil.show(getApplicationContext(), "提交成功", Gravity.CENTER);
            setResult(TravelApprovalDetailAty.REQUEST_CODE_DETAIL);
            finish();
        }

    }

    @Override
    public void addJourneyFail(String msg) {
        // Hides the loading dialog and shows the presenter's message; the form keeps its state for
        // another try.
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg, Gravity.CENTER);
    }

    @Override
    public void addJourneyLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * Count below 1 marks the application free of approval. Exactly one process is selected at
     * once and its levels are shown with the first level's status set to 0. Two or more build the
     * popup list and hide the level list until the user picks one; for example, a count of 3 fills
     * approvals with three unchecked rows. A single process is assumed to have at least one level.
     */
    @Override
    public void getApprovalSucc(ApprovalProcessModel info) {
        if (info != null) {
            initProccessLayout(info.getCustomApproval());
            customApprovalUnitId = info.getCustomApprovalUnitId();
            int count = info.getCount();
            if (count < 1) {// 没有审批流程
                lyApprovalProcess.setVisibility(View.GONE);
                listApprovalEmpty.setVisibility(View.VISIBLE);
                listApprovalEmpty.setText("不需要审批");
                isFree = true;
            } else {
                isFree = false;
                if (count == 1) {// 只有一条审批流程
                    tvApprovalProcess.setText(info.getApprovalLevelList().get(0).getName());
                    tvApprovalProcess.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    verify = info.getApprovalLevelList().get(0);
                    recycleList.clear();
                    recycleList.addAll(verify.getApprovalLevel());
                    lyApprovalProcess.setVisibility(View.GONE);
                    recycleList.get(0).setStatus(0);
                    adapter.setNewData(recycleList);
                    adapter.notifyDataSetChanged();

                } else {// 多条审批流程
                    travelVerifyList = info.getApprovalLevelList();
                    getPopuData();
                    recViewApprovalState.setVisibility(View.GONE);
                }
            }
        }
        // Content is shown even when info is null.
        multiplestatusview.showContent();

        // verify can still hold an earlier selection here, so the notice shows the quit-person
        // text of whichever process is selected.
        if (verify != null && !StrUtil.isEmpty(verify.getQuitPerson())) {
            DialogUtil.showDialog(AddJourneyAty.this, "", verify.getQuitPerson(), "", null, "确定", null);
        }

    }

    /**
     * Rebuilds approvals from travelVerifyList one to one, keeping the order that
     * onPopItemClickListener relies on.
     */
    private void getPopuData() {
        approvals = new ArrayList<>();
        for (ApprovalProcessModel.ApprovalLevelListBean travelVerify : travelVerifyList) {
            approvals.add(getPopuModwl(travelVerify));
        }
    }

    /**
     * Each row carries the process name, an unchecked state and the process's quit-person text.
     */
    private PopuModel getPopuModwl(ApprovalProcessModel.ApprovalLevelListBean travelVerify) {
        return new PopuModel(travelVerify.getName(), false, travelVerify.getQuitPerson());
    }

    @Override
    public void startGetApproval() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getApprovaFail(String msg) {
        multiplestatusview.showError();
    }

    @Override
    public void getApplyInfoSuc(GetTravelApprovalDetailModel.DataBean dataBean) {
        // Fills the form from a saved application when keyID was given.
        Log.e("bm", "getApplyInfoSuc");
        // intPersonList appends to mPersonList and returns that same list.
        mPersonList = intPersonList(dataBean);
        setFlowLayoutView();
        edtReason.setText(dataBean.getTravelApplyInfo().getTripReason()); // 申请事由
        tvReason.setText(dataBean.getTravelApplyInfo().getTripReason());// 选择的事由
        // The stored text is comma-separated, so it is split back into the list the city picker
        // expects.
        mCityList = initCityList(dataBean.getTravelApplyInfo().getTripArrive());// 出差地点
        // The start point is optional, so the start list and text stay empty when it is missing.
        if (!StrUtil.isEmpty(dataBean.getTravelApplyInfo().getStartPoint())) {// 判断是否包含起点
            mCityStartList = initCityList(dataBean.getTravelApplyInfo().getStartPoint());// 起点
            tvAddressOneStart.setText(dataBean.getTravelApplyInfo().getStartPoint());
        }
        tvAddressTrip.setText(dataBean.getTravelApplyInfo().getTripArrive());

        // Both dates are parsed with the yyyy-MM-dd pattern so the stored bounds match what the
        // date screen returns.
        seleteTimeOne = DateUtil.getLongByFormatTwo(dataBean.getTravelApplyInfo().getTripBeginTime(), "yyyy-MM-dd");
        seleteTimeTwo = DateUtil.getLongByFormatTwo(dataBean.getTravelApplyInfo().getTripEndTime(), "yyyy-MM-dd");
        // Written with spaces around 至; getBody trims them when splitting.
        tvTimeStart.setText(DateUtil.getYMD(dataBean.getTravelApplyInfo().getTripBeginTime()) + " 至 " + DateUtil.getYMD(dataBean.getTravelApplyInfo().getTripEndTime()));
        //新增交通和酒店
        addAllTripJourney(dataBean.getAllTripInfo());
        multiplestatusview.showContent();
    }

    /**
     * Rebuilds rows in the saved order: sign "hotel" becomes a hotel row, "air" or "train" becomes
     * a trip row, and any other sign is skipped. Only the fields copied here reach the new beans,
     * and each row goes through addHotel or addJourney so list and view stay paired.
     */
    private void addAllTripJourney(List<GetTravelApprovalDetailModel.DataBean.AllTripInfoBean> allTripInfo) {
        if (allTripInfo != null && allTripInfo.size() > 0) {
            for (int i = 0; i < allTripInfo.size(); i++) {
                if ("hotel".equals(allTripInfo.get(i).getTripNameSign())) {
                    GetTravelApprovalDetailModel.DataBean.AllTripInfoBean bean = allTripInfo.get(i);
                    JourneyInfoModel.TripHotelInfoListBean hotel = new JourneyInfoModel.TripHotelInfoListBean();
                    hotel.setCityName(bean.getCityName());
                    hotel.setInHotelTime(bean.getInHotelTime());
                    hotel.setOutHotelTime(bean.getOutHotelTime());
                    addHotel(hotel, false);
                }
                if ("air".equals(allTripInfo.get(i).getTripNameSign()) || "train".equals(allTripInfo.get(i).getTripNameSign())) {
                    GetTravelApprovalDetailModel.DataBean.AllTripInfoBean bean = allTripInfo.get(i);
                    JourneyInfoModel.TripInfoListBean journey = new JourneyInfoModel.TripInfoListBean();
                    journey.setArriveStation(bean.getArriveStation());
                    journey.setArriveStationCode(bean.getArriveStationCode());
                    journey.setFromStation(bean.getFromStation());
                    journey.setFromStationCode(bean.getFromStationCode());
                    journey.setSetOutBeginTime(bean.getSetOutBeginTime());
                    journey.setSetOutEndTime(bean.getSetOutEndTime());
                    journey.setTripType(bean.getTripType());
                    addJourney(journey, true);
                }
            }
        }
    }

    /**
     * Splits a comma list into names, for example "X,Y" becomes [X, Y]; text without a comma
     * becomes a one-element list. Trailing empty parts are dropped by split.
     */
    private ArrayList<String> initCityList(String tripArrive) {
        ArrayList<String> cityList = new ArrayList<>();
        if (tripArrive.contains(",")) {
            String[] arrCity = tripArrive.split("\\,");
            cityList.addAll(Arrays.asList(arrCity));
        } else {
            cityList.add(tripArrive);
        }
        return cityList;
    }

    /**
     * Strips every backslash from the stored traveller JSON, then parses it with Gson. Each entry
     * becomes a checked traveller whose StaffID and KeyID both take the trip people ID, so
     * choiceCostCenter finds an ID whichever type it has. A null or empty parse result leaves the
     * list unchanged.
     */
    private ArrayList<PersonModel.TravelManListBean> intPersonList(GetTravelApprovalDetailModel.DataBean dataBean) {
        String tripPeopleList = dataBean.getTravelApplyInfo().getTripPeoPleInfo().replace("\\", "");
        Gson gson = new Gson();
        List<GetTravelApprovalDetailModel.DataBean.TravelApplyInfoBean.TripPeopleInfo> listTripPeoPleInfo = gson.fromJson(tripPeopleList, new TypeToken<List<GetTravelApprovalDetailModel.DataBean.TravelApplyInfoBean.TripPeopleInfo>>() {
        }.getType());
        if (listTripPeoPleInfo != null && listTripPeoPleInfo.size() > 0) {
            for (int i = 0; i < listTripPeoPleInfo.size(); i++) {
                GetTravelApprovalDetailModel.DataBean.TravelApplyInfoBean.TripPeopleInfo tripUserInfo = listTripPeoPleInfo.get(i);
                PersonModel.TravelManListBean personBean = new PersonModel.TravelManListBean();
                personBean.setStaffID(tripUserInfo.getTripPeopleID());
                personBean.setKeyID(tripUserInfo.getTripPeopleID());
                personBean.setChecked(true);
                personBean.setContactsName(tripUserInfo.getTripPeopleName());
                personBean.setTravelManType(tripUserInfo.getTripPeopleType());
                mPersonList.add(personBean);
            }
        }
        return mPersonList;
    }

    @Override
    public void getApplyInfoFail(int code, String errMsg) {
        multiplestatusview.showError();
    }

    @Override
    public void getApplyReasonSuc(ResponseApplyReason dataBean) {
        // Code 1 switches to preset reasons: the free-text field is hidden and cleared, and the
        // remark row appears. Any other code keeps free text and hides the remark. Either way,
        // getBody picks the reason source from edtReason's visibility.
        if (dataBean.getCode() == 1) {
            edtReason.setVisibility(View.GONE);
            edtReason.setText("");

            tvReason.setVisibility(View.VISIBLE);
            reasonList = dataBean.getData();

            llRemark.setVisibility(View.VISIBLE);
            edtRemark.setText("");
        } else {
            tvReason.setVisibility(View.GONE);
            tvReason.setText("");

            edtReason.setVisibility(View.VISIBLE);
            llRemark.setVisibility(View.GONE);
            edtRemark.setText("");
        }
    }

    @Override
    public void getApplyReasonFail(int code, String errMsg) {

    }

    // 成本中心设置：类型"1"为项目，"3"为部门
    @Override
    public void getCostCenterDataSuc(ResponseCostDataModel.DataBean dataBean) {
        // Type IDs other than "1" and "3" are ignored, and a later setting with the same type
        // replaces an earlier one.
        List<ResponseCostDataModel.SettingInfo> settingInfos = dataBean.getSettingInfo();
        for (ResponseCostDataModel.SettingInfo costCenter : settingInfos) {
            switch (costCenter.getCostCenterTypeID()) {
                case "1":// 项目
                    projectCostCenter = costCenter;
                    break;
                case "3":// 部门
                    departmentCostCenter = costCenter;
                    break;
            }
        }
    }

    @Override
    public void getCostCenterDataFailed(String errMsg) {

    }

    /**
     * Each traveller becomes a relevance entry: type 1 travellers use KeyID, all others use
     * StaffID, and every entry has relevance type "1". With no travellers, an empty JSON array is
     * sent. The result arrives in onChoiceCostCenterSuc.
     */
    private void choiceCostCenter(ResponseCostDataModel.SettingInfo costCenter) {
        relevanceList.clear();
        if (!ListUtils.isEmpty(mPersonList)) {
            for (int i = 0; i < mPersonList.size(); i++) {
                CostcenterUser costcenterUser = new CostcenterUser();
                if (mPersonList.get(i).getTravelManType() == 1) {
                    costcenterUser.setRelevanceId(mPersonList.get(i).getKeyID());
                } else {
                    costcenterUser.setRelevanceId(mPersonList.get(i).getStaffID());
                }
                costcenterUser.setRelevanceType("1");
                relevanceList.add(costcenterUser);
            }
        }

        Gson gson = new Gson();
        String relevanceListJsonStr = gson.toJson(relevanceList);

        mvpPresenter.choiceCostCenter(costCenter.getCostCenterTypeID(), 1, relevanceListJsonStr);
    }

    @Override
    public void onChoiceCostCenterSuc(ResponseCostChoiceModel model) {
        // The department flag decides which picker opens.
        Log.d(getClass().getSimpleName(), "onChoiceCostCenterSuc " + model.getData().isDepartment());
        isSelecteDepartment = model.getData().isDepartment();
        if (model.getData().isDepartment()) {
            // Posted sticky so the picker can still read the lists when it registers after
            // starting; its result comes back under code 12.
            EventBus.getDefault().postSticky(new SelectDepartmentParams(model.getData().getDepartmentInfoList(), model.getData().getCostCenterList()));
            startActivityForResult(SelectDepartmentActivity.class, null, 12);
        } else {
            // Cost center list for the picker, whose result comes back under code 56.
            EventBus.getDefault().postSticky(new SelectCostCenterParams(false, model.getData().getCostCenterList()));
            startActivityForResult(SelectCostCenterActivity.class, null, 56);
        }
    }

    @Override
    public void onChoiceCostCenterFailed(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void resetLogin() {
        // Sends the user to login; this screen stays open.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录", Gravity.CENTER);
        startActivity(LoginAty.class, null);
    }

    @Override
    public void onPopItemClickListener(int clickPosition) {
        // Unchecks the previous row so only one popup row is checked at a time.
        if (currVerify != null) {
            currVerify.setChecked(false);
        }
        currVerify = approvals.get(clickPosition);
        currVerify.setChecked(true);
        // Uses the same position in travelVerifyList, which matches because both lists were built
        // in the same order.
        verify = travelVerifyList.get(clickPosition);
        tvApprovalProcess.setText(verify.getName());
        recycleList.clear();
        recycleList.addAll(verify.getApprovalLevel());
        // Marks the first level with status 0, as the single-process case does, before the adapter
        // redraws.
        recycleList.get(0).setStatus(0);
        adapter.setNewData(recycleList);
        adapter.notifyDataSetChanged();
        recViewApprovalState.setVisibility(View.VISIBLE);
        // The popup is refreshed with the new checked state before it closes.
        popuwindow.updata(approvals);
        popuwindow.newDismiss();

        if (!StrUtil.isEmpty(currVerify.getAccident_cose())) {
            DialogUtil.showDialog(AddJourneyAty.this, "", currVerify.getAccident_cose(), "", null, "确定", null);
        }
    }

    /**
     * Besides the ids bound here, setContent attaches this listener to each row's delete and
     * content views; their click_judge_tag holds 0 for trip rows and 1 for hotel rows.
     */
    @OnClick({R.id.iv_approval_choose_people, R.id.tv_reason, R.id.iv_add_hotel, R.id.iv_add_journey
            , R.id.tv_add_trip_people, R.id.ly_address_trip, R.id.ly_time_start, R.id.tv_submit
            , R.id.ly_approval_process, R.id.iv_proccess_type, R.id.tv_cost_center_project, R.id.tv_cost_center_department
            , R.id.ly_address_one_start})
    @ClickJudge
    @Override
    public void onClick(View view) {
        Bundle bundle = null;
        int position;
        switch (view.getId()) {
            case R.id.ly_approval_process:
                // Only the multi-process case fills approvals, so with one or no process the click
                // is ignored.
                if (approvals == null || approvals.size() == 0) {
                    return;
                }
                if (popuwindow == null) {
                    popuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.pop_item, "选择审批流程", this);
                }
                popuwindow.updata(approvals);
                popuwindow.showAtLocation((View) findViewById(R.id.ly_content), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_reason:
                // The preset reasons are handed over through DataMemory instead of the bundle,
                // which stays null here.
                DataMemory.getInstance().putValue("applyReason", reasonList);
                startActivityForResult(ReasonSelectActivity.class, bundle, REQUEST_CODE_SELECT_REASON);
                break;
            case R.id.iv_add_journey:
                // Sizes 0 to 4 open the add screen; at 5 only a toast is shown.
                if (mJourneyList.size() < 5) {
                    bundle = new Bundle();
                    bundle.putLong(KEY_START_TIME, seleteTimeOne);
                    bundle.putLong(KEY_END_TIME, seleteTimeTwo);
                    if (mCityStartList != null && mCityStartList.size() > 0) {
                        bundle.putString(KEY_CITY, mCityStartList.get(0));
                    }
                    startActivityForResult(AddJourneyCityAty.class, bundle, REQUEST_CODE_ADD_JOURNEY);
                } else {
                    ToastUtil.show(getApplicationContext(), "最多添加5个", Gravity.CENTER);
                }
                break;
            case R.id.iv_add_hotel:
                if (mHotelList.size() < 5) {
                    bundle = new Bundle();
                    bundle.putLong(KEY_START_TIME, seleteTimeOne);
                    bundle.putLong(KEY_END_TIME, seleteTimeTwo);
                    if (mCityList != null && mCityList.size() > 0) {
                        bundle.putString(KEY_CITY, mCityList.get(0));
                    }
                    startActivityForResult(AddHotelAty.class, bundle, REQUEST_CODE_ADD_HOTEL);
                } else {
                    ToastUtil.show(getApplicationContext(), "最多添加5个", Gravity.CENTER);
                }
                break;
            case R.id.tv_add_trip_people:
                bundle = new Bundle();
                // An existing selection is passed so the picker can pre-check it; otherwise the
                // key is removed so an older list is not shown.
                if (mPersonList != null && mPersonList.size() != 0) {
                    DataMemory.getInstance().putValue("checkedList", mPersonList);
                } else {
                    DataMemory.getInstance().remove("checkedList");
                }
                bundle.putString("tag", "approve");
                // Up to nine travellers can be picked.
                bundle.putInt("maxPerson", 9);
                bundle.putInt("BusinessLine", 1000);
                startActivityForResult(PersonListAty.class, bundle, REQUEST_CODE_PERSON);
                break;
            case R.id.ly_address_one_start:
                bundle = new Bundle();
                // The current start cities are passed so the picker opens with them checked.
                bundle.putStringArrayList("checked_list", mCityStartList);
                bundle.putInt("from_tag", 10);
                bundle.putBoolean("is_from_approval", true);
                startActivityForResult(CommonMultiCityAty.class, bundle, REQUEST_CODE_START_CITY);
                break;
            case R.id.ly_address_trip:
                bundle = new Bundle();
                bundle.putStringArrayList("checked_list", mCityList);
                bundle.putInt("from_tag", 11);
                bundle.putBoolean("is_from_approval", true);
                startActivityForResult(CommonMultiCityAty.class, bundle, REQUEST_CODE_CITY);
                break;
            case R.id.ly_time_start:
                getTime();
                break;
            case R.id.tv_submit:
                // Nothing is sent unless every check passes; the duration event is posted just
                // before the request.
                if (checkData()) {
                    postDurationEvent(UmengEvent.getDURATION_APPROVAL_APPLAY_BEFORESUBMIT());
                    mvpPresenter.addTravelJourney(getBody());
                }
                break;
            case R.id.iv_delete:
                boolean isJourney;
                if ((int) view.getTag(R.id.click_judge_tag) == 0) {
                    isJourney = true;
                } else {
                    isJourney = false;
                }
                // The row root two levels up is the child added to lyJourney or lyHotel, so its
                // index there is also its index in the matching list.
                View parent = (View) view.getParent().getParent();
                position = isJourney ? lyJourney.indexOfChild(parent) : lyHotel.indexOfChild(parent);
                delete(position, isJourney);
                break;
            case R.id.layout_content:
                View parentView = (View) view.getParent().getParent();
                // Same lookup as delete; the chosen bean and its index go to the edit screen,
                // which sends the index back for change.
                int indexView = (int) view.getTag(R.id.click_judge_tag) == 0 ? lyJourney.indexOfChild(parentView) : lyHotel.indexOfChild(parentView);
                bundle = new Bundle();
                bundle.putInt("position", indexView);
                bundle.putLong(KEY_START_TIME, seleteTimeOne);
                bundle.putLong(KEY_END_TIME, seleteTimeTwo);
                if ((int) view.getTag(R.id.click_judge_tag) == 0) {
                    bundle.putSerializable("data", mJourneyList.get(indexView));
                    startActivityForResult(AddJourneyCityAty.class, bundle, REQUEST_CODE_EDIT_JOURNEY);
                } else {
                    bundle.putSerializable("data", mHotelList.get(indexView));
                    startActivityForResult(AddHotelAty.class, bundle, REQUEST_CODE_EDIT_HOTEL);
                }
                break;
            case R.id.iv_proccess_type:
                toggleProccessState();
                break;
            case R.id.iv_approval_choose_people:// 选择审批人
                bundle = new Bundle();
                // mProccessPersonList may still be null on the first open; up to five approvers
                // can be picked.
                DataMemory.getInstance().putValue("checkedList", mProccessPersonList);
                bundle.putInt("maxPerson", 5);
                bundle.putInt("BusinessLine", 1001);
                bundle.putString("tag", "approve");
                bundle.putString("applyId", customApprovalUnitId);
                startActivityForResult(PersonListAty.class, bundle, AddJourneyAty.REQUEST_CODE_MINE_PROCCESS_PEOPLE);
                break;
            case R.id.tv_cost_center_project:// 选择项目成本中心
                // Ignored until getCostCenterDataSuc has found a setting of the matching type.
                if (projectCostCenter != null) {
                    choiceCostCenter(projectCostCenter);
                }
                break;
            case R.id.tv_cost_center_department:// 选择部门成本中心
                if (departmentCostCenter != null) {
                    choiceCostCenter(departmentCostCenter);
                }
                break;
        }
    }

    /**
     * 1 shows the flow toggle and its tip; any other value hides both, leaving the default flow.
     */
    private void initProccessLayout(int customApproval) {

        this.isOpenProccessMine = customApproval;
        if (isOpenProccessMine == 1) {// 开放审批流程
            layoutProccessType.setVisibility(View.VISIBLE);
            tvTipProccess.setVisibility(View.VISIBLE);
        } else {// 默认关闭
            layoutProccessType.setVisibility(View.GONE);
            tvTipProccess.setVisibility(View.GONE);
        }
    }

    /**
     * 切换流程状态
     */
    private void toggleProccessState() {
        // Switches between the default flow layout and the self-chosen one, and swaps the toggle
        // icon. The picked approvers are kept when switching back.
        if (isProccessDefault == true) {// 自选
            isProccessDefault = false;
            ivProccessType.setImageResource(R.mipmap.icon_mine_process);
            layoutDefaultProcess.setVisibility(View.GONE);
            layoutMineProcess.setVisibility(View.VISIBLE);
        } else {// 默认
            isProccessDefault = true;
            ivProccessType.setImageResource(R.mipmap.icon_default_process);
            layoutDefaultProcess.setVisibility(View.VISIBLE);
            layoutMineProcess.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. Travellers,
     * destination and dates are always required, and both cost center texts are required when
     * isShowCostCenter is on. In self-chosen mode with the feature open, at least one approver is
     * needed; otherwise, unless isFree, a selected process with a non-empty approval unit ID is
     * needed. For example, with the feature open, default mode and isFree false, a null verify
     * stops at the first process check.
     */
    private boolean checkData() {
        if (mPersonList == null || mPersonList.size() <= 0) {
            ToastUtil.show(getApplicationContext(), "请选择出差人员", Gravity.CENTER);
            return false;
        }
        if (StrUtil.isEmpty(tvAddressTrip.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择出差地点", Gravity.CENTER);
            return false;
        }
        if (StrUtil.isEmpty(tvTimeStart.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择出差时间", Gravity.CENTER);
            return false;
        }
        if (isShowCostCenter && StrUtil.isEmpty(tvCostCenterProject.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择费用归属项目", Gravity.CENTER);
            return false;
        }

        if (isShowCostCenter && StrUtil.isEmpty(tvCostCenterDepartment.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择费用归属部门", Gravity.CENTER);
            return false;
        }

        if (isOpenProccessMine == 1) {// 开放自选审批流程
            if (isProccessDefault == false) {// 自选流程
                if (ListUtils.isEmpty(mProccessPersonList)) {// 审批人为空则不通过
                    ToastUtil.show(getApplicationContext(), "请选择审批人", Gravity.CENTER);
                    return false;
                }
            } else {// 默认流程
                if (!isFree && verify == null) {
                    ToastUtil.show(getApplicationContext(), "请选择审批流程", Gravity.CENTER);
                    return false;
                }
                if (!isFree && TextUtils.isEmpty(verify.getApprovalUnitID())) {
                    ToastUtil.show(getApplicationContext(), "请选择审批流程", Gravity.CENTER);
                    return false;
                }
            }
        } else {// 关闭自选流程（默认）
            if (!isFree && verify == null) {
                ToastUtil.show(getApplicationContext(), "请选择审批流程", Gravity.CENTER);
                return false;
            }
            if (!isFree && TextUtils.isEmpty(verify.getApprovalUnitID())) {
                ToastUtil.show(getApplicationContext(), "请选择审批流程", Gravity.CENTER);
                return false;
            }
        }

        return true;
    }

    private RequestBody getBody() {
        JourneyInfoModel journey = new JourneyInfoModel();
        JourneyInfoModel.TravelApplyBean travelAppply = new JourneyInfoModel.TravelApplyBean();
        // Fixed application source and the current user's company and identity read from
        // SharedUtil.
        travelAppply.setApplySourceID(3);
        travelAppply.setApplyCompanyID(SharedUtil.getString(getApplication(), "CompanyID"));
        travelAppply.setApplyCompanyName(SharedUtil.getString(getApplication(), "ApplyCompanyName"));
        travelAppply.setApplyPersonID(SharedUtil.getString(getApplication(), "KeyID"));
        travelAppply.setApplyPersonName(SharedUtil.getString(getApplication(), "userName"));

        String tripTime = tvTimeStart.getText().toString();
        // Splits the displayed range on "至", so the time text must contain that character.
        // "yyyy-MM-dd至yyyy-MM-dd" becomes "yyyy-MM-dd 00:00:00" for both the start and the end.
        // Any spaces around "至" are trimmed from the two parts.
        String tripBeginTime = tripTime.substring(0, tripTime.indexOf("至")).trim() + " 00:00:00";
        String trippEndTime = tripTime.substring(tripTime.indexOf("至") + 1).trim() + " 00:00:00";
        travelAppply.setTripBeginTime(tripBeginTime);
        travelAppply.setTripEndTime(trippEndTime);
        String reasen; //事由
        // A hidden free-text field means preset reasons are in use, so the picked reason text is
        // sent.
        if (edtReason.getVisibility() == View.GONE) {
            reasen = tvReason.getText().toString();
        } else {
            reasen = edtReason.getText().toString();
        }
        String remark = null; //备注
        // Remark is null when its row is hidden or empty, so a hidden remark is never sent.
        if (llRemark.getVisibility() == View.GONE || TextUtils.isEmpty(edtRemark.getText())) {
            remark = null;
        } else {
            remark = edtRemark.getText().toString();
        }
        travelAppply.setTripReason(reasen);
        travelAppply.setRemarks(remark);
        // Sent as the text true or false.
        travelAppply.setIsFree(isFree + "");

        // Index 0 holds the joined names and index 1 the joined unit IDs.
        String[] people = getTripPeople();
        travelAppply.setTripPeople(people[0]);
        travelAppply.setTripPeopleID(people[1]);
        travelAppply.setStartPoint(tvAddressOneStart.getText().toString().trim());
        travelAppply.setTripArrive(tvAddressTrip.getText().toString());

        // Cost center fields are attached only after the picker has returned an ID.
        if (!StrUtil.isEmpty(costCenterId)) {
            travelAppply.setCostCenterId(costCenterId);
            travelAppply.setCostCenterKeyID(costCenterKeyID);
            travelAppply.setCostCenterName(costCenterName);
            travelAppply.setCostCenterTypeId(costCenterTypeId);
        }
        if (verify != null) {
            travelAppply.setApprovalUnitInfoId(verify.getApprovalUnitID());
        }
        journey.setTravelApply(travelAppply);
        journey.setTripInfoList(mJourneyList);
        journey.setTripHotelInfoList(mHotelList);
        journey.setTripPeoPleInfo(getTripPeopleInfo());
        // 自选流程时附带审批人
        if (isProccessDefault == false && !ListUtils.isEmpty(mProccessPersonList)) {
            // Each picked approver is sent at level 1, with the unit ID as the approver ID.
            List<JourneyInfoModel.ApproverListBean> approverList = new ArrayList<>();
            for (int i = 0; i < mProccessPersonList.size(); i++) {
                JourneyInfoModel.ApproverListBean approverListBean = new JourneyInfoModel.ApproverListBean();
                approverListBean.setApproverName(mProccessPersonList.get(i).getContactsName());
                approverListBean.setApproverId(mProccessPersonList.get(i).getUnitID());
                approverListBean.setApproverLevel(1);
                approverList.add(approverListBean);
            }
            journey.setApproverList(approverList);
        }
        String jsonStr = JsonUtil.toJson(journey);
        // The whole model is sent as a UTF-8 JSON body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
    }

    /**
     * Joins traveller names and unit IDs with commas in list order; for example two travellers
     * give "A,B" and "u1,u2". An empty list gives two empty strings.
     */
    private String[] getTripPeople() {
        String people = "";
        String peopleId = "";
        for (int i = 0; i < mPersonList.size(); i++) {
            PersonModel.TravelManListBean person = mPersonList.get(i);
            if (i != 0) {
                people += "," + person.getContactsName();
                peopleId += "," + person.getUnitID();
            } else {
                people = person.getContactsName();
                peopleId = person.getUnitID();
            }
        }
        return new String[]{
                people, peopleId
        };
    }

    /**
     * Joins names with commas, for example [X, Y] gives "X,Y"; a null or empty list gives an empty
     * string.
     */
    private String getCity(ArrayList<String> mCityList) {
        String city = "";
        if (mCityList != null && mCityList.size() > 0) {
            for (int i = 0; i < mCityList.size(); i++) {
                if (i != 0) {
                    city += "," + mCityList.get(i);
                } else {
                    city = mCityList.get(i);
                }
            }
        } else {
            return "";
        }
        return city;
    }

    /**
     * One entry per traveller: the name falls back to first and last name joined by "/" when the
     * contact name is empty. Every entry carries the same cost center and department values.
     */
    private List<JourneyInfoModel.TripPeoPleInfoBean> getTripPeopleInfo() {
        List<JourneyInfoModel.TripPeoPleInfoBean> list = new ArrayList<>();
        for (int i = 0; i < mPersonList.size(); i++) {
            JourneyInfoModel.TripPeoPleInfoBean model = new JourneyInfoModel.TripPeoPleInfoBean();
            String name;
            if (!StrUtil.isEmpty(mPersonList.get(i).getContactsName())) {
                name = mPersonList.get(i).getContactsName();
            } else {
                name = mPersonList.get(i).getFirstName() + "/" + mPersonList.get(i).getLastName();
            }
            model.setTripPeopleName(name);
            model.setTripPeopleID(mPersonList.get(i).getUnitID());
            model.setTripPeopleType(mPersonList.get(i).getTravelManType());
            model.setCostCenterID(costCenterId);
            model.setCostCenterName(costCenterName);
            model.setCostCenterTypeID(costCenterTypeId);
            model.setDepartmentID(departmentId);
            model.setDepartmentName(departmentName);
            list.add(model);
        }
        return list;
    }

    /**
     * Opens the date screen with the current range preselected; its answer is handled by setTime.
     */
    private void getTime() {
        Bundle bundle = new Bundle();
        bundle.putLong("checkInTime", seleteTimeOne);
        bundle.putLong("leaveTime", seleteTimeTwo);
        bundle.putInt("type", 1);
        bundle.putBoolean("one", false);
        startActivityForResult(HotelDateAty.class, bundle, REQUEST_CODE_TIME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without data changes nothing, whatever the request code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_PERSON:
                // The picker leaves its selection in DataMemory under checkedList. The project
                // cost center text is then cleared, so checkData asks for it again when
                // isShowCostCenter is on, although costCenterId itself is kept.
                mPersonList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");
                setFlowLayoutView();
                tvCostCenterProject.setText("");
                break;
            case REQUEST_CODE_ADD_JOURNEY:
                addJourney((JourneyInfoModel.TripInfoListBean) data.getSerializableExtra("journey"), true);
                break;
            case REQUEST_CODE_ADD_HOTEL:
                addHotel((JourneyInfoModel.TripHotelInfoListBean) data.getSerializableExtra("hotel"), false);
                break;
            case REQUEST_CODE_EDIT_JOURNEY:
                // The edit screen sends back the row index it was given; 0 is the fallback when
                // missing.
                change(data.getIntExtra("position", 0), (JourneyInfoModel.TripInfoListBean) data.getSerializableExtra("journey"), true);
                break;
            case REQUEST_CODE_EDIT_HOTEL:
                change(data.getIntExtra("position", 0), (JourneyInfoModel.TripHotelInfoListBean) data.getSerializableExtra("hotel"), false);
                break;
            case REQUEST_CODE_CITY:
                mCityList = data.getStringArrayListExtra("checkedCityList");
                tvAddressTrip.setText(getCity(mCityList));
                break;
            case REQUEST_CODE_TIME:
                setTime(data);
                break;
            case REQUEST_CODE_SELECT_REASON:
                setTextAutoGrivity(data.getStringExtra("reason"), tvReason);
                break;
            case REQUEST_CODE_START_CITY:
                mCityStartList = data.getStringArrayListExtra("checkedCityList");
                tvAddressOneStart.setText(getCity(mCityStartList));
                break;
            case AddJourneyAty.REQUEST_CODE_MINE_PROCCESS_PEOPLE:// 选择自选审批人的回调
                // Approver names are joined with 、, so three picks show as "A、B、C"; an empty pick
                // restores the prompt text.
                mProccessPersonList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");
                if (ListUtils.isEmpty(mProccessPersonList)) {
                    tvApprovalPerson.setText("请选择审批人");
                } else {
                    String mProccessPerson = "";
                    for (int i = 0; i < mProccessPersonList.size(); i++) {
                        if (i != mProccessPersonList.size() - 1) {
                            mProccessPerson += mProccessPersonList.get(i).getContactsName() + "、";
                        } else {
                            mProccessPerson += mProccessPersonList.get(i).getContactsName();
                        }
                    }
                    tvApprovalPerson.setText(mProccessPerson + "");
                }
                break;
            case 56:// 选成本中心回来
                // Only this result checks the result code; a result other than RESULT_OK keeps the
                // earlier cost center.
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                String keyCenterId = "choose_cost_center_id";
                String keyCenterName = "choose_cost_center_name";
                String keyCenterKeyId = "choose_cost_center_key_id";
                costCenterName = data.getStringExtra(keyCenterName);
                costCenterId = data.getStringExtra(keyCenterId);
                costCenterKeyID = data.getStringExtra(keyCenterKeyId);
                Log.e("bm", "costCenterName==" + costCenterName + "    costCenterId==" + costCenterId
                        + ",departmentName=" + departmentName + ",departmentId=" + departmentId);
                setTextAutoGrivity(costCenterName, tvCostCenterProject);
                break;
            case 12:// 选成本部门回来
                // The new department replaces the default one for submission.
                departmentName = data.getStringExtra("choose_department_name");
                departmentId = data.getStringExtra("choose_department_id");
                setTextAutoGrivity(departmentName, tvCostCenterDepartment);
                // 选完部门后重新请求审批流程
                mvpPresenter.qryApproval(departmentId, SharedUtil.getString(getApplication(), "CompanyID"));
                break;
        }
    }

    /**
     * Empty text is ignored, so the previous text stays. Text narrower than the view is
     * right-aligned, otherwise it starts at the left so its beginning stays visible; for example,
     * a 300px view gets end gravity for 180px text and plain vertical centering for 420px text.
     * Before layout the measured width is 0, so text is left-aligned.
     */
    private void setTextAutoGrivity(String text, TextView textView) {
        if (StrUtil.isEmpty(text)) {
            return;
        }
        int textViewWidth = textView.getMeasuredWidth();
        float textWidth = textView.getPaint().measureText(text);
        textView.setText(text);
        if (textViewWidth > textWidth) {
            textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        } else {
            textView.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    private void setTime(Intent data) {
        // A missing extra becomes 0.
        seleteTimeOne = data.getLongExtra("checkInTime", 0);
        seleteTimeTwo = data.getLongExtra("leaveTime", 0);
        Log.i("gw", "seleteTimeOne:" + DateUtil.getStringByFormat(seleteTimeOne, "yyyy-MM-dd HH:mm:ss"));
        // Written without spaces, for example "yyyy-MM-dd至yyyy-MM-dd", which getBody splits on 至.
        tvTimeStart.setText(DateUtil.getStringByFormat(seleteTimeOne, "yyyy-MM-dd") + "至" + DateUtil.getStringByFormat(seleteTimeTwo, "yyyy-MM-dd"));
    }

    /**
     * 更新
     *
     * @param i         index
     * @param city      pojo
     * @param isJourney 是否行程
     */
    public void change(int i, ParentModel city, boolean isJourney) {
        View view;
        if (isJourney) {
            mJourneyList.remove(i);
            mJourneyList.add(i, (JourneyInfoModel.TripInfoListBean) city);
            view = lyJourney.getChildAt(i);
        } else {
            mHotelList.remove(i);
            mHotelList.add(i, (JourneyInfoModel.TripHotelInfoListBean) city);
            view = lyHotel.getChildAt(i);
        }
        setContent(city, view, isJourney);
    }

    /**
     * 删除
     *
     * @param i
     * @param isJourney 是否行程
     */
    public void delete(int i, boolean isJourney) {
        if (isJourney) {
            mJourneyList.remove(i);
            lyJourney.removeView(lyJourney.getChildAt(i));
            toggleVisibility(lyJourney, mJourneyList.size() > 0);
            toggleIvState(mJourneyList.size() >= 5 ? false : true, ivAddJourney);
            changeLinestatus(lyJourney);
        } else {
            mHotelList.remove(i);
            lyHotel.removeView(lyHotel.getChildAt(i));
            toggleVisibility(lyHotel, mHotelList.size() > 0);
            toggleIvState(mHotelList.size() >= 5 ? false : true, ivAddHotel);
            changeLinestatus(lyHotel);
        }
    }

    private void toggleVisibility(View v, boolean visibility) {
        v.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the icon changes; the five-entry limit itself is enforced by the size checks in
     * onClick.
     */
    private void toggleIvState(boolean canClickable, ImageView v) {
        v.setImageResource(canClickable ? R.mipmap.ic_add_blue : R.mipmap.ic_add_gray);
    }

    /**
     * 添加行程项目
     *
     * @param journey
     * @param isJourney 是否行程
     */
    public void addJourney(JourneyInfoModel.TripInfoListBean journey, boolean isJourney) {
        mJourneyList.add(journey);
        View view = inflater.inflate(R.layout.item_journey_hotel, null);
        setContent(journey, view, isJourney);
        lyJourney.addView(view);
        toggleVisibility(lyJourney, mJourneyList != null && mJourneyList.size() > 0);
        toggleIvState(mJourneyList.size() < 5 ? true : false, ivAddJourney);
        changeLinestatus(lyJourney);
    }

    /**
     * 处理虚线的显示与否
     *
     * @param lyJourney
     */
    private void changeLinestatus(LinearLayout lyJourney) {
        for (int i = 0; i < lyJourney.getChildCount(); i++) {
            View line = ((LinearLayout) lyJourney.getChildAt(i)).getChildAt(1);
            if (i == lyJourney.getChildCount() - 1) {
                toggleVisibility(line, false);
            } else {
                toggleVisibility(line, true);
            }
        }
    }

    /**
     * 添加酒店项目
     *
     * @param hotel
     */
    public void addHotel(JourneyInfoModel.TripHotelInfoListBean hotel, boolean isJourney) {
        this.mHotelList.add(hotel);
        View view = inflater.inflate(R.layout.item_journey_hotel, null);
        setContent(hotel, view, isJourney);
        lyHotel.addView(view);
        toggleVisibility(lyHotel, mHotelList != null && mHotelList.size() > 0);
        toggleIvState(mHotelList.size() < 5 ? true : false, ivAddHotel);
        changeLinestatus(lyHotel);
    }

    /**
     * Tags both clickable views with 0 for a trip and 1 for a hotel, which onClick uses to pick
     * the list. A trip shows a plane for type 1, a train for type 2, and the layout's default icon
     * otherwise, with "from-to" as the address. A hotel shows its city. Both use a "MM月dd日-MM月dd日"
     * date span.
     */
    private void setContent(ParentModel city, View view, boolean isJourney) {
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        final TextView tvAdrressTime = view.findViewById(R.id.tv_address_time);
        ImageView iv_type = view.findViewById(R.id.iv_type);
        ImageView iv_more = view.findViewById(R.id.iv_more);
        final LinearLayout layoutContent = view.findViewById(R.id.layout_content);
        ivDelete.setTag(R.id.click_judge_tag, isJourney ? 0 : 1);
        layoutContent.setTag(R.id.click_judge_tag, isJourney ? 0 : 1);
        if (isJourney) {
            JourneyInfoModel.TripInfoListBean infoListBean = (JourneyInfoModel.TripInfoListBean) city;
            if (infoListBean.getTripType() == 1) {
                iv_type.setImageResource(R.mipmap.ic_plane_black);
            } else if (infoListBean.getTripType() == 2) {
                iv_type.setImageResource(R.mipmap.ic_train_black);
            }
            address = infoListBean.getFromStation() + "-" + infoListBean.getArriveStation();
            time = DateUtil.getStringByFormat(infoListBean.getSetOutBeginTime(), "MM月dd日") + "-" + DateUtil.getStringByFormat(infoListBean.getSetOutEndTime(), "MM月dd日");
        } else {
            iv_type.setImageResource(R.mipmap.ic_hotel_black);
            JourneyInfoModel.TripHotelInfoListBean hotelInfoListBean = (JourneyInfoModel.TripHotelInfoListBean) city;
            address = hotelInfoListBean.getCityName();
            time = DateUtil.getStringByFormat(hotelInfoListBean.getInHotelTime(), "MM月dd日") + "-" + DateUtil.getStringByFormat(hotelInfoListBean.getOutHotelTime(), "MM月dd日");
        }
        layoutImgMoreWidth = iv_more.getLayoutParams().width;

        // Until the width is known, each row waits for layout with values captured for itself,
        // because several rows can be added before the first layout, such as when a saved
        // application is loaded.
        if (layoutContentWidth == -1) {
            final String rowAddress = address;
            final String rowTime = time;
            layoutContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    layoutContentWidth = layoutContent.getMeasuredWidth();
                    // The listener removes itself after the first layout so the text is set only
                    // once.
                    layoutContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Runs after layout, and uses the address and time captured for this row.
                    setAddressTime(tvAdrressTime, rowAddress, rowTime);
                }
            });
        } else {
            // Once a width is cached, the text is laid out immediately.
            setAddressTime(tvAdrressTime, address, time);
        }
        // Both views route to the activity's onClick, where the tag decides between trip and
        // hotel.
        ivDelete.setOnClickListener(this);
        layoutContent.setOnClickListener(this);
    }

    /**
     * Available width is the content width minus the more icon. If the address fits but address,
     * two spaces and time do not, the time goes on a second line; otherwise one line is used. For
     * example, with 400px available, a 250px address, a 200px time and 10px of spaces total 460px,
     * so the time wraps.
     */
    private void setAddressTime(TextView tvAdrressTime, String address, String time) {
        float addressWidth = tvAdrressTime.getPaint().measureText(address);
        float timeWidth = tvAdrressTime.getPaint().measureText(time);
        float blankWidth = tvAdrressTime.getPaint().measureText("  ");
        float addressTimeWidth = addressWidth + timeWidth + blankWidth;
        float totalWidth = layoutContentWidth - layoutImgMoreWidth;
        if (addressWidth < totalWidth && addressTimeWidth > totalWidth) {
            tvAdrressTime.setText(address + "\n" + time);
        } else {
            tvAdrressTime.setText(address + "  " + time);
        }
    }

    public void setFlowLayoutView() {//选择的差旅人员界面显示
        // The chip area and the dashed line are hidden for a null or empty list.
        flowLayout.setVisibility(mPersonList != null && mPersonList.size() != 0 ? View.VISIBLE : View.GONE);
        viewPeopleImaginaryLine.setVisibility(mPersonList == null || mPersonList.size() == 0 ? View.GONE : View.VISIBLE);
        flowLayout.removeAllViews();
        // A null list shows the prompt hint; a non-null list clears the hint before adding chips.
        if (mPersonList == null) {
            tvAddTripPeople.setHint("请选择");
            return;
        }
        tvAddTripPeople.setHint("");
        for (final PersonModel.TravelManListBean dataBean : mPersonList) {
            addPerson(dataBean);
        }
    }

    /**
     * Each chip has 4dp margins on every side, shows at most five ems on one line, and is tagged
     * with the traveller's unit ID. Clicking it removes that traveller from mPersonList, and when
     * none remain the prompt hint returns and the chip area is hidden.
     */
    private void addPerson(final PersonModel.TravelManListBean bean) {
        FlowLayout.LayoutParams params = new org.apmem.tools.layouts.FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = ScreenUtils.dpToPx(getResources(), 4);
        params.topMargin = ScreenUtils.dpToPx(getResources(), 4);
        params.rightMargin = ScreenUtils.dpToPx(getResources(), 4);
        params.bottomMargin = ScreenUtils.dpToPx(getResources(), 4);
        View view = LayoutInflater.from(this).inflate(R.layout.flow_item, null);
        LinearLayout layout_main = view.findViewById(R.id.layout_main);
        TextView tv = view.findViewById(R.id.tv_planer);
        tv.setText(bean.getContactsName());
        tv.setMaxEms(5);
        tv.setSingleLine(true);
        view.setTag(bean.getUnitID());
        view.setLayoutParams(params);
        flowLayout.addView(view);
        layout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPersonList.remove(bean);
                flowLayout.removeView(v);
                if (mPersonList.size() <= 0) {
                    tvAddTripPeople.setHint("请选择");
                    flowLayout.setVisibility(View.GONE);
                }
            }
        });
    }


}
