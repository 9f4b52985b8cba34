/*
 * Hosts a horizontally paged set of per-family-member dashboards, with a top navigation strip that
 * mirrors and drives the selected page. A DashboardPresenter is created in onCreate and bound to
 * this fragment. The presenter reports back through navigate and renderFromDataModel, which
 * refresh the pages and top nav, open or dismiss the social share card, or navigate out. Child
 * fragments talk back through two fragment result keys: one asks for a share card check, the other
 * asks for a page jump. View-bound state (binding, adapters, page callback, snackbar) exists only
 * between onCreateView and onDestroyView.
 */
package me.greenlight.domain.dashboard.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.drameza.ui.transitions.ZoomOutPageTransformer
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.sharecardsnackbar.ShareCardSnackbar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.math.max
import me.greenlight.R
import me.greenlight.common.extensions.clearAndAddAll
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.dashboard.ui.HomeItems
import me.greenlight.dashboard.ui.HomeNavItem
import me.greenlight.dashboard.ui.HomeTopNav
import me.greenlight.databinding.FragmentNewParentDashboardBinding
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.DashboardDataModel
import me.greenlight.domain.dashboard.DashboardPresenter
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.dashboard.DashboardUiModel
import me.greenlight.domain.dashboard.DashboardView
import me.greenlight.domain.dashboard.DashboardViewModel
import me.greenlight.domain.dashboard.parent.adapter.IndicatorViewHolderListener
import me.greenlight.domain.dashboard.parent.adapter.ParentHomeIndicatorAdapter
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.launch.bottomnav.ReselectionListener
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.ActiveUser
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.toolbar.ToolbarProvider
import me.greenlight.toolbar.util.setToolbarGone
import me.greenlight.ui.component.PersonSelection
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * Hilt injects the fields below when the fragment attaches, so they are ready by the time onCreate
 * builds the presenter.
 */
@AndroidEntryPoint
class ParentHomeFragment : Hilt_ParentHomeFragment(), DashboardView, ReselectionListener {

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toolbarProvider: ToolbarProvider

    @Inject
    lateinit var safetyContext: SafetyContext

    /**
     * Set in onCreate; every dispatch goes through it, so dispatching before onCreate throws.
     */
    private lateinit var presenter: DashboardPresenter
    private val viewModel by viewModels<DashboardViewModel>()

    /**
     * Activity-scoped, so the add-child request is handled outside this fragment.
     */
    private val mainViewModel by activityViewModels<RefreshViewModel>()
    /**
     * Kept so onDestroyView can unregister the same callback instance it registered.
     */
    private var pageListener: ViewPager2.OnPageChangeCallback? = null

    /**
     * Compose state: assigning a new value recomposes the top nav. It starts empty until
     * refreshTopNav fills it from the active parent's children.
     */
    private val homeItems = mutableStateOf(HomeItems(listOf()))
    /**
     * Written by the pager's page callback, so the highlighted tab follows swipes and programmatic
     * page changes alike.
     */
    private val selectedTabIndex = mutableStateOf(0)

    /**
     * Constant true, so the Compose top nav and the screen_surface background are used.
     */
    private val useNewTopNav = true

    private var _binding: FragmentNewParentDashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * instead of returning a stale view.
     */
    private val binding: FragmentNewParentDashboardBinding
        get() = _binding ?: throw IllegalStateException("ParentHomeFragment#binding reference accessed outside of viewLifecycle")

    /**
     * Read fresh from the view model's ui model on each access, so renderFromDataModel sees the
     * latest flag before showing a card.
     */
    private val socialShareCardShown: Boolean
        get() = viewModel.uiModel().socialShareCardShown

    /**
     * Held so the card can be dismissed when a DismissSocialShare state arrives or the view is
     * destroyed.
     */
    private var shareCardSnackbar: ShareCardSnackbar? = null

    private var indicatorAdapter: ParentHomeIndicatorAdapter? = null

    private var familyMembersAdapter: FamilyMembersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = DashboardPresenter(schedulers, viewModel, this)
        // The presenter observes the fragment's own lifecycle, not the view's, and is removed in
        // onDestroy.
        lifecycle.addObserver(presenter)
        safetyContext.referrer = SafetyReferrer.APP_DASHBOARD
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment attaches the returned root itself.
        _binding = FragmentNewParentDashboardBinding.inflate(inflater, container, false)

