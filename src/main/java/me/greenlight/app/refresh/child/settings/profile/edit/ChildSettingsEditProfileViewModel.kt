/*
 * Builds the screen's BaseModel from the injected use case wrapped in UseCaseTransformer, a fresh
 * reducer, and the default UI model.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class ChildSettingsEditProfileViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: ChildSettingsEditProfileUseCase
) : ViewModel() {
    companion object {
        /**
         * The simple class name, passed to BaseModel as its tag.
         */
        private val TAG: String = ChildSettingsEditProfileViewModel::class.java.simpleName
    }

    /**
     * Constructed once per view model instance, starting from
     * ChildSettingsEditProfileUiModel.default().
     */
    val model: BaseModel<ChildSettingsEditProfileAction, ChildSettingsEditProfileState, ChildSettingsEditProfileUiModel> = BaseModel(
            UseCaseTransformer(useCase),
            ChildSettingsEditProfileReducer(),
            ChildSettingsEditProfileUiModel.default(),
            TAG
    )
}
