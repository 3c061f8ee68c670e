// Part of the stand-in backend: property services (district notices, property-fee bills and their
// pay orders, repair requests and the repair worker's orders, complaints and their replies, follows)
// and the shared dictionary paths (QueryPagedList, GetById, QueryList, QueryListY ...), where the
// Templatekey picks a small per-template function; other areas add theirs with template(...).
// What the property office, its dispatcher and the pay providers do is done by the public methods
// (issueBill, payNotice, dispatch, replyComplaint), called by a test.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PropertyApi {

    /** One dictionary template: its rows (shaped by the path: a page, a list) or a whole answer. */
    public interface Template {
        Object answer(Req req, JsonObject filter) throws Exception;
    }

    private static final Map<String, Template> TEMPLATES = new ConcurrentHashMap<String, Template>();
    private static final String REPAIR_FILES = "RepairRequestEntity";

    /** Adds a template of the dictionary paths, by its Templatekey (compared without case). */
    public static void template(String templatekey, Template template) {
        TEMPLATES.put(templatekey.toLowerCase(), template);
    }

    static void register(StandInServer s) {
        s.on("GET", "/api/SYS/SysInfo/view/DicData/{kind}", PropertyApi::dictionary);
        template("QueryUnPaidWUYEFEI1ListByDistrict", (req, f) -> bills(req.server, f, false));
        template("QueryPaidWUYEFEI1ListByDistrict", (req, f) -> bills(req.server, f, true));
        template("QueryWUYEFEI1Detail", (req, f) -> req.server.store.byId("bills", req.n("Id", 0)));
        template("QueryCurrentByApplicant", (req, f) -> repairsOf(req.server, f, false));
        template("QueryHistoryByApplicant", (req, f) -> repairsOf(req.server, f, true));
        template("QueryDetailByID", (req, f) -> Collections.singletonList(repairDetail(req, f.get("ID").getAsLong())));
        template("GetOrderByMeP", PropertyApi::workerOrders);
        template("QueryUnRepliedBySenderByDistrict", (req, f) -> complaints(req.server, f, 0));
        template("QueryRepliedBySenderByDistrict", (req, f) -> complaints(req.server, f, 1));
        template("GetByIdX", (req, f) -> complaintDetail(req.server, req.n("Id", 0)));
        template("QueryByRefID", (req, f) -> newestFirst(req.server.store.where("messageReplies", "RefID", f.get("RefID").getAsString()), "Type", f.get("Type")));

        s.on("GET", "/api/Itm/Msg/view/Message/DistrictNotices", req -> Store.array(s.store.where("notices", "DistrictID", req.p("districtID"))));
        s.on("GET", "/api/Pay/Shell/GetUnifiedOrderResult", req -> payOrder(s, req));
        s.on("GET", "/api/Pay/Shell/GetOrderInfo", req -> payOrder(s, req));

        s.on("GET", "/api/Spm/Repair/Catalog", req -> Store.array(s.store.table("repairCatalogs")));
        s.on("GET", "/api/Spm/Repair/view/Repair/GetRepairPricePic", req -> column(s.store.where("repairPricePics", "DistrictID", req.p("districtId")), "Url"));
        s.on("POST", "/api/Spm/Repair/Apply", req -> apply(s, req));
        s.on("GET", "/api/Spm/Repair/view/Repair/GetWebRes/{id}", req -> Store.array(repairFiles(s, req.p("id"))));
        s.on("POST", "/api/Spm/Repair/CancelApply", req -> cancel(s, req));
        s.on("PUT", "/api/Spm/Repair/Complete/{id}", req -> move(s, req, "ApplicantID", 10, 1, 2, 3, 4));
        s.on("PUT", "/api/Spm/Repair/RepairmanAccept/{id}", req -> move(s, req, "RepairmanID", 3, 2));
        s.on("PUT", "/api/Spm/Repair/RepairmanRepaired/{id}", req -> move(s, req, "RepairmanID", 4, 3));
        s.on("POST", "/api/Spm/Repair/Feedback", req -> feedback(s, req));

        s.on("POST", "/api/Nbs/NeedHelp/Users/Attentions", req -> follow(s, req.user(), req.p("TargetID")));
        s.on("DELETE", "/api/Nbs/NeedHelp/Users/Attentions/{userId}", req -> unfollow(s, req.user(), req.p("userId")));

        s.on("POST", "/api/Spm/Complaint/Submit", req -> submitComplaint(s, req));

        // also in AccountApi: the lead keeps one when merging
        s.on("GET", "/api/Nbs/NeedHelp/view/Users/InfoAuths", req -> infoAuths(s, req.n("id", 0)));
        // also in AccountApi: the lead keeps one when merging
        s.on("POST", "/Areas/SYS/Core/Views/AttachFileUpload.ashx", req -> upload(s, req));
        // also in AddressApi: the lead keeps one when merging
        s.on("GET", "/api/Spm/User/view/Customer/Contracts", req -> contracts(s, req));
    }

    // ---- the dictionary paths ----

    @SuppressWarnings("unchecked")
    static Object dictionary(Req req) throws Exception {
        Template template = TEMPLATES.get(String.valueOf(req.p("Templatekey")).toLowerCase());
        if (template == null) throw new StandInServer.Fail(404, "no template " + req.p("Templatekey"));
        String text = req.p("FieldFilter");
        JsonObject filter = text == null || text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        Object answer = template.answer(req, filter);
        if (!(answer instanceof List)) return answer;
        List<JsonObject> rows = (List<JsonObject>) answer;
        String kind = req.pathVars.get("kind").toLowerCase();
        if (kind.endsWith("y") && filter.has("PageIndex")) {
            return Store.array(page(rows, filter.get("PageIndex").getAsInt(), filter.get("PageSize").getAsInt()));
        }
        if (!kind.contains("paged")) return Store.array(rows);
        int index = (int) req.n("PageIndex", 1);
        JsonObject paged = new JsonObject();
        paged.add("Content", Store.array(page(rows, index, (int) req.n("PageSize", 10))));
        paged.addProperty("PageIndex", index);
        paged.addProperty("TotalCount", rows.size());
        return paged;
    }

    static List<JsonObject> page(List<JsonObject> rows, int index, int size) {
        int from = Math.min(rows.size(), Math.max(0, (index - 1) * size));
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** The rows (newest first) whose key equals the filter's value; every row when the filter lacks it. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, String key, JsonElement value) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject row : rows) {
            if (value == null || value.isJsonNull() || text(row, key).equals(value.getAsString())) found.add(0, row);
        }
        return found;
    }

    // ---- notices, bills, pay ----

    static List<JsonObject> bills(StandInServer s, JsonObject f, boolean paid) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject bill : newestFirst(s.store.where("bills", "UserID", f.get("UserID").getAsString()), "DistrictID", f.get("DistrictID"))) {
            if (paid != text(bill, "PayDate").isEmpty()) found.add(bill);
        }
        return found;
    }

    /** The property office issues a bill to a resident for a period ("yyyy-MM-dd"). */
    public static JsonObject issueBill(StandInServer s, long userId, long districtId, int amount, String start, String end) {
        JsonObject bill = new JsonObject();
        bill.addProperty("UserID", userId);
        bill.addProperty("DistrictID", districtId);
        bill.addProperty("Type", 0);
        bill.addProperty("Amount", amount);
        bill.addProperty("StartDate", start);
        bill.addProperty("EndDate", end);
        bill.add("PayDate", null);
        return s.store.insert("bills", bill);
    }

    /** WeChat's unified order (UserId) and Alipay's order (UserID): one order the pay provider gets. */
    static JsonObject payOrder(StandInServer s, Req req) {
        JsonObject order = new JsonObject();
        for (String key : new String[]{"UserID", "Money", "ProductType", "RefID", "SubType"}) order.addProperty(key, req.p(key));
        String no = UUID.randomUUID().toString().replace("-", "");
        order.addProperty("out_trade_no", no);
        order.addProperty("Paid", false);
        s.store.insert("payOrders", order);
        JsonObject reply = new JsonObject();
        reply.addProperty("out_trade_no", no);
        reply.addProperty("prepayId", no);
        reply.addProperty("prepayid", no);
        reply.addProperty("notifyUrl", "/api/Pay/Shell/Notify");
        reply.addProperty("appId", "YOUR_WEIXIN_APP_ID");
        reply.addProperty("partnerId", "1900000000");
        reply.addProperty("nonceString", no.substring(0, 16));
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        reply.addProperty("packageString", "Sign=WXPay");
        reply.addProperty("appSignature", no.substring(16));
        return reply;
    }

    /** The pay provider tells the backend this order (its prepay id) was paid; what it paid for is paid. */
    public static void payNotice(StandInServer s, String prepayId) {
        JsonObject order = s.store.first("payOrders", "out_trade_no", prepayId);
        order.addProperty("Paid", true);
        if ("1".equals(text(order, "ProductType"))) {
            s.store.byId("bills", order.get("RefID").getAsLong()).addProperty("PayDate", Store.now());
        }
    }

    // ---- repairs ----

    static List<JsonObject> repairsOf(StandInServer s, JsonObject f, boolean history) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject repair : newestFirst(s.store.where("repairs", "ApplicantID", f.get("ApplicantID").getAsString()), null, null)) {
            int state = repair.get("State").getAsInt();
            if (history == (state == 11 || state == 91)) found.add(withRepairman(s, repair));
        }
        return found;
    }

    /** A repair with the names, phones and pictures of its resident and repairman, as seen by the caller. */
    static JsonObject repairDetail(Req req, long id) {
        StandInServer s = req.server;
        JsonObject repair = withRepairman(s, s.store.byId("repairs", id));
        JsonObject applicant = s.store.byId("users", repair.get("ApplicantID").getAsLong());
        JsonObject caller = req.user();
        repair.addProperty("NickName", text(applicant, "Name"));
        repair.addProperty("Tel", text(applicant, "LoginID"));
        repair.addProperty("ApplicantPic", text(applicant, "UserPic"));
        repair.addProperty("UserPic", text(repair, "RepairmanUserPic"));
        repair.addProperty("RepairmanIsAttentionPaid", follows(s, caller, text(repair, "RepairmanID")) ? 1 : 0);
        repair.addProperty("ApplicantIsAttentionPaid", follows(s, caller, text(applicant, "ID")) ? 1 : 0);
        return repair;
    }

    static JsonObject withRepairman(StandInServer s, JsonObject repair) {
        JsonObject row = repair.deepCopy();
        JsonObject man = s.store.first("users", "ID", text(repair, "RepairmanID"));
        row.addProperty("Repairman", man == null ? "" : text(man, "Name"));
        row.addProperty("RepairmanTel", man == null ? "" : text(man, "LoginID"));
        row.addProperty("RepairmanUserPic", man == null ? "" : text(man, "UserPic"));
        List<JsonObject> files = repairFiles(s, text(repair, "ID"));
        row.addProperty("AttachFiles", files.isEmpty() ? null : text(files.get(0), "Url"));
        return row;
    }

    static JsonObject apply(StandInServer s, Req req) {
        JsonObject repair = new JsonObject();
        for (String key : new String[]{"Content", "Place"}) repair.addProperty(key, req.p(key));
        for (String key : new String[]{"ApplicantID", "HouseUnitID", "CatalogID", "DistrictID"}) repair.addProperty(key, req.n(key, 0));
        repair.addProperty("CatalogName", text(s.store.byId("repairCatalogs", req.n("CatalogID", 0)), "Name"));
        repair.addProperty("State", 0);
        repair.addProperty("RepairmanID", 0);
        return s.store.insert("repairs", repair);
    }

    static List<JsonObject> repairFiles(StandInServer s, String repairId) {
        return newestFirst(s.store.where("attachFiles", "RefID", repairId), "Entity", new JsonPrimitive(REPAIR_FILES));
    }

    /** The property office's dispatcher sends a repair to a repair worker. */
    public static void dispatch(StandInServer s, long repairId, long workerId) {
        JsonObject repair = s.store.byId("repairs", repairId);
        repair.addProperty("State", 2);
        repair.addProperty("RepairmanID", workerId);
        repair.addProperty("DispatchingDate", Store.now());
    }

    static JsonObject cancel(StandInServer s, Req req) {
        JsonObject repair = s.store.byId("repairs", req.n("RepairRequestID", 0));
        int state = repair.get("State").getAsInt();
        JsonObject reply = new JsonObject();
        reply.addProperty("IsValidate", state <= 2);
        reply.addProperty("Message", state == 91 ? "该报修已取消" : state > 2 ? "维修师傅已接单，不能取消" : "");
        if (state <= 2) repair.addProperty("State", 91);
        return reply;
    }

    /** The caller (the repair's resident or repairman, by the key) moves it from one of the states to the next. */
    static Object move(StandInServer s, Req req, String who, int next, int... from) {
        JsonObject repair = s.store.byId("repairs", req.n("id", 0));
        if (!text(repair, who).equals(text(req.user(), "ID"))) throw new StandInServer.Fail(403, "not your repair");
        for (int state : from) {
            if (repair.get("State").getAsInt() == state) {
                repair.addProperty("State", next);
                if (next == 10) repair.addProperty("FinishDate", Store.now());
                return null;
            }
        }
        throw new StandInServer.Fail(400, repair.get("State").getAsInt() == 91 ? "该报修已取消" : "报修状态已变");
    }

    static Object feedback(StandInServer s, Req req) {
        JsonObject repair = s.store.byId("repairs", req.n("RepairRequestID", 0));
        if (repair.get("State").getAsInt() != 10) throw new StandInServer.Fail(400, "报修尚未完成");
        for (String key : new String[]{"Speed", "Attitude", "Overall"}) repair.addProperty(key, req.n(key, 0));
        repair.addProperty("FBContent", req.p("Content"));
        repair.addProperty("FBCreateDate", Store.now());
        repair.addProperty("State", 11);
        return null;
    }

    static List<JsonObject> workerOrders(Req req, JsonObject f) {
        List<JsonObject> orders = new ArrayList<JsonObject>();
        for (JsonObject repair : req.server.store.where("repairs", "RepairmanID", f.get("ReceiverID").getAsString())) {
            JsonObject order = repairDetail(req, repair.get("ID").getAsLong());
            order.addProperty("Type", -1);
            order.addProperty("UserPic", text(order, "ApplicantPic"));
            order.addProperty("Name", text(order, "NickName"));
            order.addProperty("Msg2Friend", "");
            orders.add(0, order);
        }
        return orders;
    }

    // ---- follows ----

    static boolean follows(StandInServer s, JsonObject user, String targetId) {
        for (JsonObject row : s.store.where("attentions", "UserID", text(user, "ID"))) {
            if (text(row, "TargetID").equals(targetId)) return true;
        }
        return false;
    }

    static Object follow(StandInServer s, JsonObject user, String targetId) {
        if (!follows(s, user, targetId)) {
            JsonObject row = new JsonObject();
            row.addProperty("UserID", user.get("ID").getAsLong());
            row.addProperty("TargetID", Long.parseLong(targetId));
            s.store.insert("attentions", row);
        }
        return null;
    }

    static Object unfollow(StandInServer s, JsonObject user, String targetId) {
        synchronized (s.store) {
            s.store.table("attentions").removeIf(row -> text(row, "UserID").equals(text(user, "ID")) && text(row, "TargetID").equals(targetId));
        }
        return null;
    }

    // ---- complaints ----

    static List<JsonObject> complaints(StandInServer s, JsonObject f, int state) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject row : newestFirst(s.store.where("complaints", "SenderID", f.get("SenderID").getAsString()), "DistrictID", f.get("DistrictID"))) {
            if (row.get("State").getAsInt() == state) found.add(row);
        }
        return found;
    }

    static JsonObject complaintDetail(StandInServer s, long id) {
        JsonObject complaint = s.store.byId("complaints", id).deepCopy();
        JsonObject sender = s.store.byId("users", complaint.get("SenderID").getAsLong());
        JsonObject district = s.store.first("districts", "ID", text(complaint, "DistrictID"));
        complaint.addProperty("Name", text(sender, "Name"));
        complaint.addProperty("UserPic", text(sender, "UserPic"));
        complaint.addProperty("DistrictName", district == null ? "" : text(district, "Name"));
        return complaint;
    }

    static JsonObject submitComplaint(StandInServer s, Req req) {
        JsonObject complaint = new JsonObject();
        complaint.addProperty("SenderID", req.n("SenderID", 0));
        complaint.addProperty("DistrictID", req.p("DistrictID") == null ? null : req.n("DistrictID", 0));
        complaint.addProperty("Content", req.p("Content"));
        complaint.addProperty("State", 0);
        s.store.insert("complaints", complaint);
        complaint.addProperty("MsgMainID", complaint.get("ID").getAsLong());
        return complaint;
    }

    /** The property office replies to a complaint; it then counts as replied. */
    public static void replyComplaint(StandInServer s, long complaintId, String content) {
        JsonObject complaint = s.store.byId("complaints", complaintId);
        JsonObject reply = new JsonObject();
        reply.addProperty("RefID", complaint.get("MsgMainID").getAsLong());
        reply.addProperty("Type", 8);
        reply.addProperty("Name", "物业客服");
        reply.addProperty("UserPic", "");
        reply.addProperty("Content", content);
        s.store.insert("messageReplies", reply);
        complaint.addProperty("State", 1);
    }

    // ---- paths of other areas this one's jobs pass through ----

    static JsonObject infoAuths(StandInServer s, long userId) {
        JsonObject user = s.store.byId("users", userId);
        JsonObject auths = new JsonObject();
        auths.add("RealAuthState", user.get("RealAuthState"));
        auths.add("TalentAuthState", user.get("TalentAuthState"));
        auths.addProperty("IsAddressAuth", s.store.where("contracts", "RefID", userId).stream().anyMatch(c -> "1".equals(text(c, "AuthState"))) ? 1 : 0);
        return auths;
    }

    static String upload(StandInServer s, Req req) {
        String path = "";
        for (byte[] file : req.files()) {
            JsonObject row = new JsonObject();
            row.addProperty("Entity", req.p("entity"));
            row.addProperty("RefID", req.n("refID", 0));
            s.store.insert("attachFiles", row);
            path = s.keepFile("upload/" + req.p("entity") + "/" + row.get("ID").getAsLong() + ".jpg", file);
            row.addProperty("Url", path);
        }
        return path;
    }

    static JsonArray contracts(StandInServer s, Req req) {
        JsonArray found = new JsonArray();
        for (JsonObject c : s.store.where("contracts", "RefID", req.p("RefID"))) {
            String auth = req.p("AuthState");
            if (text(c, "Type").equals(req.p("Type")) && (auth == null || auth.isEmpty() || auth.equals(text(c, "AuthState")))) found.add(c);
        }
        return found;
    }

    static JsonArray column(List<JsonObject> rows, String key) {
        JsonArray values = new JsonArray();
        for (JsonObject row : rows) values.add(text(row, key));
        return values;
    }

    static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
