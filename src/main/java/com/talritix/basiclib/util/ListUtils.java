/*
 * Null-tolerant collection helpers that treat a null collection as empty with size 0.
 */
package com.talritix.basiclib.util;

import java.util.Collection;

/**
 * 集合工具类
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 全部为空时返回true
     */
    public static boolean isEmptyALL(Collection<?>... lists) {
        // A null array, a call with no arguments and null elements all count as empty, so each of
        // these yields true.
        if (lists == null) {
            return true;
        }
        for (Collection<?> list : lists) {
            if (!isEmpty(list)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 集合大小，null时为0
     */
    public static int getSize(Collection<?> list) {
        return list == null ? 0 : list.size();
    }
}
