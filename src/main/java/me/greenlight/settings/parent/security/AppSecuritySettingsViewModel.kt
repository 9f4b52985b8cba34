/*
 * Gives the shared base view model this screen's use case, wrapped as its action processor,
 * together with a new reducer and the default UI model as the starting state. The name string
 * labels this view model instance.
 */
package me.greenlight.settings.parent.security

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class AppSecuritySettingsViewModel @Inject constructor(
    useCase: AppSecuritySettingsUseCase
) : BaseViewModel<AppSecuritySettingsAction, AppSecuritySettingsState, AppSecuritySettingsUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = AppSecuritySettingsReducer(),
    initialModel = AppSecuritySettingsUiModel.default(),
    name = "AppSecuritySettingsViewModel",
)
