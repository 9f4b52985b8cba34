/*
 * Connects the notification settings view to its model. start renders UI models, subscribes the
 * view to each data-model subject and to state-with-model updates, feeds the view's events in as
 * actions, and forwards navigation states to the view. dispatch lets callers push an action into
 * the model directly. The data-model subscriptions are held in compositeDisposable, and stop does
 * nothing itself.
 */
package me.greenlight.settings.parent.appsettings

import io.reactivex.Flowable
import timber.log.Timber

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class NotificationSettingsPresenter(
    schedulers: SchedulersProvider,
    model: Model<NotificationSettingsAction, NotificationSettingsState, NotificationSettingsUiModel>,
    val view: NotificationSettingsView
) : FragmentPresenter<NotificationSettingsAction, NotificationSettingsState, NotificationSettingsUiModel>(schedulers, model) {

    companion object {
        private const val TAG = "NotificationSettingsPresenter"
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        render(model.model()) { view.render(it) }

        // Each subject gets its own subscription observed on the main scheduler; an error is only
        // logged at debug level under TAG, and it ends that subscription.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(it.observeOn(schedulers.main()).subscribe(
                {
                    view.renderFromDataModel(it)
                }, {
                    Timber.tag(TAG).d(it)
                }
            ))
        }

        // The model is observed on the io scheduler; renderWithState still calls renderFromState
        // on the main thread, like the data-model subscriptions above.
        val uiModels: Flowable<NotificationSettingsUiModel> = model.model().observeOn(schedulers.io())
        renderWithState(flowable = uiModels) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {}

    /**
     * Hands the action straight to the model without going through the view's event stream.
     */
    fun dispatch(action: NotificationSettingsAction) {
        model.dispatch(action)
    }
}
