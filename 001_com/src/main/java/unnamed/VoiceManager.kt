/*
 * Speaks text through one lazily created TextToSpeech. The first call creates the engine and keeps
 * the text pending, and that text is spoken once initialization succeeds. Later calls speak at
 * once and cut off whatever is still playing.
 */
package unnamed

import android.speech.tts.TextToSpeech
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * 语音播报：用系统 TextToSpeech 朗读文字
 */
class VoiceManager private constructor() {
    private var tts: TextToSpeech? = null
    private var isReady = false
    private var pending: String? = null

    fun speak(text: String, title: String, type: String, targetId: String) {
        LogUtils.d("speak", title, type, targetId)
        val engine = tts
        if (engine != null && isReady) {
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, targetId)
            return
        }
        // Only the newest text waits, so calls made during initialization overwrite earlier ones.
        // If initialization fails, the engine stays set but not ready, and later texts are only
        // stored.
        pending = text
        if (engine == null) {
            tts = TextToSpeech(Utils.getApp()) { status ->
                isReady = status == TextToSpeech.SUCCESS
                val waiting = pending
                pending = null
                if (isReady && waiting != null) tts?.speak(waiting, TextToSpeech.QUEUE_FLUSH, null, targetId)
            }
        }
    }

    companion object {
        private val INSTANCE by lazy { VoiceManager() }

        fun getInstance() = INSTANCE
    }
}
