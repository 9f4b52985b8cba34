/*
 * Connects the confirm-age model and the shared welcome model to a ConfirmAgeView. start()
 * combines both models' UI streams so the view renders the latest pair, passes the view's click
 * events in as actions, and forwards navigation states to the view. dispatch lets the view update
 * one model or both.
 */
package me.greenlight.app.onboarding.confirmage

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ConfirmAgePresenter constructor(
    schedulers: SchedulersProvider,
    model: Model<ConfirmAgeAction, ConfirmAgeState, ConfirmAgeUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: ConfirmAgeView
) :
    WelcomeBasePresenter<ConfirmAgeAction, ConfirmAgeState, ConfirmAgeUiModel>(
        schedulers,
        model,
        welcomeModel
    ) {
    companion object {
        private val TAG = ConfirmAgePresenter::class.java.simpleName
    }

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest waits until both models have emitted once, then emits a new pair whenever
        // either one changes. Both streams switch to the io scheduler before they are combined.
        render(
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                welcomeModel.model().observeOn(schedulers.io()),
                BiFunction { m: ConfirmAgeUiModel, sharedM: WelcomeUiModel -> Pair(m, sharedM) }
            )
        ) { (model, welcomeModel) ->
            view.render(model, welcomeModel)
        }
        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {
        // no-op
    }

    /**
     * The local action is dispatched first. The welcome action is dispatched only when one is
     * given, as in onResume and navigate.
     */
    fun dispatch(action: ConfirmAgeAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        if (welcomeAction != null) {
            welcomeModel.dispatch(welcomeAction)
        }
    }
}
