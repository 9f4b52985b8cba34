/*
 * Connects the login view to two models, its own login model and the shared welcome model. On
 * start it re-renders whenever either model emits, pairing the latest value of each. It also feeds
 * the view's events into the login model and passes navigation states to the view. dispatch sends
 * a login action and, optionally, a welcome action in one call.
 */
package me.greenlight.app.onboarding.login

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class LoginPresenter(
    schedulers: SchedulersProvider,
    model: Model<LoginAction, LoginState, LoginUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: LoginView
) : WelcomeBasePresenter<LoginAction, LoginState, LoginUiModel>(schedulers, model, welcomeModel) {

    companion object {
        private val TAG = LoginPresenter::class.java.simpleName
    }

    override fun tag() = TAG

    override fun start() {
        // combineLatest emits nothing until both models have emitted once, then emits a new pair
        // on each later emission from either. Both streams are observed on the io scheduler.
        val renderFlowable = Flowable.combineLatest<LoginUiModel, WelcomeUiModel, Pair<LoginUiModel, WelcomeUiModel>>(
            model.model().observeOn(schedulers.io()),
            welcomeModel.model().observeOn(schedulers.io()),
            BiFunction { uiModel, welcomeUiModel ->
                Pair(uiModel, welcomeUiModel)
            }
        )
        render(renderFlowable) {
            view.render(it.first, it.second)
        }

        actions(view.events())
        navigation { view.navigate(it) }
    }

    override fun stop() {}

    fun dispatch(action: LoginAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        // A null welcome action leaves the welcome model untouched; the login action is always
        // dispatched first.
        welcomeAction?.let { welcomeModel.dispatch(it) }
    }

}
