/*
 * Orders SortModel items by their sort letter for an alphabetic index list, and treats a missing
 * letter as "#".
 */
package com.talritix.shanglvwuyou.ui.custumview.sortlist;

import java.util.Comparator;

/**
 * 按首字母排序：“@”在最前，“#”在最后，其余按字母顺序
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String s1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String s2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (s1.equals(s2)) {
            return 0;
        }
        // Equal letters have already returned 0, so "@" against "@" never reaches this check; for
        // s1 "B" and s2 "#" this returns -1, which keeps "#" last.
        if (s1.equals("@") || s2.equals("#")) {
            return -1;
        }
        if (s1.equals("#") || s2.equals("@")) {
            return 1;
        }
        return s1.compareTo(s2);
    }
}
