/*
 * Sets up the shared base view model for this screen with four things: a use-case transformer as
 * action processor, the screen's reducer, the default UI model as the starting point, and a fixed
 * name.
 */
package me.greenlight.onboarding.kyc.verifyidentity

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class VerifyIdentityViewModel
@Inject
constructor(useCase: VerifyIdentityUseCase) :
    BaseViewModel<VerifyIdentityAction, VerifyIdentityState, VerifyIdentityUiModel>(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = VerifyIdentityReducer(),
        initialModel = VerifyIdentityUiModel.default(),
        name = "VerifyIdentityViewModel"
    )
