package stubserver;

/**
 * One API method of the backend stand-in. Returns what is sent back: a Gson JsonElement or any
 * object Gson can serialize (sent as JSON), a {@link Reply} (own status / content type / bytes),
 * or null (an empty JSON object). Envelopes come from {@link Resp}.
 */
public interface Handler {
    Object handle(Request req) throws Exception;
}
