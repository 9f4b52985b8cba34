/*
 * Drives the screen for editing an existing allowance: its total amount, how it is split across
 * allocations, its frequency and payout day, plus saving, deleting, retrying a failed load and
 * handing off to invest setup. An AllowancePresenter built in onCreate gets the shared
 * AllowanceViewModel and this fragment as its AllowanceView. Through that view, launch() supplies
 * the first action, events() merges every widget and fly-up stream into AllowanceAction values,
 * and renderFromDataModel() and navigate() receive the results. The view model's current and
 * last-saved AllowanceUiState are read at the moment each event fires. The presenter must exist
 * before onCreateView dispatches to it, and the binding must exist before events() builds its
 * streams.
 */
package me.greenlight.allowance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.dialog.styleButton
import com.drameza.ui.view.banner.CoreBannerClick
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.bottomsheet.flyup.picker.DayOfMonthFlyUpClicks
import com.drameza.ui.view.bottomsheet.flyup.picker.DayOfMonthPickerFlyUp
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUp
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpClicks
import com.drameza.ui.view.input.EarnCurrencyTextWatcher
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.allowance.allowanceallocationsadapter.AllowanceAllocationsAdapter
import me.greenlight.allowance.databinding.AllowanceFragmentEditDetailsBinding
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.convertFromUSCurrency
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.family.FamilyManager
import timber.log.Timber

