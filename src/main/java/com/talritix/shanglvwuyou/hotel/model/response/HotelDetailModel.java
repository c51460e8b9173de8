/*
 * Holds a hotel-detail response as a tree of static nested beans. At the top are a status code and
 * message next to a data node, which splits into hotel picture groups and a list of room types,
 * each with room info and rate plans. Callers or a deserializer fill the tree through setters, and
 * nothing here builds nested beans on its own. Outside plain accessors, three methods derive
 * values: a room price that falls back between two fields, the first entry of a pipe-separated
 * image string, and a refund time that is never handed back as stored when empty. Java
 * serialization of the tree works only if every runtime value it holds is itself Serializable,
 * including list implementations and Object-typed fields.
 */
package com.talritix.shanglvwuyou.hotel.model.response;

import android.text.TextUtils;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.StrUtil;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java derives one from each
 * class's structure. Adding, removing or retyping a member changes that value, and forms written
 * before the change then fail to load.
 */
@NotProguard
public class HotelDetailModel implements Serializable{

    /**
     * A plain int with no sentinel: an unset code reads as 0, so this field alone cannot tell a
     * missing value from an explicit 0.
     */
    private int code;
    /**
     * Stored and returned unchanged; it may be null, and nothing here supplies a default text.
     */
    private String message;
    /**
     * May be null, and nothing in this class creates it. Every path into the nested beans
     * therefore starts with a null check on getData().
     */
    private DataBean data;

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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because this class is static, it holds no reference to an enclosing HotelDetailModel. It can
     * be created, passed around and serialized without one, and it links to the outer object only
     * through setData.
     */
    @NotProguard
    public static class DataBean implements Serializable {

        /**
         * May be null independently of roomType; a response can carry rooms without hotel picture
         * data, or the reverse.
         */
        private HotelInfoBean hotelInfo;
        /**
         * The getter and setter pass the same list reference through without copying, sorting or
         * filtering. A change made through the returned list is seen by every holder of this
         * DataBean, and the order is whatever the setter received.
         */
        private List<RoomTypeBean> roomType;

        public HotelInfoBean getHotelInfo() {
            return hotelInfo;
        }

        public void setHotelInfo(HotelInfoBean hotelInfo) {
            this.hotelInfo = hotelInfo;
        }

        public List<RoomTypeBean> getRoomType() {
            return roomType;
        }

        public void setRoomType(List<RoomTypeBean> roomType) {
            this.roomType = roomType;
        }

        /**
         * totalImageNumber is stored apart from the picture lists, and no code here derives it
         * from them. It can differ from the sum of the group counts or the list sizes, so code
         * that needs the real number has to count the lists.
         */
        @NotProguard
        public static class HotelInfoBean  implements Serializable {

            /**
             * Reaching any single image takes non-null checks at four levels: data, hotelInfo,
             * pic, then the chosen group list (and each AppearanceBean's image list below that).
             */
            private PicBean pic;
            private int totalImageNumber;

            public PicBean getPic() {
                return pic;
            }

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public int getTotalImageNumber() {
                return totalImageNumber;
            }

            public void setTotalImageNumber(int totalImageNumber) {
                this.totalImageNumber = totalImageNumber;
            }

            /**
             * Twelve picture groups, all of the same element type, so code that handles one group
             * handles any of them. Each list may be null, empty or filled on its own. The getters
             * below follow a different order from the fields, which has no effect on behaviour,
             * since access is by name.
             */
            @NotProguard
            public static class PicBean implements Serializable {
                /**
                 * Every group field has a getter and setter that pass the list reference through
                 * unchanged, so the bean and its callers share one list object.
                 */
                private List<AppearanceBean> hall;
                private List<AppearanceBean> guestrooms;
                private List<AppearanceBean> bathroom;
                private List<AppearanceBean> environment;
                private List<AppearanceBean> appearance;
                private List<AppearanceBean> restaurant;
                private List<AppearanceBean> entertainment;
                private List<AppearanceBean> publicareas;
                private List<AppearanceBean> kezhan;
                private List<AppearanceBean> meeting;
                private List<AppearanceBean> leisure;
                private List<AppearanceBean> other;

                public List<AppearanceBean> getHall() {
                    return hall;
                }

                public void setHall(List<AppearanceBean> hall) {
                    this.hall = hall;
                }

                public List<AppearanceBean> getGuestrooms() {
                    return guestrooms;
                }

                public void setGuestrooms(List<AppearanceBean> guestrooms) {
                    this.guestrooms = guestrooms;
                }

                public List<AppearanceBean> getBathroom() {
                    return bathroom;
                }

                public void setBathroom(List<AppearanceBean> bathroom) {
                    this.bathroom = bathroom;
                }

                public List<AppearanceBean> getEnvironment() {
                    return environment;
                }

                public void setEnvironment(List<AppearanceBean> environment) {
                    this.environment = environment;
                }

                public List<AppearanceBean> getRestaurant() {
                    return restaurant;
                }

