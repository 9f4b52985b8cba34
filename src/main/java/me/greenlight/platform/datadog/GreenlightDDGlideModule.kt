/*
 * Passes the given first-party hosts and sampling rate straight to Datadog's Glide module. Being
 * abstract, a subclass must supply both values.
 */
package me.greenlight.platform.datadog

import com.datadog.android.glide.DatadogGlideModule

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
abstract class GreenlightDDGlideModule(
    firstPartyHosts: List<String>, samplingRate: Float
) : DatadogGlideModule(firstPartyHosts = firstPartyHosts, samplingRate = samplingRate)
