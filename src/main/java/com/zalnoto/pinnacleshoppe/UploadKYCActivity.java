/*
 * Lets a member pick up to four KYC images (address proof, photo, cheque, PAN card) from the
 * gallery, preview them and upload the chosen ones. Each pick button launches a chooser whose
 * request code names the image kind. onActivityResult turns the returned content URI into a file
 * path, stores it in that kind's path field and has decodeFile show a downscaled preview. The
 * submit button builds one parameter map for each stored path and hands the list to UploadTask.
 * getRespomse(String[]) then requests the stored images under the "GetPhotograph" tag, and
 * WResponse writes the returned URLs and numbers into reg and saves it.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.interfaces.CallBackResponse;
import com.android.task.UploadTask;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;
import com.sylelia.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadKYCActivity extends AppActivityClass implements CallBackResponse {
    final private int CROP_PIC = 5;
    private String TYPE = null;
    /**
     * Request codes for startActivityForResult; onActivityResult and decodeFile switch on these
     * same values to route a picked image to its path field, bitmap field and preview view.
     */
    final private int Add_PROOF = 1;
    final private int SIGNATURE = 2;
    final private int CHECK = 3;
    final private int PAN_CARD = 4;
    private String TAG = "ERROR in Select Student";
    private Button btnAddressProff, btnSignature, btnCheck , btnPanCard ,btnSignIn ;
    private Uri picUri;
    private Context Dthis;
    private ImageView img_pancard, img_signature, img_check, img_proof;
    private Bitmap bmpSignature, bmpCheck, bmpPancard, bmpProof;
    /**
     * File-system paths of the picked images. A non-null path is what marks a kind as chosen for
     * upload in onClick, and it stays set until a later pick of the same kind overwrites it.
     */
    private String pathImgPancard;
    private String pathImgCheck;
    private String pathImgSig;
    private String pathImgProof;
    LinearLayout  llPAnNo ,llAddres;
    EditText  etPanNo ,etAddres_proof_no;
    private String progilePhotoURL, destpath ;
    /**
     * Sent unchanged as "fname" in every upload entry; onCreate sets it to "filename".
     */
    private String Photo_Name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_kyc);
        // Kept as a Context for dialogs, UploadTask and ServerResponse, all created outside
        // onCreate.
        Dthis = this;
        btnAddressProff = findViewById(R.id.btnAddressProff);
        btnPanCard = findViewById(R.id.btnPanCard);
        btnSignature = findViewById(R.id.btnPhoto);
        btnCheck = findViewById(R.id.btnCheck);
        btnSignIn = findViewById(R.id.btnSignIn);
        img_pancard = findViewById(R.id.img_pancard);
        img_signature = findViewById(R.id.img_photo);
        img_check = findViewById(R.id.img_check);
        img_proof = findViewById(R.id.img_address_proof);

