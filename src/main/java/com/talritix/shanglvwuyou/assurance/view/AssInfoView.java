/*
 * Callbacks for the insurance-type detail request, covering success with a model, failure with a
 * message, and getAssInfoFrist.
 */
package com.talritix.shanglvwuyou.assurance.view;

import com.talritix.shanglvwuyou.assurance.model.response.AssTypeDetailModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface AssInfoView extends ResetLoginView {

    void getAssInfoSuc(AssTypeDetailModel model);

    void getAssInfoFail(String msg);

    void getAssInfoFrist();
}
