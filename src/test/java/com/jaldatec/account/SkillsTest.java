/*
 * Covers the skills screens reached from the profile tab: the list of a user's own skills and the
 * catalogue opened from it. Two helpers chain the navigation (login, profile tab, skills row, then
 * optionally the add button), and each test checks the toasts and the rows that the server holds
 * in its userSkills table for the user.
 */
package com.jaldatec.account;

import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.jaldatec.R;
import com.jaldatec.activity.MainActivity;
import com.jaldatec.activity.MySkillsActivity;
import com.jaldatec.activity.SkillsActivity;
import com.jaldatec.model.SkillsBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My skills, deleting one; adding one from the catalogue or typed. */
public class SkillsTest extends AccountTest {

    /**
     * Logs in, opens the profile tab, follows its skills row and returns the screen that row
     * started.
     */
    private MySkillsActivity mySkills(String phone) {
        loginAs(phone);
        MainActivity main = menu("tag_myinfo");
        click(main, R.id.user_rl_skills);
        return openNext(main, MySkillsActivity.class);
    }

    private SkillsActivity catalogue(String phone) {
        MySkillsActivity mine = mySkills(phone);
        click(mine, R.id.image_skill_new);
        return openNext(mine, SkillsActivity.class);
    }

    /**
     * performItemClick with a null view still fires the grid's item listener for that position;
     * settle lets the work it starts finish before the test reads results.
     */
    private void tap(GridView grid, int position) {
        grid.performItemClick(null, position, position);
        settle();
    }

    @Test
    public void aSkillIsShownAndDeleted() {
        MySkillsActivity mine = mySkills("13900000002");
        GridView grid = (GridView) mine.findViewById(R.id.expert_gridview);
        assertEquals("辅导", ((SkillsBean) grid.getAdapter().getItem(0)).getName());
        tap(grid, 0);
        // Deleting needs the positive button of the alert dialog the tap opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("删除成功", toast());
        // With the only skill gone the grid hides and the empty-state block shows in its place.
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.expert_ll_skills).getVisibility());
        // The grid state alone could be stale; an empty store for this user shows the delete
        // reached the server.
        assertTrue(server.store.where("userSkills", "UserID", 3).isEmpty());
    }

    @Test
    public void aSkillIsPickedFromTheCatalogue() {
        SkillsActivity skills = catalogue("13900000001");
        tap((GridView) skills.findViewById(R.id.skill_gridview), 0);
        click(skills, R.id.skills_chose);
        assertEquals("申请成功", toast());
        assertTrue(skills.isFinishing());
        JsonObject skill = server.store.first("userSkills", "UserID", 2);
        assertEquals("水电", skill.get("Name").getAsString());
        assertEquals(1, skill.get("RefID").getAsInt());
    }

    @Test
    public void aTypedSkillIsItsOwnAndATwinIsRefused() {
        SkillsActivity skills = catalogue("13900000002");
        GridView grid = (GridView) skills.findViewById(R.id.skill_gridview);
        tap(grid, 0);
        // The free-text field is filled only after the last catalogue cell is tapped; the typed
        // skill is then sent through other_go rather than skills_chose.
        tap(grid, grid.getCount() - 1);
        type(skills, R.id.other_text, "遛狗");
        click(skills, R.id.other_go);
        List<JsonObject> mine = server.store.where("userSkills", "UserID", 3);
        assertEquals("遛狗", mine.get(1).get("Name").getAsString());
        // RefID 0 here, against 1 for the catalogue pick in the previous test, is what sets the
        // typed skill apart.
        assertEquals(0, mine.get(1).get("RefID").getAsInt());
        // Reopening the catalogue and picking cell 5 offers a skill the user already holds; the
        // server refuses it and the count stays at two.
        skills = catalogue("13900000002");
        tap((GridView) skills.findViewById(R.id.skill_gridview), 5);
        click(skills, R.id.skills_chose);
        assertEquals("已有该技能", toast());
        assertEquals(2, server.store.where("userSkills", "UserID", 3).size());
    }
}
