/*
 * Answers the train endpoints of a stub server by reading and changing JSON records in the shared
 * Store, in collections such as stations, trains, trainOrders, trainChangeOrders, trainRefunds and
 * personalAccounts. A search turns each train's stop times into minutes from the run's start day,
 * then prices a segment by its share of km and counts the seats left. A new order is saved with no
 * seat numbers, and the first getOrderSeatResult poll either gives its tickets numbered seats or
 * marks them as failed. Seats left are counted from tickets in both orders and change orders that
 * hold a seat number, so a change's seats count against the same pool. Refunds and changes accept
 * only issued tickets. A change moves from pending, through the seat poll, to confirm or cancel,
 * which sets the original tickets to changed or back to issued.
 */
package stubserver.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import static stubserver.Store.dbl;
import static stubserver.Store.intOf;
import static stubserver.Store.str;

/**
 * Handlers of the Trains part (train/): train search and stops, the rail operator's (12306) side of
 * hosted accounts, orders with seat holding, cancel, refund and change (改签). Seed: seed/train.json.
 * Order and ticket status: 0 seat pending, 1 to pay, 2 cancelled, 4 issued, 6 changing, 7 changed,
 * 10 refunded, 11 change to confirm, 99 no seat. Times are "yyyy-MM-dd HH:mm:ss".
 */
public final class TrainHandlers {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Minutes a held seat waits for payment. */
    static final int PAY_MINUTES = 30;
    static final Map<Integer, String> STATUS = new LinkedHashMap<>();

    static {
        String[] names = {"占座中", "待支付", "已取消", "出票中", "已出票", "出票失败", "改签中", "已改签", "退票中", "退票失败", "已退票", "待确认改签"};
        for (int i = 0; i < names.length; i++) STATUS.put(i, names[i]);
        STATUS.put(99, "占座失败");
    }

    private TrainHandlers() {
    }

    public static void register(Router r) {
        r.on("getApplyDomesticTrainCitys", TrainHandlers::cities);
        r.on("trainQuery", TrainHandlers::trainQuery);
        r.on("getTrainStopInfo", TrainHandlers::stops);
        // hosted 12306 accounts (listed, added and removed by MineHandlers, which checks them with railLogin)
        r.on("queryBindAccount", req -> {
            JsonObject a = checkedAccount(req.store, me(req));
            return Resp.ok(a == null ? null : Resp.obj("keyID", str(a, "keyID"), "account", str(a, "account"), "password", str(a, "password")));
        });
        r.on("saveCheckAccount", TrainHandlers::saveCheckAccount);
        r.on("queryBookServiceFee", req -> Resp.ok(fee(req, "bookServiceFee")));
        r.on("queryPersonalServiceFee", req -> Resp.ok(fee(req, "personalServiceFee")));
        // orders
        r.on("createTrainOrder", TrainHandlers::createOrder);
        r.on("getOrderSeatResult", TrainHandlers::seatResult);
        r.on("getTrainOrderDetail", req -> {
            JsonObject o = myOrder(req);
            return o == null ? Resp.fail("订单不存在") : Resp.ok(detail(req.store, o));
        });
        r.on("getTrainOrderList", TrainHandlers::orderList);
        r.on("cancelTrainOrder", req -> {
            JsonObject o = myOrder(req);
            int st = o == null ? -1 : intOf(o, "orderStatus", -1);
            if (st != 0 && st != 1) return Resp.envelope(0, 0, "订单当前状态不能取消", false);
            setStatus(o, 2);
            return Resp.ok(true);
        });
        r.on("getRefundCharge", req -> {
            JsonObject o = myOrder(req);
            JsonObject t = o == null ? null : ticket(o, req.param("ticketInfoKeyID"));
            String why = refundRefusal(o, t);
            return why != null ? Resp.fail(why) : Resp.ok(refundCharge(dbl(t, "ticketAmount", 0), hoursBefore(o, LocalDateTime.now())));
        });
        r.on("applyRefundOrder", TrainHandlers::applyRefund);
        r.on("getRefundTicketList", req -> Resp.ok(Resp.arr(req.store.where("trainRefunds", x -> str(x, "orderID").equals(req.param("orderID"))))));
        r.on("checkTicketInfo", req -> {
            JsonObject o = myOrder(req);
            String why = changeRefusal(req.store, o, keys(req.param("ticketInfoKeyID")));
            return why == null ? Resp.ok(null) : Resp.fail(why);
        });
        r.on("ChangeOrderCreate", TrainHandlers::createChange);
        r.on("getChangeOrderDetails", req -> {
            JsonObject c = req.store.find("trainChangeOrders", "orderID", req.param("orderID"));
            return c == null ? Resp.fail("改签单不存在") : Resp.ok(changeDetail(c));
        });
        r.on("ConfirmTheChange", req -> {
            JsonObject c = req.store.find("trainChangeOrders", "orderID", req.param("orderID"));
            if (c == null || intOf(c, "status", -1) != 11) return Resp.fail("改签单当前状态不能确认");
            if (intOf(c, "changeTypeID", 1) == 3) return Resp.fail("请先支付改签差价");
            confirmChange(req.store, c);
            return Resp.ok(null);
        });
        r.on("ChangeOrderCancel", req -> {
            JsonObject c = req.store.find("trainChangeOrders", "orderID", req.param("orderID"));
            int st = c == null ? -1 : intOf(c, "status", -1);
            if (st != 6 && st != 11) return Resp.fail("改签单当前状态不能取消");
            c.addProperty("status", 2);
            JsonObject o = req.store.find("trainOrders", "orderID", str(c, "originalOrderID"));
            for (JsonElement e : c.getAsJsonArray("tickets")) {
                JsonObject t = ticket(o, str(e.getAsJsonObject(), "origKeyID"));
                if (t != null) t.addProperty("ticketStatusID", 4);
                e.getAsJsonObject().addProperty("ticketStatusID", 2);
            }
            return Resp.ok(null);
        });
    }

