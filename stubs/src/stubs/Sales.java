/*
 * Stand-in backend, sales: the item catalogue with its stock, the franchises, pricing a sale line
 * with GST (CGST and SGST when the member is in the franchise's state, IGST otherwise), the bills
 * with their pending or dispatched status, and the order and sale lists. A bill adds its business
 * volume to the member's.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Sales {
    static void register() {
        Backend.on("GetSaleDetail", p -> {
            JsonObject m = Members.find(p.get("Memberid"));
            if (m == null) return Backend.data("No Data");
            JsonObject sponsor = Members.find(Backend.str(m, "Introid"));
            JsonObject d = new JsonObject();
            d.addProperty("Memberid", Backend.str(m, "MemberId"));
            d.addProperty("membername", Backend.str(m, "membername"));
            d.addProperty("msrno", Backend.table("members").asList().indexOf(m) + 1);
            d.addProperty("introid", Backend.str(m, "Introid"));
            d.addProperty("introname", sponsor == null ? "" : Backend.str(sponsor, "membername"));
            d.addProperty("Address", Backend.str(m, "Address"));
            JsonObject o = Backend.data(Backend.table("items"));
            o.add("MemberDetail", Backend.toArray(d));
            o.addProperty("TransactionId", String.format("TXN%05d", Backend.table("bills").size() + 1));
            o.addProperty("walletbalance", Wallet.amount(Wallet.balance(Backend.str(m, "MemberId"), "main")));
            o.add("GodownDetail", Backend.table("franchises"));
            return o;
        });
        Backend.on("AddItem", p -> {
            JsonObject m = Members.find(p.get("Memberid"));
            JsonObject item = item(p.get("itemcode"));
            int qty;
            try {
                qty = Integer.parseInt(p.getOrDefault("qty", ""));
            } catch (NumberFormatException e) {
                return Backend.data("Invalid Quantity");
            }
            if (m == null || item == null || qty <= 0) return Backend.data("Invalid Item");
            if (qty > item.get("stock").getAsInt()) return Backend.data("Out of Stock");
            return Backend.data(line(item, qty, Backend.str(m, "State").equalsIgnoreCase(p.getOrDefault("FranchiseState", ""))));
        });
        Backend.on("CheckPendingOrder", p -> {
            JsonObject m = Members.find(p.get("Memberid"));
            JsonObject o = new JsonObject();
            o.addProperty("Pendingorder", bills(p.get("Memberid"), "Pending").size());
            o.addProperty("GreenYN", m != null && Team.green(m) ? 1 : 0);
            return o;
        });
        Backend.on("savebill", p -> {
            JsonObject bill = JsonParser.parseString(p.getOrDefault("a1", "{}")).getAsJsonObject();
            JsonObject m = Members.find(Backend.str(bill, "Memberid"));
            JsonArray lines = bill.has("Data") ? bill.getAsJsonArray("Data") : new JsonArray();
            if (m == null || lines.isEmpty()) return Backend.data("Invalid Bill");
            if (!bills(Backend.str(m, "MemberId"), "Pending").isEmpty()) return Backend.data("Previous Order is Pending");
            boolean local = Backend.str(m, "State").equalsIgnoreCase(franchiseState(Backend.str(bill, "GodownCode")));
            JsonObject stored = new JsonObject();
            JsonArray storedLines = new JsonArray();
            double total = 0, net = 0, cgst = 0, sgst = 0, igst = 0, bv = 0;
            for (int i = 0; i < lines.size(); i++) {
                JsonObject l = lines.get(i).getAsJsonObject();
                JsonObject item = item(Backend.str(l, "itemcode"));
                if (item == null) return Backend.data("Invalid Item");
                JsonObject priced = line(item, Integer.parseInt(Backend.str(l, "Qty")), local);
                storedLines.add(priced);
                total += priced.get("totalBillprice").getAsDouble();
                net += priced.get("SaleRate").getAsDouble();
                cgst += priced.get("Cgstamount").getAsDouble();
                sgst += priced.get("Sgstamount").getAsDouble();
                igst += priced.get("Igstamount").getAsDouble();
                bv += priced.get("bv").getAsDouble();
            }
            for (int i = 0; i < storedLines.size(); i++) {
                JsonObject item = item(Backend.str(storedLines.get(i).getAsJsonObject(), "itemcode"));
                item.addProperty("stock", item.get("stock").getAsInt() - storedLines.get(i).getAsJsonObject().get("qty").getAsInt());
            }
            int n = Backend.table("bills").size() + 1;
            stored.addProperty("sbillno", String.format("B%05d", n));
            stored.addProperty("orderid", String.format("SO%05d", n));
            stored.addProperty("refid", String.format("SR%05d", n));
            stored.addProperty("disId", Backend.str(m, "MemberId"));
            stored.addProperty("DisName", Backend.str(m, "membername"));
            stored.addProperty("Date", Backend.str(bill, "DateOn").isEmpty() ? LocalDate.now().format(Members.DATE) : Backend.str(bill, "DateOn"));
            stored.addProperty("GodownCode", Backend.str(bill, "GodownCode"));
            stored.addProperty("TotalAmount", Team.fmt(total));
            stored.addProperty("CGST", Team.fmt(cgst));
            stored.addProperty("SGST", Team.fmt(sgst));
            stored.addProperty("IGST", Team.fmt(igst));
            stored.addProperty("NetAmount", Team.fmt(net));
            stored.addProperty("tpv", Team.fmt(bv));
            stored.addProperty("saletype", Backend.rows("bills", b -> Backend.str(b, "disId").equals(Backend.str(m, "MemberId"))).isEmpty() ? "2" : "1");
            stored.addProperty("status", "Pending");
            stored.add("lines", storedLines);
            Backend.table("bills").add(stored);
            m.addProperty("SelfBv", Team.fmt(Team.bv(m) + bv));
            JsonObject reply = new JsonObject();
            reply.addProperty("msrno", Backend.str(m, "MemberId"));
            reply.addProperty("orderid", Backend.str(stored, "orderid"));
            reply.addProperty("refid", Backend.str(stored, "refid"));
            reply.addProperty("msg", "Bill " + Backend.str(stored, "sbillno") + " saved, net amount " + Team.fmt(net));
            return reply;
        });
        Backend.on("OrderList", p -> Backend.data(list(p, bills(p.get("Memberid"), "Pending"), true)));
        Backend.on("SalesList", p -> {
            String type = p.getOrDefault("saletype", "0");
            return Backend.data(list(p, bills(p.get("Memberid"), null).stream()
                    .filter(b -> type.equals("0") || Backend.str(b, "saletype").equals(type)).toList(), false));
        });
        for (String detail : new String[]{"OrderDetail", "SalesDetail"})
            Backend.on(detail, p -> {
                JsonObject bill = Backend.rows("bills", b -> Backend.str(b, "sbillno").equals(p.get("id"))).stream().findFirst().orElse(null);
                List<JsonObject> rows = new ArrayList<>();
                if (bill != null) for (int i = 0; i < bill.getAsJsonArray("lines").size(); i++) {
                    JsonObject l = bill.getAsJsonArray("lines").get(i).getAsJsonObject();
                    JsonObject r = new JsonObject();
                    r.addProperty("ItemCode", Backend.str(l, "itemcode"));
                    r.addProperty("ItemName", Backend.str(l, "itemname"));
                    r.addProperty("Hsncode", Backend.str(l, "HSNCode"));
                    r.addProperty("HSnCode", Backend.str(l, "HSNCode"));
                    r.addProperty("Price", Backend.str(l, "Billprice"));
                    r.addProperty("Qty", Backend.str(l, "qty"));
                    r.addProperty("Amount", Backend.str(l, "totalBillprice"));
                    r.addProperty("dateon", Backend.str(bill, "Date"));
                    r.addProperty("CGSTAmount", Backend.str(l, "Cgstamount"));
                    r.addProperty("SGSTAmount", Backend.str(l, "Sgstamount"));
                    r.addProperty("IGSTAmount", Backend.str(l, "Igstamount"));
                    r.addProperty("Netamount", Backend.str(l, "SaleRate"));
                    r.addProperty("Totalpv", Backend.str(l, "bv"));
                    rows.add(r);
                }
                return Backend.data(rows);
            });
    }

    static JsonObject item(String code) {
        return Backend.rows("items", i -> Backend.str(i, "ItemCode").equalsIgnoreCase(code == null ? "" : code))
                .stream().findFirst().orElse(null);
    }

    private static String franchiseState(String code) {
        return Backend.rows("franchises", f -> Backend.str(f, "Godowncode").equals(code)).stream()
                .map(f -> Backend.str(f, "state")).findFirst().orElse("");
    }

    /** A priced sale line: qty of the item at its DP, with GST at its tax rate. */
    static JsonObject line(JsonObject item, int qty, boolean local) {
        double dp = item.get("DP").getAsDouble(), rate = item.get("TaxRate").getAsDouble();
        double amount = dp * qty, tax = Math.round(amount * rate) / 100.0;
        JsonObject l = new JsonObject();
        l.addProperty("itemcode", Backend.str(item, "ItemCode"));
        l.addProperty("itemname", Backend.str(item, "itemname"));
        l.addProperty("HSNCode", Backend.str(item, "HSNCode"));
        l.addProperty("Billprice", Team.fmt(dp));
        l.addProperty("qty", String.valueOf(qty));
        l.addProperty("itembv", item.get("BV").getAsDouble());
        l.addProperty("bv", item.get("BV").getAsDouble() * qty);
        l.addProperty("Pointvalue", Team.fmt(item.get("PV").getAsDouble()));
        l.addProperty("totalBillprice", Team.fmt(amount));
        l.addProperty("SaleRate", Team.fmt(amount + tax));
        String half = Team.fmt(rate / 2), none = "0";
        l.addProperty("CGSTrate", local ? half : none);
        l.addProperty("SGSTrate", local ? half : none);
        l.addProperty("IGSTrate", local ? none : Team.fmt(rate));
        l.addProperty("Cgstamount", Team.fmt(local ? tax / 2 : 0));
        l.addProperty("Sgstamount", Team.fmt(local ? tax / 2 : 0));
        l.addProperty("Igstamount", Team.fmt(local ? 0 : tax));
        l.addProperty("MRP", item.get("MRP").getAsDouble());
        return l;
    }

    /** The member's bills, of the given status or any when it is null. */
    private static List<JsonObject> bills(String id, String status) {
        return Backend.rows("bills", b -> Backend.str(b, "disId").equalsIgnoreCase(id == null ? "" : id)
                && (status == null || Backend.str(b, "status").equals(status)));
    }

    /** The bills dated between the request's dates, with the tax keys each list reads. */
    private static List<JsonObject> list(Map<String, String> p, List<JsonObject> bills, boolean pending) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : bills) {
            if (!Account.within(Backend.str(b, "Date"), p.get("fromdate"), p.get("todate"))) continue;
            JsonObject r = b.deepCopy();
            r.remove("lines");
            if (pending) {
                r.addProperty("Cgst", Backend.str(b, "CGST"));
                r.addProperty("Sgst", Backend.str(b, "SGST"));
                r.addProperty("IGst", Backend.str(b, "IGST"));
            }
            // the amount with its taxes; no wallet discount is taken, so it is the net amount
            r.addProperty("grossamount", Backend.str(b, "NetAmount"));
            r.addProperty("walletdiscount", "0.00");
            rows.add(r);
        }
        return rows;
    }
}
