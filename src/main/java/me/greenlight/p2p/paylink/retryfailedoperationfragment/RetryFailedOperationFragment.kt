/*
 * Shows a screen after a failed operation with two ways out. The try-again button pops one
 * back-stack entry. The close text and a back press both pop back to a named entry, chosen by a
 * boolean argument. newInstance stores that boolean in the argument bundle, and the lazy
 * backToParentDashboard reads it on first use. The toolbar is reset through the injected
 * RefreshActivityInterface each time the view is created.
 */
package me.greenlight.p2p.paylink.retryfailedoperationfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.p2p.databinding.P2pFragmentRetryFailedOperationBinding
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo

@AndroidEntryPoint
class RetryFailedOperationFragment : Hilt_RetryFailedOperationFragment<P2pFragmentRetryFailedOperationBinding, RetryFailedOperationUserAction, RetryFailedOperationViewState, RetryFailedOperationSideEffect>(),
    OnBackPressListener {

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface
    override val viewModel: RetryFailedOperationViewModel by viewModels()

    /**
     * Read lazily because requireArguments throws until arguments are attached. It is first used
     * from a click or back press, after creation, so an instance made without newInstance and with
     * no arguments would throw here.
     */
    private val backToParentDashboard by lazy { requireArguments().getBoolean(ARG_PARENT_DASHBOARD) }

    companion object {

        /**
         * Back-stack entry that close and back press return to when backToParentDashboard is
         * false.
         */
        const val PUSH_NOTIFICATION_TAG = "FragmentDuringPushNotification"

        const val TAG = "FailureAndRetryFragment"
        private const val ARG_PARENT_DASHBOARD: String = "ARG_PARENT_DASHBOARD"

        /**
         * Defaults to false, so a caller that passes nothing returns to the PUSH_NOTIFICATION_TAG
         * entry on close or back.
         */
        fun newInstance(backToParentDashboard: Boolean = false): RetryFailedOperationFragment {
            val fragment = RetryFailedOperationFragment()

            val arguments = Bundle()
            arguments.putBoolean(ARG_PARENT_DASHBOARD, backToParentDashboard)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureToolBar(ToolBarConfigurationImpl())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): P2pFragmentRetryFailedOperationBinding {
        val binding = P2pFragmentRetryFailedOperationBinding.inflate(
            inflater, container, false
        )
        // Retry pops only the top entry, which goes back to the screen below this one rather than
        // to a tagged entry.
        binding.buttonTryAgain.setOnClickListener {
            requireActivity().popBackStack()
        }
        binding.textViewClose.setOnClickListener {
            if (backToParentDashboard) {
                requireActivity().popBackTo("ParentFamilyMemberFragment")
            } else {
                requireActivity().popBackTo(PUSH_NOTIFICATION_TAG)
            }
        }
        return binding
    }

    override fun handleError(error: Throwable) {

    }

    override fun handleSideEffect(sideEffect: RetryFailedOperationSideEffect) {

    }

    override fun render(viewState: RetryFailedOperationViewState) {

    }

    /**
     * Does the same navigation as the close action, then returns false so the press is not allowed
     * to go on.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (backToParentDashboard) {
            requireActivity().popBackTo("ParentFamilyMemberFragment")
        } else {
            requireActivity().popBackTo(PUSH_NOTIFICATION_TAG)
        }
        return false
    }


}
