/*
 * List of questions in one category: a code, a message and a data list whose entries carry a key,
 * a description and an int type.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 某类问题列表 */
@NotProguard
public class ResponseQuestionList {
    private int code;
    private String message;
    /**
     * Null until set; getData returns the stored list itself, so edits made by callers reach this
     * model.
     */
    private List<DataBean> data;

    @NotProguard
    public static class DataBean {
        private String keyID;
        private String problemDescription;
        /**
         * An int category number kept on each entry; a fresh entry holds 0.
         */
        private int problemsType;

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public String getProblemDescription() {
            return problemDescription;
        }

        public void setProblemDescription(String problemDescription) {
            this.problemDescription = problemDescription;
        }

        public int getProblemsType() {
            return problemsType;
        }

        public void setProblemsType(int problemsType) {
            this.problemsType = problemsType;
        }
    }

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
