/*
 * Callbacks for an international flight search. The outbound and return legs have their own
 * loading, success and failure methods. Combined results come through querySuccess with an
 * InterAirSingleModel. The interface adds an overall querying start, a generic queryFail, and
 * queryEmpty for a result with no flights.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.plane.model.response.InterAirModel;
import com.talritix.shanglvwuyou.plane.model.response.InterAirSingleModel;

public interface InterAirQueryView extends ResetLoginView {
    void querying();

    void queryGoLoading();

    void queryBackLoading();

    void queryGoSuccess(InterAirModel interAirModel);

    void queryBackSuccess(InterAirModel interAirModel);

    void querySuccess(InterAirSingleModel interAirModel);

    void queryFail(String msg);

    void queryGoFail(String msg);
    void queryBackFail(String msg);

    /**
     * Kept apart from queryFail, so an empty result can be shown differently from a failed
     * request.
     */
    void queryEmpty(String msg);
}
