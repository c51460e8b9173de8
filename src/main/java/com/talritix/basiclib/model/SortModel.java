/*
 * Parcelable record combining a display name and its sort letters with passenger, card, city and
 * selection fields, so whole instances can be passed through an Android Parcel. writeToParcel
 * writes every field in a fixed order, and the protected Parcel constructor reads them back in
 * exactly that order; CREATOR calls that constructor to rebuild instances. Booleans travel as
 * single bytes. The two sequences are the wire layout, so a field added, removed or reordered in
 * one must be changed the same way in the other, or every later field is read from the wrong
 * position.
 */
package com.talritix.basiclib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SortModel implements Parcelable {
    private String name;   //显示的数据
    private String sortLetters;  //显示数据拼音的首字母
    private String sex;  //性别
    private String age;  //年龄段
    private String bithday;  //生日
    private boolean isChooseVipOne; //选择了第一个VIP
    private boolean isChooseVipTwo; //选择了第二个VIP
    private boolean isItnHotel;  // 本地数据is   判断酒店是否选中状态
    /**
     * Separate from bithday; both are written and read as their own entries in the parcel, and
     * setting one does not change the other.
     */
    private String birthday;
    private String airName;
    private String jifenCardNumber;
    private String cardKindName;   //证件种类
    private int CardKind;
    private String idCard;
    private String cityCode;
    private String keyId;
    /**
     * Stored and parceled only; nothing here keeps it in step with the object's place in any list.
     */
    private int position;
    private boolean isChecked;
    private int id;   //用于区别选中乘机人是 常用联系人 还是 新增乘机人  新增1 /常用2
    private int typeId; //1 ： 酒店 2： 国际
    private String CityPinYin;   //拼音
    private int AreaType;//0,大陆电话号码，1:港澳台电话

    public int getAreaType() {
        return AreaType;
    }
    public void setAreaType(int areaType) {
        AreaType = areaType;
    }

    public String getCityPinYin() {
        return CityPinYin;
    }
    public void setCityPinYin(String cityPinYin) {
        CityPinYin = cityPinYin;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getCardKind() {
        return CardKind;
    }

    public void setCardKind(int cardKind) {
        CardKind = cardKind;
    }


    public String getCardKindName() {
        return cardKindName;
    }

    public void setCardKindName(String cardKindName) {
        this.cardKindName = cardKindName;
    }

    public String getJifenCardNumber() {
        return jifenCardNumber;
    }

    public void setJifenCardNumber(String jifenCardNumber) {
        this.jifenCardNumber = jifenCardNumber;
    }

    public String getAirName() {
        return airName;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public boolean isItnHotel() {
        return isItnHotel;
    }

    public void setItnHotel(boolean itnHotel) {
        isItnHotel = itnHotel;
    }

    public boolean isChooseVipTwo() {
        return isChooseVipTwo;
    }

    public void setChooseVipTwo(boolean chooseVipTwo) {
        isChooseVipTwo = chooseVipTwo;
    }

    public boolean isChooseVipOne() {
        return isChooseVipOne;
    }

    public void setChooseVipOne(boolean chooseVipOne) {
        isChooseVipOne = chooseVipOne;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * Leaves every field at its default: null strings, 0 ints and false booleans.
     */
    public SortModel() {

    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBithday() {
        return bithday;
    }

    public void setBithday(String bithday) {
        this.bithday = bithday;
    }

    /**
     * Returns 0 because no field written below is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is name, sortLetters, sex, age and bithday, then three flag bytes, then the
        // rest; the constructor below must read in the same order with matching types.
        dest.writeString(this.name);
        dest.writeString(this.sortLetters);
        dest.writeString(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.bithday);
        // Each boolean is written as one byte, 1 for true and 0 for false; the reader turns it
        // back with != 0.
        dest.writeByte(this.isChooseVipOne ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChooseVipTwo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isItnHotel ? (byte) 1 : (byte) 0);
        dest.writeString(this.birthday);
        dest.writeString(this.airName);
        dest.writeString(this.jifenCardNumber);
        dest.writeString(this.cardKindName);
        // An int written between two strings; reading it with readString, or skipping it, would
        // shift every field after it.
        dest.writeInt(this.CardKind);
        dest.writeString(this.idCard);
        dest.writeString(this.cityCode);
        dest.writeString(this.keyId);
        dest.writeInt(this.position);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeInt(this.typeId);
        dest.writeString(this.CityPinYin);
        // Written last, so a new field appended after it must also be read after AreaType at the
        // end of the constructor.
        dest.writeInt(this.AreaType);
    }

    /**
     * Called only through CREATOR here; it fills fields in the exact order writeToParcel wrote
     * them and does no checks, so a parcel written by other code breaks it.
     */
    protected SortModel(Parcel in) {
        this.name = in.readString();
        this.sortLetters = in.readString();
        this.sex = in.readString();
        this.age = in.readString();
        this.bithday = in.readString();
        // Any non-zero byte reads as true, so the 1 or 0 written above round-trips as the same
        // boolean.
        this.isChooseVipOne = in.readByte() != 0;
        this.isChooseVipTwo = in.readByte() != 0;
        this.isItnHotel = in.readByte() != 0;
        this.birthday = in.readString();
        this.airName = in.readString();
        this.jifenCardNumber = in.readString();
        this.cardKindName = in.readString();
        this.CardKind = in.readInt();
        this.idCard = in.readString();
        this.cityCode = in.readString();
        this.keyId = in.readString();
        this.position = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.id = in.readInt();
        this.typeId = in.readInt();
        this.CityPinYin = in.readString();
        this.AreaType = in.readInt();
    }

    /**
     * Android's unparceling looks up a public static field named CREATOR on a Parcelable class, so
     * this field's name and modifiers must stay as they are.
     */
    public static final Creator<SortModel> CREATOR = new Creator<SortModel>() {
        @Override
        public SortModel createFromParcel(Parcel source) {
            return new SortModel(source);
        }

        @Override
        public SortModel[] newArray(int size) {
            // Returns an array of the given size with every slot null; the framework fills it
            // afterwards.
            return new SortModel[size];
        }
    };
}
