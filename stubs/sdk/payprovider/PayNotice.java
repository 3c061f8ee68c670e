// Stand-in for the pay providers' servers (Alipay's, WeChat's), which tell the merchant's backend of a
// paid order by posting a notice to the notify_url the merchant gave with the order. The pay stand-ins
// call it only for a pay they answer as paid.
package payprovider;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayNotice {

    /** The value of key in an order string (key="value" or key=value, joined by '&'); null if absent. */
    public static String field(String order, String key) {
        Matcher m = Pattern.compile("(?:^|&)" + key + "=\"?([^\"&]*)").matcher(order == null ? "" : order);
        return m.find() ? m.group(1) : null;
    }

    /** Posts the notice (a form) to the notify URL; a missing URL or an unreachable backend is left alone. */
    public static void send(String notifyUrl, String form) {
        if (notifyUrl == null || notifyUrl.isEmpty()) return;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.getBytes(StandardCharsets.UTF_8));
            out.close();
            // Sent once, reply unread; the pay providers resend until the backend acknowledges.
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
