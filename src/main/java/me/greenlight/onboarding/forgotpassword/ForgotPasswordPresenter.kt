/*
 * Presenter that ties a forgot-password view to two models: this screen's own model and the shared
 * onboarding model. On start it joins both models' UI streams so an emission from either
 * re-renders the view with the latest pair. It also feeds the view's events in as actions and
 * sends navigation to the view. The dispatch helper sends a screen action and, when given, an
 * onboarding action to the second model.
 */
package me.greenlight.onboarding.forgotpassword

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingBasePresenter
import me.greenlight.onboarding.OnboardingState
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model

class ForgotPasswordPresenter(schedulers: SchedulersProvider,
                              model: Model<ForgotPasswordAction, ForgotPasswordState, ForgotPasswordUiModel>,
                              welcomeModel: Model<OnboardingAction, OnboardingState, OnboardingUiModel>,
                              val view: ForgotPasswordView)
    : OnboardingBasePresenter<ForgotPasswordAction, ForgotPasswordState, ForgotPasswordUiModel>(schedulers, model, welcomeModel) {

    companion object {
        private const val TAG = "ForgotPasswordPresenter"
    }

    override fun tag(): String = TAG

    override fun start() {
        // Render whenever either the screen model or the onboarding model emits
        val renderFlowable = Flowable.combineLatest(
                model.model().observeOn(schedulers.io()),
                welcomeModel.model().observeOn(schedulers.io()),
                BiFunction { model: ForgotPasswordUiModel, welcomeModel: OnboardingUiModel ->
                    Pair(model, welcomeModel)
                }
        )

        render(
                renderFlowable,
                render = { pair ->
                    val (model, welcomeModel) = pair
                    view.render(model, welcomeModel)
                }
        )

        actions(view.events())

        navigation(
                dispatcher = {
                    view.navigate(it)
                }
        )
    }

    /**
     * The screen action is dispatched first; the onboarding action is skipped when null, so
     * callers touching only this screen can omit it.
     */
    fun dispatch(action: ForgotPasswordAction, onboardingAction: OnboardingAction? = null) {
        model.dispatch(action)
        onboardingAction?.run { welcomeModel.dispatch(onboardingAction) }
    }


    override fun stop() {}
}
