/*
 * Holds the request body for creating a change (改签) train order so it can be passed between
 * Android components as a Parcelable. The top-level model carries source and partner fields with
 * preset defaults plus one DataBean. DataBean nests the order info, the new ticket info and three
 * key strings, and the ticket info in turn holds a list of ChangePerson entries. Every class
 * writes its fields in writeToParcel and reads them back in its Parcel constructor in the same
 * order, and each static CREATOR routes unparcelling to that constructor. Nested objects are
 * written through their own writeToParcel, so a parcel is the outer fields followed by each nested
 * block in turn.
 */
package com.talritix.shanglvwuyou.train.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 改签 下单请求参数
 */
@NotProguard
public class ChangeCreateOrderRequestModel implements Parcelable {
    /**
     * 来源
     */
    private int sourceID=2;
    /**
     * Preset to "01". Like sourceID's 2, these defaults apply only to objects built with the
     * no-argument constructor, because the Parcel constructor overwrites all three fields with
     * whatever was written.
     */
    private String partnerID = "01";
    private String partnerType = "01";

    /**
     * May stay null. writeParcelable then writes a null marker and readParcelable returns null, so
     * a request without data still round-trips without error.
     */
    private DataBean data;

    public int getSourceID() {
        return sourceID;
    }

    public void setSourceID(int sourceID) {
        this.sourceID = sourceID;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * Leaves data null and keeps the field defaults, so callers must call setData before the
     * request carries any order or ticket content.
     */
    public ChangeCreateOrderRequestModel() {
    }

    /**
     * Returns 0 because no field holds a file descriptor. The same holds for every nested class in
     * this model.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: the int sourceID, then the two partner strings, then the
     * DataBean block. With the defaults and a filled DataBean, a parcel starts 2, "01", "01" and
     * is followed by DataBean's class name and fields. Reordering these lines without also
     * reordering the constructor below shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sourceID);
        dest.writeString(this.partnerID);
        dest.writeString(this.partnerType);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reads in the same order as writeToParcel. DataBean's own class loader is passed so
     * readParcelable can load the nested class from the name written ahead of its content.
     */
    protected ChangeCreateOrderRequestModel(Parcel in) {
        this.sourceID = in.readInt();
        this.partnerID = in.readString();
        this.partnerType = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the exact name CREATOR when unparcelling, so it must stay public
     * static final under that name. createFromParcel hands off to the protected Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<ChangeCreateOrderRequestModel> CREATOR = new Parcelable.Creator<ChangeCreateOrderRequestModel>() {
        @Override
        public ChangeCreateOrderRequestModel createFromParcel(Parcel source) {
            return new ChangeCreateOrderRequestModel(source);
        }

        @Override
        public ChangeCreateOrderRequestModel[] newArray(int size) {
            return new ChangeCreateOrderRequestModel[size];
        }
    };

    /**
     * Groups the order part and the ticket part of the change request with three key strings. It
     * is parcelled as one nested block inside the outer model.
     */
    @NotProguard
    public static class DataBean implements Parcelable {
        /**
         * Both nested beans are parcelled with writeParcelable, which records the class name
         * before the content. Either bean may therefore be null, and each can be set independently
         * of the other.
         */
        private ChangeOrderInfoBean changeOrderInfo;
        private ChangeTicketInfoBean changeTicketInfo;
        /**
         * queryKey, channelID and ticketInfoKeyID are plain strings parcelled after the two nested
         * beans. A null value is written and read back as null.
         */
        private String queryKey;
        private String channelID;
        private String ticketInfoKeyID;

        public String getChannelID() {
            return channelID;
        }

        public void setChannelID(String channelID) {
            this.channelID = channelID;
        }

        public ChangeOrderInfoBean getChangeOrderInfo() {
            return changeOrderInfo;
        }

        public void setChangeOrderInfo(ChangeOrderInfoBean changeOrderInfo) {
            this.changeOrderInfo = changeOrderInfo;
        }

        public ChangeTicketInfoBean getChangeTicketInfo() {
            return changeTicketInfo;
        }

        public void setChangeTicketInfo(ChangeTicketInfoBean changeTicketInfo) {
            this.changeTicketInfo = changeTicketInfo;
        }

        public String getQueryKey() {
            return queryKey;
        }

        public void setQueryKey(String queryKey) {
            this.queryKey = queryKey;
        }

        public String getTicketInfoKeyID() {
            return ticketInfoKeyID;
        }

        public void setTicketInfoKeyID(String ticketInfoKeyID) {
            this.ticketInfoKeyID = ticketInfoKeyID;
        }

        /**
         * Leaves all five fields null. Callers fill them through the setters before the outer
         * model is parcelled or sent.
         */
        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The nested beans go first, then the three strings. The constructor below reads in the
         * same sequence, so a new field must be added at the same position in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.changeOrderInfo, flags);
            dest.writeParcelable(this.changeTicketInfo, flags);
            dest.writeString(this.queryKey);
            dest.writeString(this.channelID);
            dest.writeString(this.ticketInfoKeyID);
        }

        /**
         * Each readParcelable call gets the nested class's own loader, for the same reason as in
         * the outer constructor.
         */
        protected DataBean(Parcel in) {
            this.changeOrderInfo = in.readParcelable(ChangeOrderInfoBean.class.getClassLoader());
            this.changeTicketInfo = in.readParcelable(ChangeTicketInfoBean.class.getClassLoader());
            this.queryKey = in.readString();
            this.channelID = in.readString();
            this.ticketInfoKeyID = in.readString();
        }

        /**
         * The outer class's readParcelable uses this CREATOR after it resolves DataBean by name,
         * so renaming the field breaks unparcelling of the whole request.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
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
         * 订单信息
         */
        @NotProguard
        public static class ChangeOrderInfoBean implements Parcelable {
            /**
             * addUser, modifyUser and orderID have no defaults and stay null until set. Every int
             * field in this bean starts at 0 until its setter is called.
             */
            private String addUser;
            private String modifyUser;
            private String orderID;
            /**
             * 订单来源ID
             */
            private int orderSourceID;
            private String orderSourceName;
            /**
             * 订单类型
             */
            private int orderType;

            /**
             * 个人支付
             */
            private String personalPayAmount;

            /**
             * 公司支付
             */
            private String companyPayAmount;
            /**
             * 是否超标
             */
            private int overStandardType;
            /**
             * 验证码
             */
            private String captchaCode;

            /**
             * 选座提交
             */
            private String chooseSeats;

            /**
             * chooseSeats is stored and parcelled as a single string exactly as handed in. Nothing
             * in this class parses or checks it.
             */
            public String getChooseSeats() {
                return chooseSeats;
            }

            public void setChooseSeats(String chooseSeats) {
                this.chooseSeats = chooseSeats;
            }

            public String getCaptchaCode() {
                return captchaCode;
            }

            public void setCaptchaCode(String captchaCode) {
                this.captchaCode = captchaCode;
            }

            /**
             * The two pay amounts are kept as strings, so whatever formatting the caller supplies
             * passes through parcelling unchanged. By contrast, ticketAmount in
             * ChangeTicketInfoBean is a double.
             */
            public String getPersonalPayAmount() {
                return personalPayAmount;
            }

            public void setPersonalPayAmount(String personalPayAmount) {
                this.personalPayAmount = personalPayAmount;
            }

            public String getCompanyPayAmount() {
                return companyPayAmount;
            }

            public void setCompanyPayAmount(String companyPayAmount) {
                this.companyPayAmount = companyPayAmount;
            }

            /**
             * overStandardType is an int code stored as given. This class does not validate it
             * against any range.
             */
            public int getOverStandardType() {
                return overStandardType;
            }

            public void setOverStandardType(int overStandardType) {
                this.overStandardType = overStandardType;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public int getOrderSourceID() {
                return orderSourceID;
            }

            public void setOrderSourceID(int orderSourceID) {
                this.orderSourceID = orderSourceID;
            }

            public String getOrderSourceName() {
                return orderSourceName;
            }

            public void setOrderSourceName(String orderSourceName) {
                this.orderSourceName = orderSourceName;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            /**
             * Returns 0 because this bean holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all eleven fields in declaration order, mixing strings and ints. The ints use
             * writeInt and must be read with readInt, so changing the type of orderSourceID,
             * orderType or overStandardType means changing both sides.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.addUser);
                dest.writeString(this.modifyUser);
                dest.writeString(this.orderID);
                dest.writeInt(this.orderSourceID);
                dest.writeString(this.orderSourceName);
                dest.writeInt(this.orderType);
                dest.writeString(this.personalPayAmount);
                dest.writeString(this.companyPayAmount);
                dest.writeInt(this.overStandardType);
                dest.writeString(this.captchaCode);
                dest.writeString(this.chooseSeats);
            }

            /**
             * Leaves every string null and every int 0.
             */
            public ChangeOrderInfoBean() {
            }

            /**
             * Mirrors writeToParcel field for field. A parcel whose field order differs is misread
             * silently rather than rejected, because Parcel reads carry no field names.
             */
            protected ChangeOrderInfoBean(Parcel in) {
                this.addUser = in.readString();
                this.modifyUser = in.readString();
                this.orderID = in.readString();
                this.orderSourceID = in.readInt();
                this.orderSourceName = in.readString();
                this.orderType = in.readInt();
                this.personalPayAmount = in.readString();
                this.companyPayAmount = in.readString();
                this.overStandardType = in.readInt();
                this.captchaCode = in.readString();
                this.chooseSeats = in.readString();
            }

            /**
             * DataBean's constructor resolves this CREATOR through readParcelable, so it must keep
             * the name CREATOR.
             */
            public static final Parcelable.Creator<ChangeOrderInfoBean> CREATOR = new Parcelable.Creator<ChangeOrderInfoBean>() {
                @Override
                public ChangeOrderInfoBean createFromParcel(Parcel source) {
                    return new ChangeOrderInfoBean(source);
                }

                @Override
                public ChangeOrderInfoBean[] newArray(int size) {
                    return new ChangeOrderInfoBean[size];
                }
            };
        }

        /**
         * 票详情
         */
        @NotProguard
        public static class ChangeTicketInfoBean implements Parcelable {
            /**
             * 下单需要
             */
            private String arrivalTime;
            /**
             * 下单需要
             */
            private String departureTime;
            /**
             * 下单需要
             */
            private String fromStationName;
            /**
             * 下单需要
             */
            private String runTime;
            /**
             * 下单需要
             */
            private String seatingID;
            /**
             * 下单需要
             */
            private String seatingName;
            /**
             * 下单需要  座位类型价格
             */
            private double ticketAmount;
            /**
             * 下单需要
             */
            private String toStationName;
            /**
             * 下单需要
             */
            private String trainNum;
            /**
             * 下单需要
             */
            private String trainTypeID;
            /**
             * 下单需要
             */
            private String trainTypeName;
            /**
             * 乘客列表，transient 不参与序列化，仅通过 Parcel 传递
             */
            transient List<ChangePerson> personList;

            /**
             * 个人支付
             */
            private String personalPayAmount;

            /**
             * personalPayAmount is parcelled last, after the person list, so any new field must
             * not be slotted in between without changing the constructor as well.
             */
            public String getPersonalPayAmount() {
                return personalPayAmount;
            }

            public void setPersonalPayAmount(String personalPayAmount) {
                this.personalPayAmount = personalPayAmount;
            }

            /**
             * Returns the stored list reference itself, so changes made through it are visible in
             * this bean and in the next parcel written from it.
             */
            public List<ChangePerson> getPersonList() {
                return personList;
            }

            /**
             * Stores the given reference as is. A null list is allowed and is parcelled as null.
             */
            public void setPersonList(List<ChangePerson> personList) {
                this.personList = personList;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            public String getFromStationName() {
                return fromStationName;
            }

            public void setFromStationName(String fromStationName) {
                this.fromStationName = fromStationName;
            }

            public String getRunTime() {
                return runTime;
            }

            public void setRunTime(String runTime) {
                this.runTime = runTime;
            }

            public String getSeatingID() {
                return seatingID;
            }

            public void setSeatingID(String seatingID) {
                this.seatingID = seatingID;
            }

            public String getSeatingName() {
                return seatingName;
            }

            public void setSeatingName(String seatingName) {
                this.seatingName = seatingName;
            }

            /**
             * Defaults to 0.0 when never set, and that value is parcelled exactly with
             * writeDouble.
             */
            public double getTicketAmount() {
                return ticketAmount;
            }

            public void setTicketAmount(double ticketAmount) {
                this.ticketAmount = ticketAmount;
            }

            public String getToStationName() {
                return toStationName;
            }

            public void setToStationName(String toStationName) {
                this.toStationName = toStationName;
            }

            public String getTrainNum() {
                return trainNum;
            }

            public void setTrainNum(String trainNum) {
                this.trainNum = trainNum;
            }

            public String getTrainTypeID() {
                return trainTypeID;
            }

            public void setTrainTypeID(String trainTypeID) {
                this.trainTypeID = trainTypeID;
            }

            public String getTrainTypeName() {
                return trainTypeName;
            }

            public void setTrainTypeName(String trainTypeName) {
                this.trainTypeName = trainTypeName;
            }

            /**
             * Leaves personList null and every other field at its default until the setters run.
             */
            public ChangeTicketInfoBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the eleven trip and seat fields first, then the person list with
             * writeTypedList, then personalPayAmount. writeTypedList writes the element count
             * followed by each ChangePerson's own fields with no class name, or -1 for a null
             * list. For example, two passengers produce the count 2 and then two ChangePerson
             * blocks.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.arrivalTime);
                dest.writeString(this.departureTime);
                dest.writeString(this.fromStationName);
                dest.writeString(this.runTime);
                dest.writeString(this.seatingID);
                dest.writeString(this.seatingName);
                dest.writeDouble(this.ticketAmount);
                dest.writeString(this.toStationName);
                dest.writeString(this.trainNum);
                dest.writeString(this.trainTypeID);
                dest.writeString(this.trainTypeName);
                dest.writeTypedList(this.personList);
                dest.writeString(this.personalPayAmount);
            }

            /**
             * createTypedArrayList reads the count first: -1 yields null and 0 yields an empty
             * list. Because no class name was written for the elements, ChangePerson.CREATOR has
             * to be named here explicitly.
             */
            protected ChangeTicketInfoBean(Parcel in) {
                this.arrivalTime = in.readString();
                this.departureTime = in.readString();
                this.fromStationName = in.readString();
                this.runTime = in.readString();
                this.seatingID = in.readString();
                this.seatingName = in.readString();
                this.ticketAmount = in.readDouble();
                this.toStationName = in.readString();
                this.trainNum = in.readString();
                this.trainTypeID = in.readString();
                this.trainTypeName = in.readString();
                this.personList = in.createTypedArrayList(ChangePerson.CREATOR);
                this.personalPayAmount = in.readString();
            }

            /**
             * Used when DataBean reads this bean through readParcelable with the class loader it
             * passes.
             */
            public static final Parcelable.Creator<ChangeTicketInfoBean> CREATOR = new Parcelable.Creator<ChangeTicketInfoBean>() {
                @Override
                public ChangeTicketInfoBean createFromParcel(Parcel source) {
                    return new ChangeTicketInfoBean(source);
                }

                @Override
                public ChangeTicketInfoBean[] newArray(int size) {
                    return new ChangeTicketInfoBean[size];
                }
            };

            /**
             * 乘客
             */
            @NotProguard
            public static class ChangePerson implements Parcelable {
                /**
                 * cardInfo is the eighth value in the parcel even though it is declared first. The
                 * Parcel methods, not this field list, define the order.
                 */
                private String cardInfo;
                /**
                 * The current seatingName, seatingID and ticketAmount pair with the *Old fields
                 * below, so each passenger carries both the new seat and the prior seat with their
                 * prices.
                 */
                private String seatingName;
                private String seatingID;
                /**
                 * 人的价格
                 */
                private double ticketAmount;

                /**
                 * 原来的坐席
                 */
                private String seatingNameOld;
                /**
                 * 原来的坐席
                 */
                private String seatingIDOld;
                /**
                 *原价格
                 */
                private double ticketAmountOld;

                /**
                 * This per-passenger ticketInfoKeyID is a separate field from DataBean's
                 * ticketInfoKeyID and is parcelled on its own.
                 */
                private String ticketInfoKeyID;

                private String personName;

                /**
                 * userId, companyId and userName are strings left null until set. userType is an
                 * int that defaults to 0.
                 */
                private String userId;
                private String companyId;
                private String userName;
                private int userType;

                public String getTicketInfoKeyID() {
                    return ticketInfoKeyID;
                }

                public void setTicketInfoKeyID(String ticketInfoKeyID) {
                    this.ticketInfoKeyID = ticketInfoKeyID;
                }

                public String getSeatingNameOld() {
                    return seatingNameOld;
                }

                public void setSeatingNameOld(String seatingNameOld) {
                    this.seatingNameOld = seatingNameOld;
                }

                public String getSeatingIDOld() {
                    return seatingIDOld;
                }

                public void setSeatingIDOld(String seatingIDOld) {
                    this.seatingIDOld = seatingIDOld;
                }

                public double getTicketAmountOld() {
                    return ticketAmountOld;
                }

                public void setTicketAmountOld(double ticketAmountOld) {
                    this.ticketAmountOld = ticketAmountOld;
                }

                /**
                 * Reports the page selection flag, which is false by default on a new
                 * ChangePerson.
                 */
                public boolean isChecked() {
                    return isChecked;
                }

                public void setChecked(boolean checked) {
                    isChecked = checked;
                }

                /**
                 * Although it only holds selection state, it is parcelled as a byte, so the
                 * selection survives a round trip: true is written as 1 and read back as 1 != 0,
                 * which is true.
                 */
                private boolean isChecked; //页面选中状态


                /**
                 * Leaves all strings null, both amounts at 0.0, userType at 0 and isChecked false.
                 */
                public ChangePerson() {
                }

                public String getSeatingID() {
                    return seatingID;
                }

                public void setSeatingID(String seatingID) {
                    this.seatingID = seatingID;
                }

                public String getCardInfo() {
                    return cardInfo;
                }

                public void setCardInfo(String cardInfo) {
                    this.cardInfo = cardInfo;
                }

                public String getPersonName() {
                    return personName;
                }

                public void setPersonName(String personName) {
                    this.personName = personName;
                }

                public String getSeatingName() {
                    return seatingName;
                }

                public void setSeatingName(String seatingName) {
                    this.seatingName = seatingName;
                }

                public double getTicketAmount() {
                    return ticketAmount;
                }

                public void setTicketAmount(double ticketAmount) {
                    this.ticketAmount = ticketAmount;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getCompanyId() {
                    return companyId;
                }

                public void setCompanyId(String companyId) {
                    this.companyId = companyId;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public int getUserType() {
                    return userType;
                }

                public void setUserType(int userType) {
                    this.userType = userType;
                }

                /**
                 * Returns 0 because this class holds no file descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes all fourteen fields, starting with the new seat and price, then the prior
                 * seat and price, then the identity and user fields. This order differs from the
                 * declaration order, so it is the reference whenever a field is added.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.seatingName);
                    dest.writeString(this.seatingID);
                    dest.writeDouble(this.ticketAmount);
                    dest.writeString(this.seatingNameOld);
                    dest.writeString(this.seatingIDOld);
                    dest.writeDouble(this.ticketAmountOld);
                    dest.writeString(this.ticketInfoKeyID);
                    dest.writeString(this.cardInfo);
                    dest.writeString(this.personName);
                    dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
                    dest.writeString(this.userId);
                    dest.writeString(this.companyId);
                    dest.writeString(this.userName);
                    dest.writeInt(this.userType);
                }

                /**
                 * Reads the fourteen values in the same order as writeToParcel. The byte at the
                 * isChecked position turns into true for any non-zero value.
                 */
                protected ChangePerson(Parcel in) {
                    this.seatingName = in.readString();
                    this.seatingID = in.readString();
                    this.ticketAmount = in.readDouble();
                    this.seatingNameOld = in.readString();
                    this.seatingIDOld = in.readString();
                    this.ticketAmountOld = in.readDouble();
                    this.ticketInfoKeyID = in.readString();
                    this.cardInfo = in.readString();
                    this.personName = in.readString();
                    this.isChecked = in.readByte() != 0;
                    this.userId = in.readString();
                    this.companyId = in.readString();
                    this.userName = in.readString();
                    this.userType = in.readInt();
                }

                /**
                 * ChangeTicketInfoBean passes this CREATOR to createTypedArrayList, so it builds
                 * every element of the person list, and newArray only allocates an empty array of
                 * the requested size.
                 */
                public static final Parcelable.Creator<ChangePerson> CREATOR = new Parcelable.Creator<ChangePerson>() {
                    @Override
                    public ChangePerson createFromParcel(Parcel source) {
                        return new ChangePerson(source);
                    }

                    @Override
                    public ChangePerson[] newArray(int size) {
                        return new ChangePerson[size];
                    }
                };
            }
        }
    }
}
