/*
 * Android ViewModel that builds the screen's model from the use case (wrapped in a transformer),
 * the reducer and the default UI model, so the model outlives configuration changes.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class IdentityProtectionViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: IdentityProtectionUseCase
) : ViewModel() {

    val model = BaseModel(
        UseCaseTransformer(useCase),
        IdentityProtectionReducer(),
        IdentityProtectionUiModel.default(),
        TAG
    )

    companion object {
        // Log tag handed to BaseModel, taken from this class's simple name.
        private val TAG = IdentityProtectionViewModel::class.java.simpleName
    }

}
