/*
 * Builds the family settings view model by wrapping the use case in `UseCaseTransformer` and
 * passing it to `BaseViewModel`. It also supplies the reducer, the default UI model and the
 * class's simple name, and is excluded from generated coverage reports.
 */
package me.greenlight.settings.parent.family

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ParentFamilySettingsViewModel @Inject constructor(
    useCase: ParentFamilySettingsUseCase,
) : BaseViewModel<ParentFamilySettingsAction, ParentFamilySettingsState, ParentFamilySettingsUiModel>(
    UseCaseTransformer(useCase),
    ParentFamilySettingsReducer(),
    ParentFamilySettingsUiModel.default(),
    ParentFamilySettingsViewModel::class.java.simpleName
)
