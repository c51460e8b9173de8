// Stand-in for the DDComponent router runtime (com.luojilab.component.componentlib), written for this
// project from its callers; it is not the library. Implemented by the generated X$$Router$$Autowired
// classes, which copy a route's extras into the target's @Autowired fields.
package com.luojilab.component.componentlib.router;

public interface ISyringe {
    void inject(Object target);
}
