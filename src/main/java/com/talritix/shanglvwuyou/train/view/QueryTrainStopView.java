/*
 * Callbacks for a train stop query: start, success with a TrainStopModel, or a failure message.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.train.model.response.TrainStopModel;

public interface QueryTrainStopView {
    void onQuery();
    void onQuerySucc(TrainStopModel model);
    void onQueryFail(String msg);
}
