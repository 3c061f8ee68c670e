// Part of the stand-in backend: districts (the province/city list, communities by city, the union
// area of an invite code or of a user) and each user's contracts (home addresses): list, add, edit,
// set the default, delete, apply for verification (AccountApi's ApplyUserInfoAuth, Type 1). Approving
// an address is the property office's act: approve(), called by a test or the start's seed.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AddressApi {
    private static final String DISTRICT = "/api/SYS/SysInfo/view/District/";
    private static final String CONTRACTS = "/api/Spm/User/Customer/Contracts";
    private static final String[] FIELDS = {"Provincia", "City", "DistrictCounty", "Street", "District", "HouseNumber",
            "HouseUnit", "Address", "Postcode", "MobileTel", "Name"};

    static void register(StandInServer s) {
        s.on("GET", DISTRICT + "Cities", req -> Store.array(s.store.table("districts")));
        s.on("GET", DISTRICT + "QueryByCity", req -> Store.array(s.store.where("districts", "City", req.p("city"))));
        s.on("GET", DISTRICT + "SameUnionAreaByInviteCode", req -> unionArea(s, inviteDistrict(s, req.p("InviteCode"))));
        s.on("GET", DISTRICT + "SameUnionAreaByUser", req -> unionArea(s, defaultDistrict(s, req.n("UserID", 0))));

        s.on("GET", "/api/Spm/User/view/Customer/Contracts", req -> {
            req.user();
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (JsonObject c : s.store.where("contracts", "RefID", req.n("RefID", 0))) {
                if (matches(c, "Type", req.p("Type")) && matches(c, "AuthState", req.p("AuthState"))) rows.add(c);
            }
            return Store.array(rows);
        });
        s.on("POST", CONTRACTS, req -> {
            JsonObject user = req.user();
            JsonObject c = new JsonObject();
            c.addProperty("RefID", user.get("ID").getAsLong());
            c.addProperty("Type", req.n("Type", 0));
            c.addProperty("AuthState", -1);
            c.addProperty("IsDefault", s.store.where("contracts", "RefID", c.get("RefID")).isEmpty());
            c.add("AttachFiles", new JsonArray());
            fill(c, req);
            s.store.insert("contracts", c);
            user.addProperty("TempHasAdress", true);
            if (c.get("IsDefault").getAsBoolean()) user.add("DefaultDistrictID", c.get("DistrictID"));
            return c;
        });
        s.on("PUT", CONTRACTS + "/{id}", req -> {
            fill(own(s, req, req.n("id", 0)), req);
            return null;
        });
        s.on("PUT", CONTRACTS + "/{id}/SetDefault", req -> {
            JsonObject chosen = own(s, req, req.n("id", 0));
            for (JsonObject c : s.store.where("contracts", "RefID", chosen.get("RefID"))) {
                c.addProperty("IsDefault", c == chosen);
            }
            req.user().add("DefaultDistrictID", chosen.get("DistrictID"));
            return null;
        });
        s.on("DELETE", CONTRACTS, req -> {
            for (String id : req.p("IDs").split(",")) {
                JsonObject c = own(s, req, Long.parseLong(id.trim()));
                if (c.get("IsDefault").getAsBoolean()) throw new StandInServer.Fail(501, "default address can't be deleted");
                s.store.table("contracts").remove(c);
            }
            return null;
        });
    }

    /** The property office approves the address (AuthState 1). */
    public static void approve(StandInServer s, long contractId) {
        s.store.byId("contracts", contractId).addProperty("AuthState", 1);
    }

    /** ApplyUserInfoAuth Type 1: the caller's contract RefID goes to verification once it has a photo. */
    static JsonObject applyAddressAuth(StandInServer s, Req req) {
        JsonObject c = own(s, req, req.n("RefID", 0));
        boolean photo = c.getAsJsonArray("AttachFiles").size() > 0;
        if (photo) c.addProperty("AuthState", 0);
        return AccountApi.result(photo, photo ? "" : "请先上传地址照片");
    }

    /** An uploaded photo of a contract's address (entity ContractEntity, refID = the contract). */
    static void attachToContract(StandInServer s, long contractId, String path) {
        s.store.byId("contracts", contractId).getAsJsonArray("AttachFiles").add(path);
    }

    /** An empty or absent filter value matches every row. */
    private static boolean matches(JsonObject row, String key, String value) {
        return value == null || value.isEmpty() || (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(value));
    }

    private static void fill(JsonObject contract, Req req) {
        for (String field : FIELDS) {
            if (req.p(field) != null) contract.addProperty(field, req.p(field));
        }
        contract.addProperty("DistrictID", req.n("DistrictID", 0));
    }

    /** The caller's own contract; 404 for anyone else's. */
    private static JsonObject own(StandInServer s, Req req, long id) {
        JsonObject c = s.store.byId("contracts", id);
        if (c.get("RefID").getAsLong() != req.user().get("ID").getAsLong()) throw new StandInServer.Fail(404, "contracts " + id + " not found");
        return c;
    }

    /** The district an invite code names: a community's own code, or the inviter's default community. */
    private static JsonObject inviteDistrict(StandInServer s, String code) {
        JsonObject district = s.store.first("districts", "InviteCode", code);
        JsonObject inviter = s.store.first("users", "InviteCode", code);
        return district != null || inviter == null ? district : defaultDistrict(s, inviter.get("ID").getAsLong());
    }

    private static JsonObject defaultDistrict(StandInServer s, long userId) {
        for (JsonObject c : s.store.where("contracts", "RefID", userId)) {
            if (c.get("IsDefault").getAsBoolean()) return s.store.first("districts", "ID", c.get("DistrictID").getAsLong());
        }
        return null;
    }

    /** The communities of the district's union area; [] without one. */
    private static JsonArray unionArea(StandInServer s, JsonObject district) {
        return Store.array(district == null ? new ArrayList<JsonObject>() : s.store.where("districts", "UnionArea", district.get("UnionArea")));
    }
}
