/*
 * Holds a reimbursement order detail reply as a tree of value holders that Android can copy
 * between components through a Parcel. The outer object carries two integer codes, two message
 * strings and one DataBean. DataBean holds totals, an invoice count, one ReimbursementApplyBean
 * and two typed lists: ApproverInfosBean entries, each with one nested ApprovalLogsBean, and
 * ReimbursementDetailListBean rows. Writing walks the tree top down, each writeToParcel emitting
 * its own fields and handing nested objects and lists to their own writeToParcel. Reading mirrors
 * this: each CREATOR calls a protected Parcel constructor that must read fields in exactly the
 * order they were written, and apart from this copying the types only store values through
 * unchecked getters and setters.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * Top level of the reply. Besides the Data payload it carries Code and BusCode as two separate
 * integers and ErrorMsg and Message as two separate strings; none of them is checked, derived or
 * compared here.
 */
@NotProguard
public class ResponseReimburseOrderDetail implements Parcelable {

    /**
     * Built by the no-argument constructor, both ints start at 0 and Data and the two strings at
     * null; they change only through setters or the Parcel constructor.
     */
    private int Code;
    private int BusCode;
    private DataBean Data;
    private String ErrorMsg;
    private String Message;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public int getBusCode() {
        return BusCode;
    }

    public void setBusCode(int BusCode) {
        this.BusCode = BusCode;
    }

    /**
     * Returns the stored DataBean itself, so changes made through it show in this reply; it stays
     * null if never set or if a null Data was parcelled.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: the two ints, then Data, then the two strings. The Parcel
     * constructor reads the same sequence, so any field added, removed or moved here has to be
     * changed there in the same place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Code);
        dest.writeInt(this.BusCode);
        // writeParcelable writes Data's class name before its fields, and a null Data goes out as
        // a null name, so a reply without a payload comes back with Data still null.
        dest.writeParcelable(this.Data, flags);
        // writeString accepts null and readString then returns null, so missing messages survive
        // the round trip.
        dest.writeString(this.ErrorMsg);
        dest.writeString(this.Message);
    }

    /**
     * Leaves every field at its default; used when the reply is filled through setters instead of
     * being rebuilt from a Parcel.
     */
    public ResponseReimburseOrderDetail() {
    }

    /**
     * Reached through CREATOR during unparcelling; each read must match the write at the same
     * position in writeToParcel in both order and type.
     */
    protected ResponseReimburseOrderDetail(Parcel in) {
        this.Code = in.readInt();
        this.BusCode = in.readInt();
        // DataBean's class loader is passed so readParcelable can resolve the class name written
        // by writeParcelable and reach DataBean.CREATOR.
        this.Data = in.readParcelable(DataBean.class.getClassLoader());
        this.ErrorMsg = in.readString();
        this.Message = in.readString();
    }

    /**
     * Android finds this field by name when rebuilding the reply, so it has to stay public, static
     * and called CREATOR.
     */
    public static final Creator<ResponseReimburseOrderDetail> CREATOR = new Creator<ResponseReimburseOrderDetail>() {
        @Override
        public ResponseReimburseOrderDetail createFromParcel(Parcel source) {
            return new ResponseReimburseOrderDetail(source);
        }

        @Override
        public ResponseReimburseOrderDetail[] newArray(int size) {
            // Returns an array of the requested length holding only nulls; the caller fills it.
            return new ResponseReimburseOrderDetail[size];
        }
    };

    /**
     * Payload of the reply. TotalMoney and ReimbursementMoney are kept as strings exactly as set,
     * while TotalInvoiceNum is an int; nothing here sums the detail rows or checks these totals
     * and the invoice count against them.
     */
    @NotProguard
    public static class DataBean implements Parcelable {
        private String QuitNames;
        private String TotalMoney;
        private String ReimbursementMoney;
        private int TotalInvoiceNum;
        private ReimbursementApplyBean reimbursementApply;
        /**
         * Both lists may be null: a setter can store null, and a null list written by
         * writeTypedList comes back as null, not as an empty list.
         */
        private List<ApproverInfosBean> ApproverInfos;
        private List<ReimbursementDetailListBean> reimbursementDetailList;

