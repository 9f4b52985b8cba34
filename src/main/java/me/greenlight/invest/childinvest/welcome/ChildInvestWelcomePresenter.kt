/*
 * Wires the welcome screen's view to its model when started. It pushes each UI model to the view
 * and forwards anything the UI model's subjects emit. It also renders each state together with its
 * UI model, turns view events into model actions and hands navigation results to the view.
 */
package me.greenlight.invest.childinvest.welcome

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class ChildInvestWelcomePresenter(
    schedulers: SchedulersProvider,
    model: Model<ChildInvestWelcomeAction, ChildInvestWelcomeState, ChildInvestWelcomeUiModel>,
    val view: ChildInvestWelcomeView,
) : FragmentPresenter<ChildInvestWelcomeAction, ChildInvestWelcomeState, ChildInvestWelcomeUiModel>(schedulers, model) {

    override fun start() {
        render(model.model()) { view.render(it) }
        // With the UI model as shown, modelSubjects is empty, so this loop adds no subscriptions
        // to compositeDisposable.
        for (subject in model.uiModel().modelSubjects) {
            compositeDisposable.add(
                subject.subscribe(
                    { dataModel -> view.renderFromDataModel(dataModel) },
                    { Timber.e("Error emitting render object: $it") }
                )
            )
        }
        // The state-with-model stream is observed on the io scheduler before it reaches the view.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }
        actions(view.events())
        navigation { view.navigate(it) }
    }

    /**
     * Lets callers outside the view's event stream push an action into the same model pipeline.
     */
    fun dispatch(action: ChildInvestWelcomeAction, mainAction: BaseAction? = null) {
        model.dispatch(action)
    }

    override fun stop() {
    }

    override fun tag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "ChildInvestWelcomePresenter"
    }
}
