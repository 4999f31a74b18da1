/*
 * Lists downloadable PDF documents by language. onCreate sends the languagepdf request through the
 * base activity's Webrequest, and the reply comes back to WResponse under that tag. The Data array
 * is mapped into InventorNote objects and shown one per row: the first label carries the language
 * name and any further labels show the fixed captions from the youtube string array. Tapping a row
 * builds a link from the URL string resource, the upload/pdf/ folder and the note's link name, and
 * asks another app to open it as a PDF.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.model.InventorNote;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class InventorNotes extends AppActivityClass {
    RecyclerView recyclerView;
    ArrayList name;

    protected ActionBar action;
    protected String method, tit;

    private String[] title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment_disorder);

        // Captions for the row labels; their count decides how many lbl views each row looks up
        // and shows.
        title = getResources().getStringArray(R.array.youtube);

        name = new ArrayList();

        recyclerView = findViewById(R.id.rvCateList);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);

        // Dismissed in WResponse after both success and parse failure.
        prg.show();

        HashMap<String, String> params = new HashMap<>();
        params.put("passwd", getString(R.string.passwd));

        Webrequest("languagepdf", params, new ServerResponse(dthis));

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void WResponse(String response, String tag) {
        switch (tag) {
            case "languagepdf":
                try {
                    JSONObject json = new JSONObject(response);
                    JSONArray ar = json.getJSONArray("Data");

                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds InventorNote objects rather than plain maps.
                    Type type = new TypeToken<ArrayList<InventorNote>>() {
                    }.getType();
                    // Replaces the list created in onCreate with the parsed one.
                    name = gson.fromJson(ar.toString(), type);

                    // An empty list is still handed to the adapter, so the dialog appears over a
                    // list with no rows.
                    if (name.size() < 1) {
                        Util.showDialog(dthis, "No Data", "");
                    }

                    InventorNotesAdapter adapter = new InventorNotesAdapter(this, R.layout.category_list_row, name, title);
                    recyclerView.setAdapter(adapter);

                } catch (Exception e) {
                    // Any parse failure, such as a reply without Data, ends up here and still
                    // reaches the dismiss below.
                    e.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                }
                prg.dismiss();
                break;
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String tag) {

    }

    public class InventorNotesAdapter extends RecyclerView.Adapter<InventorNotesAdapter.InventorHolder> {
        private Context con;
        private int res;
        private ArrayList name;
        private String[] titles;
        Intent intent;

        public InventorNotesAdapter(Context con, int category_list_row, ArrayList name, String[] titles) {
            this.con = con;
            this.res = category_list_row;
            this.name = name;
            this.titles = titles;
        }

        @Override
        public InventorHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(con).inflate(res, viewGroup, false);
            return new InventorHolder(con, v, titles);
        }

        @Override
        public void onBindViewHolder(@NonNull InventorHolder inventorHolder, final int i) {
            // The raw list is cast per item; it holds InventorNote objects once it has been filled
            // by WResponse.
            inventorHolder.setDiseaseData((InventorNote) name.get(i));
            inventorHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pieces are joined with no separator added, so the URL resource must end
                    // with a slash for the path to read host/upload/pdf/ followed by the link
                    // name.
                    Uri uri = Uri.parse(getString(R.string.URL) + "upload/pdf/" + ((InventorNote) name.get(i)).getlinkname());
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    try {
                        // If the device has no PDF viewer, startActivity throws
                        // ActivityNotFoundException and the user gets a short toast instead of a
                        // crash.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(con, "No app to open PDF files", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return name.size();
        }

        public class InventorHolder extends RecyclerView.ViewHolder {
            private TextView[] lbl;
            private Context con;
            private String[] titles;

            public InventorHolder(Context con, View v, String[] titles) {
                super(v);
                this.con = con;
                // One label per caption. The row layout must contain views named lbl1 through lblN
                // for N captions, since each lookup result is used without a null check.
                lbl = new TextView[titles.length];
                this.titles = titles;

                for (int i = 0; i < titles.length; i++) {
                    Resources resources = con.getResources();
                    // Ids are resolved by name at runtime, so for three captions this finds lbl1,
                    // lbl2 and lbl3 in the inflated row.
                    lbl[i] = v.findViewById(resources.getIdentifier("lbl" + (i + 1), "id", con.getPackageName()));
                    lbl[i].setVisibility(View.VISIBLE);
                    lbl[i].setText(titles[i]);
                }
            }

            public void setDiseaseData(InventorNote data) {

                // Only the first label is overwritten with the language name, and the rest keep
                // the captions set in the constructor; this needs at least one caption.
                lbl[0].setText(data.getlanguagename());

            }

            public void setHeaders() {
                // Restores every label, including the first, to its caption text.
                for (int i = 0; i < titles.length; i++) {
                    lbl[i].setText(titles[i]);
                }
            }
        }
    }
}
