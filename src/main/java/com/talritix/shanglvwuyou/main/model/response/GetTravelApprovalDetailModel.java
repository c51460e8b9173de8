/*
 * Holds a travel-approval detail record as a tree of plain mutable beans. The outer object carries
 * two integer codes, a message and one DataBean; that holds the application header, the approver
 * chain with each approver's log and products, a flat trip list and the travellers. Almost every
 * member just stores and returns a value, with no validation or copying. The exceptions are the
 * two getVoyageTypeName methods and getStatusName. Each derives a Chinese label from an int field
 * on every read and writes it back into its own field. Unset ints read as 0 and unset references
 * as null.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level holder with two int codes, a message and a single DataBean. The codes are stored as
 * given and nothing in this class interprets them, so any meaning given to a particular value
 * lives with the caller.
 */
@NotProguard
public class GetTravelApprovalDetailModel {

    /**
     * An int, so it reads as 0 when never set; a 0 here cannot be told apart from a value that was
     * simply missing.
     */
    private int code;
    /**
     * Stored as given; null until set, so callers that display it need their own null check.
     */
    private String message;
    /**
     * Null until set, and every nested read goes through it. Guard it before calling
     * getTravelApplyInfo, getApproverInfos or the other DataBean getters.
     */
    private DataBean data;
    /**
     * Kept separately from code and never compared with it here. Like code, it defaults to 0 when
     * absent.
     */
    private int busCode;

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

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference itself, so later changes made through the passed DataBean are visible
     * through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    /**
     * Body of the record. It holds one application header, the approver chain, a flat list of
     * every trip, the travellers, and three loosely typed Object fields. Lists are held by
     * reference and may be null when nothing was set.
     */
    @NotProguard
    public static class DataBean {

        /**
         * The single header for the application, as opposed to the per-trip entries in allTripInfo
         * and the per-approver productDetails.
         */
        private TravelApplyInfoBean travelApplyInfo;
        /**
         * Typed Object, so it keeps whatever was assigned, whether a Boolean, Number, String, map
         * or null. Check with instanceof before casting, because a wrong cast throws
         * ClassCastException at the caller. It is a separate field from
         * TravelApplyInfoBean.isExecutive, and nothing keeps the two in agreement.
         */
        private Object isExecutive;
        /**
         * Object-typed like isExecutive; its shape is decided by whoever sets it, so inspect the
         * runtime type before use.
         */
        private Object executiveInfo;
        /**
         * Also Object-typed; even whether it holds one value or a collection is not fixed by this
         * class.
         */
        private Object relationOrders;
        /**
         * A single String even though the name is plural; it is never split or parsed here.
         */
        private String quitNames;
        /**
         * One element per approver record. Each element carries its own level number, the list
         * keeps whatever order it was given, and nothing here sorts or deduplicates by level.
         */
        private List<ApproverInfosBean> approverInfos;
        /**
         * Flat list of trip entries whose element type has the same fields and label logic as
         * ApproverInfosBean.ProductDetails. The two lists are filled independently and are not
         * cross-checked.
         */
        private List<AllTripInfoBean> allTripInfo;
        /**
         * Traveller records for the application. Null if never set, so iterate only after a null
         * check.
         */
        private List<TripUserInfo> tripUserInfo;

        public TravelApplyInfoBean getTravelApplyInfo() {
            return travelApplyInfo;
        }

        public void setTravelApplyInfo(TravelApplyInfoBean travelApplyInfo) {
            this.travelApplyInfo = travelApplyInfo;
        }

        public Object getRelationOrders() {
            return relationOrders;
        }

        public void setRelationOrders(Object relationOrders) {
            this.relationOrders = relationOrders;
        }

        public String getQuitNames() {
            return quitNames;
        }

        public void setQuitNames(String quitNames) {
            this.quitNames = quitNames;
        }

        public Object getIsExecutive() {
            return isExecutive;
        }

        public void setIsExecutive(Object isExecutive) {
            this.isExecutive = isExecutive;
        }

        public Object getExecutiveInfo() {
            return executiveInfo;
        }

        public void setExecutiveInfo(Object executiveInfo) {
            this.executiveInfo = executiveInfo;
        }

        /**
         * Returns the stored list itself, not a copy. Adding, removing or reordering through the
         * result changes this DataBean for every other holder of it.
         */
        public List<AllTripInfoBean> getAllTripInfo() {
            return allTripInfo;
        }

        /**
         * Keeps the caller's list reference. A later change to that list outside this class shows
         * up here too.
         */
        public void setAllTripInfo(List<AllTripInfoBean> allTripInfo) {
            this.allTripInfo = allTripInfo;
        }

        /**
         * Same sharing rule as getAllTripInfo: the live list is returned, and it is null when
         * nothing was set.
         */
        public List<ApproverInfosBean> getApproverInfos() {
            return approverInfos;
        }

        public void setApproverInfos(List<ApproverInfosBean> approverInfos) {
            this.approverInfos = approverInfos;
        }

        /**
         * Returns the live list, or null when unset; an empty list and null are different states
         * here.
         */
        public List<TripUserInfo> getTripUserInfo() {
            return tripUserInfo;
        }

