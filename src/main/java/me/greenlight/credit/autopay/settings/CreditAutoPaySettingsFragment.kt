/*
 * Shows the credit autopay settings screen, turns user clicks into actions for its view model and
 * carries out the side effects that handleSideEffect receives. The values packed by newInstance
 * are read lazily and sent together in one ViewScreen action from onViewCreated. The primary,
 * secondary and disclaimer buttons dispatch ClickEditSettings, ClickTurnOffAutoPay and
 * ClickHyperLink. Side effects open other screens through the legacy navigation controller, show
 * or hide a loading toast, show a confirm dialog whose confirm button dispatches
 * ClickConfirmTurnOffAutoPay, or present a success fly-up. The dialog manager is used by the
 * dialog path and cleaned up when the view is destroyed.
 */
package me.greenlight.credit.autopay.settings

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUp
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUpButtonData
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUpData
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.toSpannable
import me.greenlight.common.extensions.toStyle
import me.greenlight.common.extensions.withTextAppearance
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPayFragment
import me.greenlight.credit.dtc.R
import me.greenlight.credit.generictitledescription.CreditGenericTitleDescriptionFragment
import me.greenlight.credit.home.CreditHomeFragment
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.core.data.credit.payments.FundingSource
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class CreditAutoPaySettingsFragment : Hilt_CreditAutoPaySettingsFragment<CreditAutoPaySettingsAction, CreditAutoPaySettingsSideEffect>() {
    override val viewModel: CreditAutoPaySettingsViewModel by viewModels()

    companion object {
        const val TAG = "CreditAutoPaySettingsFragment"
        private const val ARG_CARD_LAST_FOUR = "$TAG.ARG_CARD_LAST_FOUR"
        private const val ARG_AUTO_PAY = "$TAG.ARG_AUTO_PAY"
        private const val ARG_FUNDING_SOURCE = "$TAG.ARG_FUNDING_SOURCE"
        private const val ARG_AUTO_PAY_DISCLAIMER_PART_ONE = "$TAG.ARG_AUTO_PAY_DISCLAIMER_PART_ONE"
        private const val ARG_AUTO_PAY_DISCLAIMER_PART_TWO = "$TAG.ARG_AUTO_PAY_DISCLAIMER_PART_TWO"

        // Packs all five values into the arguments bundle under the keys above, and the lazy
        // properties below read them back by the same keys, so a key must match in both places. A
        // null fundingSource is stored as null.
        fun newInstance(
            cardLastFour: String,
            autoPay: AutoPay,
            fundingSource: FundingSource?,
            actionDisclaimerPartOne: String,
            actionDisclaimerPartTwo: String,
        ) = CreditAutoPaySettingsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CARD_LAST_FOUR, cardLastFour)
                putParcelable(ARG_AUTO_PAY, autoPay)
                putParcelable(ARG_FUNDING_SOURCE, fundingSource)
                putString(ARG_AUTO_PAY_DISCLAIMER_PART_ONE, actionDisclaimerPartOne)
                putString(ARG_AUTO_PAY_DISCLAIMER_PART_TWO, actionDisclaimerPartTwo)
            }
        }
    }

    /**
     * Falls back to an empty string when arguments are missing or the value is not a String, so
     * navigateToEditSettings still has a value to pass.
     */
    private val cardLastFour by lazy {
        arguments?.get(ARG_CARD_LAST_FOUR) as? String ?: ""
    }

    /**
     * Unlike cardLastFour, a missing or wrongly typed AutoPay throws on first access, which is the
     * ViewScreen dispatch in onViewCreated.
     */
    private val autoPay: AutoPay by lazy {
        arguments?.get(ARG_AUTO_PAY) as? AutoPay
            ?: throw Exception("Expected $TAG.ARG_AUTO_PAY as fragment argument")
    }

    /**
     * Null is accepted here, whether none was passed or the arguments are missing, and it reaches
     * the view model as null.
     */
    private val fundingSource: FundingSource? by lazy {
        arguments?.get(ARG_FUNDING_SOURCE) as? FundingSource
    }
    /**
     * requireArguments throws if no bundle is set, and the hard cast throws if the value is absent
     * or not a String.
     */
    private val actionDisclaimerPartOne by lazy {
        requireArguments().get(ARG_AUTO_PAY_DISCLAIMER_PART_ONE) as String
    }
    private val actionDisclaimerPartTwo by lazy {
        requireArguments().get(ARG_AUTO_PAY_DISCLAIMER_PART_TWO) as String
    }

    /**
     * Created with the fragment rather than with the view; onDestroyView calls cleanUp on it each
     * time the view is torn down.
     */
    private val dialogManager = GreenlightDialogManager()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lazy properties here is their first access, so any argument error surfaces
        // at this point.
        viewModel.dispatch(
            CreditAutoPaySettingsAction.ViewScreen(
                autoPay = autoPay,
                fundingSource = fundingSource,
                actionDisclaimerPartOne = actionDisclaimerPartOne,
                actionDisclaimerPartTwo = actionDisclaimerPartTwo,
            ),
        )
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view still exists.
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    override fun handleSideEffect(sideEffect: CreditAutoPaySettingsSideEffect) {
        when (sideEffect) {
            is CreditAutoPaySettingsSideEffect.NavigateToSetupAutomaticPayment -> {
                navigateToEditSettings()
            }
            is CreditAutoPaySettingsSideEffect.ShowTurnOffAutoPayDialog -> {
                showTurnOffAutoPayDialog()
            }
            is CreditAutoPaySettingsSideEffect.NavigateToAutomaticPaymentAuthorizationDisclaimer -> {
                navigateToAutomaticPaymentAuthorizationDisclaimer(sideEffect.disclaimer)
            }
            is CreditAutoPaySettingsSideEffect.HideLoadingToast -> {
                hideLoadingToast()
            }
            is CreditAutoPaySettingsSideEffect.ShowLoadingToast -> {
                // The loading text comes from the fragment's resources, not from the side effect.
                val loadingText = getString(R.string.credit_default_loading)
                showLoadingToast(loadingText)
            }
            is CreditAutoPaySettingsSideEffect.ShowSuccessAutoPayDisableFlyUp -> {
                renderAutoPayDisabledSuccessfullyFlyup()
            }
            is CreditAutoPaySettingsSideEffect.ClearBackStack -> {
                requireActivity().clearBackStack()
            }
            is CreditAutoPaySettingsSideEffect.NavigateToCreditHomeScreen -> {
                findLegacyNavigationController().openFragment(
                    tag = "CreditHomeFragment",
                ) {
                    CreditHomeFragment.newInstance()
                }
            }
        }
    }

    private fun renderAutoPayDisabledSuccessfullyFlyup() {
        // The OK button only dismisses the fly-up; it dispatches nothing to the view model.
        val button = AlertFlyUpButtonData(buttonText = R.string.ok) { it.dismiss() }
        val alertFlyUpData = AlertFlyUpData(
            title = R.string.credit_auto_pay_settings_autopay_disabled_successfully_title,
            primaryButtonData = button,
            icon = R.drawable.ic_check_teal,
            body = R.string.credit_auto_pay_settings_autopay_disabled_successfully_subtitle,
        )
        val alertFlyUp = AlertFlyUp(
            data = alertFlyUpData,
            context = requireContext(),
        )
        // Enlarge the fly-up icon to 56dp
        val iconView = alertFlyUp.view.findViewById<ImageView>(R.id.fly_up_info_icon)
        // Assigning layoutParams back, rather than only changing its fields, makes the view
        // request a new layout with the new size. getDimension returns pixels as a Float, and
        // toInt drops the fraction.
        iconView.layoutParams = iconView.layoutParams.also { layoutParams ->
            layoutParams.width = resources.getDimension(R.dimen.dp_56).toInt()
            layoutParams.height = resources.getDimension(R.dimen.dp_56).toInt()
        }
        alertFlyUp.present()
    }

    override fun handleError(error: Throwable) {
        // Uses the throwable's own message when it has one; getUserFriendlyApiError is called only
        // when message is null.
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError()))
    }

    override fun onPrimaryButtonClick() {
        viewModel.dispatch(CreditAutoPaySettingsAction.ClickEditSettings)
    }

    override fun onSecondaryButtonClick() {
        viewModel.dispatch(CreditAutoPaySettingsAction.ClickTurnOffAutoPay)
    }

    override fun onButtonDisclaimerClick() {
        viewModel.dispatch(CreditAutoPaySettingsAction.ClickHyperLink)
    }

    override fun buildActionDisclaimer(
        actionDisclaimerPartOne: String,
        actionDisclaimerPartTwo: String,
    ): CharSequence {
        // The first part stays plain and the second gets the P3_Brand text appearance plus bold,
        // and build combines both into the returned CharSequence.
        return listOf(
            actionDisclaimerPartOne.toSpannable(),
            actionDisclaimerPartTwo.toSpannable()
                .withTextAppearance(requireContext(), R.style.P3_Brand).toStyle(Typeface.BOLD),
        ).build()
    }

    private fun navigateToEditSettings() {
        findLegacyNavigationController().openFragment(
            tag = "CreditSetUpAutoPayFragment",
        ) {
            // cardLastFour may be the empty-string fallback, and fundingSource is not passed to
            // the next screen.
            CreditSetUpAutoPayFragment.newInstance(
                cardLastFour = cardLastFour,
                autoPay = autoPay,
            )
        }
    }

    private fun showTurnOffAutoPayDialog() {
        // Only the right action dispatches to the view model; the left action has no handler here.
        dialogManager.show(
            dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = resources.getString(R.string.credit_auto_pay_settings_turn_off_dialog_title),
                body = resources.getString(R.string.credit_auto_pay_settings_turn_off_dialog_body),
                rightActionText = resources.getString(R.string.credit_auto_pay_settings_turn_off_dialog_confirm_button),
                leftActionText = resources.getString(R.string.credit_auto_pay_settings_turn_off_dialog_cancel_button),
                onRightActionClicked = {
                    viewModel.dispatch(CreditAutoPaySettingsAction.ClickConfirmTurnOffAutoPay)
                },
            ),
        )
    }

    private fun navigateToAutomaticPaymentAuthorizationDisclaimer(disclaimer: String) {
        findLegacyNavigationController().openFragment(
            tag = "CreditGenericTitleDescriptionFragment",
        ) {
            // The title comes from resources, while the description is the disclaimer text carried
            // by the side effect.
            CreditGenericTitleDescriptionFragment.newInstance(
                title = getString(R.string.credit_auto_pay_payment_auto_pay_authorization_title),
                description = disclaimer,
                navigationIcon = R.drawable.ic_close_circle_light,
            )
        }
    }
}
