/*
 * Callbacks for loading a flight's cabins: loading, the SpaceModel result, or an error message.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.mvp.model.SpaceModel;

public interface GetAllSpaceView {

    void getAllSpaceLoading();
    void getAllSpaceSuccess(SpaceModel model);
    void getAllSpaceFail(String msg);
}
