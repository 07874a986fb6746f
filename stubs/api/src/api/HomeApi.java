// The local backend's home endpoints: hospitals, departments and doctors, recommendations ranked
// from them, help requests paid in gold with the doctors and hospitals recommended for them,
// evaluations that earn gold, doctor follows, the user's city, and notices with unread counts.
package api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class HomeApi {

    static class Hospital {
        String aid, name, logo, introduce;
        List<String> label, disease;
        List<Category> departments;
    }

    static class Category {
        String aid, name;
        List<Department> children;
    }

    static class Department {
        String aid, name, introduce;
    }

    static class Doctor {
        String aid, name, photo, hospital_id, department_id, technical_title, introduce;
        int work_year;
        double score;
        List<String> disease;
    }

    static class Notice {
        String aid, title, thumb, time, content;
    }

    /** A help request with the ids of the doctors and hospitals recommended for it. */
    static class Help {
        String aid, userId, content, time, reply;
        List<String> thumbs, doctorIds, hospitalIds;
    }

    private record Ranked(Map<String, Object> row, List<String> hits, double score) {
    }

    private static final String[] LEVELS = {"非常好", "很好", "一般", "很差"};
    private static final String[] RATINGS = {"service_attitude", "treatment_effect", "average_cost",
            "department_service_attitude", "department_treatment_effect", "department_average_cost",
            "hospital_service_attitude", "hospital_treatment_effect", "hospital_average_cost"};

    private final Store store;
    private final int newUserGold, helpPrice, evaluateGold;
    private final List<Hospital> hospitals;
    private final List<Doctor> doctors;
    private final List<Notice> notices;
    private final List<Help> helps = new ArrayList<>();
    /** Evaluations by help aid + "#" + type (1 outpatient, 2 inpatient). */
    private final Map<String, Map<String, Object>> evaluations = new LinkedHashMap<>();
    /** Followed doctor aids by user id, latest first. */
    private final Map<String, List<String>> follows = new HashMap<>();
    /** Read notice aids by user id. */
    private final Map<String, Set<String>> reads = new HashMap<>();

    private HomeApi(Store store) {
        this.store = store;
        JsonObject seed = Store.seed("home.json");
        Gson gson = new Gson();
        JsonObject gold = seed.getAsJsonObject("gold");
        newUserGold = gold.get("new_user").getAsInt();
        helpPrice = gold.get("help_price").getAsInt();
        evaluateGold = gold.get("evaluate").getAsInt();
        hospitals = gson.fromJson(seed.get("hospitals"), new TypeToken<List<Hospital>>() { }.getType());
        doctors = gson.fromJson(seed.get("doctors"), new TypeToken<List<Doctor>>() { }.getType());
        notices = gson.fromJson(seed.get("notices"), new TypeToken<List<Notice>>() { }.getType());
        notices.sort(Comparator.comparing((Notice n) -> n.time).reversed());
    }

    static HomeApi register(ApiServer s) {
        HomeApi home = new HomeApi(s.store);
        home.routes(s);
        return home;
    }

    /** The doctors the user follows, latest first, in the fields the followed-doctors list reads. */
    public synchronized List<Map<String, Object>> followedDoctors(Store.User u, String host) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String aid : follows.getOrDefault(u.id(), List.of())) {
            Doctor d = doctor(aid);
            out.add(Json.map("doctor_id", d.aid, "doctor_name", d.name, "doctor_photo", file(host, d.photo),
                    "doctor_technical_title", d.technical_title, "department_name", department(d.department_id).name,
                    "hospital_name", hospital(d.hospital_id).name, "work_year", String.valueOf(d.work_year), "disease", d.disease));
        }
        return out;
    }

    private void on(ApiServer s, String path, ApiServer.Handler handler) {
        s.on(path, req -> {
            synchronized (this) {
                return handler.handle(req);
            }
        });
    }

    private void routes(ApiServer s) {
        // Save the user's city (the app sends province and city; district, detail, lng, lat empty).
        on(s, "/api/m7505/66ea494f98c07", req -> {
            Store.User u = req.user();
            String city = req.need("city", "请选择城市");
            u.put("address", req.str("province") + city + req.str("district") + req.str("detail"));
            return Json.ok("定位成功", null);
        });

        // One hospital with its departments, each with the sub-departments and their doctor counts.
        on(s, "/api/m7505/66e2b83ad972d", req -> {
            Hospital h = hospital(req.str("aid"));
            if (h == null) {
                throw new ApiServer.Fail("医院不存在");
            }
            int num = 0;
            List<Map<String, Object>> departments = new ArrayList<>();
            for (Category c : h.departments) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (Department d : c.children) {
                    int people = doctorsIn(d.aid).size();
                    num += people;
                    children.add(Json.map("aid", d.aid, "pid", c.aid, "name", d.name, "people_num", String.valueOf(people)));
                }
                departments.add(Json.map("aid", c.aid, "name", c.name, "children", children));
            }
            return Json.ok(Json.map("aid", h.aid, "name", h.name, "logo", file(req.host, h.logo), "doctor_num", String.valueOf(num),
                    "introduce", h.introduce, "label", h.label, "department", departments));
        });

        // One sub-department.
        on(s, "/api/m7505/66e55285b956b", req -> {
            Department d = department(req.str("aid"));
            if (d == null) {
                throw new ApiServer.Fail("科室不存在");
            }
            return Json.ok(Json.map("aid", d.aid, "name", d.name, "doctor_num", doctorsIn(d.aid).size(), "hospital_introduce", d.introduce));
        });

        // The doctors of one sub-department, paged.
        on(s, "/api/m7505/66e5545477eb9", req -> {
            if (department(req.str("department_id")) == null) {
                throw new ApiServer.Fail("科室不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Doctor d : doctorsIn(req.str("department_id"))) {
                rows.add(doctorRow(req.host, d));
            }
            return Json.page(rows, req);
        });

        // One doctor, with whether the user follows them.
        on(s, "/api/m7505/66cc27653e235", req -> {
            Doctor d = doctor(req.str("aid"));
            if (d == null) {
                throw new ApiServer.Fail("医生不存在");
            }
            Store.User u = req.userOrNull();
            Map<String, Object> row = doctorRow(req.host, d);
            row.put("is_follow", u != null && follows.getOrDefault(u.id(), List.of()).contains(d.aid) ? 1 : 0);
            row.put("introduce", d.introduce);
            return Json.ok(row);
        });

        // Follow a doctor, or unfollow one already followed.
        on(s, "/api/m7505/66e289e836b8e", req -> {
            Store.User u = req.user();
            Doctor d = doctor(req.str("doctor_id"));
            if (d == null) {
                throw new ApiServer.Fail("医生不存在");
            }
            List<String> list = follows.computeIfAbsent(u.id(), k -> new ArrayList<>());
            if (list.remove(d.aid)) {
                return Json.ok("已取消关注", null);
            }
            list.add(0, d.aid);
            return Json.ok("关注成功", null);
        });

        // Recommended doctors and hospitals, best scored first, paged.
        on(s, "/api/m7505/66d6dd174ffe0", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Doctor d : doctors) {
                rows.add(doctorRow(req.host, d));
            }
            for (Hospital h : hospitals) {
                rows.add(hospitalRow(req.host, h));
            }
            rows.sort(Comparator.comparingDouble((Map<String, Object> r) -> Double.parseDouble((String) r.get("score"))).reversed());
            return Json.page(rows, req);
        });

        // AI recommendations: the doctors and hospitals whose diseases the user's help texts name.
        on(s, "/api/m7505/67077ae84083a", req -> {
            Store.User u = req.userOrNull();
            StringBuilder text = new StringBuilder();
            for (Help h : helps) {
                if (u != null && h.userId.equals(u.id())) {
                    text.append(h.content).append('\n');
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Ranked r : recommend(req.host, text.toString())) {
                rows.add(r.row());
            }
            return Json.page(rows, req);
        });

        // Ask for help: costs gold (code -2 when the balance is short); the recommendations are made now.
        on(s, "/api/m7505/66c5b47723118", req -> {
            Store.User u = req.user();
            String content = req.need("content", "请输入您的求助");
            if (content.length() > 300) {
                throw new ApiServer.Fail("求助内容不能超过300字");
            }
            int type = req.num("type", 0);
            if (type < 1 || type > 3) {
                throw new ApiServer.Fail("请选择求助类型");
            }
            if (store.money(u) < helpPrice) {
                throw new ApiServer.Fail(-2, "金币不足");
            }
            Help h = new Help();
            h.aid = store.nextId();
            h.userId = u.id();
            h.content = content;
            h.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            h.thumbs = split(req.str("thumbs"));
            h.doctorIds = new ArrayList<>();
            h.hospitalIds = new ArrayList<>();
            Set<String> hits = new LinkedHashSet<>();
            for (Ranked r : recommend(req.host, content)) {
                List<String> ids = "1".equals(r.row().get("is_doctor")) ? h.doctorIds : h.hospitalIds;
                if (ids.size() < 3) {
                    ids.add((String) r.row().get("aid"));
                    hits.addAll(r.hits());
                }
            }
            h.reply = hits.isEmpty() ? "" : "根据您描述的" + String.join("、", hits) + "，为您推荐以下医生与医院，可点击查看详情。";
            store.book(u, -helpPrice, "在线求助");
            helps.add(0, h);
            return Json.ok("提交成功", null);
        });

        // The user's help records, latest first, paged, with their recommended doctors and hospitals.
        on(s, "/api/m7505/66d577b3e980d", req -> {
            Store.User u = req.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Help h : helps) {
                if (!h.userId.equals(u.id())) {
                    continue;
                }
                List<Map<String, Object>> doctorRows = new ArrayList<>();
                for (String aid : h.doctorIds) {
                    doctorRows.add(doctorRow(req.host, doctor(aid)));
                }
                List<Map<String, Object>> hospitalRows = new ArrayList<>();
                for (String aid : h.hospitalIds) {
                    hospitalRows.add(hospitalRow(req.host, hospital(aid)));
                }
                rows.add(Json.map("aid", h.aid, "user_nickname", u.get("nickname"), "content", h.content, "create_time", h.time,
                        "platform_reply", h.reply, "thumbs", h.thumbs, "doctor", doctorRows, "hospital", hospitalRows));
            }
            return Json.page(rows, req);
        });

        // Gold rules; a new user's first call books the new-user gold.
        on(s, "/api/m7505/66ea7b9170281", req -> {
            Store.User u = req.userOrNull();
            if (u != null && Objects.equals(u.get("is_new"), 1)) {
                store.book(u, newUserGold, "新用户奖励");
                u.put("is_new", 0);
            }
            return Json.ok(gold());
        });

        // The hospitals of a help record's recommendations, with all their departments and doctors.
        on(s, "/api/m7505/6706325a49c45", req -> {
            Help h = help(req.user(), req.str("aid"));
            Set<String> ids = new LinkedHashSet<>(h.hospitalIds);
            for (String aid : h.doctorIds) {
                ids.add(doctor(aid).hospital_id);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : ids) {
                Hospital x = hospital(id);
                List<Map<String, Object>> departments = new ArrayList<>();
                for (Category c : x.departments) {
                    for (Department d : c.children) {
                        List<Map<String, Object>> docs = new ArrayList<>();
                        for (Doctor doc : doctorsIn(d.aid)) {
                            docs.add(Json.map("aid", doc.aid, "name", doc.name, "photo", file(req.host, doc.photo)));
                        }
                        departments.add(Json.map("aid", d.aid, "pid", c.aid, "name", d.name, "doctor", docs));
                    }
                }
                out.add(Json.map("aid", Integer.parseInt(x.aid), "name", x.name, "logo", file(req.host, x.logo), "is_doctor", 0,
                        "disease", x.disease, "label", x.label, "department", departments));
            }
            return Json.list(out);
        });

        // Evaluate a help record's visit (type 1 outpatient, 2 inpatient) once; earns gold.
        on(s, "/api/m7505/66e542dad7afd", req -> {
            Store.User u = req.user();
            Help h = help(u, req.str("help_id"));
            int type = req.num("type", 0);
            if (type != 1 && type != 2) {
                throw new ApiServer.Fail("评价类型错误");
            }
            String key = h.aid + "#" + type;
            if (evaluations.containsKey(key)) {
                throw new ApiServer.Fail("您已评价过");
            }
            Doctor d = doctor(req.str("doctor_id"));
            if (d == null || !d.department_id.equals(req.str("department_id")) || !d.hospital_id.equals(req.str("hospital_id"))) {
                throw new ApiServer.Fail("请选择医院与医生");
            }
            int level = req.num("level", 0);
            if (level < 1 || level > LEVELS.length) {
                throw new ApiServer.Fail("请选择总体评价");
            }
            if (req.dec("money") <= 0) {
                throw new ApiServer.Fail(type == 1 ? "请输入门诊费用" : "请输入住院费用");
            }
            int days = req.num("days", 0);
            if (type == 2 && days <= 0) {
                throw new ApiServer.Fail("请输入住院天数");
            }
            boolean anonymous = req.num("is_anonymous", 1) == 1;
            Map<String, Object> e = Json.map("aid", store.nextId(), "doctor_id", d.aid, "type", String.valueOf(type),
                    "type_name", type == 1 ? "门诊评价" : "住院评价", "level", String.valueOf(level), "level_name", LEVELS[level - 1],
                    "is_anonymous", anonymous ? "1" : "0", "is_anonymous_name", anonymous ? "匿名" : "实名",
                    "hospital_name", hospital(d.hospital_id).name, "department_name", department(d.department_id).name,
                    "doctor_name", d.name, "content", req.str("content"), "money", req.str("money"),
                    "days", type == 2 ? String.valueOf(days) : "", "summarize", split(req.str("summarize")));
            for (String rating : RATINGS) {
                int v = req.num(rating, 0);
                if (v < 1 || v > 5) {
                    throw new ApiServer.Fail("请为每一项评分");
                }
                e.put(rating, v);
            }
            evaluations.put(key, e);
            store.book(u, evaluateGold, "评价奖励");
            return Json.ok("评价成功", gold());
        });

        // A help record's evaluation of one type; no data while there is none.
        on(s, "/api/m7505/66e546d184dc9", req -> {
            Help h = help(req.user(), req.str("aid"));
            return Json.ok(evaluations.get(h.aid + "#" + req.num("type", 0)));
        });

        // Unread notices of the user.
        on(s, "/api/m7505/64241ca6cf066", req -> {
            int n = unread(req.user(), req.host).size();
            return Json.ok(Json.map("all", n, "article", n));
        });

        // The message summary: the system notices' unread count and the unread ones, latest first.
        on(s, "/api/m7505/6424235abdc3c", req -> {
            List<Map<String, Object>> unread = unread(req.user(), req.host);
            return Json.ok(Json.map("article", Json.map("category_id", "1", "name", "系统通知",
                    "num", String.valueOf(unread.size()), "new_msg", unread)));
        });

        // The system notices, latest first, paged.
        on(s, "/api/m7505/6415752f56d0f", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Notice n : notices) {
                rows.add(noticeRow(req.host, n));
            }
            return Json.page(rows, req);
        });

        // One notice; reading it takes it off the user's unread count.
        on(s, "/api/m7505/641576c24de11", req -> {
            for (Notice n : notices) {
                if (n.aid.equals(req.str("article_id"))) {
                    Store.User u = req.userOrNull();
                    if (u != null) {
                        reads.computeIfAbsent(u.id(), k -> new HashSet<>()).add(n.aid);
                    }
                    return Json.ok(noticeRow(req.host, n));
                }
            }
            throw new ApiServer.Fail("消息不存在");
        });
    }

    private Map<String, Object> gold() {
        return Json.map("gold_price", helpPrice, "get_gold", evaluateGold, "gold", newUserGold);
    }

    /** Doctors and hospitals whose diseases the text names: most names first, then best scored. */
    private List<Ranked> recommend(String host, String text) {
        List<Ranked> out = new ArrayList<>();
        for (Doctor d : doctors) {
            rank(out, doctorRow(host, d), d.disease, text);
        }
        for (Hospital h : hospitals) {
            rank(out, hospitalRow(host, h), h.disease, text);
        }
        out.sort(Comparator.comparingInt((Ranked r) -> r.hits().size()).thenComparingDouble(Ranked::score).reversed());
        return out;
    }

    private static void rank(List<Ranked> out, Map<String, Object> row, List<String> diseases, String text) {
        List<String> hits = new ArrayList<>();
        for (String disease : diseases) {
            if (text.contains(disease)) {
                hits.add(disease);
            }
        }
        if (!hits.isEmpty()) {
            out.add(new Ranked(row, hits, Double.parseDouble((String) row.get("score"))));
        }
    }

    /** A doctor's score: the seed score averaged with each evaluation's mean doctor rating. */
    private double score(Doctor d) {
        double sum = d.score;
        int n = 1;
        for (Map<String, Object> e : evaluations.values()) {
            if (d.aid.equals(e.get("doctor_id"))) {
                sum += ((int) e.get("service_attitude") + (int) e.get("treatment_effect") + (int) e.get("average_cost")) / 3.0;
                n++;
            }
        }
        return sum / n;
    }

    private Map<String, Object> doctorRow(String host, Doctor d) {
        return Json.map("aid", d.aid, "is_doctor", "1", "name", d.name, "photo", file(host, d.photo), "logo", "",
                "technical_title", d.technical_title, "department_name", department(d.department_id).name,
                "hospital_name", hospital(d.hospital_id).name, "work_year", String.valueOf(d.work_year),
                "score", String.format("%.1f", score(d)), "disease", d.disease, "label", List.of());
    }

    /** A hospital scores the mean of its doctors' scores. */
    private Map<String, Object> hospitalRow(String host, Hospital h) {
        double sum = 0;
        int n = 0;
        for (Doctor d : doctors) {
            if (d.hospital_id.equals(h.aid)) {
                sum += score(d);
                n++;
            }
        }
        return Json.map("aid", h.aid, "is_doctor", "0", "name", h.name, "logo", file(host, h.logo), "photo", "",
                "score", String.format("%.1f", n == 0 ? 0 : sum / n), "disease", h.disease, "label", h.label);
    }

    private Map<String, Object> noticeRow(String host, Notice n) throws Exception {
        return Json.map("aid", n.aid, "title", n.title, "content", n.content, "thumb", n.thumb.isEmpty() ? "" : file(host, n.thumb),
                "create_time", String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(n.time).getTime() / 1000),
                "create_time_text", n.time);
    }

    private List<Map<String, Object>> unread(Store.User u, String host) throws Exception {
        Set<String> read = reads.getOrDefault(u.id(), Set.of());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Notice n : notices) {
            if (!read.contains(n.aid)) {
                out.add(noticeRow(host, n));
            }
        }
        return out;
    }

    private Help help(Store.User u, String aid) throws ApiServer.Fail {
        for (Help h : helps) {
            if (h.aid.equals(aid) && h.userId.equals(u.id())) {
                return h;
            }
        }
        throw new ApiServer.Fail("求助记录不存在");
    }

    private Hospital hospital(String aid) {
        for (Hospital h : hospitals) {
            if (h.aid.equals(aid)) {
                return h;
            }
        }
        return null;
    }

    private Department department(String aid) {
        for (Hospital h : hospitals) {
            for (Category c : h.departments) {
                for (Department d : c.children) {
                    if (d.aid.equals(aid)) {
                        return d;
                    }
                }
            }
        }
        return null;
    }

    private Doctor doctor(String aid) {
        for (Doctor d : doctors) {
            if (d.aid.equals(aid)) {
                return d;
            }
        }
        return null;
    }

    private List<Doctor> doctorsIn(String departmentId) {
        List<Doctor> out = new ArrayList<>();
        for (Doctor d : doctors) {
            if (d.department_id.equals(departmentId)) {
                out.add(d);
            }
        }
        return out;
    }

    private static String file(String host, String name) {
        return host + "/files/" + name;
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        for (String s : list.split(",")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }
}
