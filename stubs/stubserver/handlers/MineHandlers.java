package stubserver.handlers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import stubserver.Request;
import stubserver.Resp;
import stubserver.Router;
import stubserver.Store;

import static stubserver.Store.intOf;
import static stubserver.Store.str;

/**
 * Handlers of the Account and shell part (main/, others/mine): passwords (login, payment, initial,
 * forgotten), SMS codes, company registration and account opening, profile, frequent contacts,
 * delivery addresses, cancelling the account, hosted 12306 accounts (queryPersonalAccount,
 * updatePersonalAccount, deletePersonalAccount, checked with the rail operator through TrainHandlers.railLogin).
 * Collections: users (AccountHandlers' accounts; profile fields sex, birthDate, passportFirstName,
 * passportLastName, cards, payPwd are added here), smsCodes (phone, code, purpose, used), captchas,
 * passengers (SharedHandlers' travellers: a frequent contact is a passenger with addUser = the
 * user), personalAddresses, companyAddresses, companySubjects,
 * companyApplications, companyOpenings (seed/account-mine.json).
 */
public final class MineHandlers {
    private static final SecureRandom RANDOM = new SecureRandom();

    private MineHandlers() {
    }

    public static void register(Router r) {
        // ---- passwords and codes ----
        r.open("firstResetPwd", MineHandlers::firstResetPwd);
        r.open("forgetPwd", MineHandlers::forgetPwd);
        r.on("queryPersonalAccount", MineHandlers::personalAccounts);
        r.on("updatePersonalAccount", MineHandlers::updatePersonalAccount);
        r.on("deletePersonalAccount", MineHandlers::deletePersonalAccount);
        r.on("modifyPwd", MineHandlers::modifyPwd);
        r.on("CheckPayPassWord", MineHandlers::checkPayPassWord);
        r.on("UpdateUserPaymentPwd", MineHandlers::updatePaymentPwd);
        r.on("checkPhoneNumber", MineHandlers::checkPhoneNumber);
        r.on("sendVerifyCode", MineHandlers::sendVerifyCode);
        r.on("checkCode", MineHandlers::checkCode);
        r.on("LogOutAccount", MineHandlers::logOutAccount);
        // ---- company registration, account opening ----
        r.open("verifyCode", MineHandlers::verifyCode);
        r.open("companyRegister", MineHandlers::companyRegister);
        r.on("getCompanyAccountOpen", MineHandlers::companyAccountOpen);
        r.on("commitOpen", MineHandlers::commitOpen);
        // ---- profile ----
        r.on("getMyInfo", MineHandlers::myInfo);
        r.on("updateMyInfo", MineHandlers::updateMyInfo);
        // ---- frequent contacts ----
        r.on("queryAllPersonalContacts", MineHandlers::contactList);
        r.on("queryPersonalContactDetail", MineHandlers::contactDetail);
        r.on("addTicketPerson", req -> saveContact(req, true));
        r.on("updateTicketPerson", req -> saveContact(req, false));
        r.on("deleteTicketPerson", MineHandlers::deleteContact);
        // ---- delivery addresses ----
        r.on("getPersonalInformation", MineHandlers::personalAddresses);
        r.on("updateDistributionInfo", MineHandlers::updateAddress);
        r.on("getCompanyDistributionInfo", MineHandlers::companyAddresses);
        r.on("setCompanyDistributionInfo", MineHandlers::setCompanyAddress);
    }

    // ------------------------------------------------------------------ passwords and codes

    /** Changes an initial password before the first login: {account, originPwd, newPwd, confirmNewPwd} (MD5). */
    private static Object firstResetPwd(Request req) {
        JsonObject u = AccountHandlers.findAccount(req.store, req.first("account"));
        String origin = req.first("originPwd");
        if (u == null || origin == null || !AccountHandlers.passwordMatches(str(u, "password"), origin)) {
            return Resp.fail("原密码错误");
        }
        Object refused = newPassword(req.first("newPwd"), req.first("confirmNewPwd"));
        if (refused != null) return refused;
        u.addProperty("password", req.first("newPwd"));
        u.addProperty("defaultPwd", false);
        return Resp.envelope(1, 1, "密码修改成功，请重新登录", null);
    }

