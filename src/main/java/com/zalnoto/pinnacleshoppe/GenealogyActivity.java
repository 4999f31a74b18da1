/*
 * Shows the binary genealogy below one distributor. When the window attaches, it POSTs to the
 * BinarySpillTree endpoint with the distributor id taken from the launching intent. Each entry of
 * the reply's Data array becomes a BinaryTreeData, and the list goes to a TreeAdapter. Tapping a
 * row starts a new instance of this same activity for that row's distributor, so the user walks
 * down the tree one screen per level. The adapter's button callback opens a dialog with the
 * member's full details, and the shared progress dialog prg is shown before the request and
 * dismissed on every reply or error path.
 */
package com.zalnoto.pinnacleshoppe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.adapter.TreeAdapter;
import com.android.model.BinaryTreeData;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives row taps and button taps from TreeAdapter through the SelectedData callbacks
 * onItemSelect and onButtonClick.
 */
public class GenealogyActivity extends AppActivityClass implements TreeAdapter.SelectedData {

    private RecyclerView recycler;
    /**
     * Starts empty in onCreate, is filled by the response listener, and is shared with the adapter
     * built from it.
     */
    private ArrayList<BinaryTreeData> arrTree;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genealogy);
        // dthis is the context used later by dialogs, the adapter and intents created inside
        // anonymous listeners, where this would refer to the listener rather than the activity.
        dthis = this;
        recycler = findViewById(R.id.recycle);
        arrTree = new ArrayList<>();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each time the window attaches, a new request is sent and its rows are appended to
        // arrTree.
        prg.show();
        String url = getString(R.string.BASE_URL) + "BinarySpillTree";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // A reply without a Data array throws here and falls into the catch, which
                    // shows the No Data dialog.
                    JSONArray ar = json.getJSONArray("Data");

                    for (int x = 0; x < ar.length(); x++) {
                        // Gson maps each element onto BinaryTreeData field by field after it is
                        // re-serialised to a string; a new Gson instance is built per element.
                        BinaryTreeData treeData = new Gson().fromJson(ar.optJSONObject(x).toString(),
                                BinaryTreeData.class);
                        arrTree.add(treeData);
                    }
                    // An empty Data array still reaches the adapter below, so the user sees the
                    // dialog over an empty list.
                    if (arrTree.size() < 1) {
                        Util.showDialog(dthis, "No Data", "");
                    }

                    TreeAdapter adapter = new TreeAdapter(dthis, R.layout.item_tree, arrTree);
                    recycler.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                } finally {
                    // Runs after both success and exceptions, so the progress dialog is closed
                    // once any reply arrives.
                    prg.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and error statuses reported by Volley land here instead of in
                // onResponse.
                error.printStackTrace();
                prg.dismiss();
                Util.showDialog(dthis, "Check your Internet Connection", "Network Error");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                params.put("passwd", getString(R.string.passwd));
                params.put("introid", getIntent().getExtras().getString(getString(R.string.ITEM2)));
                return params;
            }
        };

        // The tag names this request in the app-wide queue held by AppController.
        AppController.getmInstance().addToRequestQueue(request, "TAG_BINARY_TREE");
    }

    @Override
    public void ErrorResponse(VolleyError error, String tag) {

    }

    @Override
    public void onButtonClick(int pos, BinaryTreeData data) {
        final CustomDialog dialog = new CustomDialog(dthis, data);
        dialog.show();
    }

    @Override
    public void onItemSelect(int pos, BinaryTreeData treeData) {
        // Launches another GenealogyActivity whose ITEM2 extra is the selected distributor id,
        // which becomes the introid of that screen's request. reg and tit are passed along
        // unchanged, so the next screen gets the same ITEM and TITLE extras.
        Intent intent = new Intent(dthis, GenealogyActivity.class);
        intent.putExtra(getString(R.string.ITEM), reg);
        intent.putExtra(getString(R.string.TITLE), tit);
        intent.putExtra(getString(R.string.ITEM2), treeData.getDistributorId());
        startActivity(intent);
    }

    @Override
    public void WResponse(String response, String tag) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Untitled dialog that shows the fields of one BinaryTreeData. Views are looked up in onCreate
     * and filled in onAttachedToWindow, which the dialog reaches after it has been created by
     * show().
     */
    private class CustomDialog extends Dialog {
        private Context context;
        private BinaryTreeData treeData;

        private TextView dist_ID, dist_name, doj;
        private TextView spons_id, spomns_name;
        private TextView placementId, placementName;
        private TextView totalLeftId, totalRightID;
        private TextView totalLeftGreenId, totalRightGreenID;
        private TextView selfBV, totalBV, totalLeftBV, totalLeftCurrBV, totalRightBV, totalRightCurrBV;

        public CustomDialog(Context context, BinaryTreeData data) {
            super(context);
            this.context = context;
            treeData = data;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            try {
                // requestWindowFeature must run before setContentView, otherwise the framework
                // throws; here that exception would be caught and every view would stay null.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_view);

                dist_ID = findViewById(R.id.dist_ID);
                dist_name = findViewById(R.id.dist_name);
                doj = findViewById(R.id.doj);
                spons_id = findViewById(R.id.spons_id);
                spomns_name = findViewById(R.id.spomns_name);

                placementId = findViewById(R.id.placementId);
                placementName = findViewById(R.id.placementName);
                totalLeftId = findViewById(R.id.totalLeftId);
                totalRightID = findViewById(R.id.totalRightID);
                totalLeftGreenId = findViewById(R.id.totalLeftGreenId);
                totalRightGreenID = findViewById(R.id.totalRightGreenID);

                selfBV = findViewById(R.id.selfBV);
                totalBV = findViewById(R.id.totalBV);
                totalLeftBV = findViewById(R.id.totalLeftBV);
                totalRightBV = findViewById(R.id.totalRightBV);
                totalLeftCurrBV = findViewById(R.id.totalLeftCurrBV);
                totalRightCurrBV = findViewById(R.id.totalRightCurrBV);
            } catch (Exception e) {
                // Exceptions are caught and not logged, so a missing view id leaves the dialog
                // showing only what was inflated.
                e.fillInStackTrace();
            }
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            try {
                // Any exception here stops the remaining fields from being filled and is swallowed
                // by the catch.
                dist_ID.setText(treeData.getDistributorId());
                dist_name.setText(treeData.getDitributorName());
                doj.setText(treeData.getDateOfJoin());
                spons_id.setText(treeData.getSponserid());
                spomns_name.setText(treeData.getSponserName());

                placementId.setText(treeData.getBinaryId());
                placementName.setText(treeData.getBinaryName());
                totalLeftId.setText(treeData.getLCount());
                totalRightID.setText(treeData.getRCount());
                totalLeftGreenId.setText(treeData.getLGCount());
                totalRightGreenID.setText(treeData.getRGCount());

                selfBV.setText(treeData.getSelfBv());
                totalBV.setText(treeData.getPtotBv());
                totalLeftBV.setText(treeData.getTotLeftBV());
                totalRightBV.setText(treeData.getTotrightBV());
                totalLeftCurrBV.setText(treeData.getTotLeftPV());
                totalRightCurrBV.setText(treeData.getTotrightPV());
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
    }
}
