/*
 * Checks the team screens opened from dashboard tiles: the downline and left or right team tables
 * over a date range, with their messages for missing dates and empty results, drill-down into a
 * member's directs, genealogy, level information, rewards, and round and club income. tableBetween
 * fills in the range and taps Show, and rows counts the members below the position-0 row.
 */
package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TeamTest extends Screens {

    /**
     * Searches from the 1st of fromMonth to 15 December 2026, with months 1-based, as the 12
     * shows.
     */
    private static Activity tableBetween(DashboardActivity dashboard, String title, int fromMonth) throws Exception {
        Activity table = tile(dashboard, title);
        pickDate(table, R.id.btnFromDate, 2026, fromMonth, 1);
        pickDate(table, R.id.btnToDate, 2026, 12, 15);
        tap(table, R.id.btnShowData);
        return table;
    }

    /**
     * Position 0 of the adapter is not a member row, so it is left out: Right Team's 2 items give
     * 1.
     */
    private static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycle)).getAdapter().getItemCount() - 1;
    }

    @Test
    public void downlineAndTeamTablesListTheMembersBetweenTheDates() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity direct = tableBetween(dashboard, "Direct Downline", 1);
        assertEquals("PS1000003", text(row(direct, R.id.recycle, 2), R.id.lbl2));
        assertEquals("1", text(row(direct, R.id.recycle, 1), R.id.lbl5));
        assertEquals(2, rows(direct));

        // The downline counts nest: two directs, three in all, of which two are on the left and
        // one, Meena Iyer, is on the right.
        Activity all = tableBetween(dashboard, "All Downline", 1);
        assertEquals("PS1000004", text(row(all, R.id.recycle, 2), R.id.lbl2));
        assertEquals(3, rows(all));
        Activity left = tableBetween(dashboard, "Left Team", 1);
        assertEquals("PS1000004", text(row(left, R.id.recycle, 2), R.id.lbl2));
        assertEquals(2, rows(left));
        Activity right = tableBetween(dashboard, "Right Team", 1);
        assertEquals("Meena Iyer", text(row(right, R.id.recycle, 1), R.id.lbl3));
        assertEquals(1, rows(right));
    }

    @Test
    public void missingDatesAndEmptyRangesGetTheScreensMessages() throws Exception {
        Activity direct = tile(signIn(), "Direct Downline");
        tap(direct, R.id.btnShowData);
        // Both missing dates are reported in one dialog, one message per line.
        assertEquals("Please Enter a From Date\nPlease Enter a To Date", dialog());
        ShadowDialog.getLatestDialog().dismiss();

        pickDate(direct, R.id.btnFromDate, 2026, 5, 1);
        pickDate(direct, R.id.btnToDate, 2026, 6, 1);
        tap(direct, R.id.btnShowData);
        assertEquals("No Data", dialog());

        // Moving to the next page of an empty result is refused with the same message.
        shadowOf(direct).clickMenuItem(R.id.action_next);
        assertEquals("No Data", dialog());
        pickDate(direct, R.id.btnFromDate, 2026, 1, 1);
        // Only From moves, to 1 January, while To stays 1 June; the new Show lists page one again,
        // with PS1000002 first.
        tap(direct, R.id.btnShowData);
        assertEquals("PS1000002", text(row(direct, R.id.recycle, 1), R.id.lbl2));
    }

    @Test
    public void memberIdOpensThatMembersDirects() throws Exception {
        Activity first = tableBetween(signIn(), "Downline Drill Down", 1);
        // Going past the last page gives No Data, and the Show after it starts again at page one,
        // so row 1 exists to be clicked.
        shadowOf(first).clickMenuItem(R.id.action_next);
        assertEquals("No Data", dialog());
        tap(first, R.id.btnShowData);
        // Tapping the member id in row 1 opens a screen for that member's directs, which needs its
        // own date range before Show.
        row(first, R.id.recycle, 1).findViewById(R.id.lbl2).performClick();
        Activity next = follow(first);
        pickDate(next, R.id.btnFromDate, 2026, 1, 1);
        pickDate(next, R.id.btnToDate, 2026, 12, 15);
        tap(next, R.id.btnShowData);
        assertEquals("Sunil Das", text(row(next, R.id.recycle, 1), R.id.lbl3));
    }

    @Test
    public void genealogyOpensTheLevelBelowWithItsTitleAndShowsDetail() throws Exception {
        Activity tree = tile(signIn(), "Genealogy");
        assertEquals("PS1000003", text(row(tree, R.id.recycle, 1), R.id.lblID));
        // Tapping row 0 itself drills down, while its btnViewDetail button opens a detail dialog
        // instead, so the two click targets must stay distinct.
        row(tree, R.id.recycle, 0).performClick();
        Activity below = follow(tree);
        assertEquals("Genealogy", ((android.support.v7.app.AppCompatActivity) below).getSupportActionBar().getTitle());
        View member = row(below, R.id.recycle, 0);
        assertEquals("Sunil Das", text(member, R.id.lblName));

        row(tree, R.id.recycle, 0).findViewById(R.id.btnViewDetail).performClick();
        settle();
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("1", text(detail, R.id.totalLeftId));
        assertEquals("4500.00", text(detail, R.id.totalLeftBV));
        assertEquals("Asha Verma", text(detail, R.id.spomns_name));
    }

    @Test
    public void levelInformationStartsEachLevelAtItsFirstPage() throws Exception {
        Activity levels = tile(signIn(), "Level Information");
        settle();
        assertEquals("PS1000002", text(row(levels, R.id.recycle, 1), R.id.lbl2));
        shadowOf(levels).clickMenuItem(R.id.action_next);
        settle();
        // The pick comes after moving to the next page, so PS1000004 at row 1 shows that a level
        // change starts back at page one.
        pick(levels, R.id.level, "Level 2");
        assertEquals("PS1000004", text(row(levels, R.id.recycle, 1), R.id.lbl2));
    }

    @Test
    public void rewardsShowWhatTheBusinessHasReached() throws Exception {
        Activity rewards = tile(signIn(), "Rewards");
        assertEquals("Achieved", text(row(rewards, R.id.recycle, 1), R.id.lbl4));
        assertEquals("Remaining 13500.00", text(row(rewards, R.id.recycle, 2), R.id.lbl4));
    }

    @Test
    public void roundIncomeIsFetchedAndItsDetailListsTheRoundsMembers() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity rounds = tile(dashboard, "Round Income");
        assertEquals("Round2.0", text(row(rounds, R.id.recycle, 2), R.id.lbl1));
        row(rounds, R.id.recycle, 1).findViewById(R.id.lbl6).performClick();
        Activity detail = follow(rounds);
        assertEquals("PS1000003", text(row(detail, R.id.recycle, 2), R.id.lbl2));

        Activity club = tile(dashboard, "Club Income");
        assertEquals("Silver Club", text(row(club, R.id.recycle, 1), R.id.lbl1));
    }
}
