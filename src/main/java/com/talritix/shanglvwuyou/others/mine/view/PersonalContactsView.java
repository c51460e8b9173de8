/*
 * Callbacks for one list query: loading, error text, or a PersonContactListModel on success.
 */
package com.talritix.shanglvwuyou.others.mine.view;

import com.talritix.shanglvwuyou.others.mine.model.PersonContactListModel;

public interface PersonalContactsView {
    void queryError(String error);

    void queryLoading();

    void querySuccess(PersonContactListModel personContactListModel);
}
