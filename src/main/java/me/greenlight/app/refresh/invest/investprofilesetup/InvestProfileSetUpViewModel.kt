/*
 * `ViewModel` that builds the screen's `BaseModel` from the injected use case wrapped in a
 * `UseCaseTransformer`, a new `InvestProfileSetUpReducer` and the default UI model.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class InvestProfileSetUpViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: InvestRiskQuestionsUseCase
) : ViewModel() {
    val model: BaseModel<InvestRiskQuestionsAction, InvestRiskQuestionsState, InvestProfileSetUpUiModel> =
        BaseModel(
            UseCaseTransformer(useCase),
            InvestProfileSetUpReducer(),
            InvestProfileSetUpUiModel.default(),
            TAG
        )

    companion object {
        // Simple class name, passed to `BaseModel` as its tag.
        private val TAG: String = InvestProfileSetUpViewModel::class.java.simpleName
    }
}
