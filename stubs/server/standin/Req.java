// Part of the stand-in backend: one request, its parameters (path, form, multipart, JSON body, query)
// and its caller, known from the Bearer ticket.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final StandInServer server;
    public final String method;
    public final Map<String, String> pathVars = new HashMap<String, String>();
    private final Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
    private final List<byte[]> files = new ArrayList<byte[]>();
    private final String authorization;
    private JsonElement json;

    Req(StandInServer server, String method, String rawQuery, String contentType, String authorization, byte[] body) throws Exception {
        this.server = server;
        this.method = method;
        this.authorization = authorization;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
        } else if (text.startsWith("{") || text.startsWith("[") || text.startsWith("\"")) {
            json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) add(e.getKey(), e.getValue().getAsString());
                }
            }
        } else {
            parseForm(text);
        }
        parseForm(rawQuery);
    }

    /** A parameter from the path, the body or the query (names compared without case); null if absent. */
    public String p(String name) {
        if (pathVars.containsKey(name)) return pathVars.get(name);
        List<String> values = all(name);
        return values.isEmpty() ? null : values.get(0);
    }

    /** A parameter as a number; the default when absent or empty. */
    public long n(String name, long defaultValue) {
        String value = p(name);
        return value == null || value.trim().isEmpty() ? defaultValue : (long) Double.parseDouble(value.trim());
    }

    /** Every value of a repeated parameter (name, or name[]). */
    public List<String> all(String name) {
        List<String> values = new ArrayList<String>();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            String key = e.getKey().endsWith("[]") ? e.getKey().substring(0, e.getKey().length() - 2) : e.getKey();
            if (key.equalsIgnoreCase(name) || e.getKey().equalsIgnoreCase(name)) values.addAll(e.getValue());
        }
        return values;
    }

    public JsonElement json() {
        return json;
    }

    /** Files sent as multipart parts. */
    public List<byte[]> files() {
        return files;
    }

    /** The caller, from the Bearer ticket; 401 when there is none or it is unknown. */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) throw new StandInServer.Fail(401, "Unauthorized");
        return user;
    }

    public JsonObject userOrNull() {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return server.store.userByTicket(authorization.substring(7).trim());
    }

    private void add(String key, String value) {
        List<String> values = params.get(key);
        if (values == null) params.put(key, values = new ArrayList<String>());
        values.add(value);
    }

    private void parseForm(String text) throws Exception {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            add(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : latin.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                files.add(data);
            } else if (headers.contains("name=\"")) {
                int start = headers.indexOf("name=\"") + 6;
                add(headers.substring(start, headers.indexOf('"', start)), new String(data, StandardCharsets.UTF_8));
            }
        }
    }
}
