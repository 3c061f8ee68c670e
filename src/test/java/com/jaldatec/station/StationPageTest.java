package com.jaldatec.station;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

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

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** T5 a station's page and following it, T6 buying with the balance, T7 its message board. */
public class StationPageTest extends StationAppTest {

    /** A station's page, opened as the neighbour list opens it for a user with a station. */
    MyServiceActivity page(long userId) {
        return open(MyServiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyServiceActivity.class).putExtra("id", userId));
    }

    static View product(MyServiceActivity page, int i) {
        return ((ViewGroup) ((SuperGridView) page.findViewById(R.id.service_listview)).getChildAt(i)).getChildAt(0);
    }

    @Test
    public void aNeighbourViewsAStationAndFollowsIt() {
        resident("13900000001");
        MyServiceActivity page = page(50);
        assertTrue(texts(page.getWindow().getDecorView()).containsAll(Arrays.asList("赵师傅家电维修", "上门维修各类家电", "空调清洗", "¥80/ 次", "冰箱维修")));
        click(page, R.id.inte_user_focus);
        assertEquals("关注成功", toast());
        assertNotNull(server.store.first("attentions", "TargetID", 50));
        assertTrue(page.findViewById(R.id.inte_user_about).isShown());
        click(page, R.id.inte_user_about);
        assertEquals("成功取消关注", toast());
        assertTrue(server.store.table("attentions").isEmpty());
        assertTrue(page.findViewById(R.id.inte_user_focus).isShown());
    }

    @Test
    public void productsAreOfferedOnlyInTheStationsDistrictsWhileItIsOpen() {
        resident("13900000001");
        tap(product(page(50), 2));
        assertEquals("该服务站休息中，暂不接单", toast());

        server.store.byId("stations", 50).addProperty("State", 1);
        MyServiceActivity paused = page(50);
        assertTrue(paused.findViewById(R.id.service_business_close).isShown());
        tap(product(paused, 0));
        assertEquals(null, shadowOf(paused).getNextStartedActivity());

        com.orhanobut.hawk.Hawk.put("chose_address_chose", 2L);
        assertFalse(texts(page(50).getWindow().getDecorView()).contains("空调清洗"));
    }

    @Test
    public void aNeighbourBuysAProductWithTheBalance() {
        resident("13900000051");
        MyServiceActivity page = page(50);
        tap(product(page, 0));
        BuyServiceProject buy = openNext(page, BuyServiceProject.class);
        assertTrue(texts(buy.getWindow().getDecorView()).containsAll(Arrays.asList("空调清洗", "¥ 80", "赵师傅家电维修")));
        click(buy, R.id.buy);
        tapDialog(R.id.dialog_service_pay);
        tapDialog(R.id.dialog_show_d_wallet);

        BuyFinishActivity done = openNext(buy, BuyFinishActivity.class);
        JsonObject order = server.store.first("stationOrders", "BuyerID", 51);
        assertEquals("2", order.get("PayType").getAsString());
        assertEquals(20, server.store.byId("users", 51).get("Balance").getAsInt());
        assertTrue(texts(done.getWindow().getDecorView()).containsAll(Arrays.asList(order.get("ID").getAsString(), "尚未结束", "北京市东城区幸福小区6号楼601")));
        click(done, R.id.handler_circle);
        MyServiceActivity seller = openNext(done, MyServiceActivity.class);
        assertTrue(texts(seller.getWindow().getDecorView()).contains("赵师傅家电维修"));
    }

    @Test
    public void aNeighbourLeavesAMessageAndTheOwnerReplies() {
        resident("13900000001");
        MyServiceActivity page = page(50);
        click(page, R.id.service_message);
        MessageBoardActivity board = openNext(page, MessageBoardActivity.class);
        ListView messages = (ListView) board.findViewById(R.id.message_newList);
        assertTrue(rows(messages).contains("周末可以上门吗？"));
        click(board, R.id.my_message);
        NewMessageActivity write = openNext(board, NewMessageActivity.class);
        type(write, R.id.message_content, "能修洗衣机吗？");
        click(write, R.id.my_message);
        tapDialog(R.id.dialog_show_right);
        returnResult(board, write);
        assertTrue(rows(messages).containsAll(Arrays.asList("张三", "能修洗衣机吗？")));

        MainActivity main = stationTab("13900000050");
        assertTrue(texts(tab(main)).contains("2条新留言"));
        tap(tab(main).findViewById(R.id.manager_3));
        MessageBoardActivity own = openNext(main, MessageBoardActivity.class);
        assertFalse(own.findViewById(R.id.my_message).isShown());
        assertTrue(server.store.byId("boardMessages", 50).get("IsRead").getAsBoolean());
        tap(row((ListView) own.findViewById(R.id.message_newList), 0).findViewById(R.id.message_item_answer));
        AnswerOtherActivity answer = openNext(own, AnswerOtherActivity.class);
        type(answer, R.id.message_content, "可以，周六上午");
        click(answer, R.id.my_message);
        assertTrue(answer.isFinishing());
        assertEquals(2, server.store.first("boardReplies", "Content", "可以，周六上午").get("ReceiverID").getAsInt());
        tap(tab(main).findViewById(R.id.manager_3));
        MessageBoardActivity again = openNext(main, MessageBoardActivity.class);
        assertTrue(rows((ListView) again.findViewById(R.id.message_newList)).containsAll(Arrays.asList("回复张三", "可以，周六上午")));
    }
}
