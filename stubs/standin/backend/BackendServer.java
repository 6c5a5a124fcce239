/*
 * Stand-in for the app's backend server, which can't be had: not the real service. An HTTP server
 * (com.sun.net.httpserver on 127.0.0.1) answering every path the app's requests post to, with the
 * envelope {"code":200,"msg":...,"data":...}; failures answer another code and a message to show.
 * Data lives in memory, seeded from seed.json beside this class; writes change it until the server
 * stops. SMS codes are printed to System.out as "SMS to <phone>: <code>", as a gateway would send
 * them. Pay answers carry the order string / parameters only: no wallet app takes the payment here.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.time.format.DateTimeFormatter.BASIC_ISO_DATE;

public class BackendServer {
    static final Gson GSON = new Gson();
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter CN_DATE = DateTimeFormatter.ofPattern("yyyy年M月d日");
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mN4FSqCFTEMLQkAUzdUwYH+U6wAAAAASUVORK5CYII=");
    static final String[] BOOK_REFUSED = {"", "您已预约该课程", "剩余课时不足，不能预约该课程", "该课程已停课", "该课程已约满"};

    final Map<String, Function<Map<String, String>, Object>> api = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Random random = new Random();
    final String base;
    final JsonObject db;
    int next = 1000;

    /** Binds a free port on 127.0.0.1, serves on daemon threads and returns "http://127.0.0.1:PORT". */
    public static String start() {
        return start(0);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.sleep(Long.MAX_VALUE);
    }

    static String start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            String base = "http://127.0.0.1:" + http.getAddress().getPort();
            http.createContext("/", new BackendServer(base)::serve);
            // The dispatcher thread, which also runs the handlers one at a time, inherits daemon from its creator.
            Thread t = new Thread(http::start);
            t.setDaemon(true);
            t.start();
            t.join();
            return base;
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    BackendServer(String base) throws IOException {
        this.base = base;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseString(new String(in.readAllBytes(), UTF_8)
                    .replace("{base}", base).replace("{today}", LocalDate.now().toString())).getAsJsonObject();
        }
        JsonArray courses = new JsonArray();
        String[] keys = {"curriculum_type_id", "name", "price", "class_hour", "youxiao_times", "is_tongyong"};
        for (JsonElement e : a("courses")) {
            JsonObject c = obj("id", courses.size() + 1 + "");
            for (int i = 0; i < keys.length; i++) c.add(keys[i], e.getAsJsonArray().get(i));
            courses.add(fill(c, "curriculum_id", s(c, "id"), "image", base + "/img/course" + s(c, "id") + ".png",
                    "content", "<p>" + s(c, "name") + "，共" + s(c, "class_hour") + "课时，有效期" + s(c, "youxiao_times") + "天。</p>"));
        }
        db.add("courses", courses);
        for (String coll : new String[]{"categories", "news"}) {
            for (JsonObject o : where(coll, o -> true)) fill(o, "image", base + "/img/" + coll + s(o, "id") + ".png");
        }
        for (JsonObject u : where("users", u -> true)) defaults(u);
        for (JsonObject o : where("orders", o -> true)) fillOrder(o);
        JsonArray appointments = new JsonArray();
        for (JsonObject p : where("appointments", o -> true)) {
            JsonObject row = row(LocalDate.now().plusDays(p.get("day").getAsInt()), p.get("row").getAsInt(), "");
            appointments.add(appoint(s(p, "userhome_id"), row, find("orders", "id", s(p, "order_id"))));
        }
        db.add("appointments", appointments);
        routes();
    }

    void routes() {
        // Account
        on("/api/Login/sendcode", q -> {
            if (!v(q, "phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(v(q, "phone"), code);
            System.out.println("SMS to " + v(q, "phone") + ": " + code);
            return "验证码已发送";
        });
        on("/api/Login/login", q -> {
            JsonObject u = byPhone(v(q, "phone"));
            if ("2".equals(v(q, "type"))) checkCode(q);
            else if (!s(u, "pwd").equals(v(q, "pwd"))) throw fail("密码错误");
            return user(u);
        });
        on("/api/Login/regist", q -> {
            if (find("users", "phone", v(q, "phone")) != null) throw fail("该手机号已注册");
            checkCode(q);
            return user(newUser(q));
        });
        on("/api/Login/retrieve_password", q -> {
            JsonObject u = byPhone(v(q, "phone"));
            checkCode(q);
            u.addProperty("pwd", v(q, "pwd"));
            return "";
        });
        on("/api/Login/wx_qq_login", q -> {
            JsonObject u = find("users", openidKey(q), v(q, "openid"));
            if (u == null) throw new Fail(202, "请先绑定手机号");
            return user(u);
        });
        on("/api/Login/once_wx_qq_login", q -> {
            checkCode(q);
            JsonObject u = find("users", "phone", v(q, "phone"));
            if (u == null) u = newUser(q, "realname", v(q, "name"), "avatar", v(q, "avatar"));
            u.addProperty(openidKey(q), v(q, "openid"));
            return user(u);
        });
        on("/api/Login/set_hy", q -> {
            JsonObject u = userById(v(q, "id"));
            for (String k : new String[]{"realname", "birthday", "sex"}) if (!v(q, k).isEmpty()) u.addProperty(k, v(q, k));
            if (!v(q, "avatar").isEmpty()) u.addProperty("avatar", v(q, "avatar").startsWith("http") ? v(q, "avatar") : save(v(q, "avatar")));
            return "";
        });
        on("/api/index/hy_info", q -> {
            JsonObject u = user(userById(v(q, "userhome_id")));
            String[] b = s(u, "birthday").split("\\D+");
            Period age = b.length < 3 ? null : Period.between(LocalDate.of(Integer.parseInt(b[0]),
                    Integer.parseInt(b[1]), Integer.parseInt(b[2])), LocalDate.now());
            // Under one year the age is given in months.
            u.addProperty("age", age == null ? "" : age.getYears() > 0 ? age.getYears() + "岁" : age.getMonths() + "个月");
            return u;
        });
        on("/api/index/user_agreement", q -> obj("content", a("agreements").get(v(q, "type").matches("0?") ? 0 : 1)));
        on("/api/index/aboutme", q -> db.get("about"));
        on("/api/login/check_ver", q -> db.get("version"));
        // Not an app call: a release publishes the sent version fields, which check_ver answers from then on.
        on("/admin/release", q -> {
            q.forEach(db.getAsJsonObject("version")::addProperty);
            return "";
        });
        on("/api/index/zhuxiao", q -> {
            a("users").remove(userById(v(q, "userhome_id")));
            return "";
        });

        // Stores, courses, news, messages
        on("/api/index/get_user_store_id", q -> s(userById(v(q, "userhome_id")), "store_id"));
        on("/api/index/get_store_id", q -> obj("store_id", s(nearestStore(dbl(v(q, "lng")), dbl(v(q, "lat"))), "id")));
        on("/api/index/store_banner", q -> {
            JsonObject store = get("stores", v(q, "store_id"), "门店不存在");
            return obj("store", store, "banner", store.get("banner"));
        });
        on("/api/index/curriculum_type", q -> out(where("categories", eq(q, "store_id")), q, o -> o));
        // CourseAllActivity's tabs 通用课程 / 非通用课程 send curriculum_type_id 1 / 2: that is is_tongyong.
        on("/api/index/curriculum_list", q -> out(where("courses", eq(q, "store_id")
                .and(o -> s(o, "is_tongyong").equals(v(q, "curriculum_type_id")))), q, o -> o));
        on("/api/index/all_curriculum_list", q -> out(where("courses", eq(q, "store_id")), q, o -> o));
        on("/api/index/curriculum_detail", q -> {
            JsonObject c = get("courses", v(q, "id"), "课程不存在").deepCopy();
            c.addProperty("is_soucang", collect(v(q, "userhome_id"), v(q, "id")) == null ? 0 : 1);
            return c;
        });
        on("/api/index/add_soucang", q -> {
            get("courses", v(q, "curriculum_id"), "课程不存在");
            if (collect(v(q, "userhome_id"), v(q, "curriculum_id")) == null) {
                a("collects").add(obj("id", next(), "userhome_id", v(q, "userhome_id"), "curriculum_id", v(q, "curriculum_id")));
            }
            return "";
        });
        on("/api/index/qx_soucang", q -> {
            JsonObject c = collect(v(q, "userhome_id"), v(q, "curriculum_id"));
            a("collects").asList().removeIf(e -> s(e, "id").equals(v(q, "id")) || e.equals(c));
            return "";
        });
        on("/api/index/soucang_list", q -> out(rev(where("collects", eq(q, "userhome_id"))), q, o -> {
            JsonObject c = get("courses", s(o, "curriculum_id"), "课程不存在");
            return obj("id", s(o, "id"), "curriculum_id", s(c, "id"), "name", s(c, "name"), "image", s(c, "image"));
        }));
        // The first four news of the store are its headlines.
        on("/api/index/zixun", q -> out(where("news", eq(q, "store_id")), Map.of("pagecount", "4"), this::news));
        on("/api/index/all_zixun", q -> out(where("news_types", o -> true), q, t -> obj("id", s(t, "id"), "name", s(t, "name"),
                "list", out(where("news", eq(q, "store_id").and(o -> s(o, "type_id").equals(s(t, "id")))), new HashMap<>(), this::news))));
        on("/api/index/zixun_detail", q -> {
            JsonObject n = get("news", v(q, "id"), "资讯不存在");
            if ("1".equals(v(q, "read"))) n.addProperty("read_num", n.get("read_num").getAsInt() + 1);
            JsonObject r = news(n);
            r.addProperty("is_zan", like(v(q, "userhome_id"), v(q, "id")) == null ? 0 : 1);
            r.add("comments", out(rev(where("comments", o -> s(o, "zixun_id").equals(v(q, "id")))), new HashMap<>(), o -> o));
            return r;
        });
        // type 1 likes, any other type takes the like back.
        on("/api/index/zixun_dz", q -> {
            get("news", v(q, "zixun_id"), "资讯不存在");
            JsonObject l = like(v(q, "userhome_id"), v(q, "zixun_id"));
            if (!"1".equals(v(q, "type"))) a("likes").remove(l);
            else if (l == null) a("likes").add(obj("userhome_id", v(q, "userhome_id"), "zixun_id", v(q, "zixun_id")));
            return "";
        });
        on("/api/index/zixun_pl", q -> {
            get("news", v(q, "zixun_id"), "资讯不存在");
            if (v(q, "content").trim().isEmpty()) throw fail("请输入评论内容");
            JsonObject u = userById(v(q, "userhome_id"));
            a("comments").add(obj("zixun_id", v(q, "zixun_id"), "userhome_id", s(u, "id"), "name", s(u, "realname"), "content", v(q, "content")));
            return "";
        });
        // type 1 searches course names, any other type news titles.
        on("/api/index/search", q -> "1".equals(v(q, "type"))
                ? out(where("courses", eq(q, "store_id").and(o -> s(o, "name").contains(v(q, "name")))), q, o -> o)
                : out(where("news", eq(q, "store_id").and(o -> s(o, "title").contains(v(q, "name")))), q, this::news));
        on("/api/index/hot_words", q -> out(where("hot_words", eq(q, "store_id")), q, o -> o));
        on("/api/index/message_center", q -> out(rev(where("messages", eq(q, "userhome_id"))), q, o -> o));
        on("/api/index/message_detail", q -> out(rev(where("messages", eq(q, "userhome_id", "type"))), q, o -> o));

        // Orders and pay
        on("/api/index/create_order", q -> {
            JsonObject u = userById(v(q, "userhome_id"));
            get("courses", v(q, "curriculum_id"), "课程不存在");
            double points = dbl(v(q, "integral"));
            if (points > u.get("integral").getAsDouble()) throw fail("积分不足");
            JsonObject o = fillOrder(obj("id", next(), "userhome_id", s(u, "id"), "store_id", v(q, "store_id"),
                    "curriculum_id", v(q, "curriculum_id"), "price", v(q, "price"), "jfdk_price", v(q, "jfdk_price"),
                    "integral", number(points), "status", "1"));
            a("orders").add(o);
            if (points > 0) points(u, -points, "购课积分抵扣");
            return s(o, "payorder_num");
        });
        on("/api/index/order_list", q -> out(rev(where("orders", eq(q, "userhome_id", "status"))), q, this::orderView));
        on("/api/index/order_detail", q -> {
            JsonObject o = orderView(get("orders", v(q, "id"), "订单不存在"));
            o.add("history", out(where("appointments", a -> s(a, "order_id").equals(v(q, "id")) && startOf(a) < nowSec()), q,
                    a -> obj("name", s(a, "name"), "time", s(a, "date") + " " + s(a, "s_times") + "~" + s(a, "e_times"))));
            return o;
        });
        on("/api/index/qx_order", q -> {
            JsonObject o = get("orders", v(q, "id"), "订单不存在");
            if (!"1".equals(s(o, "status"))) throw fail("该订单不能取消");
            cancel(o);
            return "";
        });
        on("/api/index/pj_order", q -> {
            JsonObject o = get("orders", v(q, "id"), "订单不存在");
            if (!"3".equals(s(o, "status"))) throw fail("订单完成后才能评价");
            if ("1".equals(s(o, "is_pingjia"))) throw fail("该订单已评价");
            if (v(q, "content").trim().isEmpty()) throw fail("请输入评价内容");
            o.addProperty("is_pingjia", "1");
            o.addProperty("pingjia", v(q, "content"));
            return "";
        });
        on("/api/index/pay_info", q -> order(v(q, "payorder_num")));
        on("/api/index/zhifubao", q -> {
            JsonObject o = unpaid(v(q, "payorder_num"));
            // The Alipay order string is built locally from only out_trade_no, total_amount,
            // subject and timestamp. A real Alipay app order string also carries app_id, method
            // and a sign made with the merchant key. So the Alipay SDK can read this answer's
            // shape but cannot open a payment from it, and the order stays status 1 until it
            // expires.
            return "out_trade_no=" + s(o, "payorder_num") + "&total_amount=" + s(o, "price") + "&subject="
                    + URLEncoder.encode(s(o, "name"), UTF_8) + "&timestamp=" + URLEncoder.encode(now(), UTF_8);
        });
        on("/api/index/weixin_pay", q -> {
            JsonObject o = unpaid(v(q, "payorder_num"));
            // prepayid is made here from the current second and the order id, and sign is random
            // hex rather than a signature over the other fields. A real WeChat Pay prepayid is
            // issued by WeChat's own order API, and the sign is checked against the merchant key,
            // so the WeChat SDK would refuse these values.
            return obj("appid", "YOUR_WX_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + nowSec() + s(o, "id"),
                    "package", "Sign=WXPay", "noncestr", Long.toHexString(random.nextLong()), "timestamp", nowSec() + "",
                    "sign", Long.toHexString(random.nextLong()).toUpperCase());
        });

        // Course table, bookings, hours
        on("/api/index/kebiao", q -> {
            LocalDate day = v(q, "date").isEmpty() ? LocalDate.now()
                    : Instant.ofEpochSecond(Long.parseLong(v(q, "date"))).atZone(ZONE).toLocalDate();
            JsonObject r = obj("am", new JsonArray(), "pm", new JsonArray(), "night", new JsonArray());
            for (int i = 0; i < a("table").size(); i++) {
                JsonObject row = row(day, i, v(q, "userhome_id"));
                int hour = Integer.parseInt(s(row, "s_times").substring(0, 2));
                r.getAsJsonArray(hour < 12 ? "am" : hour < 18 ? "pm" : "night").add(row);
            }
            return r;
        });
        on("/api/index/add_my_yuyue", q -> {
            JsonObject u = userById(v(q, "userhome_id"));
            String[] id = v(q, "today_curriculum_id").split("-");
            if (id.length != 2 || Integer.parseInt(id[1]) >= a("table").size()) throw fail("课程不存在");
            JsonObject row = row(LocalDate.parse(id[0], BASIC_ISO_DATE), Integer.parseInt(id[1]), s(u, "id"));
            int state = row.get("yuyue").getAsInt();
            if (state != 0) throw fail(BOOK_REFUSED[state]);
            if (startOf(row) <= nowSec()) throw fail("课程已开始，不能预约");
            JsonObject o = hours(s(u, "id"), s(row, "curriculum_id"));
            int left = Integer.parseInt(s(o, "sykc_num")) - 1;
            o.addProperty("sykc_num", left + "");
            if (left == 0) o.addProperty("status", "3");
            a("appointments").add(appoint(s(u, "id"), row, o));
            return "";
        });
        // status 1 booked (class not begun), 2 done.
        on("/api/index/my_yuyue_list", q -> out(rev(where("appointments", eq(q, "userhome_id")
                .and(o -> (startOf(o) > nowSec() ? "1" : "2").equals(v(q, "status"))))), q, o -> {
            JsonObject r = o.deepCopy();
            r.addProperty("date", LocalDate.parse(s(o, "date")).format(CN_DATE));
            r.addProperty("status", v(q, "status"));
            r.addProperty("djs", startOf(o) - nowSec());
            return r;
        }));
        on("/api/index/qx_yuyue", q -> {
            JsonObject p = get("appointments", v(q, "id"), "预约不存在");
            if (startOf(p) - nowSec() < 6 * 3600) throw fail("开课前6小时内不能取消预约");
            JsonObject o = find("orders", "id", s(p, "order_id"));
            o.addProperty("sykc_num", Integer.parseInt(s(o, "sykc_num")) + 1 + "");
            o.addProperty("status", "2");
            a("appointments").remove(p);
            return "";
        });
        on("/api/index/syks_num", q -> out(where("orders", eq(q, "userhome_id").and(o -> "2".equals(s(o, "status")))), q,
                o -> new JsonPrimitive(s(o, "name") + "：剩余" + s(o, "sykc_num") + "课时")));
        on("/api/index/sk_count", q -> obj("count", taught(v(q, "userhome_id")).size()));
        on("/api/index/sk_record", q -> out(taught(v(q, "userhome_id")), q, o -> o));

        // Points
        on("/api/index/my_integral", q -> obj("integral", userById(v(q, "userhome_id")).get("integral"), "integral_rule", db.get("integral_rule")));
        on("/api/index/integral_detail", q -> {
            JsonObject u = byPhone(v(q, "phone"));
            return obj("integral", u.get("integral"), "zfb", s(u, "zfb"), "zfb_name", s(u, "zfb_name"),
                    "list", out(rev(where("points", o -> s(o, "userhome_id").equals(s(u, "id")))), q, o -> o));
        });
        on("/api/index/up_zfb", q -> {
            JsonObject u = userById(v(q, "userhome_id"));
            if (v(q, "zfb").isEmpty() || v(q, "zfb_name").isEmpty()) throw fail("请输入支付宝账号和姓名");
            u.addProperty("zfb", v(q, "zfb"));
            u.addProperty("zfb_name", v(q, "zfb_name"));
            return "";
        });
        on("/api/index/zhifubao_tixian", q -> {
            JsonObject u = userById(v(q, "userhome_id"));
            JsonObject rule = db.getAsJsonObject("integral_rule");
            if (rule.get("tx_switch").getAsInt() != 1) throw fail("积分提现已关闭");
            if (v(q, "zfb").isEmpty()) throw fail("请先绑定支付宝账号");
            if (!s(u, "tx_pwd").equals(v(q, "tx_pwd"))) throw fail("提现密码错误");
            double points = dbl(v(q, "money")) * rule.get("tx_integral_rule").getAsDouble();
            if (points <= 0) throw fail("请输入提现金额");
            if (points > u.get("integral").getAsDouble()) throw fail("积分不足");
            points(u, -points, "积分提现");
            return "";
        });

        on("/api/index/add_yjfk", q -> {
            if (v(q, "content").trim().isEmpty()) throw fail("请输入反馈内容");
            a("feedback").add(obj("userhome_id", v(q, "userhome_id"), "store_id", v(q, "store_id"), "content", v(q, "content"),
                    "images", saveAll(v(q, "images"))));
            return "";
        });

        // Contracts: status 1 待审核, 2 驳回, 3 审核通过
        on("/api/index/member_contract_list", q -> out(rev(where("contracts", eq(q, "store_id", "author_id"))), q, o -> o));
        on("/api/index/member_contract_detail", q -> get("contracts", v(q, "id"), "合同不存在"));
        on("/api/index/add_member_contract", q -> {
            JsonObject c;
            if (v(q, "id").isEmpty()) {
                a("contracts").add(c = obj("id", next()));
            } else if ((c = get("contracts", v(q, "id"), "合同不存在")).get("status").getAsInt() != 2) {
                throw fail("只有驳回的合同可以修改");
            }
            for (String k : new String[]{"store_id", "author_id", "phone", "curriculum_num", "curriculum_id", "name", "price", "is_tongyong"}) {
                c.addProperty(k, v(q, k));
            }
            c.addProperty("e_time", v(q, "end_time"));
            c.addProperty("end_time", LocalDate.now().plusDays(Long.parseLong(v(q, "end_time"))).toString());
            c.addProperty("status", 1);
            JsonArray images = new JsonArray();
            if (!v(q, "yuan_images").isEmpty()) for (String url : v(q, "yuan_images").split(",", -1)) images.add(url);
            images.addAll(saveAll(v(q, "images")));
            c.add("images", images);
            return "";
        });
        // Not an app call: the studio's review of a contract sets its status (2 驳回, 3 审核通过).
        on("/admin/review_contract", q -> {
            get("contracts", v(q, "id"), "合同不存在").addProperty("status", Integer.parseInt(v(q, "status")));
            return "";
        });
    }

    void on(String path, Function<Map<String, String>, Object> handler) {
        api.put(path, handler);
    }

    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Function<Map<String, String>, Object> handler = api.get(path);
        byte[] out;
        if (handler == null) {
            out = files.getOrDefault(path, PNG);
        } else {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonObject r = new JsonObject();
            try {
                Map<String, String> q = form(ex.getRequestURI().getRawQuery());
                q.putAll(form(body));
                expireOrders();
                Object data = handler.apply(q);
                r.addProperty("code", 200);
                r.addProperty("msg", "成功");
                r.add("data", data instanceof String ? new JsonPrimitive((String) data) : (JsonElement) data);
            } catch (RuntimeException e) {
                r.addProperty("code", e instanceof Fail ? ((Fail) e).code : 500);
                r.addProperty("msg", e instanceof Fail ? e.getMessage() : "服务器错误：" + e);
            }
            out = r.toString().getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
        return m;
    }

    // ---- data helpers

    JsonArray a(String coll) {
        return db.getAsJsonArray(coll);
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        return a(coll).asList().stream().map(JsonElement::getAsJsonObject).filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    /** Items match when they lack the key (shared by all) or hold the request's value. */
    static Predicate<JsonObject> eq(Map<String, String> q, String... keys) {
        return o -> Arrays.stream(keys).allMatch(k -> !o.has(k) || s(o, k).equals(v(q, k)));
    }

    JsonObject find(String coll, String key, String value) {
        return where(coll, o -> o.has(key) && s(o, key).equals(value)).stream().findFirst().orElse(null);
    }

    JsonObject get(String coll, String id, String missing) {
        JsonObject o = find(coll, "id", id);
        if (o == null) throw fail(missing);
        return o;
    }

    /** One page of the list (page from 1, pagecount per page; all when pagecount is absent), each item through f. */
    static JsonArray out(List<JsonObject> list, Map<String, String> q, Function<JsonObject, JsonElement> f) {
        long count = v(q, "pagecount").isEmpty() ? list.size() : Long.parseLong(v(q, "pagecount"));
        long page = v(q, "page").isEmpty() ? 1 : Long.parseLong(v(q, "page"));
        JsonArray r = new JsonArray();
        list.stream().skip((page - 1) * count).limit(count).map(f).forEach(r::add);
        return r;
    }

    static List<JsonObject> rev(List<JsonObject> list) {
        Collections.reverse(list);
        return list;
    }

    static String v(Map<String, String> q, String key) {
        return q.getOrDefault(key, "");
    }

    static String s(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double dbl(String s) {
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static Number number(double d) {
        return d == Math.rint(d) ? (Number) (long) d : d;
    }

    static JsonObject obj(Object... kv) {
        return fill(new JsonObject(), kv);
    }

    /** Adds each key / value pair that the object lacks. */
    static JsonObject fill(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            if (!o.has((String) kv[i])) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    String next() {
        return ++next + "";
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static long nowSec() {
        return Instant.now().getEpochSecond();
    }

    String save(String base64) {
        String path = "/img/u" + next() + ".jpg";
        files.put(path, Base64.getMimeDecoder().decode(base64));
        return base + path;
    }

    JsonArray saveAll(String base64s) {
        JsonArray r = new JsonArray();
        for (String b : base64s.split(",")) if (!b.isEmpty()) r.add(save(b));
        return r;
    }

    // ---- users

    JsonObject user(JsonObject u) {
        JsonObject r = u.deepCopy();
        r.remove("pwd");
        r.remove("tx_pwd");
        return r;
    }

    JsonObject userById(String id) {
        return get("users", id, "用户不存在");
    }

    JsonObject byPhone(String phone) {
        JsonObject u = find("users", "phone", phone);
        if (u == null) throw fail("手机号未注册");
        return u;
    }

    /** A new member; the store nearest to the sent position "lng,lat", none without a position. */
    JsonObject newUser(Map<String, String> q, Object... more) {
        String[] at = (v(q, "local") + ",0,0").split(",");
        double lng = dbl(at[0]), lat = dbl(at[1]);
        JsonObject u = defaults(fill(obj("id", next(), "type", 1, "phone", v(q, "phone"), "pwd", v(q, "pwd"),
                "store_id", lng == 0 && lat == 0 ? "" : s(nearestStore(lng, lat), "id")), more));
        a("users").add(u);
        return u;
    }

    /** Fills what a user lacks; is_shenheqi 1 (review period) means the app offers to destroy the account. */
    JsonObject defaults(JsonObject u) {
        return fill(u, "realname", "", "avatar", base + "/img/avatar" + s(u, "id") + ".png", "sex", "", "birthday", "", "store_id", "",
                "integral", 0, "tx_pwd", "", "zfb", "", "zfb_name", "", "end_time", 0, "is_shenheqi", 1);
    }

    void checkCode(Map<String, String> q) {
        if (!v(q, "code").equals(codes.get(v(q, "phone")))) throw fail("验证码错误");
        codes.remove(v(q, "phone"));
    }

    static String openidKey(Map<String, String> q) {
        return "2".equals(v(q, "type")) ? "qq_openid" : "openid";
    }

    JsonObject nearestStore(double lng, double lat) {
        return where("stores", o -> true).stream().min(Comparator.comparingDouble(o -> Math.pow(o.get("longitude").getAsDouble() - lng, 2)
                + Math.pow(o.get("latitude").getAsDouble() - lat, 2))).get();
    }

    void points(JsonObject u, double delta, String name) {
        u.addProperty("integral", number(u.get("integral").getAsDouble() + delta));
        a("points").add(obj("userhome_id", s(u, "id"), "name", name, "time", now(), "type", delta > 0 ? 1 : 2, "integral", number(Math.abs(delta))));
    }

    // ---- news, collections

    JsonObject news(JsonObject n) {
        String id = s(n, "id");
        JsonObject r = n.deepCopy();
        r.addProperty("zan_num", n.get("zan").getAsInt() + where("likes", o -> s(o, "zixun_id").equals(id)).size());
        r.addProperty("pl_num", where("comments", o -> s(o, "zixun_id").equals(id)).size());
        return r;
    }

    JsonObject like(String user, String news) {
        return where("likes", o -> s(o, "userhome_id").equals(user) && s(o, "zixun_id").equals(news)).stream().findFirst().orElse(null);
    }

    JsonObject collect(String user, String course) {
        return where("collects", o -> s(o, "userhome_id").equals(user) && s(o, "curriculum_id").equals(course)).stream().findFirst().orElse(null);
    }

    // ---- orders: status 1 unpaid (30 minutes to pay), 2 paid with hours left, 3 done, 4 cancelled

    JsonObject fillOrder(JsonObject o) {
        JsonObject c = find("courses", "id", s(o, "curriculum_id"));
        fill(o, "name", s(c, "name"), "image", s(c, "image"), "kc_num", s(c, "class_hour"), "allprice", s(c, "price"),
                "price", s(c, "price"), "is_tongyong", s(c, "is_tongyong"),
                "payorder_num", "PB" + LocalDate.now().format(BASIC_ISO_DATE) + s(o, "id"), "createtime", now(), "ctime", nowSec(),
                "is_pingjia", "0", "integral", 0);
        return fill(o, "sykc_num", s(o, "kc_num"));
    }

    JsonObject orderView(JsonObject o) {
        JsonObject r = o.deepCopy();
        r.addProperty("djs", "1".equals(s(o, "status")) ? 1800 - (nowSec() - o.get("ctime").getAsLong()) + "" : "0");
        return r;
    }

    void expireOrders() {
        for (JsonObject o : where("orders", o -> "1".equals(s(o, "status")) && nowSec() - o.get("ctime").getAsLong() >= 1800)) cancel(o);
    }

    void cancel(JsonObject o) {
        o.addProperty("status", "4");
        JsonObject u = find("users", "id", s(o, "userhome_id"));
        if (u != null && o.get("integral").getAsDouble() > 0) points(u, o.get("integral").getAsDouble(), "取消订单退还积分");
    }

    JsonObject order(String number) {
        JsonObject o = find("orders", "payorder_num", number);
        if (o == null) throw fail("订单不存在");
        return o;
    }

    JsonObject unpaid(String number) {
        JsonObject o = order(number);
        if (!"1".equals(s(o, "status"))) throw fail("订单已支付或已取消");
        return o;
    }

    /** The user's paid order whose hours serve the course: general hours serve general courses. */
    JsonObject hours(String user, String course) {
        boolean general = "1".equals(s(find("courses", "id", course), "is_tongyong"));
        return where("orders", o -> s(o, "userhome_id").equals(user) && "2".equals(s(o, "status")) && Integer.parseInt(s(o, "sykc_num")) > 0
                && (s(o, "curriculum_id").equals(course) || general && "1".equals(s(o, "is_tongyong")))).stream().findFirst().orElse(null);
    }

    // ---- course table: seed's "table" is every day's classes; a class id is "yyyyMMdd-index"

    JsonObject row(LocalDate day, int i, String user) {
        JsonArray t = a("table").get(i).getAsJsonArray();
        String id = day.format(BASIC_ISO_DATE) + "-" + i;
        JsonObject r = obj("id", id, "s_times", t.get(0), "e_times", t.get(1), "curriculum_id", t.get(2), "teacher_id", t.get(3),
                "name", s(find("courses", "id", t.get(2).getAsString()), "name"), "date", day.toString());
        boolean booked = !where("appointments", o -> s(o, "userhome_id").equals(user) && s(o, "today_curriculum_id").equals(id)).isEmpty();
        r.addProperty("yuyue", t.size() > 4 ? t.get(4).getAsInt() : booked ? 1 : hours(user, s(r, "curriculum_id")) == null ? 2 : 0);
        return r;
    }

    static long startOf(JsonObject o) {
        return LocalDateTime.of(LocalDate.parse(s(o, "date")), LocalTime.parse(s(o, "s_times"))).atZone(ZONE).toEpochSecond();
    }

    JsonObject appoint(String user, JsonObject row, JsonObject order) {
        return obj("id", next(), "userhome_id", user, "curriculum_id", s(row, "curriculum_id"),
                "today_curriculum_id", s(row, "id"), "name", s(row, "name"), "date", s(row, "date"), "s_times", s(row, "s_times"),
                "e_times", s(row, "e_times"), "order_id", s(order, "id"), "type", "1".equals(s(order, "is_tongyong")) ? 1 : 2);
    }

    /** The teacher's classes of the last 30 days that have begun, newest first. */
    List<JsonObject> taught(String teacher) {
        List<JsonObject> r = new ArrayList<>();
        for (int d = 0; d < 30; d++) {
            for (int i = a("table").size() - 1; i >= 0; i--) {
                JsonObject row = row(LocalDate.now().minusDays(d), i, "");
                if (s(row, "teacher_id").equals(teacher) && startOf(row) < nowSec()) r.add(row);
            }
        }
        return r;
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
