/*
 * Hosts the submit-application screen and reacts to what its view model emits. On view creation it
 * dispatches ViewScreen, state arriving in render can start a countdown that swaps the title when
 * it ends, and side effects in handleSideEffect either close this screen or open the approval,
 * denial or delayed-review fragment. The countDownTimer and shouldCloseScreen fields carry state
 * across lifecycle callbacks: the timer is cancelled in onDestroyView, and a close requested after
 * state is saved is deferred to onResume.
 */
package me.greenlight.credit.submitapplication

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.applicationdenial.CreditApplicationDenialFragment
import me.greenlight.credit.approval.CreditApprovalFragment
import me.greenlight.credit.delayedreview.CreditDelayedApplicationReviewFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentSubmitApplicationBinding
import me.greenlight.credit.utils.view.EmptyCountDownTimer
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class CreditSubmitApplicationFragment :
    Hilt_CreditSubmitApplicationFragment<CreditFragmentSubmitApplicationBinding, CreditSubmitApplicationAction, CreditSubmitApplicationState, CreditSubmitApplicationSideEffect>() {

    /**
     * Kept so onDestroyView can cancel it; otherwise a running timer could reach onFinish and
     * write to binding after the view is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set when NavigateBack arrives after state is saved; onResume then performs the close.
     */
    private var shouldCloseScreen = false

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CreditSubmitApplicationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so a recreated view dispatches ViewScreen again.
        viewModel.dispatch(CreditSubmitApplicationAction.ViewScreen)
    }

    override fun onResume() {
        super.onResume()

        // Done on every resume, not only the first, so coming back to this screen keeps the
        // toolbar hidden.
        toolbarController.hideToolbar(requireActivity())

        // Completes a close that handleSideEffect deferred.
        if (shouldCloseScreen) {
            closeScreen()
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun render(viewState: CreditSubmitApplicationState) {
        when (viewState) {
            // Nothing to draw until a timer state arrives.
            CreditSubmitApplicationState.InitialState -> Unit
            is CreditSubmitApplicationState.ChangeTitleWithTimer -> {
                showNeedMoreTimeMessageWithTimer(
                    countdownTimeInMillis = viewState.countdownTimeInMillis,
                    countdownTimeInterval = viewState.countdownTimeInterval
                )
            }
        }
    }

    override fun handleSideEffect(sideEffect: CreditSubmitApplicationSideEffect) {
        when (sideEffect) {
            CreditSubmitApplicationSideEffect.NavigateBack -> {
                // Back-stack changes after the state is saved are rejected by the fragment
                // manager, so the close waits for the next onResume.
                if (!isStateSaved) {
                    closeScreen()
                } else {
                    shouldCloseScreen = true
                }
            }
            is CreditSubmitApplicationSideEffect.NavigateToCreditApproval -> {
                navigateToCreditApproval()
            }
            CreditSubmitApplicationSideEffect.NavigateToCreditDenial -> {
                navigateToCreditDenial()
            }
            CreditSubmitApplicationSideEffect.NavigateToCreditDelayedReview -> {
                navigateToCreditDelayedReviewFragment()
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Uses the throwable's own message and falls back to getUserFriendlyApiError only when
        // that message is null.
        toaster.showToast(
            activity = requireActivity(),
            toast = Toaster.ToastMessage.error(error.message ?: getUserFriendlyApiError(error))
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentSubmitApplicationBinding {
        return CreditFragmentSubmitApplicationBinding.inflate(inflater, container, false)
    }

    /**
     * Replaces the title with the more-time-needed text once the countdown ends, so 30000 ms with
     * a 1000 ms interval changes it after 30 seconds. Only onFinish is overridden, so the ticks
     * themselves change nothing here.
     */
    private fun showNeedMoreTimeMessageWithTimer(countdownTimeInMillis: Long, countdownTimeInterval: Long) {
        countDownTimer = object : EmptyCountDownTimer(countdownTimeInMillis, countdownTimeInterval) {
            override fun onFinish() {
                binding.textViewTitle.text = getString(R.string.credit_submit_application_title_more_time_needed)
            }
        }.start()
    }

    private fun navigateToCreditApproval() {
        // Each result screen is opened under its own tag with no back-stack entry requested.
        findLegacyNavigationController().openFragment(
            tag = "CreditApprovalFragment",
            shouldAddToBackStack = false
        ) {
            CreditApprovalFragment.newInstance()
        }
    }

    private fun navigateToCreditDenial() {
        findLegacyNavigationController().openFragment(
            tag = "CreditApplicationDenialFragment",
            shouldAddToBackStack = false
        ) {
            CreditApplicationDenialFragment()
        }
    }

    private fun navigateToCreditDelayedReviewFragment() {
        findLegacyNavigationController().openFragment(
            tag = "CreditDelayedApplicationReviewFragment",
            shouldAddToBackStack = false
        ) {
            CreditDelayedApplicationReviewFragment()
        }
    }

    private fun closeScreen() {
        // Uses the nullable activity, so a close after detachment does nothing instead of
        // throwing.
        activity?.popBackStack()
    }

    companion object {
        const val TAG = "CreditSubmitApplicationFragment"
    }
}
