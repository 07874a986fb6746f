// The local backend's mine endpoints: the logged-in user's profile and its edits, and the list of
// followed doctors (the follows themselves are the home module's state).
package api;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineApi {

    private MineApi() {
    }

    static void register(ApiServer s) {
        // The logged-in user (UserInfo), with the age its birthday gives and a default avatar.
        s.on("/api/m7505/5c78c4772da97", req -> {
            Store.User u = req.user();
            Map<String, Object> m;
            synchronized (s.store) {
                m = new LinkedHashMap<>(u);
            }
            String birthday = (String) m.getOrDefault("birthday", "");
            m.put("age", birthday.isEmpty() ? "" : String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears()));
            if ("".equals(m.get("avatar"))) {
                m.put("avatar", req.host + "/files/avatar.png");
            }
            return Json.ok(m);
        });

        // Save nickname, gender (0 保密, 1 男, 2 女), birthday (yyyy-MM-dd, kept when empty) and a new avatar.
        s.on("/api/m7505/5cb54af125f1c", req -> {
            Store.User u = req.user();
            String nickname = req.need("nickname", "请输入昵称");
            String gender = req.str("gender");
            if (!List.of("0", "1", "2").contains(gender)) {
                throw new ApiServer.Fail("请选择性别");
            }
            String birthday = req.str("birthday");
            if (!birthday.isEmpty()) {
                try {
                    if (LocalDate.parse(birthday).isAfter(LocalDate.now())) {
                        throw new ApiServer.Fail("出生日期有误");
                    }
                } catch (DateTimeParseException e) {
                    throw new ApiServer.Fail("出生日期有误");
                }
            }
            synchronized (s.store) {
                u.put("nickname", nickname);
                u.put("gender", Integer.parseInt(gender));
                if (!birthday.isEmpty()) {
                    u.put("birthday", birthday);
                }
                if (!req.str("avatar").isEmpty()) {
                    u.put("avatar", req.str("avatar"));
                }
            }
            return Json.ok("修改成功", null);
        });

        // The doctors the user follows, latest first; paged.
        s.on("/api/m7505/66e293431e61d", req -> Json.page(s.home.followedDoctors(req.user(), req.host), req));
    }
}
