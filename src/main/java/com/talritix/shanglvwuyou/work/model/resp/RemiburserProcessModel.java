/*
 * Describes the approval chain a reimbursement must pass. Data holds a Count and a list of
 * approval flows; each flow carries its unit ID, name, QuitPerson and a list of levels, and each
 * level has a Number, Name and Status. Callers read the whole tree through getters, and a level's
 * Status is the only value that can be changed after parsing.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 报销审批流程（getReimburseApproval）。Count 为 0 表示不需要审批，否则用第一条流程。
 */
@NotProguard
public class RemiburserProcessModel {

    private int Code;
    private String ErrorMsg;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    @NotProguard
    public static class DataBean {

        private int Count;
        /**
         * The getter returns the parsed list as it is, so check it for null or empty before taking
         * the first flow.
         */
        private List<TravelVerifyListBean> TravelVerifyList;

        public int getCount() {
            return Count;
        }

        public List<TravelVerifyListBean> getTravelVerifyList() {
            return TravelVerifyList;
        }

        @NotProguard
        public static class TravelVerifyListBean {

            private String ApprovalUnitID;
            private String Name;
            private String QuitPerson;
            private List<ApprovalLevelListBean> ApprovalLevelList;

            public String getApprovalUnitID() {
                return ApprovalUnitID;
            }

            public String getName() {
                return Name;
            }

            public String getQuitPerson() {
                return QuitPerson;
            }

            public List<ApprovalLevelListBean> getApprovalLevelList() {
                return ApprovalLevelList;
            }

            @NotProguard
            public static class ApprovalLevelListBean {

                /**
                 * Number is a plain int; nothing here sorts the levels by it, so the list keeps
                 * the order in which it was parsed.
                 */
                private int Number;
                private String Name;
                private int Status;

                public int getNumber() {
                    return Number;
                }

                public String getName() {
                    return Name;
                }

                public int getStatus() {
                    return Status;
                }

                /**
                 * This is the only setter in the tree; it changes this bean in memory, and nothing
                 * here sends the change back.
                 */
                public void setStatus(int Status) {
                    this.Status = Status;
                }
            }
        }
    }
}
