/*
 * Connects the profile set-up screen to the shared view-model base by wrapping the use case in a
 * UseCaseTransformer and pairing it with the reducer and a default UI model.
 */
package me.greenlight.invest.investprofilesetup

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class InvestProfileSetUpViewModel @Inject constructor(
    useCase: InvestProfileSetUpUseCase,
) : BaseViewModel<InvestProfileSetUpAction, InvestProfileSetUpState, InvestProfileSetUpUiModel>(
    UseCaseTransformer(useCase),
    InvestProfileSetUpReducer(),
    InvestProfileSetUpUiModel.default(),
    InvestProfileSetUpViewModel::class.java.simpleName
)