    /** Changes the login password: {originPwd, newPwd, confirmNewPwd} (MD5). */
    private static Object modifyPwd(Request req) {
        JsonObject u = req.user();
        String origin = req.first("originPwd");
        if (origin == null || !AccountHandlers.passwordMatches(str(u, "password"), origin)) return Resp.fail("原密码错误");
        Object refused = newPassword(req.first("newPwd"), req.first("confirmNewPwd"));
        if (refused != null) return refused;
        u.addProperty("password", req.first("newPwd"));
        return Resp.envelope(1, 1, "密码修改成功", "");
    }

    private static Object newPassword(String pwd, String confirm) {
        if (pwd == null || pwd.isEmpty()) return Resp.fail("请输入新密码");
        if (confirm != null && !confirm.equals(pwd)) return Resp.fail("两次密码输入不一致");
        return null;
    }

    /**
     * Forgotten login password, in three calls of {phoneNumber (phone or e-mail), answer, answerKeyID
     * (image code and its id, phone route), smsCode, password (MD5)}: without smsCode a code is sent
     * (the image code must match on the phone route); with smsCode only, the code is checked; with
     * smsCode and password, the password is reset.
     */
    private static Object forgetPwd(Request req) {
        Store s = req.store;
        String account = req.first("phoneNumber");
        JsonObject u = AccountHandlers.findAccount(s, account);
        if (u == null) return Resp.fail("该账号未注册");
        String sms = req.first("smsCode");
        String pwd = req.first("password");
        if (sms == null) {
            boolean byPhone = !account.contains("@");
            if (byPhone && !checkCaptcha(s, req.first("answerKeyID"), req.first("answer"))) return Resp.fail("图片验证码错误");
            newCode(s, str(u, "phone"), "reset");
            return Resp.envelope(1, 1, byPhone ? "验证码已发送至手机" : "验证码已发送至邮箱", null);
        }
        JsonObject code = findCode(s, str(u, "phone"), "reset", sms);
        if (code == null) return Resp.fail("验证码错误或已失效");
        if (pwd == null) return Resp.envelope(1, 1, "验证通过", null);
        code.addProperty("used", true);
        u.addProperty("password", pwd);
        u.addProperty("failedLogins", 0);
        return Resp.envelope(1, 1, "密码重置成功", null);
    }

    /** Payment password state {keyID}: code 2 when none is set yet, code 1 when one is. */
    private static Object checkPayPassWord(Request req) {
        JsonObject u = req.store.find("users", "keyID", req.param("keyID", str(req.user(), "keyID")));
        if (u == null) return Resp.fail("用户不存在");
        return str(u, "payPwd").isEmpty() ? Resp.envelope(2, 1, "未设置支付密码", null) : Resp.envelope(1, 1, "已设置支付密码", null);
    }

    /**
     * Sets the payment password {userID, payWord, verifycode, this_userMobile, answerKeyID}:
     * verifycode is the new password (MD5); payWord "" sets the first one, "true" resets it with the
     * SMS code in answerKeyID sent to this_userMobile, any other value is the current one (MD5).
     */
    private static Object updatePaymentPwd(Request req) {
        Store s = req.store;
        JsonObject u = s.find("users", "keyID", req.param("userID", str(req.user(), "keyID")));
        if (u == null) return Resp.fail("用户不存在");
        String mode = req.param("payWord", "");
        String newPwd = req.param("verifycode", "");
        if (newPwd.isEmpty()) return Resp.fail("请输入支付密码");
        if (mode.isEmpty()) {
            if (!str(u, "payPwd").isEmpty()) return Resp.fail("已设置过支付密码");
        } else if (mode.equals("true")) {
            JsonObject code = findCode(s, req.param("this_userMobile", str(u, "phone")), "paypwd", req.param("answerKeyID", ""));
            if (code == null) return Resp.fail("验证码错误或已失效");
            code.addProperty("used", true);
        } else if (!mode.equalsIgnoreCase(str(u, "payPwd"))) {
            return Resp.fail("当前支付密码错误");
        }
        u.addProperty("payPwd", newPwd);
        return Resp.envelope(1, 1, "设置成功", null);
    }

    /** The phone must be the caller's own (?phone). */
    private static Object checkPhoneNumber(Request req) {
        return req.param("phone", "").equals(str(req.user(), "phone"))
                ? Resp.ok(true) : Resp.fail("请输入本账号绑定的手机号");
    }

