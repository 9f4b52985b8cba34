/*
 * Shows the screen for managing an existing autopay, where the user can edit it or turn it off.
 * The two buttons only dispatch user actions to the view model. The view model answers with view
 * state, which `render` uses to enable or disable the turn-off button, and with side effects that
 * `handleSideEffect` maps onto navigation, a confirmation dialog, a loading toast and a success
 * fly-up. The card's last four digits and the `AutoPay` arrive through the arguments bundle that
 * `newInstance` fills, and they are read lazily on first use.
 */
package me.greenlight.credit.manageautopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUp
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUpButtonData
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUpData
import com.drameza.ui.view.enableWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPayFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentManageAutopayBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class CreditManageAutoPayFragment :
    Hilt_CreditManageAutoPayFragment<
        CreditFragmentManageAutopayBinding,
        CreditManageAutoPayUserAction,
        CreditManageAutoPayViewState,
        CreditManageAutoPaySideEffect>() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Read on first access from the arguments; if the key is missing or holds a non-String, this
     * becomes an empty string. It is only forwarded to the set-up screen.
     */
    private val cardLastFour: String by lazy { arguments?.get(ARG_CARD_LAST_FOUR) as? String ?: "" }
    /**
     * Falls back to a default-constructed `AutoPay` when the argument is missing or of another
     * type, so editing can still open without it.
     */
    private val autopay: AutoPay by lazy { arguments?.get(ARG_AUTOPAY) as? AutoPay ?: AutoPay() }

    /**
     * Created with the fragment and kept across view recreations, so dialogs shown through it can
     * be cleaned up in `onDestroyView`.
     */
    private val dialogManager = GreenlightDialogManager()
    override val viewModel: CreditManageAutoPayViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Override the navigation bar color for this screen.
        toolbarController.applyCreditBaseConfig(requireActivity(), toolbarBackgroundColor = R.color.white_100)
    }

    override fun onDestroyView() {
        // Called before `super` so the manager handles its dialogs while this fragment's view
        // still exists.
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    override fun render(viewState: CreditManageAutoPayViewState) {
        // The view state drives only the turn-off button; the edit button stays clickable whatever
        // the state.
        binding.buttonManageAutoPayTurnOffAutopay.enableWhen(viewState.isTurnOffButtonEnabled)
    }

    override fun handleSideEffect(sideEffect: CreditManageAutoPaySideEffect) {
        when (sideEffect) {
            CreditManageAutoPaySideEffect.NavigateToAutopaySetUp -> {
                // The factory lambda builds the set-up screen with the same card digits and
                // autopay this screen was given, so editing starts from the current settings.
                findLegacyNavigationController().openFragment(
                    "CreditSetUpAutoPayFragment",
                    fragment = {
                        CreditSetUpAutoPayFragment.newInstance(cardLastFour, autopay)
                    }
                )
            }
            CreditManageAutoPaySideEffect.ShowConfirmationDialog -> {
                showTurnOffAutoPayDialog()
            }
            CreditManageAutoPaySideEffect.ShowLoading -> {
                showLoadingToast()
            }
            CreditManageAutoPaySideEffect.HideLoading -> {
                hideLoadingToast()
            }
            CreditManageAutoPaySideEffect.NavigateBackToCreditHome -> {
                // Flag 0 means not inclusive: entries above the one named "CreditHomeFragment" are
                // popped and that entry stays on top. If no entry has that name, nothing is
                // popped.
                requireActivity().supportFragmentManager.popBackStack(
                    "CreditHomeFragment",
                    0,
                )
            }
            CreditManageAutoPaySideEffect.ShowTurnOffAutopaySuccessFlyUp -> {
                showTurnOffAutoPaySuccessFlyUp()
            }
        }
    }

    override fun handleError(error: Throwable) {
        // The raw exception message is preferred; the user-friendly API text is used only when the
        // message is null.
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.message ?: getUserFriendlyApiError(error)))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentManageAutopayBinding {
        // `false` leaves attaching to the fragment framework, which adds the returned root to the
        // container itself.
        return CreditFragmentManageAutopayBinding.inflate(inflater, container, false).apply {
            buttonManageAutoPayEditAutopay.setOnClickListener {
                viewModel.dispatch(CreditManageAutoPayUserAction.ClickEditAutopay)
            }
            buttonManageAutoPayTurnOffAutopay.setOnClickListener {
                viewModel.dispatch(CreditManageAutoPayUserAction.ClickTurnOffAutopay)
            }
        }
    }

    private fun showTurnOffAutoPayDialog() {
        val dialogBuilder = GreenlightDialogBuilder(requireContext())
        // Only the right (OK) action gets a callback, and it asks the view model to confirm; the
        // Cancel action sends nothing back.
        val dialog = dialogBuilder.buildAppRefreshStyleDialog(
            title = resources.getString(R.string.credit_manage_autopay_turn_off_autopay_dialog_title),
            body = resources.getString(R.string.credit_manage_autopay_turn_off_autopay_dialog_body),
            leftActionText = resources.getString(R.string.cancel),
            rightActionText = resources.getString(R.string.ok),
            onRightActionClicked = { viewModel.dispatch(CreditManageAutoPayUserAction.ClickConfirmTurnOffAutoPay) }
        )

        dialogManager.show(dialog)
    }

    private fun showLoadingToast() {
        // With an indefinite duration the toast stays until `hideLoadingToast` runs, so each
        // `ShowLoading` needs a later `HideLoading`.
        val message = ToastMessage(
            getString(R.string.credit_default_loading),
            ToastMessage.Duration.INDEFINITE,
            ToastMessage.Level.LOADING
        )
        toaster.showToast(requireActivity(), message)
    }

    private fun hideLoadingToast() {
        toaster.dismissIndefiniteToast()
    }

    private fun showTurnOffAutoPaySuccessFlyUp() {
        // The only button dismisses the fly-up, and `cancelable = true` lets the user dismiss it
        // without pressing it.
        val primaryButtonData = AlertFlyUpButtonData(
            R.string.ok,
            buttonClick = { it.dismiss() }
        )
        val alertFlyUpData = AlertFlyUpData(
            title = R.string.credit_auto_pay_settings_autopay_disabled_successfully_title,
            primaryButtonData = primaryButtonData,
            icon = R.drawable.ic_check_teal,
            body = R.string.credit_auto_pay_settings_autopay_disabled_successfully_subtitle,
            cancelable = true
        )
        val alertFlyUp = AlertFlyUp(alertFlyUpData, requireContext())
        val icon = alertFlyUp.view.findViewById<ImageView>(R.id.fly_up_info_icon)
        // The icon is resized in place after the fly-up is built but before `present`, so it first
        // appears at 56dp.
        icon.layoutParams = icon.layoutParams.apply {
            width = resources.getDimension(R.dimen.dp_56).toInt()
            height = resources.getDimension(R.dimen.dp_56).toInt()
        }
        alertFlyUp.present()
    }

    companion object {
        const val TAG = "CreditManageAutoPayFragment"

        private const val ARG_CARD_LAST_FOUR = "CreditManageAutoPayFragment.ARG_CARD_LAST_FOUR"
        private const val ARG_AUTOPAY = "CreditManageAutoPayFragment.ARG_AUTOPAY"

        /**
         * Arguments go in a `Bundle` so they survive fragment recreation. The keys are prefixed
         * with the class name, and the `AutoPay` is stored as a `Parcelable`.
         */
        fun newInstance(cardLastFour: String, autoPay: AutoPay) = CreditManageAutoPayFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CARD_LAST_FOUR, cardLastFour)
                putParcelable(ARG_AUTOPAY, autoPay)
            }
        }
    }
}
