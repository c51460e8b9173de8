/*
 * Answers the domestic and international hotel actions from seeded data and from the orders it
 * records itself. register binds each action name to a handler, and each handler reads the
 * request's parameters or JSON body, looks things up in the store and wraps its answer with
 * Resp.ok, Resp.fail or Resp.envelope. Both kinds of booking follow the same path: the rate is
 * found by its product code, the dates are checked, and the rooms left are counted by scanning the
 * stored orders night by night. The room price is then worked out again and checked against the
 * amount sent before a record is inserted. Cancelling sets the order's status to cancelled, and
 * from then on the stock counts skip it.
 */
package stubserver.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import static stubserver.Store.dbl;
import static stubserver.Store.intOf;
import static stubserver.Store.str;

/**
 * Handlers of the Hotels part (hotel/, itnhotel/), on seed/hotel.json: hotelCities (districts,
 * business zones, hubs and sights of each city), hotels (domestic, with rooms and rate plans),
 * hotelServiceFees, itnHotels (with rooms and rate infos), itnHotelServiceFees; runtime
 * collections hotelOrders and itnHotelOrders. Room stock is per night: the orders that overlap a
 * night and are not cancelled take their room count from it. Answers use the field names of the
 * app's models (hotel.model.response.*, itnhotel.model.response.*).
 */
