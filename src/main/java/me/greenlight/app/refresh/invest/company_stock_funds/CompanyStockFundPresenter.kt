/*
 * Connects a company stock fund view to its own model and the shared refresh model. On start it
 * renders the latest UI models of both together and pushes each data-model subject's emissions to
 * the view on the main thread. It also renders state, feeds view events in as actions and hands
 * navigation to the view.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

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

class CompanyStockFundPresenter(
    schedulers: SchedulersProvider,
    model: Model<CompanyStockFundAction, CompanyStockFundState, CompanyStockFundUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: CompanyStockFundView
) :
    FragmentPresenter<CompanyStockFundAction, CompanyStockFundState, CompanyStockFundUiModel>(
        schedulers,
        model,
        mainModel
    ) {

    companion object {
        internal val TAG = CompanyStockFundPresenter::class.java.simpleName
    }

    override fun tag() = TAG

    override fun start() {

        // combineLatest waits until both models have emitted once, then re-renders on any later
        // emission from either.
        render(Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction<CompanyStockFundUiModel, RefreshUiModel, Pair<CompanyStockFundUiModel, RefreshUiModel>> { it1, it2 -> Pair(it1, it2) }
        )) {
            val (model, mainModel) = it
            view.render(model, mainModel)
        }

        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(subject.observeOn(AndroidSchedulers.mainThread()).subscribeOn(schedulers.io())
                .doOnNext {
                    Timber.tag(TAG).d(it.toString())
                }
                .subscribe({
                    // The cast assumes every subject emits CompanyStockFundDataModel; any other
                    // type throws and reaches the error handler below.
                    view.renderFromDataModel(it as CompanyStockFundDataModel)
                }, { throwable ->
                    Timber.e("Error emitting render object: $throwable")
                }))
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) {state, model ->
            view.renderFromState(state, model)
        }

        actions(view.events())

        navigation {
            view.navigate(it)
        }
    }

    /**
     * The optional mainAction is dispatched to the refresh model only after the local action, and
     * is skipped when null.
     */
    fun dispatch(action: CompanyStockFundAction, mainAction: RefreshAction?=null) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(it) }
    }

    override fun stop() {
    }
}
