package stubserver.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;

import static stubserver.Store.dbl;
import static stubserver.Store.intOf;
import static stubserver.Store.str;

/**
 * Handlers of the Car, insurance, VIP, custom part: VIP lounges (seed/vip.json vipHalls,
 * vipOrders; answers in the capitalised names of VipModel / VipSpaceModel / VipOrderMainModel)
 * and the custom travel / meeting / extended-training requests (customerRequests).
 */
public final class VipHandlers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private VipHandlers() {
    }

    public static void register(Router r) {
        r.on("getVipInfos", VipHandlers::vipInfos);
        r.on("getOrderSpaceVip", VipHandlers::hall);
        r.on("getVipOrderBack", VipHandlers::createOrder);
        r.on("getVipOrderInfo", VipHandlers::orderInfo);
        r.on("backVipPlane", VipHandlers::refund);
        r.on("commitCustomerTravel", req -> customerRequest(req, "travel", "departure"));
        r.on("commitCustomerMeeting", req -> customerRequest(req, "meeting", "miceCity"));
        r.on("commitCustomerExpand", req -> customerRequest(req, "expand", "expandCity"));
    }

    private static JsonObject vip(int code, String errMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("ErrMsg", errMsg);
        return o;
    }

    /**
     * VipModel: the halls grouped by city (ResultList [{CityName, ProductList}]), a page of pageSize
     * cities; cityName narrows to one city, pageType 1/2 to the halls of airports / railway stations
     * (VipAty: 0 全部, 1 飞机, 2 火车).
     */
    private static Object vipInfos(Request req) {
        String city = req.param("cityName", "");
        int type = req.intParam("pageType", 0);
        Map<String, JsonArray> byCity = new LinkedHashMap<>();
        for (JsonObject h : req.store.all("vipHalls")) {
            if (!city.isEmpty() && !str(h, "City").equals(city)) continue;
            if (type != 0 && intOf(h, "HallProductType", 0) != type) continue;
            byCity.computeIfAbsent(str(h, "City"), k -> new JsonArray()).add(h.deepCopy());
        }
        int page = Math.max(1, req.intParam("page", 1));
        int size = Math.max(1, req.intParam("pageSize", 5));
        JsonArray groups = new JsonArray();
        int i = 0;
        for (Map.Entry<String, JsonArray> e : byCity.entrySet()) {
            if (i >= (page - 1) * size && i < page * size) {
                groups.add(Resp.obj("CityName", e.getKey(), "ProductList", e.getValue()));
            }
            i++;
        }
        JsonObject o = vip(1, "");
        o.add("ResultList", groups);
        return o;
    }

    private static Object hall(Request req) {
        JsonObject h = req.store.find("vipHalls", "KeyID", req.param("id"));
        if (h == null) return vip(0, "产品不存在");
        JsonObject o = vip(1, "");
        o.add("ProductInfo", h.deepCopy());
        return o;
    }

    /** VipOrderModel: a new order (待支付) for a hall; Data is the order id. */
    private static Object createOrder(Request req) {
        JsonObject b = req.body();
        JsonObject hall = req.store.find("vipHalls", "KeyID", str(b, "HallKeyID"));
        if (hall == null) return Resp.fail("请选择贵宾厅");
        if (str(b, "TripNo").isEmpty()) return Resp.fail("请输入航班号");
        String refused = flightRefused(req, hall, str(b, "TripNo"), str(b, "ArriveTime"));
        if (refused != null) return Resp.fail(refused);
        if (str(b, "LinkMan").isEmpty() || !PHONE.matcher(str(b, "LinkTel")).matches()) return Resp.fail("请填写正确的联系人信息");
        int persons = Math.max(1, intOf(b, "PersonCount", 1));
        String now = LocalDateTime.now().format(TIME);
        JsonObject order = b.deepCopy();
        String id = "V" + req.store.nextId("vipOrders");
        order.addProperty("OrderID", id);
        order.addProperty("HallName", str(hall, "HallProductName"));
        order.addProperty("PersonCount", persons);
        order.addProperty("HallSalePrice", dbl(hall, "SalePrice", 0));
        order.addProperty("OrderAmount", dbl(hall, "SalePrice", 0) * persons);
        order.addProperty("OrderStatus", 1);
        order.addProperty("OrderStatusDesc", "待支付");
        // the names the cashier (SharedHandlers) finds and pays an order by
        order.addProperty("orderID", id);
        order.addProperty("orderStatus", 1);
        order.addProperty("orderAmount", dbl(hall, "SalePrice", 0) * persons);
        order.addProperty("RefundStatus", 0);
        order.addProperty("UserIDCG", str(b, "UserIDCG").isEmpty() ? str(req.user(), "keyID") : str(b, "UserIDCG"));
        order.addProperty("BookTime", now);
        order.addProperty("AddTime", now);
        order.addProperty("ModifyTime", now);
        req.store.insert("vipOrders", order);
        return Resp.ok(id);
    }

    /** A paid order (the cashier set orderStatus 2) is booked with the lounge: 预订成功. */
    private static void sync(JsonObject order) {
        if (intOf(order, "OrderStatus", 0) == 1 && intOf(order, "orderStatus", 1) == 2) {
            order.addProperty("OrderStatus", 5);
            order.addProperty("OrderStatusDesc", "预订成功");
            order.addProperty("ModifyTime", LocalDateTime.now().format(TIME));
        }
    }

    /**
     * The lounge serves passengers of flights leaving its airport: the flight must leave from the
     * hall's airport (StationCodes) and fly on the day of ArriveTime; null when it does.
     */
    private static String flightRefused(Request req, JsonObject hall, String flightNo, String time) {
        JsonObject flight = req.store.find("flights", "flightNo", flightNo.toUpperCase());
        if (flight == null) return "未查询到航班" + flightNo;
        if (!str(flight, "fromAirport").equals(str(hall, "StationCodes"))) return "航班" + flightNo + "不从" + str(hall, "StationName") + "出发";
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        for (JsonElement d : flight.getAsJsonArray("dates")) {
            if (d.getAsString().equals(day)) return null;
        }
        return "航班" + flightNo + "在" + day + "无航班计划";
    }

    private static JsonObject orderView(Request req, JsonObject order) {
        sync(order);
        JsonObject o = vip(1, "");
        o.add("OrderInfo", order.deepCopy());
        JsonObject hall = req.store.find("vipHalls", "KeyID", str(order, "HallKeyID"));
        if (hall != null) o.add("ProductInfo", hall.deepCopy());
        return o;
    }

    private static Object orderInfo(Request req) {
        JsonObject order = req.store.find("vipOrders", "OrderID", req.param("orderId"));
        return order == null ? vip(0, "订单不存在") : orderView(req, order);
    }

    /**
     * 退订: only a booked order (预订成功) can be refunded, and only from the state the app last
     * saw (modifyTime must match); the whole amount goes back.
     */
    private static Object refund(Request req) {
        JsonObject order = req.store.find("vipOrders", "OrderID", req.param("orderId"));
        if (order == null) return vip(0, "订单不存在");
        sync(order);
        if (intOf(order, "OrderStatus", 0) != 5) return vip(0, "当前订单状态不能退订");
        if (!str(order, "ModifyTime").equals(req.param("modifyTime", ""))) return vip(0, "订单已变更，请刷新后再试");
        String now = LocalDateTime.now().format(TIME);
        order.addProperty("OrderStatus", 8);
        order.addProperty("OrderStatusDesc", "退订成功");
        order.addProperty("RefundStatus", 2);
        order.addProperty("RefundStatusDesc", "已退款");
        order.addProperty("RefundAmount", dbl(order, "OrderAmount", 0));
        order.addProperty("RefundApplyPerson", req.param("userName", ""));
        order.addProperty("RefundTime", now);
        order.addProperty("ModifyTime", now);
        return orderView(req, order);
    }

    /** A custom request needs its city, a contact and an 11-digit phone; it is kept for the service desk. */
    private static Object customerRequest(Request req, String kind, String cityField) {
        JsonObject b = req.body();
        if (str(b, cityField).isEmpty()) return Resp.fail("请选择城市");
        if (str(b, "linkMan").isEmpty()) return Resp.fail("请输入联系人姓名");
        if (!PHONE.matcher(str(b, "phone")).matches()) return Resp.fail("请输入正确的手机号");
        JsonObject r = b.deepCopy();
        r.addProperty("kind", kind);
        r.addProperty("userID", str(req.user(), "keyID"));
        r.addProperty("addTime", LocalDateTime.now().format(TIME));
        req.store.insert("customerRequests", r);
        return Resp.envelope(1, 1, "提交成功，客服将尽快与您联系", null);
    }
}
