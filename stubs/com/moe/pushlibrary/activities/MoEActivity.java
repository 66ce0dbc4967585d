// Stands in for the engagement SDK's rich-landing activity (its push library is not served): it shows
// the web page a push names under "gcm_webUrl" in a web view. Only what the app's copy calls.
package com.moe.pushlibrary.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MoEActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("gcm_webUrl");
        if (url != null) webView.loadUrl(url);
    }

    /** The log line of the page's load state, as the SDK's boolean log messages read it. */
    public static String i(MoEActivity activity, boolean loaded) {
        return "PushBase_MoEActivity onPageFinished() : loaded = " + loaded;
    }
}