public final class HotelHandlers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SHOW_DAY = DateTimeFormatter.ofPattern("M月d日");
    private static final String[] BREAKFAST = {"无早", "单早", "双早"};

    // domestic order states (hotelOrderInfo.orderStatus / orderChildStatus)
    private static final int WAIT_PAY = 1, CONFIRMED = 3, CANCELLED = 4;
    private static final int CHILD_WAIT_PAY = 1001, CHILD_CONFIRMED = 3001, CHILD_CANCELLED = 3003;
    // international order states (ItnHotelOrderListAdapter: 1 待支付, 2 已取消, 5 预订成功)
    private static final int ITN_WAIT_PAY = 1, ITN_CANCELLED = 2;

    private HotelHandlers() {
    }

    public static void register(Router r) {
        r.on("getApplyDomesticHotelCitys", HotelHandlers::cities);
        r.on("getDataFilter", HotelHandlers::filterData);
        r.on("getDataSearchResult", HotelHandlers::searchSuggest);
        r.on("loadHotelList", HotelHandlers::hotelList);
        r.on("searchBrandSpecials", req -> Resp.ok(null));
        r.on("loadHotelDetail", HotelHandlers::hotelDetail);
        r.on("loadHotelBasicData", HotelHandlers::hotelBasic);
        r.on("hotelservicefee", HotelHandlers::serviceFee);
        r.on("createHotelOrder", HotelHandlers::createOrder);
        r.on("queryHotelOrderListInfo", HotelHandlers::orderList);
        r.on("queryHotelOrderDetailInfo", HotelHandlers::orderDetail);
        r.on("cancelHotelOrder", HotelHandlers::cancelOrder);

        r.on("itnHotelVerifyTime", HotelHandlers::itnVerifyTime);
        r.on("loadIntHotelList", HotelHandlers::itnList);
        r.on("loadItnHotelDetail", HotelHandlers::itnDetail);
        r.on("loadItnHotelRoomList", HotelHandlers::itnRooms);
        r.on("loadItnHotelPhotoList", HotelHandlers::itnPhotos);
        r.on("companyAndSource", HotelHandlers::itnServiceFee);
        r.on("createItnHotelOrder", HotelHandlers::itnCreateOrder);
        r.on("pageListForAppPersonal", req -> itnOrderList(req, false));
        r.on("pageListForAppCompany", req -> itnOrderList(req, true));
        r.on("queryDetailForAppPersonal", HotelHandlers::itnOrderDetail);
        r.on("queryDetailForAppCompany", HotelHandlers::itnOrderDetail);
        r.on("cancelItnHotelOrder", HotelHandlers::itnCancelOrder);
    }

    // ------------------------------------------------------------------ cities and filters

    /** BaseCityModel: the cities that have domestic hotels, grouped by the first letter of the pinyin. */
    private static Object cities(Request req) {
        JsonObject data = new JsonObject();
        for (JsonObject c : req.store.all("hotelCities")) {
            String letter = str(c, "cityNamePY").substring(0, 1).toUpperCase(Locale.ROOT);
            if (!data.has(letter)) data.add(letter, new JsonArray());
            data.getAsJsonArray(letter).add(Resp.obj("keyID", str(c, "cityID"), "cityID", str(c, "cityID"),
                    "cityName", str(c, "cityName"), "cityNamePY", str(c, "cityNamePY"), "province", str(c, "province"),
                    "hotCity", intOf(c, "hotCity", 0), "isInland", 1, "latitude", str(c, "latitude"), "longitude", str(c, "longitude")));
        }
        return Resp.ok(data);
    }

    private static JsonObject city(Request req, String cityName) {
        JsonObject c = req.store.find("hotelCities", "cityName", cityName);
        return c != null ? c : req.store.find("hotelCities", "cityID", cityName);
    }

    /** HotelFilterDataModel: zones of the city plus the brands and themes of its hotels. */
    private static Object filterData(Request req) {
        JsonObject c = city(req, req.param("cityName", ""));
        if (c == null) return Resp.fail("暂无该城市的筛选数据");
        JsonObject data = new JsonObject();
        for (String k : new String[]{"hotBusinessZone", "district", "hinge", "scenic", "landmark"}) {
            data.add(k, c.has(k) ? c.get(k).deepCopy() : new JsonArray());
        }
        Set<String> comfortable = new LinkedHashSet<>(), luxury = new LinkedHashSet<>(), themes = new LinkedHashSet<>();
        for (JsonObject h : domesticHotels(req, str(c, "cityName"))) {
            (intOf(h, "star", 0) >= 4 ? luxury : comfortable).add(str(h, "brandName"));
            for (JsonElement t : arr(h, "themes")) themes.add(t.getAsString());
        }
        data.add("hotBrandComfortable", names(comfortable));
        data.add("hotBrandLuxury", names(luxury));
        data.add("themes", names(themes));
        return Resp.ok(data);
    }

    private static JsonArray names(Set<String> names) {
        JsonArray a = new JsonArray();
        for (String n : names) if (!n.isEmpty()) a.add(Resp.obj("name", n));
        return a;
    }

    /** HotelSearchTypeRespModel list: hotels (7), brands (5), themes (6) and the zones of the city whose name holds the key. */
    private static Object searchSuggest(Request req) {
        String key = req.param("key", "").trim();
        JsonObject c = city(req, req.param("cityName", ""));
        JsonArray out = new JsonArray();
        if (key.isEmpty() || c == null) return Resp.ok(out);
        String cityName = str(c, "cityName");
        String[][] zones = {{"hotBusinessZone", "1"}, {"district", "2"}, {"scenic", "3"}, {"landmark", "3"}, {"hinge", "4"}};
        for (String[] z : zones) {
            for (JsonElement e : arr(c, z[0])) {
                JsonObject l = e.getAsJsonObject();
                if (str(l, "locationName").contains(key)) {
                    out.add(suggestion(Integer.parseInt(z[1]), str(l, "keyID"), str(l, "locationName"), c, dbl(l, "lat", 0), dbl(l, "lng", 0)));
                }
            }
        }
        Set<String> brands = new HashSet<>(), themes = new HashSet<>();
        for (JsonObject h : domesticHotels(req, cityName)) {
            if (str(h, "brandName").contains(key) && brands.add(str(h, "brandName"))) {
                out.add(suggestion(5, "", str(h, "brandName"), c, 0, 0));
            }
            for (JsonElement t : arr(h, "themes")) {
                if (t.getAsString().contains(key) && themes.add(t.getAsString())) out.add(suggestion(6, "", t.getAsString(), c, 0, 0));
            }
            if (str(h, "hotelName").contains(key) || str(h, "address").contains(key)) {
                JsonObject s = suggestion(7, str(h, "keyID"), str(h, "hotelName"), c, dbl(h, "baiduLat", 0), dbl(h, "baiduLon", 0));
                s.addProperty("distanceText", str(h, "district") + " " + str(h, "address"));
                out.add(s);
            }
        }
        return Resp.ok(out);
    }

    private static JsonObject suggestion(int type, String keyID, String name, JsonObject c, double lat, double lng) {
        return Resp.obj("type", type, "keyID", keyID, "name", name, "city", str(c, "cityName"), "province", str(c, "province"),
                "provinceCityText", str(c, "province") + "," + str(c, "cityName"), "distanceText", "", "lat", lat, "lng", lng);
    }

    // ------------------------------------------------------------------ domestic list and detail

    private static List<JsonObject> domesticHotels(Request req, String cityName) {
        return req.store.where("hotels", h -> str(h, "cityName").equals(cityName) || str(h, "cityID").equals(cityName));
    }

    /**
     * HotelListModel: the hotels of the city that pass every filter of the request (keyword,
     * location, star, price, brand, theme, facility, breakfast, bed type, cancel rule, instant
     * confirmation, distance), sorted and paged; with nothing found, the city's best rated hotels
     * come as "recommend".
     */
    private static Object hotelList(Request req) {
        String cityName = req.param("cityName", "");
        LocalDate in = day(req.param("arriveDate"), 0);
        LocalDate out = day(req.param("departureDate"), 1);
        if (!out.isAfter(in)) return Resp.fail("离店日期须晚于入住日期");
        double lat = num(req.param("lat")), lng = num(req.param("lng"));
        int searchType = req.intParam("searchType", 1);
        List<JsonObject> all = domesticHotels(req, cityName);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : all) {
            if (matches(req, h, lat, lng, searchType)) found.add(h);
        }
        sort(found, req.param("sort", ""), lat, lng);
        int pageSize = Math.max(1, req.intParam("pageSize", 20));
        int pageIndex = Math.max(1, req.intParam("pageIndex", 1));
        List<JsonObject> page = found.subList(Math.min(found.size(), (pageIndex - 1) * pageSize), Math.min(found.size(), pageIndex * pageSize));
        JsonObject reply = Resp.ok(listItems(req, page, in, out, lat, lng, searchType));
        if (found.isEmpty()) {
            List<JsonObject> recommend = new ArrayList<>(all);
            recommend.sort(Comparator.comparingDouble((JsonObject h) -> -dbl(h, "rating", 0)));
            reply.add("recommend", listItems(req, recommend.subList(0, Math.min(5, recommend.size())), in, out, lat, lng, searchType));
        }
        JsonArray tips = new JsonArray();
        for (String brand : new LinkedHashSet<>(brandsOf(all))) tips.add(Resp.obj("name", brand));
        reply.add("tipsWord", tips);
        return reply;
    }

    private static List<String> brandsOf(List<JsonObject> hotels) {
        List<String> out = new ArrayList<>();
        for (JsonObject h : hotels) out.add(str(h, "brandName"));
        return out;
    }

    private static boolean matches(Request req, JsonObject h, double lat, double lng, int searchType) {
        String key = req.param("keyWord", "").trim();
        if (!key.isEmpty() && !(str(h, "hotelName").contains(key) || str(h, "address").contains(key)
                || str(h, "district").contains(key) || str(h, "businessZone").contains(key) || str(h, "brandName").contains(key))) {
            return false;
        }
        String locationID = req.param("locationID", "");
        if (!locationID.isEmpty() && !contains(arr(h, "locationIDs"), locationID)) return false;
        List<String> stars = split(req.param("star", ""));
        if (!stars.isEmpty() && !stars.contains(String.valueOf(intOf(h, "star", 0)))) return false;
        String price = req.param("price", "");
        if (price.contains("|") && !"0|".equals(price)) {
            String[] p = price.split("\\|", -1);
            double low = minPrice(h), min = num(p[0]), max = p[1].isEmpty() ? Double.MAX_VALUE : num(p[1]);
            if (low < min || low > max) return false;
        }
        List<String> brands = split(req.param("brandName", ""));
        if (!brands.isEmpty() && !brands.contains(str(h, "brandName"))) return false;
        List<String> themes = split(req.param("theme", ""));
        if (!themes.isEmpty()) {
            boolean any = false;
            for (String t : themes) any |= contains(arr(h, "themes"), t);
            if (!any) return false;
        }
        for (String f : split(req.param("facility", "0"))) {
            if (!"0".equals(f) && !contains(arr(h, "facilities"), f)) return false;
        }
        int breakfast = req.intParam("breakfast", 0);
        int bedType = req.intParam("bedType", 0);
        boolean cancelable = !"0".equals(req.param("cancelRule", "0"));
        boolean anyRate = false;
        for (JsonElement re : arr(h, "rooms")) {
            JsonObject room = re.getAsJsonObject();
            if (bedType == 1 && !"大床".equals(str(room, "bedType")) || bedType == 2 && !"双床".equals(str(room, "bedType"))) continue;
            for (JsonElement pe : arr(room, "ratePlans")) {
                JsonObject rate = pe.getAsJsonObject();
                int b = intOf(rate, "breakfast", 0);
                if (breakfast == 1 && b == 0 || breakfast == 2 && b != 1 || breakfast == 3 && b != 2) continue;
                if (cancelable && intOf(rate, "cancelType", 1) == 1) continue;
                anyRate = true;
            }
        }
        if (!anyRate) return false;
        if (!"0".equals(req.param("confirmation", "0")) && intOf(h, "instantConfirm", 0) != 1) return false;
        double km = distanceKm(req.param("distance", ""));
        if (km > 0 && (searchType == 2 || searchType == 3) && lat != 0
                && distance(lat, lng, dbl(h, "baiduLat", 0), dbl(h, "baiduLon", 0)) > km) {
            return false;
        }
        return true;
    }

    /** "500米" → 0.5, "2公里" → 2, anything else → 0 (no distance filter). */
    private static double distanceKm(String name) {
        if (name.endsWith("公里")) return num(name.substring(0, name.length() - 2));
        if (name.endsWith("米")) return num(name.substring(0, name.length() - 1)) / 1000;
        return 0;
    }

    private static void sort(List<JsonObject> hotels, String sort, double lat, double lng) {
        String[] s = sort.split("\\|");
        boolean desc = s.length > 1 && "2".equals(s[1]);
        Comparator<JsonObject> c;
        switch (s[0]) {
            case "Price":
                c = Comparator.comparingDouble(HotelHandlers::minPrice);
                break;
            case "Star":
                c = Comparator.comparingInt(h -> intOf(h, "star", 0));
                break;
            case "Distance":
                c = Comparator.comparingDouble(h -> distance(lat, lng, dbl(h, "baiduLat", 0), dbl(h, "baiduLon", 0)));
                break;
            default:
                return;
        }
        hotels.sort(desc ? c.reversed() : c);
    }

    private static JsonArray listItems(Request req, List<JsonObject> hotels, LocalDate in, LocalDate out, double lat, double lng, int searchType) {
        JsonArray a = new JsonArray();
        for (JsonObject h : hotels) {
            boolean full = true;
            for (JsonElement re : arr(h, "rooms")) {
                if (roomsLeft(req, h, re.getAsJsonObject(), in, out) > 0) full = false;
            }
            String distanceText = "";
            if (lat != 0 && (searchType == 2 || searchType == 3)) {
                distanceText = String.format(Locale.ROOT, "距离%.1f公里", distance(lat, lng, dbl(h, "baiduLat", 0), dbl(h, "baiduLon", 0)));
            }
            a.add(Resp.obj("keyID", str(h, "keyID"), "hotelID", str(h, "keyID"), "hotelName", str(h, "hotelName"),
                    "categoryName", str(h, "categoryName"), "businessZone", str(h, "businessZone"), "distanceText", distanceText,
                    "hotelImg", str(h, "hotelImg"), "trusteeshipLabel", str(h, "trusteeshipLabel"),
                    "rating", dbl(h, "rating", 0), "ratingTxt", str(h, "rating").isEmpty() ? "" : str(h, "rating") + "分",
                    "comparePrice", minPrice(h), "baiduLat", dbl(h, "baiduLat", 0), "baiduLon", dbl(h, "baiduLon", 0),
                    "isFullHouse", full ? 1 : 0, "checked", "自营旗舰".equals(str(h, "trusteeshipLabel")) ? 1 : 0));
        }
        return a;
    }

    /** HotelDetailModel: the room types with their rate plans priced night by night for the stay. */
    private static Object hotelDetail(Request req) {
        JsonObject h = req.store.find("hotels", "keyID", req.param("hotelId"));
        if (h == null) return Resp.fail("酒店不存在");
        LocalDate in = day(req.param("arrivalDatestr"), 0);
        LocalDate out = day(req.param("departureDatestr"), 1);
        if (!out.isAfter(in)) return Resp.fail("离店日期须晚于入住日期");
        JsonArray roomTypes = new JsonArray();
        for (JsonElement re : arr(h, "rooms")) {
            JsonObject room = re.getAsJsonObject();
            int left = roomsLeft(req, h, room, in, out);
            JsonArray plans = new JsonArray();
            double lowest = Double.MAX_VALUE;
            for (JsonElement pe : arr(room, "ratePlans")) {
                JsonObject rate = pe.getAsJsonObject();
                List<Double> nights = nightPrices(rate, in, out);
                double total = 0;
                StringBuilder prices = new StringBuilder(), breakfasts = new StringBuilder();
                for (double p : nights) {
                    total += p;
                    prices.append(prices.length() > 0 ? "|" : "").append(trim(p));
                    breakfasts.append(breakfasts.length() > 0 ? "|" : "").append(intOf(rate, "breakfast", 0));
                }
                double average = Math.round(total / nights.size() * 100) / 100.0;
                lowest = Math.min(lowest, average);
                int cancelType = intOf(rate, "cancelType", 1);
                String lastFree = in.minusDays(1).atTime(18, 0).format(TIME);
                int payType = intOf(rate, "payType", 1);
                plans.add(Resp.obj("keyID", str(rate, "productNo"), "productNo", str(rate, "productNo"),
                        "productName", str(rate, "productName"), "productRoomName", str(room, "name"),
                        "salePrice", total, "averagePrice", average, "agreementPrice", average,
                        "salePriceDayList", prices.toString(), "breakFastList", breakfasts.toString(),
                        "breakfast", intOf(rate, "breakfast", 0), "breakfastName", BREAKFAST[intOf(rate, "breakfast", 0)],
                        "payType", payType, "payTypeName", payType == 1 ? "预付" : "到店付",
                        "cancelType", cancelType, "cancelTypeName", cancelName(cancelType),
                        "refundTimePoint", cancelType == 1 ? in.atStartOfDay().format(TIME) : lastFree,
                        "refundRuleDetail", cancelRule(cancelType, lastFree).toString(), "refundRuleID", str(rate, "productNo"),
                        "cancelRule", cancelRule(cancelType, lastFree),
                        "hotelSource", "1", "hotelSourceName", "商旅自营", "hotelKeyID", str(h, "keyID"),
                        "inventory", left, "minAmount", 1, "guaranteeRoomsNumber", left + 1, "lastGuaranteeTime", "23:59",
                        "capcity", intOf(room, "maxCustomers", 2), "bedType", str(room, "bedType"), "window", str(room, "window"),
                        "maxCustomers", intOf(room, "maxCustomers", 2), "reservationLabel", "", "invoiceType", 1,
                        "needIdNo", false, "isEnable", 1));
            }
            JsonObject roomInfo = Resp.obj("keyID", str(room, "roomTypeId"), "hotelKeyID", str(h, "keyID"), "name", str(room, "name"),
                    "area", str(room, "area"), "floor", str(room, "floor"), "bedType", str(room, "bedType"), "wifi", str(room, "wifi"),
                    "broadnet", str(room, "broadnet"), "window", str(room, "window"), "maxCustomers", intOf(room, "maxCustomers", 2),
                    "images", str(h, "hotelImg"), "img", str(h, "hotelImg"), "lowPrice", lowest, "amount", left);
            roomTypes.add(Resp.obj("roomTypeId", str(room, "roomTypeId"), "name", str(room, "name"), "roomInfo", roomInfo,
                    "isFullHouse", left > 0 ? 0 : 1, "mostLowPrice", lowest, "ratePlan", plans));
        }
        JsonObject data = new JsonObject();
        data.add("hotelInfo", Resp.obj("totalImageNumber", images(h).size(), "pic", pic(h)));
        data.add("roomType", roomTypes);
        return Resp.ok(data);
    }

    /** The cancel rule (RefundRuleDetailBean / CancelRuleBean); orders carry it as JSON text in refundRuleDetail. */
    private static JsonObject cancelRule(int cancelType, String lastFree) {
        return Resp.obj("cancelType", cancelType, "cancelName", cancelName(cancelType), "time", lastFree,
                "lastFreePoint", cancelType == 2 ? lastFree : "", "refundStr", cancelRuleText(cancelType, lastFree));
    }

    private static String cancelName(int cancelType) {
        return cancelType == 1 ? "不可取消" : cancelType == 4 ? "免费取消" : "限时取消";
    }

    private static String cancelRuleText(int cancelType, String lastFree) {
        return cancelType == 1 ? "订单确认后不可取消" : cancelType == 4 ? "入住前可免费取消" : lastFree + "前可免费取消";
    }

    private static List<String> images(JsonObject h) {
        List<String> out = new ArrayList<>();
        for (String part : str(h, "thumbnailId").split(",")) {
            if (!part.isEmpty()) out.add(part.split("\\|")[0]);
        }
        return out;
    }

    private static JsonObject pic(JsonObject h) {
        JsonArray image = new JsonArray();
        for (String url : images(h)) image.add(Resp.obj("keyID", url, "hotelID", str(h, "keyID"), "imageUrl", url, "nameTag", "外观", "type", 1));
        JsonObject appearance = Resp.obj("name", "外观", "count", image.size(), "image", image);
        JsonArray list = new JsonArray();
        list.add(appearance);
        return Resp.obj("appearance", list);
    }

    /** HotelDetailBasicModel. */
    private static Object hotelBasic(Request req) {
        JsonObject h = req.store.find("hotels", "keyID", req.param("hotelId"));
        if (h == null) return Resp.fail("酒店不存在");
        return Resp.ok(Resp.obj("keyID", str(h, "keyID"), "hotelName", str(h, "hotelName"), "address", str(h, "address"),
                "phone", str(h, "phone"), "categoryName", str(h, "categoryName"), "cityID", str(h, "cityID"),
                "cityName", str(h, "cityName"), "district", str(h, "district"), "establishmentDate", str(h, "establishmentDate"),
                "introEditor", str(h, "introEditor"), "roomAmenities", str(h, "roomAmenities"),
                "generalAmenities", str(h, "generalAmenities"), "thumbnailId", str(h, "thumbnailId"),
                "totalImageNumber", images(h).size(), "baiduLat", dbl(h, "baiduLat", 0), "baiduLon", dbl(h, "baiduLon", 0),
                "pic", pic(h)));
    }

    /** ServiceFeeResponse: the company's fee rule (feeType 2 = per room). */
    private static Object serviceFee(Request req) {
        JsonObject fee = companyRule(req, "hotelServiceFees", req.param("companyId", ""));
        return Resp.ok(Resp.obj("feeType", intOf(fee, "feeType", 1), "serviceFee", dbl(fee, "serviceFee", 0), "feeMsg", str(fee, "feeMsg")));
    }

    private static JsonObject companyRule(Request req, String collection, String companyID) {
        if (companyID.isEmpty() && req.user() != null) companyID = str(req.user(), "companyID");
        JsonObject rule = req.store.find(collection, "companyID", companyID);
        return rule != null ? rule : req.store.find(collection, "companyID", "*");
    }

    // ------------------------------------------------------------------ domestic orders

    /**
     * Stores the WriteHotelModel.DataBean the app sends. The room total is worked out again from
     * the rate plan, the dates and the room count; a stay without rooms left, a guest list that
     * does not name each room, or dates in the wrong order are refused.
     */
    private static Object createOrder(Request req) {
        JsonObject body = req.body();
        JsonObject info = obj(body, "hotelOrderInfo");
        JsonObject h = req.store.find("hotels", "keyID", str(info, "hotelID"));
        if (h == null) return Resp.fail("酒店不存在");
        JsonObject room = null, rate = null;
        for (JsonElement re : arr(h, "rooms")) {
            JsonObject r = re.getAsJsonObject();
            for (JsonElement pe : arr(r, "ratePlans")) {
                if (str(pe.getAsJsonObject(), "productNo").equals(str(info, "productID"))) {
                    room = r;
                    rate = pe.getAsJsonObject();
                }
            }
        }
        if (rate == null) return Resp.fail("房型已下架");
        LocalDate in = day(str(info, "checkInTime"), -1), out = day(str(info, "checkOutTime"), -1);
        if (!out.isAfter(in)) return Resp.fail("离店日期须晚于入住日期");
        int rooms = Math.max(1, intOf(info, "roomCount", 1));
        if (roomsLeft(req, h, room, in, out) < rooms) return Resp.fail("房间已售完，请选择其他房型");
        JsonArray persons = arr(body, "listPerson");
        if (persons.size() == 0) return Resp.fail("请添加入住人");
        double roomTotal = 0;
        for (double p : nightPrices(rate, in, out)) roomTotal += p * rooms;
        double sent = num(str(info, "orderAmount"));
        JsonObject ext = obj(body, "hotelExtension");
        double extra = num(str(ext, "serviceMoney")) + num(str(ext, "expressMoney"));
        if (sent > 0 && Math.abs(sent - (roomTotal + extra)) > 0.01) {
            return Resp.envelope(0, 0, "房价已变化", Resp.obj("busCode", 0, "changeMoney", roomTotal + extra));
        }
        JsonObject me = req.user();
        String orderID = "HO" + req.store.nextId("hotelOrders");
        boolean prepay = intOf(rate, "payType", 1) == 1;
        int cancelType = intOf(rate, "cancelType", 1);
        String lastFree = in.minusDays(1).atTime(18, 0).format(TIME);
        JsonObject order = body.deepCopy();
        info = order.getAsJsonObject("hotelOrderInfo");
        info.addProperty("orderID", orderID);
        int nights = (int) ChronoUnit.DAYS.between(in, out);
        info.addProperty("nightCount", nights);
        info.addProperty("showFacilities", str(room, "bedType") + " " + str(room, "wifi") + "WiFi");
        info.addProperty("orderAmount", roomTotal + extra);
        info.addProperty("payTypeID", prepay ? "Prepay" : "SelfPay");
        info.addProperty("payType", prepay ? "预付" : "到店付");
        info.addProperty("addTime", LocalDateTime.now().format(TIME));
        info.addProperty("orderMark", 0);
        info.addProperty("payStatusID", prepay ? 1 : 0);
        info.add("cancelDetail", cancelRule(cancelType, lastFree));
        setState(info, prepay ? WAIT_PAY : CONFIRMED, prepay ? CHILD_WAIT_PAY : CHILD_CONFIRMED);
        if (!order.has("orderHotelInfo") || order.get("orderHotelInfo").isJsonNull()) order.add("orderHotelInfo", new JsonObject());
        JsonObject hotelInfo = order.getAsJsonObject("orderHotelInfo");
        hotelInfo.addProperty("hotelPhone", str(h, "phone"));
        hotelInfo.addProperty("hotelAddress", str(h, "address"));
        hotelInfo.addProperty("hotelCity", str(h, "cityName"));
        if (!order.has("hotelExtension") || order.get("hotelExtension").isJsonNull()) order.add("hotelExtension", new JsonObject());
        order.getAsJsonObject("hotelExtension").addProperty("orderID", orderID);
        order.add("costCenter", new JsonArray());
        order.add("subOrders", new JsonArray());
        order.addProperty("orderID", orderID);
        order.addProperty("userId", str(me, "keyID"));
        order.addProperty("companyID", str(me, "companyID"));
        order.addProperty("roomTypeId", str(room, "roomTypeId"));
        req.store.insert("hotelOrders", order);
        return Resp.ok(Resp.obj("busCode", 1, "orderID", orderID));
    }

    private static void setState(JsonObject info, int status, int child) {
        String name = status == WAIT_PAY ? "待支付" : status == CONFIRMED ? "预订成功" : status == CANCELLED ? "已取消" : "等待确认";
        info.addProperty("orderStatus", status);
        info.addProperty("orderChildStatus", child);
        info.addProperty("orderStatusName", name);
        info.addProperty("orderChildStatusName", name);
        info.addProperty("showStatus", name);
    }

    /**
     * HotelOrderListModel: the caller's orders (orderType 0) or the company's (1), newest first,
     * filtered by the tab (orderStatus 0 all, 1 待支付, 2 等待确认, 3 预订成功, 4 已取消, 5 失败,
     * or an orderChildStatus code above 1000) and by check-in date range; "page" is the page size
     * and "pageindex" the page, as the presenter sends them.
     */
    private static Object orderList(Request req) {
        JsonObject me = req.user();
        int status = req.intParam("orderStatus", 0), type = req.intParam("orderType", 0);
        String from = req.param("hotelDate", ""), to = req.param("departDate", "");
        List<JsonObject> mine = req.store.where("hotelOrders", o -> {
            JsonObject info = obj(o, "hotelOrderInfo");
            boolean owner = type == 1 ? str(o, "companyID").equals(str(me, "companyID")) : str(o, "userId").equals(str(me, "keyID"));
            boolean state = status == 0 || (status > 1000 ? intOf(info, "orderChildStatus", 0) == status : intOf(info, "orderStatus", 0) == status);
            String checkIn = str(info, "checkInTime");
            boolean dates = (from.isEmpty() || checkIn.compareTo(from) >= 0) && (to.isEmpty() || checkIn.compareTo(to) <= 0);
            return owner && state && dates;
        });
        Collections.reverse(mine);
        int size = Math.max(1, req.intParam("page", 10)), index = Math.max(1, req.intParam("pageindex", 1));
        JsonArray data = new JsonArray();
        for (JsonObject o : mine.subList(Math.min(mine.size(), (index - 1) * size), Math.min(mine.size(), index * size))) {
            JsonObject info = obj(o, "hotelOrderInfo");
            data.add(Resp.obj("orderID", str(o, "orderID"), "hotelName", str(info, "hotelName"), "roomTypeName", str(info, "roomTypeName"),
                    "checkInTime", str(info, "checkInTime"), "checkOutTime", str(info, "checkOutTime"),
                    "nightCount", intOf(info, "nightCount", 1), "roomCount", intOf(info, "roomCount", 1),
                    "orderAmount", dbl(info, "orderAmount", 0), "orderStatus", intOf(info, "orderStatus", 0),
                    "orderChildStatus", intOf(info, "orderChildStatus", 0), "showStatus", str(info, "showStatus"),
                    "orderMark", 0, "payStatusID", intOf(info, "payStatusID", 0), "payTypeID", str(info, "payTypeID"),
                    "payModeID", intOf(info, "payModeID", 0), "payModeName", str(info, "payModeName"),
                    "applyChannelName", str(info, "applyChannelName"), "isReimbursement", 0, "exceedStandard", false));
        }
        return Resp.ok(data);
    }

    /** HotelOrderDetailModel: the stored order, its cancel rule also as JSON text in refundRuleDetail (the app parses that). */
    private static Object orderDetail(Request req) {
        JsonObject o = req.store.find("hotelOrders", "orderID", req.param("orderId"));
        if (o == null) return Resp.fail("订单不存在");
        JsonObject copy = o.deepCopy();
        JsonObject info = obj(copy, "hotelOrderInfo");
        info.addProperty("refundRuleDetail", obj(info, "cancelDetail").toString());
        info.addProperty("showDate", showDate(day(str(info, "checkInTime"), -1), day(str(info, "checkOutTime"), -1)));
        return Resp.ok(copy);
    }

    /** The stay as the order detail's 入住 row shows it, e.g. 12月21日至12月22日 共1晚. */
    private static String showDate(LocalDate in, LocalDate out) {
        return in.format(SHOW_DAY) + "至" + out.format(SHOW_DAY) + " 共" + ChronoUnit.DAYS.between(in, out) + "晚";
    }

    /**
     * Cancels an order that waits for payment, or a confirmed one whose rate allows it (free, or
     * limited and before the deadline); the rooms go back to stock. A non-cancellable rate is
     * refused with code 0.
     */
    private static Object cancelOrder(Request req) {
        JsonObject o = req.store.find("hotelOrders", "orderID", req.param("orderID"));
        if (o == null) return Resp.fail("订单不存在");
        JsonObject info = obj(o, "hotelOrderInfo");
        int status = intOf(info, "orderStatus", 0);
        if (status == CANCELLED) return Resp.fail("订单已取消");
        if (status == CONFIRMED) {
            JsonObject rule = obj(info, "cancelDetail");
            int cancelType = intOf(rule, "cancelType", 1);
            boolean late = cancelType == 2 && LocalDateTime.now().isAfter(LocalDateTime.parse(str(rule, "time"), TIME));
            if (cancelType == 1 || late) return Resp.envelope(0, 0, "该订单不可免费取消", Resp.obj("cancelPrice", dbl(info, "orderAmount", 0)));
        }
        setState(info, CANCELLED, CHILD_CANCELLED);
        info.addProperty("cancelReason", req.param("modifyUser", "") + " 取消");
        return Resp.ok(null);
    }

    // ------------------------------------------------------------------ international

    /** AddJourneyModel: code 2 when check-in is today and it is past 16:00. */
    private static Object itnVerifyTime(Request req) {
        LocalDate in = day(req.param("intime"), 0);
        boolean late = in.equals(LocalDate.now()) && LocalDateTime.now().getHour() >= 16;
        return late ? Resp.envelope(2, 0, "下午4点后，不可预定当日房", null) : Resp.ok(null);
    }

    /** ItnHotelListModel: the city's hotels filtered by star and price (the lowest night price for the party), with room status. */
    private static Object itnList(Request req) {
        String cityID = req.param("cityID", "");
        LocalDate in = day(req.param("checkInDate"), 1), out = day(req.param("checkOutDate"), 2);
        if (!out.isAfter(in)) return Resp.fail("离店日期须晚于入住日期");
        int adults = Math.max(1, req.intParam("adultCount", 1)), rooms = Math.max(1, req.intParam("roomCount", 1));
        List<String> stars = split(req.param("star", ""));
        double startPrice = num(req.param("startPrice", "")), endPrice = req.param("endPrice", "").isEmpty() ? Double.MAX_VALUE : num(req.param("endPrice"));
        List<JsonObject> found = new ArrayList<>();
        JsonArray items = new JsonArray();
        for (JsonObject h : req.store.where("itnHotels", x -> str(x, "cityID").equals(cityID))) {
            if (!stars.isEmpty() && !stars.contains(String.valueOf(intOf(h, "star", 0)))) continue;
            double low = Double.MAX_VALUE;
            boolean left = false;
            for (JsonElement re : arr(h, "rooms")) {
                JsonObject room = re.getAsJsonObject();
                for (JsonElement ri : arr(room, "rateInfoList")) {
                    if (intOf(ri.getAsJsonObject(), "maxAdult", 2) >= adults) low = Math.min(low, dbl(ri.getAsJsonObject(), "price", 0));
                }
                left |= itnRoomsLeft(req, str(h, "hotelID"), room, in, out) >= rooms;
            }
            double ref = low == Double.MAX_VALUE ? 0 : low;
            if (ref < startPrice || ref > endPrice) continue;
            found.add(h);
            items.add(Resp.obj("hotelID", str(h, "hotelID"), "nameChn", str(h, "nameChn"), "nameEng", str(h, "nameEng"),
                    "address", str(h, "address"), "addressEng", str(h, "addressEng"), "cityID", str(h, "cityID"),
                    "cityNameChn", str(h, "cityNameChn"), "hotelSource", str(h, "hotelSource"), "hotelImg", str(h, "hotelImg"),
                    "star", intOf(h, "star", 0), "referenceAmount", ref, "hotelStatus", low == Double.MAX_VALUE ? 2 : left ? 1 : 3,
                    "latitude", str(h, "latitude"), "longitude", str(h, "longitude")));
        }
        int size = Math.max(1, req.intParam("pageSize", 20)), index = Math.max(1, req.intParam("pageIndex", 1));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) page.add(items.get(i));
        return Resp.ok(page);
    }

    private static Object itnDetail(Request req) {
        JsonObject h = req.store.find("itnHotels", "hotelID", req.param("hotelID"));
        if (h == null) return Resp.fail("酒店不存在");
        JsonObject d = Resp.obj("hotelID", str(h, "hotelID"), "nameChn", str(h, "nameChn"), "nameEng", str(h, "nameEng"),
                "address", str(h, "address"), "addressEng", str(h, "addressEng"), "cityNameChn", str(h, "cityNameChn"),
                "cityNameEng", str(h, "cityNameEng"), "star", intOf(h, "star", 0), "introduction", str(h, "introduction"),
                "websiteBanner", str(h, "websiteBanner"), "imgCount", arr(h, "photos").size(),
                "latitude", str(h, "latitude"), "longitude", str(h, "longitude"),
                "facilityList", arr(h, "facilityList").deepCopy(), "detailFacilityList", arr(h, "detailFacilityList").deepCopy());
        return Resp.ok(d);
    }

    /**
     * ItnHotelRoomListModel: the rooms whose rates take the party (adults per room), each rate
     * priced for the stay and the room count, with the rooms left; code 2 past 16:00 for a
     * same-day stay.
     */
    private static Object itnRooms(Request req) {
        JsonObject h = req.store.find("itnHotels", "hotelID", req.param("hotelID"));
        if (h == null) return Resp.fail("酒店不存在");
        LocalDate in = day(req.param("checkInDate"), 1), out = day(req.param("checkOutDate"), 2);
        if (!out.isAfter(in)) return Resp.fail("离店日期须晚于入住日期");
        int adults = Math.max(1, req.intParam("adultCount", 1)), rooms = Math.max(1, req.intParam("roomCount", 1));
        long nights = ChronoUnit.DAYS.between(in, out);
        JsonArray data = new JsonArray();
        for (JsonElement re : arr(h, "rooms")) {
            JsonObject room = re.getAsJsonObject();
            int left = itnRoomsLeft(req, str(h, "hotelID"), room, in, out);
            JsonArray rates = new JsonArray();
            double min = Double.MAX_VALUE;
            for (JsonElement ri : arr(room, "rateInfoList")) {
                JsonObject rate = ri.getAsJsonObject();
                if (intOf(rate, "maxAdult", 2) < adults) continue;
                double price = dbl(rate, "price", 0);
                min = Math.min(min, price);
                JsonArray beds = new JsonArray();
                beds.add(Resp.obj("name", str(rate, "bed")));
                rates.add(Resp.obj("rateCode", str(rate, "rateCode"), "rateNameChn", str(rate, "rateNameChn"),
                        "rateNameEng", str(rate, "rateNameEng"), "avgPrice", price, "totalAmount", price * nights * rooms,
                        "remains", left >= rooms ? left : 0,
                        "cancel", Resp.obj("cancelTypeName", str(rate, "cancelTypeName"), "cancelDesc", str(rate, "cancelDesc")),
                        "breakfast", Resp.obj("breakfastType", intOf(rate, "breakfastType", 0), "breakfastTypeName", str(rate, "breakfastTypeName")),
                        "bedList", beds));
            }
            if (rates.size() == 0) continue;
            data.add(Resp.obj("roomID", intOf(room, "roomID", 0), "nameChn", str(room, "nameChn"), "nameEng", str(room, "nameEng"),
                    "imgUrl", str(room, "imgUrl"), "roomType", intOf(room, "roomType", 1), "rateCount", rates.size(),
                    "minPrice", min, "isExpand", false, "rateInfoList", rates));
        }
        boolean late = in.equals(LocalDate.now()) && LocalDateTime.now().getHour() >= 16;
        return Resp.envelope(late ? 2 : 1, late ? 0 : 1, late ? "下午4点后，不可预定当日房" : "成功", data);
    }

    private static Object itnPhotos(Request req) {
        JsonObject h = req.store.find("itnHotels", "hotelID", req.param("hotelID"));
        if (h == null) return Resp.fail("酒店不存在");
        return Resp.ok(arr(h, "photos").deepCopy());
    }

    private static Object itnServiceFee(Request req) {
        JsonObject fee = companyRule(req, "itnHotelServiceFees", req.param("companyID", ""));
        return Resp.ok(Resp.obj("serviceFeeType", intOf(fee, "serviceFeeType", 1), "serviceFee", dbl(fee, "serviceFee", 0)));
    }

    /**
     * Stores an ItnWriteHotelModel. Code 3 when the rooms are gone, code 2 (data = the right room
     * amount) when the room amount sent is not the rate's price for the nights and rooms, else
     * code 1 with the order id.
     */
    private static Object itnCreateOrder(Request req) {
        JsonObject body = req.body();
        JsonObject hotelBean = obj(body, "hotel"), orderBean = obj(body, "order");
        JsonObject h = req.store.find("itnHotels", "hotelID", str(hotelBean, "hotelID"));
        if (h == null) return Resp.fail("酒店不存在");
        JsonObject room = null, rate = null;
        for (JsonElement re : arr(h, "rooms")) {
            for (JsonElement ri : arr(re.getAsJsonObject(), "rateInfoList")) {
                if (str(ri.getAsJsonObject(), "rateCode").equals(str(hotelBean, "productID"))) {
                    room = re.getAsJsonObject();
                    rate = ri.getAsJsonObject();
                }
            }
        }
        if (rate == null) return Resp.fail("房型已下架");
        LocalDate in = day(str(hotelBean, "checkInTime"), -1), out = day(str(hotelBean, "checkOutTime"), -1);
        if (!out.isAfter(in)) return Resp.fail("离店日期须晚于入住日期");
        int rooms = Math.max(1, intOf(hotelBean, "roomCount", 1));
        if (itnRoomsLeft(req, str(h, "hotelID"), room, in, out) < rooms) return Resp.envelope(3, 0, "房间数量不足，请重新选房", null);
        long nights = ChronoUnit.DAYS.between(in, out);
        double roomAmount = dbl(rate, "price", 0) * nights * rooms;
        if (Math.abs(dbl(orderBean, "roomAmount", 0) - roomAmount) > 0.01) return Resp.envelope(2, 0, "房价已变化", roomAmount);
        JsonArray persons = arr(body, "persons");
        if (persons.size() == 0) return Resp.fail("请填写入住人");
        JsonObject me = req.user();
        String orderID = "IHO" + req.store.nextId("itnHotelOrders");
        JsonObject residents = new JsonObject();
        for (JsonElement pe : persons) {
            JsonObject p = pe.getAsJsonObject();
            String no = "房间" + str(p, "roomNo");
            String name = str(p, "first") + " " + str(p, "last"); // the app sends the surname as "first"
            residents.addProperty(no, residents.has(no) ? str(residents, no) + "、" + name : name);
        }
        JsonArray residentsList = new JsonArray();
        for (String no : residents.keySet()) residentsList.add(Resp.obj("roomNo", no, "personNames", str(residents, no)));
        JsonObject order = Resp.obj("orderID", orderID, "hotelID", str(h, "hotelID"), "cityID", str(h, "cityID"),
                "orderStatus", ITN_WAIT_PAY, "orderStatusName", "待支付",
                "addTime", LocalDateTime.now().format(TIME), "payModeName", intOf(orderBean, "payMode", 1) == 1 ? "企业支付" : "个人支付",
                "checkInTime", in.toString(), "checkOutTime", out.toString(), "nightCount", nights, "roomCount", rooms,
                "orderAmount", dbl(orderBean, "orderAmount", 0), "roomAmount", roomAmount,
                "serviceAmount", dbl(orderBean, "orderAmount", 0) - roomAmount,
                "linkMan", str(orderBean, "linkMan"), "telCode", str(orderBean, "telCode"), "linkTel", str(orderBean, "linkTel"),
                "linkMail", str(orderBean, "linkMail"), "unsubscribeMark", "不可取消".equals(str(rate, "cancelTypeName")) ? 1 : 0);
        JsonObject hotel = Resp.obj("hotelName", str(h, "nameChn"), "hotelEnglishName", str(h, "nameEng"),
                "hotelAddress", str(h, "address"), "hotelAddressEnglish", str(h, "addressEng"), "bedName", str(rate, "bed"),
                "foodInfo", str(rate, "breakfastTypeName"), "cancelPolicy", str(rate, "cancelDesc"),
                "latitude", str(h, "latitude"), "longitude", str(h, "longitude"), "roomTypeName", str(room, "nameChn"));
        JsonObject record = Resp.obj("orderID", orderID, "userId", str(me, "keyID"), "companyID", str(me, "companyID"),
                "roomID", intOf(room, "roomID", 0), "order", order, "hotel", hotel, "residentsList", residentsList,
                "personCount", persons.size(), "persons", persons.deepCopy(), "request", body.deepCopy());
        req.store.insert("itnHotelOrders", record);
        return Resp.ok(orderID);
    }

    /** ItnHotelOrderListModel: the caller's orders, or all of the company's, newest first. */
    private static Object itnOrderList(Request req, boolean company) {
        JsonObject me = req.user();
        List<JsonObject> list = req.store.where("itnHotelOrders", o -> company
                ? str(o, "companyID").equals(str(me, "companyID")) : str(o, "userId").equals(str(me, "keyID")));
        Collections.reverse(list);
        int limit = Math.max(1, req.intParam("limit", 10)), page = Math.max(1, req.intParam("page", 1));
        JsonArray data = new JsonArray();
        for (JsonObject o : list.subList(Math.min(list.size(), (page - 1) * limit), Math.min(list.size(), page * limit))) {
            JsonObject order = obj(o, "order"), hotel = obj(o, "hotel");
            data.add(Resp.obj("orderID", str(o, "orderID"), "orderStatus", intOf(order, "orderStatus", 0),
                    "orderStatusName", str(order, "orderStatusName"), "hotelName", str(hotel, "hotelName"),
                    "hotelEnglishName", str(hotel, "hotelEnglishName"),
                    "checkInAndOutDate", str(order, "checkInTime") + "至" + str(order, "checkOutTime"),
                    "nightCount", intOf(order, "nightCount", 1), "roomCount", intOf(order, "roomCount", 1),
                    "roomTypeName", str(hotel, "roomTypeName"), "orderAmount", dbl(order, "orderAmount", 0)));
        }
        return Resp.ok(data);
    }

    private static Object itnOrderDetail(Request req) {
        JsonObject o = req.store.find("itnHotelOrders", "orderID", req.param("orderId"));
        if (o == null) return Resp.fail("订单不存在");
        return Resp.ok(Resp.obj("order", obj(o, "order").deepCopy(), "hotel", obj(o, "hotel").deepCopy(),
                "residentsList", arr(o, "residentsList").deepCopy(), "personCount", intOf(o, "personCount", 0)));
    }

    /** Cancels an international order that is unpaid, or booked on a rate that allows it (unsubscribeMark 0). */
    private static Object itnCancelOrder(Request req) {
        JsonObject o = req.store.find("itnHotelOrders", "orderID", req.param("orderID"));
        if (o == null) return Resp.fail("订单不存在");
        JsonObject order = obj(o, "order");
        int status = intOf(order, "orderStatus", 0);
        if (status == ITN_CANCELLED) return Resp.fail("订单已取消");
        if (status != ITN_WAIT_PAY && intOf(order, "unsubscribeMark", 0) == 1) return Resp.fail("该订单不可取消");
        order.addProperty("orderStatus", ITN_CANCELLED);
        order.addProperty("orderStatusName", "已取消");
        return Resp.envelope(1, 1, "取消成功", str(o, "orderID"));
    }

    // ------------------------------------------------------------------ stock and prices

    /** Prices of each night of the stay: weekendPrice (when given) for Friday and Saturday nights. */
    private static List<Double> nightPrices(JsonObject rate, LocalDate in, LocalDate out) {
        List<Double> prices = new ArrayList<>();
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            boolean weekend = d.getDayOfWeek() == DayOfWeek.FRIDAY || d.getDayOfWeek() == DayOfWeek.SATURDAY;
            prices.add(weekend && rate.has("weekendPrice") ? dbl(rate, "weekendPrice", 0) : dbl(rate, "price", 0));
        }
        return prices;
    }

    private static double minPrice(JsonObject h) {
        double min = Double.MAX_VALUE;
        for (JsonElement re : arr(h, "rooms")) {
            for (JsonElement pe : arr(re.getAsJsonObject(), "ratePlans")) min = Math.min(min, dbl(pe.getAsJsonObject(), "price", 0));
        }
        return min == Double.MAX_VALUE ? 0 : min;
    }

    /** The rooms of the type free on every night of the stay (stock less the live orders that hold the night). */
    private static int roomsLeft(Request req, JsonObject h, JsonObject room, LocalDate in, LocalDate out) {
        int left = Integer.MAX_VALUE;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            int used = 0;
            for (JsonObject o : req.store.all("hotelOrders")) {
                JsonObject info = obj(o, "hotelOrderInfo");
                if (!str(info, "hotelID").equals(str(h, "keyID")) || !str(o, "roomTypeId").equals(str(room, "roomTypeId"))
                        || intOf(info, "orderStatus", 0) == CANCELLED) {
                    continue;
                }
                if (holds(str(info, "checkInTime"), str(info, "checkOutTime"), d)) used += intOf(info, "roomCount", 1);
            }
            left = Math.min(left, intOf(room, "stock", 0) - used);
        }
        return Math.max(0, left);
    }

    private static int itnRoomsLeft(Request req, String hotelID, JsonObject room, LocalDate in, LocalDate out) {
        int left = Integer.MAX_VALUE;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            int used = 0;
            for (JsonObject o : req.store.all("itnHotelOrders")) {
                JsonObject order = obj(o, "order");
                if (!str(order, "hotelID").equals(hotelID) || intOf(o, "roomID", -1) != intOf(room, "roomID", 0)
                        || intOf(order, "orderStatus", 0) == ITN_CANCELLED) {
                    continue;
                }
                if (holds(str(order, "checkInTime"), str(order, "checkOutTime"), d)) used += intOf(order, "roomCount", 1);
            }
            left = Math.min(left, intOf(room, "stock", 0) - used);
        }
        return Math.max(0, left);
    }

    private static boolean holds(String checkIn, String checkOut, LocalDate night) {
        LocalDate a = day(checkIn, -1), b = day(checkOut, -1);
        return !night.isBefore(a) && night.isBefore(b);
    }

    // ------------------------------------------------------------------ helpers

    /** A yyyy-MM-dd (optionally followed by a time) as a date; today + def days when absent or unreadable. */
    private static LocalDate day(String text, int def) {
        try {
            return LocalDate.parse(text.trim().substring(0, 10));
        } catch (RuntimeException e) {
            return LocalDate.now().plusDays(def);
        }
    }

    private static double num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    private static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        return false;
    }

    private static JsonArray arr(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject obj(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Great-circle distance in km. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
