package stubserver.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import stubserver.Reply;
import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import static stubserver.Store.intOf;
import static stubserver.Store.str;

/**
 * Account, company, home-page and configuration methods, on seed/account.json:
 * users (keyID, companyID, companies, userName, phone, email, password, rolesID, departmentID,
 * approverID, isExecutive, partnerCode, defaultPwd), companies, departments, roles (menus),
 * menus, companyConfigs, appVersions, notices, noticeReads, questions, news, weather,
 * authorizations; runtime collections sessions (token, refreshToken, userId), captchas
 * (id, code), smsCodes (phone, code, purpose, used), and the login failure count on the user
 * (failedLogins). Field names of each answer are written at its handler; the app's models
 * (main.model.response.LoginModel, GetUserResponse ...) use the same names.
 */
public final class AccountHandlers {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountHandlers() {
    }

    public static void register(Router r) {
        // ---- login (before a token exists) ----
        r.open("getVerify", AccountHandlers::captcha);
        r.open("login", AccountHandlers::login);
        r.open("sendLoginMessage", AccountHandlers::sendLoginMessage);
        r.open("getXToken", AccountHandlers::refreshToken);
        r.open("GetHotTelNum", AccountHandlers::hotTel);
        r.open("GetIOSVersionInfoV2", AccountHandlers::checkUpdate);
        // ---- account and company ----
        r.on("getUser", req -> Resp.ok(userView(req.store, req.user())));
        r.on("getUserInfo", AccountHandlers::userInfo);
        r.on("getCompanyInfoList", AccountHandlers::companyList);
        r.on("replaceCompany", AccountHandlers::replaceCompany);
        r.on("getPermission", AccountHandlers::permission);
        // ---- configuration and home page ----
        r.on("getTravelApplyConfiguration", AccountHandlers::travelConfiguration);
        r.on("getIsPageShow", AccountHandlers::pageShow);
        r.on("isShowMyInvoice", AccountHandlers::showMyInvoice);
        r.on("getWaitMeApprovalNumber", AccountHandlers::waitMeApprovalNumber);
        r.on("getNews", AccountHandlers::news);
        r.open("getWeather", AccountHandlers::weather);
        // ---- notices and authorizations ----
        r.on("GetNoticeList", AccountHandlers::noticeList);
        r.on("getNoticeDetail", AccountHandlers::noticeDetail);
        r.on("requestAuthorize", AccountHandlers::requestAuthorize);
        r.on("agreeAuthorize", AccountHandlers::agreeAuthorize);
        // ---- help (apiUser sends no token) ----
        r.open("getQuestionListByType", AccountHandlers::questionList);
        r.open("getQuestionDetail", AccountHandlers::questionDetail);
        r.open("getQuestionTen", AccountHandlers::questionHot);
    }

    // ------------------------------------------------------------------ login