//get controll id
        llPAnNo = findViewById(R.id.llPAnNo);
        llAddres = findViewById(R.id.llAddres);
        etPanNo = findViewById(R.id.etPanNo);
        etAddres_proof_no = findViewById(R.id.etAddres_proof_no);

        Photo_Name = "filename";



    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The activity itself is the click listener, so every button is dispatched through the
        // single onClick switch below.
        btnAddressProff.setOnClickListener(this);
        btnCheck.setOnClickListener(this);
        btnPanCard.setOnClickListener(this);
        btnSignature.setOnClickListener(this);
        btnSignIn.setOnClickListener(this);

        // Prefill the PAN and address proof numbers that were saved in reg, so an upload that
        // sends no new number still shows the stored one.
        etPanNo.setText(reg.getPanno1());
        etAddres_proof_no.setText(reg.getAddressPNo());


        // Configure the singleton ImageLoader and show the stored KYC images
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.user)
                .cacheInMemory(true).cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration imageConfig = new ImageLoaderConfiguration
                .Builder(getApplicationContext())
                .defaultDisplayImageOptions(options).build();
        // The singleton loader is re-initialised each time the window attaches. Views whose reg
        // URL is empty show the R.mipmap.user placeholder set through showImageForEmptyUri.
        ImageLoader.getInstance().init(imageConfig);
        ImageLoader.getInstance().displayImage(reg.getImg_pan(), img_pancard);
        ImageLoader.getInstance().displayImage(reg.getImageurl(), img_signature);
        ImageLoader.getInstance().displayImage(reg.getImg_cheq(), img_check);
        ImageLoader.getInstance().displayImage(reg.getImg_address(), img_proof);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddressProff:
                selectImageFromGallery(Add_PROOF);
                // The address proof number field is shown only once an address image is requested,
                // because only the address entry sends that number.
                llAddres.setVisibility(View.VISIBLE);
                break;
            case R.id.btnPhoto:
                selectImageFromGallery(SIGNATURE);
                break;
            case R.id.btnCheck:
                selectImageFromGallery(CHECK);
                break;
            case R.id.btnPanCard:
                selectImageFromGallery(PAN_CARD);
                llPAnNo.setVisibility(View.VISIBLE);
                break;
            case R.id.btnSignIn:
                String msg=null;
                boolean flag = true;

                String fileUploadUrl;
                // The same endpoint goes into each entry's "url" key, so the upload target travels
                // with every map.
                fileUploadUrl = getString(R.string.URL)+"uploadKYNewApi.aspx";

                ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
                {
                    HashMap<String, String> map1;
                    map1 = new HashMap<String, String>();
                    // With no path chosen the list stays empty and flag is false, so a dialog is
                    // shown instead of starting an upload.
                    if (pathImgProof == null && pathImgCheck == null && pathImgSig == null && pathImgPancard == null) {
                        flag = false;
                        msg = "Please Select At least One Image";
                    } else {
                        // Entries are added in a fixed order: address, cheque, photo, PAN. For
                        // example, picking a cheque and a PAN card yields two maps, cheque then
                        // pan, and each kind sends only its own number field, leaving the other
                        // empty.
                        if (pathImgProof != null) {
                            map1.put("uploadtype", "address");
                            map1.put("memberid", reg.getMemberId());
                            map1.put("filename", pathImgProof);
                            map1.put("url", fileUploadUrl);
                            map1.put("fname", Photo_Name);
                            map1.put("nn", "filename");
                            map1.put("panno", "");



                            map1.put("addressproofno", etAddres_proof_no.getText().toString());




                            list.add(map1);
                        }


                        if (pathImgCheck != null) {
                            map1 = new HashMap<String, String>();
                            map1.put("uploadtype", "cheque");
                            map1.put("memberid", reg.getMemberId());
                            map1.put("filename", pathImgCheck);
                            map1.put("url", fileUploadUrl);
                            map1.put("fname", Photo_Name);
                            map1.put("nn", "filename");
                            map1.put("panno", "");
                            map1.put("addressproofno", "");


                            list.add(map1);
                        }

                        if (pathImgSig != null) {
                            map1 = new HashMap<String, String>();
                            map1.put("uploadtype", "photo");
                            map1.put("memberid", reg.getMemberId());
                            map1.put("filename", pathImgSig);
                            map1.put("url", fileUploadUrl);
                            map1.put("fname", Photo_Name);
                            map1.put("nn", "filename");
                            map1.put("panno", "");
                            map1.put("addressproofno", "");
                            list.add(map1);
                        }

                        if (pathImgPancard != null) {
                            map1 = new HashMap<String, String>();
                            map1.put("uploadtype", "pan");
                            map1.put("memberid", reg.getMemberId());
                            map1.put("filename", pathImgPancard);
                            map1.put("url", fileUploadUrl);
                            map1.put("fname", Photo_Name);
                            map1.put("nn", "filename");
                            map1.put("panno", etPanNo.getText().toString());
                            map1.put("addressproofno", "");
                            list.add(map1);
                        }
                    }
                }

                // The upload starts only when at least one image was chosen; otherwise msg holds
                // the reason shown in the dialog.
                if (flag)
                    new UploadTask(Dthis, list).execute();
                else
                    Util.showDialog(Dthis, msg, "Data Error");

                break;
        }
    }

    /**
     * The kind constant doubles as the request code, so onActivityResult knows which slot the
     * chosen image fills.
     */
    public void selectImageFromGallery(int type) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), type);
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or a result with no intent reaches the else branch and the "not
        // selected" dialog.
        if (resultCode == RESULT_OK && data != null) {
            String path;
            Uri uri = data.getData();
            // The MediaStore DATA column is queried to turn the content URI into a real file path,
            // which both decodeFile and the upload maps need.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(uri, filePathColumn, null, null, null);
            // A provider with no cursor or no file path gives nothing to upload.
            int columnIndex = c != null && c.moveToFirst() ? c.getColumnIndex(filePathColumn[0]) : -1;
            if (columnIndex < 0) {
                if (c != null)
                    c.close();
                Util.showDialog(Dthis, "This image can't be used. Please pick one from the gallery", "Error");
                return;
            }
            path = c.getString(columnIndex);
            c.close();
            // The path is stored before decoding, so a file that fails to decode is still queued
            // for upload. Request codes outside the four kinds are ignored.
            switch (requestCode) {
                case Add_PROOF:
                    pathImgProof = path;
                    decodeFile(path, Add_PROOF);
                    break;
                case SIGNATURE:
                    pathImgSig = path;
                    decodeFile(path, SIGNATURE);
                    break;
                case CHECK:
                    pathImgCheck = path;
                    decodeFile(path, CHECK);
                    break;
                case PAN_CARD:
                    pathImgPancard = path;
                    decodeFile(path, PAN_CARD);
                    break;
            }
        } else
            Util.showDialog(Dthis, "You have not selected any Image", "Error");
    }

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes with a
     * power-of-two sample size. For example, 4000x3000 halves to 2000x1500 and then 1000x750,
     * giving inSampleSize 4. An unreadable file reports -1 sizes, so the loop is skipped and
     * BitmapFactory returns null.
     */
    public void decodeFile(String path, int type) {
//        type 1 - address proof, 2 - photo, 3 - check,  4 - Pancard

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        // Halving continues while either side is 1024 or more, so a 1024x768 image is still
        // halved, to 512x384 with inSampleSize 2.
        while (width >= 1024 || height >= 1024) {
            width /= 2;
            height /= 2;
            inSampleSize *= 2;
        }
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        options1.inSampleSize = inSampleSize;
        Bitmap bmp = BitmapFactory.decodeFile(path, options1);
        // Any other type decodes the file but stores and shows nothing.
        switch (type) {
            case Add_PROOF:
                bmpProof = bmp;
                img_proof.setImageBitmap(bmpProof);
                break;
            case SIGNATURE:
                bmpSignature = bmp;
                img_signature.setImageBitmap(bmpSignature);
                break;
            case CHECK:
                bmpCheck = bmp;
                img_check.setImageBitmap(bmpCheck);
                break;
            case PAN_CARD:
                bmpPancard = bmp;
                img_pancard.setImageBitmap(bmpPancard);
                break;
        }
    }


    public class down {
        public String url;
        public ImageView img;
        public Bitmap bmp;
    }

    @Override
    public void ErrorResponse(com.android.volley.VolleyError volleyError, String TAG) {
        // Any failed web request only closes the progress dialog; the user sees no message.
        prg.dismiss();
    }

    @Override
    public void WResponse(String Response, String TAG) {

        // Only the reply to getPhotograph is handled; responses with other tags are ignored.
        if (TAG.equals("GetPhotograph")) {
            try {
                prg.dismiss();
                JSONObject object1 = new JSONObject(Response);
                // "Data" is first read as text so that the server's "No Data" reply is caught. If
                // the key is missing, getString throws and the catch block reports the error.
                String data = object1.getString("Data");

                if (data.equalsIgnoreCase("No Data")) {
                    Util.showDialog(Dthis, "Something went wrong please try again later", "Error");


                } else {

                    // Only the first object in the array is used.
                    JSONArray jArr = object1.optJSONArray("Data");
                    JSONObject jobj = jArr.optJSONObject(0);
                    String photo = jobj.optString("Photo");
                    // A value of "null", whether sent as text or as JSON null (which optString
                    // renders as "null"), leaves the stored URL unchanged. Any other value is
                    // treated as a path and prefixed with the URL resource.
                    if (photo != null) {
                        if (!photo.equalsIgnoreCase("null")) {
                            reg.setImageurl(this.getString(R.string.URL) + jobj.optString("Photo"));
                        }
                    }
                    if (jobj.optString("address") != null) {
                        if (!jobj.optString("address").equalsIgnoreCase("null")) {
                            reg.setImg_address(this.getString(R.string.URL) + jobj.optString("address"));
                        }
                    }
                    if (jobj.optString("cheque") != null) {
                        if (!jobj.optString("cheque").equalsIgnoreCase("null")) {
                            reg.setImg_cheq(this.getString(R.string.URL) + jobj.optString("cheque"));
                        }
                    }
                    if (jobj.optString("pan") != null) {
                        if (!jobj.optString("pan").equalsIgnoreCase("null")) {
                            reg.setImg_pan(this.getString(R.string.URL) + jobj.optString("pan"));
                        }
                    }

                    // The PAN and address proof numbers are copied even when empty, because a
                    // missing key gives "" from optString.
                    String pan = jobj.optString("panno");
                    String addressproof = jobj.optString("addressproofno");
                    if (pan != null) {
                        reg.setPanno1(pan);
                    }
                    if (addressproof != null) {
                        reg.setAddressproofno(addressproof);
                    }


                    // reg is persisted so the next onAttachedToWindow shows the new images and
                    // numbers, and the user is then told the upload succeeded.
                    AppController.setReg(reg, Dthis);
                    Util.showDialogForFinish(Dthis, "Images Uploaded Successfully", "Response");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Whatever fields were set on reg before the failure are still saved.
                AppController.setReg(reg, Dthis);
                Util.showDialog(Dthis, "Something went wrong please try again later", "Error");

            }
        }
    }

    @Override
    public void getRespomse(String[] results) {
        // upload finished: reload the stored KYC images
        getPhotograph();
    }

    @Override
    public void getRespomse(String result) {

    }

    /**
     * The progress dialog opened here is dismissed in WResponse or ErrorResponse. The
     * "GetPhotograph" tag must match the check in WResponse.
     */
    private void getPhotograph() {
        prg.show();
        HashMap<String, String> map = new HashMap();

        map.put("Memberid", reg.getMemberId());

        Webrequest("GetPhotograph", map, new ServerResponse(Dthis));
    }

}
