/*
 * Binds the dashboard view to its model. On start it subscribes the view to the UI model's event
 * subjects and passes the state stream for rendering. It also feeds the view's events in as
 * actions and forwards navigation to the view. Each event subscription is held in
 * compositeDisposable.
 */
package me.greenlight.invest.dashboard

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class InvestDashboardPresenter(
    schedulers: SchedulersProvider,
    model: Model<InvestDashboardAction, InvestDashboardState, InvestDashboardUiModel>,
    val view: InvestDashboardView,
) : FragmentPresenter<InvestDashboardAction, InvestDashboardState, InvestDashboardUiModel>(
    schedulers,
    model
) {

    companion object {
        internal val TAG: String = InvestDashboardPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {

        // Each subject is observed on the main scheduler so rendering touches the view there. An
        // error is only logged at debug level, and it ends that subject's subscription.
        model.uiModel().getModelSubjects()
            .forEach { subject ->
                compositeDisposable.add(
                    subject
                        .observeOn(schedulers.main())
                        .subscribe({ view.renderFromDataModel(it) }, { Timber.tag(TAG).d(it) })
                )
            }

        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = view::renderFromState
        )

        actions(
            actions = view.events()
        )

        navigation { view.navigate(it) }
    }

    override fun stop() {}

    fun dispatch(action: InvestDashboardAction, mainAction: BaseAction? = null) {
        model.dispatch(action)
    }
}
