package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.talritix.basiclib.common.BasePopupWindow;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.main.presenter.CreateOrderPresenter;
import com.talritix.shanglvwuyou.main.view.CreateOrderView;
import com.talritix.shanglvwuyou.plane.adapter.ExpressPopupAdapter;
import com.talritix.shanglvwuyou.plane.model.CabinRuleModel;
import com.talritix.shanglvwuyou.plane.model.CabinRuleModelList;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeRuleResultBean;
import com.talritix.shanglvwuyou.ui.custumview.VipPopupWindow;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.poputil.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Order-filling screen for a flight booking: it holds the chosen flights and cabins, the
 * passengers, the contact person and the delivery choice, and checks them before an order is
 * placed.
 */
public class WritePlaneOrderActivity extends MvpActivity<CreateOrderPresenter> implements CreateOrderView, VipPopupWindow.CallBack, AddReOrderView, ApplyTravelByProductView {

    @BindView(R.id.tv_contact_name)
    ClearEditText tvContactName;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;


    /**
     * True for a one-way trip. When false, isThree picks a connecting trip (true) or a round trip
     * (false). The rule request, leg labels and second-leg cities all depend on this pair.
     */
    private boolean isOne = false;
    private boolean isThree = false;
    /**
     * Derived from sendType in toggleSendType, so any non-zero sendType always gives 1 here.
     */
    private int isNeedSend;  //是否配送（0：不需要配送1：需要配送）
    private int sendType = 0;   //0 代表不配送，1 代表个人 2 代表单位
    private String cityStartCode;
    private String cityEndCode;
    private String cityStartCode2;
    private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean;
    private AirNewModel.DataBean.FlightsBean mAirBean;
    private AirNewModel.DataBean.FlightsBean mTwoBean;
    private AirNewModel.DataBean.FlightsBean.CabinBean mTwoCabinBean;
    private GetObtainExpressListModel mExpressModel; //获取快递
    private String contactPersonName;  //联系人

    private String contactPersonPhone;
    private ArrayList<PersonModel.TravelManListBean> mTakePlanePersonList = new ArrayList<>(); //乘坐飞机的人员
    /***
     * 配送价格
     */
    private int sendPrice = 0;
    private TextView currSendRb;
    private GetDefaultOrderInfoModel mDefaultOrderInfoModel;
    /***
     * 个人配送信息
     */
    private String mPersonSendName = "";
    private String mPersonSendArea = "";
    private String mPersonSendPhone = "";
    private String mPersonSendAddress = "";
    /***
     * 单位配送
     */
    private String mCompanySendName = "";
    private String mCompanySendArea = "";
    private String mCompanySendPhone = "";
    private String mCompanySendAddress = "";


    private List<GetObtainExpressListModel.ObtainExpress> expressList = new ArrayList<>();
    BasePopupWindow expressPopupWindow;  //快递选择
    private int expressPosition;


    /**
     * 请求退改签规则
     */

