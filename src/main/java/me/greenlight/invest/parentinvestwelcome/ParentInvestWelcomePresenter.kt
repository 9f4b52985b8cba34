/*
 * Connects the welcome screen's view to its model. start subscribes the view to each data-model
 * subject and to the state stream, and passes the view's events in as actions. It also routes
 * navigation states back to the view. Each data-model subscription goes into compositeDisposable
 * so it can be disposed along with the presenter.
 */
package me.greenlight.invest.parentinvestwelcome

import me.greenlight.invest.base.FragmentPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

internal class ParentInvestWelcomePresenter(
    schedulers: SchedulersProvider,
    model: Model<ParentInvestWelcomeAction, ParentInvestWelcomeState, ParentInvestWelcomeUiModel>,
    val view: ParentInvestWelcomeView
) : FragmentPresenter<ParentInvestWelcomeAction, ParentInvestWelcomeState, ParentInvestWelcomeUiModel>(schedulers, model) {

    companion object {
        private const val TAG = "ParentInvestWelcomePresenter"
    }

    override fun start() {
        model.uiModel().modelSubjects.forEach {
            // Subscription errors are logged, not rethrown; substring(0..22) uses an inclusive
            // range, so it keeps 23 characters and would throw if TAG were shorter.
            compositeDisposable.add(
                it.observeOn(schedulers.main()).subscribe({ dataModel ->
                    view.renderFromDataModel(dataModel)
                }) {
                    // Log tags are limited to 23 characters
                    Timber.tag(TAG.substring(0..22)).d(it)
                }
            )
        }
        // The model's state stream is observed on the io scheduler, and each state is rendered
        // together with the current UI model.
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }
        // The view's event stream becomes this screen's source of actions.
        actions(view.events())
        navigation {
            view.navigate(it)
        }
    }

    override fun tag(): String = TAG

    fun dispatch(action: ParentInvestWelcomeAction, mainAction: BaseAction? = null) {
        model.dispatch(action)
    }

    override fun stop() {
    }
}
