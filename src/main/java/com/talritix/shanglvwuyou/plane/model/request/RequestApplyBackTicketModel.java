/*
 * Carries a refund application for issued tickets, wrapped in a single data field. The payload
 * holds the entry source, fees, reason, refund type, instructions, applicant, order source and
 * issued-order id. It also holds a nested applicant-company block, a nested contact block, and
 * three string lists for the affected voyages, passengers and images. Callers fill the nested
 * beans and lists, attach them with the setters, then place the payload with setData. Each setter
 * stores the reference it is given, so later edits to those objects show through.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class RequestApplyBackTicketModel {
    /**
     * Null until setData is called, so getData can return null on a fresh object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the refund request. Most fields start with a capital letter to match the sample
     * keys. Several setters assign them without this., which works because their parameter names
     * are lowercase.
     */
    public static class DataBean {

        /**
         * EntrySource : 1
         * RefundFee : 1
         * RefundServiceFee : 2
         * RefundReason : 3
         * RefundTypeID : 3
         * RefundInstructions : 4
         * ApplicantId : 456
         * ApplicantName : 789
         * OrderSource : 147
         * OutTicketOrderId : 369
         * ApplyPerson : {"ApplyCompanyID":"00000000-0000-0000-0000-000000000000","ApplyCompanyName":"测试公司","ApplyTime":"2017-08-08 10:24:12"}
         * LinkPerson : {"LinkMan":"123","LinkTel":"456","LinkRemark":"789"}
         * OutTicketVoyageIDList : ["fd5cebef3a9b34af521f15c4275f4124"]
         * OutTicketPassengerIDList : ["fd5cebef3a9b34af521f15c4275f4124"]
         * ImageInfo : []
         */

        private int EntrySource;
        /**
         * RefundFee is an int while refundServiceFee is a String, so the two cannot be summed
         * without parsing the latter; the sample gives 1 and 2.
         */
        private int RefundFee;
        private String refundServiceFee;// : 2
        /**
         * The trailing notes repeat the sample values for each field. RefundReason is text while
         * RefundTypeID is an int.
         */
        private String RefundReason;// : 3
        private int RefundTypeID;// : 3
        private String RefundInstructions;// : 4
        private String ApplicantId;// : 456
        private String ApplicantName;// : 789
        /**
         * Like the other int fields, OrderSource and RefundTypeID read 0 on a fresh object, and
         * that cannot be told apart from an explicit 0.
         */
        private int OrderSource;// : 147
        private String OutTicketOrderId;// : 369
        private ApplyPersonBean ApplyPerson;
        private LinkPersonBean LinkPerson;
        /**
         * The three lists are null until set. The sample sends ImageInfo as an empty list, which
         * is stored as is and differs from null.
         */
        private List<String> OutTicketVoyageIDList;
        private List<String> OutTicketPassengerIDList;
        private List<String> ImageInfo;

        public int getEntrySource() {
            return EntrySource;
        }

        public void setEntrySource(int entrySource) {
            EntrySource = entrySource;
        }

        public int getRefundFee() {
            return RefundFee;
        }

        public void setRefundFee(int refundFee) {
            RefundFee = refundFee;
        }

        public String getRefundServiceFee() {
            return refundServiceFee;
        }

        public void setRefundServiceFee(String refundServiceFee) {
            this.refundServiceFee = refundServiceFee;
        }

        public String getApplicantId() {
            return ApplicantId;
        }

        public void setApplicantId(String applicantId) {
            ApplicantId = applicantId;
        }

        public String getApplicantName() {
            return ApplicantName;
        }

        public void setApplicantName(String applicantName) {
            ApplicantName = applicantName;
        }

        public int getOrderSource() {
            return OrderSource;
        }

        public void setOrderSource(int orderSource) {
            OrderSource = orderSource;
        }

        public String getOutTicketOrderId() {
            return OutTicketOrderId;
        }

        /**
         * This setter and those of the nested beans take a parameter with the same name as the
         * field, so they need this. to reach the field rather than the parameter.
         */
        public void setOutTicketOrderId(String OutTicketOrderId) {
            this.OutTicketOrderId = OutTicketOrderId;
        }

        public ApplyPersonBean getApplyPerson() {
            return ApplyPerson;
        }

        public void setApplyPerson(ApplyPersonBean ApplyPerson) {
            this.ApplyPerson = ApplyPerson;
        }

        public LinkPersonBean getLinkPerson() {
            return LinkPerson;
        }

        public void setLinkPerson(LinkPersonBean LinkPerson) {
            this.LinkPerson = LinkPerson;
        }

        public List<String> getOutTicketVoyageIDList() {
            return OutTicketVoyageIDList;
        }

        public void setOutTicketVoyageIDList(List<String> OutTicketVoyageIDList) {
            this.OutTicketVoyageIDList = OutTicketVoyageIDList;
        }

        public List<String> getOutTicketPassengerIDList() {
            return OutTicketPassengerIDList;
        }

        public void setOutTicketPassengerIDList(List<String> OutTicketPassengerIDList) {
            this.OutTicketPassengerIDList = OutTicketPassengerIDList;
        }

        public String getRefundInstructions() {
            return RefundInstructions;
        }

        public void setRefundInstructions(String refundInstructions) {
            RefundInstructions = refundInstructions;
        }

        public String getRefundReason() {
            return RefundReason;
        }

        public void setRefundReason(String refundReason) {
            RefundReason = refundReason;
        }

        public int getRefundTypeID() {
            return RefundTypeID;
        }

        public void setRefundTypeID(int refundTypeID) {
            RefundTypeID = refundTypeID;
        }

        public List<String> getImageInfo() {
            return ImageInfo;
        }

        public void setImageInfo(List<String> imageInfo) {
            ImageInfo = imageInfo;
        }

        /**
         * Applicant block. The sample shows only the company id, company name and apply time. The
         * user id, name and account stay null unless their setters are called.
         */
        @NotProguard
        public static class ApplyPersonBean {
            /**
             * ApplyCompanyID : 00000000-0000-0000-0000-000000000000
             * ApplyCompanyName : 测试公司
             * ApplyTime : 2017-08-08 10:24:12
             */

            private String ApplyUserID;
            private String ApplyUserName;
            private String ApplyUserAccount;
            private String ApplyCompanyID;
            private String ApplyCompanyName;
            /**
             * ApplyTime is plain text. The sample uses yyyy-MM-dd HH:mm:ss, and nothing here
             * parses it.
             */
            private String ApplyTime;

            public String getApplyUserID() {
                return ApplyUserID;
            }

            public void setApplyUserID(String ApplyUserID) {
                this.ApplyUserID = ApplyUserID;
            }

            public String getApplyUserName() {
                return ApplyUserName;
            }

            public void setApplyUserName(String ApplyUserName) {
                this.ApplyUserName = ApplyUserName;
            }

            public String getApplyUserAccount() {
                return ApplyUserAccount;
            }

            public void setApplyUserAccount(String ApplyUserAccount) {
                this.ApplyUserAccount = ApplyUserAccount;
            }

            public String getApplyCompanyID() {
                return ApplyCompanyID;
            }

            public void setApplyCompanyID(String ApplyCompanyID) {
                this.ApplyCompanyID = ApplyCompanyID;
            }

            public String getApplyCompanyName() {
                return ApplyCompanyName;
            }

            public void setApplyCompanyName(String ApplyCompanyName) {
                this.ApplyCompanyName = ApplyCompanyName;
            }

            public String getApplyTime() {
                return ApplyTime;
            }

            public void setApplyTime(String ApplyTime) {
                this.ApplyTime = ApplyTime;
            }
        }

        /**
         * Contact block with name, phone and remark, all strings. No format is checked, so the
         * sample's numeric-looking values are stored as text.
         */
        @NotProguard
        public static class LinkPersonBean {
            /**
             * LinkMan : 123
             * LinkTel : 456
             * LinkRemark : 789
             */

            private String LinkMan;
            private String LinkTel;
            private String LinkRemark;

            public String getLinkMan() {
                return LinkMan;
            }

            public void setLinkMan(String LinkMan) {
                this.LinkMan = LinkMan;
            }

            public String getLinkTel() {
                return LinkTel;
            }

            public void setLinkTel(String LinkTel) {
                this.LinkTel = LinkTel;
            }

            public String getLinkRemark() {
                return LinkRemark;
            }

            public void setLinkRemark(String LinkRemark) {
                this.LinkRemark = LinkRemark;
            }
        }
    }
}
