/*
 * Callback contract for submitting a tour request: it signals loading, then delivers either the
 * returned plan model or a failure message.
 */
package com.talritix.shanglvwuyou.others.tourism.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.others.tourism.model.TravelPlanReturnModel;

public interface CommitTourView extends ResetLoginView {

    void commitLoading();

    void commitSuc(TravelPlanReturnModel model);

    void commitFail(String msg);

}
