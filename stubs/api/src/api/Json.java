// Reply envelopes of the local backend replacement, in the shapes the app parses.
package api;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {

    private Json() {
    }

    /** Builds a map from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A seed entry's fields as strings. */
    public static Map<String, Object> strings(JsonObject e) {
        Map<String, Object> m = map();
        e.entrySet().forEach(x -> m.put(x.getKey(), x.getValue().getAsString()));
        return m;
    }

    /** MyBaseResponse: {code:1, msg, time, data}. */
    public static Map<String, Object> ok(String msg, Object data) {
        return map("code", 1, "msg", msg, "time", String.valueOf(System.currentTimeMillis() / 1000), "data", data);
    }

    public static Map<String, Object> ok(Object data) {
        return ok("操作成功", data);
    }

    public static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "msg", msg, "time", String.valueOf(System.currentTimeMillis() / 1000), "data", null);
    }

    /** MyBaseListResponse: {code:"1", msg, data:[...]}. */
    public static Map<String, Object> list(List<?> data) {
        return map("code", "1", "msg", "操作成功", "data", data);
    }

    /** MyBasePageListResponse: one page of all, by the request's page and list_rows (10 by default). */
    public static Map<String, Object> page(List<?> all, Req req) {
        int per = req.num("list_rows", 10);
        int page = Math.max(1, req.num("page", 1));
        int from = Math.min(all.size(), (page - 1) * per);
        List<?> rows = all.subList(from, Math.min(all.size(), from + per));
        int last = Math.max(1, (all.size() + per - 1) / per);
        return map("code", "1", "msg", "操作成功", "data",
                map("current_page", page, "last_page", last, "per_page", per, "total", all.size(), "data", rows));
    }
}
