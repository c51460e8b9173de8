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
    static final DateTimeFormatter DTM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private PlaneHandlers() {
    }

    public static void register(Router r) {
        // cities and airlines
        r.on("getApplyDomesticAirCitys", PlaneHandlers::domesticCities);
        r.on("queryFlightCityList", PlaneHandlers::interCities);
        r.on("queryCarrierInfo", PlaneHandlers::carriers);
        // domestic search (C1)
        r.on("flightQuerySingle", req -> search(req, 1));
        r.on("ObtainFirstFlightInfo", req -> search(req, 1));
        r.on("ObtainSecondFlightInfo", req -> search(req, 2));
        // flight status (C9)
        r.on("queryFlightState", PlaneHandlers::flightStateByNo);
        r.on("queryFlightStateByCityCode", PlaneHandlers::flightStateByCity);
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

    /** Airlines (AirCompanyListModel.CarrierInfo), with their online check-in pages. */
    static Object carriers(Request req) {
        JsonArray list = new JsonArray();
        int i = 1;
        for (JsonObject a : req.store.all("airlines")) {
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
                "policyCode", str(c, "cabinName"), "policeID", "P" + str(f, "flightNo") + str(c, "cabin"),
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
                "lowestPrice", lowest, "productType", 0, "productTypeName", "", "dataSourceType", 0,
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
                "depTimeDisPlay", str(f, "depTime"), "arrTimeDisPlay", str(f, "arrTime"),
                "flightTime", duration(dep, arr), "airportTax", intOf(f, "tax", 0), "fuelTax", intOf(f, "fuel", 0),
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

    // ------------------------------------------------------------------ flight status (C9)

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
                "ArrEstimated", arr.format(DT), "DepActual", now.isBefore(dep) ? "" : dep.format(DT),
                "ArrActual", now.isBefore(arr) ? "" : arr.format(DT),
                "FromCityCode", str(f, "fromCity"), "FromCityName", cityName(s, str(f, "fromCity")),
                "FromAirport", from == null ? "" : str(from, "airportName"), "DepTerminal", str(f, "fromTerminal"),
                "ToCityCode", str(f, "toCity"), "ToCityName", cityName(s, str(f, "toCity")),
                "ToAirPort", to == null ? "" : str(to, "airportName"), "ArrTerminal", str(f, "toTerminal"),
                "FromAirportShortName", from == null ? "" : str(from, "airportName"),
                "ToAirportShortName", to == null ? "" : str(to, "airportName"),
                "FlightState", state, "BoardingGate", "", "Rate", "90%", "Carousel", "", "VoyageType", 1, "IsDelete", 0);
    }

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
}
