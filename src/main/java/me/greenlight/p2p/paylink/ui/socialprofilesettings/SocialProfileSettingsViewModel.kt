/*
 * Drives the social profile settings screen for the active child: it loads or creates the child's
 * social profile, switches the pay link on or off, and changes whether single savings goals are
 * public. Each action enters through handleUserAction and leads to a repository call. Results go
 * into view state through updateState, and toasts and navigation go out as side effects. A pay
 * link toggle changes the screen before the server answers and is reverted from
 * socialProfileBackupData if it fails. A goal change reaches state only after the server accepts
 * it, and it also patches that backup.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings

import androidx.annotation.VisibleForTesting
import io.reactivex.rxkotlin.subscribeBy
import me.greenlight.common.constants.SegmentEvent
import me.greenlight.p2p.R
import me.greenlight.p2p.p2p.util.constants.P2PEvents
import me.greenlight.p2p.p2p.util.constants.P2PEventsProperties
import me.greenlight.p2p.p2p.util.constants.P2PEventsValues
import me.greenlight.p2p.paylink.ui.socialprofilesettings.DataFetchingStatus.FAILURE
import me.greenlight.p2p.paylink.ui.socialprofilesettings.DataFetchingStatus.LOADING
import me.greenlight.p2p.paylink.ui.socialprofilesettings.DataFetchingStatus.SUCCESS
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.SavingsGoal
import me.greenlight.platform.core.data.social.SocialProfileSettingsResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.social.SocialFeatureToggle
import me.greenlight.social.SocialRepository
import javax.inject.Inject

/**
 * Starts from a default SocialProfileSettingsViewState and hands the schedulers provider to
 * MVIViewModel; the other dependencies serve repository calls, analytics, strings and feature
 * toggles.
 */
class SocialProfileSettingsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val familyManager: FamilyManager,
    private val socialRepository: SocialRepository,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val featureToggleProvider: FeatureToggleProvider
) : MVIViewModel<SocialProfileSettingsUserAction, SocialProfileSettingsViewState, SocialProfileSettingsSideEffect>(
    SocialProfileSettingsViewState(),
    schedulersProvider
) {

    companion object {
        /**
         * Keys for the edit savings goal event; NEW_AMOUNT is logged with the goal's target
         * balance.
         */
        private const val NEW_AMOUNT = "new_amount"
        private const val CARD_ID = "card_id"
        private const val SHARED = "shared"
        /**
         * Only the profile at this index of a fetch response is shown; any further profiles are
         * ignored.
         */
        private const val SOCIAL_PROFILE_INDEX = 0
    }

    /**
     * Last profile confirmed by the server. It is set only when a fetch returns at least one
     * profile, and never by createSocialProfile. While it is null, setSavingsGoalsTemporarilyAsPublic
     * does nothing and undoTemporaryUiState only reverts the pay link toggle and status.
     */
    private var socialProfileBackupData: SocialProfileSettingsResponse.SocialProfile? = null

    /**
     * Actions are routed by type; ViewScreen is the only one that loads data, and both toggle
     * handlers read the state passed in when the action is handled.
     */
    override fun handleUserAction(
        action: SocialProfileSettingsUserAction,
        currentState: SocialProfileSettingsViewState
    ) = when (action) {
        is SocialProfileSettingsUserAction.ViewScreen -> fetchSocialProfile()
        is SocialProfileSettingsUserAction.TogglePayLink -> handleTogglePayLink(currentState)
        is SocialProfileSettingsUserAction.CreateSavingsGoalClick -> handleCreateSavingsGoalClick()
        is SocialProfileSettingsUserAction.ToggleSavingsGoalClick -> {
            handleToggleSavingsGoalClick(action, currentState)
        }
    }

    /**
     * Sets LOADING on subscription, then either marks the screen failed or passes the response on.
     * The optional callback runs only when the response had a profile; an empty response leads to
     * profile creation and the callback is never called.
     */
    private fun fetchSocialProfile(onSocialProfileSuccessfullyFetched: ((Boolean) -> Unit)? = null) {
        socialRepository.getSocialProfileSettings(familyManager.activeChild.id)
            .doOnSubscribe {
                updateState { copy(dataFetchingStatus = DataFetchingStatus.LOADING) }
            }
            .subscribeBy(
                onError = { handleDataFetchingFailure() },
                onSuccess = { handleFetchSocialProfileData(it, onSocialProfileSuccessfullyFetched) }
            )
            .addToCompositeDisposable()
    }

    private fun handleFetchSocialProfileData(
        socialProfileSettingsResponse: SocialProfileSettingsResponse,
        onSocialProfileSuccessfullyFetched: ((Boolean) -> Unit)?
    ) {
        // An empty list means the child has no profile yet, so one is created rather than showing
        // an empty screen.
        if (socialProfileSettingsResponse.profiles.isEmpty()) {
            createSocialProfile()
        } else {
            val socialProfile = socialProfileSettingsResponse.profiles[SOCIAL_PROFILE_INDEX]
            socialProfileBackupData = socialProfile

            updateState {
                copy(
                    profileId = socialProfile.profileId,
                    dataFetchingStatus = SUCCESS,
                    payLinkInfo = PayLinkInfo(
                        isSocialProfileEnabled = socialProfile.isEnabled,
                        isApprover = familyManager.activeParent.isApprover,
                        subtitle = resourceProvider.getString(
                            R.string.p2p_social_profile_settings_fragment_allow_link_sharing_subtitle
                        )
                    ),
                    savingsGoals = getSavingsGoalList(socialProfile)
                )
            }

            // Runs after the state update, so the enable path shows its toast only once the
            // refetched data is in state.
            onSocialProfileSuccessfullyFetched?.let { it(socialProfile.isEnabled) }
        }
    }

    /**
     * Maps each server goal into SavingsGoal and stamps every entry with the profile's id and
     * enabled flag. Progress goes through Double to Int, which drops the fraction, so 42.7 becomes
     * 42. An empty goal list gives an empty list.
     */
    @VisibleForTesting
    internal fun getSavingsGoalList(socialProfile: SocialProfileSettingsResponse.SocialProfile) =
        socialProfile.savingsGoals.map { socialProfileSettingsSavingsGoal ->
            SavingsGoal(
                id = socialProfileSettingsSavingsGoal.savingsGoalId,
                name = socialProfileSettingsSavingsGoal.name,
                targetBalance = socialProfileSettingsSavingsGoal.targetBalance,
                balance = socialProfileSettingsSavingsGoal.balance,
                progress = socialProfileSettingsSavingsGoal.progress.toDouble().toInt(),
                isPublic = socialProfileSettingsSavingsGoal.isPublic,
                profileId = socialProfile.profileId,
                socialProfileIsPublic = socialProfile.isEnabled
            )
        }

    /**
     * Fills profileId and pay link info from the new profile but leaves savingsGoals as they were
     * and does not set socialProfileBackupData.
     */
    private fun createSocialProfile() {
        socialRepository.createSocialProfile(familyManager.activeChild.id)
            .subscribe(
                {
                    updateState {
                        copy(
                            profileId = it.profileId,
                            dataFetchingStatus = SUCCESS,
                            payLinkInfo = PayLinkInfo(
                                isSocialProfileEnabled = it.isEnabled,
                                isApprover = familyManager.activeParent.isApprover,
                                subtitle = resourceProvider.getString(
                                    R.string.p2p_social_profile_settings_fragment_allow_link_sharing_subtitle
                                )
                            )
                        )
                    }
                },
                { handleDataFetchingFailure() }
            )
            .addToCompositeDisposable()
    }

    /**
     * Shared by fetch and create failures; only the status changes, so any earlier data stays in
     * state.
     */
    private fun handleDataFetchingFailure() =
        updateState { copy(dataFetchingStatus = FAILURE) }

    /**
     * The requested value is the inverse of what the screen shows, so a shown false sends true.
     * The optimistic UI change runs on subscription, before the server replies.
     */
    private fun handleTogglePayLink(currentState: SocialProfileSettingsViewState) {
        val profileId = currentState.profileId
        val isSocialProfileEnabled = !currentState.payLinkInfo.isSocialProfileEnabled
        socialRepository.setPayLinkState(profileId, isSocialProfileEnabled)
            .doOnSubscribe {
                setUiStateTemporarily(isSocialProfileEnabled)
            }
            .subscribeBy(
                onError = {
                    undoTemporaryUiState()
                    emitError(Throwable(resourceProvider.getString(R.string.settings_child_settings_greenlight_pay_error_toast)))
                },
                onComplete = {
                    trackPayLinkToggledEvent(isSocialProfileEnabled)
                    onSocialProfilesSuccessfullyUpdated(isSocialProfileEnabled)
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * Reverts the optimistic change. With a backup, goals and the enabled flag are rebuilt from
     * the server's last answer. Without one, the flag is flipped again, which restores it because
     * the optimistic step set the inverse: shown false, optimistic true, flipped back to false.
     */
    private fun undoTemporaryUiState() {
        socialProfileBackupData?.let {
            updateState {
                copy(
                    dataFetchingStatus = SUCCESS,
                    savingsGoals = getSavingsGoalList(it),
                    payLinkInfo = payLinkInfo.copy(
                        isSocialProfileEnabled = it.isEnabled
                    )
                )
            }
        } ?: updateState {
            copy(
                dataFetchingStatus = SUCCESS,
                payLinkInfo = payLinkInfo.copy(
                    isSocialProfileEnabled = !payLinkInfo.isSocialProfileEnabled
                )
            )
        }
    }

    /**
     * Three updates in a row: the switch, then the goals, then LOADING last, so the SUCCESS
     * written by the helpers is overwritten while the request is in flight.
     */
    private fun setUiStateTemporarily(isSocialProfileEnabled: Boolean) {
        setSocialProfileStatusTemporarily(isSocialProfileEnabled)

        if (isSocialProfileEnabled) {
            setSavingsGoalsTemporarilyAsPublic()
        } else {
            setSavingsGoalsTemporarilyAsNotPublic()
        }
        updateState { copy(dataFetchingStatus = LOADING) }
    }

    private fun setSocialProfileStatusTemporarily(isEnabled: Boolean) {
        updateState {
            copy(
                payLinkInfo = payLinkInfo.copy(
                    isSocialProfileEnabled = isEnabled
                ),
                dataFetchingStatus = SUCCESS
            )
        }
    }

    /**
     * Marks every goal, and the profile flag copied onto each, as not public.
     */
    private fun setSavingsGoalsTemporarilyAsNotPublic() {
        updateState {
            copy(
                savingsGoals = savingsGoals.map { it.copy(isPublic = false, socialProfileIsPublic = false) },
                dataFetchingStatus = SUCCESS
            )
        }
    }

    /**
     * Rebuilds goals from the backup with the profile marked enabled, so each goal keeps its own
     * stored isPublic and only socialProfileIsPublic becomes true.
     */
    private fun setSavingsGoalsTemporarilyAsPublic() {
        socialProfileBackupData?.let {
            updateState {
                copy(
                    savingsGoals = getSavingsGoalList(
                        it.copy(
                            isEnabled = true
                        )
                    ),
                    dataFetchingStatus = SUCCESS
                )
            }
        }
    }

    /**
     * On enable the profile is refetched, which refreshes goals and the backup. The toast comes
     * from the fetch callback, so a failed refetch shows no toast. On disable no request is made,
     * and state is set locally to match.
     */
    private fun onSocialProfilesSuccessfullyUpdated(isSocialProfileEnabled: Boolean) {
        if (isSocialProfileEnabled) {
            fetchSocialProfile {
                emitSideEffect(
                    SocialProfileSettingsSideEffect.TogglePayLink(
                        R.string.settings_child_settings_greenlight_pay_enabled_toast
                    )
                )
            }
        } else {
            emitSideEffect(
                SocialProfileSettingsSideEffect.TogglePayLink(
                    R.string.settings_child_settings_greenlight_pay_disabled_toast
                )
            )
            updateState {
                copy(
                    savingsGoals = savingsGoals.map { it.copy(isPublic = false, socialProfileIsPublic = false) },
                    dataFetchingStatus = SUCCESS,
                    payLinkInfo = payLinkInfo.copy(isSocialProfileEnabled = false)
                )
            }
        }
    }

    /**
     * Logs the active parent's role and whether the pay link is now on or off; it runs only after
     * the server accepted the change.
     */
    private fun trackPayLinkToggledEvent(isSocialProfileEnabled: Boolean) {
        analytics.logEvent(
            P2PEvents.PAY_LINK_TOGGLED.event,
            mutableMapOf(
                P2PEventsProperties.ROLE.value to familyManager.activeParent.role.toString(),
                P2PEventsValues.PAY_LINK_STATUS_CHANGE.value to if (isSocialProfileEnabled) {
                    P2PEvents.PAY_LINK_STATUS_ON.event
                } else {
                    P2PEvents.PAY_LINK_STATUS_OFF.event
                }
            )
        )
    }

    /**
     * Logs the tap before emitting the navigation side effect; state is not touched.
     */
    private fun handleCreateSavingsGoalClick() {
        trackCtaTappedEvent()
        emitSideEffect(SocialProfileSettingsSideEffect.NavigateParentCreateSavingsGoal)
    }

    /**
     * Both the property key and its value come from string resources.
     */
    private fun trackCtaTappedEvent() {
        analytics.logEvent(
            SegmentEvent.CTA_TAPPED.event,
            mapOf(
                resourceProvider.getString(R.string.p2p_analytics_property_key_name) to
                    resourceProvider.getString(
                        R.string.p2p_analytics_property_value_create_savings_goal
                    )
            )
        )
    }

    /**
     * Uses the ids carried by the action rather than those in state. On success, state, backup and
     * analytics are updated in that order. On failure state was never changed, so only the status
     * is restored.
     */
    private fun handleToggleSavingsGoalClick(
        action: SocialProfileSettingsUserAction.ToggleSavingsGoalClick,
        currentState: SocialProfileSettingsViewState
    ) {
        socialRepository.updateSavingsGoalState(
            action.profileId,
            action.savingsGoalId,
            action.isPublic
        )
            .doOnSubscribe {
                // Only the status changes here; the goal itself stays as it was until the server
                // accepts the change.
                updateState { copy(dataFetchingStatus = LOADING) }
            }
            .subscribe(
                {
                    // Unlike the pay link toggle, the goal change is committed to state only after
                    // the server accepts it. The state list is rebuilt from the latest state.
                    val updateSavingsGoals = commitSavingsGoalPublicState(
                        action.savingsGoalId,
                        action.isPublic,
                        currentState.savingsGoals
                    )
                    updateState {
                        copy(
                            dataFetchingStatus = SUCCESS,
                            savingsGoals = commitSavingsGoalPublicState(
                                action.savingsGoalId,
                                action.isPublic,
                                savingsGoals
                            )
                        )
                    }

                    // Keeps the backup in step, so a later pay link revert does not undo this
                    // accepted goal change.
                    updateSocialProfileBackupData(action)

                    trackEditSavingsGoalEvent(
                        action.savingsGoalId,
                        action.isPublic,
                        updateSavingsGoals
                    )
                },
                {
                    // Lets the view undo the change it shows, since state still holds the old
                    // value.
                    emitSideEffect(SocialProfileSettingsSideEffect.UndoUncommittedChanges)
                    updateState { copy(dataFetchingStatus = SUCCESS) }
                    emitError(Throwable(resourceProvider.getString(R.string.p2p_savings_goal_update_failed_message)))
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * Does nothing when there is no backup. Goals whose id matches get the new isPublic; others
     * are kept as they are.
     */
    @VisibleForTesting
    internal fun updateSocialProfileBackupData(
        action: SocialProfileSettingsUserAction.ToggleSavingsGoalClick
    ) {
        socialProfileBackupData?.let {
            val updateSavingsGoals = it.savingsGoals.map {
                if (it.savingsGoalId == action.savingsGoalId) {
                    return@map it.copy(isPublic = action.isPublic)
                }
                return@map it
            }
            socialProfileBackupData = it.copy(savingsGoals = updateSavingsGoals)
        }
    }

    /**
     * Returns a new list in which every goal with the matching id gets the new isPublic; with no
     * match the contents are unchanged. For ids a and b, target b and true, a stays as it was and
     * b becomes public.
     */
    @VisibleForTesting
    internal fun commitSavingsGoalPublicState(
        targetSavingsGoalId: String,
        newIsPublicState: Boolean,
        savingsGoals: List<SavingsGoal>
    ): List<SavingsGoal> {
        return savingsGoals.map {
            if (it.id == targetSavingsGoalId) {
                return@map it.copy(isPublic = newIsPublicState)
            }
            return@map it
        }
    }

    @VisibleForTesting
    internal fun trackEditSavingsGoalEvent(
        savingsGoalId: String,
        newIsPublicState: Boolean,
        savingsGoals: List<SavingsGoal>
    ) {

        // first throws NoSuchElementException when no goal has this id, so the id must be in the
        // list passed in, which here is the state captured when the action was handled.
        val targetSavingsGoal = savingsGoals.first { savingsGoal ->
            savingsGoal.id == savingsGoalId
        }
        // With the shareableSavings toggle off, the shared property is logged as null rather than
        // false.
        val shareable: Boolean? = if (featureToggleProvider.provide(SocialFeatureToggle.shareableSavings).isEnabled) newIsPublicState else null

        analytics.logEvent(
            SegmentEvent.EDIT_SAVINGS_GOAL.event,
            mutableMapOf(
                CARD_ID to familyManager.activeChild.cardId,
                NEW_AMOUNT to targetSavingsGoal.targetBalance,
                SHARED to shareable
            )
        )
    }
}
