/*
 * Fetches a person's delivery information and updates it, reporting to the attached
 * DistributionManagerView. Both methods call a loading hook, send the given RequestBody through
 * apiLogin and expect a PersonInformationModel back, where code 1 means success. Rejected replies
 * report errorMsg when it is non-empty and message otherwise, and transport failures report the
 * callback's msg.
 */
package com.talritix.shanglvwuyou.others.mine.persenter

import android.text.TextUtils
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack
import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel
import com.talritix.shanglvwuyou.others.mine.view.DistributionManagerView
import okhttp3.RequestBody
import retrofit2.http.Body

class DistributionManagerPresenter(view: DistributionManagerView) : BasePresenter<DistributionManagerView>() {
    init {
        attachView(view)
    }

    /**
     * 获取配送列表
     */
    fun getDistributionList(@Body body: RequestBody) {
        mvpView.getDistributionListDataing()
        // The list comes from the personal-information endpoint, and on success the whole
        // PersonInformationModel is handed to the view rather than a list extracted from it.
        addSubscription(apiLogin.getPersonalInformation(body), SubscriberCallBack(object : ApiCallback<PersonInformationModel> {
            override fun onSuccess(model: PersonInformationModel) {
                if (model.code == 1) {
                    mvpView.getDistributionListDataSuccess(model)
                } else if (!TextUtils.isEmpty(model.errorMsg)) {
                    mvpView.getDistributionListDataFailed(model.errorMsg)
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
     * 更新配送地址信息
     */
    fun updateDistributionInfo(@Body body: RequestBody) {
        mvpView.updateLoading()
        addSubscription(apiLogin.updateDistributionInfo(body), SubscriberCallBack(object : ApiCallback<PersonInformationModel> {
            override fun onSuccess(model: PersonInformationModel) {
                // updateSuccess receives nothing from the reply; only the code decides which hook
                // is called.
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
