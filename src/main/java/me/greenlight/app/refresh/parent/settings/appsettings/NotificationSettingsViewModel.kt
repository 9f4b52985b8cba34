/*
 * Holds the notification settings model in an Android ViewModel. Actions pass through the use case
 * to become states, and the reducer folds those states into a UI model that starts from the
 * default.
 */
package me.greenlight.app.refresh.parent.settings.appsettings

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class NotificationSettingsViewModel @Inject constructor(
    schedulers: SchedulersProvider,
    useCase: NotificationSettingsUseCase
) : ViewModel() {

    val model = BaseModel<NotificationSettingsAction,
            NotificationSettingsState,
            NotificationSettingsUiModel>(
        actionProcessor = UseCaseTransformer(useCase),
        reducer = NotificationSettingsReducer(),
        initialModel = NotificationSettingsUiModel.default(),
        name = TAG
    )

    companion object {
        // The simple class name, passed as the model's name.
        private val TAG = NotificationSettingsViewModel::class.java.simpleName
    }
}
