/*
 * Holds preview content for the plan card. The first lambda draws three RawPlanCard instances in a
 * column scope. The second passes that lambda as the light content of ColorPreviewTable.Vertical.
 * The first runs only when the table composes it.
 */
package me.greenlight.upgrades.sdui.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.getExtended
import me.greenlight.upgrades.R
import me.greenlight.upgrades.data.models.PlansDashboardDTO

// Preview content showing the plan cards in a vertical color preview table.
object ComposableSingletonsRawPlanCardKt {
    /**
     * Draws three cards that share an empty cta, price and description but differ in background,
     * on-color, badge text and icon, so they compare by color alone. Colors come from GLUiTheme at
     * composition and follow the active theme. Only the third card sets a border, using planMax,
     * while the others pass null.
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        RawPlanCard(
            cta = "",
            price = "\$4.99/month",
            description = "Greenlight's most comprehensive plan \u2014 manage money and safety all in one place.",
            color = GLUiTheme.colors.getExtended().planCore,
            borderColor = null,
            softwareColor = GLUiTheme.colors.getExtended().planOnCore,
            planBadge = PlansDashboardDTO.PlanDashboardBadge("neutral", "Active until 03/27/2024"),
            icon = painterResource(R.drawable.gl_core),
        )
        RawPlanCard(
            cta = "",
            price = "\$4.99/month",
            description = "Greenlight's most comprehensive plan \u2014 manage money and safety all in one place.",
            color = GLUiTheme.colors.getExtended().planMax,
            borderColor = null,
            softwareColor = GLUiTheme.colors.getExtended().planOnMax,
            planBadge = PlansDashboardDTO.PlanDashboardBadge("neutral", "your plan"),
            icon = painterResource(R.drawable.gl_max),
        )
        RawPlanCard(
            cta = "",
            price = "\$4.99/month",
            description = "Greenlight's most comprehensive plan \u2014 manage money and safety all in one place.",
            color = GLUiTheme.colors.getExtended().planInfinity,
            borderColor = GLUiTheme.colors.getExtended().planMax,
            softwareColor = GLUiTheme.colors.getExtended().planOnInfinity,
            planBadge = PlansDashboardDTO.PlanDashboardBadge("neutral", "your plan"),
            icon = painterResource(R.drawable.gl_select),
        )
    }

    /**
     * Spans the full width on a transparent background so the table's own backdrop shows. Only the
     * light argument is passed.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        ColorPreviewTable.Vertical(
            modifier = Modifier.fillMaxWidth().background(Color.Transparent),
            light = `lambda-1`,
        )
    }
}
