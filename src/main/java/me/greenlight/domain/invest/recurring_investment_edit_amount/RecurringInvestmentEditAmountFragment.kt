/*
 * A screen for choosing a recurring investment amount, either from canned options or by typing on
 * a dial pad bottom sheet, which hands the chosen amount back to its caller as a fragment result
 * and then pops the back stack. Clicks on the canned options, the dial pad confirm and the
 * continue button become user actions dispatched to the view model. The view model answers with
 * states, drawn by render, and with side effects, handled by handleSideEffect. The lazily built
 * dial pad and its controller are shared by the setup, the showDialPad step and the result path,
 * and closing the dial pad by hand also navigates back.
 */
package me.greenlight.domain.invest.recurring_investment_edit_amount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.styleBody
import com.drameza.ui.dialog.styleButton
import com.drameza.ui.view.dialpad.DialPad
import com.drameza.ui.view.dialpad.DialPadController
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.showText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.databinding.FragmentRecurringInvestmentAmountSelectionBinding
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.popBackStack
import timber.log.Timber

@AndroidEntryPoint
class RecurringInvestmentEditAmountFragment : Hilt_RecurringInvestmentEditAmountFragment<FragmentRecurringInvestmentAmountSelectionBinding, RecurringInvestmentAmountSelectionUserAction,
    RecurringInvestmentAmountState, RecurringInvestmentAmountSelectionSideEffect>() {

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    /**
     * Built on first access with requireContext, so it must not be touched before the fragment is
     * attached.
     */
    private val dialPadBottomSheet: DialPad by lazy {
        DialPad(requireContext())
    }
    private val dialPadController: DialPadController by lazy { DialPadController() }
    override val viewModel: RecurringInvestmentEditAmountViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let { binding ->

            dialPadController.inputReceiver = binding.textViewInputRecurringInvestmentAmountSelection
            dialPadBottomSheet.connectWith(dialPadController)

            binding.cannedAmountRecurringInvestmentAmountSelection.clicks()
                .subscribe { selection ->
                    Timber.d("Canned amount selection: ${selection.name}")

                    // Only forwards the picked option; the view model decides whether it becomes
                    // the amount or triggers the ShowDialPad side effect.
                    viewModel.dispatch(RecurringInvestmentAmountSelectionUserAction.CannedClicked(selection))
                }.addToCompositeDisposable()

            dialPadController.confirmOnlyClicks.subscribe { amount ->
                Timber.d("Dial pad confirm click: $amount")
                viewModel.dispatch(
                    RecurringInvestmentAmountSelectionUserAction.DialPadConfirmClicked(
                        amount
                    )
                )
            }.addToCompositeDisposable()

            // A dismiss made by the user leaves the screen with no fragment result set.
            dialPadBottomSheet.onDismissListener {
                requireActivity().popBackStack()
            }
            // Dispatched after every listener and subscription is in place, so a side effect it
            // causes, such as ShowDialPad, finds the dial pad already connected.
            viewModel.dispatch(RecurringInvestmentAmountSelectionUserAction.ViewCreated)
        }
    }

    /**
     * Runs for each new state and re-applies all of it: canned options, toolbar, button title and
     * a fresh click listener.
     */
    override fun render(viewState: RecurringInvestmentAmountState) {

        binding.run {
            cannedAmountRecurringInvestmentAmountSelection.setCannedOptions(viewState.cannedAmountConfiguration)
            refreshInterface.configureToolBar(viewState.toolbarConfiguration)
            buttonRecurringInvestmentAmountSelectionContinue.run {
                this.text = getString(viewState.confirmButtonTitleResId)
                setOnClickListener {
                    this@RecurringInvestmentEditAmountFragment.viewModel.dispatch(
                        RecurringInvestmentAmountSelectionUserAction.ConfirmClicked
                    )
                }
                // The continue button is enabled only when selectedAmount is neither null nor
                // empty, so a state with a null amount leaves it disabled.
                enableWhen(viewState.selectedAmount.isNotNullOrEmpty())
            }
        }

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentRecurringInvestmentAmountSelectionBinding.inflate(
        inflater, container, false
    ).also {
        // Placeholder text shown in the input view before any amount is typed.
        it.textViewInputRecurringInvestmentAmountSelection.showText("$0")
    }

    override fun handleSideEffect(sideEffect: RecurringInvestmentAmountSelectionSideEffect) {
        when (sideEffect) {
            is RecurringInvestmentAmountSelectionSideEffect.ShowDialPad -> {
                showDialPad()
            }
            is RecurringInvestmentAmountSelectionSideEffect.SetSelectedAmountAndUpdateResult -> {
                handleSetSelectedAmountAndUpdateResult(sideEffect.amount)
            }
            is RecurringInvestmentAmountSelectionSideEffect.ShowChildRequestToEditDialog -> {
                handleShowChildRequestToEditDialog()
            }
        }
    }

    /**
     * Only the right-hand action dispatches ConfirmRequestToEdit; cancel just closes the dialog.
     */
    private fun handleShowChildRequestToEditDialog() {
        GreenlightDialogBuilder(requireContext())
            .buildAppRefreshStyleDialog(
                body = getString(R.string.recurring_investment_child_request_change_dialog),
                leftActionText = getString(R.string.cancel),
                rightActionText = getString(R.string.move_money_send_request),
                onRightActionClicked = {
                    viewModel.dispatch(RecurringInvestmentAmountSelectionUserAction.ConfirmRequestToEdit)
                }
            )
            .styleButton(R.style.H4_Interactive, R.style.H4_Interactive)
            .styleBody(R.style.H3_Inverse)
            .show()
    }

    private fun handleSetSelectedAmountAndUpdateResult(
        amount: String
    ) {
        // The controller is disconnected and the sheet's dismiss listener is cleared before
        // closing it. Otherwise the listener's popBackStack would run on top of the one in
        // setResultAndNavigateBack and pop twice.
        dialPadController.disconnect()
        dismissDialPadWithoutTriggerDismissListener()
        setResultAndNavigateBack(amount)
    }

    private fun setResultAndNavigateBack(selectedAmount: String) {
        // Set before popping, so the caller, listening on EDIT_AMOUNT_RESULT_KEY, reads the amount
        // string under EDIT_AMOUNT_SELECTION_KEY.
        setFragmentResult(
            EDIT_AMOUNT_RESULT_KEY,
            bundleOf(EDIT_AMOUNT_SELECTION_KEY to selectedAmount)
        )
        requireActivity().popBackStack()
    }

    private fun dismissDialPadWithoutTriggerDismissListener() {
        dialPadBottomSheet.run {
            // Removes the listener first, so this dismiss does not count as a user dismissal.
            clearPerformActionOnDismissListener()
            dismiss()
        }
    }

    private fun showDialPad() {
        binding.run {
            textViewInputRecurringInvestmentAmountSelection.visibility = View.VISIBLE
            // Resets any horizontal offset so the input view sits in place while the canned
            // options are hidden.
            textViewInputRecurringInvestmentAmountSelection.translationX = 0F
            cannedAmountRecurringInvestmentAmountSelection.visibility = View.GONE
        }
        dialPadBottomSheet.show()
    }

    // Errors are intentionally not shown on this screen.
    override fun handleError(error: Throwable) {
    }

    companion object {
        const val EDIT_AMOUNT_RESULT_KEY = "edit_amount_result_key"
        const val EDIT_AMOUNT_SELECTION_KEY = "edit_amount_selection_key"
        const val EDIT_AMOUNT_CONFIRM_BUTTON_KEY = "edit_amount_text_key"
        fun newInstance(
            @StringRes confirmButtonTitleResId: Int
        ) = RecurringInvestmentEditAmountFragment().apply {
            // The confirm button's string resource id is stored in the arguments under
            // EDIT_AMOUNT_CONFIRM_BUTTON_KEY, whose value string is edit_amount_text_key.
            arguments = bundleOf(
                EDIT_AMOUNT_CONFIRM_BUTTON_KEY to confirmButtonTitleResId
            )
        }

        /**
         * Creates the screen with no arguments, so no confirm title id is supplied.
         */
        fun newInstance() = RecurringInvestmentEditAmountFragment()
    }
}
