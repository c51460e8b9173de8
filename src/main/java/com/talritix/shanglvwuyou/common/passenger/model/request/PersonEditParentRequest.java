/*
 * Fields shared by requests that add or edit a traveller: display name, phone, split name,
 * nationality, birth date, sex and one ID document in a nested CardInfoBean. Nothing here
 * validates or derives one field from another, so the caller must fill each one.
 */
package com.talritix.shanglvwuyou.common.passenger.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 新增/编辑出行人的公共字段：姓名（中/英）、手机、国籍、性别（1 男 2 女）、生日与一张证件。
 */
@NotProguard
public class PersonEditParentRequest {

	/**
	 * contactsName and firstName/lastName are independent; setting one does not fill the others.
	 */
	private String contactsName;
	private String contactsPhone;
	private String firstName;
	private String lastName;
	private String nationality;
	/**
	 * The nationality name and its code are stored separately and must be set together.
	 */
	private String nationalitycode;
	/**
	 * A String in whatever format the caller supplies.
	 */
	private String birthDate;
	/**
	 * An int, so it reads 0 until set, which is neither of the two values the class comment lists.
	 */
	private int sex;
	/**
	 * Null until set; a single document, not a list.
	 */
	private CardInfoBean cardInfo;

	public String getContactsName() {
		return contactsName;
	}

	public void setContactsName(String contactsName) {
		this.contactsName = contactsName;
	}

	public String getContactsPhone() {
		return contactsPhone;
	}

	public void setContactsPhone(String contactsPhone) {
		this.contactsPhone = contactsPhone;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getNationalitycode() {
		return nationalitycode;
	}

	public void setNationalitycode(String nationalitycode) {
		this.nationalitycode = nationalitycode;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public CardInfoBean getCardInfo() {
		return cardInfo;
	}

	public void setCardInfo(CardInfoBean cardInfo) {
		this.cardInfo = cardInfo;
	}

	/**
	 * 证件：类型、号码（未修改时为原加密串 cardNoCode）、有效期，keyID 为已存证件的 id。
	 */
	@NotProguard
	public static class CardInfoBean {
		/**
		 * keyID is a String and stays null unless set.
		 */
		private String keyID;
		/**
		 * 0 until set.
		 */
		private int cardType;
		private String cardNoCode;
		/**
		 * A String with no date checks here.
		 */
		private String disabledTime;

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
	}
}
