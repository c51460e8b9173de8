/*
 * Callbacks for loading the staff a cashier is picked from: loading, success with StaffListModel,
 * and failure.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.StaffListModel;

/**
 * 选择出纳：员工列表
 */
public interface SelectCashierView {

    void queryLoading();

    void querySuccess(StaffListModel model);

    void queryFailed(String msg);
}
