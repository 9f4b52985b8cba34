/*
 * Builds the screen's BaseModel, which links the use case, wrapped in UseCaseTransformer, with
 * ParentRedeemGiftReducer and starts from the default UI model. Holding it in an androidx
 * ViewModel keeps it across configuration changes.
 */
package me.greenlight.app.refresh.gift.redeem.parent

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ParentRedeemGiftViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ParentRedeemGiftUseCase
) : ViewModel() {

    val model: BaseModel<ParentRedeemGiftAction, ParentRedeemGiftState, ParentRedeemGiftUiModel> =
        BaseModel(
            actionProcessor = UseCaseTransformer(useCase),
            reducer = ParentRedeemGiftReducer(),
            initialModel = ParentRedeemGiftUiModel.default(),
            name = TAG
        )

    companion object {
        // The class's simple name is passed as the model's name.
        private val TAG = ParentRedeemGiftViewModel::class.java.simpleName
    }
}
