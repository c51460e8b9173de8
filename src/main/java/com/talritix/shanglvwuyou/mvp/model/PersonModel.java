/*
 * Mutable holder for one chosen passenger or traveller, with a plain getter and setter for every
 * field. It implements Serializable and holds only strings and ints, so a whole instance can be
 * put into an Intent or Bundle and read back on the next screen.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.io.Serializable;

/**
 * 选中的乘机人/出差人（界面之间以Serializable传递）
 */
public class PersonModel implements Serializable {
    private String id;
    private String name;
    private String idCard;
    /**
     * Numeric document type. cardKindName carries its display text, and nothing here keeps the two
     * in step, so set both together.
     */
    private int cardKind;
    private String cardKindName;
    private String jifenCardNumber;
    private String airName;
    /**
     * Plain int that defaults to 0 when never set; this class attaches no meaning to it.
     */
    private int position;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getCardKind() {
        return cardKind;
    }

    public void setCardKind(int cardKind) {
        this.cardKind = cardKind;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
