/*
 * Hosts a bottom navigation bar and swaps child fragments in a container as deep links arrive,
 * either from tab taps or from outside callers through route. A link is matched by its lowercase
 * authority against the injected provider map, narrowed by the runtime domain filter, and links
 * with no match go to an external router. Authorities that belong to a configured tab are shown by
 * hiding and showing tagged child fragments in one transaction, while other authorities are pushed
 * onto the child back stack and hide the bar. The selected tab index is Compose state read by the
 * bar, and a back callback registered in onAttach walks the child stack, then falls back to the
 * first tab, then hands back to the activity.
 */
package me.greenlight.launch.bottomnav

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.databinding.FragmentBottomNavHostBinding
import me.greenlight.learn.di.RootViewNotifier
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.ext.addFragmentToStack
import me.greenlight.platform.arch.ext.removeQueryParameter
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.AnalyticProperties
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.TabBarItem
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
class BottomNavHostFragment : Hilt_BottomNavHostFragment() {
    companion object {
        const val TAG = "BottomNavHost"

        const val ARG_BOTTOM_NAV_CONFIG = "bottomNavConfiguration"
        /**
         * Marks links built from a tab tap so updateCurrentlyDisplayedHost can tell a tap from any
         * other deep link; it is stripped before a child fragment receives the link.
         */
        private const val QUERY_PARAM_BOTTOM_NAV = "bottom-nav"

        fun newInstance(
            bottomNavConfiguration: BottomNavConfiguration,
        ): DeepLinkHostFragment =
            BottomNavHostFragment().apply {
                arguments =
                    bundleOf(ARG_BOTTOM_NAV_CONFIG to bottomNavConfiguration)
            }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var runtimeDomainFilter: RuntimeDomainFilter

    @Inject
    lateinit var rootViewNotifier: RootViewNotifier

    @Inject
    lateinit var deepLinkHostMapping: @JvmSuppressWildcards Map<String, DeepLinkHostFragmentProvider>

    private var _binding: FragmentBottomNavHostBinding? = null
    private lateinit var backPressedCallback: OnBackPressedCallback

    private val tabbedFragments = hashMapOf<String, DeepLinkHostFragment>()

    /**
     * Held as Compose state because the bar reads selectedTabIndex inside setContent, so assigning
     * the index recomposes the bar with the new selection.
     */
    private var selectedTabIndexState = mutableStateOf(0)
    private var selectedTabIndex: Int
        get() = selectedTabIndexState.value
        private set(value) {
            selectedTabIndexState.value = value
        }

    /**
     * Lowercase authority of the tab fragment last shown, also used as that fragment's tag; it
     * stays empty until a tab authority is first routed.
     */
    private var activeTabTag: String = ""

    /**
     * Read from the arguments on every access, so a fragment not built through newInstance throws
     * on first use.
     */
    private val bottomNavConfiguration: BottomNavConfiguration
        get() =
            requireArguments().getParcelable(ARG_BOTTOM_NAV_CONFIG) ?: throw IllegalArgumentException(
                "BottomNavConfiguration is required",
            )

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() =
        _binding ?: throw IllegalStateException(
            "binding reference made before onCreateView or " +
                "after onDestroyView in Fragment with tag: ${this.tag ?: "UNKNOWN"}.",
        )

    private fun addBackPressedCallback() {
        backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val fragmentManager = childFragmentManager
                    // With more than one entry, a non-tab host was opened on top of another one,
                    // so only that host is popped; with exactly one entry, popping reveals the tab
                    // underneath, so the bar is shown again.
                    if (fragmentManager.backStackEntryCount > 1) {
                        // should navigate to previous fragment opened by deep link
                        fragmentManager.popBackStack()
                    } else if (fragmentManager.backStackEntryCount == 1) {
                        // should navigate back to the root view that contains the bottom nav bar
                        fragmentManager.popBackStack()
                        binding.bottomNavContainer.visible()
                        // Restore the selection to the tab that is showing again.
                        val activeIndex = bottomNavConfiguration.tabs.indexOfFirst { Uri.parse(it.destination).authority?.lowercase() == activeTabTag }
                        // Example: with tabs whose authorities are "home" and "learn" and
                        // activeTabTag "learn", activeIndex is 1; it stays -1 only if activeTabTag
                        // is empty or matches no tab, and then the index is left unchanged.
                        if (activeIndex >= 0) {
                            selectedTabIndex = activeIndex
                        }
                    } else if (selectedTabIndex != 0) {
                        // should navigate to home tab
                        selectedTabIndex = 0

                        // The first tab is treated as home, and its destination is routed without
                        // the bottom-nav parameter, so it is handled as a plain link rather than a
                        // tap or reselection.
                        val path = bottomNavConfiguration.tabs.first().destination
                        val deepLink = Uri.parse(path)

                        route(deepLink)
                    } else {
                        // should navigate to the previous screen in history
                        remove()
                        // The callback is removed first so the dispatcher does not call it again
                        // and loop; after that, back presses are no longer handled here.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }

        val callback = backPressedCallback

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onAttach(context: Context) {
        // The callback is registered with this fragment as lifecycle owner, so the dispatcher only
        // calls it while the fragment is at least started.
        addBackPressedCallback()
        super.onAttach(context)
    }

    override fun onDetach() {
        backPressedCallback.remove()
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = inflateBinding(inflater, container)

        // Each emitted value from the notifier shows or hides the bar, so root screens can toggle
        // it for as long as the view exists.
        rootViewNotifier.eventPublisher
            .observe(viewLifecycleOwner) {
                binding.bottomNavContainer.visibleWhen(it)
            }
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        rootViewNotifier.eventPublisher.removeObservers(this)
        super.onDestroyView()
    }

    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentBottomNavHostBinding =
        FragmentBottomNavHostBinding.inflate(inflater, container, false).apply {
            // The tab list is mapped from the configuration once per composition, and taps go to
            // bottomNavTabSelected.
            bottomNavContainer.setContent {
                GLUiTheme {
                    Component.bottomNavBar(
                        bottomNavConfiguration.tabs.map { it.toTabBarItem() },
                        ::bottomNavTabSelected,
                        selectedTabIndex = selectedTabIndex,
                    )
                }
            }
        }

    private fun bottomNavTabSelected(tabBarItem: TabBarItem) {
        logTabBarItemClick(tabBarItem)
        // Example: a tab destination with authority "learn" becomes the same URI with
        // bottom-nav=true added to its query.
        val deepLink = Uri.parse(tabBarItem.destination).buildUpon().appendQueryParameter(
            QUERY_PARAM_BOTTOM_NAV,
            "true",
        ).build()
        route(deepLink)
    }

    override fun route(deepLink: Uri) {
        // A link without an authority is dropped without routing anywhere.
        val uriAuthority = deepLink.authority?.lowercase() ?: return
        // Only authorities that the runtime filter keeps are routable; an authority it removes is
        // treated like an unknown one and sent to the external router.
        val authorityToFactoryMapping =
            deepLinkHostMapping.filter { (authority, _) ->
                authority in runtimeDomainFilter.filter(deepLinkHostMapping.keys)
            }
        val deepLinkHostFragmentProvider = authorityToFactoryMapping[uriAuthority]
        if (deepLinkHostFragmentProvider != null) {
            // The host is switched before the tab bar is updated, and both key on the same
            // lowercase authority.
            updateCurrentlyDisplayedHost(uriAuthority, deepLink, deepLinkHostFragmentProvider)
            updateTabBar(uriAuthority)
        } else {
            val externalRouter = this.findExternalDeepLinkRouter()
            externalRouter.route(deepLink)
        }
    }

    private fun updateCurrentlyDisplayedHost(
        host: String,
        destinationDeepLink: Uri,
        hostProvider: DeepLinkHostFragmentProvider,
    ) {
        // Strip the bottom nav query parameter before passing the deep link on to the child fragments,
        // marking a reselection of the active tab
        var modifiedDeepLink = destinationDeepLink
        val isBottomNav = destinationDeepLink.queryParameterNames.contains(QUERY_PARAM_BOTTOM_NAV)
        // A tap on the tab already showing is passed on with isTabReselection=true, a tap on
        // another tab only loses the marker, and links from elsewhere are passed on unchanged.
        if (host == activeTabTag && isBottomNav) {
            modifiedDeepLink =
                destinationDeepLink.buildUpon()
                    .removeQueryParameter(QUERY_PARAM_BOTTOM_NAV)
                    .appendQueryParameter("isTabReselection", "true")
                    .build()
        } else if (isBottomNav) {
            modifiedDeepLink =
                destinationDeepLink.buildUpon()
                    .removeQueryParameter(QUERY_PARAM_BOTTOM_NAV)
                    .build()
        }

        // Tab authorities keep one long-lived fragment each, switched with hide and show; every
        // other authority goes on the child back stack.
        val tabHostExists = tabHostExists(host)
        if (tabHostExists) {
            val fragmentTransaction = childFragmentManager.beginTransaction()

            // Hide current active tab
            val previousVisibleFragment = childFragmentManager.findFragmentByTag(activeTabTag)
            previousVisibleFragment?.let {
                fragmentTransaction.hide(it)
            }

            // activeTabTag is updated before the lookup, so it already names the new tab when the
            // back callback or a later reselection reads it.
            activeTabTag = host
            val fragment = childFragmentManager.findFragmentByTag(host)

            var handledDeepLinkRouting: Boolean = false
            if (fragment != null) {
                // Show already-added fragment if it exists
                fragmentTransaction.show(fragment)

                // Forward the deep link to the existing host
                if (fragment is DeepLinkHostFragment) {
                    fragment.route(modifiedDeepLink)
                    handledDeepLinkRouting = true
                }
            }

            // A new host receives the link as a string under deeplinkData, added to its existing
            // arguments, and is tagged with the authority so later taps find it.
            if (!handledDeepLinkRouting) {
                // No host handled the deep link, add a new one
                val newFragment =
                    hostProvider.provideDeepLinkHostFragment().apply {
                        arguments =
                            (this.arguments ?: Bundle()).apply {
                                putString("deeplinkData", modifiedDeepLink.toString())
                            }
                    }

                fragmentTransaction.add(R.id.frameLayout_navigationContainer, newFragment, host)
            }

            // Hide, show and add are applied together, and the transaction is not put on the back
            // stack, so back presses never undo a tab switch.
            fragmentTransaction.commit()
        } else {
            val currentFragment =
                childFragmentManager.findFragmentById(
                    R.id.frameLayout_navigationContainer,
                )

            // If the top fragment in the container already belongs to this authority, the link is
            // routed into it instead of stacking a duplicate host.
            if (currentFragment?.tag == host) {
                // Navigate to the child View deep link instead
                (currentFragment as? DeepLinkHostFragment)?.route(modifiedDeepLink)
            } else {
                // Add fragments to hold a back stack within
                childFragmentManager.addFragmentToStack(
                    host,
                    R.id.frameLayout_navigationContainer,
                ) {
                    hostProvider.provideDeepLinkHostFragment().apply {
                        arguments = Bundle().apply {
                            putString("deeplinkData", modifiedDeepLink.toString())
                        }
                    }
                }
            }
            // The callback is re-enabled so back presses leave the pushed host again.
            backPressedCallback.isEnabled = true
        }
    }

    /**
     * This is a linear scan over tab destinations comparing lowercase authorities; a destination
     * without an authority never matches.
     */
    private fun tabHostExists(uriAuthority: String): Boolean {
        for (tab in bottomNavConfiguration.tabs) {
            val destinationAuthority = Uri.parse(tab.destination).authority?.lowercase()
            if (destinationAuthority == uriAuthority) {
                return true
            }
        }
        return false
    }

    private fun updateTabBar(uriAuthority: String) {
        val tabHostExists = tabHostExists(uriAuthority)
        if (tabHostExists) {
            // If several tabs share the authority, the first one is selected.
            val selectedIndex = bottomNavConfiguration.tabs.indexOfFirst { Uri.parse(it.destination).authority?.lowercase() == uriAuthority }
            selectedTabIndex = selectedIndex
            binding.bottomNavContainer.visible()
        } else {
            // Show default index since the fragment is outside of the bottom nav flow
            selectedTabIndex = 0
            // A non-tab host takes the whole screen, so the bar is removed from layout rather than
            // only made invisible.
            binding.bottomNavContainer.gone()
        }
    }

    private fun logTabBarItemClick(tabBarItem: TabBarItem) {
        val properties =
            mapOf(
                AnalyticProperties.NAME.value() to tabBarItem.title,
            )
        // Each tap is logged before routing, with the tab title as its name property.
        analytics.logEvent("Dashboard Tab Tapped", properties)
    }
}
