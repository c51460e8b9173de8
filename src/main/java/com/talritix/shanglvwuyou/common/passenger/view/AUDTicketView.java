/*
 * Callbacks for a ticket delete and a ticket update. Each has a First method, a Suc method
 * carrying a BaseResponseModel of String, and a Fail method carrying an error message.
 */
package com.talritix.shanglvwuyou.common.passenger.view;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface AUDTicketView extends ResetLoginView {

    void deleteFirst();

    void deleteSuc(BaseResponseModel<String> model);

    void deleteFail(String errMsg);

    void updateFirst();

    void updateSuc(BaseResponseModel<String> model);

    void updateFail(String errMsg);
}
