package stubserver.handlers;

import stubserver.Router;

/** Handlers of the Trains part (train/): train methods. */
public final class TrainHandlers {
    private TrainHandlers() {
    }

    public static void register(Router r) {
        // the part adds its methods here: r.on("methodName", req -> ...);
    }
}
