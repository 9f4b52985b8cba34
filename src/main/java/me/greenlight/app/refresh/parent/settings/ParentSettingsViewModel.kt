/*
 * Exposes one BaseModel that combines the injected use case (wrapped in UseCaseTransformer), a
 * ParentSettingsReducer and the default ParentSettingsUiModel as its starting state.
 */
package me.greenlight.app.refresh.parent.settings

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ParentSettingsViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ParentSettingsUseCase
) : ViewModel() {

    companion object {
        /**
         * The plain class name, which is passed below as the model's name.
         */
        private val TAG = ParentSettingsViewModel::class.java.simpleName
    }

    val model = BaseModel(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = ParentSettingsReducer(),
        initialModel = ParentSettingsUiModel.default(),
        name = TAG
    )

}
