package stubserver.handlers;

import stubserver.Router;

/** Handlers of the Account and shell part (others/mine): contacts, addresses, account hosting, personal data. */
public final class MineHandlers {
    private MineHandlers() {
    }

    public static void register(Router r) {
        // the part adds its methods here: r.on("methodName", req -> ...);
    }
}
