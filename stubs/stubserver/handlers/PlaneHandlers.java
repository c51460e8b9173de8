/*
 * Answers the app's flight calls from seeded records in the Store: register maps each method name
 * to a handler, and each handler reads the request, looks up cities, airports, airlines and
 * flights, and wraps its answer with Resp. Booking handlers check the chosen cabin's seats and
 * price against the seed, then subtract seats from the seeded cabin objects in place and insert an
 * order record; cancelling an order or a change adds the seats back to the same objects. A
 * domestic order's state lives in orderInfo.orderStatus, and the later steps depend on it:
 * cancelling needs 1, ticketing turns 3 into 4, and refunds and changes need 4. Refund and change
 * fees come from fees(), which compares the take-off time with LocalDateTime.now(), so the same
 * request can be priced differently at different times. Order lookups go through myOrder or
 * myInterOrder, which return null for an order that belongs to neither the request's user nor, for
 * domestic orders, the user's company.
 */
package stubserver.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import static stubserver.Resp.obj;
import static stubserver.Store.dbl;
import static stubserver.Store.intOf;
import static stubserver.Store.str;

/**
 * Handlers of the Flights part (plane/): domestic and international flight methods.
 * Seed (seed/plane.json): cities, airports, airlines, flights (domestic, one record a flight number
 * with the dates it runs and its cabins), interFlights. Orders are kept in "planeOrders" (domestic),
 * "planeRefunds", "planeChanges", "interPlaneOrders", "inquiryOrders" and "insuranceClaims".
 */
public final class PlaneHandlers {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private PlaneHandlers() {
    }

    public static void register(Router r) {
        // cities and airlines
        r.on("getApplyDomesticAirCitys", PlaneHandlers::domesticCities);
        r.on("queryFlightCityList", PlaneHandlers::interCities);
        r.on("queryCarrierInfo", PlaneHandlers::carriers);
        // domestic search
        r.on("flightQuerySingle", req -> search(req, 1));
        r.on("ObtainFirstFlightInfo", req -> search(req, 1));
        r.on("ObtainSecondFlightInfo", req -> search(req, 2));
        // flight status
        r.on("queryFlightState", PlaneHandlers::flightStateByNo);
        r.on("queryFlightStateByCityCode", PlaneHandlers::flightStateByCity);
        // cabin checks and rules
        r.on("verifyCabinInfo", PlaneHandlers::verifyCabin);
        r.on("VerifyCabinLastSeat", PlaneHandlers::verifyLastSeat);
        r.on("ObtainLowPriceInfo", PlaneHandlers::lowPrice);
        r.on("ObtainTPGQRuleResult", PlaneHandlers::ruleOne);
        r.on("MultipleObtainTPGQRuleRes", PlaneHandlers::ruleMulti);
        r.on("calculateGQFeeByCarrierCabin", PlaneHandlers::ruleOne);
        // booking
        r.on("getWritePlaneOrderData", PlaneHandlers::writeOrderData);
        r.on("getAirBasicInfo", PlaneHandlers::airBasicInfo);
        r.on("getCompanyDefaultDistribution", PlaneHandlers::companyDistribution);
        r.on("isBigCustomer", PlaneHandlers::bigCustomer);
        r.on("createOrder", PlaneHandlers::createOrder);
        r.on("CreateOrderForMulTrip", PlaneHandlers::createOrder);
        // orders
        r.on("getTravelTicketOrderNew", PlaneHandlers::orderList);
        r.on("getOrderDetail", PlaneHandlers::orderDetail);
        r.on("modifyPlaneTicketOrderStatus", PlaneHandlers::cancelOrder);
        r.on("getAirOrderDataSource", PlaneHandlers::paidOrderSource);
        r.on("getBookOrderFlagFromRedis", PlaneHandlers::ticketing);
        // refund
        r.on("getBackOrderDetail", PlaneHandlers::refundForm);
        r.on("applyBackTicket", PlaneHandlers::applyRefund);
        r.on("getBackTicketDetail", PlaneHandlers::refundDetail);
        // change
        r.on("queryChangeSignDetail", PlaneHandlers::changeForm);
        r.on("obtainFlightInfoSingleForChange", PlaneHandlers::changeSearch);
        r.on("applyChangeVerify", PlaneHandlers::verifyChange);
        r.on("applyChangeCreateOrder", PlaneHandlers::applyChange);
        r.on("createCostCenterChange", PlaneHandlers::changeCostCenter);
        r.on("obtainChangeOrderDetailByChangeID", PlaneHandlers::changeDetail);
        r.on("cancelChangeOrder", PlaneHandlers::cancelChange);
        // insurance of a flight order
        r.on("applyInsurance", PlaneHandlers::cancelInsurance);
        // international flights and fare inquiries
        r.on("interAirSearch", PlaneHandlers::interSearch);
        r.on("cabinQuerySingle", PlaneHandlers::interCabins);
        r.on("interVerifyCabinSingle", PlaneHandlers::interVerify);
        r.on("queryRuleNew", PlaneHandlers::interRuleNew);
        r.on("queryRule", PlaneHandlers::interRule);
        r.on("createOrderSingle", PlaneHandlers::interCreate);
        r.on("getInterPlaneOrderForPersonal", PlaneHandlers::interList);
        r.on("getInterPlaneOrderForEnterprise", PlaneHandlers::interList);
        r.on("getInterPlaneOrderDetailByOrderID", PlaneHandlers::interDetail);
        r.on("interOrderCancel", PlaneHandlers::interCancel);
        r.on("obtainGoTripFlightInfo", req -> interTrip(req, false));
        r.on("obtainBackTripFlightInfo", req -> interTrip(req, true));
        r.on("inquiryConfig", PlaneHandlers::inquiryConfig);
        r.on("createInquiryOrder", PlaneHandlers::createInquiry);
    }

    // ------------------------------------------------------------------ reference data

    static JsonObject city(Store s, String code) {
        JsonObject c = s.find("cities", "cityCode", code);
        if (c != null) return c;
        JsonObject a = s.find("airports", "airportCode", code);
        return a == null ? null : s.find("cities", "cityCode", str(a, "cityCode"));
    }

    static String cityName(Store s, String code) {
        JsonObject c = city(s, code);
        return c == null ? code : str(c, "cityName");
    }

    static JsonObject airport(Store s, String code) {
        return s.find("airports", "airportCode", code);
    }

    static JsonObject airline(Store s, String code) {
        JsonObject a = s.find("airlines", "code", code);
        return a == null ? obj("code", code, "name", code, "shortName", code) : a;
    }

    /** Cities grouped by the first letter of their pinyin: {"A": [...], "B": [...]} */
    private static JsonObject byLetter(List<JsonObject> items, String pinyinField) {
        Map<String, JsonArray> m = new TreeMap<>();
        for (JsonObject o : items) {
            String letter = str(o, pinyinField).isEmpty() ? "#" : str(o, pinyinField).substring(0, 1).toUpperCase();
            m.computeIfAbsent(letter, k -> new JsonArray()).add(o);
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonArray> e : m.entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    /** Domestic cities (BaseCityModel): one entry a city, its code as airportLogogram. */
    static Object domesticCities(Request req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : req.store.where("cities", c -> intOf(c, "isInternational", 0) == 0)) {
            JsonObject a = req.store.find("airports", "cityCode", str(c, "cityCode"));
            list.add(obj("keyID", str(c, "cityCode"), "cityID", str(c, "cityCode"), "cityName", str(c, "cityName"),
                    "cityNamePY", str(c, "pinyin"), "province", str(c, "province"), "hotCity", intOf(c, "isHot", 0),
                    "isInland", 1, "countryName", str(c, "country"), "airportLogogram", str(c, "cityCode"),
                    "airportName", a == null ? "" : str(a, "airportName"), "AreaType", 0));
        }
        return Resp.ok(byLetter(list, "cityNamePY"));
    }

    /** International cities (AirCityModel): letters in CityInfos, hot ones in HotCityInfis. */
    static Object interCities(Request req) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray hot = new JsonArray();
        for (JsonObject c : req.store.where("cities", c -> intOf(c, "isInternational", 0) == 1)) {
            JsonObject a = req.store.find("airports", "cityCode", str(c, "cityCode"));
            JsonObject item = obj("cityID", str(c, "cityCode"), "countryName", str(c, "country"), "AC", str(c, "cityCode"),
                    "CN", str(c, "cityName"), "CNPY", str(c, "pinyin"), "AN", a == null ? "" : str(a, "airportName"),
                    "AreaType", 1, "Hot", 0);
            list.add(item);
            if (intOf(c, "isHot", 0) == 1) hot.add(item.deepCopy());
        }
        JsonObject o = Resp.ok(null);
        o.add("CityInfos", byLetter(list, "CNPY"));
        o.add("HotCityInfis", hot);
        return o;
    }

    /** Airlines (AirCompanyListModel.CarrierInfo) in pinyin order (the check-in list's order), with their check-in pages. */
    static Object carriers(Request req) {
        JsonArray list = new JsonArray();
        int i = 1;
        List<JsonObject> airlines = new ArrayList<>(req.store.all("airlines"));
        airlines.sort(Comparator.comparing(a -> str(a, "pinyin")));
        for (JsonObject a : airlines) {
            list.add(obj("KeyID", i++, "CarrierCode", str(a, "code"), "CarrierName", str(a, "name"),
                    "CarrierShortName", str(a, "shortName"), "CarrierPinYin", str(a, "pinyin"),
                    "CheckInAddress", str(a, "checkInAddress"), "Heat", intOf(a, "hot", 0), "CarrierHeat", intOf(a, "heat", 0),
                    "CountryType", intOf(a, "international", 0), "IsDelete", 0));
        }
        JsonObject o = Resp.ok(null);
        o.add("CarrierInfo", list);
        return o;
    }

    // ------------------------------------------------------------------ domestic flights

    static boolean matches(Store s, String code, String cityCode, String airportCode) {
        if (code == null || code.isEmpty()) return false;
        if (code.equals(cityCode) || code.equals(airportCode)) return true;
        JsonObject a = airport(s, code);
        return a != null && str(a, "cityCode").equals(cityCode);
    }

    static boolean runsOn(JsonObject f, String date) {
        for (JsonElement d : f.getAsJsonArray("dates")) if (d.getAsString().equals(date)) return true;
        return false;
    }

    /** The seeded flights from one city (or airport) to another on a day. */
    static List<JsonObject> flights(Store s, String from, String to, String date) {
        return s.where("flights", f -> runsOn(f, date)
                && matches(s, from, str(f, "fromCity"), str(f, "fromAirport"))
                && matches(s, to, str(f, "toCity"), str(f, "toAirport")));
    }

    static LocalDateTime dep(JsonObject f, String date) {
        return LocalDate.parse(date).atTime(LocalTime.parse(str(f, "depTime")));
    }

    static LocalDateTime arr(JsonObject f, String date) {
        LocalDateTime d = dep(f, date);
        LocalDateTime a = LocalDate.parse(date).atTime(LocalTime.parse(str(f, "arrTime")));
        return a.isBefore(d) ? a.plusDays(1) : a;
    }

    static String duration(LocalDateTime from, LocalDateTime to) {
        long min = Duration.between(from, to).toMinutes();
        return (min / 60) + "小时" + (min % 60) + "分";
    }

    /** A seeded cabin as the app's CabinBean (AirNewModel / AirModel). */
    static JsonObject cabinBean(JsonObject f, JsonObject c, boolean lowest) {
        int price = intOf(c, "price", 0);
        int full = intOf(c, "fullPrice", price);
        String rate = full == 0 ? "1.0" : String.valueOf(Math.round(price * 100.0 / full) / 100.0);
        JsonObject fd = obj("cost", price, "fare", price, "orgTicketPrice", price, "fullPrice", full,
                "adultFacePrice", full, "cabinClassFullPrice", full, "airportFee", intOf(f, "tax", 0),
                "oilFee", intOf(f, "fuel", 0), "discountRate", rate, "basicCabinType", str(c, "cabinName"),
                "policyCode", str(c, "cabinName"), "policeID", "P" + str(f, "flightNo") + str(c, "cabin"), "contractNumber", str(c, "contractNumber"),
                "LowestPrice", 0, "LowestFare", 0, "totalSalePrice", price, "totalTicket", price);
        JsonArray refund = new JsonArray();
        refund.add(obj("time", "起飞前2小时（含）之前", "price", String.valueOf(Math.round(price * 0.1)), "changeType", "退票", "isOverdue", 0));
        refund.add(obj("time", "起飞前2小时之后", "price", String.valueOf(Math.round(price * 0.3)), "changeType", "退票", "isOverdue", 0));
        JsonArray change = new JsonArray();
        change.add(obj("time", "起飞前2小时（含）之前", "price", String.valueOf(Math.round(price * 0.05)), "changeType", "改签", "isOverdue", 0));
        change.add(obj("time", "起飞前2小时之后", "price", String.valueOf(Math.round(price * 0.2)), "changeType", "改签", "isOverdue", 0));
        JsonArray luggage = new JsonArray();
        luggage.add(obj("type", "托运行李", "information", "免费托运20KG", "luggageMes", "20KG"));
        return obj("cabinName", str(c, "cabin"), "cabinInfo", str(c, "cabinName"), "cabinInfoDisPlay", str(c, "cabinName"),
                "classType", "经济舱".equals(str(c, "cabinName")) ? 0 : 1, "lastSeat", intOf(c, "seats", 0),
                "lastSeatRemark", intOf(c, "seats", 0) < 5 ? "剩" + intOf(c, "seats", 0) + "张" : "",
                "lowestPrice", lowest, "productType", intOf(c, "productType", 0), "productTypeName", intOf(c, "productType", 0) == 2 ? "大客户" : "", "dataSourceType", 0,
                "dataSourceTypeRemark", "", "salePrice", price, "fareBasis", str(c, "cabin"), "freeLuggage", 20,
                "freeLuggageUnit", "KG", "freeLuggageDetail", "免费托运20KG", "refundExpObjs", refund, "changeExpObjs", change,
                "luggageList", luggage, "refundCondition", "按航司规定收取退票费", "endorseCondition", "不得签转",
                "reRouteCondition", "按航司规定收取变更费", "showYouHui", false, "haveLowPrice", false, "fdinfo", fd);
    }

