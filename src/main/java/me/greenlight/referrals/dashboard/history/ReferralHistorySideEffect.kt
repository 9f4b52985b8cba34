/*
 * One-shot events the history view model emits after logging a tap, rather than values kept in
 * view state.
 */
package me.greenlight.referrals.dashboard.history

sealed class ReferralHistorySideEffect {
    object ShareReminder : ReferralHistorySideEffect()
    object NavigateToInfluencerApplication : ReferralHistorySideEffect()
    /**
     * variation is copied from the view state at the moment of the tap.
     */
    data class NavigateToFaq(val variation: String) : ReferralHistorySideEffect()
}
