/*
 * Callbacks for a query and an update, each loading, failing with text, or succeeding; only query
 * success carries a PersonInformationModel.
 */
package com.talritix.shanglvwuyou.others.mine.view;

import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel;

public interface PersonalDistributionView {
    void queryFailed(String error);

    void queryLoading();

    void querySuccess(PersonInformationModel mInfoBean);

    void updateFailed(String error);

    void updateLoading();

    void updateSuccess();
}
