/*
 * Callbacks for two separate requests, insurance types and insurance companies. Each has a success
 * that gets its model, a failure that gets a message, and a First call.
 */
package com.talritix.shanglvwuyou.assurance.view;

import com.talritix.shanglvwuyou.assurance.model.response.AssTypeCompanyModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface AssMainView extends ResetLoginView {

    void getAssTypeSuc(AssTypeModel model);

    void getAssTypeFail(String msg);

    void getAssTypeFirst();

    void getAssCompanySuc(AssTypeCompanyModel model);

    void getAssCompanyFail(String msg);

    void getAssCompanyFirst();
}
