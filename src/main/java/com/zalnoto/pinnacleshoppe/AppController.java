/*
 * Holds app-wide state for the Android application. onCreate stores the instance in a static field
 * that getmInstance returns, and the request helpers enqueue Volley string requests on one lazily
 * built queue. Each Webrequest overload stores its HTTP method in the static WEB_SERVICE_Method
 * and then calls the four-argument Webrequest, which reads that field when it builds the request,
 * so the method must be set before that call. The ServerResponse passed in acts as both the
 * success and the error listener and supplies the context. Registration, Disease and
 * UserOtherDetail are cached in static fields and saved as Gson JSON in PrefrencesShared.
 */
package com.zalnoto.pinnacleshoppe;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.android.model.Disease;
import com.android.model.PrefrencesShared;
import com.android.model.Registration;
import com.android.model.UserOtherDetail;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelia.custom.ServerResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AppController extends Application {

    /**
     * Thread count for the queues built by prepareSerialRequestQueue.
     */
    private static int MAX_SERIAL_THREAD_POOL_SIZE = 1;
    public static boolean isOnlineFees = false;
    private static AppController mInstance;
    private static Registration reg;
    protected static Disease disease;
    protected static UserOtherDetail otherDetail;
    private static int SudentSelected_Position;
    /**
     * Request method handed from the overloads to the four-argument Webrequest; it is not reset
     * after use, so the last value set stays in place.
     */
    private static int WEB_SERVICE_Method;
    /**
     * Max size of cache for managing serial request in disk cache
     */
    private static final int MAX_CACHE_SIZE = 2 * 1024 * 1024; // 2MB cache size

    private String TAG = AppController.class.getName();
    private RequestQueue requestQueue;

    public static synchronized AppController getmInstance() {
        // Returns null until onCreate has run.
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

    }

    public RequestQueue getRequestQueue() {
        // The queue is built on first use, so a cancelPendingRequests call made before any request
        // finds no queue and does nothing.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // DefaultRetryPolicy takes the initial timeout, the max retries and the backoff
        // multiplier; with 0 retries, one failed attempt goes straight to the error listener.
        req.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1));


        // A null or empty tag falls back to the class name, which is also the tag the one-argument
        // overload uses.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // This overload keeps the request's own retry policy.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    /**
     * Create a special volley request queue which has a max-thread count of
     * one, disk based caching with maximum cache size set (in bytes).
     */
    private static RequestQueue prepareSerialRequestQueue(Context context) {
        // create the cache
        DiskBasedCache cache = new DiskBasedCache(context.getCacheDir(), MAX_CACHE_SIZE);
        // create the network
        BasicNetwork network = new BasicNetwork(new HurlStack());
        // instantiate the request queue with single thread pool size
        return new RequestQueue(cache, network, MAX_SERIAL_THREAD_POOL_SIZE);
    }

    /**
     * Builds a new queue on every call; nothing here keeps or reuses it.
     */
    public static RequestQueue getRequestQueue(Context context) {
        return prepareSerialRequestQueue(context);
    }

    public static int getSudentSelected_Position() {
        return SudentSelected_Position;
    }

    public static void setSudentSelected_Position(
            int sudentSelected_Position) {
        SudentSelected_Position = sudentSelected_Position;
    }

    public static void Webrequest(String suburl, HashMap hashmap,
                                  ServerResponse serverResponse) {

        try {
            // The URL resource is put in front of suburl, and suburl also becomes the tag, so
            // Webrequest("albumlist", ...) is tagged albumlist and always sent as POST.
            String url = serverResponse.getContext().getString(R.string.URL) + suburl;
            serverResponse.setTAG(suburl);
            AppController.WEB_SERVICE_Method = Request.Method.POST;
            AppController.Webrequest(url, hashmap, serverResponse, suburl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a full URL and a separate tag, and always uses POST.
     */
    public static void Webrequest(String url, String tag,
                                  HashMap hashmap, ServerResponse serverResponse) {

        try {
            serverResponse.setTAG(tag);
            AppController.WEB_SERVICE_Method = Request.Method.POST;
            AppController.Webrequest(url, hashmap, serverResponse, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Webrequest(String url, String tag,
                                  HashMap hashmap, ServerResponse serverResponse, int method) {

        try {
            // Uses the full URL given by the caller; the method argument, such as
            // Request.Method.GET, replaces POST.
            serverResponse.setTAG(tag);
            AppController.WEB_SERVICE_Method = method;
            AppController.Webrequest(url, hashmap, serverResponse, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Webrequest(String suburl, int method,
                                  HashMap hashmap, ServerResponse serverResponse) {

        try {
            String url = serverResponse.getContext().getString(R.string.URL) + suburl;
            serverResponse.setTAG(suburl);
            AppController.WEB_SERVICE_Method = method;
            AppController.Webrequest(url, hashmap, serverResponse, suburl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Webrequest(String url, final HashMap hashmap,
                                  ServerResponse serverResponse, String TAG) {

        try {
            final Context context = serverResponse.getContext();
            // The same ServerResponse is passed as both the Response.Listener and the
            // Response.ErrorListener.
            StringRequest stringRequest = new StringRequest(WEB_SERVICE_Method, url, serverResponse, serverResponse) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // The password resource is added into the caller's own map when Volley asks
                    // for body params. A null map is returned as null, and Volley then sends no
                    // params.
                    if (hashmap != null)
                        hashmap.put("passwd", context.getString(R.string.passwd));
                    return hashmap;
                }
            };

            getmInstance().addToRequestQueue(stringRequest, TAG);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void WebrequestGet(String url, ServerResponse serverResponse, String TAG) {

        try {
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, serverResponse, serverResponse);
            // The tag is set on the ServerResponse before the request is queued, so the reply can
            // be matched to its tag.
            serverResponse.setTAG(TAG);
            getmInstance().addToRequestQueue(stringRequest, TAG);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static Disease getDiseases(Context context) {
        // Loaded from preferences once and then served from the static field. If the stored string
        // is not valid JSON, the exception is printed, null is returned and the next call tries
        // again.
        if (disease == null)
            try {
                String diseas = new PrefrencesShared(context).getPrefrenceString("Disease");
                Gson g = new Gson();
                JSONObject data = new JSONObject(diseas);
                Type typeObjectsSet = new TypeToken<Disease>() {
                }.getType();
                disease = g.fromJson(data.toString(), typeObjectsSet);


            } catch (Exception e) {
                e.printStackTrace();
            }
        return disease;
    }

    public static Registration getReg(Context context) {
        if (reg == null)
            try {
                // Same lazy load as getDiseases, under the REG key.
                String diseas = new PrefrencesShared(context).getPrefrenceString("REG");
                Gson g = new Gson();
                JSONObject data = new JSONObject(diseas);
                Type typeObjectsSet = new TypeToken<Registration>() {
                }.getType();
                reg = g.fromJson(data.toString(), typeObjectsSet);


            } catch (Exception e) {
                e.printStackTrace();
            }
        return reg;
    }

    public static UserOtherDetail getOtherDetail(Context context) {
        if (otherDetail == null)
            try {
                // Same lazy load, under the otherDetail key.
                String diseas = new PrefrencesShared(context).getPrefrenceString("otherDetail");
                Gson g = new Gson();
                JSONObject data = new JSONObject(diseas);
                Type typeObjectsSet = new TypeToken<UserOtherDetail>() {
                }.getType();
                otherDetail = g.fromJson(data.toString(), typeObjectsSet);


            } catch (Exception e) {
                e.printStackTrace();
            }
        return otherDetail;
    }

    public static void setDiseaese(Disease diseaese, Context context) {
        // Writes the JSON and the cache together, so later getters need not read preferences.
        String diseas = new Gson().toJson(diseaese);
        new PrefrencesShared(context).setPrefrenceString("Disease", diseas);
        disease = diseaese;
    }

    public static void setReg(Registration reg1, Context context) {
        String r = new com.google.gson.Gson().toJson(reg1);
        new PrefrencesShared(context).setPrefrenceString("REG", r);
        reg = reg1;
    }

    public static void setOtherDetails(UserOtherDetail otherDetails, Context context) {
        String diseas = new Gson().toJson(otherDetails);
        new PrefrencesShared(context).setPrefrenceString("otherDetail", diseas);
        otherDetail = otherDetails;
    }

    /**
     * Clears the preferences and the in-memory reg, disease and otherDetail copies.
     */
    public static void setClearReg(Context context) {
        PrefrencesShared lg1 = new PrefrencesShared(context);
        // REG is set to an empty string, so a later getReg fails to parse it and returns null
        // until setReg is called again.
        lg1.setPrefrenceString("REG", "");
        lg1.setPrefrenceString("LOGIN", "");
        lg1.clear();
        reg = null;
        disease = null;
        otherDetail = null;
    }


}
