/*
 * Wires the use case into the shared view-model base: UseCaseTransformer runs actions through it,
 * and MonthlyStatementsReducer folds each resulting state into the UI model, starting from the
 * default model.
 */
package me.greenlight.domain.invest.monthly_statements

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class MonthlyStatementsViewModel @Inject constructor(
    useCase: MonthlyStatementsUseCase
) : BaseViewModel<
    MonthlyStatementsAction,
    MonthlyStatementsState,
    MonthlyStatementsUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = MonthlyStatementsReducer(),
    initialModel = MonthlyStatementsUiModel.default(),
    name = MonthlyStatementsViewModel::class.java.simpleName
)