        public void setTripUserInfo(List<TripUserInfo> tripUserInfo) {
            this.tripUserInfo = tripUserInfo;
        }

        /**
         * One step in the approval chain. It holds a level number, id and name strings, a single
         * approval log, and the products that step covers.
         */
        @NotProguard
        public static class ApproverInfosBean {

            /**
             * A single String even though the name is plural. This class never splits it, so any
             * separator format belongs to the producer and the consumer.
             */
            private String approverInfoIDs;
            /**
             * An int that reads as 0 when unset. The level is only stored, and ordering the
             * approver list by it is up to the caller.
             */
            private int approverInfoLevel;
            /**
             * Plural name but one String, kept apart from approverInfoIDs; nothing pairs the ids
             * with the names.
             */
            private String approverInfoNames;
            /**
             * One log bean per approver rather than a list. A second log for the same approver has
             * nowhere to go except by replacing this one.
             */
            private ApprovalLogsBean approvalLogs;
            /**
             * The products or trips this approver step relates to. The list is held by reference
             * and may be null.
             */
            private List<ProductDetails> productDetails;

            /**
             * Returns the live list held by this approver entry, so edits through it are shared.
             */
            public List<ProductDetails> getProductDetails() {
                return productDetails;
            }

            public void setProductDetails(List<ProductDetails> productDetails) {
                this.productDetails = productDetails;
            }

            public String getApproverInfoIDs() {
                return approverInfoIDs;
            }

            public void setApproverInfoIDs(String approverInfoIDs) {
                this.approverInfoIDs = approverInfoIDs;
            }

            public int getApproverInfoLevel() {
                return approverInfoLevel;
            }

            public void setApproverInfoLevel(int approverInfoLevel) {
                this.approverInfoLevel = approverInfoLevel;
            }

            public String getApproverInfoNames() {
                return approverInfoNames;
            }

            public void setApproverInfoNames(String approverInfoNames) {
                this.approverInfoNames = approverInfoNames;
            }


            public ApprovalLogsBean getApprovalLogs() {
                return approvalLogs;
            }

            public void setApprovalLogs(ApprovalLogsBean approvalLogs) {
                this.approvalLogs = approvalLogs;
            }

            /**
             * One product line under an approver. It has the same fields, and the same
             * voyage-label mapping, as AllTripInfoBean. Keeping the two in step means editing both
             * classes, because neither shares code with the other.
             */
            @NotProguard
            public static class ProductDetails {

                /**
                 * Plain String identifiers; nothing here checks their format or uniqueness.
                 */
                private String keyID;
                private String orderID;
                private String fromStation;
                private String fromStationCode;
                private String arriveStation;
                private String arriveStationCode;
                /**
                 * Departure window kept as raw text. No parsing or format check happens, so
                 * sorting by it is a string comparison and only orders correctly if every value
                 * uses one fixed-width format.
                 */
                private String setOutBeginTime;
                private String setOutEndTime;
                /**
                 * Free text stored unchanged; the class neither builds nor reads its contents.
                 */
                private String createOrderDetaile;
                private String applyCreateOrderDetaile;
                /**
                 * The same field name also appears in ApprovalLogsBean, AllTripInfoBean and
                 * TripUserInfo. A caller can join records on it, but nothing here enforces that
                 * the values match.
                 */
                private String tmcapplyTbID;
                /**
                 * tripState and tripStateName are stored independently. Unlike voyageTypeName, the
                 * name is never derived from the number, so a setter call on one leaves the other
                 * unchanged.
                 */
                private int tripState;
                private String tripStateName;
                private String reason;
                private String standardReason;
                /**
                 * Drives getVoyageTypeName. Only 1 to 4 map to a label, and 0, the value when
                 * unset, does not.
                 */
                private int voyageTypeID;
                private String tripNo;
                private String cabin;
                private String startAirport;
                private String toAirport;
                /**
                 * Kept as text rather than a number. Convert it before doing arithmetic; a
                 * non-numeric value will fail only at that conversion.
                 */
                private String discountRate;
                /**
                 * BigDecimal keeps exact decimal amounts and is null when unset. Compare with
                 * compareTo, because BigDecimal.equals also compares scale, so 2.0 and 2.00 are
                 * not equal under equals.
                 */
                private BigDecimal orderAmount;
                /**
                 * An int, so 0 when unset. No check prevents a negative count.
                 */
                private int roomCount;
                /**
                 * Stored apart from tripTypeDesc; no mapping between the number and the
                 * description exists here.
                 */
                private int tripType;
                /**
                 * Raw time text like the other time fields; no parsing happens in this class.
                 */
                private String starTime;
                /**
                 * Check-in and check-out are separate strings. nightCount is stored on its own,
                 * not computed from them, so the three can disagree.
                 */
                private String inHotelTime;
                private String outHotelTime;
                private String hotelName;
                private String roomType;
                private String breakfastName;
                /**
                 * Defaults to 0. It is independent of the hotel times above.
                 */
                private int nightCount;
                private String cityName;
                /**
                 * Exact decimal like orderAmount and null when unset. It is stored separately and
                 * never checked against orderAmount.
                 */
                private BigDecimal salePrice;
                private String address;
                private String tripTypeDesc;
                private String tripNameSign;
                /**
                 * Acts as a cache that the getter overwrites on every read when voyageTypeID is 1
                 * to 4. A value stored by the setter therefore survives only for other ids.
                 */
                private String voyageTypeName;

