/*
 * Drives the parent-paid-interest screen in an MVI loop: each user action goes to a handler that
 * logs analytics, calls the rules repository and answers with state updates or one-off side
 * effects. Opening the screen loads the card's savings, finds its savings rule id, computes the
 * interest for the stored rate and caches the rule id and total balance in two fields. Later
 * recalculations read the cached balance and saves write to the cached rule id, so both depend on
 * ViewScreen having finished first.
 */
package me.greenlight.save.ui.parentpaidinterest

import io.reactivex.Flowable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.constants.SegmentEvent
import me.greenlight.common.extensions.formatToPercentage
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.save.data.RulesRepository

private const val PERCENTAGE_SYMBOL = "%"
private const val PERCENTAGE_ZERO_SYMBOL = "0%"
private const val ZERO_TWO_DECIMALS = "0.00"

class ParentPaidInterestViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val rulesRepository: RulesRepository
) : MVIViewModel<ParentPaidInterestUserAction, ParentPaidInterestViewState, ParentPaidInterestSideEffect>(
    ParentPaidInterestViewState(),
    schedulersProvider
) {

    /**
     * Rule id found under the savings type during ViewScreen; it stays 0 until then, and saving
     * targets whatever value is held here.
     */
    var currentSavingsRuleId: Int = 0
    /**
     * Balance cached from the savings response; recalculations use it, so before loading finishes
     * they compute against zero.
     */
    var currentSavingsTotalBalance: BigDecimal = BigDecimal.valueOf(0)

    override fun handleUserAction(action: ParentPaidInterestUserAction, currentState: ParentPaidInterestViewState) {
        when (action) {
            is ParentPaidInterestUserAction.ViewScreen -> {
                viewScreen(action)
            }

            is ParentPaidInterestUserAction.ClickHowInterestWorks -> {
                analytics.logEvent(SegmentEvent.VIEW_HOW_DOES_PARENT_PAID_INTEREST_WORK.event)
                emitSideEffect(ParentPaidInterestSideEffect.HowInterestWorksClicked)
            }

            is ParentPaidInterestUserAction.ClickSaveParentPaidInterest -> {
                saveParentPaidInterestSettings(action)
            }

            is ParentPaidInterestUserAction.CalculateInterest -> {
                calculateInterestChanges(action)
            }
        }
    }

    /**
     * Loads savings, then the rule summary for the same card; loading is set on subscribe and
     * cleared in every success and error branch.
     */
    private fun viewScreen(action: ParentPaidInterestUserAction.ViewScreen) {
        analytics.logEvent(SegmentEvent.SET_INTEREST_RATE_VIEWED.event)
        rulesRepository.cardSavings(
            action.activeChildCardId
        ).doOnSubscribe {
            updateState {
                copy(
                    loading = true
                )
            }
        }.flatMap { savingsResponse ->
            rulesRepository.cardRulesSummary(action.activeChildCardId).map { cardSummaryResponse ->
                val ruleId = cardSummaryResponse.find { it.type == "savings" }?.id
                // Only the first rule whose type is savings counts; with none, loading stops and
                // an error with an empty message is emitted.
                if (ruleId != null) {
                    currentSavingsRuleId = ruleId
                    val totalBalance = savingsResponse.totalBalance ?: BigDecimal.ZERO
                    // The stored rate becomes a percentage string, or an empty one when absent,
                    // which calculateNewInterest maps to 0.00.
                    val currentInterest =
                        savingsResponse.interestRate?.formatToPercentage() ?: ""
                    // This inner subscription is kept in the composite disposable, and its result,
                    // not the outer stream, drives the state and side effects.
                    calculateNewInterest(totalBalance, currentInterest).subscribe({
                        currentSavingsTotalBalance = savingsResponse.totalBalance ?: BigDecimal.ZERO
                        val interestRate = savingsResponse.interestRate ?: BigDecimal.ZERO
                        updateState {
                            copy(
                                loading = false,
                                generalSavingsId = ruleId,
                                savingsTotalBalance = currentSavingsTotalBalance.toString()
                            )
                        }
                        // InterestShown is sent before InterestCalculated and carries the
                        // formatted stored rate, or zero when the response has none.
                        emitSideEffect(ParentPaidInterestSideEffect.InterestShown(interestRate.formatToPercentage()))
                        emitSideEffect(
                            ParentPaidInterestSideEffect.InterestCalculated(
                                it,
                                currentSavingsTotalBalance.toString()
                            )
                        )
                    }, {
                        updateState {
                            copy(
                                loading = false
                            )
                        }
                        emitError(it)
                    }).addToCompositeDisposable()
                } else {
                    updateState {
                        copy(
                            loading = false
                        )
                    }
                    emitError(Throwable(""))
                }
            }
        }.subscribe({}, {
            // Errors from the savings or rules lookups, and a stored rate that is not a whole
            // number, end up here.
            updateState {
                copy(
                    loading = false
                )
            }
            emitError(it)
        })
    }

    /**
     * Strips percent signs and returns 0.00 for an empty or zero rate; otherwise the rate must
     * parse as a whole number, so "5%" becomes 5, while "5.5%" makes toInt throw.
     */
    private fun calculateNewInterest(
        totalBalance: BigDecimal,
        interestRate: String
    ): Flowable<String> {
        val rate = interestRate.replace("%", "")
        return if (rate.isEmpty() || rate == "0" || rate == "0%") {
            Flowable.just("0.00")
        } else {
            // A missing interestEarned is reported as "0" rather than "0.00".
            rulesRepository.savingsCalculation(
                rate.toInt().toBigDecimal(),
                totalBalance
            ).map {
                (it.interestEarned ?: BigDecimal.ZERO).toString()
            }.toFlowable()
        }
    }

    /**
     * Recomputes interest for the typed text against the cached balance and reports both values in
     * an InterestCalculated side effect.
     */
    private fun calculateInterestChanges(action: ParentPaidInterestUserAction.CalculateInterest) {
        calculateNewInterest(
            currentSavingsTotalBalance,
            action.interestText
        ).subscribe({
            emitSideEffect(
                ParentPaidInterestSideEffect.InterestCalculated(
                    it,
                    currentSavingsTotalBalance.toString()
                )
            )
        }, {
            emitError(it)
        }).addToCompositeDisposable()
    }

    /**
     * Strips percent signs and parses the rest as a BigDecimal, so "2.5%" is accepted here as 2.5,
     * then saves it to the cached rule id.
     */
    private fun saveParentPaidInterestSettings(action: ParentPaidInterestUserAction.ClickSaveParentPaidInterest) {
        rulesRepository.spendingRuleSavings(
            currentSavingsRuleId,
            BigDecimal(action.interestPercentage.replace("%", ""))
        ).doOnSubscribe {
            updateState {
                copy(
                    loading = true
                )
            }
        }.subscribe({
            updateState {
                copy(
                    loading = false
                )
            }
            // Loading is cleared before the saved side effect is sent.
            emitSideEffect(ParentPaidInterestSideEffect.ParentPaidInterestSaved)
        }, {
            updateState {
                copy(
                    loading = false
                )
            }
            emitError(it)
        }).addToCompositeDisposable()
    }
}
