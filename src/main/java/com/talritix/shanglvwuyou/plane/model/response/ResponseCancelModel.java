/*
 * Holds the cancel reply. Its fields are named Code and ErrMsg with capitals, unlike the code and
 * message used by the other replies.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国际机票订单取消结果（interOrderCancel）
 */
@NotProguard
public class ResponseCancelModel {

    private int Code;
    private String ErrMsg;

    public int getCode() {
        return Code;
    }

    public String getErrMsg() {
        return ErrMsg;
    }
}
