/*
 * Android fragment for the app's KBA question screen that connects itself to
 * AppKBAQuestionsPresenter and turns outcomes into navigation, toasts or logout. In onCreate it
 * sets itself as the base class's presenterInterface, builds the presenter from its own view
 * model, the activity's RefreshViewModel and itself, and adds the presenter as a lifecycle
 * observer; onDestroy removes it. Success pops back to VerifyIdentityFragment, and failure logs
 * out with a KYC popup through the main model.
 */
package me.greenlight.app.refresh.kyc.kba.app

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import me.greenlight.R
import me.greenlight.api.v1.model.User
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsAction
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsPresenterInterface
import me.greenlight.app.refresh.kyc.verifyidentity.VerifyIdentityFragment
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.next.util.ext.popBackTo

class AppKBAQuestionsFragment : KBAQuestionsFragment(), AppKBAQuestionsView, KBAQuestionsPresenterInterface {

    private lateinit var presenter: AppKBAQuestionsPresenter

    /**
     * Scoped to the activity, so fragments of the same activity share it; it is resolved lazily on
     * first read in onCreate, when requireActivity can succeed.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    override fun hideBackArrow() {
        refreshActivity.parentHeaderView(true, false)
    }

    override fun showBackArrow() {
        refreshActivity.parentHeaderView(true, false, R.drawable.ic_new_back_arrow)
    }

    override fun success() {
        activity?.popBackTo(VerifyIdentityFragment.TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the presenter is created, so the base class's presenterInterface points
        // at this fragment.
        presenterInterface = this
        presenter = AppKBAQuestionsPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the presenter gets no further lifecycle events from
        // this fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun dispatch(action: KBAQuestionsAction) {
        presenter.dispatch(action)
    }

    /**
     * Both toast callbacks report Navigated to the screen model first, then change the activity's
     * toast.
     */
    override fun toast(toast: ToastMessage) {
        presenter.dispatch(KBAQuestionsAction.Navigated)
        refreshActivity.showToast(toast)
    }

    override fun dismissToast() {
        presenter.dispatch(KBAQuestionsAction.Navigated)
        refreshActivity.dismissToast()
    }

    override fun fail() {
        // Noop leaves the screen model unchanged; the main model's LogoutWithPopup does the work.
        presenter.dispatch(KBAQuestionsAction.Noop, RefreshAction.LogoutWithPopup(LogoutPopupType.KYC_FAIL))
    }

    /**
     * Shows the message as an error toast, then navigates back the same way success does.
     */
    override fun successWithError(message: String) {
        presenter.dispatch(KBAQuestionsAction.Navigated)
        refreshActivity.showToast(ToastMessage.error(message))
        success()
    }

    override fun fetchedUser(user: User) { /*no-op*/ }
}
