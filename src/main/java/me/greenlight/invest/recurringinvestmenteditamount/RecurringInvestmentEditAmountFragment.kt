/*
 * Lets the user pick a recurring investment amount, either from canned options or from a dial pad
 * bottom sheet, and returns it to the caller as a fragment result. Clicks become user actions
 * dispatched to the view model. The view model answers with states, rendered into the canned
 * options and the confirm button, and with side effects that open the dial pad, show a request
 * dialog, or publish the amount and pop back. The dial pad and its controller are wired in
 * onViewCreated, once the binding exists. A user dismissal of the sheet pops the screen. A
 * confirmed amount clears that listener first, so only setResultAndNavigateBack pops.
 */
package me.greenlight.invest.recurringinvestmenteditamount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.invest.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.invest.dialog.GreenlightDialogBuilder
import com.drameza.ui.invest.dialog.styleBody
import com.drameza.ui.invest.dialog.styleButton
import com.drameza.ui.invest.view.enableWhen
import com.drameza.ui.invest.view.showText
import com.drameza.ui.invest.view.dialpad.DialPad
import com.drameza.ui.invest.view.dialpad.DialPadController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.invest.R
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.databinding.InvestFragmentRecurringInvestmentAmountSelectionBinding
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.invest.dependencies.setToolbarConfiguration
import timber.log.Timber

/**
 * Hilt base class typed by view binding, user action, state and side effect; it calls
 * inflateBinding, render and handleSideEffect.
 */
