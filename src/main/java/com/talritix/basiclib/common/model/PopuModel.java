package com.talritix.basiclib.common.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 弹窗列表的一项：名称、是否选中，以及各弹窗附带的信息（证件类型、配送方式、提示等）
 */
@NotProguard
public class PopuModel {

    /**
     * Numeric and string identifiers. Neither is set by any constructor, so they stay 0 and null
     * unless a setter is used.
     */
    private int id;
    private String keyId;
    private String name;
    private boolean isChecked;
    //名称右侧的提示文字
    private String lastName;
    //证件类型
    private int cardKind;
    //配送方式
    private int sendType;
    //选中后需要提示的信息
    private String accident_cose;

    public PopuModel() {
    }

    /**
     * Name-and-checked constructor for rows built in code.
     */
    public PopuModel(String name, boolean isChecked) {
        this.name = name;
        this.isChecked = isChecked;
    }

    /**
     * Only way to set `accident_cose`, which has a getter but no setter.
     */
    public PopuModel(String name, boolean isChecked, String accident_cose) {
        this.name = name;
        this.isChecked = isChecked;
        this.accident_cose = accident_cose;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getCardKind() {
        return cardKind;
    }

    public void setCardKind(int cardKind) {
        this.cardKind = cardKind;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getAccident_cose() {
        return accident_cose;
    }
}
