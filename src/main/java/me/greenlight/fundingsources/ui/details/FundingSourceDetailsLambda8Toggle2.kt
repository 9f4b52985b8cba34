/*
 * Holds onTogglePrivate, a Boolean lambda that discards its argument and does nothing.
 */
package me.greenlight.fundingsources.ui.details

private val onTogglePrivate = { _: Boolean -> }
