package stubserver.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import static stubserver.Resp.obj;
import static stubserver.Store.dbl;
import static stubserver.Store.intOf;
import static stubserver.Store.str;

/**
 * Handlers of the Shared booking flows part (common/approval, beyond, costcenter, passenger, pay,
 * jpush): travellers, travel permission and approval links, travel standards, cost centres, the
 * cashier, push messages.
 * <p>
 * Orders (pay works on any part's order): every product part keeps its orders in its own
 * collection (see {@link #ORDER_KINDS}), each record with a top-level "orderID". The cashier finds
 * the order by orderID, reads its amount, payer split and state, and on a company payment marks it
 * paid: "payStatus" 1, "payTime", "payType", plus the product's own "paid" state from ORDER_KINDS
 * (e.g. a train order 1 待支付 becomes 4 已出票). A part adding a product adds one line there.
 * Collections here (seed/shared.json): passengers (MineHandlers' shape), travelStandards,
 * exceedReasons, costCenterSettings, costCenters, orderCostCenters, companyPayAccounts,
 * applyOrders (order ↔ travel application links), standardRecords (over-standard reasons given
 * with an order), pushMessages (what the push service delivers: JPushMsgModel fields),
 * expressCompanies (how travel vouchers are sent), insuranceSaleSettings (the insurance types a
 * company sells with a booking, by busLine). Applications made from a single booking
 * (applyTravelByProduct) go into WorkHandlers' travelApplies, carrying the order as productOrder.
 */
