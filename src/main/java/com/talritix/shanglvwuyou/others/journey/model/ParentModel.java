/*
 * Empty base class that the trip-leg and hotel beans extend.
 */
package com.talritix.shanglvwuyou.others.journey.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ParentModel {
}
