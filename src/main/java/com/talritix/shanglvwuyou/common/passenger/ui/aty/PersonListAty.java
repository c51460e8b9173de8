/*
 * Lets the user pick the travellers for a booking, or the approvers when the business line is
 * 1001. The in-progress pick lives in tempCheckList and is shown in the top grid, and the final
 * pick goes back to the caller through DataMemory under KEY_CHECKED_LIST. dealIntent reads the
 * booking context from the intent, DataMemory and shared preferences. initData asks the presenter
 * for people, and getSucc merges the earlier pick into the fresh rows and splits them into a
 * personal tab (type 1) and a company tab (type 2). Row taps go through onItemClick and dealIsMax.
 * These either add the person at once or, in the application-binding flow, first query that
 * person's travel applications and add them later from the query result or a child screen's
 * result. Pressing finish runs a travel-standard match for a non-empty one-way plane or train
 * pick, and otherwise returns straight away; the screen listens on EventBus from initView until
 * finish or onDestroy.
 */
package com.talritix.shanglvwuyou.common.passenger.ui.aty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.TravelMatchingModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.ui.aty.BeyondStandardTipActivity;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.approval.util.TripPeopleHotUtil;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.passenger.adapter.PersonGridAdapter;
import com.talritix.shanglvwuyou.common.passenger.adapter.PersonListAdapter;
import com.talritix.shanglvwuyou.common.passenger.model.PersonRefreshEvent;
import com.talritix.shanglvwuyou.common.passenger.model.request.TravelApplyRequest;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel.TravelManListBean;
import com.talritix.shanglvwuyou.common.passenger.presenter.TicketPersenter;
import com.talritix.shanglvwuyou.common.passenger.view.TicketView;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.journey.model.CheckEnterpriseSourceResponse;
import com.talritix.shanglvwuyou.others.journey.persenter.CheckEnterpriseSourcePresenter;
import com.talritix.shanglvwuyou.others.journey.view.CheckEnterpriseSourceView;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatPriceModel;
import com.talritix.shanglvwuyou.ui.custumview.MyGridView;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.ui.util.StringTagUtil;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;
import com.talritix.shanglvwuyou.work.ui.aty.AddJourneyAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements the presenter's view callbacks, the row and grid-cell click listeners and the
 * tab-change listener, and all of them read and change the same selection fields below.
 */