        public ReimbursementApplyBean getReimbursementApply() {
            return reimbursementApply;
        }

        public void setReimbursementApply(ReimbursementApplyBean reimbursementApply) {
            this.reimbursementApply = reimbursementApply;
        }

        public String getQuitNames() {
            return QuitNames;
        }

        public void setQuitNames(String QuitNames) {
            this.QuitNames = QuitNames;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public String getReimbursementMoney() {
            return ReimbursementMoney;
        }

        public void setReimbursementMoney(String ReimbursementMoney) {
            this.ReimbursementMoney = ReimbursementMoney;
        }

        public int getTotalInvoiceNum() {
            return TotalInvoiceNum;
        }

        public void setTotalInvoiceNum(int TotalInvoiceNum) {
            this.TotalInvoiceNum = TotalInvoiceNum;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds, removes or reorders
         * rows changes this bean and what it will later parcel.
         */
        public List<ReimbursementDetailListBean> getReimbursementDetailList() {
            return reimbursementDetailList;
        }

        public void setReimbursementDetailList(List<ReimbursementDetailListBean> reimbursementDetailList) {
            this.reimbursementDetailList = reimbursementDetailList;
        }

        /**
         * Same as the detail list: the approver list is returned by reference and may be null.
         */
        public List<ApproverInfosBean> getApproverInfos() {
            return ApproverInfos;
        }

        public void setApproverInfos(List<ApproverInfosBean> ApproverInfos) {
            this.ApproverInfos = ApproverInfos;
        }

        /**
         * Returns 0 since none of the nested types carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel order differs from declaration order: reimbursementApply goes first, then the
         * three strings and the int, and the two lists last, detail rows before approvers. The
         * Parcel constructor follows this order; swapping the two list writes alone would make
         * each list be rebuilt with the other type's CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.reimbursementApply, flags);
            dest.writeString(this.QuitNames);
            dest.writeString(this.TotalMoney);
            dest.writeString(this.ReimbursementMoney);
            dest.writeInt(this.TotalInvoiceNum);
            // writeTypedList writes the element count and then each element's own fields without
            // class names, so the reading side must already know the element type; a null list is
            // written as count -1.
            dest.writeTypedList(this.reimbursementDetailList);
            dest.writeTypedList(this.ApproverInfos);
        }

        /**
         * Leaves both lists and the apply bean null and TotalInvoiceNum at 0 until setters run.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // The nested apply bean is read first because it was written first; its class loader
            // lets readParcelable find its CREATOR.
            this.reimbursementApply = in.readParcelable(ReimbursementApplyBean.class.getClassLoader());
            this.QuitNames = in.readString();
            this.TotalMoney = in.readString();
            this.ReimbursementMoney = in.readString();
            this.TotalInvoiceNum = in.readInt();
            // createTypedArrayList builds each element with the CREATOR passed in, so the element
            // type comes from this call, not from the data. A parcel holding two detail rows
            // yields an ArrayList of size 2, each built by ReimbursementDetailListBean.CREATOR; a
            // stored count of -1 gives null.
            this.reimbursementDetailList = in.createTypedArrayList(ReimbursementDetailListBean.CREATOR);
            this.ApproverInfos = in.createTypedArrayList(ApproverInfosBean.CREATOR);
        }

        /**
         * Found by readParcelable in the outer Parcel constructor through DataBean's class loader.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Header of the reimbursement application: applicant, department and company ids and
         * names, trip fields, two integer approval fields, settlement and source codes, a status
         * code with separate text, and record fields. Times such as AddTime and ModifyTime stay
         * strings and are never parsed here.
         */
        @NotProguard
        public static class ReimbursementApplyBean implements Parcelable {

            private String KeyID;
            private String ApplyPersonName;
            private String ApplyPersonID;
            private String ApplyDeptID;
            private String ApplyDeptName;
            private String ApplyCompanyID;
            private String ApplyCompanyName;
            /**
             * ApprovalNumber and ApprovalLevel are plain ints with no range check; both start at 0
             * when built without a Parcel.
             */
            private int ApprovalNumber;
            private int ApprovalLevel;
            private String ApprovalUnitInfoId;
            private String TripPeopleID;
            private String TripPeople;
            private String TripReason;
            private String DepartmentID;
            private String DepartmentName;
            private String ApplyKeyID;
            private String ApplyRemarks;
            /**
             * SettlementMethod and ApplySourceID are stored as raw ints; the code gives no meaning
             * to their values.
             */
            private int SettlementMethod;
            private String FinanceRemarks;
            /**
             * Status is a numeric code and StatusDesc a separate string; they are stored
             * independently and nothing keeps them in step.
             */
            private int Status;
            private String StatusDesc;
            private int ApplySourceID;
            private String ApplySourceName;
            /**
             * IsDelete is an int rather than a boolean, so whatever value the sender uses is kept
             * unchanged; IsFree below is a real boolean.
             */
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            private String ModifyTime;
            private boolean IsFree;
            /**
             * The only money value in this tree held as a double; DataBean's totals and each
             * detail row's Amount are strings.
             */
            private double ReimbursementAmount;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getApplyPersonName() {
                return ApplyPersonName;
            }

            public void setApplyPersonName(String ApplyPersonName) {
                this.ApplyPersonName = ApplyPersonName;
            }

            public String getApplyPersonID() {
                return ApplyPersonID;
            }

            public void setApplyPersonID(String ApplyPersonID) {
                this.ApplyPersonID = ApplyPersonID;
            }

            public String getApplyDeptID() {
                return ApplyDeptID;
            }

            public void setApplyDeptID(String ApplyDeptID) {
                this.ApplyDeptID = ApplyDeptID;
            }

            public String getApplyDeptName() {
                return ApplyDeptName;
            }

            public void setApplyDeptName(String ApplyDeptName) {
                this.ApplyDeptName = ApplyDeptName;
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

            public int getApprovalNumber() {
                return ApprovalNumber;
            }

            public void setApprovalNumber(int ApprovalNumber) {
                this.ApprovalNumber = ApprovalNumber;
            }

            public int getApprovalLevel() {
                return ApprovalLevel;
            }

            public void setApprovalLevel(int ApprovalLevel) {
                this.ApprovalLevel = ApprovalLevel;
            }

            public String getApprovalUnitInfoId() {
                return ApprovalUnitInfoId;
            }

            public void setApprovalUnitInfoId(String ApprovalUnitInfoId) {
                this.ApprovalUnitInfoId = ApprovalUnitInfoId;
            }

            public String getTripPeopleID() {
                return TripPeopleID;
            }

            public void setTripPeopleID(String TripPeopleID) {
                this.TripPeopleID = TripPeopleID;
            }

            public String getTripPeople() {
                return TripPeople;
            }

            public void setTripPeople(String TripPeople) {
                this.TripPeople = TripPeople;
            }

            public String getTripReason() {
                return TripReason;
            }

            public void setTripReason(String TripReason) {
                this.TripReason = TripReason;
            }

            public String getDepartmentID() {
                return DepartmentID;
            }

            public void setDepartmentID(String DepartmentID) {
                this.DepartmentID = DepartmentID;
            }

            public String getApplyKeyID() {
                return ApplyKeyID;
            }

            public void setApplyKeyID(String ApplyKeyID) {
                this.ApplyKeyID = ApplyKeyID;
            }

            public String getApplyRemarks() {
                return ApplyRemarks;
            }

            public void setApplyRemarks(String ApplyRemarks) {
                this.ApplyRemarks = ApplyRemarks;
            }

            public int getSettlementMethod() {
                return SettlementMethod;
            }

            public void setSettlementMethod(int SettlementMethod) {
                this.SettlementMethod = SettlementMethod;
            }

            public String getFinanceRemarks() {
                return FinanceRemarks;
            }

            public void setFinanceRemarks(String FinanceRemarks) {
                this.FinanceRemarks = FinanceRemarks;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getStatusDesc() {
                return StatusDesc;
            }

            public void setStatusDesc(String StatusDesc) {
                this.StatusDesc = StatusDesc;
            }

            public int getApplySourceID() {
                return ApplySourceID;
            }

            public void setApplySourceID(int ApplySourceID) {
                this.ApplySourceID = ApplySourceID;
            }

            public String getApplySourceName() {
                return ApplySourceName;
            }

            public void setApplySourceName(String ApplySourceName) {
                this.ApplySourceName = ApplySourceName;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public String getAddUser() {
                return AddUser;
            }

            public void setAddUser(String AddUser) {
                this.AddUser = AddUser;
            }

            public String getModifyUser() {
                return ModifyUser;
            }

            public void setModifyUser(String ModifyUser) {
                this.ModifyUser = ModifyUser;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String ModifyTime) {
                this.ModifyTime = ModifyTime;
            }

            /**
             * Named isIsFree because the field itself is IsFree and boolean getters take the is
             * prefix.
             */
            public boolean isIsFree() {
                return IsFree;
            }

            public void setIsFree(boolean IsFree) {
                this.IsFree = IsFree;
            }

            public double getReimbursementAmount() {
                return ReimbursementAmount;
            }

            public void setReimbursementAmount(double ReimbursementAmount) {
                this.ReimbursementAmount = ReimbursementAmount;
            }

            /**
             * These accessors sit apart from the others, but DepartmentName is parcelled right
             * after DepartmentID.
             */
            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }

            /**
             * Returns 0; no field here is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all thirty fields in declaration order, matching the Parcel constructor one
             * for one. Because this bean is written inside DataBean's parcel, a missing or extra
             * write here shifts every value DataBean reads after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.KeyID);
                dest.writeString(this.ApplyPersonName);
                dest.writeString(this.ApplyPersonID);
                dest.writeString(this.ApplyDeptID);
                dest.writeString(this.ApplyDeptName);
                dest.writeString(this.ApplyCompanyID);
                dest.writeString(this.ApplyCompanyName);
                dest.writeInt(this.ApprovalNumber);
                dest.writeInt(this.ApprovalLevel);
                dest.writeString(this.ApprovalUnitInfoId);
                dest.writeString(this.TripPeopleID);
                dest.writeString(this.TripPeople);
                dest.writeString(this.TripReason);
                dest.writeString(this.DepartmentID);
                dest.writeString(this.DepartmentName);
                dest.writeString(this.ApplyKeyID);
                dest.writeString(this.ApplyRemarks);
                dest.writeInt(this.SettlementMethod);
                dest.writeString(this.FinanceRemarks);
                dest.writeInt(this.Status);
                dest.writeString(this.StatusDesc);
                dest.writeInt(this.ApplySourceID);
                dest.writeString(this.ApplySourceName);
                dest.writeInt(this.IsDelete);
                dest.writeString(this.AddTime);
                dest.writeString(this.AddUser);
                dest.writeString(this.ModifyUser);
                dest.writeString(this.ModifyTime);
                // IsFree is written as a byte, true as 1 and false as 0, and the constructor reads
                // it back with readByte.
                dest.writeByte(this.IsFree ? (byte) 1 : (byte) 0);
                // Written last and read last, so a new field appended after it needs its matching
                // read placed after readDouble.
                dest.writeDouble(this.ReimbursementAmount);
            }

            /**
             * Leaves strings null, ints 0, IsFree false and ReimbursementAmount 0.0 until setters
             * run.
             */
            public ReimbursementApplyBean() {
            }

            /**
             * Mirrors writeToParcel field for field; each read type must match its write type.
             * Reading SettlementMethod with readString instead of readInt, for example, would
             * shift every later field, so FinanceRemarks onward would receive values meant for
             * other fields.
             */
            protected ReimbursementApplyBean(Parcel in) {
                this.KeyID = in.readString();
                this.ApplyPersonName = in.readString();
                this.ApplyPersonID = in.readString();
                this.ApplyDeptID = in.readString();
                this.ApplyDeptName = in.readString();
                this.ApplyCompanyID = in.readString();
                this.ApplyCompanyName = in.readString();
                this.ApprovalNumber = in.readInt();
                this.ApprovalLevel = in.readInt();
                this.ApprovalUnitInfoId = in.readString();
                this.TripPeopleID = in.readString();
                this.TripPeople = in.readString();
                this.TripReason = in.readString();
                this.DepartmentID = in.readString();
                this.DepartmentName = in.readString();
                this.ApplyKeyID = in.readString();
                this.ApplyRemarks = in.readString();
                this.SettlementMethod = in.readInt();
                this.FinanceRemarks = in.readString();
                this.Status = in.readInt();
                this.StatusDesc = in.readString();
                this.ApplySourceID = in.readInt();
                this.ApplySourceName = in.readString();
                this.IsDelete = in.readInt();
                this.AddTime = in.readString();
                this.AddUser = in.readString();
                this.ModifyUser = in.readString();
                this.ModifyTime = in.readString();
                // Any non-zero byte counts as true: 1 read back gives true, 0 gives false.
                this.IsFree = in.readByte() != 0;
                this.ReimbursementAmount = in.readDouble();
            }

            /**
             * Found by readParcelable in DataBean's Parcel constructor through this class's
             * loader.
             */
            public static final Creator<ReimbursementApplyBean> CREATOR = new Creator<ReimbursementApplyBean>() {
                @Override
                public ReimbursementApplyBean createFromParcel(Parcel source) {
                    return new ReimbursementApplyBean(source);
                }

                @Override
                public ReimbursementApplyBean[] newArray(int size) {
                    return new ReimbursementApplyBean[size];
                }
            };
        }

        /**
         * One approver entry: ApproverInfoIDs and ApproverInfoNames are each a single string,
         * ApproverInfoLevel is an int, and ApprovalLogs holds one nested log object rather than a
         * list.
         */
        @NotProguard
        public static class ApproverInfosBean implements Parcelable {

            private String ApproverInfoIDs;
            /**
             * Parcelled with writeParcelable, so it may be null and comes back as null.
             */
            private ApprovalLogsBean ApprovalLogs;
            private int ApproverInfoLevel;
            private String ApproverInfoNames;

            public String getApproverInfoIDs() {
                return ApproverInfoIDs;
            }

            public void setApproverInfoIDs(String ApproverInfoIDs) {
                this.ApproverInfoIDs = ApproverInfoIDs;
            }

            public ApprovalLogsBean getApprovalLogs() {
                return ApprovalLogs;
            }

            public void setApprovalLogs(ApprovalLogsBean ApprovalLogs) {
                this.ApprovalLogs = ApprovalLogs;
            }

            public int getApproverInfoLevel() {
                return ApproverInfoLevel;
            }

            public void setApproverInfoLevel(int ApproverInfoLevel) {
                this.ApproverInfoLevel = ApproverInfoLevel;
            }

            public String getApproverInfoNames() {
                return ApproverInfoNames;
            }

            public void setApproverInfoNames(String ApproverInfoNames) {
                this.ApproverInfoNames = ApproverInfoNames;
            }

            /**
             * Returns 0; neither this entry nor its nested log holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The nested log is written between the IDs string and the level int, and the Parcel
             * constructor reads it in that same slot.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.ApproverInfoIDs);
                dest.writeParcelable(this.ApprovalLogs, flags);
                dest.writeInt(this.ApproverInfoLevel);
                dest.writeString(this.ApproverInfoNames);
            }

            /**
             * Leaves both strings and ApprovalLogs null and ApproverInfoLevel 0 until setters run.
             */
            public ApproverInfosBean() {
            }

            /**
             * Reads in writeToParcel's order: IDs, nested log, level, names.
             */
            protected ApproverInfosBean(Parcel in) {
                this.ApproverInfoIDs = in.readString();
                // ApprovalLogsBean's class loader lets readParcelable resolve the written class
                // name to its CREATOR; a null log comes back as null.
                this.ApprovalLogs = in.readParcelable(ApprovalLogsBean.class.getClassLoader());
                this.ApproverInfoLevel = in.readInt();
                this.ApproverInfoNames = in.readString();
            }

            /**
             * Passed to createTypedArrayList in DataBean's Parcel constructor, which calls
             * createFromParcel once per approver entry.
             */
            public static final Creator<ApproverInfosBean> CREATOR = new Creator<ApproverInfosBean>() {
                @Override
                public ApproverInfosBean createFromParcel(Parcel source) {
                    return new ApproverInfosBean(source);
                }

                @Override
                public ApproverInfosBean[] newArray(int size) {
                    return new ApproverInfosBean[size];
                }
            };

            /**
             * Single approval log attached to an approver entry: the application and company it
             * belongs to, who audited it and when, a status code with a separate StatusName
             * string, remarks, a process number and record fields. All times are kept as strings.
             */
            @NotProguard
            public static class ApprovalLogsBean implements Parcelable {

                private String TMCApplyTbID;
                private String ApprovalUnitInfoId;
                private String CompanyID;
                private String AuditName;
                private String AuditTime;
                private String AuditPersonId;
                /**
                 * Status and StatusName are stored independently; nothing maps one to the other.
                 */
                private int Status;
                private String Remarks;
                private int IsDelete;
                private String AddTime;
                private String AddUser;
                private String ModifyTime;
                private String ModifyUser;
                private int ApprovalProcessNum;
                private String StatusName;
                private String KeyID;

                public String getTMCApplyTbID() {
                    return TMCApplyTbID;
                }

                public void setTMCApplyTbID(String TMCApplyTbID) {
                    this.TMCApplyTbID = TMCApplyTbID;
                }

                public String getApprovalUnitInfoId() {
                    return ApprovalUnitInfoId;
                }

                public void setApprovalUnitInfoId(String ApprovalUnitInfoId) {
                    this.ApprovalUnitInfoId = ApprovalUnitInfoId;
                }

                public String getCompanyID() {
                    return CompanyID;
                }

                public void setCompanyID(String CompanyID) {
                    this.CompanyID = CompanyID;
                }

                public String getAuditName() {
                    return AuditName;
                }

                public void setAuditName(String AuditName) {
                    this.AuditName = AuditName;
                }

                public String getAuditTime() {
                    return AuditTime;
                }

                public void setAuditTime(String AuditTime) {
                    this.AuditTime = AuditTime;
                }

                public String getAuditPersonId() {
                    return AuditPersonId;
                }

                public void setAuditPersonId(String AuditPersonId) {
                    this.AuditPersonId = AuditPersonId;
                }

                public int getStatus() {
                    return Status;
                }

                public void setStatus(int Status) {
                    this.Status = Status;
                }

                public String getRemarks() {
                    return Remarks;
                }

                public void setRemarks(String Remarks) {
                    this.Remarks = Remarks;
                }

                public int getIsDelete() {
                    return IsDelete;
                }

                public void setIsDelete(int IsDelete) {
                    this.IsDelete = IsDelete;
                }

                public String getAddTime() {
                    return AddTime;
                }

                public void setAddTime(String AddTime) {
                    this.AddTime = AddTime;
                }

                public String getAddUser() {
                    return AddUser;
                }

                public void setAddUser(String AddUser) {
                    this.AddUser = AddUser;
                }

                public String getModifyTime() {
                    return ModifyTime;
                }

                public void setModifyTime(String ModifyTime) {
                    this.ModifyTime = ModifyTime;
                }

                public String getModifyUser() {
                    return ModifyUser;
                }

                public void setModifyUser(String ModifyUser) {
                    this.ModifyUser = ModifyUser;
                }

                public int getApprovalProcessNum() {
                    return ApprovalProcessNum;
                }

                public void setApprovalProcessNum(int ApprovalProcessNum) {
                    this.ApprovalProcessNum = ApprovalProcessNum;
                }

                public String getStatusName() {
                    return StatusName;
                }

                public void setStatusName(String StatusName) {
                    this.StatusName = StatusName;
                }

                public String getKeyID() {
                    return KeyID;
                }

                public void setKeyID(String KeyID) {
                    this.KeyID = KeyID;
                }

                /**
                 * Returns 0; no field is a file descriptor.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the sixteen fields in declaration order; the Parcel constructor reads
                 * them back the same way.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.TMCApplyTbID);
                    dest.writeString(this.ApprovalUnitInfoId);
                    dest.writeString(this.CompanyID);
                    dest.writeString(this.AuditName);
                    dest.writeString(this.AuditTime);
                    dest.writeString(this.AuditPersonId);
                    dest.writeInt(this.Status);
                    dest.writeString(this.Remarks);
                    dest.writeInt(this.IsDelete);
                    dest.writeString(this.AddTime);
                    dest.writeString(this.AddUser);
                    dest.writeString(this.ModifyTime);
                    dest.writeString(this.ModifyUser);
                    dest.writeInt(this.ApprovalProcessNum);
                    dest.writeString(this.StatusName);
                    dest.writeString(this.KeyID);
                }

                /**
                 * Leaves strings null and the three ints 0 until setters run.
                 */
                public ApprovalLogsBean() {
                }

                /**
                 * Reads in writeToParcel's order. ModifyTime comes before ModifyUser here, the
                 * reverse of ReimbursementApplyBean, so copying read or write lines between the
                 * two classes would swap those two strings.
                 */
                protected ApprovalLogsBean(Parcel in) {
                    this.TMCApplyTbID = in.readString();
                    this.ApprovalUnitInfoId = in.readString();
                    this.CompanyID = in.readString();
                    this.AuditName = in.readString();
                    this.AuditTime = in.readString();
                    this.AuditPersonId = in.readString();
                    this.Status = in.readInt();
                    this.Remarks = in.readString();
                    this.IsDelete = in.readInt();
                    this.AddTime = in.readString();
                    this.AddUser = in.readString();
                    this.ModifyTime = in.readString();
                    this.ModifyUser = in.readString();
                    this.ApprovalProcessNum = in.readInt();
                    this.StatusName = in.readString();
                    this.KeyID = in.readString();
                }

                /**
                 * Found by readParcelable in ApproverInfosBean's Parcel constructor through this
                 * class's loader.
                 */
                public static final Creator<ApprovalLogsBean> CREATOR = new Creator<ApprovalLogsBean>() {
                    @Override
                    public ApprovalLogsBean createFromParcel(Parcel source) {
                        return new ApprovalLogsBean(source);
                    }

                    @Override
                    public ApprovalLogsBean[] newArray(int size) {
                        return new ApprovalLogsBean[size];
                    }
                };
            }
        }

        /**
         * One reimbursement row: its own key, the application key, product type and name, order
         * id, the ReimbursementDetails text, invoice count, start and end use times, pay type,
         * Amount as a string, an ImageAddress string, record fields and remarks.
         */
        @NotProguard
        public static class ReimbursementDetailListBean implements Parcelable {

            private String KeyID;
            private String ApplyKeyID;
            private int ProductType;
            private String ProductName;
            private String OrderID;
            private String ReimbursementDetails;
            private int InvoiceNum;
            private String UseDateTime;
            private String Amount;
            private String ImageAddress;
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            private String Remarks;
            /**
             * PayType and UseEndDateTime are declared last but take different slots in the parcel:
             * PayType right after UseDateTime, UseEndDateTime at the very end.
             */
            private int PayType;
            private String UseEndDateTime;

            public String getUseEndDateTime() {
                return UseEndDateTime;
            }

            /**
             * Assigns without this.; the lower-case parameter name keeps it from hiding the field.
             */
            public void setUseEndDateTime(String useEndDateTime) {
                UseEndDateTime = useEndDateTime;
            }

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getApplyKeyID() {
                return ApplyKeyID;
            }

            public void setApplyKeyID(String ApplyKeyID) {
                this.ApplyKeyID = ApplyKeyID;
            }

            public int getProductType() {
                return ProductType;
            }

            public void setProductType(int ProductType) {
                this.ProductType = ProductType;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getReimbursementDetails() {
                return ReimbursementDetails;
            }

            public void setReimbursementDetails(String ReimbursementDetails) {
                this.ReimbursementDetails = ReimbursementDetails;
            }

            public int getInvoiceNum() {
                return InvoiceNum;
            }

            public void setInvoiceNum(int InvoiceNum) {
                this.InvoiceNum = InvoiceNum;
            }

            public String getUseDateTime() {
                return UseDateTime;
            }

            public void setUseDateTime(String UseDateTime) {
                this.UseDateTime = UseDateTime;
            }

            public int getPayType() {
                return PayType;
            }

            /**
             * Same unqualified assignment as setUseEndDateTime; the lower-case parameter does not
             * shadow PayType.
             */
            public void setPayType(int payType) {
                PayType = payType;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }

            public String getImageAddress() {
                return ImageAddress;
            }

            public void setImageAddress(String ImageAddress) {
                this.ImageAddress = ImageAddress;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public String getAddUser() {
                return AddUser;
            }

            public void setAddUser(String AddUser) {
                this.AddUser = AddUser;
            }

            public String getModifyUser() {
                return ModifyUser;
            }

            public void setModifyUser(String ModifyUser) {
                this.ModifyUser = ModifyUser;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }

            /**
             * Leaves every string null and every int 0 until setters run.
             */
            public ReimbursementDetailListBean() {
            }

            /**
             * Returns 0; no field is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Write order is not declaration order: PayType goes after UseDateTime and before
             * Amount, and UseEndDateTime goes last. The Parcel constructor follows exactly this
             * sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.KeyID);
                dest.writeString(this.ApplyKeyID);
                dest.writeInt(this.ProductType);
                dest.writeString(this.ProductName);
                dest.writeString(this.OrderID);
                dest.writeString(this.ReimbursementDetails);
                dest.writeInt(this.InvoiceNum);
                dest.writeString(this.UseDateTime);
                dest.writeInt(this.PayType);
                dest.writeString(this.Amount);
                dest.writeString(this.ImageAddress);
                dest.writeInt(this.IsDelete);
                dest.writeString(this.AddTime);
                dest.writeString(this.AddUser);
                dest.writeString(this.ModifyUser);
                dest.writeString(this.Remarks);
                // Rows are parcelled back to back inside DataBean's typed list, so a missing or
                // extra read in the constructor would not only lose this field but shift the start
                // of the next row.
                dest.writeString(this.UseEndDateTime);
            }

            /**
             * Reads in writeToParcel's order, with PayType taken right after UseDateTime and
             * UseEndDateTime last.
             */
            protected ReimbursementDetailListBean(Parcel in) {
                this.KeyID = in.readString();
                this.ApplyKeyID = in.readString();
                this.ProductType = in.readInt();
                this.ProductName = in.readString();
                this.OrderID = in.readString();
                this.ReimbursementDetails = in.readString();
                this.InvoiceNum = in.readInt();
                this.UseDateTime = in.readString();
                this.PayType = in.readInt();
                this.Amount = in.readString();
                this.ImageAddress = in.readString();
                this.IsDelete = in.readInt();
                this.AddTime = in.readString();
                this.AddUser = in.readString();
                this.ModifyUser = in.readString();
                this.Remarks = in.readString();
                this.UseEndDateTime = in.readString();
            }

            /**
             * Passed to createTypedArrayList in DataBean's Parcel constructor, which calls
             * createFromParcel once per row.
             */
            public static final Creator<ReimbursementDetailListBean> CREATOR = new Creator<ReimbursementDetailListBean>() {
                @Override
                public ReimbursementDetailListBean createFromParcel(Parcel source) {
                    return new ReimbursementDetailListBean(source);
                }

                @Override
                public ReimbursementDetailListBean[] newArray(int size) {
                    // Returns an array of nulls of the requested length.
                    return new ReimbursementDetailListBean[size];
                }
            };
        }
    }
}
