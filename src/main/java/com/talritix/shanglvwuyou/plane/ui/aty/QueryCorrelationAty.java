/*
 * Lets the user pick an application to link to a booking, or go on without one. initData reads
 * type, dates, cities and payment hints from the intent, builds a QureyCorrRequest and asks
 * QueryCorrPresenter for matching applications. onCorrSuccess refills the list shared with
 * CorrAdapter, preselects the first entry and sets which buttons show. Choosing an application
 * calls verify on the same request, and a true answer leads to continuePayForIt, which either
 * hands the bundle back to the caller or opens an order screen picked by type. The commit button
 * goes through CheckEnterpriseSourcePresenter before opening AddJourneyAty.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.ui.aty.WriteInsuranceOrderActivity;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.hotel.ui.aty.WriteHotelOrderAty;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnWriteHotelOrderAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.journey.model.CheckEnterpriseSourceResponse;
import com.talritix.shanglvwuyou.others.journey.persenter.CheckEnterpriseSourcePresenter;
import com.talritix.shanglvwuyou.others.journey.view.CheckEnterpriseSourceView;
import com.talritix.shanglvwuyou.plane.adapter.CorrAdapter;
import com.talritix.shanglvwuyou.plane.model.response.CorrlationModel;
import com.talritix.shanglvwuyou.plane.persenter.OnItemSelectListener;
import com.talritix.shanglvwuyou.plane.persenter.QueryCorrPresenter;
import com.talritix.shanglvwuyou.plane.view.QueryCorrView;
import com.talritix.shanglvwuyou.train.ui.aty.WriteTrainOrderAty;
import com.talritix.shanglvwuyou.vip.ui.aty.VipSpaceInfosAty;
import com.talritix.shanglvwuyou.work.ui.aty.AddJourneyAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询申请单页面
 */

