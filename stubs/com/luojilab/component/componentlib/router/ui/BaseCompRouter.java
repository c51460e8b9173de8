// Stand-in for the DDComponent router runtime (com.luojilab.component.componentlib), written for this
// project from its callers; it is not the library. Base of a host's route table (the committed
// com.luojilab.gen.router.AppUiRouter): initMap() fills routeMapper (path -> activity) and
// paramsMapper (activity -> extra name -> type code); openUri starts the activity of a path with the
// caller's bundle as extras. (No route the app opens carries query parameters, so paramsMapper is
// only held.)
package com.luojilab.component.componentlib.router.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseCompRouter {

    protected Map<String, Class> routeMapper = new HashMap<>();
    protected Map<Class, Map<String, Integer>> paramsMapper = new HashMap<>();

    public abstract String getHost();

    protected void initMap() {
    }

    /** false when the uri is not of this host or its path is not mapped. */
    public boolean openUri(Context context, Uri uri, Bundle bundle) {
        if (uri == null || !getHost().equals(uri.getHost())) {
            return false;
        }
        Class target = routeMapper.get(uri.getPath());
        if (target == null) {
            return false;
        }
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
