/*
 * Shows the shipping address for a contactless card upgrade order and turns taps on
 * change-address, cancel and confirm into user actions sent to the view model. The view model's
 * state comes back through render, which fills in the address and switches the loading UI. Its
 * side effects come back through handleSideEffect, which navigates or shows the decline dialog.
 * Changing the address registers a fragment result listener before opening the edit screen, so the
 * edited address returns as an AddressEdited action. Every error shows one fixed error toast.
 */
package me.greenlight.contactlesscardupgrade.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.showDisableWhen
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.contactlesscardupgrade.R
import me.greenlight.contactlesscardupgrade.databinding.ContactlessCardUpgradeFragmentAddressConfirmationBinding
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.settings.parent.profile.edit.EditAddressFragment
import javax.inject.Inject

@AndroidEntryPoint
class ContactlessCardUpgradeAddressConfirmationFragment : Hilt_ContactlessCardUpgradeAddressConfirmationFragment<
        ContactlessCardUpgradeFragmentAddressConfirmationBinding,
        ContactlessCardUpgradeAddressConfirmationUserAction,
        ContactlessCardUpgradeAddressConfirmationViewState,
        ContactlessCardUpgradeAddressConfirmationSideEffect>() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: ContactlessCardUpgradeAddressConfirmationViewModel by viewModels()

    /**
     * The throwable is not inspected, so every failure shows the same generic error text.
     */
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(getString(R.string.contactless_card_upgrade_address_confirmation_error_text))
        )
    }

    /**
     * The view is inflated with attachToParent false. The buttons only dispatch actions, so what
     * each tap leads to is decided by the view model and arrives later as state or a side effect.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ContactlessCardUpgradeFragmentAddressConfirmationBinding.inflate(inflater, container, false).apply {
            buttonChangeAddress.setOnClickListener {
                viewModel.dispatch(ContactlessCardUpgradeAddressConfirmationUserAction.ChangeAddressClicked)
            }
            buttonCancel.setOnClickListener {
                viewModel.dispatch(ContactlessCardUpgradeAddressConfirmationUserAction.CancelButtonClicked)
            }
            buttonConfirm.setOnClickListener {
                viewModel.dispatch(ContactlessCardUpgradeAddressConfirmationUserAction.ConfirmOrderClicked)
            }
        }

    override fun handleSideEffect(sideEffect: ContactlessCardUpgradeAddressConfirmationSideEffect) {
        // Each side effect maps to exactly one navigation or dialog. Only
        // NavigateToCardsAreOnTheWayScreen carries data, so it is matched with is to reach its
        // deliveryMessage.
        when (sideEffect) {
            ContactlessCardUpgradeAddressConfirmationSideEffect.NavigateToChangeAddress -> {
                navigateToChangeAddress()
            }

            ContactlessCardUpgradeAddressConfirmationSideEffect.ShowDismissDialog -> {
                showContactlessUpgradeDismissDisclaimer()
            }

            is ContactlessCardUpgradeAddressConfirmationSideEffect.NavigateToCardsAreOnTheWayScreen -> {
                navigateToCardsAreOnTheWay(sideEffect.deliveryMessage)
            }

            ContactlessCardUpgradeAddressConfirmationSideEffect.NavigateToDashboard -> {
                navigateToDashboard()
            }
        }
    }

    private fun navigateToDashboard() {
        // The destination is chosen by route string, and Bundle.EMPTY is passed because this route
        // takes no arguments.
        findExternalModuleNavigationController().navigate(
            NAV_CONTACTLESS_UPGRADE_GO_TO_DASHBOARD,
            Bundle.EMPTY
        )
    }

    private fun navigateToCardsAreOnTheWay(deliveryMessage: String) {
        // The delivery message travels under BUNDLE_DELIVERY_MESSAGE_ARG, the key shared with the
        // destination through this file's internal constants.
        findExternalModuleNavigationController().navigate(
            NAV_CONTACTLESS_UPGRADE_ORDER_CONFIRMED,
            bundleOf(BUNDLE_DELIVERY_MESSAGE_ARG to deliveryMessage)
        )
    }

    private fun navigateToChangeAddress() {
        // The listener is registered before the editor opens, so its result cannot arrive unheard.
        // Registering again under the same request key replaces the earlier listener. A null or
        // empty ADDRESS_RESULT is ignored, so leaving the editor without an address keeps the
        // current state.
        setFragmentResultListener(EDIT_ADDRESS_REQUEST) { _, bundle ->
            bundle.getString(ADDRESS_RESULT)?.let {
                if (it.isNotEmpty()) {
                    viewModel.dispatch(ContactlessCardUpgradeAddressConfirmationUserAction.AddressEdited(it))
                }
            }
        }
        // The editor opens through the legacy controller with isForResult set to true, which is
        // how its address can come back under EDIT_ADDRESS_REQUEST.
        findLegacyNavigationController().openFragment(
            tag = EditAddressFragment.TAG
        ) {
            EditAddressFragment.newInstance(
                isForResult = true
            )
        }
    }

    private fun showContactlessUpgradeDismissDisclaimer() {
        // Only the right-hand decline action dispatches anything, namely DeclineOfferClicked; the
        // left-hand action is given no handler here.
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            title = getString(R.string.contactless_card_upgrade_flyup_dialog_title),
            body = getString(R.string.contactless_card_upgrade_flyup_dialog_body),
            leftActionText = getString(R.string.contactless_card_upgrade_flyup_dialog_cancel),
            rightActionText = getString(R.string.contactless_card_upgrade_flyup_dialog_decline_offer),
            onRightActionClicked = {
                viewModel.dispatch(ContactlessCardUpgradeAddressConfirmationUserAction.DeclineOfferClicked)
            }
        ).show()
    }

    /**
     * One isLoading flag drives both buttons and the progress bar, so with isLoading true the
     * buttons change state and the spinner shows at the same time.
     */
    override fun render(viewState: ContactlessCardUpgradeAddressConfirmationViewState) {
        with(binding) {
            textViewShippingAddress.text = viewState.address
            buttonCancel.showDisableWhen(viewState.isLoading)
            buttonConfirm.showDisableWhen(viewState.isLoading)
            progressBarConfirmLoading.visibleWhen(viewState.isLoading)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is reset first and then given the white background, so the colour is applied
        // to the reset toolbar.
        with(toolbarController) {
            reset(requireActivity())
            updateBackgroundColor(requireActivity(), R.color.white_100)
        }
    }

    companion object {
        internal const val TAG = "ContactlessCardUpgradeAddressConfirmationFragment"
        private const val ARG_SHIPPING_ADDRESS = "arg_shipping_address"

        private const val ARG_SELECTED_CANDIDATES = "arg_selected_candidates"

        private const val EDIT_ADDRESS_REQUEST = "edit_address_request"

        private const val ADDRESS_RESULT = "result_address"

        /**
         * The address and selected ids are stored in the arguments bundle, which keeps them across
         * fragment recreation.
         */
        fun newInstance(
            shippingAddress: String,
            selectedIds: ArrayList<String>
        ) =
            ContactlessCardUpgradeAddressConfirmationFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARG_SHIPPING_ADDRESS, shippingAddress)
                        putStringArrayList(
                            ARG_SELECTED_CANDIDATES,
                            selectedIds
                        )
                    }
            }
    }
}

/**
 * These route names and the argument key are internal, so other code in this module can use the
 * same strings when it navigates.
 */
internal const val NAV_CONTACTLESS_UPGRADE_GO_TO_DASHBOARD =
    "ContactlessUpgrade_Go_To_Dashboard"

internal const val BUNDLE_DELIVERY_MESSAGE_ARG = "arg_delivery_message"

internal const val NAV_CONTACTLESS_UPGRADE_ORDER_CONFIRMED = "ContactlessUpgrade_Order_Confirmed"
