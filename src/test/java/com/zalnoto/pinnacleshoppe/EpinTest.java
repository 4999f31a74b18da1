/*
 * Exercises the E-Pin screens that the dashboard tiles open after the demo member signs in:
 * listing all and unused pins, transferring a pin to another member, spending a topup pin, and
 * spending a joining pin on a registration. Rows are read through the Screens helpers, which wait
 * for the backend's answers before returning a view. Several tests then open a second screen to
 * check the effect of an earlier action, so the assertions depend on the pins the backend starts
 * with and on what earlier steps in the same test changed.
 */
package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

public class EpinTest extends Screens {

    /**
     * One less than the adapter's item count. The assertions read data rows from position 1 up to
     * this number, so a list whose adapter reports 5 items yields 4.
     */
    private static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycle)).getAdapter().getItemCount() - 1;
    }

    @Test
    public void listsShowAllAndUnusedPins() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity all = tile(dashboard, "All E-Pins");
        // Position 4 is the last pin row, matching the count of 4 checked next.
        assertEquals("Kiran Rao", text(row(all, R.id.recycle, 4), R.id.lbl6));
        assertEquals(4, rows(all));
        Activity unused = tile(dashboard, "Unused E-Pins");
        assertEquals("TP7001", text(row(unused, R.id.recycle, 3), R.id.lbl2));
        assertEquals("Topup", text(row(unused, R.id.recycle, 3), R.id.lbl5));
        // The unused list holds a Registration pin at position 1 and a Topup pin at position 3.
        // The topup and joining tests below click exactly these positions.
        assertEquals("Registration", text(row(unused, R.id.recycle, 1), R.id.lbl5));
        assertEquals(3, rows(unused));
    }

    @Test
    public void pinIsTransferredAndEntersTheHistory() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity transfer = tile(dashboard, "E-Pin Transfer");
        pick(transfer, R.id.spn_product, "Joining Kit");
        tap(transfer, R.id.btnShow);
        // After Show, the Joining Kit pins are listed and JK4002 sits at position 2, the row whose
        // action is clicked below.
        assertEquals("JK4002", text(row(transfer, R.id.recycle, 2), R.id.lbl3));
        type(transfer, R.id.txtSponserId, "PS1000002");
        // The receiving member's name fills in only after the typed ID has been answered, so the
        // transfer click waits for it.
        await(() -> "Kiran Rao".equals(text(transfer.getWindow().getDecorView(), R.id.txtSponserName)));
        row(transfer, R.id.recycle, 2).findViewById(R.id.lbl6).performClick();
        assertEquals("E-Pin Transferred Successfully", dialog());

        // The transfer just made is expected at position 1 of the history, showing the receiving
        // member's ID and the pin code.
        Activity history = tile(dashboard, "E-Pin History");
        assertEquals("PS1000002", text(row(history, R.id.recycle, 1), R.id.lbl3));
        assertEquals("JK4002", text(row(history, R.id.recycle, 1), R.id.lbl4));
    }

    @Test
    public void topupPinIsUsedOnceForTheMember() throws Exception {
        Activity unused = tile(signIn(), "Unused E-Pins");
        // Clicking the type label of row 3, TP7001, starts the topup screen with that pin already
        // filled in, as the next assertion checks.
        row(unused, R.id.recycle, 3).findViewById(R.id.lbl5).performClick();
        Activity topup = follow(unused);
        assertEquals("TP7001", ((android.support.design.widget.TextInputLayout) topup.findViewById(R.id.input_Epin))
                .getEditText().getText().toString());
        tap(topup, R.id.btnSubmit);
        assertEquals("Topup Successful", dialog());
        // Submitting the same pin again must be refused, which shows that the first use was
        // recorded.
        tap(topup, R.id.btnSubmit);
        assertEquals("E-Pin already used", dialog());
    }

    @Test
    public void joiningPinRegistersANewMemberUnderTheSignedInSponsor() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity unused = tile(dashboard, "Unused E-Pins");
        row(unused, R.id.recycle, 1).findViewById(R.id.lbl5).performClick();
        RegistrationActivity form = follow(unused);
        // The registration form opens with the signed-in member as sponsor and the clicked pin,
        // JK4001, filled in.
        await(() -> "Asha Verma".equals(text(form.getWindow().getDecorView(), R.id.txtSponserName)));
        assertEquals("JK4001", text(form.getWindow().getDecorView(), R.id.txtEpin));
        type(form, R.id.txtName, "Ravi Kumar");
        type(form, R.id.txtMobile, "9000000033");
        tap(form, R.id.btnNext);
        // Each Next brings in the form's next page, and its fields exist only after that, so the
        // test waits on one view of each page before going on.
        await(() -> form.findViewById(R.id.spn_State) != null);
        tap(form, R.id.btnNext);
        await(() -> form.findViewById(R.id.spn_BankName) != null);
        // Lets the bank page's requests come back before submitting.
        settle();
        tap(form, R.id.btnSubmit);
        assertEquals("Member Registered Successfully", dialog());

        // The new member's name now appears at position 1 of the full pin list, next to the pin
        // that was used.
        Activity all = tile(dashboard, "All E-Pins");
        assertEquals("Ravi Kumar", text(row(all, R.id.recycle, 1), R.id.lbl6));
    }
}
