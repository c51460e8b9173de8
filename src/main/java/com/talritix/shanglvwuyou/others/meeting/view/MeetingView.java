/*
 * Callbacks that report the list load as loading, as success with the model, or as failure with a
 * message. resetLogin comes from ResetLoginView.
 */
package com.talritix.shanglvwuyou.others.meeting.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.others.tourism.model.TravelMainModel;

public interface MeetingView extends ResetLoginView {
    void loadTravelMainSuccess(TravelMainModel model);
    void loadTravelMainFail(String msg);
    void loadTravelMainLoding();
}
