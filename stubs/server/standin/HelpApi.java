// Part of the stand-in backend: neighbour help (needs per district, the orders on them and their
// states, evaluations, reports, follows and fans, customer-service problems, the need catalogue,
// real-name applications, activity pages). Need State: 0 open, then the state of its order
// (1 taken, 9 done by the helper, 10 confirmed and paid, 11 both rated, 6 paused), -3 cancelled.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static standin.Store.number;
import static standin.Store.text;

public class HelpApi {
    private static final String NH = "/api/Nbs/NeedHelp";
    private static final String NOT_DONE = "0001-01-01 00:00:00";

    static void register(StandInServer s) {
        Store st = s.store;
        for (JsonObject need : st.table("needs")) fillNeed(need);
        s.on("GET", NH + "/view/Needs/QueryHasNewNeed", req -> {
            JsonObject rt = new JsonObject();
            boolean fresh = false;
            for (JsonObject need : st.where("needs", "DistrictID", req.p("DistrictID"))) {
                fresh |= num(need, "State") == 0 && !text(need, "UserID").equals(req.p("UserID")) && need.get("CreateDate").getAsString().compareTo(daysFromNow(-1)) > 0;
            }
            rt.addProperty("rt", fresh);
            return rt;
        });
        s.on("POST", NH + "/Users/Attentions", req -> follow(st, req.user(), req.n("TargetID", 0), true));
        s.on("DELETE", NH + "/Users/Attentions/{userId}", req -> follow(st, req.user(), req.n("userId", 0), false));
        template("QueryNearbyByDistrict", (sv, f, viewer) -> needsInDistrict(sv.store, f));
        template("GetOrderByFriendReal", (sv, f, viewer) -> myNeeds(sv.store, f, viewer));
        template("GetOrderByMe", (sv, f, viewer) -> helped(sv.store, f, false));
        template("GetOrderByMeNA", (sv, f, viewer) -> helped(sv.store, f, true));
        template("QueryNearbyUserByDistrict", (sv, f, viewer) -> neighbours(sv, f, viewer, "all"));
        template("QueryAttentionUserByDistrict", (sv, f, viewer) -> neighbours(sv, f, viewer, "followed"));
        template("QueryHelpfulUserByDistrict", (sv, f, viewer) -> neighbours(sv, f, viewer, "helpful"));
        template("QueryAttentionPayedUser", HelpApi::fans);

        s.on("GET", NH + "/view/Needs", req -> needDetail(st, st.byId("needs", req.n("ID", 0)), req.user()));
        s.on("GET", NH + "/view/NeedOrders", req -> orderView(st, st.byId("needOrders", req.n("id", 0)), "1".equals(req.p("type")), req.user()));
        s.on("GET", NH + "/view/NeedCatalogs", req -> Store.array(st.table("needCatalogs")));
        s.on("GET", "/api/SYS/Log/MerchantActivityBrowse", req -> {
            JsonObject browse = new JsonObject();
            browse.addProperty("UserID", req.n("UserID", 0));
            browse.addProperty("NeedID", req.n("NeedID", 0));
            st.insert("activityBrowses", browse);
            return null;
        });
        s.on("POST", NH + "/Orders", req -> takeNeed(st, st.byId("needs", req.n("NeedID", 0)), req.user()));
        s.on("POST", NH + "/Needs/Reports", req -> report(st, req));
        s.on("PUT", NH + "/Needs/ActivityScore", req -> {
            long me = req.user().get("ID").getAsLong();
            JsonObject need = st.byId("needs", req.n("NeedID", 0));
            for (JsonObject score : st.where("activityScores", "NeedID", num(need, "ID"))) {
                if (num(score, "UserID") == me) throw new StandInServer.Fail(501, "\"已经赞过了\"");
            }
            JsonObject score = new JsonObject();
            score.addProperty("NeedID", num(need, "ID"));
            score.addProperty("UserID", me);
            score.addProperty("Score", req.n("Score", 1));
            score.addProperty("Content", req.p("Content"));
            st.insert("activityScores", score);
            need.addProperty("ApproveCount", num(need, "ApproveCount") + 1);
            return null;
        });
        s.on("PUT", NH + "/Needs/ChangeState/{NeedId}", req -> changeNeed(st, st.byId("needs", req.n("NeedId", 0)), req.p("State"), req.user()));
        s.on("PUT", NH + "/Orders/ChangeState/{order}", req -> {
            JsonObject order = st.byId("needOrders", req.n("order", 0));
            if (num(order, "ReceiverID") != req.user().get("ID").getAsLong() || !"Done".equals(req.p("State")) || !isAny(num(order, "State"), 0, 1, 3)) {
                throw new StandInServer.Fail(501, "\"订单状态不能更改\"");
            }
            setState(st, order, 9);
            return null;
        });
        s.on("POST", "/api/Itm/Msg/Message/PushIMMessage", req -> {
            long me = req.user().get("ID").getAsLong();
            for (JsonObject m : st.where("imMessages", "RefID", req.n("RefID", 0))) {
                if (num(m, "SenderID") == me && m.get("CreateDate").getAsString().compareTo(hoursFromNow(-1)) > 0) {
                    throw new StandInServer.Fail(501, "\"一小时内只能提醒一次\"");
                }
            }
            JsonObject m = new JsonObject();
            m.addProperty("Type", req.n("Type", 0));
            m.addProperty("SenderID", me);
            m.addProperty("ReceiverID", req.n("ReceiverID", 0));
            m.addProperty("RefID", req.n("RefID", 0));
            m.addProperty("Content", req.p("Content"));
            st.insert("imMessages", m);
            JsonObject reply = new JsonObject();
            reply.addProperty("Msg", "成功");
            return reply;
        });
        // the same two paths rate station orders (ids from 5001, not need orders'): StationApi's
        s.on("PUT", NH + "/Orders/Evaluation/{OrderID}", req -> st.first("needOrders", "ID", req.n("OrderID", 0)) == null ? StationApi.rateSeller(s, req)
                : rate(st, st.byId("needOrders", req.n("OrderID", 0)), req.user(), "SenderID", "Sender", req.n("Score", 0), req.p("EvaluationMsg")));
        s.on("PUT", NH + "/Orders/SenderScore", req -> st.first("needOrders", "ID", req.n("OrderID", 0)) == null ? StationApi.rateBuyer(s, req)
                : rate(st, st.byId("needOrders", req.n("OrderID", 0)), req.user(), "ReceiverID", "Receiver", req.n("Score", 0), req.p("Content")));
        s.on("POST", "/api/Itm/CallCenter/ContactProblems", req -> {
            JsonObject order = st.byId("needOrders", req.n("RefID", 0));
            JsonObject problem = new JsonObject();
            for (String key : new String[]{"Type", "SourceType", "Description", "RefID", "RefState"}) problem.addProperty(key, req.p(key));
            problem.add("UserID", req.user().get("ID"));
            st.insert("contactProblems", problem);
            setState(st, order, 6);
            return null;
        });
        s.on("POST", NH + "/NeedsByDistrict", req -> publish(st, req));
        s.on("PUT", "/api/Spm/User/Customer/ApplyRealnameAuth/{id}", req -> {
            JsonObject user = req.user();
            boolean ok = req.p("Name") != null && !req.p("Name").isEmpty() && req.p("IDNum") != null && req.p("IDNum").matches("\\d{17}[\\dXx]|\\d{15}")
                    && !st.where("attachments", "UploadDir", req.p("UploadDir")).isEmpty();
            if (ok) {
                JsonObject apply = new JsonObject();
                apply.add("UserID", user.get("ID"));
                for (String key : new String[]{"Name", "IDNum", "UploadDir"}) apply.addProperty(key, req.p(key));
                st.insert("realNameAuths", apply);
                user.addProperty("RealAuthState", 0);
            }
            return AccountApi.result(ok, ok ? "" : "请填写姓名、身份证号并上传照片");
        });
        s.on("GET", "/upload/Nbs/NeedHelp/NeedEntity/HTML/{page}", req -> activityPage(st, req.p("page")));
    }

