/*
 * Shows a family dashboard: a horizontal list of name indicators and a swipeable pager whose first
 * page is the parent tab, followed by one page per child, in the same order. A presenter built in
 * onCreate from the fragment's own view model, the activity-wide refresh view model and this view
 * observes the fragment lifecycle. It pushes states back through renderFromState, which updates
 * indicator images or appends pager pages when more children appear. Pull-to-refresh dispatches
 * actions to the presenter, and onPullToRefresh later stops the spinner or asks for a user
 * refresh. Paging and indicator selection are kept in sync in both directions.
 */
package me.greenlight.app.refresh.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.drameza.ui.transitions.ZoomOutPageTransformer
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.dashboard.model.DashboardMetaData
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

class DashboardFragment : RefreshFragment(), Injectable, DashboardView, SwipeRefreshLayout.OnRefreshListener {
    private var dashboardMetaArrayList = ArrayList<DashboardMetaData>()
    /**
     * Number of child pages already built. It is set from the active parent in onCreate and
     * compared against on UsersRefreshed, so pages are only ever appended, never removed.
     */
    private var currentChildrenSize: Int = 1

    companion object {
        val TAG: String = DashboardFragment::class.java.simpleName
        private const val ARG_SELECTED_CHILD_ID = "ARG_SELECTED_CHILD_ID"

        fun newInstance(selectedChildId: Int? = null): DashboardFragment =
            DashboardFragment().apply {
                arguments = Bundle().apply {
                    // With a null id the key is not stored at all, and initializeComponents later
                    // reads the default -1, meaning no jump to a child page.
                    selectedChildId?.let { putInt(ARG_SELECTED_CHILD_ID, it) }
                }
            }

        /**
         * Generates the meta data for the currently present number of parents and children in order
         * to initialize the [FamilyMemberFragment]
         * @param numberOfChildren
         */
        private fun generateDashboardMeta(numberOfChildren: Int): ArrayList<DashboardMetaData> {
            val dashboardMeta = ArrayList<DashboardMetaData>()
            dashboardMeta.add(DashboardMetaData.defaultParentModule()) // nominal data, loads the Parents Tab
            // With zero children the range 1..0 is empty, so the list holds only the parent entry.
            for (i in 1..numberOfChildren) {
                // there is one parent and appropriate number of children
                dashboardMeta.add(DashboardMetaData.defaultChildModule()) //nominal data, loads the Child Tab
            }
            return dashboardMeta
        }
    }

    private lateinit var presenter: DashboardPresenter

