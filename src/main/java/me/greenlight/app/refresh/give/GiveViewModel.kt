/*
 * Wraps the give screen's model in an Android ViewModel: the injected use case, adapted by
 * UseCaseTransformer, and GiveReducer update the state, which starts from the default UI model.
 */
package me.greenlight.app.refresh.give

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class GiveViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: GiveUseCase
) : ViewModel() {

    companion object {
        private val TAG: String = GiveViewModel::class.java.simpleName
    }

    val model: BaseModel<GiveAction, GiveState, GiveUiModel> = BaseModel(UseCaseTransformer(useCase), GiveReducer(), GiveUiModel.default(), TAG)
}
