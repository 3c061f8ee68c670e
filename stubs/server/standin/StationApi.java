// Part of the stand-in backend: service stations (open, state, districts), their products, the orders
// bought from them on both sides (pay, confirm, evaluate) and their message boards.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static standin.Store.id;
import static standin.Store.number;
import static standin.Store.text;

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
        PropertyApi.template("QueryAllProductByShop", (req, f) -> productsOfShop(req.server, f));
        PropertyApi.template("QueryStationComment", (req, f) -> stationComments(req.server, f));
        PropertyApi.template("QueryStationOrderListByBuyer", (req, f) -> stationOrderList(req.server, req, "BuyerID", f));
        PropertyApi.template("QueryStationOrderListBySeller", (req, f) -> stationOrderList(req.server, req, "SellerID", f));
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
        double price = number(product, "Price");
        String payType = req.p("PayType") == null ? "" : req.p("PayType");
        if (price > 0 && payType.equals("2")) {
            if (WalletApi.available(buyer) < price) throw new StandInServer.Fail(503, "余额不足");
            buyer.addProperty("Balance", number(buyer, "Balance") - price);
        } else if (price > 0) {
            JsonObject trade = PropertyApi.paidOrder(s.store, req.p("out_trade_no"), buyer);
            if (!payType.matches("[01]") || trade == null || trade.has("Used")) throw new StandInServer.Fail(503, "not paid");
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
            if (!text(order, "PayType").isEmpty()) seller.addProperty("Balance", number(seller, "Balance") + number(order, "Price"));
        } else {
            throw new StandInServer.Fail(501, "cannot " + state + " in state " + now);
        }
    }

    /** The buyer rates the seller (HelpApi's Orders/Evaluation, for a station order): done (11). */
    static Object rateSeller(StandInServer s, Req req) {
        JsonObject order = orderOf(s, req, "BuyerID");
        order.addProperty("Score2Seller", req.p("Score"));
        order.addProperty("Msg2Seller", req.p("EvaluationMsg"));
        order.addProperty("Msg2SellerCreateDate", Store.now());
        order.addProperty("State", 11);
        return null;
    }

    /** The seller rates the buyer (HelpApi's Orders/SenderScore, for a station order). */
    static Object rateBuyer(StandInServer s, Req req) {
        JsonObject order = orderOf(s, req, "SellerID");
        order.addProperty("Score2Buyer", req.p("Score"));
        order.addProperty("Msg2Buyer", req.p("Content"));
        order.addProperty("Msg2BuyerCreateDate", Store.now());
        return null;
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
        double price = number(order, "Price");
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

    static List<JsonObject> productsOfShop(StandInServer s, JsonObject filter) {
        List<JsonObject> products = new ArrayList<JsonObject>();
        for (JsonObject p : s.store.where("products", "ShopID", filter.get("ShopID").getAsLong())) {
            if (!"1".equals(filter.get("OnlyAvailable").getAsString()) || p.get("IsAvailable").getAsInt() == 1) products.add(p);
        }
        return products;
    }

    static List<JsonObject> stationComments(StandInServer s, JsonObject filter) {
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
        return threads;
    }

    static List<JsonObject> stationOrderList(StandInServer s, Req req, String party, JsonObject filter) {
        if (filter.get(party).getAsLong() != id(req.user())) throw new StandInServer.Fail(404, "not your orders");
        List<JsonObject> orders = new ArrayList<JsonObject>();
        for (JsonObject o : s.store.where("stationOrders", party, filter.get(party).getAsLong())) orders.add(orderView(s, o));
        Collections.reverse(orders);
        return orders;
    }
}
