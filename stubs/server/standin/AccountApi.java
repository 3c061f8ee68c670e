// Part of the stand-in backend: accounts and profiles (login, register, SMS codes, passwords, binding,
// profile, skills, withdrawal accounts), the upload path every area uses, and WeChat's two OAuth paths
// (the stand-in also plays WeChat: its accounts are the "wechatUsers" rows).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has only static members. register() maps each method and path to a handler lambda, and the
 * handlers read and change JSON rows in s.store tables in place. A handler either returns the
 * reply body or throws StandInServer.Fail with a status and a message.
 */
public class AccountApi {

    static void register(StandInServer s) {
        // LoginType "2" means a WeChat login by OpenId; any other value, or none, goes to password
        // login.
        s.on("POST", "/api/SYS/User/Login", req -> "2".equals(req.p("LoginType")) ? weChatLogin(s, req) : login(s, req));
        s.on("GET", "/UIFacade.ashx", req -> {
            // This path serves only the Action ZHFSDXYZM; any other Action gets a 404.
            if (!"ZHFSDXYZM".equals(req.p("Action"))) throw new StandInServer.Fail(404, "no stand-in for Action " + req.p("Action"));
            return sendCode(s, req.p("MobileTel"), req.p("VCodeType"));
        });
        s.on("POST", "/api/SYS/User/ZCSFSDXYZM", req -> {
            // This path always sends kind "0", so a phone that is already registered is refused;
            // the reply carries IsValidate as Result and the whole check as VCodeResult.
            JsonObject sent = sendCode(s, req.p("MobileTel"), "0");
            JsonObject reply = new JsonObject();
            reply.add("Result", sent.get("IsValidate"));
            reply.add("VCodeResult", sent);
            return reply;
        });
        s.on("GET", "/api/SYS/Log/SMSVerifications/Verify", req ->
                check(req.p("VCode") != null && req.p("VCode").equals(s.store.smsCode(req.p("MobileTel"), req.p("VCodeType"))), "验证码错误"));
        s.on("POST", "/api/Spm/User/Customer/RegisterResidentV", req -> registerUser(s, req));
        s.on("GET", "/api/SYS/User/GetLoginIdByMobileTelJ", req -> {
            JsonObject user = s.store.first("users", "LoginID", req.p("MobileTel"));
            JsonObject reply = new JsonObject();
            // LoginID comes back as JSON null when no user has that phone as LoginID.
            reply.add("LoginID", user == null ? null : user.get("LoginID"));
            return reply;
        });
        s.on("POST", "/api/SYS/User/Validate", req -> {
            JsonObject user = s.store.first("users", "LoginID", req.p("UserId"));
            // An unknown user gets the failure reply rather than an HTTP error.
            return check(user != null && user.get("EncPwd").getAsString().equals(req.p("EncPwd")), "密码错误");
        });
        s.on("POST", "/api/SYS/User/ResetPwd", req -> resetPassword(s, req));
        s.on("PUT", "/api/Spm/User/Customer/MobileTel/Bind/{user_id}", req -> bindPhone(s, req));
        s.on("GET", "/api/Spm/User/Customer/ThirdPartyIDList", req -> {
            req.user();
            return Store.array(s.store.where("thirdParties", "UserID", req.n("id", 0)));
        });
        s.on("PUT", "/api/Spm/User/Customer/ThirdPartyID/Bind/{user_id}", req -> bindWeChat(s, req));
        s.on("POST", "/api/Spm/User/Customer/ThirdPartyID/UnBind/{user_id}", req -> {
            for (JsonObject row : s.store.where("thirdParties", "UserID", self(req))) {
                // Removes each binding of the caller's whose type matches; Type may be "WeChat" or
                // a number, as thirdPartyType shows.
                if (row.get("Type").getAsInt() == thirdPartyType(req.p("Type"))) s.store.table("thirdParties").remove(row);
            }
            return null;
        });
        s.on("PUT", "/api/Spm/User/Customer/{id}", req -> updateProfile(s, req));
        // The figures are for the user named by id, with the caller as the viewer.
        s.on("GET", "/api/Nbs/NeedHelp/view/Users/Statistics", req -> statistics(s, s.store.byId("users", req.n("id", 0)), req.user()));
        s.on("GET", "/api/Nbs/NeedHelp/view/Users/InfoAuths", req -> {
            req.user();
            JsonObject user = s.store.byId("users", req.n("id", 0));
            JsonObject reply = new JsonObject();
            reply.add("RealAuthState", user.get("RealAuthState"));
            reply.add("TalentAuthState", user.get("TalentAuthState"));
            reply.addProperty("IsAddressAuth", HelpApi.addressAuth(s.store, user));
            return reply;
        });
        s.on("POST", "/api/Spm/User/Customer/ApplyUserInfoAuth", req -> applyAuth(s, req));
        s.on("GET", "/api/Nbs/NeedHelp/view/Users/Skills", req -> {
            req.user();
            String userId = req.p("UserID");
            // With no UserID, or an empty one, the reply is the whole skills catalogue; with a
            // UserID it is that user's own skills.
            return Store.array(userId == null || userId.isEmpty() ? s.store.table("skills") : s.store.where("userSkills", "UserID", userId));
        });
        s.on("POST", "/api/Nbs/NeedHelp/UserSkills", req -> addSkill(s, req));
        s.on("DELETE", "/api/Nbs/NeedHelp/UserSkills/{id}", req -> {
            JsonObject skill = s.store.byId("userSkills", req.n("id", 0));
            // Only the owner of the skill may delete it; anyone else gets a 403.
            if (skill.get("UserID").getAsLong() != req.user().get("ID").getAsLong()) throw new StandInServer.Fail(403, "not your skill");
            s.store.table("userSkills").remove(skill);
            return null;
        });
        s.on("GET", "/api/Pay/Shell/TradeAccounts", req -> Store.array(s.store.where("tradeAccounts", "UserID", req.user().get("ID"))));
        // Alipay accounts are type 0 and bank accounts type 2; addTradeAccount allows one account
        // of each type per user.
        s.on("PUT", "/api/SYS/User/Customers/AccountAuths/Alipays", req -> addTradeAccount(s, req, 0, "支付宝"));
        s.on("PUT", "/api/SYS/User/Customers/AccountAuths/Banks", req -> addTradeAccount(s, req, 2, req.p("BankName")));
        s.on("PUT", "/api/Pay/Shell/TradeAccount/Change", req -> changeTradeAccount(s, req));
        s.on("POST", "/Areas/SYS/Core/Views/AttachFileUpload.ashx", req -> upload(s, req));
        s.on("GET", "/registration-agreement.html", req -> "<html><body><h3>用户注册协议</h3><p>请遵守社区公约，文明互助。</p></body></html>");
        s.on("GET", "/sns/oauth2/access_token", req -> weChatToken(s, req));
        s.on("GET", "/sns/userinfo", req -> {
            JsonObject token = s.store.first("wechatTokens", "access_token", req.p("access_token"));
            // An unknown token gets a WeChat-style errcode body rather than an HTTP failure, just
            // as weChatToken does for a bad code.
            if (token == null) return weChatError(42001, "access_token expired");
            return s.store.first("wechatUsers", "openid", token.get("openid").getAsString());
        });
    }

