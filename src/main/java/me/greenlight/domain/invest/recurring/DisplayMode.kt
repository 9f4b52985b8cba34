/*
 * Tells which audience, child or parent, investment data is shaped for.
 */
package me.greenlight.domain.invest.recurring

enum class DisplayMode {
    CHILD,
    PARENT
}
