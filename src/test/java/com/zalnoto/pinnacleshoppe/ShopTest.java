/*
 * Tests the Shop path from the dashboard: packages, then sub-packages, then product packs, and
 * finally buying a pack through the payment gateway. In the purchase test, the test itself plays
 * the browser's part. It posts the order extras and the app's encVal to the gateway URL, follows
 * the gateway to its return page, and feeds that page to the WebView's JavaScript interface. That
 * must lead to a status screen reporting a declined transaction.
 */
package com.zalnoto.pinnacleshoppe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ShopTest extends Screens {

    /** The product packages of the first package's first sub-package. */
    private static Activity open() throws Exception {
        // Each call signs in afresh and walks into the first package and the first sub-package,
        // checking their labels on the way.
        Activity packages = tile(signIn(), "Shop");
        assertEquals("Shop", ((android.support.v7.app.AppCompatActivity) packages).getSupportActionBar().getTitle());
        assertEquals("Diabetes Care", text(row(packages, R.id.rvDiseases, 0), R.id.lbl2));
        row(packages, R.id.rvDiseases, 0).performClick();
        Activity sub = follow(packages);
        assertEquals("Monthly Course", text(row(sub, R.id.rvDiseases, 0), R.id.lbl2));
        row(sub, R.id.rvDiseases, 0).performClick();
        return follow(sub);
    }

    @Test
    public void packagesLeadToTheirProductsAndNetPrice() throws Exception {
        Activity products = open();
        View pack = row(products, R.id.rvDiseases, 0);
        assertEquals("Week 1 - 4", text(pack, R.id.lbl1));
        // The first line joins the product, the pack unit and its price. The net price follows
        // with an Rs prefix.
        assertEquals("Neem Tablets  1Bottle=450", text(pack, R.id.lbl3));
        assertEquals("Rs  :1650", text(pack, R.id.lbl4));

        // the two-item card reused for the one-item package keeps no line of the first
        android.support.v7.widget.RecyclerView list = products.findViewById(R.id.rvDiseases);
        ((android.support.v7.widget.RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(pack), 1);
        // After the holder shown for position 0 is bound again to position 1, it must show the
        // second package. Its net price line must be hidden.
        assertEquals("Week 5 - 8", text(pack, R.id.lbl1));
        assertEquals(View.GONE, pack.findViewById(R.id.lbl4).getVisibility());
    }

    @Test
    public void purchaseGoesThroughTheGatewayWhichAnswersUnpaid() throws Exception {
        Activity products = open();
        row(products, R.id.rvDiseases, 0).findViewById(R.id.buyNow).performClick();
        Activity payment = follow(products);
        // A five-digit number fails the check and sets an error on the field instead of saving.
        type(payment, R.id.etMobileNumber, "98765");
        tap(payment, R.id.rbByPAymentGatway);
        tap(payment, R.id.btnSavePayment);
        assertEquals("Enter correct mobile number", ((EditText) payment.findViewById(R.id.etMobileNumber)).getError().toString());

        type(payment, R.id.etMobileNumber, "9876500001");
        tap(payment, R.id.btnSavePayment);
        // The Next button shows only once the save has been answered.
        await(() -> payment.findViewById(R.id.btnNextPayment).getVisibility() == View.VISIBLE);
        tap(payment, R.id.btnNextPayment);
        WebViewActivity gateway = follow(payment);
        // Waits until the page has set encVal and installed its WebViewClient, since both are used
        // below.
        await(() -> gateway.encVal != null && shadowOf((WebView) gateway.findViewById(R.id.webview)).getWebViewClient() != null);

        // the browser's part: post the order to the gateway and follow it to the return page
        Intent order = gateway.getIntent();
        StringBuilder form = new StringBuilder();
        // Each of these intent extras becomes a form field, URL-encoded and followed by &. enc_val
        // is added last without a trailing &.
        for (String key : new String[]{"access_code", "merchant_id", "amount", "currency", "order_id", "redirect_url",
                "cancel_url", "merchant_param2", "merchant_param3", "merchant_param4", "merchant_param5"})
            form.append(key).append('=').append(URLEncoder.encode(order.getStringExtra(key), "UTF-8")).append('&');
        form.append("enc_val=").append(URLEncoder.encode(gateway.encVal, "UTF-8"));
        HttpURLConnection post = (HttpURLConnection) new URL(gateway.getString(R.string.GATEWAY_URL)).openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        String page;
        try (InputStream in = post.getInputStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // HttpURLConnection follows redirects by default, so after the body is read, getURL gives
        // the page the gateway redirected to.
        String returnUrl = post.getURL().toString();
        assertTrue(returnUrl, returnUrl.contains("/ccavResponseHandler.aspx"));

        WebView web = (WebView) gateway.findViewById(R.id.webview);
        // Calling onPageFinished with the return URL makes the page load a javascript: URL that
        // calls HTMLOUT.processHTML, as the next assertion checks.
        shadowOf(web).getWebViewClient().onPageFinished(web, returnUrl);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("HTMLOUT.processHTML"));
        Object js = shadowOf(web).getJavascriptInterface("HTMLOUT");
        // The interface object's class is only known at run time, so its method is found and
        // called by reflection. The fetched page is wrapped in a head element before it is passed.
        Method processHTML = js.getClass().getDeclaredMethod("processHTML", String.class);
        processHTML.setAccessible(true);
        processHTML.invoke(js, "<head>" + page + "</head>");

        // The gateway answers unpaid, so the status screen that follows reports the decline.
        Activity status = follow(gateway);
        assertEquals("Transaction Declined!", text(status.getWindow().getDecorView(), R.id.textView1));
    }
}