                // Known voyage type ids (1-4) overwrite the stored name; other ids keep it
                public String getVoyageTypeName() {
                    // For example, with voyageTypeID 3 and "x" previously set, the getter writes
                    // 连程 into the field and returns it, so "x" is lost. With voyageTypeID 0, the
                    // default, no branch matches. The result is then whatever the setter stored,
                    // or null if it was never called.
                    if (voyageTypeID == 1) {
                        voyageTypeName = "单程";
                    } else if (voyageTypeID == 2) {
                        voyageTypeName = "中转";
                    } else if (voyageTypeID == 3) {
                        voyageTypeName = "连程";
                    } else if (voyageTypeID == 4) {
                        voyageTypeName = "往返";
                    }
                    // Returns the field rather than a local. The label written above stays stored
                    // after the call, and later reads see it even if no further setter runs.
                    return voyageTypeName;
                }

                /**
                 * Only meaningful while voyageTypeID is outside 1 to 4; otherwise the next
                 * getVoyageTypeName call replaces the value.
                 */
                public void setVoyageTypeName(String voyageTypeName) {
                    this.voyageTypeName = voyageTypeName;
                }

                public String getTripNameSign() {
                    return tripNameSign;
                }

                public void setTripNameSign(String tripNameSign) {
                    this.tripNameSign = tripNameSign;
                }

                public String getKeyID() {
                    return keyID;
                }

                public void setKeyID(String keyID) {
                    this.keyID = keyID;
                }

                public int getTripType() {
                    return tripType;
                }

                public void setTripType(int tripType) {
                    this.tripType = tripType;
                }

                public String getTripTypeDesc() {
                    return tripTypeDesc;
                }

                public void setTripTypeDesc(String tripTypeDesc) {
                    this.tripTypeDesc = tripTypeDesc;
                }


                /**
                 * Returns the raw text unchanged; the begin and end times are not checked against
                 * each other.
                 */
                public String getSetOutBeginTime() {
                    return setOutBeginTime;
                }

                public void setSetOutBeginTime(String setOutBeginTime) {
                    this.setOutBeginTime = setOutBeginTime;
                }

                public String getSetOutEndTime() {
                    return setOutEndTime;
                }

                public void setSetOutEndTime(String setOutEndTime) {
                    this.setOutEndTime = setOutEndTime;
                }

                public String getFromStation() {
                    return fromStation;
                }

                public void setFromStation(String fromStation) {
                    this.fromStation = fromStation;
                }

                public String getFromStationCode() {
                    return fromStationCode;
                }

                public void setFromStationCode(String fromStationCode) {
                    this.fromStationCode = fromStationCode;
                }

                public String getArriveStation() {
                    return arriveStation;
                }

                public void setArriveStation(String arriveStation) {
                    this.arriveStation = arriveStation;
                }

                public String getArriveStationCode() {
                    return arriveStationCode;
                }

                public void setArriveStationCode(String arriveStationCode) {
                    this.arriveStationCode = arriveStationCode;
                }

                public String getApplyCreateOrderDetaile() {
                    return applyCreateOrderDetaile;
                }

                public void setApplyCreateOrderDetaile(String applyCreateOrderDetaile) {
                    this.applyCreateOrderDetaile = applyCreateOrderDetaile;
                }

                public String getCreateOrderDetaile() {
                    return createOrderDetaile;
                }

                public void setCreateOrderDetaile(String createOrderDetaile) {
                    this.createOrderDetaile = createOrderDetaile;
                }

                public String getOrderID() {
                    return orderID;
                }

                public void setOrderID(String orderID) {
                    this.orderID = orderID;
                }

                /**
                 * Returns the stored number only; the matching text comes from getTripStateName,
                 * which does no lookup.
                 */
                public int getTripState() {
                    return tripState;
                }

                public void setTripState(int tripState) {
                    this.tripState = tripState;
                }

                public String getTripStateName() {
                    return tripStateName;
                }

                public void setTripStateName(String tripStateName) {
                    this.tripStateName = tripStateName;
                }

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public String getStandardReason() {
                    return standardReason;
                }

                public void setStandardReason(String standardReason) {
                    this.standardReason = standardReason;
                }

                public String getTmcapplyTbID() {
                    return tmcapplyTbID;
                }

                public void setTmcapplyTbID(String tmcapplyTbID) {
                    this.tmcapplyTbID = tmcapplyTbID;
                }

                public String getStarTime() {
                    return starTime;
                }

                public void setStarTime(String starTime) {
                    this.starTime = starTime;
                }

                public String getInHotelTime() {
                    return inHotelTime;
                }

                public void setInHotelTime(String inHotelTime) {
                    this.inHotelTime = inHotelTime;
                }

                public String getOutHotelTime() {
                    return outHotelTime;
                }

