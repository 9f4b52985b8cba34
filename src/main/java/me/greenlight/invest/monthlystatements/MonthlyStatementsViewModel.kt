/*
 * Builds the monthly statements view model only from constructor arguments. The injected use case,
 * wrapped in UseCaseTransformer, is the action processor. It is paired with
 * MonthlyStatementsReducer and the default ui model under a fixed name.
 */
package me.greenlight.invest.monthlystatements

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class MonthlyStatementsViewModel @Inject constructor(
    useCase: MonthlyStatementsUseCase
): BaseViewModel<MonthlyStatementsAction, MonthlyStatementsState, MonthlyStatementsUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = MonthlyStatementsReducer(),
    initialModel = MonthlyStatementsUiModel.default(),
    name = "MonthlyStatementsViewModel"
)
