/*
 * Connects the trade confirmations view to its model. It subscribes the view to each subject of
 * the UI model and renders state together with the model. It also feeds view events in as actions
 * and forwards navigation to the view. Each subject subscription is added to compositeDisposable,
 * and render errors are logged instead of passed on.
 */
package me.greenlight.domain.invest.trade_confirmations

import android.annotation.SuppressLint
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.refresh.base.FragmentPresenter

@SuppressLint("CheckResult")
class TradeConfirmationsPresenter(
    schedulers: SchedulersProvider,
    model: Model<TradeConfirmationsAction, TradeConfirmationsState, TradeConfirmationsUiModel>,
    val view: TradeConfirmationsView
) : FragmentPresenter<TradeConfirmationsAction, TradeConfirmationsState, TradeConfirmationsUiModel>(schedulers, model) {

    override fun tag() = TAG

    override fun start() {
        // Each subject gets its own subscription, subscribed on the io scheduler, while
        // renderFromDataModel runs on the main scheduler.
        model.uiModel().getModelSubjects().forEach { modelSubject ->
            compositeDisposable.add(modelSubject
                .observeOn(schedulers.main())
                .subscribeOn(schedulers.io())
                .subscribe(view::renderFromDataModel, RenderErrorLogger))
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(state, model)
        }

        actions(view.events())

        navigation { view.navigate(it) }
    }

    override fun stop() {
    }

    fun dispatch(action: TradeConfirmationsAction) {
        model.dispatch(action)
    }

    companion object {
        private const val TAG = "TradeConfirmationsPresenter"
    }
}
