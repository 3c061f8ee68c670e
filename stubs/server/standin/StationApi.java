// Part of the stand-in backend: service stations (open, state, districts), their products, the orders
// bought from them on both sides (pay, confirm, evaluate) and their message boards.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StationApi {
    private static final String SHOP = "/api/Ccm/Shop/";

    static void register(StandInServer s) {
        s.on("GET", SHOP + "view/ServiceStations/GetByUserID", req -> stationsOf(s, req.n("UserID", 0)));
        s.on("POST", SHOP + "ServiceStations", req -> openStation(s, req));
        s.on("PUT", SHOP + "ServiceStations/ChangeState/{id}", req -> {
            ownStation(s, req, req.n("id", 0)).addProperty("State", "Opened".equals(req.p("State")) ? 0 : 1);
            return null;
        });
        s.on("PUT", SHOP + "ServiceStations/SetOrderIsReadByUser", req -> {
            for (JsonObject o : s.store.where("stationOrders", "SellerID", id(req.user()))) o.addProperty("IsReadBySeller", true);
            return null;
        });
        s.on("POST", SHOP + "ServiceStations/Products", req -> {
            JsonObject product = new JsonObject();
            product.addProperty("ShopID", ownStation(s, req, req.n("ShopID", 0)).get("ID").getAsLong());
            product.addProperty("IsAvailable", 1);
            product.add("AttachFiles", new JsonArray());
            return s.store.insert("products", editProduct(product, req));
        });
        s.on("PUT", SHOP + "ServiceStations/Products/{id}", req -> {
            JsonObject product = ownProduct(s, req);
            product.addProperty("IsAvailable", "true".equalsIgnoreCase(req.p("IsAvailable")) ? 1 : 0);
            return editProduct(product, req);
        });
        s.on("DELETE", SHOP + "ServiceStations/Products/{id}", req -> {
            s.store.table("products").remove(ownProduct(s, req));
            return null;
        });
        s.on("PUT", SHOP + "ServiceStations/{id}", req -> {
            JsonObject station = ownStation(s, req, req.n("id", 0));
            station.addProperty("Name", req.p("Name"));
            station.addProperty("Description", req.p("Description"));
            station.addProperty("DistrictIDs", districtIds(s, req.p("DistrictIDs")));
            return station;
        });
        s.on("GET", SHOP + "view/ServiceStations/Products/{id}", req -> productDetail(s, s.store.byId("products", req.n("id", 0))));
        s.on("POST", SHOP + "ServiceStationOrders", req -> buy(s, req));
        s.on("GET", SHOP + "view/ServiceStationOrders/{id}", req -> {
            JsonObject order = s.store.byId("stationOrders", req.n("id", 0));
            String party = "BySeller".equals(req.p("way")) ? "SellerID" : "BuyerID";
            if (order.get(party).getAsLong() != id(req.user())) throw new StandInServer.Fail(404, "not your order");
            return orderView(s, order);
        });
        s.on("PUT", SHOP + "ServiceStationOrders/ChangeState/{id}", req -> {
            changeOrderState(s, req.user(), s.store.byId("stationOrders", req.n("id", 0)), req.p("State"));
            return null;
        });
        // also in HelpApi: the lead keeps one when merging (station orders: help's Evaluation handler hands them here)
        s.on("PUT", "/api/Nbs/NeedHelp/Orders/Evaluation/{OrderID}", req -> {
            JsonObject order = orderOf(s, req, "BuyerID");
            order.addProperty("Score2Seller", req.p("Score"));
            order.addProperty("Msg2Seller", req.p("EvaluationMsg"));
            order.addProperty("Msg2SellerCreateDate", Store.now());
            order.addProperty("State", 11);
            return null;
        });
        s.on("PUT", "/api/Nbs/NeedHelp/Orders/SenderScore", req -> {
            JsonObject order = orderOf(s, req, "SellerID");
            order.addProperty("Score2Buyer", req.p("Score"));
            order.addProperty("Msg2Buyer", req.p("Content"));
            order.addProperty("Msg2BuyerCreateDate", Store.now());
            return null;
        });
        s.on("POST", "/api/Itm/Msg/Messages", req -> {
            JsonObject message = new JsonObject();
            message.addProperty("Type", req.n("Type", 0));
            message.addProperty("RefID", req.n("RefID", 0));
            message.addProperty("SenderID", id(req.user()));
            message.addProperty("ReceiverID", req.n("ReceiverIDs", 0));
            message.addProperty("Content", req.p("Content"));
            message.addProperty("IsRead", false);
            return s.store.insert("boardMessages", message);
        });
        s.on("POST", "/api/Itm/Msg/Messages/{id}/Replies", req -> {
            JsonObject message = s.store.byId("boardMessages", req.n("id", 0));
            JsonObject reply = new JsonObject();
            reply.addProperty("MessageID", message.get("ID").getAsLong());
            reply.addProperty("SenderID", id(req.user()));
            reply.addProperty("ReceiverID", message.get("SenderID").getAsLong());
            reply.addProperty("Content", req.p("Content"));
            return s.store.insert("boardReplies", reply);
        });
        s.on("PUT", "/api/Itm/Msg/Message/SetIsReadByUser/80", req -> {
            for (JsonObject m : s.store.where("boardMessages", "ReceiverID", id(req.user()))) m.addProperty("IsRead", true);
            return null;
        });
        // also in PropertyApi: the lead keeps one when merging (the templates below move into its dictionary)
        s.on("GET", "/api/SYS/SysInfo/view/DicData/QueryPagedListC", req -> dictionary(s, req));
        s.on("GET", "/api/SYS/SysInfo/view/DicData/QueryPagedListCY", req -> dictionary(s, req));
        // also in AccountApi: the lead keeps one when merging
        s.on("GET", "/api/Nbs/NeedHelp/view/Users/Statistics", req -> statistics(s, req));
        // also in AccountApi: the lead keeps one when merging
        s.on("GET", "/api/Nbs/NeedHelp/view/Users/InfoAuths", req -> infoAuths(s, s.store.byId("users", req.n("id", 0))));
        // also in AddressApi: the lead keeps one when merging
        s.on("GET", "/api/SYS/SysInfo/view/District/SameUnionAreaByUser", req -> sameUnionArea(s, req.n("UserID", 0)));
        // also in HelpApi: the lead keeps one when merging
        s.on("POST", "/api/Nbs/NeedHelp/Users/Attentions", req -> {
            if (follows(s, id(req.user()), req.n("TargetID", 0)) == null) {
                JsonObject attention = new JsonObject();
                attention.addProperty("UserID", id(req.user()));
                attention.addProperty("TargetID", req.n("TargetID", 0));
                s.store.insert("attentions", attention);
            }
            return null;
        });
        // also in HelpApi: the lead keeps one when merging
        s.on("DELETE", "/api/Nbs/NeedHelp/Users/Attentions/{id}", req -> {
            s.store.table("attentions").remove(follows(s, id(req.user()), req.n("id", 0)));
            return null;
        });
        // also in PropertyApi: the lead keeps one when merging
        s.on("GET", "/api/Pay/Shell/GetOrderInfo", req -> {
            JsonObject trade = trade(s, req);
            JsonObject reply = new JsonObject();
            reply.add("out_trade_no", trade.get("out_trade_no"));
            reply.addProperty("notifyUrl", s.url() + "/api/Pay/Shell/AlipayNotify");
            reply.add("prepayid", trade.get("out_trade_no"));
            return reply;
        });
        // also in PropertyApi: the lead keeps one when merging
        s.on("GET", "/api/Pay/Shell/GetUnifiedOrderResult", req -> {
            JsonObject trade = trade(s, req);
            JsonObject reply = new JsonObject();
            reply.add("out_trade_no", trade.get("out_trade_no"));
            reply.addProperty("appId", "YOUR_WEIXIN_APP_ID");
            reply.addProperty("partnerId", "1900000000");
            reply.addProperty("prepayId", "wx" + trade.get("out_trade_no").getAsString());
            reply.addProperty("nonceString", "standin");
            reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            reply.addProperty("packageString", "Sign=WXPay");
            reply.addProperty("appSignature", "standin");
            return reply;
        });
    }

    static long id(JsonObject row) {
        return row.get("ID").getAsLong();
    }

    static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    static double num(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsDouble() : 0;
    }

    /** The user's stations, as GetByUserIdService: the row with its product, new-order and new-message counts. */
    static JsonArray stationsOf(StandInServer s, long userId) {
        JsonArray stations = new JsonArray();
        for (JsonObject station : s.store.where("stations", "UserID", userId)) {
            JsonObject view = station.deepCopy();
            view.addProperty("ProductCount", s.store.where("products", "ShopID", id(station)).size());
            int orders = 0;
            for (JsonObject o : s.store.where("stationOrders", "ShopID", id(station))) if (!o.get("IsReadBySeller").getAsBoolean()) orders++;
            view.addProperty("OrderCount", orders);
            int comments = 0;
            for (JsonObject m : s.store.where("boardMessages", "RefID", id(station))) if (!m.get("IsRead").getAsBoolean()) comments++;
            view.addProperty("CommentCount", comments);
            stations.add(view);
        }
        return stations;
    }

    static JsonObject openStation(StandInServer s, Req req) {
        JsonObject user = req.user();
        if (!s.store.where("stations", "UserID", id(user)).isEmpty()) throw new StandInServer.Fail(501, "already has a station");
        JsonObject station = new JsonObject();
        station.addProperty("UserID", id(user));
        station.addProperty("Name", req.p("Name"));
        station.addProperty("Description", req.p("Description"));
        station.addProperty("State", 0);
        station.addProperty("DistrictIDs", districtIds(s, req.p("DistrictIDs")));
        return s.store.insert("stations", station);
    }

    /** Comma-separated district ids, each a known district (501 otherwise). */
    static String districtIds(StandInServer s, String ids) {
        for (String id : ids.split(",")) {
            if (s.store.first("districts", "ID", id.trim()) == null) throw new StandInServer.Fail(501, "unknown district " + id);
        }
        return ids;
    }

    static JsonObject ownStation(StandInServer s, Req req, long stationId) {
        JsonObject station = s.store.byId("stations", stationId);
        if (station.get("UserID").getAsLong() != id(req.user())) throw new StandInServer.Fail(403, "not your station");
        return station;
    }

    static JsonObject ownProduct(StandInServer s, Req req) {
        JsonObject product = s.store.byId("products", req.n("id", 0));
        ownStation(s, req, product.get("ShopID").getAsLong());
        return product;
    }

    static JsonObject editProduct(JsonObject product, Req req) {
        product.addProperty("Name", req.p("Name"));
        product.addProperty("Description", req.p("Description"));
        product.addProperty("Price", Double.parseDouble(req.p("Price")));
        return product;
    }

    /** A product as BuyDetail: with its station and seller. */
    static JsonObject productDetail(StandInServer s, JsonObject product) {
        JsonObject station = s.store.byId("stations", product.get("ShopID").getAsLong());
        JsonObject seller = s.store.byId("users", station.get("UserID").getAsLong());
        JsonObject detail = product.deepCopy();
        detail.addProperty("ID", text(product, "ID"));
        detail.addProperty("StationName", text(station, "Name"));
        detail.addProperty("SellerID", id(seller));
        detail.addProperty("NickName", text(seller, "Name"));
        detail.addProperty("SellerPic", text(seller, "UserPic"));
        detail.addProperty("Tel", text(seller, "LoginID"));
        return detail;
    }

    /** Buying a product: paid by a trade the caller got from the pay paths, by the balance, or free. */
    static JsonObject buy(StandInServer s, Req req) {
        JsonObject buyer = req.user();
        JsonObject product = s.store.byId("products", req.n("ID", 0));
        JsonObject station = s.store.byId("stations", product.get("ShopID").getAsLong());
        if (station.get("UserID").getAsLong() == id(buyer)) throw new StandInServer.Fail(501, "own station");
        double price = num(product, "Price");
        String payType = req.p("PayType") == null ? "" : req.p("PayType");
        if (price > 0 && payType.equals("2")) {
            if (num(buyer, "Balance") - num(buyer, "Frozen") < price) throw new StandInServer.Fail(503, "余额不足");
            buyer.addProperty("Balance", num(buyer, "Balance") - price);
        } else if (price > 0) {
            JsonObject trade = s.store.first("trades", "out_trade_no", req.p("out_trade_no"));
            if (!payType.matches("[01]") || trade == null || trade.get("UserID").getAsLong() != id(buyer) || trade.get("Used").getAsBoolean()) {
                throw new StandInServer.Fail(503, "not paid");
            }
            trade.addProperty("Used", true);
        }
        JsonObject order = new JsonObject();
        order.addProperty("ProductID", id(product));
        order.addProperty("ShopID", id(station));
        order.addProperty("SellerID", station.get("UserID").getAsLong());
        order.addProperty("BuyerID", id(buyer));
        order.addProperty("Title", text(product, "Name"));
        order.addProperty("Content", text(product, "Description"));
        order.addProperty("Price", price);
        order.addProperty("State", 0);
        order.addProperty("PayType", payType);
        order.addProperty("DistrictID", req.p("DistrictID"));
        order.addProperty("BuyerAddress", req.p("Address"));
        order.addProperty("FinishDate", "");
        order.addProperty("Msg2Seller", "");
        order.addProperty("Msg2Buyer", "");
        order.addProperty("IsReadBySeller", false);
        s.store.insert("stationOrders", order);
        order.addProperty("Code", String.valueOf(100000 + id(order)));
        JsonObject reply = order.deepCopy();
        reply.addProperty("NeedID", id(order));
        reply.addProperty("Description", text(product, "Description"));
        return reply;
    }

    /** Seller: Done (0 -> 9, to pay); buyer: Completed (0/9 -> 10, to evaluate; the seller is paid). */
    static void changeOrderState(StandInServer s, JsonObject caller, JsonObject order, String state) {
        int now = order.get("State").getAsInt();
        if ("Done".equals(state) && order.get("SellerID").getAsLong() == id(caller) && now == 0) {
            order.addProperty("State", 9);
        } else if ("Completed".equals(state) && order.get("BuyerID").getAsLong() == id(caller) && (now == 0 || now == 9)) {
            order.addProperty("State", 10);
            order.addProperty("FinishDate", Store.now());
            JsonObject seller = s.store.byId("users", order.get("SellerID").getAsLong());
            if (!text(order, "PayType").isEmpty()) seller.addProperty("Balance", num(seller, "Balance") + num(order, "Price"));
        } else {
            throw new StandInServer.Fail(501, "cannot " + state + " in state " + now);
        }
    }

    /** The order named by OrderID, which the caller must be the given party of. */
    static JsonObject orderOf(StandInServer s, Req req, String party) {
        JsonObject order = s.store.byId("stationOrders", req.n("OrderID", 0));
        if (order.get(party).getAsLong() != id(req.user())) throw new StandInServer.Fail(404, "not your order");
        return order;
    }

    /** An order as both RequestOrderInfo (lists) and StationOrderDetail (detail) read it; every value a string. */
    static JsonObject orderView(StandInServer s, JsonObject order) {
        JsonObject buyer = s.store.byId("users", order.get("BuyerID").getAsLong());
        JsonObject seller = s.store.byId("users", order.get("SellerID").getAsLong());
        JsonObject view = new JsonObject();
        for (String key : Arrays.asList("Code", "CreateDate", "State", "FinishDate", "Title", "Content", "BuyerID", "SellerID",
                "Msg2Seller", "Msg2Buyer", "Msg2SellerCreateDate", "Msg2BuyerCreateDate", "Score2Seller", "Score2Buyer", "BuyerAddress")) {
            view.addProperty(key, text(order, key));
        }
        view.addProperty("OrderID", text(order, "ID"));
        view.addProperty("OrderId", text(order, "ID"));
        view.addProperty("NeedID", text(order, "ID"));
        view.addProperty("NeedState", text(order, "State"));
        double price = num(order, "Price");
        view.addProperty("Price", price == (long) price ? String.valueOf((long) price) : String.valueOf(price));
        view.addProperty("StationName", text(s.store.byId("stations", order.get("ShopID").getAsLong()), "Name"));
        view.addProperty("SellerNickName", text(seller, "Name"));
        view.addProperty("SellerPic", text(seller, "UserPic"));
        view.addProperty("SellerTel", text(seller, "LoginID"));
        view.addProperty("BuyerNickName", text(buyer, "Name"));
        view.addProperty("BuyerPic", text(buyer, "UserPic"));
        view.addProperty("BuyerTel", text(buyer, "LoginID"));
        view.addProperty("Msg2Friend", text(order, "Msg2Seller"));
        view.addProperty("Msg2Me", text(order, "Msg2Buyer"));
        return view;
    }

    /** The dictionary paths, told apart by Templatekey (this area's templates). */
    static JsonObject dictionary(StandInServer s, Req req) {
        String template = req.p("Templatekey");
        JsonObject filter = JsonParser.parseString(req.p("FieldFilter")).getAsJsonObject();
        switch (template) {
            case "QueryAllProductByShop":
                return productsOfShop(s, req, filter);
            case "QueryStationComment":
                return stationComments(s, req, filter);
            case "QueryStationOrderListByBuyer":
                return stationOrderList(s, req, "BuyerID", filter);
            case "QueryStationOrderListBySeller":
                return stationOrderList(s, req, "SellerID", filter);
            default:
                throw new StandInServer.Fail(404, "no stand-in for template " + template);
        }
    }

    static JsonObject productsOfShop(StandInServer s, Req req, JsonObject filter) {
        List<JsonObject> products = new ArrayList<JsonObject>();
        for (JsonObject p : s.store.where("products", "ShopID", filter.get("ShopID").getAsLong())) {
            if (!"1".equals(filter.get("OnlyAvailable").getAsString()) || p.get("IsAvailable").getAsInt() == 1) products.add(p);
        }
        return page(req, products);
    }

    static JsonObject stationComments(StandInServer s, Req req, JsonObject filter) {
        List<JsonObject> threads = new ArrayList<JsonObject>();
        for (JsonObject m : s.store.where("boardMessages", "RefID", filter.get("ShopID").getAsLong())) {
            JsonObject main = m.deepCopy();
            JsonObject sender = s.store.byId("users", m.get("SenderID").getAsLong());
            main.addProperty("SenderName", text(sender, "Name"));
            main.addProperty("SenderUserPic", text(sender, "UserPic"));
            JsonArray replies = new JsonArray();
            for (JsonObject r : s.store.where("boardReplies", "MessageID", id(m))) {
                JsonObject reply = r.deepCopy();
                JsonObject author = s.store.byId("users", r.get("SenderID").getAsLong());
                reply.addProperty("Name", text(author, "Name"));
                reply.addProperty("UserPic", text(author, "UserPic"));
                replies.add(reply);
            }
            JsonObject thread = new JsonObject();
            thread.add("MsgMain", main);
            thread.add("Replies", replies);
            threads.add(0, thread);
        }
        return page(req, threads);
    }

    static JsonObject stationOrderList(StandInServer s, Req req, String party, JsonObject filter) {
        if (filter.get(party).getAsLong() != id(req.user())) throw new StandInServer.Fail(404, "not your orders");
        List<JsonObject> orders = new ArrayList<JsonObject>();
        for (JsonObject o : s.store.where("stationOrders", party, filter.get(party).getAsLong())) orders.add(orderView(s, o));
        Collections.reverse(orders);
        return page(req, orders);
    }

    /** One page (PageIndex from 1, PageSize) as {Content, TotalCount, PageIndex}. */
    static JsonObject page(Req req, List<JsonObject> rows) {
        int index = (int) req.n("PageIndex", 1);
        int size = (int) req.n("PageSize", 10);
        JsonObject page = new JsonObject();
        page.add("Content", Store.array(rows.subList(Math.min(rows.size(), (index - 1) * size), Math.min(rows.size(), index * size))));
        page.addProperty("TotalCount", rows.size());
        page.addProperty("PageIndex", index);
        return page;
    }

    static JsonObject follows(StandInServer s, long userId, long targetId) {
        for (JsonObject a : s.store.where("attentions", "UserID", userId)) if (a.get("TargetID").getAsLong() == targetId) return a;
        return null;
    }

    /** The statistics of a user as UserStaticsBean / IntellDeateilsReal read them; balances from the users row. */
    static JsonObject statistics(StandInServer s, Req req) {
        JsonObject user = s.store.byId("users", req.n("id", 0));
        JsonObject caller = req.userOrNull();
        JsonObject stats = new JsonObject();
        stats.addProperty("UserID", id(user));
        stats.addProperty("Name", text(user, "Name"));
        stats.addProperty("UserPic", text(user, "UserPic"));
        stats.addProperty("Signature", text(user, "Signature"));
        stats.addProperty("SkillSummary", "");
        stats.addProperty("Balance", num(user, "Balance"));
        stats.addProperty("Frozen", num(user, "Frozen"));
        stats.addProperty("UserType", (int) num(user, "Type"));
        stats.addProperty("IsAttentionPaid", caller != null && follows(s, id(caller), id(user)) != null ? 1 : 0);
        stats.addProperty("FansCount", s.store.where("attentions", "TargetID", id(user)).size());
        JsonObject auths = infoAuths(s, user);
        stats.add("RealAuthState", auths.get("RealAuthState"));
        stats.addProperty("IsTalentAuth", auths.get("TalentAuthState").getAsInt() == 1 ? 1 : 0);
        stats.add("IsAddressAuth", auths.get("IsAddressAuth"));
        JsonObject reply = new JsonObject();
        reply.add("UserStatistics", stats);
        reply.addProperty("BackgroundPic", (String) null);
        reply.add("AuthDistrictIDs", new JsonArray());
        reply.add("DefaultDistrictID", user.get("DefaultDistrictID"));
        reply.add("InviteCode", user.get("InviteCode"));
        reply.add("ThirdPartyIDList", new JsonArray());
        return reply;
    }

    static JsonObject infoAuths(StandInServer s, JsonObject user) {
        JsonObject auths = new JsonObject();
        auths.addProperty("RealAuthState", (int) num(user, "RealAuthState"));
        auths.addProperty("TalentAuthState", (int) num(user, "TalentAuthState"));
        int address = 0;
        for (JsonObject c : s.store.where("contracts", "RefID", id(user))) if (num(c, "AuthState") == 1) address = 1;
        auths.addProperty("IsAddressAuth", address);
        return auths;
    }

    /** The districts in the union area of the user's default district. */
    static JsonArray sameUnionArea(StandInServer s, long userId) {
        JsonObject home = s.store.byId("districts", (long) num(s.store.byId("users", userId), "DefaultDistrictID"));
        return Store.array(s.store.where("districts", "UnionArea", home.get("UnionArea").getAsString()));
    }

    /** A pay order the caller asked for (Alipay or WeChat); an order of a station product may then use it once. */
    static JsonObject trade(StandInServer s, Req req) {
        JsonObject trade = new JsonObject();
        trade.addProperty("UserID", id(req.user()));
        trade.addProperty("Money", req.n("Money", 0));
        trade.addProperty("ProductType", req.n("ProductType", 0));
        trade.addProperty("RefID", req.p("RefID"));
        trade.addProperty("SubType", req.p("SubType"));
        trade.addProperty("Used", false);
        s.store.insert("trades", trade);
        trade.addProperty("out_trade_no", "T" + (100000 + id(trade)));
        return trade;
    }
}
