/*
 * Connects a view to the model. Each UI-model subject and the state stream are rendered on the
 * view. View events go into the model as actions, and navigation states are passed to
 * `view.navigate`. `dispatch` lets callers push an action without a view event. `stop` adds no
 * teardown of its own.
 */
package me.greenlight.domain.invest.invest_onboarding_completed

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

class InvestOnboardingCompletedPresenter(
    schedulers: SchedulersProvider,
    model: Model<InvestOnboardingCompletedAction, InvestOnboardingCompletedState, ParentFundsChildUiModel>,
    val view: InvestOnboardingCompletedView
) :
    FragmentPresenter<InvestOnboardingCompletedAction, InvestOnboardingCompletedState, ParentFundsChildUiModel>(schedulers, model) {
    override fun start() {
        val clinician = model.uiModel()
        // Each subject gets its own subscription, observed on the main scheduler. Errors are only
        // logged under `TAG`. Because an Rx error ends that subscription, a failing subject stops
        // updating without crashing the screen.
        clinician.getModelSubjects().forEach { subject ->
            compositeDisposable.add(
                subject
                    .observeOn(schedulers.main())
                    .subscribe({
                        view.renderFromDataModel(it)
                    }, {
                        Timber.tag(TAG).d(it)
                    })
            )
        }
        // State is observed on the io scheduler here; `renderWithState` decides where
        // `renderFromState` finally runs.
        val stateFlowable = model.model()
            .observeOn(schedulers.io())
        renderWithState(flowable = stateFlowable) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }
        actions(view.events())
        navigation { state ->
            view.navigate(state)
        }
    }

    fun dispatch(action: InvestOnboardingCompletedAction) {
        model.dispatch(action)
    }

    override fun stop() {}

    override fun tag(): String = TAG

    companion object {
        private const val TAG = "ParentFundsChildPresenter"
    }
}
