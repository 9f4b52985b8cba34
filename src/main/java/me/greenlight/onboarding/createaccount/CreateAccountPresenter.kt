/*
 * Connects the create-account view to its model. View events are fed in as actions, and navigation
 * and rendering are forwarded back to the view. The shared onboarding model is also held, so one
 * call can update both models.
 */
package me.greenlight.onboarding.createaccount

import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingBasePresenter
import me.greenlight.onboarding.OnboardingState
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model

class CreateAccountPresenter constructor(
    schedulers: SchedulersProvider,
    model: Model<CreateAccountAction, CreateAccountState, CreateAccountUiModel>,
    welcomeModel: Model<OnboardingAction, OnboardingState, OnboardingUiModel>,
    val view: CreateAccountView
) : OnboardingBasePresenter<CreateAccountAction, CreateAccountState, CreateAccountUiModel>(
    schedulers,
    model,
    welcomeModel
) {
    override fun tag() = TAG

    override fun start() {
        actions(view.events())
        navigation { state: CreateAccountState ->
            view.navigate(state)
        }
        // The model's stream is moved onto the io scheduler before each state and UI model pair
        // reaches the view.
        renderFromState(flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state: CreateAccountState, model: CreateAccountUiModel ->
                view.renderFromState(state, model)
            })
    }

    override fun stop() {}

    /**
     * The screen action is always dispatched first, and the onboarding action goes to the welcome
     * model only when it is non-null.
     */
    fun dispatch(action: CreateAccountAction, onboardingAction: OnboardingAction? = null) {
        model.dispatch(action)
        if (onboardingAction != null) welcomeModel.dispatch(onboardingAction)
    }

    companion object {
        private const val TAG = "CreateAccountPresenter"
    }
}
