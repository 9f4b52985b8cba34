/*
 * Tells whether recurring investments are shown in the child layout or the parent layout.
 */
package me.greenlight.invest.recurring

enum class DisplayMode {
    CHILD,
    PARENT
}
