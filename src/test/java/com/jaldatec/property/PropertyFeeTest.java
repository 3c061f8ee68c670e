/*
 * Drives the property-fee screens as resident 13900000001: the unpaid and paid bill lists, their
 * paging, and paying the unpaid bill. Each test reaches the fee list through fees(). The payment
 * tests then open the unpaid bill through unpaidBill() and check both the screen and the server's
 * records and request log. Payment outcomes are set beforehand with setNextPaySucceeds, and a
 * WeChat tap made without it is expected to fail.
 */
package com.jaldatec.property;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.PropertyFeeActivity;
import com.jaldatec.activity.PropertyFeePairDetails;
import com.jaldatec.activity.PropertyUpaindDetails;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Unpaid and paid bills; paying a bill by WeChat or Alipay. */
public class PropertyFeeTest extends PropertyAppTest {

    /**
     * Logs in through propertyTab, taps the fee entry in the property fragment and returns the fee
     * screen that tap started.
     */
    private Activity fees() {
        ActivityController<MainActivity> main = propertyTab("13900000001");
        tap(fragmentView(main.get(), "tag_property").findViewById(R.id.server_main_promoney));
        return next(main.get(), PropertyFeeActivity.class).get();
    }

    private static ListView list(Activity fees) {
        return (ListView) fees.findViewById(R.id.complaint_listview);
    }

    @Test
    public void unpaidAndPaidBillsPageByPage() {
        Activity fees = fees();
        // Bills start at index 1 of the rows, so the first unpaid bill, January to June 2026, is
        // checked there.
        assertTrue(rows(list(fees)).toString(), rows(list(fees)).get(1).contains("2026年01月-2026年06月"));
        tap(fees, R.id.paid_in);
        // The paid tab's adapter counts five bills plus two rows that are not bills, one before
        // them and one after them.
        assertEquals(5 + 2, list(fees).getAdapter().getCount());
        assertTrue(rows(list(fees)).get(1).contains("2025年07月-2025年12月"));

        // the last page holds one bill
        loadMore(list(fees));
        elapse(2000);
        assertEquals("已经是最后一页了", toast());
        assertTrue(list(fees).isShown());
        // The first page fills indices 1 to 5, so the one bill of the last page lands at index 6.
        assertTrue(rows(list(fees)).get(6).contains("2024年01月-2024年03月"));

        // Refreshing drops back to the first page's five bills, and loading more then brings the
        // same last bill back to index 6.
        refresh(list(fees));
        assertEquals(5 + 2, list(fees).getAdapter().getCount());
        loadMore(list(fees));
        elapse(2000);
        assertTrue(rows(list(fees)).get(6).contains("2024年01月-2024年03月"));

        tapRow(list(fees), "2024年01月-2024年03月");
        Activity paid = openNext(fees, PropertyFeePairDetails.class);
        // The paid detail must show the bill's values, among them 150 and the payment time
        // 2024-01-05 10:00:00.
        assertTrue(texts(paid.getWindow().getDecorView()).containsAll(Arrays.asList("1", "150", "2024-01-05 10:00:00")));
    }

    /** Opens the unpaid bill's detail. */
    private Activity unpaidBill() {
        Activity fees = fees();
        tapRow(list(fees), "2026年01月-2026年06月");
        return openNext(fees, PropertyUpaindDetails.class);
    }

    private JsonObject bill() {
        // Record 7 is the bill that unpaidBill() opens; its PayDate shows whether a payment was
        // recorded.
        return server.store.byId("propertyBills", 7);
    }

    @Test
    public void aBillIsPaidByWeChatOnlyWhenThePayGoesThrough() {
        Activity detail = unpaidBill();
        assertEquals("360", ((TextView) detail.findViewById(R.id.money)).getText().toString());

        tap(detail, R.id.weixin);
        weChatPayAnswers();
        assertTrue(toast(), toast().startsWith("微信支付失败"));
        // A failed WeChat payment leaves PayDate null on the server.
        assertTrue(bill().get("PayDate").isJsonNull());

        // WeChat's paid notice reaches the stand-in before its answer reaches the app
        WXAPIFactory.setNextPaySucceeds(true);
        tap(detail, R.id.weixin);
        weChatPayAnswers();
        assertEquals("支付成功", toast());

        // The screen shows 360, while the request carries Money=36000, a hundredfold, together
        // with user 2 and bill 7.
        assertTrue(server.log().contains("GET /api/Pay/Shell/GetUnifiedOrderResult?UserId=2&Money=36000&ProductType=1&RefID=7"));
        assertTrue(bill().get("PayDate").getAsString().length() >= 16);
        tap(detail, R.id.login_for_back);
        Activity fees = openNext(detail, PropertyFeeActivity.class);
        // Tapping back opens a new fee list instead of only finishing, and that list's
        // propertyfee_1 panel is shown.
        assertTrue(fees.findViewById(R.id.propertyfee_1).isShown());
    }

    @Test
    public void aBillIsPaidByAlipay() {
        Activity detail = unpaidBill();
        PayTask.setNextPaySucceeds(true);
        tap(detail, R.id.zhifubao);
        assertEquals("支付成功", toast());
        // The order number is read from the order string handed to PayTask, whose total_fee stays
        // 360 unscaled. It must match a payOrders record whose State is 1.
        Matcher order = Pattern.compile("out_trade_no=\"(\\w+)\"").matcher(PayTask.lastOrderInfo());
        assertTrue(order.find() && PayTask.lastOrderInfo().contains("total_fee=\"360\""));
        assertEquals(1, server.store.first("payOrders", "out_trade_no", order.group(1)).get("State").getAsInt());
        assertTrue(server.log().contains("GET /api/Pay/Shell/GetOrderInfo?UserID=2&Money=36000&ProductType=1&RefID=7"));
        assertTrue(bill().get("PayDate").getAsString().length() >= 16);
    }
}