    // ------------------------------------------------------------------ search

    static Object cities(Request req) {
        JsonObject byLetter = new JsonObject();
        Map<String, Boolean> seen = new LinkedHashMap<>();
        for (JsonObject s : req.store.all("stations")) {
            String city = str(s, "cityName");
            if (seen.put(city, true) != null) continue;
            String letter = str(s, "pinyin").substring(0, 1).toUpperCase();
            if (!byLetter.has(letter)) byLetter.add(letter, new JsonArray());
            byLetter.getAsJsonArray(letter).add(Resp.obj("keyID", str(s, "cityCode"), "cityID", str(s, "cityCode"), "cityName", city,
                    "cityNamePY", str(s, "pinyin"), "isInland", 1, "hotCity", 1, "trainStationName", str(s, "stationName"),
                    "trainStationNamePY", str(s, "pinyin")));
        }
        return Resp.ok(byLetter);
    }

    /** A station answers to its own name or its city's name. */
    static boolean stationIs(Store s, String code, String name) {
        JsonObject st = s.find("stations", "stationCode", code);
        return st != null && name != null && (name.equals(str(st, "stationName")) || name.equals(str(st, "cityName")));
    }

    static String stationName(Store s, String code) {
        return str(s.find("stations", "stationCode", code), "stationName");
    }

    /** Minutes after the train's start day 00:00 at each stop (arrival, departure); times roll past midnight. */
    static int[][] stopMinutes(JsonObject train) {
        JsonArray stops = train.getAsJsonArray("stops");
        int[][] m = new int[stops.size()][2];
        int last = -1, day = 0;
        for (int i = 0; i < stops.size(); i++) {
            JsonObject s = stops.get(i).getAsJsonObject();
            for (int k = 0; k < 2; k++) {
                String hm = str(s, k == 0 ? "arr" : "dep");
                if (hm.isEmpty()) {
                    m[i][k] = -1;
                    continue;
                }
                int v = Integer.parseInt(hm.substring(0, 2)) * 60 + Integer.parseInt(hm.substring(3, 5)) + day;
                if (v < last) {
                    day += 1440;
                    v += 1440;
                }
                m[i][k] = last = v;
            }
        }
        return m;
    }

    /** Index of the stop matching name from index start on, or -1. */
    static int stopIndex(Store s, JsonObject train, String name, int start) {
        JsonArray stops = train.getAsJsonArray("stops");
        for (int i = start; i < stops.size(); i++) {
            if (stationIs(s, str(stops.get(i).getAsJsonObject(), "station"), name)) return i;
        }
        return -1;
    }

    /** Price of a seat between two stops: the whole-run price by share of km, to the nearest 0.5. */
    static double segmentPrice(JsonObject train, JsonObject seat, int from, int to) {
        JsonArray stops = train.getAsJsonArray("stops");
        double total = dbl(stops.get(stops.size() - 1).getAsJsonObject(), "km", 0);
        double km = dbl(stops.get(to).getAsJsonObject(), "km", 0) - dbl(stops.get(from).getAsJsonObject(), "km", 0);
        double full = dbl(seat, "price", 0);
        return total <= 0 ? full : Math.round(full * km / total * 2) / 2.0;
    }

    static boolean runsOn(JsonObject train, String date) {
        for (JsonElement d : train.getAsJsonArray("dates")) if (d.getAsString().equals(date)) return true;
        return false;
    }

    /** Tickets a train's seat class has left on a date: the seeded count less active tickets of orders and changes. */
    static int seatsLeft(Store s, String trainNo, String date, String seatType, JsonObject seat) {
        int sold = 0;
        for (String col : new String[]{"trainOrders", "trainChangeOrders"}) {
            for (JsonObject o : s.all(col)) {
                if (!trainNo.equals(str(o, "trainNum")) || !str(o, "departureTime").startsWith(date)) continue;
                for (JsonElement e : o.getAsJsonArray("tickets")) {
                    JsonObject t = e.getAsJsonObject();
                    int st = intOf(t, "ticketStatusID", 0);
                    if (seatType.equals(str(t, "seatingID")) && t.has("seatNo") && !str(t, "seatNo").isEmpty()
                            && st != 2 && st != 7 && st != 10 && st != 99) {
                        sold++;
                    }
                }
            }
        }
        return Math.max(0, intOf(seat, "count", 0) - sold);
    }

