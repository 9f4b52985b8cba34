/*
 * Hosts the KBA questions screen. It builds a presenter over the view model, ties it to the
 * fragment lifecycle and forwards user actions to it. It also carries out the presenter-facing
 * callbacks for toasts, success and failure. Before each toast, dismissal or exit it dispatches
 * Navigated or Noop to the model. A failure logs the user out through the activity-scoped refresh
 * view model.
 */
package me.greenlight.onboarding.kyc.kba.app

import android.os.Bundle

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.greenlight.onboarding.R
import me.greenlight.onboarding.kyc.kba.KBAQuestionsAction
import me.greenlight.onboarding.kyc.kba.KBAQuestionsPresenterInterface
import me.greenlight.onboarding.kyc.verifyidentity.VerifyIdentityKycFragment
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.popBackTo

@AndroidEntryPoint
class AppKBAQuestionsFragment :
    Hilt_AppKBAQuestionsFragment(),
    AppKBAQuestionsView,
    KBAQuestionsPresenterInterface {

    /**
     * Created in onCreate. dispatch, toast and the other callbacks read it, so calling them before
     * onCreate throws an uninitialized lateinit error.
     */
    private lateinit var presenter: AppKBAQuestionsPresenter

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Scoped to the host activity, so the logout event reaches the activity-level view model
     * rather than one owned by this fragment.
     */
    private val mainViewModel: RefreshViewModel by activityViewModels()

    override fun hideBackArrow() {
        toolbarController.hideToolbar(requireActivity())
    }

    override fun showBackArrow() {
        with(toolbarController) {
            updateBackgroundColor(requireActivity(), R.color.black_5)
            showNavigationIcon(requireActivity(), R.drawable.ic_navigation_back_arrow)
            updateTitle(requireActivity(), "")
            updateProfileIconImageUrl(requireActivity(), "")
            hideRightOptionIcon(requireActivity())
            showToolbar(requireActivity())
        }
    }

    override fun success() {
        // Pops the back stack to the identity verification screen's tag, and does nothing if the
        // fragment is no longer attached to an activity.
        activity?.popBackTo(VerifyIdentityKycFragment.TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenterInterface = this
        // The presenter observes this fragment's lifecycle, and onDestroy removes it again before
        // the base teardown runs.
        presenter = AppKBAQuestionsPresenter(
            schedulers = schedulers,
            model = viewModel,
            view = this
        ).also(lifecycle::addObserver)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun dispatch(action: KBAQuestionsAction) {
        presenter.dispatch(action)
    }

    override fun toast(toast: ToastMessage) {
        presenter.dispatch(KBAQuestionsAction.Navigated)
        refreshInterface.showToast(toast)
    }

    override fun dismissToast() {
        presenter.dispatch(KBAQuestionsAction.Navigated)
        refreshInterface.dismissToast()
    }

    override fun fail() {
        // Unlike the other exits this dispatches Noop. It then asks the activity-level view model
        // to log out with the KYC failure popup and reason.
        presenter.dispatch(KBAQuestionsAction.Noop)
        mainViewModel.dispatch(
            event = RefreshAction.LogoutWithPopup(
                popupType = LogoutPopupType.KYC_FAIL,
                reason = LogoutReason.ApplicationLogout.KBaKYcFailed
            )
        )
    }

    /**
     * The flow still ends as a pass: the error text is shown as an error toast, then the screen
     * pops back exactly as in success.
     */
    override fun successWithError(message: String) {
        presenter.dispatch(KBAQuestionsAction.Navigated)
        refreshInterface.showToast(ToastMessage.error(message))
        success()
    }

    /**
     * The fetched user is ignored on this screen.
     */
    override fun fetchedUser(user: User) = Unit
}
