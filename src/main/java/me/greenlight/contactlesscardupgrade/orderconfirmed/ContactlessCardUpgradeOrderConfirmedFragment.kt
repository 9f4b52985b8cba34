/*
 * Shows a delivery message passed in by the caller and returns to the dashboard when the user taps
 * OK. newInstance stores the message in the fragment arguments, and the view model reads it back
 * from there to build its initial state. The OK tap goes to the view model as a user action. The
 * view model answers with a side effect, which this fragment turns into a navigation call, and
 * render draws each new view state.
 */
package me.greenlight.contactlesscardupgrade.orderconfirmed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.contactlesscardupgrade.R
import me.greenlight.contactlesscardupgrade.databinding.ContactlessCardUpgradeFragmentOrderConfirmedBinding
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController

@AndroidEntryPoint
class ContactlessCardUpgradeOrderConfirmedFragment

    : Hilt_ContactlessCardUpgradeOrderConfirmedFragment<ContactlessCardUpgradeFragmentOrderConfirmedBinding, ContactlessCardUpgradeOrderConfirmedUserAction, ContactlessCardUpgradeOrderConfirmedViewState, ContactlessCardUpgradeOrderConfirmedSideEffect>() {

    companion object {
        const val TAG = "ContactlessCardUpgradeOrderConfirmedFragment"
        /**
         * Must match the key the view model reads from its SavedStateHandle, or the view model
         * throws when it is created.
         */
        private const val ARG_DELIVERY_MESSAGE = "arg_delivery_message"
        fun newInstance(deliveryMessage: String) = ContactlessCardUpgradeOrderConfirmedFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_DELIVERY_MESSAGE, deliveryMessage)
            }
        }
    }

    // Created on first access and scoped to this fragment, it receives the fragment arguments
    // through its SavedStateHandle.
    override val viewModel: ContactlessCardUpgradeOrderConfirmedViewModel by viewModels()
    @Inject
    lateinit var toolbarController: ToolbarController

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ContactlessCardUpgradeFragmentOrderConfirmedBinding =
        ContactlessCardUpgradeFragmentOrderConfirmedBinding.inflate(inflater, container, false).apply {
            buttonOk.setOnClickListener { viewModel.dispatch(ContactlessCardUpgradeOrderConfirmedUserAction.CloseScreenClicked) }
        }

    override fun handleSideEffect(sideEffect: ContactlessCardUpgradeOrderConfirmedSideEffect) {
        when (sideEffect) {
            ContactlessCardUpgradeOrderConfirmedSideEffect.GoBackToDashboard -> {
                navigateToDashboard()
            }
        }
    }

    private fun navigateToDashboard() {
        val navController = findExternalModuleNavigationController()
        // Navigates through a route string handled outside this module, with no extra arguments.
        navController.navigate("ContactlessUpgrade_Go_To_Dashboard", Bundle.EMPTY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each time the view is created, this resets and recolours the toolbar and hides its
        // navigation icon.
        toolbarController.run {
            reset(requireActivity())
            updateBackgroundColor(requireActivity(), R.color.white_100)
            hideNavigationIcon(requireActivity())
        }
    }

    override fun render(viewState: ContactlessCardUpgradeOrderConfirmedViewState) {
        // The message never changes after creation, so each render writes the same text.
        binding.textViewBody.text = viewState.deliveryMessage
    }

    override fun handleError(error: Throwable) {
    }
}
