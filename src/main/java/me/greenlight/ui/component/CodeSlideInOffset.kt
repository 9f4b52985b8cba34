/*
 * Slide-in start offset is the full height minus 2px, so 40 becomes 38.
 */
package me.greenlight.ui.component

internal object CodeSlideInOffset : (Int) -> Int {
    override fun invoke(offset: Int): Int {
        return offset - 2
    }
}
