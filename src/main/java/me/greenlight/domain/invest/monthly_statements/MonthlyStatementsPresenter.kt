/*
 * Connects a Model to the monthly statements view. start subscribes the view to every data-model
 * subject and to the state stream, passes the view's events to the model as actions, and sends
 * navigation to view::navigate. dispatch forwards a single action straight to the model, and stop
 * does nothing.
 */
package me.greenlight.domain.invest.monthly_statements

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class MonthlyStatementsPresenter(
    schedulers: SchedulersProvider,
    model: Model<MonthlyStatementsAction, MonthlyStatementsState, MonthlyStatementsUiModel>,
    val view: MonthlyStatementsView
) : FragmentPresenter<MonthlyStatementsAction, MonthlyStatementsState, MonthlyStatementsUiModel>(schedulers, model) {

    override fun tag(): String = TAG

    override fun start() {
        // Each subject gets its own subscription, held in compositeDisposable, so a data model
        // pushed by the reducer reaches renderFromDataModel on the main scheduler; an error is
        // only logged and ends that subject's subscription.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(
                it.observeOn(schedulers.main()).subscribeOn(schedulers.io()).subscribe({ dataModel ->
                    view.renderFromDataModel(dataModel)
                }, { Timber.e("Error emitting render object: $it") })
            )
        }

        this.renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = view::renderFromState
        )

        this.actions(actions = view.events())

        this.navigation(dispatcher = view::navigate)
    }

    override fun stop() {
    }

    fun dispatch(action: MonthlyStatementsAction) {
        model.dispatch(action)
    }

    companion object {
        private const val TAG = "MonthlyStatementsPresenter"
    }
}
