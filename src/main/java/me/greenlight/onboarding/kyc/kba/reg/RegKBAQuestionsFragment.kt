/*
 * Connects the KBA question screen's callbacks to the presenter, turning each outcome into a
 * question-flow action paired with an onboarding action on the activity-scoped onboarding model.
 * onCreate registers this fragment as the callback receiver, builds the presenter, and attaches it
 * to the lifecycle. onDestroy detaches it.
 */
package me.greenlight.onboarding.kyc.kba.reg

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.kyc.kba.KBAQuestionsAction
import me.greenlight.onboarding.kyc.kba.KBAQuestionsPresenterInterface
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.refresh.ToastMessage

@AndroidEntryPoint
class RegKBAQuestionsFragment : Hilt_RegKBAQuestionsFragment(), RegKBAQuestionsView,
    KBAQuestionsPresenterInterface
{
    private lateinit var presenter: RegKBAQuestionsPresenter
    // activityViewModels shares one OnboardingViewModel with the host activity, so onboarding
    // actions dispatched here reach the activity-wide flow.
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the receiver of the KBA callbacks below before the presenter
        // is built and attached.
        presenterInterface = this
        presenter = RegKBAQuestionsPresenter(schedulers, viewModel, onboardingViewModel, this)
        // The presenter observes this fragment's lifecycle; onDestroy removes it before
        // super.onDestroy so the destroyed fragment's lifecycle no longer holds it.
        lifecycle.addObserver(presenter)
    }
    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun dispatch(action: KBAQuestionsAction) {
        presenter.dispatch(action)
    }

    // Each callback sends a question-flow action first, then an onboarding action, through the
    // presenter's two-argument dispatch.
    override fun toast(toast: ToastMessage) {
        presenter.dispatch(
            KBAQuestionsAction.Navigated,
            OnboardingAction.ShowToast(toast)
        )
    }

    override fun dismissToast() {
        presenter.dispatch(
            KBAQuestionsAction.Navigated,
            OnboardingAction.DismissToast
        )
    }

    // Any visible toast is dismissed before onboarding moves to the declined verification step.
    override fun fail() {
        dismissToast()
        presenter.dispatch(
            KBAQuestionsAction.Navigated,
            OnboardingAction.NextStep(
                NextRegisterStep.PARENT_VERIFY_DECLINED
            )
        )
    }

    override fun success() {
        presenter.dispatch(
            KBAQuestionsAction.Navigated,
            OnboardingAction.NextStep(
                NextRegisterStep.PARENT_SET_INITIAL_FUNDING
            )
        )
    }

    // Instead of navigating, this refetches the user and shows the message as an error toast;
    // fetchedUser then picks the next step from the returned user.
    override fun successWithError(message: String) {
        presenter.dispatch(
            KBAQuestionsAction.FetchUser,
            OnboardingAction.ShowToast(
                ToastMessage.error(message)
            )
        )
    }

    override fun showBackArrow() {
        presenter.dispatch(
            KBAQuestionsAction.Noop,
            OnboardingAction.ShowNav
        )
    }

    override fun hideBackArrow() {
        presenter.dispatch(
            KBAQuestionsAction.Noop,
            OnboardingAction.HideNav
        )
    }

    // Copies the fetched profile into the session; role is converted to a string, and a null role
    // stays null.
    override fun fetchedUser(user: User) {
        sessionHandler.updateUserProperties(
            SessionHandler.UserPayload(
                id = user.id,
                role = user.role?.toString(),
                email = user.email,
                phoneNumber = user.phoneNumber,
                firstName = user.firstName,
                lastName = user.lastName,
                fullName = user.fullName,
            )
        )
        // Navigation happens only when the user carries a next register step; if it is null, no
        // action is dispatched.
        user.nextRegisterStep?.let {nextRegisterStep ->
            presenter.dispatch(
                KBAQuestionsAction.Noop,
                OnboardingAction.NextStep(nextRegisterStep)
            )
        }
    }
}
