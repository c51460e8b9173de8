/*
 * Callbacks for a travel-matching request: a start signal, then a BeyondStandardModel on success
 * or a message on failure.
 */
package com.talritix.shanglvwuyou.common.approval.view;

import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;

public interface BeyondStandardView {

    void travelMatching() ;
    void travelMatchSuccess(BeyondStandardModel response) ;
    void travelMatchFail(String response) ;

}
