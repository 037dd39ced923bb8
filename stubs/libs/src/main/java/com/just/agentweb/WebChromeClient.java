// Stand-in for AgentWeb (not served by the registry): the WebChromeClient that the
// app extends. AgentWeb sets it on its WebView; the base class drives the progress indicator and hands
// full-screen video to VideoImpl.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb mAgentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mAgentWeb != null) mAgentWeb.setProgress(newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (mAgentWeb != null) mAgentWeb.showVideo(view, callback);
        else callback.onCustomViewHidden();
    }

    @Override
    public void onHideCustomView() {
        if (mAgentWeb != null) mAgentWeb.hideVideo();
    }
}
