/*
 * Describes a keyed timeout: its duration, given as length in timeUnit, plus flags for
 * re-registration and completion events.
 */
package me.greenlight.app.refresh.util

import java.util.concurrent.TimeUnit

interface Timeout {
    val registryKey: String
    val length: Long
    val timeUnit: TimeUnit
    val keepExistingTimeoutIfNotExpired: Boolean
    val emitTimeoutCompletionEvents: Boolean
}
