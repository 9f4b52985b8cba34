/*
 * Drives the registration confirmation screen by joining this screen's model stream with the
 * shared welcome model stream. On start, the latest value of each stream is paired and handed to
 * the view's render, view events go to the base presenter as actions, and navigation results go to
 * the view's navigate. dispatch lets callers push an action into this model and, optionally, one
 * into the welcome model.
 */
package me.greenlight.app.onboarding.registrationconfirmation

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeBasePresenter
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider

internal class RegistrationConfirmationPresenter
constructor(
    schedulers: SchedulersProvider,
    model: Model<RegistrationConfirmationAction, RegistrationConfirmationState, RegistrationConfirmationUiModel>,
    welcomeModel: Model<WelcomeAction, WelcomeState, WelcomeUiModel>,
    val view: RegistrationConfirmationView
) : WelcomeBasePresenter<RegistrationConfirmationAction, RegistrationConfirmationState, RegistrationConfirmationUiModel>(
    schedulers, model, welcomeModel
) {

    override fun start() {
        // combineLatest emits nothing until both models have emitted once, then re-emits the pair
        // whenever either one changes.
        val renderFlowable = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            welcomeModel.model().observeOn(schedulers.io()),
            BiFunction { model, mainModel -> model to mainModel }
        )

        render(renderFlowable) {
            view.render(it.first, it.second)
        }

        actions(view.events())

        navigation {
            view.navigate(it)
        }
    }

    override fun stop() {
    }

    override fun tag() = TAG

    fun dispatch(action: RegistrationConfirmationAction, welcomeAction: WelcomeAction? = null) {
        model.dispatch(action)
        welcomeAction?.let { welcomeModel.dispatch(it) }
    }

    companion object {
        private val TAG = RegistrationConfirmationPresenter::class.java.simpleName
    }

}
