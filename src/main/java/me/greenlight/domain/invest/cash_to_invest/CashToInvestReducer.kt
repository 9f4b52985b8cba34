/*
 * Maps each incoming state to a one-off emission: the matching data model is pushed onto a subject
 * held by the previous ui model, which is then returned unchanged. States without a branch emit
 * nothing.
 */
package me.greenlight.domain.invest.cash_to_invest

import io.reactivex.functions.BiFunction

class CashToInvestReducer : BiFunction<CashToInvestUiModel, CashToInvestState, CashToInvestUiModel> {

    override fun apply(
        previousModel: CashToInvestUiModel,
        state: CashToInvestState
    ): CashToInvestUiModel {

        when (state) {
            is CashToInvestState.ShowStandardPlanPopup -> {
                previousModel.showStandardPlanPopup.onNext(
                    CashToInvestDataModel.ShowStandardPlanPopup
                )
            }

            is CashToInvestState.NavigateToMoveMoneyNonParentInvest,
            is CashToInvestState.NavigateToMoveMoneyParentInvest -> {
                // Both move-money navigation states emit the same Dismissed value.
                previousModel.dismiss.onNext(
                    CashToInvestDataModel.Dismissed
                )
            }

            is CashToInvestState.MovingMoneyAvailabilityChecked -> {
                // For example, MovingMoneyAvailabilityChecked(false) emits
                // MoveMoneyDataModel(false).
                previousModel.movingMoneyAvailability.onNext(
                    CashToInvestDataModel.MoveMoneyDataModel(
                        state.isMoveMoneyAvailable
                    )
                )
            }

            is CashToInvestState.GoodFaithViolationDisplayed -> {
                previousModel.displayGoodFaithViolations.onNext(
                    CashToInvestDataModel.GoodFaithViolationsDisplayed
                )
            }

            else -> {}
        }
        // Returning the same instance keeps the subjects that the presenter subscribed to in
        // start.
        return previousModel
    }
}
