/*
 * Fetches the video category list from the server and shows each category as a row; tapping a row
 * opens TestimonialCategoryList1 with that category's "sno". onCreate prepares the RecyclerView,
 * shows the progress dialog and sends the "youtubecategorylist" request with the passwd parameter.
 * WResponse parses the reply's "Data" array with Gson and attaches a CategoryListAdapter. The
 * R.array.youtube strings are handed down to each row holder as its starting label texts. The
 * progress dialog is closed in WResponse or ErrorResponse.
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

import com.android.model.TestimonilasCategory;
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

public class TestimonialCategoryList extends AppActivityClass {
    RecyclerView recyclerView;
    ArrayList name;
    protected String tit;
    protected ActionBar action;
    protected String method;
    private String[] title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonial_categirylist);
        // The length of this array fixes how many lbl views each row looks up. The row layout must
        // therefore hold ids lbl1 to lblN for N entries, and N must be at least one because every
        // bound row writes lbl[0].
        title=getResources().getStringArray(R.array.youtube);
        name= new ArrayList();
        recyclerView = findViewById(R.id.rvCateList);
        recyclerView.setHasFixedSize(true);
        // A grid with a single column lays the rows out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        prg.show();
        HashMap<String,String>params= new HashMap<>();
        params.put("passwd",getString(R.string.passwd));
        // The reply comes back to WResponse under the same "youtubecategorylist" name, which is
        // the case its switch matches.
        Webrequest("youtubecategorylist",params,new ServerResponse(dthis));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void WResponse(String response, String method) {
        switch (method){
            case "youtubecategorylist":

                try {
                    JSONObject json= new JSONObject(response);
                    JSONArray jarr = json.getJSONArray("Data");
                    System.out.println("titlesdata"+jarr);
                    Gson gson= new Gson();
                    Type type = new TypeToken<ArrayList<TestimonilasCategory>>(){}.getType();
                    // The raw ArrayList field is replaced by the Gson-built list of
                    // TestimonilasCategory; the adapter and its click handler cast each element
                    // back to that type.
                    name=gson.fromJson(jarr.toString(),type);
                    // An empty array does not stop here: an empty adapter is still set, so the
                    // dialog appears over an empty list.
                    if (name.size()<1) {
                        Util.showDialog(dthis, "No Data", "");
                    }
                    CategoryListAdapter adapter= new CategoryListAdapter(this, R.layout.category_list_row,name,title);
                    recyclerView.setAdapter(adapter);


                }catch (Exception e){
                    // Reached when the reply is not JSON, has no "Data" array or does not map onto
                    // the model. The same "No Data" dialog is shown and no adapter is set.
                    e.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                }
                // Placed after the try/catch so that the progress dialog is closed on both the
                // success path and the failure path.
                prg.dismiss();

                break;
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {
        // A network failure only closes the progress dialog; the list stays empty and no message
        // is shown.
        prg.dismiss();
    }

    /**
     * Keeps the list by reference; rows are bound from it by position and getItemCount reads its
     * size, so it must not be null.
     */
    public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategortListHolder> {
        Intent intent;
        private ArrayList name;
        private int res;
        private Context con;
         private String[] titles;

        public CategoryListAdapter(Context con, int categoryListRow, ArrayList name,String[] titles) {
            this.con=con;
        this.res=categoryListRow;
        this.name=name;
            this.titles=titles;
        }

        @Override
        public CategortListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v= LayoutInflater.from(con).inflate(res,parent,false);
            return new CategortListHolder(con,v,titles);
        }

        @Override
        public void onBindViewHolder(@NonNull CategortListHolder holder, final int position) {
            holder.settitleData((TestimonilasCategory)name.get(position));

            // position is fixed when the row is bound, so a click reads the element at that index.
            // The "sno" extra is read back in TestimonialCategoryList1's onCreate.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                intent = new Intent(con,TestimonialCategoryList1.class);
                intent.putExtra("sno",((TestimonilasCategory)name.get(position)).getsno());

                    con.startActivity(intent);

                }
            });
        }

        @Override
        public int getItemCount() {
            return name.size();
        }

        public class CategortListHolder extends RecyclerView.ViewHolder {
            private TextView[] lbl;
            private Context con;
            CardView card;
           private String[] titles;
            public CategortListHolder(Context con, View v, String[] titles) {
                super(v);
                this.con=con;

                // lbl is sized to the titles array. For example, three titles cause lbl1, lbl2 and
                // lbl3 to be looked up, made visible and given the matching title text.
                lbl= new TextView[titles.length];
                card=v.findViewById(R.id.card);
                this.titles=titles;

                // Labels are looked up by resource name: lbl1, lbl2, ...
                for(int i=0;i<titles.length;i++){
                    Resources res=con.getResources();
                    // getIdentifier returns 0 when no such id exists, and findViewById then yields
                    // null, so a missing lblN makes the next line throw.
                    lbl[i]=v.findViewById(res.getIdentifier("lbl"+(i+1), "id",con.getPackageName()));
                    lbl[i].setVisibility(View.VISIBLE);
                    lbl[i].setText(titles[i]);
                }
            }

            public void settitleData(TestimonilasCategory category) {

                // Only the first label is replaced, with the category name; the others keep the
                // title text set in the constructor.
                lbl[0].setText(category.getname());
            }

            /**
             * Puts every label back to its title text, which undoes settitleData.
             */
            public void setHeaders(){
                for(int i=0;i<titles.length;i++){
                    lbl[i].setText(titles[i]);
                }
            }
        }
    }
}
