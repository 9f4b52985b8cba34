/*
 * Defines a closed set of one-off events for the plan tile. Each event is either a singleton with
 * no payload or a data class carrying what the event needs, such as a plan type, a deep-link flag,
 * a day count or partner UI resources.
 */
package me.greenlight.plan.v2.tile

import me.greenlight.partners.ui.PartnerUIResources
import me.greenlight.platform.core.data.FamilyPlanType

sealed class PlanTileSideEffect {
    /**
     * These are payload-free singletons, so every emission is the same instance and always
     * compares equal.
     */
    object PlanChangeCanceled : PlanTileSideEffect()
    object ShowConfirmCancelPlanChangeDialog : PlanTileSideEffect()
    data class ShowCoreRetentionFlyUp(val shouldDeepLink: Boolean) : PlanTileSideEffect()
    data class ShowDowngradeFlyUp(val shouldDeepLink: Boolean, val daysLeftInPlan: Int) : PlanTileSideEffect()
    data class ShowDowngradeRetentionFlyUp(val planToDisplay: FamilyPlanType) : PlanTileSideEffect()
    data class ShowChangePlanDialog(val planToDisplay: FamilyPlanType) : PlanTileSideEffect()
    data class PlanDetailsOpened(val familyPlanTypeSelected: FamilyPlanType) : PlanTileSideEffect()
    data class ShowPrimaryAccountHolderDialog(val primaryAccountHolderName: String = "") : PlanTileSideEffect()
    data class UserPartnerDoesNotAllowPlanChangeFlyUp(
        val partnerUIResources: PartnerUIResources
    ) : PlanTileSideEffect()
}