                public void setRestaurant(List<AppearanceBean> restaurant) {
                    this.restaurant = restaurant;
                }

                public List<AppearanceBean> getEntertainment() {
                    return entertainment;
                }

                public void setEntertainment(List<AppearanceBean> entertainment) {
                    this.entertainment = entertainment;
                }

                public List<AppearanceBean> getKezhan() {
                    return kezhan;
                }

                public void setKezhan(List<AppearanceBean> kezhan) {
                    this.kezhan = kezhan;
                }

                public List<AppearanceBean> getMeeting() {
                    return meeting;
                }

                public void setMeeting(List<AppearanceBean> meeting) {
                    this.meeting = meeting;
                }

                public List<AppearanceBean> getLeisure() {
                    return leisure;
                }

                public void setLeisure(List<AppearanceBean> leisure) {
                    this.leisure = leisure;
                }

                public List<AppearanceBean> getOther() {
                    return other;
                }

                public void setOther(List<AppearanceBean> other) {
                    this.other = other;
                }

                public List<AppearanceBean> getPublicareas() {
                    return publicareas;
                }

                public void setPublicareas(List<AppearanceBean> publicareas) {
                    this.publicareas = publicareas;
                }

                public List<AppearanceBean> getAppearance() {
                    return appearance;
                }

                public void setAppearance(List<AppearanceBean> appearance) {
                    this.appearance = appearance;
                }

                /**
                 * A named group entry. count and image are independent fields, and no code ties
                 * count to image.size(). Code that needs the number of images actually held should
                 * check the list, which may also be null.
                 */
                @NotProguard
                public static class AppearanceBean  implements Serializable {

                    /**
                     * Defaults to 0 when unset and is never recalculated here, so it stays at
                     * whatever value was last set even if the image list is later replaced.
                     */
                    private int count;
                    private String name;
                    /**
                     * Shared, not copied, by the getter and setter, like every list field in this
                     * model.
                     */
                    private List<ImageBean> image;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }

                    public List<ImageBean> getImage() {
                        return image;
                    }

                    public void setImage(List<ImageBean> image) {
                        this.image = image;
                    }

                    /**
                     * One picture record. Its id-like fields are Strings and its flag-like fields
                     * are ints, and nothing here parses, compares or validates any of them, so
                     * values keep whatever format the sender used.
                     */
                    @NotProguard
                    public static class ImageBean  implements Serializable {

                        /**
                         * The id fields are Strings, so comparisons need equals rather than ==.
                         * This hotelID and the hotelKeyID fields in the room beans are separate
                         * fields with no code linking them.
                         */
                        private String keyID;
                        private String hotelID;
                        private String roomID;
                        private String productID;
                        /**
                         * platSource, type, sizeType, waterMark and authorType are raw ints. No
                         * constants or checks in this class give their values meaning, so any
                         * reading of them happens in the caller.
                         */
                        private int platSource;
                        private int type;
                        private String imageUrl;
                        private int sizeType;
                        private int waterMark;
                        private int authorType;
                        /**
                         * Kept as text, not as a date type. Comparing two records by it with
                         * String ordering is lexical, so a time comparison requires parsing first.
                         */
                        private String addTime;
                        /**
                         * isCoverImage and isEnable are ints rather than booleans, so values other
                         * than 0 and 1 can be stored and are returned unchanged.
                         */
                        private int isCoverImage;
                        private int isEnable;
                        private String nameTag;

                        public String getNameTag() {
                            return nameTag;
                        }

                        public void setNameTag(String nameTag) {
                            this.nameTag = nameTag;
                        }

                        public String getKeyID() {
                            return keyID;
                        }

                        public void setKeyID(String keyID) {
                            this.keyID = keyID;
                        }

                        public String getHotelID() {
                            return hotelID;
                        }

                        public void setHotelID(String hotelID) {
                            this.hotelID = hotelID;
                        }

                        public String getRoomID() {
                            return roomID;
                        }

                        public void setRoomID(String roomID) {
                            this.roomID = roomID;
                        }

                        public String getProductID() {
                            return productID;
                        }

                        public void setProductID(String productID) {
                            this.productID = productID;
                        }

                        public int getPlatSource() {
                            return platSource;
                        }

                        public void setPlatSource(int platSource) {
                            this.platSource = platSource;
                        }

                        public int getType() {
                            return type;
                        }

                        public void setType(int type) {
                            this.type = type;
                        }

                        public String getImageUrl() {
                            return imageUrl;
                        }

                        public void setImageUrl(String imageUrl) {
                            this.imageUrl = imageUrl;
                        }

                        public int getSizeType() {
                            return sizeType;
                        }

                        public void setSizeType(int sizeType) {
                            this.sizeType = sizeType;
                        }

                        public int getWaterMark() {
                            return waterMark;
                        }

                        public void setWaterMark(int waterMark) {
                            this.waterMark = waterMark;
                        }

                        public int getAuthorType() {
                            return authorType;
                        }

                        public void setAuthorType(int authorType) {
                            this.authorType = authorType;
                        }

