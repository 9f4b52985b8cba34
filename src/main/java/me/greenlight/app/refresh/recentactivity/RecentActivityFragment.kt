/*
 * Shows a rule's recent activity history in a list, with a bottom sheet to pick the rule and, for
 * some rules, timeframe and group-by filters. A RecentActivityPresenter is built in onCreate from
 * two activity-scoped view models and registered as a lifecycle observer; it reads user input
 * through events() and pushes state back through render, renderFromDataModel and navigate.
 * events() merges clicks from the rule selector, bottom sheet, toggle, switch and list adapter
 * into one RecentActivityAction stream. The call order matters: the presenter must exist before
 * onCreateView wires the bottom sheet's dismiss callback, and the view must exist before any
 * method that calls requireView runs.
 */
package me.greenlight.app.refresh.recentactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.ThreeOptionToggle
import com.drameza.ui.view.bottomsheet.BottomSheetList
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.FullScreenImageActivity
import me.greenlight.app.refresh.dashboard.util.GroupHistoryItem
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.recentactivity.dialog.bottomsheet.RecentActivityBinder
import me.greenlight.app.refresh.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel
import me.greenlight.app.refresh.recentactivity.recyclerview.RecentActivityHistoryAdapter
import me.greenlight.app.refresh.recentactivity.recyclerview.RecentActivityItemClicks
import me.greenlight.arch.core.SchedulersProvider

abstract class RecentActivityFragment : RefreshFragment(), RecentActivityView {

    /**
     * The two ARG_ keys name the fragment argument entries read by ruleType and ruleId.
     */
    companion object {
        const val ARG_RULE_TYPE = "ARG_RULE_TYPE"
        const val ARG_RULE_ID = "ARG_RULE_ID"
        /**
         * Number of leading bottom sheet item clicks that events() drops.
         */
        const val PRESELECTED = 1L
    }

    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var analytics: GLAnalytics

