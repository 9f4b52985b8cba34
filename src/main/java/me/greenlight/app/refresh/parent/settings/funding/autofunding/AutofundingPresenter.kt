/*
 * Connects the autofunding screen to two models: the view renders from this screen's model and the
 * shared main model, its events go back as actions, and navigation is routed to it. start() sets
 * up every subscription, including a one-time init from the Initialized state. dispatch() sends an
 * action to this screen's model and, optionally, a second action to the main model.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

import timber.log.Timber

class AutofundingPresenter
constructor(
        schedulers: SchedulersProvider,
        model: Model<AutofundingAction, AutofundingState, AutofundingUiModel>,
        mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
        val view: AutofundingView
) : FragmentPresenter<AutofundingAction, AutofundingState, AutofundingUiModel>(schedulers, model, mainModel) {
    companion object {
        private val TAG = AutofundingPresenter::class.java.simpleName
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        // combineLatest emits nothing until both models have produced a value, then re-emits the
        // newest pair whenever either one changes, so each render sees the latest of both.
        val renderFlowable = Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction<AutofundingUiModel, RefreshUiModel, Pair<AutofundingUiModel, RefreshUiModel>> { model, mainModel ->
                    Pair(model, mainModel)
                })
        render(renderFlowable) { (model, mainModel) ->
            view.render(model, mainModel)
        }

        // Each subject gets its own subscription, and its disposable is added to
        // compositeDisposable alongside the other subscriptions; errors are only logged.
        model.uiModel().modelSubjects.forEach { subject ->
            compositeDisposable.add(subject
                    .subscribe({ dataModel ->
                        view.renderFromDataModel(dataModel)
                    }, { error ->
                        Timber.e("Error emitting render object: $error")
                    })
            )
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, model ->
            view.renderFromState(state, model)
        }
        actions(view.events())

        navigation() {
            view.navigate(it)
        }

        takeStateOnce(AutofundingState.Initialized::class) {
            view.initView(it.type, it.amount, it.triggerAmount)
        }
    }

    override fun stop() {

    }

    // The main action is sent after the screen action, and only when one is given.
    fun dispatch(action: AutofundingAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)
        if (mainAction != null) {
            mainModel.dispatch(mainAction)
        }
    }
}