    static String typeName(String type) {
        switch (type) {
            case "G": return "高铁";
            case "D": return "动车";
            case "C": return "城际";
            case "Z": return "直达";
            case "T": return "特快";
            default: return "快速";
        }
    }

    static Object trainQuery(Request req) {
        Store s = req.store;
        String from = req.param("fromStation"), to = req.param("toStation");
        String trainDate = req.param("trainDate", "");
        if (from == null || to == null || trainDate.length() < 10) return Resp.fail("请选择出发地、到达地和日期");
        String date = trainDate.substring(0, 10);
        LocalDateTime now = LocalDateTime.now();
        JsonArray trains = new JsonArray();
        for (JsonObject t : s.all("trains")) {
            int a = stopIndex(s, t, from, 0);
            int b = a < 0 ? -1 : stopIndex(s, t, to, a + 1);
            if (b < 0 || !runsOn(t, date)) continue;
            int[][] m = stopMinutes(t);
            LocalDateTime dep = LocalDateTime.parse(date + " 00:00:00", TIME).plusMinutes(m[a][1]);
            LocalDateTime arr = LocalDateTime.parse(date + " 00:00:00", TIME).plusMinutes(m[b][0]);
            if (dep.isBefore(now)) continue;
            JsonArray seats = new JsonArray();
            double lower = Double.MAX_VALUE;
            int left = 0;
            for (JsonElement e : t.getAsJsonArray("seats")) {
                JsonObject seat = e.getAsJsonObject();
                double price = segmentPrice(t, seat, a, b);
                int n = seatsLeft(s, str(t, "trainNo"), date, str(seat, "seatType"), seat);
                left += n;
                lower = Math.min(lower, price);
                String p = String.valueOf(price);
                seats.add(Resp.obj("seatCode", str(seat, "seatType"), "seatName", str(seat, "seatName"), "seatNum", (n >= 99 ? 99 : n) + "张",
                        "price", price, "isWoPu", str(seat, "seatName").contains("卧") ? "1" : "0", "upperPrice", p, "middleBerthPrice", "", "lowerPrice", p));
            }
            JsonArray stops = t.getAsJsonArray("stops");
            trains.add(Resp.obj("trainNo", str(t, "trainNo"), "trainTypeID", str(t, "trainType"), "trainTypeName", typeName(str(t, "trainType")),
                    "code", left == 0 ? "4" : "1",
                    "fromStation", stationName(s, str(stops.get(a).getAsJsonObject(), "station")), "fromStationCode", str(stops.get(a).getAsJsonObject(), "station"),
                    "fromPassType", a == 0 ? 0 : 1,
                    "toStation", stationName(s, str(stops.get(b).getAsJsonObject(), "station")), "toStationCode", str(stops.get(b).getAsJsonObject(), "station"),
                    "toPassType", b == stops.size() - 1 ? 2 : 1,
                    "fromTime", dep.toLocalTime().toString(), "toTime", arr.toLocalTime().toString(),
                    "departureDate", dep.format(TIME), "arriveDate", arr.format(TIME), "runTimeSpan", String.valueOf(m[b][0] - m[a][1]),
                    "lowerPrice", lower == Double.MAX_VALUE ? 0 : lower, "seats", seats));
        }
        return Resp.envelope(1, 1, trains.size() == 0 ? "该日期暂无符合条件的车次" : "成功",
                Resp.obj("trainDate", trainDate, "channelID", "1", "queryKey", UUID.randomUUID().toString(), "trains", trains));
    }

    static Object stops(Request req) {
        Store s = req.store;
        JsonObject t = s.find("trains", "trainNo", req.param("trainNo"));
        if (t == null) return Resp.fail("没有该车次的时刻表");
        JsonArray stops = t.getAsJsonArray("stops");
        int[][] m = stopMinutes(t);
        JsonArray out = new JsonArray();
        for (int i = 0; i < stops.size(); i++) {
            JsonObject st = stops.get(i).getAsJsonObject();
            String stay = m[i][0] < 0 || m[i][1] < 0 ? "----" : String.valueOf(m[i][1] - m[i][0]);
            out.add(Resp.obj("serialNumber", String.valueOf(i + 1), "station", stationName(s, str(st, "station")),
                    "arrivalTime", m[i][0] < 0 ? "----" : str(st, "arr"), "departureTime", m[i][1] < 0 ? "----" : str(st, "dep"), "stayTimeSpan", stay));
        }
        return Resp.ok(Resp.obj("fromStation", req.param("fromStation", ""), "toStation", req.param("toStation", ""), "stations", out));
    }

    // ------------------------------------------------------------------ 12306 accounts

    static String me(Request req) {
        return str(req.user(), "keyID");
    }

