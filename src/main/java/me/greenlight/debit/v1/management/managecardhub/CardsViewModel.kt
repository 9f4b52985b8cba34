/*
 * Wires CardsUseCase into a BaseViewModel typed on CardsAction, CardsState and CardsUiModel,
 * passing a UseCaseTransformer around the use case, a CardsReducer, CardsUiModel.default() and the
 * name "CardsViewModel".
 */
package me.greenlight.debit.v1.management.managecardhub

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class CardsViewModel @Inject constructor(
    useCase: CardsUseCase,
) : BaseViewModel<CardsAction, CardsState, CardsUiModel>(
    UseCaseTransformer(useCase),
    CardsReducer(),
    CardsUiModel.default(),
    "CardsViewModel"
)