    /** A seeded flight on a day as the app's FlightsBean (AirNewModel; also read as AirModel.AirBean). */
    static JsonObject flightBean(Store s, JsonObject f, String date) {
        JsonObject al = airline(s, str(f, "airline"));
        JsonObject from = airport(s, str(f, "fromAirport"));
        JsonObject to = airport(s, str(f, "toAirport"));
        LocalDateTime dep = dep(f, date);
        LocalDateTime arr = arr(f, date);
        JsonArray cabins = new JsonArray();
        int low = Integer.MAX_VALUE;
        for (JsonElement c : f.getAsJsonArray("cabins")) low = Math.min(low, intOf(c.getAsJsonObject(), "price", 0));
        boolean lowSet = false;
        for (JsonElement c : f.getAsJsonArray("cabins")) {
            boolean isLow = !lowSet && intOf(c.getAsJsonObject(), "price", 0) == low;
            lowSet |= isLow;
            cabins.add(cabinBean(f, c.getAsJsonObject(), isLow));
        }
        String fromShort = from == null ? "" : str(from, "airportName").replace("国际机场", "").replace("机场", "");
        String toShort = to == null ? "" : str(to, "airportName").replace("国际机场", "").replace("机场", "");
        return obj("flightNo", str(f, "flightNo"), "airCode", str(al, "code"), "airName", str(al, "name"),
                "carrier", str(al, "code"), "carrierCode", str(al, "code"), "carrierName", str(al, "name"),
                "carrierShortName", str(al, "shortName"), "airLogo", "", "planeStyle", str(f, "planeType"),
                "orgCity", str(f, "fromCity"), "dstcity", str(f, "toCity"),
                "orgAirportName", from == null ? "" : str(from, "airportName"), "dstAirportName", to == null ? "" : str(to, "airportName"),
                "fromairportShortName", fromShort, "toairportShortName", toShort,
                "fromAirportShortName", fromShort, "toAirportShortName", toShort,
                "orgAirportTerminal", str(f, "fromTerminal"), "dstAirportTerminal", str(f, "toTerminal"),
                "depDate", dep.format(DT), "arrDate", arr.format(DT), "depTime", str(f, "depTime"), "arrTime", str(f, "arrTime"),
                "depTimeDisPlay", dep.format(DT), "arrTimeDisPlay", arr.format(DT),
                "flightTime", duration(dep, arr), "flightTimeDisPlay", duration(dep, arr), "airportTax", intOf(f, "tax", 0), "fuelTax", intOf(f, "fuel", 0),
                "meal", intOf(f, "meal", 0) == 1, "mealDisPlay", intOf(f, "meal", 0) == 1 ? "有餐食" : "无餐食",
                "stopCity", "", "punctualityRate", "90%", "officalMaxBookCount", 9, "lowestPrice", low,
                "count", 0, "share", false, "showYouHui", false, "cabin", cabins);
    }

    /** flightQuerySingle / ObtainFirstFlightInfo / ObtainSecondFlightInfo: the seeded flights of the request's route and day. */
    static Object search(Request req, int leg) {
        String from = req.first("fromCity", "FromCity");
        String to = req.first("arrCity", "ArrCity");
        String date = req.first("takeOffDate", "TakeOffDate");
        if (from == null || to == null || date == null) return Resp.fail("请选择出发城市、到达城市和日期");
        if (from.equals(to)) return Resp.fail("出发和到达不能为同一城市");
        List<JsonObject> found = flights(req.store, from, to, date.length() > 10 ? date.substring(0, 10) : date);
        found.sort(Comparator.comparing(f -> str(f, "depTime")));
        JsonArray list = new JsonArray();
        for (JsonObject f : found) list.add(flightBean(req.store, f, date.substring(0, 10)));
        if (list.size() == 0) {
            return Resp.fail("抱歉，" + cityName(req.store, from) + "到" + cityName(req.store, to) + "当天没有航班");
        }
        return Resp.ok(obj("flights", list));
    }

    // ------------------------------------------------------------------ flight status

    static JsonObject voyageState(Store s, JsonObject f, String date) {
        JsonObject al = airline(s, str(f, "airline"));
        JsonObject from = airport(s, str(f, "fromAirport"));
        JsonObject to = airport(s, str(f, "toAirport"));
        LocalDateTime dep = dep(f, date);
        LocalDateTime arr = arr(f, date);
        LocalDateTime now = LocalDateTime.now();
        String state = now.isBefore(dep) ? "计划" : now.isBefore(arr) ? "起飞" : "到达";
        return obj("KeyID", str(f, "flightNo") + date, "FlightNumber", str(f, "flightNo"), "CarrierName", str(al, "name"),
                "DepScheduled", dep.format(DT), "ArrScheduled", arr.format(DT), "DepEstimated", dep.format(DT),
                "ArrEstimated", arr.format(DT), "DepActual", now.isBefore(dep) ? NO_TIME : dep.format(DT),
                "ArrActual", now.isBefore(arr) ? NO_TIME : arr.format(DT),
                "FromCityCode", str(f, "fromCity"), "FromCityName", cityName(s, str(f, "fromCity")),
                "FromAirport", from == null ? "" : str(from, "airportName"), "DepTerminal", str(f, "fromTerminal"),
                "ToCityCode", str(f, "toCity"), "ToCityName", cityName(s, str(f, "toCity")),
                "ToAirPort", to == null ? "" : str(to, "airportName"), "ArrTerminal", str(f, "toTerminal"),
                "FromAirportShortName", from == null ? "" : str(from, "airportName"),
                "ToAirportShortName", to == null ? "" : str(to, "airportName"),
                "FlightState", state, "BoardingGate", str(f, "gate"), "Rate", str(f, "onTimeRate"), "Carousel", str(f, "carousel"),
                "Flightzj", str(f, "checkInCounter"), "PreflightNo", str(f, "preFlight"), "VoyageType", 1, "IsDelete", 0);
    }

    /** A time not known yet (the app's models treat a value from year 0001 as unset). */
    static final String NO_TIME = "0001-01-01 00:00:00";

    static Object stateAnswer(List<JsonObject> voyages) {
        if (voyages.isEmpty()) return Resp.fail("抱歉，没有查到航班动态");
        JsonObject o = Resp.ok(null);
        o.add("FlightVoyageInfo", Resp.arr(voyages));
        return o;
    }

    static Object flightStateByNo(Request req) {
        String no = req.param("flightNo", "").trim().toUpperCase();
        String date = req.param("takeOffTime", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : req.store.where("flights", f -> str(f, "flightNo").equals(no) && runsOn(f, date))) {
            out.add(voyageState(req.store, f, date));
        }
        return stateAnswer(out);
    }

    static Object flightStateByCity(Request req) {
        String date = req.param("takeOffTime", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : flights(req.store, req.param("formCity"), req.param("toCity"), date)) {
            out.add(voyageState(req.store, f, date));
        }
        return stateAnswer(out);
    }

    // ------------------------------------------------------------------ cabin checks and rules

    /** The seeded flight with this number running on the day of the date-time text (null when none). */
    static JsonObject flightOn(Store s, String flightNo, String dateTime) {
        String day = dateTime == null || dateTime.length() < 10 ? "" : dateTime.substring(0, 10);
        for (JsonObject f : s.all("flights")) {
            if (isFlight(f, flightNo) && runsOn(f, day)) return f;
        }
        return null;
    }

    /** Whether a number names the seeded flight, with or without its airline's code (orders keep "1501" beside airCode "CA"). */
    static boolean isFlight(JsonObject f, String flightNo) {
        return str(f, "flightNo").equals(flightNo) || str(f, "flightNo").equals(str(f, "airline") + flightNo);
    }

    /** The flight number without the airline's code, as an order's voyage keeps it. */
    static String number(JsonObject f) {
        String no = str(f, "flightNo");
        return no.startsWith(str(f, "airline")) ? no.substring(str(f, "airline").length()) : no;
    }

    static JsonObject cabinOf(JsonObject f, String cabin) {
        if (f == null) return null;
        for (JsonElement c : f.getAsJsonArray("cabins")) {
            if (str(c.getAsJsonObject(), "cabin").equals(cabin)) return c.getAsJsonObject();
        }
        return null;
    }

    static Object verifyCabin(Request req) {
        JsonElement v = req.element("verifyCabin");
        JsonObject c = v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
        JsonObject cabin = cabinOf(flightOn(req.store, str(c, "flightNo"), str(c, "takeofftime")), str(c, "seatclass"));
        if (cabin == null || intOf(cabin, "seats", 0) <= 0) return Resp.fail("该舱位已售完，请重新选择");
        return Resp.ok(null);
    }

    /**
     * Each chosen cabin against the seed: a sold-out one refuses (code 0), a changed price answers
     * code 1 with the current prices, otherwise code 2 (seats held, go on).
     */
    static Object verifyLastSeat(Request req) {
        JsonArray asked = req.array("verifyCabins");
        JsonArray infos = new JsonArray();
        boolean changed = false;
        for (JsonElement e : asked) {
            JsonObject c = e.getAsJsonObject();
            JsonObject f = flightOn(req.store, str(c, "flightNo"), str(c, "takeofftime"));
            JsonObject cabin = cabinOf(f, str(c, "seatclass"));
            if (cabin == null || intOf(cabin, "seats", 0) <= 0) {
                return Resp.envelope(0, 0, str(c, "flightNo") + "航班" + str(c, "seatclass") + "舱已售完，请重新选择航班", null);
            }
            changed |= intOf(cabin, "price", 0) != (int) dbl(c, "salePrice", 0);
            infos.add(cabinBean(f, cabin, false));
        }
        String msg = changed ? "您选择的舱位价格已变动，是否继续预订？" : "验舱成功";
        return Resp.envelope(changed ? 1 : 2, 1, msg, obj("cabinInfos", infos));
    }

    /** Combined fare of two legs on one airline: 10% off their sum. */
    static Object lowPrice(Request req) {
        JsonArray asked = req.array("verifyCabins");
        if (asked.size() < 2) return Resp.fail("往返组合价只适用于往返行程");
        int sale = 0;
        int source = 0;
        for (JsonElement e : asked) {
            JsonObject c = e.getAsJsonObject();
            JsonObject cabin = cabinOf(flightOn(req.store, str(c, "flightNo"), str(c, "takeofftime")), str(c, "seatclass"));
            if (cabin == null) return Resp.fail("舱位不存在");
            sale += intOf(cabin, "price", 0);
            source += intOf(cabin, "price", 0);
        }
        return Resp.ok(obj("salePrice", (int) Math.round(sale * 0.9), "sourcePrice", (int) Math.round(source * 0.9)));
    }

    /**
     * Refund and change fees of a fare by the time left before take-off: 2 hours or more before,
     * refund 10% and change 5%; less than 2 hours before, refund 30% and change 20%; after
     * take-off, refund 50% and no change.
     */
    static int[] fees(double fare, String takeOff, LocalDateTime at) {
        LocalDateTime dep = parseTime(takeOff);
        if (dep == null || !at.isBefore(dep)) return new int[]{(int) Math.round(fare * 0.5), -1};
        if (Duration.between(at, dep).toMinutes() >= 120) return new int[]{(int) Math.round(fare * 0.1), (int) Math.round(fare * 0.05)};
        return new int[]{(int) Math.round(fare * 0.3), (int) Math.round(fare * 0.2)};
    }

