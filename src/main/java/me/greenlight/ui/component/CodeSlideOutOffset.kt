/*
 * Slide-out end offset is half the height by integer division, so 41 becomes 20.
 */
package me.greenlight.ui.component

internal object CodeSlideOutOffset : (Int) -> Int {
    override fun invoke(offset: Int): Int {
        return offset / 2
    }
}
