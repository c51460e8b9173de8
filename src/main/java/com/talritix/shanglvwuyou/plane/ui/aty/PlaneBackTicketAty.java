/*
 * Runs the flight refund application screen: it loads refundable order data for the order ID
 * passed in the intent, lets the user pick voyages, passengers, a refund reason and, for the
 * medical reason, up to three cropped proof photos, and then submits the application. Data flows
 * from the presenter's ticket-info request into getBackTicketSuc. There it fills the adapters and
 * price panels from lists and models the presenter holds, and the activity reads and writes those
 * same objects. Every voyage, passenger or reason change re-runs initChargeViewWithReturnReason,
 * which redraws the fee panel and the refund total. Submission validates the inputs, asks for
 * confirmation, then builds one reused request model in goBackTicket.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.PhotoListView;
import com.talritix.shanglvwuyou.hotel.PhotoModel;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.aty.QueryImageAty;
import com.talritix.shanglvwuyou.main.util.CropUtil;
import com.talritix.shanglvwuyou.main.util.PicChooseUtil;
import com.talritix.shanglvwuyou.main.util.SlwyChoosePicDialog;
import com.talritix.shanglvwuyou.plane.adapter.BackViewFlightAdapter;
import com.talritix.shanglvwuyou.plane.adapter.BackViewTicketPersonAdapter;
import com.talritix.shanglvwuyou.plane.model.PlaneChargeBacksModel;
import com.talritix.shanglvwuyou.plane.model.request.RequestApplyBackTicketModel;
import com.talritix.shanglvwuyou.plane.model.request.RequestTicketBackModel;
import com.talritix.shanglvwuyou.plane.model.response.BackOrderInfoModel;
import com.talritix.shanglvwuyou.plane.persenter.ApplyTicketInfoPresenter;
import com.talritix.shanglvwuyou.plane.pop.BackReasonDialog;
import com.talritix.shanglvwuyou.plane.view.PlaneBackOrApplyView;
import com.talritix.shanglvwuyou.ui.custumview.EditTextNumber;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.util.MoneyUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 飞机退票
 */
