/*
 * Member hub: shows the signed-in member from reg and builds a three-column grid. Each tile lines
 * up by index with an Intent in a parallel list. Most tiles start their screen directly. The three
 * income-report tiles first request their rows here, and WResponse turns the reply into a typed
 * list passed to ReportsActivity as "Ary". The tile with no Intent signs out.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.adapter.HomeGridRecyclerAdapter;
import com.android.interfaces.onItemClickListener;
import com.android.model.ClubIncome;
import com.android.model.GridData;
import com.android.model.RoundIncome;
import com.android.model.SingleLeg;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The signed-in member's hub: the member's name and id, and a grid of tiles that open the member
 * screens with the extras they read. The last tile signs out.
 */
public class DashboardActivity extends AppActivityClass implements onItemClickListener {
    /**
     * tiles and targets must stay the same length and in the same order, because a grid position
     * indexes targets. Add entries only through tile.
     */
    private final ArrayList<GridData> tiles = new ArrayList<>();
    private final ArrayList<Intent> targets = new ArrayList<>();
    /** The income reports' rows, fetched for ReportsActivity, which shows the list it is handed. */
    private static final String[] REPORTS = {"RoundIncome", "SingleLeg", "ClubIncome"};
    /**
     * REPORTS, REPORT_TITLES and REPORT_ROWS are read at the same index. The "TYPE" extra i picks
     * server method REPORTS[i] and row class REPORT_ROWS[i]; for example TYPE 1 requests SingleLeg
     * and parses SingleLeg rows.
     */
    private static final String[] REPORT_TITLES = {"Round Income", "Single Leg Income", "Club Income"};
    private static final Class<?>[] REPORT_ROWS = {RoundIncome.class, SingleLeg.class, ClubIncome.class};
    /**
     * Set just before a report request goes out; WResponse reads it to choose the row class and
     * the Intent to start.
     */
    private Intent report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ((TextView) findViewById(R.id.tvMemberName)).setText(reg.getMembername());
        ((TextView) findViewById(R.id.tvMemberId)).setText(reg.getMemberId());

        tile("Profile", ProfileActivity.class);
        tile("Change Password", ChangePasswordActivity.class);
        tile("Upload KYC", UploadKYCActivity.class);
        tile("Welcome Letter", WelcomeLetterActivity.class);
        // Both account tiles open the same screen, told apart only by the "accounttype" extra.
        tile("Payout Statement", MyAccountActivity.class).putExtra("accounttype", "myAccount");
        tile("Paid NEFT", MyAccountActivity.class).putExtra("accounttype", "PaidNeft");
        String[] teams = {"UserDownlineDirect", "UserDownlineDirectAll", "LeftTeam", "RightTeam"};
        String[] teamTitles = {"Direct Downline", "All Downline", "Left Team", "Right Team"};
        // TYPE carries the index 0 to 3, and METHOD_NAME carries the matching downline method
        // name.
        for (int i = 0; i < teams.length; i++)
            tile(teamTitles[i], DownlineDirectActivity.class).putExtra("TYPE", i)
                    .putExtra(getString(R.string.METHOD_NAME), teams[i]);
        tile("Downline Drill Down", DownlineDirectActivity1.class).putExtra("Memberid", reg.getMemberId())
                .putExtra("url_part", "UserDownlineDirect").putExtra("type", "0");
        tile("Genealogy", GenealogyActivity.class).putExtra(getString(R.string.ITEM2), reg.getMemberId());
        tile("Level Information", LevelInformation.class);
        tile("Rewards", RewardActivity.class);
        // Report tiles get TYPE 0 to 2, matching the three REPORTS arrays.
        for (int i = 0; i < REPORTS.length; i++)
            tile(REPORT_TITLES[i], ReportsActivity.class).putExtra("TYPE", i);
        tile("My Wallet", MyWalletActivity.class);
        tile("Fund Transfer", FundTransferActivity.class);
        tile("Wallet Fund Transfer", WalletFundTransfer.class);
        tile("Product Fund Transfer", ProductFundTransfer.class);
        tile("Fund Request", BankDepositeActivity.class);
        tile("Fund Request Report", WalletFundReqReport.class);
        tile("Bank Deposits", BankDepositActivity1.class);
        tile("Withdrawal", PaymentWithdrawalActivity.class);
        // Uses EpinReportActivity kinds 0, 1 and 3 only.
        tile("All E-Pins", EpinReportActivity.class).putExtra("TYPE", 0);
        tile("Unused E-Pins", EpinReportActivity.class).putExtra("TYPE", 1);
        tile("E-Pin History", EpinReportActivity.class).putExtra("TYPE", 3);
        tile("E-Pin Transfer", TransferActivity.class).putExtra(getString(R.string.METHOD_NAME), "ProductList");
        tile("Shop", DiseasesInfo.class);
        tile("Sale Entry", UserSaleActivity.class);
        tile("Pending Sale List", PendingOrderListActivity.class).putExtra("type", 0);
        tile("Sale List", PendingOrderListActivity.class).putExtra("type", 1);
        tile("Post Complaint", ComplainActivity.class);
        tile("Complaints", ComplainListActivity.class);
        tile("Contact Us", ContactUsActivity.class);
        tile("Latest News", LatestNewsActivity.class);
        tile("Photo Albums", AlbumList.class);
        tile("Business Plan", BusinessPlanActivity.class);
        // A null screen gives a null target, which onListItemClick treats as sign-out.
        tile("Logout", null);

