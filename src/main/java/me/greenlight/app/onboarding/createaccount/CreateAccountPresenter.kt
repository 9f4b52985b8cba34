/*
 * Connects the create-account model and the shared welcome model to the view. start wires three
 * streams: it renders the latest outputs of both models together, feeds view events in as actions,
 * and passes navigation targets to view.navigate. dispatch lets a caller send an action to the
 * create-account model and, optionally, a welcome action to the welcome model in the same call.
 */
package me.greenlight.app.onboarding.createaccount

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

class CreateAccountPresenter(
    schedulers: SchedulersProvider,
    model: Model<CreateAccountAction, CreateAccountState, CreateAccountUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: CreateAccountView
) : WelcomeBasePresenter<CreateAccountAction, CreateAccountState, CreateAccountUiModel>
(schedulers, model, welcomeModel) {
    override fun tag(): String = TAG

    override fun start() {
        // combineLatest waits until each model has emitted once. After that, every emission from
        // either model re-renders with the newest value of both, paired as (createAccount,
        // welcome).
        render(Flowable.combineLatest(model.model().observeOn(schedulers.io()), welcomeModel.model()
                .observeOn(schedulers.io()), BiFunction { model, mainModel ->
            model to mainModel
        }), render = {
            view.render(it.first, it.second)
        })
        actions(view.events())
        navigation(dispatcher = {
            view.navigate(it)
        })
    }


    override fun stop() {}

    /**
     * With the default null welcomeAction, only the create-account model receives an action. When
     * both are given, the create-account action is dispatched first.
     */
    fun dispatch(action: CreateAccountAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        welcomeAction?.let { welcomeModel.dispatch(it) }
    }

    companion object {
        private val TAG = CreateAccountPresenter::class.java.simpleName
    }
}
