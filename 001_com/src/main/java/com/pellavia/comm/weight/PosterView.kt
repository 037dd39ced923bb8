/*
 * Builds a share poster from a ShareEntity. Assigning share fills in the title, date, source text
 * and configured logos, then starts two asynchronous jobs: a Fresco fetch of the share image and a
 * background QR encode of the web link. The fetched image is shown as the poster, a blurred copy
 * becomes the backdrop, and DominantColorTask picks a tint for the top gradient and the date text.
 * Each job sets its own flag and calls onFinish, and onBuildFinish fires only when both flags are
 * true, so callers should wait for it before capturing the view.
 */
package com.pellavia.comm.weight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.image.CloseableAnimatedImage
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pellavia.comm.R
import com.pellavia.comm.isVisible
import com.pellavia.comm.setImageName
import com.pellavia.comm.databinding.LayoutViewPosterBinding
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.utils.ShareEntity
import unnamed.AppPreferences
import com.blankj.utilcode.util.ColorUtils
import unnamed.CommonUtils
import unnamed.ConfigManager
import com.blankj.utilcode.util.TimeUtils

/**
 * 分享海报视图
 */
class PosterView(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout as soon as it is constructed.
     */
    private val binding =
        LayoutViewPosterBinding.inflate(LayoutInflater.from(context), this, true)

    var share: ShareEntity? = null
        set(value) {
            field = value
            // Every assignment rebuilds the poster; assigning null does nothing visible because
            // build returns early.
            build()
        }

    /**
     * Invoked from onFinish once both the QR code and the poster image have been handled.
     */
    var onBuildFinish: (() -> Unit)? = null

    /**
     * Completion flags for the two asynchronous jobs; onFinish checks both before notifying.
     */
    private var isBuildQrCode = false
    internal var isBuild = false

    /**
     * Encodes the web link as a 70dp black-on-white QR code with share_icon as the logo; a missing
     * link is encoded as an empty string.
     */
    private val qrCodeTask = object : ThreadUtils.SimpleTask<Bitmap?>() {
        override fun doInBackground(): Bitmap? {
            return QRCodeEncoder.syncEncodeQRCode(
                share?.webLink ?: "",
                CommonUtils.dp2px(70f),
                Color.BLACK,
                Color.WHITE,
                ImageUtils.getBitmap(R.drawable.share_icon)
            )
        }

        override fun onSuccess(result: Bitmap?) {
            result?.let {
                binding.qrCodeIv.setImageBitmap(it)
            }
            // Set even when the encoder returns null, so a failed QR code still lets the build
            // complete.
            isBuildQrCode = true
            onFinish()
        }
    }

    private val subscriber = object : BaseDataSubscriber<CloseableReference<CloseableImage>>() {
        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            // On a failed fetch, the placeholder banner counts as a finished poster image so
            // onBuildFinish can still fire.
            binding.posterIv.setImageResource(R.drawable.ic_news_banner_empty)
            isBuild = true
            onFinish()
        }

        override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            val bitmap = getBitmap(dataSource)

            bitmap?.apply {
                if (!bitmap.isRecycled) {
                    binding.posterIv.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap))
                    // 模糊后的图片作为海报背景
                    val radioBitmap = ImageUtils.fastBlur(bitmap, 0.2F, 25F)
                    binding.backgroundIv.setBackgroundDrawable(ImageUtils.bitmap2Drawable(radioBitmap))

                    // The color analysis runs on an IO thread; isBuild is only set inside its
                    // callback, after the gradient and text colors are applied.
                    ThreadUtils.executeByIo(DominantColorTask(bitmap,
                        share?.shareImg ?: "",
                        callback = { color: Int ->
                            binding.posterTopBackground.setBackgroundDrawable((binding.posterTopBackground.background as? GradientDrawable)
                                ?.apply {
                                    // 设置渐变色值
                                    // 参数说明：起始点颜色，中间点颜色，结束点颜色
                                    this.setColors(
                                        intArrayOf(
                                            color,
                                            color,
                                            Color.TRANSPARENT
                                        )
                                    )
                                } ?: GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(color, color, Color.TRANSPARENT)
                            ))
                            var drawableResId = if (ColorUtils.isLightColor(color)) {
                                // A light dominant color gets dark text, and a dark one gets white
                                // text, so the date stays readable on the gradient.
                                R.color.black_80 // 明亮色，返回黑色
                            } else {
                                R.color.night_white // 非明亮色，返回白色
                            }

                            drawableResId = SkinHelper.getColor(drawableResId)
                            // 年月日，根据背景色的明暗决定字体颜色
                            binding.posterYearTv.setTextColor(drawableResId)
                            binding.posterDateTv.setTextColor(drawableResId)

                            isBuild = true
                            onFinish()
                        }))
                    dataSource.close()
                }
            }
        }
    }

    fun build() {
        if (share == null) {
            return
        }
        // The title font is loaded from assets on every build.
        binding.posterTitleTv.typeface =
            Typeface.createFromAsset(context.assets, "fonts/FZZYSJW.TTF")
        binding.posterTitleTv.text = share?.title ?: ""

        // publishTime must match "yyyy-MM-dd HH:mm"; when it is null or empty, the current date is
        // used instead.
        val date =
            if (!CommonUtils.isNullorEmpty(share?.publishTime)) TimeUtils.string2Date(
                share?.publishTime!!,
                "yyyy-MM-dd HH:mm"
            ) else TimeUtils.getNowDate()

        // The year and the month/day are shown in separate views, both taken from the same date.
        binding.posterYearTv.text = TimeUtils.date2String(date, "yyyy")
        binding.posterDateTv.text = TimeUtils.date2String(date, "MM/dd")
        binding.sourceTv.text =
            context.getString(R.string.share_client, context.getString(R.string.app_name))
        binding.source2Tv.text =
            context.getString(R.string.share_client2, context.getString(R.string.app_name))

        // The header logo is replaced only when the config names one; otherwise the layout's
        // default image stays.
        ConfigManager.instance.config.poster_head_logo_name.let {
            if (!CommonUtils.isNullorEmpty(it)) {
                binding.posterHeadIv.setImageName(it!!)
            }
        }

        // Exactly one bottom area is shown: the configured logo image, or the default linear
        // layout when no name is set.
        ConfigManager.instance.config.poster_bottom_logo_name.let {
            if (!CommonUtils.isNullorEmpty(it)) {
                binding.posterBottomIv.setImageName(it!!)
                binding.posterBottomIv.isVisible(true)
                binding.posterBottomLl.isVisible(false)
            } else {
                binding.posterBottomLl.isVisible(true)
                binding.posterBottomIv.isVisible(false)
            }
        }

        // For animated images only the preview frame is decoded, which matches the preview-bitmap
        // branch in getBitmap.
        val imageRequest = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(share?.shareImg ?: ""))
            .setImageDecodeOptions(
                ImageDecodeOptions.newBuilder()
                    .setDecodeAllFrames(false)
                    .setDecodePreviewFrame(true)
                    .build()
            ).build()

        // Subscriber callbacks run immediately on the UI thread, so they can change views
        // directly.
        Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null)
            .subscribe(subscriber, UiThreadImmediateExecutorService.getInstance())

        // The QR encode runs in parallel with the image fetch; the two can finish in either order.
        ThreadUtils.executeByIo(qrCodeTask);
    }

    /**
     * Unwraps the fetched image. It returns the bitmap of a static image, the preview frame of an
     * animated one, and null for any other image type or a missing result.
     */
    private fun getBitmap(dataSource: DataSource<CloseableReference<CloseableImage>>?): Bitmap? {
        if (dataSource == null) return null
        val result = dataSource.result ?: return null
        val imageReference = result.get() ?: return null
        if (imageReference is CloseableBitmap) {
            return imageReference.underlyingBitmap
        } else if (imageReference is CloseableAnimatedImage) {
            return imageReference.imageResult?.previewBitmap?.get() ?: return null
        }
        return null
    }

    /**
     * Called by both async paths; only the second one to finish sees both flags true and notifies.
     */
    internal fun onFinish() {
        if (isBuildQrCode && isBuild) {
            onBuildFinish?.invoke()
        }
    }

    /** 解析图片的主色调 */
    class DominantColorTask(val bitmap: Bitmap?, val url: String,val callback: ((Int) -> Unit)? = null) :
        ThreadUtils.SimpleTask<Int?>() {
        /**
         * A cached value other than -1 for this URL skips the pixel analysis entirely.
         */
        override fun doInBackground(): Int? {
            val color = AppPreferences.getPosterColor(url)
            if (color != -1) {
                return color
            }

            if (bitmap == null || bitmap.isRecycled) {
                return null
            }

            // 获取图片的上方1/3部分
            val croppedBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height/ 3)

            // 缩小图片尺寸
            val scaleWidth = croppedBitmap.width / 4
            // The top third is shrunk by four on each side: for example, 1200x900 becomes 1200x300
            // and then 300x75, which is 22,500 pixels to count.
            val scaleHeight = croppedBitmap.height / 4
            val scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap, scaleWidth, scaleHeight, true)
            // Dropping alpha keeps pixels that differ only in transparency from being counted as
            // separate colors.
            scaledBitmap.setHasAlpha(false)
            // 获取图片宽高
            val width = scaledBitmap.width
            val height = scaledBitmap.height

            // 获取像素数组
            val pixels = IntArray(width * height)

            // 一次性获取图片所有像素数据
            scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

            // 如果pixels中的颜色值重复次数最高则为该区域的主色调
            val hashMap = HashMap<Int, Int>()
            // Stays 0 only if there are no pixels; otherwise it becomes the most frequent ARGB
            // value.
            var mainColor = 0
            var maxCount = 0

            for (i in pixels.indices) {
                val color = pixels[i]
                var repeatCount = hashMap[color]

                if (repeatCount == null) {
                    repeatCount = 0
                }

                repeatCount++
                hashMap[color] = repeatCount

                // The strict comparison means that on a tie, the color that reached the top count
                // first wins.
                if (repeatCount > maxCount) {
                    maxCount = repeatCount
                    mainColor = color
                }
            }

            // Only the scaled copy is recycled here; the caller's bitmap is left as it is.
            scaledBitmap.recycle()
            return mainColor
        }

        override fun onSuccess(result: Int?) {
            // A null result (recycled or missing bitmap) skips both the cache write and the
            // callback.
            if(result == null){
                return
            }
            // Caches the color under the image URL so the next poster for the same image skips the
            // pixel analysis.
            AppPreferences.setPosterColor(result, url)
            callback?.invoke(result)
        }
    }
}
