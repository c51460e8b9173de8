/*
 * Read-only response tree three levels deep: the model lists approval flows, each flow lists its
 * levels, and each level names an approver. ApprovalLevelBean.status is the only value with a
 * setter, so it is the only one callers can change.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 差旅申请可用的审批流程（ApplyTravelVerify 的 data）。count：流程条数，0 表示不需要审批；
 * customApproval：1 开放自选审批人，customApprovalUnitId 为自选流程的单元ID。
 */
@NotProguard
public class ApprovalProcessModel {

    private int count;
    private int customApproval;
    private String customApprovalUnitId;
    /**
     * count and this list are separate fields, and nothing in this class keeps them equal.
     */
    private List<ApprovalLevelListBean> approvalLevelList;

    public int getCount() {
        return count;
    }

    public int getCustomApproval() {
        return customApproval;
    }

    public String getCustomApprovalUnitId() {
        return customApprovalUnitId;
    }

    public List<ApprovalLevelListBean> getApprovalLevelList() {
        return approvalLevelList;
    }

    /**
     * 一条审批流程：approvalUnitID、名称、离职审批人提示（quitPerson，非空时提示）、各级审批人
     */
    @NotProguard
    public static class ApprovalLevelListBean {

        private String approvalUnitID;
        private String name;
        private String quitPerson;
        private List<ApprovalLevelBean> approvalLevel;

        public String getApprovalUnitID() {
            return approvalUnitID;
        }

        public String getName() {
            return name;
        }

        public String getQuitPerson() {
            return quitPerson;
        }

        public List<ApprovalLevelBean> getApprovalLevel() {
            return approvalLevel;
        }

        /**
         * 一级审批：级数、审批人、状态（图标 level）
         */
        @NotProguard
        public static class ApprovalLevelBean {

            private int number;
            private String name;
            private int status;

            public int getNumber() {
                return number;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            /**
             * The only setter in this tree: it lets client code change the status of one level,
             * for example to pick a different icon, without touching any other field.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
