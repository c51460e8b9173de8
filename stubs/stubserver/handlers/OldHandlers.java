package stubserver.handlers;

import stubserver.Router;

/** Handlers of the Other versions part: the methods of the old retrofit.ApiStores (old mvp presenters). */
public final class OldHandlers {
    private OldHandlers() {
    }

    public static void register(Router r) {
        // the part adds its methods here: r.on("methodName", req -> ...);
    }
}
