/*
 * Screen state: whether crash detection is on, true until the stored flag is read.
 */
package me.greenlight.safety.crashdetection.settings

data class CrashDetectionSettingsViewState(
  val isFeatureEnable: Boolean = true
)