    /** The 12306 account bookings use: the one chosen (isCheck 1), else the first verified one. */
    static JsonObject checkedAccount(Store s, String userId) {
        List<JsonObject> mine = s.where("personalAccounts", x -> userId.equals(str(x, "userID")) && intOf(x, "accountType", 1) == 1);
        for (JsonObject a : mine) {
            if (intOf(a, "isCheck", 0) == 1) return a;
        }
        for (JsonObject a : mine) {
            if (intOf(a, "accountStatus", 0) == 2) return a;
        }
        return null;
    }

    /**
     * The rail operator's login check: unknown account or wrong password is refused (busCode 2000);
     * an account with an SMS code not yet given asks for it (busCode 472, data = how to get it).
     */
    public static JsonObject railLogin(Store s, String account, String password, String captchaCode) {
        JsonObject rail = s.find("railAccounts", "account", account);
        if (rail == null || !str(rail, "password").equals(password)) return Resp.envelope(0, 2000, "12306账号或密码错误", "");
        String sms = str(rail, "smsCode");
        if (!sms.isEmpty() && !sms.equals(captchaCode)) {
            return Resp.envelope(0, 472, captchaCode == null || captchaCode.isEmpty() ? "12306需要短信验证" : "验证码错误",
                    "请编辑短信666发送到12306获取验证码");
        }
        rail.addProperty("smsCode", "");
        return null;
    }

    static Object saveCheckAccount(Request req) {
        Store s = req.store;
        JsonObject a = s.find("personalAccounts", "keyID", req.param("keyID"));
        if (a == null || !me(req).equals(str(a, "userID"))) return Resp.envelope(0, 9999, "账号不存在", "");
        JsonObject refused = railLogin(s, str(a, "account"), str(a, "password"), req.param("captchaCode"));
        if (refused != null) return refused;
        for (JsonObject x : s.where("personalAccounts", x -> me(req).equals(str(x, "userID")))) x.addProperty("isCheck", x == a ? 1 : 0);
        return Resp.ok(null);
    }

    static String fee(Request req, String kind) {
        JsonObject f = req.store.find("trainFees", "companyID", str(req.user(), "companyID"));
        return String.valueOf(dbl(f, kind, 0));
    }

    // ------------------------------------------------------------------ orders

    static JsonObject myOrder(Request req) {
        JsonObject o = req.store.find("trainOrders", "orderID", req.param("orderID"));
        if (o == null) return null;
        String uid = me(req);
        JsonObject u = req.user();
        return uid.equals(str(o, "userIDCG")) || str(u, "companyID").equals(str(o, "companyIDCG")) ? o : null;
    }

    static JsonObject ticket(JsonObject order, String keyID) {
        if (order == null) return null;
        for (JsonElement e : order.getAsJsonArray("tickets")) {
            if (str(e.getAsJsonObject(), "keyID").equals(keyID)) return e.getAsJsonObject();
        }
        return null;
    }

    static List<String> keys(String joined) {
        return joined == null || joined.isEmpty() ? new ArrayList<>() : Arrays.asList(joined.split(","));
    }

    static void setStatus(JsonObject order, int status) {
        order.addProperty("orderStatus", status);
        for (JsonElement e : order.getAsJsonArray("tickets")) e.getAsJsonObject().addProperty("ticketStatusID", status);
    }

