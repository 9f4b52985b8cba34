/*
 * Holds the settings for one map pin: its style, a scale that defaults to MEDIUM, a flag for
 * opacity when an image is present, and the margin choice.
 */
package me.greenlight.safety.familylocationsharing.map

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.familylocationsharing.R

@ExcludeFromGeneratedCoverageReport
data class SafetyMapPinOptions(
  val style: SafetyPinStyle,
  val scale: SafetyPinScale = SafetyPinScale.MEDIUM,
  val applyOpacityIfHasImage: Boolean,
  val useWideMargins: Boolean = false
) {
  /**
   * Set once from useWideMargins when the object is built: dp_16 when wide, otherwise dp_12. It is
   * declared in the body, so equals and copy ignore it.
   */
  val iconMarginRes = if (useWideMargins) R.dimen.dp_16 else R.dimen.dp_12
}
