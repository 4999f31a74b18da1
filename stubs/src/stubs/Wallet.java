/*
 * Stand-in backend, the wallet: a ledger per member from which the balance is computed, transfers
 * between members and into their fund and product wallets, withdrawals, and deposit requests that
 * wait as pending with their receipt image.
 */
package stubs;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Wallet {
    static void register() {
        Backend.on("walletbalance", p -> Backend.reply("BalanceAmount", amount(balance(p.get("Memberid"), "main"))));
        Backend.on("WalletStatement", p -> {
            JsonObject m = Members.find(p.get("Memberid"));
            List<JsonObject> rows = m == null ? List.of() : Backend.rows("ledger", e -> owner(e, m) && wallet(e, "main")
                    && Account.within(Backend.str(e, "Dateon1"), p.get("dtfrom"), p.get("dtto")));
            return Backend.data(Backend.page(rows, p.get("pageindex"), "Sno"));
        });
        Backend.on("fundtransfer", p -> move(p, "main"));
        Backend.on("walletFundTransfer", p -> move(p, "fund"));
        Backend.on("ProductFundTransfer", p -> move(p, "product"));
        Backend.on("WithdrawalRequest", p -> {
            String refused = check(p);
            if (refused != null) return Backend.data(refused);
            String to = "1".equals(p.get("paymentoption")) ? "Paytm" : "Bank";
            post(Members.find(p.get("Memberid")), "main", "Withdrawal to " + to, "", -Double.parseDouble(p.get("amount")));
            return Backend.data("Withdrawal Request Submitted");
        });
        Backend.on("BankDeposit", p -> {
            JsonObject m = Members.find(p.get("memberid"));
            if (m == null) return Backend.data("Invalid Member Id");
            JsonObject d = new JsonObject();
            d.addProperty("Id", Backend.table("deposits").size() + 1);
            d.addProperty("UserId", Backend.str(m, "MemberId"));
            d.addProperty("UserName", Backend.str(m, "membername"));
            String[][] fields = {{"Amount", "Amount"}, {"BankName", "BankName"}, {"BranchName", "BranchName"},
                    {"AccNo", "AccNo"}, {"IFSC", "IFSC"}, {"Remark", "Remark"}, {"DepositType", "paymentmode"},
                    {"Refno", "Refno"}, {"Datea", "Date1"}, {"Time", "Time"}, {"Name", "Name"}, {"Contact", "Mobile"},
                    {"CompanyBank", "CompanyBank"}, {"receiptImage", "receiptImage"}};
            for (String[] f : fields) d.addProperty(f[1], p.getOrDefault(f[0], ""));
            d.addProperty("Status", "Pending");
            d.addProperty("ApproveDate", "");
            d.addProperty("StatusDate", "");
            Backend.table("deposits").add(d);
            return Backend.data("Success");
        });
        Backend.on("WalletFundRequestReport", p -> Backend.data(Backend.page(deposits(p.get("memberid")), "1", "Sno")));
        Backend.on("BankDepositlist", p -> Backend.data(deposits(p.get("Memberid"))));
    }

    private static List<JsonObject> deposits(String id) {
        return Backend.rows("deposits", d -> Backend.str(d, "UserId").equalsIgnoreCase(id == null ? "" : id));
    }

    private static boolean owner(JsonObject e, JsonObject m) {
        return Backend.str(e, "memberid").equals(Backend.str(m, "MemberId"));
    }

    private static boolean wallet(JsonObject e, String wallet) {
        return Backend.str(e, "wallet").equals(wallet);
    }

    static double balance(String id, String wallet) {
        JsonObject m = Members.find(id);
        if (m == null) return 0;
        return Backend.rows("ledger", e -> owner(e, m) && wallet(e, wallet)).stream()
                .mapToDouble(e -> ("Debit".equals(Backend.str(e, "TType")) ? -1 : 1) * Double.parseDouble(Backend.str(e, "Amount")))
                .sum();
    }

    static String amount(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : Team.fmt(v);
    }

    /** The refusal for a request by Memberid with password and amount, or null when it may go on. */
    static String check(Map<String, String> p) {
        JsonObject m = Members.signIn(Map.of("memberid", p.getOrDefault("Memberid", ""), "password", p.getOrDefault("password", "")));
        if (m == null) return "Invalid Password";
        double amount;
        try {
            amount = Double.parseDouble(p.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
            return "Invalid Amount";
        }
        if (amount <= 0) return "Invalid Amount";
        if (amount > balance(p.get("Memberid"), "main")) return "Insufficient Balance";
        return null;
    }

    /** Moves the amount from the member's main wallet into the given wallet of tomemberid. */
    private static Object move(Map<String, String> p, String wallet) {
        String refused = check(p);
        if (refused != null) return Backend.data(refused);
        JsonObject from = Members.find(p.get("Memberid")), to = Members.find(p.get("tomemberid"));
        if (to == null) return Backend.data("Invalid Member Id");
        if (to == from && wallet.equals("main")) return Backend.data("Cannot transfer to your own wallet");
        double amount = Double.parseDouble(p.get("amount"));
        post(from, "main", "Transfer", Backend.str(to, "MemberId"), -amount);
        post(to, wallet, "Transfer", Backend.str(from, "MemberId"), amount);
        return Backend.data("Fund Transferred Successfully");
    }

    static void post(JsonObject m, String wallet, String description, String other, double amount) {
        JsonObject e = new JsonObject();
        e.addProperty("memberid", Backend.str(m, "MemberId"));
        e.addProperty("wallet", wallet);
        e.addProperty("Description", description);
        e.addProperty("Memid", other);
        e.addProperty("Amount", amount(Math.abs(amount)));
        e.addProperty("TType", amount < 0 ? "Debit" : "Credit");
        e.addProperty("Dateon1", LocalDate.now().format(Members.DATE));
        Backend.table("ledger").add(e);
    }
}
