package stubserver.handlers;

import stubserver.Router;

/** Handlers of the Work tab part (work/, others/journey, others/city): approvals, trips, reimbursements, invoices, administration. */
public final class WorkHandlers {
    private WorkHandlers() {
    }

    public static void register(Router r) {
        // the part adds its methods here: r.on("methodName", req -> ...);
    }
}
