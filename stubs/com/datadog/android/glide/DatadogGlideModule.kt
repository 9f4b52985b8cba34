/*
 * Stand-in for Datadog's Glide integration (dd-sdk-android-glide), which the Maven registry does
 * not serve: a plain Glide module; no request tracing.
 */
package com.datadog.android.glide

import com.bumptech.glide.module.AppGlideModule

open class DatadogGlideModule(
    private val firstPartyHosts: List<String> = emptyList(),
    private val samplingRate: Float = 20f,
) : AppGlideModule()
