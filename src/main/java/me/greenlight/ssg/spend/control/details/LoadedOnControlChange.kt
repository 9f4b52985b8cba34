/*
 * No-op handler ignoring both arguments; the loaded-state preview passes it as
 * onControlStateChanged.
 */
package me.greenlight.ssg.spend.control.details

import me.greenlight.ssg.spend.control.StoreControl

internal val loadedOnControlChange: (StoreControl, Boolean) -> Unit = { _, _ -> }