    /** The login reply (a UserInfo) for a user, with a new ticket. */
    public static JsonObject loginReply(StandInServer s, String loginId) {
        JsonObject user = s.store.first("users", "LoginID", loginId);
        if (user == null) throw new StandInServer.Fail(501, "no such user");
        // Works on a deep copy, so removing EncPwd and loginName and adding the ticket leave the
        // stored row as it was.
        JsonObject reply = user.deepCopy();
        reply.remove("EncPwd");
        reply.remove("loginName");
        // Each login issues a new ticket, tied to the user's ID.
        reply.addProperty("Ticket", s.store.newTicket(user.get("ID").getAsLong()));
        if (!reply.has("RoleIDs")) reply.add("RoleIDs", new JsonArray());
        reply.add("AuthDistrictIDs", authDistrictIds(s, user));
        JsonObject contract = defaultContract(s, user);
        // TempHasAdress is true when the user has any address; DefaultDistrictID then comes from
        // the default address, otherwise it stays as the user row has it.
        reply.addProperty("TempHasAdress", contract != null);
        if (contract != null) reply.add("DefaultDistrictID", contract.get("DistrictID"));
        return reply;
    }

    /** What WeChat hands the app when this WeChat account approves a sign-in: a one-time code. */
    public static String signInCode(StandInServer s, String openid) {
        // Only an openid that has a wechatUsers row can get a code; any other throws
        // IllegalArgumentException, which surfaces as a test error rather than an HTTP reply.
        if (s.store.first("wechatUsers", "openid", openid) == null) throw new IllegalArgumentException("no WeChat account " + openid);
        JsonObject code = new JsonObject();
        // The code is 32 hex characters: a random UUID with its dashes removed.
        code.addProperty("code", UUID.randomUUID().toString().replace("-", ""));
        code.addProperty("openid", openid);
        // The code row is kept until weChatToken exchanges the code and removes it.
        return s.store.insert("wechatCodes", code).get("code").getAsString();
    }

