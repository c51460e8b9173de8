/*
 * Callbacks for the type-main request, covering success with AssTypeInfoModel, failure with a
 * message, and getAssTypeMainFrist.
 */
package com.talritix.shanglvwuyou.assurance.view;

import com.talritix.shanglvwuyou.assurance.model.response.AssTypeInfoModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface AssTypeMainView extends ResetLoginView {
    void getAssTypeMainSuc(AssTypeInfoModel model);

    void getAssTypeMainFail(String msg);

    void getAssTypeMainFrist();
}
