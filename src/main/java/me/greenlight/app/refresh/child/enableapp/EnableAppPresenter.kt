/*
 * Connects the enable-app view to its own model and to the shared refresh model. start subscribes
 * view rendering to paired emissions of both UI models, to each data-model subject, to
 * contact-selection state and to state-with-model pairs. It then feeds view events in as actions
 * and forwards navigation to the view. The subject subscriptions are kept in the composite
 * disposable.
 */
package me.greenlight.app.refresh.child.enableapp

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import kotlin.Pair
import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import timber.log.Timber

class EnableAppPresenter(
    schedulers: SchedulersProvider,
    model: Model<EnableAppAction, EnableAppState, EnableAppUiModel>,
    mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
    val view: EnableAppView
) : FragmentPresenter<EnableAppAction, EnableAppState, EnableAppUiModel>(schedulers, model, mainModel) {

    companion object {
        private val TAG = EnableAppPresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits only after both models have emitted once, then re-pairs the latest
        // values whenever either one emits.
        render(
            Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            mainModel.model().observeOn(schedulers.io()),
            BiFunction { model: EnableAppUiModel, mainModel: RefreshUiModel -> Pair(model, mainModel) }
        )) { (model, mainModel) ->
            view.render(model, mainModel)
        }

        // Errors are only logged, so a failing subject ends its own stream without crashing the
        // screen.
        for (subject in model.uiModel().modelSubjects) {
            compositeDisposable.add(
                subject
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { model ->
                        view.renderFromDataModel(model)
                    }, { error ->
                        Timber.e("Error emitting render object: $error")
                    })
            )
        }

        onState(EnableAppState.OnContactSelected::class) { state ->
            view.loadField(state)
        }

        renderWithState(
            flowable = model.model().observeOn(schedulers.io())
        ) { state, model ->
            view.renderFromState(state, model)
        }

        actions(view.events())
        navigation {
            view.navigate(it)
        }
    }

    /**
     * The screen's action is always dispatched first, and the refresh action is dispatched only
     * when it is non-null.
     */
    fun dispatch(action: EnableAppAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        mainAction?.also { mainModel.dispatch(mainAction) }
    }

    override fun stop() {

    }
}
