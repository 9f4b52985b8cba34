/*
 * Connects the funds view to its own model and to the main refresh model. On start it pairs the
 * latest UI models of both and hands each pair to the view. It forwards every value from the funds
 * UI model's subjects to the view on the main thread and passes each state with its UI model to
 * the view. View events and navigation go through the base presenter. dispatch sends an action to
 * the funds model and, when one is given, another to the main model.
 */
package me.greenlight.app.refresh.invest.etf_funds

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

class FundsPresenter(
        schedulers: SchedulersProvider,
        model: Model<FundsAction, FundsState, FundsUiModel>,
        mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
        val view: FundsView
) : FragmentPresenter<FundsAction, FundsState, FundsUiModel>(schedulers, model, mainModel) {

    override fun tag(): String {
        return TAG
    }

    companion object {
        private val TAG: String = FundsPresenter::class.java.simpleName
    }

    override fun start() {

        // combineLatest emits only after both models have emitted at least once. After that it
        // emits on any change of either, pairing the newest value of each.
        render(
                Flowable.combineLatest(
                        model.model().observeOn(schedulers.io()),
                        mainModel.model().observeOn(schedulers.io()),
                        BiFunction<FundsUiModel, RefreshUiModel, Pair<FundsUiModel, RefreshUiModel>>{
                            fundsUiModel, refreshUiModel ->
                            Pair(fundsUiModel, refreshUiModel)
                        }
                )) {
            view.render(it.first, it.second)
        }
        // Each subject's subscription is added to compositeDisposable. Errors are only logged, and
        // by Rx rules an error ends that subject's subscription.
        model.uiModel().getModelSubjects().forEach {
            compositeDisposable.add(
                    it.observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ value ->
                                view.renderFromDataModel(value)
                            }, { err ->
                                Timber.tag(TAG).d(err)
                            })
            )
        }
        renderWithState(
                flowable = model.model().observeOn(schedulers.io())
        ) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }
        actions(view.events())
        navigation { view.navigate(it) }

    }

    fun dispatch(action: FundsAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        // The main action is dispatched after the funds action and is skipped when it is null.
        mainAction?.let { mainModel.dispatch(it) }
    }

    override fun stop() {
    }

}
