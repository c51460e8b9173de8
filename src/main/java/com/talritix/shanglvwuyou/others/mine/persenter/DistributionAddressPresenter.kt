/*
 * Loads a user's delivery addresses, sets one as the default, and updates address details,
 * reporting each step to the attached DistributionAddressView. Each method first calls a loading
 * hook on the view, then subscribes to one request and maps the reply to the view's success or
 * failure hook. The list and set-default requests go through apiLoginBeta, while the update goes
 * through apiLogin. Transport failures arrive in onFailure and reach the same failure hook as a
 * rejected reply.
 */
package com.talritix.shanglvwuyou.others.mine.persenter

import android.text.TextUtils
import com.talritix.basiclib.base.BaseResponseModel
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack
import com.talritix.shanglvwuyou.others.mine.model.DistributionResponseModel
import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel
import com.talritix.shanglvwuyou.others.mine.view.DistributionAddressView
import okhttp3.RequestBody
import retrofit2.http.Body

class DistributionAddressPresenter(view: DistributionAddressView) : BasePresenter<DistributionAddressView>() {
    init {
        attachView(view)
    }

    /**
     * 获取配送列表
     */
    fun getDistributionAddressList(companyId: String, userId: String) {
        // The loading hook runs before subscribing, so the view is in its loading state before any
        // callback can arrive.
        mvpView.getDistributionListDataing()
        addSubscription(apiLoginBeta.getCompanyDistributionInfo(companyId, userId), SubscriberCallBack(object : ApiCallback<DistributionResponseModel> {
            override fun onSuccess(model: DistributionResponseModel) {
                // This model's code is a String, so it is compared with "1"; the other replies in
                // this file carry an Int code compared with 1.
                if (model.code == "1") {
                    mvpView.getDistributionListDataSuccess(model)
                } else if (!TextUtils.isEmpty(model.message)) {
                    mvpView.getDistributionListDataFailed(model.message)
                } else {
                    mvpView.getDistributionListDataFailed(model.message)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                mvpView.getDistributionListDataFailed(msg)
            }

            override fun onCompleted() {

            }

            override fun resetLogin() {

            }
        }))
    }

    /**
     * 设置默认配送地址
     */
    fun setDefaultDistributionAddress(@Body body: RequestBody) {
        mvpView.setDefaultAddressLoading()
        addSubscription(apiLoginBeta.setCompanyDistributionInfo(body), SubscriberCallBack(object : ApiCallback<BaseResponseModel<Any>> {
            override fun onSuccess(model: BaseResponseModel<Any>) {
                // Success passes nothing from the reply to the view; any code other than 1 goes to
                // setDefaultAddressFailed with model.message.
                if (model.code == 1) {
                    mvpView.setDefaultAddressSuccess()
                } else if (!TextUtils.isEmpty(model.message)) {
                    mvpView.setDefaultAddressFailed(model.message)
                } else {
                    mvpView.setDefaultAddressFailed(model.message)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                mvpView.setDefaultAddressFailed(msg)
            }

            override fun onCompleted() {

            }

            override fun resetLogin() {

            }
        }))
    }

    /**
     * 更新配送地址信息
     */
    fun updateDistributionInfo(@Body body: RequestBody) {
        mvpView.updateLoading()
        addSubscription(apiLogin.updateDistributionInfo(body), SubscriberCallBack(object : ApiCallback<PersonInformationModel> {
            override fun onSuccess(model: PersonInformationModel) {
                if (model.code == 1) {
                    mvpView.updateSuccess()
                } else if (!TextUtils.isEmpty(model.errorMsg)) {
                    mvpView.updateFailed(model.errorMsg)
                } else {
                    mvpView.updateFailed(model.message)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                mvpView.updateFailed(msg)
            }

            override fun onCompleted() {

            }

            override fun resetLogin() {

            }
        }))
    }
}