public final class SharedHandlers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Card types as the app names them (CommonUtil.getCardNameWithId). */
    private static final String[] CARD_NAMES = {"", "身份证", "护照", "军官证", "回乡证", "台胞证", "港澳通行证", "其他", "台湾通行证"};

    private SharedHandlers() {
    }

    public static void register(Router r) {
        // cashier
        r.on("queryIsOpenCostCenter", SharedHandlers::queryIsOpenCostCenter);
        r.on("GetPayData", SharedHandlers::payData);
        r.on("GetPayTypeData", SharedHandlers::pay);
        // cost centres
        r.on("getCostCenterData", SharedHandlers::costCenterData);
        r.on("judgeCostCenter", SharedHandlers::judgeCostCenter);
        r.on("choiceCostCenter", SharedHandlers::choiceCostCenter);
        r.on("commitCostCenterData", SharedHandlers::commitCostCenter);
        // travel standards
        r.on("getTravelInfo", SharedHandlers::travelInfo);
        r.on("travelStandardMatching", SharedHandlers::standardMatching);
        r.on("getExceedStandardReasonList", SharedHandlers::exceedReasons);
        r.on("addTravelStandardOrderRecord", SharedHandlers::addStandardRecord);
        // travellers
        r.on("getAllTravelMan", SharedHandlers::travellers);
        r.on("getAllTravelManVersion1114", SharedHandlers::travellers);
        r.on("contactsOperation", SharedHandlers::saveContact);
        r.on("travelManOperation", SharedHandlers::saveStaff);
        r.on("delContactsNew", SharedHandlers::deleteContact);
        r.on("updateHotInfo", SharedHandlers::updateHot);
        r.on("queryPassengerTravelApply", SharedHandlers::passengerTravelApply);
        r.on("getWorldPhoneCode", req -> Resp.ok(Resp.arr(req.store.all("worldPhoneCodes"))));
        // travel permission and approval links
        r.on("QuerytravelPayTypeNew", SharedHandlers::travelPayType);
        r.on("CorrelationLoading", SharedHandlers::correlationLoading);
        r.on("verify", SharedHandlers::verifyApply);
        r.on("AddRelationOrder", SharedHandlers::addRelationOrder);
        r.on("queryApplicableTravelApply", SharedHandlers::applicableApplies);
        r.on("applyTravelByProduct", SharedHandlers::applyByProduct);
        // what every order form loads: default delivery, express companies, insurance on sale
        r.on("getDefaultOrderInfo", SharedHandlers::defaultOrderInfo);
        r.open("getObtainExpressList", req -> Resp.ok(Resp.arr(req.store.all("expressCompanies"))));
        r.on("insurTypeGroupListAndSaleSetting", SharedHandlers::insuranceOnSale);
        // push service: the JPush stand-in fetches what is waiting (it carries no app token)
        r.open("jpushPull", SharedHandlers::pushPull);
    }

    // ================================================================== orders (any part's)

    /**
     * One product's orders: collection, bizType (RequesOrderPay/RequestGetPayDataModel), JPush
     * businessLine, the object holding the state ("" = the record itself), the state field, the
     * unpaid value, and the fields a payment sets.
     */
    static final class OrderKind {
        final String collection;
        final int bizType;
        final int businessLine;
        final String stateObject;
        final String stateField;
        final int unpaid;
        final JsonObject paid;

        OrderKind(String collection, int bizType, int businessLine, String stateObject, String stateField, int unpaid, JsonObject paid) {
            this.collection = collection;
            this.bizType = bizType;
            this.businessLine = businessLine;
            this.stateObject = stateObject;
            this.stateField = stateField;
            this.unpaid = unpaid;
            this.paid = paid;
        }

        /** The object holding the state: stateObject is a dotted path from the record. */
        JsonObject state(JsonObject order) {
            JsonObject o = order;
            for (String step : stateObject.isEmpty() ? new String[0] : stateObject.split("\\.")) {
                JsonElement e = o.get(step);
                if (e == null || !e.isJsonObject()) return order;
                o = e.getAsJsonObject();
            }
            return o;
        }
    }

    static final List<OrderKind> ORDER_KINDS = new ArrayList<>();

    static {
        ORDER_KINDS.add(new OrderKind("planeOrders", 1, 1, "orderInfo", "orderStatus", 1, obj("orderStatus", 3, "orderStatusName", "出票中")));
        ORDER_KINDS.add(new OrderKind("trainOrders", 2, 3, "", "orderStatus", 1, obj("orderStatus", 4, "orderStatusName", "已出票")));
        ORDER_KINDS.add(new OrderKind("hotelOrders", 3, 2, "hotelOrderInfo", "orderStatus", 1, obj("orderStatus", 3, "orderChildStatus", 3001,
                "orderStatusName", "预订成功", "orderChildStatusName", "预订成功", "showStatus", "预订成功")));
        ORDER_KINDS.add(new OrderKind("vipOrders", 4, 6, "", "orderStatus", 1, obj("orderStatus", 2, "orderStatusName", "已支付")));
        ORDER_KINDS.add(new OrderKind("carOrders", 5, 4, "", "payStatusID", 1, obj("payStatusID", 2, "payStatusName", "已支付")));
        ORDER_KINDS.add(new OrderKind("assOrders", 6, 5, "", "orderStatus", 1, obj("orderStatus", 2, "orderStatusName", "已支付")));
        ORDER_KINDS.add(new OrderKind("itnHotelOrders", 7, 10, "order", "orderStatus", 1, obj("orderStatus", 5, "orderStatusName", "预订成功")));
        ORDER_KINDS.add(new OrderKind("interPlaneOrders", 10, 7, "OrderInfo", "OrderStatus", 1, obj("OrderStatus", 7, "OrderStatusName", "已出票")));
    }

    /** An order found in one of the product collections. */
    static final class Found {
        final OrderKind kind;
        final JsonObject order;

        Found(OrderKind kind, JsonObject order) {
            this.kind = kind;
            this.order = order;
        }
    }

    static Found findOrder(Store s, String orderID, int bizType) {
        if (orderID == null || orderID.isEmpty()) return null;
        for (OrderKind k : ORDER_KINDS) {
            if (bizType > 0 && k.bizType != bizType && !(bizType == 101 && k.bizType == 1)) continue;
            JsonObject o = s.find(k.collection, "orderID", orderID);
            if (o != null) return new Found(k, o);
        }
        return bizType > 0 ? findOrder(s, orderID, 0) : null;
    }

    /** A number from the order, its state object or its first nested object holding the field. */
    static double amount(Found f, String... fields) {
        for (String field : fields) {
            for (JsonObject o : new JsonObject[]{f.order, f.kind.state(f.order)}) {
                if (o.has(field) && !o.get(field).isJsonNull()) return dbl(o, field, 0);
            }
        }
        return 0;
    }

    static String text(Found f, String... fields) {
        for (String field : fields) {
            for (JsonObject o : new JsonObject[]{f.order, f.kind.state(f.order)}) {
                if (!str(o, field).isEmpty()) return str(o, field);
            }
        }
        return "";
    }

    static boolean isPaid(Found f) {
        return intOf(f.order, "payStatus", 0) == 1;
    }

    /** Why the order cannot be paid now (busCode and message), or null when it can. */
    static JsonObject refusal(Found f) {
        if (isPaid(f)) return Resp.envelope(1, 2003, "订单已支付", null);
        JsonObject state = f.kind.state(f.order);
        if (text(f, "orderStatusName").contains("取消")) return Resp.envelope(1, 2001, "订单已取消", null);
        if (state.has(f.kind.stateField) && intOf(state, f.kind.stateField, f.kind.unpaid) != f.kind.unpaid) {
            return Resp.envelope(1, 2003, "订单当前状态无需支付", null);
        }
        if (remainingSeconds(f) <= 0) return Resp.envelope(1, 2002, "订单已超过支付时间", null);
        return null;
    }

    /**
     * 1 personal, 2 company, 3 company and personal shares, read as each product's order stores
     * it: the shares (train), else the payer's name (train paymentTypeName, hotel/car payModeName,
     * VIP PayModeDesc, flight payTypeNameCG, international flight PayTypeName), else its id, 2 or
     * 3 meaning company (train paymentTypeID, hotel/car payModeID, VIP PayMode, insurance
     * PayType, flight payTypeID).
     */
    static int paySource(Found f) {
        double company = amount(f, "companyPayAmount"), personal = amount(f, "personalPayAmount");
        if (company > 0 && personal > 0) return 3;
        if (company > 0) return 2;
        if (personal > 0) return 1;
        String type = text(f, "paymentTypeName", "payModeName", "PayModeDesc", "payTypeName", "payTypeNameCG", "PayTypeName", "PayTypeNameCG");
        if (type.contains("企业") || type.contains("公司") || type.contains("混合")) return 2;
        if (type.contains("个人")) return 1;
        int id = (int) amount(f, "paymentTypeID", "payModeID", "PayMode", "PayType", "payTypeID");
        return id == 2 || id == 3 ? 2 : 1;
    }

    /** Seconds left to pay: until payDeadline, else 30 minutes after the order was made. */
    static long remainingSeconds(Found f) {
        String deadline = text(f, "payDeadline", "expireTime");
        LocalDateTime end;
        if (!deadline.isEmpty()) {
            end = parseTime(deadline);
        } else {
            String made = text(f, "createTime", "addTime", "orderTime");
            end = made.isEmpty() ? LocalDateTime.now().plusMinutes(30) : parseTime(made).plusMinutes(30);
        }
        return Math.max(0, Duration.between(LocalDateTime.now(), end).getSeconds());
    }

    static LocalDateTime parseTime(String s) {
        String t = s.trim().replace('T', ' ');
        if (t.length() == 10) t += " 23:59:59";
        if (t.length() == 16) t += ":00";
        return LocalDateTime.parse(t.substring(0, 19), TIME);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static JsonObject me(Request req) {
        return req.user();
    }

    static String myId(Request req) {
        return str(req.user(), "keyID");
    }

    static String myCompany(Request req) {
        return str(req.user(), "companyID");
    }

    // ================================================================== cashier

    /**
     * Whether the booking must first get a cost centre (?requestNum = order id, requestPay). busCode
     * 100 when the company keeps cost centres; data true when this order still has none and one of
     * its travellers may or must choose one ("" asks for the company only: data = open).
     */
    private static Object queryIsOpenCostCenter(Request req) {
        JsonObject setting = req.store.find("costCenterSettings", "companyID", myCompany(req));
        boolean open = setting != null && setting.has("open") && setting.get("open").getAsBoolean();
        String orderID = req.param("requestNum", "");
        if (!open) return Resp.envelope(1, 200, "未开启成本中心", false);
        if (orderID.isEmpty()) return Resp.envelope(1, 100, "已开启成本中心", true);
        Found f = findOrder(req.store, orderID, 0);
        if (f == null) return Resp.fail("订单不存在");
        if (paySource(f) == 1) return Resp.envelope(1, 100, "个人支付订单无需成本中心", false);
        if (refusal(f) != null) return Resp.envelope(1, 100, "订单无需选择成本中心", false);
        boolean chosen = !req.store.where("orderCostCenters", c -> orderID.equals(str(c, "orderID"))).isEmpty();
        boolean needed = false;
        for (JsonObject u : orderTravellers(req.store, f)) needed |= settingType(req.store, u) != 1;
        return Resp.envelope(1, 100, "已开启成本中心", !chosen && needed);
    }

    /**
     * The cashier's data for an order {orderID, bizType, accountID}: busCode 1001 when it can be
     * paid, 2001 cancelled, 2002 past the time to pay, 2003 already paid.
     */
    private static Object payData(Request req) {
        Found f = findOrder(req.store, req.param("orderID"), req.intParam("bizType", 0));
        if (f == null) return Resp.fail("订单不存在");
        JsonObject refused = refusal(f);
        if (refused != null) return refused;
        long left = remainingSeconds(f);
        int source = paySource(f);
        double total = amount(f, "orderAmount", "totalPrice", "amount");
        double company = amount(f, "companyPayAmount"), personal = amount(f, "personalPayAmount");
        if (source == 2 && company <= 0) company = total;
        if (source == 1 && personal <= 0) personal = total;
        JsonArray details = new JsonArray();
        String subject = subject(f);
        details.add(obj("fontStyle", "Strong", "content", subject));
        details.add(obj("fontStyle", "Slender", "content", "订单号|" + str(f.order, "orderID")));
        details.add(obj("fontStyle", "Slender", "content", "订单金额|¥" + money(total)));
        JsonArray types = new JsonArray();
        if (source == 2) {
            JsonObject acc = payAccount(req.store, myCompany(req));
            double credit = dbl(acc, "creditLimit", 0) - dbl(acc, "creditUsed", 0);
            double balance = dbl(acc, "balance", 0);
            types.add(obj("payType", 3, "payAccountStatus", credit >= company ? 1 : 0, "preferentialPrice", "0",
                    "message", credit >= company ? "可用额度¥" + money(credit) : "授信额度不足，可用¥" + money(credit)));
            types.add(obj("payType", 4, "payAccountStatus", balance >= company ? 2 : 0, "preferentialPrice", "0",
                    "message", balance >= company ? "账户余额¥" + money(balance) : "余额不足，可用¥" + money(balance)));
        } else {
            types.add(obj("payType", 1, "payAccountStatus", 2, "preferentialPrice", "0", "message", ""));
            types.add(obj("payType", 2, "payAccountStatus", 2, "preferentialPrice", "0", "message", ""));
            types.add(obj("payType", 5, "payAccountStatus", 2, "preferentialPrice", "0", "message", ""));
        }
        JsonObject data = obj("paySource", source, "amount", money(total), "companyPayAmount", money(company),
                "personalPayAmount", money(personal), "remainingTime", (int) left, "subject", subject,
                "details", details, "payAccountInfos", types);
        return Resp.envelope(1, 1001, "成功", data);
    }

    private static String subject(Found f) {
        String s = text(f, "subject");
        if (!s.isEmpty()) return s;
        String from = text(f, "fromStationName", "fromCityName", "departCityName");
        String to = text(f, "toStationName", "toCityName", "arriveCityName");
        String no = text(f, "trainNum", "flightNo", "hotelName", "HallName", "ProductName");
        return (no + " " + from + (to.isEmpty() ? "" : "-" + to)).trim();
    }

    private static JsonObject payAccount(Store s, String companyID) {
        JsonObject acc = s.find("companyPayAccounts", "companyID", companyID);
        return acc == null ? new JsonObject() : acc;
    }

    /**
     * Pays an order {orderID, bizType, payType, password (MD5 of the payment password), accountID}.
     * Company credit (3) and balance (4) need the payer's payment password: 3007 none set yet, 3009
     * none given, 3008 wrong; 3002 when the account cannot cover the company share; 1000 paid (the
     * order is marked paid, the account charged, a push message queued). Alipay (1), WeChat (2) and
     * UnionPay (5) get the payment service's order data (busCode 1001); only the service can pay
     * them, so the order stays unpaid here.
     */
    private static Object pay(Request req) {
        Store s = req.store;
        Found f = findOrder(s, req.param("orderID"), req.intParam("bizType", 0));
        if (f == null) return Resp.fail("订单不存在");
        JsonObject refused = refusal(f);
        if (refused != null) return refused;
        int payType = req.intParam("payType", 0);
        int source = paySource(f);
        double total = amount(f, "orderAmount", "totalPrice", "amount");
        String orderID = str(f.order, "orderID");
        if (payType == 3 || payType == 4) {
            if (source == 1) return Resp.envelope(1, 2004, "该订单需个人支付", null);
            JsonObject u = s.find("users", "keyID", req.param("accountID", myId(req)));
            if (u == null) u = me(req);
            String pwd = req.param("password", "");
            if (str(u, "payPwd").isEmpty()) return Resp.envelope(1, 3007, "请先设置支付密码", null);
            if (pwd.isEmpty()) return Resp.envelope(1, 3009, "请输入支付密码", null);
            if (!pwd.equalsIgnoreCase(str(u, "payPwd"))) return Resp.envelope(1, 3008, "支付密码错误", null);
            double company = amount(f, "companyPayAmount");
            if (company <= 0) company = total;
            JsonObject acc = payAccount(s, str(u, "companyID"));
            if (payType == 3) {
                double credit = dbl(acc, "creditLimit", 0) - dbl(acc, "creditUsed", 0);
                if (credit < company) return Resp.envelope(1, 3002, "企业授信额度不足", null);
                acc.addProperty("creditUsed", dbl(acc, "creditUsed", 0) + company);
            } else {
                double balance = dbl(acc, "balance", 0);
                if (balance < company) return Resp.envelope(1, 3002, "企业账户余额不足", null);
                acc.addProperty("balance", balance - company);
            }
            markPaid(s, f, payType);
            return Resp.envelope(1, 1000, "支付成功", orderID);
        }
        String no = "PAY" + s.nextId("payRequests");
        s.insert("payRequests", obj("payNo", no, "orderID", orderID, "payType", payType, "amount", money(total), "addTime", now()));
        if (payType == 1) {
            return with(Resp.envelope(1, 1001, "成功", orderID), "objStr",
                    "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no + "&total_amount=" + money(total));
        }
        if (payType == 2) {
            JsonObject wx = obj("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", "wx" + no,
                    "noncestr", no, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", no);
            return with(Resp.envelope(1, 1001, "成功", orderID), "objStr", wx.toString());
        }
        if (payType == 5) {
            return with(Resp.envelope(1, 1001, "成功", orderID), "tn", no);
        }
        return Resp.fail("不支持的支付方式");
    }

    private static JsonObject with(JsonObject o, String field, String value) {
        o.addProperty(field, value);
        return o;
    }

    /** The order becomes paid: its product's paid state, payStatus 1, and a push to its booker. */
    static void markPaid(Store s, Found f, int payType) {
        JsonObject state = f.kind.state(f.order);
        Store.update(state, f.kind.paid.deepCopy());
        f.order.addProperty("payStatus", 1);
        f.order.addProperty("payType", payType);
        f.order.addProperty("payTime", now());
        if ("trainOrders".equals(f.kind.collection) && f.order.has("tickets")) {
            for (JsonElement e : f.order.getAsJsonArray("tickets")) {
                e.getAsJsonObject().addProperty("ticketStatusID", intOf(f.kind.paid, "orderStatus", 4));
            }
        }
        String booker = text(f, "userIDCG", "userId", "userID", "bookUserId");
        s.insert("pushMessages", obj("toUserID", booker, "businessLine", f.kind.businessLine, "orderID", str(f.order, "orderID"),
                "noticeTitle", "支付成功", "noticeContent", "您的订单" + str(f.order, "orderID") + "已支付成功，" + subject(f),
                "status", 1, "isApproval", 1, "delivered", false));
    }

    // ================================================================== cost centres

    /** The company's setting of travellers' cost-centre choice: 1 none, 2 may choose, 3 must choose. */
    static int settingType(Store s, JsonObject user) {
        if (user != null && user.has("costSettingType")) return intOf(user, "costSettingType", 1);
        JsonObject setting = s.find("costCenterSettings", "companyID", str(user, "companyID"));
        return setting == null ? 1 : intOf(setting, "settingType", 1);
    }

    /** The staff travelling on an order (its tickets, guests or passengers; else its booker). */
    static List<JsonObject> orderTravellers(Store s, Found f) {
        List<JsonObject> out = new ArrayList<>();
        for (String listName : new String[]{"tickets", "listPerson", "passengers", "persons", "travellers"}) {
            JsonElement e = f.order.get(listName);
            if (e == null || !e.isJsonArray()) continue;
            for (JsonElement p : e.getAsJsonArray()) {
                if (!p.isJsonObject()) continue;
                JsonObject po = p.getAsJsonObject();
                String id = "";
                for (String k : new String[]{"tripPeoPleID", "userID", "userId", "staffID", "keyID"}) {
                    if (!str(po, k).isEmpty()) {
                        id = str(po, k);
                        break;
                    }
                }
                JsonObject u = s.find("users", "keyID", id);
                if (u != null && !out.contains(u)) out.add(u);
            }
        }
        if (out.isEmpty()) {
            JsonObject u = s.find("users", "keyID", text(f, "userIDCG", "userId", "userID"));
            if (u != null) out.add(u);
        }
        return out;
    }

    /** ResponseCostDataModel for an order (?specialLine = order id, lineType): its travellers and the company's cost-centre types. */
    private static Object costCenterData(Request req) {
        JsonObject setting = req.store.find("costCenterSettings", "companyID", myCompany(req));
        JsonArray types = setting != null && setting.has("settingInfo") ? setting.getAsJsonArray("settingInfo").deepCopy() : new JsonArray();
        JsonArray users = new JsonArray();
        Found f = findOrder(req.store, req.param("specialLine", ""), 0);
        List<JsonObject> travellers = f == null ? new ArrayList<>() : orderTravellers(req.store, f);
        for (JsonObject u : travellers) users.add(obj("userID", str(u, "keyID"), "userName", str(u, "userName")));
        return Resp.ok(obj("userInfoList", users, "settingInfo", types));
    }

    /** Each traveller's setting type (RequestJudegeCostModel {costCenterUsers: [{relevanceId, relevanceType}]}). */
    private static Object judgeCostCenter(Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.array("costCenterUsers")) {
            String id = str(e.getAsJsonObject(), "relevanceId");
            out.add(obj("userId", id, "settingType", settingType(req.store, req.store.find("users", "keyID", id))));
        }
        return Resp.ok(out);
    }

    /**
     * The choices of a cost-centre type (?costTypeId, costSetFlag, relationInfoID, applyType,
     * applyID): "3" gives the company's departments, any other its cost centres of that type with
     * notEnoughBalance "1" when the centre's remaining budget covers the order, else "0".
     */
    private static Object choiceCostCenter(Request req) {
        Store s = req.store;
        String type = req.param("costTypeId", "");
        String company = myCompany(req);
        JsonArray centres = new JsonArray();
        JsonArray departments = new JsonArray();
        boolean department = "3".equals(type);
        if (department) {
            for (JsonObject d : s.where("departments", d -> company.equals(str(d, "companyID")))) {
                departments.add(obj("departmentKeyId", str(d, "departmentID"), "departmentName", str(d, "departmentName"),
                        "isSubId", str(d, "parentID").isEmpty() ? "0" : "1", "parentId", str(d, "parentID"), "parentName", str(d, "parentName")));
            }
        } else {
            Found f = findOrder(s, req.param("applyID", ""), 0);
            double need = f == null ? 0 : amount(f, "companyPayAmount", "orderAmount");
            for (JsonObject c : s.where("costCenters", c -> company.equals(str(c, "companyID")) && type.equals(str(c, "costCenterTypeID")))) {
                double left = dbl(c, "budget", 0) - dbl(c, "used", 0);
                centres.add(obj("keyID", str(c, "keyID"), "costCenterID", str(c, "costCenterID"), "costCenterName", str(c, "costCenterName"),
                        "abbreviate", str(c, "abbreviate"), "costCenterTypeID", intOf(c, "costCenterTypeID", 1),
                        "costCenterTypeName", str(c, "costCenterTypeName"), "remainAmount", left, "notEnoughBalance", left >= need ? "1" : "0"));
            }
        }
        return Resp.ok(obj("department", department, "costCenterList", centres, "departmentInfoList", departments));
    }

    /**
     * Stores the cost centres chosen for an order's travellers (a JSON array of UseCostCentersBean).
     * A centre whose remaining budget cannot cover its share is refused (busCode 3000); the others
     * are charged with the order's company share split evenly over the chosen rows.
     */
    private static Object commitCostCenter(Request req) {
        Store s = req.store;
        JsonElement body = req.json();
        JsonArray rows = body != null && body.isJsonArray() ? body.getAsJsonArray() : req.array("UseCostCenters");
        if (rows.size() == 0) return Resp.fail("请选择成本中心");
        String orderID = str(rows.get(0).getAsJsonObject(), "orderID");
        Found f = findOrder(s, orderID, 0);
        if (f == null) return Resp.fail("订单不存在");
        double share = amount(f, "companyPayAmount", "orderAmount") / rows.size();
        Map<JsonObject, Double> charge = new LinkedHashMap<>();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject c = s.find("costCenters", "keyID", str(row, "costCenterKeyID"));
            if (c == null) continue;
            charge.put(c, (charge.containsKey(c) ? charge.get(c) : 0) + share);
        }
        for (Map.Entry<JsonObject, Double> en : charge.entrySet()) {
            JsonObject c = en.getKey();
            if (dbl(c, "budget", 0) - dbl(c, "used", 0) < en.getValue() - 0.005) {
                return Resp.envelope(0, 3000, str(c, "costCenterName") + "预算不足", null);
            }
        }
        for (Map.Entry<JsonObject, Double> en : charge.entrySet()) {
            en.getKey().addProperty("used", dbl(en.getKey(), "used", 0) + en.getValue());
        }
        s.remove("orderCostCenters", c -> orderID.equals(str(c, "orderID")));
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("amount", share);
            s.insert("orderCostCenters", row);
        }
        return Resp.envelope(1, 1, "提交成功", orderID);
    }

    // ================================================================== travel standards

    static JsonObject standardOf(Store s, JsonObject user) {
        if (user == null) return null;
        for (JsonObject st : s.all("travelStandards")) {
            if (str(st, "companyID").equals(str(user, "companyID")) && str(st, "rolesID").equals(str(user, "rolesID"))) return st;
        }
        return null;
    }

    private static JsonObject part(JsonObject standard, String line) {
        JsonElement e = standard == null ? null : standard.get(line);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String cabinNames(JsonObject plane) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : plane.getAsJsonArray("cabins")) {
            String c = e.getAsString();
            b.append(b.length() == 0 ? "" : "、").append("F".equals(c) ? "头等舱" : "C".equals(c) ? "公务舱" : "经济舱");
        }
        return b.toString();
    }

    static String seatName(String code) {
        switch (code) {
            case "O": return "二等座";
            case "M": return "一等座";
            case "9": return "商务座";
            case "1": return "硬座";
            case "3": return "硬卧";
            case "4": return "软卧";
            default: return code;
        }
    }

    private static String seatNames(JsonObject train) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : train.getAsJsonArray("seatTypes")) b.append(b.length() == 0 ? "" : "、").append(seatName(e.getAsString()));
        return b.toString();
    }

    private static String control(JsonObject standard) {
        return intOf(standard, "overControl", 2) == 3 ? "超标不可预订" : "超标需选择超标原因";
    }

    /** TravelModel: the caller's standards by business line (1 flights, 2 trains, 3 hotels, 5 cars). */
    private static Object travelInfo(Request req) {
        JsonObject st = standardOf(req.store, me(req));
        JsonArray data = new JsonArray();
        JsonObject plane = part(st, "plane"), train = part(st, "train"), hotel = part(st, "hotel"), car = part(st, "car");
        data.add(obj("type", 1, "contentList", plane == null ? new JsonArray() : lines(
                "舱位", cabinNames(plane), "折扣", "不高于" + money(dbl(plane, "maxDiscount", 10)) + "折",
                "票价", "不高于¥" + money(dbl(plane, "maxPrice", 0)), "超标管控", control(st))));
        data.add(obj("type", 2, "contentList", train == null ? new JsonArray() : lines(
                "坐席", seatNames(train), "超标管控", control(st))));
        data.add(obj("type", 3, "contentList", hotel == null ? new JsonArray() : lines(
                "一线城市", "每晚不高于¥" + money(dbl(hotel, "maxPriceFirstTier", 0)), "其他城市", "每晚不高于¥" + money(dbl(hotel, "maxPrice", 0)),
                "超标管控", control(st))));
        data.add(obj("type", 5, "contentList", car == null ? new JsonArray() : lines(
                "单次用车", "不高于¥" + money(dbl(car, "maxPrice", 0)))));
        return Resp.ok(data);
    }

    private static JsonArray lines(String... kv) {
        JsonArray a = new JsonArray();
        for (int i = 0; i + 1 < kv.length; i += 2) a.add(obj("title", kv[i], "content", kv[i + 1]));
        return a;
    }

    /**
     * Matches a product against each traveller's standard (TravelMatchingModel: businessLine 1
     * flight, 2 hotel, 3 train; price, productCode = the train seat, travelers). Outside
     * travellers (userType "1") follow the booker's standard. busCode 100: all within; 300: some
     * over, allowed with a reason (isItAboveStandard 2); 400: some over and not allowed (3).
     */
    private static Object standardMatching(Request req) {
        Store s = req.store;
        int line = req.intParam("businessLine", 0);
        // the unit price: "price", or what a train change sends (currentPrice = the seat's price)
        double price = parse(req.param("price", req.param("currentPrice", "0")));
        // a train booking names the seat in productCode (its productInfoType is the train type)
        String product = line == 3 ? req.param("productCode", req.param("productInfoType", "")) : req.param("productInfoType", "");
        JsonArray out = new JsonArray();
        boolean anyOver = false, anyForbidden = false;
        double standardTotal = 0;
        String detail = "";
        for (JsonElement e : req.array("travelers")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject u = "1".equals(str(t, "userType")) ? me(req) : s.find("users", "keyID", str(t, "userID"));
            if (u == null) u = me(req);
            JsonObject st = standardOf(s, u);
            double limit = Double.MAX_VALUE;
            boolean over = false;
            if (line == 1 && part(st, "plane") != null) {
                limit = dbl(part(st, "plane"), "maxPrice", Double.MAX_VALUE);
                over = price > limit;
                detail = "机票不高于¥" + money(limit);
            } else if (line == 2 && part(st, "hotel") != null) {
                limit = dbl(part(st, "hotel"), "maxPrice", Double.MAX_VALUE);
                over = price > limit;
                detail = "每晚不高于¥" + money(limit);
            } else if (line == 3 && part(st, "train") != null) {
                JsonObject train = part(st, "train");
                boolean allowed = false;
                for (JsonElement se : train.getAsJsonArray("seatTypes")) {
                    allowed |= se.getAsString().equals(product) || seatName(se.getAsString()).equals(product);
                }
                over = !product.isEmpty() && !allowed;
                limit = over ? 0 : price;
                detail = "可乘坐" + seatNames(train);
            }
            int forbid = intOf(st, "overControl", 2) == 3 ? 3 : 2;
            if (over) {
                anyOver = true;
                anyForbidden |= forbid == 3;
            }
            double companyPart = over ? Math.min(price, limit == Double.MAX_VALUE ? price : limit) : price;
            standardTotal += companyPart;
            out.add(obj("userId", str(t, "userID"), "userName", str(t, "userName"), "markId", str(t, "markID"), "userType", str(t, "userType"),
                    "companyId", str(t, "companyID"), "isItAboveStandard", over ? forbid : 0, "travelStandardDetail", detail,
                    "trainSeatName", line == 3 ? seatName(product) : "", "companyStandardMoney", money(companyPart), "perPersonalPayAmount", money(price - companyPart)));
        }
        int busCode = !anyOver ? 100 : anyForbidden ? 400 : 300;
        double total = price * out.size();
        JsonObject data = obj("travelersResponseList", out, "overStandardType", 0,
                "currentProductInfoMsg", "当前产品：¥" + money(price), "proposedInformation", anyOver ? "建议选择符合标准的产品（" + detail + "）" : "",
                "promptInformation", anyOver ? "有出行人超出差旅标准" : "符合差旅标准", "totalStandardPrice", money(standardTotal),
                "companyPayAmount", money(standardTotal), "personalPayAmount", money(total - standardTotal));
        JsonObject answer = Resp.envelope(1, busCode, anyOver ? "超出差旅标准" : "符合差旅标准", data);
        answer.addProperty("errorMsg", "");
        return answer;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The over-standard reasons of a business (?affiliationBusiness; 0 = any). */
    private static Object exceedReasons(Request req) {
        int business = req.intParam("affiliationBusiness", 0);
        JsonArray out = new JsonArray();
        for (JsonObject r : req.store.where("exceedReasons", r -> intOf(r, "affiliationBusiness", 0) == 0 || intOf(r, "affiliationBusiness", 0) == business)) {
            out.add(obj("keyId", str(r, "keyId"), "affiliationBusiness", str(r, "affiliationBusiness"), "exceedStandardReason", str(r, "exceedStandardReason")));
        }
        return Resp.ok(out);
    }

    /** Keeps the reason given for booking over standard {orderId, productType, reason, travelersResponseList}. */
    private static Object addStandardRecord(Request req) {
        String orderId = req.param("orderId", "");
        if (orderId.isEmpty()) return Resp.fail("订单不存在");
        if (req.param("reason", "").isEmpty()) return Resp.fail("请选择超标原因");
        JsonObject rec = req.body().deepCopy();
        rec.addProperty("addUser", myId(req));
        rec.addProperty("addTime", now());
        req.store.insert("standardRecords", rec);
        Found f = findOrder(req.store, orderId, 0);
        if (f != null) {
            JsonArray infos = new JsonArray();
            for (JsonElement e : req.array("travelersResponseList")) {
                infos.add(obj("passengerName", str(e.getAsJsonObject(), "userName"), "matter", req.param("reason")));
            }
            f.order.add("exceedStandardInfoList", infos);
        }
        return Resp.envelope(1, 1, "成功", null);
    }

    // ================================================================== travellers

    private static String mask(String s, int head, int tail) {
        if (s.length() <= head + tail) return s;
        StringBuilder b = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) b.append('*');
        return b.append(s.substring(s.length() - tail)).toString();
    }

    private static String cardName(int type) {
        return type > 0 && type < CARD_NAMES.length ? CARD_NAMES[type] : "其他";
    }

    private static JsonArray cardList(JsonArray cards, String idType, String idNo, String keyPrefix) {
        JsonArray stored = cards == null ? new JsonArray() : cards;
        if (stored.size() == 0 && !idNo.isEmpty()) {
            stored = new JsonArray();
            stored.add(obj("keyID", "K" + keyPrefix, "cardType", idType.isEmpty() ? 1 : Integer.parseInt(idType), "cardNo", idNo, "disabledTime", ""));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : stored) {
            JsonObject c = e.getAsJsonObject();
            int type = intOf(c, "cardType", 1);
            String no = str(c, "cardNo");
            out.add(obj("keyID", str(c, "keyID"), "cardType", type, "cardName", cardName(type),
                    "cardNo", mask(no, Math.min(4, no.length() / 3), Math.min(4, no.length() / 3)), "cardNoCode", no,
                    "disabledTime", str(c, "disabledTime")));
        }
        return out;
    }

    private static JsonObject traveller(JsonObject cards0, int type) {
        JsonArray cards = cards0.getAsJsonArray("cardList");
        JsonObject first = cards.size() > 0 ? cards.get(0).getAsJsonObject() : new JsonObject();
        cards0.addProperty("cardName", str(first, "cardName"));
        cards0.addProperty("cardNo", str(first, "cardNo"));
        cards0.addProperty("cardNoCode", str(first, "cardNoCode"));
        cards0.addProperty("travelManType", type);
        boolean complete = cards.size() > 0 && (!str(cards0, "contactsName").isEmpty() || !str(cards0, "firstName").isEmpty());
        cards0.addProperty("choice", complete);
        cards0.addProperty("modify", true);
        cards0.addProperty("messageTips", complete ? "" : "信息不完善，请补充");
        return cards0;
    }

    /** A staff member (travelManType 2) in TravelManListBean's shape. */
    static JsonObject staffView(Store s, JsonObject u) {
        String phone = str(u, "phone");
        JsonObject dept = s.find("departments", "departmentID", str(u, "departmentID"));
        JsonObject v = obj("keyID", str(u, "keyID"), "staffID", str(u, "keyID"), "workID", str(u, "keyID"),
                "contactsName", str(u, "userName"), "contactsPhone", mask(phone, 3, 4), "contactsPhoneCode", phone,
                "firstName", str(u, "passportFirstName"), "lastName", str(u, "passportLastName"),
                "sex", intOf(u, "sex", intOf(u, "gender", 1)), "birthDate", birth(str(u, "birthDate"), str(u, "idNo")),
                "nationality", str(u, "nationality").isEmpty() ? "中国大陆" : str(u, "nationality"),
                "nationalitycode", str(u, "nationalityCode").isEmpty() ? "CN" : str(u, "nationalityCode"),
                "departmentId", str(u, "departmentID"), "departmentName", str(dept, "departmentName"),
                "cardList", cardList(u.has("cards") ? u.getAsJsonArray("cards") : null, "1", str(u, "idNo"), str(u, "keyID")));
        return traveller(v, 2);
    }

    /** A frequent contact (travelManType 1) in TravelManListBean's shape. */
    static JsonObject contactView(JsonObject p) {
        String phone = str(p, "phone");
        JsonObject v = obj("keyID", str(p, "keyID"), "staffID", "", "contactsName", str(p, "name"),
                "contactsPhone", mask(phone, 3, 4), "contactsPhoneCode", phone,
                "firstName", str(p, "firstName"), "lastName", str(p, "lastName"), "sex", intOf(p, "gender", 1),
                "birthDate", birth(str(p, "birthday"), intOf(p, "idType", 1) == 1 ? str(p, "idNo") : ""),
                "nationality", str(p, "nationality"), "nationalitycode", str(p, "nationalityCode"),
                "cardList", cardList(p.has("cards") ? p.getAsJsonArray("cards") : null, str(p, "idType"), str(p, "idNo"), str(p, "keyID")));
        return traveller(v, 1);
    }

    private static String birth(String stored, String idNo) {
        if (!stored.isEmpty()) return stored.length() == 10 ? stored + " 00:00:00" : stored;
        if (idNo.length() != 18) return "";
        return idNo.substring(6, 10) + "-" + idNo.substring(10, 12) + "-" + idNo.substring(12, 14) + " 00:00:00";
    }

    /**
     * PersonModel: the card types, the caller's company staff (travelManType 2; for an own booking
     * only the caller and the staff who authorized the caller, for a proxy booking all) and the
     * caller's frequent contacts (travelManType 1), filtered by searchName, or the travellers that
     * searchTravelManList names (their staffID/keyID; staff of an application the caller links),
     * or, for a booking under an application (applyId), its travellers. Recently used travellers
     * (updateHotInfo) come first.
     */
    private static Object travellers(Request req) {
        Store s = req.store;
        String me = myId(req);
        String company = myCompany(req);
        String search = req.param("searchName", "").trim();
        // getAllTravelManVersion1114 (SearchTravelManModel) names the travellers it wants
        List<String> wanted = new ArrayList<>();
        for (JsonElement e : req.array("searchTravelManList")) wanted.add(str(e.getAsJsonObject(), "searchId"));
        // a booking under an application (applyId) takes its travellers from it
        JsonObject apply = s.find("travelApplies", "applyId", req.param("applyId", ""));
        if (apply != null && apply.has("travellers") && apply.get("travellers").isJsonArray()) {
            for (JsonElement e : apply.getAsJsonArray("travellers")) if (!wanted.contains(e.getAsString())) wanted.add(e.getAsString());
        }
        boolean proxy = !req.param("type", "").isEmpty() || !wanted.isEmpty();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : s.where("users", u -> !company.isEmpty() && company.equals(str(u, "companyID")))) {
            boolean allowed = proxy || me.equals(str(u, "keyID")) || !s.where("authorizations",
                    a -> str(a, "fromUserId").equals(me) && str(a, "toUserId").equals(str(u, "keyID"))).isEmpty();
            if (allowed) list.add(staffView(s, u));
        }
        for (JsonObject p : s.where("passengers", p -> me.equals(str(p, "addUser")) && intOf(p, "isEmployee", 0) == 0)) {
            list.add(contactView(p));
        }
        List<JsonObject> hot = new ArrayList<>(), rest = new ArrayList<>();
        JsonObject hotRec = s.find("hotTravellers", "userId", me);
        List<String> hotIds = new ArrayList<>();
        if (hotRec != null) for (JsonElement e : hotRec.getAsJsonArray("ids")) hotIds.add(e.getAsString());
        for (JsonObject v : list) {
            if (!search.isEmpty() && !str(v, "contactsName").contains(search) && !str(v, "contactsPhoneCode").contains(search)
                    && !(str(v, "firstName") + "/" + str(v, "lastName")).toUpperCase().contains(search.toUpperCase())) {
                continue;
            }
            String unit = intOf(v, "travelManType", 1) == 1 ? str(v, "keyID") : str(v, "staffID");
            if (!wanted.isEmpty() && !wanted.contains(unit)) continue;
            (hotIds.contains(unit) ? hot : rest).add(v);
        }
        hot.sort((a, b) -> hotIds.indexOf(intOf(a, "travelManType", 1) == 1 ? str(a, "keyID") : str(a, "staffID"))
                - hotIds.indexOf(intOf(b, "travelManType", 1) == 1 ? str(b, "keyID") : str(b, "staffID")));
        hot.addAll(rest);
        JsonArray types = new JsonArray();
        for (int i = 1; i < CARD_NAMES.length; i++) types.add(obj("id", i, "name", CARD_NAMES[i]));
        return Resp.ok(obj("cardInfoList", types, "travelManList", Resp.arr(hot), "outLinkManEditable", true));
    }

    /** Copies a traveller form (PersonEditParentRequest) into a record's fields. */
    private static String applyForm(Request req, JsonObject rec, boolean contact) {
        String name = req.param("contactsName", "");
        String first = req.param("firstName", ""), last = req.param("lastName", "");
        if (name.isEmpty() && first.isEmpty()) return "请输入姓名";
        JsonObject card = req.body().has("cardInfo") && req.body().get("cardInfo").isJsonObject()
                ? req.body().getAsJsonObject("cardInfo") : new JsonObject();
        String no = str(card, "cardNoCode");
        if (no.isEmpty()) return "请输入证件号码";
        int type = intOf(card, "cardType", 1);
        if (type == 1 && !validIdNo(no)) return "请输入正确的身份证号码";
        if (contact) {
            if (!name.isEmpty()) rec.addProperty("name", name);
            else if (str(rec, "name").isEmpty()) rec.addProperty("name", first + "/" + last);
            rec.addProperty("gender", req.intParam("sex", intOf(rec, "gender", 1)));
            rec.addProperty("birthday", req.param("birthDate", str(rec, "birthday")));
            rec.addProperty("nationalityCode", req.param("nationalitycode", str(rec, "nationalityCode")));
        } else {
            rec.addProperty("sex", req.intParam("sex", intOf(rec, "sex", 1)));
            rec.addProperty("birthDate", req.param("birthDate", str(rec, "birthDate")));
            rec.addProperty("passportFirstName", first.isEmpty() ? str(rec, "passportFirstName") : first);
            rec.addProperty("passportLastName", last.isEmpty() ? str(rec, "passportLastName") : last);
            rec.addProperty("nationalityCode", req.param("nationalitycode", str(rec, "nationalityCode")));
        }
        if (!first.isEmpty()) rec.addProperty("firstName", first);
        if (!last.isEmpty()) rec.addProperty("lastName", last);
        String phone = req.param("contactsPhone", "");
        if (!phone.isEmpty()) rec.addProperty("phone", phone);
        rec.addProperty("nationality", req.param("nationality", str(rec, "nationality")));
        JsonArray cards = rec.has("cards") ? rec.getAsJsonArray("cards") : new JsonArray();
        if (!rec.has("cards") && !str(rec, "idNo").isEmpty()) {
            cards.add(obj("keyID", "K" + str(rec, "keyID"), "cardType", intOf(rec, "idType", 1), "cardNo", str(rec, "idNo"), "disabledTime", ""));
        }
        JsonObject target = null;
        for (JsonElement e : cards) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "keyID").equals(str(card, "keyID")) || intOf(c, "cardType", 0) == type) target = c;
        }
        if (target == null) {
            target = obj("keyID", "K" + req.store.nextId("cards"));
            cards.add(target);
        }
        target.addProperty("cardType", type);
        target.addProperty("cardName", cardName(type));
        target.addProperty("cardNo", no);
        target.addProperty("disabledTime", str(card, "disabledTime"));
        rec.add("cards", cards);
        JsonObject firstCard = cards.get(0).getAsJsonObject();
        rec.addProperty("idType", intOf(firstCard, "cardType", 1));
        rec.addProperty("idNo", str(firstCard, "cardNo"));
        return null;
    }

    /** The check digit of an 18-digit resident ID number (GB 11643). */
    static boolean validIdNo(String no) {
        if (no == null || !no.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] check = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (no.charAt(i) - '0') * w[i];
        return Character.toUpperCase(no.charAt(17)) == check[sum % 11];
    }

    /** Adds (no keyID) or edits (keyID) one of the caller's frequent contacts (PersonEditRequest). */
    private static Object saveContact(Request req) {
        String keyID = req.param("keyID", "");
        JsonObject p;
        boolean add = keyID.isEmpty();
        if (add) {
            p = obj("keyID", "P" + req.store.nextId("passengers"), "companyID", myCompany(req), "isEmployee", 0, "addUser", myId(req));
        } else {
            p = req.store.find("passengers", "keyID", keyID);
            if (p == null || !myId(req).equals(str(p, "addUser"))) return Resp.fail("出行人不存在");
        }
        String why = applyForm(req, p, true);
        if (why != null) return Resp.fail(why);
        if (add) req.store.insert("passengers", p);
        return Resp.envelope(1, 1, add ? "添加成功" : "保存成功", str(p, "keyID"));
    }

    /** Edits a staff traveller (PersonComEditRequest: staffID); saveToContacts also keeps a contact copy. */
    private static Object saveStaff(Request req) {
        JsonObject u = req.store.find("users", "keyID", req.param("staffID", ""));
        if (u == null || !myCompany(req).equals(str(u, "companyID"))) return Resp.fail("员工不存在");
        String why = applyForm(req, u, false);
        if (why != null) return Resp.fail(why);
        if ("true".equals(req.param("saveToContacts"))) {
            JsonObject p = obj("keyID", "P" + req.store.nextId("passengers"), "companyID", myCompany(req), "isEmployee", 0, "addUser", myId(req));
            applyForm(req, p, true);
            req.store.insert("passengers", p);
        }
        return Resp.envelope(1, 1, "保存成功", str(u, "keyID"));
    }

    /** Deletes one of the caller's frequent contacts (?keyId). */
    private static Object deleteContact(Request req) {
        String keyID = req.param("keyId", "");
        boolean gone = req.store.remove("passengers", p -> keyID.equals(str(p, "keyID")) && myId(req).equals(str(p, "addUser")));
        return gone ? Resp.envelope(1, 1, "删除成功", null) : Resp.fail("出行人不存在");
    }

    /** Moves the travellers just booked to the front of the caller's list ({travelManList: [{unitID}]} or a list of ids). */
    private static Object updateHot(Request req) {
        JsonArray ids = new JsonArray();
        JsonElement body = req.json();
        JsonArray items = body != null && body.isJsonArray() ? body.getAsJsonArray() : req.array("travelManList");
        if (items.size() == 0) items = req.array("list");
        for (JsonElement e : items) {
            String id = e.isJsonObject() ? firstOf(e.getAsJsonObject(), "unitID", "staffID", "keyID", "userId", "userID") : e.getAsString();
            if (!id.isEmpty()) ids.add(id);
        }
        JsonObject rec = req.store.find("hotTravellers", "userId", myId(req));
        if (rec == null) rec = req.store.insert("hotTravellers", obj("userId", myId(req), "ids", new JsonArray()));
        for (JsonElement old : rec.getAsJsonArray("ids")) if (!ids.contains(old)) ids.add(old);
        rec.add("ids", ids);
        return Resp.envelope(1, 1, "成功", null);
    }

    private static String firstOf(JsonObject o, String... fields) {
        for (String f : fields) if (!str(o, f).isEmpty()) return str(o, f);
        return "";
    }

    // ================================================================== travel applications

    /** The travel applications of a traveller that cover a date (status 0 pending, 2 approved), newest first. */
    static List<JsonObject> appliesCovering(Store s, String userId, String date, String company) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.all("travelApplies")) {
            int st = intOf(a, "status", 0);
            if (st != 0 && st != 2) continue;
            if (!company.isEmpty() && !company.equals(str(a, "companyID"))) continue;
            boolean mine = userId.equals(str(a, "applyUserId"));
            JsonElement tr = a.get("travellers");
            if (tr != null && tr.isJsonArray()) for (JsonElement e : tr.getAsJsonArray()) mine |= userId.equals(e.getAsString());
            if (!mine) continue;
            if (!date.isEmpty() && !within(date, str(a, "startDate"), str(a, "endDate"))) continue;
            out.add(a);
        }
        out.sort((x, y) -> str(y, "addDate").compareTo(str(x, "addDate")));
        return out;
    }

    private static boolean within(String date, String start, String end) {
        try {
            LocalDate d = LocalDate.parse(date.substring(0, 10));
            return !d.isBefore(LocalDate.parse(start.substring(0, 10))) && !d.isAfter(LocalDate.parse(end.substring(0, 10)));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A travel application in the shape of CorrlationModel.DataBean and GetTravelApplicationModel.DataBean. */
    static JsonObject applyView(Store s, JsonObject a) {
        JsonObject applicant = s.find("users", "keyID", str(a, "applyUserId"));
        JsonObject company = s.find("companies", "companyID", str(a, "companyID"));
        JsonObject dept = s.find("departments", "departmentID", str(applicant, "departmentID"));
        StringBuilder people = new StringBuilder(), ids = new StringBuilder();
        JsonArray info = new JsonArray();
        JsonElement tr = a.get("travellers");
        if (tr != null && tr.isJsonArray()) {
            for (JsonElement e : tr.getAsJsonArray()) {
                JsonObject u = s.find("users", "keyID", e.getAsString());
                String name = u == null ? e.getAsString() : str(u, "userName");
                people.append(people.length() == 0 ? "" : ",").append(name);
                ids.append(ids.length() == 0 ? "" : ",").append(e.getAsString());
                info.add(obj("tripPeopleID", e.getAsString(), "tripPeopleName", name, "tripPeopleType", 2));
            }
        }
        int st = intOf(a, "status", 0);
        return obj("keyID", str(a, "applyId"), "tripPeopleID", ids.toString(), "tripPeople", people.toString(),
                "addTime", str(a, "addDate"), "startPoint", str(a, "fromCity"), "tripArrive", str(a, "toCity"),
                "tripBeginTime", str(a, "startDate"), "tripEndTime", str(a, "endDate"), "status", st,
                "statusDesc", st == 2 ? "已通过" : st == 0 ? "待审批" : st == 3 ? "已驳回" : "已撤销",
                "tripReason", str(a, "reason"), "applyCompanyID", str(a, "companyID"), "applyCompanyName", str(company, "companyName"),
                "applyDeptID", str(applicant, "departmentID"), "applyDeptName", str(dept, "departmentName"),
                "applyPersonID", str(a, "applyUserId"), "applyPersonName", str(a, "applyUserName"), "tripPeoPleInfo", info.toString(),
                "isEnterprisePayment", 1, "tripModelType", intOf(a, "tripModelType", 2), "stayHotelType", intOf(a, "stayHotelType", 2),
                "travelApplyType", intOf(a, "travelApplyType", 0), "siteConformFlag", true);
    }

    /**
     * Whether a traveller may be added to a booking that must be linked to an application
     * (TravelApplyRequest): 1002 an outside traveller (no application needed), 1003 staff who have
     * not authorized the caller, 1000 with their applications covering the date, 1004 none.
     */
    private static Object passengerTravelApply(Request req) {
        Store s = req.store;
        String who = req.param("applyUserId", "");
        JsonObject u = s.find("users", "keyID", who);
        if (req.intParam("travelManType", 2) == 1 || u == null) return with(Resp.envelope(1, 1002, "无需关联申请单", new JsonArray()), "checkCode", "0");
        String me = myId(req);
        if (!me.equals(who) && s.where("authorizations", a -> str(a, "fromUserId").equals(me) && str(a, "toUserId").equals(who)).isEmpty()) {
            return Resp.envelope(1, 1003, "需要出行人授权", new JsonArray());
        }
        JsonArray data = new JsonArray();
        for (JsonObject a : appliesCovering(s, who, req.param("reserveDate", ""), str(u, "companyID"))) data.add(applyView(s, a));
        return data.size() > 0 ? Resp.envelope(1, 1000, "成功", data) : Resp.envelope(1, 1004, "当前无有效申请单", data);
    }

    /**
     * How the caller may book (TravelApprovalUtil.ApprovalRequest): 100 no company payment (the
     * company has no payment account), 200 company payment, 400 company payment after linking a
     * travel application (companyConfigs.travelApplyType 1), with data = the company-pay guide page.
     */
    private static Object travelPayType(Request req) {
        Store s = req.store;
        String company = req.param("companyId", myCompany(req));
        JsonObject acc = s.find("companyPayAccounts", "companyID", company);
        JsonObject config = s.find("companyConfigs", "companyID", company);
        String guide = "http://h5.bizapp.example/#/Center/HelpDetail?id=12";
        JsonObject answer;
        if (acc == null) {
            answer = Resp.envelope(1, 100, "贵司未开通企业支付，请使用个人支付", guide);
        } else if (intOf(config, "travelApplyType", 0) == 1) {
            answer = Resp.envelope(1, 400, "请关联出差申请单后使用企业支付", guide);
        } else {
            answer = Resp.envelope(1, 200, "可使用企业支付", "");
        }
        answer.addProperty("checkCode", 0);
        answer.addProperty("checkMessage", "");
        return answer;
    }

    /** The caller's (or applyUserId's) applications covering the booking date (CorrlationModel). */
    private static Object correlationLoading(Request req) {
        Store s = req.store;
        String who = req.param("applyUserId", myId(req));
        JsonArray data = new JsonArray();
        for (JsonObject a : appliesCovering(s, who, req.param("reserveDate", ""), req.param("companyId", myCompany(req)))) {
            data.add(applyView(s, a));
        }
        return Resp.ok(data);
    }

    /**
     * Whether the chosen application (applyId) covers the booking: the traveller's, not rejected or
     * withdrawn, the booking date within its trip, and the arrival city its destination.
     */
    private static Object verifyApply(Request req) {
        Store s = req.store;
        JsonObject a = s.find("travelApplies", "applyId", req.param("applyId", ""));
        if (a == null) return Resp.envelope(1, 1, "申请单不存在", false);
        int st = intOf(a, "status", 0);
        if (st != 0 && st != 2) return Resp.envelope(1, 1, "申请单已失效", false);
        String date = req.param("reserveDate", "");
        if (!date.isEmpty() && !within(date, str(a, "startDate"), str(a, "endDate"))) {
            return Resp.envelope(1, 1, "预订日期不在申请单出差日期内（" + str(a, "startDate") + "至" + str(a, "endDate") + "）", false);
        }
        String arrive = req.param("cityNameArrive", "");
        if (!arrive.isEmpty() && !str(a, "toCity").isEmpty() && !arrive.contains(str(a, "toCity")) && !str(a, "toCity").contains(arrive)) {
            return Resp.envelope(1, 1, "目的地与申请单不符（" + str(a, "toCity") + "）", false);
        }
        return Resp.envelope(1, 1, "成功", true);
    }

    /** Links an order to a travel application ({OrderId, TMCApplyTbID, OrderType}); the order carries relateApplyID. */
    private static Object addRelationOrder(Request req) {
        Store s = req.store;
        String orderId = req.first("OrderId", "orderId");
        String applyId = req.first("TMCApplyTbID", "applyId");
        if (orderId == null || applyId == null) return Resp.fail("参数错误");
        JsonObject a = s.find("travelApplies", "applyId", applyId);
        if (a == null) return Resp.fail("申请单不存在");
        s.remove("applyOrders", x -> orderId.equals(str(x, "orderID")));
        s.insert("applyOrders", obj("orderID", orderId, "applyId", applyId, "orderType", req.intParam("OrderType", 0),
                "addUser", myId(req), "addTime", now()));
        Found f = findOrder(s, orderId, 0);
        if (f != null) f.order.addProperty("relateApplyID", applyId);
        return Resp.envelope(1, 1, "关联成功", orderId);
    }

    /** GetTravelApplicationModel: the caller's approved applications that have not ended (a booking may use them), newest first. */
    private static Object applicableApplies(Request req) {
        String today = LocalDate.now().toString();
        JsonArray data = new JsonArray();
        for (JsonObject a : appliesCovering(req.store, myId(req), "", myCompany(req))) {
            String end = str(a, "endDate");
            if (intOf(a, "status", 0) == 2 && end.length() >= 10 && end.substring(0, 10).compareTo(today) >= 0) data.add(applyView(req.store, a));
        }
        return Resp.ok(data);
    }

    /**
     * Single-product approval (TravelApprovalUtil busCode 402): a company-paid booking is sent as a
     * travel application carrying the order ({createOrderJson, orderType, standardReason}). Its
     * dates, cities and staff travellers are read from the order (first/last day found, the
     * from/to city or station fields, the *people/person/passenger/staff*ID fields naming a user
     * of the company; else the booker). It waits on the company's first approval flow (WorkHandlers'
     * shape) or passes at once without one. data = the application id.
     */
    private static Object applyByProduct(Request req) {
        Store s = req.store;
        JsonObject me = me(req);
        JsonElement order;
        try {
            order = new JsonParser().parse(req.param("createOrderJson", ""));
        } catch (RuntimeException e) {
            order = null;
        }
        if (order == null || !order.isJsonObject()) return Resp.fail("订单信息有误");
        List<String> days = new ArrayList<>();
        Map<String, String> fields = new LinkedHashMap<>();
        JsonArray travellers = new JsonArray(), info = new JsonArray();
        scanOrder(s, order, "", days, fields, travellers, myCompany(req));
        if (days.isEmpty()) return Resp.fail("订单信息有误");
        if (travellers.size() == 0) travellers.add(myId(req));
        for (JsonElement e : travellers) {
            JsonObject u = s.find("users", "keyID", e.getAsString());
            info.add(obj("tripPeopleID", e.getAsString(), "tripPeopleName", str(u, "userName"), "tripPeopleType", 2));
        }
        days.sort(String::compareTo);
        JsonArray approvers = new JsonArray();
        for (JsonObject unit : s.where("approvalUnits", x -> myCompany(req).equals(str(x, "companyID")))) {
            for (JsonElement e : unit.getAsJsonArray("levels")) {
                JsonObject l = e.getAsJsonObject();
                approvers.add(obj("level", intOf(l, "number", approvers.size() + 1), "ids", l.get("ids").deepCopy(), "names", str(l, "names")));
            }
            break;
        }
        String firstApprover = approvers.size() == 0 ? "" : approvers.get(0).getAsJsonObject().getAsJsonArray("ids").get(0).getAsString();
        String id = "TA" + (1000 + s.nextId("productApplies"));
        while (s.find("travelApplies", "applyId", id) != null) id = "TA" + (1000 + s.nextId("productApplies"));
        String reason = req.param("standardReason", "");
        s.insert("travelApplies", obj("applyId", id, "companyID", myCompany(req), "applyUserId", myId(req), "applyUserName", str(me, "userName"),
                "deptID", str(me, "departmentID"), "status", approvers.size() == 0 ? 2 : 0, "approverID", firstApprover, "approvalNumber", 1,
                "reason", reason.isEmpty() ? "单品审批" : reason, "remarks", "", "startDate", days.get(0), "endDate", days.get(days.size() - 1),
                "fromCity", firstField(fields, "fromstationname", "fromcityname", "departcityname", "startcity", "startpoint"),
                "toCity", firstField(fields, "tostationname", "tocityname", "arrivecityname", "arrivecity", "cityname", "hotelcity"),
                "travellers", travellers, "travellerInfo", info, "addDate", now().substring(0, 16), "approvalUnitId", "",
                "approvers", approvers, "logs", new JsonArray(), "trips", new JsonArray(), "costCenterName", "", "costCenterDepName", "",
                "productOrder", obj("orderType", req.intParam("orderType", 0), "createOrderJson", order, "standardReason", reason)));
        return Resp.ok(id);
    }

    /** Walks an order: its days (yyyy-MM-dd), first value of each field (by lower-case name), staff travellers of the company. */
    private static void scanOrder(Store s, JsonElement e, String key, List<String> days, Map<String, String> fields, JsonArray travellers, String company) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) scanOrder(s, en.getValue(), en.getKey(), days, fields, travellers, company);
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) scanOrder(s, x, key, days, fields, travellers, company);
        } else if (e.isJsonPrimitive()) {
            String v = e.getAsString().trim(), k = key.toLowerCase();
            // trip days are today or later (a birth date or a card's validity is not one)
            if (v.matches("\\d{4}-\\d{2}-\\d{2}.*") && v.substring(0, 10).compareTo(LocalDate.now().toString()) >= 0 && !k.contains("valid")) days.add(v.substring(0, 10));
            if (!v.isEmpty()) fields.putIfAbsent(k, v);
            JsonObject u = k.endsWith("id") && k.matches(".*(people|person|passenger|staff).*") ? s.find("users", "keyID", v) : null;
            if (u != null && company.equals(str(u, "companyID")) && !travellers.contains(e)) travellers.add(v);
        }
    }

    private static String firstField(Map<String, String> fields, String... names) {
        for (String n : names) if (fields.containsKey(n)) return fields.get(n);
        return "";
    }

    // ================================================================== order forms

    /**
     * GetDefaultOrderInfoModel, its fields at the top level: the caller's default delivery address
     * and the company's (MineHandlers' personalAddresses/companyAddresses, found as PlaneHandlers
     * finds them), empty fields where none is kept.
     */
    private static Object defaultOrderInfo(Request req) {
        JsonObject pa = PlaneHandlers.personalAddress(req.store, myId(req));
        JsonObject ca = PlaneHandlers.companyAddress(req.store, myCompany(req));
        JsonObject answer = Resp.ok(null);
        answer.addProperty("isSupportPerDistri", "1");
        answer.add("personDistributionInfo", obj("keyID", str(pa, "KeyID"), "consigneeName", str(pa, "ConsigneeName"),
                "consigneeTel", str(pa, "ConsigneeTel"), "province", str(pa, "Province"), "cityName", str(pa, "CityName"),
                "locality", str(pa, "Locality"), "dbaddress", str(pa, "DBAddress"), "invoiceTitle", str(pa, "InvoiceTitle"), "dbtype", 1));
        JsonObject company = req.store.find("companies", "companyID", myCompany(req));
        answer.add("companyDistributionInfo", obj("keyID", str(ca, "keyID"), "consigneeName", str(ca, "consigneeName"),
                "consigneeTel", str(ca, "consigneeTel"), "province", "", "cityName", "", "locality", "",
                "dbaddress", str(ca, "dbAddress"), "invoiceTitle", str(company, "companyName"), "dbtype", 2));
        return answer;
    }

    /**
     * OrSingleInsuranceProductResponse for ?companyID, busLine (1 flights, 2 trains, 10
     * international flights): the insurance types the company sells on that line
     * (insuranceSaleSettings), each with its products (AssuranceHandlers' insuranceProducts, priced
     * at their first day tier), no clauses and no tie-in setting (the traveller chooses).
     */
    private static Object insuranceOnSale(Request req) {
        Store s = req.store;
        String company = req.param("companyID", myCompany(req));
        String line = req.param("busLine", "");
        JsonObject setting = null;
        for (JsonObject x : s.where("insuranceSaleSettings", x -> company.equals(str(x, "companyID")) && line.equals(str(x, "busLine")))) setting = x;
        JsonArray groups = new JsonArray();
        if (setting != null) {
            for (JsonElement t : setting.getAsJsonArray("insurTypes")) {
                String type = t.getAsString();
                JsonObject typeRec = s.find("insuranceTypes", "insurType", type);
                JsonArray products = new JsonArray();
                double lowest = 0;
                for (JsonObject p : s.where("insuranceProducts", p -> type.equals(str(p, "InsurTypeIDs")))) {
                    JsonObject tier = new JsonParser().parse(str(p, "InsurFacePrice")).getAsJsonArray().get(0).getAsJsonObject();
                    double price = dbl(tier, "facePrice", 0);
                    lowest = lowest == 0 ? price : Math.min(lowest, price);
                    products.add(obj("KeyID", str(p, "KeyID"), "ProductName", str(p, "ProductName"), "ProductTypeName", str(typeRec, "insurTypeName"),
                            "InsurFacePrice", price, "InsurFacePriceJson", str(p, "InsurFacePrice"),
                            "InsurCoverage", intOf(p, "InsurCoverage", 0), "InsurProfile", str(p, "InsurMatter") + " " + str(p, "InsurTotalCaption"),
                            "RePaymentProfile", str(p, "InsurMatter") + " " + str(p, "InsurTotalCaption"), "Slogan", str(p, "Slogan"),
                            "IsTodayVote", intOf(p, "IsTodayVote", 0), "ChannelID", intOf(p, "ChannelID", 0), "ChannelName", str(p, "ChannelName"),
                            "InsurTypeID", Integer.parseInt(type), "InsurTypeName", str(typeRec, "insurTypeName"), "ShowSortNumber", products.size() + 1,
                            "MinDay", intOf(tier, "faceMinDays", 1), "MaxDay", intOf(tier, "faceMaxDays", 1)));
                }
                if (products.size() == 0) continue;
                groups.add(obj("InsurType", Integer.parseInt(type), "InsurTypeName", str(typeRec, "insurTypeName"),
                        "InsurTypeProfile", str(typeRec, "insurTypeName"), "lowestPrice", lowest, "InsurProList", products));
            }
        }
        JsonObject answer = Resp.ok(obj("typeGroupList", groups, "tiaokuanList", new JsonArray(), "tieSale", null));
        answer.addProperty("succ", true);
        answer.addProperty("IsSucc", true);
        return answer;
    }

    // ================================================================== push service

    /** Hands the push service the messages not delivered yet (JPushMsgModel fields), once each. */
    private static Object pushPull(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject m : req.store.all("pushMessages")) {
            if (m.has("delivered") && m.get("delivered").getAsBoolean()) continue;
            m.addProperty("delivered", true);
            JsonObject msg = m.deepCopy();
            msg.remove("delivered");
            msg.remove("toUserID");
            out.add(obj("notificationId", intOf(m, "id", 0), "extra", msg.toString()));
        }
        return Resp.ok(out);
    }
}
