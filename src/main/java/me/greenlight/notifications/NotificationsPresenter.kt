/*
 * Connects the notifications model to its view. When started, the presenter subscribes to each
 * data-model subject exposed by the UI model and renders every emission on the main scheduler. It
 * then hands view events to the base class as actions and registers callbacks that render state
 * and navigate. Actions can also be sent straight to the model through dispatch.
 */
package me.greenlight.notifications

import timber.log.Timber

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class NotificationsPresenter(
    schedulers: SchedulersProvider,
    model: Model<NotificationsAction, NotificationsState, NotificationsUiModel>,
    val view: NotificationsView
) : FragmentPresenter<NotificationsAction, NotificationsState, NotificationsUiModel>(schedulers, model) {

    override fun start() {
        // Each subject gets its own subscription, added to compositeDisposable so it is tracked
        // with the others; map is used only to loop over the list.
        model.uiModel().getModelSubjects().map {
            compositeDisposable.add(
                it.observeOn(schedulers.main())
                    .subscribeOn(schedulers.io())
                    .subscribe(
                        { dataModel -> view.renderFromDataModel(dataModel) },
                        { e -> Timber.e("Error emitting render object: $e") }
                    )
            )
        }

        // View events are wired after the subject subscriptions, so data pushed by the reducer in
        // response to the first events already has a subscriber.
        actions(view.events())
        renderWithState(
            flowable = model.model().observeOn(schedulers.io())
        ) { state: NotificationsState, uiModel: NotificationsUiModel ->
            view.renderFromState(state, uiModel)
        }
        navigation { state: NotificationsState -> view.navigate(state) }
    }

    override fun stop() { }

    override fun tag(): String {
        return TAG
    }

    /**
     * Lets callers outside the view's event stream send an action straight to the model.
     */
    fun dispatch(action: NotificationsAction) {
        model.dispatch(action)
    }

    companion object {
        private const val TAG = "NotificationsPresenter"
    }
}
