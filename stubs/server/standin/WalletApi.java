// Part of the stand-in backend: the wallet (balance in the users rows' Balance/Frozen, in yuan; bills;
// withdrawals to the caller's trade accounts; recharges paid through the pay providers' notice),
// the home screen (adverts, weather, version) and the message centre (push messages, read state).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class WalletApi {

    static void register(StandInServer s) {
        // also in AccountApi: the lead keeps one when merging
        s.on("GET", "/api/Nbs/NeedHelp/view/Users/Statistics", req -> statistics(store(req), req.n("id", 0)));
        s.on("GET", "/api/Pay/Shell/view/Bills", req -> {
            List<JsonObject> bills = new ArrayList<JsonObject>(store(req).where("bills", "UserID", id(req.user())));
            bills.sort((a, b) -> b.get("UpdateTime").getAsString().compareTo(a.get("UpdateTime").getAsString()));
            return page(bills, req);
        });
        // also in PropertyApi: the lead keeps one when merging (dictionary templates by Templatekey)
        s.on("GET", "/api/SYS/SysInfo/view/DicData/QueryList", req -> {
            if ("QueryUserTradeAccount".equals(req.p("Templatekey"))) return tradeAccounts(req);
            throw new StandInServer.Fail(404, "no template " + req.p("Templatekey"));
        });
        s.on("PUT", "/api/Pay/Shell/TradeAccount/Bind/{Account}", req -> {
            JsonObject user = req.user();
            JsonObject account = null;
            for (JsonObject row : store(req).where("tradeAccounts", "UserID", id(user))) {
                if (row.get("TradeAccountType").getAsInt() == req.n("TradeAccountType", 0)) account = row;
            }
            if (account == null) {
                account = new JsonObject();
                account.addProperty("UserID", id(user));
                account.addProperty("TradeAccountType", req.n("TradeAccountType", 0));
                store(req).insert("tradeAccounts", account);
            }
            account.addProperty("TradeAccount", req.p("Account"));
            account.addProperty("TradeAccountName", req.p("TradeAccountName"));
            return new JsonObject();
        });
        s.on("POST", "/api/Pay/Shell/ApplyWithDraw", req -> {
            JsonObject user = req.user();
            double money = req.n("Money", 0) / 100.0;
            if (!ownsAccount(req, user)) throw new StandInServer.Fail(501, "no such trade account");
            if (money <= 0 || money > available(user)) throw new StandInServer.Fail(501, "balance too low");
            book(store(req), id(user), -money, "提现到 " + req.p("TradeAccount"), "W" + System.nanoTime(), "处理中");
            return null;
        });
        // also in PropertyApi: the lead keeps one when merging (both build the order the pay stand-ins get)
        s.on("GET", "/api/Pay/Shell/GetOrderInfo", req -> {
            JsonObject order = payOrder(req);
            JsonObject reply = new JsonObject();
            reply.addProperty("out_trade_no", order.get("OutTradeNo").getAsString());
            reply.addProperty("prepayid", order.get("OutTradeNo").getAsString());
            reply.addProperty("notifyUrl", notifyUrl(req));
            return reply;
        });
        s.on("GET", "/api/Pay/Shell/GetUnifiedOrderResult", req -> {
            JsonObject order = payOrder(req);
            JsonObject reply = new JsonObject();
            reply.addProperty("out_trade_no", order.get("OutTradeNo").getAsString());
            reply.addProperty("appId", "YOUR_WEIXIN_APP_ID");
            reply.addProperty("partnerId", "1000000000");
            reply.addProperty("prepayId", order.get("OutTradeNo").getAsString());
            reply.addProperty("nonceString", Long.toHexString(System.nanoTime()));
            reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // as in WeChat's v2 API, the package names where WeChat sends its pay notice
            reply.addProperty("packageString", "Sign=WXPay&notify_url=" + notifyUrl(req));
            reply.addProperty("appSignature", "standin");
            return reply;
        });
        // The pay providers' notice (Alipay: out_trade_no; WeChat: prepay_id), sent by the pay stand-ins
        // only for a pay they answered as paid.
        s.on("POST", "/pay/notify", req -> {
            String no = req.p("out_trade_no") != null ? req.p("out_trade_no") : req.p("prepay_id");
            JsonObject order = store(req).first("payOrders", "OutTradeNo", no);
            if (order == null) throw new StandInServer.Fail(404, "no order " + no);
            if (order.get("State").getAsInt() == 0) {
                order.addProperty("State", 1);
                paid(store(req), order);
            }
            return "success";
        });
        s.on("GET", "/api/Itm/Msg/view/Message/AirbubblesManage", req -> Store.array(store(req).table("adverts")));
        s.on("GET", "/api/Nbs/NeedHelp/view/Needs/GetWetherInfo", req -> weather(store(req),
                Double.parseDouble(req.p("latValue")), Double.parseDouble(req.p("longValue"))));
        s.on("GET", "/api/SYS/SysInfo/view/SoftUpdate/ManagePhone", req -> store(req).first("softUpdates", "softType", req.n("softType", 0)));
        // also in PropertyApi: the lead keeps one when merging (told apart here by modelTableName)
        s.on("GET", "/api/SYS/SysInfo/view/DicData/QueryPagedList", req -> {
            if ("tmp_pushmsg".equals(req.p("modelTableName"))) return pushMessages(req);
            throw new StandInServer.Fail(404, "no template " + req.p("Templatekey"));
        });
        s.on("GET", "/api/Temp/TempSetIsReadPush", req -> {
            JsonObject user = req.user();
            for (String msgId : req.p("IDs").split(",")) {
                JsonObject msg = store(req).byId("pushMessages", Long.parseLong(msgId.trim()));
                if (msg.get("UserID").getAsLong() == id(user)) msg.addProperty("IsRead", "True".equalsIgnoreCase(req.p("isRead")) ? 1 : 0);
            }
            return null;
        });
    }

    /** The statistics of a user, as UserStaticsBean / SelfUserInfo read them. */
    static JsonObject statistics(Store store, long userId) {
        JsonObject user = store.byId("users", userId);
        JsonObject stats = new JsonObject();
        stats.addProperty("UserID", userId);
        for (String key : new String[]{"Name", "UserPic", "Signature", "Gender", "CreateDate", "RealAuthState", "TalentAuthState"}) {
            stats.add(key, user.get(key));
        }
        stats.addProperty("Balance", num(user, "Balance"));
        stats.addProperty("Frozen", num(user, "Frozen"));
        stats.addProperty("MsgCount", unread(store, userId));
        stats.addProperty("SkillSummary", "");
        stats.addProperty("AwardSummary", "");
        JsonObject reply = new JsonObject();
        reply.add("UserStatistics", stats);
        reply.add("AuthDistrictIDs", user.has("AuthDistrictIDs") ? user.get("AuthDistrictIDs") : new JsonArray());
        reply.add("ThirdPartyIDList", new JsonArray());
        reply.add("DefaultDistrictID", user.get("DefaultDistrictID"));
        reply.add("InviteCode", user.get("InviteCode"));
        return reply;
    }

    /** The caller's trade accounts (QueryList template QueryUserTradeAccount, FieldFilter {"UserID":id}). */
    static JsonArray tradeAccounts(Req req) {
        req.user();
        long userId = JsonParser.parseString(req.p("FieldFilter")).getAsJsonObject().get("UserID").getAsLong();
        return Store.array(store(req).where("tradeAccounts", "UserID", userId));
    }

    /** The caller's push messages, newest first (QueryPagedList of tmp_pushmsg): {"Content": [...]}. */
    static JsonObject pushMessages(Req req) {
        List<JsonObject> mine = new ArrayList<JsonObject>(store(req).where("pushMessages", "UserID", id(req.user())));
        mine.sort((a, b) -> b.get("CreateDate").getAsString().compareTo(a.get("CreateDate").getAsString()));
        JsonObject reply = new JsonObject();
        reply.add("Content", page(mine, req));
        reply.addProperty("TotalCount", mine.size());
        return reply;
    }

    /** The backend pushes a message to a user: kept unread in the message centre. ext: the JSON of its Ext items. */
    public static JsonObject sendMessage(StandInServer s, long userId, String title, String ext) {
        JsonObject msg = new JsonObject();
        msg.addProperty("MsgID", 0);
        msg.addProperty("UserID", userId);
        msg.addProperty("Title", title);
        msg.addProperty("Ext", ext);
        msg.addProperty("IsRead", 0);
        return s.store.insert("pushMessages", msg);
    }

    /** Changes a user's balance by amount (yuan; negative = paid out) and keeps the bill row. */
    public static void book(Store store, long userId, double amount, String title, String orderId, String status) {
        synchronized (store) {
            JsonObject user = store.byId("users", userId);
            user.addProperty("Balance", num(user, "Balance") + amount);
            JsonObject bill = new JsonObject();
            bill.addProperty("UserID", userId);
            bill.addProperty("Amount", amount);
            bill.addProperty("OrderID", orderId);
            bill.addProperty("StatusText", status);
            bill.addProperty("Title", title);
            bill.addProperty("UpdateTime", Store.now());
            store.insert("bills", bill);
        }
    }

    /** A pay order the providers were told of: effect once its notice says paid. Recharge: no SubType. */
    private static void paid(Store store, JsonObject order) {
        if (order.get("ProductType").getAsInt() == 0 && order.get("SubType").isJsonNull()) {
            book(store, order.get("UserID").getAsLong(), order.get("Money").getAsLong() / 100.0, "充值", order.get("OutTradeNo").getAsString(), "已完成");
        }
    }

    private static JsonObject payOrder(Req req) {
        JsonObject user = req.user();
        JsonObject order = new JsonObject();
        order.addProperty("OutTradeNo", "P" + System.nanoTime());
        order.addProperty("UserID", id(user));
        order.addProperty("Money", req.n("Money", 0));
        order.addProperty("ProductType", req.n("ProductType", 0));
        order.addProperty("RefID", req.n("RefID", 0));
        order.addProperty("SubType", req.p("SubType"));
        order.addProperty("State", 0);
        return store(req).insert("payOrders", order);
    }

    private static String notifyUrl(Req req) {
        return req.server.url() + "/pay/notify";
    }

    /** The seeded weather row nearest to the position. */
    private static JsonObject weather(Store store, double lat, double lon) {
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonObject row : store.table("weather")) {
            double d = Math.pow(row.get("lat").getAsDouble() - lat, 2) + Math.pow(row.get("lon").getAsDouble() - lon, 2);
            if (d < best) {
                best = d;
                nearest = row;
            }
        }
        if (nearest == null) throw new StandInServer.Fail(503, "no weather");
        return nearest;
    }

    private static boolean ownsAccount(Req req, JsonObject user) {
        for (JsonObject row : store(req).where("tradeAccounts", "UserID", id(user))) {
            if (row.get("TradeAccount").getAsString().equals(req.p("TradeAccount"))) return true;
        }
        return false;
    }

    private static int unread(Store store, long userId) {
        int count = 0;
        for (JsonObject msg : store.where("pushMessages", "UserID", userId)) count += msg.get("IsRead").getAsInt() == 1 ? 0 : 1;
        return count;
    }

    private static JsonArray page(List<JsonObject> rows, Req req) {
        int size = (int) req.n("PageSize", 10);
        int from = (int) (req.n("PageIndex", 1) - 1) * size;
        return Store.array(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static double available(JsonObject user) {
        return num(user, "Balance") - num(user, "Frozen");
    }

    private static double num(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static long id(JsonObject user) {
        return user.get("ID").getAsLong();
    }

    private static Store store(Req req) {
        return req.server.store;
    }
}
