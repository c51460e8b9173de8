/*
 * Extends PersonEditParentRequest with a single keyID string, null until setKeyID runs.
 */
package com.talritix.shanglvwuyou.common.passenger.model.request;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class PersonEditRequest extends PersonEditParentRequest{
	/**
	 * 常旅keyid
	 */
	private String keyID;

	public String getKeyID() {
		return keyID;
	}

	public void setKeyID(String keyID) {
		this.keyID = keyID;
	}
}
