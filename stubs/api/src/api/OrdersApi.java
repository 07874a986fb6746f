// The local backend's service orders: items, creation, the customer's and the worker's lists and
// status changes (1 待接单 → 2 进行中 → 3 待确认 → 4 已完成 → 5 评价), cancel reasons, and payment
// from the wallet balance (service and recharge orders).
package api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class OrdersApi {

    private static final Map<String, String> TYPE_NAMES = Json.map("16", "陪诊", "17", "护工", "18", "代办跑腿", "19", "检测")
            .entrySet().stream().collect(java.util.stream.Collectors.toMap(Map.Entry::getKey, e -> (String) e.getValue()));
    private static final Map<String, Object> STATUS_NAMES = Json.map("0", "待支付", "1", "待接单", "2", "进行中",
            "3", "待确认", "4", "已完成", "5", "已评价", "-1", "已取消");

    private OrdersApi() {
    }

    static void register(ApiServer s) {
        JsonObject seed = Store.seed("orders.json");
        Store store = s.store;

        // Service items of one type (cid 1 陪诊, 2 护工, 3 跑腿代办, 4 检测), paged.
        s.on("/api/m7505/64184ac1cafc3", req -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("cid").getAsString().equals(req.str("cid"))) {
                    items.add(Json.strings(e.getAsJsonObject()));
                }
            }
            return Json.page(items, req);
        });

        // Create an order; the price comes from the item, not from the client.
        s.on("/api/m7505/62c8038d96dab", req -> {
            Store.User u = req.user();
            JsonObject item = null;
            for (JsonElement e : seed.getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("aid").getAsString().equals(req.str("package_id"))) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null) {
                throw new ApiServer.Fail("服务不存在");
            }
            String type = req.need("order_type", "订单类型错误");
            if (!TYPE_NAMES.containsKey(type)) {
                throw new ApiServer.Fail("订单类型错误");
            }
            Map<String, Object> o = Json.map("aid", store.nextId(), "order_sn", "S" + System.nanoTime(),
                    "user_id", u.id(), "worker_id", "", "status", "0", "order_type", type,
                    "name", item.get("title").getAsString(), "shop_price", item.get("shop_price").getAsString(),
                    "get_address", req.str("get_address"), "go_address", req.str("go_address"),
                    "receive_time", req.str("receive_time"), "remark", req.str("remark"),
                    "create_time", String.valueOf(System.currentTimeMillis() / 1000), "hidden_for", new ArrayList<String>());
            synchronized (store) {
                store.orders.add(0, o);
            }
            return Json.ok("下单成功", Json.map("order_sn", o.get("order_sn"), "order_money", o.get("shop_price")));
        });

        // A customer's own orders, or for a worker the orders waiting for any worker and its own;
        // filtered by status ("" for all).
        s.on("/api/m7505/66e13fa1007bc", req -> {
            Store.User u = req.user();
            boolean worker = !"user".equals(u.get("user_group"));
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (store) {
                for (Map<String, Object> o : store.orders) {
                    boolean mine = worker ? u.id().equals(o.get("worker_id"))
                            || "1".equals(o.get("status")) && "".equals(o.get("worker_id"))
                            : u.id().equals(o.get("user_id"));
                    if (mine && !((List<?>) o.get("hidden_for")).contains(u.id())
                            && (req.str("status").isEmpty() || req.str("status").equals(o.get("status")))) {
                        out.add(view(store, o, worker));
                    }
                }
            }
            return Json.page(out, req);
        });

        // Cancel reasons.
        s.on("/api/m7505/641ae6544d2d5", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("reasons")) {
                out.add(Json.map("aid", e.getAsJsonObject().get("aid").getAsString(), "reason", e.getAsJsonObject().get("reason").getAsString()));
            }
            return Json.list(out);
        });

        // The customer cancels an order not yet taken, with a reason; a paid one is refunded.
        s.on("/api/m7505/62cb8b8438141", req -> {
            Store.User u = req.user();
            synchronized (store) {
                Map<String, Object> o = find(store, "aid", req.str("order_id"));
                if (o == null || !u.id().equals(o.get("user_id"))) {
                    throw new ApiServer.Fail("订单不存在");
                }
                if (!"0".equals(o.get("status")) && !"1".equals(o.get("status"))) {
                    throw new ApiServer.Fail("订单已接单，无法取消");
                }
                if (req.str("return_id").isEmpty()) {
                    throw new ApiServer.Fail("请选择取消原因");
                }
                if ("1".equals(o.get("status"))) {
                    store.book(u, Double.parseDouble((String) o.get("shop_price")), "订单退款");
                }
                o.put("status", "-1");
                o.put("return_id", req.str("return_id"));
            }
            return Json.ok("取消成功", null);
        });

        // Delete a finished or cancelled order from the caller's list.
        s.on("/api/m7505/6447c3b69f234", req -> {
            Store.User u = req.user();
            synchronized (store) {
                Map<String, Object> o = find(store, "aid", req.str("order_id"));
                if (o == null || !u.id().equals(o.get("user_id")) && !u.id().equals(o.get("worker_id"))) {
                    throw new ApiServer.Fail("订单不存在");
                }
                if (!List.of("4", "5", "-1").contains(o.get("status"))) {
                    throw new ApiServer.Fail("订单未完成，无法删除");
                }
                @SuppressWarnings("unchecked")
                List<String> hidden = (List<String>) o.get("hidden_for");
                hidden.add(u.id());
            }
            return Json.ok("删除成功", null);
        });

        // Status changes: a worker accepts (2) or finishes (3), the customer confirms (4).
        s.on("/api/m7505/66e160a93ec01", req -> {
            Store.User u = req.user();
            String to = req.str("status");
            synchronized (store) {
                Map<String, Object> o = find(store, "aid", req.str("aid"));
                if (o == null) {
                    throw new ApiServer.Fail("订单不存在");
                }
                boolean worker = !"user".equals(u.get("user_group"));
                if (worker && "2".equals(to) && "1".equals(o.get("status")) && "".equals(o.get("worker_id"))) {
                    o.put("worker_id", u.id());
                } else if (!(worker && "3".equals(to) && "2".equals(o.get("status")) && u.id().equals(o.get("worker_id"))
                        || !worker && "4".equals(to) && "3".equals(o.get("status")) && u.id().equals(o.get("user_id")))) {
                    throw new ApiServer.Fail("订单状态已变化");
                }
                o.put("status", to);
            }
            return Json.ok("操作成功", null);
        });

        // The customer evaluates a completed order.
        s.on("/api/m7505/66e16fa177dd0", req -> {
            Store.User u = req.user();
            synchronized (store) {
                Map<String, Object> o = find(store, "aid", req.str("aid"));
                if (o == null || !u.id().equals(o.get("user_id")) || !"4".equals(o.get("status"))) {
                    throw new ApiServer.Fail("订单未完成，无法评价");
                }
                if (req.dec("score") <= 0) {
                    throw new ApiServer.Fail("请选择评分");
                }
                o.put("score", req.str("score"));
                o.put("evaluate", req.str("evaluate"));
                o.put("status", "5");
            }
            return Json.ok("评价成功", null);
        });

        // WeChat Pay and Alipay are billing services: the replies carry the order's payment request
        // for the app's SDKs, and no payment ever arrives for them here.
        s.on("/api/m7505/62e335233b477", req -> {
            String money = unpaid(store, req.user(), req.str("order_sn"));
            // Unlike a real WeChat Pay reply, the appid and partnerid here are fixed words, the
            // prepayid is only the order number with a prefix, and the sign is Store.hash of the
            // order number and amount rather than a signature made with a merchant key, so the
            // WeChat SDK cannot open a real payment with these values.
            return Json.ok(Json.map("appid", "wx-local", "partnerid", "local", "prepayid", "prepay-" + req.str("order_sn"),
                    "package", "Sign=WXPay", "noncestr", store.nextId(), "timestamp", System.currentTimeMillis() / 1000,
                    "sign", Store.hash(req.str("order_sn") + money)));
        });
        s.on("/api/m7505/62e342a23919c", req -> {
            String money = unpaid(store, req.user(), req.str("order_sn"));
            // Unlike a real Alipay order string, this one has only out_trade_no, total_amount and
            // subject, with no app id, method or signature, so the Alipay SDK cannot start a real
            // payment from it.
            return Json.ok("ok", "out_trade_no=" + req.str("order_sn") + "&total_amount=" + money + "&subject=AIDoctor");
        });

        // Pay an order from the wallet balance: a service order becomes 待接单; a recharge order is
        // paid and its arrival amount booked on the balance.
        s.on("/api/m7505/641ea9f00a6ae", req -> {
            Store.User u = req.user();
            synchronized (store) {
                Map<String, Object> o = find(store, "order_sn", req.str("order_sn"));
                if (o != null && u.id().equals(o.get("user_id"))) {
                    if (!"0".equals(o.get("status"))) {
                        throw new ApiServer.Fail("订单已支付");
                    }
                    store.book(u, -Double.parseDouble((String) o.get("shop_price")), "支付订单" + o.get("order_sn"));
                    o.put("status", "1");
                    return Json.ok("支付成功", null);
                }
                for (Map<String, Object> r : store.rechargeOrders) {
                    if (r.get("order_sn").equals(req.str("order_sn")) && u.id().equals(r.get("user_id"))) {
                        if (Boolean.TRUE.equals(r.get("paid"))) {
                            throw new ApiServer.Fail("订单已支付");
                        }
                        store.book(u, -Double.parseDouble(String.valueOf(r.get("payable_money"))), "充值支付");
                        store.book(u, Double.parseDouble(String.valueOf(r.get("real_arrival_money"))), "充值到账");
                        r.put("paid", true);
                        return Json.ok("支付成功", null);
                    }
                }
            }
            throw new ApiServer.Fail("订单不存在");
        });
    }

    /** The amount still to pay for an unpaid service or recharge order of the user. */
    private static String unpaid(Store store, Store.User u, String orderSn) throws ApiServer.Fail {
        synchronized (store) {
            Map<String, Object> o = find(store, "order_sn", orderSn);
            if (o != null && u.id().equals(o.get("user_id")) && "0".equals(o.get("status"))) {
                return (String) o.get("shop_price");
            }
            for (Map<String, Object> r : store.rechargeOrders) {
                if (r.get("order_sn").equals(orderSn) && u.id().equals(r.get("user_id")) && !Boolean.TRUE.equals(r.get("paid"))) {
                    return String.valueOf(r.get("payable_money"));
                }
            }
        }
        throw new ApiServer.Fail("订单不存在或已支付");
    }

    private static Map<String, Object> find(Store store, String key, String value) {
        for (Map<String, Object> o : store.orders) {
            if (o.get(key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** An order as the app reads it (OrderModel); mobile and nickname are the other side's. */
    private static Map<String, Object> view(Store store, Map<String, Object> o, boolean worker) {
        Store.User other = store.byId((String) o.get(worker ? "user_id" : "worker_id"));
        Map<String, Object> m = Json.map();
        for (String k : List.of("aid", "order_sn", "status", "order_type", "name", "shop_price", "get_address",
                "go_address", "receive_time", "remark")) {
            m.put(k, o.get(k));
        }
        m.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(Long.parseLong((String) o.get("create_time")) * 1000)));
        m.put("status_name", STATUS_NAMES.get(o.get("status")));
        m.put("order_type_name", TYPE_NAMES.get(o.get("order_type")));
        m.put("mobile", other == null ? "" : other.mobile());
        m.put("nickname", other == null ? "" : other.get("nickname"));
        return m;
    }
}
