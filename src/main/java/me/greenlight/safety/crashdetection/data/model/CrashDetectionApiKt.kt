/*
 * Defines the type value sent in trip-start notification requests.
 */
@file:JvmName("CrashDetectionApiKt")

package me.greenlight.safety.crashdetection.data.model

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
const val NOTIFICATION_TYPE_TRIP_START = "tripStart"
