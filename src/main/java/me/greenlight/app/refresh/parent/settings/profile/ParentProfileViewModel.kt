/*
 * Keeps the parent profile screen's BaseModel in an Android ViewModel, so it outlives
 * configuration changes. Actions pass through a UseCaseTransformer wrapping the injected use case,
 * and ParentProfileReducer folds states into RefreshParentProfileUiModel.
 */
package me.greenlight.app.refresh.parent.settings.profile

import androidx.lifecycle.ViewModel
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer
import javax.inject.Inject

class ParentProfileViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: RefreshParentProfileUseCase
) : ViewModel() {
    companion object {
        /**
         * Passed to BaseModel as its name.
         */
        private val TAG: String = ParentProfileViewModel::class.java.simpleName
    }

    /**
     * Starts from RefreshParentProfileUiModel.default(): not loading, with no password errors.
     */
    val model =
        BaseModel<ParentProfileAction, ParentProfileState, RefreshParentProfileUiModel>(
            actionProcessor = UseCaseTransformer(useCase),
            reducer = ParentProfileReducer(),
            initialModel = RefreshParentProfileUiModel.default(),
            name = TAG
        )
}
