/*
 * A fragment that lists an account's recent activity for one rule type, with a selectable rule
 * filter in a bottom sheet and an error banner. It works with RecentActivityViewModel in a loop:
 * it sends RecentActivityUserAction values from lifecycle callbacks and clicks, then draws each
 * RecentActivityViewState in render and acts on each RecentActivitySideEffect in handleSideEffect.
 * The first action, CreateScreen, is sent in onCreate. inflateBinding builds the list, the bottom
 * sheet and the click subscriptions, and onViewCreated then sends ViewScreen with the rule
 * arguments. render and handleSideEffect rely on bottomSheet, which inflateBinding assigns.
 */
package me.greenlight.dtc.recentactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.view.bottomsheet.BottomSheetList
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.isVisible
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.utils.margin
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.app.refresh.recentactivity.fullscreenimage.FullScreenImageFragment
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.dtc.recentactivity.databinding.DtcRecentactivityFragmentRecentActivityBinding
import me.greenlight.dtc.recentactivity.details.RecentTransactionDetailsFragment
import me.greenlight.dtc.recentactivity.dialog.bottomsheet.RecentActivityBinder
import me.greenlight.dtc.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel
import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.repository.model.Item
import me.greenlight.platform.toaster.ToastMessageHelper
import timber.log.Timber

