/*
 * Shows TrialBadge on its own, with no arguments, for previews.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.runtime.Composable

val TrialBadgePreview: @Composable () -> Unit = {
    TrialBadge()
}
