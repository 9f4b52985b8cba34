/*
 * Connects the upgrade-plan landing view to its model. On start it renders each UI model,
 * subscribes the view to every data-model subject, and renders state with UI model pairs observed
 * on the io scheduler. It then feeds view events in as actions and passes navigation states to the
 * view. Data-subject subscriptions are kept in the base presenter's composite disposable.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

import timber.log.Timber

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

class InvestUpgradePlanLandingPresenter(schedulers: SchedulersProvider,
                                        model: Model<InvestUpgradePlanLandingAction, InvestUpgradePlanLandingState,
                                                InvestUpgradePlanLandingUiModel>,
                                        val view: InvestUpgradePlanLandingView)
    : FragmentPresenter<InvestUpgradePlanLandingAction, InvestUpgradePlanLandingState,
        InvestUpgradePlanLandingUiModel>(schedulers, model) {
    companion object {
        private const val TAG = "InvestUpgradePlanLandingPresenter"
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        this.render(model.model()) { uiModel -> view.render(uiModel) }

        // An error on a subject is only logged, and that subscription then ends.
        this.model.uiModel().getModelSubjects().forEach { dataObject ->
            this.compositeDisposable.add(
                dataObject.subscribe(
                    { dataModel -> view.renderFromDataModel(dataModel) },
                    { t -> Timber.e("Error emitting render object: $t") }
                )
            )
        }

        this.renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, uiModel -> view.renderFromState(state, uiModel) })

        this.actions(view.events())

        this.navigation { view.navigate(it) }
    }

    override fun stop() { }

    /**
     * Lets callers push an action into the model directly, outside the view's event stream.
     */
    fun dispatch(action: InvestUpgradePlanLandingAction) {
        model.dispatch(action)
    }
}
