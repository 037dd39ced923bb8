// Stand-in for AgentWeb (not served by the registry): the WebChromeClient that the
// app extends. AgentWeb sets it on its WebView; the base class drives the progress indicator.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb mAgentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mAgentWeb != null) mAgentWeb.setProgress(newProgress);
    }
}
