// State of the local backend replacement: users with hashed passwords, tokens, SMS codes, uploads,
// balances with their records. Each module's Api class keeps the rest of its own state.
package api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class Store {

    /** A user as the app reads it (UserInfo's fields); the password hash stays apart. */
    public static class User extends LinkedHashMap<String, Object> {
        transient String passwordHash;
        transient String payPasswordHash;
        transient double money;

        public String id() {
            return (String) get("id");
        }

        public String mobile() {
            return (String) get("mobile");
        }
    }

    public final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Every change of a balance: {id, user_id, money, money_type 1 income / 2 expense, memo, create_time}. */
    public final List<Map<String, Object>> moneyRecords = new ArrayList<>();
    private final Random random = new SecureRandom();
    private int nextId = 1;

    public synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    public static JsonObject seed(String name) {
        return JsonParser.parseReader(new InputStreamReader(ApiServer.seed(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("aidoctor:" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized User addUser(String mobile, String password, String group) {
        User u = new User();
        u.put("id", nextId());
        u.put("mobile", mobile);
        u.put("_mobile", mobile);
        u.put("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.put("avatar", "");
        u.put("user_group", group);
        u.put("gender", 0);
        u.put("user_money", "0.00");
        u.put("is_cancel", 0);
        u.put("is_new", 1);
        u.put("is_pay_password", "0");
        u.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        setPassword(u, password);
        users.add(u);
        return u;
    }

    public synchronized User byMobile(String mobile) {
        for (User u : users) {
            if (mobile.equals(u.mobile())) {
                return u;
            }
        }
        return null;
    }

    public synchronized User byId(String id) {
        for (User u : users) {
            if (u.id().equals(id)) {
                return u;
            }
        }
        return null;
    }

    public boolean checkPassword(User u, String password) {
        return u.passwordHash != null && u.passwordHash.equals(hash(password));
    }

    public void setPassword(User u, String password) {
        u.passwordHash = hash(password);
        u.put("password", "******");
    }

    public boolean checkPayPassword(User u, String password) {
        return u.payPasswordHash != null && u.payPasswordHash.equals(hash(password));
    }

    public void setPayPassword(User u, String password) {
        u.payPasswordHash = hash(password);
        u.put("is_pay_password", "1");
    }

    /** A new token for the user; the user's reply carries it as user_token. */
    public String login(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u);
        u.put("user_token", token);
        return token;
    }

    public void logout(User u) {
        tokens.values().removeIf(x -> x == u);
    }

    public User byToken(String token) {
        return tokens.get(token);
    }

    /** The SMS stand-in: makes a code, "sends" it by printing it, and keeps it for the check. */
    public String sendCode(String mobile, String type) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile + "#" + type, code);
        System.out.println("[sms] to " + mobile + " (type " + type + "): " + code);
        return code;
    }

    /** The last code sent to that phone for that type, as the SMS would show it. */
    public String lastCode(String mobile, String type) {
        return smsCodes.get(mobile + "#" + type);
    }

    /** True when the code matches the one sent; a matched code is used up. */
    public boolean useCode(String mobile, String type, String code) {
        return code != null && !code.isEmpty() && smsCodes.remove(mobile + "#" + type, code);
    }

    public String saveFile(String host, String ext, byte[] data) {
        String name = nextId() + ext;
        files.put(name, data);
        return host + "/files/" + name;
    }

    public byte[] file(String name) {
        byte[] data = files.get(name);
        if (data == null) {
            try (var in = ApiServer.class.getResourceAsStream("/api/files/" + name)) {
                data = in == null ? null : in.readAllBytes();
            } catch (Exception e) {
                data = null;
            }
        }
        return data;
    }

    public synchronized double money(User u) {
        return u.money;
    }

    /**
     * Books an amount on the user's balance and writes its record: income when positive, expense
     * when negative. Refuses an expense the balance does not cover.
     */
    public synchronized Map<String, Object> book(User u, double amount, String memo) throws ApiServer.Fail {
        if (u.money + amount < -1e-9) {
            throw new ApiServer.Fail("余额不足");
        }
        u.money = Math.round((u.money + amount) * 100) / 100.0;
        u.put("user_money", String.format("%.2f", u.money));
        Map<String, Object> r = Json.map("id", nextId(), "user_id", u.id(),
                "money", String.format("%.2f", Math.abs(amount)), "money_type", amount >= 0 ? 1 : 2,
                "memo", memo, "create_time", String.valueOf(System.currentTimeMillis() / 1000));
        moneyRecords.add(0, r);
        return r;
    }

    public synchronized List<Map<String, Object>> records(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : moneyRecords) {
            if (u.id().equals(r.get("user_id"))) {
                out.add(r);
            }
        }
        return out;
    }

    /** Service orders, shared by diagnosis, mine and workbench (OrdersApi). */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** Recharge orders {order_sn, user_id, payable_money, real_arrival_money, paid}, made by the wallet. */
    public final List<Map<String, Object>> rechargeOrders = new ArrayList<>();

}
