/*
 * Wires the profile use case into a BaseModel that turns actions into states through
 * UseCaseTransformer. It folds those states with ChildSettingsProfileReducer, starting from the
 * default ui model. The whole model is kept in an Android ViewModel so it outlives configuration
 * changes.
 */
package me.greenlight.app.refresh.child.settings.profile

import androidx.lifecycle.ViewModel
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer
import javax.inject.Inject

class ChildSettingsProfileViewModel
@Inject constructor(
    schedulers: SchedulersProvider,
    useCase: ChildSettingsProfileUseCase,
) : ViewModel() {
    val model = BaseModel<
            ChildSettingsProfileAction,
            ChildSettingsProfileState,
            ChildSettingsProfileUiModel
            >(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = ChildSettingsProfileReducer(),
        initialModel = ChildSettingsProfileUiModel.default(),
        name = TAG
    )

    companion object {
        // The class's simple name serves as the model's name.
        private val TAG: String = ChildSettingsProfileViewModel::class.java.simpleName
    }
}
