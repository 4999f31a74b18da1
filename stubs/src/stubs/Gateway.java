/*
 * Stand-in for the card payment gateway, which can't be had (billing is not rebuilt). It answers
 * every order as not paid: it serves its RSA public key (Base64 DER) at URL + GetRSA.aspx, takes
 * the posted order at the GATEWAY_URL setting, checks the encrypted amount against the order, and
 * leads to the order's return address, whose page reports the order's stored status (Failure).
 */
package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;

class Gateway {
    private static KeyPair keys;

    static void register() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        Backend.file("/GetRSA.aspx", name -> Base64.getEncoder().encode(keys.getPublic().getEncoded()));
        Backend.raw("/transaction/initTrans", Gateway::initTrans);
        Backend.raw("/UserPages/ccavResponseHandler.aspx", Gateway::returnPage);
    }

    /** Takes the posted order and redirects to its return address as not paid. */
    private static void initTrans(HttpExchange ex) throws IOException {
        Map<String, String> form = Backend.form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String status;
        synchronized (Backend.class) {
            JsonObject order = Shop.order(form.get("order_id"));
            String plain = decrypt(form.getOrDefault("enc_val", ""));
            status = order != null && plain.equals("amount=" + Backend.str(order, "amount") + "&currency=INR")
                    ? "Failure" : "Invalid";
            if (order != null) order.addProperty("status", status);
        }
        String target = form.getOrDefault("redirect_url", "") + "?order_id="
                + URLEncoder.encode(form.getOrDefault("order_id", ""), StandardCharsets.UTF_8) + "&order_status=" + status;
        ex.getResponseHeaders().set("Location", target);
        ex.sendResponseHeaders(303, -1);
        ex.close();
    }

    /** Prints the stored order's own status, whatever status the address carries. */
    private static void returnPage(HttpExchange ex) throws IOException {
        Map<String, String> q = Backend.form(ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery());
        String status;
        synchronized (Backend.class) {
            JsonObject order = Shop.order(q.get("order_id"));
            status = order == null ? "Invalid" : Backend.str(order, "status");
        }
        byte[] page = ("<html><body><p>Order " + q.getOrDefault("order_id", "").replaceAll("[<>&]", "")
                + ": order_status=" + status + " (not paid)</p></body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, page.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(page);
        }
    }

    private static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
