/*
 * Drives the activate-card screen by joining its own model with the parent refresh model and
 * routing view events back into them. The two UI model streams are paired for rendering, state
 * changes are also rendered, and data-model subjects feed the view directly. A successful
 * activation triggers a user refresh on the parent and a debit PIN page load on this model.
 */
package me.greenlight.app.refresh.child.card.activate

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class ActivateCardPresenter(
        schedulers: SchedulersProvider,
        model: Model<ActivateCardAction, ActivateCardState, ActivateCardUiModel>,
        mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
        val view: ActivateCardView
) : FragmentPresenter<ActivateCardAction, ActivateCardState, ActivateCardUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG = ActivateCardPresenter::class.java.simpleName
    }

    override fun tag() = TAG

    override fun start() {
        // combineLatest waits until both models have emitted at least once, then emits a new pair
        // whenever either one changes.
        val renderFlowable = Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction<ActivateCardUiModel, RefreshUiModel, Pair<ActivateCardUiModel, RefreshUiModel>> { m, mm ->
                    Pair(m, mm)
                })
        render(renderFlowable) { (m, mm) -> view.render(m, mm) }

        onState(ActivateCardState.Activated.Success::class) {
            dispatch(ActivateCardAction.Noop, RefreshAction.RefreshUser)

            // Sent after the refresh request, carrying the card id taken from the success state.
            dispatch(ActivateCardAction.LoadDebitPinPage(it.cardId))
        }

        for (subject in model.uiModel().modelSubjects) {
            // Each subscription is held in compositeDisposable, and errors are logged rather than
            // rethrown.
            compositeDisposable.add(subject.subscribe({ dataModel ->
                view.renderFromDataModel(dataModel)
            }, { e -> Timber.e("Error emitting render object: $e") }))
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())

        navigation { view.navigate(it) }
    }

    override fun stop() {
    }

    /**
     * When mainAction is null, only the child model receives an action.
     */
    fun dispatch(action: ActivateCardAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.let { mainModel.dispatch(it) }
    }
}
