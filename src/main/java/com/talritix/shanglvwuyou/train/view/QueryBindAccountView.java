/*
 * Callbacks for querying the bound account: loading, a failure message, or a QueryBindModel on
 * success.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;

/**
 * 查询绑定账号
 */

public interface QueryBindAccountView  {
    void querySuccess(QueryBindModel model);
    void queryFailed(String msg);
    void queryLoading();
}
