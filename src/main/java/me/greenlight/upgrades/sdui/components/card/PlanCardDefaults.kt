/*
 * Fixed shape and size constants for drawing plan cards.
 */
package me.greenlight.upgrades.sdui.components.card

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object PlanCardDefaults {
    /**
     * CornerSize with an Int is a percentage, so 50 gives pill-shaped badge ends at any height.
     */
    val PlanCardBadgeShapeSize = CornerSize(50)
    val PlanCardLogoMaxHeight = 40.dp
    val PlanCardLogoMaxWidth = 138.dp

    const val PlanCardGradientRadius = 540f
}
