package com.talritix.shanglvwuyou.plane.ui.aty;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.presenter.CreateOrderPresenter;
import com.talritix.shanglvwuyou.main.view.CreateOrderView;
import com.talritix.shanglvwuyou.others.mine.model.TicketPersonModel;
import com.talritix.shanglvwuyou.others.mine.ui.aty.SelectDistributionActivity;
import com.talritix.shanglvwuyou.others.mine.ui.aty.SelectDistributionAddressAty;
import com.talritix.shanglvwuyou.plane.model.request.BaseInfoBean;
import com.talritix.shanglvwuyou.plane.model.request.RequestOrderCreateModel;
import com.talritix.shanglvwuyou.plane.model.request.RequestOrderCreateMultiModel;
import com.talritix.shanglvwuyou.plane.model.request.VipHallOrderInfoListBean;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.ui.custumview.VipPopupWindow;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.util.InsuranUtile;
import com.talritix.shanglvwuyou.vip.model.VipPlaneModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.RequestBody;

public class WritePlaneOrderActivity extends MvpActivity<CreateOrderPresenter> implements CreateOrderView, VipPopupWindow.CallBack, AddReOrderView, ApplyTravelByProductView {
    @BindView(R.id.edit_contact_phone)
    ClearEditText editContactPhone;
    @BindView(R.id.tv_cost_vip_one)
    TextView tvCostVipOne;
    @BindView(R.id.tv_vip_one)
    TextView tvVipOne;
    @BindView(R.id.tv_cost_vip_two)
    TextView tvCostVipTwo;
    @BindView(R.id.tv_vip_two)
    TextView tvVipTwo;
    @BindView(R.id.tv_contact_name)
    ClearEditText tvContactName;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private boolean isOne;
    private boolean isOneAir;
    private boolean isThree;
    private double ticketPrice = 0;//机票价格
    private double fuelPrice = 0;//燃油和机场费
    private double servicePrice = 0;
    private String applyId;
    private int priceTypes;

    private int payType = 0;
    private double oilFee;
    private double airportFee;

    private VipPlaneModel.ProductInfoListBean mVipModelStart;
    private VipPlaneModel.ProductInfoListBean mVipModelEnd;
    private AirNewModel.DataBean.FlightsBean mAirBean; //去程
    private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean;
    private AirNewModel.DataBean.FlightsBean mTwoBean;//返程
    private AirNewModel.DataBean.FlightsBean.CabinBean mTwoCabinBean;

    private double vip1Price;
    private double vip2Price;
    private boolean isProxyBook;

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    /**
     * Request code 2 tells this result apart from the address picker's code 3.
     */
    private void skipDistributionAty() {
        Class<SelectDistributionActivity> c = SelectDistributionActivity.class;
        Bundle bundle = new Bundle();
        startActivityForResult(c, bundle, 2);
    }

    private void skipSelectAddressAty() {
        Class<SelectDistributionAddressAty> c = SelectDistributionAddressAty.class;
        Bundle bundle = new Bundle();
        startActivityForResult(c, bundle, 3);
    }

