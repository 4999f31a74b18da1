/*
 * Stand-in backend, the member's account: profile updates, password change, KYC uploads and
 * their stored images, and the payout and paid NEFT reports.
 */
package stubs;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Account {
    /** KYC images by path: kyc/memberid/uploadtype. */
    static final Map<String, byte[]> images = new HashMap<>();

    static void register() {
        Backend.on("Updateprofile", p -> {
            JsonObject m = Members.find(p.get("memberid"));
            if (m == null) return Backend.reply("Message", "Invalid Member Id");
            String[][] fields = {{"CareOfName", "CareOfName"}, {"Dob", "dob"}, {"NDOB", "NDOB"}, {"email", "Email"},
                    {"Address", "Address"}, {"PanNo", "PanNo"}, {"WhatsappNo", "whatsApp"}, {"IFSC", "IFSC"},
                    {"AcNo", "AcNo"}, {"BranchName", "BranchName"}, {"BankName", "BankName"}, {"MStatus", "MStatus"},
                    {"Phones", "mobile"}, {"PinCode", "PinCode"}, {"CountryName", "country"}, {"NName", "NName"},
                    {"City", "City"}, {"state", "State"}, {"NRelation", "NRelation"}, {"Sex", "Sex"},
                    {"Profession", "Profession"}};
            for (String[] f : fields) if (p.containsKey(f[0])) m.addProperty(f[1], p.get(f[0]));
            return Backend.reply("Message", "Success");
        });
        Backend.on("changepassword", p -> {
            JsonObject m = Members.find(p.get("Memberid"));
            if (m == null || !Backend.str(m, "password").equals(p.get("password")))
                return Backend.data("Current Password is not correct");
            if (p.getOrDefault("newpassword", "").isEmpty()) return Backend.data("New Password is required");
            m.addProperty("password", p.get("newpassword"));
            return Backend.data("Password Changed Successfully");
        });
        Backend.upload("/uploadKYNewApi.aspx", parts -> {
            String id = text(parts, "memberid"), type = text(parts, "uploadtype");
            JsonObject m = Members.find(id);
            if (m == null || !List.of("address", "cheque", "photo", "pan").contains(type) || !parts.containsKey("filename"))
                return "Failed\r\n";
            images.put("kyc/" + Backend.str(m, "MemberId") + "/" + type, parts.get("filename"));
            if (type.equals("pan")) m.addProperty("PanNo", text(parts, "panno"));
            if (type.equals("address")) m.addProperty("addressproofno", text(parts, "addressproofno"));
            return "Uploaded\r\n";
        });
        Backend.file("/kyc/", name -> images.get("kyc/" + name));
        Backend.on("GetPhotograph", p -> {
            JsonObject m = Members.find(p.get("Memberid"));
            if (m == null) return Backend.data("No Data");
            String id = Backend.str(m, "MemberId");
            Map<String, String> row = new HashMap<>();
            String[][] keys = {{"Photo", "photo"}, {"address", "address"}, {"cheque", "cheque"}, {"pan", "pan"}};
            for (String[] k : keys)
                row.put(k[0], images.containsKey("kyc/" + id + "/" + k[1]) ? "kyc/" + id + "/" + k[1] : "null");
            row.put("panno", Backend.str(m, "PanNo"));
            row.put("addressproofno", Backend.str(m, "addressproofno"));
            return Backend.data(List.of(row));
        });
        Backend.on("PayoutType", p -> Backend.data(Backend.table("payTypes")));
        Backend.on("ClosingList", p -> Backend.data(Backend.rows("closings",
                c -> Backend.str(c, "PayType").equals(p.get("paytype")))));
        Backend.on("ShowPayout", p -> {
            String status = p.getOrDefault("PaidUnpaidAll", "All");
            List<JsonObject> rows = Backend.rows("payouts", r -> Backend.str(r, "memberid").equalsIgnoreCase(p.get("memberid"))
                    && Backend.str(r, "PayType").equals(p.get("PayType"))
                    && ("All".equals(p.get("closingNo")) || Backend.str(r, "ClosingSno").equals(p.get("closingNo")))
                    && (status.equals("All") || Backend.str(r, "PaymentRemark").equalsIgnoreCase(status)));
            return Backend.data(rows.isEmpty() ? "No Data" : rows);
        });
        Backend.on("PaidNeft", p -> {
            List<JsonObject> all = Backend.rows("neft", r -> Backend.str(r, "MemberId").equalsIgnoreCase(p.get("Memberid"))
                    && within(Backend.str(r, "Paydate"), p.get("fromdate"), p.get("todate")));
            List<JsonObject> rows = Backend.page(all, p.get("pageindex"), "Sno");
            return Backend.data(rows.isEmpty() ? "No Data" : rows);
        });
    }

    /** Whether the dd/MM/yyyy date lies between from and to, both included; false when one isn't a date. */
    static boolean within(String date, String from, String to) {
        LocalDate on = date(date), start = date(from), end = date(to);
        return on != null && start != null && end != null && !on.isBefore(start) && !on.isAfter(end);
    }

    static LocalDate date(String ddMMyyyy) {
        try {
            return LocalDate.parse(ddMMyyyy, Members.DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(Map<String, byte[]> parts, String name) {
        return parts.containsKey(name) ? new String(parts.get(name), StandardCharsets.UTF_8) : "";
    }
}
