/*
 * Response to the re-order request. It holds a status code whose meanings the class comment lists,
 * a String payload, a message, and a separate busCode that the table does not cover.
 */
package com.talritix.shanglvwuyou.common.approval.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 返回参数
 *      code	    int	  状态码  0成功  -1失败 1 请求样式异常
 *      data	    string	数据
 *      message	    string	错误信息
 */
@NotProguard
public class AddReOrderResponseModel {
    private int code;
    private String data;
    private String message;
    private int busCode;

    public int getCode() {
        return code;
    }

    public void setCode(int Code) {
        this.code = Code;
    }

    public String getData() {
        return data;
    }

    public void setData(String Data) {
        this.data = Data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The parameter is named ErrorMsg, but it is stored in message, the field that getMessage
     * returns.
     */
    public void setMessage(String ErrorMsg) {
        this.message = ErrorMsg;
    }

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }
}