    /** SMS code for the payment password: {recieveNum, type, answer, answerKeyID}; the image code must match. */
    private static Object sendVerifyCode(Request req) {
        Store s = req.store;
        String phone = req.first("recieveNum");
        if (!checkCaptcha(s, req.first("answerKeyID"), req.first("answer"))) return Resp.fail("图片验证码错误");
        if (phone == null || !phone.equals(str(req.user(), "phone"))) return Resp.fail("请输入本账号绑定的手机号");
        newCode(s, phone, "paypwd");
        return Resp.envelope(1, 1, "验证码已发送", null);
    }

    /** Checks a payment SMS code {recieveNum, code} without using it up (the reset uses it). */
    private static Object checkCode(Request req) {
        return findCode(req.store, req.first("recieveNum"), "paypwd", req.first("code")) == null
                ? Resp.fail("验证码错误或已失效") : Resp.ok(true);
    }

    /** Cancels the account {userID, companyID, id}: the account and its sessions are removed. */
    private static Object logOutAccount(Request req) {
        Store s = req.store;
        String id = req.param("userID", str(req.user(), "keyID"));
        if (!id.equals(str(req.user(), "keyID"))) return Resp.fail("只能注销本人账号");
        s.remove("sessions", x -> str(x, "userId").equals(id));
        s.remove("users", x -> str(x, "keyID").equals(id));
        return Resp.envelope(1, 1, "注销成功", null);
    }

    // ------------------------------------------------------------------ company registration

    /** Checks the image code of the registration form: {answer, keyID}. */
    private static Object verifyCode(Request req) {
        return checkCaptcha(req.store, req.first("keyID"), req.first("answer"))
                ? Resp.ok(true) : Resp.fail("图片验证码错误");
    }

