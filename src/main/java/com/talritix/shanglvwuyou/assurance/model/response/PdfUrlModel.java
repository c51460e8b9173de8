/*
 * Response holder with a code, a message and a single data string for a download address. data
 * stays null until set.
 */
package com.talritix.shanglvwuyou.assurance.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 电子保单下载地址.
 */
@NotProguard
public class PdfUrlModel {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
