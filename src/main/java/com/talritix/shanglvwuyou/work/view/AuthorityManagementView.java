/*
 * Callbacks for the permission-management screen: one loading, success and failure set for
 * querying roles and another for updating the cashier.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.AuthorityQueryModel;
import com.talritix.shanglvwuyou.work.model.resp.UpdateCashierModel;

/**
 * 权限管理页：查询角色信息、更新出纳
 */
public interface AuthorityManagementView {

    void queryLoading();

    void querySuccess(AuthorityQueryModel model);

    void queryFailed(String msg);

    void updateLoading();

    void updateSuccess(UpdateCashierModel model);

    void updateFailed(String msg);
}
