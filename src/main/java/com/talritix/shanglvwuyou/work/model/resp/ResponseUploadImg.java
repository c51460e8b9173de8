/*
 * Carries the result of an image upload. Success needs both Code and BusCode to match, and Data
 * then gives the stored image's index and address.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 上传图片的结果：Code 1 且 BusCode 1000 为成功。
 */
@NotProguard
public class ResponseUploadImg {

    private int Code;
    private int BusCode;
    private String ErrorMsg;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public int getBusCode() {
        return BusCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Index：上送顺序；Imgurl：图片地址
     */
    @NotProguard
    public static class DataBean {

        /**
         * When several images are uploaded, Index lets the caller match this reply to its picture.
         */
        private int Index;
        private String Imgurl;

        public int getIndex() {
            return Index;
        }

        public String getImgurl() {
            return Imgurl;
        }
    }
}
