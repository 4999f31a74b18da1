/*
 * Stand-in backend, the shop: the package catalogue (packages, their sub-packages, and the product
 * packages with their items, whose net price is the sum of the items), and the purchases that it
 * registers for the payment gateway.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class Shop {
    static void register() {
        Backend.on("PackageMaster", p -> Backend.data(Backend.table("packages")));
        Backend.on("SubPackageMaster", p -> Backend.data(Backend.rows("subPackages",
                s -> Backend.str(s, "PID").equals(p.get("PID")))));
        Backend.on("PackageProductMasterDetail", p -> Backend.reply("packagelist", Backend.rows("productPackages",
                k -> Backend.str(k, "SPID").equals(p.get("SPID"))).stream().map(Shop::priced).toList()));
        Backend.on("Purchase", p -> {
            JsonObject member = Members.find(p.get("memberid"));
            List<JsonObject> pack = Backend.rows("productPackages", k -> Backend.str(k, "packageno").equals(p.get("PackageNo")));
            if (member == null || pack.isEmpty() || p.getOrDefault("mobileno", "").length() != 10)
                return Backend.data("Invalid Purchase");
            int n = Backend.table("purchases").size() + 1;
            JsonObject order = new JsonObject();
            order.addProperty("orderid", String.format("ORD%05d", n));
            order.addProperty("refid", String.format("REF%05d", n));
            order.addProperty("msrno", Backend.str(member, "MemberId"));
            order.addProperty("mobileno", p.get("mobileno"));
            order.addProperty("PackageNo", p.get("PackageNo"));
            order.addProperty("paymentmode", p.getOrDefault("paymentmode", ""));
            order.addProperty("amount", Backend.str(priced(pack.get(0)), "na"));
            order.addProperty("status", "Pending");
            Backend.table("purchases").add(order);
            JsonObject reply = order.deepCopy();
            for (String k : new String[]{"PackageNo", "paymentmode", "amount", "status"}) reply.remove(k);
            return reply;
        });
    }

    static JsonObject order(String orderId) {
        return Backend.rows("purchases", o -> Backend.str(o, "orderid").equals(orderId)).stream().findFirst().orElse(null);
    }

    /** The package with its net amount, the sum of its items' amounts. */
    private static JsonObject priced(JsonObject pack) {
        JsonObject k = pack.deepCopy();
        JsonArray items = k.getAsJsonArray("Data");
        double na = 0;
        for (int i = 0; i < items.size(); i++) na += Double.parseDouble(Backend.str(items.get(i).getAsJsonObject(), "Netamount"));
        k.addProperty("na", Wallet.amount(na));
        return k;
    }
}
