// The local backend's wallet endpoints: balance records, recharge rules and recharge orders,
// withdrawal methods, bound payout accounts and withdrawals.
package api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class WalletApi {

    private WalletApi() {
    }

    static void register(ApiServer s) {
        JsonObject seed = Store.seed("wallet.json");
        Store store = s.store;
        // user id -> account_type (wx, alipay, bank) -> the bound account.
        Map<String, Map<String, Map<String, Object>>> accounts = new HashMap<>();

        // The user's balance records, by money_type ("" all, 1 income, 2 expense) and the days
        // from create_time to end_time (yyyy-MM-dd, either may be empty), paged.
        s.on("/api/m7505/636dfee37deef", req -> {
            Store.User u = req.user();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : store.records(u)) {
                Date at = new Date(Long.parseLong((String) r.get("create_time")) * 1000);
                String d = day.format(at);
                if (!req.str("money_type").isEmpty() && !req.str("money_type").equals(String.valueOf(r.get("money_type")))
                        || !req.str("create_time").isEmpty() && d.compareTo(req.str("create_time")) < 0
                        || !req.str("end_time").isEmpty() && d.compareTo(req.str("end_time")) > 0) {
                    continue;
                }
                boolean income = Integer.valueOf(1).equals(r.get("money_type"));
                out.add(Json.map("aid", r.get("id"), "remark", r.get("memo"), "create_time", time.format(at),
                        "change_money", (income ? "" : "-") + r.get("money"), "money_type", String.valueOf(r.get("money_type"))));
            }
            return Json.page(out, req);
        });

        // Recharge rules.
        s.on("/api/m7505/636f522d2dbe9", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("rules")) {
                out.add(Json.strings(e.getAsJsonObject()));
            }
            return Json.list(out);
        });

        // A recharge order for a rule (product_id); the amounts come from the rule, not the client.
        s.on("/api/m7505/636f632a12277", req -> {
            Store.User u = req.user();
            JsonObject rule = find(seed, "rules", "aid", req.str("product_id"));
            if (rule == null) {
                throw new ApiServer.Fail("充值金额不存在");
            }
            Map<String, Object> o = Json.map("order_sn", "R" + System.nanoTime(), "user_id", u.id(),
                    "payable_money", rule.get("payable_money").getAsString(),
                    "real_arrival_money", rule.get("real_arrival_money").getAsString(), "paid", false);
            synchronized (store) {
                store.rechargeOrders.add(o);
            }
            return Json.ok("下单成功", Json.map("order_sn", o.get("order_sn"), "payable_money", o.get("payable_money")));
        });

        // Withdrawal methods with their minimum and whether the user has bound an account (is_bind).
        s.on("/api/m7505/62fc4f70a9d44", req -> {
            Store.User u = req.user();
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (accounts) {
                Map<String, Map<String, Object>> bound = accounts.getOrDefault(u.id(), Map.of());
                for (JsonElement e : seed.getAsJsonArray("methods")) {
                    Map<String, Object> m = Json.strings(e.getAsJsonObject());
                    m.put("is_bind", bound.containsKey((String) m.get("account_type")) ? 1 : 0);
                    out.add(m);
                }
            }
            return Json.list(out);
        });

        // The user's bound account of one type; none bound is a refusal.
        s.on("/api/m7505/636cbb376d5d8", req -> {
            Store.User u = req.user();
            synchronized (accounts) {
                Map<String, Object> a = accounts.getOrDefault(u.id(), Map.of()).get(req.str("account_type"));
                if (a == null) {
                    throw new ApiServer.Fail("未绑定账号");
                }
                return Json.ok(a);
            }
        });

        // Bind (or rebind) a payout account: the name and collection QR image(s); a bank card also
        // its phone number as account.
        s.on("/api/m7505/636cc0cc8d6cc", req -> {
            Store.User u = req.user();
            String type = req.str("account_type");
            if (find(seed, "methods", "account_type", type) == null) {
                throw new ApiServer.Fail("账号类型错误");
            }
            String name = req.need("real_name", "请输入真实姓名");
            String qrcode = req.need("qrcode_url", "请上传收款二维码");
            String account = type.equals("bank") ? req.need("account", "请输入银行预留手机号") : "";
            synchronized (accounts) {
                accounts.computeIfAbsent(u.id(), k -> new HashMap<>()).put(type, Json.map("aid", store.nextId(),
                        "account", account, "real_name", name, "qrcode_url", qrcode,
                        "create_time", String.valueOf(System.currentTimeMillis() / 1000)));
            }
            return Json.ok("绑定成功", null);
        });

        // Withdraw cash_fee to a bound account: at least the method's minimum, at most the balance.
        s.on("/api/m7505/636e4ff0626ef", req -> {
            Store.User u = req.user();
            JsonObject method = find(seed, "methods", "account_type", req.str("account_type"));
            if (method == null) {
                throw new ApiServer.Fail("请选择提现方式");
            }
            synchronized (accounts) {
                if (!accounts.getOrDefault(u.id(), Map.of()).containsKey(req.str("account_type"))) {
                    throw new ApiServer.Fail("未绑定" + method.get("name").getAsString() + "账号,请先绑定");
                }
            }
            double amount = req.dec("cash_fee");
            if (amount <= 0 || amount < method.get("method_min").getAsDouble()) {
                throw new ApiServer.Fail("最少提现" + method.get("method_min").getAsString());
            }
            store.book(u, -amount, "提现到" + method.get("name").getAsString());
            return Json.ok("提现申请已提交", null);
        });
    }

    private static JsonObject find(JsonObject seed, String list, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
