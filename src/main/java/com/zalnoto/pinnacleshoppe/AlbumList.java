/*
 * Lists albums in a one-column grid. onCreate shows a progress dialog and calls Webrequest with
 * the password and the name albumlist, and WResponse, when called with that same tag, maps the
 * reply's Data array to AlbumListModel rows through Gson. Each row is inflated by the inner
 * adapter, whose holder fills one label per entry of the youtube string array and then puts the
 * album name in the first label. Tapping a row opens PhotoGallery with the album's id as the sno
 * extra.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.model.AlbumListModel;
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

public class AlbumList extends AppActivityClass {


    RecyclerView recyclerView;
    /**
     * Raw list that WResponse replaces with the Gson result; the adapter casts each element to
     * AlbumListModel.
     */
    ArrayList name;
    protected String method;
    protected String titleText;
    protected ActionBar action;
    /**
     * Header texts from the youtube array; their count decides how many labels each row fills.
     */
    private String[] title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonial_categirylist);
        title = getResources().getStringArray(R.array.youtube);
        name = new ArrayList();
        recyclerView = findViewById(R.id.rvCateList);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        prg.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("passwd",getString(R.string.passwd));
        Webrequest("albumlist", map, new ServerResponse(dthis));
    }

    @Override
    public void onClick(View v) {

    }

    public class AlbumListaAdapter extends RecyclerView.Adapter<AlbumListaAdapter.CategortListHolder> {


        Intent intent;
        private Context context;
        private int layoutId;
        private String[] titles;
        private ArrayList items;


        public AlbumListaAdapter(Context context, int layoutId, ArrayList item, String[] titles) {
            this.context = context;
            this.layoutId = layoutId;
            this.items = item;
            this.titles = titles;

        }


        @Override
        public AlbumListaAdapter.CategortListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(layoutId, parent, false);
            return new AlbumListaAdapter.CategortListHolder(context, view, titles);
        }


        @Override
        public void onBindViewHolder(@NonNull CategortListHolder holder, int position) {

            // Binding sets the album name. The click listener reads the item at the bound position
            // when it is tapped and passes that item's id to PhotoGallery.
            holder.settitleData((AlbumListModel) items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    intent = new Intent(context, PhotoGallery.class);
                    intent.putExtra("sno", ((AlbumListModel) items.get(position)).getId());
                    context.startActivity(intent);
                }
            });


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class CategortListHolder extends RecyclerView.ViewHolder {

            CardView card;
            private TextView[] labels;
            private Context context;
            private String[] titles;



            public CategortListHolder(Context context, View view, String[] titles) {
                super(view);
                this.context = context;
                // Label ids are looked up by name: titles of length 3 resolve lbl1, lbl2 and lbl3
                // in the row layout. The layout therefore needs an id for every title, or
                // findViewById returns null and the setVisibility call throws.
                labels = new TextView[titles.length];
                card=view.findViewById(R.id.card);
                this.titles = titles;
                for (int i = 0; i < titles.length; i++) {
                    Resources resources = context.getResources();
                    labels[i] = view.findViewById(resources.getIdentifier("lbl"
                            + (i + 1), "id", context.getPackageName()));
                    labels[i].setVisibility(View.VISIBLE);
                    labels[i].setText(titles[i]);
                }
            }


            public void settitleData(AlbumListModel titleData) {

                // Only the first label is overwritten; the others keep the header text set in the
                // constructor.
                labels[0].setText(titleData.getName());

            }

            /**
             * Puts every header text back, including the first label's, replacing the album name.
             */
            public void setHeaders() {
                for (int i = 0; i < titles.length; i++) {
                    labels[i].setText(titles[i]);

                }

            }



        }
    }

    @Override
    public void WResponse(String response, String CallerTAG) {
        // Only the albumlist tag is handled; any other tag does nothing and leaves the progress
        // dialog showing.
        switch (CallerTAG) {
            case "albumlist":
                try {
                    JSONObject jobject = new JSONObject(response);
                    // getJSONArray throws when Data is missing or is not an array, which lands in
                    // the catch and shows the no-data dialog.
                    JSONArray act = jobject.getJSONArray("Data");
                    System.out.println("titlesdata"+act);
                    Gson gson = new Gson();
                    Type typeObjectsSet = new TypeToken<ArrayList<AlbumListModel>>() {
                    }.getType();
                    name = gson.fromJson(act.toString(), typeObjectsSet);
                    // An empty list still gets an adapter, so the list is emptied while the dialog
                    // shows.
                    if (name.size() < 1) {
                        Util.showDialog(dthis, "No Data", "");
                    }
                    AlbumListaAdapter adapterCategoryList = new AlbumListaAdapter(AlbumList.this, R.layout.category_list_row, name, title);
                    recyclerView.setAdapter(adapterCategoryList);

                } catch (Exception e) {
                    e.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                }
                // Runs after both the success path and the failure path.
                prg.dismiss();
                break;

        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String TAG) {

    }
}
