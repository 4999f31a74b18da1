/*
 * Registers a new member through the sign-up form reached from the login screen. It then signs in
 * as that member, using the ID and password the backend sent by SMS, and checks the stored profile
 * and where the member was placed in the sponsor's tree. The form has three pages, each reached by
 * Next and awaited through one of its own views. The credentials are cut out of the last SMS sent
 * to the new member's mobile number.
 */
package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.Backend;

public class RegistrationTest extends Screens {

    @Test
    public void newMemberIsRegisteredUnderTheSponsorAtTheFarEndOfTheLeg() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        tap(login, R.id.btnSignUp);
        RegistrationActivity form = follow(login);
        type(form, R.id.txtSponserId, DEMO_ID);
        await(() -> "Asha Verma".equals(text(form.getWindow().getDecorView(), R.id.txtSponserName)));

        // Choosing the right leg sends the new member down the sponsor's right side, where the
        // placement checked at the end applies.
        tap(form, R.id.rbRight);
        type(form, R.id.txtName, "Nila Shah");
        type(form, R.id.txtMobile, "9000000011");
        type(form, R.id.txtWhatsappNo, "9000000022");
        tap(form, R.id.btnNext);
        await(() -> form.findViewById(R.id.spn_State) != null);
        pick(form, R.id.spn_State, "Gujarat");
        pick(form, R.id.spn_City, "Surat");
        type(form, R.id.txtAddress, "4 Ring Road");
        tap(form, R.id.btnNext);
        await(() -> form.findViewById(R.id.spn_BankName) != null);
        // Leaving the bank on its prompt entry is expected to store an empty bank name, which is
        // asserted after sign-in.
        pick(form, R.id.spn_BankName, "Select Bank Name");
        type(form, R.id.txtAccNo, "5550001");
        type(form, R.id.txtPanno, "ABCPT9876Q");
        tap(form, R.id.btnSubmit);

        assertEquals("Member Registered Successfully", dialog());
        String sms = Backend.lastSms("9000000011");
        // The SMS must end with an ID made of PS and seven digits, then a six-digit password. The
        // two replaceAll calls below rely on that shape to cut out each value.
        assertTrue(sms, sms.matches(".*member id is PS\\d{7} and your password is \\d{6}"));
        String id = sms.replaceAll(".*member id is (\\S+) .*", "$1");
        String password = sms.replaceAll(".*password is ", "");

        DashboardActivity dashboard = signIn(id, password, "9000000011");
        assertEquals("Nila Shah", AppController.getReg(dashboard).getMembername());
        assertEquals("Surat", AppController.getReg(dashboard).getCity());
        assertEquals("9000000022", AppController.getReg(dashboard).getWhatsApp());
        assertEquals(DEMO_ID, AppController.getOtherDetail(dashboard).getSponserid());
        assertEquals("", AppController.getReg(dashboard).getBankName());
        Activity profile = tile(dashboard, "Profile");
        await(() -> "ABCPT9876Q".equals(text(profile.getWindow().getDecorView(), R.id.txtPanno)));

        // the sponsor's right leg already holds PS1000003, so the new member goes below it
        DashboardActivity meena = signIn("PS1000003", "pass303", "9876500003");
        // A right count of 1 for this member shows the new member was placed under her.
        assertEquals("1", AppController.getOtherDetail(meena).getRCount());
        Activity tree = tile(meena, "Genealogy");
        // The detail dialog for row 0 must show this member as the placement while the sponsor
        // stays the demo member.
        row(tree, R.id.recycle, 0).findViewById(R.id.btnViewDetail).performClick();
        settle();
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("PS1000003", text(detail, R.id.placementId));
        assertEquals("Meena Iyer", text(detail, R.id.placementName));
        assertEquals(DEMO_ID, text(detail, R.id.spons_id));
    }
}
