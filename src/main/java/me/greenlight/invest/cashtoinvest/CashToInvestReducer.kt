/*
 * Turns each incoming state into a one-shot event on the matching subject of the UI model and
 * hands back the same model object. The presenter subscribes to those subjects, so the events, not
 * a new model, are what reach the view.
 */
package me.greenlight.invest.cashtoinvest

import io.reactivex.functions.BiFunction
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class CashToInvestReducer : BiFunction<CashToInvestUiModel, CashToInvestState, CashToInvestUiModel> {
    override fun apply(previousModel: CashToInvestUiModel, state: CashToInvestState): CashToInvestUiModel {
        // Both move-money navigation states emit the same Dismissed event on the dismiss subject.
        // States not listed emit nothing.
        when (state) {
            is CashToInvestState.ShowStandardPlanPopup -> previousModel.showStandardPlanPopup.onNext(
                CashToInvestDataModel.ShowStandardPlanPopup
            )
            is CashToInvestState.NavigateToMoveMoneyNonParentInvest,
            is CashToInvestState.NavigateToMoveMoneyParentInvest -> previousModel.dismiss.onNext(
                CashToInvestDataModel.Dismissed)
            is CashToInvestState.MovingMoneyAvailabilityChecked -> previousModel.movingMoneyAvailability.onNext(
                CashToInvestDataModel.MoveMoneyDataModel(state.isMoveMoneyAvailable)
            )
            is CashToInvestState.GoodFaithViolationDisplayed -> previousModel.displayGoodFaithViolations.onNext(
                CashToInvestDataModel.GoodFaithViolationsDisplayed)
            else -> Unit
        }
        // Returning the same instance keeps the subjects, and the presenter's subscriptions to
        // them, in place for every later state.
        return previousModel
    }
}
