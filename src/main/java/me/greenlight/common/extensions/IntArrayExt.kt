/*
 * IntArray helpers for removing the first occurrence of a value and for substituting a replacement
 * when the array is empty.
 */
package me.greenlight.common.extensions

/**
 * Only the first match is removed, so [4,7,9,7].remove(7) gives [4,9,7]; an absent value returns
 * the same array instance.
 */
fun IntArray.remove(value: Int): IntArray {
    return if (value in this) {
        val position = indexOf(value)
        IntArray(size-1).let {
            var isSkipped = false
            for (index in 0 until it.size) {
                if (isSkipped) {
                    it[index] = this[index + 1]
                    continue
                }
                else if (index != position) {
                    it[index] = this[index]
                } else {
                    isSkipped = true
                    it[index] = this[index + 1]
                }
            }
            it
        }
    } else {
        this
    }
}

fun IntArray.ifEmptyThen(replacement: IntArray): IntArray = if (size == 0) replacement else this