    /**
     * Login: request {loginName (phone or e-mail), password, loginType (1000 password, 1001 SMS
     * code: then password holds the code sent by sendLoginMessage), imgCode, verifyId (the id of
     * the getVerify image)}. After a wrong password the account needs the image code on its next
     * password login. Answer data (LoginModel): {accessToken, refreshToken, keyID, companyID,
     * userName, phone, hasCompany (false: the account belongs to no company yet), defaultPwd
     * (true: the password must be changed first)}. A refusal is code 0 with the reason.
     */
    private static Object login(Request req) {
        Store s = req.store;
        String name = req.first("loginName", "account", "LoginName");
        String pwd = req.first("password", "pwd", "LoginPWD");
        int type = req.intParam("loginType", 1000);
        JsonObject user = findAccount(s, name);
        if (type == 1001) {
            JsonObject sms = null;
            for (JsonObject c : s.where("smsCodes", c -> str(c, "purpose").equals("login") && !c.get("used").getAsBoolean())) {
                if (user != null && str(c, "phone").equals(str(user, "phone")) && str(c, "code").equals(pwd)) sms = c;
            }
            if (sms == null) return Resp.fail("短信验证码错误或已失效");
            sms.addProperty("used", true);
        } else {
            if (user != null && intOf(user, "failedLogins", 0) > 0
                    && !checkCaptcha(s, req.first("verifyId"), req.first("imgCode"))) {
                return Resp.fail("图片验证码错误");
            }
            if (user == null || pwd == null || !passwordMatches(str(user, "password"), pwd)) {
                if (user != null) user.addProperty("failedLogins", intOf(user, "failedLogins", 0) + 1);
                return Resp.fail("账号或密码错误");
            }
        }
        user.addProperty("failedLogins", 0);
        JsonObject session = newSession(s, user);
        JsonObject data = Resp.obj(
                "accessToken", str(session, "token"),
                "refreshToken", str(session, "refreshToken"),
                "keyID", str(user, "keyID"),
                "companyID", str(user, "companyID"),
                "userName", str(user, "userName"),
                "phone", str(user, "phone"),
                "hasCompany", !str(user, "companyID").isEmpty(),
                "defaultPwd", user.has("defaultPwd") && user.get("defaultPwd").getAsBoolean());
        return Resp.ok(data);
    }

