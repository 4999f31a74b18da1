/*
 * Plays a YouTube watch page for the video id passed as the "linkname" extra in a titleless,
 * landscape, JavaScript-enabled WebView. The page can also call a StringGetter bridge registered
 * under the name AndroidFunction.
 */
package com.zalnoto.pinnacleshoppe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class VideoActivity extends AppCompatActivity {
    WebView video;
    String key ,linkname;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.videoact);
        // The intent must carry extras, since getExtras() is null without them and this line would
        // throw.
        linkname=getIntent().getExtras().getString("linkname");
        video = findViewById(R.id.video);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        video.setWebViewClient(new MyBrowser());
        video.setWebViewClient(new WebViewClient());
        video.getSettings().setLoadsImagesAutomatically(true);
        video.getSettings().setJavaScriptEnabled(true);
        video.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // linkname is appended as the v query value with no encoding.
        video.loadUrl(
                "https://www.youtube.com/watch?v=" + linkname);
        // Page scripts reach StringGetter as window.AndroidFunction. Only methods marked
        // @JavascriptInterface are callable.
        video.addJavascriptInterface(new StringGetter(this), "AndroidFunction");


    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    public class StringGetter {

        Context jContext;

        StringGetter(Context c) {
            jContext = c;
        }

        /**
         * Returns the activity's key field to the calling page script.
         */
        @JavascriptInterface
        public String getString() {
            return key;
        }
    }
}
