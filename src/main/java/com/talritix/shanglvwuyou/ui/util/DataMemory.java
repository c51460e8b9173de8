/*
 * A process-wide key/value store. getInstance creates the single instance and the static map
 * together under a class lock. The instance methods then read, take (read and remove), delete or
 * clear entries. mapParam exists only after the first getInstance call.
 */
package com.talritix.shanglvwuyou.ui.util;

import java.util.HashMap;
import java.util.Map;

public class DataMemory {
    private static DataMemory data;
    public static Map<String, Object> mapParam;
    /**
     * Holds the value from the latest read, or null when the key was absent.
     */
    private Object lastValue;
    private boolean isClear =false;

    public static DataMemory getInstance() {
        synchronized (DataMemory.class) {
            if (data == null) {
                data = new DataMemory();
                mapParam = new HashMap<String, Object>();

            }

        }

        return data;
    }
    //将数据存入Map
    public void putValue(String key, Object o) {
        mapParam.put(key, o);
    }
    //获取Value 不移除
     public Object getValueNoDetel(String key) {
        lastValue = mapParam.get(key);
        return lastValue;
    }

    //获取Value 移除
    public Object getValue(String key) {
        lastValue = mapParam.get(key);
        mapParam.remove(key);
        return lastValue;
    }
    //移除Map对应的key
    public void remove(String key){
        mapParam.remove(key);
    }
  //清除全部值
    public void clearMap() {
        mapParam.clear();
    }
}