    private void getRemark() {
        //单程
        if (isOne) {
            getBaseLoadDialog().show();
            CabinRuleModel cabinRuleModel = new CabinRuleModel();
            cabinRuleModel.setCarrier(mAirBean.getAirCode());
            cabinRuleModel.setFarePrice(mOneCabinBean.getFdinfo().getFare());    //fare
            cabinRuleModel.setFlightNo(mAirBean.getFlightNo());
            cabinRuleModel.setSeatCode(mOneCabinBean.getCabinName());
            cabinRuleModel.setFromCity(cityStartCode);
            cabinRuleModel.setToCity(cityEndCode);
            cabinRuleModel.setTakeOffTime(mAirBean.getDepDate());
            cabinRuleModel.setProductType(mOneCabinBean.getProductType());
            cabinRuleModel.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            cabinRuleModel.setDataSourceType(mOneCabinBean.getDataSourceType());
            // The map keys must match the server's field names. The same map and model are passed
            // to getSignMap for signing.
            Map<String, Object> map = new HashMap<>();
            map.put("Carrier", cabinRuleModel.getCarrier());
            map.put("FromCity", cabinRuleModel.getFromCity());
            map.put("ToCity", cabinRuleModel.getToCity());
            map.put("FlightNo", cabinRuleModel.getFlightNo());
            map.put("SeatCode", cabinRuleModel.getSeatCode());
            map.put("TakeOffTime", cabinRuleModel.getTakeOffTime());
            map.put("FarePrice", cabinRuleModel.getFarePrice());
            map.put("ProductType", cabinRuleModel.getProductType());
            map.put("OutTicketTime", cabinRuleModel.getOutTicketTime());
            map.put("DataSourceType", cabinRuleModel.getDataSourceType());
            Observable<ChangeRuleResultBean> observable = RetrofitHelper.create(ApiStores.API_SERVER_URL_PlANE, ApiStores.class)
                    .ObtainTPGQRuleResult(BasePresenter.getSignMap(map, cabinRuleModel));
            // The network call runs on the io scheduler and the result is delivered on the main
            // thread. This lets onNext touch views and the loading dialog.
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ChangeRuleResultBean>() {
                        @Override
                        public void onCompleted() {
                            getBaseLoadDialog().dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getBaseLoadDialog().dismiss();
                        }

                        @Override
                        public void onNext(ChangeRuleResultBean changeRuleResultModel) {
                            // A code of -1 means a server-side failure and only shows a toast. Any
                            // other code opens the rule popup.
                            if (changeRuleResultModel.getCode() != -1) {
                                showRemarkView(changeRuleResultModel);
                            } else {
                                ToastUtil.show(WritePlaneOrderActivity.this,"系统异常，请稍后再试");
                            }
                        }
                    });
        } else {
            getBaseLoadDialog().show();
            CabinRuleModelList cabinRuleModelList = new CabinRuleModelList();
            //行程类型
            if (isOne) {
                cabinRuleModelList.setVoyageTypeID(1);
            } else {
                if (isThree) { //联程
                    cabinRuleModelList.setVoyageTypeID(3);
                } else { //往返
                    cabinRuleModelList.setVoyageTypeID(4);
                }
            }


            List<CabinRuleModelList.RequestBean> list = new ArrayList<>();
            if (mAirBean != null) { //去程
                CabinRuleModelList.RequestBean req = new CabinRuleModelList.RequestBean();
                req.setCarrier(mAirBean.getAirCode());
                req.setFarePrice(mOneCabinBean.getFdinfo().getFare());    //fare
                req.setFlightNo(mAirBean.getFlightNo());
                req.setFromCity(cityStartCode);
                req.setSeatCode(mOneCabinBean.getCabinName());
                req.setToCity(cityEndCode);
                req.setTakeOffTime(mAirBean.getDepDate());
                req.setProductType(mOneCabinBean.getProductType());
                req.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                req.setDataSourceType(mOneCabinBean.getDataSourceType());
                list.add(req);
            }
            if (!isOne && mTwoBean != null) {  //回程
                CabinRuleModelList.RequestBean req = new CabinRuleModelList.RequestBean();
                req.setCarrier(mTwoBean.getAirCode());
                req.setFarePrice(mTwoCabinBean.getFdinfo().getFare());    //fare
                req.setFlightNo(mTwoBean.getFlightNo());
                req.setSeatCode(mTwoCabinBean.getCabinName());
                // On a connecting trip, the second leg starts at the transfer city and ends at the
                // final destination. On a round trip, it reverses the outbound cities.
                if (isThree) {
                    req.setFromCity(cityStartCode2);
                    req.setToCity(cityEndCode);
                } else {
                    req.setFromCity(cityEndCode);
                    req.setToCity(cityStartCode);
                }
                req.setTakeOffTime(mTwoBean.getDepDate());
                req.setProductType(mTwoCabinBean.getProductType());
                req.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                req.setDataSourceType(mOneCabinBean.getDataSourceType());
                list.add(req);
            }
            cabinRuleModelList.setRequest(list);
            Map<String, Object> map = new HashMap<>();
            map.put("VoyageTypeID", cabinRuleModelList.getVoyageTypeID());
            map.put("Request", cabinRuleModelList.getRequest());
            Observable<ChangeRuleResultBean> observable = RetrofitHelper.create(ApiStores.API_SERVER_URL_PlANE,
                    ApiStores.class).MultipleObtainTPGQRuleRes(BasePresenter.getSignMap(map, cabinRuleModelList));
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ChangeRuleResultBean>() {
                        @Override
                        public void onCompleted() {
                            getBaseLoadDialog().dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getBaseLoadDialog().dismiss();
                        }

                        @Override
                        public void onNext(ChangeRuleResultBean changeRuleResultModel) {
                            if (changeRuleResultModel.getCode() != -1) {
                                showRemarkView(changeRuleResultModel);
                            } else {
                                ToastUtil.show(WritePlaneOrderActivity.this,"系统异常，请稍后再试");
                            }
                        }
                    });

        }


    }

    /**
     * Builds and shows the full-width popup with the cancellation and change rules and the
     * free-luggage text.
     */
    private void showRemarkView(ChangeRuleResultBean changeRuleResultModel) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(WritePlaneOrderActivity.this).inflate(R.layout.flight_cabin_rule_layout, null);
        if (!TextUtils.isEmpty(changeRuleResultModel.getTPGQRuleStr())) {
            // split takes a regex, so the pipe is escaped to split on a literal '|'. Each part has
            // its first three characters dropped, so every part must be at least three characters
            // long. With fewer than two parts, the layout's own text stays.
            String remarkContentArr[] = changeRuleResultModel.getTPGQRuleStr().split("\\|");
            if (remarkContentArr.length > 1) {
                TextView tip_one = (TextView) layout.findViewById(R.id.tv_top);
                TextView tip_two = (TextView) layout.findViewById(R.id.tv_bottom);
                tip_one.setText(remarkContentArr[0].substring(3, remarkContentArr[0].length()));
                tip_two.setText(remarkContentArr[1].substring(3, remarkContentArr[1].length()));
            }
        } else {
            // Per-leg rules: index 0 of each leg goes to the top text and index 1 to the bottom
            // text. A leg whose string has no '|' shows only its label. Connecting trips are
            // labelled 第一程/第二程; round trips are labelled 去程/返程.
            String[] first = changeRuleResultModel.getFirstRuleStr().split("\\|");
            String[] second = changeRuleResultModel.getSecondRuleStr().split("\\|");
            TextView tip_one = (TextView) layout.findViewById(R.id.tv_top);
            TextView tip_two = (TextView) layout.findViewById(R.id.tv_bottom);
            String firstBack = "";
            String firstForward = "";
            String secondBack = "";
            String secondForward = "";
            if (first.length > 1) {
                firstBack = first[0].substring(3, first[0].length());
                firstForward = first[1].substring(3, first[1].length());
            }
            if (second.length > 1) {
                secondBack = second[0].substring(3, second[0].length());
                secondForward = second[1].substring(3, second[1].length());
            }
            tip_one.setText((isThree ? "第一程：" : "去程：") + firstBack
                    + "\n" + (isThree ? "第二程：" : "返程：") + secondBack);
            tip_two.setText((isThree ? "第一程：" : "去程：") + firstForward
                    + "\n" + (isThree ? "第二程：" : "返程：") + secondForward);
        }
        String ruleStr = "";
        if (isOne) {
            //单程
            if (mOneCabinBean != null && !StrUtil.isEmpty(mOneCabinBean.getFreeLuggageDetail())) {
                ruleStr = mOneCabinBean.getFreeLuggageDetail();
            }
        } else {
            // If only the second leg has luggage detail, the text starts with a line break.
            if (mOneCabinBean != null && !StrUtil.isEmpty(mOneCabinBean.getFreeLuggageDetail())) {
                ruleStr = (isThree ? "第一程：" : "去程：") + mOneCabinBean.getFreeLuggageDetail();
            }
            if (mTwoCabinBean != null && !StrUtil.isEmpty(mTwoCabinBean.getFreeLuggageDetail())) {
                ruleStr = ruleStr + "\n"
                        + (isThree ? "第二程：" : "返程：")
                        + mTwoCabinBean.getFreeLuggageDetail();
            }
        }
        final TextView tv_luggage_detail = (TextView) layout.findViewById(R.id.tv_luggage_detail);
        // An empty result leaves the layout's default luggage text in place.
        if (!StrUtil.isEmpty(ruleStr)) {
            tv_luggage_detail.setText(ruleStr);
        }

        final CommonPopupWindow commonPopupWindow = CommonPopupWindow.with(this, layout).width(ScreenUtils.getScreenWidth(getApplicationContext())).height(
                ViewGroup.LayoutParams.MATCH_PARENT).create();
        commonPopupWindow.show();
        layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });

    }

    /**
     * 快递选择弹窗
     */
    private void showExpressPop() {
        // The popup is built once and reused. Its adapter is given the expressList field, so the
        // list must be filled before the first call.
        if (expressPopupWindow == null) {
            expressPopupWindow = new BasePopupWindow(this) {
                @Override
                protected ListAdapter getAdapter(Context context) {
                    return new ExpressPopupAdapter(WritePlaneOrderActivity.this.expressList, WritePlaneOrderActivity.this);
                }
            };
            expressPopupWindow.setTitle("快递");
            expressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dimBackground(0.3f, 1f);
                }
            });
            expressPopupWindow.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    setExpress(position);
                    calculatePayPrice();
                    expressPopupWindow.dismiss();
                }
            });
        }
        expressPopupWindow.showAtLocation(tvDetail, Gravity.BOTTOM, 0, 0);
        dimBackground(1f, 0.3f);
    }

    /**
     * position must be a valid index into expressList. The chosen fee replaces sendPrice, and the
     * pay price is recalculated.
     */
    private void setExpress(final int position) {
        tvSendType.setText(expressList.get(position).getFrontDisplay() + " "
                + CommonUtil.getRMB() + " " + expressList.get(position).getExpressFee());
        expressPosition = position;
        sendPrice = expressList.get(position).getExpressFee();

        calculatePayPrice();

    }

    /**
     * (查看)根据是否支持配送切换配送信息
     *
     * @param payType 为 1 时个人配送可选
     */
    private void toggleSendViewAlpha(int payType) {
        tvNone.setAlpha(1f);
        if (mDefaultOrderInfoModel != null) {
            if ("1".equals(mDefaultOrderInfoModel.getIsSupportPerDistri())) {
                tvPerson.setVisibility(View.VISIBLE);
                // GONE removes the spacer while the personal option is visible. INVISIBLE keeps
                // its space when the option is hidden, so the remaining options keep their layout.
                tvSpace.setVisibility(View.GONE);
                tvPerson.setAlpha(payType == 0 ? 0.4f : 1f);
                tvPerson.setClickable(payType == 1);
            } else {
                tvPerson.setVisibility(View.GONE);
                tvSpace.setVisibility(View.INVISIBLE);
            }
            tvCompany.setAlpha(1f);
            tvCompany.setClickable(true);
        } else {
            tvPerson.setAlpha(0.4f);
            tvPerson.setClickable(false);
            tvCompany.setAlpha(0.4f);
            tvCompany.setClickable(false);
        }
        // Runs last, so a missing express list or a code other than 1 disables personal delivery
        // even when the model supports it.
        if (mExpressModel == null || mExpressModel.getCode() != 1) {
            tvPerson.setAlpha(0.4f);
            tvPerson.setClickable(false);
        }
    }


    /**
     * 选择配送
     */
    private void toggleSendType(int type) {
        //0不配送 1 个人 2 单位
        if (currSendRb != null)
            currSendRb.setSelected(false);
        if (type == 0) {
            tvNone.setSelected(true);
            currSendRb = tvNone;
        } else if (type == 1) {
            tvPerson.setSelected(true);
            currSendRb = tvPerson;
        } else {
            tvCompany.setSelected(true);
            currSendRb = tvCompany;
        }

        sendType = type;
        //0-不配送，1-配送
        isNeedSend = type == 0 ? 0 : 1;
        toggleSendVisibility(type != 0);
        calculatePayPrice();

    }

    /**
     * Checks run in order and stop at the first failure. Each failure shows its own toast or
     * dialog and returns false.
     */
    private boolean isPassVerify() {
        //获取联系人，判断不能为空
        contactPersonName = tvContactName.getText().toString();
        if (mTakePlanePersonList.size() == 0) {
            ToastUtil.show(getApplicationContext(), "请选择乘机人");
            return false;
        }
        //检查是否有相同手机号
        Set<String> set = new HashSet<>();
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            set.add(mTakePlanePersonList.get(i).getContactsPhoneCode());
        }
        if (set.size() < mTakePlanePersonList.size()) {
            DialogUtil.showDialog(WritePlaneOrderActivity.this, "",
                    "乘机人手机号码有重复，请修改后再提交！", "确定", null,
                    "", null);
            return false;
        }
        // Both the contact name and contactPersonPhone must be non-empty. The name is read from
        // the input above; the phone is not read from a view here and must already be set.
        if (!StrUtil.isEmpty(contactPersonName) && !StrUtil.isEmpty(contactPersonPhone)) {

        } else {
            ToastUtil.show(getApplicationContext(), "联系方式信息不全");
            return false;
        }
        if (StrUtil.isEmpty(contactPersonName) && StrUtil.isEmpty(contactPersonPhone)) {
            ToastUtil.show(getApplicationContext(), "请填写联系方式");
            return false;
        }


        if (isNeedSend == 1) {  //需要配送
            if (sendType == 1) {   //个人
                // Area and address are checked joined, so a non-empty value in either one passes.
                if (StrUtil.isEmpty(mPersonSendName) || StrUtil.isEmpty(mPersonSendPhone)
                        || StrUtil.isEmpty(mPersonSendArea + mPersonSendAddress)) {
                    ToastUtil.show(getApplicationContext(), "配送信息不完整" +
                            "，请补充完整");
                    return false;
                }
            } else if (sendType == 2) { //单位
                if (StrUtil.isEmpty(mCompanySendName) || StrUtil.isEmpty(mCompanySendPhone)
                        || StrUtil.isEmpty(mCompanySendArea + mCompanySendAddress)) {
                    ToastUtil.show(getApplicationContext(), "配送信息不完整" +
                            "，请补充完整");
                    return false;
                }
            }

        }
        return true;

    }


}
