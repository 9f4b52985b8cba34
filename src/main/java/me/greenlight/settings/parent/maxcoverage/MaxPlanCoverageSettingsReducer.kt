package me.greenlight.settings.parent.maxcoverage

import io.reactivex.functions.BiFunction

/**
 * Returns the previous UI render model unchanged; no state alters it.
 */
class MaxPlanCoverageSettingsReducer : BiFunction<MaxPlanCoverageSettingsUiModel, MaxPlanCoverageSettingsState, MaxPlanCoverageSettingsUiModel> {

    /**
     * The default model passed in by the view model therefore remains the render model throughout.
     */
    override fun apply(previousModel: MaxPlanCoverageSettingsUiModel, state: MaxPlanCoverageSettingsState): MaxPlanCoverageSettingsUiModel {
        return previousModel
    }

}
