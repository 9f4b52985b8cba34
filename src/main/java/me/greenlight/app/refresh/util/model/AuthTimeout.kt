/*
 * Timeout data class whose defaults keep an existing unexpired timeout when it is registered again
 * and emit no completion events.
 */
package me.greenlight.app.refresh.util.model

import java.util.concurrent.TimeUnit
import me.greenlight.app.refresh.util.Timeout

data class AuthTimeout(
    override val registryKey: String,
    override val length: Long,
    override val timeUnit: TimeUnit,
    override val keepExistingTimeoutIfNotExpired: Boolean = true,
    override val emitTimeoutCompletionEvents: Boolean = false
) : Timeout
