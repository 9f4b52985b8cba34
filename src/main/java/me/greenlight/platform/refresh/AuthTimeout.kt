/*
 * A data-class Timeout whose two flags default to true and false, so callers need only supply key,
 * length and unit.
 */
package me.greenlight.platform.refresh

import java.util.concurrent.TimeUnit

data class AuthTimeout(
    override val registryKey: String,
    override val length: Long,
    override val timeUnit: TimeUnit,
    override val keepExistingTimeoutIfNotExpired: Boolean = true,
    override val emitTimeoutCompletionEvents: Boolean = false
) : Timeout
