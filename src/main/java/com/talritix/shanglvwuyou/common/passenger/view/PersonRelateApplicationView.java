/*
 * Callbacks for two independent requests, each with loading, success and failure methods. One
 * returns a PersonModel of travellers and the other returns a GetTravelApplicationModel of related
 * applications; failures pass a message.
 */
package com.talritix.shanglvwuyou.common.passenger.view;

import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;

public interface PersonRelateApplicationView {

    void getAllTravelManVersion1114Loading();

    void getAllTravelManVersion1114Success(PersonModel model);

    void getAllTravelManVersion1114Fail(String msg);

    void getRelateApplicationLoading();

    void getRelateApplicationSuccess(GetTravelApplicationModel model);

    void getRelateApplicationFail(String msg);
}