    static Object createOrder(Request req) {
        Store s = req.store;
        JsonObject data = req.body().getAsJsonObject("data");
        JsonObject info = data == null ? null : data.getAsJsonObject("orderInfo");
        JsonArray tickets = data == null || !data.has("ticketInfo") || data.get("ticketInfo").isJsonNull() ? new JsonArray() : data.getAsJsonArray("ticketInfo");
        if (info == null || tickets.size() == 0) return Resp.fail("请添加乘车人");
        JsonObject first = tickets.get(0).getAsJsonObject();
        JsonObject train = s.find("trains", "trainNo", str(first, "trainNum"));
        String dep = str(first, "departureTime").replace("T", " ");
        if (train == null || dep.length() < 10 || !runsOn(train, dep.substring(0, 10))) return Resp.fail("车次不存在或当日不开行");
        if (LocalDateTime.parse(dep, TIME).isBefore(LocalDateTime.now())) return Resp.fail("列车已发车");
        int a = stopIndex(s, train, str(first, "fromStationName"), 0);
        int b = stopIndex(s, train, str(first, "toStationName"), a + 1);
        if (a < 0 || b < 0) return Resp.fail("车次不经停所选车站");
        JsonObject seat = null;
        for (JsonElement e : train.getAsJsonArray("seats")) {
            if (str(e.getAsJsonObject(), "seatType").equals(str(first, "seatingID"))) seat = e.getAsJsonObject();
        }
        if (seat == null) return Resp.fail("该车次没有所选席别");
        double price = segmentPrice(train, seat, a, b);
        for (JsonElement e : tickets) {
            if (dbl(e.getAsJsonObject(), "ticketAmount", price) != price) return Resp.fail("票价已变动，请重新查询");
        }
        int n = tickets.size();
        double fee = dbl(info, "serviceFee", 0);
        long id = s.nextId("trainOrders");
        String orderID = "T" + id;
        JsonArray stored = new JsonArray();
        for (JsonElement e : tickets) {
            JsonObject t = e.getAsJsonObject();
            stored.add(Resp.obj("keyID", "TK" + s.nextId("trainTickets"), "passagerName", str(t, "passagerName"), "passagerTypeID", 1,
                    "cardTypeID", intOf(t, "cardTypeID", 1), "cardTypeName", str(t, "cardTypeName"), "cardNum", str(t, "cardNum"),
                    "tripPeoPleID", str(t, "tripPeoPleID"), "tripPeoPleType", intOf(t, "tripPeoPleType", 1),
                    "seatingID", str(seat, "seatType"), "seatingName", str(seat, "seatName"), "seatNo", "",
                    "ticketAmount", price, "serviceFee", fee, "ticketStatusID", 0, "travelApplyId", str(t, "travelApplyId")));
        }
        JsonArray stops = train.getAsJsonArray("stops");
        int[][] m = stopMinutes(train);
        LocalDateTime day = LocalDateTime.parse(dep.substring(0, 10) + " 00:00:00", TIME);
        JsonObject order = Resp.obj("id", id, "orderID", orderID, "userIDCG", me(req), "userNameCG", str(req.user(), "userName"),
                "companyIDCG", str(req.user(), "companyID"), "orderStatus", 0, "createTime", LocalDateTime.now().format(TIME),
                "paymentTypeID", intOf(info, "paymentTypeID", 1), "paymentTypeName", str(info, "paymentTypeName"), "channelID", 1,
                "serviceFee", fee * n, "ticketAmount", price * n, "orderAmount", dbl(info, "orderAmount", price * n + fee * n),
                "companyPayAmount", dbl(info, "companyPayAmount", 0), "personalPayAmount", dbl(info, "personalPayAmount", 0),
                "linkManName", str(info, "linkManName"), "linkManPhone", str(info, "linkManPhone"), "tobOrderID", str(info, "toborderID"),
                "trainNum", str(train, "trainNo"), "trainTypeID", str(train, "trainType"),
                "fromStationName", stationName(s, str(stops.get(a).getAsJsonObject(), "station")), "fromStationCode", str(stops.get(a).getAsJsonObject(), "station"),
                "toStationName", stationName(s, str(stops.get(b).getAsJsonObject(), "station")), "toStationCode", str(stops.get(b).getAsJsonObject(), "station"),
                "departureTime", day.plusMinutes(m[a][1]).format(TIME), "arrivalTime", day.plusMinutes(m[b][0]).format(TIME),
                "runTime", String.valueOf(m[b][0] - m[a][1]), "tickets", stored);
        s.insert("trainOrders", order);
        return Resp.ok(Resp.obj("orderID", orderID, "channelID", 1, "waitTime", "30"));
    }

    /**
     * The rail operator's answer to a seat hold: on the first query a pending order (or change) takes
     * seats when the class has enough left (numbered car/seat), else it fails.
     */
    static Object seatResult(Request req) {
        Store s = req.store;
        String id = req.param("orderID");
        JsonObject o = s.find("trainOrders", "orderID", id);
        boolean change = o == null;
        if (change) o = s.find("trainChangeOrders", "orderID", id);
        if (o == null) return Resp.obj("ticketStatusID", 99, "failRemark", "订单不存在");
        String statusField = change ? "status" : "orderStatus";
        if (intOf(o, statusField, 0) == (change ? 6 : 0)) {
            JsonArray tickets = o.getAsJsonArray("tickets");
            JsonObject t0 = tickets.get(0).getAsJsonObject();
            JsonObject train = s.find("trains", "trainNo", str(o, "trainNum"));
            JsonObject seat = null;
            for (JsonElement e : train.getAsJsonArray("seats")) {
                if (str(e.getAsJsonObject(), "seatType").equals(str(t0, "seatingID"))) seat = e.getAsJsonObject();
            }
            String date = str(o, "departureTime").substring(0, 10);
            int left = seatsLeft(s, str(o, "trainNum"), date, str(t0, "seatingID"), seat);
            if (left < tickets.size()) {
                o.addProperty(statusField, 99);
                o.addProperty("failRemark", "余票不足，占座失败");
                for (JsonElement e : tickets) e.getAsJsonObject().addProperty("ticketStatusID", 99);
            } else {
                int taken = intOf(seat, "count", 0) - left;
                for (JsonElement e : tickets) {
                    int k = taken++;
                    e.getAsJsonObject().addProperty("seatNo", String.format("%02d车%02d%s", k / 100 + 1, k % 100 / 5 + 1, "ABCDF".charAt(k % 5)));
                    e.getAsJsonObject().addProperty("ticketStatusID", change ? 11 : 1);
                }
                o.addProperty(statusField, change ? 11 : 1);
                o.addProperty("holdTime", LocalDateTime.now().format(TIME));
            }
        }
        return Resp.obj("ticketStatusID", intOf(o, statusField, 0), "failRemark", str(o, "failRemark"));
    }

