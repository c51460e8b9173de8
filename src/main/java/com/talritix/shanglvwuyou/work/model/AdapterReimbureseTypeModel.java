/*
 * Pairs a fixed type name, set only in the constructor, with a selection flag that setSelect can
 * toggle in place as the user picks or clears the item.
 */
package com.talritix.shanglvwuyou.work.model;

/**
 * 手动录入报销单时可选的费用类型（交通补贴、出差补贴……）及其选中状态。
 */
public class AdapterReimbureseTypeModel {

    private String typeName;
    private boolean select;

    public AdapterReimbureseTypeModel(String typeName, boolean select) {
        this.typeName = typeName;
        this.select = select;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
