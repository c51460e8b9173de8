/*
 * Wraps the company's preset travel reasons; code decides whether the screen offers a list to pick
 * from or a free-text field.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 企业预设的出差事由列表。code 1：有预设事由（从列表中选）；2：没有预设事由（自由填写）。
 */
@NotProguard
public class ResponseApplyReason {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    @NotProguard
    public static class DataBean {

        private String travelReason;
        /**
         * select is screen state: the setter lets a list mark the chosen reason, and nothing here
         * limits selection to one entry.
         */
        private boolean select;

        public String getTravelReason() {
            return travelReason;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
