/*
 * Builds the custom card screen's view model on the shared base class by handing it the use case
 * wrapped as the action processor, a fresh reducer, the default UI model as its starting state,
 * and a name.
 */
package me.greenlight.debit.v1.customcard

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class CustomCardViewModel @Inject constructor(
    useCase: CustomCardUseCase
) : BaseViewModel<
    CustomCardAction,
    CustomCardState,
    CustomCardUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = CustomCardReducer(),
    initialModel = CustomCardUiModel.default(),
    name = "CustomCardViewModel"
)
