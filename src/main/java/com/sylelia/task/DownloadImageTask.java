/*
 * Loads images with Picasso off the main thread and shows them in image views, in one of two modes
 * chosen by the constructor. A non-null list selects batch mode: each entry holds its own URL,
 * bitmap and view. Otherwise one URL goes into one view, or two views if setImage2 was called.
 * When progressDialogStatus is true, which is the default, onPreExecute opens a dialog that
 * onPostExecute dismisses. Both steps read the same flag, so set it before execute and leave it
 * unchanged until the task ends.
 */
package com.sylelia.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.android.model.GalleryData;
import com.zalnoto.pinnacleshoppe.UploadKYCActivity;
import com.sylelia.util.Util;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class DownloadImageTask extends AsyncTask<Void, Void, Bitmap> {

    private String url;
    private View.OnClickListener click = null;
    private GalleryData data = null;
    private boolean progressDialogStatus = true;
    private ImageView imgv, imgv2;
    private Context context;
    private Bitmap bmp;
    private ProgressDialog progressDialog;
    private File filepath;

    /**
     * Batch entries; when this is non-null, both doInBackground and onPostExecute take the batch
     * path and ignore url and imgv.
     */
    public ArrayList<UploadKYCActivity.down> arr;

    public DownloadImageTask(Context context, ImageView imgv, GalleryData data) {
        super();
        this.imgv = imgv;
        this.context = context;
        this.data = data;
        this.url = data.getImage_url();
    }

    public DownloadImageTask(Context context, ImageView imgv, String image) {
        super();
        this.imgv = imgv;
        this.context = context;
        this.url = image;
    }

    /**
     * Batch constructor: it sets no URL or view, so those come only from the entries.
     */
    public DownloadImageTask(Context context, ArrayList<UploadKYCActivity.down> downs) {
        super();
        this.context = context;
        this.arr = downs;
    }

    public boolean isProgressDialogStatus() {
        return progressDialogStatus;
    }


    public void setProgressDialogStatus(boolean progressDialogStatus) {
        this.progressDialogStatus = progressDialogStatus;
    }


    public void setImage2(ImageView imgv) {
        this.imgv2 = imgv;
    }

    public void setClik(View.OnClickListener click) {
        this.click = click;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Indeterminate and not cancelable, so the user waits until onPostExecute closes it.
        if (isProgressDialogStatus()) {
            progressDialog = ProgressDialog.show(context, "", "Downloading Image...", true, false);
        }

    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap bitmap = null;
        try {
            // Batch mode fills each entry's bitmap; single mode returns the one image
            if (arr != null) {
                for (int i = 0; i < arr.size(); i++) {
                    UploadKYCActivity.down td = arr.get(i);
                    // Picasso's get() blocks until the image loads, which is why it runs here and
                    // not on the main thread. A failed image leaves its entry and the rest go on.
                    try {
                        td.bmp = Picasso.with(context).load(td.url).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // On failure the exception is logged and null is returned, so onPostExecute leaves
                // the views untouched.
                bitmap = Picasso.with(context).load(url).get();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);

        if (isProgressDialogStatus()) {
            progressDialog.dismiss();
        }
        if (arr != null) {
            for (int i = 0; i < arr.size(); i++) {
                UploadKYCActivity.down td = arr.get(i);
                // An entry whose image failed keeps what its view shows.
                if (td.bmp != null)
                    td.img.setImageBitmap(td.bmp);
            }
        } else {
            bmp = result;


            if (result != null) {
                // Scales to a square half the screen width on each side; a 1080-pixel-wide screen
                // gives 540x540.
                int SIZE_H = Util.getScreenWidth() / 2;
                int SIZE_W = Util.getScreenWidth() / 2;
                // Both values are 0 until Util.setScreenHightWidth has run, and then the unscaled
                // bitmap is shown.
                if (SIZE_H > 0 || SIZE_W > 0) {
                    this.imgv.setImageBitmap(Bitmap.createScaledBitmap(result, SIZE_W, SIZE_H, false));
                    if (imgv2 != null)
                        this.imgv2.setImageBitmap(Bitmap.createScaledBitmap(result, SIZE_W, SIZE_H, false));
                } else {
                    this.imgv.setImageBitmap(result);
                    if (imgv2 != null)
                        this.imgv2.setImageBitmap(result);

                }

            }
        }

    }


}
