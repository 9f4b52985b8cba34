/*
 * Sets up Datadog logging and RUM, then forwards analytics events and app logs to one Datadog
 * logger. configure must run first: it initializes the SDK, and only if that succeeds does it
 * build the logger and enable RUM. Until then report drops every message with a Timber debug line.
 * Events go out at INFO level, and logs keep their level except DEBUG, which is never sent.
 * Subclasses decide how a numeric user id becomes the Datadog user id and what identity to push
 * after launch.
 */
package me.greenlight.platform.datadog

import android.app.Application
import android.util.Log as AndroidLog

import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy

import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.log.GLLogger

import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
abstract class GreenlightDatadogManager(
    private val config: DDConfigurations,
    private val rumSampleRate: Float,
    private val loggerName: String
) : BaseAnalytics.EventReporter, GLLogger.LogHandler, ApplicationConfig {

    /**
     * Stays null until configure has initialized Datadog, and report checks it before sending
     * anything.
     */
    private var logger: Logger? = null

    override fun configure(application: Application) {
        val ddConfig = Configuration.Builder(
            config.clientToken,
            config.envName,
            config.variant,
            config.serviceName
        )
            .useSite(DatadogSite.US1)
            .build()
        // Tracking consent is granted at initialization rather than left pending.
        Datadog.initialize(application, ddConfig, TrackingConsent.GRANTED)
        if (Datadog.isInitialized()) {
            initializeLogger()
            registerRumMonitor()
        }

        // Runs even when initialization failed; in that case report drops the "launched" event
        // instead of throwing.
        reportEvent("launched")
        updateWithIdentity()
    }

    private fun initializeLogger() {
        Logs.enable(LogsConfiguration.Builder().build())
        logger = Logger.Builder()
            .setName(loggerName)
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setBundleWithTraceEnabled(true)
            .setLogcatLogsEnabled(true)
            .build()
    }

    private fun registerRumMonitor() {
        // The session sample rate comes from the constructor's rumSampleRate, not from
        // config.samplingRate.
        val rumConfig = RumConfiguration.Builder(config.rumApplicationId)
            .trackUserInteractions()
            .trackBackgroundEvents(true)
            .trackFrustrations(true)
            .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
            .setSessionSampleRate(rumSampleRate)
            .build()
        Rum.enable(rumConfig)
    }

    override fun reportEvent(name: String, payload: Map<String, Any?>) {
        report(AndroidLog.INFO, name, payload)
    }

    override fun processLog(log: Log) {
        val level = when (log.level) {
            Log.Level.DEBUG -> AndroidLog.DEBUG // currently not sent to dd
            Log.Level.INFO -> AndroidLog.INFO
            Log.Level.WARN -> AndroidLog.WARN
            Log.Level.ERROR -> AndroidLog.ERROR
        }
        // DEBUG is mapped but filtered out here, so only INFO, WARN and ERROR reach Datadog. The
        // text becomes "tag: message", so tag Net with message timeout is sent as "Net: timeout".
        if (level != AndroidLog.DEBUG) {
            report(level, "${log.tag}: ${log.message}", log.params)
        }
    }

    /**
     * Both guards are needed: the SDK can be initialized while the logger is still null, and
     * either case discards the message.
     */
    private fun report(level: Int, message: String, attributes: Map<String, Any?>) {
        if (!Datadog.isInitialized()) {
            Timber.d("Datadog is not initialized, ignoring message $message")
            return
        }
        if (logger == null) {
            Timber.d("Datadog logger is not initialized, ignoring message $message")
            return
        }
        // An empty map uses the log overload without attributes.
        if (attributes.isEmpty()) {
            logger?.log(level, message)
        } else {
            logger?.log(level, message, attributes = attributes)
        }
    }

    /**
     * The Datadog user id is produced by the subclass's asUserEnvId, while the extra info carries
     * the raw id and the optional phone number.
     */
    fun updateUserData(userId: Int, phoneNumber: String?) =
        Datadog.setUserInfo(
            userId.asUserEnvId(),
            extraInfo = userProperties(userId, phoneNumber)
        )

    fun clearUserData() = Datadog.clearAllData()

    /**
     * Generic so that maps with any value type can be passed; it forwards to reportEvent and
     * therefore logs at INFO.
     */
    fun <T> reportDDEvent(eventName: String, payload: Map<String, T> = emptyMap()) {
        reportEvent(eventName, payload)
    }

    abstract fun Int.asUserEnvId(): String

    abstract fun updateWithIdentity()

    companion object {
        private const val TAG = "GreenlightDDManager"

        // Always contains "id"; "phone_number" is added only when it is non-null and non-empty.
        // For example, (7, "") gives {id=7}, and (7, "555") gives {id=7, phone_number=555}.
        fun userProperties(userId: Int, phoneNumber: String?): Map<String, String> {
            val map = mutableMapOf<String, String>()
            map.put("id", "$userId")
            if (!phoneNumber.isNullOrEmpty()) map.put("phone_number", phoneNumber)
            return map
        }
    }
}
