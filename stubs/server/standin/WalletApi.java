// Part of the stand-in backend: the wallet (balance in the users rows' Balance/Frozen, in yuan; bills;
// withdrawals to the caller's trade accounts; recharges, credited when the pay providers' notice
// reaches PropertyApi's pay orders), the home screen (adverts, weather, version) and the message
// centre (push messages, read state; the unread count is Users/Statistics' MsgCount).
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.Store.id;
import static standin.Store.number;

public class WalletApi {

    static void register(StandInServer s) {
        s.on("GET", "/api/Pay/Shell/view/Bills", req -> {
            List<JsonObject> bills = new ArrayList<JsonObject>(store(req).where("bills", "UserID", id(req.user())));
            bills.sort((a, b) -> b.get("UpdateTime").getAsString().compareTo(a.get("UpdateTime").getAsString()));
            return Store.array(PropertyApi.page(bills, (int) req.n("PageIndex", 1), (int) req.n("PageSize", 10)));
        });
        PropertyApi.template("QueryUserTradeAccount", (req, f) -> {
            req.user();
            return store(req).where("tradeAccounts", "UserID", f.get("UserID").getAsLong());
        });
        // the message centre's list names its table (modelTableName) instead of a template
        PropertyApi.template("tmp_pushmsg", (req, f) -> pushMessages(req));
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
        s.on("GET", "/api/Itm/Msg/view/Message/AirbubblesManage", req -> Store.array(store(req).table("adverts")));
        s.on("GET", "/api/Nbs/NeedHelp/view/Needs/GetWetherInfo", req -> weather(store(req),
                Double.parseDouble(req.p("latValue")), Double.parseDouble(req.p("longValue"))));
        s.on("GET", "/api/SYS/SysInfo/view/SoftUpdate/ManagePhone", req -> store(req).first("softUpdates", "softType", req.n("softType", 0)));
        s.on("GET", "/api/Temp/TempSetIsReadPush", req -> {
            JsonObject user = req.user();
            for (String msgId : req.p("IDs").split(",")) {
                JsonObject msg = store(req).byId("pushMessages", Long.parseLong(msgId.trim()));
                if (msg.get("UserID").getAsLong() == id(user)) msg.addProperty("IsRead", "True".equalsIgnoreCase(req.p("isRead")) ? 1 : 0);
            }
            return null;
        });
    }

    /** The caller's push messages, newest first (the message centre's QueryPagedList of tmp_pushmsg). */
    static List<JsonObject> pushMessages(Req req) {
        List<JsonObject> mine = new ArrayList<JsonObject>(store(req).where("pushMessages", "UserID", id(req.user())));
        mine.sort((a, b) -> b.get("CreateDate").getAsString().compareTo(a.get("CreateDate").getAsString()));
        return mine;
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
            user.addProperty("Balance", number(user, "Balance") + amount);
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

    /** A recharge the pay provider says is paid: its money (in fen) goes to the balance. */
    static void recharged(Store store, JsonObject order) {
        book(store, order.get("UserID").getAsLong(), order.get("Money").getAsLong() / 100.0, "充值", order.get("out_trade_no").getAsString(), "已完成");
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

    /** The user's unread push messages. */
    static int unread(Store store, long userId) {
        int count = 0;
        for (JsonObject msg : store.where("pushMessages", "UserID", userId)) count += msg.get("IsRead").getAsInt() == 1 ? 0 : 1;
        return count;
    }

    /** The balance the user can spend: Balance less Frozen. */
    static double available(JsonObject user) {
        return number(user, "Balance") - number(user, "Frozen");
    }

    private static Store store(Req req) {
        return req.server.store;
    }
}
