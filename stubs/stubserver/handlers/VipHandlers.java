package stubserver.handlers;

import stubserver.Router;

/** Handlers of the Car, insurance, VIP, custom part: VIP and custom-travel methods. */
public final class VipHandlers {
    private VipHandlers() {
    }

    public static void register(Router r) {
        // the part adds its methods here: r.on("methodName", req -> ...);
    }
}
