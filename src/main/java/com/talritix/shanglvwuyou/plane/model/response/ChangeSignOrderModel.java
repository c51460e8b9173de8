/*
 * Mutable holder for a result code, a message and a DataBean that carries one changeOrderID.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ChangeSignOrderModel {

  private DataBean data;
  private int      code;
  private String message;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int Code) {
    this.code = Code;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String ErrMsg) {
    this.message = ErrMsg;
  }

  /**
   * Null-safe shortcut: returns null when data was never set, and otherwise the id inside data.
   * That id may itself be null, so a null result does not say which case occurred.
   */
  public String getChangeOrderID() {
    if (data == null) return null;
    return data.getChangeOrderID();
  }

  @NotProguard
  public static class DataBean {
    private String changeOrderID;

    public String getChangeOrderID() {
      return changeOrderID;
    }

    public void setChangeOrderID(String changeOrderID) {
      this.changeOrderID = changeOrderID;
    }
  }
}
