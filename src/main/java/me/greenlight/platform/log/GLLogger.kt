/*
 * Sends each log to every handler in the set, in its iteration order; the handler set is fixed at
 * construction.
 */
package me.greenlight.platform.log

import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.foundation.log.Logger

class GLLogger(private val handlers: Set<LogHandler>) : Logger {

    override fun log(log: Log) {
        handlers.forEach { it.processLog(log) }
    }

    interface LogHandler {
        fun processLog(log: Log): Unit
    }
}
