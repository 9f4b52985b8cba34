/*
 * Connects the landing page view to its own model and to the shared main refresh model. start
 * makes four connections. It pairs the latest UI models of both models for view.render, and sends
 * each modelSubjects emission to renderFromDataModel. It renders state together with the page's UI
 * model, and passes view events and navigation to the base presenter. Subscriptions to the
 * data-model subjects are collected in compositeDisposable, while stop does nothing itself.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class InvestUpgradePlanLandingPresenter(
    schedulers: SchedulersProvider,
    model: Model<InvestUpgradePlanLandingAction, InvestUpgradePlanLandingState, InvestUpgradePlanLandingUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: InvestUpgradePlanLandingView) :
    FragmentPresenter<InvestUpgradePlanLandingAction, InvestUpgradePlanLandingState, InvestUpgradePlanLandingUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG = InvestUpgradePlanLandingPresenter::class.java.simpleName
    }

    override fun stop() {
    }

    override fun tag(): String {
        return InvestUpgradePlanLandingPresenter.TAG
    }

    override fun start() {
        // combineLatest emits nothing until both models have emitted at least once. After that, it
        // emits a new pair whenever either model emits.
        val current = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction<InvestUpgradePlanLandingUiModel, RefreshUiModel, Pair<InvestUpgradePlanLandingUiModel, RefreshUiModel>> {
                    x, y -> x to y
            })

        this.render(current) { (x, y) -> view.render(x, y) }

        // An error on a subject is only logged. That subject's subscription then ends, but the
        // other subjects keep rendering.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(
                subject.subscribe({ view.renderFromDataModel(it) }, { Timber.e("Error emitting render object: $it") } ))
        }

        val flowable = model.model().observeOn(schedulers.io())
        // The first (state) source keeps its default; the UI model stream is the second argument
        this.renderWithState(flowable = flowable) { state, x -> view.renderFromState(state, x) }

        this.actions(view.events())
        this.navigation { view.navigate(it) }
    }

    /**
     * The page model always receives the action. The main model receives mainAction only when it
     * is not null.
     */
    fun dispatch(action: InvestUpgradePlanLandingAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(it) }
    }
}
