/*
 * Stand-in backend, members: sign-in with an OTP sent by SMS, the member's data, registration
 * under a sponsor with binary placement, and the lists the member forms pick from.
 */
package stubs;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

class Members {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final Random random = new Random();

    static void register() {
        Backend.on("SendOtp", p -> {
            JsonObject m = signIn(p);
            if (m == null) return Backend.data("Invalid Member Id or Password");
            String otp = String.valueOf(1000 + random.nextInt(9000));
            m.addProperty("otp", otp);
            Backend.sms(Backend.str(m, "mobile"), "Your login OTP is " + otp);
            return Backend.data("Success");
        });
        Backend.on("GetUserData", p -> {
            JsonObject m = signIn(p);
            if (m == null || Backend.str(m, "otp").isEmpty() || !Backend.str(m, "otp").equals(p.get("otpno")))
                return Backend.data(List.of(Map.of("Status", "Failed")));
            m.remove("otp");
            JsonObject row = m.deepCopy();
            row.remove("password");
            row.addProperty("panno", Backend.str(m, "PanNo"));
            JsonObject o = Backend.data(List.of(Map.of("Status", "Success")));
            o.add("rows", Backend.toArray(row));
            o.addProperty("walletbalance", Wallet.amount(Wallet.balance(Backend.str(m, "MemberId"), "main")));
            o.add("Otherdetail", Backend.toArray(otherDetail(m)));
            return o;
        });
        Backend.on("CheckID", p -> {
            JsonObject m = find(p.get("Id"));
            return Backend.data(m == null ? "Invalid Id" : Backend.str(m, "membername"));
        });
        Backend.on("StateList", p -> Backend.data(Backend.db.getAsJsonObject("states").keySet().stream()
                .map(s -> Map.of("state", s)).collect(Collectors.toList())));
        Backend.on("CityList", p -> {
            JsonObject states = Backend.db.getAsJsonObject("states");
            String state = p.getOrDefault("state", "");
            return Backend.data(states.has(state) ? Backend.stream(states.getAsJsonArray(state))
                    .map(c -> Map.of("city", c.getAsString())).collect(Collectors.toList()) : List.of());
        });
        Backend.on("banklist", p -> Backend.data(Backend.stream(Backend.table("banks"))
                .map(b -> Map.of("BankName", b.getAsString())).collect(Collectors.toList())));
        Backend.on("Registration", Members::registration);
    }

    static JsonObject find(String id) {
        return Backend.rows("members", m -> Backend.str(m, "MemberId").equalsIgnoreCase(id == null ? "" : id))
                .stream().findFirst().orElse(null);
    }

    /** The member whose id and password the request carries, or null. */
    static JsonObject signIn(Map<String, String> p) {
        JsonObject m = find(p.get("memberid"));
        return m != null && Backend.str(m, "password").equals(p.get("password")) ? m : null;
    }

    /** The member placed directly under parent on leg L or R, or null. */
    static JsonObject child(JsonObject parent, String leg) {
        return Backend.rows("members", m -> Backend.str(m, "parent").equals(Backend.str(parent, "MemberId"))
                && Backend.str(m, "leg").equals(leg)).stream().findFirst().orElse(null);
    }

    /** Number of members in the binary subtree under parent's leg. */
    static int count(JsonObject parent, String leg) {
        JsonObject c = child(parent, leg);
        return c == null ? 0 : 1 + count(c, "L") + count(c, "R");
    }

    private static JsonObject otherDetail(JsonObject m) {
        JsonObject sponsor = find(Backend.str(m, "Introid"));
        JsonObject o = new JsonObject();
        o.addProperty("MemberId", Backend.str(m, "MemberId"));
        o.addProperty("Sponserid", Backend.str(m, "Introid"));
        o.addProperty("SponserName", sponsor == null ? "" : Backend.str(sponsor, "membername"));
        o.addProperty("DateOfJoin", Backend.str(m, "doj"));
        o.addProperty("LCount", String.valueOf(count(m, "L")));
        o.addProperty("RCount", String.valueOf(count(m, "R")));
        return o;
    }

    private static Object registration(Map<String, String> p) {
        JsonObject sponsor = find(p.get("IntroId"));
        if (sponsor == null) return Backend.data("Invalid Sponsor Id");
        String leg = "R".equals(p.get("Leg")) ? "R" : "L";
        if (p.getOrDefault("MemberName", "").isBlank() || p.getOrDefault("Mobile", "").isBlank())
            return Backend.data("Member Name and Mobile are required");
        JsonObject pin = Epins.pin(p.get("Epin"));
        if (!p.getOrDefault("Epin", "").isEmpty() && (pin == null || !Backend.str(pin, "UsedBy").isEmpty()))
            return Backend.data(pin == null ? "Invalid E-Pin" : "E-Pin already used");
        // placed at the far end of the chosen leg under the sponsor
        JsonObject parent = sponsor;
        for (JsonObject c = child(parent, leg); c != null; c = child(parent, leg)) parent = c;

        JsonObject m = new JsonObject();
        String[][] fields = {{"NamePrefix", "namePrefix"}, {"MemberName", "membername"}, {"CareOfTitle", "CareOfTitle"},
                {"CareOfName", "CareOfName"}, {"Dob", "dob"}, {"Sex", "Sex"}, {"Address", "Address"},
                {"CountryName", "country"}, {"state", "State"}, {"City", "City"}, {"PinCode", "PinCode"},
                {"Mobile", "mobile"}, {"MStatus", "MStatus"}, {"NName", "NName"}, {"NRelation", "NRelation"},
                {"NDOB", "NDOB"}, {"BankName", "BankName"}, {"BranchName", "BranchName"}, {"AcNo", "AcNo"},
                {"PanNo", "PanNo"}, {"IFSC", "IFSC"}, {"Profession", "Profession"}, {"email", "Email"},
                {"WhatsappNo", "whatsApp"}, {"Epin", "epin"}};
        String id = String.format("PS%07d", 1000001 + Backend.table("members").size());
        String password = String.valueOf(100000 + random.nextInt(900000));
        m.addProperty("MemberId", id);
        m.addProperty("password", password);
        for (String[] f : fields) m.addProperty(f[1], p.getOrDefault(f[0], ""));
        m.addProperty("Introid", Backend.str(sponsor, "MemberId"));
        m.addProperty("leg", leg);
        m.addProperty("parent", Backend.str(parent, "MemberId"));
        m.addProperty("doj", LocalDate.now().format(DATE));
        Backend.table("members").add(m);
        if (pin != null) Epins.use(pin, m);
        Backend.sms(Backend.str(m, "mobile"), "Welcome " + Backend.str(m, "membername") + ", your member id is "
                + id + " and your password is " + password);
        return Backend.data("Success");
    }
}