    /** A company registration request {companyName, companyCity, companyIndustry, linkManName, phoneNumber, remarks}. */
    private static Object companyRegister(Request req) {
        String name = req.first("companyName");
        String phone = req.first("phoneNumber");
        if (name == null || phone == null || req.first("linkManName") == null) return Resp.fail("请填写完整的企业信息");
        for (JsonObject c : req.store.all("companies")) {
            if (name.equals(str(c, "companyName"))) return Resp.fail("该企业已注册");
        }
        JsonObject a = Resp.obj("companyName", name, "companyCity", req.first("companyCity"),
                "companyIndustry", req.first("companyIndustry"), "linkManName", req.first("linkManName"),
                "phoneNumber", phone, "remarks", req.first("remarks"), "status", 0,
                "addTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        req.store.insert("companyApplications", a);
        return Resp.envelope(1, 1, "提交成功，我们将尽快与您联系", str(a, "id"));
    }

    /**
     * Settings read by the account-opening screens ({paramName, userID}): ZF_QCJE_CompanySubject
     * gives the contracting companies as "name,id,code|..."; YH_QYKH_UserInfo gives "true" when the
     * user may open company accounts (an executive or an admin).
     */
    private static Object companyAccountOpen(Request req) {
        String param = req.first("paramName");
        if ("ZF_QCJE_CompanySubject".equals(param)) {
            StringBuilder sb = new StringBuilder();
            for (JsonObject c : req.store.all("companySubjects")) {
                if (sb.length() > 0) sb.append('|');
                sb.append(str(c, "name")).append(',').append(str(c, "keyID")).append(',').append(str(c, "code"));
            }
            return Resp.ok(sb.toString());
        }
        if ("YH_QYKH_UserInfo".equals(param)) {
            JsonObject u = req.store.find("users", "keyID", req.param("userID", str(req.user(), "keyID")));
            boolean may = u != null && (intOf(u, "isExecutive", 0) == 1 || "4".equals(str(u, "rolesID")));
            return Resp.ok(may ? "true" : "false");
        }
        return Resp.fail("参数不存在");
    }

    /** A company account opening {CompanySubjectID, CompanyName, CompanyCity, LinkManName, Phone, LoginPWD, CreditAccount, ...}. */
    private static Object commitOpen(Request req) {
        String name = req.first("CompanyName");
        String phone = req.first("Phone");
        if (name == null || phone == null) return Resp.fail("请填写完整的开户信息");
        if (req.store.find("companySubjects", "keyID", req.first("CompanySubjectID")) == null) return Resp.fail("请选择签约主体");
        JsonObject o = req.body().deepCopy();
        o.addProperty("addUserID", str(req.user(), "keyID"));
        o.addProperty("status", 0);
        req.store.insert("companyOpenings", o);
        return Resp.envelope(1, 1, "开户申请已提交", null);
    }

    // ------------------------------------------------------------------ profile

    /** ResponseMyInfoModel data: {keyID, userName, userPhone, userEmail, sex, birthDate, passportFirstName, passportLastName, cardInfoList}. */
    private static Object myInfo(Request req) {
        JsonObject u = req.user();
        JsonArray cards = new JsonArray();
        for (JsonElement e : cardsOf(u)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("cardName", cardName(intOf(c, "cardType", 1)));
            c.addProperty("cardNoCode", str(c, "cardNo"));
            cards.add(c);
        }
        return Resp.ok(Resp.obj("keyID", str(u, "keyID"), "userName", str(u, "userName"), "userPhone", str(u, "phone"),
                "userEmail", str(u, "email"), "sex", intOf(u, "sex", intOf(u, "gender", 1)), "birthDate", birthDate(u),
                "passportFirstName", str(u, "passportFirstName"), "passportLastName", str(u, "passportLastName"),
                "cardInfoList", cards));
    }

    /** Saves the profile {userName, sex, birthDate, passportFirstName, passportLastName, cardInfoList [{keyID, cardType, cardNoCode, disabledTime}]}. */
    private static Object updateMyInfo(Request req) {
        JsonObject u = req.user();
        String name = req.first("userName");
        if (name == null) return Resp.fail("请输入姓名");
        JsonArray cards = new JsonArray();
        for (JsonElement e : req.array("cardInfoList")) {
            JsonObject c = e.getAsJsonObject();
            String no = str(c, "cardNoCode");
            if (no.isEmpty()) return Resp.fail("请输入证件号码");
            String key = str(c, "keyID").isEmpty() ? "K" + req.store.nextId("cards") : str(c, "keyID");
            cards.add(Resp.obj("keyID", key, "cardType", intOf(c, "cardType", 1), "cardNo", no,
                    "disabledTime", str(c, "disabledTime")));
            if (intOf(c, "cardType", 1) == 1) u.addProperty("idNo", no);
        }
        u.addProperty("userName", name);
        u.addProperty("sex", req.intParam("sex", 1));
        u.addProperty("gender", req.intParam("sex", 1));
        u.addProperty("birthDate", req.param("birthDate", ""));
        u.addProperty("passportFirstName", req.param("passportFirstName", ""));
        u.addProperty("passportLastName", req.param("passportLastName", ""));
        u.add("cards", cards);
        return Resp.envelope(1, 1, "保存成功", null);
    }

    private static JsonArray cardsOf(JsonObject u) {
        if (u.has("cards")) return u.getAsJsonArray("cards");
        JsonArray a = new JsonArray();
        if (!str(u, "idNo").isEmpty()) {
            a.add(Resp.obj("keyID", "K" + str(u, "keyID"), "cardType", 1, "cardNo", str(u, "idNo"), "disabledTime", "9999-12-31 00:00:00"));
        }
        return a;
    }

    /** The stored birth date, else the one in an 18-digit id number (yyyy-MM-dd 00:00:00). */
    private static String birthDate(JsonObject u) {
        if (!str(u, "birthDate").isEmpty()) return str(u, "birthDate");
        String id = str(u, "idNo");
        if (id.length() != 18) return "";
        return id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14) + " 00:00:00";
    }

    private static String cardName(int type) {
        switch (type) {
            case 1: return "身份证";
            case 2: return "护照";
            case 3: return "港澳通行证";
            case 4: return "台湾通行证";
            case 5: return "台胞证";
            case 6: return "回乡证";
            case 7: return "军官证";
            default: return "其他";
        }
    }

    // ------------------------------------------------------------------ frequent contacts

    /** The caller's frequent contacts (PersonContactListModel): data {Total, Data: [contact]}. */
    private static Object contactList(Request req) {
        String me = req.param("UserId", str(req.user(), "keyID"));
        JsonArray list = new JsonArray();
        for (JsonObject p : req.store.where("passengers", p -> str(p, "addUser").equals(me) && intOf(p, "isEmployee", 0) == 0)) {
            list.add(contactView(p));
        }
        return Resp.ok(Resp.obj("Total", list.size(), "Data", list));
    }

