/*
 * Builds the intro screen's view model on BaseViewModel. The injected use case is wrapped in a
 * UseCaseTransformer and paired with a new reducer, the default UI model with loading off, and a
 * name string.
 */
package me.greenlight.invest.investprofilesetup

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class InvestPropIntroScreenViewModel @Inject constructor(
    useCase: InvestPropIntroScreenUseCase
) : BaseViewModel<
        InvestPropIntroScreenAction,
        InvestPropIntroScreenState,
        InvestPropIntroScreenUiModel
        >(
    UseCaseTransformer(useCase),
    InvestPropIntroScreenReducer(),
    InvestPropIntroScreenUiModel.default(),
    "InvestPropIntroScreenViewModel"
)
