/*
 * Connects the give screen's model and the main refresh model to GiveView. start wires four flows
 * in turn: combined ui models to render, each data-model subject to renderFromDataModel, ui model
 * with state to renderFromState, and view events into actions, with navigation states passed to
 * view.navigate. dispatch sends an action to the give model and, when given, a paired action to
 * the main model.
 */
package me.greenlight.app.refresh.give

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class GivePresenter(schedulers: SchedulersProvider,
                             model: Model<GiveAction, GiveState, GiveUiModel>,
                             mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
                             val view: GiveView)
    : FragmentPresenter<GiveAction, GiveState, GiveUiModel>(schedulers, model, mainModel) {

    override fun start() {
        // Render with main ui model
        val renderFlowable: Flowable<Pair<GiveUiModel, RefreshUiModel>> = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction { giveUiModel: GiveUiModel, mainUiModel: RefreshUiModel -> Pair(giveUiModel, mainUiModel) }
        )
        // combineLatest emits nothing until both models have emitted once, then emits a new pair
        // whenever either one changes, always pairing it with the other's latest value.
        render(renderFlowable) {
            view.render(it.first, it.second)
        }

        // Subscribe to the modelSubjects and send the data models one by one to be rendered
        val renderWithDataModelFlowables: List<PublishSubject<out GiveDataModel>> = model.uiModel().modelSubjects
        // The subject list is read once from the ui model at start, so subjects in later ui models
        // are never subscribed; an error is only logged and ends that subject's subscription.
        renderWithDataModelFlowables.forEach {
            compositeDisposable.add(
                it.subscribe(
                    { dataModel: GiveDataModel ->
                        view.renderFromDataModel(dataModel)
                    },
                    { error ->
                        Timber.e("Error emitting render object: $error")
                    }
                )
            )
        }

        // Render with state with ui model
        renderWithState(
            flowable = model.model().observeOn(schedulers.io())
        ) { state: GiveState, model ->
            view.renderFromState(state, model)
        }

        // Perform actions
        actions(view.events())

        // Navigate
        navigation {
            view.navigate(it)
        }
    }

    override fun stop() { }

    /**
     * The give action is always dispatched first; the main action follows only when it is
     * non-null.
     */
    fun dispatch(action: GiveAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(it)
        }
    }

    companion object {
        private val TAG = GivePresenter::class.java.simpleName
    }

    override fun tag() = TAG
}
