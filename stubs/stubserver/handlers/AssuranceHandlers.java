package stubserver.handlers;

import stubserver.Router;

/** Handlers of the Car, insurance, VIP, custom part: insurance methods. */
public final class AssuranceHandlers {
    private AssuranceHandlers() {
    }

    public static void register(Router r) {
        // the part adds its methods here: r.on("methodName", req -> ...);
    }
}
