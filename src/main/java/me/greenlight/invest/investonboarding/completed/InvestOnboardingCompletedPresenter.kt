/*
 * Connects the onboarding-completed view to its model through Rx streams. start subscribes each
 * UI-model subject so view.renderFromDataModel runs on the main scheduler. It then passes state
 * and UI model to view.renderFromState, feeds view.events() in as actions and sends navigation to
 * view.navigate. Subscriptions made here go into compositeDisposable. dispatch lets callers push
 * an action into the model directly.
 */
package me.greenlight.invest.investonboarding.completed

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class InvestOnboardingCompletedPresenter(
    schedulers: SchedulersProvider,
    model: Model<InvestOnboardingCompletedAction, InvestOnboardingCompletedState, ParentFundsChildUiModel>,
    val view: InvestOnboardingCompletedView
) :
    FragmentPresenter<InvestOnboardingCompletedAction, InvestOnboardingCompletedState, ParentFundsChildUiModel>(schedulers, model) {

    override fun tag() = TAG

    override fun start() {
        // Each subject gets its own subscription. An error is only logged at debug level, and it
        // ends that subscription without reaching the view.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(subject
                .observeOn(schedulers.main())
                .subscribe(
                    { view.renderFromDataModel(it) },
                    { Timber.tag(TAG).d(it) }
                ))
        }
        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, uiModel -> view.renderFromState(state, uiModel) }
        )
        actions(view.events())
        navigation(
            dispatcher = { view.navigate(it) }
        )
    }

    // mainAction is accepted but not forwarded; only the action reaches the model
    fun dispatch(action: InvestOnboardingCompletedAction, mainAction: BaseAction? = null) {
        model.dispatch(action)
    }

    override fun stop() = Unit

    companion object {
        /**
         * This one value serves as both the presenter tag() and the Timber log tag.
         */
        private const val TAG = "ParentFundsChildPresenter"
    }
}
