/*
 * Renders the trial_months string through Element.Text.Title5, and TrialBadgeRow wraps it in a
 * GLUi content colour provider.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title5

val TrialBadgeTitle: @Composable () -> Unit = {
    Element.Text.Title5(
        text = stringResource(R.string.trial_months),
    )
}
