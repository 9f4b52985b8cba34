/*
 * Connects the invest dashboard view to two models, the dashboard's own model and the shared main
 * model. On start it pairs the latest output of both models for view.render, feeds the dashboard
 * model alone to view.renderFromState, forwards the view's events as actions and routes navigation
 * to the view. dispatch pushes an action to the dashboard model and optionally one to the main
 * model.
 */
package me.greenlight.app.refresh.invest.dashboard

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class InvestDashboardPresenter(schedulers: SchedulersProvider,
                               model: Model<InvestDashboardAction, InvestDashboardState, InvestDashboardUiModel>,
                               mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
                               val view: InvestDashboardView) :
    FragmentPresenter<InvestDashboardAction, InvestDashboardState, InvestDashboardUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG = InvestDashboardPresenter::class.java.simpleName
    }

    override fun start() {
        // combineLatest emits nothing until each model has produced a value, then re-pairs the
        // newest of both whenever either one emits.
        val stateFlowable: Flowable<Pair<InvestDashboardUiModel, RefreshUiModel>> = Flowable
            .combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { model, mainModel -> Pair(model, mainModel) })
        render(stateFlowable) { t ->
            view.render(t.first, t.second)
        }
        val modelFlowable: Flowable<InvestDashboardUiModel> = model.model().observeOn(schedulers.io())
        renderWithState(flowable = modelFlowable){ t, u ->
            view.renderFromState(t,u)
        }
        actions(view.events())
        navigation(){
            view.navigate(it)
        }
    }

    /**
     * The dashboard action is always dispatched first; a null mainAction skips the main model
     * entirely.
     */
    fun dispatch(action: InvestDashboardAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(it)
        }
    }

    override fun tag(): String = TAG

    override fun stop() {

    }
}
