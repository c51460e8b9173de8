/*
 * Submits three kinds of customer plan (travel, meeting and training), each serialized to JSON and
 * posted to its own apiJava endpoint. Every submission shows loading on the view first, and both
 * outcome callbacks dismiss it before reporting through commitSuc or commitFail. A response is
 * accepted only when its code equals 1. Any other code, and any transport failure, goes to
 * commitFail, with a fixed fallback text when no message is available.
 */
package com.talritix.shanglvwuyou.others.tourism.presenter

import com.talritix.basiclib.util.JsonUtil
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack
import com.talritix.shanglvwuyou.others.tourism.model.CustomerActionResp
import com.talritix.shanglvwuyou.others.tourism.model.CustomerMeetingModel
import com.talritix.shanglvwuyou.others.tourism.model.CustomerTrainModel
import com.talritix.shanglvwuyou.others.tourism.model.CustomerTravelModel
import com.talritix.shanglvwuyou.others.tourism.view.CustomerActionView
import okhttp3.MediaType
import okhttp3.RequestBody

class CustomerActionOrderPresenter(view: CustomerActionView) : BasePresenter<CustomerActionView>() {

    /**
     * The view is attached at construction, before any submit method can run.
     */
    init {
        attachView(view)
    }

    /**
     * Travel plans go to commitCustomerTravel. Loading is shown before the request is subscribed
     * and is dismissed in whichever outcome callback fires.
     */
    fun submitPlan(plan: CustomerTravelModel) {

        mvpView.showLoading()
        // The whole model is serialized to JSON and sent with a UTF-8 JSON content type; the other
        // two submits build their bodies the same way.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(plan))
        addSubscription<CustomerActionResp>(apiJava.commitCustomerTravel(body),
                SubscriberCallBack(object : ApiCallback<CustomerActionResp> {
                    override fun onSuccess(model: CustomerActionResp?) {

                        mvpView.dismissLoading()
                        // The body is force-unwrapped, so a null success body throws here instead
                        // of reaching commitFail. Only code 1 counts as accepted.
                        if (model!!.code == 1) {

                            mvpView.commitSuc(model)
                        } else {

                            mvpView.commitFail(model.message)
                        }
                    }

                    // The error code is not used; msg goes to the view, or the fixed fallback text
                    // when msg is null.
                    override fun onFailure(code: Int, msg: String?) {

                        mvpView.dismissLoading()
                        mvpView.commitFail(msg ?: "提交失败")
                    }

                    // Nothing is needed on completion or login reset, since both outcome callbacks
                    // already dismiss loading.
                    override fun onCompleted() {}

                    override fun resetLogin() {}
                }))
    }

    fun submitMeetingPlan(plan: CustomerMeetingModel) {

        mvpView.showLoading()
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(plan))
        addSubscription<CustomerActionResp>(apiJava.commitCustomerMeeting(body),
                SubscriberCallBack(object : ApiCallback<CustomerActionResp> {
                    override fun onSuccess(model: CustomerActionResp?) {

                        mvpView.dismissLoading()
                        when {

                            model!!.code == 1 -> mvpView.commitSuc(model)
                            else -> mvpView.commitFail("提交失败")
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {

                        mvpView.dismissLoading()
                        mvpView.commitFail(msg ?: "提交失败")
                    }

                    override fun onCompleted() {}

                    override fun resetLogin() {}
                }))
    }

    fun submitTrainPlan(plan: CustomerTrainModel) {

        mvpView.showLoading()
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(plan))
        addSubscription<CustomerActionResp>(apiJava.commitCustomerExpand(body),
                SubscriberCallBack(object : ApiCallback<CustomerActionResp> {
                    override fun onSuccess(model: CustomerActionResp?) {

                        mvpView.dismissLoading()
                        if (model!!.code == 1) {

                            mvpView.commitSuc(model)
                        } else {

                            // Uses the fixed text when the server gives no message.
                            mvpView.commitFail(model.message ?: "提交失败")
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {

                        mvpView.dismissLoading()
                        mvpView.commitFail(msg ?: "提交失败")
                    }

                    override fun onCompleted() {}

                    override fun resetLogin() {}
                }))
    }
}
