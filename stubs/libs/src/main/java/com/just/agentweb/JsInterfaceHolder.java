// Stand-in for AgentWeb (not served by the registry): Java objects injected into the page.
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Injects {@code object} into the page as window.{@code name} (WebView.addJavascriptInterface). */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
