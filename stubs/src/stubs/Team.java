/*
 * Stand-in backend, the member's team and income, computed from the stored members: directs by
 * sponsor, all downline through the sponsor chain, left and right teams through the binary
 * placement, levels by sponsor depth, and business volume from each member's SelfBv. The income
 * reports are stored payout records per member.
 */
package stubs;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Team {
    static void register() {
        Backend.on("UserDownlineDirect", p -> downline(p, directs(Members.find(p.get("Memberid"))), "Sno", m -> {
            JsonObject r = new JsonObject();
            r.addProperty("MemberId", Backend.str(m, "MemberId"));
            r.addProperty("MemberName", Backend.str(m, "membername"));
            r.addProperty("IntroId", Backend.str(m, "Introid"));
            r.addProperty("PTotalMembers", String.valueOf(all(m).size()));
            r.addProperty("doj", Backend.str(m, "doj"));
            r.addProperty("Paiddate", green(m) ? Backend.str(m, "doj") : "");
            r.addProperty("SelfBv", fmt(bv(m)));
            r.addProperty("PtotBv", fmt(teamBv(all(m))));
            r.addProperty("AtPercent", green(m) ? "10" : "0");
            r.addProperty("OnPromotion", green(m) ? "Yes" : "No");
            return r;
        }));
        Backend.on("UserDownlineDirectAll", p -> downline(p, all(Members.find(p.get("Memberid"))), "sno", m -> {
            JsonObject r = new JsonObject();
            r.addProperty("DistributorID", Backend.str(m, "MemberId"));
            r.addProperty("DistributorName", Backend.str(m, "membername"));
            r.addProperty("SponsorID", Backend.str(m, "Introid"));
            r.addProperty("TotalSelf", fmt(bv(m)));
            r.addProperty("TotalDown", fmt(teamBv(all(m))));
            r.addProperty("Status", green(m) ? "Green" : "Red");
            r.addProperty("PaidDate", green(m) ? Backend.str(m, "doj") : "");
            return r;
        }));
        for (String leg : new String[]{"L", "R"})
            Backend.on(leg.equals("L") ? "LeftTeam" : "RightTeam", p -> {
                JsonObject m = Members.find(p.get("Memberid"));
                List<JsonObject> team = m == null ? List.of() : subtree(Members.child(m, leg));
                return downline(p, team, "SNo", t -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("DistributorID", Backend.str(t, "MemberId"));
                    r.addProperty("DistributorName", Backend.str(t, "membername"));
                    r.addProperty("SponsorID", Backend.str(t, "Introid"));
                    r.addProperty("LCount", String.valueOf(Members.count(t, "L")));
                    r.addProperty("RCount", String.valueOf(Members.count(t, "R")));
                    r.addProperty("ItemName", Backend.str(t, "mscheme1"));
                    r.addProperty("STATUS", green(t) ? "Green" : "Red");
                    r.addProperty("GreenDate", green(t) ? Backend.str(t, "doj") : "");
                    r.addProperty("SelfBv", fmt(bv(t)));
                    r.addProperty("PtotBv", fmt(teamBv(all(t))));
                    return r;
                });
            });
        Backend.on("BinarySpillTree", p -> {
            JsonObject m = Members.find(p.get("introid"));
            List<JsonObject> rows = new ArrayList<>();
            for (String leg : new String[]{"L", "R"}) {
                JsonObject c = m == null ? null : Members.child(m, leg);
                if (c != null) rows.add(node(c));
            }
            return Backend.data(rows);
        });
        Backend.on("LevelInformation", p -> {
            List<JsonObject> level = level(Members.find(p.get("Memberid")), Integer.parseInt(p.getOrDefault("levelno", "1")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : level) {
                JsonObject r = new JsonObject();
                r.addProperty("DistributorId", Backend.str(m, "MemberId"));
                r.addProperty("DistributorName", Backend.str(m, "membername"));
                r.addProperty("BinaryId", Backend.str(m, "parent"));
                r.addProperty("Doj", Backend.str(m, "doj"));
                r.addProperty("Product", Backend.str(m, "mscheme1"));
                r.addProperty("Ptotalmembers", String.valueOf(all(m).size()));
                rows.add(r);
            }
            return Backend.data(Backend.page(rows, p.get("pageindex"), "sno"));
        });
        Backend.on("Reward", p -> {
            JsonObject m = Members.find(p.get("Memberid"));
            if (m == null) return Backend.data(List.of());
            double business = bv(m) + teamBv(all(m));
            JsonObject status = new JsonObject();
            List<String> targets = new ArrayList<>();
            Backend.stream(Backend.table("rewards")).forEach(t -> targets.add(t.getAsString()));
            for (int i = 0; i < targets.size(); i++) {
                double target = Double.parseDouble(targets.get(i));
                status.addProperty("aa" + (i + 1), business >= target ? "Achieved" : "Remaining " + fmt(target - business));
            }
            return Backend.data(List.of(status));
        });
        for (String report : new String[]{"RoundIncome", "SingleLeg", "ClubIncome"})
            Backend.on(report, p -> Backend.data(Backend.rows(report,
                    r -> Backend.str(r, "memberid").equalsIgnoreCase(p.get("Memberid")))));
        Backend.on("roundprofitdetail", p -> {
            String round = p.getOrDefault("roundno", "").trim();
            List<JsonObject> level = round.matches("\\d+") ? level(Members.find(p.get("Memberid")), Integer.parseInt(round)) : List.of();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : level) {
                JsonObject r = new JsonObject();
                r.addProperty("MemberId", Backend.str(m, "MemberId"));
                r.addProperty("MemberName", Backend.str(m, "membername"));
                r.addProperty("LevelI", "Level " + round);
                rows.add(r);
            }
            return Backend.data(Backend.page(rows, p.get("pageindex"), "Sno"));
        });
    }

    /** The page of rows, made by row from the members who joined between the request's dates. */
    private static Object downline(Map<String, String> p, List<JsonObject> members, String snoKey,
                                   java.util.function.Function<JsonObject, JsonObject> row) {
        String from = p.getOrDefault("datefrom", p.get("fromdate")), to = p.getOrDefault("dateto", p.get("todate"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : members) if (Account.within(Backend.str(m, "doj"), from, to)) rows.add(row.apply(m));
        return Backend.data(Backend.page(rows, p.get("pageindex"), snoKey));
    }

    static List<JsonObject> directs(JsonObject m) {
        return m == null ? List.of() : Backend.rows("members", x -> Backend.str(x, "Introid").equals(Backend.str(m, "MemberId")));
    }

    /** Everyone below m through the sponsor chain. */
    static List<JsonObject> all(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : directs(m)) {
            out.add(d);
            out.addAll(all(d));
        }
        return out;
    }

    /** m and everyone placed below it in the binary tree. */
    static List<JsonObject> subtree(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        if (m == null) return out;
        out.add(m);
        out.addAll(subtree(Members.child(m, "L")));
        out.addAll(subtree(Members.child(m, "R")));
        return out;
    }

    /** The members n sponsor generations below m. */
    static List<JsonObject> level(JsonObject m, int n) {
        List<JsonObject> out = m == null ? List.of() : List.of(m);
        for (int i = 0; i < n; i++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject x : out) next.addAll(directs(x));
            out = next;
        }
        return out;
    }

    static double bv(JsonObject m) {
        String v = Backend.str(m, "SelfBv");
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static double teamBv(List<JsonObject> members) {
        return members.stream().mapToDouble(Team::bv).sum();
    }

    /** A member with business is green (active). */
    static boolean green(JsonObject m) {
        return bv(m) > 0;
    }

    static String fmt(double v) {
        return String.format("%.2f", v);
    }

    private static JsonObject node(JsonObject m) {
        JsonObject sponsor = Members.find(Backend.str(m, "Introid"));
        List<JsonObject> left = subtree(Members.child(m, "L")), right = subtree(Members.child(m, "R"));
        JsonObject r = new JsonObject();
        r.addProperty("DistributorId", Backend.str(m, "MemberId"));
        r.addProperty("DitributorName", Backend.str(m, "membername"));
        r.addProperty("DateOfJoin", Backend.str(m, "doj"));
        r.addProperty("Sponserid", Backend.str(m, "Introid"));
        r.addProperty("SponserName", sponsor == null ? "" : Backend.str(sponsor, "membername"));
        JsonObject parent = Members.find(Backend.str(m, "parent"));
        r.addProperty("BinaryId", Backend.str(m, "parent"));
        r.addProperty("BinaryName", parent == null ? "" : Backend.str(parent, "membername"));
        r.addProperty("LCount", String.valueOf(left.size()));
        r.addProperty("RCount", String.valueOf(right.size()));
        r.addProperty("LGCount", String.valueOf(left.stream().filter(Team::green).count()));
        r.addProperty("RGCount", String.valueOf(right.stream().filter(Team::green).count()));
        r.addProperty("SelfBv", fmt(bv(m)));
        r.addProperty("PtotBv", fmt(teamBv(all(m))));
        r.addProperty("TotLeftBV", fmt(teamBv(left)));
        r.addProperty("TotrightBV", fmt(teamBv(right)));
        r.addProperty("TotLeftPV", fmt(teamBv(left)));
        r.addProperty("TotrightPV", fmt(teamBv(right)));
        return r;
    }
}
