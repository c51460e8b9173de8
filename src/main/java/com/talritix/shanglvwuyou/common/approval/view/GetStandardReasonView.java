/*
 * Callbacks for fetching standard reasons: one call when the fetch starts, then either the list of
 * reasons or an error string.
 */
package com.talritix.shanglvwuyou.common.approval.view;

import com.talritix.shanglvwuyou.common.approval.model.response.StandardReasonresponse;

import java.util.List;

public interface GetStandardReasonView {
    void onStartGet();
    void onGetSuccess(List<StandardReasonresponse> response);
    void onGetFail(String error);
}
