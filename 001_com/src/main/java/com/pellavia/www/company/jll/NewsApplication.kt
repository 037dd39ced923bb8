/*
 * Sets up the app at start: utilities and MMKV storage, skins, Fresco image loading, and the
 * router with its route tables, fallback and login interceptor. It pre-initialises push and queues
 * InitWorker only when isFirstJoin is false. It also supplies WorkManager's configuration.
 */
package com.pellavia.www.company.jll

import android.app.Application
import a.RouterMap__TheRouter__1060319047
import a.RouterMap__TheRouter__1659250783
import a.RouterMap__TheRouter__4280459
import a.RouterMap__TheRouter__951010158
import a.RouterMap__TheRouter__955111811
import a.RouterMap__TheRouter__963230958
import androidx.work.Configuration
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.fresco.FrescoImageLoader
import com.pellavia.comm.DegradeServiceImp
import com.pellavia.comm.LoginInterceptor
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.weight.refresh.AnimHeader
import com.pellavia.comm.works.InitWorker
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.setContext
import com.therouter.router.defaultNavigationCallback
import com.therouter.router.setRouterInterceptor
import unnamed.AppPreferences
import unnamed.PushManager

/**
 * 应用启动：初始化存储、路由、图片加载、后台任务和推送
 */
class NewsApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        // MMKV has to be initialised before any of its instances is used, so it comes early.
        MMKV.initialize(this)
        // 换肤（黑夜模式、皮肤包）和应用字体；内置皮肤包拷贝到皮肤包目录
        SkinHelper.apply(this)
        SkinHelper.copySkins()
        // 图片内存放在 Java 堆上、缩放旋转用 Java 实现（不依赖 native 库）
        Fresco.initialize(
            this,
            ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).build()
        )
        // 图集大图（BigImageView）经 Fresco 下载
        BigImageViewer.initialize(FrescoImageLoader.with(this))
        // 所有列表的下拉刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> AnimHeader(context) }

        // All route tables are registered here, before TheRouter.init below.
        RouterMap__TheRouter__1060319047.addRoute()
        RouterMap__TheRouter__1659250783.addRoute()
        RouterMap__TheRouter__4280459.addRoute()
        RouterMap__TheRouter__951010158.addRoute()
        RouterMap__TheRouter__955111811.addRoute()
        RouterMap__TheRouter__963230958.addRoute()
        defaultNavigationCallback(DegradeServiceImp())
        // 需要登录的页面先登录
        setRouterInterceptor(LoginInterceptor)
        // 路由库的 Context（其库清单里的 ContentProvider 不会合并进本应用的清单）
        setContext(this)
        TheRouter.init(this)

        // Pre-init and channel setup run on every launch; the full push init waits for InitWorker.
        PushManager.preInit(this)
        PushManager.initChannel(this)
        // 同意隐私政策之后才初始化推送等服务
        if (!AppPreferences.isFirstJoin) InitWorker.startInitWork()
    }

    /**
     * 后台任务（WorkManager）在第一次使用时按此配置初始化
     */
    override fun getWorkManagerConfiguration() = Configuration.Builder().build()
}
