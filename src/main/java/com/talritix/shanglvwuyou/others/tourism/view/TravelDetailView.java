/*
 * Callback contract for a travel detail screen: it reports loading, then success with a travel
 * detail model or a failure message, and it delivers meeting detail results through a separate
 * success callback.
 */
package com.talritix.shanglvwuyou.others.tourism.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.others.meeting.model.MeetingCotentModel;
import com.talritix.shanglvwuyou.others.tourism.model.TravelDetailModel;

public interface TravelDetailView extends ResetLoginView {

    void loadTravelDetailLoading();

    void loadTravelDetailSuccess(TravelDetailModel model);

    void loadTravelDetailFail(String msg);

    void loadMeetingDetailSuccess(MeetingCotentModel model);

}
