// Part of the stand-in backend: property services (district notices, property-fee bills, repair
// requests and the repair worker's orders, complaints and their replies), the pay orders of every area
// with the pay providers' paid notice, and the shared dictionary paths (QueryPagedList, GetById,
// QueryList, QueryListY ...), where the Templatekey (or modelTableName) picks a small per-template
// function; other areas add theirs with template(...). What the property office and its dispatcher do
// is done by the public methods (issueBill, dispatch, replyComplaint), called by a test.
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
import java.util.concurrent.ConcurrentHashMap;

import static standin.Store.text;

public class PropertyApi {

    /** One dictionary template: its rows (shaped by the path: a page, a list) or a whole answer. */
    public interface Template {
        Object answer(Req req, JsonObject filter) throws Exception;
    }

    private static final Map<String, Template> TEMPLATES = new ConcurrentHashMap<String, Template>();
    private static final String REPAIR_FILES = "RepairRequestEntity";
    private static final String BILLS = "propertyBills";

    /** Adds a template of the dictionary paths, by its Templatekey (compared without case). */
    public static void template(String templatekey, Template template) {
        TEMPLATES.put(templatekey.toLowerCase(), template);
    }

    static void register(StandInServer s) {
        s.on("GET", "/api/SYS/SysInfo/view/DicData/{kind}", PropertyApi::dictionary);
        template("QueryUnPaidWUYEFEI1ListByDistrict", (req, f) -> bills(req.server, f, false));
        template("QueryPaidWUYEFEI1ListByDistrict", (req, f) -> bills(req.server, f, true));
        template("QueryWUYEFEI1Detail", (req, f) -> req.server.store.byId(BILLS, req.n("Id", 0)));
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
        // The pay providers' notice (Alipay: out_trade_no; WeChat: prepay_id), sent by the pay stand-ins
        // only for a pay they answered as paid.
        s.on("POST", "/pay/notify", req -> {
            String no = req.p("out_trade_no") != null ? req.p("out_trade_no") : req.p("prepay_id");
            JsonObject order = s.store.first("payOrders", "out_trade_no", no);
            if (order == null) throw new StandInServer.Fail(404, "no order " + no);
            if (order.get("State").getAsInt() == 0) {
                order.addProperty("State", 1);
                paid(s, order);
            }
            return "success";
        });

        s.on("GET", "/api/Spm/Repair/Catalog", req -> Store.array(s.store.table("repairCatalogs")));
        s.on("GET", "/api/Spm/Repair/view/Repair/GetRepairPricePic", req -> column(s.store.where("repairPricePics", "DistrictID", req.p("districtId")), "Url"));
        s.on("POST", "/api/Spm/Repair/Apply", req -> apply(s, req));
        s.on("GET", "/api/Spm/Repair/view/Repair/GetWebRes/{id}", req -> Store.array(repairFiles(s, req.p("id"))));
        s.on("POST", "/api/Spm/Repair/CancelApply", req -> cancel(s, req));
        s.on("PUT", "/api/Spm/Repair/Complete/{id}", req -> move(s, req, "ApplicantID", 10, 1, 2, 3, 4));
        s.on("PUT", "/api/Spm/Repair/RepairmanAccept/{id}", req -> move(s, req, "RepairmanID", 3, 2));
        s.on("PUT", "/api/Spm/Repair/RepairmanRepaired/{id}", req -> move(s, req, "RepairmanID", 4, 3));
        s.on("POST", "/api/Spm/Repair/Feedback", req -> feedback(s, req));

        s.on("POST", "/api/Spm/Complaint/Submit", req -> submitComplaint(s, req));
    }

    // ---- the dictionary paths ----