    /** What the backend's staff do when they check a real-name application: 1 approved, 2 rejected. */
    public static void decideRealName(StandInServer s, long userId, boolean approved) {
        s.store.byId("users", userId).addProperty("RealAuthState", approved ? 1 : 2);
    }

    // ---- users ----

    static int addressAuth(Store st, JsonObject user) {
        for (JsonObject c : st.where("contracts", "RefID", num(user, "ID"))) {
            if (text(c, "AuthState").equals("1")) return 1;
        }
        return 0;
    }

    /** Users/Statistics' help figures (AccountApi's): orders helped and rated, fans, follows, whether the viewer follows. */
    static void figures(Store st, JsonObject user, JsonObject viewer, JsonObject u) {
        long id = num(user, "ID");
        u.addProperty("IsAttentionPaid", viewer != null && follows(st, num(viewer, "ID"), id) ? 1 : 0);
        u.addProperty("FansCount", st.where("attentions", "TargetID", id).size());
        u.addProperty("AttentionCount", st.where("attentions", "UserID", id).size());
        int helped = 0, good = 0, rated = 0;
        for (JsonObject order : st.where("needOrders", "ReceiverID", id)) {
            if (num(order, "State") >= 10) helped++;
            if (order.has("ScoreBySender")) {
                rated++;
                good += num(order, "ScoreBySender");
            }
        }
        u.addProperty("HistoryOrderCount", helped);
        u.addProperty("ApvRateE2", rated == 0 ? 0 : 100 * good / rated);
    }

