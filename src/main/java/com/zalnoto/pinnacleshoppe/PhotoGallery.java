/*
 * Shows the photos of one album in a single-column list. onCreate reads the album id from the sno
 * extra, shows the progress indicator, and requests Photogallery with that id and the passwd
 * string resource. WResponse turns each imagename in the Data array into a GalleryModel and then
 * installs the inner ProductsAdapter. The adapter loads each image with Glide from the URL string
 * resource followed by the image name.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.model.GalleryModel;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PhotoGallery extends AppActivityClass {
    public String sno;
    private String[] title;
    RecyclerView recyclerView;
    List<GalleryModel> productList;
    protected ActionBar action;
    protected String tit,method;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        title = getResources().getStringArray(R.array.youtube);
        productList = new ArrayList<>();
        recyclerView = findViewById(R.id.imagelist);
        recyclerView.setHasFixedSize(true);
        // A grid with a single span lays the items out in one column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // getExtras() returns null when the intent carries no extras, which would throw here
        // before any request is sent.
        sno = getIntent().getExtras().getString("sno");
        prg.show();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("passwd", getString(R.string.passwd));
        param.put("albumid", sno);
        ServerResponse serverResponse = new ServerResponse(dthis);
        Webrequest("Photogallery", param, serverResponse);
    }

    @Override
    public void WResponse(String Response, String method) {
        switch (method) {
            case "Photogallery":
                try {

                    JSONObject jsonObject = new JSONObject(Response);
                    JSONArray jsonArray = jsonObject.getJSONArray("Data");
                    // Items are appended to productList, which nothing in this class clears; it is
                    // filled once per Photogallery reply.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        productList.add(new GalleryModel(obj.getString("imagename")));
                    }

                    ProductsAdapter adapter = new ProductsAdapter(this, productList);
                    recyclerView.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.showDialog(dthis, "No Data", "");
                }
                // Dismissed after both the success and the failure paths of parsing.
                prg.dismiss();
                break;
        }

    }

    @Override
    public void ErrorResponse(VolleyError error, String method) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Holds the list it is given by reference, so getItemCount and binding read productList as it
     * currently stands.
     */
    public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductViewHolder> {
        private List<GalleryModel> productList;
        private Context mCtx;

        public ProductsAdapter(Context mCtx, List<GalleryModel> productList) {
            this.mCtx = mCtx;
            this.productList = productList;
        }

        @Override
        public ProductViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mCtx);
            // Inflating with a null parent means the row root's XML layout parameters are not
            // resolved against the RecyclerView.
            View view = inflater.inflate(R.layout.photo_gallery_row, null);
            return new ProductViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ProductViewHolder holder, final int position) {
            final GalleryModel product = productList.get(position);
            // The image URL is plain concatenation: a base of X and a name of a.jpg give Xa.jpg.
            // Any separator the server needs must therefore already be part of the base.
            Glide.with(dthis)
                    .load(getString(R.string.URL)+product.getimagename())
                    .into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return productList.size();
        }

        class ProductViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;

            public ProductViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);

            }
        }
    }
}
