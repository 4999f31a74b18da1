/*
 * Drives the sign-in screens under Robolectric: the launcher path to login, a login through the
 * SMS OTP to the dashboard, refusal of a wrong password and a wrong OTP, OTP resend, the SMS
 * receiver filling in the code, and logout. The screen helpers come from the Screens base class,
 * and SMS traffic is checked through Backend's outbox.
 */
package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.Backend;

public class SignInTest extends Screens {

    @Test
    public void launcherOpensWelcomeWhoseDirectSellingLeadsToSignIn() throws Exception {
        // The launch intent is resolved from the manifest's launcher entry, so the class-name
        // check below tests the manifest.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        WelcomeActivity welcome = open(WelcomeActivity.class, launch);
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("Direct Selling", ((TextView) welcome.findViewById(R.id.tvDirectSelling)).getText().toString());

        tap(welcome, R.id.tvDirectSelling);
        Activity login = follow(welcome);
        assertTrue(login instanceof LoginActivity);
    }

    @Test
    public void memberSignsInWithTheSmsOtpAndReachesTheDashboard() throws Exception {
        DashboardActivity dashboard = signIn();
        assertEquals("Asha Verma", ((TextView) dashboard.findViewById(R.id.tvMemberName)).getText().toString());
        assertEquals(DEMO_ID, ((TextView) dashboard.findViewById(R.id.tvMemberId)).getText().toString());
        assertEquals(DEMO_ID, AppController.getReg(dashboard).getMemberId());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        field(login, R.id.txtDistributor, DEMO_ID);
        field(login, R.id.txtpassword, "wrong");
        tap(login, R.id.btnSignIn);
        assertEquals("Unable to login please check your user name or Password", dialog());
        // A refused login must not reach the OTP step, and lastSms gives null only when nothing
        // was sent to the demo mobile.
        assertEquals(null, Backend.lastSms(DEMO_MOBILE));
    }

    /**
     * Logs in with the right credentials, waits for LoginActivity to finish, then opens
     * OtpActivity itself with the id as ITEM and the password as ITEM1; callers read the OTP SMS
     * straight after.
     */
    private OtpActivity otpScreen() {
        Intent i = new Intent().putExtra("ITEM", DEMO_ID).putExtra("ITEM1", DEMO_PASSWORD);
        LoginActivity login = open(LoginActivity.class, new Intent());
        field(login, R.id.txtDistributor, DEMO_ID);
        field(login, R.id.txtpassword, DEMO_PASSWORD);
        tap(login, R.id.btnSignIn);
        await(login::isFinishing);
        return open(OtpActivity.class, i);
    }

    @Test
    public void wrongOtpIsRefusedAndResendSendsANewOne() {
        OtpActivity otp = otpScreen();
        String first = Backend.lastSms(DEMO_MOBILE);
        // The OTP is taken as the SMS's last four characters, and the guess is chosen so it never
        // matches: an SMS ending 4821 gets 0000, and one ending 0000 gets 1111.
        field(otp, R.id.txtOtp, "0000".equals(first.substring(first.length() - 4)) ? "1111" : "0000");
        tap(otp, R.id.btnSubmit);
        assertEquals("Please enter correct OTP", dialog());

        tap(otp, R.id.btnResendOtp);
        assertEquals("We Sent a New otp to your mobile Number", dialog());
        // Only the sign-in OTP and the resent one may be in the outbox, or this count fails.
        assertEquals(2, Backend.outbox.size());
        String second = Backend.lastSms(DEMO_MOBILE);
        field(otp, R.id.txtOtp, second.substring(second.length() - 4));
        tap(otp, R.id.btnSubmit);
        await(otp::isFinishing);
    }

    @Test
    public void otpSmsIsFilledInByTheReceiver() {
        OtpActivity otp = otpScreen();
        String sms = Backend.lastSms(DEMO_MOBILE);
        // A PDU made from the sent SMS is broadcast as an incoming message, and idling the main
        // looper runs the receiver before the field is read.
        Intent received = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{Pdu.deliver("+919876543210", sms)});
        otp.sendBroadcast(received);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(sms.substring(sms.length() - 4),
                ((android.support.design.widget.TextInputLayout) otp.findViewById(R.id.txtOtp)).getEditText().getText().toString());
    }

    @Test
    public void logoutTileClearsTheStoredMemberAndReturnsToWelcome() throws Exception {
        DashboardActivity dashboard = signIn();
        // The logout tile is the last one, so 12 tiles would put it at position 11.
        row(dashboard, R.id.rvDashboard, tiles(dashboard) - 1).performClick();
        assertTrue(follow(dashboard) instanceof WelcomeActivity);
        assertTrue(dashboard.isFinishing());
        assertEquals("", new com.android.model.PrefrencesShared(dashboard).getPrefrenceString("REG"));
        assertEquals(null, AppController.getReg(dashboard));
    }

    static int tiles(DashboardActivity d) {
        return ((android.support.v7.widget.RecyclerView) d.findViewById(R.id.rvDashboard)).getAdapter().getItemCount();
    }
}
