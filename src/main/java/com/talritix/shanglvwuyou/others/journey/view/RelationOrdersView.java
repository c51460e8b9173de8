/*
 * Callbacks for a related-orders request: login reset, loading, success with the loaded model, and
 * failure with an error message.
 */
package com.talritix.shanglvwuyou.others.journey.view;

import com.talritix.shanglvwuyou.others.journey.model.RelationOrdersModel;

public interface RelationOrdersView {

    void onResetLogin();

    void onReOrdersLoding();

    void onReOrdersSucc(RelationOrdersModel model);

    void onReOrdersFail(String errMsg);

}
