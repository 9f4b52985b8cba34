/*
 * Builds the screen's model from four parts: the use case wrapped in a UseCaseTransformer, a
 * reducer that always returns the previous UI model, the default UI model, and a name string. The
 * annotation keeps this class out of the generated coverage report.
 */
package me.greenlight.settings.parent.maxcoverage

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class MaxPlanCoverageSettingsViewModel @Inject
constructor(useCase: MaxPlanCoverageSettingsUseCase) :
        BaseViewModel<MaxPlanCoverageSettingsAction, MaxPlanCoverageSettingsState, MaxPlanCoverageSettingsUiModel>(
                UseCaseTransformer<MaxPlanCoverageSettingsAction, MaxPlanCoverageSettingsState>(useCase),
                MaxPlanCoverageSettingsReducer(),
                MaxPlanCoverageSettingsUiModel.default(),
                "MaxPlanCoverageSettingsViewModel")
