/*
 * Builds the screen's model: BaseViewModel gets the injected use case wrapped in
 * UseCaseTransformer, a new ChildRedeemGiftReducer, the default ui model with loading false as its
 * start, and a name string.
 */
package me.greenlight.gift.redeem.child

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class ChildRedeemGiftViewModel @Inject constructor(useCase: ChildRedeemGiftUseCase) : BaseViewModel<
    ChildRedeemGiftAction, ChildRedeemGiftState, ChildRedeemGiftUiModel>(
    UseCaseTransformer(useCase), ChildRedeemGiftReducer(),
    ChildRedeemGiftUiModel.default(),
    "ChildRedeemGiftViewModel"
)
