/*
 * Plugs the use case into the shared view-model base: actions pass through the use case as a
 * transformer, and the reducer folds the resulting states, starting from the default ui model.
 */
package me.greenlight.settings.parent.identity_protection

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class IdentityProtectionViewModel @Inject constructor(
    useCase: IdentityProtectionUseCase
) : BaseViewModel<IdentityProtectionAction, IdentityProtectionState, IdentityProtectionUiModel>(
    UseCaseTransformer(useCase),
    IdentityProtectionReducer(),
    IdentityProtectionUiModel.default(),
    "IdentityProtectionViewModel"
)
