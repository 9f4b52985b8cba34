/*
 * Lets the user pick a recurring investment frequency and hands the choice back to whoever opened
 * the screen. onViewCreated seeds the picker from the fragment arguments, wires the Done button
 * and then dispatches ViewScreen to the view model. The view model answers with side effects,
 * which handleSideEffect turns into UI work. render and handleError are empty, so side effects are
 * the only way the view model changes this screen. The chosen frequency leaves only as a fragment
 * result, set just before the fragment pops itself off the back stack.
 */
package me.greenlight.invest.recurringinvestmentschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.databinding.InvestRecurringInvestmentScheduleBinding
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.enums.RecurringFrequency
import me.greenlight.platform.core.data.invest.InvestInstrumentType

@AndroidEntryPoint
class RecurringInvestmentScheduleFragment : Hilt_RecurringInvestmentScheduleFragment<
    InvestRecurringInvestmentScheduleBinding,
    RecurringInvestmentScheduleUserAction,
    RecurringInvestmentScheduleViewState,
    RecurringInvestmentScheduleSideEffect
    >() {

    @Inject
    lateinit var refreshInterface: RefreshActivityInterfaceDependency

    override val viewModel: RecurringInvestmentScheduleViewModel by viewModels()

    override fun handleSideEffect(sideEffect: RecurringInvestmentScheduleSideEffect) {
        when (sideEffect) {
            is RecurringInvestmentScheduleSideEffect.ConfigureToolbar -> refreshInterface.configureToolBar(
                setToolbarConfiguration()
            )
            is RecurringInvestmentScheduleSideEffect.HideRecurringOnce -> binding.setupPickerRecurringInvestmentSchedule.removeRecurringOnce()
            is RecurringInvestmentScheduleSideEffect.SetResultAndNavigateBack -> setResultAndPopupBackStack()
            is RecurringInvestmentScheduleSideEffect.ShowChildRequestToEditDialog -> Unit
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InvestRecurringInvestmentScheduleBinding = InvestRecurringInvestmentScheduleBinding.inflate(inflater, container, false)

    override fun render(viewState: RecurringInvestmentScheduleViewState) {}

    override fun handleError(error: Throwable) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecurringPicker()
        // Dispatched after the picker is seeded, so a HideRecurringOnce reply finds the picker
        // already holding the incoming selection.
        viewModel.dispatch(RecurringInvestmentScheduleUserAction.ViewScreen)
    }

    private fun setupRecurringPicker() = with(binding) {
        // Requires a RecurringFrequency under RECURRING_INVESTMENT_RESULT_KEY in the arguments. If
        // the arguments or that entry are missing, the cast throws, so create this fragment
        // through newInstance.
        setupPickerRecurringInvestmentSchedule.selectedOption = arguments?.getSerializable(RECURRING_INVESTMENT_RESULT_KEY) as RecurringFrequency
        buttonRecurringInvestmentScheduleDone.setOnClickListener {
            viewModel.dispatch(RecurringInvestmentScheduleUserAction.DoneClicked)
        }
    }

    private fun setResultAndPopupBackStack() {
        // Listeners registered for RECURRING_INVESTMENT_SCHEDULE_KEY receive a bundle holding the
        // picker's current selection under RECURRING_INVESTMENT_RESULT_KEY, the same key used for
        // the incoming argument.
        setFragmentResult(
            RECURRING_INVESTMENT_SCHEDULE_KEY,
            bundleOf(RECURRING_INVESTMENT_RESULT_KEY to binding.setupPickerRecurringInvestmentSchedule.selectedOption)
        )

        // The result is posted before popping, so it is already waiting when the previous screen
        // resumes.
        requireActivity().popBackStack()
    }

    companion object {
        const val TAG = "RecurringInvestmentScheduleFragment"
        const val RECURRING_INVESTMENT_SCHEDULE_KEY = "RecurringInvestmentChildScheduleKey"
        const val RECURRING_INVESTMENT_RESULT_KEY = "RecurringInvestmentResultKey"
        const val RECURRING_INVESTMENT_INSTRUMENT_TYPE = "RecurringInvestmentInstrumentType"
        const val RECURRING_INVESTMENT_PARENT_INVEST = "RecurringInvestmentParentInvest"
        const val RECURRING_INVESTMENT_IS_EDIT_ACTIVE = "RecurringInvestmentIsEditActive"

        /**
         * Builds the fragment with the frequency, instrument type and parent flag as arguments. Of
         * these entries, this class reads only the frequency.
         */
        fun newInstance(
            frequency: RecurringFrequency,
            instrumentType: InvestInstrumentType,
            isParentInvest: Boolean
        ): RecurringInvestmentScheduleFragment {
            return RecurringInvestmentScheduleFragment().apply {
                arguments = bundleOf(
                    RECURRING_INVESTMENT_RESULT_KEY to frequency,
                    RECURRING_INVESTMENT_INSTRUMENT_TYPE to instrumentType,
                    RECURRING_INVESTMENT_PARENT_INVEST to isParentInvest
                )
            }
        }

        /**
         * Builds the fragment with an edit flag in place of the instrument type. The frequency is
         * again the only entry this class reads.
         */
        fun newInstance(
            frequency: RecurringFrequency,
            isParentInvest: Boolean,
            isEditActive: Boolean
        ): RecurringInvestmentScheduleFragment {
            return RecurringInvestmentScheduleFragment().apply {
                arguments = bundleOf(
                    RECURRING_INVESTMENT_RESULT_KEY to frequency,
                    RECURRING_INVESTMENT_PARENT_INVEST to isParentInvest,
                    RECURRING_INVESTMENT_IS_EDIT_ACTIVE to isEditActive
                )
            }
        }
    }
}
