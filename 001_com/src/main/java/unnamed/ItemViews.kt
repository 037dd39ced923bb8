/*
 * Inflates a layout into an item view for parent by delegating to the library's
 * ViewGroup.getItemView. The import renames it so it doesn't clash with getItemView here.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.util.getItemView as inflateItemView

/**
 * 按布局填充子项视图（BRVAH 的 ViewGroup.getItemView）
 */
object ItemViews {
    fun getItemView(parent: ViewGroup, @LayoutRes layoutResId: Int): View = parent.inflateItemView(layoutResId)
}
