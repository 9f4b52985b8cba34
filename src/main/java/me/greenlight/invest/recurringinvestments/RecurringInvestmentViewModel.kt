/*
 * Supplies the base view model with the use case wrapped in UseCaseTransformer, a new
 * RecurringInvestmentReducer, RecurringInvestmentModel.default() as the starting model, and this
 * class's simple name as the last argument.
 */
package me.greenlight.invest.recurringinvestments

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class RecurringInvestmentViewModel @Inject constructor(
    useCase: RecurringInvestmentUseCase,
) : BaseViewModel<RecurringInvestmentAction, RecurringInvestmentState, RecurringInvestmentModel>(
        UseCaseTransformer(useCase),
        RecurringInvestmentReducer(),
        RecurringInvestmentModel.default(),
        RecurringInvestmentViewModel::class.java.simpleName,
    )