                public void setOutHotelTime(String outHotelTime) {
                    this.outHotelTime = outHotelTime;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public String getTripNo() {
                    return tripNo;
                }

                public void setTripNo(String tripNo) {
                    this.tripNo = tripNo;
                }

                public String getCabin() {
                    return cabin;
                }

                public void setCabin(String cabin) {
                    this.cabin = cabin;
                }

                public String getStartAirport() {
                    return startAirport;
                }

                public void setStartAirport(String startAirport) {
                    this.startAirport = startAirport;
                }

                public String getToAirport() {
                    return toAirport;
                }

                public void setToAirport(String toAirport) {
                    this.toAirport = toAirport;
                }

                public String getDiscountRate() {
                    return discountRate;
                }

                public void setDiscountRate(String discountRate) {
                    this.discountRate = discountRate;
                }

                /**
                 * May return null when no amount was set, so unboxing or arithmetic needs a null
                 * check first.
                 */
                public BigDecimal getOrderAmount() {
                    return orderAmount;
                }

                public void setOrderAmount(BigDecimal orderAmount) {
                    this.orderAmount = orderAmount;
                }

                public String getHotelName() {
                    return hotelName;
                }

                public void setHotelName(String hotelName) {
                    this.hotelName = hotelName;
                }

                public String getRoomType() {
                    return roomType;
                }

                public void setRoomType(String roomType) {
                    this.roomType = roomType;
                }

                public String getBreakfastName() {
                    return breakfastName;
                }

                public void setBreakfastName(String breakfastName) {
                    this.breakfastName = breakfastName;
                }

                public int getNightCount() {
                    return nightCount;
                }

                public void setNightCount(int nightCount) {
                    this.nightCount = nightCount;
                }

                public int getRoomCount() {
                    return roomCount;
                }

                public void setRoomCount(int roomCount) {
                    this.roomCount = roomCount;
                }

                /**
                 * May be null, like getOrderAmount, and is not derived from any other field.
                 */
                public BigDecimal getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(BigDecimal salePrice) {
                    this.salePrice = salePrice;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                /**
                 * Returns the raw id. The display label comes from getVoyageTypeName, which
                 * recomputes it from this value on every call.
                 */
                public int getVoyageTypeID() {
                    return voyageTypeID;
                }

                /**
                 * Changing the id takes effect at the next getVoyageTypeName call, because the
                 * label is recomputed on every read rather than when this setter runs.
                 */
                public void setVoyageTypeID(int voyageTypeID) {
                    this.voyageTypeID = voyageTypeID;
                }
            }
            /**
             * One approval log for an approver step. It holds who audited, when, the numeric
             * status and remarks; the display label is derived from status when read.
             */
            @NotProguard
            public static class ApprovalLogsBean {

                /**
                 * Identifier strings stored unchanged; none are validated or cross-referenced
                 * here.
                 */
                private String keyID;
                private String approvalUnitInfoID;
                private String companyID;
                private String auditName;
                /**
                 * Audit and add times are raw strings with no parsing or ordering check.
                 */
                private String auditTime;
                private String auditPersonId;
                /**
                 * Source of getStatusName. It defaults to 0, which already maps to a label, so a
                 * fresh log reads as pending approval before any data is set.
                 */
                private int status;
                private String remarks;
                private String addTime;
                private String addUser;
                /**
                 * An int defaulting to 0. It is stored only and plays no part in the label logic.
                 */
                private int approvalProcessNum;
                /**
                 * Both type fields are plain ints with no mapping to names in this class.
                 */
                private int businessType;
                private int approvalType;
                /**
                 * Same field name as in the product, trip and traveller beans, usable as a join
                 * value; nothing enforces matching values.
                 */
                private String tmcapplyTbID;
                private String visualDetaile;
                /**
                 * The only field here whose name starts with an uppercase letter. The getter and
                 * setter still follow the usual getStatusName and setStatusName naming. It acts as
                 * a cache the getter overwrites.
                 */
                private String StatusName;

                public String getVisualDetaile() {
                    return visualDetaile;
                }

                public void setVisualDetaile(String visualDetaile) {
                    this.visualDetaile = visualDetaile;
                }


                // Known status codes (0-4) overwrite the stored name; other codes keep it
                public String getStatusName() {
                    // Reads status through getStatus() rather than the field, so a subclass
                    // overriding getStatus changes the label. For example, status 2 yields 已通过,
                    // and a never-set status of 0 yields 待审批. Status 7 matches no branch and
                    // returns whatever setStatusName stored, or null.
                    if (getStatus() == 0) {
                        StatusName = "待审批";
                    } else if (getStatus() == 1) {
                        StatusName = "已撤销";
                    } else if (getStatus() == 2) {
                        StatusName = "已通过";
                    } else if (getStatus() == 3) {
                        StatusName = "已驳回";
                    } else if (getStatus() == 4) {
                        StatusName = "已关闭";
                    }
                    // Returns the field after the write above, so the derived label remains stored
                    // and replaces any name given earlier through the setter.
                    return StatusName;
                }

                /**
                 * With status left at its default of 0, a name set here is replaced by the pending
                 * label on the first getStatusName call. It only survives while status is outside
                 * 0 to 4.
                 */
                public void setStatusName(String statusName) {
                    StatusName = statusName;
                }

                public String getKeyID() {
                    return keyID;
                }

                public void setKeyID(String keyID) {
                    this.keyID = keyID;
                }

                public String getApprovalUnitInfoID() {
                    return approvalUnitInfoID;
                }

                public void setApprovalUnitInfoID(String approvalUnitInfoID) {
                    this.approvalUnitInfoID = approvalUnitInfoID;
                }

                public String getCompanyID() {
                    return companyID;
                }

                public void setCompanyID(String companyID) {
                    this.companyID = companyID;
                }

                public String getAuditName() {
                    return auditName;
                }

                public void setAuditName(String auditName) {
                    this.auditName = auditName;
                }

                public String getAuditTime() {
                    return auditTime;
                }

                public void setAuditTime(String auditTime) {
                    this.auditTime = auditTime;
                }

                public String getAuditPersonId() {
                    return auditPersonId;
                }

                public void setAuditPersonId(String auditPersonId) {
                    this.auditPersonId = auditPersonId;
                }

                /**
                 * getStatusName calls this method, so it is the one hook that decides which label
                 * is produced.
                 */
                public int getStatus() {
                    return status;
                }

                /**
                 * Takes effect on the next getStatusName call; nothing is recomputed at assignment
                 * time.
                 */
                public void setStatus(int status) {
                    this.status = status;
                }

                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public String getAddUser() {
                    return addUser;
                }

                public void setAddUser(String addUser) {
                    this.addUser = addUser;
                }

                public int getApprovalProcessNum() {
                    return approvalProcessNum;
                }

                public void setApprovalProcessNum(int approvalProcessNum) {
                    this.approvalProcessNum = approvalProcessNum;
                }

                public int getBusinessType() {
                    return businessType;
                }

                public void setBusinessType(int businessType) {
                    this.businessType = businessType;
                }

                public int getApprovalType() {
                    return approvalType;
                }

                public void setApprovalType(int approvalType) {
                    this.approvalType = approvalType;
                }

                public String getTmcapplyTbID() {
                    return tmcapplyTbID;
                }

                public void setTmcapplyTbID(String tmcapplyTbID) {
                    this.tmcapplyTbID = tmcapplyTbID;
                }
            }
        }

