/*
 * Connects the password view to two models, its own password model and the shared welcome model.
 * On start it pairs the latest UI model of each for a single render, feeds view events in as
 * actions and forwards navigation states to the view. dispatch lets a caller send an action to
 * each model in one call.
 */
package me.greenlight.app.onboarding.password

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import kotlin.Pair

import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class PasswordPresenter
constructor(
    schedulers: SchedulersProvider,

    model: Model<PasswordAction, PasswordState, PasswordUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: PasswordView
) : WelcomeBasePresenter
<PasswordAction, PasswordState, PasswordUiModel>(schedulers, model, welcomeModel) {

  companion object {
        private val TAG = PasswordPresenter::class.java.simpleName
    }

    override fun tag() = PasswordPresenter.TAG

    override fun start() {
        // combineLatest emits only after both models have emitted once, then again on any change
        // to either, reusing the other model's last value.
        val renderFlowable = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            welcomeModel.model().observeOn(schedulers.io()),
            BiFunction { model: PasswordUiModel, mainModel: WelcomeUiModel -> Pair(model, mainModel) }
        )

        render(renderFlowable) { (model, mainModel) -> view.render(model, mainModel) }
        actions(view.events())
        navigation(dispatcher = { state -> view.navigate(state) })
    }

    override fun stop() {
    }

    /**
     * Dispatch [PasswordAction] into [Model] as well as [WelcomeAction] into [welcomeModel]
     */
    fun dispatch(action: PasswordAction, welcomeAction: WelcomeAction? = null) {
        // The password action is always dispatched first.
        model.dispatch(action)
        // When welcomeAction is null, only the password model receives an action.
        welcomeAction?.let { welcomeModel.dispatch(it) }
    }
}
