/*
 * Callbacks for a train search: loading, results as a TrainQueryModel, or a failure message.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.train.model.response.TrainQueryModel;

/**
 * 火车票查询view层接口
 */

public interface TrainQueryView {
    void trainQuerySuccess(TrainQueryModel model);
    void trainQueryFail(String msg);
    void trainQueryLoading();
}