        /**
         * Flat trip entry listed directly under DataBean. Its fields and voyage-label logic are
         * the same as ApproverInfosBean.ProductDetails, but the code is copied rather than shared.
         */
        @NotProguard
        public static class AllTripInfoBean {

            private String keyID;
            private String orderID;
            private String fromStation;
            private String fromStationCode;
            private String arriveStation;
            private String arriveStationCode;
            /**
             * Raw departure-window text; ordering or comparing these values is left to the caller
             * and works as a string comparison only.
             */
            private String setOutBeginTime;
            private String setOutEndTime;
            private String createOrderDetaile;
            private String applyCreateOrderDetaile;
            private String tmcapplyTbID;
            /**
             * Numeric state and tripStateName are set independently; no label is derived from
             * tripState.
             */
            private int tripState;
            private String tripStateName;
            private String reason;
            private String standardReason;
            /**
             * Only 1 to 4 produce a label in getVoyageTypeName; the default 0 leaves the stored
             * name as it is.
             */
            private int voyageTypeID;
            private String tripNo;
            private String cabin;
            private String startAirport;
            private String toAirport;
            /**
             * Text, not a number; convert it before computing with it.
             */
            private String discountRate;
            /**
             * Exact decimal, null when unset. Use compareTo for comparisons, because equals is
             * scale-sensitive.
             */
            private BigDecimal orderAmount;
            private int roomCount;
            private int tripType;
            private String starTime;
            /**
             * Check-in and check-out text and nightCount are stored separately; nightCount is not
             * computed from the two times.
             */
            private String inHotelTime;
            private String outHotelTime;
            private String hotelName;
            private String roomType;
            private String breakfastName;
            private int nightCount;
            private String cityName;
            /**
             * Exact decimal, independent of orderAmount; null when unset.
             */
            private BigDecimal salePrice;
            private String address;
            private String tripTypeDesc;
            private String tripNameSign;
            /**
             * Overwritten by the getter whenever voyageTypeID is 1 to 4, so it keeps a set value
             * only for other ids.
             */
            private String voyageTypeName;



            // Known voyage type ids (1-4) overwrite the stored name; other ids keep it
            public String getVoyageTypeName() {
                // Same mapping as ProductDetails. For example, voyageTypeID 4 stores and returns
                // 往返, and voyageTypeID 1 stores and returns 单程. An id of 5 returns the previously
                // stored name unchanged, or null if none was set.
                if (voyageTypeID == 1) {
                    voyageTypeName = "单程";
                } else if (voyageTypeID == 2) {
                    voyageTypeName = "中转";
                } else if (voyageTypeID == 3) {
                    voyageTypeName = "连程";
                } else if (voyageTypeID == 4) {
                    voyageTypeName = "往返";
                }
                // Returns the field, so the label just written persists for later reads.
                return voyageTypeName;
            }

            /**
             * Only effective for ids outside 1 to 4; a known id replaces this value on the next
             * read.
             */
            public void setVoyageTypeName(String voyageTypeName) {
                this.voyageTypeName = voyageTypeName;
            }

            public int getVoyageTypeID() {
                return voyageTypeID;
            }