                        public String getAddTime() {
                            return addTime;
                        }

                        public void setAddTime(String addTime) {
                            this.addTime = addTime;
                        }

                        public int getIsCoverImage() {
                            return isCoverImage;
                        }

                        public void setIsCoverImage(int isCoverImage) {
                            this.isCoverImage = isCoverImage;
                        }

                        public int getIsEnable() {
                            return isEnable;
                        }

                        public void setIsEnable(int isEnable) {
                            this.isEnable = isEnable;
                        }
                    }
                }
            }
        }

        /**
         * Besides response data, it carries two boolean flags, isShowAllChild and isExpand, which
         * start false and change only through their setters. As non-transient fields, they are
         * written out with the bean under Java serialization, so a copy restored from that form
         * keeps their last values.
         */
        @NotProguard
        public static class RoomTypeBean implements Serializable {

            /**
             * This roomTypeId, RoomInfoBean.roomTypeID and RatePlanBean.roomTypeID and
             * roomTypeKeyID are separate fields with different spellings. No code here links or
             * checks them against each other.
             */
            private String roomTypeId;
            /**
             * Separate from roomInfo's name and from the rate plans' roomName and productRoomName;
             * setting one never updates another.
             */
            private String name;
            private RoomInfoBean roomInfo;
            /**
             * An int rather than a boolean, so it can hold any value; nothing in this class reads
             * it.
             */
            private int isFullHouse;
            /**
             * The first choice in getRoomPrice. Any value of 0 or below, including the default 0.0
             * when unset, makes getRoomPrice use roomInfo's lowPrice instead.
             */
            private double mostLowPrice;
            /**
             * May be null or empty. getRoomPrice reads only mostLowPrice and roomInfo and never
             * walks this list, so rate-plan prices affect the room price only through whatever
             * value was stored in mostLowPrice.
             */
            private List<RatePlanBean> ratePlan;
            private boolean isShowAllChild;
            private boolean isExpand;


            /**
             * Under JavaBeans naming, the accessors isShowAllChild() and setShowAllChild form a
             * property called showAllChild, while the field is called isShowAllChild. Field-based
             * tools and accessor-based tools therefore see different names, so rename both sides
             * together.
             */
            public boolean isShowAllChild() {
                return isShowAllChild;
            }

            public void setShowAllChild(boolean showAllChild) {
                isShowAllChild = showAllChild;
            }

            /**
             * Same split as above: the accessors form a property called expand, while the field is
             * isExpand.
             */
            public boolean isExpand() {
                return isExpand;
            }

            public void setExpand(boolean expand) {
                isExpand = expand;
            }

            public String getRoomTypeId() {
                return roomTypeId;
            }

