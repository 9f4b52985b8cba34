/*
 * Runs the allowance onboarding step where a parent picks a payout frequency and a payout day,
 * then continues to the allocations step. In onCreate it builds an AllowancePresenter around the
 * view model and this fragment, and registers it as a lifecycle observer. Through the
 * AllowanceView methods it implements, the fragment turns clicks on the rows and picker fly-ups
 * into AllowanceAction values, shows the schedule text or the matching picker for each data model,
 * and opens the next screen. The payout amount comes from the fragment arguments and is passed on
 * unchanged.
 */
package me.greenlight.allowance.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.bottomsheet.flyup.picker.DayOfMonthFlyUpClicks
import com.drameza.ui.view.bottomsheet.flyup.picker.DayOfMonthPickerFlyUp
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUp
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpClicks
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.allowance.AllowanceAction
import me.greenlight.allowance.AllowanceDataModel
import me.greenlight.allowance.AllowancePresenter
import me.greenlight.allowance.AllowanceScreenViewEvent
import me.greenlight.allowance.AllowanceState
import me.greenlight.allowance.AllowanceUiState
import me.greenlight.allowance.AllowanceView
import me.greenlight.allowance.AllowanceViewModel
import me.greenlight.allowance.R
import me.greenlight.allowance.databinding.AllowanceFragmentSetScheduleBinding
import me.greenlight.common.extensions.toNullSafe
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.family.FamilyManager
import timber.log.Timber

/**
 * Hilt injects the three lateinit fields, so they are only usable after injection has run, which
 * the onCreate and onCreateView code relies on.
 */
@AndroidEntryPoint
class SetScheduleFragment : Hilt_SetScheduleFragment(), AllowanceView {

    @Inject
    lateinit var familyManager: FamilyManager

    /**
     * Assigned in onCreate, which runs before onCreateView dispatches the screen-viewed event
     * through it.
     */
    private lateinit var presenter: AllowancePresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toolbarController: ToolbarController

    private val viewModel: AllowanceViewModel by viewModels()
    private val mainViewModel: RefreshViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; events() and renderFromDataModel read it, so they need the
     * fragment's view to exist.
     */
    private var binding by viewLifecycle<AllowanceFragmentSetScheduleBinding>()

    /**
     * Read lazily from the Bundle that newInstance fills under ARG_PAYOUT_AMOUNT; the same value
     * feeds launch() and the next fragment.
     */
    private val payoutAmount by lazy {
        (arguments?.getSerializable(ARG_PAYOUT_AMOUNT) as BigDecimal).toNullSafe()
    }

    /**
     * Created on first use because requireContext() needs the fragment to be attached.
     */
    private val dayOfMonthFlyUp by lazy {
        DayOfMonthPickerFlyUp(requireContext())
    }

    /**
     * Frequency and day-of-week use separate picker instances, so events() can map the same
     * SelectOption click type to different actions by source.
     */
    private val frequencyFlyUp by lazy {
        SingleSelectPickerFlyUp(requireContext())
    }

    private val dayOfWeekFlyUp by lazy {
        SingleSelectPickerFlyUp(requireContext())
    }

    /**
     * Read from the view model on every access, so each action captures the state at the moment of
     * the click.
     */
    private val currentAllowanceUiState: AllowanceUiState
        get() = viewModel.uiModel().currentAllowanceUiState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = AllowancePresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Dispatched on every onCreateView call, so recreating the view sends the event again.
        presenter.dispatch(AllowanceAction.TriggerScreenViewedEvent(AllowanceScreenViewEvent.SET_SCHEDULE))
        binding = AllowanceFragmentSetScheduleBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            layoutKidTitleView.textViewKidTitle.setText(R.string.allowance_onboarding_set_schedule_title)

