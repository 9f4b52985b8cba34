/*
 * Builds this screen's BaseModel inside an androidx ViewModel, so the model is kept across
 * configuration changes.
 */
package me.greenlight.app.main.settings.security

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class AppSecuritySettingsViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: AppSecuritySettingsUseCase
) : ViewModel() {
    companion object {
        private val TAG = AppSecuritySettingsViewModel::class.java.simpleName
    }

    /**
     * Starts from default(), so loading is false and toggledAuth is null; the use case is passed
     * wrapped in UseCaseTransformer.
     */
    val model = BaseModel(
        UseCaseTransformer(useCase),
        AppSecuritySettingsReducer(),
        AppSecuritySettingsUiModel.default(),
        TAG
    )
}
