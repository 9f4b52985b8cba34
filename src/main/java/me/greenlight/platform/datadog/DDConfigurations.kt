/*
 * Holds the Datadog client tokens, application ids, environment, variant, sampling rate and names.
 * It is Serializable, and serviceName defaults to "Android".
 */
package me.greenlight.platform.datadog

import java.io.Serializable

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class DDConfigurations(
    val clientToken: String,
    val rumClientToken: String,
    val envName: String,
    val variant: String,
    val applicationId: String,
    val rumApplicationId: String,
    val samplingRate: Float,
    val appName: String,
    val serviceName: String = "Android",
) : Serializable