        RecyclerView grid = findViewById(R.id.rvDashboard);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new HomeGridRecyclerAdapter(this, R.layout.item_dashboard, tiles));
    }

    private Intent tile(String name, Class<?> screen) {
        GridData gd = new GridData();
        gd.setName(name);
        // Every tile gets the launcher icon.
        gd.setIconid(R.mipmap.ic_launcher);
        tiles.add(gd);
        // Each Intent carries its tile name under the TITLE extra.
        Intent i = screen == null ? null : new Intent(this, screen).putExtra(getString(R.string.TITLE), name);
        targets.add(i);
        return i;
    }

    @Override
    public void onListItemClick(int pos, int action) {
        Intent target = targets.get(pos);
        // Report tiles are recognised by the target's component class, not by grid position.
        if (target != null && target.getComponent().getClassName().equals(ReportsActivity.class.getName())) {
            report = target;
            HashMap<String, String> params = new HashMap<>();
            params.put("Memberid", reg.getMemberId());
            prg.show();
            // prg stays up until WResponse or ErrorResponse dismisses it. The report screen starts
            // only after the rows arrive.
            Webrequest(REPORTS[target.getIntExtra("TYPE", 0)], params, new ServerResponse(this));
            return;
        }
        if (target != null) {
            startActivity(target);
            return;
        }
        // Sign-out clears the stored registration, opens WelcomeActivity with CLEAR_TOP, and
        // finishes this screen.
        AppController.setClearReg(this);
        startActivity(new Intent(this, WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onListItemSelectionCounter(int count) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void WResponse(String response, String method) {
        prg.dismiss();
        try {
            int type = report.getIntExtra("TYPE", 0);
            JSONArray rows = new JSONObject(response).getJSONArray("Data");
            ArrayList<?> list = new Gson().fromJson(rows.toString(),
                    TypeToken.getParameterized(ArrayList.class, REPORT_ROWS[type]).getType());
            // The list goes onto a copy of the stored Intent, so the tile's own Intent is left
            // unchanged.
            startActivity(new Intent(report).putExtra("Ary", list));
        } catch (Exception e) {
            // If parsing fails for any reason, including a missing "Data" array, the screen shows
            // No Data and starts nothing.
            e.printStackTrace();
            Util.showDialog(this, "No Data", "");
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {
        // A network error only hides the progress dialog; nothing is started.
        prg.dismiss();
    }
}
