/*
 * Builds the referral screen's view model by handing the base class the use case wrapped in
 * UseCaseTransformer, a fresh InAppReferralReducer, the default UI model and the class's simple
 * name.
 */
package me.greenlight.settings.parent.inappreferral

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class InAppReferralViewModel @Inject constructor(useCase: InAppReferralUseCase) :
    BaseViewModel<InAppReferralAction, InAppReferralState, InAppReferralUiModel>(
        UseCaseTransformer(useCase), InAppReferralReducer(), InAppReferralUiModel.default(),
        InAppReferralViewModel::class.java.simpleName)
