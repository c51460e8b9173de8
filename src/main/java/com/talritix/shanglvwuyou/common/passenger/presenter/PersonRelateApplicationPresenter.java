/*
 * Drives a screen that shows travel applications and travellers. Each public method first signals
 * loading on mvpView, then registers an API call with addSubscription, with a callback that routes
 * the response to a success or fail method on the view. queryPassengerTravelApply builds its own
 * JSON body from two fields, while getAllTravelManVersion1114 forwards a body the caller already
 * built. A response code of 1 counts as success; any other code sends the server's message to the
 * fail method.
 */
package com.talritix.shanglvwuyou.common.passenger.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.view.PersonRelateApplicationView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class PersonRelateApplicationPresenter extends BasePresenter<PersonRelateApplicationView> {

    public PersonRelateApplicationPresenter(PersonRelateApplicationView view) {
        attachView(view);
    }


     /* 3、差旅申请 */
     public void queryPassengerTravelApply(String applyUserId, int orderType) {
            mvpView.getRelateApplicationLoading();

             // The map is serialised to JSON and sent as the request body. For example,
             // applyUserId "u1" with orderType 2 produces an object with exactly those two fields.
             Map<String,Object> map = new HashMap<>();
            map.put("applyUserId",applyUserId);
             map.put("orderType",orderType);


            String jsonStr = JsonUtil.toJson(map);
        // The content type declares JSON in UTF-8, to match the serialised map above.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

             addSubscription(apiJava.queryPassengerTravelApply(body),
                     new SubscriberCallBack<>(new ApiCallback<GetTravelApplicationModel>() {
                        @Override
                         public void onSuccess(GetTravelApplicationModel model) {
                            // A null model is still reported to the view, as a failure with a
                            // fixed fallback message, so it is never treated as success.
                            if (model != null) {
                             // Only code 1 is success; for code 0 or any other value, the server's
                             // message goes to the fail callback.
                             if(model.getCode() == 1) {
                                    mvpView.getRelateApplicationSuccess(model);
                              } else {
                                    mvpView.getRelateApplicationFail(model.getMessage());
                                 }
                           } else {
                                 mvpView.getRelateApplicationFail("系统异常，请稍候再试");
                             }
                       }

                         @Override
                        public void onFailure(int code, String msg) {
                            // Transport-level failures pass the supplied message straight through;
                            // the numeric code is not used.
                            mvpView.getRelateApplicationFail(msg);
                         }

                         // Completion and login reset are left empty, so neither produces a view
                         // call here.
                         @Override
                         public void onCompleted() {
                        }

                         @Override
                         public void resetLogin() {
                        }
                 }));

         }


    /* 4、根据不同的条件返回旅客列表 */
    public void getAllTravelManVersion1114(@Body RequestBody body) {
        mvpView.getAllTravelManVersion1114Loading();

        // The body is sent unchanged, so the filter conditions it carries are chosen entirely by
        // the caller.
        addSubscription(apiJava.getAllTravelManVersion1114(body),
                new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<PersonModel>>() {
                    @Override
                    public void onSuccess(BaseResponseModel<PersonModel> model) {
                        // On code 1, only the data payload is passed to the view, not the response
                        // wrapper.
                        if (model.getCode() == 1) {
                            mvpView.getAllTravelManVersion1114Success(model.getData());
                        } else {
                            mvpView.getAllTravelManVersion1114Fail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getAllTravelManVersion1114Fail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                }));
    }
  
}
