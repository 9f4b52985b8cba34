/*
 * Shows an allowance dashboard with a summary amount, schedule, next payment date, allocation
 * chips and a chores-progress widget whose look depends on the payout type. In onCreate the
 * fragment builds an AllowancePresenter over the view model and itself, and registers it as a
 * lifecycle observer. Through the AllowanceView methods, launch supplies the starting action,
 * events turns user clicks into actions, and renderFromDataModel applies one data model at a time,
 * updating only the views tied to that model. The class is abstract, so a subclass is what gets
 * shown.
 */
package me.greenlight.allowance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.drameza.ui.view.banner.CoreBannerClick
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.setImage
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import me.greenlight.allowance.FetchAllowanceStatus.FAILURE
import me.greenlight.allowance.FetchAllowanceStatus.LOADING
import me.greenlight.allowance.FetchAllowanceStatus.SUCCESS
import me.greenlight.allowance.databinding.AllowanceFragmentDashboardBinding
import me.greenlight.common.extensions.formatToPercentage
import me.greenlight.common.extensions.isNull
import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.rules.AllowancePayoutType
import me.greenlight.platform.core.data.rules.AllowancePayoutType.CONDITIONAL_FLAT_RATE
import me.greenlight.platform.core.data.rules.AllowancePayoutType.FLAT_RATE
import me.greenlight.platform.core.data.rules.AllowancePayoutType.PARTIAL_FLAT_RATE
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.family.FamilyManager
import javax.inject.Inject

