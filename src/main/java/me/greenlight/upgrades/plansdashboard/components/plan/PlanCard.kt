/*
 * Renders a plan's card by mapping a PlansDashboardDTO.PlanInfo onto RawPlanCard. Its color tokens
 * are resolved through resolveGLUiColor, and an icon derived from the plan type serves as the
 * image placeholder on error. A private preview lays out the sample plans from
 * PlanInfoPreviewProvider in a spaced LazyColumn inside the theme and screen wrappers.
 */
package me.greenlight.upgrades.plansdashboard.components.plan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.sdui.experience.resolveGLUiColor
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.upgrades.data.models.PlansDashboardDTO
import me.greenlight.upgrades.extensions.resolvePlanIcon
import me.greenlight.upgrades.plansdashboard.components.preview.PlanInfoPreviewProvider
import me.greenlight.upgrades.sdui.components.card.RawPlanCard

@Composable
fun PlanCard(
    modifier: Modifier = Modifier,
    plan: PlansDashboardDTO.PlanInfo,
) {
    // The icon lookup is keyed on plan, so it reruns only when the plan key changes across
    // recompositions.
    val planIcon = remember(plan) { plan.planType.resolvePlanIcon() }

    RawPlanCard(
        modifier = modifier,
        logo = plan.planCard.logo,
        title = plan.planCard.title,
        description = plan.planCard.description,
        backGroundColor = resolveGLUiColor(plan.planCard.backgroundColor),
        gradientColor = plan.planCard.gradientColor?.let { resolveGLUiColor(it) },
        textColor = resolveGLUiColor(plan.planCard.textColor),
        badge = plan.planCard.badge,
        errorPlaceHolder = painterResource(planIcon),
    )
}

@Composable
private fun PreviewBottomSheet(
    @PreviewParameter(PlanInfoPreviewProvider::class) plans: List<PlansDashboardDTO.PlanInfo>,
) {
    GLUiTheme {
        Screen {
            LazyColumn(
                contentPadding = PaddingValues(GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            ) {
                // planType is the item key, so the sample plans need distinct types, because
                // LazyColumn rejects duplicate keys.
                items(plans, key = { it.planType }) {
                    PlanCard(plan = it)
                }
            }
        }
    }
}
