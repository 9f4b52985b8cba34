/*
 * Wires the injected use case, wrapped in UseCaseTransformer, together with a new PasswordReducer
 * and an empty PasswordUiModel into BaseViewModel; the class adds no logic of its own.
 */
package me.greenlight.onboarding.password

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class PasswordViewModel @Inject constructor(useCase: PasswordUseCase) : BaseViewModel<PasswordAction, PasswordState, PasswordUiModel>(
    UseCaseTransformer(useCase),
    PasswordReducer(),
    PasswordUiModel(),
    "PasswordViewModel"
)
