/*
 * Callbacks for delete, query and update with loading, success and failure. Update failure
 * receives two ints and two strings instead of error text.
 */
package com.talritix.shanglvwuyou.others.mine.view;

import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;

public interface PersonalAccountView {

    void deleteFailed(String error);

    void deleteLoading();

    void deleteSuccess();

    void queryFailed(String error);

    void queryLoading();

    void querySuccess(PersonAccountModel personAccountModel);

    void updateFailed(int paymentId, int isDefault, String username, String cardNo);

    void updateLoading();

    void updateSuccess(boolean isAdd);
}
