/*
 * Holds two independent flags, both false by default.
 */
package me.greenlight.credit.home.settings

data class SingleCardLockState(
    val locked: Boolean = false,
    val unavailable: Boolean = false
)
