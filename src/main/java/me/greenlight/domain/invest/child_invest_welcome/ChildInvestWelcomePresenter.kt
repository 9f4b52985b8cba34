/*
 * Connects a ChildInvestWelcomeView to its model when start runs. The model's stream is rendered
 * directly. Each subject in the UI model's modelSubjects feeds renderFromDataModel. State changes,
 * observed on the io scheduler, go to renderFromState. View events are passed to actions, and
 * navigation goes to view.navigate. The subject subscriptions are kept in compositeDisposable.
 */
package me.greenlight.domain.invest.child_invest_welcome

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter
import timber.log.Timber

/**
 * Responsible for rendering the view.
 */
class ChildInvestWelcomePresenter(
        schedulers: SchedulersProvider,
        model: Model<ChildInvestWelcomeAction, ChildInvestWelcomeState, ChildInvestWelcomeUiModel>,
        val view: ChildInvestWelcomeView
) : FragmentPresenter<ChildInvestWelcomeAction, ChildInvestWelcomeState, ChildInvestWelcomeUiModel>(
        schedulers,
        model
) {

    override fun tag(): String = TAG

    /**
     * Each call wires all five hookups again. With the default UI model, modelSubjects is empty,
     * so the forEach subscribes to nothing.
     */
    override fun start() {
        // For direct renders from the view model
        render(model.model()) { view.render(it) }

        // For updates from data model subjects
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(subject.subscribe({ dataModel ->
                view.renderFromDataModel(dataModel)
            }, { e ->
                Timber.e("Error emitting render object: $e")
            }))

        }

        // For renders from a state change
        val uiModels = model.model()
                .observeOn(schedulers.io())

        // The callback gets both the state and the current UI model, so the view can react to a
        // one-off state alongside it.
        renderWithState(flowable = uiModels) { chatState, ui ->
            view.renderFromState(chatState, ui)
        }
        actions(view.events())
        navigation { view.navigate(it) }
    }

    /**
     * Sends an action straight to the model, outside the view.events stream.
     */
    fun dispatch(action: ChildInvestWelcomeAction) {
        model.dispatch(action)
    }

    override fun stop() {
        // nothing here
    }

    companion object {
        private val TAG: String = ChildInvestWelcomePresenter::class.java.simpleName
    }

}
