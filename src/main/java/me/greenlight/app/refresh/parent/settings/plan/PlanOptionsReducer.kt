/*
 * Folds each emitted state into the next UI model. Each case copies the previous model and changes
 * only the fields that the state carries.
 */
package me.greenlight.app.refresh.parent.settings.plan

import io.reactivex.functions.BiFunction

class PlanOptionsReducer : BiFunction<PlanOptionsUiModel, PlanOptionsState, PlanOptionsUiModel> {
    companion object {
        private val TAG: String = PlanOptionsReducer::class.java.simpleName
    }

    override fun apply(
        previousModel: PlanOptionsUiModel,
        state: PlanOptionsState
    ): PlanOptionsUiModel {
        // Starts from the previous model, so Navigated, Noop and any unmatched state return the
        // same instance unchanged.
        var newUiModel = previousModel

        when (state) {
            is PlanOptionsState.Navigated -> {
                // Do nothing
            }
            is PlanOptionsState.Start -> {
                // Start replaces two fields, the family plan status and the pricing plans. The
                // second copy builds on the first, so both changes survive.
                newUiModel = previousModel.copy(currentFamilyPlaneState = state.familyPricingPlanStatus)
                newUiModel = newUiModel.copy(pricingPlans = state.pricingPlansResponse)
            }
            is PlanOptionsState.CheckCancelPlanEnabled -> {
                // Only the cancel button flag changes here. Every other field keeps its previous
                // value.
                newUiModel = previousModel.copy(isCancelAccountButtonEnabled = state.isCancelAccountButtonEnabled)
            }
            is PlanOptionsState.Noop -> {
            }
            else -> {}
        }
        return newUiModel
    }
}
