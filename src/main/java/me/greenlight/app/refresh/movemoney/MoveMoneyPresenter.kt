/*
 * Connects the move-money view to two models. start combines the move-money and main refresh model
 * streams for rendering, and sends each data-model subject emission to the view on the main
 * thread. It also renders state changes and routes view events and navigation through the base
 * presenter. dispatch sends an action to the move-money model and, optionally, a paired action to
 * the main model.
 */
package me.greenlight.app.refresh.movemoney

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

class MoveMoneyPresenter(
    schedulers: SchedulersProvider,
    model: Model<MoveMoneyAction, MoveMoneyState, MoveMoneyUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: MoveMoneyView
) : FragmentPresenter<MoveMoneyAction, MoveMoneyState, MoveMoneyUiModel>(schedulers, model, mainModel) {

    override fun start() {
        // combineLatest emits nothing until both streams have produced a value. After that, each
        // emission from either stream yields a pair with the newest value of each.
        val flowable = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction { moneyModel, homeModel -> Pair(moneyModel, homeModel) }
        )
        render(flowable) {
            view.render(it.first, it.second)
        }

        // Each subject gets its own subscription, held in compositeDisposable. An error is only
        // logged, and it ends that subject's subscription while the others keep running.
        model.uiModel().modelSubjects.forEach { modelSubject ->
            compositeDisposable.add(modelSubject
                .doOnNext {
                    Timber.tag(TAG).d(it.toString())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.e("Subscribed to MoveMoneyDataModels $modelSubject")
                }
                .subscribe({ moveMoneyDataModel ->
                    view.renderFromDataModel(moveMoneyDataModel)
                }, {
                    Timber.e("Error emitting render object: $it")
                }))
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, moneyModel ->
            view.renderFromState(state, moneyModel)
        }
        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {
    }

    override fun tag() = TAG

    fun dispatch(action: MoveMoneyAction, mainAction: RefreshAction? = null) {
        // The move-money action is dispatched before the optional main action.
        model.dispatch(action)
        if (mainAction != null)
            mainModel.dispatch(mainAction)
    }

    companion object {
        private const val TAG = "MoveMoneyPresenter"
    }
}
