/*
 * Builds the enable-app view model only from arguments to the shared base: the use case wrapped in
 * a transformer, a new reducer, the default UI model and this class's simple name, adding no
 * members.
 */
package me.greenlight.settings.child.enableapp

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class EnableAppViewModel @Inject constructor(
        useCase: EnableAppUseCase
) : BaseViewModel<EnableAppAction, EnableAppState, EnableAppUiModel>(
        UseCaseTransformer(useCase),
        EnableAppReducer(),
        EnableAppUiModel.default(),
        EnableAppViewModel::class.java.simpleName
)
