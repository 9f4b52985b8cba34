/*
 * Wires the recurring-investment screen into BaseViewModel. Actions go through UseCaseTransformer
 * to RecurringInvestmentUseCase, and RecurringInvestmentReducer folds each resulting state into a
 * RecurringInvestmentModel, starting from RecurringInvestmentModel.default().
 */
package me.greenlight.domain.invest.recurring_investments

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class RecurringInvestmentViewModel
@Inject constructor(
        useCase: RecurringInvestmentUseCase,
) : BaseViewModel<
        RecurringInvestmentAction,
        RecurringInvestmentState,
        RecurringInvestmentModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = RecurringInvestmentReducer(),
    initialModel = RecurringInvestmentModel.default(),
    name = "RecurringInvestmentViewModel"
)
