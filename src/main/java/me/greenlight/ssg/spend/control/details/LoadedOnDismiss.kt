/*
 * No-op handler; the loaded-state preview passes it as onRefresh.
 */
package me.greenlight.ssg.spend.control.details

internal val loadedOnDismiss: () -> Unit = { }
