/*
 * Holds two sample composables for the safety interaction row that are identical except that the
 * second passes null where the first names a warning illustration.
 */
package me.greenlight.safety.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsSafetyContentWithInteractionSDUiKt {
  /**
   * The click callback is empty, so tapping the sample does nothing.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    SafetyContentWithInteraction(Modifier, "This is a widget action", "illustration_warning_yellow",
        "primary", {}, "ic_chevron_right", "onAccentAsset")
  }

  // Same as above, without an illustration
  internal val `lambda-2`: @Composable () -> Unit = {
    SafetyContentWithInteraction(Modifier, "This is a widget action", null,
        "primary", {}, "ic_chevron_right", "onAccentAsset")
  }
}
