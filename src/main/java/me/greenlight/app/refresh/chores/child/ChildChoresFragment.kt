/*
 * Shows a child's chores as a scrollable row of day tabs over a ViewPager, with today preselected.
 * onCreate builds a ChildChoresPresenter from this fragment's own view model, the activity-wide
 * RefreshViewModel and this view, and registers it as a lifecycle observer. onViewCreated then
 * dispatches Start for the active child, and onResume dispatches it again when
 * ChildChoresDetailManagerFragment has set its weekly-push flag. Results come back through
 * renderFromState, which builds the tabs, hides the loading spinner and copies the chores into the
 * companion's shared list. The companion also holds spending-rule ids that map a rule id back to a
 * category label.
 */
package me.greenlight.app.refresh.chores.child

import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailManagerFragment
import me.greenlight.app.refresh.chores.parent.weekly.ChoresHelper
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class ChildChoresFragment : RefreshFragment(), Injectable, ChildChoresView {

    companion object {
        val TAG: String = ChildChoresFragment::class.java.simpleName
        /**
         * Lives in the companion, so it outlasts any one fragment instance; renderFromState
         * replaces its contents on each successful load unless
         * ChildChoresDayFragment.weeklyChoreChecked is set.
         */
        var allChores: ArrayList<Any> = arrayListOf()
        /**
         * These three ids start at 0 and change only through setCategoryRuleIds.
         */
        var spendAnywhereId: Int? = 0
        var savingsId: Int? = 0
        var givingsId: Int? = 0

        const val SPEND_ANYWHERE = "Spend Anywhere"
        const val SAVE = "General Savings"
        const val GIVE = "Giving"

        /**
         * Types other than the three matched strings are ignored, a type seen twice keeps the
         * later id, and a type absent from the list leaves its earlier id in place.
         */
        fun setCategoryRuleIds(rulesSummary: List<SpendingRuleSummary>) {
            rulesSummary.forEach { rule ->
                when (rule.type) {
                    "savings" -> savingsId = rule.id
                    "spend_anywhere" -> spendAnywhereId = rule.id
                    "giving" -> givingsId = rule.id
                }
            }
        }

        /**
         * Branches are compared with the current ids in order, so a value equal to two stored ids
         * gets the earlier label; with spendAnywhereId 5 and savingsId 12, an input of 12 gives
         * SAVE, and a value matching no id gives an empty string.
         */
        fun getCategoryRuleFromId(spendingRuleId: Int?): String {
            return when (spendingRuleId) {
                spendAnywhereId -> SPEND_ANYWHERE
                savingsId -> SAVE
                givingsId -> GIVE
                else -> ""
            }
        }

        fun newInstance(): ChildChoresFragment {
            return ChildChoresFragment()
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Assigned in onCreate; onViewCreated and onResume dispatch through it, so it must be set
     * before either runs.
     */
    private lateinit var presenter: ChildChoresPresenter
    /**
     * Scoped to this fragment, while mainViewModel is scoped to the activity, so any fragment
     * asking the activity for RefreshViewModel gets that same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChildChoresViewModel::class.java)
    }
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private var childChoresTabAdapter: ChildChoresTabAdapter? = null
    private var viewPager: ViewPager? = null
    /**
     * Page to show when tabs are built: it starts at todaysPosition(), follows page changes, and
     * is reapplied on each reload, so the chosen day survives a view rebuild or refresh.
     */
    private var pagerPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ChildChoresPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)

        pagerPosition = todaysPosition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        analytics.logEvent(context, "child_chore_list_viewed")
        analytics.logEvent(context, "view-chores")
        refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)

        val root = inflater.inflate(R.layout.fragment_child_chores2, container, false)
        root.findViewById<TextView>(coil.base.R.id.title).text = getString(me.greenlight.R.string.chores_title)

        // Stays visible until renderFromState handles a success or an error.
        root.findViewById<LinearLayout>(R.id.loading_spinner).visibility = View.VISIBLE

        viewPager = root.findViewById(R.id.viewpager)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack reloads the chores.
        presenter.dispatch(ChildChoresAction.Start(activeChild.id.toString()))
    }

    override fun onDestroy() {
        // Clearing the shared flag lets the next instance refill allChores on its first successful
        // load.
        ChildChoresDayFragment.weeklyChoreChecked = false
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Nulled so no views are held between onDestroyView and a new onCreateView; later code
        // reaches them only through safe calls.
        viewPager = null
        childChoresTabAdapter = null
        super.onDestroyView()
    }

    override fun events(): Observable<ChildChoresAction> {
        // Merging an empty list gives a stream that emits no actions.
        return Observable.merge(listOf())
    }

    override fun renderFromDataModel(dataModel: ChildChoresDataModel) {
    }

    override fun render(uiModel: ChildChoresUiModel, mainUiModel: RefreshUiModel) {

    }

    override fun renderFromState(state: ChildChoresState, uiModel: ChildChoresUiModel) {
        when (state) {
            is ChildChoresState.Started.Success -> {
                // Tab setup is posted 500 ms later on the current thread's looper; context?.let
                // skips it if the fragment has detached by then, and the null-safe lookup skips
                // the spinner when the view is gone.
                Handler().postDelayed({
                    context?.let {
                        setUpTabAdapter(state.chores)
                        view?.findViewById<LinearLayout>(R.id.loading_spinner)?.visibility = View.GONE
                    }
                }, 500)
                // Unlike the tab setup, this copy happens at once; while the weekly flag is set,
                // allChores keeps its earlier contents.
                if (!ChildChoresDayFragment.weeklyChoreChecked) {
                    allChores.clear()
                    allChores.addAll(state.chores)
                }
            }
            is ChildChoresState.Started.Error -> {
                // Unlike the success path, this runs at once and uses requireView, which throws
                // when the fragment has no view.
                requireView().findViewById<LinearLayout>(R.id.loading_spinner).visibility = View.GONE
                refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }
            else -> {}
        }
    }

    override fun navigate(state: ChildChoresState) {

    }

    private fun setUpTabAdapter(chores: List<Any>) {
        childChoresTabAdapter = ChildChoresTabAdapter(requireContext(), chores, childFragmentManager)
        viewPager?.adapter = childChoresTabAdapter
        // currentItem is set before setupWithViewPager, so the tab layout selects the matching tab
        // when it syncs with the pager.
        viewPager?.currentItem = pagerPosition

        val tab = view?.findViewById<TabLayout>(R.id.tab_layout)
        tab?.tabMode = TabLayout.MODE_SCROLLABLE
        // Listeners from an earlier load on the same views are dropped before they are added again.
        tab?.clearOnTabSelectedListeners()
        viewPager?.clearOnPageChangeListeners()
        tab?.setupWithViewPager(viewPager)

        if (tab != null) {
            // Runs after setupWithViewPager has made one tab per adapter page; each tab then gets
            // the adapter's custom view for its index.
            for(i in 0 until tab.tabCount) {
                val currentTab = tab.getTabAt(i)
                currentTab?.customView = childChoresTabAdapter?.getTabView(i)
            }
        }

        // Added after the tabs are built and selected, so it reacts only to later selection
        // changes; the starting colors are whatever getTabView produced.
        tab?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // Both the weekday label and the day number are recolored: dark gray for the tab
            // losing selection, black for the new one.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tv = tab?.customView?.findViewById<TextView>(R.id.day_of_week)
                val d = tab?.customView?.findViewById<TextView>(R.id.day)
                tv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_drk_gray))
                d?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_drk_gray))
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tv = tab?.customView?.findViewById<TextView>(R.id.day_of_week)
                val d = tab?.customView?.findViewById<TextView>(R.id.day)
                tv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                d?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        })

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                //store selected position to use when switching back to view
                pagerPosition = position
            }
        })
    }

    /**
     * Builds 16 labels: indices 0..7 cover 7 days ago up to today, and 8..15 cover tomorrow up to
     * 8 days ahead. Today's label is "Today", or its day of the month where the relative text is
     * not English. If no label matches, the result is 0. If several do, the last one wins.
     */
    private fun todaysPosition(): Int {
        val dates = ArrayList<String>()
        var todaysPosition = 0

        // The same instant is the base for every offset, so each offset lands at the same time of
        // day a whole number of days away.
        val now = LocalDateTime.now()
        val currentTime = now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

        for (i in 0 until 8) {
            // For i = 0 this goes 7 days back and for i = 7 it goes 0 days, so index 7 holds
            // today's label.
            val offsetTime = now.atZone(ZoneId.systemDefault()).minusDays((8 - i - 1).toLong()).toInstant().toEpochMilli()
            val time = DateUtils.getRelativeTimeSpanString(
                offsetTime,
                currentTime,
                DateUtils.DAY_IN_MILLIS
            )
            // The relative text is kept when ChoresHelper.getRelativeTimeString returns a
            // non-empty result for it; otherwise the day of the month is stored.
            if (ChoresHelper.getRelativeTimeString(time) != "") {
                dates.add(time.toString())
            } else {
                val date = LocalDate.now().minusDays((8 - i - 1).toLong())
                dates.add(date.dayOfMonth.toString())
            }
        }

        for(i in 0 until 8) {
            // i + 1.toLong() adds i to 1L, giving offsets of 1 through 8 days for indices 8 to 15.
            val offsetTime = now.atZone(ZoneId.systemDefault()).plusDays(i + 1.toLong()).toInstant().toEpochMilli()
            val time = DateUtils.getRelativeTimeSpanString(
                offsetTime,
                currentTime,
                DateUtils.DAY_IN_MILLIS
            )

            if (ChoresHelper.getRelativeTimeString(time) != "") {
                dates.add(time.toString())
            } else {
                val date = LocalDate.now().plusDays((i + 1).toLong())
                dates.add(date.dayOfMonth.toString())
            }
        }

        for (i in 0 until dates.size){
            // Within 16 consecutive days a day-of-month number occurs only once, so a numeric
            // match can come only from today's label; with the English text, "Today" at index 7
            // gives 7.
            if(dates[i] == "Today" || dates[i] == LocalDate.now().dayOfMonth.toString()) {
                todaysPosition = i
            }
        }
        return todaysPosition
    }

    override fun onResume() {
        super.onResume()
            // Reload chores after an updated weekly allowance push.
            if (ChildChoresDetailManagerFragment.fromUpdatedWeeklyPush) {
                presenter.dispatch(ChildChoresAction.Start(activeChild.id.toString()))
                // Cleared after the dispatch so later resumes do not reload again.
                ChildChoresDetailManagerFragment.fromUpdatedWeeklyPush = false
            }
    }
}