    static LocalDateTime parseTime(String t) {
        if (t == null || t.length() < 16) return null;
        t = t.replace('T', ' ');
        try {
            return LocalDateTime.parse(t.length() >= 19 ? t.substring(0, 19) : t.substring(0, 16) + ":00", DT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String ruleText(double fare, String takeOff) {
        int[] f = fees(fare, takeOff, LocalDateTime.now());
        return "退票：按票面价收取退票费" + f[0] + "元|改签：" + (f[1] < 0 ? "航班已起飞，不可改签" : "按票面价收取改签费" + f[1] + "元");
    }

    static Object ruleOne(Request req) {
        double fare = Double.parseDouble(req.param("FarePrice", "0"));
        JsonObject o = Resp.ok(null);
        o.addProperty("TPGQRuleStr", ruleText(fare, req.param("TakeOffTime")));
        o.addProperty("FirstRuleStr", "");
        o.addProperty("SecondRuleStr", "");
        return o;
    }

    static Object ruleMulti(Request req) {
        JsonArray legs = req.array("Request");
        JsonObject o = Resp.ok(null);
        o.addProperty("TPGQRuleStr", "");
        String[] names = {"FirstRuleStr", "SecondRuleStr"};
        for (int i = 0; i < 2; i++) {
            String t = "";
            if (i < legs.size()) {
                JsonObject l = legs.get(i).getAsJsonObject();
                t = ruleText(dbl(l, "FarePrice", 0), str(l, "TakeOffTime"));
            }
            o.addProperty(names[i], t);
        }
        return o;
    }

    // ------------------------------------------------------------------ booking

    static final int SERVICE_FEE = 20;

    static JsonObject personalAddress(Store s, String userId) {
        for (JsonObject a : s.where("personalAddresses", a -> str(a, "LinkID").equals(userId))) {
            if (intOf(a, "IsDefault", 0) == 1) return a;
        }
        return null;
    }

    static JsonObject companyAddress(Store s, String companyId) {
        for (JsonObject a : s.where("companyAddresses", a -> str(a, "companyId").equals(companyId))) {
            if (intOf(a, "isDefault", 0) == 1) return a;
        }
        return null;
    }

    /** The booking screen's data: default delivery addresses, lounges, express companies, service fee. */
    static Object writeOrderData(Request req) {
        JsonObject me = req.user();
        JsonObject pa = personalAddress(req.store, str(me, "keyID"));
        JsonObject ca = companyAddress(req.store, str(me, "companyID"));
        JsonObject person = obj("keyID", pa == null ? "" : str(pa, "KeyID"), "consigneeName", pa == null ? "" : str(pa, "ConsigneeName"),
                "consigneeTel", pa == null ? "" : str(pa, "ConsigneeTel"), "province", pa == null ? "" : str(pa, "Province"),
                "cityName", pa == null ? "" : str(pa, "CityName"), "locality", pa == null ? "" : str(pa, "Locality"),
                "dbaddress", pa == null ? "" : str(pa, "DBAddress"), "invoiceTitle", pa == null ? "" : str(pa, "InvoiceTitle"), "dbtype", 1);
        JsonObject company = obj("keyID", ca == null ? "" : str(ca, "keyID"), "consigneeName", ca == null ? "" : str(ca, "consigneeName"),
                "consigneeTel", ca == null ? "" : str(ca, "consigneeTel"), "province", "", "cityName", "", "locality", "",
                "dbaddress", ca == null ? "" : str(ca, "dbAddress"), "invoiceTitle", "", "dbtype", 2);
        JsonArray express = new JsonArray();
        express.add(obj("serialNumber", "SF", "frontDisplay", "顺丰速运", "frontDisplayClass", 2, "expressFee", 15));
        express.add(obj("serialNumber", "EMS", "frontDisplay", "EMS", "frontDisplayClass", 1, "expressFee", 10));
        JsonObject o = Resp.ok(null);
        o.add("AirDefaultInfo", obj("code", 1, "errMsg", "", "isSupportPerDistri", "1",
                "personDistributionInfo", person, "companyDistributionInfo", company));
        o.add("VipHallProductListOut", obj("code", 1, "productInfoList", new JsonArray()));
        o.add("ExpressInfo", obj("code", 1, "message", "", "data", express));
        o.add("ServiceFee", obj("code", 1, "message", "", "data", SERVICE_FEE));
        o.addProperty("IsNeedPayInsure", "0");
        return o;
    }

    /** The company's default delivery address (scheduled delivery of travel vouchers). */
    static Object companyDistribution(Request req) {
        JsonObject ca = companyAddress(req.store, req.param("companyid", str(req.user(), "companyID")));
        if (ca == null) return Resp.fail("公司未设置默认配送地址");
        return Resp.ok(obj("keyID", str(ca, "keyID"), "consigneeName", str(ca, "consigneeName"), "consigneeTel", str(ca, "consigneeTel"),
                "province", "", "cityName", "", "locality", "", "dbaddress", str(ca, "dbAddress")));
    }

    static Object airBasicInfo(Request req) {
        JsonObject al = airline(req.store, req.param("carrierCode", ""));
        JsonArray files = new JsonArray();
        files.add(obj("fileName", str(al, "name") + "旅客、行李国内运输总条件",
                "fileUrl", "https://www." + str(al, "code").toLowerCase() + ".example/conditions.pdf"));
        return Resp.ok(obj("airticketTransportCondition", obj("fileList", files)));
    }

    /**
     * A passenger may book a big-customer cabin when the company has an agreement with the airline
     * (the contract of the cabin, when one is sent) that lists the passenger's certificate.
     */
    static Object bigCustomer(Request req) {
        String company = req.param("CompanyID", str(req.user(), "companyID"));
        String carrier = req.param("Carrier", "");
        String contract = req.param("ContractNumber", "");
        List<JsonObject> deals = req.store.where("bigCustomerAgreements", a -> str(a, "companyID").equals(company)
                && str(a, "carrier").equals(carrier) && (contract.isEmpty() || str(a, "contractNumber").equals(contract)));
        JsonArray out = new JsonArray();
        for (JsonElement p : req.array("AirPassengerInfo")) {
            JsonObject po = p.getAsJsonObject();
            boolean member = false;
            for (JsonObject a : deals) {
                for (JsonElement id : a.getAsJsonArray("certificates")) member |= id.getAsString().equals(str(po, "CertificateNumber"));
            }
            out.add(obj("IsBigCustomer", member, "CertificateNumber", str(po, "CertificateNumber"),
                    "CertificateType", str(po, "CertificateType"), "UserName", str(po, "UserName"), "ContractNumber", contract));
        }
        return Resp.ok(out);
    }

    static String now() {
        return LocalDateTime.now().format(DT);
    }

    /**
     * createOrder / CreateOrderForMulTrip: checks each leg's cabin against the seed (seats left, the
     * price the passenger saw), takes one seat a passenger, and stores the order (status 1 = waiting
     * for payment, 30 minutes to pay). Amount = (fare + airport tax + fuel + service fee) per passenger
     * and leg, plus the delivery fee, insurance and lounges the order carries.
     */
    static Object createOrder(Request req) {
        JsonObject me = req.user();
        JsonObject data = req.body().has("data") && req.body().get("data").isJsonObject() ? req.body().getAsJsonObject("data") : req.body();
        JsonArray voyages = new JsonArray();
        if (data.has("voyageInfoList")) voyages = data.getAsJsonArray("voyageInfoList");
        else if (data.has("voyageInfo")) voyages.add(data.get("voyageInfo"));
        JsonArray passengers = data.has("passengerInfo") ? data.getAsJsonArray("passengerInfo") : new JsonArray();
        JsonObject base = data.has("baseInfo") ? data.getAsJsonObject("baseInfo") : new JsonObject();
        JsonObject ext = data.has("extensionInfo") ? data.getAsJsonObject("extensionInfo") : new JsonObject();
        if (voyages.size() == 0) return Resp.fail("缺少航班信息");
        if (passengers.size() == 0) return Resp.fail("请选择乘机人");
        if (str(base, "linkMan").isEmpty() || str(base, "linkTel").isEmpty()) return Resp.fail("请填写联系人");
        List<JsonObject> flights = new ArrayList<>();
        List<JsonObject> cabins = new ArrayList<>();
        List<String> days = new ArrayList<>();
        for (JsonElement e : voyages) {
            JsonObject v = e.getAsJsonObject();
            String flightNo = str(v, "airCode") + str(v, "flightNo");
            JsonObject f = flightOn(req.store, flightNo, str(v, "takeOffTime"));
            if (f == null) f = flightOn(req.store, str(v, "flightNo"), str(v, "takeOffTime"));
            JsonObject c = cabinOf(f, str(v, "seatClass"));
            if (c == null) return Resp.fail("航班" + flightNo + "不存在或已停售");
            if (intOf(c, "seats", 0) < passengers.size()) {
                return Resp.envelope(2, 0, "航班" + str(f, "flightNo") + "余座不足，请重新选择航班", null);
            }
            flights.add(f);
            cabins.add(c);
            days.add(str(v, "takeOffTime").substring(0, 10));
        }
        double perPerson = 0;
        for (int i = 0; i < flights.size(); i++) {
            perPerson += intOf(cabins.get(i), "price", 0) + intOf(flights.get(i), "tax", 0) + intOf(flights.get(i), "fuel", 0) + SERVICE_FEE;
        }
        // insurance is its own order (the detail adds it to this amount)
        double amount = perPerson * passengers.size() + dbl(ext, "expressMoney", 0);
        for (JsonElement h : data.has("vipHallOrderInfoList") ? data.getAsJsonArray("vipHallOrderInfoList") : new JsonArray()) {
            amount += dbl(h.getAsJsonObject(), "salePrice", 0) * intOf(h.getAsJsonObject(), "personCount", 0);
        }
        for (int i = 0; i < cabins.size(); i++) {
            cabins.get(i).addProperty("seats", intOf(cabins.get(i), "seats", 0) - passengers.size());
        }
        long n = req.store.nextId("planeOrders");
        String orderId = "P" + n;
        JsonObject order = newOrder(req.store, me, orderId, flights, days, cabins, passengers, base, ext, amount);
        order.addProperty("id", n);
        req.store.insert("planeOrders", order);
        return Resp.ok(obj("orderID", orderId, "orderAmount", amount));
    }

    static String statusName(int s) {
        switch (s) {
            case 1: return "待支付";
            case 2: return "已取消";
            case 3: return "出票中";
            case 4: return "已出票";
            default: return "";
        }
    }

    /**
     * An order record: the app's order-detail shape (GetOrderDetailModel wholeOrderInfo: orderInfo,
     * extension, passengerList, voyageList ...) plus orderID, userId, companyId, addTime, changInfo
     * and refundInfo. The state is orderInfo.orderStatus: 1 待支付, 2 已取消, 3 出票中 (paid), 4 已出票.
     */
    static JsonObject newOrder(Store s, JsonObject me, String orderId, List<JsonObject> flights, List<String> days, List<JsonObject> cabins,
                               JsonArray passengers, JsonObject base, JsonObject ext, double amount) {
        String now = now();
        JsonArray voyageList = new JsonArray();
        StringBuilder flightNos = new StringBuilder();
        StringBuilder cabinNames = new StringBuilder();
        double tax = 0;
        double fuel = 0;
        for (int i = 0; i < flights.size(); i++) {
            JsonObject f = flights.get(i);
            JsonObject c = cabins.get(i);
            JsonObject fb = flightBean(s, f, days.get(i));
            voyageList.add(voyage(s, orderId, i, f, c, fb));
            flightNos.append(i == 0 ? "" : "/").append(str(f, "flightNo"));
            cabinNames.append(i == 0 ? "" : "/").append(str(c, "cabinName"));
            tax += intOf(f, "tax", 0);
            fuel += intOf(f, "fuel", 0);
        }
        JsonArray plist = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < passengers.size(); i++) {
            JsonObject p = passengers.get(i).getAsJsonObject();
            names.append(i == 0 ? "" : ",").append(str(p, "passengerName"));
            plist.add(obj("keyID", orderId + "-" + (i + 1), "orderID", orderId, "ticketNo", "",
                    "passengerTypeID", 1, "passengerTypeName", "成人", "passengerName", str(p, "passengerName"),
                    "idCardTypeID", intOf(p, "iDCardTypeID", 1), "idCardTypeName", intOf(p, "iDCardTypeID", 1) == 1 ? "身份证" : "护照",
                    "idCardNo", str(p, "iDCardNo"), "passengerPhone", str(p, "passengerPhone"), "userID", str(p, "userID"),
                    "frequentFlyerAirCode", "", "frequentFlyerCardNo", "", "addTime", now, "travelApplyId", str(p, "travelApplyId")));
        }
        JsonArray insurance = insuranceEntries(s, orderId, passengers, str(voyageList.get(0).getAsJsonObject(), "takeOffTime"), now);
        int distributeId = intOf(ext, "distributeID", 0);
        JsonObject orderInfo = obj("orderID", orderId, "tobOrderID", str(base, "toborderID"), "orderStatus", 1, "orderStatusName", statusName(1),
                "orderChildStatus", 0, "addTime", now, "addUser", str(me, "userName"),
                "expireTime", LocalDateTime.now().plusMinutes(30).format(DT), "orderCancelTime", "", "payTimeCG", "",
                "payTypeID", intOf(base, "paymentTypeID", 2), "payTypeNumCG", intOf(base, "paymentTypeID", 2),
                "payType", intOf(base, "paymentTypeID", 2) == 1 ? "个人支付" : "企业支付",
                "payTypeNameCG", intOf(base, "paymentTypeID", 2) == 1 ? "个人支付" : "企业支付",
                "linkMan", str(base, "linkMan"), "linkTel", str(base, "linkTel"), "voyageTypeID", intOf(base, "voyageTypeID", 1),
                "voyageType", intOf(base, "voyageTypeID", 1) == 1 ? "单程" : intOf(base, "voyageTypeID", 1) == 3 ? "联程" : "往返",
                "flightNos", flightNos.toString(), "cabinNames", cabinNames.toString(),
                "takeOffTime", str(voyageList.get(0).getAsJsonObject(), "takeOffTime"),
                "arriveTime", str(voyageList.get(voyageList.size() - 1).getAsJsonObject(), "arriveTime"),
                "orderAmount", amount, "freeMoney", 0, "oilFee", fuel * passengers.size(), "constructionFee", tax * passengers.size(),
                "passengers", names.toString(), "passengerCount", passengers.size(),
                "airCode", str(flights.get(0), "airline"), "airName", str(airline(s, str(flights.get(0), "airline")), "name"),
                "userIDCG", str(me, "keyID"), "userNameCG", str(me, "userName"), "companyIDCG", str(me, "companyID"),
                "isNeedDistribute", distributeId == 0 ? 0 : 1, "distributeID", distributeId, "distributeName", str(ext, "distributeName"),
                "errMsg", "", "isExceedStandard", false, "exceedStandardInfoList", new JsonArray());
        JsonObject extension = obj("keyID", orderId, "orderID", orderId, "userRemark", str(ext, "userRemark"),
                "isNeedDistribute", distributeId == 0 ? 0 : 1, "distributeID", distributeId, "distributeName", str(ext, "distributeName"),
                "consigneeName", str(ext, "consigneeName"), "consigneeTel", str(ext, "consigneeTel"), "dbAddress", str(ext, "dbaddress"),
                "expressCompany", str(ext, "expressCompany"), "expressMoney", dbl(ext, "expressMoney", 0),
                "serviceMoney", SERVICE_FEE * flights.size() * passengers.size(), "insuranceFee", dbl(ext, "insuranceFee", 0),
                "outTicketTime", "", "addTime", now, "insurCreateOrderList", new JsonArray());
        return obj("orderID", orderId, "userId", str(me, "keyID"), "companyId", str(me, "companyID"), "addTime", now,
                "orderInfo", orderInfo, "extension", extension, "insuranceOrder", obj("code", 1, "message", "", "data", insuranceOrders(insurance)),
                "passengerList", plist, "VIPHallOrderInfoList", new JsonArray(), "InsurOrderInfoList", insurance,
                "voyageList", voyageList, "insurOrderList", new JsonArray(), "changInfo", new JsonArray(), "refundInfo", new JsonArray());
    }

    static JsonObject voyage(Store s, String orderId, int seq, JsonObject f, JsonObject c, JsonObject fb) {
        return obj("keyID", orderId + "-V" + (seq + 1), "orderID", orderId, "voyageSequence", seq,
                "airCode", str(f, "airline"), "airName", str(fb, "airName"), "airLogo", "", "flightNo", number(f),
                "fromCityCode", str(f, "fromCity"), "fromCityName", cityName(s, str(f, "fromCity")), "fromAirport", str(fb, "orgAirportName"),
                "toCityCode", str(f, "toCity"), "toCityName", cityName(s, str(f, "toCity")), "toAirPort", str(fb, "dstAirportName"),
                "takeOffTime", str(fb, "depDate"), "arriveTime", str(fb, "arrDate"), "seatClass", str(c, "cabin"),
                "seatClassName", str(c, "cabinName"), "ticketPrice", intOf(c, "price", 0), "salesPrice", intOf(c, "price", 0),
                "settlementPrice", intOf(c, "price", 0), "airBuild", intOf(f, "tax", 0), "fulFee", intOf(f, "fuel", 0),
                "terminal", str(f, "fromTerminal"), "arriveTerminal", str(f, "toTerminal"), "planeType", str(f, "planeType"),
                "stopCity", "", "isDelete", 0);
    }

    // ------------------------------------------------------------------ orders

    static int status(JsonObject order) {
        return intOf(order.getAsJsonObject("orderInfo"), "orderStatus", 0);
    }

    static void setStatus(JsonObject order, int status) {
        JsonObject info = order.getAsJsonObject("orderInfo");
        info.addProperty("orderStatus", status);
        info.addProperty("orderStatusName", statusName(status));
    }

    /** Orders of the user (type 0) or of the user's company (type 1) booked in the window, newest first, one page. */
    static Object orderList(Request req) {
        JsonObject me = req.user();
        boolean company = "1".equals(req.param("type", "0"));
        String st = req.param("orderStatus", "");
        String from = req.param("startDate", "0000");
        String to = req.param("endDate", "9999");
        int page = Math.max(1, req.intParam("pageIndex", 1));
        int size = req.intParam("pageSize", 10);
        List<JsonObject> found = req.store.where("planeOrders", o ->
                (company ? str(o, "companyId").equals(str(me, "companyID")) : str(o, "userId").equals(str(me, "keyID")))
                        && (st.isEmpty() || st.equals("0") || st.equals(String.valueOf(status(o))))
                        && str(o, "addTime").compareTo(from) >= 0 && str(o, "addTime").compareTo(to) <= 0);
        found.sort((a, b) -> str(b, "addTime").compareTo(str(a, "addTime")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject w = found.get(i);
            out.add(obj("orderInfo", w.get("orderInfo"), "extension", w.get("extension"), "voyageList", w.get("voyageList")).deepCopy());
        }
        JsonObject o = Resp.ok(out);
        o.addProperty("count", found.size());
        return o;
    }

    static JsonObject myOrder(Request req, String orderId) {
        JsonObject me = req.user();
        JsonObject o = req.store.find("planeOrders", "orderID", orderId);
        if (o == null) return null;
        boolean mine = str(o, "userId").equals(str(me, "keyID")) || str(o, "companyId").equals(str(me, "companyID"));
        return mine ? o : null;
    }

    static Object orderDetail(Request req) {
        JsonObject o = myOrder(req, req.param("orderId"));
        if (o == null) return Resp.fail("订单不存在");
        JsonObject whole = o.deepCopy();
        // the detail screen shows the contact's phone as orderInfo.linkPhone (stored as linkTel)
        JsonObject info = whole.getAsJsonObject("orderInfo");
        info.addProperty("linkPhone", str(info, "linkTel"));
        return Resp.ok(obj("code", 1, "errMsg", "", "wholeOrderInfo", whole,
                "changInfo", whole.get("changInfo"), "refundInfo", whole.get("refundInfo")));
    }

    /** After payment: a paid order (3 出票中) goes on to the page that waits for its tickets. */
    static Object paidOrderSource(Request req) {
        JsonObject o = myOrder(req, req.param("orderId"));
        JsonObject out = Resp.ok(null);
        out.addProperty("IsRedict", o != null && status(o) == 3);
        return out;
    }

    /** Ticketing of a paid order: it gets its tickets (4 已出票, OrderFlag 1); an unpaid or cancelled one fails (0). */
    static Object ticketing(Request req) {
        String id = req.first("orderId", "orderID", "OrderID");
        JsonObject o = myOrder(req, id);
        JsonObject out = Resp.ok(null);
        out.addProperty("OrderID", id);
        if (o == null || (status(o) != 3 && status(o) != 4)) {
            out.addProperty("OrderFlag", 0);
            out.addProperty("Remark", "订单未支付或已取消");
            return out;
        }
        if (status(o) == 3) {
            setStatus(o, 4);
            o.getAsJsonObject("extension").addProperty("outTicketTime", now());
            int k = 0;
            for (JsonElement p : o.getAsJsonArray("passengerList")) {
                p.getAsJsonObject().addProperty("ticketNo", "999-" + (1000000000L + intOf(o, "id", 0) * 10L + k++));
            }
        }
        out.addProperty("OrderFlag", 1);
        out.addProperty("Remark", "出票成功");
        return out;
    }

    /** Cancels an order waiting for payment: status 2, seats given back. */
    static Object cancelOrder(Request req) {
        JsonObject o = myOrder(req, req.first("data", "orderID", "orderId"));
        if (o == null) return Resp.fail("订单不存在");
        if (status(o) != 1) return Resp.fail("订单当前状态不能取消");
        setStatus(o, 2);
        JsonObject info = o.getAsJsonObject("orderInfo");
        info.addProperty("orderCancelTime", now());
        info.addProperty("errMsg", "用户取消");
        int n = intOf(info, "passengerCount", 1);
        for (JsonElement v : o.getAsJsonArray("voyageList")) {
            JsonObject vo = v.getAsJsonObject();
            JsonObject c = cabinOf(flightOn(req.store, str(vo, "flightNo"), str(vo, "takeOffTime")), str(vo, "seatClass"));
            if (c != null) c.addProperty("seats", intOf(c, "seats", 0) + n);
        }
        return Resp.ok(null);
    }

    // ------------------------------------------------------------------ refund

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** What a refund of the order looks like now (BackOrderInfoModel.DataBean, upper-case names). */
    static JsonObject refundData(JsonObject o) {
        JsonObject w = o;
        JsonObject info = w.getAsJsonObject("orderInfo");
        JsonObject ext = w.getAsJsonObject("extension");
        JsonArray voyages = new JsonArray();
        double fare = 0;
        double tax = 0;
        double refundFee = 0;
        for (JsonElement e : w.getAsJsonArray("voyageList")) {
            JsonObject v = e.getAsJsonObject();
            double legTax = dbl(v, "airBuild", 0) + dbl(v, "fulFee", 0);
            fare += dbl(v, "ticketPrice", 0);
            tax += legTax;
            refundFee += fees(dbl(v, "ticketPrice", 0), str(v, "takeOffTime"), LocalDateTime.now())[0];
            voyages.add(obj("KeyID", str(v, "keyID"), "AirCode", str(v, "airCode"), "FlightNo", str(v, "flightNo"),
                    "SeatClassName", str(v, "seatClassName"), "Cabin", str(v, "seatClass"), "SalesPrice", dbl(v, "salesPrice", 0),
                    "TicketPrice", dbl(v, "ticketPrice", 0), "TaxFee", legTax, "FromAirportCode", str(v, "fromCityCode"),
                    "ToAirPortCode", str(v, "toCityCode"), "DeptCity", str(v, "fromCityName"), "ArrCity", str(v, "toCityName"),
                    "FlightNameStr", str(v, "fromCityName") + "-" + str(v, "toCityName"), "TakeOffTime", str(v, "takeOffTime"),
                    "TakeOffTimes", str(v, "takeOffTime"), "Sequence", String.valueOf(intOf(v, "voyageSequence", 0) + 1),
                    "TPRule", ruleText(dbl(v, "ticketPrice", 0), str(v, "takeOffTime")), "OutTicketTime", str(ext, "outTicketTime")));
        }
        double service = SERVICE_FEE * voyages.size();
        JsonArray people = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("passengerList")) {
            JsonObject p = e.getAsJsonObject();
            boolean refunded = intOf(p, "refundStatus", 0) != 0;
            people.add(obj("KeyID", str(p, "keyID"), "OrderID", str(o, "orderID"), "PassengerName", str(p, "passengerName"),
                    "IDCardNo", str(p, "idCardNo"), "IDCardTypeName", str(p, "idCardTypeName"), "IDCardTypeID", intOf(p, "idCardTypeID", 1),
                    "TicketOutPassengerID", str(p, "keyID"), "RefundMoney", fare + tax - refundFee, "ServiceFee", service,
                    "IsAllowRefund", !refunded, "RefundTicketStatus", refunded ? 2 : 0, "RefundTicketStatusName", refunded ? "已退票" : "",
                    "IsExecutive", 0));
        }
        int n = Math.max(1, intOf(info, "passengerCount", 1));
        return obj("OrderInfo", obj("OrderId", str(o, "orderID"), "OrderIdState", str(info, "orderStatusName"),
                        "TotalOrderAmount", dbl(info, "orderAmount", 0), "PassengerCount", n, "RefundTime", "",
                        "ShippingFee", dbl(ext, "expressMoney", 0), "ActuallyFreeMoney", dbl(info, "freeMoney", 0)),
                "LinkPerson", obj("LinkMan", str(info, "linkMan"), "LinkTel", str(info, "linkTel"), "LinkRemark", ""),
                "ChargeInfo", obj("RefundFee", refundFee, "RefundFeeRemark", "按航司规定收取", "ServiceFee", service,
                        "ServiceFeeRemark", "服务费不退", "ShippingFee", dbl(ext, "expressMoney", 0), "ShippingFeeRemark", "配送费不退",
                        "RefundMoney", fare + tax - refundFee, "RefundMoneyRemark", "票面价+税费-退票费"),
                "PassengerList", people, "VoyageList", voyages,
                "OrderMoneyInfo", obj("ParPrice", money(fare), "AllParPrice", money(fare * n), "FaxMoney", money(tax),
                        "AllFaxMoney", money(tax * n), "ServerMoney", money(service), "AllServerMoney", money(service * n),
                        "ShippingFees", money(dbl(ext, "expressMoney", 0)), "FreeMoney", money(dbl(info, "freeMoney", 0)),
                        "ParAddBuild", fare + tax, "AllPrice", money(dbl(info, "orderAmount", 0))),
                "RefundFaildReason", "");
    }

    static Object refundForm(Request req) {
        JsonObject o = myOrder(req, req.first("orderID", "OrderID"));
        if (o == null) return Resp.fail("订单不存在");
        if (status(o) != 4) return Resp.fail("订单未出票，不能退票");
        return Resp.ok(refundData(o).toString());
    }

    /**
     * A refund of the chosen passengers: the fee is the airline's (refundData) when the passenger
     * no longer wants to fly (RefundTypeID 1), nothing otherwise; the service fee is kept. The
     * refund is stored in planeRefunds and listed on the order (refundInfo); the passengers can
     * no longer be refunded or changed.
     */
    static Object applyRefund(Request req) {
        JsonObject o = myOrder(req, req.first("OutTicketOrderId", "outTicketOrderId"));
        if (o == null) return Resp.fail("订单不存在");
        if (status(o) != 4) return Resp.fail("订单未出票，不能退票");
        JsonArray ids = req.array("OutTicketPassengerIDList");
        if (ids.size() == 0) return Resp.fail("请选择退票乘机人");
        JsonObject data = refundData(o);
        JsonObject charge = data.getAsJsonObject("ChargeInfo");
        boolean voluntary = req.intParam("RefundTypeID", 0) == 1;
        double fee = voluntary ? dbl(charge, "RefundFee", 0) : 0;
        double perPerson = dbl(data.getAsJsonObject("OrderMoneyInfo"), "ParAddBuild", 0) - fee;
        JsonArray people = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement e : o.getAsJsonArray("passengerList")) {
            JsonObject p = e.getAsJsonObject();
            boolean chosen = false;
            for (JsonElement id : ids) chosen |= id.getAsString().equals(str(p, "keyID"));
            if (!chosen) continue;
            if (intOf(p, "refundStatus", 0) != 0) return Resp.fail(str(p, "passengerName") + "已退票");
            people.add(p);
        }
        if (people.size() == 0) return Resp.fail("请选择退票乘机人");
        long rn = req.store.nextId("planeRefunds");
        String refundId = "R" + rn;
        JsonArray refundedPeople = new JsonArray();
        for (JsonElement e : people) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("refundStatus", 2);
            names.append(names.length() == 0 ? "" : ",").append(str(p, "passengerName"));
            for (JsonElement q : data.getAsJsonArray("PassengerList")) {
                if (str(q.getAsJsonObject(), "KeyID").equals(str(p, "keyID"))) {
                    JsonObject qo = q.getAsJsonObject().deepCopy();
                    qo.addProperty("RefundMoney", perPerson);
                    qo.addProperty("IsAllowRefund", false);
                    qo.addProperty("RefundTicketStatus", 2);
                    qo.addProperty("RefundTicketStatusName", "已退票");
                    refundedPeople.add(qo);
                }
            }
        }
        JsonObject first = data.getAsJsonArray("VoyageList").get(0).getAsJsonObject();
        // the refund's detail reads the fee per passenger (shown as fee*count) and its amount as the refund's total
        charge.addProperty("RefundFee", fee);
        charge.addProperty("RefundMoney", perPerson * people.size());
        data.getAsJsonObject("OrderInfo").addProperty("TotalOrderAmount", perPerson * people.size());
        data.getAsJsonObject("OrderInfo").addProperty("PassengerCount", people.size());
        data.add("PassengerList", refundedPeople);
        data.addProperty("RefundReason", req.param("RefundReason", ""));
        data.addProperty("RefundInstructions", req.param("RefundInstructions", ""));
        data.add("ImageInfo", req.array("ImageInfo"));
        data.getAsJsonObject("OrderInfo").addProperty("RefundTime", now());
        data.getAsJsonObject("OrderInfo").addProperty("RefundTimes", now());
        data.getAsJsonObject("OrderInfo").addProperty("OrderId", refundId);
        data.getAsJsonObject("OrderInfo").addProperty("OrderIdState", "已退票");
        data.getAsJsonObject("OrderInfo").addProperty("OrderIdStateID", 2);
        JsonObject app = obj("OutTicketOrderId", str(o, "orderID"), "RefundOrderID", refundId, "Square", "",
                "OrderStatusID", 2, "OrderStatusName", "已退票", "FlightNameStr", str(first, "FlightNameStr"), "ShowReturn", 0,
                "FromCityName", str(first, "DeptCity"), "ToCityName", str(first, "ArrCity"), "PassengerName", names.toString());
        data.add("AppInfo", app);
        req.store.insert("planeRefunds", obj("id", rn, "refundOrderID", refundId, "orderID", str(o, "orderID"), "userId", str(o, "userId"),
                "refundFee", fee * people.size(), "refundMoney", perPerson * people.size(), "detail", data));
        o.getAsJsonArray("refundInfo").add(obj("refundOrderID", refundId, "outTicketOrderId", str(o, "orderID"), "square", "",
                "flightNameStr", str(first, "FlightNameStr"), "fromCityName", str(first, "DeptCity"), "toCityName", str(first, "ArrCity"),
                "showReturn", 0, "orderStatusID", 2, "orderStatusName", "已退票", "passengerName", names.toString()));
        return Resp.ok(refundId);
    }

