/*
 * Renders the infinity_banner_second_desc string through Element.Text.Body2, looked up with
 * stringResource each time this lambda composes.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element

val InfinityPromoSecondDescription: @Composable () -> Unit = {
    Element.Text.Body2(
        text = stringResource(R.string.infinity_banner_second_desc)
    )
}
