/*
 * Shows a confirmation screen for a recurring investment, either scheduling a new one or updating
 * an existing one, depending on which factory method built it. The factories store every input in
 * the argument bundle. The fragment forwards view creation, button taps, switch taps and fly-up
 * events to the view model as actions. It applies each state in render and reacts to one-off side
 * effects by filling in the backup funding card, the auto-funding section or an info dialog. On
 * either success side effect it posts a fragment result under the request key and pops the back
 * stack. The only mutable field is the dialog click subscription, which is replaced on each dialog
 * and disposed in onDestroyView.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.InfoDialogClicks
import com.drameza.ui.dialog.InfoDialogConfig
import com.drameza.ui.dialog.InfoDialogWrapper
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.parcelize.Parcelize
import me.greenlight.R
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.FragmentRecurringInvestmentConfirmationBinding
import me.greenlight.domain.invest.autofunding_learn_more_flyup.AutofundingLearnMoreFlyUp
import me.greenlight.domain.invest.backup_funding_menu.BackupFundingMenuBottomSheet
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.invest.RecurringFrequency
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment
import java.math.BigDecimal
import javax.inject.Inject

@AndroidEntryPoint
class RecurringInvestmentConfirmationFragment :
    Hilt_RecurringInvestmentConfirmationFragment<  // Base class for fragment boilerplate
        FragmentRecurringInvestmentConfirmationBinding, // View binding for this fragment's UI.
        RecurringInvestmentConfirmationAction, // Actions this fragment can send to its view model.
        RecurringInvestmentConfirmationState, // The shape of the state struct this fragment expects.
        RecurringInvestmentConfirmationSideEffect>() { // The shape of side effects this fragment can receive.

    companion object {

        /**
         * Both success handlers post their result under this request key, with the view model's
         * message string stored under the message key, so a listener must register on the request
         * key to receive it.
         */
        const val RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY = "RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY"
        const val RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY = "RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY"

        /**
         * Argument keys for the factory bundles. The value of ARG_IS_PARENT_INVEST has no ARG_
         * prefix, so readers should use the constant rather than a literal.
         */
        const val ARG_AMOUNT = "ARG_AMOUNT"
        const val ARG_C2I_BALANCE = "ARG_C2I_BALANCE"
        const val ARG_CONFIRMATION_MODE = "ARG_CONFIRMATION_MODE"
        const val ARG_FREQUENCY = "ARG_FREQUENCY"
        const val ARG_ID = "ARG_ID"
        const val ARG_IS_PARENT_INVEST = "IS_PARENT_INVEST"
        const val ARG_START_DATE = "ARG_START_DATE"
        const val ARG_STATUS = "ARG_STATUS"
        const val ARG_SYMBOL = "ARG_SYMBOL"
        const val ARG_TITLE = "ARG_TITLE"

        /**
         * Falls back to an empty string when simpleName is null. The result is the tag used when
         * opening the auto-funding screen and when showing the backup funding bottom sheet.
         */
        private val TAG = (RecurringInvestmentConfirmationFragment::class.simpleName ?: "").truncateLongTag()

        /**
         * Builds a fragment instance for scheduling autoinvest.
         * In this mode, we expect all arguments passed in as arguments to be non-null
         */
        fun newInstanceForScheduling(
            amount: BigDecimal,
            frequency: RecurringFrequency,
            symbol: String,
            title: String,
            cashToInvestBalance: BigDecimal,
            isParentInvest: Boolean
        ): RecurringInvestmentConfirmationFragment =
            RecurringInvestmentConfirmationFragment()
                .apply {
                    // Schedule mode never writes ARG_START_DATE, ARG_STATUS or ARG_ID, so those
                    // keys are absent from this bundle.
                    arguments = Bundle().apply {
                        putParcelable(ARG_CONFIRMATION_MODE, ConfirmationMode.Schedule)
                        putSerializable(ARG_AMOUNT, amount)
                        putSerializable(ARG_FREQUENCY, frequency)
                        putString(ARG_SYMBOL, symbol)
                        putString(ARG_TITLE, title)
                        // The balance goes in as a string rather than a serializable BigDecimal,
                        // for example BigDecimal("12.50") is stored as "12.50".
                        putString(ARG_C2I_BALANCE, cashToInvestBalance.toString())
                        putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                    }
                }

        /**
         * Builds a fragment instance for updating existing autoinvest.
         * In this mode, we expect title, startDate, status and id fields passed in as arguments
         * to be non-null
         */
        fun newInstanceForUpdating(
            amount: BigDecimal,
            frequency: RecurringFrequency,
            symbolAndTitle: Pair<String, String?>,
            startDate: String,
            status: RecurringInvestmentStatus,
            id: String,
            isParentInvest: Boolean
        ): RecurringInvestmentConfirmationFragment =
            RecurringInvestmentConfirmationFragment()
                .apply {
                    // Update mode takes the title from the pair's second value, which is typed
                    // String? and stored as given, so ARG_TITLE may hold null here.
                    arguments = Bundle().apply {
                        putParcelable(ARG_CONFIRMATION_MODE, ConfirmationMode.Update)
                        putSerializable(ARG_AMOUNT, amount)
                        putSerializable(ARG_FREQUENCY, frequency)
                        putString(ARG_SYMBOL, symbolAndTitle.first)
                        putString(ARG_TITLE, symbolAndTitle.second)
                        putString(ARG_START_DATE, startDate)
                        putSerializable(ARG_STATUS, status)
                        putString(ARG_ID, id)
                        // Update mode has no cash balance input, so the key always holds "0",
                        // which is what BigDecimal.ZERO.toString() yields.
                        putString(ARG_C2I_BALANCE, BigDecimal.ZERO.toString())
                        putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                    }
                }

        /**
         * Represents the reason the user is on this confirmation modal
         *
         * @property Schedule the user is at this modal to schedule autoinvest
         * @property Update the user is at this modal to update autoinvest
         */
        sealed class ConfirmationMode : Parcelable {
            /**
             * Both modes are parcelized singletons, so they can travel in the argument bundle
             * through putParcelable and be matched with a type check.
             */
            @Parcelize
            object Schedule : ConfirmationMode()

            @Parcelize
            object Update : ConfirmationMode()
        }
    }

    // Hilt injects this guy for us!
    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toaster: Toaster

    /**
     * Lazy because requireContext only works once the fragment is attached. One wrapper is reused
     * for every dialog, so its clicks stream is shared across them.
     */
    private val infoDialog: InfoDialogWrapper by lazy { InfoDialogWrapper(requireContext()) }

    /**
     * Holds the single live subscription to the dialog clicks stream. It is swapped out each time
     * a dialog is shown and cleared when the view is destroyed.
     */
    private var infoDialogClicksDisposable: Disposable? = null

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation but not
     * removal of the fragment.
     */
    override val viewModel: RecurringInvestmentConfirmationViewModel by viewModels()

    // The view calls this to get updated on data changes
    override fun render(viewState: RecurringInvestmentConfirmationState) {
        // The toolbar is reconfigured on every render, so the state's configuration always wins
        // over any earlier setup.
        refreshInterface.configureToolBar(viewState.toolbarConfiguration)

        binding.layoutRecurringInvestmentConfirmationCardView.setViewData(viewState.cardViewData)

        // The button and the spinner are always opposites. When submitting is enabled the button
        // is clickable and the spinner hidden, otherwise the button is disabled and the spinner
        // shows.
        binding.buttonScheduleInvestment.isEnabled = viewState.isSubmitTradingEnabled

        // The progress bar is shown while submitting is disabled
        binding.progressBarProcessing.isVisible = viewState.isSubmitTradingEnabled.not()
    }

    // The view calls this to handle unique events that just happen once
    override fun handleSideEffect(sideEffect: RecurringInvestmentConfirmationSideEffect) {
        // Each side effect goes to exactly one handler. Only the two success effects end the
        // screen.
        when (sideEffect) {
            is RecurringInvestmentConfirmationSideEffect.RecurringInvestmentScheduledSuccessful ->
                handleInvestmentSchedulingSuccessful(sideEffect)

            is RecurringInvestmentConfirmationSideEffect.RecurringInvestmentUpdateSuccess ->
                handleInvestmentUpdateSuccess(sideEffect.message)

            is RecurringInvestmentConfirmationSideEffect.ShowBackupFundingViewWithData ->
                handleShowBackupFundingCardWithData(sideEffect)

            is RecurringInvestmentConfirmationSideEffect.ShowBackupFundingFlyUp ->
                sideEffect.isParentInvest.let {
                    // The let only passes the side effect's parent-invest flag through to the
                    // bottom sheet factory.
                    onBackupFundingFlyUpRequested(it)
                }

            is RecurringInvestmentConfirmationSideEffect.ShowAutoFunding -> showAutoFunding(sideEffect)
            is RecurringInvestmentConfirmationSideEffect.HideAutoFunding -> hideAutoFunding()
            is RecurringInvestmentConfirmationSideEffect.AutoFundingToggleError ->
                handleAutoFundingToggleError(sideEffect.message, sideEffect.enabled)

            is RecurringInvestmentConfirmationSideEffect.ShowBackupFundingSettingDialog ->
                handleBackupFundingSettingDialog(
                    sideEffect.dialogConfig,
                    sideEffect.toggleEnabled
                )

            // Nothing to do for Noop
            is RecurringInvestmentConfirmationSideEffect.Noop -> Unit
        }
    }

    private fun handleBackupFundingSettingDialog(dialogConfig: InfoDialogConfig, toggleEnabled: Boolean) {
        // The switch is first set to the view model's value, so it matches that value while the
        // dialog is open.
        binding.layoutAutoFunding.switchAutoFunding.isChecked = toggleEnabled

        infoDialog.createInfoDialog(dialogConfig).show()

        // The previous subscription is disposed before subscribing again. Otherwise repeated
        // dialogs on the shared wrapper would stack handlers, and one primary click would open the
        // auto-funding screen several times.
        infoDialogClicksDisposable?.dispose()
        infoDialogClicksDisposable = infoDialog.clicks.subscribeBy(
            onNext = { clicks ->
                if (clicks is InfoDialogClicks.PrimaryClick) {
                    findLegacyNavigationController().openFragment(TAG) {
                        UnifiedAutoFundingFragment.newInstance()
                    }
                }
            }
        )
    }

    private fun handleAutoFundingToggleError(errorMessage: String, enabled: Boolean) {
        // After the error toast, the switch is put back to the value the side effect reports. A
        // user tap has already flipped it locally before the toggle action was dispatched.
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(errorMessage))
        binding.layoutAutoFunding.switchAutoFunding.isChecked = enabled
    }

    private fun hideAutoFunding() {
        // gone hides the whole auto-funding layout; showAutoFunding makes it visible again.
        binding.layoutAutoFunding.root.gone()
    }

    // The view calls this to handle errors
    override fun handleError(error: Throwable) {
        // Uses the generic error string when the throwable carries no message.
        val message = error.message ?: getString(R.string.oops_generic_error)
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(message))
    }

    // The framework calls this to expand the xml and inflate the layout-s.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecurringInvestmentConfirmationBinding =
        FragmentRecurringInvestmentConfirmationBinding.inflate(inflater, container, false)
            .apply {
                // The listener is set once, at inflation. It only dispatches; while a submission
                // is in progress, render keeps the button disabled.
                buttonScheduleInvestment.setOnClickListener {
                    viewModel.dispatch(
                        RecurringInvestmentConfirmationAction.ConfirmationButtonClicked
                    )
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including when the view is rebuilt after coming back
        // from the back stack, so the view model is told each time.
        viewModel.dispatch(RecurringInvestmentConfirmationAction.ViewCreated)
    }

    override fun onDestroyView() {
        // Disposed before super so the click handler, which navigates, cannot fire after the view
        // is gone.
        infoDialogClicksDisposable?.dispose()
        infoDialogClicksDisposable = null
        super.onDestroyView()
    }

    /**
     * Returns the card's root ConstraintLayout as the result of root.apply; the side effect
     * dispatcher ignores it.
     */
    private fun handleShowBackupFundingCardWithData(
        backupFunding: RecurringInvestmentConfirmationSideEffect.ShowBackupFundingViewWithData
    ): ConstraintLayout =
        with(binding.listSelectionViewSource) {
            textViewBackupFundingSource.showText(backupFunding.backupFundingSource)
            textViewToTitle.showText(backupFunding.titleWithChildName)
            textViewMoveBalance.showText(backupFunding.currentC2IBalance)

            // Show or hide the backup funding off warning banner
            val warningBanner = binding.warningBannerBackupFundingIsOff
            // The warning banner lives outside the card, so it is reached through the top-level
            // binding.
            warningBanner.isVisible = backupFunding.shouldShowBackupFundingOffWarning

            imageViewChevron.visible()

            root.apply {
                visible()

                // Each new side effect installs a fresh click listener, replacing the earlier one.
                setOnClickListener {
                    viewModel
                        .dispatch(
                            RecurringInvestmentConfirmationAction.BackupFundingFlyUpRequested
                        )
                }
            }
        }

    private fun showAutoFunding(sideEffect: RecurringInvestmentConfirmationSideEffect.ShowAutoFunding) {
        with(binding.layoutAutoFunding) {
            textViewAutoFundingTitle.text = sideEffect.title
            textViewAutoFundingDescription.text = sideEffect.description

            switchAutoFunding.isChecked = sideEffect.enabled
            // A click listener is used instead of a checked-change listener. As a result, the
            // programmatic isChecked assignments here and in the dialog and error handlers
            // dispatch nothing. Only a user tap sends ToggleAutoFunding, and isChecked is already
            // the new value when the tap is read.
            switchAutoFunding.setOnClickListener {
                viewModel.dispatch(RecurringInvestmentConfirmationAction.ToggleAutoFunding(switchAutoFunding.isChecked))
            }

            // The debit row needs both flags. For example, showDebitLabel true with enabled false
            // keeps it hidden.
            autofundingDebitContainer.visibleWhen(sideEffect.showDebitLabel && sideEffect.enabled)

            autofundingDebitContainer.setOnClickListener {
                AutofundingLearnMoreFlyUp(requireContext()).present()
            }

            root.visible()
        }
    }

    /**
     * Uses the nullable fragmentManager property. When it is null no sheet is shown and the
     * expression yields null. The lambda passed to the sheet dispatches BackupFundingFlyUpClosed
     * back to the view model.
     */
    private fun onBackupFundingFlyUpRequested(isParentInvest: Boolean) =
        this.fragmentManager?.let {
            BackupFundingMenuBottomSheet
                .newInstance(isParentInvest = isParentInvest) {
                    viewModel
                        .dispatch(
                            RecurringInvestmentConfirmationAction.BackupFundingFlyUpClosed
                        )
                }
                .show(it, TAG)
        }

    /**
     * The result is set before popping, so it is already stored for the listening fragment when it
     * comes back to the foreground.
     */
    private fun handleInvestmentSchedulingSuccessful(
        sideEffect: RecurringInvestmentConfirmationSideEffect.RecurringInvestmentScheduledSuccessful
    ) {
        // Let the parent fragment know that we're complete
        setFragmentResult(
            RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY,
            bundleOf(RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY to sideEffect.message)
        )

        // Then let's navigate back
        requireActivity().popBackStack()
    }

    /** Side effect for when investment is updated successfully */
    private fun handleInvestmentUpdateSuccess(message: String) {
        // Let the parent fragment know that we're complete
        setFragmentResult(
            RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY,
            bundleOf(RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY to message)
        )

        // Then let's navigate back
        requireActivity().popBackStack()
    }
}
