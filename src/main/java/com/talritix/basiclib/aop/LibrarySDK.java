/*
 * Offers an init hook whose body is empty, so calling it does nothing.
 */
package com.talritix.basiclib.aop;

public class LibrarySDK {
    public static void init(){
    }
}
