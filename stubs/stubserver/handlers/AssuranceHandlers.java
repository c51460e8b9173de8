package stubserver.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;

import static stubserver.Store.dbl;
import static stubserver.Store.intOf;
import static stubserver.Store.str;

/**
 * Handlers of the Car, insurance, VIP, custom part: insurance methods, on seed/assurance.json
 * (insuranceTypes, insuranceCompanies, insuranceProducts) and assOrders. An order is
 * priced here from the product's day tiers, whatever price the app sends.
 */
public final class AssuranceHandlers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private AssuranceHandlers() {
    }

    public static void register(Router r) {
        r.on("getAssTypeInfo", req -> Resp.ok(Resp.arr(req.store.all("insuranceTypes"))));
        r.on("getAssTypeCompanyInfo", AssuranceHandlers::companies);
        r.on("getAssTypeAllInfo", AssuranceHandlers::productsOfType);
        r.on("getAssDetailInfo", AssuranceHandlers::productDetail);
        r.on("creatAssOrder", AssuranceHandlers::createOrder);
        r.on("getAssValidateAddress", AssuranceHandlers::validateAddress);
    }

    private static Object companies(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : req.store.all("insuranceCompanies")) {
            out.add(Resp.obj("companyName", str(c, "CompanyName"), "companyLogo", str(c, "CompanyLogo")));
        }
        return Resp.ok(out);
    }

    /** The price tiers of a product: [{faceMinDays, faceMaxDays, facePrice}]. */
    private static JsonArray tiers(JsonObject product) {
        return new JsonParser().parse(str(product, "InsurFacePrice")).getAsJsonArray();
    }

    /** Unit price for a cover of days days, or -1 when no tier holds it. */
    static double price(JsonObject product, long days) {
        for (JsonElement e : tiers(product)) {
            JsonObject t = e.getAsJsonObject();
            if (intOf(t, "faceMinDays", 0) <= days && days <= intOf(t, "faceMaxDays", 0)) return dbl(t, "facePrice", 0);
        }
        return -1;
    }

    /** AssTypeInfoModel: the products of one insurance type (type "1" when none is given). */
    private static Object productsOfType(Request req) {
        String type = req.param("type", "1");
        JsonArray out = new JsonArray();
        for (JsonObject p : req.store.where("insuranceProducts", p -> str(p, "InsurTypeIDs").equals(type))) {
            double min = Double.MAX_VALUE;
            for (JsonElement t : tiers(p)) min = Math.min(min, dbl(t.getAsJsonObject(), "facePrice", 0));
            JsonObject group = p.deepCopy();
            group.addProperty("InsurTypeID", type);
            group.addProperty("RePaymentProfile", str(p, "InsurMatter") + " " + str(p, "InsurTotalCaption"));
            out.add(Resp.obj("MinPrice", String.valueOf(min), "ApplyAge", str(p, "ApplyAge"),
                    "FlightCheck", intOf(p, "FlightCheck", 0), "DestinationCheck", intOf(p, "DestinationCheck", 0),
                    "DepartureTimeCheck", intOf(p, "DepartureTimeCheck", 0), "GuaranteePeriod", str(p, "GuaranteePeriod"),
                    "GroupInfo", group));
        }
        return Resp.ok(out);
    }

    /** AssTypeDetailModel: the product with its company and the cover rules. */
    private static Object productDetail(Request req) {
        JsonObject p = req.store.find("insuranceProducts", "KeyID", req.param("isuranceProdctID"));
        if (p == null) return Resp.fail("保险产品不存在");
        JsonObject company = req.store.find("insuranceCompanies", "KeyID", str(p, "CompanyID"));
        JsonObject data = new JsonObject();
        data.add("CompanyInfo", company == null ? new JsonObject() : company.deepCopy());
        data.add("ProductInfo", p.deepCopy());
        for (String k : new String[]{"ApplyAge", "FlightCheck", "DestinationCheck", "DepartureTimeCheck",
                "GuaranteePeriod", "GuaranteeMoney", "ProdExplainList", "ExpressMoney"}) {
            data.add(k, p.get(k));
        }
        return Resp.ok(data);
    }

    /**
     * AssOrderModel {OrderInfo, InsurInfoList, InsurExtension}: one insured person at least, each
     * with a card; the cover must lie in the product's period; amount = tier price * persons
     * (+ express fee for personal delivery). Answer data {orderID}.
     */
    private static Object createOrder(Request req) {
        JsonObject b = req.body();
        JsonObject info = b.has("OrderInfo") && b.get("OrderInfo").isJsonObject() ? b.getAsJsonObject("OrderInfo") : new JsonObject();
        JsonArray persons = req.array("InsurInfoList");
        JsonObject p = req.store.find("insuranceProducts", "KeyID", str(info, "InsuranceProductID"));
        if (p == null) return Resp.fail("保险产品不存在");
        if (persons.size() == 0) return Resp.fail("请选择被保险人");
        for (JsonElement e : persons) {
            JsonObject person = e.getAsJsonObject();
            if (str(person, "LifeAssured").isEmpty() || str(person, "LifeAssCardNo").isEmpty()) return Resp.fail("被保险人证件信息不全");
        }
        long days;
        try {
            LocalDate begin = LocalDate.parse(str(info, "InsuranceBeginTime").substring(0, 10));
            LocalDate end = LocalDate.parse(str(info, "InsuranceEndTime").substring(0, 10));
            days = ChronoUnit.DAYS.between(begin, end) + 1;
        } catch (RuntimeException ex) {
            return Resp.fail("请选择起保和截保日期");
        }
        double unit = price(p, days);
        if (days < 1 || unit < 0) return Resp.fail("保障期间不符合产品要求");
        double amount = unit * persons.size();
        JsonObject ext = b.has("InsurExtension") && b.get("InsurExtension").isJsonObject() ? b.getAsJsonObject("InsurExtension") : null;
        if (ext != null && intOf(ext, "DistributeID", 0) == 1) amount += dbl(ext, "ExpressMoney", 0);
        String id = "A" + req.store.nextId("assOrders");
        JsonObject order = info.deepCopy();
        order.addProperty("OrderID", id);
        order.addProperty("ProductName", str(p, "ProductName"));
        order.addProperty("InsurancePrice", unit);
        order.addProperty("InsuranceCount", persons.size());
        order.addProperty("OrderAmount", amount);
        order.addProperty("OrderStatus", 1);
        order.addProperty("OrderStatusName", "待支付");
        // the names the cashier (SharedHandlers) finds and pays an order by
        order.addProperty("orderID", id);
        order.addProperty("orderStatus", 1);
        order.addProperty("orderAmount", amount);
        order.addProperty("UserIDCG", str(info, "UserIDCG").isEmpty() ? str(req.user(), "keyID") : str(info, "UserIDCG"));
        order.addProperty("AddTime", LocalDateTime.now().format(TIME));
        order.add("InsurInfoList", persons.deepCopy());
        if (ext != null) order.add("InsurExtension", ext.deepCopy());
        req.store.insert("assOrders", order);
        return Resp.ok(Resp.obj("orderID", id));
    }

    private static Object validateAddress(Request req) {
        JsonObject p = req.store.find("insuranceProducts", "KeyID", req.param("insuranceProductID"));
        return p == null ? Resp.fail("保险产品不存在") : Resp.ok(str(p, "ValidateAddress"));
    }
}
