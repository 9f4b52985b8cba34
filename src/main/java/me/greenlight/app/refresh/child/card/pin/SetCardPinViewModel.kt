/*
 * Builds the PIN screen's BaseModel and holds it in an Android ViewModel. Actions pass through the
 * use case via UseCaseTransformer, and the resulting states are reduced into a UiModel starting
 * from its default.
 */
package me.greenlight.app.refresh.child.card.pin

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class SetCardPinViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: SetCardPinUseCase
) : ViewModel() {

    val model = BaseModel(
        UseCaseTransformer(
            useCase
        ),
        SetCardPinReducer(),
        SetCardPinUiModel.default(),
        TAG
    )

    companion object {
        private val TAG: String = SetCardPinViewModel::class.java.simpleName
    }
}
