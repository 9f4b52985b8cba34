/*
 * Removes from typed or pasted text every UTF-16 char whose Unicode category is in a fixed blocked
 * list, and keeps all others in order.
 */
package me.greenlight.growth.teenpreviewdashboard.helpers

import android.text.InputFilter
import android.text.Spanned

/*
Drops characters whose Unicode category is commonly used by emojis.
*/
class EmojiInputFilter() : InputFilter {

    private val blockedInputTypes = listOf(
        Character.SURROGATE.toInt(),
        Character.NON_SPACING_MARK.toInt(),
        Character.OTHER_SYMBOL.toInt(),
        Character.FORMAT.toInt(),
        Character.NON_SPACING_MARK.toInt()
    )

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Always returns a new plain String, never null, so the inserted range is replaced even
        // when nothing was dropped, and any spans on it are lost.
        return applyFilter(source?.subSequence(start, end))
    }

    fun applyFilter(source: CharSequence?): CharSequence {
        val sbApply = StringBuilder()
        source?.let {
            for (i in source.indices) {
                // The category is checked per UTF-16 unit, so both halves of a surrogate pair are
                // dropped as SURROGATE one at a time.
                val type = Character.getType(source[i])
                sbApply.append(if (!blockedInputTypes.contains(type)) source[i] else "")
            }
        }

        return sbApply.toString()
    }
}
