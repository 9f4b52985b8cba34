/*
 * Builds the profile set-up view model by handing BaseViewModel a UseCaseTransformer around the
 * injected use case, a new InvestProfileSetUpReducer, the default UI model and its tag string.
 */
package me.greenlight.domain.invest.investprofilesetup

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class InvestProfileSetUpViewModel @Inject constructor(useCase: InvestProfileSetUpUseCase) :
  BaseViewModel<InvestProfileSetUpAction, InvestProfileSetUpState, InvestProfileSetUpUiModel>(
    UseCaseTransformer(useCase), InvestProfileSetUpReducer(), InvestProfileSetUpUiModel.default(), "InvestProfileSetUpViewModel"
  )
