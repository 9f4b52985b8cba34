/*
 * Wires ActivateCardUseCase into the shared BaseViewModel. Actions pass through UseCaseTransformer
 * to the use case, and the states it emits are folded by ActivateCardReducer into an
 * ActivateCardUiModel that starts from its default.
 */
package me.greenlight.debit.v1.activate

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ActivateCardViewModel @Inject constructor(
    useCase: ActivateCardUseCase
) : BaseViewModel<ActivateCardAction, ActivateCardState, ActivateCardUiModel>(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = ActivateCardReducer(),
        initialModel = ActivateCardUiModel.default(),
        name = "ActivateCardViewModel"
)
