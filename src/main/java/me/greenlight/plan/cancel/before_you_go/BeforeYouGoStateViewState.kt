/*
 * Screen state: initial, then loaded with the standard plan fee as text.
 */
package me.greenlight.plan.cancel.before_you_go

sealed class BeforeYouGoStateViewState {
    object Start : BeforeYouGoStateViewState()
    data class StandardFamilyPlanFeeFetched(val standardPlanPrice: String) : BeforeYouGoStateViewState()
}
