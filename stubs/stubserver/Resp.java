package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Collection;

/**
 * The answer envelope the app reads. The app's models spell it several ways (BaseResponseModel:
 * code/busCode/message/data; others Code/Message/Data, msg, errMsg/ErrMsg, BusCode), so every
 * envelope carries each spelling: code=Code, busCode=BusCode, message=Message=msg=Msg=errMsg=ErrMsg,
 * data=Data. Success is code 1 / busCode 1; a refusal is code 0 / busCode 0 with the reason as
 * message (HTTP 200), which the presenters show.
 */
public final class Resp {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Resp() {
    }

    public static JsonObject ok(Object data) {
        return envelope(1, 1, "成功", data);
    }

    public static JsonObject fail(String message) {
        return envelope(0, 0, message, null);
    }

    public static JsonObject fail(int code, String message) {
        return envelope(code, 0, message, null);
    }

    public static JsonObject envelope(int code, int busCode, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("Code", code);
        o.addProperty("busCode", busCode);
        o.addProperty("BusCode", busCode);
        for (String k : new String[]{"message", "Message", "msg", "Msg", "errMsg", "ErrMsg"}) {
            o.addProperty(k, message);
        }
        JsonElement d = json(data);
        o.add("data", d);
        o.add("Data", d);
        return o;
    }

    /** Any value as a Gson tree (JsonElement as is, null as JsonNull). */
    public static JsonElement json(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        return GSON.toJsonTree(value);
    }

    /** Builds an object from key/value pairs: obj("a", 1, "b", "x"). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), json(kv[i + 1]));
        }
        return o;
    }

    /** Deep copies of the given objects in one array (so answers never alias the store). */
    public static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e.deepCopy());
        return a;
    }
}
