/*
 * One WebView fills the activity. onCreate loads the starting URL, and onNewIntent loads a later
 * URL into the same view, which is what reopening the activity with reorder-to-front delivers.
 */
package web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The in-app browser: shows the intent's "url" extra, and the new one when brought to the front. */
public class WebActivity extends Activity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // With a plain WebViewClient, links tapped in the page open in this view rather than in a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        webView.loadUrl(intent.getStringExtra("url"));
    }
}
