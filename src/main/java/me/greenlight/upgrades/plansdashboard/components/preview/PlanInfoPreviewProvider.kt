/*
 * Supplies Compose preview data as one list of three plan entries, Core, Max and Infinity, for a
 * composable that takes the list as a preview parameter. Each read of values builds new entries
 * and wraps the list in a one-element sequence, so the tooling renders a single preview variant.
 * The three entries cover different card states: no badge with an outlined call to action, a badge
 * with no call to action, and a second color token with a primary call to action.
 */
package me.greenlight.upgrades.plansdashboard.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.upgrades.data.models.PlanCtaActionType
import me.greenlight.upgrades.data.models.PlanCtaNextAction
import me.greenlight.upgrades.data.models.PlansDashboardDTO

/**
 * The annotation keeps this preview-only class out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
class PlanInfoPreviewProvider : PreviewParameterProvider<List<PlansDashboardDTO.PlanInfo>> {
    /**
     * A getter with no backing field, so every access rebuilds all three entries.
     */
    override val values: Sequence<List<PlansDashboardDTO.PlanInfo>>
        get() {
            // Core entry: no badge, and an outlined button whose next action is a simple
            // plan-change action.
            val planCore = PlansDashboardDTO.PlanInfo(
                displayName = "Core",
                planType = FamilyPlanType.CORE,
                planCard = PlansDashboardDTO.PlanCard(
                    logo = "image_url_core",
                    title = "$4.99/month",
                    description = "Help your kids build healthy financial habits by " +
                            "learning to earn, save, and spend wisely.",
                    badge = null,
                    backgroundColor = "planCore",
                    textColor = "planOnCore",
                ),
                cta = PlansDashboardDTO.PlanDashboardCta(
                    text = "Downgrade to Core",
                    buttonType = "outlinedFull",
                    nextAction =
                    PlanCtaNextAction.SimpleAction(PlanCtaActionType.ExecutePlanChange),
                )
            )

            // Shows the current plan: the badge marks it as the user's plan and cta is null, so
            // this card previews without a button.
            var planMax = PlansDashboardDTO.PlanInfo(
                displayName = "Max",
                planType = FamilyPlanType.MAX,
                planCard = PlansDashboardDTO.PlanCard(
                    logo = "image_url_max",
                    title = "$9.98/month",
                    description = "Empower your kids to learn to invest in stocks and ETFs —\u00A0plus, " +
                            "unlock protection perks.",
                    badge = PlansDashboardDTO.PlanDashboardBadge(
                        type = "neutralHighlighted",
                        text = "Your plan",
                    ),
                    backgroundColor = "planMax",
                    textColor = "planOnMax",
                ),
                cta = null
            )

            // The only entry that sets gradientColor alongside backgroundColor, so the preview
            // includes a card with two color tokens.
            var planInf = PlansDashboardDTO.PlanInfo(
                displayName = "Infinity",
                planType = FamilyPlanType.INFINITY,
                planCard = PlansDashboardDTO.PlanCard(
                    logo = "image_url_infinity",
                    title = "$15.98/month",
                    description = "Northwind's most comprehensive plan — manage money and safety " +
                            "all in one place.",
                    badge = null,
                    backgroundColor = "planInfinity",
                    gradientColor = "planMax",
                    textColor = "planOnInfinity",
                ),
                cta = PlansDashboardDTO.PlanDashboardCta(
                    text = "Downgrade to Infinity",
                    buttonType = "primaryFull",
                    nextAction =
                    PlanCtaNextAction.SimpleAction(PlanCtaActionType.ExecutePlanChange),
                )
            )

            // One sequence element means one preview, and the list order Core, Max, Infinity is
            // the order the previewed composable receives.
            return sequenceOf(
                listOf(
                    planCore,
                    planMax,
                    planInf
                )
            )
        }
    }
