/*
 * Builds the gift-redeem view model on BaseViewModel, handing it the use case wrapped in
 * UseCaseTransformer, a new ParentRedeemGiftReducer, the default UI model and a name tag.
 */
package me.greenlight.gift.redeem.parent

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class ParentRedeemGiftViewModel @Inject constructor(
    useCase: ParentRedeemGiftUseCase
) : BaseViewModel<
    ParentRedeemGiftAction,
    ParentRedeemGiftState,
    ParentRedeemGiftUiModel
    >(UseCaseTransformer(useCase), ParentRedeemGiftReducer(), ParentRedeemGiftUiModel.default(), "ParentRedeemGiftViewModel")
