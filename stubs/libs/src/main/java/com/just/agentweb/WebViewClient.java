// Stand-in for AgentWeb (not served by the registry): the WebViewClient that the app
// extends. AgentWeb sets it on its WebView; the base class shows AgentWeb's error page when the main frame fails,
// and opens links with other schemes (tel:, weixin:, ...) outside the WebView as the OpenOtherPageWays say.
package com.just.agentweb;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb mAgentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")
                || url.startsWith("about:") || url.startsWith("file:") || url.startsWith("data:")) {
            return false;
        }
        if (mAgentWeb == null) return false;
        if (mAgentWeb.mOpenOtherPageWays != DefaultWebClient.OpenOtherPageWays.DISALLOW) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                // 没有可以打开的应用
            }
        }
        return mAgentWeb.mInterceptUnkownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame() && mAgentWeb != null) mAgentWeb.showErrorPage();
    }
}
