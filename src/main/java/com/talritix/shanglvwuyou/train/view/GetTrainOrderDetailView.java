/*
 * Callbacks for loading a train order's detail as a TrainOrderDetailModel, with loading and
 * failure states; the interface also extends ResetLoginView.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderDetailModel;

public interface GetTrainOrderDetailView extends ResetLoginView {
    void getTrainOrderDetailSuccess(TrainOrderDetailModel model);
    void getTrainOrderDetailFail(String msg);
    void getTrainOrderDetailLoading();
}
