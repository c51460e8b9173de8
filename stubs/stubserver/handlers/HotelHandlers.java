package stubserver.handlers;

import stubserver.Router;

/** Handlers of the Hotels part (hotel/, itnhotel/): hotel methods. */
public final class HotelHandlers {
    private HotelHandlers() {
    }

    public static void register(Router r) {
        // the part adds its methods here: r.on("methodName", req -> ...);
    }
}
