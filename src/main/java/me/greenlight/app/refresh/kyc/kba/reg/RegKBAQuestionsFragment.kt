/*
 * Registration-flow variant of the KBA questions screen that routes each outcome into the shared
 * welcome flow. It builds a RegKBAQuestionsPresenter from the inherited view model and an
 * activity-scoped WelcomeViewModel, then ties that presenter to the fragment lifecycle. Callbacks
 * from the base fragment become paired dispatches: a KBA action to this screen's model and, where
 * given, a WelcomeAction to the welcome model.
 */
package me.greenlight.app.refresh.kyc.kba.reg

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import me.greenlight.R
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsAction
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsPresenterInterface
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsUiModel

class RegKBAQuestionsFragment : KBAQuestionsFragment(), RegKBAQuestionsView, KBAQuestionsPresenterInterface {
    private lateinit var presenter: RegKBAQuestionsPresenter

    /**
     * Scoped to the activity so this is the welcome model shared across onboarding; lazy because
     * requireActivity needs the fragment to be attached.
     */
    private val welcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this fragment as the base class's callback target before the presenter exists.
        presenterInterface = this
        presenter = RegKBAQuestionsPresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun render(uiModel: KBAQuestionsUiModel) {
    }

    override fun dispatch(action: KBAQuestionsAction) = presenter.dispatch(action)

    override fun toast(toast: ToastMessage) = presenter.dispatch(KBAQuestionsAction.Navigated, WelcomeAction.ShowToast(toast))

    override fun dismissToast() = presenter.dispatch(KBAQuestionsAction.Navigated, WelcomeAction.DismissToast)

    /**
     * A declined verification clears any toast first, then sends the welcome flow to the declined
     * step.
     */
    override fun fail() {
        dismissToast()
        presenter.dispatch(KBAQuestionsAction.Navigated, WelcomeAction.NextStep(NextRegisterStep.PARENT_VERIFY_DECLINED))
    }

    override fun success() = presenter.dispatch(KBAQuestionsAction.Navigated, WelcomeAction.NextStep(NextRegisterStep.PARENT_SET_INITIAL_FUNDING))

    /**
     * Unlike the other callbacks, this one dispatches FetchUser rather than Navigated, alongside
     * the error toast.
     */
    override fun successWithError(message: String) = presenter.dispatch(KBAQuestionsAction.FetchUser,
        WelcomeAction.ShowToast(ToastMessage.error(message)))

    override fun showBackArrow() = presenter.dispatch(KBAQuestionsAction.Noop, WelcomeAction.ShowNav(R.drawable.ic_new_back_arrow))

    override fun hideBackArrow() = presenter.dispatch(KBAQuestionsAction.Noop, WelcomeAction.HideNav)

    /**
     * Each part is guarded: analytics run only when the user has an address, and navigation
     * happens only when a next register step is present.
     */
    override fun fetchedUser(user: User) {
        user.address()?.let {
            analytics.updateUserProperties(requireContext(), user, it)
        }

        user.nextRegisterStep()?.let {
            presenter.dispatch(KBAQuestionsAction.Noop, WelcomeAction.NextStep(it))
        }
    }

}
