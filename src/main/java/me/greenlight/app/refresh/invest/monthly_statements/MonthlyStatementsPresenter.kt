/*
 * Connects the monthly statements screen to its own model and to the shared refresh model, sending
 * their output to the view and the view's events back in as actions. `start` sets up every stream:
 * paired UI models from both models, per-subject data models, state with UI model, and navigation.
 * `dispatch` lets callers push an action into the local model and, optionally, one into the
 * refresh model.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

import timber.log.Timber

class MonthlyStatementsPresenter(schedulers: SchedulersProvider,
                                 model: Model<MonthlyStatementsAction, MonthlyStatementsState, MonthlyStatementsUiModel>,
                                 mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
                                 val view: MonthlyStatementsView)
    : FragmentPresenter<MonthlyStatementsAction, MonthlyStatementsState, MonthlyStatementsUiModel>(schedulers, model, mainModel) {

    override fun tag(): String = TAG

    companion object {
        private val TAG = MonthlyStatementsPresenter::class.java.simpleName
    }

    override fun start() {
        // `combineLatest` emits nothing until both models have emitted at least once. After that,
        // each emission from either side is paired with the latest value from the other.
        render(Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction{ a, b -> Pair(a, b) })) { (uiModel, refreshModel) ->
            view.render(uiModel, refreshModel)
        }

        // Each subject gets its own subscription, held in `compositeDisposable` and observed on
        // the main thread so the view is touched on the UI thread. An error is logged and ends
        // only that subject's subscription.
        for(subject in model.uiModel().modelSubjects) {
            compositeDisposable.add(subject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(schedulers.io())
                    .subscribe({ dataModel ->
                        view.renderFromDataModel(dataModel)
                    }, { e ->
                        Timber.e("Error emitting render object: $e")
                    }))
        }

        // The state source keeps its default; only the model source is given
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())

        navigation {
            view.navigate(it)
        }
    }

    override fun stop() {
    }

    /**
     * The local model is always dispatched first. When `mainAction` is null, as by default, the
     * refresh model receives nothing.
     */
    fun dispatch(action: MonthlyStatementsAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        if(mainAction != null) {
            mainModel.dispatch(mainAction)
        }
    }
}