@AndroidEntryPoint
class EditAllowanceDetailsFragment : Hilt_EditAllowanceDetailsFragment(), AllowanceView,
    OnBackPressListener {
    companion object {
        private const val TAG = "EditAllowanceDetailsFragment"

        /**
         * Takes no arguments: all screen data comes from the view model's fetch and from
         * FamilyManager's active child.
         */
        fun newInstance(): EditAllowanceDetailsFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return EditAllowanceDetailsFragment()
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Only the active child's first name and image URL are read, both in onCreateView for the
     * toolbar.
     */
    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Scoped to this fragment, and the same instance is passed to the presenter, so the state read
     * through the two getters below is the state the presenter works on.
     */
    private val viewModel: AllowanceViewModel by viewModels()
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: AllowancePresenter
    private var binding: AllowanceFragmentEditDetailsBinding by viewLifecycle()
    /**
     * Created per view and nulled in onDestroyView, which is why every use goes through ?. and
     * events() falls back to a single Noop when it is missing.
     */
    private var allowanceAllocationsAdapter: AllowanceAllocationsAdapter? = null
    /**
     * Built once per fragment and reused for all three dialog kinds, each show reconfiguring it
     * through setDialogConfig.
     */
    private val dialog by lazy { GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog() }
    private val dialogManager: GreenlightDialogManager = GreenlightDialogManager()
    /**
     * Lazy, and needing a context, so each fly-up is first created when events() reads its clicks
     * stream.
     */
    private val dayOfMonthFlyUp by lazy {
        DayOfMonthPickerFlyUp(requireContext())
    }
    /**
     * Frequency and day-of-week use separate picker instances so a SelectOption position can be
     * told apart by the stream it arrives on.
     */
    private val frequencyFlyUp by lazy {
        SingleSelectPickerFlyUp(requireContext())
    }
    private val dayOfWeekFlyUp by lazy {
        SingleSelectPickerFlyUp(requireContext())
    }
    /**
     * A getter rather than a stored value, so each read sees the view model's state at that
     * moment.
     */
    private val previousSavedAllowanceUiState: AllowanceUiState
        get() = viewModel.uiModel().previousSavedAllowanceUiState

    /**
     * Read inside every map lambda in events(), so each action carries the state as of the click,
     * not as of when the stream was built.
     */
    private val currentAllowanceUiState: AllowanceUiState
        get() = viewModel.uiModel().currentAllowanceUiState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built after super.onCreate so the injected schedulers exist; observing the lifecycle
        // lets the presenter follow this fragment's lifecycle until onDestroy removes it.
        presenter = AllowancePresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation, so coming back to this fragment from the back stack reports
        // the screen view again.
        presenter.dispatch(AllowanceAction.TriggerScreenViewedEvent(AllowanceScreenViewEvent.EDIT_ALLOWANCE))
        allowanceAllocationsAdapter = AllowanceAllocationsAdapter()
        AllowanceFragmentEditDetailsBinding.inflate(inflater, container, false).apply {
            recyclerViewAllocations.adapter = allowanceAllocationsAdapter
            layoutKidTitleView.textViewKidTitle.setText(R.string.allowance_edit_details_title)
            // Formats typed input as currency; events() later parses it back with
            // convertFromUSCurrency.
            inputEditViewPaymentAmount.setTextWatcher(EarnCurrencyTextWatcher())
            // Assigned inside apply so binding.root is ready for the return below.
            binding = this
        }
        toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
        toolbarController.updateTitle(requireActivity(), familyManager.activeChild.firstName)
        familyManager.activeChild.imageUrl?.let {
            toolbarController.updateProfileIconImageUrl(requireActivity(), it)
        }
        toolbarController.showToolbar(requireActivity())
        return binding.root
    }

    /**
     * The first action is a plain fetch; the failure banner's retry sends the same action with
     * isRetry = true.
     */
    override fun launch(): AllowanceAction = AllowanceAction.FetchAllowance()

    override fun onDestroyView() {
        // Dropping the adapter with the view makes later renders skip adapter updates instead of
        // touching a stale RecyclerView adapter.
        allowanceAllocationsAdapter = null
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with addObserver in onCreate so the presenter does not outlive this fragment's
        // lifecycle.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<AllowanceAction> {
        val saveUpdates = binding.buttonSaveSettings.clicks()
            .map { AllowanceAction.ClickSave(currentAllowanceUiState) }
        val deleteUpdates = binding.buttonDeleteAllowance.clicks()
            .map { AllowanceAction.ClickDeleteAllowance }
        // skipInitialValue drops the text emitted on subscribe, and debounce keeps only the last
        // change in a 300 ms pause: typing 1, 12, 12.5 quickly yields one UpdateTotalAmount of
        // 12.5. Because debounce uses RxJava's computation scheduler, this map runs off the main
        // thread. Text set by renderFromDataModel also passes through here.
        val totalAmountUpdates = binding.inputEditViewPaymentAmount.input
            .textChanges().skipInitialValue().debounce(300, TimeUnit.MILLISECONDS)
            .map {
                AllowanceAction.UpdateTotalAmount(
                    currentAllowanceUiState,
                    it.toString().convertFromUSCurrency()
                )
            }
        val paymentAllocatedUpdates =
            allowanceAllocationsAdapter?.allocationUpdates?.map {
                // Each allocation change is paired with the total amount at the time of the
                // change.
                AllowanceAction.UpdateAllowanceAllocation(it, currentAllowanceUiState.totalAmount)
            } ?: Observable.just(AllowanceAction.Noop)
        // Invest-setup events already come from the adapter as actions, so no mapping is needed.
        val setUpInvestUpdates = allowanceAllocationsAdapter?.investSetupUpdates
            ?: Observable.just(AllowanceAction.Noop)
        val frequencyUpdates =
            binding.listSelectionViewAllowanceFrequency.clicks()
                .map { AllowanceAction.ClickFrequency(currentAllowanceUiState) }
        val frequencyOptionSelectedUpdates = frequencyFlyUp.clicks
            .map {
                // Only an option pick becomes an action; any other fly-up click maps to Noop.
                when (it) {
                    is SingleSelectPickerFlyUpClicks.SelectOption -> AllowanceAction.SelectFrequency(
                        it.position,
                        currentAllowanceUiState
                    )
                    else -> AllowanceAction.Noop
                }
            }
        val scheduledDayUpdates =
            binding.listSelectionViewAllowancePayoutDays.clicks()
                .map { AllowanceAction.ClickScheduleDay(currentAllowanceUiState) }
        val scheduledDayOfWeekSelectedUpdates = dayOfWeekFlyUp.clicks
            .map {
                when (it) {
                    is SingleSelectPickerFlyUpClicks.SelectOption -> AllowanceAction.SelectScheduledDay(
                        it.position,
                        currentAllowanceUiState
                    )
                    else -> AllowanceAction.Noop
                }
            }
        // Day-of-month and day-of-week both emit SelectScheduledDay, but one carries a calendar
        // day (picking 15 gives 15) and the other a list position (the third row gives 2).
        val scheduledDayOfMonthSelectedUpdates = dayOfMonthFlyUp.clicks
            .map {
                when (it) {
                    is DayOfMonthFlyUpClicks.SelectDayOfMonth ->
                        AllowanceAction.SelectScheduledDay(it.dayOfMonth, currentAllowanceUiState)
                    else -> AllowanceAction.Noop
                }
            }
        // Only the banner's action button retries; other banner clicks are filtered out.
        val retryUpdates =
            binding.warningBannerFailedToLoadAllowance.clicks
                .filter { it is CoreBannerClick.ActionButtonClick }
                .map { AllowanceAction.FetchAllowance(isRetry = true) }
        // Merges all eleven sources into one stream in arrival order; a source that ends, like a
        // Noop fallback, does not end the others.
        return Observable.merge(
            listOf<Observable<out AllowanceAction>>(
                saveUpdates,
                deleteUpdates,
                totalAmountUpdates,
                paymentAllocatedUpdates,
                setUpInvestUpdates,
                frequencyUpdates,
                frequencyOptionSelectedUpdates,
                scheduledDayUpdates,
                scheduledDayOfWeekSelectedUpdates,
                scheduledDayOfMonthSelectedUpdates,
                retryUpdates
            )
        )
    }
    /**
     * Toolbar and system back take the same path, and isFromToolBar is unused. The presenter gets
     * both states, and the screen pops only when navigate() later gets a close or save state. The
     * return is false for every call.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        presenter.dispatch(
            AllowanceAction.ClickNavigationBackArrow(
                previousSavedAllowanceUiState,
                currentAllowanceUiState
            )
        )
        return false
    }

    override fun navigate(state: AllowanceState) {
        // Each handled branch dispatches Navigated before leaving the screen; any other state is
        // ignored.
        when(state){
            is AllowanceState.CloseEditAllowanceDetails -> {
                presenter.dispatch(AllowanceAction.Navigated)
                requireActivity().popBackStack()
            }
            is AllowanceState.SaveAllowanceState -> {
                toaster.showToast(
                    requireActivity(),
                    ToastMessage.success(
                        getString(
                            R.string.allowance_edit_details_save_successful
                        )
                    )
                )
                presenter.dispatch(AllowanceAction.Navigated)
                requireActivity().popBackStack()
            }
            is AllowanceState.DeleteAllowanceState -> {
                toaster.showToast(
                    requireActivity(),
                    ToastMessage.success(
                        getString(
                            R.string.allowance_edit_details_delete_successful
                        )
                    )
                )
                presenter.dispatch(AllowanceAction.Navigated)
                // After a delete, returns to the family member entry when it is on the stack,
                // otherwise empties the whole stack.
                safeBackStackNavigation("ParentFamilyMemberFragment")
            }
            is AllowanceState.OpenInvestSetupScreen -> {
                presenter.dispatch(AllowanceAction.Navigated)
                findExternalModuleNavigationController().navigate(state.investNavEvent, state.eventArgs)
            }
            else -> Unit
        }
    }

    // Pops back to the given entry if it is on the back stack, otherwise clears the whole stack
    private infix fun safeBackStackNavigation(fragmentDestination: String) {
        val fragmentManager = parentFragmentManager
        val backStackCount = fragmentManager.backStackEntryCount
        // Keeps the name only if some entry matches it: with a stack of A,
        // ParentFamilyMemberFragment, B, it is found; an entry with a null name never matches, and
        // an empty stack gives an empty range, so the result is null.
        val searchDestination = fragmentDestination.takeIf { screenName ->
            (0 until backStackCount)
                .any { i -> fragmentManager.getBackStackEntryAt(i).name.equals(screenName) }
        }

        if (searchDestination != null) {
            requireActivity().popBackTo(searchDestination)
        } else {
            requireActivity().clearBackStack()
        }
    }

    override fun renderFromDataModel(dataModel: AllowanceDataModel) {
        when(dataModel){
            is AllowanceDataModel.VisibilityDataModel -> {
                // Exactly one of the three views shows for SUCCESS, FAILURE or LOADING; any other
                // status hides all three.
                binding.groupEditableAllowanceSettings.visibleWhen(dataModel.fetchedAllowanceStatus == FetchAllowanceStatus.SUCCESS)
                binding.warningBannerFailedToLoadAllowance.visibleWhen(dataModel.fetchedAllowanceStatus == FetchAllowanceStatus.FAILURE)
                binding.progressBarLoading.visibleWhen(dataModel.fetchedAllowanceStatus == FetchAllowanceStatus.LOADING)
            }
            is AllowanceDataModel.TotalAmountDataModel -> binding.inputEditViewPaymentAmount.input
                .setText(dataModel.totalAmount)
            is AllowanceDataModel.ScheduleDataModel -> {
                binding.listSelectionViewAllowanceFrequency.title.setText(dataModel.schedule.frequency)
                binding.listSelectionViewAllowancePayoutDays.title.setText(dataModel.schedule.scheduledDay)
            }
            is AllowanceDataModel.PaymentAllocationsDataModel -> {
                // The adapter is updated before the percentage bar and label, which are computed
                // from the same allocations list.
                setUpAllocationsAdapter(dataModel)
                AllowanceViewHelpers.setUpAllocationPercentage(
                    dataModel.allowancePaymentAllocations.allocations,
                    AllowanceAllocationPercentageUiElements(
                        binding.horizontalProgressBarPercentageAllocated,
                        binding.textViewPercentageAllocated
                    )
                )
            }
            is AllowanceDataModel.FrequencyFlyUpDataModel -> {
                // Each fly-up gets its data before present(), so it opens with the options sent
                // with this render.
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
            is AllowanceDataModel.ErrorToastDataModel -> toaster.showToast(
                activity = requireActivity(),
                toast = ToastMessage.error(dataModel.message)
            )
            is AllowanceDataModel.DialogDataModel.UnsavedChangesDialogDataModel -> {
                // Left discards the edits; right saves, reading the current state when the button
                // is pressed.
                dialogManager.show(
                    dialog
                        .setDialogConfig(
                            dialogConfig = dataModel.dialogConfig,
                            onLeftActionClicked = {
                                presenter.dispatch(AllowanceAction.ClickDiscardSettings)
                            },
                            onRightActionClicked = {
                                presenter.dispatch(AllowanceAction.ClickSave(currentAllowanceUiState))
                            }
                        )
                )
            }
            is AllowanceDataModel.DialogDataModel.DeleteAllowanceDialogDataModel -> {
                // Only the right action is wired, to confirm the delete, and it is styled as
                // destructive.
                dialogManager.show(
                    dialog
                        .setDialogConfig(
                            dialogConfig = dataModel.dialogConfig,
                            onRightActionClicked = {
                                presenter.dispatch(AllowanceAction.ConfirmDeleteAllowance)
                            }
                        )
                        .styleButton(rightTextAppearance = R.style.H4_Destructive)
                )
            }
            is AllowanceDataModel.DialogDataModel.InvestSetupConfirmationDialogDataModel -> {
                // Confirming sends SetupInvestConfirmed, after which navigate() can receive
                // OpenInvestSetupScreen.
                dialogManager.show(
                    dialog
                        .setDialogConfig(
                            dialogConfig = dataModel.dialogConfig,
                            onRightActionClicked = {
                                presenter.dispatch(AllowanceAction.SetupInvestConfirmed)
                            }
                        )
                )
            }
            else -> Unit
        }
    }

    /**
     * The initial model replaces the whole list and passes the invest-setup flag; an update model
     * refreshes amounts. When the adapter is null, every call is skipped.
     */
    private fun setUpAllocationsAdapter(dataModel: AllowanceDataModel.PaymentAllocationsDataModel) {
        val allocations = dataModel.allowancePaymentAllocations.allocations
        val allocationPosition = dataModel.allowancePaymentAllocations.allocationPosition
        when(dataModel) {
            is AllowanceDataModel.PaymentAllocationsDataModel.InitialPaymentAllocationsDataModel -> {
                allowanceAllocationsAdapter?.setInitialAllocations(
                    allocations = dataModel.allowancePaymentAllocations.allocations,
                    isInvestSetupNeeded = dataModel.isInvestSetupNeeded
                )
            }

            is AllowanceDataModel.PaymentAllocationsDataModel.UpdatePaymentAllocationsDataModel -> {
                // A position of -1 refreshes every amount; any other value must index into
                // allocations, so position 2 updates only allocations[2] at row 2, and an
                // out-of-range position throws.
                if (allocationPosition == -1) {
                    allowanceAllocationsAdapter?.updateAllocationsAmount(allocations)
                } else {
                    allowanceAllocationsAdapter?.updateAllocationAmount(
                        allocations[allocationPosition],
                        allocationPosition
                    )
                }
            }
        }
    }

}
