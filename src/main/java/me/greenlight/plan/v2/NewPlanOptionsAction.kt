/*
 * Lists the events the new plan options screen can send, covering clicks, loading steps and view
 * logging. Each is a singleton object except one data class that carries a value.
 */
package me.greenlight.plan.v2

sealed class NewPlanOptionsAction {
    object Navigated : NewPlanOptionsAction()
    object FetchPricingPlansData : NewPlanOptionsAction()
    object ClickTSwiftTerms : NewPlanOptionsAction()
    object ClickCancelMySubscription : NewPlanOptionsAction()
    object LoadFeatureFlags : NewPlanOptionsAction()
    object ClickNeedHelp : NewPlanOptionsAction()
    object ClickDenyPhoneCallPermission : NewPlanOptionsAction()
    object ClickGrantPhoneCallPermission : NewPlanOptionsAction()
    object ClickCallCustomerSupport : NewPlanOptionsAction()
    object LogEventCancelAccountButtonViewed : NewPlanOptionsAction()
    /**
     * Carries the current family pricing plan as a plain string.
     */
    data class CurrentPricingPlanViewed(val currentFamilyPricingPlan: String) : NewPlanOptionsAction()
}
