/*
 * Mutable record that bundles city data (ID, spellings, name, coordinates, hot flag), person data
 * (IDs, type, sex, age, birthday, ID card, card kind) and list state (display name, sort letters,
 * position in group, checked and membership flags). Each private field is read and written only
 * through its own getter and setter. Nothing is validated or derived, so an unset String stays
 * null, a number stays 0 and a flag stays false until a caller sets it.
 */
package com.talritix.shanglvwuyou.car.adapter;

public class SortModel {

	private String HeadNum;

	private int CityId;//东呈城市ID

	private String CitySpell;//东呈城市拼音

	private String CityName;//东呈市名

	private double Lat;//纬度

	private double Lng;//经度

	/**
	 * Stored as a boolean. Nothing in this class converts a 0 or 1 into it, so callers must map
	 * the numeric form themselves.
	 */
	private boolean Ishot;//是否是热门 0 不是热门  1 是热门

	private String name;//显示的数据
	private String sortLetters;//显示数据拼音的首字母

	private String keyId;//人员一般是 EmployeeKeyID

	/**
	 * Separate from the String keyId above. Setting one never updates the other, so code that
	 * reads id sees 0 unless setId was called.
	 */
	private int id;//人员一般是 EmployeeKeyID

	private int typeId;//TypeID 1=公司常旅 2=公司员工 3=平台常旅 4=平台用户

	private String sex;//人员性别

	private String age;//人员年龄

	/**
	 * Not linked to the birthday field further down. A value stored through setBithday is returned
	 * only by getBithday, and one stored through setBirthday only by getBirthday.
	 */
	private String bithday;//人员生日

	private String idCard;//证件号

	private int CardKind;//证件类型

	private String cityCode;//城市CODE

	/**
	 * Defaults to 0 until setPosition is called, so an item that was never placed reads as the
	 * first position.
	 */
	private int position;//在组内的位置

	private String CityPinYin;//城市拼音

	private boolean isChecked;//是否按钮      true 选中  false未选中

	private boolean isChooseVipOne;//是否是白金会员      true 是会员  false不是会员

	private boolean isChooseVipTwo;//是否是金桂会员      true 是会员  false不是会员

	private boolean isItnHotel;//是否是国际酒店      true 是  false不是

	private String birthday;

	private String airName;//航空公司简称

	private String jifenCardNumber;

	private String cardKindName;

	public int getCityId() {
		return CityId;
	}

	public void setCityId(int cityId) {
		CityId = cityId;
	}

	public String getCitySpell() {
		return CitySpell;
	}

	public void setCitySpell(String citySpell) {
		CitySpell = citySpell;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public double getLat() {
		return Lat;
	}

	public void setLat(double lat) {
		Lat = lat;
	}

	public double getLng() {
		return Lng;
	}

	public void setLng(double lng) {
		Lng = lng;
	}

	/**
	 * The getter is named ishot() rather than following the isXxx pattern. Callers and any
	 * reflection-based mapping must use this exact name.
	 */
	public boolean ishot() {
		return Ishot;
	}

	public void setIshot(boolean ishot) {
		Ishot = ishot;
	}

	public String getHeadNum() {
		return HeadNum;
	}

	public void setHeadNum(String headNum) {
		HeadNum = headNum;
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

	public boolean isChooseVipOne() {
		return isChooseVipOne;
	}

	public void setChooseVipOne(boolean isChooseVipOne) {
		this.isChooseVipOne = isChooseVipOne;
	}

	public boolean isChooseVipTwo() {
		return isChooseVipTwo;
	}

	public void setChooseVipTwo(boolean isChooseVipTwo) {
		this.isChooseVipTwo = isChooseVipTwo;
	}

	public int getCardKind() {
		return CardKind;
	}

	public void setCardKind(int cardKind) {
		CardKind = cardKind;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getKeyId() {
		return keyId;
	}

	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public String getCityPinYin() {
		return CityPinYin;
	}

	public void setCityPinYin(String cityPinYin) {
		CityPinYin = cityPinYin;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public boolean isItnHotel() {
		return isItnHotel;
	}

	public void setItnHotel(boolean itnHotel) {
		isItnHotel = itnHotel;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getAirName() {
		return airName;
	}

	public void setAirName(String airName) {
		this.airName = airName;
	}

	public String getJifenCardNumber() {
		return jifenCardNumber;
	}

	public void setJifenCardNumber(String jifenCardNumber) {
		this.jifenCardNumber = jifenCardNumber;
	}

	public String getCardKindName() {
		return cardKindName;
	}

	public void setCardKindName(String cardKindName) {
		this.cardKindName = cardKindName;
	}
}