public class PlaneBackTicketAty extends MvpActivity<ApplyTicketInfoPresenter> implements PlaneBackOrApplyView,
        BackViewFlightAdapter.OnCheckClickListener, BackViewTicketPersonAdapter.onChooseBackTicketPersonListener,
        EditTextNumber.onInputSizeListener, PhotoListView.dataSizeChangeListener, SlwyChoosePicDialog.OnMyChooseListener {

    /**
     * Index of the camera entry in the picture choice dialog, matched in OnMyChoose.
     */
    private static final int CHOOSE_CAMERA = 0;
    /**
     * Index of the gallery entry in the picture choice dialog; onActivityResult also uses it as
     * the request code for the gallery result.
     */
    private static final int CHOOSE_PIC = 1;
    /**
     * Sent in the info request and the apply request, and passed on to the order detail screen
     * after success; it stays empty when the intent has no extras.
     */
    private String orderId = "";
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;

    @BindView(R.id.layout_open_detail)
    LinearLayout layoutOpenDetail;
    @BindView(R.id.open_checkBox)
    CheckBox mOpenCheckBox;      //是否展开订单
    @BindView(R.id.layout_detail)
    LinearLayout layoutDetail;   //订单详细信息
    //下面是展开的详细信息
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;      //订单总价
    @BindView(R.id.tv_ticket_price)
    TextView tvTicketPrice;

    @BindView(R.id.tv_ticket_total_price)
    TextView tvTicketTotalPrice;      //机票总价格
    @BindView(R.id.tv_oli_plane_bundle_price)
    TextView tvOliPlaneBundlePrice;   //燃油单价

    @BindView(R.id.tv_total_oli_bundle)
    TextView tvTotalOliBundel;       //燃油总价
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;         //服务费单价

    @BindView(R.id.tv_total_service_price)
    TextView tvTotalServicePrice;    //服务费总价
    @BindView(R.id.tv_send_price)
    TextView tvSendPrice;            //配送费用单价
    @BindView(R.id.tv_total_send_price)
    TextView tvTotalSendPrice;       //配送费用总价
    @BindView(R.id.tv_sail_price)
    TextView tvSailPrice;            //实退费用单价
    @BindView(R.id.tv_total_sail_price)
    TextView tvTotalSailPrice;       //实退费用总价

    //飞机详细信息显示的RecycleView
    @BindView(R.id.mRecyclerFightNo)
    RecyclerView mRecyclerFightNo;
    @BindView(R.id.mRecyclerTicketPerson)
    RecyclerView mRecyclerTicketPerson;

    @BindView(R.id.ct_contact)
    ClearEditText ctContact;

    @BindView(R.id.ct_contact_tel)
    ClearEditText ctContactTel;

    @BindView(R.id.iv_chargebacks)
    ImageView ivChargeBacks;
    @BindView(R.id.tv_charge_total_price)
    TextView tvChargeTotalPrice;

    @BindView(R.id.tv_charge_ticket_price)
    TextView tvChargeTicketPrice;
    @BindView(R.id.tv_charge_total_ticket_price)
    TextView tvChargeTotalTicketPrice;

    @BindView(R.id.tv_charge_service_price)
    TextView tvChargeServicePrice;
    @BindView(R.id.tv_charge_total_service_price)
    TextView tvChargeTotalServicePrice;

    @BindView(R.id.tv_charge_send_price)
    TextView tvChargeSendPrice;
    @BindView(R.id.tv_charge_total_send_price)
    TextView tvChargeTotalSendPrice;

    @BindView(R.id.tv_back_reason)
    TextView tvBackReason;    //退票原因

    @BindView(R.id.mPhotoView)
    PhotoListView mPhotoView;

    @BindView(R.id.edit_max)
    EditTextNumber mMaxEdit;
    @BindView(R.id.tv_reason_number)
    TextView tvReasonNumber;

    @BindView(R.id.tv_dollar_mark)
    ImageView ivDollarMark;  //美元符号
    @BindView(R.id.tv_back_total_price)
    TextView tvBackTotalPrice;   //退款总价

    @BindView(R.id.tv_apply_back_go)
    TextView tvApplyBackGo;      //提交

    /**
     * Created on first use and kept, so each later tap reuses the same dialog and only re-inits it
     * with the current reason.
     */
    private BackReasonDialog reasonDialog;

    private BackViewFlightAdapter mFlyAdapter;
    private BackViewTicketPersonAdapter mTicketAdapter;
    private List<BackOrderInfoModel.DataBean.VoyageListBean> flyList;
    private List<BackOrderInfoModel.DataBean.PassengerListBean> ticketPersonList;
    /**
     * Fee model taken from the presenter; the fee panel, the refund total and the policy dialog
     * all read it.
     */
    private PlaneChargeBacksModel mChargeBacksModel;

    /**
     * Only assigned by onChangeListener from the photo view, so it stays null until that callback
     * has fired.
     */
    private List<PhotoModel> photoList;

    private Bundle bundle;
    /**
     * Server data from the last successful load; refund panels read its charge info, where a
     * refund fee of -1 means the fee is decided by the airline.
     */
    private BackOrderInfoModel.DataBean dataBean;

    /**
     * Reused across submissions: goBackTicket overwrites its fields each time rather than building
     * a new request.
     */
    private RequestApplyBackTicketModel reqApplyModel = new RequestApplyBackTicketModel();
    private RequestApplyBackTicketModel.DataBean requestApplyBackTicketDataBean =
            new RequestApplyBackTicketModel.DataBean();
    /**
     * Starts on the default non-photo reason with type 0, so a user who never opens the reason
     * dialog still submits a valid reason.
     */
    private String reason = "行程取消、机票定错或不想飞了"; //退票原因说明
    /**
     * The photo path is chosen by exact text comparison with this string, so it must match the
     * text the reason dialog returns character for character.
     */
    private String showPicReason = "身体健康原因，经由医生证明不宜乘机\n(需提供二级甲等含以上医院证明)";
    /**
     * 1 selects the "not my mind" fee calculation in initChargeViewWithReturnReason; any other
     * value uses initChargeView.
     */
    private int reasonType = 0;    //退票原因代码ID

    /**
     * True only while the medical reason is selected; it makes the description and at least one
     * photo required and sends the images.
     */
    private boolean isUploadPic;  //是否是需要上传图片的退票方式

    private SlwyChoosePicDialog chooseDialog;
    private PhotoModel chooseModel;
    /**
     * Target file for the next camera shot, built in addImg and saved in onSaveInstanceState so it
     * survives the activity being recreated while the camera is open.
     */
    private Uri uri;

    /**
     * Reused buffer of Base64 photos; goBackTicket clears it before each fill so repeated
     * submissions do not stack images.
     */
    private List<String> imageBase64 = new ArrayList<>();
    private List<String> uris = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.aty_plane_back_ticket;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The right title button dials the hotline number kept in shared preferences under
        // "hotTelNum".
        setTitle("申请退票", "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(SharedUtil.getString(PlaneBackTicketAty.this, "hotTelNum"));
            }
        });
        bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
        }
        // The load request starts before the adapters exist, so the success callback must not
        // arrive before initAdapter below has run.
        mvpPresenter.getTicketBackInfo(getTicketBackInfoJson());

        initAdapter();
        initMyPhotoView();
        // Restores a camera target uri from the saved state so a crop can still start after the
        // activity was recreated.
        dealSunSungCrash(savedInstanceState);
        // Hooks the error view's retry button to resend the same info request.
        ResetRequest();
    }

    /**
     * Wraps the order ID and an order source of 0 in a RequestTicketBackModel and serialises it as
     * a UTF-8 JSON request body.
     */
    private okhttp3.RequestBody getTicketBackInfoJson() {
        RequestTicketBackModel requestTicketBackModel = new RequestTicketBackModel();
        RequestTicketBackModel.DataBean dataBean = new RequestTicketBackModel.DataBean();
        requestTicketBackModel.setData(dataBean);
        dataBean.setOrderID(orderId);
        dataBean.setOrderSource(0);

        return okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(requestTicketBackModel));
    }

    private void ResetRequest() {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.getTicketBackInfo(getTicketBackInfoJson());
            }
        });
    }

    /**
     * 恢复保存的拍照图片Uri
     *
     * @param savedInstanceState
     */
    private void dealSunSungCrash(Bundle savedInstanceState) {
        // Reads back the "ImageFilePath" key that onSaveInstanceState writes; an empty or missing
        // value leaves uri as it is.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("ImageFilePath");
            if (!TextUtils.isEmpty(path)) {
                uri = Uri.parse(path);
            }
        }
    }

    private void initMyPhotoView() {
        mMaxEdit.setOnSizeListener(this);
        mPhotoView.setChangeListener(this);
        // Seeds the photo grid with one camera placeholder; tapping it leads to addImg.
        mPhotoView.addDefaultModel(R.mipmap.icon_default_camera);
    }

    /**
     * Both adapters start with the still-null lists and receive real data later through setNewData
     * in getBackTicketSuc; the activity listens to both so it can recalculate fees on selection
     * changes.
     */
    private void initAdapter() {
        mFlyAdapter = new BackViewFlightAdapter(PlaneBackTicketAty.this,
                flyList);
        mTicketAdapter = new BackViewTicketPersonAdapter(PlaneBackTicketAty.
                this, ticketPersonList);
        mFlyAdapter.setListener(this);
        mTicketAdapter.setOnChooseChange(this);

        // Nested scrolling is turned off so the two lists scroll together with the outer page
        // instead of on their own.
        mRecyclerFightNo.setNestedScrollingEnabled(false);
        mRecyclerTicketPerson.setNestedScrollingEnabled(false);
        mRecyclerFightNo.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerTicketPerson.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerFightNo.setAdapter(mFlyAdapter);
        mRecyclerTicketPerson.setAdapter(mTicketAdapter);
    }

    /**
     * 显示申请人的电话号码，联系人等信息。
     *
     * @param mLinkPersion
     */
    private void initContactView(BackOrderInfoModel.DataBean.LinkPersonBean mLinkPersion) {
        ctContact.setText(mLinkPersion.getLinkMan());
        ctContactTel.setText(mLinkPersion.getLinkTel());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected ApplyTicketInfoPresenter createPresenter() {
        return new ApplyTicketInfoPresenter(this);
    }

    /**
     * Called when the info request starts; shows the loading state of the status view.
     */
    @Override
    public void getBackTicketFirst() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getBackTicketSuc(BackOrderInfoModel.DataBean data) {
        dataBean = data;
        // Fills the expandable order price block from the presenter's money info, which the
        // presenter is expected to have set before this callback.
        initLayoutDetailTopView(mvpPresenter.mOrderMoneyInfoBean);
        //设置飞机信息和乘机人信息
        mvpPresenter.selectDefaultVoyage();
        mvpPresenter.selectDefaultPerson();
        flyList = mvpPresenter.mVoyageList;
        ticketPersonList = mvpPresenter.mPassengerList;
        mFlyAdapter.setNewData(mvpPresenter.mVoyageList);
        mTicketAdapter.setNewData(mvpPresenter.mPassengerList);
        initContactView(mvpPresenter.mLinkPersonBean);        //设置申请人的联系方式

        //获取退款数据
        initChargeReturnView(data);
        // The apply button's enabled state depends on the default passenger selection made just
        // above.
        obApplyButton(); //判断是否选择乘机人，来设置申请退票按钮是否可用。

        mChargeBacksModel = mvpPresenter.getChargeModel();
        multiplestatusview.showContent();
    }

    /**
     * A refund fee of -1 marks the multi-selection or airline-decided case: the model is flagged
     * as selectMore, every fee field shows "--" and the total shows the airline text with no
     * currency icon. Any other value recalculates using the current reason type.
     */
    private void initChargeReturnView(BackOrderInfoModel.DataBean data) {
        if (data.getChargeInfo().getRefundFee() == -1) {
            if (mChargeBacksModel == null) {
                mChargeBacksModel = new PlaneChargeBacksModel();
            }
            mChargeBacksModel.setSelectMore(true);
            initChargeTextViewData();

            ivDollarMark.setVisibility(View.GONE);
            tvBackTotalPrice.setText("实退以航司为准");
        } else {
            //更新当前退票里面的显示
            initChargeViewWithReturnReason(reasonType);
        }

    }

    /**
     * 设置订单详情的费用
     */
    private void initLayoutDetailTopView(BackOrderInfoModel.DataBean.OrderMoneyInfoBean level) {
        // A null money block leaves every field at its layout default.
        if (level != null) {
            tvOrderTotalPrice.setText(level.getAllPrice());
            tvTicketPrice.setText(level.getParPrice());
            tvTicketTotalPrice.setText(level.getAllParPrice());
            tvOliPlaneBundlePrice.setText(level.getFaxMoney());
            tvTotalOliBundel.setText(level.getAllFaxMoney());
            tvServicePrice.setText(level.getServerMoney());
            tvTotalServicePrice.setText(level.getAllServerMoney());
            tvSendPrice.setText(level.getShippingFees());      //配送费单价
            // The shipping and actual-refund rows show the same value in their unit and total
            // fields.
            tvTotalSendPrice.setText(level.getShippingFees());
            tvSailPrice.setText(level.getFreeMoney());
            tvTotalSailPrice.setText(level.getFreeMoney());
        }
    }

    @Override
    public void getBackTicketFail(int state, String msg) {
        // State 0 shows a blocking dialog whose button closes the screen and hides the status
        // view; any other state shows a toast and the error view, whose retry button resends the
        // request.
        if (state == 0) {
            DialogUtil.showDialogOneButton(this, "", msg,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                        }
                    });
            multiplestatusview.setVisibility(View.GONE);
        } else {
            ToastUtil.show(getApplicationContext(), msg);
            multiplestatusview.showError();
        }
    }

    @Override
    public void applyBackFirst() {
        // Cancelling the loading dialog unsubscribes through the presenter, abandoning the pending
        // apply request.
        getBaseLoadDialog().show();
        getBaseLoadDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mvpPresenter.onUnsubscribe();
            }
        });
    }

    @Override
    public void applyBackSuc(int stateCode, String message) {
        getBaseLoadDialog().dismiss();
        // Uses the server message when one is present, otherwise a default success text;
        // confirming opens the order detail for the same order and closes this screen.
        DialogUtil.showDialogOneButton(PlaneBackTicketAty.this, "",
                !StrUtil.isEmpty(message) ? message : "退票申请已提交",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(PlaneBackTicketAty.this,
                                PlaneTicketOrderDetailAty.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    public void applyBackFail(String msg) {
        getBaseLoadDialog().dismiss();
        showFailedDialog(msg);

    }

    /**
     * Shared by the network check and the apply failure callback; an empty message falls back to
     * the default advice to contact support.
     */
    private void showFailedDialog(String msg) {
        DialogUtil.showDialogOneButton(this, "",
                !StrUtil.isEmpty(msg) ? msg : "申请退票失败，请联系客服！",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    @ClickJudge
    @OnClick({R.id.tv_back_reason, R.id.layout_open_detail, R.id.iv_chargebacks,
            R.id.tv_apply_back_go, R.id.iv_back, R.id.iv_upload_des, R.id.tv_query_back_policy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_open_detail: //展开/关闭详细订单信息
                // The toggle state is kept in the checkbox's selected flag, not its checked flag,
                // so the two states flip together with the detail block's visibility.
                if (mOpenCheckBox.isSelected()) {
                    mOpenCheckBox.setSelected(false);
                    layoutDetail.setVisibility(View.GONE);
                } else {
                    mOpenCheckBox.setSelected(true);
                    layoutDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_chargebacks: //退票费用详情解释
                LinkedHashMap<String, String> mapCharge = new LinkedHashMap<>();
                mapCharge.put("·1", "实际退票费用，以航司最终收取为准！\n");
                mapCharge.put("·2", "预订机票产生的服务费，退票时不以退还。\n");
                mapCharge.put("·3", "若该订单发生实际配送，则配送费也不以退还。\n");
                com.talritix.shanglvwuyou.ui.util.DialogUtil.showBlueTitleDialog(PlaneBackTicketAty.this,
                        "特别说明", mapCharge);
                break;
            case R.id.tv_back_reason: //退票原因选择
                if (reasonDialog == null) {
                    reasonDialog = new BackReasonDialog(PlaneBackTicketAty.this);
                }
                // The current reason is passed in so the dialog can start from it; the callback
                // writes to the field through the outer-class reference because its parameter
                // shadows the field name.
                reasonDialog.init(reason,
                        new BackReasonDialog.OnReasonClickListener() {

                            @Override
                            public void onReasonClick(int type, final String reason) {
                                reasonType = type;
                                // The fee panel is redrawn with the new type before the text and
                                // photo state change.
                                initChargeViewWithReturnReason(reasonType);

                                if (reason.equals(showPicReason)) {
                                    isUploadPic = true;
                                    layoutPhoto.setVisibility(View.VISIBLE);
                                } else {
                                    layoutPhoto.setVisibility(View.GONE);
                                    isUploadPic = false;
                                    // Choosing a non-medical reason hides the photo section and
                                    // clears any image list already in the request bean.
                                    requestApplyBackTicketDataBean.setImageInfo(new ArrayList<String>());
                                }
                                PlaneBackTicketAty.this.reason = reason;
                                tvBackReason.setText(reason);

                                // Dismissal is delayed 75 ms through the base UI handler, after
                                // the selection has already been applied.
                                getBaseUiHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        reasonDialog.dismiss();
                                    }
                                }, 75);
                            }
                        });
                reasonDialog.show();
                break;

            case R.id.tv_apply_back_go: //申请退票
                checkParamAndRequest();
                break;
            case R.id.iv_upload_des:  //上传照片说明
                LinkedHashMap<String, String> mapPic = new LinkedHashMap<>();
                mapPic.put("·1", "乘机人因健康原因申请自愿退票时，需提供二级甲等含以上医院诊断书、诊断记录、医疗机构收费单据等诊疗证明照片。\n");
                mapPic.put("·2", "因航司、机场或天气原因造成航班取消或延误，无需上传凭证。\n");
                mapPic.put("·3", "最多上传3个文件，文件不得超过2M，仅支持jpg/png图片格式。\n");
                mapPic.put("·4", "凭证上传规定最终以航司要求为准。\n");
                com.talritix.shanglvwuyou.ui.util.DialogUtil.showBlueTitleDialog(PlaneBackTicketAty.this, "上传凭证说明", mapPic);
                break;
            case R.id.tv_query_back_policy:  //查询退票政策
                // Last case, so it has no break; it shows the refund rules map from the current
                // fee model.
                com.talritix.shanglvwuyou.ui.util.DialogUtil.showBlueTitleDialog(PlaneBackTicketAty.this,
                        "退票政策", mChargeBacksModel.getTPRule());
        }
    }

    /**
     * Example: type 1 goes to dealChargeViewByNotMind; types 0, 2 or any other value go to
     * initChargeView.
     */
    private void initChargeViewWithReturnReason(int reasonType) {
        if (reasonType == 1) {  //不想飞了
            dealChargeViewByNotMind();
        } else { //其他原因
            initChargeView();
        }
    }

    /**
     * For a known refund fee, the presenter updates the current model for this reason. The panel
     * total then adds only the service and shipping fees, not the cancellation fee. A fee of -1
     * falls back to the "--" display.
     */
    private void dealChargeViewByNotMind() {
        if (dataBean.getChargeInfo().getRefundFee() != -1) {
            mvpPresenter.getChargeModelForNotMyMind(mChargeBacksModel);
            double chargeTotal = mChargeBacksModel.getTotalServiceFee() + mChargeBacksModel.getSendFee();
            initMoneyView(chargeTotal);

            // Refund total = unit price (getParAddBuild) × selected passengers − total
            // cancellation fee − actual refund money. Example: 1000 × 2 − 300 − 50 = 1650. With no
            // passenger selected the total shows "0.00".
            if (mChargeBacksModel.getSelectPersonCount() > 0) {
                tvBackTotalPrice.setText(MoneyUtil.getDecimalDouble(
                        mvpPresenter.mOrderMoneyInfoBean.getParAddBuild() *
                                mChargeBacksModel.getSelectPersonCount() - //退票总费用
                                mChargeBacksModel.getTotalChargeCancelFee() -             //机票退票费
                                mvpPresenter.mOrderInfoBean.getActuallyFreeMoney()        //减去实退费用
                ));
            } else {
                tvBackTotalPrice.setText("0.00");
            }
        } else {
            setChargeTopViewData();
        }
    }

    /**
     * 检测有无订单或者乘机人没选，没选则直接提示，不可发起申请。
     */
    private void checkParamAndRequest() {
        // The presenter checks that voyages and passengers are selected and shows its own message
        // otherwise; the remaining checks run in order and stop at the first failure with a toast.
        boolean isOk = mvpPresenter.isSelectFlyAndPerson(getApplicationContext());
        if (isOk) {
            if (TextUtils.isEmpty(ctContact.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入联系人");
            } else if (TextUtils.isEmpty(ctContactTel.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入联系电话");
            } else if (TextUtils.isEmpty(reason)) {
                ToastUtil.show(getApplicationContext(), "请选择退票原因");
            } else if (isUploadPic && TextUtils.isEmpty(mMaxEdit.getText().toString().trim())) {
                ToastUtil.show(getApplicationContext(), "请填写退票说明");
            } else if (reason.equals(showPicReason) &&
                    mMaxEdit.getText().toString().trim().length() < 10) {
                ToastUtil.show(getApplicationContext(), "退票说明不能少于10字");
            } else {
                if (isUploadPic) {  //判断是否是上传照片的退票方式，如果是的话需判断有没有上传照片。
                    boolean isHavePic = false;
                    // At least one item must carry a uri; placeholders have none. Example: a list
                    // holding only the camera placeholder fails with "请上传凭证".
                    if (photoList.size() > 0) {
                        for (int i = 0; i < photoList.size(); i++) {
                            if (photoList.get(i).getUri() != null) {
                                isHavePic = true;
                            }
                        }
                        if (!isHavePic) {
                            ToastUtil.show(getApplicationContext(), "请上传凭证");
                        }
                    } else {
                        ToastUtil.show(getApplicationContext(), "请上传凭证");
                    }

                    // Submission happens only after the user confirms in this dialog.
                    if (isHavePic) {
                        DialogUtil.showDialog(this, "", "确认申请退票？", "取消", null, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                goBackTicket();
                            }
                        });
                    }
                } else {
                    DialogUtil.showDialog(this, "", "确认申请退票？", "取消", null, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            goBackTicket();
                        }
                    });
                }

            }
        }
    }

    /**
     * 申请退票最终提交
     */
    private void goBackTicket() {
        // With no network the request is not built and the failure dialog asks the user to
        // resubmit.
        if (!AppConfig.getInstance().isNetworkConnected()) {
            showFailedDialog("操作失败,请重新提交退票申请！");
            return;
        }
        requestApplyBackTicketDataBean.setOutTicketOrderId(orderId);
        // The voyage and passenger ID lists are rebuilt from the current selections only when the
        // presenter's lists are non-empty; otherwise the bean keeps whatever it held before.
        if (mvpPresenter.mVoyageList != null && mvpPresenter.mVoyageList.size() > 0) {
            List<String> ticketIDList = new ArrayList<>();
            for (int i = 0; i < mvpPresenter.mVoyageList.size(); i++) {
                if (mvpPresenter.mVoyageList.get(i).isSelect()) {
                    ticketIDList.add(mvpPresenter.mVoyageList.get(i).getKeyID());
                }
            }
            requestApplyBackTicketDataBean.setOutTicketVoyageIDList(ticketIDList);
        }
        if (mvpPresenter.mPassengerList != null && mvpPresenter.mPassengerList.size() > 0) {
            List<String> personIDList = new ArrayList<>();
            for (int i = 0; i < mvpPresenter.mPassengerList.size(); i++) {
                if (mvpPresenter.mPassengerList.get(i).isSelect()) {
                    personIDList.add(mvpPresenter.mPassengerList.get(i).getKeyID());
                }
            }
            requestApplyBackTicketDataBean.setOutTicketPassengerIDList(personIDList);
        }

        RequestApplyBackTicketModel.DataBean.ApplyPersonBean applyPersonBean = new RequestApplyBackTicketModel.DataBean
                .ApplyPersonBean();
        // Applicant details come from shared preferences saved elsewhere; missing keys are sent as
        // whatever SharedUtil returns for them.
        applyPersonBean.setApplyUserID(SharedUtil.getString(this, "KeyID"));
        applyPersonBean.setApplyUserName(SharedUtil.getString(this, "userName"));
        applyPersonBean.setApplyUserAccount(SharedUtil.getString(this, "Account"));
        applyPersonBean.setApplyCompanyID(SharedUtil.getString(this, "CompanyID"));
        applyPersonBean.setApplyCompanyName(SharedUtil.getString(this, "ApplyCompanyName"));
        requestApplyBackTicketDataBean.setApplyPerson(applyPersonBean);

        RequestApplyBackTicketModel.DataBean.LinkPersonBean applyLinkPerson = new RequestApplyBackTicketModel.DataBean
                .LinkPersonBean();
        applyLinkPerson.setLinkMan(ctContact.getText().toString().trim());
        applyLinkPerson.setLinkTel(ctContactTel.getText().toString().trim());            //联系人和电话，来自EditText
        requestApplyBackTicketDataBean.setLinkPerson(applyLinkPerson);
        requestApplyBackTicketDataBean.setRefundReason(reason);                    //退票原因
        requestApplyBackTicketDataBean.setRefundTypeID(reasonType);                //退票类型ID
        // The refund amount and service fee are sent as 0 and an empty string; the amounts shown
        // on screen are not part of the request.
        requestApplyBackTicketDataBean.setRefundFee(0);                            //退款总金额

        requestApplyBackTicketDataBean.setRefundServiceFee("");                    //退款服务费总金额

        requestApplyBackTicketDataBean.setEntrySource(0);                          //录入来源。这里一律给0
        requestApplyBackTicketDataBean.setApplicantId(SharedUtil.getString(this, "KeyID"));
        requestApplyBackTicketDataBean.setApplicantName(SharedUtil.getString(this, "userName"));
        requestApplyBackTicketDataBean.setOrderSource(0);          //订单来源，传0
        // Each filled photo is encoded to Base64 in grid order. The same buffer list is set on the
        // bean on each pass, so the final list holds every encoded photo.
        if (isUploadPic) {
            imageBase64.clear();
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).getUri() != null) {
                    String base64Img = ApplyTicketInfoPresenter.getImageStr(photoList.get(i).getUri());
                    imageBase64.add(base64Img); //添加到Base64容器
                    requestApplyBackTicketDataBean.setImageInfo(imageBase64);        //凭证照片的Base64编码

                }
            }
            // The typed description is sent only in photo mode; other reasons send an empty
            // description and an empty image list.
            requestApplyBackTicketDataBean.setRefundInstructions(mMaxEdit.getText().toString().trim());
        } else {
            requestApplyBackTicketDataBean.setRefundInstructions("");  //退票说明
            requestApplyBackTicketDataBean.setImageInfo(new ArrayList<String>());        //凭证照片的Base64编码

        }

        reqApplyModel.setData(requestApplyBackTicketDataBean);

        mvpPresenter.applyTicketBack(reqApplyModel);
    }


    @Override
    public void onChooseVoyageListener() {
        initChargeViewWithReturnReason(reasonType);
    }

    @Override
    public void onChoosePersonListener() {
        initChargeViewWithReturnReason(reasonType);
        obApplyButton(); //判断是否选择乘机人，来设置申请退票按钮是否可用。
    }

    /**
     * 判断是否有选中的乘机人，来设置申请退票按钮是否可用。
     */
    private void obApplyButton() {
        // The "any passenger selected" scan runs on the io scheduler and the result is applied on
        // the main thread. If the list is null the map step throws, onError does nothing, and the
        // button keeps its previous state.
        Observable
                .just(mvpPresenter.mPassengerList)
                .map(new Func1<List<BackOrderInfoModel.DataBean.PassengerListBean>, Boolean>() {
                    @Override
                    public Boolean call(List<BackOrderInfoModel.DataBean.PassengerListBean> passengerListBeen) {
                        for (int i = 0; i < passengerListBeen.size(); i++) {
                            if (passengerListBeen.get(i).isSelect()) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        //判断申请退票按钮是否可以点击
                        tvApplyBackGo.setEnabled(aBoolean);
                        // No selection leaves the button disabled and dimmed to 60 % opacity.
                        if (aBoolean) {
                            tvApplyBackGo.setAlpha(1);
                        } else {
                            tvApplyBackGo.setAlpha(0.6f);
                        }
                    }
                });
    }


    @Override
    public void addImg(PhotoModel pModel) {
        // A fresh target uri is built on each add tap, and the tapped grid slot is remembered so
        // the cropped result can be written back into it.
        uri = PicChooseUtil.buildUri(this);
        chooseModel = pModel;
        if (chooseDialog == null) {
            chooseDialog = new SlwyChoosePicDialog(this);
            chooseDialog.setOnMyChooseListener(this);
        }
        chooseDialog.show();
    }

    @Override
    public void onQuery(PhotoModel model, int position) {
        // The current photos are turned into strings and the viewer opens at the tapped position
        // with resource type 1.
        uris = mvpPresenter.changeUri2Str(photoList);
        Bundle bundle = new Bundle();
        bundle.putInt(QueryImageAty.SELECT_POSITION, position);/*选择的图片下标*/
        bundle.putInt(QueryImageAty.RESOURCE_TYPE, 1);/*传递的加载类型*/
        bundle.putStringArrayList(QueryImageAty.URLS, (ArrayList<String>) uris);/*图片地址*/
        startActivity(QueryImageAty.class, bundle);
    }

    @Override
    public void onChangeListener(List<PhotoModel> photoList) {
        // Keeps the view's list so validation, submission and updateImage all see the latest
        // photos.
        this.photoList = photoList;
    }

    @Override
    public void OnMyChoose(int position) {
        // Positions follow the choice dialog order: 0 asks for camera permissions, 1 for gallery
        // permissions.
        switch (position) {
            case CHOOSE_CAMERA:
                checkCameraPermission();
                break;
            case CHOOSE_PIC:
                checkPicPermission();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result closes the picture choice dialog, even a cancelled one.
        if (chooseDialog != null) {
            chooseDialog.dismiss();
        }
        // The gallery result carries the picked image in its intent data; that image is copied
        // into uri and cropped into a new crop target.
        if (resultCode == Activity.RESULT_OK && requestCode == CHOOSE_PIC) {
            uri = data.getData();
            CropUtil.cropConfig(uri, PicChooseUtil.buildCropUri()).start(this);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            CropUtil.cropConfig(uri, PicChooseUtil.buildCropUri()).start(this);
        }

        // Checked on its own rather than as another else-if, because the crop result uses a
        // different request code from the two above.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            updateImage(resultUri);
        }
    }

    /**
     * A null crop output is ignored and the slot stays a placeholder.
     */
    private void updateImage(Uri uri) {
        if (uri != null) {
            chooseModel.setType(1);
            chooseModel.setUri(uri);
            //如果是小于三个说明，可以再添加
            if (photoList != null && photoList.size() < 3) {
                mPhotoView.addDefaultModel(R.mipmap.icon_default_add_img);
            }
            mPhotoView.update();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that dealSunSungCrash reads on recreation.
        if (uri != null) {
            outState.putString("ImageFilePath", uri.toString());
        }
    }

    /**
     * RxPermissions emits a single true only when camera, read and write storage are all granted;
     * otherwise the presenter shows a settings prompt.
     */
    private void checkCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    PicChooseUtil.cropFromCamera(PlaneBackTicketAty.this, uri);
                } else {
                    mvpPresenter.showGetPermissionDialog(PlaneBackTicketAty.this, "若访问拍照需先设置权限！");
                }
            }
        });
    }

    /**
     * The gallery needs only the two storage permissions; a denial shows a toast instead of a
     * settings prompt.
     */
    private void checkPicPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    PicChooseUtil.cropFromGallery(PlaneBackTicketAty.this);
                } else {
                    ToastUtil.show(PlaneBackTicketAty.this, "调用相册权限被拒绝");
                }
            }
        });
    }

    /**
     * 退票说明输入框的字数监听。
     */
    @Override
    public void onCallBack(CharSequence s) {
        // Shows the current character count of the description box; null input leaves the counter
        // unchanged.
        if (s != null) {
            tvReasonNumber.setText("" + s.toString().length());
        }
    }

    /**
     * 计算机票应退费用。不想飞了和其他原因显示不同的数字
     */

    private void dealChargeTextViewData(PlaneChargeBacksModel mChargeBacksModel) {

        // Unlike the "not my mind" path, this panel total includes the cancellation fee. Example:
        // 300 + 20 + 10 = 330.
        double chargeTotal = mChargeBacksModel.getTotalChargeCancelFee() +
                mChargeBacksModel.getTotalServiceFee() +
                mChargeBacksModel.getSendFee();
        initMoneyView(chargeTotal);
    }

    /**
     * Placeholder state used whenever exact fees are unknown.
     */
    private void initChargeTextViewData() {
        tvChargeTotalPrice.setText("--");
        tvChargeTicketPrice.setText("--");
        tvChargeTotalTicketPrice.setText("--");
        tvChargeServicePrice.setText("--");
        tvChargeTotalServicePrice.setText("--");
        tvChargeSendPrice.setText("--");
        tvChargeTotalSendPrice.setText("--");
    }

    /**
     * The panel total is passed in because the two reason paths sum it differently. The unit
     * cancellation and service fees are shown as the model gives them, while the totals go through
     * MoneyUtil. The shipping fee fills both its unit and total fields.
     */
    private void initMoneyView(double chargeTotal) {
        tvChargeTotalPrice.setText(MoneyUtil.getDecimalDouble(chargeTotal));
        tvChargeTicketPrice.setText(mChargeBacksModel.getChargeCancelFee());
        tvChargeTotalTicketPrice.setText(MoneyUtil.getDecimalDouble(mChargeBacksModel.getTotalChargeCancelFee()));
        tvChargeServicePrice.setText(mChargeBacksModel.getServiceFee());
        tvChargeTotalServicePrice.setText(MoneyUtil.getDecimalDouble(mChargeBacksModel.getTotalServiceFee()));
        tvChargeSendPrice.setText(MoneyUtil.getDecimalDouble(mChargeBacksModel.getSendFee()));
        tvChargeTotalSendPrice.setText(MoneyUtil.getDecimalDouble(mChargeBacksModel.getSendFee()));
    }

    /**
     * 其他原因，退票费用
     */
    private void initChargeView() {
        // Re-fetches the model first so the selectMore flag reflects the current selections before
        // the branch below.
        mChargeBacksModel = mvpPresenter.getChargeModel();

        if (dataBean.getChargeInfo().getRefundFee() == -1) {
            setChargeTopViewData();
        } else {
            // When selectMore is set, exact fees cannot be shown, so the screen falls back to the
            // airline-decided display even though a refund fee exists.
            if (mChargeBacksModel.isSelectMore()) {
                setChargeTopViewData();
            } else {
                setChargeViewData();
            }
        }
    }

    /**
     * Hides the currency icon because the total is text, not an amount.
     */
    private void setChargeTopViewData() {
        ivDollarMark.setVisibility(View.GONE);
        tvBackTotalPrice.setText("实退以航司为准");
        initChargeTextViewData();
    }

    /**
     * Same refund total formula as dealChargeViewByNotMind; the two paths differ only in how the
     * fee panel total is built.
     */
    private void setChargeViewData() {
        ivDollarMark.setVisibility(View.VISIBLE);
        dealChargeTextViewData(mChargeBacksModel);
        if (mChargeBacksModel.getSelectPersonCount() > 0) {
            tvBackTotalPrice.setText(MoneyUtil.getDecimalDouble(
                    mvpPresenter.mOrderMoneyInfoBean.getParAddBuild() *
                            mChargeBacksModel.getSelectPersonCount() - //退票总费用
                            mChargeBacksModel.getTotalChargeCancelFee() -             //机票退票费
                            mvpPresenter.mOrderInfoBean.getActuallyFreeMoney()        //减去实退费用
            ));
        } else {
            tvBackTotalPrice.setText("0.00");
        }
    }
}
