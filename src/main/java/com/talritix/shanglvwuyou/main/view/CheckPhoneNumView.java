/*
 * Adds no methods of its own, so implementers only supply the inherited resetLogin callback.
 */
package com.talritix.shanglvwuyou.main.view;

public interface CheckPhoneNumView extends ResetLoginView{
}
