/*
 * Walks the information screens reached from the welcome screen without signing in: category lists
 * that lead to video pages, rows that open PDFs, and grids of languages and remedies. A test
 * reaches a screen by tapping a welcome entry and following the activity that tap started, then
 * taps on through menus and rows the same way. It asserts on row texts, on the URL that the video
 * page's WebView loaded, or on the view intent a PDF row starts. That PDF address is also fetched
 * over HTTP, to confirm that the file it points to really is a PDF.
 */
package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;

public class InformationTest extends Screens {

    /**
     * Builds a fresh welcome screen on every call, so each test starts from the same point. The
     * entry argument is the view id to tap.
     */
    private Activity fromWelcome(int entry) throws Exception {
        WelcomeActivity welcome = open(WelcomeActivity.class, new Intent());
        tap(welcome, entry);
        return follow(welcome);
    }

    /**
     * Robolectric's WebView shadow records the last URL handed to the view, which is how a test
     * sees which video the page loaded.
     */
    private static String loadedVideo(Activity video) {
        return shadowOf((WebView) video.findViewById(R.id.video)).getLastLoadedUrl();
    }

    /** The ACTION_VIEW that a PDF row starts, checked to be a PDF that the stand-in serves. */
    private static void opensPdf(Activity list, String file) throws Exception {
        // getNextStartedActivity removes the intent it returns, so a later click on the same row
        // is checked against a new intent.
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The expected address is the app's URL string, then upload/pdf/, then the file name. For
        // example, for notes-hindi.pdf it ends in upload/pdf/notes-hindi.pdf.
        assertEquals(list.getString(R.string.URL) + "upload/pdf/" + file, view.getData().toString());
        // Reading the first four bytes and comparing them with %PDF checks that the server holds a
        // PDF at that address, not only that the app built the address.
        try (InputStream in = new URL(view.getData().toString()).openStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4)));
        }
    }

    @Test
    public void conceptOfTreatmentCategoryPlaysItsVideo() throws Exception {
        Activity menu = fromWelcome(R.id.tvConceptofTreatment);
        tap(menu, R.id.tvConceptOfTreatment);
        Activity categories = follow(menu);
        assertEquals("Diet and routine", text(row(categories, R.id.rvCateList, 1), R.id.lbl1));
        row(categories, R.id.rvCateList, 1).performClick();
        Activity videos = follow(categories);
        assertEquals("A day's routine", text(row(videos, R.id.rvUrlList, 0), R.id.lbl1));
        // Exactly one video is expected, so the page must leave out the videos of other
        // categories.
        assertEquals(1, ((android.support.v7.widget.RecyclerView) videos.findViewById(R.id.rvUrlList)).getAdapter().getItemCount());
        row(videos, R.id.rvUrlList, 0).performClick();
        assertEquals("https://www.youtube.com/watch?v=cptDiet001", loadedVideo(follow(videos)));
    }

    @Test
    public void inventorNoteOpensItsPdf() throws Exception {
        Activity menu = fromWelcome(R.id.tvConceptofTreatment);
        tap(menu, R.id.tvInventorNotes);
        Activity notes = follow(menu);
        assertEquals("Hindi", text(row(notes, R.id.rvCateList, 1), R.id.lbl1));
        row(notes, R.id.rvCateList, 1).performClick();
        opensPdf(notes, "notes-hindi.pdf");

        // With checkActivities on, starting an activity that no installed app can handle fails, as
        // it would on a device with no PDF viewer. The second click on the row must then show the
        // toast instead.
        shadowOf(notes.getApplication()).checkActivities(true); // no PDF viewer installed
        row(notes, R.id.rvCateList, 1).performClick();
        assertEquals("No app to open PDF files", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void treatmentOfDisordersOpensItsPdfAndHomeRemediesShowTheirGrid() throws Exception {
        Activity menu = fromWelcome(R.id.tvTreatment);
        tap(menu, R.id.tvTreatmentOfDisorders);
        Activity disorders = follow(menu);
        assertEquals("Diabetes", text(row(disorders, R.id.rvCateList, 0), R.id.lbl1));
        row(disorders, R.id.rvCateList, 0).performClick();
        opensPdf(disorders, "diabetes.pdf");
        shadowOf(disorders.getApplication()).checkActivities(true); // no PDF viewer installed
        row(disorders, R.id.rvCateList, 0).performClick();
        assertEquals("No app to open PDF files", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The treatment menu is still open, so the same menu screen is reused to reach the home
        // remedies.
        tap(menu, R.id.tvHomeRemedies);
        Activity remedies = follow(menu);
        assertEquals("Moringa Tea", text(row(remedies, R.id.rvDiseases, 2), R.id.language));
    }

    @Test
    public void treatmentGuidesShowTheirLanguages() throws Exception {
        Activity guides = fromWelcome(R.id.tvTreatmentGuide);
        assertEquals("Hindi", text(row(guides, R.id.rvDiseases, 1), R.id.language));
    }

    @Test
    public void testimonialCategoryShowsOnlyItsOwnVideos() throws Exception {
        Activity categories = fromWelcome(R.id.tvTestimonials);
        assertEquals("Joint Pain", text(row(categories, R.id.rvCateList, 1), R.id.lbl1));
        row(categories, R.id.rvCateList, 1).performClick();
        Activity videos = follow(categories);
        assertEquals("Walking again without pain", text(row(videos, R.id.rvUrlList, 0), R.id.lbl1));
        assertEquals(1, ((android.support.v7.widget.RecyclerView) videos.findViewById(R.id.rvUrlList)).getAdapter().getItemCount());
        row(videos, R.id.rvUrlList, 0).performClick();
        assertEquals("https://www.youtube.com/watch?v=tstJoint01", loadedVideo(follow(videos)));
    }

    @Test
    public void categoryWithoutVideosShowsNoData() throws Exception {
        Activity categories = fromWelcome(R.id.tvTestimonials);
        // Position 2 is a category without videos. Its video screen still opens, but it shows the
        // No Data message dialog.
        row(categories, R.id.rvCateList, 2).performClick();
        follow(categories);
        assertEquals("No Data", dialog());
    }
}
