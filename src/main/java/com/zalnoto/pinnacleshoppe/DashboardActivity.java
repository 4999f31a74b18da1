package com.zalnoto.pinnacleshoppe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.adapter.HomeGridRecyclerAdapter;
import com.android.interfaces.onItemClickListener;
import com.android.model.GridData;
import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;

import java.util.ArrayList;

/**
 * The signed-in member's hub: the member's name and id, and a grid of tiles that open the member
 * screens with the extras they read. The last tile signs out.
 */
public class DashboardActivity extends AppActivityClass implements onItemClickListener {
    private final ArrayList<GridData> tiles = new ArrayList<>();
    private final ArrayList<Intent> targets = new ArrayList<>();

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
        tile("Payout Statement", MyAccountActivity.class).putExtra("accounttype", "myAccount");
        tile("Paid NEFT", MyAccountActivity.class).putExtra("accounttype", "PaidNeft");
        tile("Logout", null);

        RecyclerView grid = (RecyclerView) findViewById(R.id.rvDashboard);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new HomeGridRecyclerAdapter(this, R.layout.item_dashboard, tiles));
    }

    private Intent tile(String name, Class<?> screen) {
        GridData gd = new GridData();
        gd.setName(name);
        gd.setIconid(R.mipmap.ic_launcher);
        tiles.add(gd);
        Intent i = screen == null ? null : new Intent(this, screen).putExtra(getString(R.string.TITLE), name);
        targets.add(i);
        return i;
    }

    @Override
    public void onListItemClick(int pos, int action) {
        Intent target = targets.get(pos);
        if (target != null) {
            startActivity(target);
            return;
        }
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
    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {
    }
}
