/*
 * Hosts the Learn navigation graph and turns incoming deep links into destinations inside it.
 * onCreateView injects the dependencies and inflates the container. onViewCreated then installs
 * the graph, with a child start screen for child identities. route is the entry point: it sends
 * each link to a handler by host and path. Links for other hosts go to an external router, and
 * rewards links are rebuilt through RouterHelper with a tab index. Dashboard links look at the top
 * fragment and the hasLoadedChildExperience flag; for children they load the user profile before
 * redirecting to a child dashboard link.
 */
package me.greenlight.learn.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.di.RootViewNotifier
import me.greenlight.learn.ui.dashboard.LearnDashboardFragment
import me.greenlight.learn.ui.home.BottomNavChildHomeFragment
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.identity.Identity
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.isChild

@ExcludeFromGeneratedCoverageReport
class LearnDeepLinkHostFragment : DeepLinkHostFragment() {

    /**
     * These three fields are set by the injection in onCreateView, and reading any of them before
     * that throws because they are lateinit.
     */
    @Inject
    lateinit var rootViewNotifier: RootViewNotifier

    @Inject
    lateinit var identityProvider: IdentityProvider

    @Inject
    lateinit var routerHelper: RouterHelper

    /**
     * Read from the provider on every access, so firstName and id in one call site come from
     * separate lookups.
     */
    private val identity: Identity
        get() = identityProvider.provideIdentity()

    /**
     * Null while the fragment has no view, which also makes currentFragment null.
     */
    private val navHost: NavHostFragment? get() =
        view?.findViewById<FragmentContainerView>(R.id.navHostFragment)?.getFragment()

    /**
     * The last fragment in the nav host's child manager, treated as the screen currently shown.
     */
    private val currentFragment: Fragment?
        get() = navHost?.childFragmentManager?.fragments?.lastOrNull()

    /**
     * Set only in the profile-load callback, and never reset here; once true, dashboard links take
     * the redirect path instead of the first-load path.
     */
    private var hasLoadedChildExperience: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before route or onViewCreated read any injected field.
        LearnSDK.daggerComponent.inject(this)

        return inflater.inflate(R.layout.fragment_navigation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = view.findViewById<FragmentContainerView>(R.id.navHostFragment)
            .getFragment<NavHostFragment>()
            .findNavController()

        val defaultGraph = navController.navInflater.inflate(R.navigation.bottom_nav_graph)
        // Child identities start on the child home screen; others keep the start destination the
        // graph declares.
        if (identity.isChild()) defaultGraph.setStartDestination(R.id.bottomNavChildHomeFragment)
        navController.graph = defaultGraph
    }

    override fun route(deepLink: Uri) {
        // Reports true for links whose authority is home or whose path is empty, before any
        // routing takes place.
        rootViewNotifier.navigated(
            deepLink.authority == "home" || deepLink.path == ""
        )

        // Links for any other host are handed off entirely and not routed here.
        if (deepLink.host != "learn") {
            findExternalDeepLinkRouter().route(deepLink)
            return
        }

        when (deepLink.path) {
            "/segment",
            "/child-home",
            "/lesson-summary",
            "/xpstatus",
            "/segment-outro",
            "/lesson-video",
            "/lesson",
            "/redeem" -> findNavController().navigate(deepLink)

            "/reward-shop",
            "/my-rewards" -> processRewardsDeepLink(deepLink)

            "",
            "/home" -> openLearnDashboard(deepLink)

            else -> findNavController().navigate(hostUri)
        }
    }

    private fun processRewardsDeepLink(deepLink: Uri) {
        // For example, /reward-shop gives tab 0 and /my-rewards gives tab 1.
        val tab = when (deepLink.path) {
            Rewards.PATH_REWARD_SHOP -> Rewards.TAB_SHOP
            Rewards.PATH_MY_REWARDS -> Rewards.TAB_MY_REWARDS
            else -> Rewards.TAB_DEFAULT
        }
        findNavController().navigate(
            routerHelper.toMyRewards(
                childName = identity.firstName,
                tabIndex = tab
            )
        )
    }

    private fun openLearnDashboard(deepLink: Uri) {
        // If the parameter is missing, it counts as false.
        val isTabReselection = deepLink.getBooleanQueryParameter("isTabReselection", false)
        if (isTabReselection) {
            GLLog.d(TAG, "Skipping. Tab re-selection for ${currentFragment?.javaClass?.name}.")
            return
        }

        // On a first visit, the child profile load or a plain navigation runs, unless a
        // LearnDashboardFragment is already the in-layout top fragment.
        if (!hasLoadedChildExperience && !(currentFragment is LearnDashboardFragment && currentFragment?.isInLayout == true)) {
            val isChild = identity.isChild()
            if (isChild) openChildLearnDashboard(identity, deepLink)
            else findNavController().navigate(deepLink)
            return
        }

        // After the first load, only the child home screen reroutes the link; on any other screen
        // it is dropped.
        if (currentFragment is BottomNavChildHomeFragment) {
            val childDashboardDeepLink = legacyDeepLinkToChildDashboardDeepLink(
                displayName = identity.firstName,
                profileId = identity.id,
                deepLink = deepLink
            )
            findExternalDeepLinkRouter().route(childDashboardDeepLink)
        }
    }

    private fun openChildLearnDashboard(identity: Identity, deepLink: Uri) {
        // The callback's arguments are ignored. The flag and the redirect run on the main thread
        // in lifecycleScope, so they are skipped if that scope is already cancelled.
        LearnSDK.loadUserProfile(identity.id) { _, _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                hasLoadedChildExperience = true

                val childDashboardDeepLink = legacyDeepLinkToChildDashboardDeepLink(
                    displayName = identity.firstName,
                    profileId = identity.id,
                    deepLink = deepLink
                )
                findExternalDeepLinkRouter()
                    .route(childDashboardDeepLink)
            }
        }
    }

    private fun legacyDeepLinkToChildDashboardDeepLink(
        displayName: String,
        profileId: Int,
        deepLink: Uri
    ): Uri {
        // The link's subject query value becomes the selected topic, or null when the link has
        // none.
        return routerHelper.toChildDashboard(
            childName = displayName,
            childId = profileId,
            selectedTopic = deepLink.getQueryParameter(SUBJECT)
        )
    }

    companion object {
        fun newInstance() = LearnDeepLinkHostFragment()

        /**
         * Fallback target for learn paths that no branch in route lists.
         */
        private val hostUri = Uri.parse("greenlightme://learn")

        private const val TAG = "LearnDeepLinkHostFragment"

        private const val SUBJECT = "subject"

        private object Rewards {
            const val PATH_REWARD_SHOP = "/reward-shop"
            const val PATH_MY_REWARDS = "/my-rewards"

            /**
             * TAB_DEFAULT and TAB_SHOP share index 0.
             */
            const val TAB_DEFAULT = 0
            const val TAB_SHOP = 0
            const val TAB_MY_REWARDS = 1
        }
    }
}