public class QueryCorrelationAty extends MvpActivity<QueryCorrPresenter> implements QueryCorrView, OnItemSelectListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    @BindView(R.id.tv_continue)
    TextView tvContinue;

    @BindView(R.id.tv_continue_by_apply)
    TextView tvContinueByApply;

    @BindView(R.id.tv_proxy_book)
    TextView tvProxyBook;
    @BindView(R.id.tv_proxy_book1)
    TextView tvProxyBook1;

    @BindView(R.id.tv_car_tip)
    TextView tvCarTip;

    @BindView(R.id.rl_apply_list)
    RelativeLayout rlApplyList;

    @BindView(R.id.view_shadow)
    View viewShadow;


    /**
     * Read from KEY_TYPE and kept at 0 when absent, because the current value is the fallback of
     * getIntExtra. It decides which end date is sent, which order screen opens, and whether
     * results go back to the caller for 6008 to 6011.
     */
    private int type;


    /**
     * 是否为原票返回单
     */
    public static final String KEY_IS_TURN = "isTurn";
    /**
     * 申请类型
     */
    public static final String KEY_TYPE = "applyScence";

    /**
     * Keys under which continuePayForIt passes the chosen application's ID, status, people, hotel
     * stay type and trip model type to the next screen.
     */
    public static final String KEY_APPLYID = "applyId";
    public static final String KEY_STATE = "applyState";
    public static final String KEY_TICKET_PERSON = "applyTicketPerson";
    public static final String KEY_STAY_HOTEL_TYPE = "stayHotelType";
    public static final String KEY_CITY_FROM = "cityNameFrom";
    public static final String KEY_CITY_ARRIVE = "cityNameArrive";
    public static final String KEY_TRIP_MODEL_TYPE = "tripModelType";

    /**
     * 是否只支持个人支付  true只能个人支付
     */
    public static final String KEY_ONLY_PERSON_PAY = "ONLY_PERSON_PAY";


    /**
     * The same instance is given to CorrAdapter in setView, so clearing and refilling it here
     * changes what the adapter holds; clickPosition indexes into it.
     */
    private List<CorrlationModel.DataBean> list;
    private CorrAdapter adapter;
    private String cityNameFrom;
    private String cityNameArrive;
    private String city;
    private String reDate;
    private String endDate;
    /**
     * Built in initData; continuePayByApply adds the application ID to this object, so verify
     * sends the same dates and cities as the query.
     */
    private QueryCorrPresenter.QureyCorrRequest request;

    /**
     * -1 means no entry has been selected yet; continuePayBySelf uses this to choose its payment
     * message.
     */
    private int clickPosition = -1;
    /**
     * With extras present but no such key, getStringExtra returns null, so these keep "" only when
     * the intent has no extras at all.
     */
    private String url = "";
    private String msg = "";
    /**
     * This is set only after the user confirms the dialog for an unapproved application, and it is
     * set back to false when an application is verified without that dialog.
     */
    private boolean isOnlyPersonPay = false;//是否只支持个人支付

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_has_journey;
    }

    @Override
    protected void initView() {
        // The shadow view in the shared layout is not used on this screen.
        viewShadow.setVisibility(View.GONE);
        setTitle("选择申请单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QueryCorrelationAty.this.finish();
            }
        });

        // Paired with the postDurationEvent calls under the same key in continuePayBySelf and
        // continuePayForIt.
        getSaveStartTime(UmengEvent.getDURATION_SELECTAPPROVAL_CONTINUESUBMIT());
        // Creates the list and adapter that onCorrSuccess fills, and sets the retry handler.
        setView();
    }

    @Override
    protected void initData() {
        //友盟事件
        getSaveStartTime(UmengEvent.getDURATION_SELECTAPPROVAL_LOADING());

        // Without extras, type, dates and cities keep their current values.
        if (getIntent().getExtras() != null) {
            type = getIntent().getIntExtra(KEY_TYPE, type);
            reDate = getIntent().getStringExtra("startDate");
            // Going from the full pattern to yyyy-MM-dd and back keeps only the day, so the clock
            // time from the extra is not carried through.
            reDate = DateUtil.getStringByFormat(DateUtil.getStringByFormat(reDate,
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"), "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss");
            endDate = getIntent().getStringExtra("endDate");
            url = getIntent().getStringExtra("setAllowCompanyPay");
            msg = getIntent().getStringExtra("notAllowCompanyPayMessage");
            cityNameFrom = getIntent().getStringExtra(KEY_CITY_FROM);
            cityNameArrive = getIntent().getStringExtra(KEY_CITY_ARRIVE);
        }


        // An absent end date becomes "" so the replace calls below have a string to work on.
        if (endDate == null) {
            endDate = "";
        } else {
            endDate = DateUtil.getStringByFormat(DateUtil.getStringByFormat(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"), "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss");
        }


        // Only types 3 and 7 keep the end date; these are the two that open hotel order screens.
        // Every other type sends an empty end date.
        switch (type) {
            case 3:
            case 7:
                //如果是酒店的话、带入离店时间
                break;

            default:
                //其他的都置为空
                endDate = "";
                break;
        }

        // Turns a date written with 年, 月 and 日 into dash form, e.g. Y年M月D日 becomes Y-M-D, so the
        // yyyy-MM-dd parse below can read it.
        String startTime = reDate.replace("年", "-").replace("月", "-").replace("日", "");
        String endTime = endDate.replace("年", "-").replace("月", "-").replace("日", "");

        // Converts the day-only strings back to the full date and time pattern the request
        // carries.
        startTime = DateUtil.getStringByFormat(startTime, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss");
        endTime = DateUtil.getStringByFormat(endTime, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss");


        // Null cities are sent as empty strings.
        if (cityNameFrom == null) {
            cityNameFrom = "";
        }
        if (cityNameArrive == null) {
            cityNameArrive = "";
        }

        // getRequest must run first because QueryCorr reads the request field it fills.
        getRequest(startTime, endTime);
        mvpPresenter.QueryCorr(request);
    }

    /**
     * The parameters are the converted times and shadow the fields of the same names. User and
     * company IDs come from the stored KeyID and CompanyID values.
     */
    private void getRequest(String reDate, String endDate) {
        request = new QueryCorrPresenter.QureyCorrRequest();
        request.setApplyUserId(SharedUtil.getString(getApplication(), "KeyID"));//用户id
        request.setCityNameArrive(cityNameArrive);
        request.setCityNameFrom(cityNameFrom);
        request.setCompanyId(SharedUtil.getString(getApplication(), "CompanyID"));
        request.setEndDate(endDate);
        request.setReserveDate(reDate);
        request.setOrderType(type);
    }


    /**
     * Set from the data of a code 1 enterprise-source response and read later in
     * queryCostCenterSuc, so it is only valid after that response.
     */
    private String controlLevel;

    @OnClick({R.id.tv_continue, R.id.tv_continue_by_apply, R.id.tv_proxy_book, R.id.tv_proxy_book1, R.id.tv_commit})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_continue_by_apply://继续点击(关联选中的申请单)
                // Uses clickPosition, set by onItemSelected, which also turns this button on or
                // off.
                continuePayByApply(list.get(clickPosition));

                break;
            case R.id.tv_continue://继续点击(不关联申请单)
                // Plain continue passes isProxy false; both proxy buttons below pass true.
                continuePayBySelf(false);
                break;

            case R.id.tv_proxy_book://继续代订(不关联申请单)
            case R.id.tv_proxy_book1:
                continuePayBySelf(true);
                break;

            case R.id.tv_commit://提交申请单页面
                // A new presenter replaces the field on each tap, and finish and onDestroy detach
                // only the latest one.
                checkEnterpriseSourcePresenter = new CheckEnterpriseSourcePresenter(new CheckEnterpriseSourceView() {
                    @Override
                    public void getCheckEnterpriseSuccess(CheckEnterpriseSourceResponse model) {
                        if (null != model) {
                            // Code 0 shows the message, 1 stores the data and queries the cost
                            // center, 2 shows the data or a default prompt, 3 shows the data if
                            // present. Any other code does nothing.
                            switch (model.getCode()) {
                                case 0:
                                    DialogUtil.showDialogOneButton(QueryCorrelationAty.this, "", model.getMessage().trim(), null);
                                    break;
                                case 1:
                                    controlLevel = model.getData();
                                    // AddJourneyAty is started only from queryCostCenterSuc, so
                                    // this call is the step that can lead there.
                                    checkEnterpriseSourcePresenter.queryCostOpen("", null);
                                    break;
                                case 2:
                                    if (!StrUtil.isEmpty(model.getData()))
                                        DialogUtil.showDialogOneButton(QueryCorrelationAty.this, "", model.getData().trim(), null);
                                    else
                                        DialogUtil.showDialogOneButton(QueryCorrelationAty.this, "", "请先联系您的企业提交申请单", null);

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
                        DialogUtil.showDialogOneButton(QueryCorrelationAty.this, "", "系统异常，请稍候再试", null);
                    }

                    @Override
                    public void getCheckEnterpriseLoading() {

                    }

                    @Override
                    public void resetLogin() {

                    }

                    @Override
                    public void queryCostCenterSuc(Boolean isShowCostCenter) {
                        Bundle bundle = new Bundle();
                        bundle.putString("commit", "提交申请并继续预订");
                        postClickEvent(UmengEvent.getCLICK_SELECTAPPROVAL_SUBMIT(), null);
                        bundle.putString("controlLevel", controlLevel);
                        bundle.putBoolean("isShowCostCenter", isShowCostCenter);
                        // Request code 2; onActivityResult closes this screen when AddJourneyAty
                        // returns result code 10.
                        startActivityForResult(AddJourneyAty.class, bundle, 2);
                    }

                    @Override
                    public void queryCostCenterFailed() {

                    }
                });
                checkEnterpriseSourcePresenter.checkEnterpriseSource(1);
                break;

        }
    }

    private CheckEnterpriseSourcePresenter checkEnterpriseSourcePresenter;

    /**
     * 继续预订，不关联申请单
     */
    private void continuePayBySelf(boolean isProxy) {
        // Kept when type matches no case in the switch below.
        Class className = WritePlaneOrderActivity.class;
        Bundle bundle = getIntent().getExtras();
        // Company payment is allowed here only for proxy booking: true from the proxy buttons,
        // false from plain continue.
        bundle.putBoolean("isAllowCompanyPay", isProxy);
        // Once an entry has been selected, the message passed in by the caller is forwarded;
        // otherwise a fixed text says company payment needs a linked application.
        if (clickPosition != -1) {
            bundle.putString("notAllowCompanyPayMessage", msg);
        } else {
            bundle.putString("notAllowCompanyPayMessage", "未关联申请单不可使用企业支付");
        }

        bundle.putBoolean("is_proxy_book", isProxy);

        // For types 6008 to 6011 opened with KEY_IS_TURN, the bundle goes back to the caller with
        // result code 1 rather than RESULT_OK, and no order screen opens.
        if ((type == 6008 || type == 6009 || type == 6010 || type == 6011) && getIntent().getBooleanExtra(KEY_IS_TURN, false)) {

            Intent it = new Intent();
            it.putExtras(bundle);
            setResult(1, it);
            finish();

        } else {
            // Maps type to the order screen: 1 plane, 2 train, 3 hotel, 4 VipSpaceInfosAty, 5
            // insurance, 7 ItnWriteHotelOrderAty, 8 international plane.
            switch (type) {
                case 1:
                    className = WritePlaneOrderActivity.class;
                    break;
                case 2:
                    className = WriteTrainOrderAty.class;
                    break;
                case 3:
                    className = WriteHotelOrderAty.class;
                    break;
                case 4:
                    className = VipSpaceInfosAty.class;
                    break;
                case 5://保险单
                    className = WriteInsuranceOrderActivity.class;
                    break;
                case 7:
                    className = ItnWriteHotelOrderAty.class;
                    break;

                case 8:
                    className = WriteIntelPlaneOrderActivity.class;
                    break;


                default:
                    break;

            }
            //友盟事件
            postClickEvent(UmengEvent.getCLICK_SELECTAPPROVAL_CONTINUESUBMIT(), null);

            postDurationEvent(UmengEvent.getDURATION_SELECTAPPROVAL_CONTINUESUBMIT(), null);


            // Request code 1; a RESULT_OK answer closes this screen too.
            startActivityForResult(className, bundle, 1);
        }
    }


    /**
     * The application ID goes into the shared request before either path calls verify.
     */
    private void continuePayByApply(CorrlationModel.DataBean clickApply) {
        request.setApplyId(clickApply.getKeyID());

        // For 6008, 6009 and 6010, an application whose status is not 2 needs the user to confirm
        // first. verify runs only from the confirm listener, and that listener is the only place
        // isOnlyPersonPay becomes true. Type 6011 is not in this check and goes straight to
        // verify.
        if ((type == 6008 || type == 6010 || type == 6009) && clickApply.getStatus() != 2) {
            DialogUtil.showDialog(QueryCorrelationAty.this, "", "你关联申请单未审批通过，只能个人支付，请确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    isOnlyPersonPay = true;
                    mvpPresenter.verify(request);
                }
            });
        } else {
            // Resets the flag so an earlier confirmation does not carry over to an application
            // that needs none.
            isOnlyPersonPay = false;
            mvpPresenter.verify(request);
        }
    }

    @Override
    public void onCorrLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void onCorrSuccess(CorrlationModel model) {
        // Cleared on every response, including retries, before new data is added.
        list.clear();
        if (model.getData() != null && model.getData().size() > 0) {
            list.addAll(model.getData());
            // The first entry is marked checked and passed to onItemSelected, so clickPosition
            // becomes 0 and the link button is enabled without a tap.
            if (!ListUtils.isEmpty(list)) {
                list.get(0).setChecked(true);
                onItemSelected(0);
            }
            adapter.setNewData(list);
        }


        // With no applications, the empty view replaces the list. The car tip shows only for 6008
        // and 6011, and continue shows in both branches.
        if (ListUtils.isEmpty(list)) {//如果为空、判断是哪个、判断是否该显示车单提醒
            emptyView.setVisibility(View.VISIBLE);
            rlApplyList.setVisibility(View.GONE);
            if (type == 6008 || type == 6011) {
                tvCarTip.setVisibility(View.VISIBLE);
                tvContinue.setVisibility(View.VISIBLE);
            } else {
                tvCarTip.setVisibility(View.GONE);
                tvContinue.setVisibility(View.VISIBLE);
            }

            // A business code of 700 also shows the server message in a dialog.
            if (model.getBusCode() == 700) {
                DialogUtil.showDialog(this, "", model.getMessage(), "确定", null, "", null);
            }
        } else {
            tvContinue.setVisibility(View.VISIBLE);
        }


        // Proxy buttons show only when the business code is 1000 and type is 1, 2 or 3; in every
        // other case both are hidden.
        if (model.getBusCode() == 1000) {
            if (type == 1 || type == 2 || type == 3) {
                //火车、酒店、机票显示代订
                tvProxyBook.setVisibility(View.VISIBLE);
                tvProxyBook1.setVisibility(View.VISIBLE);
            } else {
                tvProxyBook.setVisibility(View.GONE);
                tvProxyBook1.setVisibility(View.GONE);
            }
        } else {
            tvProxyBook.setVisibility(View.GONE);
            tvProxyBook1.setVisibility(View.GONE);
        }
        multiplestatusview.showContent();


        //友盟事件
        postDurationEvent(UmengEvent.getDURATION_SELECTAPPROVAL_LOADING(), null);

    }


    /**
     * 关联申请单继续点击支付
     */
    private void continuePayForIt() {
        Class className = null;

        // A missing bundle is replaced with an empty one, so the reads below fall back to their
        // defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Any nonzero flag on the chosen application starts as allowed.
        boolean isEnterprisePayment = list.get(clickPosition).getIsEnterprisePayment() != 0;

        // 6009 and 6010 keep the application's flag. 6008 and 6011 also need a busCode extra other
        // than 401; a missing extra reads -1 and passes. All other types further need a non-empty
        // url, e.g. flag 1, no busCode, url "" gives false.
        if (type == 6009 || type == 6010) {
            isEnterprisePayment = isEnterprisePayment;
        } else if (type == 6008) {
            isEnterprisePayment = isEnterprisePayment && bundle.getInt("busCode", -1) != 401;
        } else if (type == 6011) {
            isEnterprisePayment = isEnterprisePayment && bundle.getInt("busCode", -1) != 401;
        } else {
            isEnterprisePayment = isEnterprisePayment && bundle.getInt("busCode", -1) != 401 && !TextUtils.isEmpty(url);
        }

        //判断是否允许企业支付
        bundle.putBoolean("isAllowCompanyPay", isEnterprisePayment);
        // When allowed the message is empty. When not allowed it is msg if url is empty, otherwise
        // the fixed unapproved-application text. Example: type 1 with empty url gives false and
        // msg.
        bundle.putString("notAllowCompanyPayMessage", !isEnterprisePayment ? TextUtils.isEmpty(url) ? msg : "申请单未审批通过不能使用企业支付" : "");
        // Forwards the url received from the caller unchanged.
        bundle.putString("setAllowCompanyPay", url);
        //申请单ID
        bundle.putString(KEY_APPLYID, list.get(clickPosition).getKeyID());

        //申请类型
        bundle.putInt(KEY_TYPE, type);
        //申请状态
        bundle.putInt(KEY_STATE, list.get(clickPosition).getStatus());
        bundle.putString(KEY_TICKET_PERSON, list.get(clickPosition).getTripPeople());

        //是否只支持个人支付  true只能个人支付
        bundle.putBoolean(KEY_ONLY_PERSON_PAY, isOnlyPersonPay);

        // Same hand-back rule as in continuePayBySelf: result code 1 with the bundle, and nothing
        // else opens.
        if ((type == 6011 || type == 6008 || type == 6009 || type == 6010) && getIntent().getBooleanExtra(KEY_IS_TURN, false)) {

            Intent it = new Intent();
            it.putExtras(bundle);
            setResult(1, it);
            finish();

        } else {
            // Plane and train also pass the application's trip model type, and hotel passes its
            // stay type. Unmatched types, including 6008 to 6011 without KEY_IS_TURN, open the
            // plane order screen.
            switch (type) {
                case 1:
                    bundle.putInt(KEY_TRIP_MODEL_TYPE, list.get(clickPosition).getTripModelType());
                    className = WritePlaneOrderActivity.class;
                    break;
                case 2:
                    bundle.putInt(KEY_TRIP_MODEL_TYPE, list.get(clickPosition).getTripModelType());
                    className = WriteTrainOrderAty.class;
                    break;
                case 3:
                    bundle.putInt(KEY_STAY_HOTEL_TYPE, list.get(clickPosition).getStayHotelType());

                    className = WriteHotelOrderAty.class;
                    break;
                case 5://保险单
                    className = WriteInsuranceOrderActivity.class;
                    break;
                case 4:
                    className = VipSpaceInfosAty.class;
                    break;
                case 7:
                    className = ItnWriteHotelOrderAty.class;
                    break;
                case 8:
                    className = WriteIntelPlaneOrderActivity.class;
                    break;
                default:
                    className = WritePlaneOrderActivity.class;
                    break;
            }
            //友盟事件
            postClickEvent(UmengEvent.getCLICK_SELECTAPPROVAL_CONTINUESUBMIT(), null);

            postDurationEvent(UmengEvent.getDURATION_SELECTAPPROVAL_CONTINUESUBMIT(), null);


            // Request code 1, handled in onActivityResult like the unlinked path.
            startActivityForResult(className, bundle, 1);
        }
    }

    @Override
    public void onCorrFail(String msg) {
        // Shows the error state, whose retry button runs initData again.
        multiplestatusview.showError(msg);
    }

    @Override
    public void onVerify() {
        // Dismissed in both onVerifySuccess and onVerifyFail.
        getBaseLoadDialog().show();
    }

    @Override
    public void onVerifySuccess(BaseResponseModel<Boolean> model) {
        getBaseLoadDialog().dismiss();
        // true moves on to continuePayForIt using clickPosition; false shows the server message
        // and stays here.
        if (model.getData()) {
            continuePayForIt();
        } else {
            DialogUtil.showDialog(this, "", model.getMessage(), "确定", null, "", null);
        }
    }

    @Override
    public void onVerifyFail(String msg) {
        getBaseLoadDialog().dismiss();
        DialogUtil.showDialog(this, "", msg, "确定", null, "", null);
    }

    @Override
    protected QueryCorrPresenter createPresenter() {
        return new QueryCorrPresenter(this);
    }

    public void setView() {
        // Retry reruns initData, which rebuilds the request and queries again.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // The list is created once here, and the adapter keeps this same instance for the life of
        // the screen.
        list = new ArrayList<>();
        adapter = new CorrAdapter(list);
        adapter.setSelectedListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished order (request 1, RESULT_OK) or a journey added (request 2, code 10) is
        // passed up as RESULT_OK, and this screen closes.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (requestCode == 2 && resultCode == 10) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void finish() {
        // Detaches the enterprise-source presenter if a commit tap created one.
        if (null != checkEnterpriseSourcePresenter) {
            checkEnterpriseSourcePresenter.detachView();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Repeats the detach for closes that do not go through finish.
        if (null != checkEnterpriseSourcePresenter) {
            checkEnterpriseSourcePresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onItemSelected(int position) {
        // -1 greys out the link button and makes it unclickable, and leaves clickPosition at its
        // previous value.
        if (position != -1) {
            clickPosition = position;
            tvContinueByApply.setBackground(ContextCompat.getDrawable(this, R.drawable.app_main_bg));
            tvContinueByApply.setClickable(true);
        } else {
            tvContinueByApply.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
            tvContinueByApply.setClickable(false);
        }
    }
}
