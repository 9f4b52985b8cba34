/*
 * Connects a forgot-password view to two models: the screen's own model and a shared welcome
 * model. On start it pairs the latest UI model of each, both observed on the io scheduler, and
 * passes the pair to the view's render. It also feeds the view's event stream in as actions and
 * hands navigation states to the view's navigate. dispatch sends an action to the screen model
 * and, if one is given, a second action to the welcome model.
 */
package me.greenlight.app.onboarding.forgotpassword

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class ForgotPasswordPresenter(
   schedulers: SchedulersProvider,
   model: Model<ForgotPasswordAction, ForgotPasswordState, ForgotPasswordUiModel>,
   welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
   val view: ForgotPasswordView
) : WelcomeBasePresenter<ForgotPasswordAction, ForgotPasswordState, ForgotPasswordUiModel>(
   schedulers,
   model,
   welcomeModel
) {

    companion object {
        private val TAG: String = ForgotPasswordPresenter::class.java.simpleName
    }

    override fun tag(): String {
        return TAG
    }

    override fun start() {

        // Renders whenever either the screen model or the shared welcome model changes
        val models = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            welcomeModel.model().observeOn(schedulers.io()),
            BiFunction<ForgotPasswordUiModel, WelcomeUiModel, Pair<ForgotPasswordUiModel, WelcomeUiModel>> { p1, p2 -> p1 to p2 }
        )

        // combineLatest emits nothing until both models have emitted at least once, so the view is
        // first drawn only after each model has a value.
        render<Pair<ForgotPasswordUiModel, WelcomeUiModel>>(
            flowable = models,
            render = { (m1, m2) ->
                view.render(m1, m2)
            }
        )

        actions(
            actions = view.events()
        )

        navigation(
            dispatcher = { state ->
                view.navigate(state)
            }
        )
    }

    override fun stop() {
    }

    /**
     * The welcome action defaults to null, so calls that only affect this screen pass one
     * argument; the screen action is always dispatched before the welcome one.
     */
    fun dispatch(
        action: ForgotPasswordAction,
        welcomeAction: WelcomeAction? = null
    ) {
        model.dispatch(action)
        welcomeAction?.let { welcomeModel.dispatch(it) }
    }
}
