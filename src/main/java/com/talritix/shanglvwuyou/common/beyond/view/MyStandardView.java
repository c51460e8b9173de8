/*
 * Receives the three stages of one travel-standard load: start, success with the model, or failure
 * with a message.
 */
package com.talritix.shanglvwuyou.common.beyond.view;

import com.talritix.shanglvwuyou.main.model.response.TravelModel;

public interface MyStandardView {

    void onGetMyStandard();

    void onGetMyStandardSucc(TravelModel travelModel);

    void onGetMyStandardFail(String message);


}
