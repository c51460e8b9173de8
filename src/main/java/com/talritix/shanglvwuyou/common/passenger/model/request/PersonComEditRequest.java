/*
 * Extends PersonEditParentRequest with a saveToContacts flag, false unless set, and a staffID
 * string, null unless set, both behind plain accessors.
 */
package com.talritix.shanglvwuyou.common.passenger.model.request;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class PersonComEditRequest extends PersonEditParentRequest{

	private boolean saveToContacts;
	private String staffID;

	public boolean isSaveToContacts() {
		return saveToContacts;
	}

	public void setSaveToContacts(boolean saveToContacts) {
		this.saveToContacts = saveToContacts;
	}

	public String getStaffID() {
		return staffID;
	}

	public void setStaffID(String staffID) {
		this.staffID = staffID;
	}
}
