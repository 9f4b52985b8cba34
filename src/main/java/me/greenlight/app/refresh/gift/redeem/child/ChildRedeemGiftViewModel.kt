/*
 * Holds the screen's single BaseModel in an Android ViewModel, so the model lasts as long as that
 * ViewModel does rather than one view instance.
 */
package me.greenlight.app.refresh.gift.redeem.child

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

/**
 *  ChildRedeemGiftViewModel contains the MVI model.
 */
class ChildRedeemGiftViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: ChildRedeemGiftUseCase
) : ViewModel() {
    /**
     * The arguments are the use case wrapped as an action-to-state transformer, the reducer, the
     * initial ui model with loading false, and the tag.
     */
    val model: BaseModel<ChildRedeemGiftAction, ChildRedeemGiftState, ChildRedeemGiftUiModel> =
            BaseModel(
                    UseCaseTransformer(useCase),
                    ChildRedeemGiftReducer(),
                    ChildRedeemGiftUiModel.default(),
                    TAG
            )

    companion object {
        private val TAG = ChildRedeemGiftViewModel::class.java.simpleName
    }
}
