/*
 * Lists the videos of one category, chosen by the "sno" extra, and opens VideoActivity with a
 * video's URL when its row is tapped. onCreate reads the extra and sends the "videolist" request
 * with passwd and sno. WResponse turns the reply's "Data" array into TestimonilasCategory1 objects
 * and binds them through CategoryListAdapter1. Each row's labels start with the R.array.youtube
 * texts, and the first label is then overwritten with the video title. The progress dialog shown
 * in onCreate is closed by either reply callback.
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
import android.widget.VideoView;

import com.android.model.TestimonilasCategory1;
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

public class TestimonialCategoryList1 extends AppActivityClass {
    RecyclerView recyclerView;
    ArrayList name;
    protected String tit;

    protected ActionBar action;
    protected String method;
    String sno;
    private String[] title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimonial_categirylist1);
        // Each row holder looks up one lbl view per entry, so this array's size must match the
        // lbl1..lblN ids in category_list_row1 and must not be empty.
        title=getResources().getStringArray(R.array.youtube);
        name= new ArrayList();
        recyclerView = findViewById(R.id.rvUrlList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        prg.show();

        HashMap<String,String> params= new HashMap<>();
        params.put("passwd", getString(R.string.passwd));
        // The "sno" extra put by TestimonialCategoryList selects which category's videos are
        // requested; it is sent together with passwd.
        sno = getIntent().getStringExtra("sno");
        params.put("sno", sno);
        // Only a reply named "videolist" is handled in WResponse; any other name leaves the
        // progress dialog showing.
        Webrequest("videolist",params,new ServerResponse(dthis));

    }



    @Override
    public void onClick(View v) {

    }

    @Override
    public void WResponse(String response, String method) {

        switch (method){
            case "videolist":

                try {
                    JSONObject json= new JSONObject(response);
                    JSONArray jarr = json.getJSONArray("Data");
                    Gson gson= new Gson();
                    Type type = new TypeToken<ArrayList<TestimonilasCategory1>>(){}.getType();
                    // Gson builds a list of TestimonilasCategory1 that replaces the field. The
                    // adapter's casts depend on that element type.
                    name=gson.fromJson(jarr.toString(),type);
                    // A zero-length list still reaches the adapter below, so the user sees the
                    // dialog over an empty list.
                    if (name.size()<1) {
                        Util.showDialog(dthis, "No Data", "");
                    }
                    CategoryListAdapter1 adapter= new CategoryListAdapter1(this, R.layout.category_list_row1,name,title);
                    recyclerView.setAdapter(adapter);


                }catch (Exception e){
                    // A reply that is not JSON, or that lacks a "Data" array, ends here with the
                    // "No Data" dialog and no adapter attached.
                    e.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                }
                // Runs on both the success and the exception path after a "videolist" reply.
                prg.dismiss();
                break;
        }
    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {
        // Only the progress dialog is closed; the list stays empty with no message.
        prg.dismiss();
    }

    public class CategoryListAdapter1 extends RecyclerView.Adapter<CategoryListAdapter1.CategortListHolder1> {
        Intent intent;
        private ArrayList name;
        private int res;
        private Context con;
        private String[] title;

        public CategoryListAdapter1(Context con, int categoryListRow, ArrayList name,String[] titles) {
            this.con=con;
        this.res=categoryListRow;
        this.name=name;
            this.title=titles;
        }

        @Override
        public CategortListHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            View v= LayoutInflater.from(con).inflate(res,parent,false);
            return new CategortListHolder1(con,v,title);
        }

        @Override
        public void onBindViewHolder(@NonNull CategortListHolder1 holder, final int position) {
            // Rows are bound by index into the shared list, and each element is cast to
            // TestimonilasCategory1.
            holder.setDiseaseData((TestimonilasCategory1)name.get(position));

           holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                intent = new Intent(con,VideoActivity.class);
                               // The "linkname" extra carries the video's URL from getUrl to
                               // VideoActivity; position is the index captured when the row was
                               // bound.
                               intent.putExtra("linkname",((TestimonilasCategory1)name.get(position)).getUrl());

                    con.startActivity(intent);

                }
            });

        }

        @Override
        public int getItemCount() {
            return name.size();
        }

        public class CategortListHolder1 extends RecyclerView.ViewHolder {
            private TextView[] lbl;

            private Context con;
            CardView card;
            private String[] title;
            VideoView video;
            public CategortListHolder1(Context con, View v, String[] titles) {
                super(v);
                this.con=con;
                // One TextView slot per title. For example, two titles look up lbl1 and lbl2, show
                // them and set their texts to the two titles.
                lbl= new TextView[titles.length];
                card=v.findViewById(R.id.card);
                video=v.findViewById(R.id.video);
                this.title=titles;

                // Labels are looked up by resource name: lbl1, lbl2, ...
                for(int i=0;i<titles.length;i++){
                    Resources res=con.getResources();
                    // An id missing from the row layout gives identifier 0, so findViewById
                    // returns null and setVisibility throws on the next line.
                    lbl[i]=v.findViewById(res.getIdentifier("lbl"+(i+1), "id",con.getPackageName()));
                    lbl[i].setVisibility(View.VISIBLE);
                    lbl[i].setText(titles[i]);
                }
            }

            public void setDiseaseData(TestimonilasCategory1 category) {

                // Overwrites only lbl[0] with the video title; the other labels keep their title
                // texts.
                lbl[0].setText(category.getTitle());

            }

            /**
             * Restores every label to the title texts given to the constructor.
             */
            public void setHeaders(){
                for(int i=0;i<title.length;i++){
                    lbl[i].setText(title[i]);
                }
            }
        }
    }
}