    /** One contact (PersonContactDetailModel) by PersionBookKeyId. */
    private static Object contactDetail(Request req) {
        JsonObject p = ownContact(req, req.first("PersionBookKeyId", "KeyID"));
        return p == null ? Resp.fail("常旅客不存在") : Resp.ok(contactView(p));
    }

    /**
     * Adds or updates a contact from the form (PersonModel.DataBean: KeyID, ContactsName, FirstName,
     * LastName, ContactsPhone, TelPhone, Sex, BirthDate, Nationality, NationalityCode, CardList
     * [{KeyID, CardType, CardName, CardNo, DisabledTime, IsDelete}]).
     */
    private static Object saveContact(Request req, boolean add) {
        JsonObject b = req.body();
        String name = req.first("ContactsName");
        String first = req.first("FirstName");
        if (name == null && first == null) return Resp.fail("请输入姓名");
        JsonObject p;
        if (add) {
            p = Resp.obj("keyID", "P" + req.store.nextId("passengers"), "companyID", str(req.user(), "companyID"),
                    "isEmployee", 0, "addUser", str(req.user(), "keyID"));
        } else {
            p = ownContact(req, req.first("KeyID", "ContactsID"));
            if (p == null) return Resp.fail("常旅客不存在");
        }
        JsonArray cards = new JsonArray();
        for (JsonElement e : req.array("CardList")) {
            JsonObject c = e.getAsJsonObject();
            if (intOf(c, "IsDelete", 0) == 1) continue;
            if (str(c, "CardNo").isEmpty()) return Resp.fail("请输入证件号码");
            String key = str(c, "KeyID").isEmpty() ? "K" + req.store.nextId("cards") : str(c, "KeyID");
            cards.add(Resp.obj("keyID", key, "cardType", intOf(c, "CardType", 1), "cardName", str(c, "CardName"),
                    "cardNo", str(c, "CardNo"), "disabledTime", str(c, "DisabledTime")));
        }
        p.addProperty("name", name == null ? first + "/" + req.param("LastName", "") : name);
        p.addProperty("firstName", req.param("FirstName", ""));
        p.addProperty("lastName", req.param("LastName", ""));
        p.addProperty("gender", req.intParam("Sex", 1));
        p.addProperty("phone", req.param("ContactsPhone", ""));
        p.addProperty("telPhone", req.param("TelPhone", ""));
        p.addProperty("birthday", req.param("BirthDate", ""));
        p.addProperty("nationality", req.param("Nationality", ""));
        p.addProperty("nationalityCode", req.param("NationalityCode", ""));
        p.add("cards", cards);
        if (cards.size() > 0) {
            p.addProperty("idType", intOf(cards.get(0).getAsJsonObject(), "cardType", 1));
            p.addProperty("idNo", str(cards.get(0).getAsJsonObject(), "cardNo"));
        }
        if (add) req.store.insert("passengers", p);
        return Resp.envelope(1, 1, add ? "添加成功" : "修改成功", contactView(p));
    }

    /** Deletes one of the caller's contacts (?keyID). */
    private static Object deleteContact(Request req) {
        JsonObject p = ownContact(req, req.first("keyID"));
        if (p == null) return Resp.fail("常旅客不存在");
        req.store.remove("passengers", x -> x == p);
        return Resp.envelope(1, 1, "删除成功", null);
    }

    private static JsonObject ownContact(Request req, String keyID) {
        JsonObject p = req.store.find("passengers", "keyID", keyID);
        return p != null && str(p, "addUser").equals(str(req.user(), "keyID")) ? p : null;
    }

