/*
 * An RxJava Subscriber for BeyondStandardModel whose completion, error and item callbacks all have
 * empty bodies, so whatever the stream emits or throws is ignored.
 */
package com.talritix.shanglvwuyou.car.ui.aty

import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel

import rx.Subscriber

class CarIndexActivityCreateSucSubscriber internal constructor() : Subscriber<BeyondStandardModel>() {

    override fun onCompleted() {

    }

    override fun onError(e: Throwable) {

    }

    override fun onNext(beyondStandardModel: BeyondStandardModel) {

    }

}
