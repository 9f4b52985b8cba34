/*
 * Groups the icon, its background colour and the text colour for one plan feature, left out of
 * coverage reports.
 */
package me.greenlight.upgrades.sdui.components.feature

import androidx.compose.ui.graphics.Color
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.element.Icon

@ExcludeFromGeneratedCoverageReport
data class PlanFeatureStyleAttributes(
    val icon: Icon,
    val iconBackgroundColor: Color,
    val textColor: Color
)
