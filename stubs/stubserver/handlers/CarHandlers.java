package stubserver.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import static stubserver.Store.dbl;
import static stubserver.Store.intOf;
import static stubserver.Store.str;

/**
 * Handlers of the Car, insurance, VIP, custom part: car methods, on seed/car.json (carTypes,
 * carChannels, carDrivers, carCancelReasons, carOrders) and the runtime collections didiSessions
 * and gdSessions. The stand-in also plays the ride companies: a 神州/首汽 order gets a driver at
 * once; a DiDi or AMap ride is reported back by the company page as base64 JSON
 * (dataEncode: {ticket or token, outOrderID, startPointShort, endPointShort, carTypeName, price}),
 * which encode turns into our car order.
 */
public final class CarHandlers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE_SIZE = 10;
    private static final double CANCEL_FEE = 10.0;

    private CarHandlers() {
    }

    public static void register(Router r) {
        r.on("getCarOrderList", CarHandlers::orderList);
        r.on("getCarOrderDetailData", CarHandlers::orderDetail);
        r.on("getOrderPriceDetail", CarHandlers::priceDetail);
        r.on("getUnfilledOrders", CarHandlers::unfilledOrders);
        r.on("getCarTypeAndPrice", CarHandlers::carTypeAndPrice);
        r.on("createSzOrder", CarHandlers::createOrder);
        r.on("cancelOrderReason", req -> Resp.ok(Resp.arr(req.store.all("carCancelReasons"))));
        r.on("cancelOrder", CarHandlers::cancelOrder);
        r.on("DDWebAPPInit", req -> webInit(req, 3));
        r.on("DDWebAPPCreateOrder", CarHandlers::didiCreate);
        r.on("GDWebAPPInit", req -> webInit(req, 5));
        r.on("getGDToken", CarHandlers::gdToken);
        r.on("encode", CarHandlers::encode);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String userId(Request req) {
        return req.param("userIDCG", req.param("userID", str(req.user(), "keyID")));
    }

    private static boolean finished(JsonObject o) {
        return intOf(o, "orderStatus", 0) >= 6;
    }

    /** The order as CarOrderListModel.DataBean.DataBeanInfo (isExceedStandard is a boolean there). */
    private static JsonObject listRow(JsonObject o) {
        JsonObject row = o.deepCopy();
        row.addProperty("isExceedStandard", intOf(o, "isExceedStandard", 0) == 1);
        return row;
    }

    /** Page pageIndex (10 a page, newest first) of the user's orders; payStatusID 1 keeps the unpaid ones. */
    private static Object orderList(Request req) {
        String me = userId(req);
        int payStatus = req.intParam("payStatusID", 0);
        List<JsonObject> mine = req.store.where("carOrders", o -> str(o, "userID").equals(me)
                && (payStatus != 1 || intOf(o, "payStatusID", 0) == 1));
        mine.sort((a, b) -> str(b, "addTime").compareTo(str(a, "addTime")));
        int page = Math.max(1, req.intParam("pageIndex", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            rows.add(listRow(mine.get(i)));
        }
        return Resp.ok(Resp.obj("totalCount", mine.size(), "data", rows));
    }

    private static JsonObject order(Request req) {
        return req.store.find("carOrders", "orderID", req.first("orderID", "orderId", "orderNo"));
    }

    private static Object orderDetail(Request req) {
        JsonObject o = order(req);
        return o == null ? Resp.fail("订单不存在") : Resp.ok(o);
    }

    private static Object priceDetail(Request req) {
        JsonObject o = order(req);
        if (o == null) return Resp.fail("订单不存在");
        return Resp.ok(Resp.obj("orderAmount", String.format("%.2f", dbl(o, "orderAmount", 0)),
                "price", o.has("priceDetail") ? o.get("priceDetail") : new JsonArray()));
    }

    /** The user's 神州/首汽 orders that are not over yet. */
    private static Object unfilledOrders(Request req) {
        String me = userId(req);
        return Resp.ok(Resp.arr(req.store.where("carOrders", o -> str(o, "userID").equals(me)
                && (intOf(o, "carSourceID", 0) == 2 || intOf(o, "carSourceID", 0) == 4) && !finished(o))));
    }

    /** Straight-line distance in km times 1.3 for the roads. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 1.3;
    }

    /** Fare of one car type with one company for a trip of km: 30 km/h through town. */
    static double fare(JsonObject type, JsonObject channel, double km) {
        double minutes = km * 2;
        double base = dbl(type, "basePrice", 0) + dbl(type, "perKm", 0) * km + dbl(type, "perMin", 0) * minutes;
        return Math.round(base * dbl(channel, "factor", 1) * 10) / 10.0;
    }

    private static Object carTypeAndPrice(Request req) {
        double sLat = dbl(req.body(), "startPointLa", Double.NaN);
        double sLng = dbl(req.body(), "startPointLo", Double.NaN);
        double eLat = dbl(req.body(), "endPointLa", Double.NaN);
        double eLng = dbl(req.body(), "endPointLo", Double.NaN);
        if (Double.isNaN(sLat + sLng + eLat + eLng)) return Resp.fail("请选择上下车地点");
        double km = km(sLat, sLng, eLat, eLng);
        int service = req.intParam("serviceId", 0);
        JsonArray types = new JsonArray();
        for (JsonObject type : req.store.all("carTypes")) {
            JsonArray detail = new JsonArray();
            for (JsonObject ch : req.store.all("carChannels")) {
                if (service != 0 && intOf(ch, "channelID", 0) != service) continue;
                detail.add(Resp.obj("channelID", intOf(ch, "channelID", 0), "channelType", str(ch, "channelType"),
                        "price", String.valueOf(fare(type, ch, km)), "isSelected", false));
            }
            types.add(Resp.obj("carTypeID", intOf(type, "carTypeId", 0), "carType", str(type, "carTypeName"),
                    "isSelected", false, "carDetail", detail));
        }
        return Resp.ok(types);
    }

    private static void assignDriver(Request req, JsonObject order, int channel) {
        for (JsonObject d : req.store.all("carDrivers")) {
            if (intOf(d, "channelID", 0) == channel) {
                for (String k : new String[]{"driverName", "driverPhone", "carCode", "actualCarBrand", "vehicleColor"}) {
                    order.addProperty(k, str(d, k));
                }
            }
        }
    }

    /**
     * 神州/首汽 order (CreateOrderRequest): refused while the user has an order that is not over
     * (code 2 with notCompleteOrderID); else stored with the company's driver (司机已接单).
     */
    private static Object createOrder(Request req) {
        JsonObject b = req.body();
        String me = str(b, "userID").isEmpty() ? str(req.user(), "keyID") : str(b, "userID");
        for (JsonObject o : req.store.where("carOrders", o -> str(o, "userID").equals(me) && !finished(o)
                && intOf(o, "carSourceID", 0) != 3 && intOf(o, "carSourceID", 0) != 5)) {
            return Resp.envelope(2, 0, "您有未完成的订单", Resp.obj("notCompleteOrderID", str(o, "orderID"),
                    "notCompleteOrderNum", 1, "notCompleteOrderPayStatus", intOf(o, "payStatusID", 0)));
        }
        int channel = intOf(b, "serviceId", 0);
        JsonObject ch = null;
        for (JsonObject c : req.store.all("carChannels")) if (intOf(c, "channelID", 0) == channel) ch = c;
        if (ch == null) return Resp.fail("请选择用车服务商");
        if (str(b, "startPointShort").isEmpty() || str(b, "endPointShort").isEmpty()) return Resp.fail("请选择上下车地点");
        int payMode = intOf(b, "payModeID", 1);
        String id = "C" + req.store.nextId("carOrders");
        JsonObject order = Resp.obj("orderID", id, "toborderID", str(b, "tobOrderID"), "outOrderID", (channel == 2 ? "SZ" : "SQ") + id,
                "userID", me, "companyID", str(b, "companyID"), "orderStatus", 3, "orderStatusName", "司机已接单",
                "payStatusID", 0, "payStatusName", payMode == 2 ? "企业月结" : "未支付", "payModeID", payMode,
                "payModeName", payMode == 2 ? "企业支付" : "个人支付", "carSourceID", channel, "carSourceName", str(ch, "channelType"),
                "productTypeID", 14, "productTypeName", "即时用车", "carTypeName", str(b, "carTypeName"),
                "startPointShort", str(b, "startPointShort"), "startPointFull", str(b, "startPointFull"),
                "startLatitude", dbl(b, "startLatitude", 0), "startLongitude", dbl(b, "startLongitude", 0),
                "endPointShort", str(b, "endPointShort"), "endPointFull", str(b, "endPointFull"),
                "endLatitude", dbl(b, "endLatitude", 0), "endLongitude", dbl(b, "endLongitude", 0),
                "addTime", now(), "useCarTime", str(b, "useCarTime").isEmpty() ? now() : str(b, "useCarTime"),
                "orderAmount", dbl(b, "estimatePrice", 0),
                "priceDetail", new JsonArray(), "isExceedStandard", str(b, "exceedStandardReason").isEmpty() ? 0 : 1,
                "exceedStandardReason", str(b, "exceedStandardReason"), "exceedStandardInfoList", new JsonArray(),
                "linkMan", str(req.user(), "userName"), "linkPhone", str(b, "passengerPhone"));
        assignDriver(req, order, channel);
        req.store.insert("carOrders", order);
        return Resp.ok(Resp.obj("orderId", id, "channelID", channel, "partnerOrderNo", str(order, "outOrderID")));
    }

    /**
     * CancelOrderModel: once the driver has arrived a cancel costs a fee, which is asked for first
     * (code 7) and charged when isforce is set; an order already under way cannot be cancelled.
     */
    private static Object cancelOrder(Request req) {
        JsonObject o = req.store.find("carOrders", "orderID", req.param("orderId"));
        if (o == null) return Resp.fail("订单不存在");
        int status = intOf(o, "orderStatus", 0);
        if (status >= 5) return Resp.fail(status == 7 ? "订单已取消" : "行程已开始，无法取消");
        boolean force = "true".equals(req.param("isforce"));
        if (status == 4 && !force) {
            return Resp.envelope(7, 0, "司机已到达，取消将产生违约金", Resp.obj("cancelFee", String.format("%.1f", CANCEL_FEE)));
        }
        o.addProperty("orderStatus", 7);
        o.addProperty("orderStatusName", "已取消");
        o.addProperty("cancelReason", req.param("reason", ""));
        if (status == 4) {
            o.addProperty("orderAmount", CANCEL_FEE);
            o.add("priceDetail", Resp.json(new JsonObject[]{Resp.obj("name", "取消费", "amount", String.valueOf(CANCEL_FEE))}));
            o.addProperty("payStatusID", 1);
            o.addProperty("payStatusName", "待支付");
        } else {
            o.addProperty("orderAmount", 0.0);
            o.addProperty("payStatusID", 0);
            o.addProperty("payStatusName", "无需支付");
        }
        return Resp.ok(Resp.obj("cancelFee", status == 4 ? String.valueOf(CANCEL_FEE) : "0"));
    }

    /**
     * DiDi (3) / AMap (5) entry: an order of that company that is not over or not paid yet is
     * handed back (code 2; DiDi: skipType 2 = go to payment); otherwise code 1, a new ride.
     */
    private static Object webInit(Request req, int source) {
        String me = userId(req);
        for (JsonObject o : req.store.where("carOrders", o -> str(o, "userID").equals(me)
                && intOf(o, "carSourceID", 0) == source && (!finished(o) || intOf(o, "payStatusID", 0) == 1))) {
            if (source == 5) return Resp.envelope(2, 0, "您有未完成的订单", str(o, "orderID"));
            JsonObject s = req.store.find("didiSessions", "ticket", str(o, "ticket"));
            return Resp.envelope(2, 0, "您有未完成的订单", Resp.obj("ticket", str(s, "ticket"), "clientId", str(s, "clientId"),
                    "orderID", str(o, "orderID"), "outOrderID", str(o, "outOrderID"), "payModeID", intOf(o, "payModeID", 1),
                    "skipType", intOf(o, "payStatusID", 0) == 1 ? 2 : 1));
        }
        return Resp.ok(null);
    }

    /** DDWebCreateRequest: a DiDi session (ticket) for the user, its pay mode and application. */
    private static Object didiCreate(Request req) {
        JsonObject b = req.body();
        String ticket = UUID.randomUUID().toString().replace("-", "");
        req.store.insert("didiSessions", Resp.obj("ticket", ticket, "clientId", "didi-" + str(b, "companyID"),
                "userID", str(b, "userID"), "companyID", str(b, "companyID"), "payModeID", intOf(b, "payModeId", 1),
                "tobOrderID", str(b, "tobOrderID"), "passengerPhone", str(b, "passengerPhone")));
        return Resp.ok(Resp.obj("ticket", ticket, "clientId", "didi-" + str(b, "companyID"), "orderID", "", "outOrderID", "",
                "payModeID", intOf(b, "payModeId", 1), "skipType", 1));
    }

    /** An AMap session: its token opens the AMap ride page. */
    private static Object gdToken(Request req) {
        String token = UUID.randomUUID().toString().replace("-", "");
        req.store.insert("gdSessions", Resp.obj("token", token, "userID", str(req.user(), "keyID"),
                "companyID", str(req.user(), "companyID"), "tobOrderID", req.param("tobOrderid", ""),
                "payModeID", req.intParam("payModeId", 1)));
        return Resp.ok(token);
    }

    /**
     * The ride a company page reports (dataEncode, base64 JSON) becomes our car order (once per
     * outOrderID); data is our order id, which the pay screen takes.
     */
    private static Object encode(Request req) {
        JsonObject ride;
        try {
            String json = new String(Base64.getUrlDecoder().decode(req.param("dataEncode", "")), StandardCharsets.UTF_8);
            JsonElement e = new JsonParser().parse(json);
            ride = e.getAsJsonObject();
        } catch (RuntimeException ex) {
            return Resp.fail("订单信息有误");
        }
        boolean didi = ride.has("ticket");
        JsonObject session = didi ? req.store.find("didiSessions", "ticket", str(ride, "ticket"))
                : req.store.find("gdSessions", "token", str(ride, "token"));
        if (session == null || str(ride, "outOrderID").isEmpty()) return Resp.fail("订单信息有误");
        JsonObject known = req.store.find("carOrders", "outOrderID", str(ride, "outOrderID"));
        if (known != null) return Resp.ok(str(known, "orderID"));
        int source = didi ? 3 : 5;
        int payMode = intOf(session, "payModeID", 1);
        double price = dbl(ride, "price", 0);
        String id = "C" + req.store.nextId("carOrders");
        JsonObject order = Resp.obj("orderID", id, "toborderID", str(session, "tobOrderID"), "outOrderID", str(ride, "outOrderID"),
                "ticket", str(ride, "ticket"), "userID", str(session, "userID"), "companyID", str(session, "companyID"),
                "orderStatus", 6, "orderStatusName", "已完成", "payStatusID", 1, "payStatusName", "待支付",
                "payModeID", payMode, "payModeName", payMode == 2 ? "企业支付" : "个人支付",
                "carSourceID", source, "carSourceName", didi ? "滴滴出行" : "高德打车", "productTypeID", 14,
                "productTypeName", "即时用车", "carTypeName", str(ride, "carTypeName"),
                "startPointShort", str(ride, "startPointShort"), "endPointShort", str(ride, "endPointShort"),
                "addTime", now(), "useCarTime", now(), "orderAmount", price,
                "priceDetail", Resp.json(new JsonObject[]{Resp.obj("name", "车费", "amount", String.valueOf(price))}),
                "isExceedStandard", 0, "exceedStandardReason", "", "exceedStandardInfoList", new JsonArray(),
                "linkMan", "", "linkPhone", str(session, "passengerPhone"));
        assignDriver(req, order, source);
        req.store.insert("carOrders", order);
        return Resp.ok(id);
    }
}
