// The local backend's login endpoints: SMS codes, registration, password and code login, password
// reset, WeChat sign-in with phone binding, and undoing an account cancellation.
package api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class LoginApi {

    private LoginApi() {
    }

    static void register(ApiServer s) {
        Store store = s.store;
        for (JsonElement e : Store.seed("login.json").getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            store.addUser(u.get("mobile").getAsString(), u.get("password").getAsString(), u.get("group").getAsString())
                    .put("nickname", u.get("nickname").getAsString());
        }
        // WeChat unionid (or openid) -> user id.
        Map<String, String> wechat = new ConcurrentHashMap<>();

        // Send an SMS code. Types 1 (register) and 5 (new phone) need a free number, the others a
        // registered one.
        s.on("/api/m7505/5b5bdc44796e8", req -> {
            String mobile = mobile(req, "mobile");
            String type = req.need("type", "参数错误");
            boolean free = type.equals("1") || type.equals("5");
            if (free && store.byMobile(mobile) != null) {
                throw new ApiServer.Fail("该手机号已注册");
            }
            if (!free && store.byMobile(mobile) == null) {
                throw new ApiServer.Fail("该手机号未注册");
            }
            store.sendCode(mobile, type);
            return Json.ok("验证码已发送", Json.map());
        });

        // Register with phone, password and a type 1 code; the new user is logged in.
        s.on("/api/m7505/5cad9f63e4f94", req -> {
            String mobile = mobile(req, "mobile");
            if (store.byMobile(mobile) != null) {
                throw new ApiServer.Fail("该手机号已注册");
            }
            String password = password(req);
            code(store, mobile, "1", req);
            Store.User u = store.addUser(mobile, password, "user");
            store.login(u);
            return Json.ok("注册成功", Json.map("userinfo", u));
        });

        // Password login.
        s.on("/api/m7505/5c78dbfd977cf", req -> {
            Store.User u = store.byMobile(req.need("account", "请输入手机号"));
            if (u == null || !store.checkPassword(u, req.need("password", "请输入密码"))) {
                throw new ApiServer.Fail("账号或密码错误");
            }
            store.login(u);
            return Json.ok("登录成功", Json.map("userinfo", u));
        });

        // Code login with a type 3 code.
        s.on("/api/m7505/5c78dca45ebc1", req -> {
            String mobile = mobile(req, "mobile");
            Store.User u = store.byMobile(mobile);
            if (u == null) {
                throw new ApiServer.Fail("该手机号未注册");
            }
            code(store, mobile, "3", req);
            store.login(u);
            return Json.ok("登录成功", Json.map("userinfo", u));
        });

        // Reset the password with a type 2 code.
        s.on("/api/m7505/5caeeba9866aa", req -> {
            String mobile = mobile(req, "account");
            Store.User u = store.byMobile(mobile);
            if (u == null) {
                throw new ApiServer.Fail("该手机号未注册");
            }
            String password = password(req);
            code(store, mobile, "2", req);
            store.setPassword(u, password);
            return Json.ok("密码修改成功", null);
        });

        // Undo the user's own pending account cancellation.
        s.on("/api/m7505/661a5adf8203b", req -> {
            Store.User u = req.user();
            if (!u.id().equals(req.str("user_id"))) {
                throw new ApiServer.Fail("用户不存在");
            }
            u.put("is_cancel", 0);
            return Json.ok("已取消注销", null);
        });

        // WeChat sign-in: a bound account logs in; an unbound one gets data without userinfo and
        // binds a phone next.
        s.on("/api/m7505/5d7660a421e69", req -> {
            Store.User u = store.byId(wechat.getOrDefault(wechatId(req), ""));
            if (u == null) {
                return Json.ok("请绑定手机号", Json.map());
            }
            store.login(u);
            return Json.ok("登录成功", Json.map("userinfo", u));
        });

        // Bind a phone to a WeChat sign-in: the phone's account (by its password) or a new one.
        s.on("/api/m7505/5d7757d28d076", req -> {
            String id = wechatId(req);
            String mobile = mobile(req, "account");
            String password = password(req);
            Store.User u = store.byMobile(mobile);
            if (u != null && !store.checkPassword(u, password)) {
                throw new ApiServer.Fail("密码错误");
            }
            code(store, mobile, req.need("code_type", "参数错误"), req);
            if (u == null) {
                u = store.addUser(mobile, password, "user");
            }
            wechat.put(id, u.id());
            store.login(u);
            return Json.ok("绑定成功", Json.map("userinfo", u));
        });
    }

    private static String mobile(Req req, String key) throws ApiServer.Fail {
        String mobile = req.need(key, "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiServer.Fail("手机号格式不正确");
        }
        return mobile;
    }

    private static String password(Req req) throws ApiServer.Fail {
        String password = req.str("password");
        if (!password.matches("[0-9a-zA-Z]{6,12}")) {
            throw new ApiServer.Fail("请输入6~12位字母和数字密码");
        }
        return password;
    }

    private static void code(Store store, String mobile, String type, Req req) throws ApiServer.Fail {
        if (!store.useCode(mobile, type, req.need("code", "请输入验证码"))) {
            throw new ApiServer.Fail("验证码错误");
        }
    }

    private static String wechatId(Req req) throws ApiServer.Fail {
        JsonObject info;
        try {
            info = JsonParser.parseString(req.str("extend_info")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiServer.Fail("授权信息无效");
        }
        for (String key : new String[]{"unionid", "openid"}) {
            if (info.has(key) && !info.get(key).getAsString().isEmpty()) {
                return info.get(key).getAsString();
            }
        }
        throw new ApiServer.Fail("授权信息无效");
    }
}
