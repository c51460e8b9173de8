/*
 * On this screen the user picks plane, hotel and train orders to attach to a reimbursement, one
 * tab per kind. initView takes the previously selected lists from the Intent and gives each to its
 * tab fragment. Each fragment reports its current selection through the onChoose callbacks, which
 * replace the stored list and update the count in the title action. onClick flattens the three
 * lists into AdapterOrderModel entries, asks the server for each order's amount and invoice count,
 * and returns the updated selection model and the flattened list to the caller. costSubscription
 * holds that request so onDestroy can cancel it.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildHotelOrderListFgt;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildPlaneFgt;
import com.talritix.shanglvwuyou.common.approval.ui.fgt.ApprovalChildTrainFgt;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.hotel.model.HotelOrderListModel;
import com.talritix.shanglvwuyou.main.aty.BaseTabFragmentActivity;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;
import com.talritix.shanglvwuyou.work.model.AdapterOrderModel;
import com.talritix.shanglvwuyou.work.model.ReimbureseSelectDateModel;
import com.talritix.shanglvwuyou.work.model.request.ReimburseSelectOrderRequestModel;
import com.talritix.shanglvwuyou.work.model.resp.ReimburseSelectOrderResponseModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.exceptions.OnErrorNotImplementedException;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReimburseSelectOrderAty extends BaseTabFragmentActivity
        implements View.OnClickListener, ApprovalChildPlaneFgt.onChooseListener, ApprovalChildTrainFgt.onChooseListener, ApprovalChildHotelOrderListFgt.onChooseListener {
    /**
     * Reimburse_aty is set to true in every fragment's arguments. Response_choose_order carries
     * that fragment's preselected list. Response_choose_order_all is the selection model that
     * comes in and goes back out. Response_choose_order_list carries the flattened result.
     */
    public static final String Reimburse_aty = "is_reimburse";
    public static final String Response_choose_order = "choose";
    public static final String Response_choose_order_all = "choose_all";
    public static final String Response_choose_order_list = "choose_list";
    /**
     * Counts shown in the submit label. initSelectList sets them and each onChoose callback keeps
     * them current.
     */
    private int countPlane, countTrain, countHotel;
    private Bundle bundle;
    ApprovalChildHotelOrderListFgt hotelFgt;
    ApprovalChildPlaneFgt planeFgt;
    ApprovalChildTrainFgt trainFgt;
    private ArrayList<HotelOrderListModel.DataBean> hotelOrderList;
    private ArrayList<GetApprovalTicketModel.WholeInfoListBean> planeOrderList;
    private ArrayList<TrainOrderListModel.DataBeanX.DataBean> trainOrderList;
    ReimbureseSelectDateModel selectAllModel;
    /**
     * Rebuilt on each onClick by the package methods. The onNext callback then writes server
     * amounts into these same objects before the list is returned.
     */
    private ArrayList<AdapterOrderModel> reimburseOrderList = new ArrayList<>();
    private Subscription costSubscription;

    @Override
    protected void onDestroy() {
        // Cancelling the pending request keeps onNext from showing toasts, setting a result or
        // calling finish after the screen is destroyed.
        if (costSubscription != null && !costSubscription.isUnsubscribed()) {
            costSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        bundle = getIntent().getExtras();
        // Without extras, no fragments or tabs are created and the title is not set.
        if (null != bundle) {
            // The model and all three of its lists must be non-null, because initSelectList calls
            // size() on each list.
            selectAllModel = bundle.getParcelable(Response_choose_order_all);
            planeFgt = new ApprovalChildPlaneFgt();
            planeFgt.setOnChooseListener(this);
            hotelFgt = new ApprovalChildHotelOrderListFgt();
            hotelFgt.setOnChooseListener(this);
            trainFgt = new ApprovalChildTrainFgt();
            trainFgt.setOnChooseListener(this);

            // Arguments must be set before commit, because Android rejects setArguments on a
            // fragment that is already added.
            initSelectList();
            // The tab order is plane, hotel, train.
            addTab(planeFgt, "国内机票").addTab(hotelFgt, "国内酒店").addTab(trainFgt, "火车票").commit();

            setTitle();
        }
    }
    /**
     * Copies the preselected lists into fields, gives each fragment its own Bundle with the
     * reimburse flag and its list, and seeds the counts.
     */
    private void initSelectList() {
        planeOrderList = selectAllModel.getSelectPlaneOrderLsit();
        trainOrderList = selectAllModel.getSelectTrainOrderList();
        hotelOrderList = selectAllModel.getSelectHotelOrderList();

        Bundle bundle_plane = new Bundle();
        Bundle bundle_train = new Bundle();
        Bundle bundle_hotel = new Bundle();

        bundle_plane.putBoolean(Reimburse_aty, true);
        bundle_train.putBoolean(Reimburse_aty, true);
        bundle_hotel.putBoolean(Reimburse_aty, true);


        bundle_plane.putParcelableArrayList(Response_choose_order, planeOrderList);
        bundle_train.putParcelableArrayList(Response_choose_order, trainOrderList);
        bundle_hotel.putParcelableArrayList(Response_choose_order, hotelOrderList);


        // For example, 2 plane, 0 train and 1 hotel orders preselected give the label "提交(3)"
        // before any tab reports.
        countPlane = planeOrderList.size();
        countTrain = trainOrderList.size();
        countHotel = hotelOrderList.size();


        planeFgt.setArguments(bundle_plane);
        hotelFgt.setArguments(bundle_hotel);
        trainFgt.setArguments(bundle_train);
    }

    @ClickJudge
    @Override
    public void onClick(View view) {
        // Clearing first stops a second tap from adding every order twice.
        reimburseOrderList.clear();


        // The flattened list holds plane orders first, then hotel, then train.
        packagePlane();
        packageHotel();
        // Train amounts are parsed from strings inside an Action1 that has no error handler. A
        // parse failure therefore surfaces as OnErrorNotImplementedException, and the click then
        // ends with no request and no result.
        try {
            packageTrain();
        } catch (OnErrorNotImplementedException e) {
            return;
        }


        List<ReimburseSelectOrderRequestModel> tempList =new ArrayList<>() ;

        for (int i=0;i<reimburseOrderList.size();i++){
            ReimburseSelectOrderRequestModel orderRequestModel=new ReimburseSelectOrderRequestModel();
            // Maps the type name set by the package methods to the business type code. These codes
            // match the setId values 1, 3 and 2.
            if ("机票".equals(reimburseOrderList.get(i).getReimburseTypeName())){
                orderRequestModel.setBusinessType(1);//1国内机票业务 2国内火车票业务 3国内酒店业务
            }else if ("酒店".equals(reimburseOrderList.get(i).getReimburseTypeName())){
                orderRequestModel.setBusinessType(3);//1国内机票业务 2国内火车票业务 3国内酒店业务
            }else if ("火车票".equals(reimburseOrderList.get(i).getReimburseTypeName())){
                orderRequestModel.setBusinessType(2);//1国内机票业务 2国内火车票业务 3国内酒店业务
            }
            orderRequestModel.setOrderID(reimburseOrderList.get(i).getOrderId());
            tempList.add(orderRequestModel);
        }

        // With nothing selected, the server call is skipped and empty selections are returned
        // straight away.
        if (tempList.size()>0){
            getBaseLoadDialog().show();
            // The order list is sent as a JSON body from JsonUtil. The call runs on the io
            // scheduler and its result is delivered on the main thread.
            costSubscription = RetrofitHelper.create(HttpConfig.API_TRAVEL,ApiStores.class)
                    .costCalculationToOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(tempList)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ReimburseSelectOrderResponseModel>() {
                        @Override
                        public void onCompleted() {
                            getBaseLoadDialog().dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network or parse error only hides the dialog. No message is shown
                            // and the screen stays open.
                            getBaseLoadDialog().dismiss();
                        }

                        @Override
                        public void onNext(ReimburseSelectOrderResponseModel reimburseSelectOrderResponseModel) {
                            // Code 1 means success. Any other code shows the server's error
                            // message and keeps the screen open, so the user can tap again.
                            if (reimburseSelectOrderResponseModel.getCode()==1){
                                if (reimburseSelectOrderResponseModel.getData()!=null&&reimburseSelectOrderResponseModel.getData().size()>0){
                                    for (ReimburseSelectOrderResponseModel.DataBean data: reimburseSelectOrderResponseModel.getData()) {
                                        for (AdapterOrderModel orderModel:reimburseOrderList) {
                                            // Matching is by OrderID. If the response holds amount
                                            // 300 and invoice count 2 for order A, entry A gets
                                            // price 300 and count 2. Orders missing from the
                                            // response keep the local amount set when they were
                                            // packaged.
                                            if (data.getOrderID().equals(orderModel.getOrderId())){
                                                orderModel.setPrice(data.getAmount());
                                                orderModel.setCount(data.getInvoiceNum());
                                            }
                                        }
                                    }
                                }
                                // The result is returned even when the response data is null or
                                // empty.
                                Intent intent = new Intent();
                                intent.putExtra(Response_choose_order_all, selectAllModel);
                                intent.putExtra(Response_choose_order_list, reimburseOrderList);
                                setResult(RESULT_OK, intent);
                                finish();
                            }else {
                                ToastUtil.show(getApplicationContext(),reimburseSelectOrderResponseModel.getErrorMsg());
                            }
                        }
                    });
        }else {
            // For example, if every order is deselected, the model holds the empty lists and the
            // flattened list is empty.
            Intent intent = new Intent();
            intent.putExtra(Response_choose_order_all, selectAllModel);
            intent.putExtra(Response_choose_order_list, reimburseOrderList);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onPlaneChoose(List<GetApprovalTicketModel.WholeInfoListBean> list) {
        // The fragment must pass an ArrayList, or this cast throws. The label is refreshed right
        // away.
        planeOrderList = (ArrayList<GetApprovalTicketModel.WholeInfoListBean>) list;
        countPlane = list.size();
        setTitle();
    }

    @Override
    public void onTrainChoose(List<TrainOrderListModel.DataBeanX.DataBean> list) {
        trainOrderList = (ArrayList<TrainOrderListModel.DataBeanX.DataBean>) list;
        countTrain = list.size();
        setTitle();
    }

    @Override
    public void onHotelChoose(List<HotelOrderListModel.DataBean> list) {
        hotelOrderList = (ArrayList<HotelOrderListModel.DataBean>) list;
        countHotel = list.size();
        setTitle();
    }

    private void setTitle() {
        String confirm;
        // For example, counts 1, 2 and 0 give "提交(3)". A total of zero shows just "提交".
        if (countPlane + countHotel + countTrain > 0) {
            confirm = "提交" + "(" + (countPlane + countHotel + countTrain) + ")";
        } else {
            confirm = "提交";
        }
        // This is the only place the activity is handed over as a View.OnClickListener, next to
        // the submit label.
        setTitle("选择订单", confirm, this);
    }

    private void packagePlane() {
        // Writes the current tab selection back into the model even when it is null, so the
        // returned model matches what the user picked.
        selectAllModel.setSelectPlaneOrderLsit(planeOrderList);

        if (planeOrderList != null) {
            // Observable.from with no scheduler runs synchronously on the caller's thread. The
            // entries are therefore already added before onClick builds its request list.
            Observable.from(planeOrderList).subscribe(new Action1<GetApprovalTicketModel.WholeInfoListBean>() {
                @Override
                public void call(GetApprovalTicketModel.WholeInfoListBean orderModel) {
                    //个人支付ID：1
                    //企业支付ID：2
                    AdapterOrderModel adapterOrderModel=new AdapterOrderModel();
                    adapterOrderModel.setOrderId(orderModel.getOrderInfo().getOrderID());
                    adapterOrderModel.setReimburseTypeName("机票");
                    adapterOrderModel.setId(1);
                    adapterOrderModel.setReimburseName(orderModel.getOrderInfo().getVoyageName());
                    // Any pay type id other than 2 gets the personal label.
                    adapterOrderModel.setPayTypeName(orderModel.getOrderInfo().getPayTypeID()==2?"企业支付":"个人支付");
                    adapterOrderModel.setPayTypeId(orderModel.getOrderInfo().getPayTypeID());
                    adapterOrderModel.setStartTime(orderModel.getOrderInfo().getTakeOffTime());
                    adapterOrderModel.setEndTime(orderModel.getOrderInfo().getArriveTime());
                    // This is the local amount. A matching server result later replaces it.
                    adapterOrderModel.setPrice(orderModel.getOrderInfo().getOrderAmount());
                    reimburseOrderList.add(adapterOrderModel);
                }
            });
        }
    }

    private void packageHotel() {
        selectAllModel.setSelectHotelOrderList(hotelOrderList);

        if (hotelOrderList != null) {
            Observable.from(hotelOrderList).subscribe(new Action1<HotelOrderListModel.DataBean>() {
                @Override
                public void call(HotelOrderListModel.DataBean orderModel) {
                    AdapterOrderModel adapterOrderModel=new AdapterOrderModel();
                    adapterOrderModel.setOrderId(orderModel.getOrderID());
                    adapterOrderModel.setReimburseTypeName("酒店");
                    adapterOrderModel.setId(3);
                    adapterOrderModel.setReimburseName(orderModel.getHotelName());
                    // Hotel orders use the pay mode name and id exactly as the order gives them,
                    // with no mapping.
                    adapterOrderModel.setPayTypeName(orderModel.getPayModeName());
                    adapterOrderModel.setPayTypeId(orderModel.getPayModeID());
                    adapterOrderModel.setStartTime(orderModel.getCheckInTime());
                    adapterOrderModel.setEndTime(orderModel.getCheckOutTime());
                    adapterOrderModel.setPrice(orderModel.getOrderAmount());
                    reimburseOrderList.add(adapterOrderModel);
                }
            });
        }
    }

    private void packageTrain() {
        selectAllModel.setSelectTrainOrderList(trainOrderList);

        if (trainOrderList != null) {
            Observable.from(trainOrderList).subscribe(new Action1<TrainOrderListModel.DataBeanX.DataBean>() {
                @Override
                public void call(TrainOrderListModel.DataBeanX.DataBean orderModel) {
                    AdapterOrderModel adapterOrderModel=new AdapterOrderModel();
                    adapterOrderModel.setOrderId(orderModel.getOrderID());
                    adapterOrderModel.setReimburseTypeName("火车票");
                    adapterOrderModel.setId(2);
                    // The display name is the departure station and arrival station joined by a
                    // hyphen.
                    adapterOrderModel.setReimburseName(orderModel.getFromStationName() + "-" + orderModel.getToStationName());
                    adapterOrderModel.setPayTypeName(orderModel.getPaymentTypeName());
                    adapterOrderModel.setPayTypeId(orderModel.getPaymentTypeID());
                    adapterOrderModel.setStartTime(orderModel.getDepartureTime());
                    adapterOrderModel.setEndTime(orderModel.getArriveDate());
                    // A non-numeric or null amount string throws here. The try block in onClick
                    // handles that case.
                    adapterOrderModel.setPrice(Double.parseDouble(orderModel.getOrderAmount()));
                    reimburseOrderList.add(adapterOrderModel);
                }
            });
        }

    }


}
