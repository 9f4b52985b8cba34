/*
 * Keeps the screen's BaseModel for the lifetime of the Android ViewModel. The use case, wrapped in
 * UseCaseTransformer, processes actions, and TermsAndConditionsReducer reduces results, starting
 * from the default UI model.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class TermsAndConditionsViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: TermsAndConditionsUseCase
) : ViewModel() {

    val model = BaseModel(
            actionProcessor = UseCaseTransformer(useCase),
            reducer = TermsAndConditionsReducer(),
            initialModel = TermsAndConditionsUiModel.default(),
            name = TAG
    )

    companion object {
        // The class's simple name, passed to BaseModel as its name.
        private val TAG = TermsAndConditionsViewModel::class.java.simpleName
    }

}
