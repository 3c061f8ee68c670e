/*
 * Tests a station's public page as neighbours and its owner use it: following, when products can
 * be bought, paying by balance, Alipay or WeChat, and the message board. `page` opens the station
 * page with the owner's user id in the "id" extra. It waits until the name is filled. `product`
 * then waits for the product grid to have enough cells, and `buyScreen` opens a product's buy
 * screen by the "projectid" extra. Each test acts through the screens, then checks `server.store`
 * tables such as "attentions", "stationOrders", "users", "boardMessages" and "boardReplies".
 * `PayTask.setNextPaySucceeds` and `WXAPIFactory.setNextPaySucceeds` decide whether the next
 * Alipay or WeChat payment succeeds.
 */
package com.jaldatec.station;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.AnswerOtherActivity;
import com.jaldatec.activity.BuyFinishActivity;
import com.jaldatec.activity.BuyServiceProject;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MessageBoardActivity;
import com.jaldatec.activity.MyServiceActivity;
import com.jaldatec.activity.NewMessageActivity;
import com.jaldatec.component.SuperGridView;
import com.orhanobut.hawk.Hawk;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A station's page and following it, buying with the balance, its message board. */
public class StationPageTest extends StationAppTest {

    /** A station's page, opened as the neighbour list opens it for a user with a station. */
    MyServiceActivity page(long userId) {
        final MyServiceActivity page = open(MyServiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyServiceActivity.class).putExtra("id", userId));
        // A non-empty station name is the sign that the page's data has arrived.
        await(() -> ((TextView) page.findViewById(R.id.service_Name)).length() > 0);
        return page;
    }

    /** Product i of the page, once the products are there. */
    View product(MyServiceActivity page, final int i) {
        final SuperGridView grid = (SuperGridView) page.findViewById(R.id.service_listview);
        await(() -> grid.getChildCount() > i);
        // Each grid cell is a wrapper group; the tappable product view is its first child.
        return ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
    }

    @Test
    public void aNeighbourViewsAStationAndFollowsIt() {
        resident("13900000001");
        MyServiceActivity page = page(50);
        shows(page.getWindow().getDecorView(), "赵师傅家电维修", "上门维修各类家电", "空调清洗", "¥80/ 次", "冰箱维修");
        // Following stores an "attentions" record for target 50 and swaps the button to
        // `inte_user_about`, which unfollows and deletes the record.
        click(page, R.id.inte_user_focus);
        await(() -> "关注成功".equals(toast()));
        assertNotNull(server.store.first("attentions", "TargetID", 50));
        await(() -> page.findViewById(R.id.inte_user_about).isShown());
        click(page, R.id.inte_user_about);
        await(() -> "成功取消关注".equals(toast()));
        assertEquals(null, server.store.first("attentions", "TargetID", 50));
        await(() -> page.findViewById(R.id.inte_user_focus).isShown());
    }

    @Test
    public void productsAreOfferedOnlyInTheStationsDistrictsWhileItIsOpen() {
        resident("13900000001");
        // Tapping product 2 of station 50 only gives the resting toast.
        tap(product(page(50), 2));
        await(() -> "该服务站休息中，暂不接单".equals(toast()));

        // With `State` 1 the page shows the closed banner, and a product tap starts no screen.
        server.store.byId("stations", 50).addProperty("State", 1);
        MyServiceActivity paused = page(50);
        await(() -> paused.findViewById(R.id.service_business_close).isShown());
        tap(product(paused, 0));
        assertEquals(null, shadowOf(paused).getNextStartedActivity());

        // The current community is the Hawk key that `resident` sets; with community 2 the page no
        // longer lists "空调清洗".
        Hawk.put("chose_address_chose", 2L);
        MyServiceActivity elsewhere = page(50);
        settle();
        assertFalse(texts(elsewhere.getWindow().getDecorView()).contains("空调清洗"));
    }

    @Test
    public void aNeighbourBuysAProductWithTheBalance() {
        resident("13900000051");
        MyServiceActivity page = page(50);
        tap(product(page, 0));
        BuyServiceProject buy = next(page, BuyServiceProject.class);
        shows(buy.getWindow().getDecorView(), "空调清洗", "¥ 80", "赵师傅家电维修");
        // Paying takes two dialogs: first the pay button, then the wallet as the method.
        click(buy, R.id.buy);
        clickInDialog(R.id.dialog_service_pay);
        clickInDialog(R.id.dialog_show_d_wallet);

        BuyFinishActivity done = next(buy, BuyFinishActivity.class);
        JsonObject order = server.store.first("stationOrders", "BuyerID", 51);
        // In this flow the wallet choice stores `PayType` "2". The ¥80 product leaves user 51 with
        // a balance of 20.
        assertEquals("2", order.get("PayType").getAsString());
        assertEquals(20, server.store.byId("users", 51).get("Balance").getAsInt());
        shows(done.getWindow().getDecorView(), order.get("ID").getAsString(), "尚未结束", "北京市东城区幸福小区6号楼601");
        // `handler_circle` leads from the finished order back to the seller's page.
        click(done, R.id.handler_circle);
        MyServiceActivity seller = next(done, MyServiceActivity.class);
        shows(seller.getWindow().getDecorView(), "赵师傅家电维修");
    }

    /** The product's buy screen, as the station page opens it, once the product is there. */
    BuyServiceProject buyScreen(String productId) {
        final BuyServiceProject buy = open(BuyServiceProject.class, new Intent(RuntimeEnvironment.getApplication(), BuyServiceProject.class).putExtra("projectid", productId));
        await(() -> buy.findViewById(R.id.content_view).isShown());
        return buy;
    }

    @Test
    public void payingByAlipayOrWeChatWaitsForTheirAnswer() {
        resident("13900000051");
        BuyServiceProject buy = buyScreen("50");
        click(buy, R.id.buy);
        clickInDialog(R.id.dialog_service_pay);
        // Without a success set beforehand, the Alipay call fails: the toast is "支付失败" and no
        // order is stored.
        clickInDialog(R.id.dialog_show_d_alipay);
        await(() -> "支付失败".equals(toast()));
        assertEquals(null, server.store.first("stationOrders", "BuyerID", 51));

        // After a successful Alipay payment the order is stored with `PayType` "0".
        PayTask.setNextPaySucceeds(true);
        click(buy, R.id.buy);
        clickInDialog(R.id.dialog_service_pay);
        clickInDialog(R.id.dialog_show_d_alipay);
        next(buy, BuyFinishActivity.class);
        assertEquals("0", server.store.first("stationOrders", "BuyerID", 51).get("PayType").getAsString());

        BuyServiceProject again = buyScreen("50");
        WXAPIFactory.setNextPaySucceeds(true);
        click(again, R.id.buy);
        clickInDialog(R.id.dialog_service_pay);
        clickInDialog(R.id.dialog_show_d_weixin);
        // The WeChat payment only goes on once the app has started a screen. `weChatPayAnswers`
        // then delivers the answer, and the second order of buyer 51 gets `PayType` "1".
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        weChatPayAnswers();
        next(again, BuyFinishActivity.class);
        assertEquals("1", server.store.where("stationOrders", "BuyerID", 51).get(1).get("PayType").getAsString());
        // Neither outside payment touches the wallet, so the balance stays at 100.
        assertEquals(100, server.store.byId("users", 51).get("Balance").getAsInt());
    }

    @Test
    public void nobodyBuysFromTheirOwnStationOrPastTheirBalance() {
        resident("13900000050");
        // The owner of station 50 is refused on its own product before any pay dialog.
        click(buyScreen("50"), R.id.buy);
        await(() -> "不能在自己的服务站消费哦".equals(toast()));

        resident("13900000051");
        // With a balance of 10, below the ¥80 price, the wallet option is drawn disabled.
        server.store.byId("users", 51).addProperty("Balance", 10);
        click(buyScreen("50"), R.id.buy);
        clickInDialog(R.id.dialog_service_pay);
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_d_wallet).isEnabled());

        // Product 51 needs no pay method: after the pay dialog the finish screen opens, and the
        // order's `PayType` is empty.
        BuyServiceProject free = buyScreen("51");
        click(free, R.id.buy);
        clickInDialog(R.id.dialog_service_pay);
        next(free, BuyFinishActivity.class);
        assertEquals("", server.store.first("stationOrders", "BuyerID", 51).get("PayType").getAsString());
    }

    @Test
    public void aNeighbourLeavesAMessageAndTheOwnerReplies() {
        resident("13900000001");
        MyServiceActivity page = page(50);
        click(page, R.id.service_message);
        MessageBoardActivity board = next(page, MessageBoardActivity.class);
        ListView messages = (ListView) board.findViewById(R.id.message_newList);
        await(() -> rows(messages).contains("周末可以上门吗？"));
        click(board, R.id.my_message);
        NewMessageActivity write = next(board, NewMessageActivity.class);
        type(write, R.id.message_content, "能修洗衣机吗？");
        click(write, R.id.my_message);
        // The new message is sent only after confirmation, and the board shows it with the
        // author's name 张三 once the writing screen's result is returned.
        clickInDialog(R.id.dialog_show_right);
        returnResult(board, write);
        await(() -> rows(messages).containsAll(Arrays.asList("张三", "能修洗衣机吗？")));

        // The owner's dashboard now counts "2条新留言".
        MainActivity main = stationTab("13900000050");
        shows(tab(main), "2条新留言");
        tap(tab(main).findViewById(R.id.manager_3));
        MessageBoardActivity own = next(main, MessageBoardActivity.class);
        ListView ownList = (ListView) own.findViewById(R.id.message_newList);
        await(() -> rows(ownList).contains("能修洗衣机吗？"));
        // On the owner's own board the write button is hidden, and opening the board marks message
        // 50 read.
        assertFalse(own.findViewById(R.id.my_message).isShown());
        await(() -> server.store.byId("boardMessages", 50).get("IsRead").getAsBoolean());
        // `row` unwraps the header adapter, so row 0 is the first message.
        tap(row(ownList, 0).findViewById(R.id.message_item_answer));
        AnswerOtherActivity answer = next(own, AnswerOtherActivity.class);
        type(answer, R.id.message_content, "可以，周六上午");
        click(answer, R.id.my_message);
        await(() -> answer.isFinishing());
        // The reply is stored with `ReceiverID` 2 and is listed under "回复张三" when the board is
        // opened again.
        assertEquals(2, server.store.first("boardReplies", "Content", "可以，周六上午").get("ReceiverID").getAsInt());
        tap(tab(main).findViewById(R.id.manager_3));
        MessageBoardActivity again = next(main, MessageBoardActivity.class);
        await(() -> rows((ListView) again.findViewById(R.id.message_newList)).containsAll(Arrays.asList("回复张三", "可以，周六上午")));
    }
}
