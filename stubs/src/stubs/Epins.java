/*
 * Stand-in backend, e-pins: the pins each member owns, their transfers with a history row, and
 * their use for a top-up or a registration, after which a pin is used and can't be used again.
 */
package stubs;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class Epins {
    static void register() {
        Backend.on("ProductList", p -> Backend.data(Backend.table("epinProducts")));
        Backend.on("EpinData", p -> Backend.data(numbered(owned(p.get("Memberid"), false))));
        Backend.on("UsedEpin", p -> Backend.data(numbered(owned(p.get("Memberid"), true))));
        Backend.on("EpinHistory", p -> {
            String id = p.getOrDefault("Memberid", "");
            return Backend.data(numbered(Backend.rows("epinHistory", h -> Backend.str(h, "DistributorID").equalsIgnoreCase(id)
                    || Backend.str(h, "TransfereTO").equalsIgnoreCase(id))));
        });
        Backend.on("TransferEticketList", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject pin : owned(p.get("Memberid"), true)) {
                if (!Backend.str(pin, "ItemId").equals(p.get("itemid"))) continue;
                JsonObject r = new JsonObject();
                r.addProperty("Product", Backend.str(pin, "EPinProduct"));
                r.addProperty("eTicket", Backend.str(pin, "EPinCode"));
                r.addProperty("Date", Backend.str(pin, "IssueDate"));
                rows.add(r);
            }
            return Backend.data(Backend.page(rows, p.get("pageindex"), "Sno"));
        });
        Backend.on("TransferEticket", p -> {
            JsonObject pin = pin(p.get("Eticket")), to = Members.find(p.get("ToMemberid"));
            if (pin == null || !Backend.str(pin, "owner").equalsIgnoreCase(p.get("FromMemberid")))
                return Backend.data("Invalid E-Pin");
            if (!Backend.str(pin, "UsedBy").isEmpty()) return Backend.data("E-Pin already used");
            if (to == null) return Backend.data("Invalid Member Id");
            pin.addProperty("owner", Backend.str(to, "MemberId"));
            JsonObject h = new JsonObject();
            h.addProperty("DistributorID", p.get("FromMemberid"));
            h.addProperty("TransfereTO", Backend.str(to, "MemberId"));
            h.addProperty("EPIN", Backend.str(pin, "EPinCode"));
            h.addProperty("Date", LocalDate.now().format(Members.DATE));
            h.addProperty("Product", Backend.str(pin, "EPinProduct"));
            Backend.table("epinHistory").add(h);
            return Backend.data("E-Pin Transferred Successfully");
        });
        Backend.on("topup", p -> {
            JsonObject pin = pin(p.get("Eticket")), m = Members.find(p.get("MemberId"));
            if (pin == null || !Backend.str(pin, "EPinProduct").toLowerCase().contains("topup")) return Backend.data("Invalid E-Pin");
            if (m == null) return Backend.data("Invalid Member Id");
            String refused = use(pin, m);
            if (refused != null) return Backend.data(refused);
            m.addProperty("mscheme1", Backend.str(pin, "EPinProduct"));
            return Backend.data("Topup Successful");
        });
    }

    static JsonObject pin(String code) {
        return Backend.rows("epins", e -> Backend.str(e, "EPinCode").equalsIgnoreCase(code == null ? "" : code))
                .stream().findFirst().orElse(null);
    }

    /** Marks the pin used by the member; the refusal when it was used before. */
    static String use(JsonObject pin, JsonObject member) {
        if (!Backend.str(pin, "UsedBy").isEmpty()) return "E-Pin already used";
        pin.addProperty("UsedBy", Backend.str(member, "MemberId"));
        pin.addProperty("Name", Backend.str(member, "membername"));
        pin.addProperty("UsedOn", LocalDate.now().format(Members.DATE));
        return null;
    }

    private static List<JsonObject> owned(String id, boolean unusedOnly) {
        return Backend.rows("epins", e -> Backend.str(e, "owner").equalsIgnoreCase(id == null ? "" : id)
                && (!unusedOnly || Backend.str(e, "UsedBy").isEmpty()));
    }

    private static List<JsonObject> numbered(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject c = r.deepCopy();
            c.addProperty("row", out.size() + 1);
            out.add(c);
        }
        return out;
    }
}