        val backgroundId = if (useNewTopNav) { R.color.screen_surface } else { R.color.white_100 }
        binding.root.setBackgroundColor(
            resources.getColor(backgroundId)
        )

        // Must follow the inflate above because setup reads binding throughout.
        setUpUiComponents()

        // Bound to viewLifecycleOwner, so the listener is dropped with the view. A missing child
        // id defaults to -1. The check is dispatched only when the active parent has a child with
        // that id.
        childFragmentManager.setFragmentResultListener(
            "PARENT_SOCIAL_SHARE_TRIGGER_LISTENER",
            viewLifecycleOwner
        ) { _, args ->
            val childId = args.getInt("ARG_CHILD_ID", -1)
            val subtype = args.getString("ARG_SHARE_SUBTYPE", "")
            val child = familyManager.activeParent.children.firstOrNull { it.id == childId }

            if (child != null) {
                presenter.dispatch(
                    DashboardAction.CheckSocialShareCard(childId = childId, subtype = subtype)
                )
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        toolbarProvider.setToolbarGone()
        // Runs on every resume. The result comes back as a UsersRefreshed state through navigate.
        presenter.dispatch(DashboardAction.RefreshUsers)
    }

    override fun onDestroy() {
        // Removed before super so the presenter gets no further lifecycle callbacks from this
        // fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Everything that reads binding has to run before _binding is cleared at the end.
        pageListener?.let { binding.viewPagerFamilyMembers.unregisterOnPageChangeCallback(it) }
        binding.viewPagerFamilyMembers.adapter = null
        binding.recyclerViewIndicator.adapter = null
        childFragmentManager.clearFragmentResult("PARENT_SOCIAL_SHARE_TRIGGER_LISTENER")
        childFragmentManager.clearFragmentResult("sdui.dashboard.CHILD_TO_NAVIGATE_TO_POSITION")
        shareCardSnackbar?.dismiss()
        shareCardSnackbar = null
        // The start index applies only to the first view. A recreated view falls back to page 0
        // because getInt defaults to 0.
        arguments?.remove(ARG_SELECTED_CHILD_INDEX)
        indicatorAdapter = null
        familyMembersAdapter = null
        pageListener = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Emits a single Noop; actions are sent through presenter.dispatch instead.
     */
    override fun events(): Observable<DashboardAction> = Observable.just(DashboardAction.Noop)

    /**
     * Rendering is a no-op; this fragment reacts only through navigate and renderFromDataModel.
     */
    override fun render(uiModel: DashboardUiModel) = Unit

    override fun renderFromState(state: DashboardState, uiModel: DashboardUiModel) = Unit

    /**
     * Routes one-off states to their handlers; any other state is ignored.
     */
    override fun navigate(state: DashboardState) {
        when (state) {
            is DashboardState.LoadedImages -> onLoadedImages(state)
            is DashboardState.UsersRefreshed -> onUsersRefreshed()
            is DashboardState.NavigateToSocialShare -> navigateToSocialShare(state)
            is DashboardState.DismissSocialShare -> dismissSocialShare()
            else -> Unit
        }
    }

    override fun renderFromDataModel(model: DashboardDataModel) {
        when (model) {
            is DashboardDataModel.ShareCardDataModel -> {
                // Shows the card only while the ui model says none was shown. This stops a
                // repeated ShareCardDataModel from stacking cards.
                if (!socialShareCardShown) {
                    showSocialShareCard(model)
                }
            }
            else -> Unit
        }
    }

    /**
     * Acts in two steps. For example, reselecting on page 2 jumps to page 0, and reselecting again
     * on page 0 refreshes users.
     */
    override fun onReselected() {
        if (binding.viewPagerFamilyMembers.currentItem == 0) {
            presenter.dispatch(DashboardAction.RefreshUsers)
        } else {
            binding.viewPagerFamilyMembers.currentItem = 0
        }
    }

    /**
     * Used when the bottom nav toggle is on. Each HomeNavItem maps to a tab: Home becomes a family
     * icon, AddPerson an add icon, and Avatar a first name and image, with nulls turned empty.
     */
    @Composable
    private fun TopNavPersonSelector() {
        GLUiTheme {
            PersonSelection(
                selectedTabIndex = selectedTabIndex.value,
                tabs = homeItems.value.actual.map {
                    when (it) {
                        is HomeNavItem.Home -> {
                            PersonSelection.Tab.Icon(
                                title = stringResource(id = R.string.family),
                                icon = Icon.Family
                            )
                        }

                        is HomeNavItem.AddPerson -> {
                            PersonSelection.Tab.Icon(
                                title = "",
                                icon = Icon.PersonAdd
                            )
                        }

                        is HomeNavItem.Avatar -> {
                            PersonSelection.Tab.Avatar(
                                it.firstName.orEmpty(),
                                it.imageUrl.orEmpty(),
                                it.firstName.orEmpty(),
                                null
                            )
                        }
                    }
                },
                onTabClicked = {
                    when (homeItems.value.actual[it]) {
                        is HomeNavItem.AddPerson -> {
                            presenter.dispatch(DashboardAction.Noop)
                            // The add-child flow is requested from the activity-scoped view model
                            // rather than by paging.
                            mainViewModel.dispatch(RefreshAction.AddChild)
                        }

                        else -> {
                            binding.viewPagerFamilyMembers.setCurrentItem(it)
                        }
                    }
                },
                modifier = Modifier
                    .background(GLUiTheme.colors.screenSurface)
                    .testTag("default_parent_dashboard_top_nav")
                    .padding(
                        top = GLUiTheme.spacing.lg,
                        bottom = GLUiTheme.spacing.md
                    )
            )
        }
    }

    /**
     * Used when the bottom nav toggle is off. Its callback gives both the position and the item,
     * so no lookup into homeItems is needed.
     */
    @Composable
    private fun TopNav() {
        GLUiTheme {
            HomeTopNav(
                items = homeItems.value,
                selectedIndex = selectedTabIndex.value,
                onItemClick = { pos, tab ->
                    when (tab) {
                        is HomeNavItem.AddPerson -> {
                            presenter.dispatch(DashboardAction.Noop)
                            mainViewModel.dispatch(RefreshAction.AddChild)
                        }

                        else -> {
                            binding.viewPagerFamilyMembers.setCurrentItem(pos)
                        }
                    }
                },
                modifier = Modifier
                    .background(GLUiTheme.colors.screenSurface)
                    .padding(
                        top = GLUiTheme.spacing.lg,
                        bottom = GLUiTheme.spacing.md
                    )
            )
        }
    }

    private fun dismissSocialShare() {
        shareCardSnackbar?.dismiss()
        shareCardSnackbar = null
    }

    private fun navigateToSocialShare(state: DashboardState.NavigateToSocialShare) {
        // Navigated is dispatched before leaving the screen. The subtype travels in the navigation
        // bundle.
        presenter.dispatch(DashboardAction.Navigated)
        findExternalModuleNavigationController(
        ).navigate(
            eventIdentifier = state.navIdentifier,
            eventArgs = bundleOf("subtype" to state.subtype)
        )
    }

    /**
     * Anchored on requireView(), so this may only run while the view exists.
     */
    private fun showSocialShareCard(model: DashboardDataModel.ShareCardDataModel) {
        shareCardSnackbar = ShareCardSnackbar.newInstance(
            layoutInflater = layoutInflater,
            view = requireView(),
            childPronoun = model.activeChild.sheHeThey,
            onClicked = {
                presenter.dispatch(
                    DashboardAction.NavigateToSocialShare(
                        child = model.activeChild,
                        subtype = model.subtype
                    )
                )
                shareCardSnackbar = null
            },
            onDismiss = {
                presenter.dispatch(DashboardAction.DismissSocialShare)
            }
        )
        shareCardSnackbar?.show()
        // Reported after show so the presenter can record that a card is on screen.
        presenter.dispatch(DashboardAction.SocialShareCardShown)
    }

    /**
     * Writes each loaded URL onto the matching child held by familyManager; images with no
     * matching child id are skipped. The top nav is then rebuilt so avatars pick up the new URLs.
     */
    private fun onLoadedImages(state: DashboardState.LoadedImages) {
        state.imagesList.forEach { childImage ->
            familyManager.activeParent.children.firstOrNull {
                it.id == childImage.childId
            }?.imageUrl = childImage.imageUrl
        }
        refreshTopNav()
    }

    private fun onUsersRefreshed() {
        // Returns early when no view (and so no adapter) exists.
        val adapter = familyMembersAdapter ?: return
        val refreshedMembers = familyManager.familyMembers
        val currentIds = adapter.familyMembers.map { it.id }
        val refreshedIds = refreshedMembers.map { it.id }
        // Compares ordered id lists. For example, [1, 2] against [2, 1] counts as a change, while
        // the same ids with other changed fields do not.
        if (currentIds != refreshedIds) {
            adapter.updateFamilyMembers(refreshedMembers)
        }
        // The top nav's tabs follow the refreshed children as the pages do.
        refreshTopNav()
    }

    private fun setUpUiComponents() {
        setUpIndicators()
        setUpFamilyMembers()
    }

    /**
     * Replacing homeItems.value with a new HomeItems triggers recomposition of whichever top nav
     * is shown.
     */
    private fun refreshTopNav() {
        if (useNewTopNav) {
            homeItems.value = familyManager.activeParent.children.toNavItems()
        } else {
            indicatorAdapter?.populateAdapter(familyManager.activeParent.children)
        }
    }

    private fun setUpFamilyMembers() {
        // Copied so the adapter owns a mutable list separate from familyManager's.
        // updateFamilyMembers later changes this copy in place.
        val familyMembers = ArrayList(familyManager.familyMembers)
        val adapter = FamilyMembersAdapter(
            familyMembers,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        ).also { familyMembersAdapter = it }

        binding.run {
            val isPlanBased = featureToggleProvider.isFeatureToggleEnabled(
                CommonFeatureToggle.planBasedPlanZero
            )
            viewPagerFamilyMembers.apply {
                setPageTransformer(ZoomOutPageTransformer())
                // Keeps every member page alive. For example, 3 members give a limit of 3, and an
                // empty family gives 1, because ViewPager2 rejects 0. The limit is set only here,
                // not when members are refreshed.
                offscreenPageLimit = max(
                    familyManager.familyMembers.size,
                    MINIMUM_PAGE_LIMIT
                )
                this.adapter = adapter
                // With the plan-based toggle on, swiping is disabled and the top nav is hidden.
                // Pages then change only from code, such as a fragment result or reselection.
                isUserInputEnabled = !isPlanBased
                registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            if (useNewTopNav) {
                                selectedTabIndex.value = position
                            } else {
                                indicatorAdapter?.setSelectedIndex(position)
                                recyclerViewIndicator.scrollToPosition(position)
                            }
                        }
                    }.also { pageListener = it }
                )
            }

            if (useNewTopNav) {
                recyclerViewIndicator.visibility = View.GONE
                composeViewNewTopNav.goneWhen(isPlanBased)
            } else {
                composeViewNewTopNav.visibility = View.GONE
                recyclerViewIndicator.goneWhen(isPlanBased)
            }

            // Lets child fragments request a page change. A missing position goes to page 0.
            childFragmentManager.setFragmentResultListener(
                "sdui.dashboard.CHILD_TO_NAVIGATE_TO_POSITION",
                viewLifecycleOwner
            ) { _, result ->
                val position = result.getInt("sdui.dashboard.CHILD_TO_NAVIGATE_TO_POSITION", 0)
                viewPagerFamilyMembers.setCurrentItem(position)
            }

            val startIndex =
                requireArguments().getInt(ARG_SELECTED_CHILD_INDEX, 0)

            viewPagerFamilyMembers.setCurrentItem(startIndex)
        }
    }

    private fun setUpIndicators() {
        binding.run {
            if (useNewTopNav) {
                // Read once while the view is built; a toggle change takes effect only when the
                // view is recreated.
                val bottomNavEnabled =
                    CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)

                composeViewNewTopNav.apply {
                    // Disposes the composition when the view tree's lifecycle is destroyed,
                    // matching the view-scoped binding.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    setContent {
                        if (bottomNavEnabled) {
                            TopNavPersonSelector()
                        } else {
                            TopNav()
                        }
                    }
                }
            } else {
                indicatorAdapter = ParentHomeIndicatorAdapter(object : IndicatorViewHolderListener {
                    override fun onFamilyMemberClicked(position: Int) {
                        viewPagerFamilyMembers.setCurrentItem(position)
                    }

                    override fun onAddChildClick() {
                        presenter.dispatch(DashboardAction.Noop)
                        mainViewModel.dispatch(RefreshAction.AddChild)
                    }
                })

                recyclerViewIndicator.apply {
                    layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = indicatorAdapter
                }
            }

            // Fills the top nav from the active parent's children so it is populated when first
            // drawn.
            refreshTopNav()
        }
    }

    /**
     * Gives each page a stable id equal to the member's id, so FragmentStateAdapter keeps a
     * member's fragment across reorders. containsItem must agree with getItemId so the fragments
     * of removed members are dropped.
     */
    private class FamilyMembersAdapter(
        private val _familyMembers: MutableList<ActiveUser>,
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {

        val familyMembers: List<ActiveUser>
            get() = _familyMembers

        override fun getItemCount(): Int = _familyMembers.size

        override fun getItemId(position: Int): Long = _familyMembers[position].id.toLong()

        override fun containsItem(itemId: Long): Boolean = _familyMembers.any { it.id.toLong() == itemId }

        fun updateFamilyMembers(updatedFamilyMembers: List<ActiveUser>) {
            // A snapshot taken before the backing list is replaced; the diff callback compares it
            // with the new list.
            val oldList = ArrayList(_familyMembers)
            val newList = updatedFamilyMembers
            val diffCallback = object : DiffUtil.Callback() {
                override fun getOldListSize() = oldList.size

                override fun getNewListSize() = newList.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    oldList[oldItemPosition].id == newList[newItemPosition].id

                // Items count as unchanged whenever their ids match, so only inserts, removes and
                // moves are dispatched.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    areItemsTheSame(oldItemPosition, newItemPosition)
            }
            // The backing list is replaced before the diff is dispatched, so the adapter already
            // reports the new count and ids when notified.
            _familyMembers.clearAndAddAll(newList)
            DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
        }

        /**
         * The parent member gets the parent dashboard. Every other member gets a child dashboard
         * keyed by its id.
         */
        override fun createFragment(position: Int): Fragment = when {
            _familyMembers[position] is ActiveParent -> ParentDashboardFragment()
            else -> ChildDashboardFragment.newInstance(_familyMembers[position].id)
        }
    }

    /**
     * Puts Home first, then one avatar per child in order, and adds AddPerson only when there are
     * no children. For example, two children give [Home, A, B], and none give [Home, AddPerson].
     */
    private fun List<ActiveChild>.toNavItems(): HomeItems {
        val avatarItems = map {
            HomeNavItem.Avatar(
                firstName = it.firstName,
                lastName = it.lastName,
                imageUrl = it.imageUrl
            )
        }

        return HomeItems(
            mutableListOf<HomeNavItem>().apply {
                add(HomeNavItem.Home)
                addAll(avatarItems)
                if (avatarItems.isEmpty()) {
                    add(HomeNavItem.AddPerson)
                }
            }
        )
    }

    companion object {
        val TAG: String = ParentHomeFragment::class.java.simpleName

        private const val MINIMUM_PAGE_LIMIT = 1

        const val ARG_SELECTED_CHILD_INDEX = "ARG_SELECTED_CHILD_INDEX"

        fun newInstance(
            selectedChildIndex: Int? = null
        ): ParentHomeFragment {
            // Always sets an arguments bundle, even with no index, and stores the index only when
            // it is non-null.
            return ParentHomeFragment().also {
                it.arguments = Bundle().apply {
                    selectedChildIndex?.let { idx ->
                        putInt(ARG_SELECTED_CHILD_INDEX, idx)
                    }
                }
            }
        }
    }
}
