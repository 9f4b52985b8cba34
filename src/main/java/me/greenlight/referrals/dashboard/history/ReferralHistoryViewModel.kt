/*
 * Turns history screen actions into state updates and one-shot side effects. handleUserAction
 * dispatches each action: ShowLoading and UpdateView change state through updateState with copy,
 * while the three button actions log an analytics label and then emit a share or navigation
 * effect. The help action reads variation from the current state, so it depends on an earlier
 * UpdateView having set it; before that it carries whatever the initial ReferralHistoryViewState
 * holds.
 */
package me.greenlight.referrals.dashboard.history

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.referrals.dashboard.ReferralDashboardAnalytics

/**
 * Starts from a default-constructed ReferralHistoryViewState; schedulersProvider is only passed on
 * to the base class.
 */
class ReferralHistoryViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val referralAnalytics: ReferralDashboardAnalytics
) : MVIViewModel<ReferralHistoryUserAction, ReferralHistoryViewState, ReferralHistorySideEffect>(
    ReferralHistoryViewState(),
    schedulersProvider
) {
    override fun handleUserAction(action: ReferralHistoryUserAction, currentState: ReferralHistoryViewState) {
        when (action) {
            is ReferralHistoryUserAction.AppliesForInfluencerButtonClicked ->
                appliesForInfluencerButtonClicked()
            is ReferralHistoryUserAction.NeedHelpButtonClicked ->
                needHelpButtonClicked(currentState)
            is ReferralHistoryUserAction.RemindButtonClicked ->
                remindButtonClicked()
            is ReferralHistoryUserAction.UpdateView ->
                updateData(action)
            is ReferralHistoryUserAction.ShowLoading ->
                updateState { copy(isLoading = true) }
        }
    }

    /**
     * A reminder from any row leads to the same ShareReminder effect; no contact details are
     * passed along.
     */
    private fun remindButtonClicked() {
        referralAnalytics.logCtaTapped("remind_friend")
        emitSideEffect(ReferralHistorySideEffect.ShareReminder)
    }

    private fun appliesForInfluencerButtonClicked() {
        referralAnalytics.logCtaTapped("apply_influencer_program")
        emitSideEffect(ReferralHistorySideEffect.NavigateToInfluencerApplication)
    }

    private fun needHelpButtonClicked(currentState: ReferralHistoryViewState) {
        referralAnalytics.logCtaTapped("need_help")
        // Takes variation from state rather than the action, so it reflects the last UpdateView.
        emitSideEffect(ReferralHistorySideEffect.NavigateToFaq(currentState.variation))
    }

    private fun updateData(action: ReferralHistoryUserAction.UpdateView) {
        // The count is the number of entries received, whatever their status: three entries give
        // inviteCount 3.
        val inviteHistoryTotal = action.inviteHistory.size
        val totalEarned = action.totalEarnedRewardAmount
        // Each entry keeps its own first name, date, status and reward, while all rows share
        // action.currentTierReward.
        val inviteHistory = action.inviteHistory.map {
            ReferralHistoryListItem.Contact(
                it.firstName,
                it.date,
                it.status,
                it.rewardEarned,
                action.currentTierReward
            )
        }
        // One copy sets every field and clears the loading flag, so ShowLoading followed by
        // UpdateView ends with loading off and the list replaced, not appended.
        updateState {
            copy(
                isLoading = false,
                inviteCount = inviteHistoryTotal,
                totalRewards = totalEarned,
                inviteHistory = inviteHistory,
                appliesForInfluencerProgram = action.appliesForInfluencer,
                variation = action.variation
            )
        }
    }
}
