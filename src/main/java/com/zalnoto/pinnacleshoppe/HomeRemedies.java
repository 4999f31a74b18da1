/*
 * Shows a fixed list of six remedy names in a two-column grid, each cell inflated from
 * home_remedies_row by an inner adapter. The adapter sets the name and, when the parallel image
 * array has an entry for that position, its picture. No network request is made, and the Volley
 * callbacks required by the base activity do nothing.
 */
package com.zalnoto.pinnacleshoppe;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;

import java.util.ArrayList;

public class HomeRemedies extends AppActivityClass {
    RecyclerView recyclerView;
    ArrayList language;

    protected ActionBar action;
    protected String method, tit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_remedies);

        language = new ArrayList();

        recyclerView = findViewById(R.id.rvDiseases);
        recyclerView.setHasFixedSize(true);
        // Turning off nested scrolling lets an enclosing scrolling container handle the scroll
        // instead of the grid.
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);

        language.add("Flax Seed Drinks");
        language.add("Lemon Juice");
        language.add("Moringa Tea");
        language.add("Turmeric Tablet");
        language.add("Sprout Mix");
        language.add("Vegetable Fruit Juice");

        // Entries here pair with names by index. This array is empty, so onBindViewHolder's
        // position check fails for every row and no picture is set.
        int[] myImageList = new int[0];
        HomeRemediesAdapter adapter = new HomeRemediesAdapter(this, language, myImageList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void ErrorResponse(VolleyError error, String tag) {

    }

    @Override
    public void WResponse(String response, String tag) {

    }

    public class HomeRemediesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Activity activity;
        ArrayList<String> name;
        int[] myImageList;

        /**
         * Stores the caller's list and array as given; getItemCount follows the name list, not the
         * image array.
         */
        public HomeRemediesAdapter(Activity activity, ArrayList language, int[] listdata) {
            this.activity = activity;
            this.name = language;
            this.myImageList = listdata;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_remedies_row, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            ViewHolder mHolder = (ViewHolder) holder;
            mHolder.language.setText(name.get(position));
            // The image list may be shorter than the name list
            if (position < myImageList.length) {
                mHolder.imageGuide.setImageResource(myImageList[position]);
            }
        }

        @Override
        public int getItemCount() {
            return name.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes each row its own view type, so RecyclerView never
            // recycles one row's holder into another position; with six names there are six types.
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView language;
            private ImageView imageGuide;

            public ViewHolder(View itemView) {
                super(itemView);
                // Both ids must exist in home_remedies_row, because binding uses these fields
                // without a null check.
                language = itemView.findViewById(R.id.language);

                imageGuide = itemView.findViewById(R.id.imageGuide);

            }
        }
    }
}
