/*
 * Turns savings goal screen actions into analytics events, RulesRepository calls, state updates
 * and one-off side effects. handleUserAction sends each action to a private handler. The add and
 * edit handlers check the title and the parsed amount before any request, and each subscription is
 * added to the composite disposable. The delete check reads savingsGoalsCount, and only ViewScreen
 * sets it, so ViewScreen should arrive first. ViewScreen also fills the state goal that an edit
 * copies from. Server failures are matched by cause code, so goal-limit and pending-reward errors
 * get their own side effects instead of the generic error.
 */
package me.greenlight.save.ui.savingsgoal

import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.app.refresh.SocialShareConfigInterface
import me.greenlight.common.constants.SegmentEvent
import me.greenlight.common.constants.SegmentKeys
import me.greenlight.common.math.BigHelper
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.networking.exceptionhandling.data.APIError
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.save.R
import me.greenlight.save.data.RulesRepository

/**
 * Delete is blocked only when the stored count is above this value: 30 goals still allow delete,
 * 31 shows TooManySavingsGoals.
 */
const val SAVINGS_GOALS_MAXIMUM = 30

class CreateSavingsGoalViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val resourceProvider: ResourceProvider,
    private val rulesRepository: RulesRepository,
    private val analytics: Analytics,
    private val socialShareConfigInterface: SocialShareConfigInterface,
) :
    MVIViewModel<CreateSavingsGoalUserAction, CreateSavingsGoalViewState, CreateSavingsGoalSideEffect>(
        CreateSavingsGoalViewState(),
        schedulersProvider,
    ) {

    companion object {
        private const val CARD_ID = "card_id"
        private const val AMOUNT = "amount"
        private const val NEW_AMOUNT = "new_amount"
        private const val SHARED = "shared"
    }

    /**
     * Starts at 0 and changes only in viewScreen; while it is 0, hasTooManySavingsGoals returns
     * false.
     */
    var savingsGoalsCount: Int = 0

    override fun handleUserAction(
        action: CreateSavingsGoalUserAction,
        currentState: CreateSavingsGoalViewState
    ) {
        // Only the edit path uses currentState, which it needs to build the edited goal before the
        // request returns.
        when (action) {
            is CreateSavingsGoalUserAction.CreateScreen -> {
                createScreen(action)
            }
            is CreateSavingsGoalUserAction.ViewScreen -> {
                viewScreen(action)
            }
            is CreateSavingsGoalUserAction.ClickSaveSavingsGoal -> {
                addSavingsGoal(action)
            }
            is CreateSavingsGoalUserAction.ClickEditSavingsGoal -> {
                updateSavingsGoal(currentState, action)
            }
            is CreateSavingsGoalUserAction.ClickSavingsGoalInfo -> {
                clickSavingsGoalInfo()
            }
            is CreateSavingsGoalUserAction.ClearCreateSavingGoalErrors -> {
                clearCreateSavingGoalErrors()
            }
            is CreateSavingsGoalUserAction.ClickDeleteSavingsGoal -> {
                checkDeleteSavingsGoalConditions()
            }
            is CreateSavingsGoalUserAction.DeleteSavingsGoal -> {
                deleteSavingsGoal(action)
            }
        }
    }

    private fun createScreen(action: CreateSavingsGoalUserAction.CreateScreen) {
        // A null goal means a new goal is being added; otherwise the existing goal's title is
        // logged with the edit view event.
        if (action.savingsGoal == null) {
            analytics.logEvent(SegmentEvent.VIEW_ADD_SAVINGS_GOAL.event)
        } else {
            analytics.logEvent(
                SegmentEvent.EDIT_SAVINGS_GOAL_VIEWED.event,
                mapOf(SegmentKeys.SAVINGS_GOAL.value to action.savingsGoal.what)
            )
        }
        emitSideEffect(CreateSavingsGoalSideEffect.Noop)
    }

    private fun viewScreen(action: CreateSavingsGoalUserAction.ViewScreen) {
        // The options view is logged only when a goal is present, but the count and state below
        // are always replaced, so a null goal clears any earlier one.
        action.savingsGoal?.let {
            analytics.logEvent(
                SegmentEvent.VIEW_SAVINGS_GOAL_OPTIONS.event,
                mapOf(SegmentKeys.SAVINGS_GOAL_2.value to action.savingsGoal.what)
            )
            emitSideEffect(CreateSavingsGoalSideEffect.Noop)
        }
        savingsGoalsCount = action.savinGoalsCount
        updateState {
            copy(
                savingsGoal = action.savingsGoal,
                restoredAllowSharing = action.restoredAllowSharing
            )
        }
    }

    private fun addSavingsGoal(action: CreateSavingsGoalUserAction.ClickSaveSavingsGoal) {
        // The title is checked before the amount, so a blank title with a zero amount reports only
        // the title error.
        val newTotal = action.amountText.bigDecimalStripChars()
        if (action.goalTitle.isBlank()) {
            emitError(
                Throwable(
                    resourceProvider.getString(
                        R.string.save_save_saving_title_validation
                    )
                )
            )
        } else if (newTotal.compareTo(BigDecimal.ZERO) == 0) {
            // compareTo treats 0, 0.00 and empty input as zero alike; a negative amount cannot
            // reach here because stripChars removes the minus sign.
            emitError(
                Throwable(
                    resourceProvider.getString(
                        R.string.save_save_savings_amount_validation
                    )
                )
            )
        } else {
            (
                rulesRepository
                    .cardSavings(
                        action.activeChildCardId,
                        imageBucket = null,
                        imageCount = null,
                        what = action.goalTitle,
                        targetBalance = newTotal,
                        isPublic = action.isPublic
                    )
                    .subscribe({
                        //Success
                        trackAddSavingsGoalEvent(
                            it.rule?.targetBalance ?: BigDecimal.ZERO,
                            action.isPublic,
                            action.activeChildCardId
                        )
                        // Unlike the edit path, the success effect carries the rule that the
                        // server returned, which may be null.
                        emitSideEffect(CreateSavingsGoalSideEffect.SavingGoalSuccess(it.rule))
                    }, {
                        // The API error is pulled out twice, once to test for ERR_MAX_GOALS and
                        // once for its message, which becomes an empty string when absent.
                        if (isSavingsGoalsLimitError(APIErrorException.getApiErrorResponse(it))) {
                            // Limit on the number of savings goals reached
                            emitSideEffect(
                                CreateSavingsGoalSideEffect.SavingsGoalLimitError(
                                    APIErrorException.getApiErrorResponse(it)?.message.orEmpty()
                                )
                            )
                        } else {
                            // Any other failure, including one with no parsable API error, goes to
                            // the generic error path.
                            emitError(it)
                        }
                    })
            ).addToCompositeDisposable()
        }
    }

    internal fun trackAddSavingsGoalEvent(amount: BigDecimal, isPublic: Boolean, childCardId: Int) {
        // When sharable goals are disabled, shared is logged as null, not left out; when enabled
        // with isPublic true, the map is card_id, amount and shared=true.
        val eventProperties: MutableMap<String, Any?> = mutableMapOf(
            CARD_ID to childCardId,
            AMOUNT to amount,
            SHARED to if (socialShareConfigInterface.isSharableSavingsGoalEnabled()) isPublic else null
        )

        analytics.logEvent(SegmentEvent.ADD_SAVINGS_GOAL.event, eventProperties)
    }

    private fun updateSavingsGoal(
        currentState: CreateSavingsGoalViewState,
        action: CreateSavingsGoalUserAction.ClickEditSavingsGoal
    ) {
        val newTotal = action.amountText.bigDecimalStripChars()

        if (action.goalTitle.isBlank()) {
            emitError(Throwable(resourceProvider.getString(R.string.save_save_saving_title_validation)))
        } else if (newTotal.compareTo(BigDecimal.ZERO) == 0) {
            emitError(
                Throwable(
                    resourceProvider.getString(
                        R.string.save_save_savings_amount_validation
                    )
                )
            )
        } else {
            // apply makes the goal id the receiver passed to ruleTarget and returns it, so the
            // generic error below fires only when the goal or its id is null.
            action.savingsGoal?.id?.apply {
                // The edited title, amount and visibility are written into the state goal before
                // the request. If the state has no goal, it stays null. On failure only isLoading
                // is reset, so the edited values remain in state.
                updateState {
                    copy(
                        savingsGoal = currentState.savingsGoal?.copy(
                            what = action.goalTitle,
                            targetBalance = newTotal,
                            isPublic = action.isPublic
                        ), isLoading = true
                    )
                }
                (
                    rulesRepository
                        .ruleTarget(
                            this,
                            action.goalTitle,
                            newTotal,
                            null,
                            null,
                            action.isPublic
                        )
                        .subscribe({
                            // isLoading is cleared on both outcomes, before tracking or error
                            // handling.
                            updateState { copy(isLoading = false) }
                            // The logged amount is the server's targetBalance, or zero when the
                            // response has no rule, not the value typed in.
                            trackEditSavingsGoalEvent(
                                it.rule?.targetBalance ?: BigDecimal.ZERO,
                                action.isPublic,
                                action.activeChildCardId
                            )
                            // No rule is passed here, unlike the add path.
                            emitSideEffect(CreateSavingsGoalSideEffect.SavingGoalSuccess())
                        }, {
                            updateState { copy(isLoading = false) }
                            emitError(it)
                        })
                ).addToCompositeDisposable()
            } ?: emitError(Throwable(resourceProvider.getString(me.greenlight.save.R.string.save_save_generic_error)))
        }
    }

    internal fun trackEditSavingsGoalEvent(amount: BigDecimal, isPublic: Boolean, childCardId: Int) {
        // Same map as the add event, but the amount is stored under new_amount.
        val eventProperties: MutableMap<String, Any?> = mutableMapOf(
            CARD_ID to childCardId,
            NEW_AMOUNT to amount,
            SHARED to if (socialShareConfigInterface.isSharableSavingsGoalEnabled()) isPublic else null
        )

        analytics.logEvent(SegmentEvent.EDIT_SAVINGS_GOAL.event, eventProperties)
    }

    /**
     * Returns false when the throwable could not be turned into an APIError.
     */
    private fun isSavingsGoalsLimitError(apiErrorResponse: APIError?) =
        apiErrorResponse?.matchesCause("ERR_MAX_GOALS") ?: false

    private fun clickSavingsGoalInfo() {
        analytics.logEvent(SegmentEvent.VIEW_HOW_DO_SAVINGS_GOALS_WORK.event)
        emitSideEffect(CreateSavingsGoalSideEffect.SavingsGoalInfoClicked)
    }

    private fun clearCreateSavingGoalErrors() {
        emitSideEffect(CreateSavingsGoalSideEffect.CreateSavingGoalErrorsCleared)
    }

    private fun checkDeleteSavingsGoalConditions() {
        // The confirmation effect is emitted only when the count is at or below
        // SAVINGS_GOALS_MAXIMUM; the actual delete needs a separate DeleteSavingsGoal action.
        if (hasTooManySavingsGoals()) {
            emitSideEffect(CreateSavingsGoalSideEffect.TooManySavingsGoals)
        } else {
            emitSideEffect(CreateSavingsGoalSideEffect.DeleteSavingsGoalClicked)
        }
    }

    private fun hasTooManySavingsGoals(): Boolean = savingsGoalsCount > SAVINGS_GOALS_MAXIMUM

    private fun deleteSavingsGoal(action: CreateSavingsGoalUserAction.DeleteSavingsGoal) {
        // The goal id becomes the receiver passed to deleteCardRule; a missing goal or id emits
        // the generic error without touching isLoading.
        action.savingsGoal?.id?.run {
            updateState { copy(isLoading = true) }
            rulesRepository
                .deleteCardRule(action.activeChildCardId, this)
                .subscribe({
                    updateState { copy(isLoading = false) }
                    analytics.logEvent(SegmentEvent.DELETE_SAVINGS_GOAL.event)
                    emitSideEffect(CreateSavingsGoalSideEffect.DeleteGoalSuccess)
                }, {
                    updateState { copy(isLoading = false) }
                    // A pending-reward failure gets its own side effect instead of the generic
                    // error.
                    if (isPendingGSROrC4KError(it)) {
                        emitSideEffect(
                            CreateSavingsGoalSideEffect.PendingPayoutError
                        )
                    } else {
                        emitError(it)
                    }
                }).addToCompositeDisposable()
        } ?: emitError(Throwable(resourceProvider.getString(me.greenlight.save.R.string.save_save_generic_error)))
    }

    /**
     * Matches only the ERR_REWARD_PENDING cause; an unparsable error gives false.
     */
    private fun isPendingGSROrC4KError(throwable: Throwable) =
        APIErrorException.getApiErrorResponse(throwable)?.matchesCause(
            "ERR_REWARD_PENDING"
        )
            ?: false

    /**
     * Empty text gives zero without parsing; otherwise the stripped text is parsed, so "$1,250.00"
     * becomes "1250.00" and then 1250.00.
     */
    private fun String.bigDecimalStripChars() =
        this.takeIf { it.isNotEmpty() }?.let { text ->
            text
                .stripChars()
                .let {
                    BigHelper.parse(it)
                }
        } ?: BigDecimal.ZERO

    /**
     * Keeps only digits and dots, so currency signs, commas, spaces and minus signs disappear; any
     * extra dots are left for BigHelper.parse to deal with.
     */
    private fun String.stripChars() =
        Regex("[^\\d.]").replace(this, "")
}
