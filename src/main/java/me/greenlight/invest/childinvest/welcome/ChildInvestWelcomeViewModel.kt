/*
 * Builds the welcome screen's model by giving the base view model a transformer wrapping the
 * injected use case, the reducer, the default UI model as the starting value, and the class's
 * simple name.
 */
package me.greenlight.invest.childinvest.welcome

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class ChildInvestWelcomeViewModel @Inject constructor(useCase: ChildInvestWelcomeUseCase) :
    BaseViewModel<ChildInvestWelcomeAction, ChildInvestWelcomeState, ChildInvestWelcomeUiModel>(
        UseCaseTransformer(useCase),
        ChildInvestWelcomeReducer(),
        ChildInvestWelcomeUiModel.default(),
        ChildInvestWelcomeViewModel::class.java.simpleName
    )
