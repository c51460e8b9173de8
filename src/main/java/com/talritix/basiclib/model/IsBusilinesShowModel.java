/*
 * Maps the response that tells which business lines are open and offers two checks on such a map,
 * each with a different default. canUse treats anything not explicitly closed as usable, while
 * isShow treats anything not explicitly open as hidden. Both take the map as an argument instead
 * of reading the data field, so callers pass getData() themselves.
 */
package com.talritix.basiclib.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.Map;

/**
 * 公司各业务线是否开通：data 为 业务线编号 → 1可用/0不可用
 * （1国内机票 2火车 3国内酒店 4贵宾厅 501/502/503用车 6保险 7国际酒店 8会议 9旅游 10国际机票）
 */
@NotProguard
public class IsBusilinesShowModel {

    private int code;
    private String msg;
    private Map<String, Integer> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, Integer> getData() {
        return data;
    }

    public void setData(Map<String, Integer> data) {
        this.data = data;
    }

    /**
     * 业务线未被明确关闭时可用：没有数据、没有该业务线或其值为1
     */
    public boolean canUse(Map<String, Integer> data, String key) {
        if (data == null || !data.containsKey(key)) {
            return true;
        }
        // A key that is present but maps to null or to any value other than 1, such as 0, counts
        // as closed.
        Integer value = data.get(key);
        return value != null && value == 1;
    }

    /**
     * 业务线明确开通（值为1）时才显示
     */
    public boolean isShow(Map<String, Integer> data, String key) {
        if (data == null) {
            return false;
        }
        // Unlike canUse, a missing key gives null here and so false: with data {"1":1},
        // isShow(data,"2") is false while canUse(data,"2") is true.
        Integer value = data.get(key);
        return value != null && value == 1;
    }
}
