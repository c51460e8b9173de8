package stubserver.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Reply;
import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import static stubserver.Resp.obj;
import static stubserver.Store.dbl;
import static stubserver.Store.intOf;
import static stubserver.Store.str;

/**
 * Handlers of the Work tab part (work/, others/journey, others/city): travel applications and
 * their approval, reimbursements (submitted, approved, paid by finance), invoice titles, cashier
 * roles, new-staff review, the invitation QR code and the city lists of the pickers.
 * <p>
 * Collections (seed/work.json):
 * <ul>
 * <li>travelApplies: applyId, companyID, applyUserId, applyUserName, deptID, status (0 待审批,
 * 1 已撤销, 2 已通过, 3 已驳回), reason, remarks, startDate, endDate (yyyy-MM-dd), fromCity,
 * toCity (cities joined by ","), travellers (ids), travellerInfo [{tripPeopleID, tripPeopleName,
 * tripPeopleType}], addDate, approvalUnitId, approvers [{level, ids [..], names}], approvalNumber
 * (the level waiting), approverID (first approver of that level: the approval badge counts it),
 * logs [{level, status, remarks, auditTime, auditName, auditPersonId}], trips (allTripInfo rows),
 * costCenterName, costCenterDepName. SharedHandlers reads the same records when a booking is
 * linked to an application.</li>
 * <li>approvalUnits: a company's approval flows {approvalUnitID, companyID, name, departmentIDs
 * (empty = every department), levels [{number, ids, names}]}; a company without one needs no
 * approval.</li>
 * <li>travelReasons: preset trip reasons per company.</li>
 * <li>reimbursements: KeyID, ApplyPersonID ..., Status (0 待审批, 1 已撤销, 2 待付款 (approved),
 * 3 已驳回, 4 已付款), SettlementMethod, FinanceRemarks, details [ReimbursementDetailListBean],
 * approvers, logs, approvalNumber, approverID; reimburseItems: the expense lines typed in by hand
 * (ProductType 9), stored before the reimbursement that carries them; reimburseImages: uploaded
 * receipts (base64).</li>
 * <li>invoices: invoice titles per company; cashiers are users with "cashier": true; newWorkers:
 * people waiting to join a company (ApplyStatus 0 waiting, 1 passed, 2 refused).</li>
 * </ul>
 */
