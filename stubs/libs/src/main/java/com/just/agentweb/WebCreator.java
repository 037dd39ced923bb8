// Stand-in for AgentWeb (not served by the registry): the WebView AgentWeb created and the frame around it.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    /** The layout AgentWeb adds to the parent: the WebView, the progress indicator and the error page. */
    FrameLayout getWebParentLayout();
}
