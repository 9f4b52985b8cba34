/*
 * Connects the reset-password view to its own model and to the shared onboarding model. On start,
 * the two model streams are paired and rendered together, view events are fed in as actions, and
 * navigation events go back to the view. dispatch sends an action to this model and, if one is
 * given, a second action to the onboarding model.
 */
package me.greenlight.onboarding.resetpassword.old

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingBasePresenter
import me.greenlight.onboarding.OnboardingState
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model

class ResetPasswordPresenter(schedulers: SchedulersProvider,
    model: Model<ResetPasswordAction, ResetPasswordState, ResetPasswordUiModel>,
    welcomeModel: Model<OnboardingAction, OnboardingState, OnboardingUiModel>,
    val view: ResetPasswordView
) : OnboardingBasePresenter<ResetPasswordAction, ResetPasswordState, ResetPasswordUiModel>(
    schedulers, model, welcomeModel) {

    override fun tag(): String = TAG

    override fun start() {
        // combineLatest emits only after each model has emitted once, then emits again on every
        // change from either model, observed on the io scheduler.
        render(Flowable.combineLatest(model.model().observeOn(schedulers.io()),
                welcomeModel.model().observeOn(schedulers.io()), BiFunction { dummyModel, mainModel -> Pair(dummyModel, mainModel) })) {
            view.render(it.first, it.second)
        }
        actions(view.events())

        navigation {
            view.navigate(it)
        }
    }

    fun dispatch(action: ResetPasswordAction, onboardingAction: OnboardingAction? = null) {
        model.dispatch(action)
        onboardingAction?.let { welcomeModel.dispatch(it) }
    }

    override fun stop() {
    }

    companion object {
        private val TAG = ResetPasswordPresenter::class.java.simpleName
    }
}
