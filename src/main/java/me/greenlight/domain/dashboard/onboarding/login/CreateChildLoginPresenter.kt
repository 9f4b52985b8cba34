/*
 * Connects the create-child-login model to its view. start subscribes the view to every subject in
 * the ui model, passes the view's events to actions, and hands each state and ui model pair to
 * renderFromState. It also passes navigation through to view.navigate. The ui-model subscriptions
 * go into compositeDisposable, which the presenter holds.
 */
package me.greenlight.domain.dashboard.onboarding.login

import timber.log.Timber
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class CreateChildLoginPresenter(
    schedulers: SchedulersProvider,
    model: Model<CreateChildLoginAction, CreateChildLoginState, CreateChildLoginUiModel>,
    val view: CreateChildLoginView
) : FragmentPresenter<CreateChildLoginAction, CreateChildLoginState, CreateChildLoginUiModel>(schedulers, model) {
    override fun start() {
        // Each subject is subscribed on the io scheduler and delivered on main, so
        // renderFromDataModel runs on the main thread; an error is only logged.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(
                subject.subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe(
                        { view.renderFromDataModel(it) },
                        { Timber.e("Error emitting render object: $it") }
                    )
            )
        }

        actions(view.events())

        // The state stream is moved to the io scheduler before it reaches renderFromState.
        renderWithState(flowable = model.model()
            .observeOn(schedulers.io())) { state, uiModel -> view.renderFromState(state, uiModel) }

        navigation { view.navigate(it) }
    }

    /**
     * Forwards straight to the model with no filtering, so callers outside view events can inject
     * actions.
     */
    fun dispatch(action: CreateChildLoginAction) {
        model.dispatch(action)
    }

    override fun tag(): String = TAG

    override fun stop() {  }

    companion object {
        private const val TAG = "CreateChildLoginPresenter"
    }
}
