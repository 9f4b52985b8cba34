/*
 * Connects the authentication view to its model. start renders the state and UI model, subscribes
 * the view to every data-model subject, passes view events on and forwards navigation to the view.
 * The data-model subscriptions are collected in compositeDisposable, which the base presenter
 * holds.
 */
package me.greenlight.domain.auth

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class AppAuthenticationPresenter(
    schedulers: SchedulersProvider,
    model: Model<AppAuthenticationAction, AppAuthenticationState, AppAuthenticationUiModel>,
    val view: AppAuthenticationView
) : FragmentPresenter<AppAuthenticationAction, AppAuthenticationState, AppAuthenticationUiModel>(schedulers, model) {

    override fun tag(): String = TAG

    override fun start() {
        render(model.model()) { view.render(it) }
        // Each subject gets its own subscription. An error is only logged, and it ends just that
        // subscription, so the other subjects and the state rendering keep running.
        model.uiModel().modelSubjects.forEach { dataModelSubject ->
            compositeDisposable.add(dataModelSubject.subscribe(
                { view.renderFromDataModel(it) },
                { Timber.e("Error emitting render object: $it") }
            ))
        }
        // The model is observed on the io scheduler; renderWithState still calls renderFromState
        // on the main thread.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel -> view.renderFromState(state, uiModel) }
        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {
    }

    // UI events
    fun dispatch(action: AppAuthenticationAction) {
        // Sends one action straight to the model without going through the view's event stream,
        // for callers that hold the presenter.
        model.dispatch(action)
    }

    companion object {
        private const val TAG = "AppAuthenticationPresenter"
    }
}