            public void setRoomTypeId(String roomTypeId) {
                this.roomTypeId = roomTypeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public RoomInfoBean getRoomInfo() {
                return roomInfo;
            }

            public void setRoomInfo(RoomInfoBean roomInfo) {
                this.roomInfo = roomInfo;
            }

            public int getIsFullHouse() {
                return isFullHouse;
            }

            public void setIsFullHouse(int isFullHouse) {
                this.isFullHouse = isFullHouse;
            }

            public double getMostLowPrice() {
                return mostLowPrice;
            }

            public void setMostLowPrice(double mostLowPrice) {
                this.mostLowPrice = mostLowPrice;
            }

            public List<RatePlanBean> getRatePlan() {
                return ratePlan;
            }

            public void setRatePlan(List<RatePlanBean> ratePlan) {
                this.ratePlan = ratePlan;
            }

            // Uses the lowest rate-plan price when set, otherwise the room's own low price
            public String getRoomPrice(){
                // Trace: mostLowPrice 268.0 gives String.valueOf(CommonUtil.getIntDouble(268.0)).
                // A mostLowPrice of 0.0 or -5.0 fails the test and uses roomInfo.getLowPrice()
                // instead, and NaN also fails > 0 and takes that branch. The fallback dereferences
                // roomInfo, so a null roomInfo with mostLowPrice at or below 0 throws
                // NullPointerException. The fallback value is passed on without being checked, so
                // it may itself be 0.
                return getMostLowPrice() > 0 ? String.valueOf(CommonUtil.getIntDouble(getMostLowPrice())) : String.valueOf(CommonUtil.getIntDouble(getRoomInfo().getLowPrice()));
            }

            /**
             * Room-level data as received. getFirstImg is its only derived accessor; every other
             * getter returns its field as stored.
             */
            @NotProguard
            public static class RoomInfoBean implements Serializable {

                /**
                 * Read by RoomTypeBean.getRoomPrice only when the owning room type's mostLowPrice
                 * is not above 0; an unset value reads as 0.0 and is passed on as is.
                 */
                private double lowPrice;
                private String img;
                private String keyID;
                private String hotelKeyID;
                /**
                 * Typed Object here, while RatePlanBean.roomTypeID is a String, so comparing the
                 * two with equals needs one side converted first. Any runtime type the filler
                 * supplies is kept, so callers must check with instanceof before casting, and
                 * under Java serialization the value must itself be Serializable.
                 */
                private Object roomTypeID;
                private String name;
                private String area;
                private String floor;
                private String broadnet;
                private String wifi;
                /**
                 * An int held beside the broadnet and wifi Strings; nothing here relates the three
                 * or checks the fee's range.
                 */
                private int brodnetFee;
                private String window;
                private String bedType;
                /**
                 * maxCustomers and amount are plain ints that default to 0 when unset; this class
                 * puts no lower or upper bound on them.
                 */
                private int maxCustomers;
                private String bath;
                private String facilities;
                private int amount;
                private String description;
                private String highLights;
                private String roomSource;
                /**
                 * getImages returns this text unchanged, including its separators. img is a
                 * separate field, and nothing here keeps it in step with the first entry of
                 * images.
                 */
                private String images;
                /**
                 * The accessors form a property called exHotel, while the field is isExHotel, the
                 * same naming split as in RoomTypeBean.
                 */
                private boolean isExHotel;
                private String reservationLabel;

                public String getReservationLabel() {
                    return reservationLabel;
                }

                public void setReservationLabel(String reservationLabel) {
                    this.reservationLabel = reservationLabel;
                }

                public boolean isExHotel() {
                    return isExHotel;
                }

                public void setExHotel(boolean exHotel) {
                    isExHotel = exHotel;
                }

                public double getLowPrice() {
                    return lowPrice;
                }

                public void setLowPrice(double lowPrice) {
                    this.lowPrice = lowPrice;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getKeyID() {
                    return keyID;
                }

                public void setKeyID(String keyID) {
                    this.keyID = keyID;
                }

                public String getHotelKeyID() {
                    return hotelKeyID;
                }

                public void setHotelKeyID(String hotelKeyID) {
                    this.hotelKeyID = hotelKeyID;
                }

                public Object getRoomTypeID() {
                    return roomTypeID;
                }

                public void setRoomTypeID(Object roomTypeID) {
                    this.roomTypeID = roomTypeID;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getFloor() {
                    return floor;
                }

                public void setFloor(String floor) {
                    this.floor = floor;
                }

                public String getBroadnet() {
                    return broadnet;
                }

                public void setBroadnet(String broadnet) {
                    this.broadnet = broadnet;
                }

                public String getWifi() {
                    return wifi;
                }

                public void setWifi(String wifi) {
                    this.wifi = wifi;
                }

                public int getBrodnetFee() {
                    return brodnetFee;
                }

                public void setBrodnetFee(int brodnetFee) {
                    this.brodnetFee = brodnetFee;
                }

                public String getWindow() {
                    return window;
                }

                public void setWindow(String window) {
                    this.window = window;
                }

                public String getBedType() {
                    return bedType;
                }

                public void setBedType(String bedType) {
                    this.bedType = bedType;
                }

                public int getMaxCustomers() {
                    return maxCustomers;
                }

                public void setMaxCustomers(int maxCustomers) {
                    this.maxCustomers = maxCustomers;
                }

                public String getBath() {
                    return bath;
                }

                public void setBath(String bath) {
                    this.bath = bath;
                }

                public String getFacilities() {
                    return facilities;
                }

                public void setFacilities(String facilities) {
                    this.facilities = facilities;
                }

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getHighLights() {
                    return highLights;
                }

                public void setHighLights(String highLights) {
                    this.highLights = highLights;
                }

                public String getRoomSource() {
                    return roomSource;
                }

                public void setRoomSource(String roomSource) {
                    this.roomSource = roomSource;
                }

                public String getImages() {
                    return images;
                }

                // images holds a '|'-separated list; returns the first entry or ""
                public String getFirstImg(){
                    // TextUtils.isEmpty is true for both null and a zero-length string, so either
                    // case skips the split and reaches the final return of "".
                    if(!TextUtils.isEmpty(getImages())){
                        // With no separator, the whole string is returned without splitting. For
                        // example, "a.jpg" comes back as "a.jpg", with any surrounding spaces
                        // intact, since nothing trims it.
                        if(!getImages().contains("|")){
                            return getImages();
                        }else{
                            // The pipe is escaped because split takes a regular expression; there
                            // a bare | is an alternation of two empty patterns and would split
                            // between every character. Trace: "a.jpg|b.jpg" gives ["a.jpg",
                            // "b.jpg"] and returns "a.jpg", while "|b.jpg" gives ["", "b.jpg"] and
                            // returns "".
                            String[] imgs = getImages().split("\\|");
                            // split drops trailing empty strings, so input made only of
                            // separators, such as "|" or "||", yields a zero-length array. This
                            // check keeps imgs[0] from throwing ArrayIndexOutOfBoundsException and
                            // lets the method fall through to "".
                            if(imgs.length > 0){
                                return imgs[0];
                            }
                        }
                    }
                    // Reached for null or empty images and for separator-only input. Every path
                    // returns a non-null String, so callers need no null check on the result.
                    return "";
                }

                public void setImages(String images) {
                    this.images = images;
                }
            }

            /**
             * Per-rate data for a room type: prices as doubles, rule data in two nested beans,
             * room attributes that repeat some of RoomInfoBean's (area, floor, wifi, window, bath,
             * img, maxCustomers), and flags stored as ints. No code copies values between the
             * repeated fields of the two classes. Aside from getRefundTimePoint, every accessor
             * returns or stores its field unchanged.
             */
            @NotProguard
            public static class RatePlanBean implements Serializable {

                private String productName;
                private String productNo;
                private String bedType;
                /**
                 * agreementPrice, salePrice and averagePrice are independent doubles. Nothing here
                 * derives one from another or rounds them, and an unset price reads as 0.0. As
                 * binary floating point, sums of several prices can carry small rounding errors.
                 */
                private double agreementPrice;
                private double salePrice;
                /**
                 * Each code-and-name pair (payType and payTypeName, cancelType and cancelTypeName)
                 * is stored side by side with no check that the name matches the code.
                 */
                private int payType;
                private String payTypeName;
                private int cancelType;
                private String cancelTypeName;
                private String refundRuleDetail;
                private String refundRuleID;
                private int refundPreDay;
                private String refundTimePoint;
                /**
                 * breakfast and breakfastName follow the same pattern: an int and a String set
                 * separately, with nothing keeping them consistent.
                 */
                private int breakfast;
                private String breakfastName;
                private String hotelSource;
                private String hotelSourceName;
                /**
                 * salePriceDayList and breakFastList are single Strings, not collections. Nothing
                 * in this class parses them, so any splitting into per-day values is up to the
                 * caller.
                 */
                private String salePriceDayList;
                private String breakFastList;
                private double averagePrice;
                /**
                 * qrBookingRule and cancelRule may each be null independently of the other and of
                 * the scalar cancel fields above.
                 */
                private QrBookingRuleBean qrBookingRule;
                private CancelRuleBean cancelRule;
                private String lastGuaranteeTime;
                private int guaranteeRoomsNumber;
                private String guaranteeDescription;
                /**
                 * inventory, minAmount and capcity are plain ints that default to 0.
                 * QrBookingRuleBean has its own minAmount, and no code keeps the two equal.
                 */
                private int inventory;
                private int minAmount;
                private int capcity;
                private String hotelKeyID;
                private String addTime;
                private int isEnable;
                /**
                 * The six isShow…Log fields are int flags, each with its own getter and setter. No
                 * code here links them to hotelSource, hotelSourceName or hotelSourceImg.
                 */
                private int isShowCtripLog;
                private int isShowELongLog;
                private int isShowHuazhuLog;
                private int isShowTitanLog;
                private int isShowQunarLog;
                private int isShowSlwyLog;
                private String productRoomName;
                private int isOverStandard;
                /**
                 * With a wildcard element type, callers read elements only as Object and can add
                 * nothing but null through this reference. The runtime list and its elements must
                 * be Serializable for the bean to serialize.
                 */
                private List<?> listPrice;
                private String keyID;
                private String area;
                private String floor;
                private String broadband;
                private String wifi;
                private String window;
                private String roomName;
                private String img;
                private String roomTypeID;
                private String roomTypeKeyID;
                private String bath;
                private int maxCustomers;
                /**
                 * Boxed, unlike the other ints, so it can be null to mark an absent value apart
                 * from 0. Unboxing a null into an int, for example by assigning getInvoiceType()
                 * to an int, throws NullPointerException.
                 */
                private Integer invoiceType;
                /**
                 * Here the accessor isNeedIdNo and the field share the name needIdNo, unlike the
                 * is-prefixed fields in RoomTypeBean and RoomInfoBean.
                 */
                private boolean needIdNo;
                private String reservationLabel;
                /**
                 * Defaults to false when never set; a missing value and an explicit false look the
                 * same.
                 */
                private boolean selfComProtolPrice;

                private String description;
                private String hotelSourceImg;

                /**
                 * Separate from bedType; the two Strings are set independently and nothing derives
                 * one from the other.
                 */
                private String bedTyepName;


                public boolean isSelfComProtolPrice() {
                    return selfComProtolPrice;
                }

                public void setSelfComProtolPrice(boolean selfComProtolPrice) {
                    this.selfComProtolPrice = selfComProtolPrice;
                }

                public String getReservationLabel() {
                    return reservationLabel;
                }

                public void setReservationLabel(String reservationLabel) {
                    this.reservationLabel = reservationLabel;
                }

                /**
                 * May return null; see the field note before unboxing.
                 */
                public Integer getInvoiceType() {
                    return invoiceType;
                }

                public void setInvoiceType(Integer invoiceType) {
                    this.invoiceType = invoiceType;
                }

                public String getWindow() {
                    return window;
                }

                public void setWindow(String window) {
                    this.window = window;
                }

                public boolean isNeedIdNo() {
                    return needIdNo;
                }

                public void setNeedIdNo(boolean needIdNo) {
                    this.needIdNo = needIdNo;
                }

                public int getIsShowCtripLog() {
                    return isShowCtripLog;
                }

                public void setIsShowCtripLog(int isShowCtripLog) {
                    this.isShowCtripLog = isShowCtripLog;
                }

                public int getMaxCustomers() {
                    return maxCustomers;
                }

                public void setMaxCustomers(int maxCustomers) {
                    this.maxCustomers = maxCustomers;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getBedTyepName() {
                    return bedTyepName;
                }

                public void setBedTyepName(String bedTyepName) {
                    this.bedTyepName = bedTyepName;
                }

                public String getHotelSourceImg() {
                    return hotelSourceImg;
                }

                public void setHotelSourceImg(String hotelSourceImg) {
                    this.hotelSourceImg = hotelSourceImg;
                }



                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getRoomName() {
                    return roomName;
                }

                public void setRoomName(String roomName) {
                    this.roomName = roomName;
                }

                public String getWifi() {
                    return wifi;
                }

                public void setWifi(String wifi) {
                    this.wifi = wifi;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getBath() {
                    return bath;
                }

                public void setBath(String bath) {
                    this.bath = bath;
                }



                public String getFloor() {
                    return floor;
                }

                public void setFloor(String floor) {
                    this.floor = floor;
                }

                public String getRoomTypeID() {
                    return roomTypeID;
                }

                public void setRoomTypeID(String roomTypeID) {
                    this.roomTypeID = roomTypeID;
                }


                public String getBroadband() {
                    return broadband;
                }

                public void setBroadband(String broadband) {
                    this.broadband = broadband;
                }

                public String getKeyID() {
                    return keyID;
                }

                public void setKeyID(String keyID) {
                    this.keyID = keyID;
                }


                public String getRoomTypeKeyID() {
                    return roomTypeKeyID;
                }

                public void setRoomTypeKeyID(String roomTypeKeyID) {
                    this.roomTypeKeyID = roomTypeKeyID;
                }


                public String getProductNo() {
                    return productNo;
                }

                public void setProductNo(String productNo) {
                    this.productNo = productNo;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getBedType() {
                    return bedType;
                }

                public void setBedType(String bedType) {
                    this.bedType = bedType;
                }

                public double getAgreementPrice() {
                    return agreementPrice;
                }

                public void setAgreementPrice(double agreementPrice) {
                    this.agreementPrice = agreementPrice;
                }

                public double getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(double salePrice) {
                    this.salePrice = salePrice;
                }

                public int getPayType() {
                    return payType;
                }

                public void setPayType(int payType) {
                    this.payType = payType;
                }

                public String getPayTypeName() {
                    return payTypeName;
                }

                public void setPayTypeName(String payTypeName) {
                    this.payTypeName = payTypeName;
                }

                public int getCancelType() {
                    return cancelType;
                }

                public void setCancelType(int cancelType) {
                    this.cancelType = cancelType;
                }

                public String getCancelTypeName() {
                    return cancelTypeName;
                }

                public void setCancelTypeName(String cancelTypeName) {
                    this.cancelTypeName = cancelTypeName;
                }

                public String getRefundRuleDetail() {
                    return refundRuleDetail;
                }

                public void setRefundRuleDetail(String refundRuleDetail) {
                    this.refundRuleDetail = refundRuleDetail;
                }

                public int getRefundPreDay() {
                    return refundPreDay;
                }

                public void setRefundPreDay(int refundPreDay) {
                    this.refundPreDay = refundPreDay;
                }

                public String getRefundTimePoint() {
                    // The only getter in this model that does not return its field as stored.
                    // Whenever StrUtil.isEmpty reports refundTimePoint empty, the caller gets ""
                    // instead of the stored value.
                    return StrUtil.isEmpty(refundTimePoint) ? "" : refundTimePoint;
                }

                /**
                 * Stores the raw value, so the field itself may be null or empty. The substitution
                 * happens only on read, so Java serialization writes the field as set here.
                 */
                public void setRefundTimePoint(String refundTimePoint) {
                    this.refundTimePoint = refundTimePoint;
                }

                public int getBreakfast() {
                    return breakfast;
                }

                public void setBreakfast(int breakfast) {
                    this.breakfast = breakfast;
                }

                public String getBreakfastName() {
                    return breakfastName;
                }

                public void setBreakfastName(String breakfastName) {
                    this.breakfastName = breakfastName;
                }

                public String getHotelSource() {
                    return hotelSource;
                }

                public void setHotelSource(String hotelSource) {
                    this.hotelSource = hotelSource;
                }

                public String getHotelSourceName() {
                    return hotelSourceName;
                }

                public void setHotelSourceName(String hotelSourceName) {
                    this.hotelSourceName = hotelSourceName;
                }

                public String getSalePriceDayList() {
                    return salePriceDayList;
                }

                public void setSalePriceDayList(String salePriceDayList) {
                    this.salePriceDayList = salePriceDayList;
                }

                public String getBreakFastList() {
                    return breakFastList;
                }

                public void setBreakFastList(String breakFastList) {
                    this.breakFastList = breakFastList;
                }

                public double getAveragePrice() {
                    return averagePrice;
                }

                public void setAveragePrice(double averagePrice) {
                    this.averagePrice = averagePrice;
                }


                /**
                 * May be null; callers must check before reading any booking-rule field.
                 */
                public QrBookingRuleBean getQrBookingRule() {
                    return qrBookingRule;
                }

                public void setQrBookingRule(QrBookingRuleBean qrBookingRule) {
                    this.qrBookingRule = qrBookingRule;
                }


                public String getRefundRuleID() {
                    return refundRuleID;
                }

                public void setRefundRuleID(String refundRuleID) {
                    this.refundRuleID = refundRuleID;
                }


                /**
                 * May be null; its cancelType is a separate copy from the cancelType on this rate
                 * plan.
                 */
                public CancelRuleBean getCancelRule() {
                    return cancelRule;
                }

                public void setCancelRule(CancelRuleBean cancelRule) {
                    this.cancelRule = cancelRule;
                }

                public String getLastGuaranteeTime() {
                    return lastGuaranteeTime;
                }

                public void setLastGuaranteeTime(String lastGuaranteeTime) {
                    this.lastGuaranteeTime = lastGuaranteeTime;
                }

                public int getGuaranteeRoomsNumber() {
                    return guaranteeRoomsNumber;
                }

                public void setGuaranteeRoomsNumber(int guaranteeRoomsNumber) {
                    this.guaranteeRoomsNumber = guaranteeRoomsNumber;
                }

                public String getGuaranteeDescription() {
                    return guaranteeDescription;
                }

                public void setGuaranteeDescription(String guaranteeDescription) {
                    this.guaranteeDescription = guaranteeDescription;
                }

                public int getInventory() {
                    return inventory;
                }

                public void setInventory(int inventory) {
                    this.inventory = inventory;
                }

                public int getMinAmount() {
                    return minAmount;
                }

                public void setMinAmount(int minAmount) {
                    this.minAmount = minAmount;
                }

                public int getCapcity() {
                    return capcity;
                }

                public void setCapcity(int capcity) {
                    this.capcity = capcity;
                }

                public String getHotelKeyID() {
                    return hotelKeyID;
                }

                public void setHotelKeyID(String hotelKeyID) {
                    this.hotelKeyID = hotelKeyID;
                }

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public int getIsEnable() {
                    return isEnable;
                }

                public void setIsEnable(int isEnable) {
                    this.isEnable = isEnable;
                }

                public int getIsShowELongLog() {
                    return isShowELongLog;
                }

                public void setIsShowELongLog(int isShowELongLog) {
                    this.isShowELongLog = isShowELongLog;
                }

                public int getIsShowHuazhuLog() {
                    return isShowHuazhuLog;
                }

                public void setIsShowHuazhuLog(int isShowHuazhuLog) {
                    this.isShowHuazhuLog = isShowHuazhuLog;
                }

                public int getIsShowTitanLog() {
                    return isShowTitanLog;
                }

                public void setIsShowTitanLog(int isShowTitanLog) {
                    this.isShowTitanLog = isShowTitanLog;
                }

                public int getIsShowQunarLog() {
                    return isShowQunarLog;
                }

                public void setIsShowQunarLog(int isShowQunarLog) {
                    this.isShowQunarLog = isShowQunarLog;
                }

                public int getIsShowSlwyLog() {
                    return isShowSlwyLog;
                }

                public void setIsShowSlwyLog(int isShowSlwyLog) {
                    this.isShowSlwyLog = isShowSlwyLog;
                }

                public String getProductRoomName() {
                    return productRoomName;
                }

                public void setProductRoomName(String productRoomName) {
                    this.productRoomName = productRoomName;
                }

                public int getIsOverStandard() {
                    return isOverStandard;
                }

                public void setIsOverStandard(int isOverStandard) {
                    this.isOverStandard = isOverStandard;
                }

                /**
                 * Returns the stored reference, typed with a wildcard, so callers can read
                 * elements only as Object and must cast after an instanceof check.
                 */
                public List<?> getListPrice() {
                    return listPrice;
                }

                public void setListPrice(List<?> listPrice) {
                    this.listPrice = listPrice;
                }

                /**
                 * Eleven of its seventeen fields are typed Object and six are ints. The Object
                 * fields keep whatever runtime type was supplied, so callers must check with
                 * instanceof before casting, and each value must be Serializable for the enclosing
                 * tree to serialize.
                 */
                @NotProguard
                public static class QrBookingRuleBean implements Serializable {

                    private Object bookingRuleId;
                    private Object startDate;
                    private Object endDate;
                    private Object startHour;
                    private Object endHour;
                    private Object weekSet;
                    /**
                     * The min and max pairs (amount, days, advance hours) are stored
                     * independently. Nothing checks that min is at most max, and an unset bound
                     * reads as 0, the same as an explicit 0.
                     */
                    private int minAmount;
                    private int maxAmount;
                    private int minDays;
                    private int maxDays;
                    private int minAdvHours;
                    private int maxAdvHours;
                    private Object arrivalStartTime;
                    private Object arrivalEndTime;
                    private Object serviceStartTime;
                    private Object serviceEndTime;
                    private Object bookingNotices;

                    public Object getBookingRuleId() {
                        return bookingRuleId;
                    }

                    public void setBookingRuleId(Object bookingRuleId) {
                        this.bookingRuleId = bookingRuleId;
                    }

                    public Object getStartDate() {
                        return startDate;
                    }

                    public void setStartDate(Object startDate) {
                        this.startDate = startDate;
                    }

                    public Object getEndDate() {
                        return endDate;
                    }

                    public void setEndDate(Object endDate) {
                        this.endDate = endDate;
                    }

                    public Object getStartHour() {
                        return startHour;
                    }

                    public void setStartHour(Object startHour) {
                        this.startHour = startHour;
                    }

                    public Object getEndHour() {
                        return endHour;
                    }

                    public void setEndHour(Object endHour) {
                        this.endHour = endHour;
                    }

                    public Object getWeekSet() {
                        return weekSet;
                    }

                    public void setWeekSet(Object weekSet) {
                        this.weekSet = weekSet;
                    }

                    public int getMinAmount() {
                        return minAmount;
                    }

                    public void setMinAmount(int minAmount) {
                        this.minAmount = minAmount;
                    }

                    public int getMaxAmount() {
                        return maxAmount;
                    }

                    public void setMaxAmount(int maxAmount) {
                        this.maxAmount = maxAmount;
                    }

                    public int getMinDays() {
                        return minDays;
                    }

                    public void setMinDays(int minDays) {
                        this.minDays = minDays;
                    }

                    public int getMaxDays() {
                        return maxDays;
                    }

                    public void setMaxDays(int maxDays) {
                        this.maxDays = maxDays;
                    }

                    public int getMinAdvHours() {
                        return minAdvHours;
                    }

                    public void setMinAdvHours(int minAdvHours) {
                        this.minAdvHours = minAdvHours;
                    }

                    public int getMaxAdvHours() {
                        return maxAdvHours;
                    }

                    public void setMaxAdvHours(int maxAdvHours) {
                        this.maxAdvHours = maxAdvHours;
                    }

                    public Object getArrivalStartTime() {
                        return arrivalStartTime;
                    }

                    public void setArrivalStartTime(Object arrivalStartTime) {
                        this.arrivalStartTime = arrivalStartTime;
                    }

                    public Object getArrivalEndTime() {
                        return arrivalEndTime;
                    }

                    public void setArrivalEndTime(Object arrivalEndTime) {
                        this.arrivalEndTime = arrivalEndTime;
                    }

                    public Object getServiceStartTime() {
                        return serviceStartTime;
                    }

                    public void setServiceStartTime(Object serviceStartTime) {
                        this.serviceStartTime = serviceStartTime;
                    }

                    public Object getServiceEndTime() {
                        return serviceEndTime;
                    }

                    public void setServiceEndTime(Object serviceEndTime) {
                        this.serviceEndTime = serviceEndTime;
                    }

                    public Object getBookingNotices() {
                        return bookingNotices;
                    }

                    public void setBookingNotices(Object bookingNotices) {
                        this.bookingNotices = bookingNotices;
                    }
                }

                /**
                 * cancelType here is independent of RatePlanBean.cancelType; nothing keeps the two
                 * equal, so a caller must pick which one it reads.
                 */
                @NotProguard
                public static class CancelRuleBean  implements Serializable {

                    private int cancelType;
                    /**
                     * time and secendTime are kept as text and never parsed or compared here, so
                     * their format is whatever the sender used.
                     */
                    private String time;
                    private String secendTime;
                    /**
                     * A plain int with no range check in this class; an unset value reads as 0.
                     */
                    private int deduction;

                    /**
                     * lastFreePoint and refundStr are Strings passed through as stored, with no
                     * empty-value substitution like the one getRefundTimePoint applies on the rate
                     * plan.
                     */
                    private String lastFreePoint;
                    private String refundStr;


                    public int getCancelType() {
                        return cancelType;
                    }

                    public void setCancelType(int cancelType) {
                        this.cancelType = cancelType;
                    }

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public String getSecendTime() {
                        return secendTime;
                    }

                    public void setSecendTime(String secendTime) {
                        this.secendTime = secendTime;
                    }

                    public int getDeduction() {
                        return deduction;
                    }

                    public void setDeduction(int deduction) {
                        this.deduction = deduction;
                    }

                    public String getLastFreePoint() {
                        return lastFreePoint;
                    }

                    public void setLastFreePoint(String lastFreePoint) {
                        this.lastFreePoint = lastFreePoint;
                    }

                    public String getRefundStr() {
                        return refundStr;
                    }

                    public void setRefundStr(String refundStr) {
                        this.refundStr = refundStr;
                    }
                }
            }

        }
    }
}
