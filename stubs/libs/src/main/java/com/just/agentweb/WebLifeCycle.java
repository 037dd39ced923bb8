// Stand-in for AgentWeb (not served by the registry): forwards the page's lifecycle to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