            // The header text is formatted with the active child's first name.
            textViewHeaderDescription.setText(
                getString(
                    R.string.allowance_onboarding_set_schedule_header_description,
                    familyManager.activeChild.firstName
                )
            )
        }
        // The toolbar is restyled for this screen and shows the active child's name and profile
        // image, with an empty string when there is no image URL.
        toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
        toolbarController.updateTitle(requireActivity(), familyManager.activeChild.firstName)
        toolbarController.updateProfileIconImageUrl(requireActivity(), familyManager.activeChild.imageUrl.orEmpty())
        toolbarController.showToolbar(requireActivity())
        return binding.root
    }

    override fun onDestroy() {
        // Removed before super.onDestroy() so the presenter stops receiving lifecycle callbacks
        // from this fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun launch(): AllowanceAction.StartOnboardingAllowanceSchedule {
        return AllowanceAction.StartOnboardingAllowanceSchedule(payoutAmount)
    }

    /**
     * Merges six click streams into one stream of actions: the two rows, the three pickers and the
     * continue button.
     */
    override fun events(): Observable<AllowanceAction> {
        return Observable.merge<AllowanceAction>(
            listOf(
                binding.listSelectionViewAllowanceFrequency.clicks()
                    .map {
                        AllowanceAction.ClickFrequency(currentAllowanceUiState)
                    },
                frequencyFlyUp.clicks
                    .map {
                        // Only SelectOption becomes SelectFrequency; any other picker click maps
                        // to Noop, so every click still emits an action.
                        when (it) {
                            is SingleSelectPickerFlyUpClicks.SelectOption -> AllowanceAction.SelectFrequency(it.position, currentAllowanceUiState)
                            else -> AllowanceAction.Noop
                        }
                    },
                binding.listSelectionViewAllowancePayoutDays.clicks()
                    .map {
                        AllowanceAction.ClickScheduleDay(currentAllowanceUiState)
                    },
                dayOfWeekFlyUp.clicks
                    .map {
                        // Weekly day picks send the picker position, while monthly picks below
                        // send the chosen day of month itself, so SelectScheduledDay carries a
                        // different kind of number depending on the source.
                        when (it) {
                            is SingleSelectPickerFlyUpClicks.SelectOption -> AllowanceAction.SelectScheduledDay(it.position, currentAllowanceUiState)
                            else -> AllowanceAction.Noop
                        }

                    },
                dayOfMonthFlyUp.clicks
                    .map {
                        when (it) {
                            is DayOfMonthFlyUpClicks.SelectDayOfMonth -> AllowanceAction.SelectScheduledDay(
                                it.dayOfMonth,
                                currentAllowanceUiState
                            )
                            else -> AllowanceAction.Noop
                        }

                    },
                binding.btnContinue.clicks()
                    .map { AllowanceAction.ClickContinue },
            )
        )
    }

    override fun renderFromDataModel(dataModel: AllowanceDataModel) {
        // Data models not matched here are ignored; each fly-up model sets the picker's content
        // before present() shows it.
        when (dataModel) {
            is AllowanceDataModel.ScheduleDataModel -> {
                dataModel.schedule.run {
                    // Both row titles are refreshed together from one schedule object.
                    binding.listSelectionViewAllowanceFrequency.title.setText(frequency)
                    binding.listSelectionViewAllowancePayoutDays.title.setText(scheduledDay)
                }
            }
            is AllowanceDataModel.FrequencyFlyUpDataModel -> {
                frequencyFlyUp.setDataModel(dataModel.singleSelectPickerFlyUpDataModel)
                frequencyFlyUp.present()
            }
            is AllowanceDataModel.ScheduledDayFlyUpDataModel.DayOfMonthDataModel -> {
                dayOfMonthFlyUp.setDataModel(dataModel.dayOfMonthFlyUpDataModel)
                dayOfMonthFlyUp.present()
            }
            is AllowanceDataModel.ScheduledDayFlyUpDataModel.DayOfWeekDataModel -> {
                dayOfWeekFlyUp.setDataModel(dataModel.singleSelectPickerFlyUpDataModel)
                dayOfWeekFlyUp.present()
            }
            else -> {}
        }
    }

    override fun navigate(state: AllowanceState) {
        when (state) {
            // Navigated is dispatched before the next fragment is opened, which then gets the
            // payout amount plus the frequency and payout day read from the current UI state at
            // this moment.
            AllowanceState.NavigateToNextOnboardingScreen -> {
                presenter.dispatch(AllowanceAction.Navigated)
                findLegacyNavigationController().openFragment {
                    SetAllocationsFragment.newInstance(
                        payoutAmount,
                        currentAllowanceUiState.frequency,
                        currentAllowanceUiState.payoutDay
                    )
                }
            }
            else -> {}
        }
    }

    companion object {
        private const val TAG = "SetScheduleFragment"
        private const val ARG_PAYOUT_AMOUNT = "payoutAmount"

        /**
         * Logs creation under the truncated tag and stores the amount as a Serializable for the
         * payoutAmount lazy property to read back.
         */
        fun newInstance(payoutAmount: BigDecimal) =
            SetScheduleFragment().apply {
                Timber.tag(TAG.truncateLongTag()).i("newInstance")
                arguments = Bundle().apply {
                    putSerializable(ARG_PAYOUT_AMOUNT, payoutAmount)
                }
            }
    }
}