    /** The talent (expert) application is decided: state 1 approved, 2 refused. */
    public static void decideTalent(StandInServer s, long userId, int state) {
        s.store.byId("users", userId).addProperty("TalentAuthState", state);
    }

    private static Object login(StandInServer s, Req req) {
        JsonObject user = s.store.first("users", "LoginID", req.p("UserId"));
        // An unknown login and a wrong password get the same 501 message.
        if (user == null || !user.get("EncPwd").getAsString().equals(req.p("EncPwd"))) throw new StandInServer.Fail(501, "用户名或密码错误");
        return loginReply(s, user.get("LoginID").getAsString());
    }

    /** A WeChat login: the account bound to this openid, or a new one (no phone yet) bound to it. */
    private static Object weChatLogin(StandInServer s, Req req) {
        JsonObject account = s.store.first("wechatUsers", "openid", req.p("OpenId"));
        // The openid must belong to a wechatUsers row.
        if (account == null) throw new StandInServer.Fail(401, "unknown openid");
        JsonObject bound = weChatBinding(s, req.p("OpenId"));
        if (bound == null) {
            // The new user's LoginID is "wx" plus 12 hex characters and its password is empty.
            // Because this LoginID is not phone-shaped, bindWeChat may later move the binding to
            // another caller.
            JsonObject user = newUser(s, "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 12), "", req.p("UserNickName"));
            user.addProperty("UserPic", req.p("UserHeadImg"));
            // bind returns the inserted thirdParties row, which gives the user's ID for the reply.
            bound = bind(s, user.get("ID").getAsLong(), account);
        }
        return loginReply(s, s.store.byId("users", bound.get("UserID").getAsLong()).get("LoginID").getAsString());
    }

    /** Kind "0" (register, bind) needs a phone nobody has; any other kind (reset) a registered one. */
    private static JsonObject sendCode(StandInServer s, String phone, String kind) {
        boolean registered = s.store.first("users", "LoginID", phone) != null;
        // The phone must be 11 digits starting with 1: "13900000001" passes, while a 10-digit
        // number fails.
        if (phone == null || !phone.matches("1[0-9]{10}")) return result(false, "手机号码格式不正确");
        if ("0".equals(kind) && registered) return result(false, "该手机号已注册");
        if (!"0".equals(kind) && !registered) return result(false, "该手机号未注册");
        // smsCode later reads the code back by the same phone and kind.
        s.store.sendSms(phone, kind);
        return result(true, "验证码已发送");
    }

    private static Object registerUser(StandInServer s, Req req) {
        String phone = req.p("MobileTel");
        JsonObject reply = new JsonObject();
        // String.valueOf turns a missing ValidationCode into the text "null" instead of throwing,
        // and that text then fails the comparison.
        if (!String.valueOf(req.p("ValidationCode")).equals(s.store.smsCode(phone, "0"))) {
            reply.add("Result", result(false, "验证码错误"));
        } else if (s.store.first("users", "LoginID", phone) != null) {
            reply.add("Result", result(false, "该手机号已注册"));
        } else {
            // Passing 0 as userId means any user who already has the nickname blocks it; that
            // raises a 501 rather than a Result of false.
            nameFree(s, req.p("NickName"), 0);
            JsonObject user = newUser(s, phone, req.p("EncPwd"), req.p("NickName"));
            user.addProperty("MobileTel", phone);
            user.addProperty("RegInviteCode", req.p("InviteCode"));
            reply.add("Result", result(true, "注册成功"));
            reply.addProperty("UserID", user.get("ID").getAsString());
        }
        return reply;
    }

    private static JsonObject newUser(StandInServer s, String loginId, String encPwd, String name) {
        JsonObject user = new JsonObject();
        user.addProperty("LoginID", loginId);
        user.addProperty("EncPwd", encPwd);
        user.addProperty("Name", name);
        user.addProperty("Type", 0);
        user.add("RoleIDs", new JsonArray());
        user.addProperty("DefaultDistrictID", 0);
        user.addProperty("Gender", " ");
        user.addProperty("Signature", "");
        user.addProperty("Birthday", "9999-01-01T00:00:00");
        user.addProperty("UserPic", "");
        // An auth state of -1 means no application yet; applyAuth sets 0 and decideTalent sets 1
        // or 2.
        user.addProperty("RealAuthState", -1);
        user.addProperty("TalentAuthState", -1);
        // insert assigns the row's ID, which InviteCode needs, so insert has to come first.
        s.store.insert("users", user);
        // %04d pads to at least four digits: ID 7 gives "YL0007", while ID 12345 gives "YL12345".
        user.addProperty("InviteCode", String.format("YL%04d", user.get("ID").getAsInt()));
        return user;
    }

    /** 501 when another user already has this nickname. */
    private static void nameFree(StandInServer s, String name, long userId) {
        for (JsonObject other : s.store.where("users", "Name", name)) {
            // The user's own row is skipped, so keeping one's own name passes.
            if (other.get("ID").getAsLong() != userId) throw new StandInServer.Fail(501, "昵称已被使用");
        }
    }

    /** With the SMS code: the forgotten-password reset. Without it: a logged-in user's own change. */
    private static Object resetPassword(StandInServer s, Req req) {
        String phone = req.p("MobileTel");
        // The user is looked up by LoginId when that is sent, otherwise by MobileTel.
        JsonObject user = s.store.first("users", "LoginID", req.p("LoginId") != null ? req.p("LoginId") : phone);
        if (req.p("VCode") == null) {
            // Without VCode this is the logged-in change: the caller must be the same user, or the
            // request gets a 401.
            if (user == null || req.user().get("ID").getAsLong() != user.get("ID").getAsLong()) throw new StandInServer.Fail(401, "Unauthorized");
        } else if (user == null || !req.p("VCode").equals(s.store.smsCode(phone, "2"))) {
            return result(false, "验证码错误");
        }
        user.addProperty("EncPwd", req.p("EncPwd"));
        return result(true, "修改成功");
    }

    private static Object bindPhone(StandInServer s, Req req) {
        JsonObject user = s.store.byId("users", self(req));
        String phone = req.p("Code");
        JsonObject other = s.store.first("users", "LoginID", phone);
        // Relies on the store handing back its own row objects, as every in-place update in this
        // class also does, so comparing with != finds a different user holding the phone.
        if (other != null && other != user) throw new StandInServer.Fail(501, "该手机号已注册");
        // LoginID becomes the phone, so after this the user logs in with the phone.
        user.addProperty("LoginID", phone);
        user.addProperty("MobileTel", phone);
        // An empty or missing EncPwd keeps the old password.
        if (req.p("EncPwd") != null && !req.p("EncPwd").isEmpty()) user.addProperty("EncPwd", req.p("EncPwd"));
        return null;
    }

    /**
     * Code is what the app has of the WeChat account: its nickname (or openid). A binding held by an
     * account without a phone (one the same sign-in just made) moves to the caller.
     */
    private static Object bindWeChat(StandInServer s, Req req) {
        long userId = self(req);
        JsonObject account = s.store.first("wechatUsers", "nickname", req.p("Code"));
        // Code is matched first as a nickname, then as an openid.
        if (account == null) account = s.store.first("wechatUsers", "openid", req.p("Code"));
        if (account == null) throw new StandInServer.Fail(404, "unknown WeChat account");
        JsonObject bound = weChatBinding(s, account.get("openid").getAsString());
        if (bound == null) {
            bind(s, userId, account);
        } else if (s.store.byId("users", bound.get("UserID").getAsLong()).get("LoginID").getAsString().matches("1[0-9]{10}")
                && bound.get("UserID").getAsLong() != userId) {
            throw new StandInServer.Fail(501, "该微信已绑定其他账号");
        } else {
            bound.addProperty("UserID", userId);
        }
        return null;
    }

    private static JsonObject weChatBinding(StandInServer s, String openid) {
        for (JsonObject row : s.store.where("thirdParties", "ThirdPartyID", openid)) {
            // Type 2 is WeChat, and the first matching row is used.
            if (row.get("Type").getAsInt() == 2) return row;
        }
        return null;
    }

    private static JsonObject bind(StandInServer s, long userId, JsonObject account) {
        JsonObject row = new JsonObject();
        row.addProperty("UserID", userId);
        row.addProperty("Type", 2);
        row.add("ThirdPartyID", account.get("openid"));
        row.add("Description", account.get("nickname"));
        row.add("UserHeadImg", account.get("headimgurl"));
        row.addProperty("UserType", 0);
        row.addProperty("IsActived", true);
        row.addProperty("SortNum", 0);
        return s.store.insert("thirdParties", row);
    }

    /** The backend names the type ("WeChat") where its lists give the number (2). */
    private static int thirdPartyType(String type) {
        // "WeChat" in any letter case gives 2; any other value must parse as an int, otherwise
        // parseInt throws NumberFormatException.
        return "WeChat".equalsIgnoreCase(type) ? 2 : Integer.parseInt(type);
    }

    private static Object updateProfile(StandInServer s, Req req) {
        JsonObject user = s.store.byId("users", self(req));
        // NickName is used when sent, otherwise Name; the same uniqueness rule as at registration
        // applies, but the user's own row is excluded.
        String name = req.p("NickName") != null ? req.p("NickName") : req.p("Name");
        if (name != null) {
            nameFree(s, name, user.get("ID").getAsLong());
            user.addProperty("Name", name);
        }
        for (String key : new String[]{"Signature", "Gender", "MobileTel"}) {
            // Only keys that are sent overwrite the user's values.
            if (req.p(key) != null) user.addProperty(key, req.p(key));
        }
        // matches() needs the whole string, so "1990-3-7" is stored as "1990-03-07T00:00:00",
        // while a missing Birthday (the text "null") or one with a time part leaves the birthday
        // unchanged.
        Matcher date = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(String.valueOf(req.p("Birthday")));
        if (date.matches()) {
            user.addProperty("Birthday", String.format("%s-%02d-%02dT00:00:00", date.group(1),
                    Integer.parseInt(date.group(2)), Integer.parseInt(date.group(3))));
        }
        JsonObject reply = new JsonObject();
        for (String key : new String[]{"ID", "Name", "Birthday", "Signature", "Gender", "UserPic", "CreateDate"}) reply.add(key, user.get(key));
        reply.add("NickName", user.get("Name"));
        return reply;
    }

    /**
     * Users/Statistics, read three ways (UserStatistics at the top level, and UserStaticsBean /
     * SelfUserInfo / IntellDeateilsReal with the same figures under "UserStatistics"): the superset.
     * The help figures (orders helped, rating, fans, follows, whether the viewer follows) come from
     * HelpApi, the unread messages (MsgCount) from WalletApi.
     */
    public static JsonObject statistics(StandInServer s, JsonObject user, JsonObject viewer) {
        JsonObject contract = defaultContract(s, user);
        JsonObject figures = new JsonObject();
        figures.add("UserID", user.get("ID"));
        // Every figure key starts at 0 or "", so the reply has all of them even when the user row
        // lacks some.
        for (String key : new String[]{"HistoryOrderCount", "AppreciationCount", "OverallScore", "ScoreUserCount", "ApvRateE2",
                "PrpCount", "MsgCount", "HelpMeCount", "HelpOtherCount", "Balance", "Frozen", "FansCount", "AttentionCount",
                "InvitedCount", "IsAttentionPaid", "UserType", "Yuanbao"}) {
            figures.addProperty(key, 0);
        }
        for (String key : new String[]{"Name", "TrueName", "Signature", "Gender", "Birthday", "CreateDate", "UserPic", "AwardSummary", "SkillSummary"}) {
            figures.addProperty(key, "");
        }
        // Only keys that are already figures are copied from the user row, and a JSON null there
        // keeps the default.
        for (String key : user.keySet()) {
            if (figures.has(key) && !user.get(key).isJsonNull()) figures.add(key, user.get(key));
        }
        // Each auth state is given under both spellings that readers use.
        figures.add("RealAuthState", user.get("RealAuthState"));
        figures.add("IsRealAuth", user.get("RealAuthState"));
        figures.add("TalentAuthState", user.get("TalentAuthState"));
        figures.add("IsTalentAuth", user.get("TalentAuthState"));
        figures.addProperty("IsAddressAuth", HelpApi.addressAuth(s.store, user));
        figures.addProperty("Address", contract == null ? "" : contract.get("Address").getAsString());
        figures.addProperty("ContractID", contract == null ? 0 : contract.get("ID").getAsLong());
        // UserType comes from the user's Type and overrides the copied value.
        figures.add("UserType", user.get("Type"));
        // HelpApi writes the help figures into this same object, and MsgCount is set after it, so
        // WalletApi's count is the one that stays.
        HelpApi.figures(s.store, user, viewer, figures);
        figures.addProperty("MsgCount", WalletApi.unread(s.store, user.get("ID").getAsLong()));
        // The copy goes at the top level and the original under UserStatistics. Keys added after
        // this line appear only at the top level.
        JsonObject reply = figures.deepCopy();
        reply.add("UserStatistics", figures);
        // Gson stores a null as JSON null, so BackgroundPic is always present.
        reply.add("BackgroundPic", user.has("BackgroundPic") ? user.get("BackgroundPic") : null);
        reply.add("AuthDistrictIDs", authDistrictIds(s, user));
        // DefaultDistrictID comes from the default address if there is one, otherwise from the
        // user row.
        reply.add("DefaultDistrictID", contract == null ? user.get("DefaultDistrictID") : contract.get("DistrictID"));
        reply.add("InviteCode", user.get("InviteCode"));
        reply.add("ThirdPartyIDList", Store.array(s.store.where("thirdParties", "UserID", user.get("ID"))));
        return reply;
    }

    /** The user's address (contract) marked default, else the first; null when there is none. */
    private static JsonObject defaultContract(StandInServer s, JsonObject user) {
        List<JsonObject> contracts = s.store.where("contracts", "RefID", user.get("ID"));
        for (JsonObject contract : contracts) {
            // The first address marked IsDefault wins; otherwise the first address is used, or
            // null when the user has none.
            if (contract.has("IsDefault") && contract.get("IsDefault").getAsBoolean()) return contract;
        }
        return contracts.isEmpty() ? null : contracts.get(0);
    }

    /** The districts of the user's approved addresses. */
    private static JsonArray authDistrictIds(StandInServer s, JsonObject user) {
        JsonArray ids = new JsonArray();
        for (JsonObject contract : s.store.where("contracts", "RefID", user.get("ID"))) {
            // Only addresses with AuthState 1 count, and repeated districts are skipped: two
            // approved addresses in district 5 give [5].
            if (contract.has("AuthState") && contract.get("AuthState").getAsInt() == 1 && !ids.contains(contract.get("DistrictID"))) {
                ids.add(contract.get("DistrictID"));
            }
        }
        return ids;
    }

    /**
     * An application to be verified (Type 2: talent, RefID 0); kept for a person to decide. Type 1, an
     * address (RefID the contract), is AddressApi's.
     */
    private static Object applyAuth(StandInServer s, Req req) {
        // Type 1 goes to AddressApi, which gives its own reply.
        if (req.n("Type", 0) == 1) return AddressApi.applyAddressAuth(s, req);
        JsonObject user = req.user();
        JsonObject application = new JsonObject();
        application.add("UserID", user.get("ID"));
        application.addProperty("RefID", req.n("RefID", 0));
        application.addProperty("Type", req.n("Type", 0));
        s.store.insert("infoAuthApplications", application);
        // Only Type 2 changes the user: TalentAuthState 0 means pending until decideTalent. Other
        // types are only stored.
        if (req.n("Type", 0) == 2) user.addProperty("TalentAuthState", 0);
        return result(true, "申请已提交");
    }

    private static Object addSkill(StandInServer s, Req req) {
        JsonObject user = req.user();
        String name = req.p("Name");
        for (JsonObject skill : s.store.where("userSkills", "UserID", user.get("ID"))) {
            // A second skill with the same name for the same user gets a Result of false and is
            // not added.
            if (skill.get("Name").getAsString().equals(name)) return result(false, "已有该技能");
        }
        // When RefID is sent, the catalogue skill's name replaces the sent Name.
        JsonObject catalogued = req.p("RefID") == null ? null : s.store.byId("skills", req.n("RefID", 0));
        JsonObject skill = new JsonObject();
        skill.add("UserID", user.get("ID"));
        skill.addProperty("RefID", req.n("RefID", 0));
        skill.addProperty("Name", catalogued != null ? catalogued.get("Name").getAsString() : name);
        // Description defaults to the name.
        skill.addProperty("Description", req.p("Description") != null ? req.p("Description") : name);
        JsonObject reply = result(true, "添加成功");
        // The reply keeps IsValidate and Message and adds the stored skill under Result.
        reply.add("Result", s.store.insert("userSkills", skill));
        return reply;
    }

    private static Object addTradeAccount(StandInServer s, Req req, int type, String bankName) {
        JsonObject user = req.user();
        for (JsonObject account : s.store.where("tradeAccounts", "UserID", user.get("ID"))) {
            // Each user may have one account per type, so a second Alipay account gets a 501.
            if (account.get("TradeAccountType").getAsInt() == type) throw new StandInServer.Fail(501, "已有该类账户");
        }
        JsonObject account = new JsonObject();
        account.add("UserID", user.get("ID"));
        account.addProperty("TradeAccountType", type);
        account.addProperty("TradeAccount", req.p("Code"));
        account.addProperty("TradeAccountName", req.p("TrueName"));
        account.addProperty("IDNum", req.p("IDNum"));
        account.addProperty("BankName", bankName);
        // A new account counts as authorised at once.
        account.addProperty("IsAuth", 1);
        s.store.insert("tradeAccounts", account);
        // Copies the true name to the user row, where statistics reads TrueName.
        user.addProperty("TrueName", req.p("TrueName"));
        return null;
    }

    private static Object changeTradeAccount(StandInServer s, Req req) {
        for (JsonObject account : s.store.where("tradeAccounts", "UserID", req.user().get("ID"))) {
            // The account is matched by its old code and old type; the type is compared as text,
            // so "0" matches type 0.
            if (account.get("TradeAccount").getAsString().equals(req.p("TradeAccountCodeOld"))
                    && account.get("TradeAccountType").getAsString().equals(req.p("TradeAccountTypeOld"))) {
                account.addProperty("TradeAccount", req.p("TradeAccountCodeNew"));
                account.addProperty("TradeAccountName", req.p("TradeAccountNameNew"));
                // BankName is changed only when BankNameNew is sent.
                if (req.p("BankNameNew") != null) account.addProperty("BankName", req.p("BankNameNew"));
                return null;
            }
        }
        // If no account matches, the request gets a 404.
        throw new StandInServer.Fail(404, "no such trade account");
    }

    /**
     * The upload every area uses: keeps the file, served back at the returned path, and an
     * "attachments" row {Entity, RefID, UploadDir, Path}, which the other areas read (a repair's photos
     * by RefID, a need's or a real-name application's by UploadDir). The entities SysUserEntity / P1
     * are the user's picture / profile background; ContractEntity, an address's photo.
     * Answers {"UploadDir", "FormData", "Files"}.
     */
    private static Object upload(StandInServer s, Req req) {
        // At least one file is required; only the first file is kept.
        if (req.files().isEmpty()) throw new StandInServer.Fail(400, "no file");
        String entity = req.p("entity");
        // The folder is UploadDir if sent, otherwise Upload/<entity>/<refID> (entity SysUserEntity
        // with refID 2 gives "Upload/SysUserEntity/2"), or 8 random characters in place of refID
        // when none is sent.
        String dir = req.p("UploadDir") != null ? req.p("UploadDir")
                : "Upload/" + entity + "/" + (req.p("refID") != null ? req.p("refID") : UUID.randomUUID().toString().substring(0, 8));
        JsonObject row = new JsonObject();
        row.addProperty("Entity", entity);
        row.addProperty("RefID", req.n("refID", 0));
        row.addProperty("UploadDir", dir);
        // The row is inserted before the file is kept because the file name uses its ID: ID 14
        // gives ".../14.jpg".
        s.store.insert("attachments", row);
        String path = s.keepFile(dir + "/" + row.get("ID").getAsString() + ".jpg", req.files().get(0));
        row.addProperty("Path", path);
        if ("SysUserEntity".equals(entity) || "P1".equals(entity)) {
            // SysUserEntity sets the refID user's UserPic and P1 sets their BackgroundPic.
            s.store.byId("users", req.n("refID", 0)).addProperty("SysUserEntity".equals(entity) ? "UserPic" : "BackgroundPic", path);
        }
        if ("ContractEntity".equals(entity)) AddressApi.attachToContract(s, req.n("refID", 0), path);
        JsonObject reply = new JsonObject();
        reply.addProperty("UploadDir", dir);
        reply.add("FormData", new JsonObject());
        // Files is the attachments row itself, with Path included.
        reply.add("Files", row);
        return reply;
    }

    private static Object weChatToken(StandInServer s, Req req) {
        JsonObject code = s.store.first("wechatCodes", "code", req.p("code"));
        if (code == null) return weChatError(40029, "invalid code");
        // The code is removed, so it works only once; a second exchange gets errcode 40029.
        s.store.table("wechatCodes").remove(code);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        // expires_in is only reported: /sns/userinfo checks only that the token exists.
        token.addProperty("expires_in", 7200);
        token.add("openid", code.get("openid"));
        token.addProperty("scope", "snsapi_userinfo");
        return s.store.insert("wechatTokens", token);
    }

    private static JsonObject weChatError(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", code);
        error.addProperty("errmsg", message);
        return error;
    }

    /** The caller, who must be the user the path names. */
    private static long self(Req req) {
        long userId = req.user().get("ID").getAsLong();
        // user_id is used when present, otherwise id; a path user other than the caller gets a
        // 403.
        String target = req.p("user_id") != null ? req.p("user_id") : req.p("id");
        if (Long.parseLong(target) != userId) throw new StandInServer.Fail(403, "not this user");
        return userId;
    }

    /** The backend's check reply: {"IsValidate", "Message"}. */
    static JsonObject result(boolean ok, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("IsValidate", ok);
        result.addProperty("Message", message);
        return result;
    }

    private static JsonObject check(boolean ok, String failure) {
        // Every success carries the same message; only the failure text varies.
        return result(ok, ok ? "验证成功" : failure);
    }
}
