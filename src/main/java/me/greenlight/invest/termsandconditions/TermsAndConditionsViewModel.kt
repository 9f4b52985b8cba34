/*
 * Builds the screen's view model from the base class. The use case, wrapped in UseCaseTransformer,
 * is the action processor. A new TermsAndConditionsReducer, the default UI model as the starting
 * model, and the simple class name as its name complete the setup.
 */
package me.greenlight.invest.termsandconditions

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class TermsAndConditionsViewModel
    @Inject
    constructor(
        useCase: TermsAndConditionsUseCase,
    ) : BaseViewModel<TermsAndConditionsAction, TermsAndConditionsState, TermsAndConditionsUiModel>(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = TermsAndConditionsReducer(),
        initialModel = TermsAndConditionsUiModel.default(),
        name = TermsAndConditionsViewModel::class.java.simpleName,
    )
