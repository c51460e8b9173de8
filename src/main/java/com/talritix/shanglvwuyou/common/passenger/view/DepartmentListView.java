/*
 * Callbacks for a department-list request: getFirst, then getSuc with the DepartmentListDataModel
 * or getFail with an error string.
 */
package com.talritix.shanglvwuyou.common.passenger.view;

import com.talritix.shanglvwuyou.common.passenger.model.resp.DepartmentListDataModel;

public interface DepartmentListView {

    void getFirst();

    void getSuc(DepartmentListDataModel model);

    void getFail(String err);
}
