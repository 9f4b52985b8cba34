/*
 * Connects the approver-details screen to two models: the screen's own UI model and the main
 * refresh UI model. It pairs their latest values for rendering, forwards data streams and
 * state-driven renders to the view, turns the view's events into actions and hands navigation back
 * to the view. Outside callers can dispatch an action to the screen model alone or to both models.
 */
package me.greenlight.app.refresh.parent.settings.approver.view

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

import timber.log.Timber

class ViewApproverPresenter(schedulers: SchedulersProvider,
                            model: Model<ViewApproverAction, ViewApproverState, ViewApproverUiModel>,
                            mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
                            val view: ViewApproverView) :
    FragmentPresenter<ViewApproverAction, ViewApproverState, ViewApproverUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG = ViewApproverPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // render model and mainModel
        val renderFlowable = Flowable
                .combineLatest(model.model().observeOn(schedulers.io()),
                                mainModel.model().observeOn(schedulers.io()),
                                BiFunction<ViewApproverUiModel,
                                        RefreshUiModel,
                                        Pair<ViewApproverUiModel, RefreshUiModel>> { viewModel, mainModel ->
                                    Pair(viewModel, mainModel)
                                })
        // combineLatest emits nothing until both models have emitted once, then re-emits the
        // newest pair whenever either changes, so the view always receives both models together.
        render(renderFlowable) { view.render(it.first, it.second) }

        // set up data subjects
        model.uiModel().modelSubjects.forEach {
            // Each subject gets its own subscription kept in compositeDisposable; an error is only
            // logged and ends that one subscription.
            compositeDisposable.add(it.subscribe({ dataModel ->
                view.renderFromDataModel(dataModel)
            }, { error ->
                Timber.e("Error emitting render object: $error")
            }))
        }

        // render model from state
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())

        navigation { view.navigate(it) }

    }

    override fun stop() {
    }

    /**
     * With a mainAction, the screen action is dispatched first and the main action second;
     * otherwise only the screen action is sent.
     */
    fun dispatch(action: ViewApproverAction, mainAction: RefreshAction? = null) {
        when {
            mainAction != null -> {
                model.dispatch(action)
                mainModel.dispatch(mainAction)
            }
            else -> model.dispatch(action)
        }
    }

}
