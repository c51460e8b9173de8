/*
 * Callbacks for four contact operations (add, delete, detail query and update), each reported as
 * loading, success or failure with error text. Only the detail query's success carries data, a
 * PersonContactDetailModel.
 */
package com.talritix.shanglvwuyou.others.mine.view;

import com.talritix.shanglvwuyou.others.mine.model.PersonContactDetailModel;

public interface EditContactView {
    void addPersonFailed(String error);

    void addPersonLoading();

    void addPersonSuccess();

    void deletePersonFailed(String error);

    void deletePersonLoading();

    void deletePersonSuccess();

    void queryPersonDetailFailed(String error);

    void queryPersonDetailLoading();

    void queryPersonDetailSuccess(PersonContactDetailModel personDetail);

    void updatePersonFailed(String error);

    void updatePersonLoading();

    void updatePersonSuccess();
}