    /**
     * Recomputes the order total shown in tvPrice. It also sets oilFee and airportFee, which the
     * JSON builders read, so it must run before an order body is built or those fields stay at
     * their last values.
     */
    private void calculatePayPrice() {
        // With no passengers the total is always shown as 0.00 and no fees are updated.
        if (mTakePlanePersonList == null || mTakePlanePersonList.size() == 0) {
            tvPrice.setText("0.00");
        } else {
            int personNumber = mTakePlanePersonList.size();
            double oneTicketPrice = mOneCabinBean.getFdinfo().getCost();
            double oneOilFee = mAirBean.getFuelTax();
            double oneAirportFee = mAirBean.getAirportTax();
            if (isOne) {
                ticketPrice = oneTicketPrice;
                fuelPrice = oneOilFee + oneAirportFee;
                oilFee = oneOilFee;
                airportFee = oneAirportFee;
            } else {
                double towTicketPrice = mTwoCabinBean.getFdinfo().getCost();
                double twoOilFee = mTwoBean.getFuelTax();
                double twoAirportFee = mTwoBean.getAirportTax();

                ticketPrice = oneTicketPrice + towTicketPrice;
                fuelPrice = oneOilFee + twoOilFee + oneAirportFee + twoAirportFee;
                oilFee = oneOilFee + twoOilFee;
                airportFee = oneAirportFee + twoAirportFee;

            }
            // When isOneAir is set and priceTypes is 1, the ticket price is replaced by the second
            // cabin's lowest price. This replaces the whole sum computed above, so the first leg's
            // cost is no longer counted.
            if (isOneAir && priceTypes == 1) {
                ticketPrice = mTwoCabinBean.getFdinfo().getLowestPrice();
            }
            // Ticket and taxes are charged per passenger. One-way example: ticket 800, fuel 50,
            // airport 50, service 20 and 2 passengers give (800 + 100) * 2 + 20 * 2 = 1840.
            double FlightPrice = ticketPrice * personNumber + fuelPrice * personNumber;
            // The service fee is charged once per passenger for one-way or isOneAir trips,
            // otherwise twice, once for each leg.
            if (isOne || isOneAir) {
                FlightPrice += servicePrice * personNumber;
            } else {
                FlightPrice += servicePrice * 2 * personNumber;
            }

            // The delivery charge is added once per order, not per passenger.
            if (sendType == 1) {
                FlightPrice += sendPrice;
            }

            // Lounge cost counts only the passengers picked for each lounge, not all travellers.
            double vipPrice1 = (vip1Price * setOne.size());
            double vipPrice2 = vip2Price * setTwo.size();

            double ins = InsuranUtile.getAllAccPrice(insuranceList, mTakePlanePersonList.size(), this.isOne);

            double all = FlightPrice + ins + vipPrice1 + vipPrice2;
            tvPrice.setText(CommonUtil.getDecimalDouble(all));
        }

    }

    /**
     * Set entries collapse by DataBean equality, so the lounge person count depends on how that
     * class compares.
     */
    private Set<TicketPersonModel.DataBean> setOne = new HashSet<>();
    private Set<TicketPersonModel.DataBean> setTwo = new HashSet<>();

    /**
     * The return lounge only applies when the trip is not one-way.
     */
    public void setVipMsg() {
        setOne();
        if (!isOne) {
            setTwo();
        }
    }

