/*
 * Gathers the orders chosen for a reimbursement, loads the department list and approval process,
 * and submits the claim. The syncSelectList method merges newly chosen AdapterOrderModel entries
 * into the screen's list. It routes each entry by type id into one of three typed lists taken from
 * the selection model, converting it to that type's bean. The delete methods reverse this by
 * removing the bean with a matching order ID. The network methods report progress and results
 * through the attached view. The department and approval data reach a caller-supplied Subscriber
 * as one combined model.
 */
package com.talritix.shanglvwuyou.work.persenter;

import android.content.Context;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.passenger.model.resp.DepartmentListDataModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.hotel.model.HotelOrderListModel;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;
import com.talritix.shanglvwuyou.work.model.AdapterOrderModel;
import com.talritix.shanglvwuyou.work.model.DepartmentAndApprovalModel;
import com.talritix.shanglvwuyou.work.model.ReimbureseSelectDateModel;
import com.talritix.shanglvwuyou.work.model.request.RequestCommitReimburse;
import com.talritix.shanglvwuyou.work.model.resp.RemiburserProcessModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseCommitReimburse;
import com.talritix.shanglvwuyou.work.view.ReimburseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ReimbursePresenter extends BasePresenter<ReimburseView> {

  //选择的机票和火车票
  private ArrayList<GetApprovalTicketModel.WholeInfoListBean> planeOrderList;
  /**
   * These three lists are set only by syncSelectList from the selection model's getters. They are
   * then passed to the syncAdd methods, which append to whatever lists those getters returned.
   */
  private ArrayList<TrainOrderListModel.DataBeanX.DataBean> trainOrderList;
  //选择的酒店
  private ArrayList<HotelOrderListModel.DataBean> hotelOrderList;

  public ReimbursePresenter(ReimburseView mvpView) {
    attachView(mvpView);
  }

  /**
   * Runs two requests, each against its own base URL, and combines their results. The department
   * list uses the login API; the approval process uses the travel API. The subscriber receives a
   * single DepartmentAndApprovalModel once both have answered.
   */
  public void getDepartmentAndApproval(Context mContext, Subscriber<DepartmentAndApprovalModel> subscriber) {
    // The view is notified before either request starts; the outcome goes to the passed
    // subscriber, not to the view.
    mvpView.getDepartmentAndApprovalFirst();
    Observable<DepartmentListDataModel> ob1 = RetrofitHelper.create(HttpConfig.API_LOGIN, ApiStores.class)
        .getDepartmentList(SharedUtil.getString(mContext, "CompanyID"))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io());
    // Both IDs come from shared storage under "KeyID" and "CompanyID". The map goes through sign
    // before it is sent.
    Map<String, Object> map = new HashMap<>();
    map.put("userID", SharedUtil.getString(mContext, "KeyID"));
    map.put("companyID", SharedUtil.getString(mContext, "CompanyID"));
    Observable<RemiburserProcessModel> ob2 = RetrofitHelper.create(HttpConfig.API_TRAVEL, ApiStores.class)
        .getReimburseApproval(sign(map))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io());

    // zip pairs the first result of each request into one model. If either request emits an error,
    // the subscriber receives onError and no combined model.
    Observable.zip(ob1, ob2, new Func2<DepartmentListDataModel, RemiburserProcessModel, DepartmentAndApprovalModel>() {
      @Override
      public DepartmentAndApprovalModel call(DepartmentListDataModel model, RemiburserProcessModel responseGetApproval) {
        DepartmentAndApprovalModel bean = new DepartmentAndApprovalModel();
        // A part whose code is not 1 is left unset in the bean, so the subscriber must check each
        // part separately.
        if (model.getCode() == 1) {
          bean.setDepartment(model);
        }
        if (responseGetApproval.getCode() == 1) {
          bean.setApproval(responseGetApproval);
        }
        return bean;
      }
    }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(subscriber);
  }

  /**
   * 提交申请
   */
  public void commitReimburse(RequestCommitReimburse model) {
    mvpView.commitFirst();
    // The request object is serialized to JSON and sent with a UTF-8 JSON media type.
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        JsonUtil.toJson(model));
    addSubscription(apiTravelOld.commitReimburseApply(body),
        new SubscriberCallBack<>(new ApiCallback<ResponseCommitReimburse>() {
          @Override
          public void onSuccess(ResponseCommitReimburse model) throws Exception {
            // Code 1 passes the whole response to commitSuc; any other code passes its error
            // message to commitFail.
            if (model.getCode() == 1) {
              mvpView.commitSuc(model);
            } else {
              mvpView.commitFail(model.getErrorMsg());
            }
          }

          @Override
          public void onFailure(int code, String msg) {
            mvpView.commitFail(msg);
          }

          @Override
          public void onCompleted() {

          }

          @Override
          public void resetLogin() {

          }
        }));
  }


  /**
   * 同步选择的列表
   */
  public void syncSelectList(List<AdapterOrderModel> tempList, ReimbureseSelectDateModel selectAllModel, ArrayList<AdapterOrderModel> list) {
    // A null or empty tempList changes nothing, not even the three fields. Each temp item is
    // appended to list unless an entry there already has the same non-empty order ID. Every temp
    // item, including one skipped as a duplicate, is still offered to its typed list, which runs
    // its own ID check.
    if (tempList != null && tempList.size() > 0) {
      //获取三种订单
      planeOrderList = selectAllModel.getSelectPlaneOrderLsit();
      trainOrderList = selectAllModel.getSelectTrainOrderList();
      hotelOrderList = selectAllModel.getSelectHotelOrderList();
      for (int i = 0; i < tempList.size(); i++) {
        // The emptiness check runs on each pass, so only the first item can skip the duplicate
        // scan. For example, with an empty list and temp IDs "A", "A", the first is added and the
        // second is found and skipped.
        if (list != null && list.size() > 0) {
          boolean flag = true;
          for (int j = 0; j < list.size(); j++) {
            // An entry with an empty order ID never matches, so a temp item sharing that empty ID
            // is appended again.
            if (!StrUtil.isEmpty(list.get(j).getOrderId()) && list.get(j).getOrderId().equals(tempList.get(i).getOrderId())) {
              flag = false;
              break;
            }
          }
          if (flag) {
            list.add(tempList.get(i));
          }
        } else {
          list.add(tempList.get(i));
        }
        // An id outside 1 to 3 reaches only the merged list, not any typed list.
        switch (tempList.get(i).getId()) {
          case 1:
            //飞机
            syncAddPlaneSelectList(tempList.get(i), planeOrderList);
            break;
          case 2:
            //火车
            syncAddTrainSelectList(tempList.get(i), trainOrderList);
            break;
          case 3:
            //酒店
            syncAddHotelSelectList(tempList.get(i), hotelOrderList);
            break;
          default:
            break;
        }
      }
    }
  }

  /**
   * 同步具体的订单列表
   *
   * @param tempList  新选择添加进来的
   * @param orderList 已经选择的
   */
  public List<AdapterOrderModel> syncOrderList(List<AdapterOrderModel> tempList, List<AdapterOrderModel> orderList) {
    // Appends each new item that orderList.contains does not already hold, using
    // AdapterOrderModel's equality. It then returns the same list it was given. orderList must be
    // non-null whenever tempList has items.
    if (tempList != null && tempList.size() > 0) {
      for (int i = 0; i < tempList.size(); i++) {
        if (!orderList.contains(tempList.get(i))) {
          orderList.add(tempList.get(i));
        }
      }
    }
    return orderList;
  }

  /**
   * Skips the order if any existing entry's OrderInfo has the same order ID; an empty list takes
   * the new entry unchecked. The adapter's order ID must be non-null because equals is called on
   * it.
   */
  private void syncAddPlaneSelectList(AdapterOrderModel adapterOrderModel, ArrayList<GetApprovalTicketModel.WholeInfoListBean> list) {
    if (list != null && list.size() > 0) {
      boolean flag = true;
      for (int i = 0; i < list.size(); i++) {
        if (adapterOrderModel.getOrderId().equals(list.get(i).getOrderInfo().getOrderID())) {
          flag = false;
          break;
        }
      }
      if (flag) {
        GetApprovalTicketModel.WholeInfoListBean bean = new GetApprovalTicketModel.WholeInfoListBean();
        GetApprovalTicketModel.WholeInfoListBean.OrderInfoBean orderInfoBean = new GetApprovalTicketModel.WholeInfoListBean.OrderInfoBean();
        // Field mapping: reimburse name becomes the voyage name, start and end times become
        // take-off and arrival times, and price becomes the order amount.
        orderInfoBean.setOrderID(adapterOrderModel.getOrderId());
        orderInfoBean.setVoyageName(adapterOrderModel.getReimburseName());
        orderInfoBean.setPayTypeID(adapterOrderModel.getPayTypeId());
        orderInfoBean.setTakeOffTime(adapterOrderModel.getStartTime());
        orderInfoBean.setArriveTime(adapterOrderModel.getEndTime());
        orderInfoBean.setOrderAmount(adapterOrderModel.getPrice());
        bean.setOrderInfo(orderInfoBean);
        list.add(bean);
      }
    } else {
      GetApprovalTicketModel.WholeInfoListBean bean = new GetApprovalTicketModel.WholeInfoListBean();
      GetApprovalTicketModel.WholeInfoListBean.OrderInfoBean orderInfoBean = new GetApprovalTicketModel.WholeInfoListBean.OrderInfoBean();
      orderInfoBean.setOrderID(adapterOrderModel.getOrderId());
      orderInfoBean.setOrderID(adapterOrderModel.getOrderId());
      orderInfoBean.setVoyageName(adapterOrderModel.getReimburseName());
      orderInfoBean.setPayTypeID(adapterOrderModel.getPayTypeId());
      orderInfoBean.setTakeOffTime(adapterOrderModel.getStartTime());
      orderInfoBean.setArriveTime(adapterOrderModel.getEndTime());
      orderInfoBean.setOrderAmount(adapterOrderModel.getPrice());
      bean.setOrderInfo(orderInfoBean);
      list.add(bean);
    }
  }

  /**
   * Uses the same duplicate rule as the plane list, matched on the hotel bean's order ID. The
   * mapping also fills the pay mode name.
   */
  private void syncAddHotelSelectList(AdapterOrderModel adapterOrderModel, ArrayList<HotelOrderListModel.DataBean> list) {
    if (list != null && list.size() > 0) {
      boolean flag = true;
      for (int i = 0; i < list.size(); i++) {
        if (adapterOrderModel.getOrderId().equals(list.get(i).getOrderID())) {
          flag = false;
          break;
        }
      }
      if (flag) {
        HotelOrderListModel.DataBean bean = new HotelOrderListModel.DataBean();
        bean.setOrderID(adapterOrderModel.getOrderId());
        bean.setHotelName(adapterOrderModel.getReimburseName());
        bean.setPayModeName(adapterOrderModel.getPayTypeName());
        bean.setPayModeID(adapterOrderModel.getPayTypeId());
        bean.setCheckInTime(adapterOrderModel.getStartTime());
        bean.setCheckOutTime(adapterOrderModel.getEndTime());
        bean.setOrderAmount(adapterOrderModel.getPrice());
        list.add(bean);
      }
    } else {
      HotelOrderListModel.DataBean bean = new HotelOrderListModel.DataBean();
      bean.setOrderID(adapterOrderModel.getOrderId());
      bean.setHotelName(adapterOrderModel.getReimburseName());
      bean.setPayModeName(adapterOrderModel.getPayTypeName());
      bean.setPayModeID(adapterOrderModel.getPayTypeId());
      bean.setCheckInTime(adapterOrderModel.getStartTime());
      bean.setCheckOutTime(adapterOrderModel.getEndTime());
      bean.setOrderAmount(adapterOrderModel.getPrice());
      list.add(bean);
    }
  }

  /**
   * Uses the same duplicate rule, matched on the train bean's order ID.
   */
  private void syncAddTrainSelectList(AdapterOrderModel adapterOrderModel, ArrayList<TrainOrderListModel.DataBeanX.DataBean> list) {
    if (list != null && list.size() > 0) {
      boolean flag = true;
      for (int i = 0; i < list.size(); i++) {
        if (adapterOrderModel.getOrderId().equals(list.get(i).getOrderID())) {
          flag = false;
          break;
        }
      }
      if (flag) {
        TrainOrderListModel.DataBeanX.DataBean bean = new TrainOrderListModel.DataBeanX.DataBean();
        bean.setOrderID(adapterOrderModel.getOrderId());
        // The reimburse name must be non-null. "A-B" gives departure "A" and arrival "B". A name
        // without "-" leaves both stations unset, and "A-B-C" uses only the first two parts.
        String[] stations = adapterOrderModel.getReimburseName().split("-");
        if (stations.length > 1) {
          bean.setFromStationName(stations[0]);
          bean.setToStationName(stations[1]);
        }
        bean.setPaymentTypeName(adapterOrderModel.getPayTypeName());
        bean.setPaymentTypeID(adapterOrderModel.getPayTypeId());
        bean.setDepartureTime(adapterOrderModel.getStartTime());
        bean.setArriveDate(adapterOrderModel.getEndTime());
        // The train bean stores the amount as text, so the price is concatenated with an empty
        // string.
        bean.setOrderAmount(adapterOrderModel.getPrice() + "");
        list.add(bean);
      }
    } else {
      TrainOrderListModel.DataBeanX.DataBean bean = new TrainOrderListModel.DataBeanX.DataBean();
      bean.setOrderID(adapterOrderModel.getOrderId());
      bean.setOrderID(adapterOrderModel.getOrderId());
      String[] stations = adapterOrderModel.getReimburseName().split("-");
      if (stations.length > 1) {
        bean.setFromStationName(stations[0]);
        bean.setToStationName(stations[1]);
      }
      bean.setPaymentTypeName(adapterOrderModel.getPayTypeName());
      bean.setPaymentTypeID(adapterOrderModel.getPayTypeId());
      bean.setDepartureTime(adapterOrderModel.getStartTime());
      bean.setArriveDate(adapterOrderModel.getEndTime());
      bean.setOrderAmount(adapterOrderModel.getPrice() + "");
      list.add(bean);
    }
  }


  /**
   * Removes only the first bean whose order ID matches; with no match the list is unchanged. The
   * break straight after remove stops the for-each before it reads the modified list, which would
   * otherwise throw ConcurrentModificationException.
   */
  public void deletePlaneSelectList(AdapterOrderModel adapterOrderModel, ArrayList<GetApprovalTicketModel.WholeInfoListBean> list) {
    if (list != null && list.size() > 0) {
      for (GetApprovalTicketModel.WholeInfoListBean bean : list) {
        if (adapterOrderModel.getOrderId().equals(bean.getOrderInfo().getOrderID())) {
          list.remove(bean);
          break;
        }
      }
    }
  }

  /**
   * Uses the same single-removal rule as the plane list, matched on the hotel bean's order ID.
   */
  public void deleteHotelSelectList(AdapterOrderModel adapterOrderModel, ArrayList<HotelOrderListModel.DataBean> list) {
    if (list != null && list.size() > 0) {
      for (HotelOrderListModel.DataBean bean : list) {
        if (adapterOrderModel.getOrderId().equals(bean.getOrderID())) {
          list.remove(bean);
          break;
        }
      }
    }
  }

  /**
   * Uses the same single-removal rule, matched on the train bean's order ID.
   */
  public void deleteTrainSelectList(AdapterOrderModel adapterOrderModel, ArrayList<TrainOrderListModel.DataBeanX.DataBean> list) {
    if (list != null && list.size() > 0) {
      for (TrainOrderListModel.DataBeanX.DataBean bean : list) {
        if (adapterOrderModel.getOrderId().equals(bean.getOrderID())) {
          list.remove(bean);
          break;
        }
      }
    }
  }
}
