// Stand-in for the DDComponent router annotations (com.luojilab.router.facade.annotation), written for
// this project from its callers; it is not the library. Marks a field filled from the route's extras
// by the committed X$$Router$$Autowired class.
package com.luojilab.router.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface Autowired {
}
