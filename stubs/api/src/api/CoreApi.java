// The local backend's shared endpoints: uploads, banners and agreement pages.
package api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CoreApi {

    private CoreApi() {
    }

    static void register(ApiServer s) {
        JsonObject seed = Store.seed("core.json");

        // Upload one picture (field "file"): {code:1, data:{data:{file:url}}}.
        s.on("/api/m7505/5fc615f7da92b", req -> {
            req.user();
            byte[] file = req.files.get("file");
            if (file == null) {
                throw new ApiServer.Fail("请选择文件");
            }
            String url = s.store.saveFile(req.host, ".png", file);
            return Json.ok("上传成功", Json.map("data", Json.map("file", url)));
        });

        // Banners by type (1 home, 2 welcome guide).
        s.on("/api/m7505/641e624160dd0", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("type").getAsString().equals(req.str("type"))) {
                    out.add(Json.map("name", b.get("name").getAsString(), "thumb", req.host + "/files/" + b.get("thumb").getAsString(),
                            "link_type", "0", "href", ""));
                }
            }
            return Json.list(out);
        });

        // An agreement or help page by column_id: {name, content}.
        s.on("/api/m7505/641568f1b6f87", req -> {
            JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(req.str("column_id"));
            if (page == null) {
                throw new ApiServer.Fail("内容不存在");
            }
            return Json.ok(Json.map("name", page.get("name").getAsString(), "content", page.get("content").getAsString()));
        });
    }
}