    /**
     * Prefers the sale price over the unit price when it is above zero, and shows it with the
     * picked-person count. Without a hall or a KeyID the labels and vip1Price keep their earlier
     * values.
     */
    private void setOne() {
        if (mVipModelStart != null && mVipModelStart.getKeyID() != null) {
            if (mVipModelStart.getSalePrice() > 0) {
                tvCostVipOne.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mVipModelStart.getSalePrice()) + "*" + setOne.size() + "人");
                vip1Price = mVipModelStart.getSalePrice();
            } else {
                tvCostVipOne.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mVipModelStart.getHallProductUnitPrice()) + "*" + setOne.size() + "人");
                vip1Price = mVipModelStart.getHallProductUnitPrice();
            }
            tvVipOne.setText(mVipModelStart.getHallProductName());
        }
    }

    /**
     * Same rule as setOne, but for the return-leg lounge and vip2Price.
     */
    private void setTwo() {
        if (mVipModelEnd != null && mVipModelEnd.getKeyID() != null) {
            if (mVipModelEnd.getSalePrice() > 0) {
                tvCostVipTwo.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mVipModelEnd.getSalePrice()) + "*" + setTwo.size() + "人");
                vip2Price = mVipModelEnd.getSalePrice();
            } else {
                tvCostVipTwo.setText(CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mVipModelEnd.getHallProductUnitPrice()) + "*" + setTwo.size() + "人");
                vip2Price = mVipModelEnd.getHallProductUnitPrice();
            }
            tvVipTwo.setText(mVipModelEnd.getHallProductName());
        }
    }

    /**
     * Rebuilds the passenger set for lounge 1 or lounge 2 from the flags on pList. Any other type
     * leaves both sets as they are, but the total is still recomputed.
     */
    @Override
    public void callback(List<TicketPersonModel.DataBean> pList, int type) {
        if (type == 1) {
            setOne.clear();
            for (int i = 0; i < pList.size(); i++) {
                if (pList.get(i).isChooseVipOne()) {
                    setOne.add(pList.get(i));
                }
            }
            setOne();
        } else if (type == 2) {
            setTwo.clear();
            for (int i = 0; i < pList.size(); i++) {
                if (pList.get(i).isChooseVipTwo()) {
                    setTwo.add(pList.get(i));
                }
            }
            setTwo();
        }
        calculatePayPrice();
    }

    /**
     * 单程
     */
    public String getSingleJsonStr(int repeatOrderStep, boolean samePassInfoAndWaitPayStatus, String repeatOrderId) {
        RequestOrderCreateModel orderListModel = new RequestOrderCreateModel();
        orderListModel.setPartnerType("01");
        RequestOrderCreateModel.DataBean dataBean = getSingleRequestData(repeatOrderStep, samePassInfoAndWaitPayStatus, repeatOrderId);
        // Only this string form carries TravelApply. The signed body from getSingleJson never sets
        // it.
        dataBean.setTravelApply(new RequestOrderCreateModel.DataBean.TravelApplyBean(airportFee, oilFee, servicePrice));
        orderListModel.setData(dataBean);
        // The result is the JSON of the inner DataBean, not of the model that wraps it.
        return JsonUtil.toJson(dataBean);
    }

    /**
     * Builds the signed request body for a one-way order.
     */
    public RequestBody getSingleJson(int repeatOrderStep, boolean samePassInfoAndWaitPayStatus, String repeatOrderId) {
        RequestOrderCreateModel orderListModel = new RequestOrderCreateModel();
        orderListModel.setPartnerType("01");
        RequestOrderCreateModel.DataBean dataBean = getSingleRequestData(repeatOrderStep, samePassInfoAndWaitPayStatus, repeatOrderId);
        orderListModel.setData(dataBean);
        // The map repeats the data and the partner type already set on the model. Both are handed
        // to getSignMap, so keep them in step when either one changes.
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("data", JsonUtil.toJson(dataBean));
        signMap.put("partnerType", "01");
        return BasePresenter.getSignMap(signMap, orderListModel);
    }

    private RequestOrderCreateModel.DataBean getSingleRequestData(int repeatOrderStep, boolean samePassInfoAndWaitPayStatus, String repeatOrderId) {
        RequestOrderCreateModel.DataBean dataBean = new RequestOrderCreateModel.DataBean();
        dataBean.setBaseInfo(packageBaseInfo());
        dataBean.setVoyageInfo(packageVoyageInfo(mAirBean, mOneCabinBean, true));
        dataBean.setExtensionInfo(packageExtensionBean());
        dataBean.setPassengerInfo(packagePassengerBean());
        dataBean.setVipHallOrderInfoList(packageVipBean());
        dataBean.setRepeatOrderStep(repeatOrderStep);
        dataBean.setSamePassInfoAndWaitPayStatus(samePassInfoAndWaitPayStatus);
        dataBean.setRepeatOrderId(repeatOrderId);
        return dataBean;
    }

    /**
     * 多程
     */

    public String getMultiJsonStr() {
        RequestOrderCreateMultiModel orderListModel = new RequestOrderCreateMultiModel();
        RequestOrderCreateMultiModel.DataBean dataBean = new RequestOrderCreateMultiModel.DataBean();
        orderListModel.setPartnerType("01");

        dataBean.setBaseInfo(packageBaseInfo());
        dataBean.setVoyageInfoList(packageMultiVoyageListBean());
        dataBean.setExtensionInfo(packageExtensionBean());
        dataBean.setPassengerInfo(packagePassengerBean());
        dataBean.setVipHallOrderInfoList(packageVipBean());
        // The doubled service fee follows the same rule as calculatePayPrice, so the two places
        // must change together.
        if (isOneAir || isOne) {
            dataBean.setTravelApply(new RequestOrderCreateMultiModel.DataBean.TravelApplyBean(airportFee, oilFee, servicePrice));
        } else {
            dataBean.setTravelApply(new RequestOrderCreateMultiModel.DataBean.TravelApplyBean(airportFee, oilFee, servicePrice * 2));
        }
        orderListModel.setData(dataBean);
        return JsonUtil.toJson(dataBean);
    }

    public RequestBody getMultiJson() {
        RequestOrderCreateMultiModel orderListModel = new RequestOrderCreateMultiModel();
        RequestOrderCreateMultiModel.DataBean dataBean = new RequestOrderCreateMultiModel.DataBean();
        orderListModel.setPartnerType("01");

        dataBean.setBaseInfo(packageBaseInfo());
        dataBean.setVoyageInfoList(packageMultiVoyageListBean());
        dataBean.setExtensionInfo(packageExtensionBean());
        dataBean.setPassengerInfo(packagePassengerBean());
        dataBean.setVipHallOrderInfoList(packageVipBean());
        orderListModel.setData(dataBean);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("data", JsonUtil.toJson(dataBean));
        signMap.put("partnerType", "01");
        return BasePresenter.getSignMap(signMap, orderListModel);
    }

    @NonNull
    private BaseInfoBean packageBaseInfo() {
        BaseInfoBean baseInfoBean = new BaseInfoBean();
        baseInfoBean.setCompanyIDCG(SharedUtil.getString(getApplicationContext(), "CompanyID"));
        baseInfoBean.setCompanyNameCG(SharedUtil.getString(getApplicationContext(), "ApplyCompanyName"));
        baseInfoBean.setLinkMan(tvContactName.getText().toString());
        baseInfoBean.setLinkTel(editContactPhone.getText().toString());
        baseInfoBean.setOrderSource("android");
        baseInfoBean.setPartnerCode(SharedUtil.getString(getApplicationContext(), "partnerCode"));
        // Only payType 1 maps to payment type 1; every other value is sent as 2.
        baseInfoBean.setPaymentTypeID(payType == 1 ? 1 : 2);
        baseInfoBean.setPriceTypes(priceTypes);
        baseInfoBean.setUserIDCG(SharedUtil.getString(getApplicationContext(), "KeyID"));
        baseInfoBean.setUserNameCG(SharedUtil.getString(getApplicationContext(), "userName"));
        baseInfoBean.setUserAccountCG(SharedUtil.getString(getApplicationContext(), "Account"));
        // A missing apply id is sent as an empty string, not null.
        baseInfoBean.setToborderID(TextUtils.isEmpty(applyId)?"":applyId);
        baseInfoBean.setOrderDescribe(isProxyBook ? 1 : 0);
        // Voyage type is 1 for one-way, 3 when isThree is set, and 4 for every other trip.
        if (isOne) {
            baseInfoBean.setVoyageTypeID(1);
        } else if (isThree) {
            baseInfoBean.setVoyageTypeID(3);
        } else {
            baseInfoBean.setVoyageTypeID(4);
        }
        return baseInfoBean;
    }

    private List<VipHallOrderInfoListBean> packageVipBean() {
        List<VipHallOrderInfoListBean> mBeanList = new ArrayList<>();
        VipHallOrderInfoListBean vModel1 = packageVpInfo(mVipModelStart, setOne, mAirBean);
        if (null != vModel1) {
            mBeanList.add(vModel1);
        }
        // The return lounge is checked here because the return value is added without a null test.
        // packageVpInfo would return null for the same cases.
        if (!isOne && mVipModelEnd != null) {
            if ((mVipModelEnd.getKeyID() != null) & (setTwo.size() != 0)) {
                VipHallOrderInfoListBean vModel2 = packageVpInfo(mVipModelEnd, setTwo, mTwoBean);
                mBeanList.add(vModel2);
            }
        }
        return mBeanList;
    }

    /**
     * Builds one lounge order for a leg. It returns null when there is no hall, the hall has no
     * KeyID, or nobody is picked for it. The parameters shadow the fields of the same names, so
     * only the passed leg is used.
     */
    private VipHallOrderInfoListBean packageVpInfo(VipPlaneModel.ProductInfoListBean mVipModelStart, Set<TicketPersonModel.DataBean> setOne, AirNewModel.DataBean.FlightsBean mAirBean) {
        VipHallOrderInfoListBean vModel1 = null;
        if (mVipModelStart != null && mVipModelStart.getKeyID() != null && setOne.size() != 0) {
            vModel1 = new VipHallOrderInfoListBean();
            // The sale price wins when it is above zero, otherwise the unit price is used. For
            // example, a unit price of 200, a sale price of 0 and 3 passengers give 600.
            if (StrUtil.isEmpty(mVipModelStart.getSalePrice() + "") || mVipModelStart.getSalePrice() <= 0) {
                vModel1.setOrderAmount(mVipModelStart.getHallProductUnitPrice() * setOne.size());
            } else {
                vModel1.setOrderAmount(mVipModelStart.getSalePrice() * setOne.size());
            }
            if (payType == 1) {
                vModel1.setPayTypeDesc("个人支付");
            } else {
                vModel1.setPayTypeDesc("企业支付");
            }
            vModel1.setUserIDCG(SharedUtil.getString(getApplicationContext(), "KeyID"));
            vModel1.setUserNameCG(SharedUtil.getString(getApplicationContext(), "userName"));
            vModel1.setUserAccountCG(SharedUtil.getString(getApplicationContext(), "Account"));
            vModel1.setCompanyIDCG(SharedUtil.getString(getApplicationContext(), "CompanyID"));
            vModel1.setCompanyNameCG(SharedUtil.getString(getApplicationContext(), "ApplyCompanyName"));
            vModel1.setChannelID(mVipModelStart.getChannelID());
            vModel1.setChannelName(mVipModelStart.getChannelName());
            vModel1.setOrderSourceID("3");
            vModel1.setOrderSourceName("Android");
            vModel1.setHallSalePrice(mVipModelStart.getSalePrice());
            vModel1.setServiceFee(mVipModelStart.getServiceFee());
            vModel1.setHallPrice(mVipModelStart.getHallProductUnitPrice());
            vModel1.setHallKeyID(mVipModelStart.getKeyID());
            vModel1.setBusiTypeName("贵宾厅");
            vModel1.setHallName(mVipModelStart.getHallProductName());
            vModel1.setArriveTime(mAirBean.getArrDate());
            vModel1.setPersonCount(setOne.size());
            vModel1.setBusiTypeID(2);
            vModel1.setLinkMan(SharedUtil.getString(getApplicationContext(), "userName"));
            vModel1.setLinkTel(SharedUtil.getString(getApplicationContext(), "Phone"));
            // Any nonzero payType maps to 1 here, while the description above says 个人支付 only for
            // payType 1.
            vModel1.setPayType(payType != 0 ? 1 : 2);
            vModel1.setTripNo(mAirBean.getFlightNo());
            vModel1.setAddUser(SharedUtil.getString(getApplicationContext(), "userName"));
        }
        return vModel1;
    }


    private ArrayList<PersonModel.TravelManListBean> mTakePlanePersonList = new ArrayList<>();
    /**
     * Flat delivery charge, added to the total only while sendType is 1.
     */
    private int sendPrice = 0;
    private int sendType = 0;

    private List<TypeGroupListBean> insuranceList = new ArrayList<>();

}