@AndroidEntryPoint
class RecentActivityFragment :
    Hilt_RecentActivityFragment<
            DtcRecentactivityFragmentRecentActivityBinding,
            RecentActivityUserAction,
            RecentActivityViewState,
            RecentActivitySideEffect
            >() {

    override val viewModel: RecentActivityViewModel by viewModels()

    // Assigned in inflateBinding, so it is rebuilt each time the view is inflated; render and
    // handleSideEffect touch it before that at the cost of an uninitialized-property exception.
    private lateinit var bottomSheet: BottomSheetList

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var refreshInterface: RefreshActivityInterface
    @Inject lateinit var appReviewProvider: AppReviewProvider
    @Inject lateinit var settings: Settings

    // Lazy and owned by the fragment, so it outlives view recreation and is reattached to each new
    // RecyclerView; onDestroy clears its diff disposable.
    private val recentActivityHistoryAdapter by lazy {
        RecentActivityHistoryAdapter(
            clicks = ::itemTapped,
        )
    }
    // A fragment made with newInstance() and no arguments gets "spend_anywhere"; only one with no
    // arguments bundle at all falls back to "activity".
    private val ruleType by lazy { arguments?.getString(ARG_RULE_TYPE) ?: "activity" }
    // If a bundle exists but lacks the key, Bundle.getInt returns 0, not -1; -1 comes only from a
    // null bundle or the newInstance default.
    private val ruleId by lazy { arguments?.getInt(ARG_RULE_ID) ?: -1 }

    // Holds the bottom-sheet click subscription; it is cleared, not disposed, so the next
    // inflateBinding can add to it again.
    private val disposable = CompositeDisposable()


    companion object {
        // Count of initial bottom-sheet click emissions dropped by skip before selections reach
        // the view model.
        const val PRESELECTED = 1L
        private const val RECYCLERVIEW_ITEMS_COUNT = 5

        const val ARG_RULE_TYPE = "ARG_RULE_TYPE"
        const val ARG_RULE_ID = "ARG_RULE_ID"
        private const val MARGIN_24_DP = 24f

        fun newInstance(
            ruleType: String = "spend_anywhere",
            ruleId: Int = -1
        ) = RecentActivityFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_RULE_TYPE, ruleType)
                putInt(ARG_RULE_ID, ruleId)
            }
        }

        const val TAG: String = "RecentActivityFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate, before any view exists, so the view model hears about the screen once
        // per fragment instance rather than once per view.
        viewModel.dispatch(RecentActivityUserAction.CreateScreen(ruleType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // For example, ruleType "funding" shows the funding history title, while
            // "spend_anywhere" shows the general history title.
            binding.textViewRecentPageTitle.text = if (ruleType == "funding"){
                getString(R.string.dtc_recentactivity_funding_history)
            }  else getString(R.string.dtc_recentactivity_history)

            // With a null role neither toolbar is set up; a CHILD role or the "funding" type gets
            // the plain toolbar, and any other role with another type gets the active-child
            // toolbar.
            settings.userRole?.let { role ->
                if (role == Role.CHILD || ruleType == "funding"){
                    refreshInterface.configureToolBar()
                } else refreshInterface.configureActiveChildToolBar()
            }
            viewModel.dispatch(RecentActivityUserAction.ViewScreen(ruleType, ruleId))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DtcRecentactivityFragmentRecentActivityBinding {
        val binding = DtcRecentactivityFragmentRecentActivityBinding.inflate(inflater, container, false)

        binding.recyclerViewRecentHistory.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = recentActivityHistoryAdapter
        }

        bottomSheet = BottomSheetList(
            context = requireContext(),
        )
        bottomSheet.setBinder(
            RecentActivityBinder{
                bottomSheet.dismiss()
            }
        )

        binding.listSelectionViewRecentCashback.title.setTextAppearance(R.style.P2)

        binding.listSelectionViewRecentSelectedRule.setOnClickListener {
            viewModel.dispatch(RecentActivityUserAction.ClickSelectedRule)
        }

        // Each emission after the skipped first one is cast to RecentActivityBottomSheetModel and
        // sent as SelectRuleClick with interval "12mos"; map is used only for its side effect, and
        // subscribe() installs no error handler.
        disposable.add(
            bottomSheet.getItemClicks()
                .skip(PRESELECTED)
                .map { model ->
                    viewModel.dispatch(
                        RecentActivityUserAction.SelectRuleClick(item = (model as RecentActivityBottomSheetModel),
                            interval = "12mos")
                    )
                }
                .subscribe(),
        )

        // With no user role the lambda returns early and no action is sent.
        binding.listSelectionViewRecentCashback.setOnClickListener {
            viewModel.dispatch(RecentActivityUserAction.CashbackLabelClicked(
                settings.userRole ?: return@setOnClickListener
            ))
        }

        return binding
    }

    // Called with each new view state and redraws every part from it, so nothing here keeps state
    // between calls apart from the top margin set on the rule selector.
    override fun render(viewState: RecentActivityViewState) {
        binding.listSelectionViewRecentSelectedRule.apply {
            enableWhen(!viewState.isLoading)
            visibleWhen(viewState.showListSelectionView)
        }

        // While loading, the list shows five skeleton rows of the history item layout; once
        // loading ends they are removed.
        if (viewState.isLoading) {
            binding.recyclerViewRecentHistory.loadSkeleton(R.layout.dtc_recentactivity_history_item_layout_v2) {
                itemCount(RECYCLERVIEW_ITEMS_COUNT)
            }
        } else {
            binding.recyclerViewRecentHistory.hideSkeleton()
        }

        // The title is null when none is preselected.
        val preSeleectedModel = viewState.bottomSheetModels.firstOrNull { model ->
            model.isPreSelected
        }

        binding.listSelectionViewRecentSelectedRule.title.text = preSeleectedModel?.title

        // Logged on every render call, not just the first, with a null filter when no model is
        // preselected.
        analytics.logEvent("view-history", mapOf("default_filter" to preSeleectedModel?.title))

        bottomSheet.setData(viewState.bottomSheetModels)

        binding.bannerErrorView.apply {
            visibleWhen(!viewState.isAllRecentActivityAvailable)

            // The maintenance headline and copy are set only when maintenance is on; otherwise the
            // banner keeps whatever text it already had.
            if (viewState.isMaintenanceEnabled) {
                setHeadline(requireContext()
                    .getString(R.string.dtc_recentactivity_fly_up_vendor_down_title_maintenance))

                setCopy(requireContext()
                    .getString(R.string.dtc_recentactivity_fly_up_vendor_down_desc_maintenance))
            }
        }

        if (binding.bannerErrorView.isVisible()) {
            binding.listSelectionViewRecentSelectedRule
               .margin(top = MARGIN_24_DP)
        }

        // A rule in the state overrides the preselected title set above, so the rule title wins
        // when both are present.
        viewState.rule?.let { viewStateRule ->
            binding.listSelectionViewRecentSelectedRule.title.text = viewStateRule.title
        }

        viewModel.log(items = viewState.historyItems)
        recentActivityHistoryAdapter.setData(viewState.historyItems)

        // The empty message appears only when loading has finished, so an empty list during
        // loading shows skeletons instead.
        binding.textViewRecentNoHistory.visibleWhen(
            viewState.historyItems.isEmpty() && !viewState.isLoading
        )

        binding.listSelectionViewRecentCashback.visibleWhen(viewState.showCashback)
    }

    // Any side effect not matched below is logged as a warning and otherwise ignored.
    override fun handleSideEffect(sideEffect: RecentActivitySideEffect) {
        when (sideEffect) {
            is RecentActivitySideEffect.OpenRuleBottomSheet -> {

                bottomSheet.show()
            }

            is RecentActivitySideEffect.DismissBottomSheet -> {
                bottomSheet.dismiss()
            }

            is RecentActivitySideEffect.NavigateToFullScreenImage -> {
                findLegacyNavigationController().openFragment(tag = TAG) {
                    FullScreenImageFragment.newInstance(sideEffect.imageUrl)
                }
            }

            is RecentActivitySideEffect.NavigateToParentCashback -> {
                // Both cashback routes pass an empty Bundle; which route runs is chosen by the
                // view model through the side-effect type.
                findExternalModuleNavigationController().navigate("recentactivity:parent-cash-back", Bundle())
            }

            is RecentActivitySideEffect.NavigateToChildCashback -> {
                findExternalModuleNavigationController().navigate("recentactivity:child-cash-back", Bundle())
            }

            is RecentActivitySideEffect.NavigateToTransactionDetails -> {
                findLegacyNavigationController().openFragment(tag = TAG) {
                    RecentTransactionDetailsFragment.newInstance(
                            sideEffect.transactionId,
                            sideEffect.transactionType,
                        )
                }
            }

            is RecentActivitySideEffect.PromptForAppReview -> {
                appReviewProvider.promptAppReview(this@RecentActivityFragment)
            }

            else -> Timber.w("Unhandled side effect: $sideEffect")
        }
    }

    // Shows the throwable's message, or the generic error string when that message is null or
    // empty.
    override fun handleError(error: Throwable) {
        toaster.showToast(
            activity = requireActivity(),
            toast = ToastMessageHelper.error(
                message = error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(
                    R.string.generic_error),
            ),
        )
    }

    override fun onDestroyView() {
        // Drops the bottom-sheet subscription with the view, since inflateBinding adds a new one
        // each time the view is recreated.
        disposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Done in onDestroy rather than onDestroyView because the adapter lives as long as the
        // fragment, not its view.
        recentActivityHistoryAdapter.diffUtils.disposable.clear()
    }

    // Passed to the adapter as its click callback; it only forwards the tapped item to the view
    // model.
    private fun itemTapped(item: Item) {
        viewModel.dispatch(RecentActivityUserAction.ItemTapped(item))
    }
}
