/*
 * Shows a Braze component title as Title4 text inside a box whose height is fixed to the theme's
 * xl spacing, so the title row keeps that height whatever the text.
 */
package me.greenlight.domain.dashboard.growth.marketing.braze

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun BrazeDefaultTitle(
    componentTitle: String,
    modifier: Modifier = Modifier,
) {
    Box(modifier.height(GLUiTheme.spacing.xl)) {
        Element.Text.Title4(componentTitle)
    }
}