    /** A passenger record in the app's contact shape (PascalCase, as the .NET services answer). */
    private static JsonObject contactView(JsonObject p) {
        JsonArray cards = new JsonArray();
        JsonArray stored = p.has("cards") ? p.getAsJsonArray("cards") : new JsonArray();
        if (stored.size() == 0 && !str(p, "idNo").isEmpty()) {
            stored.add(Resp.obj("keyID", "K" + str(p, "keyID"), "cardType", intOf(p, "idType", 1), "cardName",
                    cardName(intOf(p, "idType", 1)), "cardNo", str(p, "idNo"), "disabledTime", ""));
        }
        for (JsonElement e : stored) {
            JsonObject c = e.getAsJsonObject();
            cards.add(Resp.obj("KeyID", str(c, "keyID"), "ContactsID", str(p, "keyID"), "CardType", intOf(c, "cardType", 1),
                    "CardName", str(c, "cardName").isEmpty() ? cardName(intOf(c, "cardType", 1)) : str(c, "cardName"),
                    "CardNo", str(c, "cardNo"), "DisabledTime", str(c, "disabledTime")));
        }
        return Resp.obj("KeyID", str(p, "keyID"), "ContactsID", str(p, "keyID"), "UserID", str(p, "addUser"),
                "ContactsName", str(p, "name"), "FirstName", str(p, "firstName"), "LastName", str(p, "lastName"),
                "ContactsPhone", str(p, "phone"), "TelPhone", str(p, "telPhone"), "Sex", intOf(p, "gender", 1),
                "BirthDate", str(p, "birthday"), "Nationality", str(p, "nationality"),
                "NationalityCode", str(p, "nationalityCode"), "CompanyID", str(p, "companyID"), "CardList", cards);
    }

    // ------------------------------------------------------------------ delivery addresses

    /** The caller's addresses (PersonInformationModel): data {distributionInfo: [...]}, the default first. */
    private static Object personalAddresses(Request req) {
        String me = req.param("UserID", str(req.user(), "keyID"));
        List<JsonObject> list = new ArrayList<>(req.store.where("personalAddresses", a -> str(a, "LinkID").equals(me)));
        list.sort((a, b) -> intOf(b, "IsDefault", 0) - intOf(a, "IsDefault", 0));
        return Resp.ok(Resp.obj("distributionInfo", Resp.arr(list)));
    }

    /**
     * Adds (no KeyID), changes or deletes (IsDelete 1) one address {KeyID, LinkID, ConsigneeName,
     * ConsigneeTel, AreaTel, Province, CityName, Locality, DBAddress, InvoiceTitle, IsDefault}; a new
     * default clears the old one.
     */
    private static Object updateAddress(Request req) {
        Store s = req.store;
        String me = str(req.user(), "keyID");
        String key = req.param("KeyID", "");
        JsonObject a = key.isEmpty() ? null : s.find("personalAddresses", "KeyID", key);
        if (!key.isEmpty() && (a == null || !str(a, "LinkID").equals(me))) return Resp.fail("地址不存在");
        if (req.intParam("IsDelete", 0) == 1) {
            s.remove("personalAddresses", x -> x == a);
            return Resp.envelope(1, 1, "删除成功", null);
        }
        if (req.param("ConsigneeName", "").isEmpty() || req.param("ConsigneeTel", "").isEmpty() || req.param("DBAddress", "").isEmpty()) {
            return Resp.fail("请填写完整的配送信息");
        }
        JsonObject rec = a != null ? a : Resp.obj("KeyID", "A" + s.nextId("personalAddresses"), "LinkID", me);
        for (String f : new String[]{"ConsigneeName", "ConsigneeTel", "AreaTel", "Province", "CityName", "Locality", "DBAddress", "InvoiceTitle"}) {
            rec.addProperty(f, req.param(f, ""));
        }
        int def = req.intParam("IsDefault", 0);
        boolean first = s.where("personalAddresses", x -> str(x, "LinkID").equals(me)).isEmpty();
        if (def == 1 || first) {
            for (JsonObject x : s.where("personalAddresses", x -> str(x, "LinkID").equals(me))) x.addProperty("IsDefault", 0);
        }
        rec.addProperty("IsDefault", def == 1 || first ? 1 : 0);
        if (a == null) s.insert("personalAddresses", rec);
        return Resp.envelope(1, 1, "保存成功", null);
    }

    /** The company's delivery addresses (?companyId): data [{keyID, consigneeName, consigneeTel, dbAddress}], the default first. */
    private static Object companyAddresses(Request req) {
        String company = req.param("companyId", str(req.user(), "companyID"));
        List<JsonObject> list = new ArrayList<>(req.store.where("companyAddresses", a -> str(a, "companyId").equals(company)));
        list.sort((a, b) -> intOf(b, "isDefault", 0) - intOf(a, "isDefault", 0));
        return Resp.ok(Resp.arr(list));
    }

