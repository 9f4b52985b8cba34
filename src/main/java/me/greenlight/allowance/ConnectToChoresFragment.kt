/*
 * Runs a screen that links the active child's allowance to chores and lets the user choose between
 * partial and all-or-nothing payout. It builds an AllowancePresenter from the shared
 * AllowanceViewModel with itself as the view and registers it as a lifecycle observer. The
 * presenter takes its first action from launch() and later actions from events(), which merges
 * taps on the switch, radio buttons, descriptions and retry banner into one stream. The presenter
 * answers through renderFromDataModel, which sets which loading, content or failure views show,
 * applies the payout selection or shows an error toast. The recurring chores status comes from the
 * arguments set by newInstance and goes with every toggle action.
 */
package me.greenlight.allowance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drameza.ui.view.banner.CoreBannerClick
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.allowance.databinding.AllowanceFragmentConnectToChoresBinding
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.rules.AllowancePayoutType
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.family.FamilyManager
import timber.log.Timber

@AndroidEntryPoint
class ConnectToChoresFragment : Hilt_ConnectToChoresFragment(), AllowanceView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var toolbarController: ToolbarController

    private val viewModel: AllowanceViewModel by viewModels()
    private lateinit var presenter: AllowancePresenter

    /**
     * Assigned in onCreateView; events, renderFromDataModel and enableRadioGroupWhen all read it,
     * so they need the view to exist.
     */
    private var binding: AllowanceFragmentConnectToChoresBinding by viewLifecycle()

    /**
     * requireArguments throws when no arguments were set, so the fragment must be created through
     * newInstance.
     */
    private val recurringChoresStatus: RecurringChoresStatus by lazy {
        requireArguments().getSerializable(ARG_KEY_RECURRING_CHORES_STATUS) as RecurringChoresStatus
    }

    companion object {
        private const val TAG = "ConnectToChoresFragment"

        private const val ARG_KEY_RECURRING_CHORES_STATUS = "recurringChoresStatus"
        /**
         * Keeps the status in the fragment arguments, which the platform restores when it
         * recreates the fragment.
         */
        fun newInstance(recurringChoresStatus: RecurringChoresStatus): ConnectToChoresFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            val fragment = ConnectToChoresFragment()
            val args = Bundle()
            args.putSerializable(ARG_KEY_RECURRING_CHORES_STATUS, recurringChoresStatus)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onCreateView, because onCreateView already dispatches an
        // action to it.
        this.presenter = AllowancePresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Sent each time the view is created, so a return from the back stack logs another screen
        // view.
        presenter.dispatch(AllowanceAction.TriggerScreenViewedEvent(AllowanceScreenViewEvent.CONNECT_TO_CHORES))
        binding = AllowanceFragmentConnectToChoresBinding.inflate(inflater, container, false)

        with(binding.layoutKidTitleView) {
            textViewKidTitle.setText(R.string.allowance_connect_to_chores_title)
        }
        // Starts with the switch off and both options disabled until a payout type arrives from
        // the presenter.
        enableRadioGroupWhen(false)

        toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
        toolbarController.updateTitle(requireActivity(), familyManager.activeChild.firstName)
        familyManager.activeChild.imageUrl?.let {
            toolbarController.updateProfileIconImageUrl(requireActivity(), it)
        }
        toolbarController.showToolbar(requireActivity())
        return binding.root
    }

    override fun launch(): AllowanceAction {
        return AllowanceAction.FetchAllowance()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<AllowanceAction> {
        // touches emits on every motion event of a gesture; throttleFirst keeps the first one in
        // any 300 ms window, so a quick tap yields one action. The checked state is read when that
        // first event arrives, before the switch flips on release.
        val toggleConnectionStatus = binding.switchToggleConnectedStatus
            .touches()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { AllowanceAction.ToggleConnectedToChores(binding.switchToggleConnectedStatus.isChecked, recurringChoresStatus) }

        val updatePartialRadioButton = binding.radioButtonPartialPayment
            .touches()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { AllowanceAction.UpdatePayoutType(AllowancePayoutType.PARTIAL_FLAT_RATE) }

        val updateAllOrNothingRadioButton = binding.radioButtonAllOrNothing
            .touches()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { AllowanceAction.UpdatePayoutType(AllowancePayoutType.CONDITIONAL_FLAT_RATE) }

        // Tapping a description text selects the same payout type as its radio button. These
        // clicks are not throttled.
        val updatePartialDescription = binding.textViewPartialPaymentDescription
            .clicks()
            .map { AllowanceAction.UpdatePayoutType(AllowancePayoutType.PARTIAL_FLAT_RATE) }

        val updateAllOrNothingDescription = binding.textViewAllOrNothingDescription
            .clicks()
            .map { AllowanceAction.UpdatePayoutType(AllowancePayoutType.CONDITIONAL_FLAT_RATE) }

        // Only the banner's action button retries; other banner clicks are filtered out.
        val retryFetch = binding.warningBannerFailedToLoadAllowance.clicks
            .filter { it is CoreBannerClick.ActionButtonClick }
            .map { AllowanceAction.FetchAllowance(isRetry = true) }

        return Observable.merge(
            listOf(
                toggleConnectionStatus,
                updatePartialRadioButton,
                updateAllOrNothingRadioButton,
                updatePartialDescription,
                updateAllOrNothingDescription,
                retryFetch
            )
        )
    }

    override fun renderFromDataModel(dataModel: AllowanceDataModel) {
        when (dataModel) {
            is AllowanceDataModel.VisibilityDataModel -> {
                // Each status turns on one of these three views and hides the other two, e.g.
                // LOADING shows only the progress bar.
                binding.groupPartialAllowanceInformation.visibleWhen(dataModel.fetchedAllowanceStatus == FetchAllowanceStatus.SUCCESS)
                binding.progressBarLoading.visibleWhen(dataModel.fetchedAllowanceStatus == FetchAllowanceStatus.LOADING)
                binding.warningBannerFailedToLoadAllowance.visibleWhen(dataModel.fetchedAllowanceStatus == FetchAllowanceStatus.FAILURE)
            }
            is AllowanceDataModel.PayoutTypeDataModel -> {
                setSelectionState(dataModel.payoutType)
            }
            is AllowanceDataModel.ErrorToastDataModel -> {
                // Shown each time an ErrorToastDataModel arrives.
                toaster.showToast(requireActivity(), Toaster.ToastMessage.error(dataModel.message))
            }
            else -> {
                // Do Nothing
            }
        }
    }

    /**
     * FLAT_RATE means chores are not connected, so the options are disabled and cleared. Either
     * chores-based type enables them and checks the matching button. Any other type leaves the
     * view unchanged.
     */
    private fun setSelectionState(payoutType: AllowancePayoutType) {
        when (payoutType) {
            AllowancePayoutType.FLAT_RATE -> {
                enableRadioGroupWhen(false)
                binding.radioGroupPayBasedOnChores.clearCheck()
            }
            AllowancePayoutType.PARTIAL_FLAT_RATE -> {
                enableRadioGroupWhen(true)
                binding.radioButtonPartialPayment.isChecked = true
            }
            AllowancePayoutType.CONDITIONAL_FLAT_RATE -> {
                enableRadioGroupWhen(true)
                binding.radioButtonAllOrNothing.isChecked = true
            }
            else -> { /* Do Nothing */
            }
        }
    }

    private fun enableRadioGroupWhen(condition: Boolean) {
        with(binding) {
            // The switch mirrors the enabled state: it is on only while a chores-based payout type
            // is shown.
            switchToggleConnectedStatus.isChecked = condition

            radioButtonPartialPayment.isEnabled = condition
            textViewPartialPaymentDescription.enableWhen(condition)

            radioButtonAllOrNothing.isEnabled = condition
            textViewAllOrNothingDescription.enableWhen(condition)
        }
    }

    /**
     * Intentionally empty; the presenter's state never sends this screen elsewhere.
     */
    override fun navigate(state: AllowanceState) {
        // Not Needed
    }
}
