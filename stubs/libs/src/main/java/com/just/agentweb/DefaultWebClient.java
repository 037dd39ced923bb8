// Stand-in for AgentWeb (not served by the registry): how links to other apps are opened.
package com.just.agentweb;

public class DefaultWebClient {
    /** How links to other apps (non-http schemes) are opened. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
