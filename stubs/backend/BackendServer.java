/* Stand-in for the app's backend (a server that can't be had here): a small HTTP server on 127.0.0.1 that
 * answers every path the app calls from its own seed data (stubs/backend/seed.json), routing by path only.
 * It does the work on what it is sent: filters and pages lists, prices stays by dates and rate, keeps
 * orders, vouchers, sign-in codes (printed on its console) and tokens, registers and edits members.
 * Replies use the app's envelope {code, msg, message, data}; 991 when a signed-in path gets no valid token.
 * Payment paths answer unpaid unless a test's own call to setPaying(true) lets them pay.
 * Run alone: java -cp target/classes:<deps> backend.BackendServer [port] */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import javax.imageio.ImageIO;

public class BackendServer {
    public static final String SEED = "stubs/backend/seed.json";

    public final JSONObject db;
    final HttpServer http;
    final Map<String, JSONObject> tokens = new HashMap<>();
    final Map<String, JSONObject> codes = new HashMap<>();
    /** The last body each path was sent. */
    public final Map<String, JSONObject> lastBody = new java.util.concurrent.ConcurrentHashMap<>();
    public final List<JSONObject> orders = new ArrayList<>();
    final Map<String, BiFunction<JSONObject, JSONObject, Object>> routes = new HashMap<>();
    final Random random = new Random();
    static volatile boolean paying;
    int nextId = 1000;

    /** For tests only: let payment paths pay. */
    public static void setPaying(boolean answerPaid) {
        paying = answerPaid;
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on " + server.url());
    }

    BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // files that the seed names under ${server} are served by this server
        db = JSON.parseObject(new String(Files.readAllBytes(new File(SEED).toPath()), StandardCharsets.UTF_8).replace("${server}", url()));
        registerRoutes();
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last sign-in code sent to this mobile or e-mail. */
    public String lastCode(String to) {
        String code = null;
        for (JSONObject c : codes.values()) if (to.equals(c.getString("to"))) code = c.getString("code");
        return code;
    }

    // ---- plumbing --------------------------------------------------------------------------------

    static class Reply extends RuntimeException {
        final int code;

        Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Reply fail(int code, String msg) {
        return new Reply(code, msg);
    }

