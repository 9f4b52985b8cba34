/*
 * Connects the welcome screen's view to its own model and the shared refresh model. start()
 * subscribes every stream: combined UI models go to render, data model subjects go to
 * renderFromDataModel, state with UI model goes to renderFromState, view events are passed to the
 * model as actions, and navigation states go to navigate. dispatch lets callers send an action to
 * the screen model and, if they want, a second action to the main model.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import timber.log.Timber

import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ChildInvestWelcomePresenter(
    schedulers: SchedulersProvider,
    model: Model<ChildInvestWelcomeAction, ChildInvestWelcomeState, ChildInvestWelcomeUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: ChildInvestWelcomeView
) : FragmentPresenter<ChildInvestWelcomeAction, ChildInvestWelcomeState, ChildInvestWelcomeUiModel>
    (schedulers, model, mainModel) {

    override fun tag(): String = TAG

    override fun start() {
        /*  render with the current uimodel */
        val modelWithMainModel: Flowable<Pair<ChildInvestWelcomeUiModel, RefreshUiModel>> =
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { uiModel, mainUiModel ->
                    uiModel to mainUiModel
                })

        render(modelWithMainModel) {
            val (uiModel, mainUiModel) = it
            view.render(uiModel, mainUiModel)
        }

        // Each subject's subscription goes into compositeDisposable, so it lasts only as long as
        // that container. Errors are logged and end only that subscription.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(subject.subscribe({
                view.renderFromDataModel(it)
            }, {
                Timber.e("Error emitting render object: $it")
            }))
        }

        /* render from a state */
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())

        navigation {
            view.navigate(it)
        }
    }

    override fun stop() {}



    /**
     * The screen action is dispatched first. A main action is sent to the shared model only when
     * one is passed.
     */
    fun dispatch(action: ChildInvestWelcomeAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(it)
        }
    }

    companion object {
        private val TAG = ChildInvestWelcomePresenter::class.java.simpleName
    }
}
