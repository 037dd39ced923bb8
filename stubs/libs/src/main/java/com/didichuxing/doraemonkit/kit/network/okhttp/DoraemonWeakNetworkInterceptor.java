// Stand-in for DoKit's weak-network simulator (io.github.didi.dokit:dokitx): the served versions lack this class.
// Simulates nothing: passes every request through unchanged.
package com.didichuxing.doraemonkit.kit.network.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DoraemonWeakNetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