            /**
             * The new id is reflected at the next getVoyageTypeName call, because the label is
             * recomputed on every read.
             */
            public void setVoyageTypeID(int voyageTypeID) {
                this.voyageTypeID = voyageTypeID;
            }

            public String getTripNo() {
                return tripNo;
            }

            public void setTripNo(String tripNo) {
                this.tripNo = tripNo;
            }

            public String getCabin() {
                return cabin;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            public String getStartAirport() {
                return startAirport;
            }

            public void setStartAirport(String startAirport) {
                this.startAirport = startAirport;
            }

            public String getToAirport() {
                return toAirport;
            }

            public void setToAirport(String toAirport) {
                this.toAirport = toAirport;
            }

            public String getDiscountRate() {
                return discountRate;
            }

            public void setDiscountRate(String discountRate) {
                this.discountRate = discountRate;
            }

            /**
             * Null when unset; check for null before arithmetic or unboxing.
             */
            public BigDecimal getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(BigDecimal orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getHotelName() {
                return hotelName;
            }

            public void setHotelName(String hotelName) {
                this.hotelName = hotelName;
            }

            public String getRoomType() {
                return roomType;
            }

            public void setRoomType(String roomType) {
                this.roomType = roomType;
            }

            public String getBreakfastName() {
                return breakfastName;
            }

            public void setBreakfastName(String breakfastName) {
                this.breakfastName = breakfastName;
            }

            public int getNightCount() {
                return nightCount;
            }

            public void setNightCount(int nightCount) {
                this.nightCount = nightCount;
            }

            public BigDecimal getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(BigDecimal salePrice) {
                this.salePrice = salePrice;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSetOutEndTime() {
                return setOutEndTime;
            }

            public void setSetOutEndTime(String setOutEndTime) {
                this.setOutEndTime = setOutEndTime;
            }

            public String getTripNameSign() {
                return tripNameSign;
            }

            public void setTripNameSign(String tripNameSign) {
                this.tripNameSign = tripNameSign;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public int getTripType() {
                return tripType;
            }

            public void setTripType(int tripType) {
                this.tripType = tripType;
            }

            public String getTripTypeDesc() {
                return tripTypeDesc;
            }

            public void setTripTypeDesc(String tripTypeDesc) {
                this.tripTypeDesc = tripTypeDesc;
            }


            public String getSetOutBeginTime() {
                return setOutBeginTime;
            }

            public void setSetOutBeginTime(String setOutBeginTime) {
                this.setOutBeginTime = setOutBeginTime;
            }

            public String getFromStation() {
                return fromStation;
            }

            public void setFromStation(String fromStation) {
                this.fromStation = fromStation;
            }

            public String getFromStationCode() {
                return fromStationCode;
            }

            public void setFromStationCode(String fromStationCode) {
                this.fromStationCode = fromStationCode;
            }

            public String getArriveStation() {
                return arriveStation;
            }

            public void setArriveStation(String arriveStation) {
                this.arriveStation = arriveStation;
            }

            public String getArriveStationCode() {
                return arriveStationCode;
            }

            public void setArriveStationCode(String arriveStationCode) {
                this.arriveStationCode = arriveStationCode;
            }

            public String getApplyCreateOrderDetaile() {
                return applyCreateOrderDetaile;
            }

            public void setApplyCreateOrderDetaile(String applyCreateOrderDetaile) {
                this.applyCreateOrderDetaile = applyCreateOrderDetaile;
            }

            public String getCreateOrderDetaile() {
                return createOrderDetaile;
            }

            public void setCreateOrderDetaile(String createOrderDetaile) {
                this.createOrderDetaile = createOrderDetaile;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public int getTripState() {
                return tripState;
            }

            public void setTripState(int tripState) {
                this.tripState = tripState;
            }

            public String getTripStateName() {
                return tripStateName;
            }

            public void setTripStateName(String tripStateName) {
                this.tripStateName = tripStateName;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getStandardReason() {
                return standardReason;
            }

            public void setStandardReason(String standardReason) {
                this.standardReason = standardReason;
            }

            public String getTmcapplyTbID() {
                return tmcapplyTbID;
            }

            public void setTmcapplyTbID(String tmcapplyTbID) {
                this.tmcapplyTbID = tmcapplyTbID;
            }

            public String getStarTime() {
                return starTime;
            }

            public void setStarTime(String starTime) {
                this.starTime = starTime;
            }

            public String getInHotelTime() {
                return inHotelTime;
            }

            public void setInHotelTime(String inHotelTime) {
                this.inHotelTime = inHotelTime;
            }

            public String getOutHotelTime() {
                return outHotelTime;
            }

            public void setOutHotelTime(String outHotelTime) {
                this.outHotelTime = outHotelTime;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
            public int getRoomCount() {
                return roomCount;
            }

            public void setRoomCount(int roomCount) {
                this.roomCount = roomCount;
            }
        }

        /**
         * Header of the travel application. It holds applicant, department, company, cost-centre
         * and trip summary strings, plus int status, approval and flag fields. Every member here
         * is a plain stored value with no derivation.
         */
        @NotProguard
        public static class TravelApplyInfoBean {

            /**
             * Kept as a String, unlike the BigDecimal amounts in the trip beans. new
             * BigDecimal(amount) throws NumberFormatException for non-numeric text and
             * NullPointerException for null, so guard before converting.
             */
            private String amount;
            private String standardReason;
            /**
             * An int defaulting to 0 and never mapped to a name here.
             */
            private int approveType;
            /**
             * Cost-centre ids and names are stored separately, and nothing keeps an id consistent
             * with its name.
             */
            private String costCenterId;
            private String costCenterName;
            /**
             * A single String despite the name. The getter and setter keep the same mixed-case
             * spelling, so renaming means changing all three together.
             */
            private String tripPeoPleInfo;
            private String tripRemark;
            private String startPoint;
            private String keyID;
            private String applyPersonName;
            private String applyPersonID;
            private String applyDeptID;
            private String applyDeptName;
            private String applyCompanyID;
            private String applyCompanyName;
            /**
             * Both approval counters are ints that read as 0 when unset; no relation between them
             * is checked.
             */
            private int approvalNumber;
            private int approvalLevel;
            private String approvalUnitInfoId;
            /**
             * Traveller names and ids as single strings; nothing here splits them or pairs them
             * with the tripUserInfo list.
             */
            private String tripPeople;
            private String tripPeopleID;
            /**
             * Trip begin time as raw text; tripEndTime, declared further down, is not checked
             * against it.
             */
            private String tripBeginTime;
            private String tripArrive;
            private String tripReason;
            /**
             * Status and statusDesc are stored independently. Unlike ApprovalLogsBean, no label is
             * derived from the number, so setting status alone leaves statusDesc unchanged.
             */
            private int status;
            private String statusDesc;
            private String travelApply;
            /**
             * Source id and name are set separately with no mapping between them.
             */
            private int applySourceID;
            private String applySourceName;
            private String outApplyID;
            private String yxDetails;
            private String addTime;
            /**
             * Object-typed and separate from DataBean.isExecutive. Check the runtime type before
             * casting, and do not assume the two fields agree.
             */
            private Object isExecutive;
            /**
             * An int rather than a boolean. This class does not define which values mean yes or
             * no.
             */
            private int isEnterprisePayment;
            /**
             * An int flag that is only stored; nothing in this class filters out or hides records
             * based on it.
             */
            private int isDelete;
            /**
             * Raw text like tripBeginTime; no ordering between the two is checked.
             */
            private String tripEndTime;
            private String costCenterDepId;
            private String costCenterDepName;

            /**
             * The cost-centre department id and name are a separate pair from the cost-centre id
             * and name, and they are not kept in sync with them.
             */
            public String getCostCenterDepId() {
                return costCenterDepId;
            }

            public void setCostCenterDepId(String costCenterDepId) {
                this.costCenterDepId = costCenterDepId;
            }

            public String getCostCenterDepName() {
                return costCenterDepName;
            }

            public void setCostCenterDepName(String costCenterDepName) {
                this.costCenterDepName = costCenterDepName;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getStandardReason() {
                return standardReason;
            }

            public void setStandardReason(String standardReason) {
                this.standardReason = standardReason;
            }

            public int getApproveType() {
                return approveType;
            }

            public void setApproveType(int approveType) {
                this.approveType = approveType;
            }

            public String getCostCenterId() {
                return costCenterId;
            }

            public void setCostCenterId(String costCenterId) {
                this.costCenterId = costCenterId;
            }

            public String getCostCenterName() {
                return costCenterName;
            }

            public void setCostCenterName(String costCenterName) {
                this.costCenterName = costCenterName;
            }

            public String getTripPeoPleInfo() {
                return tripPeoPleInfo;
            }

            public void setTripPeoPleInfo(String tripPeoPleInfo) {
                this.tripPeoPleInfo = tripPeoPleInfo;
            }

            public String getTripRemark() {
                return tripRemark;
            }

            public void setTripRemark(String tripRemark) {
                this.tripRemark = tripRemark;
            }

            public String getStartPoint() {
                return startPoint;
            }

            public void setStartPoint(String startPoint) {
                this.startPoint = startPoint;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getApplyPersonName() {
                return applyPersonName;
            }

            public void setApplyPersonName(String applyPersonName) {
                this.applyPersonName = applyPersonName;
            }

            public String getApplyPersonID() {
                return applyPersonID;
            }

            public void setApplyPersonID(String applyPersonID) {
                this.applyPersonID = applyPersonID;
            }

            public String getApplyDeptID() {
                return applyDeptID;
            }

            public void setApplyDeptID(String applyDeptID) {
                this.applyDeptID = applyDeptID;
            }

            public String getApplyDeptName() {
                return applyDeptName;
            }

            public void setApplyDeptName(String applyDeptName) {
                this.applyDeptName = applyDeptName;
            }

            public String getApplyCompanyID() {
                return applyCompanyID;
            }

            public void setApplyCompanyID(String applyCompanyID) {
                this.applyCompanyID = applyCompanyID;
            }

            public String getApplyCompanyName() {
                return applyCompanyName;
            }

            public void setApplyCompanyName(String applyCompanyName) {
                this.applyCompanyName = applyCompanyName;
            }

            public int getApprovalNumber() {
                return approvalNumber;
            }

            public void setApprovalNumber(int approvalNumber) {
                this.approvalNumber = approvalNumber;
            }

            public int getApprovalLevel() {
                return approvalLevel;
            }

            public void setApprovalLevel(int approvalLevel) {
                this.approvalLevel = approvalLevel;
            }

            public String getApprovalUnitInfoId() {
                return approvalUnitInfoId;
            }

            public void setApprovalUnitInfoId(String approvalUnitInfoId) {
                this.approvalUnitInfoId = approvalUnitInfoId;
            }

            public String getTripPeople() {
                return tripPeople;
            }

            public void setTripPeople(String tripPeople) {
                this.tripPeople = tripPeople;
            }

            public String getTripPeopleID() {
                return tripPeopleID;
            }

            public void setTripPeopleID(String tripPeopleID) {
                this.tripPeopleID = tripPeopleID;
            }

            public String getTripBeginTime() {
                return tripBeginTime;
            }

            public void setTripBeginTime(String tripBeginTime) {
                this.tripBeginTime = tripBeginTime;
            }


            public String getTripEndTime() {
                return tripEndTime;
            }

            public void setTripEndTime(String tripEndTime) {
                this.tripEndTime = tripEndTime;
            }


            public String getTripArrive() {
                return tripArrive;
            }

            public void setTripArrive(String tripArrive) {
                this.tripArrive = tripArrive;
            }

            public String getTripReason() {
                return tripReason;
            }

            public void setTripReason(String tripReason) {
                this.tripReason = tripReason;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public String getTravelApply() {
                return travelApply;
            }

            public void setTravelApply(String travelApply) {
                this.travelApply = travelApply;
            }

            public int getApplySourceID() {
                return applySourceID;
            }

            public void setApplySourceID(int applySourceID) {
                this.applySourceID = applySourceID;
            }

            public String getApplySourceName() {
                return applySourceName;
            }

            public void setApplySourceName(String applySourceName) {
                this.applySourceName = applySourceName;
            }

            public String getOutApplyID() {
                return outApplyID;
            }

            public void setOutApplyID(String outApplyID) {
                this.outApplyID = outApplyID;
            }

            public String getYxDetails() {
                return yxDetails;
            }

            public void setYxDetails(String yxDetails) {
                this.yxDetails = yxDetails;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public Object getIsExecutive() {
                return isExecutive;
            }

            public void setIsExecutive(Object isExecutive) {
                this.isExecutive = isExecutive;
            }

            public int getIsEnterprisePayment() {
                return isEnterprisePayment;
            }

            public void setIsEnterprisePayment(int isEnterprisePayment) {
                this.isEnterprisePayment = isEnterprisePayment;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            /**
             * A small traveller record with an id, a name and an int type. The type reads as 0
             * when unset and is never mapped to a name.
             */
            @NotProguard
            public static class TripPeopleInfo {
                private String tripPeopleID;
                private String tripPeopleName;
                /**
                 * Defaults to 0; its values are not interpreted in this class.
                 */
                private int tripPeopleType;

                public String getTripPeopleID() {
                    return tripPeopleID;
                }

                public void setTripPeopleID(String tripPeopleID) {
                    this.tripPeopleID = tripPeopleID;
                }

                public String getTripPeopleName() {
                    return tripPeopleName;
                }

                public void setTripPeopleName(String tripPeopleName) {
                    this.tripPeopleName = tripPeopleName;
                }

                public int getTripPeopleType() {
                    return tripPeopleType;
                }

                public void setTripPeopleType(int tripPeopleType) {
                    this.tripPeopleType = tripPeopleType;
                }
            }
        }

        /**
         * One traveller on the application, with contact and identity document fields kept as
         * strings. Nothing validates or masks them; callers handle any formatting or display
         * rules.
         */
        @NotProguard
        public static class TripUserInfo {

            private String keyID;
            private String userName;
            /**
             * Stored as a String, not an enum or int, so any value passes through unchecked.
             */
            private String sex;
            private String phoneNumber;
            /**
             * A String here, whereas the type fields elsewhere in this file are ints. Compare it
             * as text.
             */
            private String userType;
            /**
             * Card type and number are separate strings with no check that the number fits the
             * type.
             */
            private String cardType;
            private String cardNo;
            /**
             * Raw date text; it is not parsed or range-checked here.
             */
            private String birthDate;
            private String addTime;
            private String userID;
            /**
             * Same field name as in the trip and log beans, so travellers can be matched to an
             * application by it; nothing here enforces the match.
             */
            private String tmcapplyTbID;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getBirthDate() {
                return birthDate;
            }

            public void setBirthDate(String birthDate) {
                this.birthDate = birthDate;
            }

            public String getCardNo() {
                return cardNo;
            }

            /**
             * Stores the value exactly as given; no trimming or masking happens on the way in or
             * out.
             */
            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getTmcapplyTbID() {
                return tmcapplyTbID;
            }

            public void setTmcapplyTbID(String tmcapplyTbID) {
                this.tmcapplyTbID = tmcapplyTbID;
            }

            public String getUserID() {
                return userID;
            }

            public void setUserID(String userID) {
                this.userID = userID;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

        }
    }
}
