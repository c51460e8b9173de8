/*
 * Declares start, success and failure callbacks for two requests, a commit and a company body
 * fetch, both returning a ResponseOpenModel.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.ResponseOpenModel;

public interface OpenView {
    void commitFirst();
    void commitSuc(ResponseOpenModel openModel);
    void commitFailed(String msg);

    //获取数据model
    void getCompanyBodyFirst();
    void getCompanyBodySuc(ResponseOpenModel openModel);
    void getCompanyBodyFailed(String msg);
}
