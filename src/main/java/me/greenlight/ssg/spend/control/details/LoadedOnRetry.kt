/*
 * No-op handler; the loaded-state preview passes it as onRemainingBalanceSectionClicked.
 */
package me.greenlight.ssg.spend.control.details

internal val loadedOnRetry: () -> Unit = { }
