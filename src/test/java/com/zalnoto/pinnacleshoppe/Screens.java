package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubs.Backend;

/** Drives the app's screens as a user would, against the backend stand-in started in this JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    static final String DEMO_ID = "PS1000001", DEMO_PASSWORD = "demo123", DEMO_MOBILE = "9876500001";

    /** Volley requests queued and not yet answered. */
    private static final AtomicInteger PENDING = new AtomicInteger();

    @Before
    public void backend() throws Exception {
        Backend.start();
        PENDING.set(0);
        AppController.getmInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) PENDING.incrementAndGet();
            else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) PENDING.decrementAndGet();
        });
    }

    /** Idles the main looper until the condition holds, for up to ten seconds. */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out waiting for the screen");
    }

    private static Dialog lastRead;

    /** The message of the next message dialog, once it shows. */
    static String dialog() {
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() != lastRead);
        Dialog d = lastRead = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws Exception {
        // the started screens are kept for the whole app, the runtime permission requests among them
        await(() -> shadowOf(from).peekNextStartedActivity() != null
                && shadowOf(from).peekNextStartedActivity().getComponent() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return open((Class<T>) Class.forName(next.getComponent().getClassName()), next);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Types into the EditText of a TextInputLayout. */
    static void field(Activity a, int id, String text) {
        ((TextInputLayout) a.findViewById(id)).getEditText().setText(text);
    }

    /** Picks the spinner's entry with this text. */
    static void pick(Activity a, int id, String entry) {
        Spinner s = (Spinner) a.findViewById(id);
        await(() -> s.getAdapter() != null && position(s, entry) >= 0);
        s.setSelection(position(s, entry));
        settle();
    }

    /** Lets the requests that a change started come back. */
    static void settle() {
        await(() -> PENDING.get() == 0);
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static int position(Spinner s, String entry) {
        for (int i = 0; i < s.getAdapter().getCount(); i++)
            if (entry.equals(s.getAdapter().getItem(i).toString())
                    || entry.equals(((TextView) s.getAdapter().getView(i, null, s)).getText().toString())) return i;
        return -1;
    }

    /** Sets the date in the date picker that the button opens. */
    static void pickDate(Activity a, int button, int year, int month, int day) {
        tap(a, button);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the dashboard tile with this title and opens its screen. */
    static <T extends Activity> T tile(DashboardActivity d, String title) throws Exception {
        RecyclerView rv = (RecyclerView) d.findViewById(R.id.rvDashboard);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View tile = row(d, R.id.rvDashboard, i);
            if (title.equals(text(tile, R.id.lbl_title))) {
                tile.performClick();
                return follow(d);
            }
        }
        throw new AssertionError("no tile " + title);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list to fill, lays it out and returns its row at position. */
    static View row(Activity a, int list, int position) {
        RecyclerView rv = (RecyclerView) a.findViewById(list);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Signs the demo member in through the login and OTP screens; returns the dashboard. */
    static DashboardActivity signIn() throws Exception {
        return signIn(DEMO_ID, DEMO_PASSWORD, DEMO_MOBILE);
    }

    static DashboardActivity signIn(String id, String password, String mobile) throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        field(login, R.id.txtDistributor, id);
        field(login, R.id.txtpassword, password);
        tap(login, R.id.btnSignIn);
        await(login::isFinishing);
        OtpActivity otp = follow(login);
        String sms = Backend.lastSms(mobile);
        field(otp, R.id.txtOtp, sms.substring(sms.length() - 4));
        tap(otp, R.id.btnSubmit);
        await(otp::isFinishing);
        return follow(otp);
    }
}
