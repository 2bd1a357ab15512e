/*
 * Keeps navigation inside the web view: each link the view would follow is loaded into that same
 * view.
 */
package com.galtara.pianoplaytaylor;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ExternalLinkWebViewClient extends WebViewClient {
    final MainGame owner;

    ExternalLinkWebViewClient(MainGame owner) {
        this.owner = owner;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true marks the URL as handled here, so the web view does not pass it to
        // another app.
        return true;
    }

}
