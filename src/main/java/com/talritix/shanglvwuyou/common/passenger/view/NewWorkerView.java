/*
 * Callbacks for fetching a NewWorkerReviewModel; unlike the sibling views, getFail carries no
 * message.
 */
package com.talritix.shanglvwuyou.common.passenger.view;

import com.talritix.shanglvwuyou.common.passenger.model.resp.NewWorkerReviewModel;

public interface NewWorkerView {

    void getFirst();

    void getSuc(NewWorkerReviewModel model);

    void getFail();
}
