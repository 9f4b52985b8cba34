/*
 * Wires the replace-card use case into the shared view model base, with ReplaceCardReducer as the
 * reducer and a default ReplaceCardUiModel as the starting model.
 */
package me.greenlight.debit.v1.management.replace

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ReplaceCardViewModel @Inject constructor(
    useCase: ReplaceCardUseCase
) : BaseViewModel<ReplaceCardAction, ReplaceCardState, ReplaceCardUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = ReplaceCardReducer(),
    initialModel = ReplaceCardUiModel.default(),
    name = ReplaceCardViewModel::class.java.simpleName
)
