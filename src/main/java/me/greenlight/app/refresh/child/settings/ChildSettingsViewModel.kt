package me.greenlight.app.refresh.child.settings

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

/**
 * [ViewModel] serving as a thin wrapper to the feature module's [BaseModel]. It is necessary as an
 * independent class in order to leverage dependency injection to have a lifecycle-aware object which
 * will live as long as the tied scope.
 *
 * @param schedulers Provided [SchedulersProvider] implementation
 * @param useCase The [ChildSettingsUseCase] that turns actions into states for the [BaseModel]
 */
class ChildSettingsViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ChildSettingsUseCase
) : ViewModel() {

    companion object {
        /**
         * Passed to BaseModel as its tag.
         */
        private val TAG: String = ChildSettingsViewModel::class.java.simpleName
    }

    /**
     * One BaseModel is built per ViewModel instance, so its state lasts as long as the ViewModel's
     * scope. It starts from ChildSettingsUiModel.default(), and each action passes through the use
     * case and then the reducer.
     */
    val model: BaseModel<
            ChildSettingsAction,
            ChildSettingsState,
            ChildSettingsUiModel,
            > = BaseModel(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = ChildSettingsReducer(),
        initialModel = ChildSettingsUiModel.default_(),
        name = TAG

    )
}
