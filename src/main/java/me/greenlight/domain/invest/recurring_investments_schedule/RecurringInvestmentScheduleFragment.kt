/*
 * Shows a picker for how often a recurring investment repeats, preset to the frequency passed in
 * the arguments, and returns the final choice to the caller as a fragment result. The fragment
 * sends actions to the view model: ViewScreen once the view exists, and DoneClicked when the
 * button is tapped. The view model answers with side effects, which are the only UI changes here,
 * since render and handleError do nothing. Those side effects set the toolbar, remove the one-time
 * option from the picker, or set the result and pop the back stack.
 */
package me.greenlight.domain.invest.recurring_investments_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.databinding.RecurringInvestmentScheduleBinding
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.invest.RecurringFrequency

@AndroidEntryPoint
class RecurringInvestmentScheduleFragment : Hilt_RecurringInvestmentScheduleFragment<RecurringInvestmentScheduleBinding,
    RecurringInvestmentScheduleUserAction, RecurringInvestmentScheduleViewState, RecurringInvestmentScheduleSideEffect>() {
    /**
     * Scoped to this fragment, so it lives as long as this screen and gets every action dispatched
     * below.
     */
    override val viewModel: RecurringInvestmentScheduleViewModel by viewModels()

    /**
     * Filled in by Hilt; used only to apply the toolbar settings sent in a ConfigureToolbar side
     * effect.
     */
    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    private val dialogManager = GreenlightDialogManager()

    override fun handleSideEffect(sideEffect: RecurringInvestmentScheduleSideEffect) {
        when (sideEffect) {
            RecurringInvestmentScheduleSideEffect.SetResultAndNavigateBack -> {
                setResultAndPopupBackStack()
            }
            is RecurringInvestmentScheduleSideEffect.ConfigureToolbar -> {
                refreshInterface.configureToolBar(sideEffect.toolbarConfiguration)
            }
            RecurringInvestmentScheduleSideEffect.HideRecurringOnce -> {
                // Acts on a picker already set up in onViewCreated, so the removal is applied
                // after the preset frequency.
                binding.setupPickerRecurringInvestmentSchedule.removeRecurringOnce()
            }
        }
    }

    override fun handleError(error: Throwable) {
        // do nothing
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecurringInvestmentScheduleBinding =
        RecurringInvestmentScheduleBinding.inflate(inflater, container, false)

    override fun render(viewState: RecurringInvestmentScheduleViewState) {
        // do nothing
    }

    /**
     * The picker gets its preset frequency before ViewScreen is dispatched, so side effects caused
     * by that action find it already set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecurringPicker()
        viewModel.dispatch(RecurringInvestmentScheduleUserAction.ViewScreen)
    }

    private fun setupRecurringPicker() {
        with(binding) {
            // Uses the same key that later carries the result back, so the picker opens on the
            // caller's current choice.
            setupPickerRecurringInvestmentSchedule.selectedOption = arguments?.getSerializable(RECURRING_INVESTMENT_RESULT_KEY) as RecurringFrequency
            buttonRecurringInvestmentScheduleDone.setOnClickListener {
                // The choice is not returned here; it goes back only when the
                // SetResultAndNavigateBack side effect arrives.
                viewModel.dispatch(RecurringInvestmentScheduleUserAction.DoneClicked)
            }
        }
    }

    /**
     * A caller listening on RECURRING_INVESTMENT_SCHEDULE_KEY gets the picker's current selection
     * under RECURRING_INVESTMENT_RESULT_KEY. The result is set before the pop, so it is queued
     * while this fragment is still attached.
     */
    private fun setResultAndPopupBackStack() {
        setFragmentResult(
            RECURRING_INVESTMENT_SCHEDULE_KEY, bundleOf(
                RECURRING_INVESTMENT_RESULT_KEY to with(binding) {
                    setupPickerRecurringInvestmentSchedule.selectedOption
                }
            )
        )
        requireActivity().popBackStack()
    }

    companion object {
        const val RECURRING_INVESTMENT_RESULT_KEY = "RecurringInvestmentResultKey"
        const val RECURRING_INVESTMENT_INSTRUMENT_TYPE = "RecurringInvestmentInstrumentType"
        const val RECURRING_INVESTMENT_PARENT_INVEST = "RecurringInvestmentParentInvest"
        const val RECURRING_INVESTMENT_IS_EDIT_ACTIVE = "RecurringInvestmentIsEditActive"
        /**
         * This is the request key for the fragment result; the other keys are argument or bundle
         * entries.
         */
        const val RECURRING_INVESTMENT_SCHEDULE_KEY = "RecurringInvestmentChildScheduleKey"

        const val TAG = "RecurringInvestmentScheduleFragment"

        /**
         * This variant sends the instrument type and no edit flag.
         */
        fun newInstance(
            frequency: RecurringFrequency,
            instrumentType: InvestInstrumentType,
            isParentInvest: Boolean,
        ): RecurringInvestmentScheduleFragment =
            RecurringInvestmentScheduleFragment().apply {
                arguments = bundleOf(
                    RECURRING_INVESTMENT_RESULT_KEY to frequency,
                    RECURRING_INVESTMENT_INSTRUMENT_TYPE to instrumentType,
                    RECURRING_INVESTMENT_PARENT_INVEST to isParentInvest,
                )
            }

        /**
         * This variant sends the edit flag in place of the instrument type.
         */
        fun newInstance(
            frequency: RecurringFrequency,
            isParentInvest: Boolean,
            isEditActive: Boolean,
        ): RecurringInvestmentScheduleFragment =
            RecurringInvestmentScheduleFragment().apply {
                arguments = bundleOf(
                    RECURRING_INVESTMENT_RESULT_KEY to frequency,
                    RECURRING_INVESTMENT_PARENT_INVEST to isParentInvest,
                    RECURRING_INVESTMENT_IS_EDIT_ACTIVE to isEditActive,
                )
            }
    }
}
