// The local backend's science endpoints: categories with sub-categories, their encyclopedia
// entries and articles, latest and searched article lists, details that count views, and each
// user's collected articles.
package api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ScienceApi {

    private ScienceApi() {
    }

    static void register(ApiServer s) {
        JsonObject seed = Store.seed("science.json");
        List<JsonObject> categories = new ArrayList<>();
        Map<String, JsonObject> subs = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            categories.add(c);
            for (JsonElement ch : c.getAsJsonArray("children")) {
                ch.getAsJsonObject().addProperty("pid", c.get("aid").getAsString());
                subs.put(ch.getAsJsonObject().get("aid").getAsString(), ch.getAsJsonObject());
            }
        }
        // Entries and articles, the articles newest first; look_num is the live view count.
        List<Map<String, Object>> entries = load(seed, "entries");
        List<Map<String, Object>> articles = load(seed, "articles");
        articles.sort((a, b) -> ((String) b.get("create_time")).compareTo((String) a.get("create_time")));
        Map<String, Set<String>> collections = new HashMap<>();

        // Categories with their sub-categories; a keyword keeps a category whose title has it
        // whole, otherwise only its sub-categories whose titles have it.
        s.on("/api/m7505/66dff3e7a10e4", req -> {
            String kw = req.str("keywords");
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : categories) {
                boolean all = c.get("title").getAsString().contains(kw);
                List<Map<String, Object>> children = new ArrayList<>();
                for (JsonElement ch : c.getAsJsonArray("children")) {
                    if (all || ch.getAsJsonObject().get("title").getAsString().contains(kw)) {
                        children.add(sub(ch.getAsJsonObject()));
                    }
                }
                if (all || !children.isEmpty()) {
                    out.add(Json.map("aid", c.get("aid").getAsString(), "pid", "0",
                            "title", c.get("title").getAsString(), "children", children));
                }
            }
            return Json.list(out);
        });

        // The sub-categories of one category, filtered by keyword.
        s.on("/api/m7505/66e00607800bc", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : categories) {
                if (c.get("aid").getAsString().equals(req.str("pid"))) {
                    for (JsonElement ch : c.getAsJsonArray("children")) {
                        if (ch.getAsJsonObject().get("title").getAsString().contains(req.str("keywords"))) {
                            out.add(sub(ch.getAsJsonObject()));
                        }
                    }
                    return Json.list(out);
                }
            }
            throw new ApiServer.Fail("分类不存在");
        });

        // The encyclopedia entries of one sub-category.
        s.on("/api/m7505/66dffe500c525", req -> {
            JsonObject sub = subs.get(req.str("popularsciencetype_id"));
            if (sub == null) {
                throw new ApiServer.Fail("分类不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (articles) {
                for (Map<String, Object> e : entries) {
                    if (e.get("sub").equals(req.str("popularsciencetype_id"))) {
                        Map<String, Object> row = row(e, subs);
                        row.put("logo", req.host + "/files/" + e.get("logo"));
                        row.put("popularsciencetype_id", e.get("sub"));
                        out.add(row);
                    }
                }
            }
            return Json.list(out);
        });

        // The latest articles, paged.
        s.on("/api/m7505/6704e49f3d7e4", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (articles) {
                for (Map<String, Object> a : articles) {
                    out.add(row(a, subs));
                }
            }
            return Json.page(out, req);
        });

        // Articles by keyword (title or introduction), category and sub-category, each if given; paged.
        s.on("/api/m7505/66dfff82d4879", req -> {
            String kw = req.str("keywords");
            String cat = req.str("one_popularsciencetype_id");
            String sub = req.str("popularsciencetype_id");
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (articles) {
                for (Map<String, Object> a : articles) {
                    if ((((String) a.get("title")).contains(kw) || ((String) a.get("introduce")).contains(kw))
                            && (cat.isEmpty() || cat.equals(subs.get(a.get("sub")).get("pid").getAsString()))
                            && (sub.isEmpty() || sub.equals(a.get("sub")))) {
                        out.add(row(a, subs));
                    }
                }
            }
            return Json.page(out, req);
        });

        // An article or entry; each reading counts one view. is_collect is the caller's, if any.
        s.on("/api/m7505/66e002463da87", req -> {
            Store.User u = req.userOrNull();
            synchronized (articles) {
                Map<String, Object> a = find(articles, req.str("aid"));
                if (a == null) {
                    a = find(entries, req.str("aid"));
                }
                if (a == null) {
                    throw new ApiServer.Fail("文章不存在");
                }
                a.put("look_num", (Integer) a.get("look_num") + 1);
                boolean collected = u != null && collections.getOrDefault(u.id(), Set.of()).contains(a.get("aid"));
                return Json.ok(Json.map("aid", a.get("aid"), "title", a.get("title"), "content", a.get("content"),
                        "look_num", String.valueOf(a.get("look_num")), "is_collect", collected ? 1 : 0));
            }
        });

        // Collects an article, or un-collects it when collected.
        s.on("/api/m7505/66e001d3e0176", req -> {
            Store.User u = req.user();
            synchronized (articles) {
                String aid = req.str("popularscience_id");
                if (find(articles, aid) == null) {
                    throw new ApiServer.Fail("文章不存在");
                }
                Set<String> mine = collections.computeIfAbsent(u.id(), k -> new LinkedHashSet<>());
                if (mine.remove(aid)) {
                    return Json.ok("已取消收藏", null);
                }
                mine.add(aid);
                return Json.ok("收藏成功", null);
            }
        });

        // The caller's collected articles, the latest collected first; paged.
        s.on("/api/m7505/66e298ee26215", req -> {
            Store.User u = req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (articles) {
                for (String aid : collections.getOrDefault(u.id(), Set.of())) {
                    out.add(0, row(find(articles, aid), subs));
                }
            }
            return Json.page(out, req);
        });
    }

    private static List<Map<String, Object>> load(JsonObject seed, String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) {
            Map<String, Object> a = new HashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                a.put(f.getKey(), f.getKey().equals("look_num") ? (Object) f.getValue().getAsInt() : f.getValue().getAsString());
            }
            out.add(a);
        }
        return out;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String aid) {
        for (Map<String, Object> a : list) {
            if (a.get("aid").equals(aid)) {
                return a;
            }
        }
        return null;
    }

    private static Map<String, Object> sub(JsonObject ch) {
        return Json.map("aid", ch.get("aid").getAsString(), "pid", ch.get("pid").getAsString(), "title", ch.get("title").getAsString());
    }

    /** An article as the lists show it (ArticleModel, TitleModel). */
    private static Map<String, Object> row(Map<String, Object> a, Map<String, JsonObject> subs) {
        return Json.map("aid", a.get("aid"), "title", a.get("title"), "popularscience_title", a.get("title"),
                "popularsciencetype_title", subs.get(a.get("sub")).get("title").getAsString(),
                "introduce", a.get("introduce"), "look_num", String.valueOf(a.get("look_num")),
                "create_time", a.getOrDefault("create_time", ""));
    }
}
