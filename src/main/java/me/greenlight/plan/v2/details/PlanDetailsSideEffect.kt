/*
 * Lists the outcomes that plan details logic emits for the screen to show as dialogs or fly-ups,
 * each carrying the plan or partner resources it needs.
 */
package me.greenlight.plan.v2.details

import me.greenlight.partners.ui.PartnerUIResources
import me.greenlight.platform.core.data.FamilyPlanType

sealed class PlanDetailsSideEffect {
    data class ShowPlanChangeDialog(val planToChange: FamilyPlanType, val onDonePopTo: String = "") : PlanDetailsSideEffect()
    data class UserPartnerDoesNotAllowPlanChangeFlyUp(val partnerUIResources: PartnerUIResources) : PlanDetailsSideEffect()
    object ShowConfirmCancelPlanChangeDialog : PlanDetailsSideEffect()
    object PlanChangeCanceled : PlanDetailsSideEffect()
    /**
     * Unlike the action of the same name, this holds the source and target plans and an untilDate
     * kept as a String.
     */
    data class ShowDowngradeNotEligibleFlyUp(val planTo: FamilyPlanType, val planFrom: FamilyPlanType, val untilDate: String) : PlanDetailsSideEffect()
}