    @SuppressWarnings("unchecked")
    static Object dictionary(Req req) throws Exception {
        String key = req.p("Templatekey") != null ? req.p("Templatekey") : req.p("modelTableName");
        Template template = TEMPLATES.get(String.valueOf(key).toLowerCase());
        if (template == null) throw new StandInServer.Fail(404, "no template " + key);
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
        for (JsonObject bill : newestFirst(s.store.where(BILLS, "UserID", f.get("UserID").getAsString()), "DistrictID", f.get("DistrictID"))) {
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
        return s.store.insert(BILLS, bill);
    }

    /**
     * WeChat's unified order and Alipay's order: one pay order of the caller, which the pay provider
     * gets (prepay id = out_trade_no) with the notify_url its paid notice goes to (Alipay: notifyUrl;
     * WeChat: in the package, as in its v2 API). ProductType 1 = a property bill (RefID); 0 = a recharge,
     * or with SubType 1 a need's reward, 2 a station purchase.
     */
    static JsonObject payOrder(StandInServer s, Req req) {
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", "P" + System.nanoTime());
        order.addProperty("UserID", req.user().get("ID").getAsLong());
        for (String key : new String[]{"Money", "ProductType", "RefID"}) order.addProperty(key, req.n(key, 0));
        order.addProperty("SubType", req.p("SubType"));
        order.addProperty("State", 0);
        s.store.insert("payOrders", order);
        String no = order.get("out_trade_no").getAsString(), notifyUrl = s.url() + "/pay/notify";
        JsonObject reply = new JsonObject();
        reply.addProperty("out_trade_no", no);
        reply.addProperty("prepayId", no);
        reply.addProperty("prepayid", no);
        reply.addProperty("notifyUrl", notifyUrl);
        reply.addProperty("appId", "YOUR_WEIXIN_APP_ID");
        reply.addProperty("partnerId", "1900000000");
        reply.addProperty("nonceString", Long.toHexString(System.nanoTime()));
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        reply.addProperty("packageString", "Sign=WXPay&notify_url=" + notifyUrl);
        reply.addProperty("appSignature", "standin");
        return reply;
    }

    /**
     * What a paid order pays for, by its type: a property bill is paid, a recharge credits the wallet.
     * A need's reward and a station purchase are used later by the need or purchase that names the
     * order (HelpApi.publish, StationApi.buy, through paidOrder).
     */
    static void paid(StandInServer s, JsonObject order) {
        if (order.get("ProductType").getAsInt() == 1) {
            s.store.byId(BILLS, order.get("RefID").getAsLong()).addProperty("PayDate", Store.now());
        } else if (text(order, "SubType").isEmpty()) {
            WalletApi.recharged(s.store, order);
        }
    }

    /** The caller's paid pay order with this out_trade_no; null when there is none. */
    static JsonObject paidOrder(Store store, String outTradeNo, JsonObject user) {
        JsonObject order = store.first("payOrders", "out_trade_no", outTradeNo);
        return order != null && order.get("State").getAsInt() == 1 && order.get("UserID").getAsLong() == user.get("ID").getAsLong() ? order : null;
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
        repair.addProperty("RepairmanIsAttentionPaid", HelpApi.follows(s.store, HelpApi.num(caller, "ID"), HelpApi.num(repair, "RepairmanID")) ? 1 : 0);
        repair.addProperty("ApplicantIsAttentionPaid", HelpApi.follows(s.store, HelpApi.num(caller, "ID"), HelpApi.num(applicant, "ID")) ? 1 : 0);
        return repair;
    }

    static JsonObject withRepairman(StandInServer s, JsonObject repair) {
        JsonObject row = repair.deepCopy();
        JsonObject man = s.store.first("users", "ID", text(repair, "RepairmanID"));
        row.addProperty("Repairman", man == null ? "" : text(man, "Name"));
        row.addProperty("RepairmanTel", man == null ? "" : text(man, "LoginID"));
        row.addProperty("RepairmanUserPic", man == null ? "" : text(man, "UserPic"));
        List<JsonObject> files = repairFiles(s, text(repair, "ID"));
        row.addProperty("AttachFiles", files.isEmpty() ? null : text(files.get(0), "Path"));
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
        return newestFirst(s.store.where("attachments", "RefID", repairId), "Entity", new JsonPrimitive(REPAIR_FILES));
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
        if (state <= 2) repair.addProperty("State", 91);
        return AccountApi.result(state <= 2, state == 91 ? "该报修已取消" : state > 2 ? "维修师傅已接单，不能取消" : "");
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

    // ---- helpers ----

    static JsonArray column(List<JsonObject> rows, String key) {
        JsonArray values = new JsonArray();
        for (JsonObject row : rows) values.add(text(row, key));
        return values;
    }
}
