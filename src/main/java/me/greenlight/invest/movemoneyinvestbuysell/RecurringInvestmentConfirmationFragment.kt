/*
 * Confirms a recurring investment, either scheduling a new one or updating an existing one, and
 * talks to its view model in both directions. User input goes to the view model as actions: view
 * created, the confirm tap, auto-funding toggles, and backup-funding fly-up opened or closed. The
 * view model sends back state, which render draws into the card, the button and the progress bar.
 * It also sends side effects, which show or hide the auto-funding and backup-funding sections,
 * open dialogs and toasts, or end the flow by posting a message under a fragment-result key and
 * popping the back stack. The companion factories pack each flow's inputs into the argument
 * Bundle, tagged with a ConfirmationMode.
 */
package me.greenlight.invest.movemoneyinvestbuysell

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.invest.dialog.InfoDialogClicks
import com.drameza.ui.invest.dialog.InfoDialogConfig
import com.drameza.ui.invest.dialog.InfoDialogWrapper
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showText
import com.drameza.ui.invest.view.visible
import com.drameza.ui.invest.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.invest.R
import me.greenlight.invest.autofunding.learnmore.flyup.AutofundingLearnMoreFlyUp
import me.greenlight.invest.backupfunding.menu.BackupFundingMenuBottomSheet
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.databinding.InvestFragmentRecurringInvestmentConfirmationBinding
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.navigation.findExternalModuleNavigationController

/**
 * The superclass takes the binding, action, state and side-effect types, and the overrides below
 * are the hooks it defines for inflating, rendering, side effects and errors.
 */
