/*
 * Builds the terms view model from the base class. Actions pass through the use case wrapped in a
 * UseCaseTransformer, TermsAndConditionsReducer reduces the resulting states, the default UI model
 * is the starting model, and the class simple name is the name.
 */
package me.greenlight.domain.invest.terms_and_conditions

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class TermsAndConditionsViewModel @Inject constructor(
    useCase: TermsAndConditionsUseCase
) :
    BaseViewModel<TermsAndConditionsAction, TermsAndConditionsState, TermsAndConditionsUiModel>(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = TermsAndConditionsReducer(),
        initialModel = TermsAndConditionsUiModel.default(),
        name = TermsAndConditionsViewModel::class.java.simpleName
    )
