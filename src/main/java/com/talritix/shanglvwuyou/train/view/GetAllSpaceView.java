/*
 * Callbacks for loading all spaces, which return a SpaceModel on success; the interface also
 * extends ResetLoginView.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.main.model.response.SpaceModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface GetAllSpaceView extends ResetLoginView {
    void getAllSpaceSuccess(SpaceModel model);
    void getAllSpaceFail(String msg);
    void getAllSpaceLoading();
}
