/*
 * Connects the landing view to its model. On start it sends the model's output stream to
 * view.render and subscribes view.renderFromDataModel to each subject the UI model exposes. It
 * also feeds state-and-model pairs to view.renderFromState, routes view events into the model and
 * passes navigation to view.navigate. Subject subscriptions are kept in compositeDisposable, and
 * their errors are only logged through Timber. dispatch lets callers push an action into the same
 * model directly.
 */
package me.greenlight.invest.investupgradeplan.landingpage

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class InvestUpgradePlanLandingPresenter(
    schedulers: SchedulersProvider,
    model: Model<InvestUpgradePlanLandingAction, InvestUpgradePlanLandingState, InvestUpgradePlanLandingUiModel>,
    val view: InvestUpgradePlanLandingView,
) : FragmentPresenter<InvestUpgradePlanLandingAction, InvestUpgradePlanLandingState, InvestUpgradePlanLandingUiModel>(schedulers, model) {

    companion object {
        private val TAG = InvestUpgradePlanLandingPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        render(model.model()) { view.render(it) }

        model.uiModel().modelSubjects.forEach { modelSubject ->
            compositeDisposable.add(modelSubject.subscribe(
                { dataModel -> view.renderFromDataModel(dataModel) },
                { error -> Timber.e("Error emitting render object: $error") }))
        }

        // States are observed on the io scheduler, so renderFromState is called off the main
        // thread.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(state, model)
        }

        actions(view.events())

        navigation { view.navigate(it) }
    }

    override fun stop() {}

    // mainAction is accepted but not forwarded to the model
    fun dispatch(action: InvestUpgradePlanLandingAction, mainAction: BaseAction? = null) {
        model.dispatch(action)
    }
}
