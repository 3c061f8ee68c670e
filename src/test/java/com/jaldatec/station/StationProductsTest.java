/*
 * Tests the station owner's product management and station editing from the station tab. The
 * product list screen and the tab both open the same `OpenServiceActivity`, to add a product, edit
 * or delete one, or edit the station itself. Each change is saved there, handed back with
 * `returnResult`, and checked both in the refreshed list and in `server.store`. All steps run as
 * user 13900000050, owner of station 50.
 */
package com.jaldatec.station;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.OpenServiceActivity;
import com.jaldatec.activity.ShowProjectActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The owner's products (list, add, edit, delete) and editing the station. */
public class StationProductsTest extends StationAppTest {

    @Test
    public void theOwnerAddsAndEditsProductsAndEditsTheStation() {
        MainActivity main = stationTab("13900000050");
        tap(tab(main).findViewById(R.id.manager_1));
        ShowProjectActivity products = next(main, ShowProjectActivity.class);
        ListView list = (ListView) products.findViewById(R.id.project_item);
        // Prices are drawn as "¥80/ 次", or "免费" for a free product.
        await(() -> rows(list).containsAll(Arrays.asList("空调清洗", "¥80/ 次", "上门检测", "免费", "冰箱维修")));

        click(products, R.id.add_project);
        OpenServiceActivity add = next(products, OpenServiceActivity.class);
        type(add, R.id.open_service_name, "水管疏通");
        type(add, R.id.open_service_description, "厨房卫生间下水");
        type(add, R.id.open_service_price, "60");
        click(add, R.id.open_service_save);
        returnResult(products, add);
        await(() -> rows(list).containsAll(Arrays.asList("水管疏通", "¥60/ 次")));
        // A product added here is stored under shop 50.
        assertEquals(50, server.store.first("products", "Name", "水管疏通").get("ShopID").getAsInt());

        // Row 1 opens the edit screen for the product priced 80, which is stored as product 50.
        list.performItemClick(null, 1, 0);
        OpenServiceActivity edit = next(products, OpenServiceActivity.class);
        assertEquals("80", ((TextView) edit.findViewById(R.id.open_service_price)).getText().toString());
        type(edit, R.id.open_service_price, "90");
        ((CheckBox) edit.findViewById(R.id.open_service_available)).setChecked(false);
        click(edit, R.id.open_service_save);
        returnResult(products, edit);
        await(() -> rows(list).contains("¥90/ 次"));
        JsonObject product = server.store.byId("products", 50);
        assertEquals(90, product.get("Price").getAsInt());
        assertEquals(0, product.get("IsAvailable").getAsInt());

        // Editing the station on the same screen renames it and keeps its districts as "1,52".
        tap(tab(main).findViewById(R.id.edit));
        OpenServiceActivity station = next(main, OpenServiceActivity.class);
        type(station, R.id.open_service_name, "赵师傅维修铺");
        click(station, R.id.open_service_save);
        returnResult(main, station);
        shows(tab(main), "赵师傅维修铺");
        assertEquals("1,52", server.store.byId("stations", 50).get("DistrictIDs").getAsString());
    }

    @Test
    public void aProductNeedsANameCanBeDeletedAndAnEmptyShopSaysSo() {
        MainActivity main = stationTab("13900000050");
        // Saving with no name gives a toast, and the add screen stays open.
        tap(tab(main).findViewById(R.id.manager_service_));
        OpenServiceActivity add = next(main, OpenServiceActivity.class);
        click(add, R.id.open_service_save);
        await(() -> "请输入服务项目的名称".equals(toast()));
        assertFalse(add.isFinishing());

        tap(tab(main).findViewById(R.id.manager_1));
        ShowProjectActivity products = next(main, ShowProjectActivity.class);
        ((ListView) products.findViewById(R.id.project_item)).performItemClick(null, 3, 0);
        OpenServiceActivity edit = next(products, OpenServiceActivity.class);
        click(edit, R.id.open_service_delete);
        clickInDialog(R.id.dialog_show_right);
        await(() -> edit.isFinishing());
        assertNull(server.store.first("products", "ID", 52));

        // With the products table emptied, the list screen shows its empty-state view `name3`.
        server.store.table("products").clear();
        tap(tab(main).findViewById(R.id.manager_1));
        ShowProjectActivity empty = next(main, ShowProjectActivity.class);
        await(() -> empty.findViewById(R.id.name3).isShown());
    }
}
