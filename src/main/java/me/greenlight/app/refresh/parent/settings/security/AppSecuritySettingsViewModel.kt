/*
 * Builds this screen's state model by wiring the injected use case, a new reducer and the default
 * UI model into one BaseModel, tagged with the class name for identification.
 */
package me.greenlight.app.refresh.parent.settings.security

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class AppSecuritySettingsViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: AppSecuritySettingsUseCase
) : ViewModel() {

    /**
     * Held as a property, so the model lives exactly as long as this ViewModel instance.
     */
    val model = BaseModel(
        UseCaseTransformer(useCase),
        AppSecuritySettingsReducer(),
        AppSecuritySettingsUiModel.default(),
        TAG
    )

    companion object {
        private val TAG = AppSecuritySettingsViewModel::class.java.simpleName
    }
}
