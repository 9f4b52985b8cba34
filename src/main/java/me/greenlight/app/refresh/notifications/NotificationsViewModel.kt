/*
 * An Android ViewModel that builds the notifications BaseModel once per instance, so the model
 * lives as long as the ViewModel does.
 */
package me.greenlight.app.refresh.notifications

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.greenlight.arch.base.BaseModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.reactive.usecase.UseCaseTransformer

class NotificationsViewModel @Inject constructor(
        schedulers: SchedulersProvider,
        useCase: NotificationUseCase
) : ViewModel() {
    /**
     * Actions are processed by the injected use case through UseCaseTransformer.
     * NotificationsReducer folds the results, starting from the default UI model, and the class
     * simple name labels the model.
     */
    val model: BaseModel<NotificationAction, NotificationState, NotificationsUiModel> =
            BaseModel(
                    actionProcessor = UseCaseTransformer(useCase),
                    reducer = NotificationsReducer(),
                    initialModel = NotificationsUiModel.default(),
                    name = TAG
            )

    companion object {
        private val TAG = NotificationsViewModel::class.java.simpleName
    }
}
