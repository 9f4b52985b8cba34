/*
 * Stand-in for the Datadog logs feature (dd-sdk-android-logs 2.x), which the Maven registry does
 * not serve. Only the members that the app calls. Logs are written to logcat; nothing is sent.
 */
package com.datadog.android.log

object Logs {
    @Volatile
    var isEnabled: Boolean = false
        private set

    @JvmStatic
    fun enable(logsConfiguration: LogsConfiguration) {
        isEnabled = true
    }
}

class LogsConfiguration private constructor() {
    class Builder {
        fun build(): LogsConfiguration = LogsConfiguration()
    }
}

class Logger private constructor(
    private val name: String,
    private val logcatLogsEnabled: Boolean,
) {
    fun log(
        priority: Int,
        message: String,
        throwable: Throwable? = null,
        attributes: Map<String, Any?> = emptyMap(),
    ) {
        if (!Logs.isEnabled || !logcatLogsEnabled) return
        val text = if (attributes.isEmpty()) message else "$message $attributes"
        android.util.Log.println(priority, name, text + (throwable?.let { "\n" + android.util.Log.getStackTraceString(it) } ?: ""))
    }

    class Builder {
        private var name: String = "Datadog"
        private var logcatLogsEnabled: Boolean = false

        fun setName(name: String): Builder = apply { this.name = name }

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = this

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatLogsEnabled = enabled }

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = this

        fun build(): Logger = Logger(name, logcatLogsEnabled)
    }
}
