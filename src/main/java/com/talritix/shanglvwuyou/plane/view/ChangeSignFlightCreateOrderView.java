/*
 * Three callbacks for creating a change order. Success carries an error code as well as the model,
 * so a success call can still carry a nonzero code.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.plane.model.response.ChangeSignOrderModel;

public interface ChangeSignFlightCreateOrderView {
    void changeSignCreateLoading();

    void changeSignCreateFailed(String reason);

    void changeSignCreateSuccess(ChangeSignOrderModel model, int errorCode);
}
