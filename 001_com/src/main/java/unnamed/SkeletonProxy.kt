/*
 * Shows placeholder skeletons until data arrives. It does this either by giving a RecyclerView an
 * adapter that inflates a layout count times, or by filling a container with a layout. hide()
 * restores the saved real adapter or empties and hides the container, then drops every reference.
 * An ON_DESTROY event only drops the references, without restoring anything.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * 骨架屏：数据到来前，列表显示若干行骨架布局，或在一个容器里盖上骨架布局；hide() 换回真实内容。
 * 页面销毁时自动放开。
 */
class SkeletonProxy {

    private var recyclerView: RecyclerView? = null
    private var realAdapter: RecyclerView.Adapter<*>? = null
    private var container: ViewGroup? = null
    private var observed: Lifecycle? = null

    /**
     * One instance per proxy, so observe() and release() add and remove the same observer.
     */
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) release()
    }

    /**
     * 列表先显示 [count] 行 [layout]，hide() 时换回 [adapter]
     */
    fun showRecyclerViewSkeleton(
        recyclerView: RecyclerView,
        lifecycle: Lifecycle,
        adapter: RecyclerView.Adapter<*>,
        @LayoutRes layout: Int,
        count: Int = 10,
    ) {
        this.recyclerView = recyclerView
        realAdapter = adapter
        recyclerView.adapter = SkeletonAdapter(layout, count)
        observe(lifecycle)
    }

    /**
     * 容器 [view] 里盖上 [layout]，hide() 时去掉并隐藏容器
     */
    fun showViewSkeleton(view: View, lifecycle: Lifecycle, @LayoutRes layout: Int) {
        // A view that is not a ViewGroup is ignored: nothing is shown and no observer is added.
        val group = view as? ViewGroup ?: return
        container = group
        group.removeAllViews()
        LayoutInflater.from(group.context).inflate(layout, group, true)
        group.visibility = View.VISIBLE
        observe(lifecycle)
    }

    fun hide() {
        // Swaps back only while the skeleton adapter is still set, so an adapter that someone else
        // set in the meantime is kept.
        recyclerView?.let { rv ->
            if (rv.adapter is SkeletonAdapter) rv.adapter = realAdapter
        }
        container?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
        release()
    }

    private fun observe(lifecycle: Lifecycle) {
        // The same lifecycle is never registered twice; a different one replaces the earlier
        // registration.
        if (observed == lifecycle) return
        observed?.removeObserver(observer)
        observed = lifecycle
        lifecycle.addObserver(observer)
    }

    private fun release() {
        recyclerView = null
        realAdapter = null
        container = null
        observed?.removeObserver(observer)
        observed = null
    }

    private class SkeletonAdapter(@LayoutRes private val layout: Int, private val count: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = count
    }
}
