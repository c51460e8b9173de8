/*
 * Wraps a Map in a Serializable holder. Serializing it throws NotSerializableException unless the
 * map, when non-null, and its keys and values are all serializable.
 */
package com.talritix.shanglvwuyou.plane.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 把 Map 放进 Bundle（putSerializable）在页面间传递，如航班列表传给舱位页的四个偏移时段最低价航班
 */
public class ParcelableMap<K, V> implements Serializable {

    private Map<K, V> map;

    public Map<K, V> getMap() {
        return map;
    }

    public void setMap(Map<K, V> map) {
        this.map = map;
    }
}
