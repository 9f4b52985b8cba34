/*
 * Builds the screen's view model by giving the base view model the use case wrapped in a
 * UseCaseTransformer, a new reducer, the default UI model and a name string.
 */
package me.greenlight.settings.parent.funding.sources

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class FundingAccountsViewModel @Inject constructor(
    useCase: FundingAccountsUseCase
) : BaseViewModel<FundingAccountsAction, FundingAccountsState, FundingAccountsUiModel>(
    UseCaseTransformer(useCase),
    FundingAccountsReducer(),
    FundingAccountsUiModel.default(),
    "FundingAccountsViewModel"
)