@AndroidEntryPoint
abstract class AllowanceDashboardFragment :
    Hilt_AllowanceDashboardFragment(),
    AllowanceView {
    companion object {
        private const val TAG = "AllowanceDashboardFragment"
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives a configuration change
     * while the presenter is rebuilt on every onCreate.
     */
    protected val viewModel: AllowanceViewModel by viewModels()
    protected lateinit var presenter: AllowancePresenter
    /**
     * Assigned in onCreateView; events, renderFromDataModel and the setup helpers all read it, so
     * they must run only after the view has been inflated.
     */
    protected var binding by viewLifecycle<AllowanceFragmentDashboardBinding>()

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var appReviewProvider: AppReviewProvider

    @Inject
    lateinit var familyManager: FamilyManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects a fragment's fields during onAttach, which comes before onCreate, so
        // schedulers is already set when the presenter is built here.
        presenter = AllowancePresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Dispatched each time the view is created, for example when returning from the back
        // stack, not once per fragment instance.
        presenter.dispatch(AllowanceAction.TriggerScreenViewedEvent(AllowanceScreenViewEvent.ALLOWANCE_DASHBOARD))
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = AllowanceFragmentDashboardBinding.inflate(inflater, container, false).apply {
            layoutKidTitleView.textViewKidTitle.apply {
                setText(R.string.allowance_dashboard_title)
            }
            layoutKidTitleView.tvHistory.let {
                it.visible()
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        // Pairs with the addObserver call in onCreate, detaching this presenter before the
        // fragment is torn down.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun launch(): AllowanceAction {
        // Uses the default argument; the retry path in events sends the same action with true.
        return AllowanceAction.StartAllowanceDashboard()
    }

    override fun events(): Observable<AllowanceAction> {
        // Each click on the history link becomes a ClickHistory action; the three click streams
        // are merged into the single stream returned below.
        val historyClick: Observable<AllowanceAction> = binding.layoutKidTitleView.tvHistory.clicks().map {
            AllowanceAction.ClickHistory
        }
        val engagedAllowanceWidgetClick: Observable<AllowanceAction> = binding.viewPartialAllowanceWidget.root.clicks().map {
            AllowanceAction.ClickPartialAllowanceEngagedWidget
        }
        // The banner reports several kinds of clicks, and only its action button counts as a
        // retry, which restarts the dashboard load with the flag set to true.
        val retryClick: Observable<AllowanceAction> = binding.warningBannerFailedToLoadAllowance.clicks
            .filter {
                it is CoreBannerClick.ActionButtonClick
            }
            .map {
                AllowanceAction.StartAllowanceDashboard(true)
            }

        return Observable.merge(
            listOf(
                historyClick,
                engagedAllowanceWidgetClick,
                retryClick,
            ),
        )
    }

    override fun renderFromDataModel(dataModel: AllowanceDataModel) {
        // Each model type updates only its own views, so a new model never resets views that other
        // models set; any type not listed falls into the empty else branch.
        when (dataModel) {
            is AllowanceDataModel.VisibilityDataModel -> {
                // For each of SUCCESS, LOADING and FAILURE, exactly one of the summary, the
                // spinner and the failure banner is visible. For example, LOADING shows only the
                // progress bar.
                binding.constraintLayoutAllowanceSummary.visibleWhen(dataModel.fetchedAllowanceStatus == SUCCESS)
                binding.progressBarLoading.visibleWhen(dataModel.fetchedAllowanceStatus == LOADING)
                binding.warningBannerFailedToLoadAllowance.visibleWhen(dataModel.fetchedAllowanceStatus == FAILURE)
            }
            is AllowanceDataModel.TotalAmountDataModel -> {
                binding.textViewAllowanceSummaryAmount.setText(dataModel.totalAmount)
            }
            is AllowanceDataModel.ScheduleDataModel -> {
                binding.textViewAllowanceSummaryFrequency.setText(dataModel.schedule.frequency)
            }
            is AllowanceDataModel.NextPaymentDateDataModel -> {
                binding.textViewAllowanceSummaryNextPayment.also {
                    it.setText(getString(R.string.allowance_dashboard_summary_next_payment, dataModel.nextPaymentDate))
                    // The next-payment row is hidden entirely when there is no date, after its
                    // text has been set.
                    it.goneWhen(dataModel.nextPaymentDate.isNull())
                }
            }
            is AllowanceDataModel.PayoutTypeDataModel -> {
                // The partial-allowance widget is hidden for FLAT_RATE and shown for other payout
                // types, and setUpChoresType then adjusts its contents.
                binding.viewPartialAllowanceWidget.root.goneWhen(dataModel.payoutType == FLAT_RATE)
                setUpChoresType(dataModel.payoutType)
            }

            is AllowanceDataModel.PaymentAllocationsDataModel -> {
                // Clearing first means a repeated allocations model replaces the chips instead of
                // appending duplicates.
                binding.chipGroupAllocationChips.removeAllViews()
                dataModel.allowancePaymentAllocations.allocations.forEach {
                    val tag =
                        getString(R.string.allowance_dashboard_summary_allocation, it.amountPercentage, it.title)
                    binding.chipGroupAllocationChips.addView(createTagChip(tag))
                }
            }

            is AllowanceDataModel.ErrorToastDataModel -> {
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.error(dataModel.message),
                )
            }

            is AllowanceDataModel.FetchedChoresInformationDataModel.SuccessDataModel -> {
                // Without recurring chores, both the connect-to-chores call to action and the
                // widget are hidden. This can override the visibility set by an earlier
                // PayoutTypeDataModel.
                if (dataModel.hasRecurringChores) {
                    binding.viewPartialAllowanceWidget.also { widget ->
                        widget.textViewProgressAmount.setText(dataModel.percent.formatToPercentage())
                        // The same percent value drives both the text label and the circular
                        // indicator.
                        widget.progressIndicatorLeftIcon.setProgress(dataModel.percent)
                        setUpChoresProgressBar(dataModel.isChoresPercentComplete, dataModel.allowancePayoutType)
                        widget.textViewMainTitle.setText(dataModel.partialAllowanceWidgetCopy.amountTitle)
                        widget.textViewMainSubtitle.setText(dataModel.partialAllowanceWidgetCopy.amountSubtitle)
                        widget.textViewTopSubtitle.setText(dataModel.partialAllowanceWidgetCopy.settingsTitle)
                        widget.textViewBottomSubtitle.setText(dataModel.partialAllowanceWidgetCopy.choresToCompleteText)
                    }
                } else {
                    binding.viewConnectToChoresCta.root.gone()
                    binding.viewPartialAllowanceWidget.root.gone()
                }
            }

            else -> {}
        }
    }

    /**
     * Only CONDITIONAL_FLAT_RATE changes views: it hides the main title, the right subtitle and
     * the percentage text, and shows the padlock. Other types leave the widget unchanged, and
     * nothing here shows those views again.
     */
    private fun setUpChoresType(payoutType: AllowancePayoutType) {
        binding.viewPartialAllowanceWidget.let {
            when (payoutType) {
                CONDITIONAL_FLAT_RATE -> {
                    it.textViewMainTitle.gone()
                    it.textViewRightSubtitle.gone()
                    it.textViewProgressAmount.gone()
                    it.imageViewAllowanceLock.visible()
                }
                else -> {
                    // noop
                }
            }
        }
    }

    private fun setUpChoresProgressBar(isChoresComplete: Boolean, payoutType: AllowancePayoutType) {
        binding.viewPartialAllowanceWidget.let { widget ->
            when (payoutType) {
                CONDITIONAL_FLAT_RATE -> {
                    // A completed chores state gives an unlocked padlock, teal colours and a
                    // visible main subtitle. An incomplete state gives a locked padlock, yellow
                    // colours and a hidden subtitle.
                    widget.imageViewAllowanceLock.setImage(if (isChoresComplete) R.drawable.ic_padlock_unlocked else R.drawable.ic_padlock_locked)
                    widget.textViewMainSubtitle.visibleWhen(isChoresComplete)
                    widget.progressIndicatorLeftIcon.setIndicatorColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (isChoresComplete) R.color.teal_100 else R.color.yellow_100,
                        ),
                    )
                    widget.progressIndicatorLeftIcon.setTrackColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (isChoresComplete) R.color.teal_10 else R.color.yellow_10,
                        ),
                    )
                }
                // A partial payout always uses teal, whether or not the chores are complete.
                PARTIAL_FLAT_RATE -> {
                    widget.progressIndicatorLeftIcon.setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.teal_100))
                    widget.progressIndicatorLeftIcon.setTrackColor(ContextCompat.getColor(requireContext(), R.color.teal_10))
                }
                else -> {}
            }
        }
        // Runs for every payout type and forces the indicator to redraw after any colour change.
        binding.viewPartialAllowanceWidget.progressIndicatorLeftIcon.invalidate()
    }

    private fun createTagChip(chipName: String): Chip {
        // The chips are display-only tags: they are not clickable, and turning off the minimum
        // touch target keeps them at their compact height.
        return Chip(context).apply {
            text = chipName
            isClickable = false
            setChipBackgroundColorResource(R.color.background_grey)
            setEnsureMinTouchTargetSize(false)
            setTextAppearance(R.style.H5)
        }
    }
}
