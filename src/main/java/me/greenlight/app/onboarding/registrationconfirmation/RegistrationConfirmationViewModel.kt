/*
 * Builds and holds the screen's model inside an androidx ViewModel, so the model outlives
 * configuration changes for as long as the ViewModel lives.
 */
package me.greenlight.app.onboarding.registrationconfirmation

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class RegistrationConfirmationViewModel @Inject constructor(
    schedulers: SchedulersProvider, useCase: RegistrationConfirmationUseCase
) : ViewModel() {

    /**
     * The reducer never changes the ui model, so the default model passed here is the only one the
     * view receives.
     */
    val model: BaseModel<RegistrationConfirmationAction, RegistrationConfirmationState, RegistrationConfirmationUiModel> = BaseModel(
        UseCaseTransformer(useCase),
        RegistrationConfirmationReducer(),
        RegistrationConfirmationUiModel.default(),
        TAG
    )

    companion object {
        private val TAG = RegistrationConfirmationViewModel::class.java.simpleName
    }
}
