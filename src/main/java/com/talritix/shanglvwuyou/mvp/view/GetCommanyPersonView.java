/*
 * Callbacks for loading a company's people list: loading, the GetCommanyPersonModel result, or an
 * error message.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.mvp.model.GetCommanyPersonModel;

public interface GetCommanyPersonView {

    void getCommanyPersonLoading();
    void getCommanyPersonSuccess(GetCommanyPersonModel model);
    void getCommanyPersonFail(String msg);

}