public class PersonListAty extends MvpActivity<TicketPersenter> implements TicketView,
        PersonListAdapter.OnItemClickListener, RadioGroup.OnCheckedChangeListener, PersonGridAdapter.OnGridItemClickLisstener {
    /**
     * Values for the isPerson extra: the add-person entry sends VALUE_PERSENAL when the personal
     * tab is checked and VALUE_COMPANY otherwise.
     */
    public static final int VALUE_PERSENAL = 1, VALUE_COMPANY = 2,VALUE_NEW=3;
    /**
     * These three are passed as request codes to startActivityForResult, not as result codes, and
     * onActivityResult branches on them.
     */
    public static final int RESULT_CODE_BEYOND = 4;
    public static final int RESULT_CODE_APPLY = 5;
    public static final int RESULT_CODE_SEARCH = 6;

    /**
     * Keys for intent extras and DataMemory entries shared with callers and child screens; some
     * extras, such as SERVICE_FEE, applyId and take_off_time, are read by literal string instead.
     */
    public static final  String KEY_SEAT_PRICE_LIST="seatPriceList";
    public static final  String KEY_TICKET_PRICE="ticketPrice";
    public static final  String KEY_SERVICE_PRICE="servicePrice";
    public static final  String KEY_PRODUCT_INFO_TYPE="ProductInfoType";
    public static final  String KEY_BUSINESSLINE="BusinessLine";
    public static final  String KEY_PRODUCT_CODE="ProductCode";
    public static final  String KEY_PRICE="Price";
    public static final  String KEY_PAY_TYPE="PAY_TYPE";
    public static final  String KEY_PLANE_IS_ONE="isOne";
    public static final  String KEY_TOAST_MSG = "toastMsg";
    public static final  String KEY_MAX = "maxPerson";
    public static final  String KEY_RUNNING_SPAN = "runningSpan";
    public static final  String KEY_TYPE = "tag";
    public static final  String KEY_APPLY_LIST="applydList";
    public static final String KEY_MATCH_RESPONSE_MODEL = "matchResponseModel";
    public static final String KEY_CHECKED_LIST = "checkedList";
    public static final String KEY_CARD_TYPE_LIST = "cardTypeList";
    public static final String KEY_APPROVAL_REQUEST = "approvalRequest";
    public static final String KEY_APPLY_CHOOSE_TRAVELMAN_LIST = "applyChooseTravelManList";

    private String tag;
    private int BusinessLine;
    private String ProductInfoType;
    private String PrdocutCode;
    /**
     * Together with tag "plane" this flag triggers the match request in dealResult and the
     * standards tip header in initListView.
     */
    private boolean isOne;
    private double ticketPrice = 0;
    private double trainServiceFee;//火车服务费
    private double planeOrderService;
    private String price;
    private String takeOffTime="";
    /**
     * tempCheckList is the working pick and also backs the grid adapter. applyCheckList is a
     * snapshot of the incoming pick, which setListChecked uses to give each person back their
     * RelateApplyID after a reload.
     */
    private ArrayList<PersonModel.TravelManListBean> tempCheckList = new ArrayList<>(), applyResponseList = new ArrayList<>(), applyCheckList = new ArrayList<>();
    private PersonListAdapter adapter;
    private PersonGridAdapter gridAdapter;
    private TextView mRemindFooterView;
    /**
     * Personal-tab rows (travelManType 1) and company-tab rows (travelManType 2), rebuilt by
     * initPersonParam from list; resetListChecked keeps their checked flags in step with
     * tempCheckList.
     */
    private List<PersonModel.TravelManListBean> minList = new ArrayList<>();
    private List<PersonModel.TravelManListBean> comList = new ArrayList<>();
    private int max;//最多可选择人数
    /**
     * String prices from the intent. getMatchingJson parses each entry with Double.parseDouble, so
     * every entry must be numeric or a NumberFormatException is thrown.
     */
    private ArrayList<String> lowPriceList, fourLowPriceList;
    private ArrayList<TrainSeatPriceModel> trainSeatPriceList=new ArrayList<>();
    /**
     * Taken from the server response; when false, the add-person entry stays hidden on the
     * personal tab.
     */
    private boolean outLinkManEditable = true;
    private int stayHotelType, tripModeType;
    private List<GetTravelApplicationModel.DataBean> applicationList = new ArrayList<>();
    private ArrayList<PersonModel.TravelManListBean> chooseApplyTravelManList = new ArrayList<>();
    /**
     * Pay type forwarded to the standards tip screen for trains on match results whose bus code is
     * not 401.
     */
    private int payType;
    private String applyId;
    private boolean isProxyBook;//是否是代订
    /**
     * Read from preferences in onCreate rather than the intent. A value of 1 turns on the
     * application-binding flow, in which choosing a person (except under tag "approve") first
     * queries that person's travel applications.
     */
    private int applyRelationType;
    /**
     * Scratch values set in dealIsMax while it builds travelApplyRequest.
     */
    private String applyUserId;
    private String applyUserName;
    private int travelManType;

    private TravelApplyRequest travelApplyRequest;
    /**
     * Card types from the last server response, passed on to the edit and search screens.
     */
    private ArrayList<PersonModel.CardInfoListBean> cardTypeList;
    private RadioButton rbPersonal;
    private RadioButton rbCompany;
    @BindView(R.id.tv_call_me)
    TextView tvFinish;
    @BindView(R.id.grid_person)
    MyGridView grid;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.layout_connect)
    LinearLayout layoutConnect;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    private String toastMsg;
    /**
     * Committed pick shared with the caller through DataMemory; the search branch of
     * onActivityResult swaps it for a different list object.
     */
    private ArrayList<PersonModel.TravelManListBean> checkedList;
    /**
     * Raw rows from the last getSucc; the search entry rebuilds it from the two tab lists before
     * opening search.
     */
    private ArrayList<PersonModel.TravelManListBean> list = new ArrayList<>();
    private CheckEnterpriseSourcePresenter checkEnterpriseSourcePresenter;
    /**
     * Set by a code 1 enterprise-source check and forwarded to the add-journey screen.
     */
    private String controlLevel;
    private String userName;
    private int orderType;
    /**
     * Row last tapped while the binding flow is on; queryPassengerTravelApplySuccess applies its
     * outcome to this person.
     */
    private PersonModel.TravelManListBean chooseTravelManListBean;
    /**
     * Kept only for refresh events whose pre page is "list", as set by onEditClick. intiListData
     * and isBeferHasEditPerson read it on the next getSucc, and the latter clears it.
     */
    private PersonRefreshEvent personRefreshEvent;
    private String choosePersonKeyID;
    /**
     * Parsed from the APPROVAL_DATA preference in dealIntent and left null when that preference is
     * empty; dealIsMax copies cities, company and dates from it into every application query.
     */
    private TravelApprovalUtil.ApprovalRequest approvalRequest;
    private String currentPrice="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyRelationType comes from app-wide preferences, and userName is later sent with
        // authorization requests.
        applyRelationType = SharedUtil.getInt(getApplicationContext(), "applyRelationType");
        userName = SharedUtil.getString(this, "userName");
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_choose_person;
    }

    @Override
    protected void initView() {
        // The footer view is created first because checking the personal tab inside initListView
        // already adds it to the list.
        createRemindFooterView();
        EventBus.getDefault().register(this);
        // dealIntent must run before the title and list set-up, which read BusinessLine, tag and
        // applyId. initListView calls tag.equals, so the KEY_TYPE extra has to be present.
        dealIntent();
        setTitle(BusinessLine == 1001 ? "选择审批人" : "选择出行人", new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, "完成", new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dealResult may finish the screen or start a match request, and the hot-traveller
                // update below runs either way with the working pick.
                dealResult();
                TripPeopleHotUtil.getInstance(PersonListAty.this).updateTirpPeopleHot(tempCheckList);

            }
        });
        multipleStatusView.setOnRetryClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the people request with the same parameters that dealIntent
                // stored.
                initData();

            }
        });
        initListView();
    }

    /**
     * Footer marking the end of the list; initTabFooterView replaces its text on each tab change.
     */
    @SuppressLint("SetTextI18n")
    private void createRemindFooterView() {
        mRemindFooterView = new TextView(this);
        mRemindFooterView.setPadding(10, 15, 10, 15);
        mRemindFooterView.setText("已无更多数据");
        mRemindFooterView.setGravity(Gravity.CENTER_HORIZONTAL);
        mRemindFooterView.setTextColor(getResources().getColor(R.color.black1));
        mRemindFooterView.setTextSize(16);
    }

    /**
     * Any refresh event reloads people and redraws the grid. The event itself is stored after
     * initData is called, and it is read only when the load result reaches getSucc.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(PersonRefreshEvent event) {
        initData();
        notifyGrid();
        // Only edits started from this list (pre page "list") are remembered, so that the edited
        // person can be re-selected.
        if (!"list".equals(event.getPrePage())) return;
        personRefreshEvent=event;
    }

    /**
     * A person posted on the bus takes the same add path as a row tap, except that people already
     * in the pick are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSreachChecked(PersonModel.TravelManListBean event) {
        dealData(event);
    }


    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    private void dealResult() {
        // 机票单程或火车需先做差标匹配
        if(ListUtils.getSize(tempCheckList)!=0 && (("plane".equals(tag)&&isOne) || "Train".equals(tag))){
            // The outcome arrives in travelMatchSuccess or travelMatchFail. This branch neither
            // checks max nor writes checkedList.
            mvpPresenter.travelMatch(getMatchingJson());
        }else {
            Intent it = new Intent();
            // In the binding flow, an over-limit pick leaves the committed list untouched;
            // otherwise the committed list becomes a copy of the working one. Example:
            // applyRelationType 1, max 2, three people picked: nothing is copied, a toast is shown
            // and the screen stays open.
            if (applyRelationType != 1 || tempCheckList.size() <= max) {
                checkedList.clear();
                checkedList.addAll(tempCheckList);
            }

            if (applyRelationType == 1) {
                if (tempCheckList.size() > max) {
                    if ("Train".equals(tag)) {
                        // For trains, max 5 gets the plain limit message, and any other max is
                        // reported as remaining tickets prefixed with toastMsg.
                        if (max == 5) {
                            ToastUtil.show(getApplicationContext(), "最多可选择" + max + "人,已达到上限", Gravity.CENTER);
                        } else {
                            ToastUtil.show(getApplicationContext(), toastMsg + "余票数量仅余" + max + "张", Gravity.CENTER);
                        }
                    } else if ("plane".equals(tag) && max < 9) {
                        ToastUtil.show(getApplicationContext(), "该产品单次最大预订" + max + "张成人票,已达到上限", Gravity.CENTER);
                    } else {
                        ToastUtil.show(getApplicationContext(), "最多可选择" + max + "人,已达到上限", Gravity.CENTER);
                    }

                } else {
                    // An empty pick still writes the empty list to DataMemory, but returns
                    // RESULT_CANCELED instead of RESULT_OK.
                    if (!ListUtils.isEmpty(checkedList)) {
                        DataMemory.getInstance().putValue(KEY_CHECKED_LIST, checkedList);
                        setResult(RESULT_OK, it);
                        finish();
                    } else {
                        DataMemory.getInstance().putValue(KEY_CHECKED_LIST, checkedList);
                        setResult(RESULT_CANCELED, it);
                        finish();
                    }
                }
            } else {
                // Outside the binding flow the result is RESULT_OK even for an empty pick, because
                // dealIsMax already enforced the limit as each person was added.
                DataMemory.getInstance().putValue(KEY_CHECKED_LIST, checkedList);
                setResult(RESULT_OK, it);
                finish();
            }
        }
    }

    /**
     * Builds the standards-matching request from the intent values stored by dealIntent and the
     * current working pick.
     */
    private TravelMatchingModel getMatchingJson() {
        TravelMatchingModel matchingModel = new TravelMatchingModel();
        matchingModel.setPrice(price);
        matchingModel.setBusinessLine(BusinessLine);
        matchingModel.setProductCode(PrdocutCode);
        matchingModel.setProductInfoType(ProductInfoType);
        matchingModel.setToborderID(applyId);
        // Read from the intent on every call rather than cached in a field.
        matchingModel.setRunTimeSpan(getIntent().getStringExtra(KEY_RUNNING_SPAN));
        if (BusinessLine == 1) {
            matchingModel.setIsClickOrder(1);
        }
        if (BusinessLine == 3) {
            matchingModel.setTrainSeatPriceList(trainSeatPriceList);
            matchingModel.setDepartmentPrice(String.format("%.2f", (ticketPrice * tempCheckList.size()) + (trainServiceFee * tempCheckList.size())));
        }
        // The presenter turns the selected beans into the request's traveller entries.
        matchingModel.setTravelers(mvpPresenter.getTraverList(tempCheckList));
        // takeOffTime is null when the extra is missing, and TextUtils.isEmpty treats null like
        // empty, so no start date is sent then.
        if (!TextUtils.isEmpty(takeOffTime)) {
            matchingModel.setStartDate(DateUtil.getYMD(takeOffTime));
        }
        matchingModel.setCurrentPrice(currentPrice);
        // Each price list is sent only when present and non-empty: fourLowPriceList fills
        // priceList and lowPriceList fills cabinPriceList.
        if (!ListUtils.isEmpty(fourLowPriceList)) {
            List<Double> priceList = new ArrayList<>();
            for (int i = 0; i < fourLowPriceList.size(); i++) {
                priceList.add(Double.parseDouble(fourLowPriceList.get(i)));
            }
            matchingModel.setPriceList(priceList);
        }
        if (!ListUtils.isEmpty(lowPriceList)) {
            List<Double> priceList = new ArrayList<>();
            for (int i = 0; i < lowPriceList.size(); i++) {
                priceList.add(Double.parseDouble(lowPriceList.get(i)));
            }
            matchingModel.setCabinPriceList(priceList);
        }
        return matchingModel;
    }

    @Override
    protected void initData() {

        if ((BusinessLine == 1 || BusinessLine==3) && tripModeType != 1) {
            mvpPresenter.getTicketPerson(StringTagUtil.getUpSceneByTag(tag), "", "",isProxyBook);
        } else {
            if (BusinessLine == 2 && stayHotelType != 1) {
                mvpPresenter.getTicketPerson(StringTagUtil.getUpSceneByTag(tag), "", "",isProxyBook);
            } else {
                mvpPresenter.getTicketPerson(StringTagUtil.getUpSceneByTag(tag), applyId, "",isProxyBook);
            }
        }
    }

    /**
     * Copies the booking context out of the intent, DataMemory and preferences into fields;
     * initView runs it before any list or adapter is built.
     */
    private void dealIntent() {
        stayHotelType=getIntent().getIntExtra("stayHotelType",1);
        tripModeType=getIntent().getIntExtra("tripModelType",1);
        takeOffTime=getIntent().getStringExtra("take_off_time");
        fourLowPriceList=getIntent().getStringArrayListExtra("four_low_price");
        lowPriceList=getIntent().getStringArrayListExtra("low_price");
        applyId = getIntent().getStringExtra("applyId");
        isProxyBook = getIntent().getBooleanExtra("is_proxy_book",false);
        tag = getIntent().getStringExtra(KEY_TYPE);
        // Both lists are taken from DataMemory by reference, and the "checkedList" literal is the
        // same key as KEY_CHECKED_LIST.
        chooseApplyTravelManList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue(KEY_APPLY_CHOOSE_TRAVELMAN_LIST);
        checkedList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue("checkedList");
        trainSeatPriceList= (ArrayList<TrainSeatPriceModel>) getIntent().getSerializableExtra(KEY_SEAT_PRICE_LIST);
        // A missing committed list becomes an empty one, so the copies below and later clear or
        // addAll calls can use it.
        if(checkedList == null)
            checkedList = new ArrayList<>();
        // The working list and the application snapshot start with the same person objects as
        // checkedList, since ArrayList.addAll copies references, not beans.
        tempCheckList.addAll(checkedList);
        applyCheckList.addAll(checkedList);
        toastMsg = getIntent().getStringExtra(KEY_TOAST_MSG);
        // max defaults to 0. dealIsMax refuses an addition whenever the pick size is at least max,
        // so a caller that leaves out this extra lets nobody be added.
        max = getIntent().getIntExtra(KEY_MAX, 0);
        currentPrice=getIntent().getStringExtra("currentPrice");
        // A missing double or pay-type extra keeps the field's current value, which is still its
        // initial 0 here.
        ticketPrice=getIntent().getDoubleExtra(KEY_TICKET_PRICE,ticketPrice);
        trainServiceFee=getIntent().getDoubleExtra("SERVICE_FEE",trainServiceFee);
        planeOrderService=getIntent().getDoubleExtra(KEY_SERVICE_PRICE,planeOrderService);
        ProductInfoType = getIntent().getStringExtra(KEY_PRODUCT_INFO_TYPE);
        BusinessLine = getIntent().getIntExtra(KEY_BUSINESSLINE, 0);
        PrdocutCode = getIntent().getStringExtra(KEY_PRODUCT_CODE);
        price = getIntent().getStringExtra(KEY_PRICE);
        isOne = getIntent().getBooleanExtra(KEY_PLANE_IS_ONE, false);
        payType=getIntent().getIntExtra(KEY_PAY_TYPE,payType);
        // APPROVAL_DATA holds an ApprovalRequest as JSON; with no stored value, approvalRequest
        // stays null.
        String approvalRequestStr = getSharedPreferences(SharedUtil.SHARED_PATH, Context.MODE_PRIVATE).getString("APPROVAL_DATA", "");
        if (!StrUtil.isEmpty(approvalRequestStr)) {
            Gson gson = new Gson();
            approvalRequest = gson.fromJson(approvalRequestStr, TravelApprovalUtil.ApprovalRequest.class);
        }
    }

    @Override
    protected TicketPersenter createPresenter() {
        return new TicketPersenter(this);
    }

    private void initListView() {
        // The list adapter starts on comList, and its last argument is true only for tag "Train".
        adapter = new PersonListAdapter(this, comList,this, false,tag.equals("Train"));

        View header = getLayoutInflater().inflate(R.layout.person_header_view, null, false);
        RadioGroup radioGroup = (RadioGroup) header.findViewById(R.id.rg_person_tab);
        radioGroup.setOnCheckedChangeListener(this);
        rbPersonal = (RadioButton) radioGroup.findViewById(R.id.rb_personal);
        rbCompany = (RadioButton) radioGroup.findViewById(R.id.rb_company);
        // Checking the personal button fires onCheckedChanged at once because the listener is
        // already attached. That call uses adapter and the footer view, so both must exist before
        // this line.
        rbPersonal.setChecked(true);

        // The grid adapter is given tempCheckList itself, so changes to the working list show up
        // after notifyGrid.
        gridAdapter = new PersonGridAdapter(tempCheckList, this, this);
        grid.setAdapter(gridAdapter);
        if (applyId != null && !StrUtil.isEmpty(applyId)) {
            if(BusinessLine==1001){
                setActionViewShow(radioGroup,View.GONE,View.VISIBLE);
            }else {
                if (BusinessLine == 1||BusinessLine==3) {
                    if(tripModeType==1){//单程 隐藏
                        setActionViewShow(radioGroup,View.GONE,View.GONE);
                    }else {
                        setActionViewShow(radioGroup,View.VISIBLE,View.VISIBLE);
                    }
                }else if(BusinessLine==2){
                    if(stayHotelType==1){//闪住隐藏
                        setActionViewShow(radioGroup,View.GONE,View.GONE);
                    }else {
                        setActionViewShow(radioGroup,View.VISIBLE,View.VISIBLE);
                    }
                }else {
                    setActionViewShow(radioGroup,View.GONE,View.GONE);
                }
            }
        } else {
            if(BusinessLine==1001){
                setActionViewShow(radioGroup,View.GONE,View.VISIBLE);
            }else {
                setActionViewShow(radioGroup,View.VISIBLE,View.VISIBLE);
            }

        }
        // header
        listView.addHeaderView(header);
        // 有差标提示
        if(StrUtil.isEmpty(applyId) && ("Hotel".equals(tag) || ("plane".equals(tag) && isOne) || "Train".equals(tag))){
            // The second header with the travel-standard tip is added only when there is no
            // applyId and tag is Hotel, a one-way plane or Train.
            View header2 = getLayoutInflater().inflate(R.layout.approval_tip_layout, null, false);
            listView.addHeaderView(header2);
        }
        // Headers are added before setAdapter is called.
        listView.setAdapter(adapter);
    }

    /**
     *设置header显示
     * @param radioGroup 人员类型切换栏
     * @param radioGroupVisible 切换栏及新增入口的显示状态
     * @param layoutSearchVisible 搜索
     */
    private void setActionViewShow(RadioGroup radioGroup, int radioGroupVisible, int layoutSearchVisible) {
        radioGroup.setVisibility(radioGroupVisible);
        // The add-person entry shares the tab bar's visibility here; onCheckedChanged may hide it
        // again afterwards.
        layoutConnect.setVisibility(radioGroupVisible);
        layoutSearch.setVisibility(layoutSearchVisible);
    }

    @Override
    public void getSucc(PersonModel model) {
        if (model != null) {
            outLinkManEditable = model.isOutLinkManEditable();
            if (model.getTravelManList() != null) {
                // The casts require the response to hold ArrayList instances.
                list = (ArrayList<PersonModel.TravelManListBean>) model.getTravelManList();
                cardTypeList = (ArrayList<PersonModel.CardInfoListBean>) model.getCardInfoList();
                // intiListData swaps the server beans into tempCheckList and checkedList and
                // copies the saved flags onto them, so the tab rows and the pick end up as the
                // same objects.
                intiListData();
                initPersonParam();
                // The display mirrors initData. With an applyId and a single-trip or single-stay
                // mode, or a line other than 1, 2 and 3, the whole list is shown; in every other
                // case, including no applyId, tabData() switches to the company tab.
                if (applyId != null && !StrUtil.isEmpty(applyId)) {
                    if (BusinessLine == 1 || BusinessLine == 2||BusinessLine==3) {
                        if (BusinessLine == 1||BusinessLine==3) {
                            if (tripModeType == 1) {
                                adapter.updataData(list);
                            } else {
                                tabData();
                            }
                        } else if (BusinessLine == 2) {
                            if (stayHotelType == 1) {
                                adapter.updataData(list);
                            } else {
                                tabData();
                            }
                        }
                    } else {
                        adapter.updataData(list);
                    }
                } else {
                    tabData();
                }
            }
        }
        // Content is shown even when the model or its list is null, which leaves the earlier rows
        // in place.
        multipleStatusView.showContent();
        // Runs after the adapter is filled, because it searches the adapter's rows.
        isBeferHasEditPerson();

    }

    /**
     * When the last refresh came from editing a person, re-selects that person. The stored event
     * is cleared first so this happens once. Rows with the same UnitID take the edited phone
     * fields, are marked as a choice and unchecked, and then go through onItemClick as if tapped.
     */
    private void isBeferHasEditPerson() {
        if(personRefreshEvent!=null&&personRefreshEvent.getCurrPerson()!=null){
            final TravelManListBean currPerson = personRefreshEvent.getCurrPerson();
            personRefreshEvent=null;
            // The UnitID filter runs on an io thread and the row updates run on the main thread;
            // every row's UnitID must be non-null for equals.
            Observable.from(adapter.getList())
                    .filter(new Func1<TravelManListBean, Boolean>() {
                        @Override
                        public Boolean call(TravelManListBean travelManListBean) {
                            return travelManListBean.getUnitID().equals(currPerson.getUnitID());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<TravelManListBean>() {
                        @Override
                        public void call(TravelManListBean travelManListBean) {
                            travelManListBean.setContactsPhone(currPerson.getContactsPhone());
                            travelManListBean.setContactsPhoneCode(currPerson.getContactsPhoneCode());
                            travelManListBean.setChoice(true);
                            // Unchecking first makes onItemClick take its add path instead of
                            // removing the person. -1 marks a call not tied to a row, and
                            // onItemClick does not use the position.
                            travelManListBean.setChecked(false);
                            onItemClick(travelManListBean,-1);
                        }
                    });
        }
    }

    /**
     * Reconciles the previous pick with fresh server rows. Each row equal to an entry of
     * tempCheckList or checkedList takes that entry's flags and phone fields and replaces it.
     * Then, if a person was just edited, entries with that UnitID that have no equal row in the
     * new list are dropped, so an outdated copy of the edited person leaves the pick. Nothing
     * happens when the new list is empty.
     */
    private void intiListData() {
        TravelManListBean model=null;
        if(personRefreshEvent!=null)
            model=personRefreshEvent.getCurrPerson();
        if (list.size() > 0) {
            for (TravelManListBean data : list) {
                setListChecked(data,tempCheckList);
                setListChecked(data,checkedList);
            }
            // Example: the pick holds an old copy of A, A was just edited, and no row in the new
            // list equals that copy, so the copy is removed from both lists.
            ArrayList<TravelManListBean> deleteList=new ArrayList<>();
            for (TravelManListBean data : tempCheckList) {
                if(!list.contains(data)&&model!=null&&model.getUnitID().equals(data.getUnitID())){
                    deleteList.add(data);
                }
            }
            if(!ListUtils.isEmpty(deleteList)){
                tempCheckList.removeAll(deleteList);
            }
            // The same delete list is reused for checkedList once it has been cleared.
            deleteList.clear();
            for (TravelManListBean data : checkedList) {
                if(!list.contains(data)&&model!=null&&model.getUnitID().equals(data.getUnitID())){
                    deleteList.add(data);
                }
            }
            if(!ListUtils.isEmpty(deleteList)){
                checkedList.removeAll(deleteList);
            }
            // The reconciled committed list is written back so that DataMemory holds this same
            // object.
            DataMemory.getInstance().putValue(KEY_CHECKED_LIST, checkedList);
            adapter.notifyDataSetChanged();
            notifyGrid();
        }
    }

    /**
     * Works on whichever list is passed in; the parameter hides the field of the same name. When a
     * row equals an entry, the entry's flags and phone fields move onto the row and the row takes
     * the entry's place, so the pick and the tabs share one object.
     */
    private void setListChecked(TravelManListBean data,ArrayList<TravelManListBean> tempCheckList) {
        if (!ListUtils.isEmpty(tempCheckList) && tempCheckList.contains(data)) {
            TravelManListBean cData = tempCheckList.get(tempCheckList.indexOf(data));
            resetChecked(data, cData);
            int index = tempCheckList.indexOf(data);
            TravelManListBean bean = tempCheckList.get(index);

            data.setContactsPhoneCode(bean.getContactsPhoneCode());
            data.setContactsPhone(bean.getContactsPhone());
            tempCheckList.set(index, data);

            // After each replacement, every entry whose StaffID matches a snapshot person gets
            // that person's RelateApplyID back, so entries need a non-null StaffID. The nested
            // loops cost n × m for every matching row.
            if (!ListUtils.isEmpty(applyCheckList) && !ListUtils.isEmpty(tempCheckList)) {
                for (int i = 0; i < applyCheckList.size(); i++) {
                    for (int j = 0; j < tempCheckList.size(); j++) {
                        if (tempCheckList.get(j).getStaffID().equals(applyCheckList.get(i).getStaffID())) {
                            tempCheckList.get(j).setRelateApplyID(applyCheckList.get(i).getRelateApplyID());
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the selection-related flags from the held copy onto the fresh row; setListChecked
     * copies the phone fields separately.
     */
    private void resetChecked(TravelManListBean data, TravelManListBean cData) {
        data.setBeyondSign(cData.isBeyondSign());
        data.setOperationStatus(cData.getOperationStatus());
        data.setChecked(cData.isChecked());
        data.setCanBuyBigCustomer(cData.isCanBuyBigCustomer());
        data.setAirName(cData.getAirName());
    }


    /**
     * Rebuilds both tabs from list, clearing them first so a reload does not add duplicates. Rows
     * whose travelManType is neither 1 nor 2 appear in neither tab.
     */
    public void initPersonParam() {
        comList.clear();
        minList.clear();
        int size = ListUtils.getSize(list);
        for (int i = 0; i < size; i++) {
            if (list.get(i).getTravelManType() == 1)
                minList.add(list.get(i));
            else if (list.get(i).getTravelManType() == 2)
                comList.add(list.get(i));

        }
    }

    @Override
    public void getFrist() {
        multipleStatusView.showLoading();
    }

    @Override
    public void getFailed(String errMsg) {
        multipleStatusView.showError();
    }

    @Override
    public void travelMatching() {
        getBaseLoadDialog().show();
    }

    @Override
    public void travelMatchSuccess(BeyondStandardModel beyondStandardModel) {
        getBaseLoadDialog().dismiss();
        if (beyondStandardModel != null && beyondStandardModel.getCode() == 0) {
            DialogUtil.showDialogOneButton(this, "", "确定", beyondStandardModel.getErrorMsg(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            // Clears any earlier match response from DataMemory for every outcome except code 0.
            DataMemory.getInstance().remove(KEY_MATCH_RESPONSE_MODEL);
            if (beyondStandardModel != null && beyondStandardModel.getCode() == 1) {
                if (beyondStandardModel.getBusCode() ==100||beyondStandardModel.getBusCode() ==200||beyondStandardModel.getBusCode() ==301)
                {
                    Intent it = new Intent();
                    checkedList.clear();
                    checkedList.addAll(tempCheckList);
                    DataMemory.getInstance().putValue(KEY_CHECKED_LIST, checkedList);
                    it.putExtra("beyondBusCode",beyondStandardModel.getBusCode());
                    setResult(RESULT_OK, it);
                    finish();

                } else if (beyondStandardModel.getBusCode() == 401) {
                    Bundle bundle = new Bundle();
                    // A copy is stored so the tip screen can change the shared list without
                    // touching tempCheckList; onActivityResult compares the two afterwards.
                    ArrayList<PersonModel.TravelManListBean> list = new ArrayList<>(tempCheckList);
                    DataMemory.getInstance().putValue(KEY_CHECKED_LIST, list);
                    bundle.putSerializable("data", beyondStandardModel);
                    // The type sent is 3 for Hotel, 1 for plane and 2 for Train; any other tag
                    // sends no type.
                    if ("Hotel".equals(tag)) {
                        bundle.putInt("type", 3);
                    }else if("plane".equals(tag)){
                        bundle.putInt("type", 1);
                    } else if ("Train".equals(tag)) {
                        bundle.putInt("type", 2);
                        // For trains, bus code 401 sends pay type 1 and the bus code, whereas the
                        // other bus codes below send payType and no bus code.
                        bundle.putInt("PAY_TYPE", 1);
                        bundle.putInt("beyondBusCode", beyondStandardModel.getBusCode());
                        bundle.putString(KEY_PRODUCT_CODE, PrdocutCode);
                        bundle.putString(KEY_PRODUCT_INFO_TYPE, ProductInfoType);
                        bundle.putString("applyId", applyId);
                        bundle.putString(KEY_RUNNING_SPAN, getIntent().getStringExtra(KEY_RUNNING_SPAN));
                        bundle.putSerializable(KEY_SEAT_PRICE_LIST,trainSeatPriceList);
                        bundle.putDouble("SERVICE_FEE",trainServiceFee);
                        bundle.putDouble(KEY_TICKET_PRICE,ticketPrice);
                    }
                    startActivityForResult(BeyondStandardTipActivity.class, bundle, RESULT_CODE_BEYOND);
                } else {
                    Bundle bundle = new Bundle();
                    ArrayList<PersonModel.TravelManListBean> list = new ArrayList<>(tempCheckList);
                    DataMemory.getInstance().putValue(KEY_CHECKED_LIST, list);
                    bundle.putSerializable("data", beyondStandardModel);
                    if ("Hotel".equals(tag)) {
                        bundle.putInt("type", 3);
                    }else if("plane".equals(tag)){
                        bundle.putInt("type", 1);
                    } else if ("Train".equals(tag)) {
                        bundle.putInt("type", 2);
                        bundle.putInt("PAY_TYPE", payType);
                        bundle.putString(KEY_PRODUCT_CODE, PrdocutCode);
                        bundle.putString(KEY_PRODUCT_INFO_TYPE, ProductInfoType);
                        bundle.putString("applyId", applyId);
                        bundle.putString(KEY_RUNNING_SPAN, getIntent().getStringExtra(KEY_RUNNING_SPAN));
                        bundle.putSerializable(KEY_SEAT_PRICE_LIST,trainSeatPriceList);
                        bundle.putDouble("SERVICE_FEE",trainServiceFee);
                        bundle.putDouble(KEY_TICKET_PRICE,ticketPrice);
                    }
                    startActivityForResult(BeyondStandardTipActivity.class, bundle, RESULT_CODE_BEYOND);
                }
            } else {
                ToastUtil.show(this, "服务器异常，请稍后再试");
            }
        }
    }

    @Override
    public void travelMatchFail(String msg) {
        // Failure closes the loading dialog and shows the message; the screen stays open and
        // nothing is returned.
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialogOneButton(this, "", msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void queryPassengerTravelApplyLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void queryPassengerTravelApplySuccess(GetTravelApplicationModel model) {
        getBaseLoadDialog().dismiss();
        if (model != null) {
            if (model.getBusCode() == 1000) {
                if(!ListUtils.isEmpty(model.getData())){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("travelApplicationModel", model);
                    bundle.putSerializable("checkedBean", chooseTravelManListBean);
                    bundle.putString(KEY_TYPE, tag);
                    startActivityForResult(PersonRelateApplicationAty.class, bundle, RESULT_CODE_APPLY);
                }else {
                    String contentStr = "(" + chooseTravelManListBean.getContactsName() + ")当前无有效申请单，请核实后再关联。";
                    com.talritix.shanglvwuyou.ui.util.DialogUtil.showCommonDialog(this, "暂无申请单", contentStr, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, "提交申请", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            commitApply();
                        }
                    });
                }
            } else if (model.getBusCode() == 1002) {
                // Adds the person without a linked application: the matching tab row is checked
                // and RelateApplyID is cleared. There is no limit check here because dealIsMax
                // checked before sending the query.
                tempCheckList.add(chooseTravelManListBean);
                resetListChecked(chooseTravelManListBean, true);
                adapter.notifyDataSetChanged();
                notifyGrid();
                chooseTravelManListBean.setRelateApplyID("");
            } else if (model.getBusCode() == 1003) {
                // Personal contacts (type 1) cannot be asked, so the user is told to contact an
                // administrator; other people get a confirm dialog that sends an authorization
                // request.
                if (chooseTravelManListBean.getTravelManType() == 1) {
                    DialogUtil.showDialogOneButton(this, "", "请联系管理员进行授权代订配置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    String contentStr = "请确认您将向(" + chooseTravelManListBean.getContactsName() + ")请求授权查看申请单";
                    com.talritix.shanglvwuyou.ui.util.DialogUtil.showCommonDialog(this, "请求授权", contentStr, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getBaseLoadDialog().show();
                            // Sends the person's KeyID and the stored userName. Each callback
                            // closes the dialog, and only onNext shows a message: the server's, or
                            // a generic one when the model is null.
                            RetrofitHelper.create(HttpConfig.API_JAVA, ApiStores.class).requestAuthorize(chooseTravelManListBean.getKeyID(), userName)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<BaseResponseModel>() {
                                        @Override
                                        public void onCompleted() {
                                            getBaseLoadDialog().dismiss();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            getBaseLoadDialog().dismiss();
                                        }

                                        @Override
                                        public void onNext(BaseResponseModel model) {
                                            getBaseLoadDialog().dismiss();
                                            if (model != null) {
                                                DialogUtil.showDialogOneButton(PersonListAty.this, "", model.getMessage(), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                            } else {
                                                DialogUtil.showDialogOneButton(PersonListAty.this, "", "系统异常，请稍后再试", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }
                                        }

                                    });

                        }
                    });
                }
            } else if (model.getBusCode() == 1004) {
                String contentStr = "(" + chooseTravelManListBean.getContactsName() + ")当前无有效申请单，请核实后再关联。";
                com.talritix.shanglvwuyou.ui.util.DialogUtil.showCommonDialog(this, "暂无申请单", contentStr, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, "提交申请", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        commitApply();
                    }
                });
            } else {
                DialogUtil.showDialogOneButton(this, "", model.getMessage(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            adapter.notifyDataSetChanged();
            notifyGrid();

        }
    }



    /**
     * Checks whether the enterprise allows submitting an application (argument 1). Codes 0 and 3
     * show the server text, and code 2 shows its data or a default prompt. Code 1 stores
     * controlLevel and asks whether a cost centre is used, after which queryCostCenterSuc opens
     * the add-journey screen with request code 2. A new presenter is made on each call; it is kept
     * in a field because the callback calls it again.
     */
    public void commitApply() {
        checkEnterpriseSourcePresenter = new CheckEnterpriseSourcePresenter(new CheckEnterpriseSourceView() {
            @Override
            public void getCheckEnterpriseSuccess(CheckEnterpriseSourceResponse model) {
                if (model != null) {
                    switch (model.getCode()) {
                        case 0:
                            DialogUtil.showDialogOneButton(PersonListAty.this, "", model.getMessage().trim(), null);
                            break;
                        case 1:
                            controlLevel = model.getData();
                            checkEnterpriseSourcePresenter.queryCostOpen("", null);
                            break;
                        case 2:
                            if (!StrUtil.isEmpty(model.getData())) {
                                DialogUtil.showDialogOneButton(PersonListAty.this, "", model.getData().trim(), null);
                            } else {
                                DialogUtil.showDialogOneButton(PersonListAty.this, "", "请先联系您的企业提交申请单", null);
                            }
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
                DialogUtil.showDialogOneButton(PersonListAty.this, "", "系统异常，请稍候再试", null);
            }

            @Override
            public void getCheckEnterpriseLoading() {

            }

            @Override
            public void queryCostCenterSuc(Boolean isShowCostCenter) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("commit", "提交申请并继续预订");
                // Posts the submit click event before the add-journey screen is opened.
                postClickEvent(UmengEvent.getCLICK_SELECTAPPROVAL_SUBMIT(), null);

                bundle1.putString("controlLevel", controlLevel);
                bundle1.putBoolean("isShowCostCenter", isShowCostCenter);
                startActivityForResult(AddJourneyAty.class, bundle1, 2);
            }

            @Override
            public void queryCostCenterFailed() {

            }

            @Override
            public void resetLogin() {

            }
        });
        checkEnterpriseSourcePresenter.checkEnterpriseSource(1);
    }

    @Override
    public void queryPassengerTravelApplyFail(String msg) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialogOneButton(this, "", msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the standards tip. RESULT_OK replaces the committed list with the one the
        // tip screen left in DataMemory and passes its intent to the caller; that value must be
        // present, as addAll needs a list. Any other result prunes the working pick to that list:
        // an empty list clears it, otherwise people missing from it are unchecked and removed.
        // Example: working [A, B, C], returned [A, C], so B is removed.
        if (requestCode == RESULT_CODE_BEYOND) {
            if (resultCode == RESULT_OK) {
                checkedList.clear();
                checkedList.addAll((ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue(KEY_CHECKED_LIST));
                DataMemory.getInstance().putValue(KEY_CHECKED_LIST, checkedList);
                setResult(RESULT_OK, data);
                finish();
            } else {
                ArrayList<PersonModel.TravelManListBean> list = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue(KEY_CHECKED_LIST);
                if (ListUtils.isEmpty(list)) {
                    for (PersonModel.TravelManListBean bean : tempCheckList) {
                        resetListChecked(bean, false);
                    }
                    tempCheckList.clear();
                } else {
                    ArrayList<PersonModel.TravelManListBean> delete = new ArrayList<>();
                    for (PersonModel.TravelManListBean bean : tempCheckList) {
                        if (!list.contains(bean)) {
                            delete.add(bean);
                            resetListChecked(bean, false);
                        }
                    }
                    tempCheckList.removeAll(delete);
                }
                adapter.notifyDataSetChanged();
                notifyGrid();

            }
        }

        // Runs for any result code. People already picked are dropped from the returned list, the
        // rest are appended, and every picked person is checked in its tab. Example: working [A],
        // returned [A, B] gives [A, B]. The relate screen must leave a list, possibly empty, under
        // KEY_APPLY_LIST for addAll.
        if (requestCode == RESULT_CODE_APPLY) {
            ArrayList<PersonModel.TravelManListBean> applyResponseList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue(KEY_APPLY_LIST);
            if (!ListUtils.isEmpty(applyResponseList)) {
                ArrayList<PersonModel.TravelManListBean> delete = new ArrayList<>();
                for (PersonModel.TravelManListBean bean : applyResponseList) {
                    if (tempCheckList.contains(bean)) {
                        delete.add(bean);
                    }
                }
                applyResponseList.removeAll(delete);
            }
            tempCheckList.addAll(applyResponseList);
            for (PersonModel.TravelManListBean dataBean : tempCheckList) {
                resetListChecked(dataBean, true);
            }
            adapter.notifyDataSetChanged();
            notifyGrid();
        }

        // Also runs for any result code. The search screen's list replaces the working list, the
        // committed list and the application snapshot, with null counting as empty, and
        // checkedList now points at the DataMemory list itself. intiListData then matches the new
        // pick against the loaded rows.
        if (requestCode == RESULT_CODE_SEARCH) {
            tempCheckList.clear();
            applyCheckList.clear();
            checkedList = (ArrayList<PersonModel.TravelManListBean>) DataMemory.getInstance().getValue(KEY_APPLY_LIST);
            if(checkedList == null)
                checkedList = new ArrayList<>();
            tempCheckList.addAll(checkedList);
            applyCheckList.addAll(checkedList);
            intiListData();
        }
    }

    /**
     * Sets the checked flag on the tab row equal to bean: type 1 looks in minList, and every other
     * type in comList. Nothing happens when no equal row is found.
     */
    private void resetListChecked(PersonModel.TravelManListBean bean, boolean isChecked) {
        if (bean.getTravelManType() == 1) {
            int minI = minList.indexOf(bean);
            if (minI != -1) {
                minList.get(minI).setChecked(isChecked);
            }
        } else {
            int comI = comList.indexOf(bean);
            if (comI != -1) {
                comList.get(comI).setChecked(isChecked);
            }
        }

    }

    /**
     * Gives the grid adapter the working list, then sets the adapter on the grid again so the grid
     * rebuilds its cells.
     */
    private void notifyGrid() {
        gridAdapter.setNewData(tempCheckList);
        grid.setAdapter(gridAdapter);
    }

    /**
     * Entry for people posted on the bus. People already picked are ignored, so they are neither
     * toggled nor queried twice.
     */
    private void dealData(TravelManListBean dataBean) {
        if (!tempCheckList.contains(dataBean)) {
            dealIsMax(dataBean);
        }

    }

    /**
     * 判断是否达到最大人数
     */
    private void dealIsMax(TravelManListBean addData) {
        // The limit counts people already picked, so the new person is refused when size ≥ max.
        // Example: with max 3 and three picked, a toast is shown and the person is unchecked. The
        // messages follow the same rules as in dealResult.
        if (tempCheckList.size() >= max) {
            if ("Train".equals(tag)) {
                if (max == 5) {
                    ToastUtil.show(getApplicationContext(), "最多可选择" + max + "人,已达到上限", Gravity.CENTER);
                } else {
                    ToastUtil.show(getApplicationContext(), toastMsg + "余票数量仅余" + max + "张", Gravity.CENTER);
                }
            } else if ("plane".equals(tag) && max < 9) {
                ToastUtil.show(getApplicationContext(), "该产品单次最大预订" + max + "张成人票,已达到上限", Gravity.CENTER);
            } else {
                ToastUtil.show(getApplicationContext(), "最多可选择" + max + "人,已达到上限", Gravity.CENTER);
            }
            addData.setChecked(false);
        } else {
            // In the binding flow, a checked person is only unchecked. An unchecked person who is
            // not yet picked is not added here; an application query is sent instead, and
            // queryPassengerTravelApplySuccess or the relate screen adds them later.
            if (applyRelationType == 1&&!"approve".equals(tag)) {
                if(addData.isChecked()){
                    addData.setChecked(false);
                }else {
                    if (!tempCheckList.contains(addData)) {
                        // The applicant id is the StaffID, or the KeyID when StaffID is empty.
                        if (!StrUtil.isEmpty(addData.getStaffID())) {
                            applyUserId = addData.getStaffID();
                        } else {
                            applyUserId = addData.getKeyID();
                        }
                        applyUserName = addData.getContactsName();
                        travelManType = addData.getTravelManType();
                        // Cities, company and dates come from approvalRequest, with both reserve
                        // and start date taken from its reserve date; the order type is derived
                        // from tag.
                        travelApplyRequest = new TravelApplyRequest();
                        travelApplyRequest.setApplyUserId(applyUserId);
                        travelApplyRequest.setApplyUserName(applyUserName);
                        travelApplyRequest.setCityNameArrive(approvalRequest.getCityNameArrive());
                        travelApplyRequest.setCityNameFrom(approvalRequest.getCityNameFrom());
                        travelApplyRequest.setCompanyId(approvalRequest.getCompanyId());
                        travelApplyRequest.setReserveDate(approvalRequest.getReserveDate());
                        travelApplyRequest.setStartDate(approvalRequest.getReserveDate());
                        travelApplyRequest.setOrderType(StringTagUtil.getBusinessTypeByTag(tag));
                        travelApplyRequest.setTravelManType(travelManType);
                        travelApplyRequest.setEndDate(approvalRequest.getEndDate());

                        // The request is sent as a UTF-8 JSON body.
                        mvpPresenter.queryPassengerTravelApply(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(travelApplyRequest)));
                    }
                }
            } else {
                // In the normal flow, the person is checked, appended, mirrored in its tab row and
                // shown in the grid at once.
                if(!tempCheckList.contains(addData)){
                    addData.setChecked(true);
                    tempCheckList.add(addData);
                    resetListChecked(addData, true);
                    adapter.notifyDataSetChanged();
                    notifyGrid();
                }


            }
            }
        }

    @Override
    public void onItemClick(TravelManListBean bean, int position) {
        if(applyRelationType==1&&!"approve".equals(tag)){
            if(bean.isChecked()){
                bean.setChecked(false);
                tempCheckList.remove(bean);
                notifyGrid();
            }else {
                dealIsMax(bean);
                chooseTravelManListBean = bean;
            }
        }else {
            if(bean.isChecked()){
                bean.setChecked(false);
                tempCheckList.remove(bean);
                notifyGrid();
            }else {
                dealIsMax(bean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEditClick(TravelManListBean bean, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", getIntent().getStringExtra(KEY_TYPE));
        bundle.putInt("isPerson", bean.getTravelManType());
        bundle.putString("applyId", applyId);
        bundle.putString("from_type", "edit");
        bundle.putSerializable("cardTypeList", cardTypeList);
        bundle.putSerializable("data", bean);
        bundle.putString("pre_page", "list");
        bundle.putBoolean("outLinkManEditable",outLinkManEditable);
        bundle.putInt("tripModelType",tripModeType);
        bundle.putInt("stayHotelType",stayHotelType);
        bundle.putInt("BusinessLine",BusinessLine);
        startActivity(EditPersonAty.class, bundle);
    }

    @OnClick({R.id.layout_connect, R.id.layout_search})
    @ClickJudge
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.layout_connect:
                bundle.putInt("isPerson", rbPersonal.isChecked() ? VALUE_PERSENAL : VALUE_COMPANY);
                bundle.putString("tag", getIntent().getStringExtra(KEY_TYPE));
                bundle.putString("from_type", "add");
                bundle.putString("applyId", applyId);
                bundle.putInt("tripModelType",tripModeType);
                bundle.putInt("stayHotelType",stayHotelType);
                bundle.putInt("BusinessLine",BusinessLine);
                bundle.putSerializable("cardTypeList", cardTypeList);
                startActivity(EditPersonAty.class, bundle);
                break;
            case R.id.layout_search:
                bundle.putString("tag", getIntent().getStringExtra(KEY_TYPE));
                bundle.putString("applyId", applyId);
                // list is rebuilt from both tabs, personal rows first. Before getSucc both tabs
                // are empty, so it stays empty.
                list.clear();
                list.addAll(minList);
                list.addAll(comList);
                // The search screen receives the working pick, the limit and the booking context.
                // Only the binding flow waits for a result, which the search branch of
                // onActivityResult applies.
                bundle.putSerializable("checkedList", tempCheckList);
                bundle.putSerializable("cardTypeList", cardTypeList);
                bundle.putString("toastMsg", toastMsg);
                bundle.putInt("maxPerson", max);
                bundle.putInt("BusinessLine", BusinessLine);
                bundle.putBoolean("is_proxy_book",isProxyBook);
                if (applyRelationType == 1&&!"approve".equals(tag)) {
                    bundle.putSerializable(KEY_APPROVAL_REQUEST, approvalRequest);
                    bundle.putString(KEY_TYPE, getIntent().getStringExtra(KEY_TYPE));
                    startActivityForResult(SearchAty.class, bundle, RESULT_CODE_SEARCH);
                } else {
                    startActivity(SearchAty.class, bundle);
                }
                break;

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        listView.removeFooterView(mRemindFooterView);
        if (checkedId == R.id.rb_personal) {
            tabData(minList, mRemindFooterView);
            if(outLinkManEditable){
                layoutConnect.setVisibility(View.VISIBLE);
            }else {
                layoutConnect.setVisibility(View.GONE);
            }
        } else {
            tabData(comList, mRemindFooterView);
            layoutConnect.setVisibility(View.GONE);
        }
        listView.addFooterView(mRemindFooterView);
    }

    private void tabData(List<TravelManListBean> list, TextView mRemindFooterView) {
        // Sets the footer text for the tab's size, then hands the tab's rows to the adapter.
        initTabFooterView(list);
        adapter.updataData(list);
    }

    /**
     * Switches to the company tab: the footer text is set from the comList size, the radio state
     * moves to company and the add entry is hidden. When company was not already checked, checking
     * it also fires onCheckedChanged, which shows comList and re-adds the footer.
     */
    private void tabData() {
        initTabFooterView(comList);
        adapter.updataData(minList);
        adapter.updataData(comList);
        rbCompany.setChecked(true);
        rbPersonal.setChecked(false);
        layoutConnect.setVisibility(View.GONE);
    }

    private void initTabFooterView(List<PersonModel.TravelManListBean> list) {
        // 20 or more rows get the more-data hint and fewer get the end hint; for example, 19 rows
        // show the end hint.
        if (ListUtils.getSize(list) >= 20) {
            mRemindFooterView.setText(getString(R.string.person_list_more_hint));
        } else {
            mRemindFooterView.setText(getString(R.string.person_list_the_end_hint));
        }
    }

    @Override
    public void onGridItemClick(int position) {
        resetListChecked(tempCheckList.get(position), false);
        tempCheckList.remove(position);
        notifyGrid();
        adapter.notifyDataSetChanged();
    }
}
