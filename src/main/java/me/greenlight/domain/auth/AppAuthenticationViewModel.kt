/*
 * Wires the authentication use case into the shared view model base, pairing it with
 * AppAuthenticationReducer, the default UI model and a fixed name string.
 */
package me.greenlight.domain.auth

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class AppAuthenticationViewModel @Inject constructor(
    useCase: AppAuthenticationUseCase,
) : BaseViewModel<AppAuthenticationAction, AppAuthenticationState, AppAuthenticationUiModel>(
        UseCaseTransformer(useCase),
        AppAuthenticationReducer(),
        AppAuthenticationUiModel.default(),
        "AppAuthenticationViewModel",
    )
