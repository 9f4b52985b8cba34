/*
 * Shows a parent's list of weekly chores for the active child and opens a detail screen for a
 * tapped chore. onCreate builds a ParentChoresPresenter from the scoped and activity view models
 * and registers it on the lifecycle, then onStart asks it to load the chores. Adapter item taps
 * and checkbox taps are throttled and merged into one action stream by events, and renderFromState
 * reacts to the load and check results that come back. Checking a chore triggers a reload, and the
 * scroll position is saved before reloads and on pause so the list can be put back where it was.
 */
package me.greenlight.app.refresh.chores.parent.weekly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.chores.parent.ParentChoresAction
import me.greenlight.app.refresh.chores.parent.ParentChoresDataModel
import me.greenlight.app.refresh.chores.parent.ParentChoresPresenter
import me.greenlight.app.refresh.chores.parent.ParentChoresState
import me.greenlight.app.refresh.chores.parent.ParentChoresUiModel
import me.greenlight.app.refresh.chores.parent.ParentChoresView
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel
import me.greenlight.app.refresh.dashboard.util.HeaderItem
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable

/**
 * scope defaults to SCOPE and is what ScopedViewModelFragment uses to pick the owner of the
 * ParentChoresViewModel.
 */
class WeeklyChoresFragment(override val scope: String = SCOPE) : RefreshFragment(), Injectable,
    ParentChoresView, ScopedViewModelFragment {

    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var activeChild: ActiveChild
    @Inject lateinit var analytics: GLAnalytics

    /**
     * Lazy, and first touched in onCreate, which runs after injection, so viewModelFactory is set
     * by then.
     */
    private val viewModel: ParentChoresViewModel by lazy {
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory).get(ParentChoresViewModel::class.java)
    }
    /**
     * Taken from the activity, so every fragment of that activity gets the same RefreshViewModel.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }
    private lateinit var weeklyChoresAdapter: WeeklyChoresAdapter

    /**
     * The three lists are rebuilt from each non-empty load and handed to the detail screen on a
     * tap; before the first successful load they are empty.
     */
    private var thisWeeksChoreActuals = arrayListOf<ChoreActuals>()
    private var lastWeeksChoreActuals = arrayListOf<ChoreActuals>()
    private var nextWeeksChoreActuals = arrayListOf<ChoreActuals>()

    /**
     * Makes the jump to the "Today" header happen once per fragment instance; onDestroy resets it.
     */
    private var firstLoad = true
    private lateinit var weeklyChoresPresenter: ParentChoresPresenter
    private var weeklyChoresRecyclerView: RecyclerView? = null
    /**
     * Zero means "nothing to restore", so loadWeeklyChores skips the scroll in that case.
     */
    private var lastFirstVisiblePosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here rather than in onCreateView so the presenter outlives view recreation; it
        // needs both view models plus this fragment as its view.
        weeklyChoresPresenter = ParentChoresPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // Removed again in onDestroy, matching this registration.
        lifecycle.addObserver(weeklyChoresPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_parent_weekly_chores, container, false)

        val spinner = view.findViewById<LinearLayout>(R.id.loading_spinner)
        // The spinner stays visible until renderFromState sees a load success or error.
        spinner.visibility = View.VISIBLE
        weeklyChoresAdapter = WeeklyChoresAdapter(requireContext())
        weeklyChoresRecyclerView = view.findViewById<RecyclerView>(R.id.weekly_chores_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = true
            adapter = weeklyChoresAdapter
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the detail screen reloads the list for the
        // current child.
        weeklyChoresPresenter.dispatch(ParentChoresAction.WeeklyChores(activeChild.id.toString()))
    }

    override fun navigate(state: ParentChoresState) {
        if (state is ParentChoresState.ParentWeeklyChoreItemClicked) {
            weeklyChoresPresenter.dispatch(ParentChoresAction.Navigated)
            // The tapped date picks the list. Anything that is not this week or last week falls to
            // next week, and currentPosition finds the tapped chore's index by name within that
            // list.
            refreshActivity.openFragment(TAG, R.id.container) { when (ChoresHelper.choreDateType(state.theDate)) {
                "CHORE_ACTUALS_THIS_WEEK" -> WeeklyChoresDetailManagerFragment.newInstance("CHORE_ACTUALS_THIS_WEEK", thisWeeksChoreActuals, ChoresHelper.currentPosition(thisWeeksChoreActuals, state.name))
                "CHORE_ACTUALS_LAST_WEEK" -> WeeklyChoresDetailManagerFragment.newInstance("CHORE_ACTUALS_LAST_WEEK", lastWeeksChoreActuals, ChoresHelper.currentPosition(lastWeeksChoreActuals, state.name))
                else  -> WeeklyChoresDetailManagerFragment.newInstance("CHORE_ACTUALS_NEXT_WEEK", nextWeeksChoreActuals, ChoresHelper.currentPosition(nextWeeksChoreActuals, state.name))
            }}
        }
    }

    /**
     * Left empty; all drawing happens in renderFromState.
     */
    override fun render(uiModel: ParentChoresUiModel, mainUiModel: RefreshUiModel) {}

    /**
     * Reads weeklyChoresAdapter, so it must not be called before onCreateView has created the
     * adapter.
     */
    override fun events(): Observable<ParentChoresAction> {
        // throttleFirst keeps the first tap and drops the rest for 300 ms, so taps at 0, 100 and
        // 350 ms let through the ones at 0 and 350.
        val itemClicks =  weeklyChoresAdapter.itemClickEvents
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { action -> ParentChoresAction.ClickParentWeeklyChoreItem(action.name, action.theDate) }

        val checkboxClicks =  weeklyChoresAdapter.checkboxClickEvents
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { action -> ParentChoresAction.CheckWeeklyChore(action.dateComplete, action.actualChoreId) }


        return Observable.merge(listOf(itemClicks, checkboxClicks))
    }

    override fun renderFromState(state: ParentChoresState, uiModel: ParentChoresUiModel) {
        if (state is ParentChoresState.WeeklyChores.Success) {
            loadWeeklyChores(state.weeklyChores)
            val spinner = requireView().findViewById<LinearLayout>(R.id.loading_spinner)
            spinner.visibility = View.GONE
        } else if (state is ParentChoresState.WeeklyChores.Error) {
            refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            val spinner = requireView().findViewById<LinearLayout>(R.id.loading_spinner)
            spinner.visibility = View.GONE
        } else if (state is ParentChoresState.WeeklyChoreChecked.Success) {
            analytics.logEvent(context, "parent_completed_chore_list_view", mapOf(
                AnalyticProperties.CHORE_TYPE.value() to "weekly"))

            // Saved before the reload so the new data can be scrolled back to the same row.
            lastFirstVisiblePosition =
                (weeklyChoresRecyclerView?.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
            weeklyChoresPresenter.dispatch(
                ParentChoresAction.WeeklyChores(activeChild.id.toString())
            )
        } else if (state is ParentChoresState.WeeklyChoreChecked.Error) {
            refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
        }
    }

    override fun renderFromDataModel(dataModel: ParentChoresDataModel) {}

    /**
     * The list mixes HeaderItem rows with chore rows. A saved position is restored first, then on
     * first load the "Today" header wins. Example: first load with "Today" at index 5 scrolls to
     * 5; a later reload after a check saved at 12 scrolls to 12 and the header jump is skipped.
     */
    private fun loadWeeklyChores(weeklyChores: List<Any>) {
        if (weeklyChores.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.weekly_chores_recycler_view).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE

            weeklyChoresAdapter.setData(weeklyChores)
            if (lastFirstVisiblePosition != 0) weeklyChoresRecyclerView?.layoutManager?.scrollToPosition(
                lastFirstVisiblePosition
            )

            // On first load, jump to the "Today" section
            weeklyChores.forEachIndexed { index, item ->
                if (item is HeaderItem && item.title == "Today" && firstLoad) {
                    weeklyChoresRecyclerView?.layoutManager?.scrollToPosition(index)
                    firstLoad = false
                }
            }

            // Each call filters the same loaded list by its week key.
            thisWeeksChoreActuals = ChoresHelper.buildChoreActuals(weeklyChores, "CHORE_ACTUALS_THIS_WEEK")
            lastWeeksChoreActuals = ChoresHelper.buildChoreActuals(weeklyChores, "CHORE_ACTUALS_LAST_WEEK")
            nextWeeksChoreActuals = ChoresHelper.buildChoreActuals(weeklyChores, "CHORE_ACTUALS_NEXT_WEEK")
        } else {
            // On an empty result only visibility changes; the three actuals lists keep their
            // previous contents.
            requireView().findViewById<RecyclerView>(R.id.weekly_chores_recycler_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the destroyed view does not hold it; onCreateView makes a new
        // one.
        weeklyChoresRecyclerView?.adapter = null
        weeklyChoresRecyclerView = null
    }

    override fun onDestroy() {
        lifecycle.removeObserver(weeklyChoresPresenter)
        // Resets the first-load jump and the saved position so a new instance starts fresh.
        firstLoad = true
        lastFirstVisiblePosition = 0
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Saved here so the reload dispatched from onStart can restore the position.
        lastFirstVisiblePosition = (weeklyChoresRecyclerView?.layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()
    }

    companion object {
        /**
         * Default scope key passed to the constructor.
         */
        const val SCOPE = "PARENT_CHORES_SCOPE"

        /**
         * Passed to openFragment when the detail screen is opened.
         */
        val TAG: String = WeeklyChoresFragment::class.java.simpleName

        fun newInstance(): WeeklyChoresFragment {
            return WeeklyChoresFragment()
        }
    }

}
