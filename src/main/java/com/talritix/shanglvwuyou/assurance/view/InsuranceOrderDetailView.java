/*
 * Detail callbacks getSuc, getFail and getFirst; unlike its siblings, this does not extend
 * ResetLoginView.
 */
package com.talritix.shanglvwuyou.assurance.view;

import com.talritix.shanglvwuyou.assurance.model.response.InsuranceDetailModel;

public interface InsuranceOrderDetailView{
    void getSuc(InsuranceDetailModel model);

    void getFail(String msg);

    void getFirst();

}
