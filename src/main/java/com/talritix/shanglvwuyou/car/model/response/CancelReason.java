/*
 * Response holder for a list of cancel reasons: code, message and DataBean rows, each with an int
 * id, a display value and a selection flag. The list stays null until set. Selection lives on each
 * row, so switching from one reason to another means clearing the old row yourself.
 */
package com.talritix.shanglvwuyou.car.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 取消原因列表.
 */
@NotProguard
public class CancelReason {

    private int code;
    private String message;
    private List<DataBean> data;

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

    @NotProguard
    public static class DataBean {

        private int id;
        private String value;
        /**
         * The boolean field isSelected is exposed as isSelected() and setSelected(), and it
         * defaults to false.
         */
        private boolean isSelected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }
}
