/*
 * Connects PasswordView to two models. start pairs the password and onboarding UI streams, each
 * observed on the io scheduler, and renders each pair together. It also feeds view events in as
 * actions and passes navigation states to the view. combineLatest emits once both models have
 * produced a value, then again on each later emission from either. dispatch always reaches the
 * password model first.
 */
package me.greenlight.onboarding.password

import io.reactivex.Flowable
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingBasePresenter
import me.greenlight.onboarding.OnboardingState
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model

class PasswordPresenter(
    schedulers: SchedulersProvider,
    model: Model<PasswordAction, PasswordState, PasswordUiModel>,
    welcomeModel: Model<OnboardingAction, OnboardingState, OnboardingUiModel>,
    val view: PasswordView
) : OnboardingBasePresenter<
        PasswordAction,
        PasswordState,
        PasswordUiModel>(schedulers, model, welcomeModel) {

    companion object {
        private const val TAG = "PasswordPresenter"
    }

    override fun tag(): String = TAG

    override fun start() {
        val flowable = Flowable.combineLatest(
            model.model().observeOn(schedulers.io()),
            welcomeModel.model().observeOn(schedulers.io()),
            { t1, t2 ->
                t1 to t2
            }
        )

        render(flowable) { (uiModel, onboardingUiModel) ->
            view.render(uiModel, onboardingUiModel)
        }
        actions(view.events())
        navigation { state -> view.navigate(state) }
    }

    override fun stop() {}

    fun dispatch(action: PasswordAction, onboardingAction: OnboardingAction? = null) {
        model.dispatch(action)
        // A null onboardingAction, the default, leaves welcomeModel untouched.
        onboardingAction?.let { welcomeModel.dispatch(it) }
    }

}
