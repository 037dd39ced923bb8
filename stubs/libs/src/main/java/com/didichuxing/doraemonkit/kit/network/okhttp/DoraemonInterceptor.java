// Stand-in for DoKit's network-capture interceptor (io.github.didi.dokit:dokitx): the served versions lack this class.
// Passes every request through unchanged.
package com.didichuxing.doraemonkit.kit.network.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DoraemonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
