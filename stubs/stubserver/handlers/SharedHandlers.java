package stubserver.handlers;

import stubserver.Router;

/** Handlers of the Shared booking flows part (common/approval, beyond, costcenter, passenger, pay): passengers, travel permission, standards, cost centres, pay. */
public final class SharedHandlers {
    private SharedHandlers() {
    }

    public static void register(Router r) {
        // the part adds its methods here: r.on("methodName", req -> ...);
    }
}