    static Object refundDetail(Request req) {
        JsonObject r = req.store.find("planeRefunds", "refundOrderID", req.first("OrderID", "orderID"));
        if (r == null || myOrder(req, str(r, "orderID")) == null) return Resp.fail("退票单不存在");
        return Resp.ok(r.get("detail").deepCopy());
    }

    // ------------------------------------------------------------------ change

    static boolean changed(JsonObject p) {
        return intOf(p, "changeStatus", 0) != 0;
    }

    /** The change form of a ticketed order: its legs with the change fee a person, its passengers. */
    static Object changeForm(Request req) {
        JsonObject o = myOrder(req, req.first("orderID", "orderId"));
        if (o == null) return Resp.fail("订单不存在");
        if (status(o) != 4) return Resp.fail("订单未出票，不能改签");
        JsonObject w = o;
        JsonObject info = w.getAsJsonObject("orderInfo");
        JsonObject ext = w.getAsJsonObject("extension");
        JsonArray voyages = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("voyageList")) {
            JsonObject v = e.getAsJsonObject();
            int fee = fees(dbl(v, "ticketPrice", 0), str(v, "takeOffTime"), LocalDateTime.now())[1];
            voyages.add(obj("keyID", str(v, "keyID"), "sequence", String.valueOf(intOf(v, "voyageSequence", 0) + 1),
                    "deptCity", str(v, "fromCityName"), "arrCity", str(v, "toCityName"), "takeOffTime", str(v, "takeOffTime"),
                    "airCode", str(v, "airCode"), "flightNo", str(v, "flightNo"), "seatClassName", str(v, "seatClassName"),
                    "salesPrice", dbl(v, "salesPrice", 0), "ticketPrice", dbl(v, "ticketPrice", 0),
                    "taxFee", dbl(v, "airBuild", 0) + dbl(v, "fulFee", 0), "fromAirportCode", str(v, "fromCityCode"),
                    "toAirPortCode", str(v, "toCityCode"), "cabin", str(v, "seatClass"), "fromAirportName", str(v, "fromAirport"),
                    "toAirPortName", str(v, "toAirPort"), "deptTerminal", str(v, "terminal"), "arriveTerminal", str(v, "arriveTerminal"),
                    "changeRule", ruleText(dbl(v, "ticketPrice", 0), str(v, "takeOffTime")), "changeMoney", fee < 0 ? -2 : fee,
                    "outTicketTime", str(ext, "outTicketTime")));
        }
        JsonArray people = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("passengerList")) {
            JsonObject p = e.getAsJsonObject();
            boolean refunded = intOf(p, "refundStatus", 0) != 0;
            people.add(obj("keyID", str(p, "keyID"), "orderID", str(o, "orderID"), "passengerName", str(p, "passengerName"),
                    "iDCardNo", str(p, "idCardNo"), "iDCardTypeName", str(p, "idCardTypeName"), "iDCardTypeID", intOf(p, "idCardTypeID", 1),
                    "ticketOutPassengerID", str(p, "keyID"), "ticketNo", str(p, "ticketNo"), "serviceFee", SERVICE_FEE,
                    "allowChange", !refunded && !changed(p), "endorseTicketStatusName", refunded ? "已退票" : changed(p) ? "改签中" : "",
                    "refundTicketStatusName", refunded ? "已退票" : ""));
        }
        return Resp.ok(obj("orderInfo", obj("orderID", str(o, "orderID"), "totalOrderAmount", dbl(info, "orderAmount", 0),
                        "serviceFee", dbl(ext, "serviceMoney", 0), "shippingFee", dbl(ext, "expressMoney", 0), "freeMoney", 0,
                        "outTicketInterfaceID", 1, "outTicketTime", str(ext, "outTicketTime"), "productType", 0, "orgPolcyID", ""),
                "linkPerson", obj("linkMan", str(info, "linkMan"), "linkTel", str(info, "linkTel"), "linkRemark", ""),
                "companyIDCG", str(info, "companyIDCG"), "passengerList", people, "voyageList", voyages));
    }

    /** Flights for a change: same route and airline on the new day; each cabin carries the change cost a person. */
    static Object changeSearch(Request req) {
        JsonElement fp = req.element("flightParams");
        JsonObject p = fp != null && fp.isJsonObject() ? fp.getAsJsonObject() : new JsonObject();
        String day = str(p, "takeOffDate").length() >= 10 ? str(p, "takeOffDate").substring(0, 10) : "";
        String carrier = str(p, "carrier");
        int fee = fees(dbl(p, "orgTicketPrice", 0), str(p, "orgTakeOffTime"), LocalDateTime.now())[1];
        if (fee < 0) return Resp.fail("航班已起飞，不能改签");
        JsonArray list = new JsonArray();
        List<JsonObject> found = flights(req.store, str(p, "fromCity"), str(p, "arrCity"), day);
        found.sort(Comparator.comparing(f -> str(f, "depTime")));
        for (JsonObject f : found) {
            if (!carrier.isEmpty() && !carrier.equals(str(f, "airline"))) continue;
            if (isFlight(f, str(p, "orgFlightNo")) && str(p, "orgTakeOffTime").startsWith(day)) continue;
            JsonObject fb = flightBean(req.store, f, day);
            // the change list (AirModel) reads the meal as 有/无 and adds "餐食" itself
            fb.addProperty("mealDisPlay", intOf(f, "meal", 0) == 1 ? "有" : "无");
            for (JsonElement c : fb.getAsJsonArray("cabin")) {
                JsonObject co = c.getAsJsonObject();
                double diff = Math.max(0, dbl(co, "salePrice", 0) - dbl(p, "orgSalePrice", 0));
                co.addProperty("changeTotalFee", fee + diff);
            }
            list.add(fb);
        }
        if (list.size() == 0) return Resp.fail("抱歉，当天没有可改签的航班");
        return Resp.ok(obj("flights", list));
    }

    /**
     * A change order for the chosen passengers and leg: change fee (by time before the old
     * take-off) plus any fare difference, a person. With nothing to pay the change is done at
     * once (status 3, the order's leg moves to the new flight); otherwise it waits for payment
     * (status 1) and can be cancelled.
     */
    /** The change request of the body (ChangeParamIn and ApplyLinkManInfo, keys with a capital first letter). */
    static JsonObject changeParams(Request req) {
        // the app sends {data: {changeParamIn: {linkOrderID ...}, applyLinkManInfo: {linkMan ...}}}
        JsonObject c = new JsonObject();
        for (String part : new String[]{"ChangeParamIn", "ApplyLinkManInfo"}) {
            JsonElement e = req.element(part);
            if (e != null && e.isJsonPrimitive()) e = new com.google.gson.JsonParser().parse(e.getAsString());
            if (e == null || !e.isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                c.add(Character.toUpperCase(m.getKey().charAt(0)) + m.getKey().substring(1), m.getValue());
            }
        }
        return c;
    }

    /** What a change would cost, checked against the order and the seed: a refusal, or the parts and fees a person. */
    static final class ChangeQuote {
        String refusal;
        JsonObject order, oldLeg, flight, cabin;
        List<JsonObject> people = new ArrayList<>();
        int fee;
        double diff;

        ChangeQuote refuse(String why) {
            refusal = why;
            return this;
        }
    }

    static ChangeQuote quoteChange(Request req, JsonObject c) {
        ChangeQuote q = new ChangeQuote();
        JsonObject o = myOrder(req, str(c, "LinkOrderID"));
        if (o == null) return q.refuse("原订单不存在");
        if (status(o) != 4) return q.refuse("订单未出票，不能改签");
        q.order = o;
        for (JsonElement v : o.getAsJsonArray("voyageList")) {
            if (str(v.getAsJsonObject(), "keyID").equals(str(c, "LinkVoyageKeyID"))) q.oldLeg = v.getAsJsonObject();
        }
        if (q.oldLeg == null) return q.refuse("请选择改签航程");
        String newNo = str(c, "NewFlightNo");
        q.flight = flightOn(req.store, newNo, str(c, "NewTakeOffTime"));
        if (q.flight == null) q.flight = flightOn(req.store, str(c, "NewCarrier") + newNo, str(c, "NewTakeOffTime"));
        q.cabin = cabinOf(q.flight, str(c, "NewCabinCode"));
        if (q.cabin == null) return q.refuse("所选航班不存在或已停售");
        for (JsonElement e : o.getAsJsonArray("passengerList")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement id : c.has("LinkPassengerKeyIDs") ? c.getAsJsonArray("LinkPassengerKeyIDs") : new JsonArray()) {
                if (id.getAsString().equals(str(p, "keyID"))) q.people.add(p);
            }
        }
        if (q.people.isEmpty()) return q.refuse("请选择改签乘客");
        for (JsonObject p : q.people) {
            if (intOf(p, "refundStatus", 0) != 0 || changed(p)) return q.refuse(str(p, "passengerName") + "不能改签");
        }
        if (intOf(q.cabin, "seats", 0) < q.people.size()) return q.refuse("所选舱位余座不足");
        q.fee = fees(dbl(q.oldLeg, "ticketPrice", 0), str(q.oldLeg, "takeOffTime"), LocalDateTime.now())[1];
        if (q.fee < 0) return q.refuse("航班已起飞，不能改签");
        q.diff = Math.max(0, intOf(q.cabin, "price", 0) - dbl(q.oldLeg, "salesPrice", 0));
        return q;
    }

    /** applyChangeVerify: the fees of a change before it is applied (ApplyChangeVerifyResultModel, totals for all its passengers). */
    static Object verifyChange(Request req) {
        ChangeQuote q = quoteChange(req, changeParams(req));
        if (q.refusal != null) return obj("Code", 0, "ErrMsg", q.refusal);
        int n = q.people.size();
        int price = intOf(q.cabin, "price", 0);
        return obj("Code", 1, "ErrMsg", "", "TicketPrice", price, "SalePrice", price, "TaxFees", 0, "ServiceFee", 0,
                "ChangeMoney", q.fee * n, "AdditionSubMoney", q.diff * n, "ChangeTotalFee", (q.fee + q.diff) * n);
    }

    static Object applyChange(Request req) {
        JsonObject c = changeParams(req);
        ChangeQuote q = quoteChange(req, c);
        if (q.refusal != null) return Resp.fail(q.refusal);
        JsonObject o = q.order, oldLeg = q.oldLeg, f = q.flight, cabin = q.cabin;
        List<JsonObject> people = q.people;
        int fee = q.fee;
        double diff = q.diff;
        double total = (fee + diff) * people.size();
        long cn = req.store.nextId("planeChanges");
        String changeId = "C" + cn;
        String day = str(c, "NewTakeOffTime").substring(0, 10);
        JsonObject fb = flightBean(req.store, f, day);
        JsonObject newLeg = voyage(req.store, str(o, "orderID"), intOf(oldLeg, "voyageSequence", 0), f, cabin, fb);
        newLeg.addProperty("keyID", str(oldLeg, "keyID"));
        cabin.addProperty("seats", intOf(cabin, "seats", 0) - people.size());
        StringBuilder names = new StringBuilder();
        JsonArray plist = new JsonArray();
        for (JsonObject p : people) {
            p.addProperty("changeStatus", 1);
            names.append(names.length() == 0 ? "" : "、").append(str(p, "passengerName"));
            plist.add(obj("passengerName", str(p, "passengerName"), "idcardTypeName", str(p, "idCardTypeName"),
                    "idcardTypeID", intOf(p, "idCardTypeID", 1), "idcardNo", str(p, "idCardNo"), "linkPhone", str(p, "passengerPhone"),
                    "isExecutive", 0, "ticketNo", str(p, "ticketNo"), "changeMoney", fee, "changeSubMoney", diff));
        }
        JsonObject change = obj("id", cn, "changeOrderID", changeId, "orderID", str(o, "orderID"), "userId", str(o, "userId"),
                "status", 1, "total", total, "oldLeg", oldLeg.deepCopy(), "newLeg", newLeg,
                "passengerKeys", Resp.json(c.get("LinkPassengerKeyIDs")), "passengers", plist, "names", names.toString(),
                "linkMan", str(c, "LinkMan"), "phoneNo", str(c, "PhoneNo"), "changeTime", now(),
                "changeMoney", fee, "changeSubMoney", diff, "reason", str(c, "ApplyRefundReasonText"));
        req.store.insert("planeChanges", change);
        o.getAsJsonArray("changInfo").add(obj("orderId", changeId, "outTicketOrderId", str(o, "orderID"),
                "carrier", str(f, "airline"), "fromCity", str(f, "fromCity"), "toCity", str(f, "toCity"), "flightNo", str(f, "flightNo"),
                "seatCode", str(cabin, "cabin"), "takeOffTime", str(fb, "depDate"), "farePrice", intOf(cabin, "price", 0),
                "haveChangeCount", 1, "deptArrCity", cityName(req.store, str(f, "fromCity")) + "-" + cityName(req.store, str(f, "toCity")),
                "passengerNames", names.toString(), "details", true, "orderPayId", changeId));
        if (total <= 0) finishChange(req.store, change);
        else setChangeStatus(req.store, change, 1);
        return Resp.envelope(total <= 0 ? 2 : 1, 1, "改签申请已提交", obj("changeOrderID", changeId, "changeTotalMoney", total));
    }

    static String changeStatusName(int s) {
        return s == 1 ? "待支付" : s == 2 ? "已取消" : s == 3 ? "已改签" : "";
    }

    static void setChangeStatus(Store s, JsonObject change, int status) {
        change.addProperty("status", status);
        JsonObject o = s.find("planeOrders", "orderID", str(change, "orderID"));
        if (o == null) return;
        for (JsonElement e : o.getAsJsonArray("changInfo")) {
            JsonObject ci = e.getAsJsonObject();
            if (!str(ci, "orderId").equals(str(change, "changeOrderID"))) continue;
            ci.addProperty("orderStatus", status);
            ci.addProperty("orderStatusName", changeStatusName(status));
            ci.addProperty("cancelPay", status == 1);
            ci.addProperty("orderPay", status == 1);
        }
    }

    /** A done change moves the order's leg to the new flight. */
    static void finishChange(Store s, JsonObject change) {
        setChangeStatus(s, change, 3);
        JsonObject o = s.find("planeOrders", "orderID", str(change, "orderID"));
        JsonArray legs = o.getAsJsonArray("voyageList");
        for (int i = 0; i < legs.size(); i++) {
            if (str(legs.get(i).getAsJsonObject(), "keyID").equals(str(change.getAsJsonObject("newLeg"), "keyID"))) {
                legs.set(i, change.getAsJsonObject("newLeg").deepCopy());
            }
        }
    }

    static Object changeCostCenter(Request req) {
        JsonObject ch = req.store.find("planeChanges", "changeOrderID", req.first("ChangeTicketOrderId"));
        if (ch == null || myOrder(req, str(ch, "orderID")) == null) return Resp.fail("改签单不存在");
        ch.addProperty("costCenterOf", req.param("AirTicketOrderId", ""));
        return Resp.ok(null);
    }

    static JsonObject myChange(Request req, String id) {
        JsonObject ch = req.store.find("planeChanges", "changeOrderID", id);
        return ch == null || myOrder(req, str(ch, "orderID")) == null ? null : ch;
    }

    static Object changeDetail(Request req) {
        JsonObject ch = myChange(req, req.first("data", "changeOrderID"));
        if (ch == null) return Resp.fail("改签单不存在");
        JsonObject oldLeg = ch.getAsJsonObject("oldLeg");
        JsonObject newLeg = ch.getAsJsonObject("newLeg");
        int st = intOf(ch, "status", 1);
        long left = st != 1 ? 0 : Math.max(0, 1800 - Duration.between(parseTime(str(ch, "changeTime")), LocalDateTime.now()).getSeconds());
        JsonArray org = new JsonArray();
        org.add(obj("sequence", "1", "startingPoint", str(oldLeg, "fromCityName"), "endgPoint", str(oldLeg, "toCityName"),
                "takeOffTime", str(oldLeg, "takeOffTime"), "seatClassName", str(oldLeg, "seatClassName"),
                "salesPrice", dbl(oldLeg, "salesPrice", 0), "airBuildFulFee", dbl(oldLeg, "airBuild", 0) + dbl(oldLeg, "fulFee", 0)));
        JsonArray now = new JsonArray();
        now.add(obj("sequence", "1", "oldFlightNo", str(oldLeg, "airCode") + str(oldLeg, "flightNo"),   // shown as is: with the airline's code
                "flightNo", str(newLeg, "airCode") + str(newLeg, "flightNo"),
                "seatClassName", str(newLeg, "seatClassName"), "salesPrice", dbl(newLeg, "salesPrice", 0),
                "changeSubMoney", dbl(ch, "changeSubMoney", 0), "changeMoney", dbl(ch, "changeMoney", 0),
                "airBuildFulFee", dbl(newLeg, "airBuild", 0) + dbl(newLeg, "fulFee", 0), "takeOffTime", str(newLeg, "takeOffTime"),
                "arrTime", str(newLeg, "arriveTime"), "fromAirport", str(newLeg, "fromAirport"), "toAirPort", str(newLeg, "toAirPort"),
                "fromAirPortFloor", str(newLeg, "terminal"), "toAirPortFloor", str(newLeg, "arriveTerminal"),
                "startingPoint", str(newLeg, "fromCityName"), "endgPoint", str(newLeg, "toCityName"),
                "shortFromAirport", str(newLeg, "fromAirport"), "shortToAirPort", str(newLeg, "toAirPort"), "stoppingCity", ""));
        return Resp.ok(obj("orderInfo", obj("linkMan", str(ch, "linkMan"), "phoneNo", str(ch, "phoneNo"), "orderID", str(ch, "changeOrderID"),
                        // the change detail screen reads 0 as waiting for payment (countdown, 去支付) and 2 as done (price detail)
                        "changeTime", str(ch, "changeTime"), "orderStatus", st == 1 ? 0 : st == 3 ? 2 : 3, "orderStatusName", changeStatusName(st),
                        "changeMoney", dbl(ch, "changeMoney", 0), "changeSubMoney", dbl(ch, "changeSubMoney", 0),
                        "changeTotalMoney", dbl(ch, "total", 0), "appChangeMoney", dbl(ch, "total", 0), "serviceFee", 0, "deliveryFee", 0,
                        "remark", str(ch, "reason"), "isabrogateChange", st == 1, "refundFee", 0, "actualRefundFee", 0, "remainPayTime", left),
                "orgVoyage", org, "voyage", now, "errMessage", "", "passengerList", ch.get("passengers")).deepCopy());
    }

    /** Cancels a change waiting for payment: the passengers may change again, the seats come back. */
    static Object cancelChange(Request req) {
        JsonObject ch = myChange(req, req.first("changeorderID", "changeOrderID"));
        if (ch == null) return Resp.fail("改签单不存在");
        if (intOf(ch, "status", 0) != 1) return Resp.fail("改签单当前状态不能取消");
        setChangeStatus(req.store, ch, 2);
        JsonObject o = req.store.find("planeOrders", "orderID", str(ch, "orderID"));
        for (JsonElement e : o.getAsJsonArray("passengerList")) {
            for (JsonElement k : ch.getAsJsonArray("passengerKeys")) {
                if (k.getAsString().equals(str(e.getAsJsonObject(), "keyID"))) e.getAsJsonObject().addProperty("changeStatus", 0);
            }
        }
        JsonObject newLeg = ch.getAsJsonObject("newLeg");
        JsonObject cabin = cabinOf(flightOn(req.store, str(newLeg, "flightNo"), str(newLeg, "takeOffTime")), str(newLeg, "seatClass"));
        if (cabin != null) cabin.addProperty("seats", intOf(cabin, "seats", 0) + ch.getAsJsonArray("passengerKeys").size());
        return Resp.ok(null);
    }

    // ------------------------------------------------------------------ insurance of a flight order

    /** One insurance policy a passenger and product the booking chose (status 5 = insured), cover from take-off. */
    static JsonArray insuranceEntries(Store s, String orderId, JsonArray passengers, String takeOff, String now) {
        JsonArray out = new JsonArray();
        for (JsonElement e : passengers) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("insurCreateOrderList") || !p.get("insurCreateOrderList").isJsonArray()) continue;
            for (JsonElement ie : p.getAsJsonArray("insurCreateOrderList")) {
                JsonObject i = ie.getAsJsonObject();
                JsonObject product = s.find("insuranceProducts", "productId", str(i, "insurProductKeyID"));
                String name = product == null ? "航空意外险" : str(product, "productName");
                double price = dbl(i, "insurProductPrice", product == null ? 0 : dbl(product, "price", 0));
                int units = Math.max(1, intOf(i, "unit", 1));
                String sub = "S" + s.nextId("insurancePolicies");
                LocalDateTime begin = parseTime(takeOff);
                out.add(obj("SubOrderID", sub, "InsuranceOrderID", orderId + "-" + sub, "LinkOrderID", orderId,
                        "InsurTypeID", product == null ? 1 : intOf(product, "type", 1), "InsurTypeName", name,
                        "InsuranceProductID", str(i, "insurProductKeyID"), "InsuranceProductName", name,
                        "InsuranceExplanation", product == null ? "" : str(product, "coverage"),
                        "InsuranceCompanyName", product == null ? "" : str(product, "insurer"),
                        "InsurancePrice", price, "InsuranceCount", units, "OrderAmount", price * units,
                        "PolicyHolder", str(p, "passengerName"), "LifeAssured", str(p, "passengerName"),
                        "InsurNumber", "PA" + sub, "InsuranceBeginTime", begin == null ? takeOff : begin.format(ISO),
                        "InsuranceEndTime", begin == null ? takeOff : begin.plusDays(1).format(ISO),
                        "OrderStatus", 5, "OrderStatusDesc", "投保成功", "BookTime", now, "AddTime", now, "RefundAmount", 0));
            }
        }
        return out;
    }

    /** The policies as the order detail's insurance order lists them (InsuranceBean: type, amount, count). */
    static JsonArray insuranceOrders(JsonArray policies) {
        JsonArray out = new JsonArray();
        for (JsonElement e : policies) {
            JsonObject p = e.getAsJsonObject();
            out.add(obj("insurTypeID", intOf(p, "InsurTypeID", 1), "insurTypeName", str(p, "InsurTypeName"),
                    "insuranceProductName", str(p, "InsuranceProductName"), "insurancePrice", dbl(p, "InsurancePrice", 0),
                    "orderAmount", dbl(p, "OrderAmount", 0), "insuranceCount", intOf(p, "InsuranceCount", 1),
                    "policyHolder", str(p, "PolicyHolder"), "insuranceOrderID", str(p, "InsuranceOrderID"),
                    "lifeAssured", str(p, "LifeAssured"), "insurNumber", str(p, "InsurNumber"), "orderStatus", intOf(p, "OrderStatus", 5),
                    "insuranceBeginTime", str(p, "InsuranceBeginTime"), "insuranceEndTime", str(p, "InsuranceEndTime")));
        }
        return out;
    }

    /** 退保: a policy still before its cover begins is cancelled and refunded (status 10). */
    static Object cancelInsurance(Request req) {
        String sub = req.param("subOrderID", "");
        for (JsonObject o : req.store.all("planeOrders")) {
            if (myOrder(req, str(o, "orderID")) == null) continue;
            for (JsonElement e : o.getAsJsonArray("InsurOrderInfoList")) {
                JsonObject i = e.getAsJsonObject();
                if (!str(i, "SubOrderID").equals(sub)) continue;
                if (intOf(i, "OrderStatus", 0) != 5) return Resp.fail("该保单当前状态不能退保");
                LocalDateTime begin = parseTime(str(i, "InsuranceBeginTime"));
                if (begin != null && !LocalDateTime.now().isBefore(begin.minusHours(1))) return Resp.fail("保险已生效，不能退保");
                i.addProperty("OrderStatus", 10);
                i.addProperty("OrderStatusDesc", "退款成功");
                i.addProperty("RefundAmount", dbl(i, "OrderAmount", 0));
                i.addProperty("RefundApplyPeople", req.param("operateUser", ""));
                i.addProperty("RefundApplyTime", now());
                i.addProperty("RefundTime", now());
                o.getAsJsonObject("insuranceOrder").add("data", insuranceOrders(o.getAsJsonArray("InsurOrderInfoList")));
                return Resp.envelope(1, 1, "退保成功，保费将原路退回", null);
            }
        }
        return Resp.fail("保单不存在");
    }

    // ------------------------------------------------------------------ international flights

    static final int INTER_SERVICE_FEE = 50;

    static boolean matchesInter(Store s, String code, String cityCode, String airportCode) {
        if (code == null) return false;
        return matches(s, code, cityCode, airportCode) || code.equals(cityName(s, cityCode));
    }

    static JsonObject segment(Store s, JsonObject f, String date) {
        JsonObject al = airline(s, str(f, "airline"));
        JsonObject from = airport(s, str(f, "fromAirport"));
        JsonObject to = airport(s, str(f, "toAirport"));
        LocalDateTime dep = dep(f, date);
        LocalDateTime arr = arr(f, date);
        return obj("flightNum", str(f, "flightNo"), "carrierCode", str(al, "code"), "carrierShortName", str(al, "shortName"),
                "planeTypeCode", str(f, "planeType"), "planeTypeName", str(f, "planeType"),
                "depCityCode", str(f, "fromCity"), "depCityName", cityName(s, str(f, "fromCity")), "depAirportCode", str(f, "fromAirport"),
                "depAirportName", from == null ? "" : str(from, "airportName"), "depTerminal", str(f, "fromTerminal"),
                "depDate", dep.toLocalDate().toString(), "depTime", str(f, "depTime"), "depDateAndTime", dep.format(DT),
                "arrCityCode", str(f, "toCity"), "arrCityName", cityName(s, str(f, "toCity")), "arrAirportName", to == null ? "" : str(to, "airportName"),
                "arrTerminal", str(f, "toTerminal"), "arrdate", arr.toLocalDate().toString(), "arrTime", str(f, "arrTime"),
                "arrDateAndTime", arr.format(DT), "duration", (int) Duration.between(dep, arr).toMinutes(), "durationShow", duration(dep, arr),
                "stops", 0, "stopStr", "", "cabin", "", "cabinLevel", "");
    }

    static int lowestInter(JsonObject f) {
        int low = Integer.MAX_VALUE;
        JsonObject best = null;
        for (JsonElement c : f.getAsJsonArray("cabins")) {
            if (intOf(c.getAsJsonObject(), "price", 0) < low) {
                low = intOf(c.getAsJsonObject(), "price", 0);
                best = c.getAsJsonObject();
            }
        }
        return best == null ? 0 : low + intOf(best, "tax", 0);
    }

    /** One-way international flights of the route and day, each priced at its cheapest cabin (fare + tax). */
    static Object interSearch(Request req) {
        String from = req.param("depCity");
        String to = req.param("arrCity");
        String date = req.param("depDate", "");
        if (from == null || to == null || date.isEmpty()) return Resp.fail("请选择出发城市、到达城市和日期");
        Store s = req.store;
        List<JsonObject> found = s.where("interFlights", f -> runsOn(f, date)
                && matchesInter(s, from, str(f, "fromCity"), str(f, "fromAirport"))
                && matchesInter(s, to, str(f, "toCity"), str(f, "toAirport")));
        if (found.isEmpty()) return Resp.envelope(1, 1, "抱歉，没有查到符合条件的航班", obj("resultList", new JsonArray()));
        JsonArray list = new JsonArray();
        java.util.Set<String> lines = new java.util.LinkedHashSet<>();
        java.util.Set<String> deps = new java.util.LinkedHashSet<>();
        java.util.Set<String> arrs = new java.util.LinkedHashSet<>();
        for (JsonObject f : found) {
            JsonObject seg = segment(s, f, date);
            JsonArray segs = new JsonArray();
            segs.add(seg);
            int price = lowestInter(f);
            int tax = 0;
            for (JsonElement c : f.getAsJsonArray("cabins")) {
                if (intOf(c.getAsJsonObject(), "price", 0) + intOf(c.getAsJsonObject(), "tax", 0) == price) tax = intOf(c.getAsJsonObject(), "tax", 0);
            }
            int cross = (int) (LocalDate.parse(str(seg, "arrdate")).toEpochDay() - LocalDate.parse(str(seg, "depDate")).toEpochDay());
            list.add(obj("goTrip", obj("tripType", 2, "crossDays", cross, "durationShow", str(seg, "durationShow"), "transitCityStr", "",
                            "transitCities", new JsonArray(), "flightSegments", segs),
                    "price", price, "tax", tax, "serviceFee", INTER_SERVICE_FEE, "dataSource", 1, "flightCode", str(f, "flightNo")));
            lines.add(str(seg, "carrierShortName"));
            deps.add(str(seg, "depAirportName"));
            arrs.add(str(seg, "arrAirportName"));
        }
        return Resp.ok(obj("resultList", list, "airLines", Resp.json(new ArrayList<>(lines)),
                "takeOffAirPorts", Resp.json(new ArrayList<>(deps)), "arrivePorts", Resp.json(new ArrayList<>(arrs))));
    }

    /**
     * obtainGoTripFlightInfo / obtainBackTripFlightInfo: the flights of one leg of an international
     * round trip (InterAirModel, success is Code 1 with busCode 0); the return leg flies the route
     * back on the return day.
     */
    static Object interTrip(Request req, boolean back) {
        String from = req.first("FromCity", "DepCity", "fromCity", "depCity");
        String to = req.first("ToCity", "ArrCity", "toCity", "arrCity");
        String date = back ? req.first("BackDate", "ReturnDate", "backDate", "returnDate", "retDate")
                : req.first("TakeOffDate", "DepDate", "takeOffDate", "depDate");
        if (from == null || to == null || date == null) return Resp.fail("请选择出发城市、到达城市和日期");
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        String dep = back ? to : from;
        String arr = back ? from : to;
        Store s = req.store;
        JsonArray list = new JsonArray();
        java.util.Set<String> lines = new java.util.LinkedHashSet<>();
        java.util.Set<String> deps = new java.util.LinkedHashSet<>();
        java.util.Set<String> arrs = new java.util.LinkedHashSet<>();
        for (JsonObject f : s.where("interFlights", f -> runsOn(f, day) && matchesInter(s, dep, str(f, "fromCity"), str(f, "fromAirport"))
                && matchesInter(s, arr, str(f, "toCity"), str(f, "toAirport")))) {
            JsonObject seg = segment(s, f, day);
            JsonObject cheap = null;
            for (JsonElement c : f.getAsJsonArray("cabins")) {
                if (cheap == null || intOf(c.getAsJsonObject(), "price", 0) < intOf(cheap, "price", 0)) cheap = c.getAsJsonObject();
            }
            int fare = intOf(cheap, "price", 0);
            int tax = intOf(cheap, "tax", 0);
            JsonArray legs = new JsonArray();
            legs.add(obj("FromCityCode", str(f, "fromCity"), "FromCityName", str(seg, "depCityName"), "FromAirport", str(seg, "depAirportName"),
                    "ToCityCode", str(f, "toCity"), "ToCityName", str(seg, "arrCityName"), "ToAirPort", str(seg, "arrAirportName"),
                    "TakeOffTime", str(seg, "depDateAndTime"), "ArriveTime", str(seg, "arrDateAndTime"), "FlightNo", str(f, "flightNo"),
                    "SeatClass", str(cheap, "cabin"), "SeatClassName", str(cheap, "cabinName"), "TicketPrice", fare, "TaxAmount", tax,
                    "Terminal", str(f, "fromTerminal"), "ArriveTerminal", str(f, "toTerminal"), "PlaneType", str(f, "planeType"),
                    "AirCode", str(seg, "carrierCode"), "AirName", str(seg, "carrierShortName"), "Duration", str(seg, "durationShow"),
                    "DurationMinutes", intOf(seg, "duration", 0), "RoundORTrip", back ? 2 : 1, "SeatCount", intOf(cheap, "seats", 0)));
            list.add(obj("TakeOffTime", str(seg, "depDateAndTime"), "ArriveTime", str(seg, "arrDateAndTime"), "Duration", str(seg, "durationShow"),
                    "DurationTimeSpan", intOf(seg, "duration", 0), "CarrierCode", str(seg, "carrierCode"), "CarrierName", str(seg, "carrierShortName"),
                    "FightNumber", str(f, "flightNo"), "SeatCount", String.valueOf(intOf(cheap, "seats", 0)), "TripType", back ? 2 : 1,
                    "TripTypeName", back ? "返程" : "去程", "AircraftCode", str(f, "planeType"), "CabinName", str(cheap, "cabinName"),
                    "TaxAmount", tax, "TicketPrice", fare, "Amount", fare + tax, "AdultPrice", fare, "AdultTax", tax, "AdultTotal", fare + tax,
                    "TakeoffTerminal", str(f, "fromTerminal"), "TakeoffAirportinName", str(seg, "depAirportName"),
                    "DestinationTerminal", str(f, "toTerminal"), "DestinationAirportinName", str(seg, "arrAirportName"),
                    "datas", str(f, "flightNo") + "|" + day + "|" + str(cheap, "cabin"), "ListVoyageInfo", legs, "PlatFee", INTER_SERVICE_FEE));
            lines.add(str(seg, "carrierShortName"));
            deps.add(str(seg, "depAirportName"));
            arrs.add(str(seg, "arrAirportName"));
        }
        return Resp.envelope(1, 0, list.size() == 0 ? "抱歉，没有查到符合条件的航班" : "", obj("FeePrice", INTER_SERVICE_FEE, "ResultList", list,
                "AirLines", Resp.json(new ArrayList<>(lines)), "TakeOffAirPorts", Resp.json(new ArrayList<>(deps)), "ArrivePorts", Resp.json(new ArrayList<>(arrs))));
    }

    /** Whether the user's company books international flights only through a fare quote (data true, with the reason). */
    static Object inquiryConfig(Request req) {
        JsonObject c = req.store.find("inquiryConfigs", "companyID", str(req.user(), "companyID"));
        return Resp.envelope(1, 1, c == null ? "" : str(c, "message"), c != null && c.has("inquiryOnly") && c.get("inquiryOnly").getAsBoolean());
    }

    static JsonObject interFlight(Store s, String flightNo, String date) {
        for (JsonObject f : s.all("interFlights")) {
            if (str(f, "flightNo").equals(flightNo) && runsOn(f, date)) return f;
        }
        return null;
    }

    static JsonObject priceInfo(JsonObject f, JsonObject c, String date) {
        int tax = intOf(c, "tax", 0);
        int fare = intOf(c, "price", 0);
        return obj("price", fare + tax, "tax", tax, "ticketPrice", fare, "cPrice", 0, "cTax", 0,
                "priceKey", str(f, "flightNo") + "|" + date + "|" + str(c, "cabin"), "cabin", str(c, "cabin"),
                "cabinLevel", str(c, "cabinName"), "dataSource", 1, "productTag", str(c, "productTag"), "productTagId", 0, "packName", "", "domain", "");
    }

    static Object interCabins(Request req) {
        String date = req.param("depDate", "");
        JsonObject f = interFlight(req.store, req.param("flightCode", ""), date.length() >= 10 ? date.substring(0, 10) : date);
        if (f == null) return Resp.fail("航班不存在");
        JsonArray list = new JsonArray();
        for (JsonElement c : f.getAsJsonArray("cabins")) {
            if (intOf(c.getAsJsonObject(), "seats", 0) > 0) list.add(priceInfo(f, c.getAsJsonObject(), date.substring(0, 10)));
        }
        if (list.size() == 0) return Resp.fail("该航班舱位已售完");
        return Resp.ok(obj("priceInfo", list));
    }

    /** The flight, day and cabin of a price key "flightNo|yyyy-MM-dd|cabin" (null parts when unknown). */
    static JsonObject[] byPriceKey(Store s, String key) {
        String[] k = key == null ? new String[0] : key.split("\\|");
        if (k.length < 3) return new JsonObject[]{null, null};
        JsonObject f = interFlight(s, k[0], k[1]);
        return new JsonObject[]{f, cabinOf(f, k[2])};
    }

    /** Code 2 = seats and price hold; 1 = the price changed (data carries the current one); 0 = sold out. */
    static Object interVerify(Request req) {
        String key = req.param("priceKey", "");
        JsonObject[] fc = byPriceKey(req.store, key);
        if (fc[1] == null || intOf(fc[1], "seats", 0) <= 0) return Resp.envelope(0, 0, "该舱位已售完，请重新选择", null);
        int fare = intOf(fc[1], "price", 0);
        int tax = intOf(fc[1], "tax", 0);
        double asked = Double.parseDouble(req.param("adultPrice", "0"));
        JsonObject data = obj("bookingTagKey", key, "maxSeats", intOf(fc[1], "seats", 0),
                "priceInfo", obj("adultPrice", String.valueOf(fare + tax), "adultTicketPrice", String.valueOf(fare), "adultTax", String.valueOf(tax)));
        if ((int) asked != fare + tax) return Resp.envelope(1, 1, "舱位价格已变为" + (fare + tax) + "元，是否继续预订？", data);
        return Resp.envelope(2, 1, "验舱成功", data);
    }

    static String interRefundText(int fare) {
        return "起飞前72小时之前退票收取票价的10%（" + Math.round(fare * 0.1) + "元），72小时之内收取30%（" + Math.round(fare * 0.3) + "元），起飞后不可退";
    }

    static String interChangeText(int fare) {
        return "起飞前72小时之前改期收取" + Math.round(fare * 0.05) + "元，72小时之内收取" + Math.round(fare * 0.15) + "元";
    }

    static Object interRuleNew(Request req) {
        JsonObject[] fc = byPriceKey(req.store, req.param("priceKey", ""));
        if (fc[1] == null) return Resp.fail("舱位不存在");
        int fare = intOf(fc[1], "price", 0);
        return Resp.ok(obj("refund", interRefundText(fare), "change", interChangeText(fare),
                "baggage", "经济舱".equals(str(fc[1], "cabinName")) ? "免费托运1件23KG" : "免费托运2件32KG", "other", "需持有效护照及签证"));
    }

    static Object interRule(Request req) {
        JsonArray segs = req.array("FromSegments");
        JsonObject seg = segs.size() > 0 ? segs.get(0).getAsJsonObject() : new JsonObject();
        JsonObject f = interFlight(req.store, str(seg, "FlightNumber"), str(seg, "DepTime").length() >= 10 ? str(seg, "DepTime").substring(0, 10) : "");
        int fare = f == null ? 0 : lowestInter(f);
        return Resp.ok(obj("Status", 1, "Msg", "", "Rule", obj("Refund", interRefundText(fare), "Endorse", interChangeText(fare),
                "Baggage", "以航司规定为准", "Other", "需持有效护照及签证")));
    }

    static String interStatusName(int s) {
        switch (s) {
            case 1: return "待支付";
            case 2: return "预订中";
            case 4: return "预订失败";
            case 5: return "已取消";
            case 6: return "已过期";
            case 7: return "已出票";
            case 10: return "已退款";
            default: return "";
        }
    }

    /**
     * createOrderSingle: re-prices the cabin of the booking key (fare + tax + service fee a
     * passenger); a changed price answers code 3 with the current one, too few seats code 2;
     * otherwise the order is stored (status 1, 15 minutes to pay).
     */
    static Object interCreate(Request req) {
        JsonObject me = req.user();
        JsonObject d = req.body().has("data") && req.body().get("data").isJsonObject() ? req.body().getAsJsonObject("data") : req.body();
        JsonObject air = d.has("airOrderInfo") ? d.getAsJsonObject("airOrderInfo") : new JsonObject();
        JsonArray people = d.has("passengerInfo") ? d.getAsJsonArray("passengerInfo") : new JsonArray();
        JsonObject base = d.has("baseInfo") ? d.getAsJsonObject("baseInfo") : new JsonObject();
        JsonObject details = d.has("orderDetails") ? d.getAsJsonObject("orderDetails") : new JsonObject();
        if (people.size() == 0) return Resp.fail("请选择乘机人");
        if (str(base, "contactName").isEmpty() || str(base, "contactTel").isEmpty()) return Resp.fail("请填写联系人");
        JsonObject[] fc = byPriceKey(req.store, str(air, "data"));
        if (fc[1] == null) fc = byPriceKey(req.store, str(air, "priceKey"));
        if (fc[1] == null) return Resp.fail("舱位不存在，请重新选择");
        if (intOf(fc[1], "seats", 0) < people.size()) return Resp.envelope(2, 0, "舱位余座不足，请重新选择航班", null);
        int fare = intOf(fc[1], "price", 0);
        int tax = intOf(fc[1], "tax", 0);
        String key = str(fc[0], "flightNo") + "|" + str(air, "takeOffTime").substring(0, 10) + "|" + str(fc[1], "cabin");
        for (JsonElement e : people) {
            if ((int) dbl(e.getAsJsonObject(), "airTicketAmount", 0) != fare) {
                return Resp.envelope(3, 0, "舱位价格已变动，票价" + fare + "元，税费" + tax + "元",
                        obj("adultPrice", fare, "realAdultPrice", fare, "adultTax", tax, "totalPrice", fare + tax, "datas", key));
            }
        }
        fc[1].addProperty("seats", intOf(fc[1], "seats", 0) - people.size());
        double amount = (fare + tax + INTER_SERVICE_FEE) * people.size();
        long in = req.store.nextId("interPlaneOrders");
        String orderId = "I" + in;
        String now = now();
        String day = str(air, "takeOffTime").substring(0, 10);
        JsonObject seg = segment(req.store, fc[0], day);
        JsonArray pass = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement e : people) {
            JsonObject p = e.getAsJsonObject();
            names.append(names.length() == 0 ? "" : "|").append(str(p, "passengerName"));
            pass.add(obj("KeyID", orderId + "-" + (pass.size() + 1), "OrderID", orderId, "PassengerName", str(p, "passengerName"),
                    "PassengerTypeID", 1, "PassengerTypeName", "成人", "IDCardNo", str(p, "IDCardNo"), "IDCardTypeName", str(p, "IDCardTypeName"),
                    "IDCardTypeID", intOf(p, "IDCardTypeID", 2), "Nationality", str(p, "nationality"), "Sex", intOf(p, "sex", 1),
                    "Birthday", str(p, "birthday"), "PhoneNumber", str(p, "phoneNumber"), "AirTicketAmount", fare, "AirTaxAmount", tax,
                    "ServiceFee", INTER_SERVICE_FEE, "TicketPrice", fare));
        }
        JsonArray voyages = new JsonArray();
        voyages.add(obj("KeyID", orderId + "-V1", "OrderID", orderId, "AirCode", str(seg, "carrierCode"), "AirName", str(seg, "carrierShortName"),
                "VoyageSequence", 1, "FromCityCode", str(seg, "depCityCode"), "FromCityName", str(seg, "depCityName"),
                "FromAirport", str(seg, "depAirportName"), "ToCityCode", str(seg, "arrCityCode"), "ToCityName", str(seg, "arrCityName"),
                "ToAirPort", str(seg, "arrAirportName"), "TakeOffTime", str(seg, "depDateAndTime"), "ArriveTime", str(seg, "arrDateAndTime"),
                "FlightNo", str(seg, "flightNum"), "SeatClass", str(fc[1], "cabin"), "SeatClassName", str(fc[1], "cabinName"),
                "TicketPrice", fare, "TaxAmount", tax, "Terminal", str(seg, "depTerminal"), "ArriveTerminal", str(seg, "arrTerminal"),
                "PlaneType", str(seg, "planeTypeName"), "Duration", str(seg, "durationShow"), "DurationMinutes", intOf(seg, "duration", 0),
                "Transfer", "", "TransferStopTimeText", "", "StopCities", "", "CodeShare", false,
                "DepAirport", str(seg, "depAirportCode"), "ArrAirport", str(fc[0], "toAirport"), "SeatCount", people.size()));
        JsonObject orderInfo = obj("OrderID", orderId, "OrderAmount", amount, "OrderStatus", 1, "OrderStatusName", interStatusName(1),
                "CreateTime", now, "AddTime", now, "TravelTime", day, "ContactName", str(base, "contactName"), "ContactTel", str(base, "contactTel"),
                "ContactMail", "", "PayType", intOf(base, "payType", 2), "PayTypeName", str(base, "payTypeName"), "PayTime", "",
                "UserIDCG", str(me, "keyID"), "CompanyIDCG", str(me, "companyID"), "UserNameCG", str(me, "userName"));
        JsonObject detail = obj("id", in, "orderID", orderId, "userId", str(me, "keyID"), "companyId", str(me, "companyID"),
                "addTime", now, "orderAmount", amount, "paymentTypeID", intOf(base, "payType", 2), "OrderInfo", orderInfo,
                "OrderDetails", obj("OrderID", orderId, "GoodsName", str(details, "goodsName"), "GoodsNameAttach", str(details, "goodsNameAttach"),
                        "GoodsContent", str(details, "goodsContent"), "TravelPeople", str(details, "travelPeople"),
                        "GoTripFlyTime", str(seg, "durationShow"), "TotalFlyTime", str(seg, "durationShow")),
                "InterAirOrderInfo", obj("OrderID", orderId, "Taxation", tax, "ServiceFee", INTER_SERVICE_FEE, "VoyageTypeID", 1, "VoyageType", "单程",
                        "TakeOffTime", str(seg, "depDateAndTime"), "OrderStatus", 1, "OrderStatusName", interStatusName(1), "Data", key),
                "InterAirExtension", obj("KeyID", orderId, "OrderID", orderId, "IsNeedDistribute", 0, "DistributeID", 0),
                "InterAirPassengerInfo", pass, "InterAirVoyageInfo", voyages, "RefundInfo", new JsonArray(), "ChangeInfo", new JsonArray(),
                "CostCenterInfo", new JsonArray(), "VersionSign", 1);
        req.store.insert("interPlaneOrders", detail);
        return Resp.ok(obj("orderID", orderId, "totalPrice", amount));
    }

    static int interStatus(JsonObject o) {
        return intOf(o.getAsJsonObject("OrderInfo"), "OrderStatus", 0);
    }

    static Object interList(Request req) {
        JsonObject me = req.user();
        String st = req.param("OrderStatus", "");
        int page = Math.max(1, req.intParam("PageIndex", 1));
        int size = Math.max(1, req.intParam("PageSize", 10));
        boolean company = "getInterPlaneOrderForEnterprise".equals(req.name);
        List<JsonObject> found = req.store.where("interPlaneOrders", o -> (company ? str(o, "companyId").equals(str(me, "companyID")) : str(o, "userId").equals(str(me, "keyID")))
                && (st.isEmpty() || "0".equals(st) || st.equals(String.valueOf(interStatus(o)))));
        found.sort((a, b) -> str(b, "addTime").compareTo(str(a, "addTime")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject d = found.get(i);
            JsonObject info = d.getAsJsonObject("OrderInfo");
            JsonObject v = d.getAsJsonArray("InterAirVoyageInfo").get(0).getAsJsonObject();
            JsonObject det = d.getAsJsonObject("OrderDetails");
            out.add(obj("OrderID", str(info, "OrderID"), "UserIDCG", str(info, "UserIDCG"), "CompanyIDCG", str(info, "CompanyIDCG"),
                    "OrderAmount", dbl(info, "OrderAmount", 0), "ContactName", str(info, "ContactName"), "TakeOffTime", str(v, "TakeOffTime"),
                    "ArriveTime", str(v, "ArriveTime"), "OrderStatus", intOf(info, "OrderStatus", 0), "OrderStatusName", str(info, "OrderStatusName"),
                    "AddTime", str(info, "AddTime"), "TravelPeople", str(det, "TravelPeople"), "GoodsName", str(det, "GoodsName"),
                    "GoodsNameAttach", str(det, "GoodsNameAttach"), "GoodsContent", str(det, "GoodsContent"), "AirName", str(v, "AirName"),
                    "SeatClassName", str(v, "SeatClassName"), "PayMethod", intOf(info, "PayType", 2), "PayMethodName", str(info, "PayTypeName")));
        }
        return Resp.ok(obj("PageSize", size, "PageIndex", page, "TotalCount", found.size(),
                "TotalPage", (found.size() + size - 1) / size, "Data", out));
    }

    static JsonObject myInterOrder(Request req, String orderId) {
        JsonObject me = req.user();
        JsonObject o = req.store.find("interPlaneOrders", "orderID", orderId);
        return o != null && str(o, "userId").equals(str(me, "keyID")) ? o : null;
    }

    static Object interDetail(Request req) {
        JsonElement info = req.element("orderInfo");                 // the app sends {"orderInfo":{"orderID":…}}
        String id = info != null && info.isJsonObject() ? str(info.getAsJsonObject(), "orderID") : req.param("orderID");
        JsonObject o = myInterOrder(req, id);
        if (o == null) return Resp.fail("订单不存在");
        return Resp.ok(o.deepCopy());
    }

    /** Cancels an order waiting for payment (status 5); the seats come back. */
    static Object interCancel(Request req) {
        JsonObject o = myInterOrder(req, req.param("orderID"));
        if (o == null) return Resp.fail("订单不存在");
        if (interStatus(o) != 1) return Resp.fail("订单当前状态不能取消");
        JsonObject d = o;
        for (JsonObject part : new JsonObject[]{d.getAsJsonObject("OrderInfo"), d.getAsJsonObject("InterAirOrderInfo")}) {
            part.addProperty("OrderStatus", 5);
            part.addProperty("OrderStatusName", interStatusName(5));
        }
        d.getAsJsonObject("InterAirOrderInfo").addProperty("OrderCancelTime", now());
        JsonObject[] fc = byPriceKey(req.store, str(d.getAsJsonObject("InterAirOrderInfo"), "Data"));
        if (fc[1] != null) fc[1].addProperty("seats", intOf(fc[1], "seats", 0) + d.getAsJsonArray("InterAirPassengerInfo").size());
        return Resp.ok(null);
    }

    /** A fare inquiry (询价单) for a route the search cannot price; stored for the travel desk to answer. */
    static Object createInquiry(Request req) {
        JsonArray legs = req.array("hcjh");
        if (legs.size() == 0) return Resp.fail("请填写行程");
        JsonObject leg = legs.get(0).getAsJsonObject();
        if (str(leg, "cfcs").isEmpty() || str(leg, "ddcs").isEmpty()) return Resp.fail("请选择出发和到达城市");
        if (req.intParam("passengerCount", 0) <= 0) return Resp.fail("请填写乘机人数");
        JsonObject me = req.user();
        long qn = req.store.nextId("inquiryOrders");
        String id = "Q" + qn;
        JsonObject record = obj("id", qn, "inquiryID", id, "userId", str(me, "keyID"), "addTime", now(), "flightType", req.param("hclx", ""),
                "seatType", req.param("cwdj", ""), "passengerCount", req.intParam("passengerCount", 0), "remark", req.param("bz", ""),
                "legs", legs.deepCopy(), "status", 0);
        req.store.insert("inquiryOrders", record);
        return Resp.envelope(1, 1, "询价单已提交，客服将尽快与您联系", id);
    }
}
