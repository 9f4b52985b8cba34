/*
 * Renders the infinity_banner_first_desc string through Element.Text.Title5, looked up with
 * stringResource each time this lambda composes.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.profile.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title5

val InfinityPromoFirstDescription: @Composable () -> Unit = {
    Element.Text.Title5(
        text = stringResource(R.string.infinity_banner_first_desc)
    )
}
