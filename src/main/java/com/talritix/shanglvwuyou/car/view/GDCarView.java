/*
 * Callbacks for an encode request: the response model on success, or a message on failure.
 */
package com.talritix.shanglvwuyou.car.view;

import com.talritix.basiclib.base.BaseResponseModel;

public interface GDCarView {

    void doEncodeSuccess(BaseResponseModel<String> value);

    void doEncodeFailed(String msg);
}
