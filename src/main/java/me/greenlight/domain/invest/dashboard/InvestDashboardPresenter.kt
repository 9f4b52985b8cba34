/*
 * Connects the invest dashboard view to its model. On start it subscribes on the main thread to
 * every event subject of the UI model and forwards each event to renderFromDataModel. It also
 * renders state changes, feeds the view's events in as actions, and passes navigation to the view.
 * Subscriptions are collected in compositeDisposable, and dispatch lets other code send an action
 * straight to the model.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class InvestDashboardPresenter
constructor(
    schedulers: SchedulersProvider,
    model: Model<InvestDashboardAction, InvestDashboardState, InvestDashboardUiModel>,
    val view: InvestDashboardView
) : FragmentPresenter<InvestDashboardAction, InvestDashboardState, InvestDashboardUiModel>(schedulers, model) {

    override fun start() {
        model.uiModel().modelSubjects.forEach { modelSubject ->
            compositeDisposable.add(
                modelSubject.observeOn(schedulers.main()).subscribe(
                    { modelState ->
                        view.renderFromDataModel(modelState)
                    }, {
                        // Errors are only logged. Under RxJava an error ends that subject's
                        // subscription, so later events from it are not rendered.
                        Timber.tag(TAG).d(it)
                    })
            )
        }

        renderWithState(
            flowable = model.model(),
            dispatcher = { state, model ->
                view.renderFromState(state, model)
            })

        actions(view.events())

        navigation(
            dispatcher = {
                view.navigate(it)
            }
        )
    }

    override fun tag() = TAG

    // No extra cleanup is done here.
    override fun stop() = Unit

    internal companion object {
        const val TAG = "InvestDashboardPresenter"
    }

    fun dispatch(action: InvestDashboardAction) {
        model.dispatch(action)
    }
}
