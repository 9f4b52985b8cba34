/*
 * Connects the PIN screen's models to its view. The child model's stream and the shared main
 * model's stream are combined for full renders, the child stream also drives per-state renders,
 * and any data-model subjects feed the view directly. View events go back in as actions, and
 * navigation states go to the view. All subscriptions are set up in start and are meant to be
 * called once per start.
 */
package me.greenlight.app.refresh.child.card.pin

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class SetCardPinPresenter(
    schedulers: SchedulersProvider,
    model: Model<SetCardPinAction, SetCardPinState, SetCardPinUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: SetCardPinView
) : FragmentPresenter<SetCardPinAction, SetCardPinState, SetCardPinUiModel>(schedulers, model, mainModel) {

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits only after both models have emitted at least once, then pairs the
        // latest of each whenever either changes.
        render(
            flowable = Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction { model, mainmodel -> model to mainmodel }
            ),
            render = { pair -> view.render(pair.first, pair.second) }
        )

        // Each exposed subject's subscription is added to compositeDisposable so it is released
        // with the rest, and stream errors are only logged.
        model.uiModel().getModelSubjects().forEach {
            compositeDisposable.add(it.subscribe(
                { dataModel -> view.renderFromDataModel(dataModel) },
                { error -> Timber.e("Error emitting render object: $error") }
            ))
        }

        renderWithState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, model -> view.renderFromState(state, model) }
        )

        actions(view.events())

        navigation(dispatcher = { view.navigate(it) })
    }

    /**
     * The child action is always dispatched first, and the main action follows only when one is
     * given.
     */
    fun dispatch(action: SetCardPinAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        if (mainAction != null) {
            mainModel.dispatch(mainAction)
        }
    }

    override fun stop() {
    }

    companion object {
        private val TAG: String = SetCardPinPresenter::class.java.simpleName
    }
}
