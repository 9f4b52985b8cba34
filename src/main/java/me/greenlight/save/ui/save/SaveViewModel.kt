/*
 * Drives the Save screen as an MVI view model: handleUserAction turns each user action into state
 * updates and one-off side effects for the UI. Opening the screen chains card savings, rule
 * summaries and rewards status through RxJava. The result is cached in mutable fields (child
 * model, general savings rule, savings goals and their count) that later click handlers read. When
 * a savings rule is opened, round-up settings are fetched with coroutines and kept in
 * roundUpSettingsData. Configuration changes use that cached data to decide whether to ask for
 * confirmation before updating the repository. CreateScreen should arrive before other actions,
 * because card-based handlers do nothing, emit Noop, or fall back to card 0 until the child model
 * is stored.
 */
package me.greenlight.save.ui.save

import androidx.lifecycle.viewModelScope
import com.drameza.upsells.repository.UpsellRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.greenlight.app.refresh.SocialShareConfigInterface
import me.greenlight.common.constants.SegmentEvent
import me.greenlight.common.constants.SegmentKeys
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.save.R
import me.greenlight.save.data.RewardsRepository
import me.greenlight.save.data.RulesRepository
import me.greenlight.save.featuretoggle.SaveFeatureToggles
import me.greenlight.save.model.RewardsPayoutsData
import me.greenlight.save.model.RewardsPayoutsSettings
import me.greenlight.save.model.SaveActiveChildModel
import me.greenlight.save.ui.roundups.RoundUpConfiguration
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository
import me.greenlight.ssg.save.roundups.data.roundups.ActiveAllocation
import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsData
import me.greenlight.ssg.save.roundups.data.roundups.UpdateRoundUpsRequestData
import me.greenlight.ssg.save.roundups.ui.analytics.RoundUpsSegmentKeys
import me.greenlight.ssg.save.roundups.ui.destination.DestinationType
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsStatus
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

const val SAVINGS_GOALS_MAXIMUM = 30

class SaveViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val rulesRepository: RulesRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val rewardsRepository: RewardsRepository,
    private val upSellRepository: UpsellRepository,
    internal val resourceProvider: ResourceProvider,
    private val socialShareConfig: SocialShareConfigInterface,
    internal val roundUpsSettingsRepository: RoundUpsSettingsRepository,
) : MVIViewModel<SaveUserAction, SaveViewState, SaveSideEffect>(SaveViewState(), schedulersProvider) {

    /**
     * Set only by createScreen. Its cardId drives the rewards calls, the deeplink and the
     * funding-request flows; while it is null those flows are skipped or use card 0.
     */
    var currentSaveActiveChildModel: SaveActiveChildModel? = null

    /**
     * First rule summary from the last viewScreen load whose type is not a savings goal. It stays
     * null until that load succeeds, which blocks the general-savings click handlers and
     * clickCreateSavingsGoal.
     */
    var currentGeneralSavings: SpendingRuleSummary? = null

    /**
     * Size of currentSavingGoals, or 0 when none. It is compared with MAX_SAVINGS_GOALS and passed
     * to several navigation side effects.
     */
    var savingsGoalsCount = 0

    var currentRoundupsSetting: String? = null

    var currentRoundupsRuleId: Int? = null

    /**
     * Latest round-up settings, either fetched when a savings rule is opened or returned by a
     * successful update. Both round-up config handlers do nothing while this is null.
     */
    internal var roundUpSettingsData: RoundUpsSettingsData? = null

    /**
     * Coroutine for the round-up change in flight. Each new change or commit cancels it first, so
     * only the most recent request runs.
     */
    internal var jobUpdateRoundUpConfig: Job? = null

    /**
     * Summaries from the last load whose type equals SAVINGS_GOAL, kept in the order the
     * repository returned them.
     */
    internal var currentSavingGoals: List<SpendingRuleSummary>? = null

    /**
     * Routes each action to one handler. ClickGeneralSavings and ClickSavingsGoal share
     * checkForFundingRequest, and any action not listed is ignored.
     */
    override fun handleUserAction(action: SaveUserAction, currentState: SaveViewState) {
        when (action) {
            is SaveUserAction.CreateScreen -> createScreen(action)
            is SaveUserAction.ViewScreen -> viewScreen(action)
            is SaveUserAction.ValidateShouldShowShareCard -> shouldShowShareCard()
            is SaveUserAction.DismissUpSellBanner -> dismissUpSellBanner(action.upSellId)
            is SaveUserAction.ShareCardOpened -> openSocialShareCard()
            is SaveUserAction.ShareCardDismissed -> emitSideEffect(SaveSideEffect.DismissShareCard)
            is SaveUserAction.HandleSavingsGoalsDeeplink -> handleSavingsGoalsDeeplink(action)
            is SaveUserAction.ClickTransferButton -> clickTransferButton()
            is SaveUserAction.ClickGeneralSavings -> checkForFundingRequest(action)
            is SaveUserAction.ClickAddSavingsGoal -> checkAddSavingsGoalConditions()
            is SaveUserAction.ClickMoveMoneyInFromDialog -> clickMoveMoneyInFromDialog(action)
            is SaveUserAction.ClickMoveMoneyOutFromDialog -> clickMoveMoneyOutFromDialog(action)
            is SaveUserAction.ClickGeneralSavingsMoveMoneyInFromDialog -> clickGeneralSavingsMoveMoneyInFromDialog()
            is SaveUserAction.ClickGeneralSavingsMoveMoneyOutFromDialog -> clickGeneralSavingsMoveMoneyOutFromDialog()
            is SaveUserAction.ClickSaveHistory -> clickSaveHistory()
            is SaveUserAction.ClickRoundupSettings -> clickRoundupSettings()
            is SaveUserAction.ClickSavingsGoal -> checkForFundingRequest(action)
            is SaveUserAction.ClickParentPaidInterest -> clickParentPaidInterest()
            is SaveUserAction.ClickCreateSavingsGoal -> clickCreateSavingsGoal()
            is SaveUserAction.ClickSavingsRewardsSettings -> clickSavingsRewardsSettings()
            is SaveUserAction.ClickCashbackSetting -> clickCashbackSetting()
            is SaveUserAction.ClickShareSavingsGoal -> handleClickShareSavingsGoal(action)
            is SaveUserAction.RoundUpConfigChanged -> handleRoundUpConfigChanged(action)
            is SaveUserAction.CommitRoundUpConfigChanges -> handleCommitRoundUpConfigChanges(action)
            else -> { }
        }
    }

    private fun createScreen(action: SaveUserAction.CreateScreen) {
        // Stored here so later handlers can read the card id. The analytics view event is logged
        // once per screen creation, not on every viewScreen.
        currentSaveActiveChildModel = action.saveActiveChildModel
        analytics.logEvent(SegmentEvent.VIEW_SAVE.event)
        emitSideEffect(SaveSideEffect.Noop)
    }

    private fun viewScreen(action: SaveUserAction.ViewScreen) {
        emitSideEffect(SaveSideEffect.InitToolbar(action.saveActiveChildModel))
        emitSideEffect(SaveSideEffect.ShowSkeleton(true))
        // The upsell banner loads in its own coroutine, independently of the Rx chain below, so
        // either one may finish first.
        getUpSellOfferSavings()
        // Savings are fetched first, then the rule summaries for the same card, then the rewards
        // status. The state update is built only when all three have values. Errors from the inner
        // or outer stream go to emitError, which ends that stream.
        val disposable =
            rulesRepository.cardSavings(action.saveActiveChildModel.cardId)
                .flatMap { savingsResponse ->
                    rulesRepository.cardRulesSummary(action.saveActiveChildModel.cardId).flatMap { summaries ->
                        currentSavingGoals = summaries.filter { rule -> rule.type == SAVINGS_GOAL }
                        // For example, summaries [goal A, general S, goal B] give
                        // currentSavingGoals [A, B], a count of 2, and S as the general savings
                        // rule.
                        savingsGoalsCount = currentSavingGoals?.size ?: 0
                        currentGeneralSavings = summaries.firstOrNull { rule -> rule.type != SAVINGS_GOAL }
                        // checkWhetherToShowRewards never errors, because it maps failures to a
                        // default RewardsStatusFetched. The skeleton is therefore hidden whenever
                        // the summaries succeed.
                        checkWhetherToShowRewards().map { rewardsStatusFetched ->
                            emitSideEffect(SaveSideEffect.ShowSkeleton(false))
                            updateState(SavingsViewStateUpdate(this@SaveViewModel, savingsResponse, rewardsStatusFetched))
                        }
                    }
                        .onErrorReturn {
                            emitError(it)
                        }
                }
                .onErrorReturn {
                    emitError(it)
                }
                .subscribe()
        (disposable).addToCompositeDisposable()
    }

    private fun shouldShowShareCard() {
        // The config decides whether the share card appears; otherwise Noop is still emitted, so
        // the UI always gets a reply.
        emitSideEffect(
            if (socialShareConfig.shouldShowShareCard()) {
                SaveSideEffect.ShowShareCard
            } else {
                SaveSideEffect.Noop
            }
        )
    }

    private fun dismissUpSellBanner(upSellId: String) {
        // A failure in dismissUpsell skips the state update, so the banner stays until a later
        // load clears it.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> emitError(throwable) }
        viewModelScope.launch(exceptionHandler) {
            upSellRepository.dismissUpsell(upSellId)
            updateState { copy(upSellResponse = null) }
        }
    }

    private fun openSocialShareCard() {
        // Both the navigation lookup and the side effect use the same campaign key as the upsell
        // request.
        val navigationScreenIdentifier =
            socialShareConfig.getNavigationIdentifierForSocialShareCard(SAVINGS_CAMPAIN)
        emitSideEffect(SaveSideEffect.OpenShareCardClicked(SAVINGS_CAMPAIN, navigationScreenIdentifier))
    }

    private fun checkAddSavingsGoalConditions() {
        // canAddSavingsGoal reads the count cached by viewScreen, so the check is only as fresh as
        // the last load.
        if (!canAddSavingsGoal()) {
            emitSideEffect(SaveSideEffect.TooManySavingsGoalsError)
        } else {
            emitSideEffect(SaveSideEffect.AddSavingsGoalClicked(savingsGoalsCount))
        }
    }

    private fun canAddSavingsGoal(): Boolean {
        // With the limit at 30, a count of 29 allows one more goal, while 30 emits
        // TooManySavingsGoalsError.
        return savingsGoalsCount < MAX_SAVINGS_GOALS
    }

    /**
     * A pending funding message of the request type takes precedence over opening the rule. For
     * example, newFundingRequestId 12 with message type "request" emits
     * SavingsWithFundingRequestClicked(12). A null id maps to -1 and falls through to the normal
     * flow.
     */
    private fun checkForFundingRequest(action: SaveUserAction) {
        when (action) {
            is SaveUserAction.ClickGeneralSavings -> {
                val newFundingNeedRequestId = currentGeneralSavings?.newFundingRequestId ?: -1
                val newFundingNeedRequestMessageType = currentGeneralSavings?.newFundingMessageType == FUNDING_MESSAGE_TYPE
                // Check to see if user has a new message on funding needs of request type
                if (newFundingNeedRequestId != -1 && newFundingNeedRequestMessageType) {
                    emitSideEffect(SaveSideEffect.SavingsWithFundingRequestClicked(newFundingNeedRequestId))
                } else {
                    // Without a child model or a loaded general savings rule, nothing is emitted
                    // for this click.
                    val cardId = currentSaveActiveChildModel?.cardId
                    val currentSavings = currentGeneralSavings
                    if (cardId != null && currentSavings != null) {
                        analytics.logEvent(SegmentEvent.VIEW_GENERAL_SAVINGS.event)
                        fetchRoundUpsSettingsData(cardId, currentSavings)
                    }
                }
            }
            is SaveUserAction.ClickSavingsGoal -> {
                val newFundingNeedRequestId = action.savingsGoal.newFundingRequestId ?: -1
                val newFundingNeedRequestMessageType = action.savingsGoal.newFundingMessageType == FUNDING_MESSAGE_TYPE
                // Check to see if user has a new message on funding needs of request type
                if (newFundingNeedRequestId != -1 && newFundingNeedRequestMessageType) {
                    emitSideEffect(SaveSideEffect.SavingsWithFundingRequestClicked(newFundingNeedRequestId))
                } else {
                    // A goal without an id, or a missing child model, produces no side effect. The
                    // rule list is always refetched here, bypassing the cache.
                    val id = action.savingsGoal.id
                    val currentModel = currentSaveActiveChildModel
                    if (id != null && currentModel != null) {
                        getSavingsGoals(
                            cardId = currentModel.cardId,
                            ruleId = id,
                            flowType = SaveFlowType.DEFAULT,
                            useCachedCall = false,
                        )
                    }
                }
            }
            else -> {
                emitSideEffect(SaveSideEffect.Noop)
            }
        }
    }

    /**
     * Runs in viewModelScope, and any failure goes to emitError. The fetched settings are cached
     * before the side effect so that a later RoundUpConfigChanged can use them.
     */
    private fun fetchRoundUpsSettingsData(cardId: Int, generalSavings: SpendingRuleSummary) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> emitError(throwable) }
        viewModelScope.launch(exceptionHandler) {
            val roundUpsSettingsData = roundUpsSettingsRepository.fetchRoundUpsSettings(cardId)
            this@SaveViewModel.roundUpSettingsData = roundUpsSettingsData
            val roundUpsEnabled =
                RoundUpsSettingsStatus.fromStatus(roundUpsSettingsData.status).isRoundUpsSettingsEnabled
            // Destination ids are strings, so the rule id is compared as text. With an enabled
            // status, activeDestinationId "7" and rule id 7, isActive is true. With a different
            // active destination it is false even though round-ups are on.
            val isActiveDestination = roundUpsSettingsData.activeDestinationId == generalSavings.id.toString()
            emitSideEffect(
                SaveSideEffect.GeneralSavingsClicked(
                    cardId,
                    generalSavings,
                    roundUpConfiguration = RoundUpConfiguration(
                        title = generalSavings.title.orEmpty(),
                        cardId = cardId,
                        destinationId = generalSavings.id.toString(),
                        destinationType = generalSavings.type.orEmpty(),
                        isActive = roundUpsEnabled && isActiveDestination,
                    )
                )
            )
        }
    }

    private fun handleSavingsGoalsDeeplink(action: SaveUserAction.HandleSavingsGoalsDeeplink) {
        // The DEFAULT flow has no deeplink target, so it only acknowledges with Noop.
        if (action.flowType == SaveFlowType.DEFAULT) {
            emitSideEffect(SaveSideEffect.Noop)
            return
        }
        val cardId = currentSaveActiveChildModel?.cardId

        // The deeplink opens the first savings goal in the summary order. Noop is emitted when
        // there is no card, no goal, or the goal has no id.
        cardId?.let {
            val disposable =
                rulesRepository.cardRulesSummary(it, false).subscribe(
                    { spendingRuleSummary ->
                        spendingRuleSummary
                            .firstOrNull { rule -> rule.type == SAVINGS_GOAL }
                            ?.let { rule ->
                                rule.id?.let { id ->
                                    getSavingsGoals(
                                        cardId = it,
                                        ruleId = id,
                                        flowType = action.flowType,
                                        useCachedCall = false,
                                    )
                                }
                            }
                            ?: emitSideEffect(SaveSideEffect.Noop)
                    },
                    { throwable -> emitError(throwable) },
                )
            (disposable).addToCompositeDisposable()
        } ?: emitSideEffect(SaveSideEffect.Noop)
    }

    /**
     * The rule is looked up by id in the full card rules. When it is missing, savingGoal is null,
     * and the analytics event still fires with a null title.
     */
    private fun getSavingsGoals(cardId: Int, ruleId: Int, flowType: SaveFlowType, useCachedCall: Boolean) {
        val disposable =
            rulesRepository.cardRules(cardId, true, true, true, useCachedCall).subscribe(
                { spendingRules ->
                    val savingGoal = spendingRules.firstOrNull { rule -> rule.id == ruleId }
                    analytics.logEvent(SegmentEvent.VIEW_SAVINGS_GOAL.event, mapOf(SegmentKeys.SAVINGS_GOAL_2.value to savingGoal?.title))
                    // The edit flow navigates even when savingGoal is null, passing null through
                    // to the create screen.
                    if (flowType == SaveFlowType.EDIT_SAVINGS_GOAL) {
                        emitSideEffect(SaveSideEffect.NavigateToCreateSavingsGoal(savingGoal, savingsGoalsCount))
                    } else {
                        savingGoal?.let { rule ->
                            val exceptionHandler = CoroutineExceptionHandler { _, throwable -> emitError(throwable) }
                            // Round-up settings are refetched for every goal opened. The fly-up
                            // marks round-ups active only if the status is enabled and this goal
                            // is the active destination. Fetch failures go to emitError and skip
                            // the fly-up.
                            viewModelScope.launch(exceptionHandler) {
                                val roundUpsSettingsData = roundUpsSettingsRepository.fetchRoundUpsSettings(cardId)
                                roundUpSettingsData = roundUpsSettingsData
                                val roundUpsEnabled =
                                    RoundUpsSettingsStatus.fromStatus(roundUpsSettingsData.status).isRoundUpsSettingsEnabled
                                val isActiveDestination = roundUpsSettingsData.activeDestinationId == rule.id.toString()
                                emitSideEffect(
                                    SaveSideEffect.ShowSavingsGoalFlyUp(
                                        rule,
                                        savingsGoalsCount,
                                        shouldDisplayButtonShareSavingGoalLink(rule),
                                        roundUpsEnabled && isActiveDestination,
                                    )
                                )
                            }
                        } ?: emitSideEffect(SaveSideEffect.Noop)
                    }
                },
                { throwable -> emitError(throwable) },
            )
        (disposable).addToCompositeDisposable()
    }

    /**
     * All three conditions must hold: the config allows editing publicity, the rule has a
     * non-blank share link, and the rule is public.
     */
    internal fun shouldDisplayButtonShareSavingGoalLink(spendingRule: SpendingRule): Boolean {
        return socialShareConfig.isSavingsGoalPublicityEditable() &&
            !spendingRule.shareLink.isNullOrBlank() &&
            spendingRule.isPublic
    }

    private fun handleClickShareSavingsGoal(action: SaveUserAction.ClickShareSavingsGoal) {
        analytics.logEvent(
            SegmentEvent.SAVINGS_GOAL_SHARED.event,
            mapOf(SAVINGS_GOAL to action.savingsGoal.what)
        )
        // The message is formatted from the child name, the goal's what and its share link, in
        // that argument order.
        emitSideEffect(
            SaveSideEffect.ShareSavingsGoalClicked(
                savingsGoal = action.savingsGoal,
                ctaShareLinkMessage = resourceProvider.getString(
                    R.string.save_save_saving_goals_share_link_message,
                    action.childName,
                    action.savingsGoal.what,
                    action.savingsGoal.shareLink
                ),
            )
        )
    }

    private fun handleRoundUpConfigChanged(action: SaveUserAction.RoundUpConfigChanged) {
        // Cancelling the previous job means a quick series of toggles ends with only the last
        // change being processed.
        jobUpdateRoundUpConfig?.let { job -> if (job.isActive) job.cancel() }

        val exceptionHandler = getCoroutineExceptionHandler(action.roundUpConfiguration)
        // Without cached settings (no savings rule opened yet), the change is dropped without any
        // side effect.
        roundUpSettingsData?.let { data ->
            jobUpdateRoundUpConfig = viewModelScope.launch(exceptionHandler) {
                val roundUpConfiguration = action.roundUpConfiguration
                // Moving round ups to another destination needs the user's confirmation first
                if (roundUpConfiguration.isActive &&
                    data.activeDestinationId != null &&
                    data.activeDestinationId != roundUpConfiguration.destinationId
                ) {
                    requestRoundUpConfigUpdateConfirmation(data, roundUpConfiguration)
                } else {
                    performRoundUpConfigUpdate(roundUpConfiguration, data)
                }
            }
        }
    }

    internal fun requestRoundUpConfigUpdateConfirmation(
        roundUpSettingsData: RoundUpsSettingsData,
        roundUpConfiguration: RoundUpConfiguration
    ) {
        // first throws when no destination matches. Inside the coroutine launched by
        // handleRoundUpConfigChanged, that throw reaches the round-up failure handler instead of
        // showing the dialog.
        val currentDestination = roundUpSettingsData.destinations.first {
            it.id == roundUpSettingsData.activeDestinationId
        }
        val newDestination = roundUpSettingsData.destinations.first {
            it.id == roundUpConfiguration.destinationId
        }

        // The new destination's title fills the first placeholder and the current destination's
        // title fills the second.
        val message = resourceProvider.getString(
            R.string.save_change_round_ups_dialog_message,
            newDestination.title,
            currentDestination.title
        )
        emitSideEffect(
            SaveSideEffect.ShowConfirmRoundUpConfigChangeDialog(
                message,
                roundUpConfiguration = roundUpConfiguration
            )
        )
    }

    private fun logRoundUpConfigChanged(configuration: RoundUpConfiguration) {
        // Only isActive matters here: active is logged as ALWAYS and inactive as NEVER, whatever
        // the stored status was.
        val roundUpsStatus = configuration.let { config ->
            if (config.isActive) RoundUpsSettingsStatus.ALWAYS else RoundUpsSettingsStatus.NEVER
        }

        analytics.logEvent(
            SegmentEvent.ROUNDUP_SETTINGS_EDITED.event,
            mapOf(
                RoundUpsSegmentKeys.ROUNDUP_SETTING.value to roundUpsStatus.name,
                RoundUpsSegmentKeys.DESTINATION.value to configuration.title,
            )
        )
    }

    private fun handleCommitRoundUpConfigChanges(action: SaveUserAction.CommitRoundUpConfigChanges) {
        // Same cancellation as handleRoundUpConfigChanged. Once the job completes it clears its
        // own reference.
        jobUpdateRoundUpConfig?.let { job -> if (job.isActive) job.cancel() }

        val exceptionHandler = getCoroutineExceptionHandler(action.roundUpConfiguration)
        roundUpSettingsData?.let { data ->
            jobUpdateRoundUpConfig = viewModelScope.launch(exceptionHandler) {
                performRoundUpConfigUpdate(action.roundUpConfiguration, roundUpsSettingsData = data)
                jobUpdateRoundUpConfig = null
            }
        }
    }

    /**
     * Must run inside a coroutine that has the round-up failure handler, because a throwing update
     * propagates out of here. The success effect is emitted before the network call, so a failing
     * update produces both the success and the failure effects.
     */
    internal suspend fun performRoundUpConfigUpdate(
        roundUpConfiguration: RoundUpConfiguration,
        roundUpsSettingsData: RoundUpsSettingsData
    ) {
        emitSideEffect(
            SaveSideEffect.RoundUpConfigSuccessfullyUpdated(
                DestinationType.fromType(roundUpConfiguration.destinationType),
                roundUpConfiguration.isActive
            )
        )

        val status = RoundUpsSettingsStatus.fromStatus(roundUpsSettingsData.status)
        // For example, status NEVER with isActive true becomes ALWAYS, and any other status with
        // isActive false becomes NEVER. Any other non-NEVER status with isActive true keeps its
        // current value.
        val newStatus = when {
            status == RoundUpsSettingsStatus.NEVER && roundUpConfiguration.isActive -> {
                RoundUpsSettingsStatus.ALWAYS
            }

            status != RoundUpsSettingsStatus.NEVER && !roundUpConfiguration.isActive -> {
                RoundUpsSettingsStatus.NEVER
            }

            else -> {
                status
            }
        }

        val request = UpdateRoundUpsRequestData(
            cardId = roundUpConfiguration.cardId,
            status = newStatus.name,
            activeAllocation = ActiveAllocation(
                destinationId = roundUpConfiguration.destinationId,
                destinationType = roundUpConfiguration.destinationType,
            ),
        )

        // Logging and caching happen only after the update returns, so a failed update leaves
        // roundUpSettingsData unchanged.
        val updatedSettingsData = roundUpsSettingsRepository.updateRoundUpsSettings(request)
        logRoundUpConfigChanged(roundUpConfiguration)
        roundUpSettingsData = updatedSettingsData
    }

    private fun clickGeneralSavingsMoveMoneyInFromDialog() {
        // Nothing is emitted until viewScreen has loaded a general savings rule with an id.
        currentGeneralSavings?.id?.let {
            emitSideEffect(SaveSideEffect.MoveMoneyInFromDialogClicked(it))
        }
    }

    private fun clickGeneralSavingsMoveMoneyOutFromDialog() {
        currentGeneralSavings?.id?.let {
            emitSideEffect(SaveSideEffect.MoveMoneyOutFromDialogClicked(it))
        }
    }

    private fun clickMoveMoneyInFromDialog(action: SaveUserAction.ClickMoveMoneyInFromDialog) {
        emitSideEffect(SaveSideEffect.MoveMoneyInFromDialogClicked(action.spendingRuleId))
    }

    private fun clickMoveMoneyOutFromDialog(action: SaveUserAction.ClickMoveMoneyOutFromDialog) {
        emitSideEffect(SaveSideEffect.MoveMoneyOutFromDialogClicked(action.spendingRuleId))
    }

    private fun clickSaveHistory() {
        emitSideEffect(SaveSideEffect.SaveHistoryClicked)
    }

    private fun clickRoundupSettings() {
        emitSideEffect(SaveSideEffect.RoundUpSettingsClicked)
    }

    private fun clickParentPaidInterest() {
        emitSideEffect(SaveSideEffect.ParentPaidInterestClicked)
    }

    private fun clickCreateSavingsGoal() {
        // The tap is always logged, but navigation happens only once general savings has loaded.
        // The limit from canAddSavingsGoal is not consulted here; the cached count is passed along
        // instead.
        analytics.logEvent(
            SegmentEvent.CTA_TAPPED.event,
            mapOf(
                resourceProvider.getString(R.string.save_save_analytics_property_key_name)
                  to resourceProvider.getString(R.string.save_save_analytics_property_value_create_savings_goal)
            )
        )
        if (currentGeneralSavings != null) {
            emitSideEffect(SaveSideEffect.CreateSavingsGoalClicked(savingsGoalsCount))
        }
    }

    private fun clickSavingsRewardsSettings() {
        emitSideEffect(SaveSideEffect.SavingsRewardsSettingsClicked)
    }

    private fun clickCashbackSetting() {
        emitSideEffect(SaveSideEffect.CashbackSettingsClicked)
    }

    private fun clickTransferButton() {
        // Needs only the child model. currentGeneralSavings may still be null and is passed
        // through as it is.
        if (currentSaveActiveChildModel != null) {
            emitSideEffect(SaveSideEffect.TransferButtonClicked(currentGeneralSavings))
        }
    }

    /**
     * The status call decides whether rewards may be shown at all. The savings-rewards and
     * cashback settings are then combined into one RewardsStatusFetched. Any error in the status
     * call or in the combination yields a default RewardsStatusFetched, so callers never see an
     * error from here.
     */
    internal fun checkWhetherToShowRewards(): Flowable<out RewardsStatusFetched> {
        return fetchCashbackRewardStatus()
            .flatMap { rewardsStatus ->
                val shouldShowRewards = !rewardsStatus.isExcludedReferralPartner
                Flowable.combineLatest(
                    fetchRewardsSettings(
                        shouldShowRewards = shouldShowRewards,
                        payoutType = RewardsPayoutType.SAVINGS_REWARDS
                    ),
                    fetchRewardsSettings(
                        shouldShowRewards = shouldShowRewards,
                        payoutType = RewardsPayoutType.CASHBACK_FOR_KIDS
                    ),
                    BiFunction<RewardsPayoutsSettings, RewardsPayoutsSettings, RewardsStatusFetched> { savingsRewards, cashback ->
                        RewardsStatusFetchedMapper(shouldShowRewards, rewardsStatus)(savingsRewards, cashback)
                    }
                )
            }
            .onErrorReturn { RewardsStatusFetched() }
    }

    private fun fetchCashbackRewardStatus(): Flowable<RewardsStatusResponse> {
        // The status is always requested with the savings-rewards payout type, and card 0 is used
        // when no child model is stored.
        return rewardsRepository.rewardsStatus(cardId = currentSaveActiveChildModel?.cardId ?: 0, payoutType = RewardsPayoutType.SAVINGS_REWARDS).toFlowable()
    }

    /**
     * There are three outcomes. Hidden rewards give shouldShowSettings false. Shown rewards with
     * the toggle off give shouldShowSettings true without payouts. Shown rewards with the toggle
     * on fetch payouts and keep shouldShowSettings true even if that fetch fails.
     */
    internal fun fetchRewardsSettings(shouldShowRewards: Boolean, payoutType: RewardsPayoutType): Flowable<RewardsPayoutsSettings> {
        val dynamicSavingsBoostEnabled =
            featureToggleProvider.provide(
                toggle = SaveFeatureToggles.dynamicSavingsBoostEnabled
            ).isEnabled
        return when {
            shouldShowRewards && dynamicSavingsBoostEnabled -> {
                fetchRewardsPayoutsData(type = payoutType).map { payoutsData ->
                    RewardsPayoutsSettings(shouldShowSettings = true, rewardsPayouts = payoutsData)
                }.onErrorReturn {
                    RewardsPayoutsSettings(shouldShowSettings = true)
                }.toFlowable()
            }
            shouldShowRewards && !dynamicSavingsBoostEnabled -> {
                Flowable.just(RewardsPayoutsSettings(shouldShowSettings = true))
            }
            else -> {
                Flowable.just(RewardsPayoutsSettings(shouldShowSettings = false))
            }
        }
    }

    private fun fetchRewardsPayoutsData(type: RewardsPayoutType): Single<RewardsPayoutsData> {
        // Uses the same card-0 fallback as fetchCashbackRewardStatus.
        return rewardsRepository.rewardsPayouts(cardId = currentSaveActiveChildModel?.cardId ?: 0, payoutType = type).map {
            RewardsPayoutsData.fromRewardsPayoutsResponse(it)
        }
    }

    private fun getUpSellOfferSavings() {
        viewModelScope.launch {
            try {
                // body() is null for an unsuccessful response, which clears the banner. Only
                // HttpException and IOException are caught here.
                val responseBody = upSellRepository.getUpsellOffer(SAVINGS_CAMPAIN).body()
                if (responseBody == null) {
                    updateState { copy(upSellResponse = null) }
                } else {
                    updateState { copy(upSellResponse = responseBody) }
                }
            } catch (exception: HttpException) {
                GLLog.e(TAG, exception.message())
                updateState { copy(upSellResponse = null) }
            } catch (exception: IOException) {
                GLLog.e(TAG, exception.message.orEmpty())
                updateState { copy(upSellResponse = null) }
            }
        }
    }

    /**
     * Both round-up handlers install this handler, so a failed fetch, lookup or update reports a
     * failure for the requested destination type. Cancelling a job when a newer change arrives
     * does not reach it, because coroutine cancellation is not passed to exception handlers.
     */
    private fun getCoroutineExceptionHandler(
        roundUpConfiguration: RoundUpConfiguration
    ): CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        emitSideEffect(SaveSideEffect.RoundUpConfigUpdateFailure(DestinationType.fromType(roundUpConfiguration.destinationType)))
    }

    companion object {
        private const val TAG = "SaveViewModel"
        /**
         * Compared with newFundingMessageType to decide whether a funding request takes precedence
         * over opening a rule.
         */
        private const val FUNDING_MESSAGE_TYPE = "request"
        private const val MAX_SAVINGS_GOALS = 30
        private const val SAVINGS_CAMPAIN = "savings"
        /**
         * Serves both as the rule type that marks a savings goal and as the analytics key for
         * shared goals.
         */
        private const val SAVINGS_GOAL = "savings_goal"
    }
}