public final class WorkHandlers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DAY = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})");
    private static final String[] APPLY_STATUS = {"待审批", "已撤销", "已通过", "已驳回"};
    private static final String[] REIMBURSE_STATUS = {"待审批", "已撤销", "待付款", "已驳回", "已付款"};

    private WorkHandlers() {
    }

    public static void register(Router r) {
        // travel applications
        r.on("Querytravelswitch", WorkHandlers::travelSwitch);
        r.on("checkEnterpriseSource", WorkHandlers::checkEnterpriseSource);
        r.on("ApplyTravelVerify", WorkHandlers::applyTravelVerify);
        r.on("getTravelReasonList", WorkHandlers::travelReasons);
        r.on("choiceCostCenterApply", WorkHandlers::choiceCostCenterApply);
        r.on("addJourneyForAPP", WorkHandlers::addJourney);
        r.on("getMyTravelApplyList", WorkHandlers::myApplies);
        r.on("getMyApprovalList", req -> approvals(req, false));
        r.on("getMyApprovedList", req -> approvals(req, true));
        r.on("getMyTravelApplyDetails", WorkHandlers::applyDetail);
        r.on("getMyApprovalDetails", WorkHandlers::applyDetail);
        r.on("AuditApply", WorkHandlers::auditApply);
        r.on("RevokeApply", WorkHandlers::revokeApply);
        r.on("RelationOrders", WorkHandlers::relationOrders);
        // reimbursements
        r.on("getDepartmentList", WorkHandlers::departments);
        r.on("getReimburseApproval", WorkHandlers::reimburseApproval);
        r.on("uploadImg", WorkHandlers::uploadImg);
        r.on("commitOtherReimburse", WorkHandlers::commitOtherReimburse);
        r.on("getDateByKeyId", WorkHandlers::otherReimburse);
        r.on("costCalculationToOrder", WorkHandlers::costOfOrders);
        r.on("correlationLoadingByReimbursement", WorkHandlers::passedApplies);
        r.on("loadOrderInfoByApplyKeyID", WorkHandlers::ordersOfApply);
        r.on("commitReimburseApply", WorkHandlers::commitReimburse);
        r.on("queryReimbursemenByUserId", WorkHandlers::myReimbursements);
        r.on("reimbursemenApprove", req -> reimburseApprovals(req, false));
        r.on("reimbursementCompleteApprove", req -> reimburseApprovals(req, true));
        r.on("getReimburseOrderDetail", WorkHandlers::reimburseDetail);
        r.on("reimbursementAuditApply", WorkHandlers::reimburseAudit);
        r.on("revocationReimbursementApply", WorkHandlers::reimburseRevoke);
        r.on("reimbursementPaymentList", WorkHandlers::paymentList);
        r.on("updateReimbursementStatusByFinance", WorkHandlers::pay);
        // invoice titles: the app's user client sends no token
        r.open("getJurisdInvoice", WorkHandlers::invoicePower);
        r.open("getInvoiceList", WorkHandlers::invoiceList);
        r.open("getInvoiceDetail", WorkHandlers::invoiceDetail);
        r.open("commitInvoice", req -> saveInvoice(req, true));
        r.open("updateInvoice", req -> saveInvoice(req, false));
        r.open("deleteInvoice", WorkHandlers::deleteInvoice);
        // cashiers and new staff: through the same token-less client
        r.open("queryRoleInfo", WorkHandlers::roleInfo);
        r.open("queryStaffList", WorkHandlers::staffList);
        r.open("updateCashier", WorkHandlers::updateCashier);
        r.open("getNewWorker", WorkHandlers::newWorkers);
        r.on("commitAudit", WorkHandlers::commitAudit);
        // invitation
        r.on("getQrCode", WorkHandlers::qrCode);
        // city lists of the pickers
        r.on("getApplyBaseCitys", req -> cities(req, false));
        r.on("getItnHotelCityList", req -> cities(req, true));
    }

    // ================================================================== common

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String me(Request req) {
        return str(req.user(), "keyID");
    }

    private static String myCompany(Request req) {
        return str(req.user(), "companyID");
    }

    /** The yyyy-MM-dd inside a date text ("2024-05-01 00:00:00", " 2024-05-01", ...), or "". */
    static String day(String text) {
        Matcher m = DAY.matcher(text == null ? "" : text);
        return m.find() ? m.group(1) : "";
    }

    /** prefix + a number above every key of the collection with that prefix (from 1001). */
    private static String nextKey(Store s, String collection, String field, String prefix) {
        long max = 1000;
        for (JsonObject o : s.all(collection)) {
            String v = str(o, field);
            if (!v.startsWith(prefix)) continue;
            try {
                max = Math.max(max, Long.parseLong(v.substring(prefix.length())));
            } catch (NumberFormatException ignored) {
                // not a numbered key
            }
        }
        return prefix + (max + 1);
    }

    private static JsonObject user(Store s, String id) {
        return s.find("users", "keyID", id);
    }

    private static String deptName(Store s, String deptId) {
        return str(s.find("departments", "departmentID", deptId), "departmentName");
    }

    private static boolean contains(JsonElement arr, String value) {
        if (arr == null || !arr.isJsonArray()) return false;
        for (JsonElement e : arr.getAsJsonArray()) {
            if (!e.isJsonNull() && value.equals(e.getAsString())) return true;
        }
        return false;
    }

    private static JsonArray array(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(field, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** One page of a list (1-based pageIndex): {items, pageIndex, pageSize, pageCount (rows), totalPageCount}. */
    private static JsonObject page(List<JsonObject> rows, int pageIndex, int pageSize, String listName) {
        if (pageSize <= 0) pageSize = 20;
        if (pageIndex <= 0) pageIndex = 1;
        JsonArray items = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < rows.size() && i < pageIndex * pageSize; i++) items.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.addProperty(Character.isUpperCase(listName.charAt(0)) ? "PageIndex" : "pageIndex", pageIndex);
        o.addProperty(Character.isUpperCase(listName.charAt(0)) ? "PageSize" : "pageSize", pageSize);
        o.addProperty(Character.isUpperCase(listName.charAt(0)) ? "PageCount" : "pageCount", rows.size());
        o.addProperty(Character.isUpperCase(listName.charAt(0)) ? "TotalPageCount" : "totalPageCount", (rows.size() + pageSize - 1) / pageSize);
        o.add(listName, items);
        return o;
    }

    /** The old travel service's answer: Code/BusCode 1000/ErrorMsg/Message/Data. */
    private static JsonObject oldOk(Object data, String message) {
        JsonObject o = Resp.envelope(1, 1000, message, data);
        o.addProperty("ErrorMsg", "");
        return o;
    }

    private static JsonObject oldFail(String message) {
        JsonObject o = Resp.envelope(0, 0, message, null);
        o.addProperty("ErrorMsg", message);
        return o;
    }

    // ================================================================== approval flows

    /** The approval flows of a company that apply to a department. */
    private static List<JsonObject> units(Store s, String company, String dept) {
        return s.where("approvalUnits", u -> str(u, "companyID").equals(company)
                && (array(u, "departmentIDs").size() == 0 || dept == null || dept.isEmpty() || contains(u.get("departmentIDs"), dept)));
    }

    /** Approvers of a flow as stored on an application: [{level, ids, names}]. */
    private static JsonArray approversOf(JsonObject unit) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(unit, "levels")) {
            JsonObject l = e.getAsJsonObject();
            out.add(obj("level", intOf(l, "number", out.size() + 1), "ids", l.get("ids").deepCopy(), "names", str(l, "names")));
        }
        return out;
    }

    /** Moves an application (or reimbursement) to a level: approvalNumber and approverID. */
    private static void toLevel(JsonObject a, int level) {
        a.addProperty("approvalNumber", level);
        String first = "";
        for (JsonElement e : array(a, "approvers")) {
            JsonObject l = e.getAsJsonObject();
            if (intOf(l, "level", 0) == level && array(l, "ids").size() > 0) first = array(l, "ids").get(0).getAsString();
        }
        a.addProperty("approverID", first);
    }

    /** Whether the user approves the level the record waits on. */
    private static boolean approvesNow(JsonObject a, String userId, String statusField) {
        if (intOf(a, statusField, -1) != 0) return false;
        int level = intOf(a, "approvalNumber", 1);
        for (JsonElement e : array(a, "approvers")) {
            JsonObject l = e.getAsJsonObject();
            if (intOf(l, "level", 0) == level && contains(l.get("ids"), userId)) return true;
        }
        return false;
    }

    private static boolean approvedBy(JsonObject a, String userId) {
        for (JsonElement e : array(a, "logs")) {
            JsonObject l = e.getAsJsonObject();
            if (userId.equals(str(l, "auditPersonId")) && intOf(l, "status", 0) != 0) return true;
        }
        return false;
    }

    /**
     * An approval decision (2 pass, 3 refuse) by the user at the current level. A pass moves to
     * the next level, or finishes the record with status 2; a refusal ends it with status 3.
     */
    private static void decide(JsonObject a, JsonObject u, int decision, String remarks, String statusField) {
        int level = intOf(a, "approvalNumber", 1);
        array(a, "logs").add(obj("level", level, "status", decision, "remarks", remarks == null ? "" : remarks,
                "auditTime", now(), "auditName", str(u, "userName"), "auditPersonId", str(u, "keyID")));
        if (decision == 2 && level < array(a, "approvers").size()) {
            toLevel(a, level + 1);
        } else {
            a.addProperty(statusField, decision);
            a.addProperty("approverID", "");
        }
    }

    /** ApproverInfosBean rows: each level's approvers and the log of that level (pending: status 0). */
    private static JsonArray approverInfos(JsonObject a, String statusField, boolean capital) {
        JsonArray out = new JsonArray();
        int status = intOf(a, statusField, 0);
        int current = intOf(a, "approvalNumber", 1);
        for (JsonElement e : array(a, "approvers")) {
            JsonObject l = e.getAsJsonObject();
            int level = intOf(l, "level", 0);
            StringBuilder ids = new StringBuilder();
            for (JsonElement id : array(l, "ids")) ids.append(ids.length() == 0 ? "" : ",").append(id.getAsString());
            JsonObject log = null;
            for (JsonElement x : array(a, "logs")) {
                if (intOf(x.getAsJsonObject(), "level", 0) == level) log = x.getAsJsonObject();
            }
            JsonObject logView = null;
            if (log != null) {
                logView = obj("status", intOf(log, "status", 0), "remarks", str(log, "remarks"), "auditTime", str(log, "auditTime"),
                        "auditName", str(log, "auditName"), "auditPersonId", str(log, "auditPersonId"));
            } else if (status == 0 && level == current) {
                logView = obj("status", 0, "remarks", "", "auditTime", "", "auditName", "", "auditPersonId", "");
            }
            if (capital && logView != null) logView = capitalize(logView);
            out.add(capital ? obj("ApproverInfoIDs", ids.toString(), "ApproverInfoNames", str(l, "names"), "ApproverInfoLevel", level, "ApprovalLogs", logView)
                    : obj("approverInfoIDs", ids.toString(), "approverInfoNames", str(l, "names"), "approverInfoLevel", level, "approvalLogs", logView));
        }
        return out;
    }

    private static JsonObject capitalize(JsonObject o) {
        JsonObject c = new JsonObject();
        for (String k : o.keySet()) c.add(Character.toUpperCase(k.charAt(0)) + k.substring(1), o.get(k));
        return c;
    }

    // ================================================================== travel applications

    /**
     * TravelApproval: code 2 = the company approves trips (it has approval flows), 3 = switched on
     * without approval, 1 = off (the user belongs to no company).
     */
    private static Object travelSwitch(Request req) {
        String company = myCompany(req);
        if (company.isEmpty()) return Resp.envelope(1, 1, "未开启差旅审批", "");
        boolean flows = !req.store.where("approvalUnits", u -> str(u, "companyID").equals(company)).isEmpty();
        return Resp.envelope(flows ? 2 : 3, 1, flows ? "已开启差旅审批" : "无需审批", "");
    }

    /**
     * Whether the user's company may apply (tripType 1 trip, 2 reimbursement): code 1 with the
     * company's control level (A: trips and hotels are listed in the application), code 2 with the
     * reason when the user belongs to no company.
     */
    private static Object checkEnterpriseSource(Request req) {
        String company = myCompany(req);
        if (company.isEmpty()) return Resp.envelope(2, 0, "", "您还未加入企业，请先联系您的企业提交申请");
        JsonObject config = req.store.find("companyConfigs", "companyID", company);
        String level = config == null || str(config, "controlLevel").isEmpty() ? "A" : str(config, "controlLevel");
        return Resp.envelope(1, 1, "校验通过", level);
    }

    /** BaseResponseModel&lt;ApprovalProcessModel&gt;: the flows of ?companyId for ?departmentId. */
    private static Object applyTravelVerify(Request req) {
        Store s = req.store;
        List<JsonObject> list = units(s, req.param("companyId", myCompany(req)), req.param("departmentId", str(req.user(), "departmentID")));
        JsonArray flows = new JsonArray();
        for (JsonObject u : list) {
            JsonArray levels = new JsonArray();
            for (JsonElement e : array(u, "levels")) {
                JsonObject l = e.getAsJsonObject();
                levels.add(obj("number", intOf(l, "number", levels.size() + 1), "name", str(l, "names"), "status", 4));
            }
            flows.add(obj("approvalUnitID", str(u, "approvalUnitID"), "name", str(u, "name"), "quitPerson", "", "approvalLevel", levels));
        }
        return Resp.ok(obj("count", flows.size(), "customApproval", 0, "customApprovalUnitId", "", "approvalLevelList", flows));
    }

    /** ResponseApplyReason: code 1 with the company's preset reasons, code 2 when it has none (typed freely). */
    private static Object travelReasons(Request req) {
        String company = req.param("companyID", myCompany(req));
        JsonArray data = new JsonArray();
        for (JsonObject r : req.store.where("travelReasons", x -> str(x, "companyID").equals(company))) {
            data.add(obj("travelReason", str(r, "travelReason"), "select", false));
        }
        return data.size() > 0 ? Resp.ok(data) : Resp.envelope(2, 1, "未设置出差事由", data);
    }

    /**
     * ResponseCostChoiceModel for an application: the cost centres of ?costTypeId in the user's
     * company, each with its remaining budget (notEnoughBalance "0" once nothing is left); a
     * department-type centre (3) answers department true and the company's departments to pick.
     */
    private static Object choiceCostCenterApply(Request req) {
        Store s = req.store;
        String type = req.param("costTypeId", "1");
        String company = myCompany(req);
        JsonArray centres = new JsonArray();
        for (JsonObject c : s.where("costCenters", x -> str(x, "companyID").equals(company) && str(x, "costCenterTypeID").equals(type))) {
            double left = dbl(c, "budget", 0) - dbl(c, "used", 0);
            centres.add(obj("keyID", str(c, "keyID"), "costCenterID", str(c, "costCenterID"), "costCenterName", str(c, "costCenterName"),
                    "abbreviate", str(c, "abbreviate"), "costCenterTypeID", intOf(c, "costCenterTypeID", 1),
                    "costCenterTypeName", str(c, "costCenterTypeName"), "remainAmount", left, "notEnoughBalance", left > 0 ? "1" : "0"));
        }
        JsonArray depts = new JsonArray();
        if ("3".equals(type)) {
            for (JsonObject d : s.where("departments", x -> str(x, "companyID").equals(company))) {
                depts.add(obj("departmentKeyId", str(d, "departmentID"), "departmentName", str(d, "departmentName"),
                        "isSubId", str(d, "parentID").isEmpty() ? "0" : "1", "parentId", str(d, "parentID"), "parentName", str(d, "parentName")));
            }
        }
        return Resp.ok(obj("department", "3".equals(type), "costCenterList", centres, "departmentInfoList", depts));
    }

    /**
     * Stores an application (JourneyInfoModel: travelApply, tripInfoList, tripHotelInfoList,
     * tripPeoPleInfo, approverList). Refused without travellers, destination, dates, with the
     * return before the departure, or without a flow of the company (unless no approval is
     * needed). It then waits on the first level of the flow, or passes at once when free.
     */
    private static Object addJourney(Request req) {
        Store s = req.store;
        JsonObject body = req.body();
        JsonObject apply = body.has("travelApply") && body.get("travelApply").isJsonObject() ? body.getAsJsonObject("travelApply") : new JsonObject();
        JsonObject u = req.user();
        JsonArray people = body.has("tripPeoPleInfo") && body.get("tripPeoPleInfo").isJsonArray() ? body.getAsJsonArray("tripPeoPleInfo") : new JsonArray();
        String begin = day(str(apply, "tripBeginTime"));
        String end = day(str(apply, "tripEndTime"));
        if (people.size() == 0) return Resp.fail("请选择出差人员");
        if (str(apply, "tripArrive").trim().isEmpty()) return Resp.fail("请选择出差地点");
        if (begin.isEmpty() || end.isEmpty()) return Resp.fail("请选择出差时间");
        if (LocalDate.parse(end).isBefore(LocalDate.parse(begin))) return Resp.fail("结束日期不能早于开始日期");
        boolean free = "true".equals(str(apply, "isFree"));
        String company = str(u, "companyID");
        JsonArray approvers = new JsonArray();
        String unitId = str(apply, "approvalUnitInfoId");
        JsonArray chosen = body.has("approverList") && body.get("approverList").isJsonArray() ? body.getAsJsonArray("approverList") : new JsonArray();
        if (chosen.size() > 0) {
            for (JsonElement e : chosen) {
                JsonObject c = e.getAsJsonObject();
                JsonArray ids = new JsonArray();
                ids.add(str(c, "approverId"));
                approvers.add(obj("level", approvers.size() + 1, "ids", ids, "names", str(c, "approverName")));
            }
        } else if (!free) {
            JsonObject unit = null;
            for (JsonObject x : units(s, company, "")) if (str(x, "approvalUnitID").equals(unitId)) unit = x;
            if (unit == null) return Resp.fail("请选择审批流程");
            approvers = approversOf(unit);
        }
        JsonArray travellers = new JsonArray();
        JsonArray info = new JsonArray();
        for (JsonElement e : people) {
            JsonObject p = e.getAsJsonObject();
            travellers.add(str(p, "tripPeopleID"));
            info.add(obj("tripPeopleID", str(p, "tripPeopleID"), "tripPeopleName", str(p, "tripPeopleName"), "tripPeopleType", intOf(p, "tripPeopleType", 0)));
        }
        String deptId = people.size() > 0 && !str(people.get(0).getAsJsonObject(), "departmentID").isEmpty()
                ? str(people.get(0).getAsJsonObject(), "departmentID") : str(u, "departmentID");
        String costDept = people.size() > 0 ? str(people.get(0).getAsJsonObject(), "departmentName") : "";
        JsonArray trips = new JsonArray();
        for (JsonElement e : arrayOf(body, "tripInfoList")) {
            JsonObject t = e.getAsJsonObject();
            trips.add(obj("tripNameSign", intOf(t, "tripType", 1) == 2 ? "train" : "air", "tripType", intOf(t, "tripType", 1),
                    "fromStation", str(t, "fromStation"), "fromStationCode", str(t, "fromStationCode"),
                    "arriveStation", str(t, "arriveStation"), "arriveStationCode", str(t, "arriveStationCode"),
                    "setOutBeginTime", str(t, "setOutBeginTime"), "setOutEndTime", str(t, "setOutEndTime")));
        }
        for (JsonElement e : arrayOf(body, "tripHotelInfoList")) {
            JsonObject h = e.getAsJsonObject();
            trips.add(obj("tripNameSign", "hotel", "cityName", str(h, "cityName"), "inHotelTime", str(h, "inHotelTime"), "outHotelTime", str(h, "outHotelTime")));
        }
        String id = nextKey(s, "travelApplies", "applyId", "TA");
        JsonObject a = obj("applyId", id, "companyID", company, "applyUserId", str(u, "keyID"), "applyUserName", str(u, "userName"),
                "deptID", deptId, "status", approvers.size() == 0 ? 2 : 0, "reason", str(apply, "tripReason"), "remarks", str(apply, "remarks"),
                "startDate", begin, "endDate", end, "fromCity", str(apply, "startPoint"), "toCity", str(apply, "tripArrive"),
                "travellers", travellers, "travellerInfo", info, "addDate", now().substring(0, 16), "approvalUnitId", unitId,
                "approvers", approvers, "logs", new JsonArray(), "trips", trips,
                "costCenterName", str(apply, "costCenterName"), "costCenterDepName", str(apply, "costCenterName").isEmpty() ? "" : costDept);
        toLevel(a, 1);
        s.insert("travelApplies", a);
        return Resp.ok(id);
    }

    private static JsonArray arrayOf(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** An application in the app's list/detail shape (TravelApplyListBean, TravelApplyInfoBean). */
    static JsonObject applyInfo(Store s, JsonObject a) {
        JsonObject company = s.find("companies", "companyID", str(a, "companyID"));
        StringBuilder names = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        JsonArray info = arrayOf(a, "travellerInfo");
        if (info.size() == 0) {
            for (JsonElement e : arrayOf(a, "travellers")) {
                JsonObject u = user(s, e.getAsString());
                info.add(obj("tripPeopleID", e.getAsString(), "tripPeopleName", u == null ? e.getAsString() : str(u, "userName"), "tripPeopleType", 2));
            }
        }
        for (JsonElement e : info) {
            JsonObject p = e.getAsJsonObject();
            names.append(names.length() == 0 ? "" : ",").append(str(p, "tripPeopleName"));
            ids.append(ids.length() == 0 ? "" : ",").append(str(p, "tripPeopleID"));
        }
        int st = intOf(a, "status", 0);
        String dept = str(a, "deptID").isEmpty() ? str(user(s, str(a, "applyUserId")), "departmentID") : str(a, "deptID");
        return obj("keyID", str(a, "applyId"), "outApplyID", str(a, "applyId"), "applyPersonID", str(a, "applyUserId"),
                "applyPersonName", str(a, "applyUserName"), "applyCompanyID", str(a, "companyID"), "applyCompanyName", str(company, "companyName"),
                "applyDeptID", dept, "applyDeptName", deptName(s, dept), "tripPeople", names.toString(), "tripPeopleID", ids.toString(),
                "tripPeoPleInfo", info.toString(), "tripArrive", str(a, "toCity"), "startPoint", str(a, "fromCity"),
                "tripBeginTime", str(a, "startDate") + " 00:00:00", "tripEndTime", str(a, "endDate") + " 00:00:00",
                "tripReason", str(a, "reason"), "tripRemark", str(a, "remarks"), "status", st, "statusDesc", st >= 0 && st < 4 ? APPLY_STATUS[st] : "",
                "approvalNumber", intOf(a, "approvalNumber", 1), "approvalLevel", arrayOf(a, "approvers").size(),
                "approvalUnitInfoId", str(a, "approvalUnitId"), "approveType", 0, "addTime", str(a, "addDate"),
                "costCenterName", str(a, "costCenterName"), "costCenterDepName", str(a, "costCenterDepName"),
                "applySourceID", 3, "applySourceName", "Android", "isEnterprisePayment", 1);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort((x, y) -> str(y, "addDate").compareTo(str(x, "addDate")));
        return list;
    }

    private static JsonObject journeyPage(Store s, List<JsonObject> applies, Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : newestFirst(applies)) rows.add(applyInfo(s, a));
        return Resp.ok(page(rows, req.intParam("pageIndex", 1), req.intParam("pageSize", 20), "travelApplyList"));
    }

    /** GetTravelJourneyModel: the user's own applications, newest first. */
    private static Object myApplies(Request req) {
        String who = req.param("userId", me(req));
        return journeyPage(req.store, req.store.where("travelApplies", a -> who.equals(str(a, "applyUserId"))), req);
    }

    /** GetTravelJourneyModel: applications waiting on the user, or (done) those the user decided. */
    private static Object approvals(Request req, boolean done) {
        String who = me(req);
        return journeyPage(req.store, req.store.where("travelApplies",
                a -> done ? approvedBy(a, who) : approvesNow(a, who, "status")), req);
    }

    /** GetTravelApprovalDetailModel of ?applyID: the application, its approvers and logs, trips, travellers, linked orders. */
    private static Object applyDetail(Request req) {
        Store s = req.store;
        JsonObject a = s.find("travelApplies", "applyId", req.param("applyID", ""));
        if (a == null || !str(a, "companyID").equals(myCompany(req))) return Resp.fail("申请单不存在");
        JsonArray users = new JsonArray();
        for (JsonElement e : arrayOf(a, "travellerInfo")) {
            JsonObject p = e.getAsJsonObject();
            users.add(obj("keyID", str(p, "tripPeopleID"), "userName", str(p, "tripPeopleName"), "tmcapplyTbID", str(a, "applyId")));
        }
        JsonArray orders = relatedOrders(s, str(a, "applyId"));
        return Resp.ok(obj("travelApplyInfo", applyInfo(s, a), "approverInfos", approverInfos(a, "status", false),
                "allTripInfo", arrayOf(a, "trips").deepCopy(), "tripUserInfo", users, "relationOrders", orders.size() > 0 ? orders : null,
                "quitNames", ""));
    }

    /** AuditApply {applyId, status 2 pass / 3 refuse, remarks} by an approver of the waiting level. */
    private static Object auditApply(Request req) {
        JsonObject a = req.store.find("travelApplies", "applyId", req.param("applyId", ""));
        if (a == null) return Resp.fail("申请单不存在");
        int decision = req.intParam("status", 0);
        if (decision != 2 && decision != 3) return Resp.fail("审批状态有误");
        if (!approvesNow(a, me(req), "status")) return Resp.fail("您不是当前审批人或申请单已处理");
        decide(a, req.user(), decision, req.param("remarks", ""), "status");
        return Resp.ok(str(a, "applyId"));
    }

    /** RevokeApply {data: {applyID, remarks}} by the applicant of a waiting (or passed, forceRevock) application. */
    private static Object revokeApply(Request req) {
        JsonObject a = req.store.find("travelApplies", "applyId", req.param("applyID", ""));
        if (a == null) return Resp.fail("申请单不存在");
        if (!me(req).equals(str(a, "applyUserId"))) return Resp.fail("只能撤销本人的申请");
        int st = intOf(a, "status", 0);
        if (st != 0 && !(st == 2 && "true".equals(req.param("forceRevock")))) return Resp.fail("申请单已处理，不能撤销");
        array(a, "logs").add(obj("level", intOf(a, "approvalNumber", 1), "status", 1, "remarks", req.param("remarks", ""),
                "auditTime", now(), "auditName", str(req.user(), "userName"), "auditPersonId", me(req)));
        a.addProperty("status", 1);
        a.addProperty("approverID", "");
        return Resp.ok(str(a, "applyId"));
    }

    // ------------------------------------------------------------------ orders linked to applications

    /**
     * Product collections: name, order type of RelationOrdersAty (1 plane, 2 train, 3 hotel, 4 VIP,
     * 5 insurance, 6 car, 7 intl hotel, 8 intl plane), product type of a reimbursement line
     * (1 plane, 2 train, 3 hotel; 0 not reimbursed by line), product name.
     */
    private static final String[][] ORDER_COLLECTIONS = {
            {"planeOrders", "1", "1", "机票"}, {"trainOrders", "2", "2", "火车票"}, {"hotelOrders", "3", "3", "酒店"},
            {"vipOrders", "4", "0", "贵宾厅"}, {"assOrders", "5", "0", "保险"}, {"carOrders", "6", "0", "用车"},
            {"itnHotelOrders", "7", "0", "国际酒店"}, {"interPlaneOrders", "8", "0", "国际机票"}};

    /** The first value found under any of the names, anywhere inside the record. */
    static String deep(JsonElement e, String... names) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String n : names) {
                for (String k : o.keySet()) {
                    if (k.equalsIgnoreCase(n) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
                }
            }
            for (String k : o.keySet()) {
                String v = deep(o.get(k), names);
                if (!v.isEmpty()) return v;
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String v = deep(x, names);
                if (!v.isEmpty()) return v;
            }
        }
        return "";
    }

    /** An order of any product by its id: {collection row, order}. */
    static Object[] findOrder(Store s, String orderId) {
        for (String[] c : ORDER_COLLECTIONS) {
            for (JsonObject o : s.all(c[0])) {
                if (orderId.equals(str(o, "orderID")) || orderId.equals(str(o, "OrderID")) || orderId.equals(str(o, "orderId"))) {
                    return new Object[]{c, o};
                }
            }
        }
        return null;
    }

    static String orderIdOf(JsonObject o) {
        return deep(o, "orderID", "OrderID", "orderId");
    }

    static boolean linkedTo(Store s, JsonObject o, String applyId) {
        if (applyId.equals(str(o, "relateApplyID")) || applyId.equals(deep(o, "relateApplyID", "applyId", "travelApplyID", "tmcApplyTbID"))) return true;
        String id = orderIdOf(o);
        return !s.where("applyOrders", x -> id.equals(str(x, "orderID")) && applyId.equals(str(x, "applyId"))).isEmpty();
    }

    /** RelationOrdersModel.DataBean rows of the orders linked to an application. */
    static JsonArray relatedOrders(Store s, String applyId) {
        JsonArray out = new JsonArray();
        for (String[] c : ORDER_COLLECTIONS) {
            for (JsonObject o : s.all(c[0])) {
                if (!linkedTo(s, o, applyId)) continue;
                out.add(obj("KeyID", orderIdOf(o), "OrderId", orderIdOf(o), "TMCApplyTbID", applyId, "OrderType", Integer.parseInt(c[1]),
                        "Name", c[3], "BookTime", deep(o, "addTime", "bookTime", "createTime"),
                        "OrderAmount", Double.parseDouble(nonEmpty(deep(o, "orderAmount", "totalAmount", "amount"), "0")),
                        "OrderStatus", c[0].equals("trainOrders") ? TrainHandlers.STATUS.get(intOf(o, "orderStatus", 0))
                                : deep(o, "orderStatusName", "statusName", "showStatus"), "PayModeID", 2, "PayModeName", "企业支付",
                        "StartDateString", deep(o, "takeOffTime", "checkInTime", "departureTime", "startTime"),
                        "EndDateString", deep(o, "arriveTime", "checkOutTime", "arriveDate", "arrivalTime", "endTime"),
                        "Detail", deep(o, "flightNos", "hotelName", "trainNo", "trainNum", "trainCode")));
            }
        }
        return out;
    }

    private static String nonEmpty(String v, String def) {
        return v == null || v.isEmpty() ? def : v;
    }

    /** RelationOrdersModel: the orders linked to ?applyID. */
    private static Object relationOrders(Request req) {
        JsonObject a = req.store.find("travelApplies", "applyId", req.param("applyID", ""));
        if (a == null) return oldFail("申请单不存在");
        return oldOk(relatedOrders(req.store, str(a, "applyId")), "成功");
    }
    // ================================================================== reimbursements

    /** DepartmentListDataModel of ?companyID: StaffChoiceDepartList. */
    private static Object departments(Request req) {
        String company = req.param("companyID", myCompany(req));
        JsonArray list = new JsonArray();
        for (JsonObject d : req.store.where("departments", x -> str(x, "companyID").equals(company))) {
            list.add(obj("DepartmentKeyID", str(d, "departmentID"), "DepartmentName", str(d, "departmentName"),
                    "ParentID", "", "ParentName", "", "IsSubID", 0));
        }
        return oldOk(obj("StaffChoiceDepartList", list, "StaffChoicePositionList", new JsonArray()), "成功");
    }

    /** RemiburserProcessModel: the approval flows of the company for reimbursements (the trip flows). */
    private static Object reimburseApproval(Request req) {
        String company = req.param("companyID", myCompany(req));
        JsonArray flows = new JsonArray();
        for (JsonObject u : units(req.store, company, str(user(req.store, req.param("userID", me(req))), "departmentID"))) {
            JsonArray levels = new JsonArray();
            for (JsonElement e : array(u, "levels")) {
                JsonObject l = e.getAsJsonObject();
                levels.add(obj("Number", intOf(l, "number", levels.size() + 1), "Name", str(l, "names"), "Status", 4));
            }
            flows.add(obj("ApprovalUnitID", str(u, "approvalUnitID"), "Name", str(u, "name"), "QuitPerson", "", "ApprovalLevelList", levels));
        }
        return oldOk(obj("Count", flows.size(), "TravelVerifyList", flows), "成功");
    }

    /** ResponseUploadImg: stores the receipt {Index, ImgStr (base64)} and answers its address. */
    private static Object uploadImg(Request req) {
        String img = req.param("ImgStr", "");
        if (img.isEmpty()) return oldFail("图片为空");
        try {
            Base64.getDecoder().decode(img.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return oldFail("图片格式有误");
        }
        long id = req.store.nextId("reimburseImages");
        String url = "http://img.bizapp.example/reimburse/" + id + ".jpg";
        req.store.insert("reimburseImages", obj("id", id, "userId", me(req), "url", url, "data", img));
        return oldOk(obj("Index", req.intParam("Index", 0), "Imgurl", url), "上传成功");
    }

    /** Expense lines typed in by hand (RequestList): new ones get a KeyID, known ones are replaced. Answers the stored lines. */
    private static Object commitOtherReimburse(Request req) {
        Store s = req.store;
        JsonArray out = new JsonArray();
        for (JsonElement e : req.array("RequestList")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            if (dbl(line, "Amount", 0) <= 0) return oldFail("请输入正确的金额");
            if (day(str(line, "UseDateTime")).isEmpty()) return oldFail("请选择日期");
            JsonObject old = str(line, "KeyID").isEmpty() ? null : s.find("reimburseItems", "KeyID", str(line, "KeyID"));
            if (old != null) {
                Store.update(old, line);
                line = old;
            } else {
                line.addProperty("KeyID", nextKey(s, "reimburseItems", "KeyID", "RD"));
                line.addProperty("ProductType", 9);
                line.addProperty("AddTime", now());
                line.addProperty("userId", me(req));
                s.insert("reimburseItems", line);
            }
            out.add(line.deepCopy());
        }
        if (out.size() == 0) return oldFail("请添加报销费用");
        return oldOk(out, "保存成功");
    }

    /** ResponseGetReimburseData: one hand-typed line by ?keyID (Amount as text). */
    private static Object otherReimburse(Request req) {
        JsonObject line = req.store.find("reimburseItems", "KeyID", req.param("keyID", ""));
        if (line == null) return oldFail("费用不存在");
        JsonObject v = line.deepCopy();
        v.addProperty("Amount", String.format("%.2f", dbl(line, "Amount", 0)));
        return oldOk(v, "成功");
    }

    /** The amount, the invoice count and the text of an order, for a reimbursement line. */
    private static JsonObject orderLine(Store s, String orderId) {
        Object[] f = findOrder(s, orderId);
        if (f == null) return null;
        String[] c = (String[]) f[0];
        JsonObject o = (JsonObject) f[1];
        double amount = Double.parseDouble(nonEmpty(deep(o, "orderAmount", "totalAmount", "amount"), "0"));
        String passengers = deep(o, "passengers", "passengerNames", "guestNames", "contactName");
        int count = Math.max(1, passengers.isEmpty() ? 1 : passengers.split(",").length);
        return obj("OrderID", orderId, "Amount", amount, "InvoiceNum", count, "ProductType", Integer.parseInt(c[2]), "ProductName", c[3],
                "ReimbursementDetails", deep(o, "flightNos", "hotelName", "trainNo", "trainNum", "trainCode"),
                "UseDateTime", deep(o, "takeOffTime", "checkInTime", "departureTime", "startTime"),
                "UseEndDateTime", deep(o, "arriveTime", "checkOutTime", "arriveDate", "arrivalTime", "endTime"),
                "PayType", "1".equals(deep(o, "payTypeID", "payModeID", "paymentTypeID")) ? 1 : 2);
    }

    /** ReimburseSelectOrderResponseModel: the reimbursable amount and invoice count of the chosen orders [{OrderID, BusinessType}]. */
    private static Object costOfOrders(Request req) {
        JsonElement body = req.json();
        JsonArray out = new JsonArray();
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject line = orderLine(req.store, str(e.getAsJsonObject(), "OrderID"));
                if (line == null) return oldFail("订单不存在：" + str(e.getAsJsonObject(), "OrderID"));
                out.add(obj("OrderID", str(line, "OrderID"), "Amount", dbl(line, "Amount", 0), "InvoiceNum", intOf(line, "InvoiceNum", 1)));
            }
        }
        return oldOk(out, "成功");
    }

    /** GetReimbursementApplyModel: the passed applications of ?ReserveId a reimbursement may refer to. */
    private static Object passedApplies(Request req) {
        Store s = req.store;
        String who = req.param("ReserveId", me(req));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : newestFirst(s.where("travelApplies", x -> intOf(x, "status", 0) == 2
                && (who.equals(str(x, "applyUserId")) || contains(x.get("travellers"), who))))) {
            rows.add(capitalize(applyInfo(s, a)));
        }
        return oldOk(page(rows, req.intParam("PageIndex", 1), req.intParam("PageSize", 20), "TravelApplyList"), "成功");
    }

    /** CorrelationOrderListModel: the orders booked on the application ?applyKeyID, as reimbursement lines. */
    private static Object ordersOfApply(Request req) {
        Store s = req.store;
        String applyId = req.param("applyKeyID", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : relatedOrders(s, applyId)) {
            JsonObject line = orderLine(s, str(e.getAsJsonObject(), "OrderId"));
            if (line != null && intOf(line, "ProductType", 0) > 0) {
                line.addProperty("ApplyKeyID", applyId);
                out.add(line);
            }
        }
        return oldOk(out, "成功");
    }

    /**
     * Stores a reimbursement (ReimbursementApply, ReimbursementDetailList): hand-typed lines by
     * their KeyID, orders with their own fields. It waits on its flow's first level, or is passed
     * at once when no approval is needed (IsFree).
     */
    private static Object commitReimburse(Request req) {
        Store s = req.store;
        JsonObject body = req.body();
        JsonObject apply = body.has("ReimbursementApply") && body.get("ReimbursementApply").isJsonObject()
                ? body.getAsJsonObject("ReimbursementApply") : new JsonObject();
        if (str(apply, "TripReason").trim().isEmpty()) return oldFail("请填写事由");
        JsonArray details = new JsonArray();
        for (JsonElement e : arrayOf(body, "ReimbursementDetailList")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject line;
            if (!str(d, "KeyID").isEmpty()) {
                JsonObject item = s.find("reimburseItems", "KeyID", str(d, "KeyID"));
                if (item == null) return oldFail("费用不存在：" + str(d, "KeyID"));
                line = item.deepCopy();
            } else {
                line = d.deepCopy();
                line.addProperty("KeyID", nextKey(s, "reimburseItems", "KeyID", "RD"));
                line.addProperty("userId", str(req.user(), "keyID"));
                s.insert("reimburseItems", line.deepCopy());
            }
            line.addProperty("Amount", String.format("%.2f", dbl(line, "Amount", 0)));
            details.add(line);
        }
        if (details.size() == 0) return oldFail("请添加报销费用");
        JsonObject u = req.user();
        JsonArray approvers = new JsonArray();
        if (!"true".equals(str(apply, "IsFree"))) {
            JsonObject unit = null;
            for (JsonObject x : units(s, str(u, "companyID"), "")) if (str(x, "approvalUnitID").equals(str(apply, "ApprovalUnitInfoId"))) unit = x;
            if (unit == null) return oldFail("请选择审批流程");
            approvers = approversOf(unit);
        }
        String dept = str(apply, "DepartmentID");
        String deptName = deptName(s, dept);
        JsonObject company = s.find("companies", "companyID", str(u, "companyID"));
        String id = nextKey(s, "reimbursements", "KeyID", "RB");
        JsonObject r = obj("KeyID", id, "ApplyPersonID", str(u, "keyID"), "ApplyPersonName", str(u, "userName"),
                "ApplyCompanyID", str(u, "companyID"), "ApplyCompanyName", str(company, "companyName"),
                "ApplyDeptID", str(u, "departmentID"), "ApplyDeptName", deptName(s, str(u, "departmentID")),
                "DepartmentID", dept, "DepartmentName", deptName.isEmpty() ? str(company, "companyName") : deptName,
                "TripReason", str(apply, "TripReason"), "ApplyKeyID", str(apply, "ApplyKeyID"), "ApplyRemarks", str(apply, "ApplyRemarks"),
                "Status", approvers.size() == 0 ? 2 : 0, "SettlementMethod", 0, "FinanceRemarks", "", "IsFree", approvers.size() == 0,
                "AddTime", now(), "approvers", approvers, "logs", new JsonArray(), "details", details);
        toLevel(r, 1);
        s.insert("reimbursements", r);
        return oldOk(id, "提交成功");
    }

    private static double total(JsonObject r, boolean ownPaymentOnly) {
        double sum = 0;
        for (JsonElement e : arrayOf(r, "details")) {
            JsonObject d = e.getAsJsonObject();
            if (!ownPaymentOnly || intOf(d, "PayType", 1) == 1) sum += dbl(d, "Amount", 0);
        }
        return sum;
    }

    private static int invoices(JsonObject r) {
        int n = 0;
        for (JsonElement e : arrayOf(r, "details")) n += intOf(e.getAsJsonObject(), "InvoiceNum", 0);
        return n;
    }

    /** A reimbursement as a list row (ReimbursementApplyListBean and its kin). */
    private static JsonObject reimburseRow(JsonObject r) {
        JsonObject v = r.deepCopy();
        for (String k : new String[]{"approvers", "logs", "details", "approverID", "approvalNumber"}) v.remove(k);
        int st = intOf(r, "Status", 0);
        v.addProperty("StatusDesc", REIMBURSE_STATUS[st]);
        v.addProperty("StatusName", REIMBURSE_STATUS[st]);
        v.addProperty("ApprovalNumber", intOf(r, "approvalNumber", 1));
        v.addProperty("ApprovalLevel", arrayOf(r, "approvers").size());
        v.addProperty("ReimbursementAmount", String.format("%.2f", total(r, true)));
        v.addProperty("GrossAmount", String.format("%.2f", total(r, false)));
        v.addProperty("InvoiceNum", invoices(r));
        v.addProperty("ApplyTime", str(r, "AddTime"));
        v.addProperty("settlementMethod", intOf(r, "SettlementMethod", 0));
        return v;
    }

    private static JsonObject reimbursePage(List<JsonObject> list, Request req, String listName) {
        list.sort((x, y) -> str(y, "AddTime").compareTo(str(x, "AddTime")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : list) rows.add(reimburseRow(r));
        return oldOk(page(rows, req.intParam("PageIndex", 1), req.intParam("PageSize", 20), listName), "成功");
    }

    /** ReimburseApplyModel: the user's reimbursements (Status -1: all). */
    private static Object myReimbursements(Request req) {
        String who = req.param("ApplyUserId", me(req));
        int status = req.intParam("Status", -1);
        return reimbursePage(req.store.where("reimbursements", r -> who.equals(str(r, "ApplyPersonID"))
                && (status < 0 || intOf(r, "Status", 0) == status)), req, "ReimbursementApplyList");
    }

    /** ReimburseListModel: reimbursements waiting on the user, or (done) those the user decided. */
    private static Object reimburseApprovals(Request req, boolean done) {
        String who = me(req);
        return reimbursePage(req.store.where("reimbursements", r -> done ? approvedBy(r, who) : approvesNow(r, who, "Status")),
                req, "ReimbursementTravelApplyList");
    }

    /** ResponseReimburseOrderDetail of ?ApplyKeyID: the reimbursement, its lines, totals and approvers. */
    private static Object reimburseDetail(Request req) {
        JsonObject r = req.store.find("reimbursements", "KeyID", req.param("ApplyKeyID", ""));
        if (r == null || !str(r, "ApplyCompanyID").equals(myCompany(req))) return oldFail("报销单不存在");
        JsonObject apply = reimburseRow(r);
        apply.addProperty("ReimbursementAmount", total(r, true));
        JsonArray approvers = approverInfos(r, "Status", true);
        for (JsonElement e : approvers) {
            JsonElement log = e.getAsJsonObject().get("ApprovalLogs");
            if (log != null && log.isJsonObject()) {
                int st = intOf(log.getAsJsonObject(), "Status", 0);
                log.getAsJsonObject().addProperty("StatusName", st == 2 ? "审批通过" : st == 3 ? "审批驳回" : st == 1 ? "已撤销" : "待审批");
            }
        }
        return oldOk(obj("QuitNames", "", "TotalMoney", String.format("%.2f", total(r, false)),
                "ReimbursementMoney", String.format("%.2f", total(r, true)), "TotalInvoiceNum", invoices(r),
                "reimbursementApply", apply, "ApproverInfos", approvers, "reimbursementDetailList", arrayOf(r, "details").deepCopy()), "成功");
    }

    /** reimbursementAuditApply {KeyID, Status 2 pass / 3 refuse, Remarks} by an approver of the waiting level. */
    private static Object reimburseAudit(Request req) {
        JsonObject r = req.store.find("reimbursements", "KeyID", req.param("KeyID", ""));
        if (r == null) return oldFail("报销单不存在");
        int decision = req.intParam("Status", 0);
        if (decision != 2 && decision != 3) return oldFail("审批状态有误");
        if (!approvesNow(r, me(req), "Status")) return oldFail("您不是当前审批人或报销单已处理");
        decide(r, req.user(), decision, req.param("Remarks", ""), "Status");
        return oldOk(null, decision == 2 ? "审批成功" : "驳回成功");
    }

    /** revocationReimbursementApply {applyId, ApplyRemarks} by the applicant while it waits. */
    private static Object reimburseRevoke(Request req) {
        JsonObject r = req.store.find("reimbursements", "KeyID", req.param("applyId", ""));
        if (r == null) return oldFail("报销单不存在");
        if (!me(req).equals(str(r, "ApplyPersonID"))) return oldFail("只能撤销本人的报销单");
        if (intOf(r, "Status", 0) != 0) return oldFail("报销单已处理，不能撤销");
        array(r, "logs").add(obj("level", intOf(r, "approvalNumber", 1), "status", 1, "remarks", req.param("ApplyRemarks", ""),
                "auditTime", now(), "auditName", str(req.user(), "userName"), "auditPersonId", me(req)));
        r.addProperty("Status", 1);
        r.addProperty("approverID", "");
        return oldOk(null, "撤销成功");
    }

    /** Whether the user may pay the company's reimbursements: a cashier, or a role with the reimbursement menu (154). */
    private static boolean finance(Store s, JsonObject u) {
        String company = str(u, "companyID");
        if (!s.where("cashiers", c -> company.equals(str(c, "companyID")) && str(u, "keyID").equals(str(c, "userId"))).isEmpty()) return true;
        JsonObject role = s.find("roles", "rolesID", str(u, "rolesID"));
        return role != null && contains(role.get("menus"), "154");
    }

    /** ReimburseManagementModel: the company's reimbursements of ?Status (2 to pay, 4 paid), for finance. */
    private static Object paymentList(Request req) {
        if (!finance(req.store, req.user())) return oldFail("您没有报销管理权限");
        String company = myCompany(req);
        int status = req.intParam("Status", 2);
        return reimbursePage(req.store.where("reimbursements", r -> company.equals(str(r, "ApplyCompanyID")) && intOf(r, "Status", 0) == status),
                req, "ReimbursementApplyList");
    }

    /** updateReimbursementStatusByFinance {ApplyIdList "k1,k2", SettlementMethod 1-3, Remarks}: approved reimbursements become paid. */
    private static Object pay(Request req) {
        Store s = req.store;
        if (!finance(s, req.user())) return oldFail("您没有报销管理权限");
        int method = req.intParam("SettlementMethod", 0);
        if (method < 1 || method > 3) return oldFail("请选择结算方式");
        List<JsonObject> list = new ArrayList<>();
        for (String id : req.param("ApplyIdList", "").split(",")) {
            JsonObject r = s.find("reimbursements", "KeyID", id.trim());
            if (r == null || !str(r, "ApplyCompanyID").equals(myCompany(req))) return oldFail("报销单不存在：" + id);
            if (intOf(r, "Status", 0) != 2) return oldFail("报销单未审批通过或已付款：" + id);
            list.add(r);
        }
        for (JsonObject r : list) {
            r.addProperty("Status", 4);
            r.addProperty("SettlementMethod", method);
            r.addProperty("FinanceRemarks", req.param("Remarks", ""));
            r.addProperty("ModifyTime", now());
        }
        return oldOk(null, "确认成功");
    }
    // ================================================================== invoice titles

    private static boolean mayEditInvoices(Store s, String company, String userId) {
        JsonObject u = user(s, userId);
        if (u == null || !company.equals(str(u, "companyID"))) return false;
        return !s.where("invoiceEditors", x -> company.equals(str(x, "companyID")) && str(u, "rolesID").equals(str(x, "rolesID"))).isEmpty();
    }

    /** ResponseJurisdicInvoiceModel: whether ?UserId may add the invoice titles of ?CompanyID. */
    private static Object invoicePower(Request req) {
        return Resp.ok(mayEditInvoices(req.store, req.param("CompanyID", ""), req.param("UserId", "")));
    }

    /** ResponseInvoiceListModel: the titles of ?CompanyID, the default first. */
    private static Object invoiceList(Request req) {
        String company = req.param("CompanyID", "");
        if (company.isEmpty()) return Resp.fail("企业信息有误");
        List<JsonObject> list = req.store.where("invoices", x -> company.equals(str(x, "companyID")));
        list.sort((x, y) -> intOf(y, "isDefault", 0) - intOf(x, "isDefault", 0));
        return Resp.ok(Resp.arr(list));
    }

    /** InvoiceDetailModel of ?keyID. */
    private static Object invoiceDetail(Request req) {
        JsonObject inv = req.store.find("invoices", "keyID", req.param("keyID", ""));
        return inv == null ? Resp.fail("发票抬头不存在") : Resp.ok(inv.deepCopy());
    }

    private static JsonObject invoiceAnswer(int code, String message, String keyID) {
        return Resp.ok(obj("code", code, "message", message, "data", keyID));
    }

    /**
     * commitInvoice / updateInvoice (AddInvoiceModel, UpdateInvoiceModel): the title and a tax
     * number of 15, 18 or 20 letters or digits are needed. A default title takes the default
     * mark from the others of its company.
     */
    private static Object saveInvoice(Request req, boolean add) {
        Store s = req.store;
        String header = req.param("invoiceHeader", "").trim();
        String tax = req.param("taxPayerNumber", "").trim();
        if (header.isEmpty()) return invoiceAnswer(0, "请填写发票抬头", null);
        if (!tax.matches("[0-9A-Za-z]{15}|[0-9A-Za-z]{18}|[0-9A-Za-z]{20}")) return invoiceAnswer(0, "识别号请填写15,18或20位的数字或字母", null);
        JsonObject inv;
        if (add) {
            String company = req.param("companyID", "");
            if (s.find("companies", "companyID", company) == null) return invoiceAnswer(0, "企业信息有误", null);
            inv = obj("keyID", nextKey(s, "invoices", "keyID", "INV"), "companyID", company, "companyName", req.param("companyName", ""), "addUser", req.param("addUser", ""));
            s.insert("invoices", inv);
        } else {
            inv = s.find("invoices", "keyID", req.param("keyID", ""));
            if (inv == null) return invoiceAnswer(0, "发票抬头不存在", null);
            inv.addProperty("modifyUser", req.param("modifyUser", ""));
        }
        for (String k : new String[]{"invoiceHeader", "taxPayerNumber", "companyAddress", "companyPhone", "bankName", "bankAccount"}) {
            inv.addProperty(k, req.param(k, "").trim());
        }
        int isDefault = req.intParam("isDefault", 0);
        inv.addProperty("isDefault", isDefault);
        if (isDefault == 1) {
            for (JsonObject o : s.where("invoices", x -> str(x, "companyID").equals(str(inv, "companyID")) && x != inv)) o.addProperty("isDefault", 0);
        }
        return invoiceAnswer(1, add ? "添加成功" : "修改成功", str(inv, "keyID"));
    }

    /** deleteInvoice {keyID, modifyUser}. */
    private static Object deleteInvoice(Request req) {
        String key = req.param("keyID", "");
        boolean gone = req.store.remove("invoices", x -> key.equals(str(x, "keyID")));
        return gone ? invoiceAnswer(1, "删除成功", key) : invoiceAnswer(0, "发票抬头不存在", null);
    }

    // ================================================================== cashiers, new staff

    /** AuthorityQueryModel: the cashiers of ?CompanyID (role 出纳). */
    private static Object roleInfo(Request req) {
        Store s = req.store;
        String company = req.param("CompanyID", "");
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("cashiers", x -> company.equals(str(x, "companyID")))) {
            JsonObject u = user(s, str(c, "userId"));
            if (u != null) list.add(obj("keyID", str(u, "keyID"), "userName", str(u, "userName")));
        }
        JsonArray data = new JsonArray();
        data.add(obj("roleName", "出纳", "cashierUserInfoList", list));
        return Resp.ok(data);
    }

    /** StaffListModel: the staff of ?CompanyID. */
    private static Object staffList(Request req) {
        String company = req.param("CompanyID", "");
        JsonArray list = new JsonArray();
        for (JsonObject u : req.store.where("users", x -> company.equals(str(x, "companyID")))) {
            list.add(obj("keyID", str(u, "keyID"), "userName", str(u, "userName")));
        }
        return Resp.ok(list);
    }

    /** updateCashier {CompanyID, UserIDStr "id,id"}: the cashiers become these staff (none clears them). */
    private static Object updateCashier(Request req) {
        Store s = req.store;
        String company = req.param("CompanyID", "");
        if (s.find("companies", "companyID", company) == null) return Resp.fail("企业信息有误");
        List<String> ids = new ArrayList<>();
        for (String id : req.param("UserIDStr", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject u = user(s, id.trim());
            if (u == null || !company.equals(str(u, "companyID"))) return Resp.fail("员工不存在：" + id);
            ids.add(id.trim());
        }
        s.remove("cashiers", x -> company.equals(str(x, "companyID")));
        for (String id : ids) s.insert("cashiers", obj("companyID", company, "userId", id));
        return Resp.ok(null);
    }

    /** NewWorkerReviewModel: the people who asked to join ?companyID, waiting ones first. */
    private static Object newWorkers(Request req) {
        String company = req.param("companyID", "");
        List<JsonObject> list = req.store.where("newWorkers", x -> company.equals(str(x, "companyID")));
        list.sort((x, y) -> intOf(x, "ApplyStatus", 0) != intOf(y, "ApplyStatus", 0)
                ? intOf(x, "ApplyStatus", 0) - intOf(y, "ApplyStatus", 0) : str(y, "AddTime").compareTo(str(x, "AddTime")));
        int size = req.intParam("pageSize", 20);
        int index = Math.max(1, req.intParam("pageIndex", 1));
        JsonArray data = new JsonArray();
        for (int i = (index - 1) * size; i < list.size() && i < index * size; i++) {
            JsonObject v = list.get(i).deepCopy();
            int st = intOf(v, "ApplyStatus", 0);
            v.addProperty("ApplyStatusDesc", st == 1 ? "已通过" : st == 2 ? "已拒绝" : "待审核");
            data.add(v);
        }
        return oldOk(data, "成功");
    }

    /**
     * commitAudit (CommitModel: KeyID, Type 1 accept into DepartmentKeyID / 2 refuse): an accepted
     * person becomes staff of the company (their account joins it, or one is opened with the
     * phone as login and the default password to change).
     */
    private static Object commitAudit(Request req) {
        Store s = req.store;
        JsonObject w = s.find("newWorkers", "KeyID", req.param("KeyID", ""));
        if (w == null || !str(w, "companyID").equals(myCompany(req))) return oldFail("申请不存在");
        if (intOf(w, "ApplyStatus", 0) != 0) return oldFail("该申请已处理");
        int type = req.intParam("Type", 0);
        if (type == 2) {
            w.addProperty("ApplyStatus", 2);
            return oldOk(null, "已拒绝");
        }
        if (type != 1) return oldFail("审核类型有误");
        String dept = req.param("DepartmentKeyID", "");
        if (s.find("departments", "departmentID", dept) == null) return oldFail("请选择部门");
        JsonObject u = null;
        for (JsonObject x : s.all("users")) if (str(w, "ApplyTel").equals(str(x, "phone"))) u = x;
        if (u == null) {
            u = obj("keyID", nextKey(s, "users", "keyID", "U"), "userName", str(w, "ApplyName"), "phone", str(w, "ApplyTel"), "email", "",
                    "password", "Abc123456", "defaultPwd", true, "rolesID", "1", "isExecutive", 0, "companies", new JsonArray());
            s.insert("users", u);
        }
        u.addProperty("companyID", str(w, "companyID"));
        u.addProperty("departmentID", dept);
        if (!contains(u.get("companies"), str(w, "companyID"))) array(u, "companies").add(str(w, "companyID"));
        w.addProperty("ApplyStatus", 1);
        w.addProperty("DepartmentKeyID", dept);
        return oldOk(str(u, "keyID"), "审核通过");
    }

    // ================================================================== invitation QR code

    /** The company's invitation code as a PNG (getQrCode ?companyID): a 21x21 module pattern drawn from the company id. */
    private static Object qrCode(Request req) {
        String company = req.param("companyID", "");
        if (req.store.find("companies", "companyID", company) == null) return Reply.json(404, Resp.fail("企业不存在").toString());
        // Unlike a real QR code, which encodes its payload with format bits and error correction,
        // this draws a 21x21 grid (the size of QR version 1) from xorshift bits seeded with a
        // string hash of "join:" plus the company id. It then overwrites only the three 7x7 corner
        // finder squares as QR lays them out, so the image carries no decodable content. Each
        // module is 8x8 grey pixels: 0 for dark, 255 for light.
        int n = 21, scale = 8, size = n * scale;
        byte[] seed = ("join:" + company).getBytes(StandardCharsets.UTF_8);
        boolean[][] dark = new boolean[n][n];
        long h = 1125899906842597L;
        for (byte b : seed) h = 31 * h + b;
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                h ^= h << 13;
                h ^= h >>> 7;
                h ^= h << 17;
                dark[y][x] = (h & 1) == 1;
            }
        }
        int[][] corners = {{0, 0}, {n - 7, 0}, {0, n - 7}};
        for (int[] c : corners) {
            for (int y = 0; y < 7; y++) {
                for (int x = 0; x < 7; x++) {
                    boolean ring = x == 0 || y == 0 || x == 6 || y == 6;
                    boolean core = x >= 2 && x <= 4 && y >= 2 && y <= 4;
                    dark[c[1] + y][c[0] + x] = ring || core;
                }
            }
        }
        byte[][] px = new byte[size][size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) px[y][x] = (byte) (dark[y / scale][x / scale] ? 0 : 255);
        }
        return Reply.greyPng(px);
    }


    // ================================================================== city lists

    /**
     * BaseCityModel of the cities for applications: domestic ones (getApplyBaseCitys) or the
     * international hotel cities (getItnHotelCityList), grouped by the first letter of their pinyin.
     */
    private static Object cities(Request req, boolean international) {
        JsonObject byLetter = new JsonObject();
        for (JsonObject c : req.store.where("cities", x -> intOf(x, "isInternational", 0) == (international ? 1 : 0))) {
            JsonObject hotel = req.store.find("hotelCities", "cityName", str(c, "cityName"));
            String py = str(c, "pinyin");
            String letter = py.isEmpty() ? "#" : py.substring(0, 1).toUpperCase();
            if (!byLetter.has(letter)) byLetter.add(letter, new JsonArray());
            byLetter.getAsJsonArray(letter).add(obj("keyID", str(c, "cityCode"), "cityID", str(c, "cityCode"), "cityName", str(c, "cityName"),
                    "cityNamePY", py, "province", str(c, "province"), "countryName", str(c, "country"), "hotCity", intOf(c, "isHot", 0),
                    "isInland", international ? 2 : 1, "airportLogogram", str(c, "cityCode"),
                    "latitude", nonEmpty(str(hotel, "latitude"), "0"), "longitude", nonEmpty(str(hotel, "longitude"), "0"), "AreaType", international ? 1 : 0));
        }
        return Resp.ok(byLetter);
    }
}
