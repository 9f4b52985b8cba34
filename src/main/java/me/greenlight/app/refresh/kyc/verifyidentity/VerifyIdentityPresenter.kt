/*
 * Connects the verify-identity view to both its own model and the shared refresh model. start
 * wires paired UI-model rendering, one subscription per data-model subject, state-based rendering,
 * view events and navigation. dispatch forwards an action to the local model and optionally a
 * refresh action to the main model. Data-model subscriptions are collected in compositeDisposable,
 * and stop does nothing itself.
 */
package me.greenlight.app.refresh.kyc.verifyidentity

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import timber.log.Timber

import me.greenlight.app.base.FragmentPresenter
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class VerifyIdentityPresenter(schedulers: SchedulersProvider,
                              model: Model<VerifyIdentityAction, VerifyIdentityState, VerifyIdentityUiModel>,
                              mainModel: Model<RefreshAction, RefreshState, RefreshUiModel>,
                              val view: VerifyIdentityView) : FragmentPresenter<VerifyIdentityAction, VerifyIdentityState, VerifyIdentityUiModel>(schedulers, model, mainModel) {
    companion object {
        private val TAG: String = VerifyIdentityPresenter::class.java.simpleName
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {
        // Pairs the latest UI model of each stream so the view always gets both. combineLatest
        // emits nothing until both streams have emitted once, then re-emits whenever either
        // changes.
        render(Flowable.combineLatest(model.model().observeOn(schedulers.io()),
                mainModel.model().observeOn(schedulers.io()),
                BiFunction<VerifyIdentityUiModel, RefreshUiModel, Pair<VerifyIdentityUiModel, RefreshUiModel>> { m1, m2 -> Pair(m1, m2) })) {
            (uiModel, mainUiModel) ->
            view.render(uiModel, mainUiModel)
        }

        // Each modelSubjects stream gets its own subscription. An error is only logged, and it
        // ends that stream's subscription.
        model.uiModel().modelSubjects.forEach { dataModel ->
            compositeDisposable.add(dataModel.subscribe(
                    { view.renderFromDataModel(it) },
                    { Timber.e("Error emitting render object: $it") }
            ))
        }

        renderWithState(flowable = model.model().observeOn(schedulers.io())) { state, uiModel ->
            view.renderFromState(state, uiModel)
        }

        actions(view.events())

        navigation {
            view.navigate(it)
        }
    }

    override fun stop() {
    }

    /**
     * The local action is always dispatched, and the refresh action goes to the main model only
     * when one is passed.
     */
    fun dispatch(action: VerifyIdentityAction, mainAction: RefreshAction? = null) {
        model.dispatch(action)

        mainAction?.let {
            mainModel.dispatch(mainAction)
        }
    }
}