    /**
     * Both view models are scoped to the hosting activity, so any fragment of that activity using
     * the same factory gets the same instances and shares their models.
     */
    private val viewModel: RecentActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[RecentActivityViewModel::class.java]
    }

    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[RefreshViewModel::class.java]
    }

    private lateinit var recentActivityPresenter: RecentActivityPresenter
    private lateinit var bottomSheet: BottomSheetList

    /**
     * Falls back to "activity" when there are no arguments or the key is absent.
     */
    private val ruleType: String by lazy { arguments?.getString(ARG_RULE_TYPE) ?: "activity" }
    /**
     * -1 is used only when arguments is null; a bundle without the key yields Bundle.getInt's
     * default of 0.
     */
    private val ruleId: Int by lazy { arguments?.getInt(ARG_RULE_ID) ?: -1 }

    /**
     * The same helper instance goes into the Start, SelectRuleClick and FilterSpendClick actions
     * and receives each history list in renderFromDataModel.
     */
    private val recentActivityHelper = RecentActivityHelper()
    private val recentActivityHistoryAdapter = RecentActivityHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than at declaration because the lazy view models call requireActivity,
        // which needs the fragment attached.
        recentActivityPresenter = RecentActivityPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        lifecycle.addObserver(recentActivityPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_recent, container, false).apply {
            findViewById<RecyclerView>(R.id.history_recycler_view).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = recentActivityHistoryAdapter
            }
        }

        // The sheet is rebuilt on every view creation; its onDismiss reports the dismissal to the
        // presenter so the show flag in the ui model can be cleared.
        bottomSheet = BottomSheetList(view.context).apply {
            setBinder(RecentActivityBinder())
            onDismiss { recentActivityPresenter.dispatch(RecentActivityAction.DismissRulesBottomSheet) }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start is dispatched only after the view exists, because events(), render and
        // renderFromDataModel all call requireView and would throw earlier.
        recentActivityPresenter.dispatch(RecentActivityAction.Start(ruleType, ruleId, recentActivityHelper))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(recentActivityPresenter)
        // Disposes the adapter's diff subscription so a pending diff cannot update the adapter
        // after the fragment is gone.
        recentActivityHistoryAdapter.diffUtils.disposable.dispose()
        super.onDestroy()
    }

    /**
     * Merges five independent click sources; each emission becomes one RecentActivityAction for
     * the presenter.
     */
    override fun events(): Observable<RecentActivityAction> =
        requireView().findViewById<ListSelectionView>(R.id.selected_rule)
            .let { it.clicks().map<RecentActivityAction> { RecentActivityAction.ClickSelectedRule } }
            .mergeWith(
                bottomSheet.getItemClicks()
                    // The first emission comes from the pre-selected rule and is skipped.
                    .map {
                        // The cast runs before skip, so the skipped first item must also be a
                        // RecentActivityBottomSheetModel.
                        RecentActivityAction.SelectRuleClick(
                            it as RecentActivityBottomSheetModel,
                            recentActivityHelper = recentActivityHelper
                        )
                    }
                    .skip(PRESELECTED)
            )
            .mergeWith(
                requireView().findViewById<ThreeOptionToggle>(R.id.three_option_toggle).toggleClicks().map {
                    // Logged as a side effect inside map, so it runs once per toggle click;
                    // group_by_store is the switch's current state and timeframe is the formatted
                    // last toggle selection.
                    analytics.logEvent(
                        requireContext(),
                        "selected-filter-history",
                        mapOf(
                            "group_by_store" to requireView().findViewById<SwitchCompat>(R.id.group_by_switch).isChecked,
                            "timeframe" to getFormattedFilter(requireView().findViewById<ThreeOptionToggle>(R.id.three_option_toggle).lastSelected())
                        )
                    )
                    // it is the toggle value just clicked, paired with the switch's current
                    // checked state.
                    RecentActivityAction.FilterSpendClick(it, requireView().findViewById<SwitchCompat>(R.id.group_by_switch).isChecked, recentActivityHelper)
                }
            )
            .mergeWith(
                requireView().findViewById<SwitchCompat>(R.id.group_by_switch).clicks().map {
                    // Same event and parameters as the toggle branch, sent when the group-by
                    // switch is clicked instead.
                    analytics.logEvent(
                        requireContext(),
                        "selected-filter-history",
                        mapOf(
                            "group_by_store" to requireView().findViewById<SwitchCompat>(R.id.group_by_switch).isChecked,
                            "timeframe" to getFormattedFilter(requireView().findViewById<ThreeOptionToggle>(R.id.three_option_toggle).lastSelected())
                        )
                    )
                    // The switch emits no filter of its own, so the toggle's last selection is
                    // reused, keeping the timeframe unchanged while grouping changes.
                    RecentActivityAction.FilterSpendClick(requireView().findViewById<ThreeOptionToggle>(R.id.three_option_toggle).lastSelected(), requireView().findViewById<SwitchCompat>(R.id.group_by_switch).isChecked, recentActivityHelper)
                }
            )
            .mergeWith(
                recentActivityHistoryAdapter.getRecentActivityItemClicks().map {
                    // Exhaustive over the two adapter click kinds: expand requests carry the item
                    // and its position, image clicks carry the comment image URL.
                    when(it) {
                        is RecentActivityItemClicks.ClickExpand -> RecentActivityAction.ExpandedGroupedHistoryItemClicks(it.itemAndPosition)
                        is RecentActivityItemClicks.ClickImage -> RecentActivityAction.ClickCommentImage(it.imageUrl)
                    }
                }
            )

    override fun render(uiModel: RecentActivityUiModel, mainUiModel: RefreshUiModel) {
        // While loading, the spinner is shown, the rule selector is disabled and the list is
        // hidden.
        requireView().findViewById<ProgressBar>(R.id.loading_spinner).visibleWhen(uiModel.loading)
        requireView().findViewById<ListSelectionView>(R.id.selected_rule).enableWhen(uiModel.loading.not())
        requireView().findViewById<RecyclerView>(R.id.history_recycler_view).visibleWhen(uiModel.loading.not())


        // render only opens the sheet; closing happens through user dismissal or the
        // RuleSelectedDataModel branch.
        if(uiModel.showRulesBottomSheet) bottomSheet.show()
    }

    override fun renderFromDataModel(dataModel: RecentActivityDataModel) {
        if(dataModel is RecentActivityDataModel.RulesDataModel) {
            // Picks the first pre-selected rule; if none is flagged, the title and the logged
            // default_filter are both null.
            val preSelectedRule = dataModel.rules.firstOrNull {
                (it as RecentActivityBottomSheetModel).isPreSelected
            } as RecentActivityBottomSheetModel?
            requireView().findViewById<ListSelectionView>(R.id.selected_rule).title.text =
                preSelectedRule?.title
            analytics.logEvent(
                context,
                "view-history",
                mapOf("default_filter" to preSelectedRule?.title)
            )
            // Giving the sheet its rules leads to the first item click that events() skips.
            bottomSheet.setData(dataModel.rules)
        }

        else if(dataModel is RecentActivityDataModel.RuleSelectedDataModel) {
            requireView().findViewById<ListSelectionView>(R.id.selected_rule).title.text =
                dataModel.rule.title
            // Filters are shown only for rules whose type is "all_spending".
            val showTimeFrameFilter = dataModel.rule.type == "all_spending"
            requireView().findViewById<ThreeOptionToggle>(R.id.three_option_toggle).visibleWhen(showTimeFrameFilter)
            requireView().findViewById<View>(R.id.group_by_divider).visibleWhen(showTimeFrameFilter)
            requireView().findViewById<SwitchCompat>(R.id.group_by_switch).visibleWhen(showTimeFrameFilter)
            // When the filters are hidden, the switch is set to false, the value of
            // showTimeFrameFilter here, so a hidden group-by never stays on.
            if (showTimeFrameFilter.not()){
                requireView().findViewById<SwitchCompat>(R.id.group_by_switch).isChecked = showTimeFrameFilter
            }
            // Each rule selection resets the timeframe toggle to "30days".
            requireView().findViewById<ThreeOptionToggle>(R.id.three_option_toggle).setPosition("30days", false)
            // The sheet is closed once a rule is applied, which also triggers its onDismiss
            // action.
            bottomSheet.dismiss()
        }

        else if(dataModel is RecentActivityDataModel.HistoryItemsDataModel) {
            recentActivityHelper.log(dataModel.historyItems)
            recentActivityHistoryAdapter.setData(dataModel.historyItems)
            // TODO: This should be part of the uiModel or a new dataModel data.
            requireView().findViewById<TextView>(R.id.no_history).visibleWhen(dataModel.historyItems.isEmpty())
        }

        else if(dataModel is RecentActivityDataModel.ExpandGroupDataModel) {
            // positionAndModel's second element must be a GroupHistoryItem or the cast throws; an
            // expanded group is collapsed and its children removed, otherwise it is expanded and
            // its children inserted.
            val historyItem = dataModel.positionAndModel.second as GroupHistoryItem
            if(historyItem.isExpanded) {
                recentActivityHistoryAdapter.closeAndRemove(dataModel.positionAndModel)
            }
            else {
                recentActivityHistoryAdapter.expandAndInsert(dataModel.positionAndModel)
            }
        }
    }

    /**
     * Turns toggle keys into analytics labels, e.g. "12mos" becomes "Last 12 months"; any unknown
     * key becomes "default".
     */
    private fun getFormattedFilter(rule: String): String {
        return when (rule) {
            "30days" -> "Last 30 days"
            "90days" -> "Last 90 days"
            "12mos" -> "Last 12 months"
            else -> "default"
        }
    }

    override fun navigate(state: RecentActivityState) {
        when (state){
            is RecentActivityState.CommentImageClicked -> {
                // Navigated is dispatched before the activity starts so the presenter can leave
                // the CommentImageClicked state; all other states are ignored here.
                recentActivityPresenter.dispatch(RecentActivityAction.Navigated)
                startActivity(FullScreenImageActivity.getActivityIntent(requireActivity(), state.imageUrl))
            }
            else -> {}
        }
    }

}