@AndroidEntryPoint
internal class RecurringInvestmentEditAmountFragment
    : Hilt_RecurringInvestmentEditAmountFragment<
    InvestFragmentRecurringInvestmentAmountSelectionBinding,
    RecurringInvestmentAmountSelectionUserAction,
    RecurringInvestmentAmountState,
    RecurringInvestmentAmountSelectionSideEffect
    >() {

    // Injected by Hilt; render uses it on every state to reapply the toolbar configuration.
    @Inject
    lateinit var refreshInterface: RefreshActivityInterfaceDependency

    // Lazy because requireContext only works once the fragment is attached; first used in
    // onViewCreated.
    private val dialPadBottomSheet: DialPad by lazy { DialPad(requireContext()) }
    private val dialPadController: DialPadController by lazy { DialPadController() }

    companion object {
        /**
         * Callers read the chosen amount under this key from the bundle posted with
         * EDIT_AMOUNT_RESULT_KEY.
         */
        internal const val EDIT_AMOUNT_SELECTION_KEY = "edit_amount_selection_key"
        /**
         * Argument key holding a string resource id for the confirm button title.
         */
        internal const val EDIT_AMOUNT_CONFIRM_BUTTON_KEY = "edit_amount_text_key"
        internal const val EDIT_AMOUNT_RESULT_KEY = "edit_amount_result_key"

        /**
         * Creates the fragment with no arguments, so arguments stays null.
         */
        fun newInstance(): RecurringInvestmentEditAmountFragment {
            return RecurringInvestmentEditAmountFragment()
        }

        fun newInstance(
            confirmButtonTitleResId: Int,
        ): RecurringInvestmentEditAmountFragment {
            val fragment = RecurringInvestmentEditAmountFragment()
            val args = bundleOf(EDIT_AMOUNT_CONFIRM_BUTTON_KEY to confirmButtonTitleResId)
            fragment.arguments = args
            return fragment
        }
    }

    override val viewModel: RecurringInvestmentEditAmountViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): InvestFragmentRecurringInvestmentAmountSelectionBinding {
        return InvestFragmentRecurringInvestmentAmountSelectionBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Initial text shown before any amount is entered on the dial pad.
            textViewInputRecurringInvestmentAmountSelection.showText("$0")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialPadController.apply {
            // Dial pad input is written into this text view, which showDialPad makes visible.
            inputReceiver = binding.textViewInputRecurringInvestmentAmountSelection
        }
        dialPadBottomSheet.connectWith(dialPadController)

        binding.cannedAmountRecurringInvestmentAmountSelection
            .clicks()
            .subscribe { selectedAmount ->
                Timber.d("Canned amount selection: ${selectedAmount.name}")
                viewModel.dispatch(RecurringInvestmentAmountSelectionUserAction.CannedClicked(selectedAmount))
            }.addToCompositeDisposable()

        dialPadController.confirmOnlyClicks
            .subscribe { selectedAmount ->
                Timber.d("Dial pad confirm click: $selectedAmount")
                viewModel.dispatch(RecurringInvestmentAmountSelectionUserAction.DialPadConfirmClicked(selectedAmount))
            }.addToCompositeDisposable()

        // Closing the sheet without confirming leaves the screen entirely.
        dialPadBottomSheet.onDismissListener {
            requireActivity().popBackStack()
        }

        // Dispatched last so that both click subscriptions exist before the view model reacts.
        viewModel.dispatch(RecurringInvestmentAmountSelectionUserAction.ViewCreated)
    }

    override fun render(viewState: RecurringInvestmentAmountState) {
        with(binding) {
            cannedAmountRecurringInvestmentAmountSelection.setCannedOptions(viewState.cannedAmountConfiguration)
            // Runs on every render, not only the first.
            refreshInterface.configureToolBar(setToolbarConfiguration())

            with(buttonRecurringInvestmentAmountSelectionContinue) {
                text = getString(viewState.confirmButtonTitleResId)
                // Replaced on each render; only the newest listener stays attached.
                setOnClickListener {
                    viewModel.dispatch(RecurringInvestmentAmountSelectionUserAction.ConfirmClicked)
                }

                // Enabled only for a non-null, non-empty amount; an empty string keeps the button
                // disabled.
                enableWhen(viewState.selectedAmount.isNotNullOrEmpty())
            }
        }
    }

    // Errors are ignored here; nothing is shown to the user.
    override fun handleError(error: Throwable) {

    }

    override fun handleSideEffect(sideEffect: RecurringInvestmentAmountSelectionSideEffect) {
        // Side effects not listed below are ignored.
        when (sideEffect) {
            is RecurringInvestmentAmountSelectionSideEffect.SetSelectedAmountAndUpdateResult -> {
                handleSetSelectedAmountAndUpdateResult(sideEffect.amount)
            }

            is RecurringInvestmentAmountSelectionSideEffect.ShowDialPad -> {
                showDialPad()
            }

            is RecurringInvestmentAmountSelectionSideEffect.ShowChildRequestToEditDialog -> {
                handleShowChildRequestToEditDialog()
            }

            else -> return
        }
    }

    private fun dismissDialPadWithoutTriggerDismissListener() {
        // Cleared before dismiss so that dismissing does not pop the back stack a second time.
        dialPadBottomSheet.clearPerformActionOnDismissListener()
        dialPadBottomSheet.dismiss()
    }

    private fun handleSetSelectedAmountAndUpdateResult(amount: String) {
        // Disconnected before the sheet closes, so the controller sends no more input to the text
        // view.
        dialPadController.disconnect()
        dismissDialPadWithoutTriggerDismissListener()

        setResultAndNavigateBack(amount)
    }

    // Only the right action dispatches ConfirmRequestToEdit; the left action is given no handler
    // here.
    private fun handleShowChildRequestToEditDialog() {
        GreenlightDialogBuilder(
            requireContext()
        ).buildAppRefreshStyleDialog(
            body = getString(R.string.recurring_investment_child_request_change_dialog),
            rightActionText = getString(R.string.send_request),
            leftActionText = getString(R.string.cancel),
            onRightActionClicked = {
                viewModel.dispatch(RecurringInvestmentAmountSelectionUserAction.ConfirmRequestToEdit)
            }
        ).styleButton(
            rightTextAppearance = R.style.H4_Interactive,
            leftTextAppearance = R.style.H4_Interactive,
        )
            .styleBody(R.style.H3_Inverse)
            .show()
    }

    private fun setResultAndNavigateBack(selectedAmount: String) {
        // Posted before popping so the previous screen can read the amount under
        // EDIT_AMOUNT_SELECTION_KEY.
        setFragmentResult(
            EDIT_AMOUNT_RESULT_KEY, bundleOf(
                EDIT_AMOUNT_SELECTION_KEY to selectedAmount,
            )
        )

        requireActivity().popBackStack()
    }

    private fun showDialPad() {
        with(binding) {
            textViewInputRecurringInvestmentAmountSelection.visibility = View.VISIBLE
            // Resets any horizontal offset so the input text is shown in its laid-out position.
            textViewInputRecurringInvestmentAmountSelection.translationX = 0f

            // The canned options are hidden while the dial pad is in use.
            cannedAmountRecurringInvestmentAmountSelection.visibility = View.GONE
        }

        dialPadBottomSheet.show()
    }
}
