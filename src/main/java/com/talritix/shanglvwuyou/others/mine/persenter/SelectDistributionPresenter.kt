/*
 * Loads delivery information for a selection screen and reports to the attached
 * SelectDistributionView. getDistributionList calls the view's loading hook, posts the RequestBody
 * to apiLogin.getPersonalInformation, and hands the whole PersonInformationModel to the success
 * hook when code is 1.
 */
package com.talritix.shanglvwuyou.others.mine.persenter

import android.text.TextUtils
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack
import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel
import com.talritix.shanglvwuyou.others.mine.view.SelectDistributionView
import okhttp3.RequestBody
import retrofit2.http.Body

class SelectDistributionPresenter(view: SelectDistributionView) : BasePresenter<SelectDistributionView>() {
    init {
        attachView(view)
    }

    /**
     * 获取配送列表
     */
    fun getDistributionList(@Body body: RequestBody) {
        mvpView.getDistributionListDataing()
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
}
