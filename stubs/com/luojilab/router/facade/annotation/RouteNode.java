// Stand-in for the DDComponent router annotations (com.luojilab.router.facade.annotation), written for
// this project from its callers; it is not the library. Marks an activity as the target of a route
// path; the route table itself is the committed com.luojilab.gen.router.AppUiRouter.
package com.luojilab.router.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RouteNode {
    String path();

    String desc() default "";
}
