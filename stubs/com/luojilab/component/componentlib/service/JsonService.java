// Stand-in for the DDComponent router runtime (com.luojilab.component.componentlib), written for this
// project from its callers; it is not the library. The JSON service the generated Autowired classes
// obtain through Factory; they hold it but call nothing on it.
package com.luojilab.component.componentlib.service;

public interface JsonService {

    class Factory {
        private static final Factory INSTANCE = new Factory();

        public static Factory getInstance() {
            return INSTANCE;
        }

        public JsonService create() {
            return new JsonService() {
            };
        }
    }
}
