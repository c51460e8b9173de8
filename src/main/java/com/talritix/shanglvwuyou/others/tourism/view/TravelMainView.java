/*
 * Callback contract for the main travel screen: a loading signal, then either the loaded main
 * model or an error message.
 */
package com.talritix.shanglvwuyou.others.tourism.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.others.tourism.model.TravelMainModel;

public interface TravelMainView extends ResetLoginView {

    void loadTravelMainLoding();

    void loadTravelMainSuccess(TravelMainModel model);

    void loadTravelMainFail(String msg);

}