    static double hoursBefore(JsonObject order, LocalDateTime now) {
        return Duration.between(now, LocalDateTime.parse(str(order, "departureTime"), TIME)).toMinutes() / 60.0;
    }

    /**
     * The rail operator's refund fee: free from 8 days before departure, 5% from 48 hours, 10% from
     * 24 hours, 20% within 24 hours; rounded to 0.5 yuan, at least 2 yuan when charged.
     */
    static double refundCharge(double ticketAmount, double hoursBefore) {
        double rate = hoursBefore >= 192 ? 0 : hoursBefore >= 48 ? 0.05 : hoursBefore >= 24 ? 0.1 : 0.2;
        if (rate == 0) return 0;
        return Math.min(ticketAmount, Math.max(2, Math.round(ticketAmount * rate * 2) / 2.0));
    }

    static String refundRefusal(JsonObject order, JsonObject ticket) {
        if (ticket == null) return "车票不存在";
        if (intOf(ticket, "ticketStatusID", 0) != 4) return "该车票当前状态不能退票";
        if (hoursBefore(order, LocalDateTime.now()) <= 0) return "列车已发车，不能退票";
        return null;
    }

    static Object applyRefund(Request req) {
        Store s = req.store;
        JsonObject o = myOrder(req);
        JsonObject t = o == null ? null : ticket(o, req.param("ticketInfoKeyID"));
        String why = refundRefusal(o, t);
        if (why != null) return Resp.fail(why);
        double amount = dbl(t, "ticketAmount", 0);
        double charge = refundCharge(amount, hoursBefore(o, LocalDateTime.now()));
        String now = LocalDateTime.now().format(TIME);
        t.addProperty("ticketStatusID", 10);
        t.addProperty("refundCharge", charge);
        t.addProperty("refundAmount", amount - charge);
        boolean all = true;
        for (JsonElement e : o.getAsJsonArray("tickets")) all &= intOf(e.getAsJsonObject(), "ticketStatusID", 0) == 10;
        o.addProperty("orderStatus", all ? 10 : 4);
        o.addProperty("refundChangeIdentify", all ? "" : "部分退票");
        s.insert("trainRefunds", Resp.obj("orderID", str(o, "orderID"), "subOrderID", str(t, "keyID"), "passagerName", str(t, "passagerName"),
                "cardNum", str(t, "cardNum"), "shouldRefundAmount", amount, "refundServiceFee", charge, "refundAmountActually", amount - charge,
                "refundAmountRemark", "退票款", "refundApplyTime", now, "refundApproveTime", now, "refundApplyPeople", str(req.user(), "userName"),
                "refundStatus", "3", "refundStatusName", "已退款", "refundType", 1, "refundTypeName", "自愿退票", "isClientShow", 1));
        return Resp.ok(null);
    }

    static Object orderList(Request req) {
        Store s = req.store;
        int status = req.intParam("orderStatus", 0);
        boolean company = req.intParam("isCompanyOrderList", 0) == 1;
        String start = req.param("startDate", ""), end = req.param("endDate", "");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : s.all("trainOrders")) {
            boolean owner = company ? str(req.user(), "companyID").equals(str(o, "companyIDCG")) : me(req).equals(str(o, "userIDCG"));
            int st = intOf(o, "orderStatus", 0);
            boolean statusOk = status == 0 || st == status || (status == 5 && st == 99);
            String created = str(o, "createTime");
            if (owner && statusOk && (start.isEmpty() || created.compareTo(start) >= 0) && (end.isEmpty() || created.compareTo(end) <= 0)) mine.add(o);
        }
        mine.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
        int size = Math.max(1, req.intParam("pageSize", 10)), page = Math.max(1, req.intParam("pageIndex", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            JsonObject o = mine.get(i);
            JsonObject t0 = o.getAsJsonArray("tickets").get(0).getAsJsonObject();
            int st = intOf(o, "orderStatus", 0);
            rows.add(Resp.obj("orderID", str(o, "orderID"), "orderStatus", String.valueOf(st), "orderStatusName", STATUS.get(st),
                    "orderAmount", String.valueOf(dbl(o, "orderAmount", 0)), "paymentTypeID", intOf(o, "paymentTypeID", 1),
                    "paymentTypeName", str(o, "paymentTypeName"), "trainNum", str(o, "trainNum"), "fromStationName", str(o, "fromStationName"),
                    "toStationName", str(o, "toStationName"), "departureTime", str(o, "departureTime"), "arriveDate", str(o, "arrivalTime"),
                    "diffDay", (int) Duration.between(LocalDateTime.parse(str(o, "departureTime").substring(0, 10) + " 00:00:00", TIME),
                            LocalDateTime.parse(str(o, "arrivalTime"), TIME)).toDays(),
                    "seatingName", str(t0, "seatingName"), "refundChangeIdentify", str(o, "refundChangeIdentify"), "failRemark", str(o, "failRemark"),
                    "companyPayAmount", dbl(o, "companyPayAmount", 0), "personalPayAmount", dbl(o, "personalPayAmount", 0)));
        }
        return Resp.ok(Resp.obj("bizListInfo", rows));
    }

