/*
 * Declares a public class with no fields or methods.
 */
package com.talritix.shanglvwuyou.ui.custumview.sortlist;

public class ConstactUtil {
}
