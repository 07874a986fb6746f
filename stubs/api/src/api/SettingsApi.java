// The local backend's settings endpoints: login and pay passwords, phone change, per-user switches,
// about text, licences, help questions, feedback, account cancellation, the blocked-user list, the
// privacy switches and the app version.
package api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SettingsApi {

    private SettingsApi() {
    }

    static void register(ApiServer s) {
        JsonObject seed = Store.seed("settings.json");
        Store store = s.store;
        Map<String, Map<String, Integer>> switches = new HashMap<>();
        Map<String, List<Map<String, Object>>> blocked = new HashMap<>();
        Map<String, String> cancelReasons = new HashMap<>();
        List<Map<String, Object>> feedback = new ArrayList<>();

        // Contact information: the service phone.
        s.on("/api/m7505/64cdb895b79ba", req -> Json.ok(seed.getAsJsonObject("system")));

        // The latest version of the app named by app_ident and client; none known answers no data.
        s.on("/api/m7505/6423fb49bc82c", req ->
                Json.ok(seed.getAsJsonObject("version").get(req.str("app_ident") + "#" + req.str("client"))));

        // Whether the user has a pay password (falg 1), so it can be changed with the old one.
        s.on("/api/m7505/5f64a4d364b44", req -> Json.ok(Json.map("falg", req.user().payPasswordHash == null ? 0 : 1)));

        // Change the login password with the old one (not asked while none is set).
        s.on("/api/m7505/5da9ab4c4c7af", req -> {
            Store.User u = req.user();
            if (u.passwordHash != null && !store.checkPassword(u, req.str("security_code"))) {
                throw new ApiServer.Fail("原密码错误");
            }
            String password = req.need("password", "请输入新密码");
            if (!password.equals(req.str("password_code"))) {
                throw new ApiServer.Fail("两次密码输入不一致");
            }
            if (!password.matches("[A-Za-z0-9]{6,12}")) {
                throw new ApiServer.Fail("请输入数字和字母6~12位密码");
            }
            store.setPassword(u, password);
            store.logout(u);
            return Json.ok("密码修改成功", null);
        });

        // Check an SMS code without using it up: the next screen sends it again.
        s.on("/api/m7505/5f6db4db8abcf", req -> {
            String code = req.need("code", "请输入验证码");
            if (!code.equals(store.lastCode(req.str("mobile"), req.str("type")))) {
                throw new ApiServer.Fail("验证码错误");
            }
            return Json.ok("验证成功", null);
        });

        // Set the pay password with an SMS code (type 6) sent to the user's phone.
        s.on("/api/m7505/5f69e1b6a9b68", req -> payPasswordByCode(store, req));

        // Change the pay password with the old one (type 1), or set it with an SMS code (type 6).
        s.on("/api/m7505/5f69dfd20a8c5", req -> {
            if (!"1".equals(req.str("type"))) {
                return payPasswordByCode(store, req);
            }
            Store.User u = req.user();
            if (!store.checkPayPassword(u, req.str("pay_password"))) {
                throw new ApiServer.Fail("原支付密码错误");
            }
            String password = req.str("new_pay_password");
            if (!password.matches("\\d{6}")) {
                throw new ApiServer.Fail("支付密码必须6位数字");
            }
            store.setPayPassword(u, password);
            return Json.ok("修改成功", null);
        });

        // Bind a new phone, proved by its own SMS code (type 5).
        s.on("/api/m7505/5f6c915d69d1f", req -> {
            Store.User u = req.user();
            String mobile = req.need("mobile", "请输入手机号码");
            if (store.byMobile(mobile) != null) {
                throw new ApiServer.Fail("该手机号已被注册");
            }
            if (!store.useCode(mobile, "5", req.str("code"))) {
                throw new ApiServer.Fail("验证码错误");
            }
            u.put("mobile", mobile);
            u.put("_mobile", mobile);
            return Json.ok("手机号修改成功", null);
        });

        // Read (is_look 1) or write (is_look 2) one of the user's switches.
        s.on("/api/m7505/644a44ac7e26d", req -> {
            Store.User u = req.user();
            String type = req.str("type");
            if (!seed.getAsJsonObject("switches").has(type)) {
                throw new ApiServer.Fail("设置项不存在");
            }
            Map<String, Integer> mine = switches.computeIfAbsent(u.id(), k -> new HashMap<>());
            if (req.num("is_look", 1) == 2) {
                mine.put(type, req.num("onoff", 0) == 1 ? 1 : 0);
            }
            return Json.ok(Json.map("type", type, "onoff", mine.getOrDefault(type, seed.getAsJsonObject("switches").get(type).getAsInt())));
        });

        s.on("/api/m7505/60d9aaf19f356", req -> {
            JsonObject about = seed.getAsJsonObject("about");
            return Json.ok(Json.map("logo", req.host + "/files/" + about.get("logo").getAsString(), "content", about.get("content").getAsString()));
        });

        // Licence images by code.
        s.on("/api/m7505/64534cbb2c352", req -> {
            List<String> urls = new ArrayList<>();
            if ("certificate".equals(req.str("code"))) {
                for (JsonElement e : seed.getAsJsonArray("licences")) {
                    urls.add(req.host + "/files/" + e.getAsString());
                }
            }
            return Json.list(urls);
        });

        // Help questions of a category, paged.
        s.on("/api/m7505/64219a95b6200", req -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("questions")) {
                if (e.getAsJsonObject().get("category_id").getAsString().equals(req.str("category_id"))) {
                    out.add(e);
                }
            }
            return Json.page(out, req);
        });

        s.on("/api/m7505/64219c5dc8d0d", req -> {
            for (JsonElement e : seed.getAsJsonArray("questions")) {
                if (e.getAsJsonObject().get("aid").getAsString().equals(req.str("article_id"))) {
                    return Json.ok(e);
                }
            }
            throw new ApiServer.Fail("问题不存在");
        });

        s.on("/api/m7505/6414719bdc956", req -> Json.ok(seed.getAsJsonArray("feedback_types")));

        // Submit feedback: a type, the text, and optionally a contact and pictures (comma-joined).
        s.on("/api/m7505/6414724b96f3f", req -> {
            Store.User u = req.user();
            String type = null;
            for (JsonElement e : seed.getAsJsonArray("feedback_types")) {
                if (e.getAsJsonObject().get("aid").getAsString().equals(req.str("type_id"))) {
                    type = e.getAsJsonObject().get("title").getAsString();
                }
            }
            if (type == null) {
                throw new ApiServer.Fail("请选择反馈类型");
            }
            String body = req.need("body", "请输入反馈内容");
            List<String> thumb = req.str("thumb").isEmpty() ? new ArrayList<>() : Arrays.asList(req.str("thumb").split(","));
            feedback.add(0, Json.map("user_id", u.id(), "contact", req.str("contact"), "type", type,
                    "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                    "replay", "", "is_replay", 1, "body", body, "thumb", thumb, "avatar", u.get("avatar")));
            return Json.ok("提交成功", null);
        });

        // The user's feedback, newest first, by pageNum and pageSize.
        s.on("/api/m7505/641472eb35317", req -> {
            Store.User u = req.user();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> f : feedback) {
                if (u.id().equals(f.get("user_id"))) {
                    mine.add(f);
                }
            }
            int size = Math.max(1, req.num("pageSize", 20));
            int from = Math.min(mine.size(), (Math.max(1, req.num("pageNum", 1)) - 1) * size);
            return Json.ok(Json.map("data", mine.subList(from, Math.min(mine.size(), from + size))));
        });

        s.on("/api/m7505/637c458b131e3", req -> Json.ok(seed.getAsJsonArray("cancel_reasons")));

        // The user's cancellation request: status 1 while it waits for review, 0 when there is none.
        s.on("/api/m7505/60fa2181a3e84", req -> {
            Store.User u = req.user();
            boolean pending = Integer.valueOf(1).equals(u.get("is_cancel"));
            return Json.ok(Json.map("status", pending ? 1 : 0, "reason", pending ? cancelReasons.get(u.id()) : ""));
        });

        // Ask for the account to be cancelled; the user is marked is_cancel 1 until it is withdrawn.
        s.on("/api/m7505/637c4d70d3aa8", req -> {
            Store.User u = req.user();
            String reason = req.need("cancel_reason", "请填写注销原因");
            boolean known = false;
            for (JsonElement e : seed.getAsJsonArray("cancel_reasons")) {
                known |= e.getAsJsonObject().get("aid").getAsString().equals(req.str("cancel_type"));
            }
            if (!known) {
                throw new ApiServer.Fail("请选择注销原因");
            }
            if (Integer.valueOf(1).equals(u.get("is_cancel"))) {
                throw new ApiServer.Fail("注销申请审核中，请勿重复提交");
            }
            cancelReasons.put(u.id(), reason);
            u.put("is_cancel", 1);
            return Json.ok("提交注销申请成功", null);
        });

        // The users this user has blocked (a few to start with), searched by nickname or ID, paged.
        s.on("/api/m7505/644104445599e", req -> {
            List<Map<String, Object>> mine = blockedOf(blocked, seed, req);
            List<Map<String, Object>> found = new ArrayList<>();
            String keywords = req.str("keywords");
            for (Map<String, Object> b : mine) {
                if (((String) b.get("nickname")).contains(keywords) || ((String) b.get("idNum")).contains(keywords)) {
                    found.add(b);
                }
            }
            int size = Math.max(1, req.num("pageSize", 10));
            int from = Math.min(found.size(), (Math.max(1, req.num("pageNum", 1)) - 1) * size);
            return Json.ok(Json.map("rows", found.subList(from, Math.min(found.size(), from + size))));
        });

        s.on("/api/m7505/643e3c209d344", req -> {
            List<Map<String, Object>> mine = blockedOf(blocked, seed, req);
            if (!mine.removeIf(b -> b.get("userId").equals(req.str("shieldingUserId")))) {
                throw new ApiServer.Fail("该用户不在黑名单中");
            }
            return Json.ok("已移出黑名单", null);
        });

        // The privacy switches on the user: show my fans, show whom I follow ("1" / "0").
        s.on("/clothing-app/api/v1/user/individualCenter/getList", req -> Json.ok(req.user()));

        s.on("/clothing-app/api/v1/user/individualCenter/setList", req -> {
            Store.User u = req.user();
            String fans = req.str("isMyFan");
            String following = req.str("isMyFollowing");
            if (!fans.matches("[01]") || !following.matches("[01]")) {
                throw new ApiServer.Fail("参数错误");
            }
            u.put("isMyFan", fans);
            u.put("isMyFollowing", following);
            return Json.ok("设置成功", null);
        });
    }

    private static Map<String, Object> payPasswordByCode(Store store, Req req) throws ApiServer.Fail {
        Store.User u = req.user();
        String password = req.str("pay_password");
        if (!password.matches("\\d{6}")) {
            throw new ApiServer.Fail("支付密码必须6位数字");
        }
        if (!store.useCode(u.mobile(), "6", req.str("code"))) {
            throw new ApiServer.Fail("验证码错误");
        }
        store.setPayPassword(u, password);
        return Json.ok("设置成功", null);
    }

    private static List<Map<String, Object>> blockedOf(Map<String, List<Map<String, Object>>> blocked, JsonObject seed, Req req)
            throws ApiServer.Fail {
        Store.User u = req.user();
        return blocked.computeIfAbsent(u.id(), k -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("blocked")) {
                JsonObject b = e.getAsJsonObject();
                list.add(Json.map("userId", b.get("userId").getAsString(), "idNum", b.get("idNum").getAsString(),
                        "nickname", b.get("nickname").getAsString(), "avatar", req.host + "/files/" + b.get("avatar").getAsString()));
            }
            return list;
        });
    }
}
