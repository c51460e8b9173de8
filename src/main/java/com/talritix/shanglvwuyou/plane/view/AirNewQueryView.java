/*
 * Three callbacks for one query: loading with no data, failure with a message, and success with an
 * AirNewModel.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;

public interface AirNewQueryView {
    void getAirQuerySuccess(AirNewModel airModel);

    void getAirQueryFail(String message);

    void getAirQueryLoading();
}
