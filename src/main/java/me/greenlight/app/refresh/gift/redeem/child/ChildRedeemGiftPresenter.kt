/*
 * Drives the child gift-redeem screen by wiring this feature's model and the main refresh model to
 * the view. Both ui model streams are combined so the view renders with the latest of each. Each
 * data-model subject is subscribed separately, and states are passed on with their ui model. View
 * events flow back in as actions, and navigation states reach the view on their own path.
 */
package me.greenlight.app.refresh.gift.redeem.child

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import kotlin.Pair
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class ChildRedeemGiftPresenter(
        schedulers: SchedulersProvider,
        model: Model<ChildRedeemGiftAction, ChildRedeemGiftState, ChildRedeemGiftUiModel>,
        mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
        val view: ChildRedeemGiftView
) : FragmentPresenter<ChildRedeemGiftAction, ChildRedeemGiftState, ChildRedeemGiftUiModel>(
        schedulers,
        model,
        mainModel
) {
    override fun tag(): String = TAG

    override fun start() {
        // combineLatest waits until both streams have emitted once, then emits a new pair whenever
        // either one emits, reusing the latest value of the other; both are observed on the io
        // scheduler.
        val main = Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction<ChildRedeemGiftUiModel, RefreshUiModel, Pair<ChildRedeemGiftUiModel, RefreshUiModel>> { uiModel, mainUiModel ->
                    Pair(uiModel, mainUiModel)
                }
        )
        render(main) { (uiModel, mainUiModel) ->
            view.render(uiModel, mainUiModel)
        }

        // Each subscription goes into compositeDisposable so it is released with the others; a
        // failing subject only logs its error and stops, without affecting the other renders.
        model.uiModel().modelSubjects.forEach { modelSubject ->
            compositeDisposable.add(modelSubject.subscribe({ dataModel ->
                view.renderFromDataModel(dataModel)
            }, { e ->
                Timber.e("Error emitting render object: $e")
            }))
        }

        val models = model.model().observeOn(schedulers.io())
        renderWithState(
                flowable = models
        ) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())

        navigation { state ->
            view.navigate(state)
        }
    }

    override fun stop() {
    }

    /**
     * The feature action is always dispatched first; the main action goes out only when one is
     * given, so a call with the default reaches only this feature's model.
     */
    fun dispatch(action: ChildRedeemGiftAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        if (mainAction != null) {
            mainModel.dispatch(mainAction)
        }
    }

    companion object {
        private val TAG = ChildRedeemGiftPresenter::class.java.simpleName
    }
}
