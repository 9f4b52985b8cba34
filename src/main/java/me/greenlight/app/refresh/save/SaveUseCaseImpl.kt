/*
 * Turns each SaveAction from the savings screen into a Flowable of SaveState values. perform
 * routes each action either to a single immediate state or to a helper that calls RulesRepository
 * or SavingsRepository. The helpers map the result into a state and turn errors into an Error or
 * fallback state, so the returned stream does not end with an error signal. Many of them emit
 * Loading first. Most calls take the card id from activeChild, but start and getSavingsGoals use
 * the id carried by the action.
 */
package me.greenlight.app.refresh.save

import io.reactivex.Flowable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RulesRepository
import me.greenlight.data.repository.SavingsRepository

/**
 * Keeps no mutable state; every result depends only on the incoming action, the repositories and
 * activeChild.
 */
class SaveUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val rulesRepository: RulesRepository,
        val savingsRepository: SavingsRepository,
        val activeChild: ActiveChild
) : SaveUseCase {

    /**
     * The when has no else branch, so adding a new SaveAction subtype stops compilation until it
     * gets a branch here. The two savings click actions share checkForFundingRequest, which
     * decides between a funding-request state and a normal click state.
     */
    override fun perform(action: SaveAction): Flowable<out SaveState> {
        return when(action) {
            is SaveAction.Start -> start(action)
            is SaveAction.LoadRoundupSettings -> getRoundupSettings(action)
            is SaveAction.UpdateRoundupSettings -> updateRoundupSettings(action)
            is SaveAction.ClickRoundupSettings -> Flowable.just(SaveState.RoundupSettingsClicked())
            is SaveAction.ClickGeneralSavings -> checkForFundingRequest(action)
            is SaveAction.ClickSavingsGoal -> checkForFundingRequest(action)
            is SaveAction.ClickParentPaidInterest -> Flowable.just(SaveState.ParentPaidInterestClicked)
            is SaveAction.ClickSaveHistory -> Flowable.just(SaveState.SaveHistoryClicked)
            is SaveAction.ClickAddSavingsGoal ->
                Flowable.just(SaveState.AddSavingsGoalClicked)
            is SaveAction.StartParentPaidInterest -> Flowable.just(SaveState.ParentPaidInterestStarted)
            is SaveAction.ClickSaveParentPaidInterest -> saveParentPaidInterestSettings(action)
            is SaveAction.ClickHowInterestWorks -> Flowable.just(SaveState.HowInterestWorksClicked)
            is SaveAction.CalculateInterest -> calculateInterestChanges(action)
            is SaveAction.UpgradePrompt -> Flowable.just(SaveState.UpgradePrompt)
            is SaveAction.ClickSavingsGoalInfo -> Flowable.just(SaveState.SavingsGoalInfoClicked)
            is SaveAction.ClickSaveSavingsGoal -> addSavingsGoal(action)
            is SaveAction.ClickEditSavingsGoal -> updateSavingsGoal(action)
            is SaveAction.ClickMoveMoneyInFromDialog -> Flowable.just(SaveState.MoveMoneyInFromDialogClicked)
            is SaveAction.ClickMoveMoneyOutFromDialog -> Flowable.just(SaveState.MoveMoneyOutFromDialogClicked)
            is SaveAction.ClickDeleteSavingsGoal -> Flowable.just(SaveState.DeleteGoal.ClickDeleteSavingsGoal)
            is SaveAction.ClickCreateSavingsGoal -> Flowable.just(SaveState.CreateSavingsGoalClicked)
            is SaveAction.DeleteSavingsGoal -> deleteSavingsGoal(action)
            is SaveAction.LoadSavingsGoal -> Flowable.just(SaveState.SavingsGoalLoaded(action.savingsGoal))
            is SaveAction.ShowGenericError -> Flowable.just(SaveState.ShowGenericError)
            is SaveAction.Navigated -> navigated(action)
            is SaveAction.Noop -> noop(action)
        }
    }

    /**
     * Emits Loading, then one Started per summary emitted for each card-savings emission. The
     * inner onErrorReturn covers the rules-summary call and the outer one covers cardSavings, so a
     * failure in either step becomes SaveState.Error. Null numbers in the savings response become
     * BigDecimal.ZERO and null display dates become an empty string.
     */
    override fun start(action: SaveAction.Start): Flowable<out SaveState> {
        // The outer call uses action.cardId, but the rules lookup below uses
        // activeChild.cardId. Both refer to the card being shown.
        return rulesRepository.cardSavings(action.cardId)
                .flatMap {
                    rulesRepository.cardRulesSummary(activeChild.cardId)
                            .map<SaveState> { rules ->
                                val goals = rules.filter { it.type == "savings_goal" }
                                // Only the first "savings" rule is used; generalSavings is null
                                // when there is none.
                                val generalSavings = rules.firstOrNull { it.type == "savings" }
                                SaveState.Started(
                                        generalSavings = generalSavings,
                                        totalBalance = it.totalBalance ?: BigDecimal.ZERO,
                                        interestRate = it.interestRate ?: BigDecimal.ZERO,
                                        interestPaid = it.interestPaid ?: BigDecimal.ZERO,
                                        interestStartDisplayDate = it.interestStartDisplayDate ?: "",
                                        glInterestRate = it.glInterestRate ?: BigDecimal.ZERO,
                                        glInterestPaid = it.glInterestPaid ?: BigDecimal.ZERO,
                                        glInterestRewardStartDisplayDate = it.glInterestRewardStartDisplayDate ?: "",
                                        totalInterestPaid = it.totalInterestPaid ?: BigDecimal.ZERO,
                                        savingsGoals = goals)

                            }
                            .onErrorReturn { SaveState.Error(it) }
                }
                .onErrorReturn { SaveState.Error(it) }
                .startWith(SaveState.Loading)

    }

    /**
     * A funding request needs both a real id (-1 marks a missing one) and the message type
     * "request". For example, id 42 with type "request" gives
     * SavingsWithFundingRequestClicked(42), while id 42 with any other type takes the normal click
     * path.
     */
    override fun checkForFundingRequest(action: SaveAction): Flowable<out SaveState> {
        return when(action) {
            is SaveAction.ClickGeneralSavings -> {
                // A null generalSavings gives -1 here and false below, so it always falls through
                // to GeneralSavingsClicked.
                val fundingRequestId = action.generalSavings?.newFundingRequestId ?: -1
                val isFundingRequest = action.generalSavings?.newFundingMessageType == "request"
                if(fundingRequestId != -1 && isFundingRequest) {
                    Flowable.just(SaveState.SavingsWithFundingRequestClicked(fundingRequestId))
                } else {
                    Flowable.just(SaveState.GeneralSavingsClicked(action.cardId, action.generalSavings))
                }
            }
            is SaveAction.ClickSavingsGoal -> {
                val fundingRequestId = action.savingsGoal.newFundingRequestId ?: -1
                val isFundingRequest = action.savingsGoal.newFundingMessageType == "request"
                if(fundingRequestId != -1 && isFundingRequest) {
                    Flowable.just(SaveState.SavingsWithFundingRequestClicked(action.savingsGoal.newFundingRequestId ?: -1))
                } else {
                    // Without a pending request, the goal is fetched again by rule id instead of
                    // using the goal held in the action.
                    getSavingsGoals(action)
                }
            }
            else -> Flowable.just(SaveState.Noop)
        }
    }

    /**
     * Emits no Loading state. Any failure gives the fallback of ASK with rule id -1. This includes
     * an empty allocations list, because first() throws inside map and onErrorReturn catches it.
     */
    override fun getRoundupSettings(action: SaveAction.LoadRoundupSettings): Flowable<out SaveState> {
        return savingsRepository.getSavingsRoundupSettings(activeChild.cardId)
                .toFlowable()
                .map {
                    // Only the first allocation's destination rule is reported.
                    SaveState.RoundupSettingsLoaded(it.status, it.allocations.first().destinationRuleId)
                }
                .onErrorReturn {
                    SaveState.RoundupSettingsLoaded(Roundups.ASK, -1)
                }
    }

    /**
     * Sends the new setting and target savings rule for the active child's card and reports back
     * the status returned by the server.
     */
    override fun updateRoundupSettings(action: SaveAction.UpdateRoundupSettings): Flowable<out SaveState> {
        return savingsRepository.updateSavingsRoundupSettings(activeChild.cardId, action.newSetting, action.savingsRuleId)
                .toFlowable()
                .map<SaveState> {
                    SaveState.RoundupSettingsUpdated(it.status)
                }
                .onErrorReturn { SaveState.Error(it) }
                .startWith(SaveState.Loading)
    }

    /**
     * Asks for full models with savings and new rule types enabled, so that goal rules are in the
     * list. The state carries null when no rule id matches.
     */
    override fun getSavingsGoals(action: SaveAction.ClickSavingsGoal): Flowable<out SaveState> {
        return rulesRepository.cardRules(action.cardId, useFullModels = true, enableSavings = true,
                enableNewTypes = true)
                .map<SaveState> { rules -> SaveState.SavingsGoalClicked(rules.firstOrNull { it.id() == action.ruleId }) }
                .onErrorReturn { SaveState.Error(it) }
    }

    /**
     * Strips "%" before parsing, so "5%" becomes 5. A value that still isn't numeric makes
     * toBigDecimal throw when this method is called, before the stream exists, so onErrorReturn
     * does not see it.
     */
    override fun saveParentPaidInterestSettings(action: SaveAction.ClickSaveParentPaidInterest): Flowable<out SaveState> {
        return rulesRepository.spendingRuleSavings(action.ruleId, action.interestPercentage.replace("%", "").toBigDecimal())
                .map<SaveState> { response ->
                    SaveState.ParentPaidInterestSaved(response.rule?.type() ?: "")
                }.toFlowable().onErrorReturn {
                    SaveState.Error(it)
                }.startWith(SaveState.Loading)
    }

    override fun calculateInterestChanges(action: SaveAction.CalculateInterest): Flowable<out SaveState> {
        // The percent sign is removed for parsing, but the emptiness and zero checks below test
        // the raw text.
        val convertedInterestValue = action.interest.replace("%", "")
        val savingsAmount = action.savingsTotalBalance
        // Empty, "0" and "0%" skip the network call and report "0.00" straight away.
        return if (action.interest.isNotEmpty() && action.interest != "0" && action.interest != "0%") {
            // Parsed with toInt, so "5%" becomes 5 but a fractional rate such as "2.5" throws
            // NumberFormatException here.
            val interest = convertedInterestValue.toInt().toBigDecimal()
            rulesRepository.savingsCalculation(interest, savingsAmount.toBigDecimal()).toFlowable()
                    .map<SaveState> {
                        // A null interestEarned is reported as "0".
                        val amount = (it.interestEarned ?: BigDecimal.ZERO).toString()
                        SaveState.InterestCalculated(amount, savingsAmount)
                    }.onErrorReturn {
                        // A failed calculation emits Noop instead of Error, so the screen keeps
                        // whatever it showed before.
                        SaveState.Noop
                    }
        } else {
            Flowable.just(SaveState.InterestCalculated("0.00", savingsAmount))
        }
    }

    /**
     * Checks run in order: a blank title wins over a zero amount. No Loading state is emitted
     * before the create call.
     */
    override fun addSavingsGoal(action: SaveAction.ClickSaveSavingsGoal): Flowable<out SaveState> {
        return when {
            action.what.isBlank() -> {
                Flowable.just(SaveState.SavingGoal.Error(R.string.saving_title_validation))
            }
            // A null amount passes, because null?.signum() is null and not 0. signum ignores
            // scale, so 0.00 is rejected like 0, while negative amounts pass.
            action.amount?.signum() == 0 -> {
                Flowable.just(SaveState.SavingGoal.Error(R.string.savings_amount_validation))
            }
            else -> {
                // Creates the goal on the active child's card from the title and amount, leaving
                // the two middle arguments null, and returns the created rule in Success.
                rulesRepository.cardSavings(activeChild.cardId, null, null, action.what, action.amount)
                        .toFlowable()
                        .map<SaveState> { rule -> SaveState.SavingGoal.Success(rule.rule) }
                        .onErrorReturn { SaveState.Error(it) }
            }
        }
    }

    /**
     * Uses the same checks as addSavingsGoal, but also needs the goal's id and emits Loading
     * before the update call.
     */
    override fun updateSavingsGoal(action: SaveAction.ClickEditSavingsGoal): Flowable<out SaveState> {
        return when {
            action.what.isBlank() -> {
                Flowable.just(SaveState.SavingGoal.Error(R.string.saving_title_validation))
            }
            action.amount?.signum() == 0 -> {
                Flowable.just(SaveState.SavingGoal.Error(R.string.savings_amount_validation))
            }
            else ->
                action.savingsGoal?.id()?.let {
                    // Success carries no rule here, unlike the create path.
                    rulesRepository.ruleTarget(it, action.what, action.amount, null, null)
                            .toFlowable()
                            .map<SaveState> { SaveState.SavingGoal.Success() }
                            .onErrorReturn { err -> SaveState.Error(err) }
                            .startWith(SaveState.Loading)
                } ?: Flowable.just(SaveState.ShowGenericError)
        }
    }

    /**
     * Deletes by the goal's rule id on the active child's card. A missing goal or id gives
     * ShowGenericError, and Loading comes before the result.
     */
    override fun deleteSavingsGoal(action: SaveAction.DeleteSavingsGoal): Flowable<out SaveState> {
        return action.savingsGoal?.id()?.let { ruleId ->
            rulesRepository.deleteCardRule(activeChild.cardId, ruleId)
                    .toFlowable()
                    .map<SaveState> { SaveState.DeleteGoal.Success }
                    .onErrorReturn { SaveState.Error(it) }
                    .startWith(SaveState.Loading)
        } ?: Flowable.just(SaveState.ShowGenericError)
    }

    override fun navigated(action: SaveAction.Navigated): Flowable<out SaveState> {
        return Flowable.just(SaveState.Navigated)
    }

    override fun noop(action: SaveAction.Noop): Flowable<out SaveState> {
        return Flowable.just(SaveState.Noop)
    }

}
