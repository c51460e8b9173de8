package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.OrSingleInsuranceProductResponse;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.assurance.presenter.WriteOrderInsuranceHelper;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.ServiceModel;
import com.talritix.shanglvwuyou.main.model.response.CreateMulTripOrderModel;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.main.model.response.IsBigCustomerModel;
import com.talritix.shanglvwuyou.main.presenter.CreateOrderPresenter;
import com.talritix.shanglvwuyou.main.view.CreateOrderView;
import com.talritix.shanglvwuyou.others.mine.model.DistributionCompanyResponseModel;
import com.talritix.shanglvwuyou.plane.PlaneCreateOrderAnimationDialog;
import com.talritix.shanglvwuyou.plane.adapter.PlaneListAdapter;
import com.talritix.shanglvwuyou.plane.model.response.AirBasicInfoModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.ui.custumview.VipPopupWindow;
import com.talritix.shanglvwuyou.vip.model.VipPlaneModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Order form for one-way, round-trip and connecting flights. isOne marks one-way and isThree marks
 * connecting; neither flag set means round trip. The presenter's callbacks fill delivery defaults,
 * express options, insurance, VIP products, the service fee and per-passenger big-customer
 * eligibility.
 */
public class WritePlaneOrderActivity extends MvpActivity<CreateOrderPresenter> implements CreateOrderView, VipPopupWindow.CallBack, AddReOrderView, ApplyTravelByProductView {

    private ArrayList<PersonModel.TravelManListBean> mTakePlanePersonList = new ArrayList<>();//乘机人
    private PlaneCreateOrderAnimationDialog planeCreateOrderAnimationDialog;//预定中等待提示环节
    private String cityStartName, cityEndName, cityStartName2;
    private boolean isShowYouHui;
    private AirNewModel.DataBean.FlightsBean mAirBean;//航班信息
    private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean, mTwoCabinBean;
    private GetObtainExpressListModel mExpressModel;//快递数据
    private GetDefaultOrderInfoModel mDefaultOrderInfoModel;//个人默认配送信息
    private DistributionCompanyResponseModel mDefaultCompanyModel;//公司默认配送信息
    private boolean isOne;//单程
    private boolean isThree;//联程
    private String mPersonSendName = "";// 个人默认配送联系人
    private String mPersonSendArea = "";// 个人默认配送地址  省区
    private String mPersonSendPhone = "";// 个人默认配送手机号
    private String mPersonSendAddress = "";// 个人默认配送街道地址
    private String mCompanySendName = "";//公司默认配送联系人
    private String mCompanySendArea = "";// 公司默认配送地址  省区
    private String mCompanySendPhone = "";// 公司默认配送手机号
    private String mCompanySendAddress = "";// 公司默认配送街道地址
    private double servicePrice = 0.00;
    private PlaneListAdapter personAdapter;

    private List<TypeGroupListBean> insuranceList = new ArrayList<>();//获取保险险种列表
    private SpannableStringBuilder spannableStringBuilder;

