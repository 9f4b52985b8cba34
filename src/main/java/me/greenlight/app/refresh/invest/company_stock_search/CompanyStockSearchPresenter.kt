/*
 * Connects the company stock search screen to its own model and to the shared refresh model, and
 * feeds view events back to them. Each screen UI model is paired with the latest main UI model for
 * rendering. The data-model subjects are rendered one by one on the main thread. States are
 * rendered separately, and navigation is routed to the view. dispatch is how callers send an
 * action to this screen and, optionally, to the main model.
 */
package me.greenlight.app.refresh.invest.company_stock_search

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

class CompanyStockSearchPresenter(
    schedulers: SchedulersProvider,
    model: Model<CompanyStockSearchAction, CompanyStockSearchState, CompanyStockSearchUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: CompanyStockSearchView
) : FragmentPresenter<CompanyStockSearchAction, CompanyStockSearchState, CompanyStockSearchUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG: String = CompanyStockSearchPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest stays silent until both models have emitted at least once. After that, it
        // emits a new pair whenever either model emits.
        val renderObjs =
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { uiModel: CompanyStockSearchUiModel, mainUiModel: RefreshUiModel ->
                    uiModel to mainUiModel
                }
            )

        render(renderObjs) { (uiModel, mainUiModel) ->
            view.render(
                uiModel,
                mainUiModel
            )
        }

        // Only the subjects of the UI model returned when start runs are subscribed here. Because
        // they are BehaviorSubjects, a result pushed before subscribing still reaches the view.
        // Errors are logged and not passed on.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(
                it
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(schedulers.io())
                    .subscribe({ model ->
                        view.renderFromDataModel(model)
                    }, {error ->
                        Timber.e("Error emitting render object: $error")
                    })
            )
        }
        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(state, model)
        }

        actions(view.events())

        navigation { view.navigate(it) }
    }

    /**
     * The screen action is always dispatched first. The main action is sent only when it is
     * non-null.
     */
    fun dispatch(action: CompanyStockSearchAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(mainAction) }
    }

    override fun stop() {
    }
}
