/*
 * Callbacks that TrainOrderListFgt implements to receive one page of train orders or a failure
 * message.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;

public interface TrainOrderListView {
    void getTrainOrderListSuccess(TrainOrderListModel model);
    void getTrainOrderListFailed(String msg);
}
