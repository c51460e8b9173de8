package stubserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * API method name (the last path segment of the request URL, case-sensitive) to handler. The
 * same name answers under every base URL the app names. Methods registered with {@link #on}
 * need the token of a logged-in account in the Authorization header (else HTTP 401); those
 * registered with {@link #open} are answered without one (login, captcha, and the calls the app
 * makes through its header-less client, which identify the user by their parameters).
 */
public final class Router {
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    public void on(String name, Handler h) {
        if (handlers.put(name, h) != null) throw new IllegalStateException("handler registered twice: " + name);
    }

    public void open(String name, Handler h) {
        on(name, h);
        open.add(name);
    }

    public Handler get(String name) {
        return handlers.get(name);
    }

    public boolean isOpen(String name) {
        return open.contains(name);
    }
}
