/*
 * Robolectric tests that open the member's account screens from the dashboard through the helpers
 * of Screens, such as signIn, tile, type, pick, tap, dialog and row. Each test opens a tile from a
 * fresh sign-in, acts on the screen, and checks the dialogs and rows it shows. Several tests sign
 * in again to check that a change was stored. Gallery answers media-store queries with one file
 * path, so the KYC test can turn a picked content Uri into a file.
 */
package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubs.Backend;

public class AccountTest extends Screens {

    /** The device's media store as the system picker's result reaches it: one picked image. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by a test before the provider is registered. Every query returns a single row
         * holding this path in the DATA column, whatever the Uri or selection.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Reports every Uri as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void profileShowsTheMemberAndSavesTheEdits() throws Exception {
        Activity profile = tile(signIn(), "Profile");
        settle();
        // The sponsor name arrives asynchronously, so the test waits for it before asserting.
        await(() -> "Pinnacle Shoppe".equals(text(profile.getWindow().getDecorView(), R.id.txtSponserName)));
        assertEquals("Starter Kit", text(profile.getWindow().getDecorView(), R.id.txtProduct));
        // A city picked before the state changes must give way to a city of the new state; the
        // saved city is the last one picked.
        pick(profile, R.id.spn_City, "Pune");
        pick(profile, R.id.spn_State, "Karnataka");
        pick(profile, R.id.spn_City, "Mysuru");
        type(profile, R.id.txtEmail, "asha@shop.test");
        tap(profile, R.id.btnUpdate);
        assertEquals("Profile updated Successfully", dialog());
        assertEquals("Mysuru", AppController.getReg(profile).getCity());

        // A fresh sign-in must return the edited email and state, and the PAN that was not edited.
        DashboardActivity again = signIn();
        assertEquals("asha@shop.test", AppController.getReg(again).getEmail());
        assertEquals("Karnataka", AppController.getReg(again).getState());
        assertEquals("ABCPV1234K", AppController.getReg(again).getPanNo());
    }

    @Test
    public void passwordChangeNeedsTheCurrentPasswordAndTakesEffect() throws Exception {
        Activity screen = tile(signIn(), "Change Password");
        // A wrong current password is refused, and the new password must not take effect.
        type(screen, R.id.password, "not-it");
        type(screen, R.id.conPassword, "newpass9");
        tap(screen, R.id.btnSubmit);
        assertEquals("Current Password is not correct", dialog());

        // Only the current-password field is retyped; the new password typed above is kept.
        type(screen, R.id.password, DEMO_PASSWORD);
        tap(screen, R.id.btnSubmit);
        assertEquals("Password Changed Successfully", dialog());
        // Signing in with the new password must succeed.
        DashboardActivity dashboard = signIn(DEMO_ID, "newpass9", DEMO_MOBILE);
        assertEquals(DEMO_ID, AppController.getReg(dashboard).getMemberId());
    }

    @Test
    public void kycPhotoIsUploadedAndShownFromTheServer() throws Exception {
        Activity kyc = tile(signIn(), "Upload KYC");
        File photo = File.createTempFile("photo", ".png");
        // The uploaded bytes are later compared with this file, so the content only has to arrive
        // unchanged.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        Gallery.path = photo.getPath();
        // Registers Gallery under the "media" authority, so the picked Uri below resolves to the
        // temp file.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Uri picked = Uri.parse("content://media/external/images/media/7");

        // a document provider that gives no cursor for the picked image
        tap(kyc, R.id.btnPhoto);
        // This result's Uri is not under that authority, so no path is found and the screen
        // refuses the image.
        shadowOf(kyc).receiveResult(shadowOf(kyc).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://cloud.docs/document/7")));
        assertEquals("This image can't be used. Please pick one from the gallery", dialog());

        tap(kyc, R.id.btnPhoto);
        // The photo button opens a chooser. Answering it with the media Uri gives an image the
        // screen can use.
        Intent chooser = shadowOf(kyc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(kyc).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // On this screen, btnSignIn starts the upload.
        tap(kyc, R.id.btnSignIn);

        assertEquals("Images Uploaded Successfully", dialog());
        String url = AppController.getReg(kyc).getImageurl();
        // The stored image URL is the server's kyc path for the member, and fetching it must
        // return exactly the uploaded bytes.
        assertEquals(kyc.getString(R.string.URL) + "kyc/" + DEMO_ID + "/photo", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(photo.toPath()), in.readAllBytes()));
        }
        // A new sign-in keeps the same image URL.
        assertEquals(url, AppController.getReg(signIn()).getImageurl());
    }

    @Test
    public void welcomeLetterNamesTheMember() throws Exception {
        Activity letter = tile(signIn(), "Welcome Letter");
        assertEquals("Asha Verma", text(letter.getWindow().getDecorView(), R.id.prefix));
        assertEquals(DEMO_ID, text(letter.getWindow().getDecorView(), R.id.id));
        assertEquals("Date : 05/01/2026", text(letter.getWindow().getDecorView(), R.id.doj));
    }

    @Test
    public void payoutStatementShowsThePickedClosingAndStatus() throws Exception {
        Activity payout = tile(signIn(), "Payout Statement");
        settle();
        // The three filters decide which payout rows come back. Unpaid returns rows, and switching
        // only the status to Paid returns none.
        pick(payout, R.id.spnPayType, "Performance Income");
        pick(payout, R.id.spnClosing, "28/02/2026");
        pick(payout, R.id.spnStatus, "Unpaid");
        tap(payout, R.id.btnSubmit);
        // Row 1 is the first data row; row 0 holds the headers.
        android.view.View row = row(payout, R.id.recycle, 1);
        assertEquals("890.0", text(row, R.id.lbl22));
        assertEquals("Unpaid", text(row, R.id.lbl25));

        pick(payout, R.id.spnStatus, "Paid");
        tap(payout, R.id.btnSubmit);
        assertEquals("No Data", dialog());
    }

    @Test
    public void paidNeftReportPagesBetweenTheDates() throws Exception {
        Activity neft = tile(signIn(), "Paid NEFT");
        // This range holds more than ten entries, so the first page ends at the tenth, NEFT0010.
        pickDate(neft, R.id.btnFromDate, 2026, 1, 1);
        pickDate(neft, R.id.btnToDate, 2026, 12, 15);
        tap(neft, R.id.btnShowData);
        assertEquals("NEFT0010", text(row(neft, R.id.recycle, 10), R.id.lbl6));
        assertEquals("Cheque No", text(row(neft, R.id.recycle, 0), R.id.lbl6));

        shadowOf(neft).clickMenuItem(R.id.action_next);
        // Waits for the asynchronous reply. Page two has the header and two rows, and the last has
        // serial 12, so the range holds 12 entries.
        await(() -> ((android.support.v7.widget.RecyclerView) neft.findViewById(R.id.recycle)).getAdapter().getItemCount() == 3);
        assertEquals("12", text(row(neft, R.id.recycle, 2), R.id.lbl1));
        assertEquals("Asha Verma", text(row(neft, R.id.recycle, 2), R.id.lbl3));

        // A shorter range goes back to the first page, which shows six rows plus the header.
        pickDate(neft, R.id.btnToDate, 2026, 6, 30);
        tap(neft, R.id.btnShowData);
        await(() -> ((android.support.v7.widget.RecyclerView) neft.findViewById(R.id.recycle)).getAdapter().getItemCount() == 7);
        assertEquals("NEFT0001", text(row(neft, R.id.recycle, 1), R.id.lbl6));
    }
}
