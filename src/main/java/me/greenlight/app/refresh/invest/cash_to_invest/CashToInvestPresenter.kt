/*
 * Connects the cash-to-invest view to its own model and to the refresh screen's main model. start
 * sets up rendering, data-model subscriptions, incoming view actions and navigation, and dispatch
 * sends actions to one or both models.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import timber.log.Timber

import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class CashToInvestPresenter(
    schedulers: SchedulersProvider,
    model: Model<CashToInvestAction, CashToInvestState, CashToInvestUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: CashToInvestView
) : FragmentPresenter<CashToInvestAction, CashToInvestState, CashToInvestUiModel>(schedulers, model, mainModel) {
    companion object {
        private val TAG = CashToInvestPresenter::class.java.simpleName
    }

    override fun tag() = TAG

    override fun start() {
        // combineLatest emits only after both models have produced a value. After that it
        // re-renders with the newest pair whenever either model changes.
        render(Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { uiModel: CashToInvestUiModel, refreshUiModel: RefreshUiModel ->
                    uiModel to refreshUiModel
                }
        )) { (uiModel, refreshUiModel) -> view.render(uiModel, refreshUiModel) }

        // Each subject is subscribed separately and tracked in compositeDisposable. Errors are
        // only logged; an error ends that one subscription and leaves the others running.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(
                    subject.subscribe(
                    { renderObject -> view.renderFromDataModel(renderObject) },
                    { throwable -> Timber.e("Error emitting render object: $throwable") }))
        }

        actions(view.events())
        navigation { state -> view.navigate(state) }
    }

    /**
     * The local action is dispatched before the optional main action, and passing null skips the
     * main model.
     */
    fun dispatch(action: CashToInvestAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        if (mainAction != null) {
            mainModel.dispatch(mainAction)
        }
    }

    override fun stop() {
    }
}
