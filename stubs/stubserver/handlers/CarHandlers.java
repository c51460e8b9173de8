package stubserver.handlers;

import stubserver.Router;

/** Handlers of the Car, insurance, VIP, custom part: car methods. */
public final class CarHandlers {
    private CarHandlers() {
    }

    public static void register(Router r) {
        // the part adds its methods here: r.on("methodName", req -> ...);
    }
}
