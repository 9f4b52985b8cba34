/*
 * Shows a prompt, after card activation, that offers to add the card to Google Pay, as a thin view
 * over CreditPostActivationPromptViewModel. Button taps, the dialog's confirm action and activity
 * results become user actions sent through viewModel.dispatch. The view model answers with side
 * effects that drive toasts, dismissal, the confirmation dialog and push provisioning. render is
 * empty, so the screen's look comes only from the inflated layout.
 */
package me.greenlight.credit.gpaypostactivation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.deviceId
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentPostActivationPromptBinding
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class CreditPostActivationPromptFragment :
    Hilt_CreditPostActivationPromptFragment<CreditFragmentPostActivationPromptBinding,
            CreditPostActivationPromptUserAction,
            CreditPostActivationPromptViewState,
            CreditPostActivationPromptSideEffect,>() {

    @Inject
    lateinit var pushProvisionManager: PushProvisionManager

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CreditPostActivationPromptViewModel by viewModels()

    /**
     * Holds any dialog this screen shows so that onDestroyView can release it through cleanUp.
     */
    private val dialogManager = GreenlightDialogManager()

    companion object {
        const val TAG = "CreditPostActivationPromptFragment"
        fun newInstance(): CreditPostActivationPromptFragment {
            return CreditPostActivationPromptFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.hideToolbar(requireActivity())
        // ViewScreen runs on every view creation, including after recreation, and carries the
        // activity's device id for the view model.
        viewModel.dispatch(CreditPostActivationPromptUserAction.ViewScreen(requireActivity().deviceId()))
    }

    override fun onDestroyView() {
        // Releases dialogs before super tears down the view, so no dialog stays tied to a
        // destroyed view.
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    /**
     * Left empty on purpose: state changes draw nothing here, and all visible reactions come
     * through handleSideEffect.
     */
    override fun render(viewState: CreditPostActivationPromptViewState) {
    }

    override fun handleSideEffect(sideEffect: CreditPostActivationPromptSideEffect) {
        when (sideEffect) {
            // An INDEFINITE toast stays up until HideLoadingToast calls dismissIndefiniteToast, so
            // each show should be followed by a hide.
            CreditPostActivationPromptSideEffect.ShowLoadingToast -> {
                toaster.showToast(
                    requireActivity(),
                    ToastMessage(
                        message = getString(R.string.credit_default_loading),
                        duration = ToastMessage.Duration.INDEFINITE,
                        level = ToastMessage.Level.LOADING,
                    )
                )
            }
            CreditPostActivationPromptSideEffect.HideLoadingToast -> toaster.dismissIndefiniteToast()
            CreditPostActivationPromptSideEffect.DismissView -> requireActivity().popBackStack()
            is CreditPostActivationPromptSideEffect.NavigateToGPayProvisioning -> {
                // Forwards the side effect's payload unchanged; lastFour and address may be null,
                // while fullName and the opaque card bytes are required.
                navigateToGooglePayProvisioning(
                    lastFour = sideEffect.lastFour,
                    fullName = sideEffect.fullName,
                    address = sideEffect.address,
                    opaquePaymentCard = sideEffect.opaquePaymentCard,
                )
            }
            is CreditPostActivationPromptSideEffect.ShowConfirmationDialog -> {
                showConfirmationDialog()
            }
        }
    }

    private fun showConfirmationDialog() {
        // Only the right (OK) action dispatches ClickConfirmPay; tapping Cancel or dismissing the
        // cancelable dialog sends nothing, so the flow simply stops.
        dialogManager.show(
            dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.credit_g_pay_on_boarding_confirmation_dialog_title),
                body = getString(R.string.credit_g_pay_on_boarding_confirmation_dialog_subtitle),
                rightActionText = getString(R.string.ok),
                leftActionText = getString(R.string.cancel),
                onRightActionClicked = {
                    viewModel.dispatch(CreditPostActivationPromptUserAction.ClickConfirmPay)
                },
                cancelable = true
            )
        )
    }

    private fun navigateToGooglePayProvisioning(
        lastFour: String?,
        fullName: String,
        address: Address?,
        opaquePaymentCard: ByteArray,
    ) {
        // Provisioning runs against the host activity, and its result returns to this fragment
        // through onActivityResult.
        pushProvisionManager.startPushProvision(
            requireActivity(),
            lastFour,
            fullName,
            address,
            opaquePaymentCard,
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only requestCode goes to the view model; resultCode and data are not passed on. The
        // dispatch happens before super runs.
        viewModel.dispatch(CreditPostActivationPromptUserAction.CheckActivityResult(requestCode))
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(error.message ?: getUserFriendlyApiError(error))
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreditFragmentPostActivationPromptBinding {
        // Passing false for attach leaves adding the root to the fragment framework, which takes
        // it from the returned binding.
        val binding =
            CreditFragmentPostActivationPromptBinding.inflate(inflater, container, false)

        // Each button maps to exactly one action (ClickPay, ClickClose, ClickMaybeLater), so what
        // each tap leads to is decided in the view model.
        binding.appCompatImageButtonAddToGoogle.setOnClickListener {
            viewModel.dispatch(CreditPostActivationPromptUserAction.ClickPay)
        }
        binding.appCompatImageButtonGPayClose.setOnClickListener {
            viewModel.dispatch(CreditPostActivationPromptUserAction.ClickClose)
        }
        binding.appCompatButtonPostActivationMaybeLater.setOnClickListener {
            viewModel.dispatch(CreditPostActivationPromptUserAction.ClickMaybeLater)
        }

        return binding
    }
}
