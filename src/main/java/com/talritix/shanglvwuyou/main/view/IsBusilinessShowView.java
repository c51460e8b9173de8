/*
 * Declares success, loading and failure callbacks for a request returning an IsBusilinesShowModel
 * from the basic library.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.basiclib.model.IsBusilinesShowModel;

public interface IsBusilinessShowView {
    void getIsBusilinessShowSuccess(IsBusilinesShowModel isBusilinesShowModel);
    void showLoading();
    void getIsBusilinessShowFailed(String errorMesg);
}
