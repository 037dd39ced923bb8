/*
 * An OkHttp interceptor that appends the stored city as a "city" query parameter to each request.
 * When no city is stored, the request passes through unchanged.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共参数：设备标识之外，把当前城市作为查询参数带给服务端
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val city = AppPreferences.city
        if (city.isEmpty()) return chain.proceed(request)
        val url = request.url.newBuilder().addQueryParameter("city", city).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