@AndroidEntryPoint
internal class RecurringInvestmentConfirmationFragment :
    Hilt_RecurringInvestmentConfirmationFragment<
        InvestFragmentRecurringInvestmentConfirmationBinding,
        RecurringInvestmentConfirmationAction,
        RecurringInvestmentConfirmationState,
        RecurringInvestmentConfirmationSideEffect
    >() {

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    @Inject
    lateinit var refreshInterface: RefreshActivityInterfaceDependency

    @Inject
    lateinit var toaster: Toaster

    // Built lazily because requireContext would throw before the fragment is attached; once built,
    // the same wrapper and its clicks stream are reused for every dialog shown.
    private val infoDialog by lazy { InfoDialogWrapper(requireContext()) }

    // Holds at most one subscription to dialog clicks; it is swapped out on every dialog show and
    // disposed in onDestroyView.
    private var infoDialogClicksDisposable: Disposable? = null

    override val viewModel: RecurringInvestmentConfirmationViewModel by viewModels()

    // attachToParent is false because the fragment framework adds the returned view to the
    // container itself.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        InvestFragmentRecurringInvestmentConfirmationBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            buttonScheduleInvestment.setOnClickListener {
                viewModel.dispatch(RecurringInvestmentConfirmationAction.ConfirmationButtonClicked)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view is created, dispatch a ViewCreated action.
        viewModel.dispatch(RecurringInvestmentConfirmationAction.ViewCreated)
    }

    override fun onDestroyView() {
        // Disposed before super so the click handler, which navigates from this fragment, stops
        // while the view still exists; nulling it keeps a later dispose call harmless.
        infoDialogClicksDisposable?.dispose()
        infoDialogClicksDisposable = null
        super.onDestroyView()
    }

    // The toolbar is reconfigured on every state, not once.
    override fun render(viewState: RecurringInvestmentConfirmationState) {
        with(refreshInterface) {
            configureToolBar(setToolbarConfiguration())
        }
        binding.layoutRecurringInvestmentConfirmationCardView.setViewData(viewState.cardViewData)
        binding.buttonScheduleInvestment.isEnabled = viewState.isSubmitTradingEnabled
        // The spinner is the inverse of the button: with isSubmitTradingEnabled false the button
        // is disabled and the progress bar VISIBLE; with true it is enabled and the bar GONE.
        binding.progressBarProcessing.visibility = if (!viewState.isSubmitTradingEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun handleSideEffect(sideEffect: RecurringInvestmentConfirmationSideEffect) {
        when (sideEffect) {
            is RecurringInvestmentConfirmationSideEffect.RecurringInvestmentScheduledSuccessful -> handleInvestmentSchedulingSuccessful(
                sideEffect
            )
            is RecurringInvestmentConfirmationSideEffect.RecurringInvestmentUpdateSuccess -> handleInvestmentUpdateSuccess(
                sideEffect.message
            )
            is RecurringInvestmentConfirmationSideEffect.ShowBackupFundingViewWithData -> handleShowBackupFundingCardWithData(
                sideEffect
            )
            is RecurringInvestmentConfirmationSideEffect.ShowBackupFundingFlyUp -> onBackupFundingFlyUpRequested(
                sideEffect.isParentInvest
            )
            is RecurringInvestmentConfirmationSideEffect.ShowAutoFunding -> showAutoFunding(
                sideEffect
            )
            is RecurringInvestmentConfirmationSideEffect.HideAutoFunding -> hideAutoFunding()
            is RecurringInvestmentConfirmationSideEffect.AutoFundingToggleError -> handleAutoFundingToggleError(
                sideEffect.message,
                sideEffect.enabled,
            )

            is RecurringInvestmentConfirmationSideEffect.ShowBackupFundingSettingDialog -> handleBackupFundingSettingDialog(
                dialogConfig = sideEffect.dialogConfig,
                toggleEnabled = sideEffect.toggleEnabled,
            )

            is RecurringInvestmentConfirmationSideEffect.Noop -> Unit
        }
    }

    // The switch is forced to the side effect's toggleEnabled value before the dialog opens, so it
    // matches the view model rather than the user's last tap.
    private fun handleBackupFundingSettingDialog(
        dialogConfig: InfoDialogConfig,
        toggleEnabled: Boolean
    ) {
        binding.layoutAutoFunding.switchAutoFunding.isChecked = toggleEnabled
        infoDialog.createInfoDialog(dialogConfig).show()
        // Dropping the previous subscription first matters. Otherwise each earlier dialog would
        // leave a live subscriber on the shared clicks stream, and one primary click would open
        // the auto-funding screen several times.
        infoDialogClicksDisposable?.dispose()
        infoDialogClicksDisposable = infoDialog.clicks.subscribeBy(
            onNext = { infoDialogClicks ->
                when (infoDialogClicks) {

                    is InfoDialogClicks.PrimaryClick -> {
                        // Only the primary button navigates; every other dialog click is ignored.
                        fragmentInterface.openUnifiedAutoFundingFragment(
                            navigation = findExternalModuleNavigationController(),
                            tag = TAG,
                        )
                    }

                    else -> Unit
                }
            },
        )
    }

    // After the error toast, the switch is set back to the enabled value the view model reports,
    // undoing the visual flip from the failed tap.
    private fun handleAutoFundingToggleError(
        errorMessage: String,
        enabled: Boolean
    ) {
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(errorMessage),
        )
        binding.layoutAutoFunding.switchAutoFunding.isChecked = enabled
    }

    private fun showAutoFunding(
        sideEffect: RecurringInvestmentConfirmationSideEffect.ShowAutoFunding
    ) = with(binding.layoutAutoFunding) {
        textViewAutoFundingTitle.text = sideEffect.title
        textViewAutoFundingDescription.text = sideEffect.description
        switchAutoFunding.isChecked = sideEffect.enabled
        // A click listener, not a checked-change listener, so the programmatic isChecked writes in
        // this class never dispatch. By the time a tap's listener runs, isChecked already holds
        // the new value, which is what gets sent.
        switchAutoFunding.setOnClickListener {
            viewModel.dispatch(
                RecurringInvestmentConfirmationAction.ToggleAutoFunding(
                    enabled = switchAutoFunding.isChecked,
                ),
            )
        }
        // Both flags must hold. For example, showDebitLabel true with enabled false keeps the
        // debit row hidden.
        autofundingDebitContainer.visibleWhen(
            sideEffect.showDebitLabel && sideEffect.enabled
        )

        // Listeners are reassigned on each ShowAutoFunding, replacing rather than stacking the
        // earlier ones.
        autofundingDebitContainer.setOnClickListener {
            AutofundingLearnMoreFlyUp(requireContext()).present()
        }
        root.visible()
    }

    private fun hideAutoFunding() {
        binding.layoutAutoFunding.root.gone()
    }

    private fun handleShowBackupFundingCardWithData(
        backupFunding: RecurringInvestmentConfirmationSideEffect.ShowBackupFundingViewWithData
    ) = with(binding.listSelectionViewSource) {
        textViewBackupFundingSource.showText(backupFunding.backupFundingSource)
        textViewToTitle.showText(backupFunding.titleWithChildName)
        textViewMoveBalance.showText(backupFunding.currentC2IBalance)
        // The warning banner sits on the fragment's own binding, outside the list-selection view
        // that the with block targets, hence the explicit binding prefix.
        binding.warningBannerBackupFundingIsOff.isVisible =
            backupFunding.shouldShowBackupFundingOffWarning
        imageViewChevron.visible()
        root.apply {
            visible()
            // A tap only asks the view model; the bottom sheet opens later, when it answers with
            // ShowBackupFundingFlyUp.
            setOnClickListener {
                viewModel.dispatch(RecurringInvestmentConfirmationAction.BackupFundingFlyUpRequested)
            }
        }
    }

    // If fragmentManager is null, nothing is shown and the expression yields null. The sheet's
    // close callback reports back so the view model learns it was dismissed.
    private fun onBackupFundingFlyUpRequested(isParentInvest: Boolean) =
        fragmentManager?.let { fragmentManager ->
            BackupFundingMenuBottomSheet.newInstance(isParentInvest) {
                viewModel.dispatch(RecurringInvestmentConfirmationAction.BackupFundingFlyUpClosed)
            }.show(fragmentManager, TAG)
        }

    // Uses the throwable's message when present, otherwise the generic oops string.
    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            ToastMessage.error(error.message ?: getString(R.string.oops_generic_error)),
        )
    }

    private fun handleInvestmentSchedulingSuccessful(
        sideEffect: RecurringInvestmentConfirmationSideEffect.RecurringInvestmentScheduledSuccessful
    ) {
        // The result is posted before popping, so whoever listens on this request key gets the
        // message once it is back on screen.
        setFragmentResult(
            RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY,
            bundleOf(RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY to sideEffect.message),
        )
        requireActivity().popBackStack()
    }

    private fun handleInvestmentUpdateSuccess(message: String) {
        // Uses the same request and message keys as the scheduling path, so a listener can tell
        // the two outcomes apart only by the message text.
        setFragmentResult(
            RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY,
            bundleOf(RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY to message),
        )
        requireActivity().popBackStack()
    }

    companion object {
        /**
         * simpleName can be null for some classes, so an empty string is the fallback before
         * truncateLongTag is applied.
         */
        private val TAG = (RecurringInvestmentConfirmationFragment::class.simpleName ?: "").truncateLongTag()

        const val RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY =
            "RECURRING_INVESTMENT_CONFIRMATION_REQUEST_KEY"
        const val RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY =
            "RECURRING_INVESTMENT_CONFIRMATION_MESSAGE_KEY"
        const val ARG_CONFIRMATION_MODE = "ARG_CONFIRMATION_MODE"
        const val ARG_AMOUNT = "ARG_AMOUNT"
        const val ARG_FREQUENCY = "ARG_FREQUENCY"
        const val ARG_SYMBOL = "ARG_SYMBOL"
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_C2I_BALANCE = "ARG_C2I_BALANCE"
        const val ARG_START_DATE = "ARG_START_DATE"
        const val ARG_STATUS = "ARG_STATUS"
        const val ARG_ID = "ARG_ID"
        /**
         * Its value lacks the ARG_ prefix the other keys use, so readers must go through this
         * constant rather than a guessed literal.
         */
        const val ARG_IS_PARENT_INVEST = "IS_PARENT_INVEST"

        /**
         * Schedule mode stores no start date, status or id. The balance is stored as its toString
         * text, so BigDecimal("12.50") becomes "12.50".
         */
        fun newInstanceForScheduling(
            amount: BigDecimal,
            frequency: RecurringFrequency,
            symbol: String,
            title: String,
            cashToInvestBalance: BigDecimal,
            isParentInvest: Boolean,
        ) = RecurringInvestmentConfirmationFragment().apply {
            arguments = Bundle().apply {
                // Passing the mode object into the Bundle works because ConfirmationMode is
                // Parcelable.
                putParcelable(ARG_CONFIRMATION_MODE, ConfirmationMode.Schedule)
                putSerializable(ARG_AMOUNT, amount)
                putSerializable(ARG_FREQUENCY, frequency)
                putString(ARG_SYMBOL, symbol)
                putString(ARG_TITLE, title)
                putString(ARG_C2I_BALANCE, cashToInvestBalance.toString())
                putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
            }
        }

        /**
         * Update mode takes the symbol from the pair's first value and the title from its second.
         */
        fun newInstanceForUpdating(
            amount: BigDecimal,
            frequency: RecurringFrequency,
            symbolAndTitle: Pair<String, String>,
            startDate: String,
            status: RecurringInvestmentStatus,
            id: String,
            isParentInvest: Boolean,
        ) = RecurringInvestmentConfirmationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_CONFIRMATION_MODE, ConfirmationMode.Update)
                putSerializable(ARG_AMOUNT, amount)
                putSerializable(ARG_FREQUENCY, frequency)
                putString(ARG_SYMBOL, symbolAndTitle.first)
                putString(ARG_TITLE, symbolAndTitle.second)
                putString(ARG_START_DATE, startDate)
                putSerializable(ARG_STATUS, status)
                putString(ARG_ID, id)
                // The balance is always stored here as BigDecimal.ZERO.toString(), which is "0",
                // so the key is present in this mode too.
                putString(ARG_C2I_BALANCE, BigDecimal.ZERO.toString())
                putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
            }
        }

        /**
         * Both modes are Parcelize objects so they can travel through putParcelable.
         */
        sealed class ConfirmationMode : Parcelable {
            @Parcelize
            object Schedule : ConfirmationMode()

            @Parcelize
            object Update : ConfirmationMode()
        }
    }
}
