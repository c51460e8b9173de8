// Stand-in for the DDComponent router runtime (com.luojilab.component.componentlib), written for this
// project from its callers; it is not the library. registerUI(host) loads the generated route table
// com.luojilab.gen.router.<Host>UiRouter ("app" -> AppUiRouter); openUri("DDComp://app/<path>", ...)
// starts the activity that table maps the path to.
package com.luojilab.component.componentlib.router.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class UIRouter {

    private static final String GEN_PACKAGE = "com.luojilab.gen.router.";
    private static final UIRouter INSTANCE = new UIRouter();

    private final Map<String, BaseCompRouter> routers = new LinkedHashMap<>();

    public static UIRouter getInstance() {
        return INSTANCE;
    }

    public synchronized void registerUI(String host) {
        if (routers.containsKey(host)) {
            return;
        }
        String className = GEN_PACKAGE + Character.toUpperCase(host.charAt(0)) + host.substring(1) + "UiRouter";
        try {
            BaseCompRouter router = (BaseCompRouter) Class.forName(className).newInstance();
            router.initMap();
            routers.put(host, router);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no route table " + className + " for host " + host, e);
        }
    }

    /** false when no registered host maps the uri. */
    public boolean openUri(Context context, String url, Bundle bundle) {
        Uri uri = Uri.parse(url);
        BaseCompRouter router;
        synchronized (this) {
            router = routers.get(uri.getHost());
        }
        return router != null && router.openUri(context, uri, bundle);
    }
}
