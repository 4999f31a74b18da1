/*
 * Covers the sale flow for a signed-in member: Sale Entry in two steps (a franchise, then a cart),
 * prices with tax, saving a bill, and the pending and full sale lists filtered by date. The
 * helpers drive these steps in order, waiting in turn for the distributor name, for the cart rows
 * and for the confirm dialog. The list tests read bills the backend already holds, so their
 * expected rows depend on its data.
 */
package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

public class SalesTest extends Screens {

    private static String label(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Step one of a sale at the franchise, then step two. */
    private static Activity saleAt(DashboardActivity dashboard, String franchise) throws Exception {
        Activity sale = tile(dashboard, "Sale Entry");
        await(() -> "Asha Verma".equals(((TextInputLayout) sale.findViewById(R.id.txtDistributorName)).getEditText().getText().toString()));
        // The demo member's wallet is expected to hold 5000 before a sale is made.
        assertEquals("5000", label(sale, R.id.tvWalletBalance));
        pick(sale, R.id.spn_franchise, franchise);
        tap(sale, R.id.btnNext);
        return follow(sale);
    }

    private static void add(Activity cart, String item, String qty, int rows) {
        pick(cart, R.id.spn_Products, item);
        field(cart, R.id.input_quantity, qty);
        tap(cart, R.id.btnAdd);
        // The add is answered asynchronously, so the helper waits until the cart shows the
        // expected number of rows.
        await(() -> ((android.support.v7.widget.RecyclerView) cart.findViewById(R.id.recycle)).getAdapter().getItemCount() == rows);
    }

    private static String submit(Activity cart) {
        // Submit asks for confirmation first. Clicking the dialog's positive button sends the
        // bill, and dialog() then returns the next message shown.
        tap(cart, R.id.btnSubmit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog();
    }

    private static Activity listBetween(DashboardActivity dashboard, String title) throws Exception {
        Activity list = tile(dashboard, title);
        LocalDate today = LocalDate.now();
        // The range runs from a fixed start to today, so bills saved during the run fall inside
        // it. pickDate takes the month counted from 1.
        pickDate(list, R.id.btnFromDate, 2026, 1, 1);
        pickDate(list, R.id.btnToDate, today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        tap(list, R.id.btnShowData);
        return list;
    }

    @Test
    public void saleIsPricedWithGstSavedAndBlocksTheNextUntilDispatched() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity cart = saleAt(dashboard, "Pune Franchise");
        add(cart, "Herbal Tonic", "2", 1);
        add(cart, "Neem Tablets", "1", 2);
        assertEquals("1848.0", label(cart, R.id.lblGrandTotalAmount));
        // Position 1 is the second item added, Neem Tablets. Removing it drops the total from
        // 1848.0 to 1344.0, so that line made up 504.0.
        row(cart, R.id.recycle, 1).findViewById(R.id.close).performClick();
        assertEquals("1344.0", label(cart, R.id.lblGrandTotalAmount));
        assertEquals("72.0", label(cart, R.id.lblCGSTAmount));
        // The Pune sale carries CGST and no IGST, while the Mysuru sale below carries IGST, so the
        // kind of tax follows the franchise chosen.
        assertEquals("0.0", label(cart, R.id.lblIGSTAmount));
        assertTrue(submit(cart).startsWith("Bill B00002 saved"));

        Activity pending = listBetween(dashboard, "Pending Sale List");
        View bill = row(pending, R.id.recycle, 1);
        assertEquals("B00002", text(bill, R.id.lbl4));
        bill.performClick();
        Activity detail = follow(pending);
        assertEquals("Herbal Tonic", text(row(detail, R.id.recycle, 1), R.id.lbl3));

        // A second sale while bill B00002 is still pending must be refused at submit.
        Activity next = saleAt(dashboard, "Mysuru Franchise");
        add(next, "Joint Oil", "2", 1);
        assertEquals("144.0", label(next, R.id.lblIGSTAmount));
        assertEquals("Previous Order is Pending", submit(next));
    }

    @Test
    public void walletPaymentOpensForADecimalWalletBalance() throws Exception {
        Activity sale = tile(signIn("PS1000002", "pass202", "9876500002"), "Sale Entry");
        // The wallet balance has a fractional part, 700.50, and the payment area must still open
        // for it.
        await(() -> "700.50".equals(label(sale, R.id.tvWalletBalance)));
        pick(sale, R.id.spn_franchise, "Pune Franchise");
        tap(sale, R.id.btnNext);
        Activity cart = follow(sale);
        add(cart, "Herbal Tonic", "1", 1);
        tap(cart, R.id.btnMAkePayment);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.llPayment).getVisibility());
    }

    @Test
    public void saleListFiltersByTypeAndOpensTheSaleDetail() throws Exception {
        DashboardActivity dashboard = signIn();
        Activity sales = listBetween(dashboard, "Sale List");
        View bill = row(sales, R.id.recycle, 1);
        // The bill total is shown with two decimals, 1344.00, while the cart labels above use one.
        assertEquals("1344.00", text(bill, R.id.lbl10));
        bill.performClick();
        Activity detail = follow(sales);
        assertEquals("Herbal Tonic", text(row(detail, R.id.recycle, 1), R.id.lbl3));

        // With the same dates but the type switched to Repurchase, no bill matches and the message
        // dialog appears.
        pick(sales, R.id.spn_saleType, "Repurchase");
        tap(sales, R.id.btnShowData);
        assertEquals("No Data", dialog());
    }
}
