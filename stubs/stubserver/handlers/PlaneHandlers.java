package stubserver.handlers;

import stubserver.Router;

/** Handlers of the Flights part (plane/): domestic and international flight methods. */
public final class PlaneHandlers {
    private PlaneHandlers() {
    }

    public static void register(Router r) {
        // the part adds its methods here: r.on("methodName", req -> ...);
    }
}
