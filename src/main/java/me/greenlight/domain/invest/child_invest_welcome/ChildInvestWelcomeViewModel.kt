/*
 * Builds the welcome screen's BaseViewModel from the injected use case wrapped in
 * UseCaseTransformer, a new reducer, the default UI model with loading false, and the class's
 * simple name.
 */
package me.greenlight.domain.invest.child_invest_welcome

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

/**
 * The class body is empty. All behaviour comes from the arguments passed to BaseViewModel.
 */
@ExcludeFromGeneratedCoverageReport
class ChildInvestWelcomeViewModel @Inject constructor(
        useCase: ChildInvestWelcomeUseCase
) : BaseViewModel<ChildInvestWelcomeAction, ChildInvestWelcomeState, ChildInvestWelcomeUiModel>(
        UseCaseTransformer(useCase),
        ChildInvestWelcomeReducer(),
        ChildInvestWelcomeUiModel.default(),
        ChildInvestWelcomeViewModel::class.java.simpleName
)