    //region Injections
    @Inject
    lateinit var activeParent: ActiveParent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    //endregion
    var familyMembersAdapter: FamilyMembersAdapter? = null
    var indicatorAdapter: IndicatorAdapter? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    //region ViewModels
    private val viewModel: DashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)
    }
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    //endregion
    //region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the injected fields, so it must run after injection and before any view exists.
        // The presenter is later removed as a lifecycle observer in onDestroy.
        presenter = DashboardPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        presenter.subscribeToLoadIndicatorImages()
        lifecycle.addObserver(presenter)
        // Built here rather than in onCreateView, so a recreated view reuses the same page
        // metadata and the same child count baseline.
        dashboardMetaArrayList = generateDashboardMeta(activeParent.children.count())
        currentChildrenSize = activeParent.children.count()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_new_parent_dashboard, container, false)

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
        context?.let {
            val refreshGreen = ContextCompat.getColor(it, R.color.refresh_green)
            val colorDark = ContextCompat.getColor(it, R.color.dark)
            swipeRefreshLayout?.setColorSchemeColors(refreshGreen, colorDark)
        }
        // This fragment is the refresh listener, so a user pull lands in onRefresh below.
        swipeRefreshLayout?.setOnRefreshListener(this)
        initializeComponents(view)
        refreshActivity.childHeaderView(false)

        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removing the id means a later recreated view reads -1 and no longer jumps back to the
        // originally requested child.
        arguments?.remove(ARG_SELECTED_CHILD_ID)

        // Detaching both adapters releases the views they hold when the view hierarchy is torn
        // down.
        view!!.findViewById<RecyclerView>(R.id.indicator_list).adapter = null
        view!!.findViewById<ViewPager2>(R.id.family_members).adapter = null
        swipeRefreshLayout = null
        indicatorAdapter = null

        // Clears the lambda set in initializeComponents, which captures this view's pager, so the
        // activity stops moving a destroyed pager.
        refreshActivity.fragmentChannelManager.dashboardFragmentChannel = null

        super.onDestroyView()
    }
    //endregion

    //region DashboardView
    override fun events(): Observable<DashboardAction> {
        // Emits a single Noop and completes; this view drives the presenter through dispatch calls
        // instead.
        return Observable.just(DashboardAction.Noop)
    }

    override fun render(uiModel: DashboardUiModel, mainUiModel: RefreshUiModel) {
        // unused
    }

    override fun renderFromState(state: DashboardState, uiModel: DashboardUiModel) {
        if (state is DashboardState.LoadedImages) {
            // The image is written into the shared child object, then the whole indicator list is
            // rebuilt from activeParent so the new URL is picked up.
            val child = activeParent.children.find { it.id == state.images.childId }
            child?.imageUrl = state.images.imageUrl
            indicatorAdapter?.indicatorData = refreshIndicators()
            indicatorAdapter?.notifyDataSetChanged()
        } else if (state is DashboardState.UsersRefreshed) {
            val numberOfChildren = activeParent.children.count()
            // Only growth is handled; an equal or smaller count leaves the pages untouched.
            if (numberOfChildren > currentChildrenSize) {
                dashboardMetaArrayList = generateDashboardMeta(numberOfChildren)
                // Each position runs up to the new meta list size. Example: with 3 children the list has 4
                // entries, so addChild reads entry 3 and builds child tab index 2.
                for (position in currentChildrenSize + 2..dashboardMetaArrayList.size) {
                    familyMembersAdapter?.addChild(position, dashboardMetaArrayList)
                }
                currentChildrenSize = numberOfChildren
            }
        }
    }

    override fun renderFromDataModel(model: DashboardDataModel) {
    }

    /**
     * CURRENTLY NO USE FOR THIS METHOD, just reqd for the interface compliance
     */
    override fun navigate(state: DashboardState) {
        // unused
    }

    override fun onPullToRefresh(isRefreshing: Boolean) {
        // A false value means the refresh finished, so only the spinner is stopped. A true value
        // asks the presenter to reload users, which can later arrive here as UsersRefreshed.
        if (!isRefreshing) {
            swipeRefreshLayout?.isRefreshing = false
        } else {
            presenter.dispatch(DashboardAction.RefreshUsers)
        }
    }
    //endregion

    //region Private Components
    private fun refreshIndicators(): ArrayList<IndicatorAdapter.IndicatorData> {
        // Parent first, then children in list order, matching the pager pages so indicator index
        // equals page index.
        val list = ArrayList<IndicatorAdapter.IndicatorData>()
        val name = activeParent.firstName
        list.add(IndicatorAdapter.IndicatorData(name))

        activeParent.children.forEach {
            val childName = it.firstName
            val imageUrl = it.imageUrl
            list.add(IndicatorAdapter.IndicatorData(childName, imageUrl))
        }

        return list
    }

    private fun initializeComponents(view: View) {
        val indicatorsList = view.findViewById<RecyclerView>(R.id.indicator_list)
        val familyMembers = view.findViewById<ViewPager2>(R.id.family_members)

        indicatorsList?.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        familyMembers?.apply {
            // Keeping children.size pages on each side retains every page, since the farthest page
            // from any position is at most children.size away. The guard avoids passing 0, which
            // ViewPager2 does not accept.
            if (activeParent.children.isNotEmpty()) {
                offscreenPageLimit = activeParent.children.size
            }
            setPageTransformer(ZoomOutPageTransformer())
        }

        val indicatorCallback = object : IndicatorAdapter.Callback {
            override fun onFamilyMemberClicked(position: Int) {
                familyMembers?.setCurrentItem(position)
            }
        }
        // Lets the activity select a pager page by position; the position is used as is, so it
        // must already count the parent page at index 0.
        refreshActivity.fragmentChannelManager.dashboardFragmentChannel = { model ->
            familyMembers?.setCurrentItem(model.childToNavigateToPosition)
        }

        indicatorAdapter =
            IndicatorAdapter(requireContext(), refreshIndicators(), indicatorCallback).also {
                indicatorsList?.adapter = it
            }

        // Creates and Initializes indicator and children profiles
        familyMembersAdapter =
            FamilyMembersAdapter(
                lifecycle,
                childFragmentManager,
                dashboardMetaArrayList,
                activeParent.children
            ).also {
                familyMembers?.adapter = it
            }

        // Sets initial mode and manages scroll events
        val familyMembersPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Disables pull-to-refresh while a horizontal swipe is dragging or settling, so
                // the two gestures do not fire together.
                swipeRefreshLayout?.isEnabled = (state == ViewPager2.SCROLL_STATE_IDLE)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // unused, no smooth selection scrolling
            }

            override fun onPageSelected(position: Int) {
                // Pager position maps directly to indicator position, since both lists put the
                // parent first.
                indicatorAdapter?.setSelectedIndex(position)
                indicatorAdapter?.notifyDataSetChanged()
                indicatorsList?.scrollToPosition(position)
            }
        }

        familyMembers?.apply {
            registerOnPageChangeCallback(familyMembersPageChangeListener)

            val needsScrollPosition = arguments?.getInt(ARG_SELECTED_CHILD_ID, -1)
            // Arguments are always set by newInstance, so null mostly means the fragment was
            // created another way; then no id can match and the pager lands on index 0.
            if (needsScrollPosition == null || needsScrollPosition != -1) {
                val indexOfChild = familyMembersAdapter?.children?.indexOfFirst { child ->
                    child.id == needsScrollPosition
                } ?: -1
                // Adds 1 to skip the parent page. An id that is not found gives -1 + 1 = 0, the
                // parent page.
                setCurrentItem(indexOfChild + 1)
            }
        }
    }

    override fun onRefresh() {
        // Shows the spinner immediately; it is stopped only when onPullToRefresh(false) is called.
        presenter.dispatch(DashboardAction.Noop, RefreshAction.PullToRefresh(true))
        swipeRefreshLayout?.setRefreshing(true)
    }

    class FamilyMembersAdapter(
        lifeCycle: Lifecycle,
        fm: FragmentManager,
        dashboardMetaArrayList: ArrayList<DashboardMetaData>,
        val children: ArrayList<ActiveChild>
    ) :
        FragmentStateAdapter(fm, lifeCycle) {

        /**
         * Fragments are created eagerly and createFragment returns these same instances, so each
         * position always maps to one fixed fragment object.
         */
        private val fragmentList: MutableList<FamilyMemberFragment> = mutableListOf()

        init {
            val size = dashboardMetaArrayList.size
            // Index 0 is always the parent tab. Entry i (i ≥ 1) becomes child tab i - 1, so three
            // meta entries give parent, child 0 and child 1.
            for (index in 0 until size) {
                if (index == 0) {
                    // parents tab
                    fragmentList.add(
                        FamilyMemberFragment.newParentTabInstance(
                            DashboardMetaData.getModuleArray(
                                dashboardMetaArrayList[index]
                            )
                        )
                    )
                } else {
                    // children tab
                    fragmentList.add(
                        FamilyMemberFragment.newChildTabInstance(
                            DashboardMetaData.getModuleArray(dashboardMetaArrayList[index]),
                            index - 1 // index - 1 because we need to exclude parents tab
                        )
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        fun addChild(position: Int, dashboardMetaArrayList: ArrayList<DashboardMetaData>) {
            // for a new child to be added add data to fragment list
            val metaData = dashboardMetaArrayList[position - 1] // position - 1 to maintain list consistency
            fragmentList.add(
                FamilyMemberFragment.newChildTabInstance(DashboardMetaData.getModuleArray(metaData), position - 2)
            )

            // A full data-set change makes the pager re-query getItemCount and pick up the
            // appended page.
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
