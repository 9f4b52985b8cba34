/*
 * Connects the dashboard model to its view when start runs. The model stream drives view
 * rendering, and each per-item subject in the UI model renders data changes. View events feed back
 * as actions, and navigation actions are forwarded to the view. Item subjects are subscribed on io
 * and delivered on main; repeated equal values are dropped and each value is logged.
 */
package me.greenlight.domain.dashboard

import timber.log.Timber
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class DashboardPresenter(
        schedulers: SchedulersProvider,
        model: Model<DashboardAction, DashboardState, DashboardUiModel>,
        val view: DashboardView,
        private val onSubscribe: ((() -> Unit))? = null
) : FragmentPresenter<DashboardAction, DashboardState, DashboardUiModel>(schedulers, model) {

    companion object {
        internal const val TAG = "DashboardPresenter"
    }

    override fun tag(): String = TAG

    override fun start() {
        // The optional onSubscribe callback fires when this model subscription is made, so callers
        // can hook the start of observation.
        render(model.model()
                .doOnSubscribe { onSubscribe?.invoke() }) { uiModel ->
            view.render(uiModel)
        }

        // Subscriptions are added to compositeDisposable. Errors are only logged, and an error
        // ends that subject's stream.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(it
                .distinctUntilChanged()
                .subscribeOn(schedulers.io())
                .doOnNext { Timber.tag(TAG).d(it.toString()) }
                .observeOn(schedulers.main())
                .subscribe(
                {
                    view.renderFromDataModel(it)
                },
                {
                    Timber.e("Error emitting render object: $it")
                }))
        }

        actions(view.events())

        renderWithState(flowable = model.model()
                .observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        navigation { action ->
            view.navigate(action)
        }
    }

    override fun stop() {
        // Intentionally does not call super.stop()
    }

    fun dispatch(action: DashboardAction) {
        model.dispatch(action)
    }
}
