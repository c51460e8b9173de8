/*
 * Holds a profile result in three nested levels: the response with its int code, message and data;
 * DataBean with the user's key, name, phone, email, sex, birth date, passport name parts and card
 * list; and CardInfoListBean for each card. Each level is a plain bean of private fields with a
 * getter and setter, and none of them computes or checks a value.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 个人资料 */
@NotProguard
public class ResponseMyInfoModel {
    /**
     * An unset code reads 0, and getData returns null until setData runs, so nested fields can be
     * read only after a null check on data.
     */
    private int code;
    private String message;
    private DataBean data;

    @NotProguard
    public static class DataBean {
        /**
         * DataBean's keyID is its own field, separate from the keyID each card in cardInfoList
         * holds.
         */
        private String keyID;
        private String userName;
        private String userPhone;
        private String userEmail;
        /**
         * An unset value reads 0, which matches neither listed code.
         */
        private int sex; //1:男 2:女
        private String birthDate;
        private String passportFirstName;
        private String passportLastName;
        /**
         * Stored by reference as in the request model: getCardInfoList returns the list object
         * held here, and it is null until set.
         */
        private List<CardInfoListBean> cardInfoList;

        /**
         * Adds cardName, cardNo and changed to the four fields the update request's card carries
         * (keyID, cardType, cardNoCode, disabledTime). Only those four have counterparts in
         * RequestUpdateMyInfoModel.CardInfoListBean.
         */
        @NotProguard
        public static class CardInfoListBean {
            private String keyID;
            private int cardType;
            private String cardName;
            /**
             * cardNo and cardNoCode are separate strings, and nothing links them, so setting one
             * leaves the other unchanged.
             */
            private String cardNo;
            private String cardNoCode;
            private String disabledTime;
            /**
             * Defaults to false and changes only through setChanged; nothing in this class sets
             * it.
             */
            private boolean changed;

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public int getCardType() {
                return cardType;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getCardNoCode() {
                return cardNoCode;
            }

            public void setCardNoCode(String cardNoCode) {
                this.cardNoCode = cardNoCode;
            }

            public String getDisabledTime() {
                return disabledTime;
            }

            public void setDisabledTime(String disabledTime) {
                this.disabledTime = disabledTime;
            }

            public boolean isChanged() {
                return changed;
            }

            public void setChanged(boolean changed) {
                this.changed = changed;
            }
        }

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getPassportFirstName() {
            return passportFirstName;
        }

        public void setPassportFirstName(String passportFirstName) {
            this.passportFirstName = passportFirstName;
        }

        public String getPassportLastName() {
            return passportLastName;
        }

        public void setPassportLastName(String passportLastName) {
            this.passportLastName = passportLastName;
        }

        public List<CardInfoListBean> getCardInfoList() {
            return cardInfoList;
        }

        public void setCardInfoList(List<CardInfoListBean> cardInfoList) {
            this.cardInfoList = cardInfoList;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
