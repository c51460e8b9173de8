/*
 * Asks the server whether business lines should be shown for a company and reports the outcome to
 * the attached IsBusilinessShowView. The view is attached in init. getIsBusilinessShow then shows
 * loading, sends companyID and busiLine as a parameter map, and routes the answer to a success or
 * failure callback.
 */
package com.talritix.shanglvwuyou.main.presenter

import com.talritix.basiclib.model.IsBusilinesShowModel
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack
import com.talritix.shanglvwuyou.main.view.IsBusilinessShowView
import rx.Subscription

class IsBusilinessShowPresenter(view: IsBusilinessShowView):BasePresenter<IsBusilinessShowView>(){
    init {
        attachView(view)
    }
    /**
     * Returns the Subscription so a caller can cancel the request; busiLine defaults to an empty
     * string, which is still put in the map and sent.
     */
    fun getIsBusilinessShow(companyID:String,busiLine:String=""): Subscription{
        mvpView.showLoading()
        val params=HashMap<String,Any>()
        params["companyID"]=companyID
        params["busiLine"]=busiLine
     return   addSubscriptionWithReturn(apiPageShow.getIsPageShow(params),SubscriberCallBack(object :ApiCallback<IsBusilinesShowModel>{
            override fun onSuccess(model: IsBusilinesShowModel) {
                // Only code 1 counts as success; any other code passes model.msg to the failure
                // callback.
                if (model.code==1){
                    mvpView.getIsBusilinessShowSuccess(model)
                }else{
                    mvpView.getIsBusilinessShowFailed(model.msg)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                mvpView.getIsBusilinessShowFailed(msg)
            }

            override fun onCompleted() {
            }

            override fun resetLogin() {
            }

        }))

    }
}
