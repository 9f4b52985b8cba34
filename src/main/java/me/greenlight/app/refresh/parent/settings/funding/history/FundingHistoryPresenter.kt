/*
 * Connects the funding history screen to two reactive models: its own model and the shared main
 * refresh model. On start it pairs the latest UI model of each for rendering, asks for a history
 * refresh each time the main model emits, and sends data models and states to the view. View
 * events and navigation routes pass through the base presenter. dispatch sends an action to the
 * screen model and, if one is given, a second action to the main model.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class FundingHistoryPresenter(
    schedulers: SchedulersProvider,
    model: Model<FundingHistoryAction, FundingHistoryState, FundingHistoryUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: FundingHistoryView
) : FragmentPresenter<FundingHistoryAction, FundingHistoryState, FundingHistoryUiModel>(schedulers, model, mainModel) {

    companion object {
        internal val TAG = FundingHistoryPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest stays silent until both models have emitted once; after that, an emission
        // from either one yields a pair with the latest value of each.
        val viewFlowable = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction<FundingHistoryUiModel, RefreshUiModel, Pair<FundingHistoryUiModel, RefreshUiModel>> { t1, t2 -> Pair(t1, t2) }
        )

        // Each main-model emission, including the first, dispatches Refresh and ignores the
        // emitted value; errors are only logged, and they end this subscription.
        compositeDisposable.add(
            mainModel.model().observeOn(schedulers.main()).subscribeOn(schedulers.main())
                .subscribe({ model.dispatch(FundingHistoryAction.Refresh) }, { error ->
                    Log.e(TAG, "Error", error)
                })
        )

        render(viewFlowable, render = { (uiModel, state) ->
            view.render(uiModel, state)
        })

        // Each subject is subscribed on its own, and every subscription goes into
        // compositeDisposable so the base presenter can manage it.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(it.subscribe({ dataModel ->
                view.renderFromDataModel(dataModel)
            }, { Timber.e("Error emitting render object: $it") }))
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io()), dispatcher = { state, uiModel ->
            view.renderFromState(state, uiModel)
        })
        actions(actions = view.events())
        navigation(dispatcher = { route ->
            view.navigate(route)
        })
    }

    /**
     * The screen action is always sent first; the main action is sent after it, and only when it
     * is non-null.
     */
    fun dispatch(action: FundingHistoryAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(it)
        }
    }

    override fun stop() {}
}
