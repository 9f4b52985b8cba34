/*
 * No-op handler; the loaded-state preview passes it as onDeleteCancel.
 */
package me.greenlight.ssg.spend.control.details

internal val loadedOnCancel: () -> Unit = { }
