/*
 * An Android ViewModel that joins the injected use case and a ChildInvestWelcomeReducer into a
 * BaseModel. The model starts from the default UI model.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome

import androidx.lifecycle.ViewModel
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer
import javax.inject.Inject

class ChildInvestWelcomeViewModel
@Inject
constructor(
    schedulers: SchedulersProvider,
    useCase: ChildInvestWelcomeUseCase
) : ViewModel() {

    // Built once at construction, so it lives as long as this ViewModel. TAG, the class's simple
    // name, is passed along with it.
    val model = BaseModel(
        UseCaseTransformer(useCase),
        ChildInvestWelcomeReducer(),
        ChildInvestWelcomeUiModel.default(),
        TAG
    )

    companion object {
        private val TAG: String = ChildInvestWelcomeViewModel::class.java.simpleName
    }
}
