/*
 * Connects the plan options model and the shared main model to the view. When the presenter
 * starts, it pairs the latest UI models of both, renders each data object emitted by the UI
 * model's subjects, renders state together with the UI model, feeds view events in as actions, and
 * forwards navigation. Subscriptions are held in compositeDisposable. `dispatch` lets callers push
 * an action to this model and, optionally, to the main model.
 */
package me.greenlight.app.refresh.parent.settings.plan

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class PlanOptionsPresenter(
    schedulers: SchedulersProvider,
    model: Model<PlanOptionsAction, PlanOptionsState, PlanOptionsUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: PlanOptionsView
) : FragmentPresenter<PlanOptionsAction, PlanOptionsState, PlanOptionsUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG: String = PlanOptionsPresenter::class.java.simpleName
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        // combineLatest emits nothing until both models have emitted once. After that, it re-pairs
        // on every emission from either model.
        render(Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction { uiModel: PlanOptionsUiModel, mainUiModel: RefreshUiModel ->
                uiModel to mainUiModel
            }
        )) { (uiModel, mainUiModel) ->
            view.render(uiModel, mainUiModel)
        }

        // Render each data model emitted by the ui model's subjects
        (model.uiModel() as PlanOptionsUiModel).modelSubjects.forEach {
            // An error is only logged, and under Rx rules it ends that subject's subscription, so
            // that subject stops rendering.
            compositeDisposable.add(it.subscribe(
                { dataModelObj ->
                    view.renderFromDataModel(dataModelObj)
                },
                { error ->
                    Timber.e("Error emitting render object: $error")
                }
            ))
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }
        actions(view.events())

        navigation { navigation ->
            view.navigate(navigation)
        }
    }

    override fun stop() {
    }

    /**
     * The feature action is always dispatched first. A main action is sent only when one is given,
     * and it defaults to null.
     */
    fun dispatch(action: PlanOptionsAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(it) }
    }
}
