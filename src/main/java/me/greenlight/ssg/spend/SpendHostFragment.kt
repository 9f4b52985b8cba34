/*
 * Hosts the spend Compose UI in a fragment and feeds it deeplinks. route() stores each incoming
 * link in snapshot state, so Ui() recomposes and passes it to Spend. Spend gets a callback that
 * clears the link only if no newer one replaced it. Injection runs in onAttach, where a spend link
 * in the activity intent is also dropped, and the child id must come from the fragment arguments.
 */
package me.greenlight.ssg.spend

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.deeplinks.rememberExternalDeeplinkRouter
import me.greenlight.ui.token.GLUiTheme

class SpendHostFragment : DeepLinkHostFragment() {
    /**
     * Compose state, so a write from route() recomposes Ui(); null means no pending link.
     */
    private val deepLink = mutableStateOf<Uri?>(null)

    @Inject
    internal lateinit var logger: SsgLogger

    @Inject
    lateinit var toolbarController: ToolbarController

    override fun route(deepLink: Uri) {
        this.deepLink.value = deepLink
    }

    override fun onAttach(context: Context) {
        // Fills logger and toolbarController before onStart and Ui() read them.
        SpendSDK.inject(this)
        super.onAttach(context)

        // Clear the activity's spend deeplink so it is not picked up again, before the first
        // composition, whose NavHost would otherwise navigate to it too: route() brings it.
        val activity = requireActivity()
        val intent = activity.intent
        // A null intent or data gives null here, so nothing is cleared; links with any other host
        // stay on the activity.
        if (intent?.data?.host == "spend") {
            activity.intent = null
        }
    }

    override fun onStart() {
        super.onStart()
        toolbarController.hideToolbar(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(container?.context ?: requireContext()).apply {
            // Ties disposal to the view tree lifecycle, so the composition lives as long as the
            // fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GLUiTheme {
                    Ui()
                }
            }
        }

    @Composable
    fun Ui() {
        // Throws when the arguments lack a child id; newInstance always sets it.
        val childId = arguments?.getString(ARG_CHILD_ID) ?: throw IllegalArgumentException("childId is required")
        // Remembered so the lookup and cast run once per composition, not on every recomposition.
        val navigation = remember { findExternalModuleNavigationController() as Navigation }
        // A link is cleared only once it was handled itself: the effect of an earlier composition
        // (one without a link) may end after route() set it.
        val link = deepLink.value
        Spend(
            childId = childId,
            navigation = navigation,
            deepLinkRouter = rememberExternalDeeplinkRouter(TAG, this, logger = logger),
            deeplink = link,
            onDeepLinkHandled = { if (deepLink.value == link) deepLink.value = null },
        )
    }

    companion object {
        const val TAG = "SpendHostFragment"
        private const val ARG_CHILD_ID = "childId"

        fun newInstance(childId: String, deeplink: Uri?): Fragment =
            SpendHostFragment().apply {
                // The deeplink is stored as a string under its own key; this class reads only the
                // child id back.
                arguments = bundleOf(
                    ARG_CHILD_ID to childId,
                    "deeplinkData" to deeplink?.toString(),
                )
            }
    }
}
