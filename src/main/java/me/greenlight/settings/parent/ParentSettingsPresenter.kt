/*
 * Connects the parent settings view to its model. Data models from the UI model's subjects and
 * full states are rendered on the view, view events feed the model, and navigation requests go to
 * the view. Every subscription is made in start.
 */
package me.greenlight.settings.parent

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class ParentSettingsPresenter(
    schedulers: SchedulersProvider,
    model: Model<ParentSettingsAction, ParentSettingsState, ParentSettingsUiModel>,

    val view: ParentSettingsView

) : FragmentPresenter<ParentSettingsAction, ParentSettingsState, ParentSettingsUiModel>(schedulers, model) {

    companion object {
        private const val TAG = "ParentSettingsPresenter"
    }

    /**
     * Sends an action straight to the model, outside the view's event stream.
     */
    fun dispatch(action: ParentSettingsAction) {
        model.dispatch(action)
    }

    override fun start() {
        // Each subject is observed on the main thread and kept in the shared disposable container.
        // An error is only logged, and it ends that subject's subscription.
        model.uiModel().getModelSubjects().forEach { subject ->
            compositeDisposable.add(
                subject
                    .observeOn(schedulers.main())
                    .subscribe({ dataModel ->
                        view.renderFromDataModel(dataModel)
                    }, {
                        Timber.tag(TAG).d(it)
                    })
            )
        }
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(state, model)
        }
        actions(view.events())
        navigation {
            view.navigate(it)
        }
    }

    /**
     * Nothing is disposed here, so the subscriptions made in start stay in the composite
     * container.
     */
    override fun stop() {
        // no-op
    }

    override fun tag(): String {
        return TAG
    }
}
