/*
 * Turns allowance screen actions into streams of AllowanceState for the active child's card.
 * perform sends each AllowanceAction to a handler. Plain UI clicks become one matching state.
 * Loading, saving, deleting, pausing and resuming go through RulesRepository. Repository failures
 * are caught with onErrorReturn and emitted as error states, so the returned Flowable ends with a
 * state rather than an error. Loading, saving and deleting read the card id from activeChild,
 * while the pause and resume calls use the card id carried by the action.
 */
package me.greenlight.app.refresh.allowance

import io.reactivex.Flowable
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.AllowanceAPIDAO
import me.greenlight.api.next.data.api.v1.response.AllowanceAllocationItem
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RulesRepository
import me.greenlight.util.math.gtZero

class AllowanceUseCaseImpl @Inject constructor(
    val rulesRepository: RulesRepository,
    val schedulers: SchedulersProvider,
    val activeChild: ActiveChild,
) : AllowanceUseCase {

    /**
     * The when is used as an expression with no else branch, so it must cover every
     * AllowanceAction subtype. A new action type needs a branch here before this compiles.
     */
    override fun perform(action: AllowanceAction): Flowable<out AllowanceState> = when (action) {
        is AllowanceAction.Navigated -> navigated(action)
        is AllowanceAction.Noop -> noop(action)
        is AllowanceAction.GetAllowance -> getAllowance(action)
        is AllowanceAction.ClickEditAllowance -> Flowable.just<AllowanceState>(AllowanceState.ClickEditAllowance)
        is AllowanceAction.ClickAllowanceTextLabel -> Flowable.just<AllowanceState>(AllowanceState.AllowanceTextLabelClicked(action.allowancesResponse))
        is AllowanceAction.ClickEditFrequency -> Flowable.just<AllowanceState>(AllowanceState.ClickEditFrequency)
        is AllowanceAction.ClickEditDay -> Flowable.just<AllowanceState>(AllowanceState.ClickEditDay)
        is AllowanceAction.BottomSheetClickEvent -> Flowable.just<AllowanceState>(AllowanceState.BottomSheetClickEvent(action.model))
        is AllowanceAction.ResetDay -> Flowable.just<AllowanceState>(AllowanceState.ResetDay(action.day))
        is AllowanceAction.SaveAllowance -> saveAllowance(action)
        is AllowanceAction.DeleteAllowance -> deleteAllowance(action)
        is AllowanceAction.PauseAllowance -> pauseAllowance(action)
        is AllowanceAction.ResumeAllowance -> resumeAllowance(action)
        is AllowanceAction.ResumeScheduledAllowance -> resumeScheduledAllowance(action)
        is AllowanceAction.ClickHistory -> Flowable.just<AllowanceState>(AllowanceState.ClickHistory)
        is AllowanceAction.ClickAutofunding -> Flowable.just<AllowanceState>(AllowanceState.ClickAutofunding)
    }

    override fun getAllowance(action: AllowanceAction.GetAllowance): Flowable<out AllowanceState> {
        // onceOnly is captured by the flatMap lambda and shared by every emission of this stream.
        // When openPauseDialog is set, only the first repository result is followed by
        // AllowanceTextLabelClicked, and later results emit GetAllowance alone.
        var onceOnly = true
        val allowance = rulesRepository.ruleAllowances(activeChild.cardId).flatMap {
            // Latest processed date across all allocations
            var lastPayoutDate: Date? = null
            // Null processed dates are skipped. For example, dates D1 earlier than D2 plus one
            // null leave lastPayoutDate as D2. A null or empty allocation list leaves it null.
            it.payPeriodAllocations?.forEach { allocation ->
                val processedDate = allocation.spendingRuleLastProcessedDate
                if (processedDate != null && (lastPayoutDate == null || processedDate.after(lastPayoutDate))) {
                    lastPayoutDate = processedDate
                }
            }
            if (action.openPauseDialog && onceOnly) {
                onceOnly = false
                Flowable.just<AllowanceState>(
                    AllowanceState.GetAllowance(it, lastPayoutDate),
                    AllowanceState.AllowanceTextLabelClicked(it)
                )
            } else Flowable.just<AllowanceState>(AllowanceState.GetAllowance(it, lastPayoutDate))
        }.onErrorReturn {
            // A repository error becomes a single Error state, after which the stream completes.
            AllowanceState.Error(it)
        }
        val uiModel = action.uiModel
        // concatWith returns a new stream, so only the repository's states are emitted
        allowance.concatWith(Flowable.just<AllowanceState>(AllowanceState.GetAllowance(uiModel.allowance, uiModel.lastPayoutDate)))
        return allowance
    }

    override fun saveAllowance(action: AllowanceAction.SaveAllowance): Flowable<out AllowanceState> {
        // A total that fails gtZero is rejected before any percentage check, with the
        // zero-allowance message.
        return if (action.totalAmount.gtZero()) {
            val errorState = Flowable.just<AllowanceState>(AllowanceState.GenericError)
            when {
                // The three percentages must add to exactly 100. For example, 50 + 30 + 20 passes,
                // while 50 + 30 + 10 gives 90 and yields the total-allocation ValidationError
                // without calling the repository.
                action.spendAnywhereAllocation.add(action.generalSavingsAllocation)
                    .add(action.giveAllocation) != BigDecimal(100) -> Flowable.just<AllowanceState>(
                    AllowanceState.ValidationError(R.string.total_allocation_error)
                )
                else -> {
                    // Without a loaded allowance there are no rule ids to send, so a GenericError
                    // is emitted instead.
                    val allowance = action.allowanceUiModel.allowance ?: return errorState
                    val list = arrayListOf<AllowanceAllocationItem>()
                    allowance.payPeriodAllocations?.forEach {
                        // Allocations are matched by their exact title, and an allocation with any
                        // other title is left out of the saved list. Each matched allocation keeps
                        // its rule id and title but takes the amount and percentage entered for
                        // its bucket.
                        when (it.spendingRuleTitle) {
                            "Spend Anywhere" -> {
                                // toInt drops any fractional part of the percentage, so 33.5 is
                                // sent as 33.
                                list.add(
                                    AllowanceAllocationItem(
                                        it.spendingRuleId,
                                        it.spendingRuleTitle,
                                        action.spendAnywhereAmount,
                                        action.spendAnywhereAllocation.toInt(),
                                        "allowance"
                                    )
                                )
                            }
                            "General Savings" -> {
                                list.add(
                                    AllowanceAllocationItem(
                                        it.spendingRuleId,
                                        it.spendingRuleTitle,
                                        action.generalSavingsAmount,
                                        action.generalSavingsAllocation.toInt(),
                                        "allowance"
                                    )
                                )
                            }
                            "Giving" -> {
                                list.add(
                                    AllowanceAllocationItem(
                                        it.spendingRuleId,
                                        it.spendingRuleTitle,
                                        action.giveAmount,
                                        action.giveAllocation.toInt(),
                                        "allowance"
                                    )
                                )
                            }
                        }
                    }
                    val frequency = action.allowanceUiModel.frequency
                    val day = action.allowanceUiModel.day
                    // AllowanceAPIDAO needs both frequency and day. If either is null, the save is
                    // abandoned with GenericError and the repository is not called.
                    when {
                        frequency == null -> errorState
                        day == null -> errorState
                        else -> {
                            // Loading is emitted first. Then comes Success carrying
                            // goToAddWeeklyChores once the repository call finishes, or Error if
                            // it fails.
                            rulesRepository.setAllowances(
                                activeChild.cardId,
                                AllowanceAPIDAO(
                                    frequency,
                                    day,
                                    list
                                )
                            ).toFlowable()
                                .map { AllowanceState.Success(action.goToAddWeeklyChores) as AllowanceState }
                                .onErrorReturn { AllowanceState.Error(it) }
                                .startWith(Flowable.just<AllowanceState>(AllowanceState.Loading))
                        }
                    }
                }
            }
        } else Flowable.just<AllowanceState>(AllowanceState.ValidationError(R.string.zero_allowance_error))
    }

    override fun pauseAllowance(action: AllowanceAction.PauseAllowance): Flowable<out AllowanceState> {
        // Unlike save and delete, no Loading state comes before the call. The repository's result
        // is passed into Success, and failures map to PauseResumeAllowance.Error rather than the
        // general Error state.
        return rulesRepository.pauseAllowance(action.cardId).toFlowable()
            .map { AllowanceState.PauseResumeAllowance.Success(it) as AllowanceState }
            .onErrorReturn { AllowanceState.PauseResumeAllowance.Error(it) }
    }

    override fun resumeAllowance(action: AllowanceAction.ResumeAllowance): Flowable<out AllowanceState> {
        // Uses the same success and error mapping as pauseAllowance, applied to the resume call.
        return rulesRepository.resumeAllowance(action.cardId).toFlowable()
            .map { AllowanceState.PauseResumeAllowance.Success(it) as AllowanceState }
            .onErrorReturn { AllowanceState.PauseResumeAllowance.Error(it) }
    }

    override fun resumeScheduledAllowance(action: AllowanceAction.ResumeScheduledAllowance): Flowable<out AllowanceState> {
        // Uses the same mapping again, for resuming a scheduled allowance.
        return rulesRepository.resumeScheduledAllowance(action.cardId).toFlowable()
            .map { AllowanceState.PauseResumeAllowance.Success(it) as AllowanceState }
            .onErrorReturn { AllowanceState.PauseResumeAllowance.Error(it) }
    }

    override fun deleteAllowance(action: AllowanceAction.DeleteAllowance): Flowable<out AllowanceState> {
        // The result is mapped and errors are caught before toFlowable, so a failed delete yields
        // Loading followed by Error, and a successful one yields Loading followed by
        // DeleteAllowance.Success.
        return rulesRepository.deleteAllowances(activeChild.cardId)
            .map { AllowanceState.DeleteAllowance.Success as AllowanceState }
            .onErrorReturn { AllowanceState.Error(it) }
            .toFlowable()
            .startWith(AllowanceState.Loading)
    }

    /**
     * Navigated and Noop each emit one state and complete, with no repository work.
     */
    override fun navigated(action: AllowanceAction.Navigated): Flowable<out AllowanceState> {
        return Flowable.just<AllowanceState>(AllowanceState.Navigated)
    }

    override fun noop(action: AllowanceAction.Noop): Flowable<out AllowanceState> {
        return Flowable.just<AllowanceState>(AllowanceState.Noop)
    }
}
