/*
 * Folds each incoming PlanOptionsState into the previous PlanOptionsUiModel, acting as an RxJava
 * BiFunction. States that carry data produce a modified copy. Every other state returns the
 * previous model unchanged.
 */
package me.greenlight.plan

import io.reactivex.functions.BiFunction

class PlanOptionsReducer : BiFunction<PlanOptionsUiModel, PlanOptionsState, PlanOptionsUiModel> {

    override fun apply(previousModel: PlanOptionsUiModel, state: PlanOptionsState): PlanOptionsUiModel {
        // The result starts as the previous model, so any state not matched below returns that
        // same instance.
        var model = previousModel

        when (state) {
            PlanOptionsState.Navigated, PlanOptionsState.Noop -> {
                // no-op
            }

            is PlanOptionsState.Start -> {
                // Copies only the plan status, the permission, the plans and the feature flags.
                // Every other field, including the cancel and pause flags, keeps its previous
                // value.
                model = previousModel.copy(
                    currentFamilyPlanState = state.familyPricingPlanStatus,
                    isUserAllowedToModifyPlan = state.isUserAllowedToModifyPlan,
                    pricingPlans = state.pricingPlansResponse,
                    is2024GSRIncreaseEnabled = state.is2024GSRIncreaseEnabled,
                    showParentInvest = state.showParentInvest,
                    isInfinityPlanEnabled = state.isInfinityPlanEnabled,
                    isSelectPlanEnabled = state.isSelectPlanEnabled
                )
            }

            is PlanOptionsState.CancelPauseAccountChecked -> {
                // The match is on the exact string, and any other value leaves the model
                // untouched. These flags are only ever set to true here, never cleared. So a
                // "cancel" state followed by a "pause" state leaves both flags true.
                when (state.featureEnabled) {
                    "cancel" -> {
                        model = previousModel.copy(isCancelFlowEnabled = true)
                    }

                    "pause" -> {
                        model = previousModel.copy(isPauseFlowEnabled = true)
                    }
                }
            }

            else -> {
            }
        }
        return model
    }

    companion object {
        private const val TAG = "PlanOptionsReducer"
    }
}
