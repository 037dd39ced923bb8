// Stand-in for AgentWeb (not served by the registry): calls JavaScript in the WebView.
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {
    void callJs(String js);

    void callJs(String js, ValueCallback<String> callback);

    /** Calls the page's global function {@code method} with the params (JSON params unquoted, others as strings). */
    void quickCallJs(String method, String... params);

    void quickCallJs(String method, ValueCallback<String> callback, String... params);
}
