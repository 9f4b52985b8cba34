/*
 * Closed set of actions (three data-free singletons plus one carrying a target plan type), so a
 * `when` over them can be exhaustive.
 */
package me.greenlight.plan.cancel.before_you_go

import me.greenlight.platform.core.data.FamilyPlanType

sealed class BeforeYouGoAction {
    object Start : BeforeYouGoAction()
    object ClickNoThanks : BeforeYouGoAction()
    object ClickCloseButton : BeforeYouGoAction()
    data class ShowPlanChangeDialog(
        val planToChangeInto: FamilyPlanType,
        val onDonePopTo : String? = null
    ) : BeforeYouGoAction()
}
