/*
 * One-off events for the screen: close and no-thanks clicks, and a request to show a plan change
 * dialog.
 */
package me.greenlight.plan.cancel.before_you_go

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse

sealed class BeforeYouGoSideEffect {
    object CloseButtonClicked : BeforeYouGoSideEffect()
    object NoThanksClicked : BeforeYouGoSideEffect()
    /**
     * Carries both plans, the confirmation and an optional pop target.
     */
    data class PresentPlanChangeDialog(
        val currentPlan: FamilyPlanType,
        val planToChange: FamilyPlanType,
        val confirmationResponse: ConfirmationResponse,
        val onDonePopTo: String? = null
    ) : BeforeYouGoSideEffect()
}