    /** Makes one company address the default: {userId, companyId, distributionInfoEntity: {keyID}}. */
    private static Object setCompanyAddress(Request req) {
        Store s = req.store;
        String company = req.param("companyId", str(req.user(), "companyID"));
        JsonObject entity = req.body().getAsJsonObject("distributionInfoEntity");
        JsonObject a = entity == null ? null : s.find("companyAddresses", "keyID", str(entity, "keyID"));
        if (a == null || !str(a, "companyId").equals(company)) return Resp.fail("地址不存在");
        for (JsonObject x : s.where("companyAddresses", x -> str(x, "companyId").equals(company))) x.addProperty("isDefault", 0);
        a.addProperty("isDefault", 1);
        return Resp.envelope(1, 1, "设置成功", null);
    }

    // ------------------------------------------------------------------ hosted accounts

    /** The caller's hosted accounts (PersonAccountModel): body data = user id; data [{keyID, account, accountType, accountStatus}]. */
    private static Object personalAccounts(Request req) {
        JsonElement d = req.body().get("data");
        String me = d != null && d.isJsonPrimitive() ? d.getAsString() : str(req.user(), "keyID");
        JsonArray list = new JsonArray();
        for (JsonObject a : req.store.where("personalAccounts", a -> str(a, "userID").equals(me))) {
            list.add(Resp.obj("keyID", str(a, "keyID"), "account", str(a, "account"),
                    "accountType", intOf(a, "accountType", 1), "accountStatus", intOf(a, "accountStatus", 0)));
        }
        return Resp.ok(list);
    }

    /**
     * Adds (no keyID) or changes a hosted account {data: {keyID, account, password, accountType}};
     * the rail operator checks it (accountStatus 2 = 核验通过; 1 = 核验未通过, 0 = 待核验). One account
     * name once per user.
     */
    private static Object updatePersonalAccount(Request req) {
        Store s = req.store;
        String me = str(req.user(), "keyID");
        String key = req.param("keyID", "");
        String account = req.param("account", "");
        String pwd = req.param("password", "");
        if (account.isEmpty() || pwd.isEmpty()) return Resp.fail("请输入账号和密码");
        JsonObject refused = TrainHandlers.railLogin(s, account, pwd, req.param("captchaCode"));
        if (refused != null) return refused;
        JsonObject a = key.isEmpty() ? null : s.find("personalAccounts", "keyID", key);
        if (!key.isEmpty() && (a == null || !str(a, "userID").equals(me))) return Resp.fail("账号不存在");
        for (JsonObject x : s.where("personalAccounts", x -> str(x, "userID").equals(me) && str(x, "account").equals(account))) {
            if (x != a) return Resp.fail("该账号已托管");
        }
        JsonObject rec = a != null ? a : Resp.obj("keyID", "H" + s.nextId("personalAccounts"), "userID", me, "accountType", 1);
        rec.addProperty("account", account);
        rec.addProperty("password", pwd);
        rec.addProperty("accountStatus", 2);
        if (a == null) s.insert("personalAccounts", rec);
        return Resp.envelope(1, 1, "保存成功", null);
    }

    /** Removes one of the caller's hosted accounts {keyID}. */
    private static Object deletePersonalAccount(Request req) {
        String me = str(req.user(), "keyID");
        String key = req.first("keyID");
        return req.store.remove("personalAccounts", x -> str(x, "keyID").equals(key) && str(x, "userID").equals(me))
                ? Resp.envelope(1, 1, "删除成功", null) : Resp.fail("账号不存在");
    }

    // ------------------------------------------------------------------ helpers

    /** A new 6-digit code for phone and purpose (kept in smsCodes, the way tests read it). */
    private static void newCode(Store s, String phone, String purpose) {
        s.insert("smsCodes", Resp.obj("phone", phone, "code", String.format("%06d", RANDOM.nextInt(1000000)),
                "purpose", purpose, "used", false, "time", LocalDateTime.now().toString()));
    }

    private static JsonObject findCode(Store s, String phone, String purpose, String code) {
        if (phone == null || code == null) return null;
        for (JsonObject c : s.where("smsCodes", c -> str(c, "purpose").equals(purpose) && !c.get("used").getAsBoolean())) {
            if (str(c, "phone").equals(phone) && str(c, "code").equals(code)) return c;
        }
        return null;
    }

    /** The image code with this id matches (ignoring case); each image is good for one check. */
    private static boolean checkCaptcha(Store s, String id, String code) {
        JsonObject c = s.find("captchas", "id", id);
        if (c == null) return false;
        s.remove("captchas", x -> x == c);
        return code != null && code.equalsIgnoreCase(str(c, "code"));
    }
}
