/*
 * Connects the replace-card model and the shared main model to the view. The latest UI models of
 * both are paired for full renders. Each data-model subject is rendered on the main thread, state
 * changes go to renderFromState, and view events are fed back into the model as actions.
 * Navigation comes from two paths: the generic state navigation and NavigateDataModel emissions.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace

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

internal class ReplaceCardPresenter(
    schedulers: SchedulersProvider,
    model: Model<ReplaceCardAction, ReplaceCardState, ReplaceCardUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: ReplaceCardView
) : FragmentPresenter<ReplaceCardAction, ReplaceCardState, ReplaceCardUiModel>(
    schedulers,
    model,
    mainModel
) {

    override fun tag() = TAG

    override fun start() {
        // combineLatest emits nothing until both models have produced a UI model, and after that
        // it re-pairs the latest values whenever either model emits.
        val rendererObservable: Flowable<Pair<ReplaceCardUiModel, RefreshUiModel>> =
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { uiModel: ReplaceCardUiModel, mainUiModel: RefreshUiModel ->
                    Pair(uiModel, mainUiModel)
                })
        render(rendererObservable) { (uiModel, globalUiModel) ->
            view.render(uiModel, globalUiModel)
        }

        // Each subscription is added to compositeDisposable; an error is only logged, and it ends
        // that subject's subscription.
        model.uiModel().modelSubjects.forEach { modelSubject ->
            compositeDisposable.add(
                modelSubject.observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { Timber.tag(TAG).i(it.toString()) }
                    .subscribe({ dataModel ->
                        view.renderFromDataModel(dataModel)

                        if (dataModel is ReplaceCardDataModel.NavigateDataModel) {
                            view.navigate(dataModel.state)
                        }
                    }, { err ->
                        Timber.e("Error emitting render object: $err")
                    })
            )
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())
        // predicate is false only for ConfirmClicked.Success.
        navigation(
            predicate = { it !is ReplaceCardState.ConfirmClicked.Success },
            dispatcher = { view.navigate(it) }
        )
    }

    override fun stop() {}

    /**
     * The local action is always dispatched first; the main model receives mainAction only when
     * one is passed.
     */
    fun dispatch(action: ReplaceCardAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let {
            mainModel.dispatch(mainAction)
        }
    }

    companion object {
        private const val TAG = "ReplaceCardPresenter"
    }
}
