/*
 * Sorts city columns. Each name is transliterated from Chinese characters to ASCII Latin and
 * uppercased. Its first letter becomes initial, or # if it isn't A–Z, and displayInfo is set to
 * the unchanged name.
 */
package unnamed

import android.icu.text.Transliterator
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.ContactItemComparator

/**
 * 城市栏目按拼音排序：initial 为拼音首字母（A-Z，其他为 #），displayInfo 为显示的城市名
 */
object ColumnSorter {

    private val toLatin by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    fun getSortAndInitialList(list: List<ColumnEntity>): List<ColumnEntity> {
        val pinyins = list.associateWith { toLatin.transliterate(it.channelName ?: "").uppercase() }
        list.forEach {
            it.displayInfo = it.channelName
            it.initial = pinyins[it]?.firstOrNull()?.takeIf { c -> c in 'A'..'Z' }?.toString() ?: "#"
        }
        // # entries go last because false sorts before true. Ties are broken by
        // ContactItemComparator, then by the full transliterated name. The entities are updated in
        // place, but a new sorted list is returned.
        return list.sortedWith(compareBy<ColumnEntity> { it.initial == "#" }.then(ContactItemComparator()).thenBy { pinyins[it] })
    }
}