    private VipPlaneModel.ProductInfoListBean mVipModelStart;//sVIp产品model
    private VipPlaneModel.ProductInfoListBean mVipModelEnd;//eVIp产品model
    private boolean isBigCustomer;//大客户
    private List<GetObtainExpressListModel.ObtainExpress> expressList = new ArrayList<>();

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.rl_vip_one)
    RelativeLayout rlVipOne;
    @BindView(R.id.rl_vip_two)
    RelativeLayout rlVipTwo;
    @BindView(R.id.divider_vip)
    View dividerVip;
    @BindView(R.id.ly_vip)
    LinearLayout lyVip;

    /**
     * 创建订单失败提示语 与呼叫客服终止操作
     *
     * @param model
     */
    private void createOrderMulTripFail(CreateMulTripOrderModel model) {
        // Button count picks the dialog form: one button, or two buttons using only the first two
        // entries. With no buttons only a toast is shown.
        if (model.getData().getButtons().size() == 1) {
            DialogUtil.showDialog(this, "", model.getMessage(), model.getData().getButtons().get(0).getName(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    // Button function 1 returns to the flight list, 2 only dismisses, and 3
                    // dismisses and calls customer service. Any other value leaves the dialog
                    // open.
                    if (model.getData().getButtons().get(0).getButtonFunction() == 1) {
                        dialogInterface.dismiss();
                        goBackToFlightList();
                    } else if (model.getData().getButtons().get(0).getButtonFunction() == 2) {
                        dialogInterface.dismiss();
                    } else if (model.getData().getButtons().get(0).getButtonFunction() == 3) {
                        dialogInterface.dismiss();
                        callKeFu();
                    }
                }
            }, "", null, true);
        } else if (model.getData().getButtons().size() > 1) {
            DialogUtil.showDialog(this, "", model.getMessage(), model.getData().getButtons().get(0).getName(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    if (model.getData().getButtons().get(0).getButtonFunction() == 1) {
                        //重新选择按钮
                        dialogInterface.dismiss();
                        goBackToFlightList();
                    } else if (model.getData().getButtons().get(0).getButtonFunction() == 2) {
                        dialogInterface.dismiss();
                    } else if (model.getData().getButtons().get(0).getButtonFunction() == 3) {
                        //联系客服按钮
                        dialogInterface.dismiss();
                        callKeFu();
                    }

                }
            }, model.getData().getButtons().get(1).getName(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    if (model.getData().getButtons().get(1).getButtonFunction() == 1) {
                        dialogInterface.dismiss();
                        goBackToFlightList();
                    } else if (model.getData().getButtons().get(1).getButtonFunction() == 2) {
                        dialogInterface.dismiss();
                    } else if (model.getData().getButtons().get(1).getButtonFunction() == 3) {
                        dialogInterface.dismiss();
                        callKeFu();
                    }

                }
            }, true);
        } else {
            ToastUtil.show(getApplicationContext(), model.getMessage());
        }
    }

    private void goBackToFlightList() {
        Intent intent = new Intent(this, FlightListActivity.class);
        // CLEAR_TOP finishes everything above an existing FlightListActivity, including this
        // screen. SINGLE_TOP hands the intent to that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void createOrderLoading() {
        // The one-way branch reads mAirBean. The other branch reads both cabin beans, which must
        // be non-null for multi-trip orders.
        if (isOne) {
            //单程动画
            planeCreateOrderAnimationDialog = new PlaneCreateOrderAnimationDialog(this);
            String cabinRoute = cityStartName + "—" + cityEndName;
            String cabinName = mAirBean.getAirName() + mAirBean.getFlightNo();
            String timeStart = DateUtil.getWeekNumber(mAirBean.getDepDate(), "yyyy-MM-dd HH:mm:ss")+" "+DateUtil.getStringByFormat(mAirBean.getDepDate(), "yyyy-MM-dd HH:mm:ss", "HH:mm") + "起飞";
            String passengersString = "";
            if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
                for (int i = 0; i < mTakePlanePersonList.size(); i++) {
                    PersonModel.TravelManListBean bean = mTakePlanePersonList.get(i);
                    String name = "";
                    // A passenger's name is the contact name, else "first/last", else empty. Names
                    // are joined with "、", e.g. "张三、李四". An empty first name does not start the
                    // string, so the next name gets no leading separator.
                    if (!StrUtil.isEmpty(bean.getContactsName()))
                        name = bean.getContactsName();
                    else if (!StrUtil.isEmpty(bean.getFirstName()) && !StrUtil.isEmpty(bean.getLastName())) {
                        name += bean.getFirstName() + "/" + bean.getLastName();
                    }
                    if (TextUtils.isEmpty(passengersString)) {
                        passengersString += name;
                    } else {
                        passengersString = passengersString + "、" + name;
                    }
                }
            }
            planeCreateOrderAnimationDialog.setData(cabinRoute, cabinName, timeStart,
                    passengersString);
            planeCreateOrderAnimationDialog.show();
        } else {
            //联程或者往返
            if (mOneCabinBean.getProductType() == 0 && mOneCabinBean.getDataSourceType() == 0 && mTwoCabinBean.getProductType() == 0 && mTwoCabinBean.getDataSourceType() == 0) {
                getBaseLoadDialog().setMessage("占座中");
            } else {
                getBaseLoadDialog().setMessage("创单中");
            }
            getBaseLoadDialog().show();
        }
    }


    @Override
    public void getDefaultOrderInfoSuccess(GetDefaultOrderInfoModel model) {
        this.mDefaultOrderInfoModel = model;
        // A null model leaves the personal delivery fields as empty strings.
        if (null != mDefaultOrderInfoModel) {
            initPersonSendData();
        }
    }

    private void initPersonSendData() {
        // This assumes getPersonDistributionInfo() is non-null. Area is province, city and
        // locality concatenated without separators.
        mPersonSendName = mDefaultOrderInfoModel.getPersonDistributionInfo().getConsigneeName();
        mPersonSendPhone = mDefaultOrderInfoModel.getPersonDistributionInfo().getConsigneeTel();
        mPersonSendAddress = mDefaultOrderInfoModel.getPersonDistributionInfo().getDbaddress();

        mPersonSendArea = mDefaultOrderInfoModel.getPersonDistributionInfo().getProvince() + mDefaultOrderInfoModel.getPersonDistributionInfo().getCityName() + mDefaultOrderInfoModel.getPersonDistributionInfo().getLocality();
    }

    @Override
    public void getDefaultCompanyDistributionLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void getAirBasicInfoSuccess(AirBasicInfoModel model) {
        if (model.getData() == null || model.getData().getAirticketTransportCondition() == null || ListUtils.isEmpty(model.getData().getAirticketTransportCondition().getFileList())) {
            return;
        }
        List<AirBasicInfoModel.DataBean.AirticketTransportConditionBean.FileListBean> fileList = model.getData().getAirticketTransportCondition().getFileList();
        // Without LinkMovementMethod the ClickableSpans below would not receive taps.
        tvAgreen.setMovementMethod(LinkMovementMethod.getInstance());

        // The builder is kept and appended to, not cleared. Each call adds the prefix and the file
        // names again. The same builder is later passed to dealTerms.
        if (spannableStringBuilder == null) {
            spannableStringBuilder = new SpannableStringBuilder();
        }

        String beginText = "点击提交订单表示您已阅读并同意";
        spannableStringBuilder.append(beginText);
        ForegroundColorSpan textForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#f2666666"));
        // With INCLUSIVE_INCLUSIVE, text appended right after the prefix falls inside the grey
        // span. The file names get their link colour from updateDrawState.
        spannableStringBuilder.setSpan(textForegroundColorSpan, 0, beginText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int beginLength = beginText.length();
        StringBuilder clickText = new StringBuilder();
        for (AirBasicInfoModel.DataBean.AirticketTransportConditionBean.FileListBean file : fileList) {
            spannableStringBuilder.append(file.getFileName());
            clickText.append(file.getFileName());
            ClickableSpan termsClick = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The suffix check is case-sensitive. Only URLs ending in lowercase ".pdf"
                    // open in the PDF viewer; all others open in the web view.
                    if (file.getFileUrl().endsWith(".pdf"))
                        CommonUtil.startPdfView(WritePlaneOrderActivity.this, file.getFileUrl());
                    else
                        CommonWebViewActivity.jumpToMe(file.getFileName(), file.getFileUrl(), false, WritePlaneOrderActivity.this);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ResourceUtils.getColorResource(R.color.color_app_blue_light, WritePlaneOrderActivity.this));
                    ds.setUnderlineText(false);
                }
            };

            // Offsets are beginLength plus the file name's position inside clickText, the
            // concatenation of all names so far. With beginText at 15 characters, a first name of
            // 4 characters spans 15 to 19. indexOf returns the first occurrence, so a name that
            // already appears earlier in clickText gets the earlier position.
            spannableStringBuilder.setSpan(termsClick, beginLength + clickText.indexOf(file.getFileName()), beginLength + clickText.indexOf(file.getFileName()) + file.getFileName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvAgreen.setText(spannableStringBuilder);
    }

    @Override
    public void getAirBasicInfoFailed(String msg) {
    }

    @Override
    public void getDefaultCompanyDistributionSuccess(DistributionCompanyResponseModel model) {
        // Dismisses the dialog shown in getDefaultCompanyDistributionLoading. The failure path
        // does the same.
        getBaseLoadDialog().dismiss();
        this.mDefaultCompanyModel = model;
        if (null != mDefaultCompanyModel) {
            initCompanyDistributionData();
        }
    }

    @Override
    public void getDefaultCompanyDistributionFailed(String errMsg) {
        getBaseLoadDialog().dismiss();

    }

    private void initCompanyDistributionData() {
        mCompanySendName = mDefaultCompanyModel.getData().getConsigneeName();
        mCompanySendPhone = mDefaultCompanyModel.getData().getConsigneeTel();
        mCompanySendAddress = mDefaultCompanyModel.getData().getDbaddress();
        mCompanySendArea = mDefaultCompanyModel.getData().getProvince() + mDefaultCompanyModel.getData().getCityName() + mDefaultCompanyModel.getData().getLocality();
    }

    @Override
    public void getExpressSuccess(GetObtainExpressListModel model) {
        this.mExpressModel = model;
        // Results are used only when code is 1 and the list is non-empty. expressList is appended
        // to, so repeated successes accumulate entries.
        if (null != mExpressModel && mExpressModel.getCode() == 1 && !ListUtils.isEmpty(mExpressModel.getData())) {
            expressList.addAll(model.getData());
            setExpress(getFirstPosition());
        }
    }

    /**
     * Returns the first entry whose front display class is 2, else 0. It also returns 0 for an
     * empty list.
     */
    private int getFirstPosition() {
        for (int i = 0; i < expressList.size(); i++) {
            GetObtainExpressListModel.ObtainExpress express = expressList.get(i);
            if (express.getFrontDisplayClass() == 2)
                return i;
        }
        return 0;
    }


    @Override
    public void getInsurance(OrSingleInsuranceProductResponse response) {

        // onGetTerms replaces the agreement text, and the list from onGetList is what
        // onInsuranceItemClick indexes into.
        WriteOrderInsuranceHelper.getInstance(this).initUI(this)
                .setShowYouHui(isShowYouHui)
                .attachView(new WriteOrderInsuranceHelper.InsuranceView() {
                    @Override
                    public void onGetList(List<TypeGroupListBean> list) {
                        insuranceList = list;
                    }

                    @Override
                    public void onSelectedInsurance() {
                        calculatePayPrice();
                    }

                    @Override
                    public void onInsuranceItemClick(int position) {
                        WriteOrderInsuranceHelper.getInstance(WritePlaneOrderActivity.this).showInusrancePopupWindow(insuranceList.get(position), tvDetail);
                    }

                    @Override
                    public void onGetTerms(SpannableStringBuilder spannableStringBuilder) {
                        tvAgreen.setText(spannableStringBuilder);
                    }
                }).dealInsurance(response);

        // This is the builder filled by getAirBasicInfoSuccess. It is still null if that callback
        // has not run or returned early.
        WriteOrderInsuranceHelper.getInstance(this).dealTerms(response, spannableStringBuilder);

    }

    @Override
    public void getInsuranceFail() {
        WriteOrderInsuranceHelper.getInstance(this).dealInsuranceFail();
    }

    @Override
    public void getVipSuc(VipPlaneModel model) {
        // A null or empty product list hides the whole VIP block. In that case setVipMsg is not
        // called.
        if (model.getProductInfoList() == null || model.getProductInfoList().size() == 0) {
            lyVip.setVisibility(View.GONE);
        } else {
            lyVip.setVisibility(View.VISIBLE);
            List<VipPlaneModel.ProductInfoListBean> listBeans = mvpPresenter.initVipInfos(cityStartName, model);
            List<VipPlaneModel.ProductInfoListBean> listBeansEnd = mvpPresenter.initVipInfos(cityEndName, model);

            // One-way uses the departure city for the first VIP slot. Round trip uses the arrival
            // city for the second slot.
            if (isOne) {//单程
                if (listBeans.size() > 0) {
                    mVipModelStart = listBeans.get(0);
                    if (mVipModelStart != null) {
                        rlVipOne.setVisibility(View.VISIBLE);
                    } else {
                        rlVipOne.setVisibility(View.GONE);
                    }
                }
            } else {//联程往返
                if (listBeans.size() > 0) {
                    mVipModelStart = listBeans.get(0);
                    if (mVipModelStart != null) {
                        rlVipOne.setVisibility(View.VISIBLE);
                    } else {
                        rlVipOne.setVisibility(View.GONE);
                    }
                }
                if (!isThree) {//往返
                    // mVipModelEnd and the second row are only set when a match exists. They are
                    // never cleared here.
                    if (listBeansEnd.size() > 0) {
                        mVipModelEnd = listBeansEnd.get(0);
                        rlVipTwo.setVisibility(View.VISIBLE);
                        dividerVip.setVisibility(View.VISIBLE);
                    }
                } else {//联程
                    if (mvpPresenter.initVipInfos(cityStartName2, model).size() > 0) {
                        mVipModelEnd = mvpPresenter.initVipInfos(cityStartName2, model).get(mvpPresenter.initVipInfos(cityStartName2, model).size() - 1);
                        rlVipTwo.setVisibility(View.VISIBLE);
                        dividerVip.setVisibility(View.VISIBLE);
                    }
                }
            }
            setVipMsg();
        }
    }

    @Override
    public void getServiceSuc(ServiceModel model) {
        // Each response overwrites the stored service price.
        this.servicePrice = model.getData();
    }

    /**
     * One-way orders go through createOrder. Round trip and connecting go through the multi-trip
     * request.
     */
    private void createOrder() {
        if (isOne)//单程
            mvpPresenter.createOrder(getSingleJson(1, false, ""));
        else// 往返 联程
            mvpPresenter.createOrderForMulTrip(getMultiJson());
    }

    @Override
    public void getIsBigCustomerLoading() {
        //判断大客户
        multiplestatusview.showLoading();
    }

    @Override
    public void getIsBigCustomerFailed(String errMsg) {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry rebuilds the request from the current passengers and the first cabin.
                mvpPresenter.isBigCustomer(mvpPresenter.getIsBigCustomerJson(WritePlaneOrderActivity.this, mTakePlanePersonList, mOneCabinBean, mAirBean));
            }
        });
        multiplestatusview.showError();
        ToastUtil.show(this, errMsg);
    }

    @Override
    public void getIsBigCustomerSuccess(IsBigCustomerModel model) {
        multiplestatusview.showContent();
        if (null != model && model.getData() != null) {
            // Response entries map to passengers by index. The response must not be longer than
            // mTakePlanePersonList, or get(i) throws.
            for (int i = 0; i < model.getData().size(); i++) {
                mTakePlanePersonList.get(i).setCanBuyBigCustomer(model.getData().get(i).isIsBigCustomer());
            }
        }
        // Only applied for big customers: pay is disabled if any passenger cannot buy. Otherwise
        // the button's enabled state is left unchanged.
        if (mTakePlanePersonList.size() > 0 && isBigCustomer) {
            boolean tag = false;
            for (int i = 0; i < mTakePlanePersonList.size(); i++) {
                if (!mTakePlanePersonList.get(i).isCanBuyBigCustomer()) {
                    tag = true;
                    break;
                }
            }
            if (tag)
                tvGoPay.setEnabled(false);
            else
                tvGoPay.setEnabled(true);
        }
        // personAdapter must already be set when this runs, even when the model is null.
        personAdapter.notifyDataSetChanged();
    }
}
