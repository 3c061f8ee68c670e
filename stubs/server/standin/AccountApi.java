// Part of the stand-in backend: accounts and profiles (login, register, SMS codes, passwords, binding,
// profile, skills, withdrawal accounts).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class AccountApi {

    static void register(StandInServer s) {
    }

    /** The login reply (a UserInfo) for a user, with a new ticket. */
    public static JsonObject loginReply(StandInServer s, String loginId) {
        JsonObject user = s.store.first("users", "LoginID", loginId);
        if (user == null) throw new StandInServer.Fail(501, "no such user");
        JsonObject reply = user.deepCopy();
        reply.remove("EncPwd");
        reply.addProperty("Ticket", s.store.newTicket(user.get("ID").getAsLong()));
        if (!reply.has("RoleIDs")) reply.add("RoleIDs", new JsonArray());
        return reply;
    }
}
