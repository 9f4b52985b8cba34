@file:JvmName("SafetyArgsKt")

package me.greenlight.safety.core.constants

import androidx.lifecycle.SavedStateHandle

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature

/**
 * The Safety feature being viewed by the user.
 */
@ExcludeFromGeneratedCoverageReport
val SavedStateHandle.safetyFeature: SafetyFeature? get() = get(SafetyArgs.ARG_SAFETY_FEATURE)

/**
 * The dashboard type the user is coming from.
 */
@ExcludeFromGeneratedCoverageReport
val SavedStateHandle.dashboardType: DashboardType? get() = get(SafetyArgs.ARG_DASHBOARD_TYPE)

/**
 * Indicates whether or not we show the infinity upsell.
 */
@ExcludeFromGeneratedCoverageReport
val SavedStateHandle.skipInfinityUpsell: Boolean get() = get(SafetyArgs.ARG_SKIP_INFINITY_UPSELL) ?: false

/**
 * Returns the value for a key if present in this saved state handle.
 *
 * @throws IllegalStateException if [key] is not present in this saved state handle.
 */
@Suppress("NOTHING_TO_INLINE")
@Throws(ClassCastException::class, IllegalStateException::class)
inline fun <T> SavedStateHandle.getNonNull(key: String): T {
  // The cast to T is unchecked here, so a value of the wrong type fails only where the caller uses
  // it as a concrete type. A missing key and a stored null both throw IllegalStateException naming
  // the key.
  return checkNotNull(get<T>(key)) { "value not present for key=$key" }
}

/**
 * Returns the [SafetyArgs.ARG_SAFETY_FEATURE] if present in this saved state handle.
 *
 * @throws IllegalStateException if [SafetyArgs.ARG_SAFETY_FEATURE] is not present in this saved state handle.
 */
@ExcludeFromGeneratedCoverageReport
fun SavedStateHandle.requireSafetyFeature(): SafetyFeature {
  // Unlike safetyFeature, this throws rather than returning null, so use it only where the screen
  // cannot work without the argument.
  return getNonNull(SafetyArgs.ARG_SAFETY_FEATURE)
}

/**
 * Returns the [SafetyArgs.ARG_DASHBOARD_TYPE] if present in this saved state handle.
 *
 * @throws IllegalStateException if [SafetyArgs.ARG_DASHBOARD_TYPE] is not present in this saved state handle.
 */
@ExcludeFromGeneratedCoverageReport
fun SavedStateHandle.requireDashboardType(): DashboardType {
  // Throws when the dashboard type was never put into the saved state.
  return getNonNull(SafetyArgs.ARG_DASHBOARD_TYPE)
}
