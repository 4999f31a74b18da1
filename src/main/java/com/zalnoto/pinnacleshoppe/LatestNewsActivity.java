/*
 * Fetches the news item when the window attaches and renders its NewsText HTML in a WebView. The
 * reply comes back through WResponse, while ErrorResponse only closes the progress dialog.
 */
package com.zalnoto.pinnacleshoppe;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.sylelia.custom.AppActivityClass;
import com.sylelia.custom.ServerResponse;

import java.util.HashMap;

import org.json.JSONObject;

public class LatestNewsActivity extends AppActivityClass {

    private Context dthis;
    private TextView lblNews;
    private WebView user_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_news);
        dthis = this;
        user_view = findViewById(R.id.news);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        prg.show();
        Webrequest("news", new HashMap<String, String>(), new ServerResponse(dthis));
    }

    @Override
    public void ErrorResponse(VolleyError error, String tag) {
        prg.dismiss();
    }

    @Override
    public void WResponse(String response, String tag) {
        try {
            prg.dismiss();
            // Only the first Data element is used. An empty array throws into the catch and leaves
            // the page blank, while a missing NewsText yields an empty string.
            String data = new JSONObject(response).getJSONArray("Data").getJSONObject(0).optString("NewsText");
            // With an empty base URL and history URL, the text is loaded as a standalone UTF-8
            // HTML page.
            user_view.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            prg.dismiss();
        }

    }

    @Override
    public void onClick(View v) {

    }
}
