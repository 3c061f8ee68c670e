// Part of the stand-in backend: the data it keeps in memory. Tables of JSON rows keyed as the
// backend's replies key them, seeded from stubs/server/seed/*.json (each file: {"table": [rows]}),
// the login tickets, and the SMS codes it "sent".
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<String, List<JsonObject>>();
    private final Map<String, Long> tickets = new HashMap<String, Long>();
    private final Map<String, String> smsCodes = new HashMap<String, String>();

    Store() {
        File dir = new File(System.getProperty("standin.seed", "stubs/server/seed"));
        File[] seeds = dir.listFiles();
        if (seeds == null) throw new IllegalStateException("no seed data in " + dir.getAbsolutePath());
        Arrays.sort(seeds);
        for (File seed : seeds) {
            if (!seed.getName().endsWith(".json")) continue;
            try {
                JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                    for (JsonElement row : e.getValue().getAsJsonArray()) table(e.getKey()).add(row.getAsJsonObject());
                }
            } catch (Exception e) {
                throw new IllegalStateException("bad seed file " + seed, e);
            }
        }
    }

    public static String now() {
        return date(System.currentTimeMillis());
    }

    /** A time as the backend writes dates: yyyy-MM-dd HH:mm:ss. */
    public static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) tables.put(name, rows = new ArrayList<JsonObject>());
        return rows;
    }

    /** Rows whose key equals the value (compared as text). */
    public synchronized List<JsonObject> where(String name, String key, Object value) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject row : table(name)) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) found.add(row);
        }
        return found;
    }

    public synchronized JsonObject first(String name, String key, Object value) {
        List<JsonObject> found = where(name, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The row with this ID; 404 when there is none. */
    public synchronized JsonObject byId(String name, long id) {
        JsonObject row = first(name, "ID", id);
        if (row == null) throw new StandInServer.Fail(404, name + " " + id + " not found");
        return row;
    }

    /** Adds a row, giving it the next free ID and a CreateDate unless it has them. */
    public synchronized JsonObject insert(String name, JsonObject row) {
        if (!row.has("ID")) {
            long max = 0;
            for (JsonObject r : table(name)) max = Math.max(max, r.get("ID").getAsLong());
            row.addProperty("ID", max + 1);
        }
        if (!row.has("CreateDate")) row.addProperty("CreateDate", now());
        table(name).add(row);
        return row;
    }

    public synchronized String newTicket(long userId) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, userId);
        return ticket;
    }

    public synchronized JsonObject userByTicket(String ticket) {
        Long id = tickets.get(ticket);
        return id == null ? null : first("users", "ID", id);
    }

    /** "Sends" an SMS: keeps a new 6-digit code for this phone and kind, and returns it. */
    public synchronized String sendSms(String phone, String kind) {
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        smsCodes.put(phone + "/" + kind, code);
        return code;
    }

    /** The code last sent to this phone for this kind (what a test reads off the "phone"). */
    public synchronized String smsCode(String phone, String kind) {
        return smsCodes.get(phone + "/" + kind);
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    /** A row's value as text; "" when absent or null. */
    public static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** A row's value as a number; 0 when absent or null. */
    public static double number(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsDouble() : 0;
    }

    public static long id(JsonObject row) {
        return row.get("ID").getAsLong();
    }
}
