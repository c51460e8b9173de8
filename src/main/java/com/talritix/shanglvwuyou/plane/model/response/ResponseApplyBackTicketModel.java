/*
 * Reply to a ticket-return request, with two status layers. The outer code and message describe
 * the call itself. The nested DataBean carries its own success flag and error text, which callers
 * read after checking that data is not null.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ResponseApplyBackTicketModel {

    private String message;
    private DataBean data;
    private int code;

    public int getCode() {
        return code;
    }

    /**
     * The parameter is capitalized but the field it sets is lowercase. Each setter here writes to
     * its own field.
     */
    public void setCode(int Code) {
        this.code = Code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean Data) {
        this.data = Data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String Message) {
        this.message = Message;
    }

    @NotProguard
    public static class DataBean {

        private String ErrMsg;
        private boolean IsSuccess;

        /**
         * The getter name is "is" placed before the field name IsSuccess, so callers use
         * isIsSuccess(). The flag reads false when never set.
         */
        public boolean isIsSuccess() {
            return IsSuccess;
        }

        public void setIsSuccess(boolean IsSuccess) {
            this.IsSuccess = IsSuccess;
        }

        public String getErrMsg() {
            return ErrMsg;
        }

        public void setErrMsg(String ErrMsg) {
            this.ErrMsg = ErrMsg;
        }
    }
}
