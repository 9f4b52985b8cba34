/*
 * Connects a ResetPasswordView to the reset-password model and the shared onboarding model. start
 * subscribes to the ui model's data subjects, feeds the view's events in as actions, sends
 * navigation to view.navigate, and sends each state with the previous ui model to
 * view.renderFromState. dispatch sends an action to this model and, when one is given, an
 * onboarding action to the welcome model.
 */
package me.greenlight.onboarding.resetpassword

import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingBasePresenter
import me.greenlight.onboarding.OnboardingState
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.base.Model
import timber.log.Timber

class ResetPasswordPresenter(
    schedulers: SchedulersProvider,
    model: Model<ResetPasswordAction, ResetPasswordState, ResetPasswordUiModel>,
    welcomeModel: Model<OnboardingAction, OnboardingState, OnboardingUiModel>,
    val view: ResetPasswordView
) : OnboardingBasePresenter<ResetPasswordAction, ResetPasswordState, ResetPasswordUiModel>(
    schedulers, model, welcomeModel
) {

    override fun start() {
        // ResetPasswordUiModel returns an empty subject list, so with it this loop subscribes to
        // nothing.
        model.uiModel().modelSubjects.forEach {
            compositeDisposable.add(
                it.observeOn(schedulers.main()).subscribe(
                    { dataModel ->
                        view.renderFromDataModel(dataModel)
                    },
                    {
                        // An error is only logged at debug level, and it ends that subject's
                        // subscription.
                        Timber.tag(TAG).d(it)
                    }
                )
            )
        }

        // view.events() is read once here; the fragment's version reads its binding, so start must
        // run after the view exists.
        actions(view.events())

        navigation(
            dispatcher = { view.navigate(it) }
        )

        renderFromState(
            flowable = model.model().observeOn(schedulers.io()),
            dispatcher = { state, previousUiModel ->
                view.renderFromState(state, previousUiModel)
            }
        )
    }

    override fun tag(): String {
        return TAG
    }

    fun dispatch(
        action: ResetPasswordAction,
        onboardingAction: OnboardingAction? = null
    ) {
        model.dispatch(action)
        // The welcome model receives an action only when a non-null onboardingAction is passed.
        onboardingAction?.let {
            welcomeModel.dispatch(it)
        }
    }

    override fun stop() {
        // no-op
    }

    companion object {
        private const val TAG = "ResetPasswordPresenter"
    }
}
