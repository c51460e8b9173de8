/*
 * Callbacks for loading a train's stops as a TrainStopModel, with loading and failure states; the
 * interface also extends ResetLoginView.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.train.model.response.TrainStopModel;

public interface TrainStopView extends ResetLoginView {
    void getTrainStopSuccess(TrainStopModel model);
    void getTrainStopFail(String msg);
    void getTrainStopLoading();
}
