/*
 * Wires the choose-plan screen to its own model and to the shared welcome model. start() pairs the
 * latest UI models of both, routes the view's clicks into actions and sends navigation states to
 * the view. dispatch() lets the view push an action into each model.
 */
package me.greenlight.app.onboarding.chooseplan

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ChoosePlanPresenter(
    schedulers: SchedulersProvider,
    model: Model<ChoosePlanAction, ChoosePlanState, ChoosePlanUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: ChoosePlanView
) : WelcomeBasePresenter<ChoosePlanAction, ChoosePlanState, ChoosePlanUiModel>(schedulers, model, welcomeModel) {

    override fun tag(): String = TAG

    companion object {
        private val TAG = ChoosePlanPresenter::class.java.simpleName
    }

    override fun start() {
        // combineLatest emits nothing until both models have emitted once. After that it emits a
        // fresh pair each time either one changes, always paired with the other side's latest
        // value.
        render(
            Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
				welcomeModel.model().observeOn(schedulers.io()),
                BiFunction { model: ChoosePlanUiModel, welcomeModel: WelcomeUiModel -> Pair(model, welcomeModel) }
            ),
            render = { (uiModel, welcomeUiModel) -> view.render(uiModel, welcomeUiModel) }
        )
        actions(view.events())
        navigation(dispatcher = view::navigate)
    }

    override fun stop() {
        // no-op
    }

    /**
     * The screen's own action always goes first; the welcome action is sent only when it is not
     * null.
     */
    fun dispatch(action: ChoosePlanAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        welcomeAction?.let { welcomeModel.dispatch(it) }
    }
}