    static boolean follows(Store st, long userId, long targetId) {
        for (JsonObject a : st.where("attentions", "UserID", userId)) {
            if (num(a, "TargetID") == targetId) return true;
        }
        return false;
    }

    static Object follow(Store st, JsonObject user, long targetId, boolean on) {
        long me = num(user, "ID");
        st.byId("users", targetId);
        if (me == targetId) throw new StandInServer.Fail(501, "\"不能关注自己\"");
        List<JsonObject> rows = st.table("attentions");
        synchronized (st) {
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (num(rows.get(i), "UserID") == me && num(rows.get(i), "TargetID") == targetId) rows.remove(i);
            }
        }
        if (on) {
            JsonObject a = new JsonObject();
            a.addProperty("UserID", me);
            a.addProperty("TargetID", targetId);
            st.insert("attentions", a);
        }
        return null;
    }

    /** A neighbour as the lists of good neighbours and fans show them. */
    static JsonObject neighbour(StandInServer s, JsonObject user, JsonObject viewer) {
        JsonObject u = AccountApi.statistics(s, user, viewer).getAsJsonObject("UserStatistics");
        JsonObject station = s.store.first("stations", "UserID", num(user, "ID"));
        u.addProperty("ID", num(user, "ID"));
        u.addProperty("Type", num(user, "Type"));
        u.addProperty("IsServiceStation", station == null ? 0 : 1);
        u.addProperty("StationName", station == null ? "" : text(station, "Name"));
        return u;
    }

    /** Users with a verified address in the district. */
    static List<JsonObject> residents(Store st, long districtId) {
        List<JsonObject> users = new ArrayList<JsonObject>();
        for (JsonObject user : st.table("users")) {
            for (JsonObject c : st.where("contracts", "RefID", num(user, "ID"))) {
                if (num(c, "DistrictID") == districtId && text(c, "AuthState").equals("1")) {
                    users.add(user);
                    break;
                }
            }
        }
        return users;
    }

    // ---- needs and orders ----

    static void fillNeed(JsonObject need) {
        if (!need.has("CreateDate")) need.addProperty("CreateDate", daysFromNow(0));
        if (!need.has("StartDate")) need.add("StartDate", need.get("CreateDate"));
        if (!need.has("EndDate")) need.addProperty("EndDate", daysFromNow(need.has("EndDays") ? need.get("EndDays").getAsInt() : 3));
        if (!need.has("AttachFiles")) need.add("AttachFiles", new JsonArray());
        for (String key : new String[]{"State", "Reward", "ApproveCount", "ApplyCount", "CatalogID"}) {
            if (!need.has(key)) need.addProperty(key, 0);
        }
        if (!need.has("Quota")) need.addProperty("Quota", 1);
    }

    /** A need with its poster's name, picture and badges, as the lists show it (flags as numbers). */
    static JsonObject needRow(Store st, JsonObject need) {
        JsonObject row = need.deepCopy();
        JsonObject poster = st.byId("users", num(need, "UserID"));
        row.add("SenderID", need.get("UserID"));
        row.add("SenderName", poster.get("Name"));
        row.add("UserName", poster.get("Name"));
        row.addProperty("UserPic", text(poster, "UserPic"));
        row.addProperty("RealAuthState", num(poster, "RealAuthState"));
        row.addProperty("IsTalentAuth", num(poster, "TalentAuthState") == 1 ? 1 : 0);
        row.addProperty("IsAddressAuth", addressAuth(st, poster));
        row.addProperty("IsPrivacy", 0);
        row.addProperty("HasPic", need.getAsJsonArray("AttachFiles").size() > 0 ? 1 : 0);
        row.addProperty("IsDeleted", 0);
        if (!row.has("LongitudeE6")) row.addProperty("LongitudeE6", 120425939.0);
        if (!row.has("LatitudeE6")) row.addProperty("LatitudeE6", 36305919.0);
        return row;
    }

    static JsonObject needDetail(Store st, JsonObject need, JsonObject viewer) {
        JsonObject n = needRow(st, need);
        JsonObject poster = st.byId("users", num(need, "UserID"));
        n.addProperty("IsPrivacy", false);
        n.addProperty("HasPic", num(n, "HasPic") == 1);
        n.addProperty("LongitudeE6", (long) n.get("LongitudeE6").getAsDouble());
        n.addProperty("LatitudeE6", (long) n.get("LatitudeE6").getAsDouble());
        JsonArray orders = new JsonArray();
        for (JsonObject order : st.where("needOrders", "NeedID", num(need, "ID"))) {
            JsonObject o = new JsonObject();
            o.add("ID", order.get("ID"));
            o.add("ReceiverID", order.get("ReceiverID"));
            orders.add(o);
        }
        n.add("Orders", orders);
        JsonObject reply = new JsonObject();
        reply.add("Need", n);
        reply.add("UserPic", n.get("UserPic"));
        reply.addProperty("IsAddressAuth", addressAuth(st, poster) == 1);
        reply.addProperty("IsTalentAuth", num(poster, "TalentAuthState") == 1);
        reply.addProperty("RealAuthState", num(poster, "RealAuthState"));
        reply.add("MobileTel", poster.get("LoginID"));
        reply.add("RefUrl", need.get("RefUrl"));
        JsonObject score = null;
        for (JsonObject sc : st.where("activityScores", "NeedID", num(need, "ID"))) {
            if (num(sc, "UserID") == num(viewer, "ID")) score = sc;
        }
        reply.add("UserScore", score);
        return reply;
    }

    /**
     * An order seen from one side: the requester's (the helper's name, picture and badges) or the
     * helper's (the requester's); Msg2Friend/Score2Friend are what the viewer's side wrote.
     */
    static JsonObject orderView(Store st, JsonObject order, boolean helperSide, JsonObject viewer) {
        JsonObject need = st.byId("needs", num(order, "NeedID"));
        JsonObject sender = st.byId("users", num(order, "SenderID"));
        JsonObject other = helperSide ? sender : st.byId("users", num(order, "ReceiverID"));
        String mine = helperSide ? "Receiver" : "Sender", theirs = helperSide ? "Sender" : "Receiver";
        JsonObject v = new JsonObject();
        for (String key : new String[]{"ID", "Code", "NeedID", "SenderID", "ReceiverID", "State", "CreateDate", "FinishDate"}) v.add(key, order.get(key));
        for (String key : new String[]{"Type", "Title", "Content", "Reward", "Address", "AttachFiles", "RefUrl"}) v.add(key, need.get(key));
        v.add("NeedState", need.get("State"));
        v.add("PublishDate", need.get("CreateDate"));
        v.add("NeedEndDate", need.get("EndDate"));
        v.add("Name", other.get("Name"));
        v.addProperty("UserPic", text(other, "UserPic"));
        v.addProperty("SenderUserPic", text(sender, "UserPic"));
        v.add("Mobile", other.get("LoginID"));
        v.addProperty("RealAuthState", num(other, "RealAuthState"));
        v.addProperty("IsAddressAuth", addressAuth(st, other));
        v.addProperty("IsTalentAuth", num(other, "TalentAuthState") == 1 ? 1 : 0);
        v.addProperty("Msg2Friend", order.has("MsgBy" + mine) ? text(order, "MsgBy" + mine) : "");
        v.addProperty("Score2Friend", num(order, "ScoreBy" + mine));
        v.add("Msg2Me", order.get("MsgBy" + theirs));
        v.addProperty("Score2Me", num(order, "ScoreBy" + theirs));
        long me = num(viewer, "ID");
        v.addProperty("SndIsAttentionPaid", follows(st, me, num(order, "SenderID")) ? 1 : 0);
        v.addProperty("RcvIsAttentionPaid", follows(st, me, num(order, "ReceiverID")) ? 1 : 0);
        return v;
    }

    static Object takeNeed(Store st, JsonObject need, JsonObject user) {
        long me = num(user, "ID");
        boolean activity = isAny(num(need, "Type"), 50, 52, 53);
        List<JsonObject> orders = st.where("needOrders", "NeedID", num(need, "ID"));
        for (JsonObject order : orders) {
            if (num(order, "ReceiverID") == me) throw new StandInServer.Fail(400, "\"您已经参与过了\"");
        }
        if (num(need, "UserID") == me) throw new StandInServer.Fail(400, "\"不能帮助自己\"");
        if (orders.size() >= num(need, "Quota")) throw new StandInServer.Fail(501, "\"名额已满\"");
        if (num(need, "State") != 0 || text(need, "EndDate").compareTo(Store.now()) < 0) throw new StandInServer.Fail(400, "\"该需求已结束\"");
        JsonObject order = new JsonObject();
        order.add("NeedID", need.get("ID"));
        order.add("SenderID", need.get("UserID"));
        order.addProperty("ReceiverID", me);
        order.addProperty("State", activity ? 10 : 1);
        order.addProperty("FinishDate", NOT_DONE);
        st.insert("needOrders", order);
        order.addProperty("Code", "NH" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + order.get("ID").getAsLong());
        need.addProperty("ApplyCount", num(need, "ApplyCount") + 1);
        if (!activity) need.addProperty("State", 1);
        return null;
    }

    /** An order and its need move to a state together. */
    static void setState(Store st, JsonObject order, int state) {
        order.addProperty("State", state);
        JsonObject need = st.byId("needs", num(order, "NeedID"));
        if (!isAny(num(need, "Type"), 50, 52, 53)) need.addProperty("State", state);
    }

    static Object changeNeed(Store st, JsonObject need, String state, JsonObject user) {
        if (num(need, "UserID") != num(user, "ID")) throw new StandInServer.Fail(501, "\"不是您发布的需求\"");
        List<JsonObject> orders = st.where("needOrders", "NeedID", num(need, "ID"));
        if ("Completed".equals(state) && orders.size() == 1 && isAny(num(orders.get(0), "State"), 0, 1, 3, 9)) {
            JsonObject order = orders.get(0);
            order.addProperty("FinishDate", Store.now());
            setState(st, order, 10);
            JsonObject helper = st.byId("users", num(order, "ReceiverID"));
            helper.addProperty("Balance", number(helper, "Balance") + num(need, "Reward"));
        } else if ("Canceled".equals(state) && num(need, "State") < 9) {
            for (JsonObject order : orders) order.addProperty("State", 91);
            need.addProperty("State", -3);
            user.addProperty("Balance", number(user, "Balance") + num(need, "Reward"));
        } else {
            throw new StandInServer.Fail(501, "\"需求状态不能更改\"");
        }
        return null;
    }

    /** One side rates the other; when both have, the order is finished (11). */
    static Object rate(Store st, JsonObject order, JsonObject user, String sideKey, String side, long score, String msg) {
        if (num(order, sideKey) != num(user, "ID") || num(order, "State") < 10 || order.has("ScoreBy" + side)) {
            throw new StandInServer.Fail(501, "\"不能评价\"");
        }
        order.addProperty("ScoreBy" + side, score);
        order.addProperty("MsgBy" + side, msg == null ? "" : msg);
        if (order.has("ScoreBySender") && order.has("ScoreByReceiver")) setState(st, order, 11);
        return null;
    }

    static JsonObject report(Store st, Req req) {
        long me = req.user().get("ID").getAsLong();
        JsonObject need = st.byId("needs", req.n("NeedID", 0));
        for (JsonObject r : st.where("needReports", "NeedID", num(need, "ID"))) {
            if (num(r, "UserID") == me) return AccountApi.result(false, "您已经举报过这条需求了");
        }
        JsonObject r = new JsonObject();
        r.add("NeedID", need.get("ID"));
        r.addProperty("UserID", me);
        r.addProperty("Type", req.n("Type", 0));
        st.insert("needReports", r);
        return AccountApi.result(true, "");
    }

    static JsonObject publish(Store st, Req req) {
        JsonObject user = req.user();
        long reward = req.n("Reward", 0);
        String refused = null;
        if (num(user, "RealAuthState") != 1 || addressAuth(st, user) == 0) refused = "请先完成实名认证和地址认证";
        else if (req.p("Title") == null || req.p("Title").trim().isEmpty() || req.p("Content") == null || req.p("Content").trim().isEmpty()) refused = "请填写标题和内容";
        else if (reward > 0 && "2".equals(req.p("PayType"))) {
            double balance = number(user, "Balance");
            if (balance < reward) refused = "余额不足";
            else user.addProperty("Balance", balance - reward);
        } else if (reward > 0) {
            JsonObject paid = PropertyApi.paidOrder(st, req.p("out_trade_no"), user);
            if (paid == null || num(paid, "Money") != reward * 100) refused = "酬金未支付";
        }
        JsonObject reply = AccountApi.result(refused == null, refused == null ? "" : refused);
        if (refused != null) return reply;
        JsonObject need = new JsonObject();
        need.add("UserID", user.get("ID"));
        need.addProperty("Type", 0);
        for (String key : new String[]{"Title", "Content", "CatalogName", "Address", "out_trade_no", "PayType"}) need.addProperty(key, req.p(key));
        need.addProperty("CatalogID", req.n("CatalogID", 0));
        need.addProperty("DistrictID", req.n("DistrictID", 0));
        need.addProperty("Reward", reward);
        need.addProperty("EndDays", req.n("EndDateSpan", 1));
        JsonArray files = new JsonArray();
        for (JsonObject up : st.where("attachments", "UploadDir", req.p("UploadDir"))) files.add(up.get("Path"));
        need.add("AttachFiles", files);
        JsonArray invited = new JsonArray();
        for (String id : req.all("InviteUserIDs")) invited.add(Long.parseLong(id));
        need.add("InviteUserIDs", invited);
        fillNeed(need);
        st.insert("needs", need);
        JsonObject result = needRow(st, need);
        result.addProperty("IsPrivacy", false);
        result.addProperty("HasPic", files.size() > 0);
        result.remove("LongitudeE6");
        result.remove("LatitudeE6");
        reply.add("Result", result);
        return reply;
    }

    static String activityPage(Store st, String page) {
        for (JsonObject need : st.table("needs")) {
            if (need.has("RefUrl") && text(need, "RefUrl").endsWith("/" + page)) {
                return "<html><head><meta charset=\"utf-8\"><title>" + text(need, "Title") + "</title></head><body><h1>" + text(need, "Title")
                        + "</h1><p>" + text(need, "Content") + "</p><a href=\"lifeplus://event/didClickPraise\">赞</a>"
                        + " <a href=\"lifeplus://event/didClickOrders\">报名</a> <a href=\"lifeplus://event/close\">关闭</a></body></html>";
            }
        }
        return "<html><head><meta charset=\"utf-8\"></head><body><p>页面出错了</p></body></html>";
    }

    // ---- dictionary templates (PropertyApi's dictionary paths; each needs a logged-in caller) ----

    interface Template {
        Object rows(StandInServer s, JsonObject filter, JsonObject viewer);
    }

    static void template(String key, Template t) {
        PropertyApi.template(key, (req, f) -> t.rows(req.server, f, req.user()));
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<JsonObject>(rows);
        Collections.sort(sorted, (a, b) -> text(b, "CreateDate").compareTo(text(a, "CreateDate")) != 0
                ? text(b, "CreateDate").compareTo(text(a, "CreateDate")) : Long.compare(num(b, "ID"), num(a, "ID")));
        return sorted;
    }

    static List<JsonObject> needsInDistrict(Store st, JsonObject f) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject need : newestFirst(st.where("needs", "DistrictID", f.get("DistrictID").getAsLong()))) {
            if (num(need, "State") != -3) rows.add(needRow(st, need));
        }
        return rows;
    }

    static List<JsonObject> myNeeds(Store st, JsonObject f, JsonObject viewer) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject need : newestFirst(st.where("needs", "UserID", f.get("SenderID").getAsLong()))) {
            List<JsonObject> orders = st.where("needOrders", "NeedID", num(need, "ID"));
            JsonObject row = orders.isEmpty() ? needRow(st, need) : orderView(st, orders.get(0), false, viewer);
            long state = num(need, "State") == 0 ? (text(need, "EndDate").compareTo(Store.now()) < 0 ? -2 : -1) : num(need, "State");
            row.add("ID", need.get("ID"));
            row.add("OrderID", orders.isEmpty() ? null : orders.get(0).get("ID"));
            row.addProperty("NeedState", state);
            if (orders.isEmpty()) row.addProperty("State", state);
            row.add("NeedEndDate", need.get("EndDate"));
            if (!row.has("Msg2Friend")) row.addProperty("Msg2Friend", "");
            rows.add(row);
        }
        return rows;
    }

    /** Orders the user took, newest first; "NA" leaves the activities out. */
    static List<JsonObject> helped(Store st, JsonObject f, boolean noActivities) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        JsonObject helper = st.byId("users", f.get("ReceiverID").getAsLong());
        for (JsonObject order : newestFirst(st.where("needOrders", "ReceiverID", num(helper, "ID")))) {
            JsonObject row = orderView(st, order, true, helper);
            if (noActivities && isAny(num(row, "Type"), 50, 52, 53)) continue;
            row.add("OrderID", order.get("ID"));
            row.add("ID", order.get("NeedID"));
            rows.add(row);
        }
        return rows;
    }

    static List<JsonObject> neighbours(StandInServer s, JsonObject f, JsonObject viewer, String which) {
        Store st = s.store;
        List<JsonObject> rows = new ArrayList<JsonObject>();
        long me = num(viewer, "ID");
        for (JsonObject user : residents(st, f.get("DistrictID").getAsLong())) {
            long id = num(user, "ID");
            boolean followed = follows(st, me, id);
            if (which.equals("followed") && !followed) continue;
            if (which.equals("helpful") && (followed || id == me || st.where("needOrders", "ReceiverID", id).isEmpty())) continue;
            rows.add(neighbour(s, user, viewer));
        }
        return rows;
    }

    static List<JsonObject> fans(StandInServer s, JsonObject f, JsonObject viewer) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject a : s.store.where("attentions", "TargetID", f.get("UserID").getAsLong())) {
            rows.add(neighbour(s, s.store.byId("users", num(a, "UserID")), viewer));
        }
        return rows;
    }

    // ---- helpers ----

    static long num(JsonObject row, String key) {
        return row == null ? 0 : (long) number(row, key);
    }

    static boolean isAny(long value, long... values) {
        for (long v : values) if (v == value) return true;
        return false;
    }

    static String daysFromNow(int days) {
        return Store.date(System.currentTimeMillis() + days * 86400000L);
    }

    static String hoursFromNow(int hours) {
        return Store.date(System.currentTimeMillis() + hours * 3600000L);
    }
}
