/*
 * Holds a travel-approval reply with an int code, a String data and a message, plus four status
 * numbers, 0 to 3.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class TravelApproval {

    /**
     * Status_err is 0. The status numbers are static but not final, so assigning one changes it
     * for every reader.
     */
    public static int Status_err = 0;
    //未开通
    public static int Status_no_open = 1;
    //开通,需要审批
    public static int Status_open_approval = 2;
    //开通，但不用审批
    public static int Status_open_not_approval = 3;

    /**
     * code : 0
     * data :
     * message :
     */

    private int code;
    private String data;
    private String message;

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

    public void setMessage(String ErrorMsg) {
        this.message = ErrorMsg;
    }
}
