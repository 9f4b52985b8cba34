/*
 * Keeps the autofunding screen's model in an Android ViewModel, so it outlives configuration
 * changes. BaseModel combines the use case, wrapped in UseCaseTransformer, with AutofundingReducer
 * and the default AutofundingUiModel.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class AutofundingViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: AutofundingUseCase
) : ViewModel() {

    companion object {
        /**
         * The class's simple name, passed to BaseModel as its tag.
         */
        private val TAG = AutofundingViewModel::class.java.simpleName
    }

    val model: BaseModel<AutofundingAction, AutofundingState, AutofundingUiModel> =
        BaseModel(UseCaseTransformer(useCase), AutofundingReducer(), AutofundingUiModel.default(), TAG)
}
