/*
 * No-op handler; the loaded-state preview passes it as onDeleteConfirmed.
 */
package me.greenlight.ssg.spend.control.details

internal val loadedOnConfirm: () -> Unit = { }
