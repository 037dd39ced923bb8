package unnamed

import com.didichuxing.doraemonkit.kit.network.okhttp.DoraemonInterceptor
import com.didichuxing.doraemonkit.kit.network.okhttp.DoraemonWeakNetworkInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils

/**
 * One OkHttp client is built per instance, so all callers share it through instance.
 */
class NetworkClient {

    companion object {
        /**
         * SingletonHolder creates its INSTANCE on first access, which builds the client exactly
         * once.
         */
        val instance: NetworkClient
            get() = SingletonHolder.INSTANCE

        const val DEVICE_ID = "deviceid"
        const val PLATFORM = "platform"
        const val VERSION = "version"
        const val MODEL_ID = "modelid"
        const val TOKEN = "token"
        const val UID = "uid"
        const val SITE_ID = "siteid"
        /**
         * Timeout values are in seconds; the init block converts them with toLong().
         */
        private const val DEFAULT_CONNECT_TIME = 10
        private const val DEFAULT_WRITE_TIME = 30
        private const val DEFAULT_READ_TIME = 30
        const val PLATFORM_FOR_ANDROID = "2"
    }

    object SingletonHolder {
        val INSTANCE = NetworkClient()
    }

    val okHttpClient: OkHttpClient
    private fun  getRequestHeader():Interceptor = Interceptor { chain ->

        val request: Request = chain.request()
        // Work starts from a copy of the incoming request, so its method, body and existing
        // headers carry over.
        val builder: Request.Builder =request.newBuilder().url(request.url.newBuilder().build())
        // addHeader appends rather than replaces, so a header already set by the caller would be
        // sent twice.
        builder.addHeader(PLATFORM, PLATFORM_FOR_ANDROID)
        // The device id header is added only when isFirstJoin is false.
        if(!AppPreferences.isFirstJoin){
            builder.addHeader(DEVICE_ID, AppPreferences.getDeviceId())
        }
        builder.addHeader(VERSION, AppUtils.getAppVersionName())
        builder.addHeader(SITE_ID, "547")

        val token = AppPreferences.token
        if (!CommonUtils.isNullorEmpty(token)) {
            builder.addHeader(TOKEN, token)
        }
        val isShowIntegral = ConfigManager.getInstance().config.is_show_integral
        // The header is skipped when the flag is null; true becomes "1" and false becomes "0".
        if(CommonUtils.isNotNull(isShowIntegral)){
            builder.addHeader("isShowIntegral", if (isShowIntegral == true) "1" else "0")
        }
        val uid = AppPreferences.uid
        // A uid of -1 means no user, so no header is sent; uid 42 gives the header uid: 42.
        if(uid != -1){
            builder.addHeader(UID,uid.toString())
        }
       return@Interceptor chain.proceed(builder.build())
    }


    init {

        // Up to 20 idle connections are kept for 30 seconds, and responses are cached on disk up
        // to 10 * 1024 * 1024 = 10,485,760 bytes.
        val builder = OkHttpClient.Builder()
            .connectionPool(ConnectionPool(20, 30, TimeUnit.SECONDS))
            .cache(Cache(File(PathUtils.getInternalAppCachePath(), "okhttp"), 10 * 1024 * 1024))
            .connectTimeout(
                DEFAULT_CONNECT_TIME.toLong(),
                TimeUnit.SECONDS
            )
            .writeTimeout(
                DEFAULT_WRITE_TIME.toLong(),
                TimeUnit.SECONDS
            )
            .readTimeout(
                DEFAULT_READ_TIME.toLong(),
                TimeUnit.SECONDS
            )
        // Application interceptors run in the order they are added, so the header interceptor runs
        // first.
        builder.addInterceptor(getRequestHeader())

        builder.addInterceptor(RequestInterceptor())

        // As a network interceptor, this runs after every application interceptor, around the
        // actual network call.
        builder.addNetworkInterceptor(DoraemonWeakNetworkInterceptor())
        builder.addInterceptor(
            DoraemonInterceptor()
        )
        // The debug flag is read only at construction, so changing it later does not add or remove
        // body logging.
        if (AppPreferences.debug) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(loggingInterceptor)
        }
        okHttpClient = builder.build()
    }
}
