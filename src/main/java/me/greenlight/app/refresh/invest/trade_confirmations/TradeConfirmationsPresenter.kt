/*
 * Connects the trade confirmations view to this screen's model and to the shared refresh model. On
 * start it renders the latest pair of outputs from both models and forwards each value pushed
 * through the UI model's subjects to the view on the Android main thread. It also renders state
 * together with the model, feeds view events in as actions and passes navigation to the view.
 * dispatch sends actions to one or both models.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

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

class TradeConfirmationsPresenter constructor(
        schedulers: SchedulersProvider,
        model: Model<TradeConfirmationsAction, TradeConfirmationsState, TradeConfirmationsUiModel>,
        mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
        val view: TradeConfirmationsView
) : FragmentPresenter<TradeConfirmationsAction, TradeConfirmationsState, TradeConfirmationsUiModel>(schedulers, model, mainModel) {

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        // combineLatest emits only after both models have produced a value, then again whenever
        // either changes, so the view always receives the newest output of each side together.
        render(Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { model, mainModel -> model to mainModel }
        )) { (model, mainModel) ->
            view.render(model, mainModel)
        }

        // Each subject gets its own subscription held in compositeDisposable; an error is only
        // logged and ends that one subscription, while the others keep running.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(
                    subject
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(schedulers.io())
                            .subscribe(
                                    {
                                        view.renderFromDataModel(it)
                                    },
                                    {
                                        Timber.e("Error emitting render object: $it")
                                    }
                            ))
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(state, model)
        }

        actions(view.events())
        navigation { navigation -> view.navigate(navigation) }
    }

    override fun stop() {

    }

    /**
     * When mainAction is left null, only this screen's model receives an action; otherwise the
     * local action is dispatched first, then the refresh one.
     */
    fun dispatch(action: TradeConfirmationsAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(it)
        }
    }

    companion object {
        private val TAG = TradeConfirmationsPresenter::class.java.simpleName
    }
}
