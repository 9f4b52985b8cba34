/*
 * Binds InvestPropIntroScreenUseCase into BaseViewModel by wrapping it in UseCaseTransformer. It
 * also supplies a new InvestPropIntroScreenReducer, the default UI model and the class's simple
 * name as the remaining constructor arguments.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class InvestPropIntroScreenViewModel @Inject constructor(
    useCase: InvestPropIntroScreenUseCase
) : BaseViewModel<InvestPropIntroScreenAction, InvestPropIntroScreenState, InvestPropIntroScreenUiModel>(
    UseCaseTransformer(useCase), InvestPropIntroScreenReducer(), InvestPropIntroScreenUiModel.default(), InvestPropIntroScreenViewModel::class.java.simpleName
)
