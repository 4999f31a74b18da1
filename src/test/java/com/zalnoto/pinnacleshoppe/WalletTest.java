/*
 * Tests the wallet screens against the server's balances: the balance and a dated statement, a
 * transfer of the whole balance to another member, wallet and product fund transfers, a deposit
 * request with a receipt image, and a Paytm withdrawal. The expected balances follow from the demo
 * member's starting 5000, and they are read through the balance helper.
 */
package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.io.ByteArrayInputStream;

public class WalletTest extends Screens {

    /**
     * Opens the My Wallet tile on each call and waits until the balance text is filled, so the
     * value is the one the server returns after any earlier transfer.
     */
    private static String balance(DashboardActivity dashboard) throws Exception {
        Activity wallet = tile(dashboard, "My Wallet");
        await(() -> ((TextView) wallet.findViewById(R.id.txtBalance)).getText().length() > 0);
        return ((TextView) wallet.findViewById(R.id.txtBalance)).getText().toString();
    }

    @Test
    public void walletShowsTheBalanceAndTheStatementBetweenTheDates() throws Exception {
        DashboardActivity dashboard = signIn();
        assertEquals("Current Balance:5000", balance(dashboard));
        Activity wallet = tile(dashboard, "My Wallet");
        pickDate(wallet, R.id.btnFromDate, 2026, 3, 1);
        pickDate(wallet, R.id.btnToDate, 2026, 3, 31);
        tap(wallet, R.id.btnShowData);
        assertEquals("Payout to Closing 1", text(row(wallet, R.id.recycle, 1), R.id.lbl2));
        assertEquals("1490", text(row(wallet, R.id.recycle, 1), R.id.lbl3));
        // Two adapter items are one statement entry plus position 0, which holds no entry.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) wallet.findViewById(R.id.recycle)).getAdapter().getItemCount());

        // past the last page, then a new Show starts again at page one
        shadowOf(wallet).clickMenuItem(R.id.action_next);
        assertEquals("No Data", dialog());
        tap(wallet, R.id.btnShowData);
        assertEquals("Payout to Closing 1", text(row(wallet, R.id.recycle, 1), R.id.lbl2));
    }

    @Test
    public void wholeBalanceGoesToAnotherMemberWithThePassword() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity transfer = tile(dashboard, "Fund Transfer");
        await(() -> ((TextView) transfer.findViewById(R.id.txtTotalAmount)).getText().length() > 0);
        type(transfer, R.id.txtIssueId, "PS1000002");
        // The name appears only after the typed id is looked up, so waiting for Kiran Rao makes
        // sure the id was accepted before the amount is entered.
        await(() -> "Kiran Rao".equals(text(transfer.getWindow().getDecorView(), R.id.txtIssueName)));
        type(transfer, R.id.txtIssuingAmount, "5000");
        // 5000 is the whole balance, and the amount must be kept as typed rather than cut down.
        assertEquals("5000", text(transfer.getWindow().getDecorView(), R.id.txtIssuingAmount));
        type(transfer, R.id.txtPassword, "wrong");
        tap(transfer, R.id.btnSave);
        assertEquals("Invalid Password", dialog());

        type(transfer, R.id.txtPassword, DEMO_PASSWORD);
        tap(transfer, R.id.btnSave);
        assertEquals("Fund Transferred Successfully", dialog());
        assertEquals("Current Balance:0", balance(dashboard));
        // The recipient signs in with their own id, password and mobile; 5700.50 minus the 5000
        // received means they started with 700.50.
        assertEquals("Current Balance:5700.50", balance(signIn("PS1000002", "pass202", "9876500002")));
    }

    @Test
    public void walletAndProductFundTransfersMoveMoneyOutOfTheWallet() throws Exception {
        DashboardActivity dashboard = signIn();
        // Both screens go through the same steps and fields, and each sends 1000 to the demo
        // member's own id, which the form fills in.
        for (String title : new String[]{"Wallet Fund Transfer", "Product Fund Transfer"}) {
            Activity transfer = tile(dashboard, title);
            settle(); // the server's balance, which caps the amount
            assertEquals(DEMO_ID, text(transfer.getWindow().getDecorView(), R.id.etIssueTo));
            type(transfer, R.id.etIssuingAmount, "1000");
            type(transfer, R.id.etPassword, DEMO_PASSWORD);
            tap(transfer, R.id.btnSave);
            assertEquals("Fund Transferred Successfully", dialog());
        }
        // Two transfers of 1000 leave 5000 − 2000 = 3000.
        assertEquals("Current Balance:3000", balance(dashboard));
    }

    @Test
    public void depositRequestWithItsReceiptIsListedAsPending() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity form = tile(dashboard, "Fund Request");
        type(form, R.id.etDepositAmount, "2500");
        type(form, R.id.etMobile, "98765");
        type(form, R.id.etBankName, "Union Bank");
        type(form, R.id.etBranchName, "Camp");
        type(form, R.id.etAccountNo, "5550001");
        type(form, R.id.etIFSC, "UBIN0001");
        type(form, R.id.etDepositedBy, "Asha");
        tap(form, R.id.btnSave);
        // The mobile 98765 has only five digits and is refused on its field; a ten-digit number is
        // typed next.
        assertEquals("Enter mobile", ((EditText) form.findViewById(R.id.etMobile)).getError().toString());

        type(form, R.id.etMobile, "9876500001");
        Uri receipt = Uri.parse("content://media/external/images/media/9");
        // The content resolver is given the receipt's bytes, a PNG header, for this URI, so the
        // app can open the image it gets back from the chooser.
        shadowOf(form.getContentResolver()).registerInputStream(receipt,
                new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        tap(form, R.id.tvUpload);
        Intent chooser = shadowOf(form).getNextStartedActivity();
        // The chooser's result is delivered with the URI as its data, as if the user had picked
        // that image.
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(receipt));
        tap(form, R.id.btnSave);
        assertEquals("Request send Successfully", dialog());

        Activity report = tile(dashboard, "Fund Request Report");
        assertEquals("Pending", text(row(report, R.id.recycle, 1), R.id.lbl13));
        assertEquals("2500", text(row(report, R.id.recycle, 1), R.id.lbl6));
        Activity deposits = tile(dashboard, "Bank Deposits");
        assertEquals("Union Bank", text(row(deposits, R.id.recycle, 1), R.id.lbl3));
        assertEquals("Pending", text(row(deposits, R.id.recycle, 1), R.id.lbl8));
    }

    @Test
    public void withdrawalToPaytmIsDebited() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity withdraw = tile(dashboard, "Withdrawal");
        await(() -> ((TextView) withdraw.findViewById(R.id.txtTotalAmount)).getText().length() > 0);
        tap(withdraw, R.id.radPayTm);
        type(withdraw, R.id.txtIssuingAmount, "2000");
        type(withdraw, R.id.txtPassword, DEMO_PASSWORD);
        tap(withdraw, R.id.btnWithdraw);
        assertEquals("Withdrawal Request Submitted", dialog());
        // The 2000 withdrawn is taken off at once: 5000 − 2000 = 3000.
        assertEquals("Current Balance:3000", balance(dashboard));
    }
}