    /** A success whose text is the answer (the app reads msg). */
    static Reply message(String msg) {
        return new Reply(200, msg);
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/(gw-rest|pinmall-rest)", "");
        byte[] out;
        String type = "application/json;charset=utf-8";
        try {
            if (path.startsWith("/download/")) {
                out = ("APK " + path).getBytes(StandardCharsets.UTF_8);
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("/img/")) {
                boolean brand = path.startsWith("/img/brand"), theme = path.startsWith("/img/theme");  // a brand's logo small and blue, a theme's card green
                BufferedImage image = new BufferedImage(brand ? 200 : theme ? 300 : 360, brand ? 100 : theme ? 160 : 640, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(new Color(brand ? 0x3366CC : theme ? 0x2E9E5B : 0xFF7A00));
                g.fillRect(0, 0, image.getWidth(), image.getHeight());
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                out = png.toByteArray();
                type = "image/png";
            } else if (path.equals("/getSysTime.do")) {
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                out = JSON.toJSONString(new JSONObject().fluentPut("sysTime1", now).fluentPut("sysTime2", now)).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/getTimestamp")) {
                out = String.valueOf(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8);
            } else {
                out = envelope(path, ex).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = reply(500, String.valueOf(e), null).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    String envelope(String path, HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        Object parsed = text.isEmpty() ? null : JSON.parse(text);
        if (parsed instanceof String) parsed = JSON.parse((String) parsed);
        JSONObject body = parsed instanceof JSONObject ? (JSONObject) parsed : new JSONObject();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        JSONObject member = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        lastBody.put(path, body);
        BiFunction<JSONObject, JSONObject, Object> route = routes.get(path);
        if (route == null) return reply(404, "no such path " + path, null);
        try {
            return reply(200, "成功", route.apply(body, member));
        } catch (Reply r) {
            return reply(r.code, r.getMessage(), null);
        }
    }

    static String reply(int code, String msg, Object data) {
        return JSON.toJSONString(new JSONObject().fluentPut("code", code).fluentPut("msg", msg).fluentPut("message", msg).fluentPut("data", data));
    }

    static JSONObject signedIn(JSONObject member) {
        if (member == null) throw fail(991, "登录已失效，请重新登录");
        return member;
    }

    JSONArray table(String name) {
        return db.getJSONArray(name);
    }

    static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    static List<JSONObject> page(List<JSONObject> list, JSONObject body, String pageKey, String sizeKey) {
        int size = body.getIntValue(sizeKey) > 0 ? body.getIntValue(sizeKey) : list.size();
        int page = Math.max(1, body.getIntValue(pageKey));
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    JSONObject find(String table, String key, Object value) {
        return find(table(table), key, value);
    }

    static JSONObject find(JSONArray array, String key, Object value) {
        for (JSONObject o : objects(array)) if (String.valueOf(value).equals(o.getString(key))) return o;
        return null;
    }

    JSONObject hotel(Object id) {
        JSONObject hotel = find("hotels", "id", id);
        if (hotel == null) throw fail(40004, "酒店不存在");
        return hotel;
    }

    static long nights(String arr, String dep) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return Math.max(1, TimeUnit.MILLISECONDS.toDays(f.parse(dep).getTime() - f.parse(arr).getTime()));
        } catch (Exception e) {
            return 1;
        }
    }

    static int lowest(JSONObject hotel) {
        int low = Integer.MAX_VALUE;
        for (JSONObject room : objects(hotel.getJSONArray("rooms")))
            for (JSONObject rate : objects(room.getJSONArray("rates"))) low = Math.min(low, rate.getIntValue("price"));
        return low == Integer.MAX_VALUE ? 0 : low;
    }

    /** Metres between two positions on the earth. */
    static int meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) (6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** A hotel as the lists show it, with its distance in km from the request's position (lat, lng) when it has one. */
    static JSONObject listItem(JSONObject hotel, JSONObject body) {
        JSONObject item = listItem(hotel);
        if (body.getDouble("lat") != null && body.getDouble("lng") != null) {
            item.put("distance", Math.round(meters(body.getDoubleValue("lat"), body.getDoubleValue("lng"), hotel.getDoubleValue("lat"), hotel.getDoubleValue("lng")) / 100.0) / 10.0);
        }
        return item;
    }

    static JSONObject listItem(JSONObject hotel) {
        JSONObject item = ((JSONObject) hotel.clone());
        item.remove("rooms");
        item.remove("comments");
        item.remove("roomNumbers");
        // the seed's rates are in fen; the hotel lists show this price as it comes, in yuan
        item.put("lowestPrice", lowest(hotel) / 100);
        item.put("price", lowest(hotel) / 100);
        return item;
    }

    JSONObject rate(JSONObject hotel, String roomType, String rateCode) {
        for (JSONObject room : objects(hotel.getJSONArray("rooms"))) {
            if (!room.getString("roomType").equals(roomType)) continue;
            for (JSONObject rate : objects(room.getJSONArray("rates"))) {
                if (rateCode == null || rateCode.isEmpty() || rate.getString("rateCode").equals(rateCode)) {
                    return ((JSONObject) rate.clone()).fluentPut("room", room);
                }
            }
        }
        throw fail(40005, "房型或价格不存在");
    }

    /** A rate for a stay, in fen as the rate rows, the price sheet and the booking screen read it. */
    /** Points to a yuan, when points take off a pay-at-hotel stay's score bonus. */
    static final int JIFEN_RATE = 100;

    /** The rate's marketing activities for this many rooms: each one's discount per room, and for all the rooms (fen). */
    static JSONObject activities(JSONObject rate, int rooms) {
        JSONObject list = new JSONObject(true), info = new JSONObject(true);
        int total = 0;
        if (rate.getJSONArray("activities") != null) for (JSONObject a : objects(rate.getJSONArray("activities"))) {
            list.put(a.getString("id"), new JSONObject().fluentPut("frontTag", a.getString("frontTag")).fluentPut("shortDescription", a.getString("shortDescription"))
                    .fluentPut("totalDiscount", a.getIntValue("discount")));
            info.put(a.getString("id"), a.getIntValue("discount") * rooms);
            total += a.getIntValue("discount") * rooms;
        }
        return new JSONObject().fluentPut("activityList", list).fluentPut("totalDiscount", total).fluentPut("discountInfo", info);
    }

    static JSONObject stay(JSONObject room, JSONObject rate, String arrDate, long nights, int rooms) {
        int price = rate.getIntValue("price"), left = room.getIntValue("avaliableRooms");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Calendar day = java.util.Calendar.getInstance();
        try {
            day.setTime(f.parse(arrDate));
        } catch (Exception e) {
            // no arrival date: the stay starts today
        }
        JSONArray dailies = new JSONArray();
        for (long i = 0; i < nights; i++, day.add(java.util.Calendar.DATE, 1)) {
            dailies.add(new JSONObject().fluentPut("arrDate", f.format(day.getTime())).fluentPut("rateCode", rate.getString("rateCode")).fluentPut("rate", price)
                    .fluentPut("originalPrice", price).fluentPut("plusPrice", 0).fluentPut("activityDiscount", 0).fluentPut("totalPrice", price * rooms)
                    .fluentPut("avaliableRooms", left).fluentPut("avaliableStatus", left >= rooms ? 1 : 0));
        }
        long total = price * nights * rooms;
        return new JSONObject().fluentPut("roomType", room.getString("roomType")).fluentPut("roomTypeName", room.getString("roomTypeName"))
                .fluentPut("rateCode", rate.getString("rateCode")).fluentPut("rateCodeName", rate.getString("rateCodeName"))
                .fluentPut("rateCodeDesc", "入住当天18:00前可免费取消").fluentPut("jifenPay", false).fluentPut("avgPrice", price).fluentPut("firstDatePrice", price)
                .fluentPut("originalPrice", total).fluentPut("totalPrice", total).fluentPut("plusPrice", 0).fluentPut("activityDiscount", 0)
                .fluentPut("packages", rate.getJSONArray("packages") == null ? new JSONArray() : rate.getJSONArray("packages"))
                .fluentPut("rateDetailDailys", dailies).fluentPut("avaliableRooms", left).fluentPut("avaliableStatus", left >= rooms ? 1 : 0);
    }

    /** The voucher list's state: used, expired or unused (a voucher still to be booked, NOTCANCELAFTERVERIFICATION, counts as unused). */
    static String listState(JSONObject v) {
        return "VERIFICATION".equals(v.getString("voucherStateEnum")) ? "VERIFICATION"
                : v.getString("validEndDate").compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0 ? "NOT_VERIFICATION_INVALID" : "NOT_VERIFICATION";
    }

    /** A voucher that can still be used today, with its value and minimum in fen as the booking screen's coupon sheet reads them. */
    static JSONObject usableVoucher(JSONObject v) {
        if (!"NOT_VERIFICATION".equals(v.getString("voucherStateEnum")) || !"NOT_VERIFICATION".equals(listState(v))) return null;
        return ((JSONObject) v.clone()).fluentPut("worthPrice", v.getIntValue("worthPrice") * 100).fluentPut("useMinimumPrice", v.getIntValue("useMinimumPrice") * 100);
    }

    /** A room voucher still to be booked (ifBookVoucher), for the booking opened with it: its nights of one room are free (fen). */
    static JSONObject roomVoucher(JSONObject v, String voucherNum, long nightFen, long nights) {
        if (!v.getString("voucherNum").equals(voucherNum) || !v.getBooleanValue("ifBookVoucher") || !"NOTCANCELAFTERVERIFICATION".equals(v.getString("voucherStateEnum"))
                || !"NOT_VERIFICATION".equals(listState(v))) return null;
        return ((JSONObject) v.clone()).fluentPut("worthPrice", nightFen * Math.min(nights, v.getIntValue("nights"))).fluentPut("useMinimumPrice", 0);
    }

    String sendCode(String to, String type) {
        if (to == null || to.isEmpty()) throw fail(20005, "请填写手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        String token = UUID.randomUUID().toString();
        codes.put(token, new JSONObject().fluentPut("to", to).fluentPut("code", code).fluentPut("type", type));
        System.out.println("[backend] SMS to " + to + ": " + code);
        return token;
    }

    void checkCode(String to, String code, String token) {
        JSONObject sent = token == null ? null : codes.get(token);
        if (sent == null || !sent.getString("code").equals(code) || (to != null && !to.equals(sent.getString("to")))) {
            throw fail(20002, "验证码错误");
        }
        codes.remove(token);
    }

    JSONObject memberInfo(JSONObject m) {
        return new JSONObject().fluentPut("nameCN", m.getString("nameCN")).fluentPut("cardNO", m.getString("cardNO"))
                .fluentPut("mobile", m.getString("mobile")).fluentPut("sex", m.getString("sex")).fluentPut("email", m.getString("email"))
                .fluentPut("birthday", m.getString("birthday")).fluentPut("cardLevelName", m.getString("cardLevelName"))
                .fluentPut("balance", m.getString("balance")).fluentPut("points", m.getString("points"));
    }

    /** The member's cards: the seed's list, or the one card a new member has. */
    static List<JSONObject> cardsOf(JSONObject member) {
        if (member.getJSONArray("cards") != null) return objects(member.getJSONArray("cards"));
        return List.of(new JSONObject().fluentPut("cardNo", member.getString("cardNO")).fluentPut("cardLevelName", member.getString("cardLevelName"))
                .fluentPut("cardLevelId", member.getIntValue("cardLevelId")).fluentPut("cardLevel", member.getString("cardLevel")).fluentPut("expiryDate", member.getString("expiryDate")));
    }

    /** Whether a value is among the request's list of that name; an absent or empty list takes all. */
    static boolean among(JSONObject body, String list, Object value) {
        JSONArray ids = body.getJSONArray(list);
        return ids == null || ids.isEmpty() || ids.contains(value);
    }

    JSONArray ofCity(String table, JSONObject body) {
        JSONArray list = new JSONArray();
        for (JSONObject o : objects(table(table))) if (o.getIntValue("cityId") == body.getIntValue("cityId")) list.add(o);
        return list;
    }

    /** The member's own record of a task (dreamTasks), or null when not taken. */
    static JSONObject got(JSONObject member, int taskId) {
        if (member.getJSONArray("dreamTasks") != null) for (JSONObject t : objects(member.getJSONArray("dreamTasks"))) if (t.getIntValue("taskId") == taskId) return t;
        return null;
    }

    void take(JSONObject member, JSONObject t) {
        JSONObject task = ((JSONObject) t.clone()).fluentPut("doneNum", 0);  // the member's count: the row's text reads the task's, its bar the row's
        member.getJSONArray("dreamTasks").add(((JSONObject) task.clone()).fluentPut("id", nextId++).fluentPut("status", "ON_GOING").fluentPut("relevanceTask", task));
    }

    String signIn(JSONObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member);
        return token;
    }

    List<JSONObject> vouchersOf(JSONObject m) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : objects(table("vouchers"))) if (m.getString("mobile").equals(v.getString("mobile"))) list.add(v);
        return list;
    }

    JSONObject addVoucher(JSONObject m, JSONObject template) {
        JSONObject voucher = ((JSONObject) template.clone()).fluentPut("voucherNum", "V" + (nextId++)).fluentPut("mobile", m.getString("mobile"))
                .fluentPut("voucherStateEnum", "NOT_VERIFICATION");
        table("vouchers").add(voucher);
        return voucher;
    }

    JSONObject order(JSONObject member, String tradeNo) {
        for (JSONObject o : orders) {
            if (o.getString("tradeNo").equals(tradeNo)) {
                if (member != null && !member.getString("mobile").equals(o.getString("memberMobile"))) break;
                return o.fluentPut("currentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
        }
        throw fail(40006, "订单不存在");
    }

    static JSONObject operate(String name, String desc) {
        return new JSONObject().fluentPut("name", name).fluentPut("desc", desc)
                .fluentPut("tradePayWayList", JSONArray.parseArray("[\"ALIPAYCREDIT\",\"ALIPAY\",\"WEIXIN\",\"UNIONPAY\",\"ICBCPAY2\",\"CARD\"]"));
    }

    /** What the order allows, from its state. */
    static void refreshOperates(JSONObject o) {
        JSONArray ops = new JSONArray();
        String state = o.getString("tradeStateEnum"), pay = o.getString("tradePayStateEnum");
        if ("RESERVE".equals(state) && "NOTPAY".equals(pay)) {
            if (!"AFTERPAYMENT".equals(o.getString("tradePayWayEnum"))) ops.add(operate("pay", "去支付"));
            ops.add(operate("toCancel", "取消订单"));
        } else if ("RESERVE".equals(state) && "PAID".equals(pay)) {
            ops.add(operate("selectRoom", "在线选房"));
            ops.add(operate("applyRefund", "申请退款"));
        } else if ("REFUNDING".equals(state) || "REFUNDED".equals(state)) {
            ops.add(operate("checkRefund", "退款进度"));
        } else if ("CANCEL".equals(state)) {
            ops.add(operate("del", "删除订单"));
        }
        o.put("orderOperates", ops);
    }

    void pay(JSONObject o, String payWay) {
        o.put("tradePayStateEnum", "PAID");
        o.put("tradePayWayEnum", payWay);
        o.put("tradeStateName", "待入住");
        o.put("payDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        refreshOperates(o);
    }

    // ---- the paths --------------------------------------------------------------------------------

    void registerRoutes() {
        // sign-in and codes
        routes.put("/api/message/sendMobileCheckCode", (b, m) ->
                new JSONObject().fluentPut("checkCodeToken", sendCode(b.getString("mobile"), b.getString("checkCodeType"))).fluentPut("often", 60));
        routes.put("/api/message/sendEmailCheckCode", (b, m) ->
                new JSONObject().fluentPut("checkCodeToken", sendCode(b.getString("email"), b.getString("checkCodeType"))));
        routes.put("/api/message/sendLoginMobileCheckCode", (b, m) ->
                new JSONObject().fluentPut("checkCodeToken", sendCode(signedIn(m).getString("mobile"), b.getString("checkCodeType"))));
        routes.put("/api/message/verifyCheckCode", (b, m) -> {
            String to = b.getString("mobile") != null ? b.getString("mobile") : b.getString("email");
            JSONObject sent = codes.get(b.getString("checkCodeToken"));
            if (sent == null || !sent.getString("code").equals(b.getString("checkCode")) || !sent.getString("to").equals(to)) throw fail(20002, "验证码错误");
            return null;
        });
        routes.put("/api/message/verifyLoginCheckCode", (b, m) -> {
            JSONObject sent = codes.get(b.getString("checkCodeToken"));
            if (sent == null || !sent.getString("code").equals(b.getString("checkCode")) || !sent.getString("to").equals(signedIn(m).getString("mobile"))) throw fail(20002, "验证码错误");
            return null;
        });
        routes.put("/api/member/mobileLogin", (b, m) -> {
            checkCode(b.getString("mobile"), b.getString("checkCode"), b.getString("checkCodeToken"));
            JSONObject member = find("members", "mobile", b.getString("mobile"));
            if (member == null) throw fail(20001, "手机号未注册");
            return new JSONObject().fluentPut("token", signIn(member)).fluentPut("memberInfo", memberInfo(member));
        });
        routes.put("/api/member/login", (b, m) -> {
            String user = b.getString("userName");
            for (JSONObject member : objects(table("members"))) {
                boolean named = user != null && (user.equals(member.getString("mobile")) || user.equals(member.getString("cardNO")) || user.equals(member.getString("email")));
                if (named && member.getString("password").equals(b.getString("password"))) {
                    return new JSONObject().fluentPut("token", signIn(member)).fluentPut("memberInfo", memberInfo(member));
                }
            }
            throw fail(20003, "账号或密码错误");
        });
        routes.put("/api/member/v2/memberRegister", (b, m) -> {
            checkCode(b.getString("mobile"), b.getString("checkCode"), b.getString("checkCodeToken"));
            if (find("members", "mobile", b.getString("mobile")) != null) throw fail(20004, "该手机号已注册");
            if (b.getString("nameCN") == null || b.getString("nameCN").isEmpty()) throw fail(20006, "请填写姓名");
            JSONObject member = new JSONObject().fluentPut("id", nextId++).fluentPut("mobile", b.getString("mobile")).fluentPut("password", "")
                    .fluentPut("cardNO", "88" + (1000000 + nextId)).fluentPut("nameCN", b.getString("nameCN")).fluentPut("sex", b.getString("sex"))
                    .fluentPut("cardLevelId", 1).fluentPut("cardLevelName", "普卡").fluentPut("nextCardLevelName", "银卡").fluentPut("cardLevel", "BE")
                    .fluentPut("balance", 0).fluentPut("points", 0).fluentPut("haveNights", 0).fluentPut("upgradeNights", 5).fluentPut("expiryDate", "2028-12-31");
            table("members").add(member);
            boolean login = b.getBooleanValue("needLogin");
            return new JSONObject().fluentPut("cardNo", member.getString("cardNO")).fluentPut("ifRegisterSuccess", true).fluentPut("ifAutoLoginSuccess", login)
                    .fluentPut("memberInfo", memberInfo(member)).fluentPut("token", login ? signIn(member) : null).fluentPut("successMsg", "注册成功，欢迎加入");
        });
        routes.put("/api/member/memberCardList", (b, m) -> {
            JSONObject member = m != null ? m : find("members", "mobile", b.getString("mobile"));
            JSONArray cards = new JSONArray();
            if (member != null) for (JSONObject card : cardsOf(member))
                cards.add(((JSONObject) card.clone()).fluentPut("selected", card.getString("cardNo").equals(member.getString("cardNO"))));
            return cards;
        });
        // Alipay sign-in: the auth string for the Alipay app, then the auth code it gave back (the stand-in takes it as the Alipay user it names)
        routes.put("/api/oAuth/getAuthInfo", (b, m) -> "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&target_id=" + UUID.randomUUID());
        routes.put("/api/oAuth/oAuth", (b, m) -> {
            JSONObject member = b.getString("auth_code") == null ? null : find("members", "alipayUserId", b.getString("auth_code"));
            if (member == null) return new JSONObject().fluentPut("loginSuccess", false).fluentPut("nextStep", "该支付宝账号未绑定会员，请用手机号验证码登录注册");
            return new JSONObject().fluentPut("loginSuccess", true).fluentPut("token", signIn(member)).fluentPut("deviceId", b.getString("deviceId"));
        });
        routes.put("/api/memberDevelopment/memberChannelDetail", (b, m) -> db.getJSONObject("memberChannel"));
        routes.put("/api/member/changeCardNo", (b, m) -> {
            JSONObject member = signedIn(m);
            for (JSONObject card : cardsOf(member)) {
                if (!card.getString("cardNo").equals(b.getString("cardNo"))) continue;
                member.fluentPut("cardNO", card.getString("cardNo")).fluentPut("cardLevelName", card.getString("cardLevelName"))
                        .fluentPut("cardLevelId", card.getIntValue("cardLevelId")).fluentPut("cardLevel", card.getString("cardLevel")).fluentPut("expiryDate", card.getString("expiryDate"));
                return null;
            }
            throw fail(20010, "会员卡不存在");
        });
        routes.put("/api/member/memberModifyPwd", (b, m) -> {
            checkCode(b.getString("userName"), b.getString("checkCode"), b.getString("checkCodeToken"));
            JSONObject member = find("members", "cardNO", b.getString("cardNo"));
            if (member == null || !member.getString("mobile").equals(b.getString("userName"))) throw fail(20007, "会员卡不存在");
            member.put("password", b.getString("password"));
            return null;
        });
        // member
        routes.put("/api/index/memberInfo", (b, m) -> {
            JSONObject member = signedIn(m);
            return new JSONObject().fluentPut("cardNO", member.getString("cardNO")).fluentPut("cardLevelName", member.getString("cardLevelName"))
                    .fluentPut("memberInfoData", memberInfo(member));
        });
        routes.put("/api/index/memberInfo_V2", (b, m) -> {
            JSONObject member = signedIn(m);
            int unread = 0;
            for (JSONObject msg : objects(table("messages"))) if (member.getString("mobile").equals(msg.getString("mobile")) && msg.getIntValue("isRead") == 0) unread++;
            int vouchers = 0;
            for (JSONObject v : vouchersOf(member)) if ("NOT_VERIFICATION".equals(listState(v))) vouchers++;
            JSONArray rights = new JSONArray(), next = new JSONArray();
            for (JSONObject r : objects(table("rights"))) (r.getString("levels").contains(member.getString("cardLevel")) ? rights : next).add(r);
            return new JSONObject().fluentPut("cardNO", member.getString("cardNO")).fluentPut("cardLevelName", member.getString("cardLevelName"))
                    .fluentPut("cardLevelId", member.getIntValue("cardLevelId")).fluentPut("nextCardLevelName", member.getString("nextCardLevelName"))
                    .fluentPut("isHaveNextCardLevel", member.getString("nextCardLevelName") != null).fluentPut("expiryDate", member.getString("expiryDate"))
                    .fluentPut("voucherCount", vouchers).fluentPut("newMessageFs", unread > 0).fluentPut("isDataComplete", member.getString("identityNO") != null)
                    .fluentPut("memberInfoData", memberInfo(member)).fluentPut("memberRightsList", rights).fluentPut("nextCardLevelRightsList", next)
                    .fluentPut("personCard", new JSONObject().fluentPut("cardCode", member.getString("cardNO")).fluentPut("cardName", member.getString("cardLevelName")))
                    .fluentPut("shandsisGoods", table("goods"));
        });
        routes.put("/api/index/upgradePlan", (b, m) -> new JSONObject().fluentPut("haveNights", signedIn(m).getIntValue("haveNights"))
                .fluentPut("upgradeNights", m.getIntValue("upgradeNights")));
        routes.put("/api/booker/getBookerInfo", (b, m) -> {
            JSONObject member = signedIn(m);
            return new JSONObject().fluentPut("id", member.getIntValue("id")).fluentPut("sex", member.getString("sex"))
                    .fluentPut("cardLevel", member.getString("cardLevel")).fluentPut("cardName", member.getString("cardLevelName")).fluentPut("cardType", member.getString("cardType"));
        });
        routes.put("/api/vipMember/toVipMemberCenter_v2", (b, m) -> {
            JSONObject member = signedIn(m);
            JSONObject person = new JSONObject();
            for (String k : new String[]{"nameCN", "sex", "birthday", "identityNO", "idType", "idName", "mobile", "email"}) person.put(k, member.getString(k));
            int filled = 0;
            for (Object v : person.values()) if (v != null) filled++;
            return new JSONObject().fluentPut("memberInfo", person).fluentPut("completion", filled * 100 / 8 + "%").fluentPut("dataComplete", filled == 8)
                    .fluentPut("isModify", true).fluentPut("isMobileModify", true).fluentPut("isEmailModify", true)
                    .fluentPut("isHasUpdateName", false).fluentPut("isHasUpdateSex", false).fluentPut("isHasUpdateBrithday", member.getString("birthday") != null)
                    .fluentPut("isHasUpdateIdNum", member.getString("identityNO") != null);
        });
        routes.put("/api/vipMember/changeUserInfo_v2", (b, m) -> {
            JSONObject member = signedIn(m);
            for (String k : new String[]{"nameCN", "sex", "birthday", "idType"}) if (b.getString(k) != null) member.put(k, b.getString(k));
            if (b.getString("idCode") != null) member.put("identityNO", b.getString("idCode"));
            return null;
        });
        routes.put("/api/vipMember/changeMobileOrEmail", (b, m) -> {
            JSONObject member = signedIn(m);
            boolean mobile = "MOBILE".equals(b.getString("type"));
            String to = b.getString(mobile ? "mobile" : "email");
            checkCode(to, b.getString("checkCode"), b.getString("checkCodeToken"));
            member.put(mobile ? "mobile" : "email", to);
            return null;
        });
        routes.put("/api/vipMember/adjustPoints", (b, m) -> {
            signedIn(m).put("points", m.getIntValue("points") + 10);
            return null;
        });
        routes.put("/api/common/dictItemList", (b, m) -> db.getJSONObject("dicts").getJSONArray(b.getString("groupCode")));
        routes.put("/api/common/hytydj", (b, m) -> new JSONObject().fluentPut("popupFlag", 0).fluentPut("msg", ""));
        routes.put("/api/huaWeiPass/getHuaWeiPass", (b, m) -> {
            throw message(java.util.Base64.getEncoder().encodeToString(("PASS:" + signedIn(m).getString("cardNO")).getBytes(StandardCharsets.UTF_8)));
        });
        routes.put("/api/passenger/passengerList", (b, m) -> {
            JSONArray list = new JSONArray();
            for (JSONObject p : objects(table("passengers"))) if (signedIn(m).getString("mobile").equals(p.getString("mobile"))) list.add(p);
            return new JSONObject().fluentPut("passengers", list);
        });
        routes.put("/api/version/getVersion", (b, m) -> db.getJSONObject("version"));
        // dream tasks
        routes.put("/api/newDreamer/showTag", (b, m) -> new JSONObject().fluentPut("showTag", m != null));
        routes.put("/api/newDreamer/homePageMap", (b, m) -> {
            JSONObject member = signedIn(m);
            JSONObject dream = db.getJSONObject("dream");
            return new JSONObject().fluentPut("activity", dream.getJSONObject("activity")).fluentPut("isSignUp", member.getBooleanValue("dreamer"))
                    .fluentPut("recommendList", dream.getJSONArray("tasks")).fluentPut("userTasks", member.getJSONArray("dreamTasks") == null ? new JSONArray() : member.getJSONArray("dreamTasks"));
        });
        routes.put("/api/newDreamer/toSignUp", (b, m) -> {
            JSONObject member = signedIn(m);
            if (member.getBooleanValue("dreamer")) throw fail(50001, "已报名");
            member.put("dreamer", true);
            JSONArray mine = new JSONArray();
            member.put("dreamTasks", mine);
            for (JSONObject t : objects(db.getJSONObject("dream").getJSONArray("tasks"))) if (t.getIntValue("isRecommend") == 1) take(member, t);  // signing up takes the recommended tasks
            return null;
        });
        routes.put("/api/newDreamer/canReceiveTask", (b, m) -> {
            JSONArray list = new JSONArray();
            for (JSONObject t : objects(db.getJSONObject("dream").getJSONArray("tasks"))) if (got(signedIn(m), t.getIntValue("taskId")) == null) list.add(t);
            return list;
        });
        routes.put("/api/newDreamer/taskDetail", (b, m) -> {
            JSONObject member = signedIn(m), task = find(db.getJSONObject("dream").getJSONArray("tasks"), "taskId", b.getIntValue("taskId")), got = got(member, b.getIntValue("taskId"));
            if (task == null) throw fail(50002, "任务不存在");
            String button = got == null ? "TO_GET_TASK" : got.getBooleanValue("received") ? "REWARD_ALREADY_RECEIVE" : "EXPIRED".equals(got.getString("status")) ? "TASK_ALREADY_EXPIRED"
                    : got.getIntValue("doneNum") >= got.getIntValue("needNum") ? "TO_RECEIVE_REWARD" : "TO_DO_TASK";
            return ((JSONObject) task.clone()).fluentPut("doneNum", got == null ? 0 : got.getIntValue("doneNum")).fluentPut("buttonType", button)
                    .fluentPut("getTaskId", got == null ? null : got.getString("id"));
        });
        routes.put("/api/newDreamer/getTask", (b, m) -> {
            JSONObject member = signedIn(m), task = find(db.getJSONObject("dream").getJSONArray("tasks"), "taskId", b.getIntValue("taskId"));
            if (!member.getBooleanValue("dreamer")) throw fail(50005, "请先报名梦想家计划");
            if (task == null || got(member, task.getIntValue("taskId")) != null) throw fail(50006, "任务不可领取");
            take(member, task);
            return null;
        });
        routes.put("/api/newDreamer/receiveAward", (b, m) -> {
            JSONObject member = signedIn(m), got = got(member, b.getIntValue("taskId"));
            if (got == null || got.getIntValue("doneNum") < got.getIntValue("needNum")) throw fail(50004, "任务未完成");
            if (got.getBooleanValue("received")) throw fail(50003, "奖品已领取");
            got.put("received", true);
            JSONObject task = got.getJSONObject("relevanceTask");
            if ("JF".equals(task.getString("rewardType"))) member.put("points", member.getIntValue("points") + task.getIntValue("points"));
            return null;
        });
        routes.put("/api/newDreamer/personalTaskList", (b, m) -> {
            JSONArray list = new JSONArray();
            JSONArray mine = signedIn(m).getJSONArray("dreamTasks");
            if (mine != null) for (JSONObject t : objects(mine)) if (t.getString("status").equals(b.getString("status"))) list.add(t);
            return list;
        });
        // cities and hotels
        routes.put("/api/reservation/findCityList", (b, m) -> {
            Map<String, JSONArray> groups = new java.util.TreeMap<>();
            for (JSONObject c : objects(table("cities"))) groups.computeIfAbsent(c.getString("firstPinyin"), k -> new JSONArray()).add(c);
            JSONArray list = new JSONArray();
            groups.forEach((k, v) -> list.add(new JSONObject().fluentPut("firstPinyin", k).fluentPut("cityResList", v)));
            return list;
        });
        routes.put("/api/reservation/findNearestCity", (b, m) -> {
            List<JSONObject> list = new ArrayList<>();  // the cities within reach (200 km), nearest first
            for (JSONObject c : objects(table("cities"))) if (meters(b.getDoubleValue("lat"), b.getDoubleValue("lng"), c.getDoubleValue("lat"), c.getDoubleValue("lng")) <= 200000) list.add(c);
            list.sort(java.util.Comparator.comparingDouble(c -> meters(b.getDoubleValue("lat"), b.getDoubleValue("lng"), c.getDoubleValue("lat"), c.getDoubleValue("lng"))));
            return list;
        });
        routes.put("/api/reservation/findHotCityList", (b, m) -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : objects(table("cities"))) if (c.getBooleanValue("hot")) list.add(c);
            return list;
        });
        routes.put("/api/reservation/selectCityByName", (b, m) -> {
            JSONArray list = new JSONArray();
            String name = b.getString("name") == null ? "" : b.getString("name");
            for (JSONObject c : objects(table("cities"))) if (c.getString("name").contains(name) || c.getString("pinyin").startsWith(name.toLowerCase())) list.add(c);
            return list;
        });
        routes.put("/api/reservation/findHotelList_v3", (b, m) -> {
            List<JSONObject> list = new ArrayList<>();
            String name = b.getString("name");
            for (JSONObject h : objects(table("hotels"))) {
                if (b.getInteger("cityId") != null && b.getIntValue("cityId") != h.getIntValue("cityId")) continue;
                if (name != null && !name.isEmpty() && !h.getString("chineseName").contains(name) && !h.getString("address").contains(name)) continue;
                if (b.getIntValue("hourRoomFlag") == 1 && h.getString("hourRoomStartTime") == null) continue;
                if (!among(b, "districtIds", h.get("districtId")) || !among(b, "businessZones", h.get("businessZoneId")) || !among(b, "hotelBrandIds", h.get("brandId"))) continue;
                list.add(listItem(h, b));
            }
            // sorted when asked (the app sends "ASC"): by distance from the request's position, or by name
            if (b.getString("orderBydistance") != null) list.sort(java.util.Comparator.comparingDouble(h -> h.getDoubleValue("distance")));
            else if (b.getString("orderByName") != null) list.sort(java.util.Comparator.comparing(h -> h.getString("chineseName")));
            return page(list, b, "pageNo", "pageSize");
        });
        routes.put("/api/reservation/findHotelByKeyword", (b, m) -> {
            JSONArray here = new JSONArray(), there = new JSONArray();
            String word = b.getString("name") == null ? "" : b.getString("name");
            for (JSONObject h : objects(table("hotels"))) {
                if (word.isEmpty() || !h.getString("chineseName").contains(word) && !h.getString("address").contains(word)) continue;
                (h.getString("cityName").equals(b.getString("cityName")) ? here : there).add(listItem(h));
            }
            return new JSONObject().fluentPut("currentCity", here).fluentPut("otherCity", there);
        });
        routes.put("/api/reservation/findDistrictListByCityId", (b, m) -> ofCity("districts", b));
        routes.put("/api/reservation/findBusinessZoneListByCityId", (b, m) -> ofCity("businessZones", b));
        routes.put("/api/reservation/findHotelByHotelId_v2", (b, m) -> {
            JSONObject detail = listItem(hotel(b.getString("id")));
            JSONArray favorites = m == null ? null : m.getJSONArray("favorites");
            detail.put("favorite", favorites != null && favorites.contains(detail.getIntValue("id")));
            detail.put("siteList", "");
            return detail;
        });
        routes.put("/api/reservation/addFavorite", (b, m) -> {
            JSONObject member = signedIn(m);
            if (member.getJSONArray("favorites") == null) member.put("favorites", new JSONArray());
            hotel(b.getString("hotelId"));
            if (!member.getJSONArray("favorites").contains(b.getIntValue("hotelId"))) member.getJSONArray("favorites").add(b.getIntValue("hotelId"));
            return null;
        });
        routes.put("/api/reservation/delFavorite", (b, m) -> {
            JSONArray favorites = signedIn(m).getJSONArray("favorites");
            if (favorites != null) favorites.remove((Object) b.getIntValue("hotelId"));
            return null;
        });
        routes.put("/api/reservation/roomRate", (b, m) -> {
            JSONObject hotel = hotel(b.getString("hotelId"));
            long nights = nights(b.getString("arrDate"), b.getString("depDate"));
            int rooms = Math.max(1, b.getIntValue("roomNum"));
            JSONObject groups = new JSONObject(true);
            JSONArray list = new JSONArray();
            for (JSONObject room : objects(hotel.getJSONArray("rooms"))) {
                JSONObject group = ((JSONObject) room.clone());
                group.remove("rates");
                group.put("code", room.getString("roomType"));
                group.put("name", room.getString("roomTypeName"));
                group.put("avgPrice", room.getJSONArray("rates").getJSONObject(0).getIntValue("price"));
                group.put("avaliableStatus", room.getIntValue("avaliableRooms") > 0 ? 1 : 0);
                groups.put(room.getString("roomType"), group);
                JSONArray children = new JSONArray();
                for (JSONObject rate : objects(room.getJSONArray("rates"))) children.add(stay(room, rate, b.getString("arrDate"), nights, rooms));
                list.add(children);
            }
            return new JSONObject().fluentPut("activityRate", new JSONObject()).fluentPut("activityRoom", new JSONObject())
                    .fluentPut("hotelRoomInfos", groups).fluentPut("jifenRate", "").fluentPut("list", list);
        });
        routes.put("/api/reservation/rateDaily", (b, m) -> {
            JSONObject rate = rate(hotel(b.getString("hotelId")), b.getString("roomType"), b.getString("rateCode"));
            long nights = nights(b.getString("arrDate"), b.getString("depDate"));
            int rooms = Math.max(1, b.getIntValue("roomNum"));
            JSONObject room = rate.getJSONObject("room");
            if (room.getIntValue("avaliableRooms") < rooms) throw fail(40007, "房量不足");
            return new JSONObject().fluentPut("roomRateDetail", stay(room, rate, b.getString("arrDate"), nights, rooms)).fluentPut("hourRoomTimeList", new JSONArray())
                    .fluentPut("tradePayWays", rate.getJSONArray("payWays") == null ? JSONArray.parseArray("[\"PREPAY\"]") : rate.getJSONArray("payWays"))
                    .fluentPut("maxPointsPrice", rate.getIntValue("scoreBonus")).fluentPut("jifenRate", JIFEN_RATE).fluentPut("marketingActivitys", activities(rate, rooms));
        });
        routes.put("/api/reservation/distance", (b, m) -> {
            int meters = meters(b.getDoubleValue("currentLatGD"), b.getDoubleValue("currentLngGD"), b.getDoubleValue("latGD"), b.getDoubleValue("lngGD"));
            return new JSONObject().fluentPut("distance", meters).fluentPut("planDistance", meters).fluentPut("planEnum", meters < 2000 ? "WALK" : "DRIVE")
                    .fluentPut("duration", meters < 2000 ? meters / 80 : meters / 500);
        });
        routes.put("/api/reservation/findAdvertisingList", (b, m) -> db.getJSONObject("ads").getJSONArray(b.getString("code")));
        routes.put("/api/reservation/findCommentCountByHotelId", (b, m) -> hotel(b.getString("id")).getJSONObject("commentCount"));
        routes.put("/api/hotleRoomInfoWeb/findHotelRoomTypeList", (b, m) -> {
            JSONArray types = new JSONArray();
            for (JSONObject room : objects(hotel(b.getString("id")).getJSONArray("rooms")))
                types.add(new JSONObject().fluentPut("code", room.getString("roomType")).fluentPut("name", room.getString("roomTypeName"))
                        .fluentPut("bedTypeEnum", room.getString("bedTypeEnum")).fluentPut("bedInfo", room.getString("bedInfo")).fluentPut("area", room.getString("area")));
            return types;
        });
        routes.put("/api/reservation/findCommentAllByHotelId", (b, m) -> hotel(b.getString("id")).getJSONArray("comments"));
        routes.put("/api/memberRights/findSimpleRights", (b, m) -> new JSONObject().fluentPut("level", m == null ? "" : m.getString("cardLevelName"))
                .fluentPut("pointMultiple", 1.0).fluentPut("rightsData", m == null ? new JSONArray() : ((JSONObject) routes.get("/api/index/memberInfo_V2").apply(b, m)).getJSONArray("memberRightsList")));
        routes.put("/api/ai/recommendHotel", (b, m) -> {
            JSONObject hotel = hotel(b.getString("hotelId"));
            JSONArray near = new JSONArray();
            for (JSONObject h : objects(table("hotels"))) if (h.getIntValue("cityId") == hotel.getIntValue("cityId") && h.getIntValue("id") != hotel.getIntValue("id")) near.add(listItem(h, b));
            return new JSONObject().fluentPut("near", near);
        });
        routes.put("/api/findGoodsByCode/select", (b, m) -> {
            JSONArray list = new JSONArray();
            for (JSONObject g : objects(table("goods"))) if (g.getString("shopCode").equals(b.getString("shopCode"))) list.add(g);
            return list;
        });
        routes.put("/api/themeActivity/findThemeActivity", (b, m) -> table("themes"));
        routes.put("/api/themeActivity/findHotelList", (b, m) -> {
            JSONObject theme = find("themes", "id", b.getString("id"));
            if (theme == null) throw fail(40008, "专题不存在");
            JSONArray hotels = new JSONArray();
            for (Object id : theme.getJSONArray("hotelIds")) hotels.add(listItem(hotel(id)));
            return new JSONObject().fluentPut("themeActivityInfo", theme).fluentPut("hotelList", hotels);
        });
        routes.put("/api/brand/getCoreBrand", (b, m) -> table("brands"));
        routes.put("/api/forePageTemplate/selectExplosiveGoods", (b, m) -> table("goods"));
        routes.put("/api/marketingActivity/getRecommendActivities", (b, m) -> new JSONObject().fluentPut("recommendActivities", table("saleActivities")));
        routes.put("/api/marketingActivity/findHotelsByActivity", (b, m) -> {
            JSONObject activity = find("saleActivities", "activityId", b.getString("activityId"));
            if (activity == null) throw fail(40009, "活动不存在");
            JSONArray hotels = new JSONArray();
            for (Object id : activity.getJSONArray("hotelIds")) {
                JSONObject h = hotel(id);
                if (b.getString("cityName") == null || b.getString("cityName").isEmpty() || h.getString("cityName").equals(b.getString("cityName"))) hotels.add(listItem(h, b));
            }
            return hotels;
        });
        // orders
        routes.put("/api/trade/create", (b, m) -> {
            JSONObject member = signedIn(m);
            JSONObject hotel = hotel(b.getString("hotelId"));
            JSONObject rate = rate(hotel, b.getString("roomType"), b.getString("rateCode"));
            int rooms = Math.max(1, b.getIntValue("roomNum"));
            JSONObject room = rate.getJSONObject("room");
            if (room.getIntValue("avaliableRooms") < rooms) throw fail(40007, "房量不足");
            long nights = nights(b.getString("arrDate"), b.getString("depDate"));
            long total = rate.getIntValue("price") * nights * rooms;  // fen
            boolean atHotel = "WAITPAY".equals(b.getString("payWay"));  // paid at the hotel: no pay step
            int points = b.getBooleanValue("pointFlag") && atHotel ? rate.getIntValue("scoreBonus") * JIFEN_RATE : 0;
            if (member.getIntValue("points") < points) throw fail(40013, "积分不足");
            long activityOff = 0, couponOff = 0;
            String voucherBefore = null;  // the voucher's state, given back if the order is cancelled
            JSONObject discounts = activities(rate, rooms).getJSONObject("discountInfo");
            if (b.getJSONArray("ydActivityIDs") != null) for (Object id : b.getJSONArray("ydActivityIDs")) activityOff += discounts.getIntValue(String.valueOf(id));
            if (b.getString("voucherCode") != null) {
                JSONObject voucher = find("vouchers", "voucherNum", b.getString("voucherCode"));
                JSONObject usable = voucher == null ? null : usableVoucher(voucher);
                if (usable == null && voucher != null) usable = roomVoucher(voucher, b.getString("voucherCode"), rate.getIntValue("price"), nights);
                if (usable == null || !member.getString("mobile").equals(voucher.getString("mobile"))) throw fail(40010, "优惠券不可用");
                couponOff = Math.min(total, usable.getIntValue("worthPrice"));
                voucherBefore = voucher.getString("voucherStateEnum");
                voucher.put("voucherStateEnum", "VERIFICATION");
            }
            member.put("points", member.getIntValue("points") - points);
            total = Math.max(0, total - couponOff - activityOff - points / JIFEN_RATE * 100);
            room.put("avaliableRooms", room.getIntValue("avaliableRooms") - rooms);
            JSONObject o = new JSONObject().fluentPut("tradeNo", "T" + System.currentTimeMillis() + (nextId++)).fluentPut("memberMobile", member.getString("mobile"))
                    .fluentPut("hotelId", hotel.getIntValue("id")).fluentPut("hotelName", hotel.getString("chineseName")).fluentPut("chineseName", hotel.getString("chineseName"))
                    .fluentPut("hotelAddress", hotel.getString("address")).fluentPut("hotelPhone", hotel.getString("phone"))
                    .fluentPut("roomType", room.getString("roomType")).fluentPut("roomTypeName", room.getString("roomTypeName")).fluentPut("rateCode", rate.getString("rateCode"))
                    .fluentPut("rateCodeName", rate.getString("rateCodeName")).fluentPut("arrDate", b.getString("arrDate")).fluentPut("depDate", b.getString("depDate"))
                    .fluentPut("arrTime", b.getString("arrTime")).fluentPut("nights", nights).fluentPut("roomNum", rooms).fluentPut("priceTotal", BigDecimal.valueOf(total, 2))  // read in yuan, fen kept
                    .fluentPut("guestName", String.join(",", b.getJSONArray("customerName") == null ? new ArrayList<>() : b.getJSONArray("customerName").toJavaList(String.class)))
                    .fluentPut("guestMobile", b.getString("customerMobile")).fluentPut("voucherCode", b.getString("voucherCode")).fluentPut("voucherStateBefore", voucherBefore).fluentPut("tradeType", b.getIntValue("hourRoomFlag") == 1 ? 4 : 1)
                    .fluentPut("tradeStateEnum", "RESERVE").fluentPut("tradeStateName", "待支付").fluentPut("tradePayStateEnum", "NOTPAY").fluentPut("tradePayWayEnum", atHotel ? "AFTERPAYMENT" : "WAITPAY")
                    .fluentPut("createDateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).fluentPut("isTradeReFund", 0)
                    .fluentPut("payWay", b.getString("payWay")).fluentPut("points", String.valueOf(points)).fluentPut("jifenRate", JIFEN_RATE).fluentPut("ydActivityIDs", b.getJSONArray("ydActivityIDs"))
                    .fluentPut("pointsPrice", points / JIFEN_RATE).fluentPut("activityDiscount", BigDecimal.valueOf(activityOff, 2)).fluentPut("couponPrice", BigDecimal.valueOf(couponOff, 2));
            JSONArray nightly = new JSONArray();  // each night's price of a room, in yuan
            for (Object night : stay(room, rate, b.getString("arrDate"), nights, rooms).getJSONArray("rateDetailDailys"))
                nightly.add(new JSONObject().fluentPut("date", ((JSONObject) night).getString("arrDate")).fluentPut("originalPrice", BigDecimal.valueOf(rate.getIntValue("price"), 2))
                        .fluentPut("price", BigDecimal.valueOf(rate.getIntValue("price"), 2)));
            o.put("roomTradeDetails", nightly);
            refreshOperates(o);
            orders.add(o);
            return o.fluentPut("currentTime", o.getString("createDateTime"));
        });
        routes.put("/api/trade/list", (b, m) -> {
            JSONObject member = signedIn(m);
            List<JSONObject> list = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                JSONObject o = orders.get(i);
                if (!member.getString("mobile").equals(o.getString("memberMobile")) || o.getBooleanValue("deleted")) continue;
                int type = b.getIntValue("tradeType");
                boolean reserved = "RESERVE".equals(o.getString("tradeStateEnum"));
                if (type == 1 && !(reserved && "NOTPAY".equals(o.getString("tradePayStateEnum")))) continue;
                if (type == 2 && !(reserved && "PAID".equals(o.getString("tradePayStateEnum")))) continue;
                if (type == 3 && !"CHECKOUT".equals(o.getString("tradeStateEnum"))) continue;
                JSONArray ops = new JSONArray();  // a row's 去支付 opens the detail (tradeDetail), where the order is paid
                for (Object op : o.getJSONArray("orderOperates")) ops.add("pay".equals(((JSONObject) op).getString("name")) ? operate("tradeDetail", "去支付") : op);
                list.add(new JSONObject(new HashMap<>(o)).fluentPut("orderOperates", ops));
            }
            return page(list, b, "pageNo", "pageSize");
        });
        routes.put("/api/trade/detail", (b, m) -> order(signedIn(m), b.getString("tradeNo")));
        routes.put("/api/trade/pay", (b, m) -> {
            JSONObject o = order(signedIn(m), b.getString("tradeNo"));
            if (!"NOTPAY".equals(o.getString("tradePayStateEnum"))) throw fail(30002, "订单无需支付");
            String payWay = b.getString("payWay");
            if (paying) pay(o, payWay);
            if ("WEIXIN".equals(payWay)) return JSON.toJSONString(new JSONObject().fluentPut("appid", "wx").fluentPut("partnerid", "1").fluentPut("prepayid", o.getString("tradeNo"))
                    .fluentPut("noncestr", UUID.randomUUID().toString()).fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).fluentPut("package", "Sign=WXPay").fluentPut("sign", ""));
            if ("ICBCPAY2".equals(payWay)) return JSON.toJSONString(new JSONObject().fluentPut("tranData", o.getString("tradeNo")).fluentPut("merSignMsg", "")
                    .fluentPut("merCert", "").fluentPut("interfaceName", "ICBC_WAPB_B2C").fluentPut("interfaceVersion", "1.0.0.6"));
            return "trade_no=" + o.getString("tradeNo") + "&total_amount=" + o.getString("priceTotal");
        });
        routes.put("/api/pay/cardPay", (b, m) -> {
            JSONObject member = signedIn(m);
            JSONObject o = order(member, b.getString("tradeNo"));
            if (b.getBooleanValue("ifForget")) checkCode(member.getString("mobile"), b.getString("checkCode"), b.getString("checkCodeToken"));
            else if (!member.getString("payPassword").equals(b.getString("password"))) throw fail(30003, "支付密码错误");
            long price = o.getBigDecimal("priceTotal").movePointRight(2).longValue();
            if (member.getLongValue("balance") < price) throw fail(30004, "会员卡余额不足");
            if (!paying) throw fail(30001, "支付未完成");
            member.put("balance", member.getLongValue("balance") - price);
            pay(o, "CARD");
            return null;
        });
        routes.put("/api/trade/toCancel", (b, m) -> {
            JSONObject o = order(signedIn(m), b.getString("tradeNo"));
            boolean paid = "PAID".equals(o.getString("tradePayStateEnum"));
            return new JSONObject().fluentPut("ifRefund", paid).fluentPut("refundAmount", paid ? o.getDoubleValue("priceTotal") : 0).fluentPut("serviceFee", 0.0)
                    .fluentPut("tradePayWay", o.getString("tradePayWayEnum"));
        });
        routes.put("/api/trade/cancel", (b, m) -> {
            JSONObject o = order(signedIn(m), b.getString("tradeNo"));
            if (!"RESERVE".equals(o.getString("tradeStateEnum"))) throw fail(40011, "订单不能取消");
            o.put("tradeStateEnum", "CANCEL");
            o.put("tradeStateName", "已取消");
            JSONObject booker = signedIn(m);
            booker.put("points", booker.getIntValue("points") + o.getIntValue("points"));
            if (o.getString("voucherCode") != null) find("vouchers", "voucherNum", o.getString("voucherCode")).put("voucherStateEnum", o.getString("voucherStateBefore"));
            JSONObject room = rate(hotel(o.getString("hotelId")), o.getString("roomType"), o.getString("rateCode")).getJSONObject("room");
            room.put("avaliableRooms", room.getIntValue("avaliableRooms") + o.getIntValue("roomNum"));
            refreshOperates(o);
            return null;
        });
        routes.put("/api/trade/del", (b, m) -> {
            JSONObject o = order(signedIn(m), b.getString("tradeNo"));
            if (!"CANCEL".equals(o.getString("tradeStateEnum"))) throw fail(40012, "只能删除已取消的订单");
            o.put("deleted", true);
            return null;
        });
        routes.put("/api/trade/checkVoucher", (b, m) -> {
            JSONArray usable = new JSONArray(), notUsable = new JSONArray();
            long nights = nights(b.getString("arrDate"), b.getString("depDate")), rooms = Math.max(1, b.getIntValue("roomNum"));
            if (m != null) for (JSONObject v : vouchersOf(m)) {
                JSONObject fen = "ROOM".equals(v.getString("ticketGoodEnum")) ? usableVoucher(v) : null;  // a stay takes room vouchers
                if (fen == null) fen = roomVoucher(v, b.getString("voucherNum"), b.getIntValue("voucherPrice") / (nights * rooms), nights);
                if (fen != null) (b.getIntValue("voucherPrice") >= fen.getIntValue("useMinimumPrice") ? usable : notUsable).add(fen);
            }
            return new JSONObject().fluentPut("usableList", usable).fluentPut("notUsableList", notUsable);
        });
        routes.put("/api/trade/getApplyRefundData", (b, m) -> {
            JSONObject o = order(signedIn(m), b.getString("tradeNo"));
            return new JSONObject().fluentPut("contactName", o.getString("guestName")).fluentPut("contactMobile", o.getString("guestMobile")).fluentPut("reasons", table("refundReasons"));
        });
        routes.put("/api/trade/toApplyRefund", (b, m) -> {
            JSONObject o = order(signedIn(m), b.getString("tradeNo"));
            if (!"PAID".equals(o.getString("tradePayStateEnum")) || !"RESERVE".equals(o.getString("tradeStateEnum"))) throw fail(40013, "订单不能退款");
            JSONObject reason = find("refundReasons", "id", b.getString("reasonId"));
            if (reason == null) throw fail(40014, "请选择退款原因");
            o.put("tradeStateEnum", "REFUNDING");
            o.put("tradeStateName", "退款中");
            o.put("isTradeReFund", 1);
            o.put("tradeRefundStatesName", "退款审核中");
            o.put("refund", new JSONObject().fluentPut("contactMobile", b.getString("contactMobile")).fluentPut("reason", reason.getString("name"))
                    .fluentPut("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            refreshOperates(o);
            return null;
        });
        routes.put("/api/trade/getRefundData", (b, m) -> {
            JSONObject o = order(signedIn(m), b.getString("tradeNo"));
            JSONObject refund = o.getJSONObject("refund");
            if (refund == null) throw fail(40015, "没有退款申请");
            JSONArray items = new JSONArray();
            items.add(new JSONObject().fluentPut("state", "已提交退款申请").fluentPut("content", "原因：" + refund.getString("reason")).fluentPut("time", refund.getString("time")));
            return new JSONObject().fluentPut("tradeNo", o.getString("tradeNo")).fluentPut("contactMobile", refund.getString("contactMobile"))
                    .fluentPut("refundState", "REFUNDED".equals(o.getString("tradeStateEnum")) ? 3 : 1).fluentPut("items", items);
        });
        routes.put("/api/selectRoom/roomList", (b, m) -> {
            JSONObject o = order(signedIn(m), b.getString("tradeNo"));
            JSONArray rooms = new JSONArray();
            for (Object no : hotel(o.getString("hotelId")).getJSONArray("roomNumbers")) {
                String rmno = String.valueOf(no);
                rooms.add(new JSONObject().fluentPut("code", rmno).fluentPut("building", "A").fluentPut("floor", rmno.substring(0, rmno.length() - 2))
                        .fluentPut("feature", "").fluentPut("selected", o.getString("roomNos") != null && o.getString("roomNos").contains(rmno)));
            }
            return new JSONObject().fluentPut("roomLists", rooms).fluentPut("buildingArray", JSONArray.parseArray("[\"A\"]"))
                    .fluentPut("featureArray", new JSONArray()).fluentPut("roomNum", o.getIntValue("roomNum"));
        });
        routes.put("/api/selectRoom/assignRoom", (b, m) -> {
            JSONObject o = order(signedIn(m), b.getString("tradeNo"));
            String[] picked = b.getString("newRmnos") == null ? new String[0] : b.getString("newRmnos").split(",");
            if (picked.length != o.getIntValue("roomNum")) throw fail(40016, "请选择" + o.getIntValue("roomNum") + "间房");
            o.put("roomNos", b.getString("newRmnos"));
            return null;
        });
        // vouchers, popups, messages, mall
        routes.put("/api/voucher/voucherList_v2", (b, m) -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject v : vouchersOf(signedIn(m))) {
                String state = listState(v);
                if ((b.getString("voucherState") == null || b.getString("voucherState").equals(state)) && (b.getString("ticketGood") == null || b.getString("ticketGood").equals(v.getString("ticketGoodEnum"))))
                    list.add(((JSONObject) v.clone()).fluentPut("voucherStateFilter", state).fluentPut("couponState", state));
            }
            return page(list, b, "pageNo", "pageSize");
        });
        routes.put("/api/voucher/voucherDetail", (b, m) -> {
            JSONObject v = find("vouchers", "voucherNum", b.getString("voucherNum"));
            if (v == null || !signedIn(m).getString("mobile").equals(v.getString("mobile"))) throw fail(40017, "优惠券不存在");
            // shown at the front desk as a QR code of its number
            return ((JSONObject) v.clone()).fluentPut("ifQrCode", 1)
                    .fluentPut("ticketGood", new JSONObject().fluentPut("code", v.getString("ticketGoodEnum")).fluentPut("name", v.getString("goodName")));
        });
        routes.put("/api/redeemCode/redeem", (b, m) -> {
            JSONObject member = signedIn(m);
            JSONObject template = db.getJSONObject("redeemCodes").getJSONObject(b.getString("code"));
            if (template == null) throw fail(11101, "兑换码无效");
            JSONArray used = member.getJSONArray("redeemed") == null ? new JSONArray() : member.getJSONArray("redeemed");
            if (used.contains(b.getString("code"))) throw fail(11102, "该兑换码已兑换");
            used.add(b.getString("code"));
            member.put("redeemed", used);
            addVoucher(member, template);
            throw message("兑换成功");
        });
        routes.put("/api/popBag/popList", (b, m) -> {
            JSONArray list = new JSONArray();
            for (JSONObject bag : objects(table("popBags"))) {
                JSONObject item = ((JSONObject) bag.clone());
                item.remove("voucher");
                int received = m != null && m.getJSONArray("received") != null && m.getJSONArray("received").contains(bag.getIntValue("id")) ? 1 : 0;
                item.put("ifReceived", received);
                item.put("iconStatus", received);
                list.add(item);
            }
            return new JSONObject().fluentPut("ifPop", !list.isEmpty()).fluentPut("once", false).fluentPut("list", list);
        });
        routes.put("/api/popBag/receiveBag", (b, m) -> {
            JSONObject member = signedIn(m);
            JSONObject bag = find("popBags", "id", b.getString("id"));
            if (bag == null) throw fail(19902, "礼包不存在");
            if (member.getJSONArray("received") == null) member.put("received", new JSONArray());
            if (member.getJSONArray("received").contains(bag.getIntValue("id"))) throw fail(19901, "已领取");
            member.getJSONArray("received").add(bag.getIntValue("id"));
            addVoucher(member, bag.getJSONObject("voucher"));
            return null;
        });
        routes.put("/api/message/messageList", (b, m) -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject msg : objects(table("messages"))) if (signedIn(m).getString("mobile").equals(msg.getString("mobile"))) list.add(msg);
            return page(list, b, "pageNo", "pageSize");
        });
        routes.put("/api/message/messageDetail", (b, m) -> {
            JSONObject msg = find("messages", "id", b.getString("id"));
            if (msg == null || !signedIn(m).getString("mobile").equals(msg.getString("mobile"))) throw fail(40018, "消息不存在");
            msg.put("isRead", 1);
            return msg;
        });
        routes.put("/api/order/orderList", (b, m) -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : objects(table("mallOrders")))
                if (signedIn(m).getString("mobile").equals(o.getString("mobile")) && (b.getString("orderStateEnum") == null
                        || b.getString("orderStateEnum").isEmpty() || b.getString("orderStateEnum").equals(o.getString("orderState")))) list.add(o);
            return new JSONObject().fluentPut("records", page(list, b, "current", "size")).fluentPut("total", list.size());
        });
    }
}