    /** One ticket as the detail screen reads it: the order's train with the ticket's own fields and buttons. */
    static JsonObject ticketView(JsonObject trainOf, JsonObject t, boolean live) {
        JsonObject v = t.deepCopy();
        for (String k : new String[]{"orderID", "trainNum", "trainTypeID", "fromStationName", "fromStationCode", "toStationName", "toStationCode",
                "departureTime", "arrivalTime", "runTime"}) {
            v.add(k, trainOf.get(k));
        }
        int st = intOf(t, "ticketStatusID", 0);
        v.addProperty("ticketStatusName", STATUS.get(st));
        boolean issued = live && st == 4 && hoursBefore(trainOf, LocalDateTime.now()) > 0;
        v.addProperty("refundButton", issued ? 1 : 0);
        v.addProperty("changeButton", issued ? 1 : 0);
        return v;
    }

    static JsonObject detail(Store s, JsonObject o) {
        int st = intOf(o, "orderStatus", 0);
        JsonObject info = o.deepCopy();
        info.remove("tickets");
        info.addProperty("orderStatusName", STATUS.get(st));
        JsonArray group = new JsonArray();
        int refund = 0, change = 0;
        for (JsonElement e : o.getAsJsonArray("tickets")) {
            JsonObject v = ticketView(o, e.getAsJsonObject(), true);
            refund |= intOf(v, "refundButton", 0);
            change |= intOf(v, "changeButton", 0);
            group.add(v);
        }
        long payLeft = 0;
        if (st == 1 && o.has("holdTime")) {
            payLeft = Math.max(0, Duration.between(LocalDateTime.now(), LocalDateTime.parse(str(o, "holdTime"), TIME).plusMinutes(PAY_MINUTES)).getSeconds());
        }
        JsonObject original = Resp.obj("groupTicket", group, "payButton", st == 1 ? 1 : 0, "cancelButton", st == 0 || st == 1 ? 1 : 0,
                "refundButton", refund, "changeButton", change, "payTimeOut", payLeft);
        JsonArray changes = new JsonArray();
        for (JsonObject c : s.where("trainChangeOrders", x -> str(x, "originalOrderID").equals(str(o, "orderID")))) {
            int cs = intOf(c, "status", 0);
            if (cs != 6 && cs != 11 && cs != 7) continue;
            JsonArray cg = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("tickets")) cg.add(ticketView(c, e.getAsJsonObject(), cs == 7));
            boolean pay = cs == 11 && intOf(c, "changeTypeID", 1) == 3;
            changes.add(Resp.obj("groupTicket", cg, "comfirmChangeButton", cs == 11 && !pay ? 1 : 0, "cancelChangeButton", cs == 11 || cs == 6 ? 1 : 0,
                    "payButton", pay ? 1 : 0, "changeTheAmountResult", Resp.obj("changeCharge", dbl(c, "changeCharge", 0),
                            "originalTicketAmount", dbl(c, "originalTicketAmount", 0), "nowTicketAmount", dbl(c, "nowTicketAmount", 0))));
        }
        return Resp.obj("orderInfo", info, "originalTicketInfos", original, "changeTicketInfos", changes,
                "isHaveRefundInfo", s.find("trainRefunds", "orderID", str(o, "orderID")) == null ? 0 : 1,
                "refundChangeIdentify", str(o, "refundChangeIdentify"));
    }

    // ------------------------------------------------------------------ change (改签)

    static String changeRefusal(Store s, JsonObject order, List<String> ticketKeys) {
        if (order == null) return "订单不存在";
        if (ticketKeys.isEmpty()) return "请选择改签的车票";
        for (String k : ticketKeys) {
            JsonObject t = ticket(order, k);
            if (t == null || intOf(t, "ticketStatusID", 0) != 4) return "车票当前状态不能改签";
        }
        if (hoursBefore(order, LocalDateTime.now()) <= 0) return "列车已发车，不能改签";
        return null;
    }

    /**
     * The rail operator's change: within 48 hours of departure only to a train leaving by the end
     * of the ticket's day. A dearer ticket pays the difference (type 3); a cheaper one refunds the
     * difference less the refund fee on it (type 2); the same price costs nothing (type 1).
     */
    static Object createChange(Request req) {
        Store s = req.store;
        JsonObject data = req.body().getAsJsonObject("data");
        JsonObject ci = data.getAsJsonObject("changeTicketInfo");
        JsonObject oi = data.getAsJsonObject("changeOrderInfo");
        JsonObject order = s.find("trainOrders", "orderID", str(oi, "orderID"));
        List<String> keys = keys(str(data, "ticketInfoKeyID"));
        String why = changeRefusal(s, order, keys);
        if (why != null) return Resp.fail(why);
        String from = str(ci, "fromStationName").split("\\|")[0], to = str(ci, "toStationName").split("\\|")[0];
        JsonObject train = s.find("trains", "trainNo", str(ci, "trainNum"));
        String dep = str(ci, "departureTime").replace("T", " ");
        int a = train == null ? -1 : stopIndex(s, train, from, 0);
        int b = a < 0 ? -1 : stopIndex(s, train, to, a + 1);
        if (b < 0 || dep.length() < 10 || !runsOn(train, dep.substring(0, 10))) return Resp.fail("改签车次不存在或当日不开行");
        LocalDateTime oldDep = LocalDateTime.parse(str(order, "departureTime"), TIME);
        LocalDateTime newDep = LocalDateTime.parse(dep, TIME);
        if (hoursBefore(order, LocalDateTime.now()) < 48 && newDep.toLocalDate().isAfter(oldDep.toLocalDate())) {
            return Resp.fail("开车前48小时内只能改签票面日期当日及以前的车次");
        }
        JsonObject seat = null;
        for (JsonElement e : train.getAsJsonArray("seats")) {
            if (str(e.getAsJsonObject(), "seatType").equals(str(ci, "seatingID"))) seat = e.getAsJsonObject();
        }
        if (seat == null) return Resp.fail("该车次没有所选席别");
        double newPrice = segmentPrice(train, seat, a, b);
        double hours = hoursBefore(order, LocalDateTime.now());
        double oldSum = 0, charge = 0;
        JsonArray tickets = new JsonArray();
        for (String k : keys) {
            JsonObject t = ticket(order, k);
            double old = dbl(t, "ticketAmount", 0);
            oldSum += old;
            if (newPrice < old) charge += refundCharge(old - newPrice, hours);
            JsonObject nt = t.deepCopy();
            nt.addProperty("keyID", "TK" + s.nextId("trainTickets"));
            nt.addProperty("origKeyID", k);
            nt.addProperty("seatingID", str(seat, "seatType"));
            nt.addProperty("seatingName", str(seat, "seatName"));
            nt.addProperty("seatNo", "");
            nt.addProperty("ticketAmount", newPrice);
            nt.addProperty("ticketStatusID", 6);
            tickets.add(nt);
            t.addProperty("ticketStatusID", 6);
        }
        double newSum = newPrice * keys.size();
        int type = newSum == oldSum ? 1 : newSum < oldSum ? 2 : 3;
        int[][] m = stopMinutes(train);
        LocalDateTime day = LocalDateTime.parse(dep.substring(0, 10) + " 00:00:00", TIME);
        JsonArray stops = train.getAsJsonArray("stops");
        long id = s.nextId("trainChangeOrders");
        String changeId = "C" + id;
        s.insert("trainChangeOrders", Resp.obj("id", id, "orderID", changeId, "originalOrderID", str(order, "orderID"), "userIDCG", str(order, "userIDCG"),
                "status", 6, "createTime", LocalDateTime.now().format(TIME), "changeTypeID", type,
                "originalTicketAmount", oldSum, "nowTicketAmount", newSum, "ticketSubPrice", newSum - oldSum, "changeCharge", charge,
                "changeServiceFee", 0, "amount", type == 3 ? newSum - oldSum : type == 2 ? oldSum - newSum - charge : 0,
                "paymentTypeID", intOf(order, "paymentTypeID", 1), "trainNum", str(train, "trainNo"), "trainTypeID", str(train, "trainType"),
                "fromStationName", stationName(s, str(stops.get(a).getAsJsonObject(), "station")), "fromStationCode", str(stops.get(a).getAsJsonObject(), "station"),
                "toStationName", stationName(s, str(stops.get(b).getAsJsonObject(), "station")), "toStationCode", str(stops.get(b).getAsJsonObject(), "station"),
                "departureTime", day.plusMinutes(m[a][1]).format(TIME), "arrivalTime", day.plusMinutes(m[b][0]).format(TIME),
                "runTime", String.valueOf(m[b][0] - m[a][1]), "tickets", tickets));
        return Resp.ok(Resp.obj("changeOrderID", changeId));
    }

    static JsonObject changeDetail(JsonObject c) {
        JsonObject d = c.deepCopy();
        JsonArray list = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("tickets")) list.add(ticketView(c, e.getAsJsonObject(), false));
        d.remove("tickets");
        d.add("changeTicketInfoList", list);
        long left = 0;
        if (c.has("holdTime")) {
            left = Math.max(0, Duration.between(LocalDateTime.now(), LocalDateTime.parse(str(c, "holdTime"), TIME).plusMinutes(PAY_MINUTES)).getSeconds());
        }
        d.addProperty("paySurplusTime", left);
        return d;
    }

    /** The change takes effect: the new tickets are issued, the old ones marked changed. */
    static void confirmChange(Store s, JsonObject c) {
        c.addProperty("status", 7);
        JsonObject o = s.find("trainOrders", "orderID", str(c, "originalOrderID"));
        for (JsonElement e : c.getAsJsonArray("tickets")) {
            JsonObject t = ticket(o, str(e.getAsJsonObject(), "origKeyID"));
            if (t != null) t.addProperty("ticketStatusID", 7);
            e.getAsJsonObject().addProperty("ticketStatusID", 4);
        }
        o.addProperty("refundChangeIdentify", "已改签");
    }
}
