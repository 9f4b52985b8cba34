/*
 * Array removal and empty fallback.
 */
package me.greenlight.util.extensions

/**
 * Only the first occurrence is removed, e.g. [3,5,7].remove(5): indexToRemove is 1, slot 0 copies
 * 3, slot 1 takes this[2]=7, giving [3,7].
 */
fun IntArray.remove(value: Int): IntArray = if (this.contains(value)) {
    val indexToRemove = this.indexOf(value)
    val result = IntArray(this.count() - 1)
    var didRemove = false

    (0 until this.count() - 1).forEach {
        if (didRemove) {
            result[it] = this[it + 1]
        } else {
            if (it != indexToRemove) {
                result[it] = this[it]
            } else {
                result[it] = this[it + 1]
                didRemove = true
            }
        }
    }
    result
} else {
    // Without a match the same array is returned.
    this
}

fun IntArray.ifEmptyThen(replacement: IntArray) = if (this.isEmpty()) replacement else this
