package com.pellavia.www.company.jll

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubs.server.NewsServer
import unnamed.AppPreferences

/**
 * Test support: one news server stand-in on this machine for all tests, and helpers that drive the app as
 * Android would (launcher intent, activities it starts, dialogs it shows).
 */
object AppTest {
    /**
     * Port 0 lets the system pick a free port; the chosen address is published as the news.api
     * system property.
     */
    val server: NewsServer by lazy {
        NewsServer.start(0).also { System.setProperty("news.api", "http://127.0.0.1:${it.port()}/") }
    }

    /** A work that does nothing, for WorkManager's first scheduling (see [workManagerChecked]). */
    class NoWork(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    /**
     * WorkManager decides once, at its first scheduling, whether it runs in the app's process, by the process name;
     * done between two tests, as Robolectric sets up the next, it finds none and runs no work for the rest of the
     * run. So the first scheduling is a work of its own, run within a test.
     */
    private val workManagerChecked by lazy {
        val work = OneTimeWorkRequest.from(NoWork::class.java)
        WorkManager.getInstance(app()).enqueue(work)
        // Keeps the main looper running until the no-op work is finished; finished also covers
        // failed or cancelled.
        waitFor { WorkManager.getInstance(app()).getWorkInfoById(work.id).get()?.state?.takeIf { it.isFinished } }
    }

    /** A fresh install: server data as shipped, nothing agreed or stored yet, no one signed in. */
    fun freshInstall() {
        // Touching the lazy value runs WorkManager's first scheduling inside this test; later
        // calls do nothing.
        workManagerChecked
        server.reset()
        AppPreferences.logout() // the preferences outlive a test: a test before may have signed in
        AppPreferences.isFirstJoin = true
        AppPreferences.systemConfig = ""
        AppPreferences.authCode = ""
        AppPreferences.darkMode = false
        // every served video plays for a minute (the player stand-in plays through MediaPlayer)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    fun app() = RuntimeEnvironment.getApplication() as NewsApplication

    /** Lets time pass on the main looper until [done] holds (background work finishes on other threads). */
    fun <T : Any> waitFor(seconds: Int = 10, done: () -> T?): T {
        // Wall-clock deadline: the default 10 seconds gives 10_000 ms.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            // Advances the looper's clock 50 ms per round, so posted delays run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            // Checked after done(), so a condition that holds at the deadline still returns its
            // value.
            check(System.currentTimeMillis() < end) { "timed out" }
            // A real sleep gives background threads time to finish.
            Thread.sleep(20)
        }
    }

    /** Starts the app as the launcher does. */
    fun launch(extras: Intent.() -> Unit = {}): Activity {
        // The manifest's launcher entry; extras can add data or flags before the start.
        val intent = app().packageManager.getLaunchIntentForPackage(app().packageName)!!.apply(extras)
        return start(intent)
    }

    /**
     * Every controller started through start, so destroyAll can tear them down.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()

    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().also { started += it }.get()
    }

    /** Destroys the activities a test started, so that none of them goes on observing into the next test. */
    fun destroyAll() {
        // Screens already destroyed are skipped; the rest go through pause, stop and destroy in
        // that order.
        started.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        started.clear()
    }

    /** The next activity the app started, started in turn. */
    fun next(): Activity = start(waitFor { shadowOf(app()).nextStartedActivity })

    /** The text of the last toast (ToastUtils shows its text in a view of its own). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast() ?: toast.view?.let { texts(it).joinToString() }
    }

    /**
     * Only a dialog still showing: a dismissed latest dialog gives null.
     */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The TextView below [view] showing exactly [text]. */
    fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // Depth-first with children in order, so the first match in layout order wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** [view], or the nearest of its parents that takes taps. */
    fun clickable(view: View): View = if (view.isClickable) view else clickable(view.parent as View)

    /** The text of every visible TextView below [view]. */
    fun texts(view: View): List<String> = when {
        // An invisible or gone view hides its whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
