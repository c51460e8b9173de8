/*
 * Loads one travel approval's detail from a server, sends audit and revoke requests, and builds
 * journey and product rows into layouts supplied by the caller. The constructor attaches the view,
 * and every network callback reports back through the inherited mvpView, so no request may start
 * before that. Requests run on the inherited apiApprovalJava and apiLoginBeta services, with
 * addSubscription tracking each one. Detail and action results arrive through separate view
 * callbacks. The layout helpers read the detail's trip list: each appends one inflated row per
 * trip, then calls changeLinestatus on the whole container to set its divider lines.
 */
package com.talritix.shanglvwuyou.common.approval.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.base.BaseRequestModel;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.model.request.AuditModel;
import com.talritix.shanglvwuyou.common.approval.model.request.RevokeApplyRequest;
import com.talritix.shanglvwuyou.common.approval.view.GetTravelApprovalDetailView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.GetTravelApprovalDetailModel;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class GetTravelApprovalDetailPresenter extends BasePresenter<GetTravelApprovalDetailView> {

    /**
     * Must run first, because every callback below dereferences mvpView without a null check.
     */
    public GetTravelApprovalDetailPresenter(GetTravelApprovalDetailView travelApprovalDetailView) {
        attachView(travelApprovalDetailView);
    }

    /**
     * tagFrom picks the endpoint: 0 and 1 share getMyApprovalDetails, and 2 uses
     * getMyTravelApplyDetails. Any other value starts no request, although the loading callback on
     * the next line has already been called. The body is passed through unchanged; it is not
     * serialized here.
     */
    public void getTravelApprovalDetail(@Body RequestBody model, int tagFrom) {
        mvpView.getTravelApprovalDetailLoading();
        switch (tagFrom) {
            case 0:
            case 1:
                addSubscription(apiApprovalJava.getMyApprovalDetails(model),
                        new SubscriberCallBack<>(new ApiCallback<GetTravelApprovalDetailModel>() {
                            @Override
                            public void onSuccess(GetTravelApprovalDetailModel model) {
                                // A response code of 1 counts as success. Any other code sends the
                                // server's message to the same fail callback that transport
                                // failures use, so the view gets one fail path for both.
                                if (model.getCode() == 1) {
                                    mvpView.getTravelApprovalDetailSuccess(model);
                                } else {
                                    mvpView.getTravelApprovalDetailFail(model.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                mvpView.getTravelApprovalDetailFail(msg);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            // A session problem is forwarded to the view so it can handle
                            // re-login; the presenter keeps no login state of its own.
                            @Override
                            public void resetLogin() {
                                mvpView.resetLogin();
                            }
                        }));
                break;
            case 2:
                // Same result handling as the branch above; only the endpoint differs.
                addSubscription(apiApprovalJava.getMyTravelApplyDetails(model),
                        new SubscriberCallBack<>(new ApiCallback<GetTravelApprovalDetailModel>() {
                            @Override
                            public void onSuccess(GetTravelApprovalDetailModel model) {
                                if (model.getCode() == 1) {
                                    mvpView.getTravelApprovalDetailSuccess(model);
                                } else {
                                    mvpView.getTravelApprovalDetailFail(model.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                mvpView.getTravelApprovalDetailFail(msg);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void resetLogin() {
                                mvpView.resetLogin();
                            }
                        }));
                break;
        }
    }

    /**
     * Shows the approval loading state, serializes the AuditModel with JsonUtil into a UTF-8 JSON
     * body, and posts it through apiLoginBeta.AuditApply.
     */
    public void auditApply(AuditModel model) {
        mvpView.approvalJourneyLoading();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model));
        addSubscription(apiLoginBeta.AuditApply(body),
                new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<String>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<String> model) {
                        // As with the detail request, only code 1 is a success; otherwise the
                        // server message goes to approvalJourneyFail.
                        if (model.getCode() == 1) {
                            mvpView.approvalJourneySuccess();
                        } else {
                            mvpView.approvalJourneyFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.approvalJourneyFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));
    }

    /**
     * Builds its JSON body the same way as auditApply but calls no loading callback first. It
     * reports through the same approvalJourneySuccess and approvalJourneyFail callbacks, so the
     * view cannot tell a revoke result from an audit result by the callback alone.
     */
    public void revokeApply(BaseRequestModel<RevokeApplyRequest> model) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model));
        addSubscription(apiLoginBeta.RevokeApply(body),
                new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<String>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<String> model) {
                        if (model.getCode() == 1) {
                            mvpView.approvalJourneySuccess();
                        } else {
                            mvpView.approvalJourneyFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.approvalJourneyFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));
    }

    /**
     * Appends one journey row per trip without clearing lyJourney, so calling it twice on the same
     * container doubles the rows. data.getAllTripInfo() must be non-null, because the for-each
     * loop dereferences it.
     */
    public void addJourney(Context context,LinearLayout lyJourney,GetTravelApprovalDetailModel.DataBean data,int travalApprovalType) {
        List<GetTravelApprovalDetailModel.DataBean.AllTripInfoBean> allTripInfo = data.getAllTripInfo();
        for (GetTravelApprovalDetailModel.DataBean.AllTripInfoBean tripInfo : allTripInfo) {
            // Inflating with a null parent drops the root layout params from the XML, which is why
            // setContent sets params on the row by hand.
            View view = LayoutInflater.from(context).inflate(R.layout.item_apply_detail_journey, null);
            setContent(context,tripInfo,view,travalApprovalType);
            lyJourney.addView(view);
        }
        // Runs after all rows are added, so only the row that is now last has its divider hidden.
        changeLinestatus(lyJourney);
    }

    /**
     * Gives each row a white background and a 1dp top margin in MATCH_PARENT params, and clears
     * any compound drawables on the time view. Only hotel, air and train are matched here, so an
     * interHotel or interAir trip keeps the layout's default type, address and time text.
     */
    private void setContent(Context context, GetTravelApprovalDetailModel.DataBean.AllTripInfoBean tripInfo, View view,int travalApprovalType) {
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = ScreenUtils.dpToPx(context.getResources(), 1);
        view.setLayoutParams(params);

        TextView tvAdrress = view.findViewById(R.id.tv_address);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tv_vehicle_type = view.findViewById(R.id.tv_vehicle_type);//类型

        tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvTime.setCompoundDrawablePadding(0);

        // The literal is compared first, so a null trip sign falls through every branch instead of
        // throwing.
        if ("hotel".equals(tripInfo.getTripNameSign())) {
            tv_vehicle_type.setText("酒店");
            tv_vehicle_type.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_hotel_blue1, 0, 0);
            tvAdrress.setText(tripInfo.getCityName());
            setTime(tripInfo.getInHotelTime(),tripInfo.getOutHotelTime(),tvTime,travalApprovalType);
        }else if ("air".equals(tripInfo.getTripNameSign())){
            tv_vehicle_type.setText("飞机");
            tv_vehicle_type.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_plane_blue1, 0, 0);
            // The address is the two station names joined by a hyphen, so "A" and "B" give "A-B".
            tvAdrress.setText(tripInfo.getFromStation()+"-"+tripInfo.getArriveStation());
            // Flights and trains show their set-out begin and end times, while hotels above use
            // the check-in and check-out times.
            setTime(tripInfo.getSetOutBeginTime(),tripInfo.getSetOutEndTime(),tvTime,travalApprovalType);
        }else if ("train".equals(tripInfo.getTripNameSign())){
            tv_vehicle_type.setText("火车");
            tv_vehicle_type.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_train_blue1, 0, 0);
            tvAdrress.setText(tripInfo.getFromStation()+"-"+tripInfo.getArriveStation());
            setTime(tripInfo.getSetOutBeginTime(),tripInfo.getSetOutEndTime(),tvTime,travalApprovalType);
        }

    }

    /**
     * Routes each trip to a product builder by sign. Domestic and international hotels share one
     * builder, as do domestic and international flights; trains have their own, and unmatched
     * signs add nothing. data.getTravelApplyInfo() is read again for each matched trip, so it must
     * be non-null whenever one matches.
     */
    public void addProduct(Context context,LinearLayout layoutAllProduct,GetTravelApprovalDetailModel.DataBean data,int travalApprovalType) {
        List<GetTravelApprovalDetailModel.DataBean.AllTripInfoBean> allTripInfo = data.getAllTripInfo();
        for (int i=0;i<allTripInfo.size();i++){
            GetTravelApprovalDetailModel.DataBean.AllTripInfoBean allTripInfoBean = allTripInfo.get(i);
            if ("hotel".equals(allTripInfoBean.getTripNameSign()) || "interHotel".equals(allTripInfoBean.getTripNameSign())) {//酒店
                addHotelProduct(context,layoutAllProduct,allTripInfoBean,travalApprovalType,data.getTravelApplyInfo().getTripPeople());
            } else if ("air".equals(allTripInfoBean.getTripNameSign()) || "interAir".equals(allTripInfoBean.getTripNameSign())) {//飞机
                addAirProduct(context,layoutAllProduct,allTripInfoBean,travalApprovalType,data.getTravelApplyInfo().getTripPeople());
            } else if ("train".equals(allTripInfoBean.getTripNameSign())) {//火车
                addTrainProduct(context,layoutAllProduct,allTripInfoBean,travalApprovalType,data.getTravelApplyInfo().getTripPeople());
            }
        }
        // Divider lines are set across the whole container, including any children added before
        // this call.
        changeLinestatus(layoutAllProduct);
    }

    private void addHotelProduct(Context context,LinearLayout layoutAllProduct,GetTravelApprovalDetailModel.DataBean.AllTripInfoBean allTripInfoBean,int travalApprovalType,String tripPeople) {
        View view = LayoutInflater.from(context).inflate(R.layout.travel_approval_product_info_hotel, null);
        TextView tv_type_name = view.findViewById(R.id.tv_type_name);
        // The caller only sends hotel or interHotel here, so one of these two labels is always
        // set.
        if ("hotel".equals(allTripInfoBean.getTripNameSign())) {
            tv_type_name.setText("国内酒店");
        } else if ("interHotel".equals(allTripInfoBean.getTripNameSign())) {
            tv_type_name.setText("国际酒店");
        }

        TextView tv_hotel_name = view.findViewById(R.id.tv_hotel_name);
        tv_hotel_name.setText(allTripInfoBean.getHotelName());

        TextView tv_hotel_room_name = view.findViewById(R.id.tv_hotel_room_name);
        tv_hotel_room_name.setText(allTripInfoBean.getRoomType());

        TextView tv_stay_time = view.findViewById(R.id.tv_stay_time);
        // Uses the same date formatting as the journey rows, chosen by travalApprovalType.
        setTime(allTripInfoBean.getInHotelTime(),allTripInfoBean.getOutHotelTime(),tv_stay_time,travalApprovalType);

        TextView tv_stay_peoples = view.findViewById(R.id.tv_stay_peoples);
        tv_stay_peoples.setText(tripPeople);

        TextView tv_total_price = view.findViewById(R.id.tv_total_price);
        // Hotels show getSalePrice, while trains and flights show getOrderAmount. A null price
        // would show as "￥null" through string concatenation.
        tv_total_price.setText("￥"+allTripInfoBean.getSalePrice());

        layoutAllProduct.addView(view);
    }

    private void addTrainProduct(Context context, LinearLayout layoutAllProduct, GetTravelApprovalDetailModel.DataBean.AllTripInfoBean allTripInfoBean, int travalApprovalType,String tripPeople) {
        View view = LayoutInflater.from(context).inflate(R.layout.travel_approval_product_info_train, null);

        TextView tv_journey_info = view.findViewById(R.id.tv_journey_info);
        // The text is the getYMDHM result of the set-out time, two spaces, the route and the cabin
        // in parentheses. For example, stations A and B with cabin C give "<time>  A-B(C)".
        tv_journey_info.setText(DateUtil.getYMDHM(allTripInfoBean.getSetOutBeginTime()) + "  " + allTripInfoBean.getFromStation() + "-" + allTripInfoBean.getArriveStation() + "(" + allTripInfoBean.getCabin() + ")");

        TextView tv_journey_users = view.findViewById(R.id.tv_journey_users);
        tv_journey_users.setText(tripPeople);

        TextView tv_total_price = view.findViewById(R.id.tv_total_price);
        tv_total_price.setText("￥"+allTripInfoBean.getOrderAmount());

        layoutAllProduct.addView(view);
    }

    private void addAirProduct(Context context, LinearLayout layoutAllProduct, GetTravelApprovalDetailModel.DataBean.AllTripInfoBean allTripInfoBean, int travalApprovalType,String tripPeople) {
        View view = LayoutInflater.from(context).inflate(R.layout.travel_approval_product_info_plane, null);

        TextView tv_type_name = view.findViewById(R.id.tv_type_name);

        // As with hotels, the caller only sends air or interAir, so one label is always set.
        if ("air".equals(allTripInfoBean.getTripNameSign())) {
            tv_type_name.setText("国内机票");
        } else if ("interAir".equals(allTripInfoBean.getTripNameSign())) {
            tv_type_name.setText("国际机票");
        }

        TextView tv_journey_info = view.findViewById(R.id.tv_journey_info);
        // Built like the train line, except that the parentheses hold the voyage type name instead
        // of the cabin.
        tv_journey_info.setText(DateUtil.getYMDHM(allTripInfoBean.getSetOutBeginTime()) + "  "
                + allTripInfoBean.getFromStation() + "-" + allTripInfoBean.getArriveStation()
                + "(" + allTripInfoBean.getVoyageTypeName() + ")");

        TextView tv_journey_users = view.findViewById(R.id.tv_journey_users);
        tv_journey_users.setText(tripPeople);

        TextView tv_cabin_info = view.findViewById(R.id.tv_cabin_info);
        // Appending "" turns the trip number into a string whatever its type, so a null value
        // would show as "null".
        tv_cabin_info.setText(allTripInfoBean.getTripNo() + "");

        TextView tv_total_price = view.findViewById(R.id.tv_total_price);
        tv_total_price.setText("￥"+allTripInfoBean.getOrderAmount());

        layoutAllProduct.addView(view);
    }

    /**
     * Treats each child of the container as a LinearLayout whose child at index 1 is its divider
     * line. Any child that is not a LinearLayout, or has no second child, makes this throw. With
     * three rows, indices 0 and 1 show their line and index 2 hides it; an empty container is left
     * unchanged.
     */
    private void changeLinestatus(LinearLayout lyJourney) {
        for (int i=0;i<lyJourney.getChildCount();i++){
            LinearLayout childAt = (LinearLayout)lyJourney.getChildAt(i);
            View line = childAt.getChildAt(1);
            if (i==lyJourney.getChildCount()-1){
                line.setVisibility(View.GONE);
            }else {
                line.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置时间日期
     */
    private void setTime(String inTime, String outTime, TextView tvTime,int travalApprovalType) {
        // When both times are present they are shown as a range. Type 0 uses DateUtil.getMD joined
        // with "-", and any other type uses getYMD2 joined with " - ".
        if (!StrUtil.isEmpty(inTime) && !StrUtil.isEmpty(outTime)) {
            if (travalApprovalType==0) {
                tvTime.setText(DateUtil.getMD(inTime) + "-" + DateUtil.getMD(outTime));
            }else {
                tvTime.setText(DateUtil.getYMD2(inTime)+ " - " + DateUtil.getYMD2(outTime));
            }
        } else {
            // This branch is reached only when at most one time is non-empty, so at most one of
            // the two inner blocks sets the text. If both are empty, the view keeps whatever text
            // it already had.
            if (!StrUtil.isEmpty(inTime)) {
                if (travalApprovalType==0) {
                    tvTime.setText(DateUtil.getMD(inTime));
                }else {
                    tvTime.setText(DateUtil.getYMD2(inTime));
                }
            }
            if (!StrUtil.isEmpty(outTime)) {
                if (travalApprovalType==0) {
                    tvTime.setText(DateUtil.getMD(outTime));
                }else {
                    tvTime.setText(DateUtil.getYMD2(outTime));
                }
            }
        }
    }
}
