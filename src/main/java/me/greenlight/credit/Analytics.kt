/*
 * Analytics event name for a loaded screen, visible only inside this module.
 */
package me.greenlight.credit

internal const val EVENT_LOAD_A_SCREEN = "Loaded a Screen"
