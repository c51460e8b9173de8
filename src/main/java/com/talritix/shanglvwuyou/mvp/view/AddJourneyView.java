/*
 * Callbacks a screen implements to follow an add-journey request: loading, result, failure, or a
 * required re-login.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.mvp.model.AddJourneyModel;

public interface AddJourneyView {

    void addJourneyLoading();
    void addJourneySuccess(AddJourneyModel model);
    void addJourneyFail(String msg);
    void againLogin();
}
