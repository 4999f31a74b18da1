/*
 * Covers the support screens opened from dashboard tiles: posting a complaint and finding it by
 * date, paging of the complaint list, and the Contact Us, Latest News, Photo Albums and Business
 * Plan pages. The private helpers fetch raw bytes from a URL, find the container of complaint rows
 * and run a dated search.
 */
package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;

public class SupportTest extends Screens {

    /**
     * Decodes up to the given number of bytes as ISO-8859-1, one char per byte, so a file's
     * signature such as the PNG or PDF header can be compared as a string; a shorter stream yields
     * a shorter string.
     */
    private static String fetch(String url, int bytes) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readNBytes(bytes), "ISO-8859-1");
        }
    }

    private static ViewGroup complaints(Activity list) {
        return (ViewGroup) list.findViewById(R.id.linear_payment);
    }

    /**
     * The From date's year is fixed at 2026, and months are passed 1-based as
     * LocalDate.getMonthValue gives them; Show is tapped afterwards to run the search.
     */
    private static void search(Activity list, int fromMonth, int fromDay, LocalDate to) {
        pickDate(list, R.id.btnFromDate, 2026, fromMonth, fromDay);
        pickDate(list, R.id.btnToDate, to.getYear(), to.getMonthValue(), to.getDayOfMonth());
        tap(list, R.id.btnShowData);
    }

    @Test
    public void complaintNeedsEveryFieldAndIsPosted() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity form = tile(dashboard, "Post Complaint");
        assertEquals("Asha Verma", text(form.getWindow().getDecorView(), R.id.txtName));
        type(form, R.id.txtMessage, "The tonic bottle arrived broken.");
        tap(form, R.id.btnSubmit);
        // An empty subject is reported as an error on its own field; the spinner choice and the
        // subject are filled in next.
        assertEquals("Enter subject", ((EditText) form.findViewById(R.id.txtSubject)).getError().toString());

        pick(form, R.id.spn_complain, "Delivery");
        type(form, R.id.txtSubject, "Broken bottle");
        tap(form, R.id.btnSubmit);
        assertEquals("Complaint posted Successfully", dialog());

        Activity list = tile(dashboard, "Complaints");
        LocalDate today = LocalDate.now();
        search(list, today.getMonthValue(), today.getDayOfMonth(), today);
        await(() -> complaints(list).getChildCount() == 1);
        // The new complaint is expected to be numbered CMP0054, one past CMP0053, which is the
        // last row the paging test lists from 1 March.
        assertEquals("CMP0054", text(complaints(list).getChildAt(0), R.id.tokenno));
        assertEquals("Open", text(complaints(list).getChildAt(0), R.id.status));
    }

    @Test
    public void complaintListPagesByFiftyAndANewSearchReplacesTheRows() throws Exception {
        Activity list = tile(signIn(), "Complaints");
        search(list, 3, 1, LocalDate.now());
        // The first search shows 50 rows and a Load More button, and the tap adds 3 more, so there
        // are 53 rows with CMP0053 at index 52.
        await(() -> complaints(list).getChildCount() == 50);
        assertEquals(View.VISIBLE, list.findViewById(R.id.btnLoadMore).getVisibility());
        tap(list, R.id.btnLoadMore);
        await(() -> complaints(list).getChildCount() == 53);
        assertEquals("CMP0053", text(complaints(list).getChildAt(52), R.id.tokenno));

        search(list, 3, 1, LocalDate.of(2026, 3, 5));
        // The narrower search to 5 March must replace the rows, giving 5 rather than 58 appended
        // to the 53.
        await(() -> complaints(list).getChildCount() == 5);
        assertEquals("CMP0005", text(complaints(list).getChildAt(4), R.id.tokenno));
    }

    @Test
    public void contactNewsAlbumsAndBusinessPlanShowTheirContent() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity contact = tile(dashboard, "Contact Us");
        ViewGroup page0 = (ViewGroup) ((ViewGroup) contact.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Pinnacle Shoppe", ((android.widget.TextView) page0.getChildAt(0)).getText().toString());

        Activity news = tile(dashboard, "Latest News");
        WebView page = (WebView) news.findViewById(R.id.news);
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("New Herbal Tonic pack"));

        Activity albums = tile(dashboard, "Photo Albums");
        assertEquals("Health Camp", text(row(albums, R.id.rvCateList, 1), R.id.lbl1));
        row(albums, R.id.rvCateList, 0).performClick();
        Activity photos = follow(albums);
        row(photos, R.id.imagelist, 1);
        assertEquals(2, ((android.support.v7.widget.RecyclerView) photos.findViewById(R.id.imagelist)).getAdapter().getItemCount());
        assertEquals("\u0089PNG", fetch(photos.getString(R.string.URL) + "gallery/1/stage.png", 4));

        Activity plan = tile(dashboard, "Business Plan");
        Intent view = shadowOf(plan).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        assertEquals("%PDF", fetch(view.getData().toString(), 4));

        // With checking on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves, so the second Business Plan tap must fall back to the toast.
        shadowOf(plan.getApplication()).checkActivities(true); // no PDF viewer installed
        tile(dashboard, "Business Plan");
        assertEquals("No app to open PDF files", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