    /** SMS code for login: {phone, imgCode, verifyId}; the image code must match. Code in smsCodes. */
    private static Object sendLoginMessage(Request req) {
        Store s = req.store;
        String phone = req.first("phone", "loginName", "mobile");
        if (!checkCaptcha(s, req.first("verifyId"), req.first("imgCode"))) return Resp.fail("图片验证码错误");
        JsonObject user = findAccount(s, phone);
        if (user == null) return Resp.fail("该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.insert("smsCodes", Resp.obj("phone", str(user, "phone"), "code", code, "purpose", "login", "used", false,
                "time", LocalDateTime.now().toString()));
        return Resp.envelope(1, 1, "验证码已发送", null);
    }

    /** Image code for ?id=...: a PNG of 4 digits, kept under that id until checked once. */
    private static Object captcha(Request req) {
        String id = req.param("id", "");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        req.store.remove("captchas", c -> str(c, "id").equals(id));
        req.store.insert("captchas", Resp.obj("id", id, "code", code));
        return Reply.greyPng(digitsImage(code));
    }

    /** Access-token refresh: {refreshToken} -> data {accessToken, refreshToken}; unknown -> 401. */
    private static Object refreshToken(Request req) {
        JsonObject session = req.store.find("sessions", "refreshToken", req.first("refreshToken"));
        if (session == null) return Reply.json(401, Resp.GSON.toJson(Resp.fail(401, "登录已失效，请重新登录")));
        session.addProperty("token", randomHex());
        return Resp.ok(Resp.obj("accessToken", str(session, "token"), "refreshToken", str(session, "refreshToken")));
    }

    // ------------------------------------------------------------------ account and company

    /**
     * getUser answer data (GetUserResponse): {keyID, companyID, companyName, userName, phone,
     * email, account (= phone), rolesID, roleName, departmentID, departmentName, approverID,
     * approverName, isExecutive, partnerCode, gender, idNo}.
     */
    static JsonObject userView(Store s, JsonObject u) {
        JsonObject company = s.find("companies", "companyID", str(u, "companyID"));
        JsonObject role = s.find("roles", "rolesID", str(u, "rolesID"));
        JsonObject dept = s.find("departments", "departmentID", str(u, "departmentID"));
        JsonObject approver = s.find("users", "keyID", str(u, "approverID"));
        return Resp.obj("keyID", str(u, "keyID"), "companyID", str(u, "companyID"),
                "companyName", str(company, "companyName"), "userName", str(u, "userName"),
                "phone", str(u, "phone"), "email", str(u, "email"), "account", str(u, "phone"),
                "rolesID", str(u, "rolesID"), "roleName", str(role, "roleName"),
                "departmentID", str(u, "departmentID"), "departmentName", str(dept, "departmentName"),
                "approverID", str(u, "approverID"), "approverName", str(approver, "userName"),
                "isExecutive", intOf(u, "isExecutive", 0), "partnerCode", str(u, "partnerCode"),
                "gender", intOf(u, "gender", 1), "idNo", str(u, "idNo"));
    }

    /** getUserInfo(userId, companyId) (UserInfoModel, success is code 0): data {userName, userPhone, companyName, companyRemarks, isExecutive}. */
    private static Object userInfo(Request req) {
        Store s = req.store;
        JsonObject u = s.find("users", "keyID", req.param("userId", str(req.user(), "keyID")));
        if (u == null) return Resp.fail(-1, "用户不存在");
        JsonObject company = s.find("companies", "companyID", req.param("companyId", str(u, "companyID")));
        // OnLineFgt takes code 0 as success (UserInfoModel; isExecutive is a String there)
        return Resp.envelope(0, 0, "成功", Resp.obj("userName", str(u, "userName"), "userPhone", str(u, "phone"),
                "companyName", str(company, "companyName"), "companyRemarks", str(company, "companyRemarks"),
                "isExecutive", String.valueOf(intOf(u, "isExecutive", 0))));
    }

    /** The companies of the account: data [{companyID, companyName}]. */
    private static Object companyList(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement id : companiesOf(req.user())) {
            JsonObject c = req.store.find("companies", "companyID", id.getAsString());
            if (c != null) list.add(Resp.obj("companyID", str(c, "companyID"), "companyName", str(c, "companyName")));
        }
        return Resp.ok(list);
    }

    /**
     * Switches the account to one of its companies (CompanyID): a new session; data
     * (ReplaceCompanyModel) {accessToken, refreshToken, partnerCode, isExecutive, companyID, companyName}.
     */
    private static Object replaceCompany(Request req) {
        Store s = req.store;
        JsonObject u = req.user();
        String id = req.first("companyID", "CompanyID");
        boolean member = false;
        for (JsonElement c : companiesOf(u)) member |= c.getAsString().equals(id);
        JsonObject company = s.find("companies", "companyID", id);
        if (!member || company == null) return Resp.fail("您不属于该企业");
        u.addProperty("companyID", id);
        JsonObject session = newSession(s, u);
        return Resp.ok(Resp.obj("accessToken", str(session, "token"), "refreshToken", str(session, "refreshToken"),
                "partnerCode", str(u, "partnerCode"), "isExecutive", intOf(u, "isExecutive", 0),
                "companyID", id, "companyName", str(company, "companyName")));
    }

    /**
     * Menus of the account's role: data (AppMenuModel) {menuInfoList: [{keyID, menuName, isShow,
     * isTips, sort, number}]} (132 company orders, 154 reimbursement management, 155 authority).
     */
    private static Object permission(Request req) {
        Store s = req.store;
        JsonObject role = s.find("roles", "rolesID", str(req.user(), "rolesID"));
        JsonArray list = new JsonArray();
        if (role != null) {
            for (JsonElement k : role.getAsJsonArray("menus")) {
                JsonObject m = s.find("menus", "keyID", k.getAsString());
                if (m == null) continue;
                list.add(Resp.obj("keyID", intOf(m, "keyID", 0), "menuName", str(m, "menuName"), "isShow", true,
                        "isTips", false, "sort", intOf(m, "sort", 0), "number", 0));
            }
        }
        return Resp.ok(Resp.obj("menuInfoList", list));
    }

    // ------------------------------------------------------------------ configuration, home page

    /** CompanyConfigurationModel: data {travelApplyType, applyRelationType, applyPriceApportion, overStandardSelfPayAll, epidemicPreventionInquiry}. */
    private static Object travelConfiguration(Request req) {
        String id = req.param("companyID", str(req.user(), "companyID"));
        JsonObject c = req.store.find("companyConfigs", "companyID", id);
        if (c == null) return Resp.fail("企业不存在");
        JsonObject data = c.deepCopy();
        data.remove("companyID");
        return Resp.ok(data);
    }

    /**
     * Business lines the company has opened (IsBusilinesShowModel): data {"<line>": 1 open / 0
     * closed} for every line, or only busiLine when given; msg is the text shown for a closed line.
     */
    private static Object pageShow(Request req) {
        JsonObject c = req.store.find("companies", "companyID", req.param("companyID", str(req.user(), "companyID")));
        if (c == null) return Resp.fail("企业不存在");
        JsonObject lines = c.getAsJsonObject("pageShow");
        String line = req.param("busiLine", "");
        JsonObject data = new JsonObject();
        for (String k : lines.keySet()) if (line.isEmpty() || line.equals(k)) data.add(k, lines.get(k));
        return Resp.envelope(1, 1, "贵公司暂未开通此业务，请联系客服", data);
    }

    /** Whether "my invoices" shows for the account's company: code 1 yes, code 0 no. */
    private static Object showMyInvoice(Request req) {
        JsonObject c = req.store.find("companies", "companyID", str(req.user(), "companyID"));
        return intOf(c, "invoiceShow", 0) == 1 ? Resp.ok(true) : Resp.fail("未开通电子行程单");
    }

    /**
     * Badge of applications waiting for this approver (WaitMeApprovalNumberModel, data int):
     * travelApplies (WorkHandlers' collection) with approverID = the user and status 0 (待审批).
     */
    private static Object waitMeApprovalNumber(Request req) {
        String me = req.param("keyID", str(req.user(), "keyID"));
        return Resp.ok(req.store.where("travelApplies",
                a -> str(a, "approverID").equals(me) && intOf(a, "status", -1) == 0).size());
    }

    /** NewsModel: top-level news [{name, imageUrl, url}]. */
    private static Object news(Request req) {
        JsonObject o = Resp.ok(null);
        o.add("news", Resp.arr(req.store.all("news")));
        return o;
    }

    /**
     * Live weather in the shape of the map service (IndexWeatherModel): {status "1", info "OK",
     * count, lives: [{province, city, adcode, weather, temperature, winddirection, windpower,
     * humidity, reporttime}]}; the city may be given with its suffix (北京市).
     */
    private static Object weather(Request req) {
        String city = req.param("city", "");
        JsonArray lives = new JsonArray();
        for (JsonObject w : req.store.all("weather")) {
            if (!city.isEmpty() && (city.startsWith(str(w, "city")) || city.equals(str(w, "adcode")))) {
                JsonObject live = w.deepCopy();
                live.addProperty("reporttime", LocalDateTime.now().withSecond(0).withNano(0)
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                lives.add(live);
            }
        }
        return Resp.obj("status", "1", "info", "OK", "infocode", "10000", "count", String.valueOf(lives.size()), "lives", lives);
    }

    /** Hot-line number (TelModel, data String): the caller's company's, or the general one. */
    private static Object hotTel(Request req) {
        JsonObject c = req.user() == null ? null : req.store.find("companies", "companyID", str(req.user(), "companyID"));
        return Resp.ok(c == null ? "400-800-1000" : str(c, "hotTelNum"));
    }

    /** Update check (UpdateModel, ?source=android): data {UpdateToVersionNo, ForceUpdateVersionNo, IsNeedForceUpdate, APKURL, UpdateTips}. */
    private static Object checkUpdate(Request req) {
        JsonObject v = req.store.find("appVersions", "source", req.param("source", "android"));
        if (v == null) return Resp.fail("没有版本信息");
        JsonObject data = v.deepCopy();
        data.remove("source");
        return Resp.ok(data);
    }

    // ------------------------------------------------------------------ notices

    /**
     * Notices of the account (NoticeListModel): data {readFlag (0 when any is unread, else 1),
     * noticeList: [{noticeId, noticeType (0 notice, 1 authorization request), noticeTitle,
     * noticeOutline, noticeBody, companyName, addDate, addUser, isRead (1 read), authStatus
     * (1 granted)}], popNoticeList: the unread ones marked pop}, newest first.
     */
    private static Object noticeList(Request req) {
        Store s = req.store;
        JsonObject u = req.user();
        JsonArray all = new JsonArray();
        JsonArray pop = new JsonArray();
        int readFlag = 1;
        List<JsonObject> mine = s.where("notices", n -> str(n, "toUserID").isEmpty()
                ? str(n, "companyID").equals(str(u, "companyID")) : str(n, "toUserID").equals(str(u, "keyID")));
        mine.sort((a, b) -> str(b, "addDate").compareTo(str(a, "addDate")));
        for (JsonObject n : mine) {
            JsonObject v = noticeView(s, n, u);
            if (intOf(v, "isRead", 0) == 0) {
                readFlag = 0;
                if (n.has("pop") && n.get("pop").getAsBoolean()) pop.add(v);
            }
            all.add(v);
        }
        return Resp.ok(Resp.obj("readFlag", readFlag, "noticeList", all, "popNoticeList", pop));
    }

    /** One notice (NoticeDetailModel, ?id=): data {noticeTitle, companyName, modifyDate, noticeBody, attachmentFileName, attachmentFile}; marks it read. */
    private static Object noticeDetail(Request req) {
        Store s = req.store;
        JsonObject n = s.find("notices", "noticeId", req.first("id", "noticeId"));
        if (n == null) return Resp.fail("公告不存在");
        String me = str(req.user(), "keyID");
        if (s.where("noticeReads", r -> str(r, "noticeId").equals(str(n, "noticeId")) && str(r, "userId").equals(me)).isEmpty()) {
            s.insert("noticeReads", Resp.obj("noticeId", str(n, "noticeId"), "userId", me));
        }
        return Resp.ok(noticeView(s, n, req.user()));
    }

    /** Asks colleague keyID to let the caller book for them: an authorization notice to that user. */
    private static Object requestAuthorize(Request req) {
        Store s = req.store;
        JsonObject u = req.user();
        JsonObject to = s.find("users", "keyID", req.first("keyID", "KeyID"));
        if (to == null) return Resp.fail("出行人不存在");
        String now = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        s.insert("notices", Resp.obj("noticeId", "A" + s.nextId("notices"), "companyID", str(u, "companyID"),
                "toUserID", str(to, "keyID"), "noticeType", 1, "noticeTitle", "授权申请",
                "noticeOutline", str(u, "userName") + "申请为您预订并查看您的申请单",
                "noticeBody", str(u, "userName") + "申请为您预订并查看您的申请单，同意请点击授权。",
                "addDate", now, "modifyDate", now, "addUser", str(u, "keyID"), "pop", false,
                "attachmentFileName", "", "attachmentFile", ""));
        return Resp.envelope(1, 1, "授权申请已发送", null);
    }

    /** Grants addUser's request: the caller's authorization notices from addUser become authStatus 1. */
    private static Object agreeAuthorize(Request req) {
        Store s = req.store;
        String me = str(req.user(), "keyID");
        String from = req.first("addUser");
        List<JsonObject> asks = s.where("notices", n -> intOf(n, "noticeType", 0) == 1
                && str(n, "toUserID").equals(me) && str(n, "addUser").equals(from));
        if (asks.isEmpty()) return Resp.fail("没有该授权申请");
        for (JsonObject n : asks) n.addProperty("authStatus", 1);
        if (s.where("authorizations", a -> str(a, "fromUserId").equals(from) && str(a, "toUserId").equals(me)).isEmpty()) {
            s.insert("authorizations", Resp.obj("fromUserId", from, "toUserId", me));
        }
        return Resp.envelope(1, 1, "授权成功", null);
    }

    private static JsonObject noticeView(Store s, JsonObject n, JsonObject u) {
        JsonObject v = n.deepCopy();
        v.remove("pop");
        v.remove("toUserID");
        JsonObject company = s.find("companies", "companyID", str(n, "companyID"));
        v.addProperty("companyName", str(company, "companyName"));
        boolean read = !s.where("noticeReads", r -> str(r, "noticeId").equals(str(n, "noticeId"))
                && str(r, "userId").equals(str(u, "keyID"))).isEmpty();
        v.addProperty("isRead", read ? 1 : 0);
        v.addProperty("authStatus", intOf(n, "authStatus", 0));
        return v;
    }

    // ------------------------------------------------------------------ help

    /** Questions of one type (ProblemsType): data [{keyID, problemsType, problemsTypeName, problemDescription, heat}]. */
    private static Object questionList(Request req) {
        int type = req.intParam("ProblemsType", 0);
        List<JsonObject> qs = req.store.where("questions", q -> intOf(q, "problemsType", 0) == type);
        return Resp.ok(questionViews(qs));
    }

    /** The answer of one question (keyID): data is the answer text. */
    private static Object questionDetail(Request req) {
        JsonObject q = req.store.find("questions", "keyID", req.first("keyID"));
        return q == null ? Resp.fail("问题不存在") : Resp.ok(str(q, "answer"));
    }

    /** The ten most asked questions (ResponseQuestionHotModel), by heat. */
    private static Object questionHot(Request req) {
        List<JsonObject> qs = new ArrayList<>(req.store.all("questions"));
        qs.sort((a, b) -> intOf(b, "heat", 0) - intOf(a, "heat", 0));
        return Resp.ok(questionViews(qs.subList(0, Math.min(10, qs.size()))));
    }

    private static JsonArray questionViews(List<JsonObject> qs) {
        JsonArray a = new JsonArray();
        for (JsonObject q : qs) {
            JsonObject v = q.deepCopy();
            v.remove("answer");
            a.add(v);
        }
        return a;
    }

    // ------------------------------------------------------------------ helpers

    /** The account with this phone or e-mail (e-mail ignoring case), or null. */
    static JsonObject findAccount(Store s, String name) {
        if (name == null || name.isEmpty()) return null;
        for (JsonObject u : s.all("users")) {
            if (name.equals(str(u, "phone")) || name.equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    private static JsonArray companiesOf(JsonObject u) {
        JsonElement c = u == null ? null : u.get("companies");
        return c != null && c.isJsonArray() ? c.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject newSession(Store s, JsonObject user) {
        return s.insert("sessions", Resp.obj("token", randomHex(), "refreshToken", randomHex(), "userId", str(user, "keyID")));
    }

    /** The image code with this id matches (ignoring case); each image is good for one check. */
    private static boolean checkCaptcha(Store s, String id, String code) {
        JsonObject c = s.find("captchas", "id", id);
        if (c == null) return false;
        s.remove("captchas", x -> x == c);
        return code != null && code.equalsIgnoreCase(str(c, "code"));
    }

    /** The stored password matches the given one, sent plain or as its MD5 (hex, any case). */
    static boolean passwordMatches(String stored, String given) {
        return stored.equals(given) || md5(stored).equalsIgnoreCase(given);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomHex() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return String.format("%032x", new BigInteger(1, b));
    }

    // ------------------------------------------------------------------ captcha image

    private static final String[] GLYPHS = { // 3x5 digits, rows top to bottom
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** The grey pixels (80x30) of an image showing the digits. */
    private static byte[][] digitsImage(String digits) {
        int w = 80, h = 30, scale = 4;
        byte[][] px = new byte[h][w];
        for (byte[] row : px) java.util.Arrays.fill(row, (byte) 0xF0);
        for (int i = 0; i < digits.length(); i++) {
            String g = GLYPHS[digits.charAt(i) - '0'];
            int x0 = 8 + i * 18, y0 = 5 + (i % 2) * 2;
            for (int gy = 0; gy < 5; gy++) {
                for (int gx = 0; gx < 3; gx++) {
                    if (g.charAt(gy * 3 + gx) != '1') continue;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) px[y0 + gy * scale + dy][x0 + gx * scale + dx] = 0x20;
                    }
                }
            }
        }
        return px;
    }
}
