/*
 * Hosts the Save Compose screen in a fragment that takes deep links from its host. onAttach
 * injects the logger and toolbar controller through SaveSDK before anything else runs. It also
 * drops the activity intent when that intent carries a Save link. route() stores each incoming
 * link as Compose state, and Ui() passes it to Save with a callback that clears it. onCreateView
 * builds a ComposeView that renders Ui() inside GLUiTheme.
 */
package me.greenlight.ssg.save

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.deeplinks.rememberExternalDeeplinkRouter
import me.greenlight.ui.token.GLUiTheme

class SaveHostFragment : DeepLinkHostFragment() {
    /**
     * Holds the pending link; null means there is none. route() sets it and the onDeepLinkHandled
     * callback in Ui() resets it.
     */
    private val deepLink = mutableStateOf<Uri?>(null)

    @Inject
    internal lateinit var logger: SsgLogger

    @Inject
    lateinit var toolbarController: ToolbarController

    override fun onAttach(context: Context) {
        // Throws IllegalStateException when SaveSDK.init has not run, because inject checks for a
        // built component.
        SaveSDK.inject(this)
        super.onAttach(context)

        // Clear the activity intent once it carries this module's deeplink, before the first
        // composition, whose NavHost would otherwise navigate to it too: route() brings it.
        requireActivity().also { activity ->
            activity.intent?.let { intent ->
                intent.data?.takeIf { data -> data.host == SaveSDK.DEEPLINK_HOST }?.let {
                    activity.intent = null
                }
            }
        }
    }

    override fun route(deepLink: Uri) {
        // Compose state, so a new link recomposes Ui. Save clears it through onDeepLinkHandled
        // once handled.
        this.deepLink.value = deepLink
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the toolbar is hidden again when the user returns to this
        // screen.
        toolbarController.hideToolbar(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) =
        ComposeView(container?.context ?: requireContext()).apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, instead of
            // disposing it when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                GLUiTheme {
                    Ui()
                }
            }
        }

    @Composable
    private fun Ui() {
        // Throws IllegalArgumentException when arguments are absent or lack childId, for example
        // when the fragment was not created through newInstance.
        val childId = requireNotNull(
            arguments?.getString(ARG_CHILD_ID)
        ) {
            "childId is required"
        }

        // Looked up once per composition and reused across recompositions.
        val navController = remember {
            findExternalModuleNavigationController()
        }

        val router = rememberExternalDeeplinkRouter(TAG, this, logger = logger)

        // A link is cleared only once it was handled itself: the effect of an earlier composition
        // (one without a link) may end after route() set it.
        val link = deepLink.value
        Save(
            childId = childId,
            navigation = navController,
            deepLinkRouter = router,
            deeplink = link,
            onDeepLinkHandled = {
                if (deepLink.value == link) deepLink.value = null
            }
        )
    }

    companion object {
        /**
         * The same key is written by newInstance and read by Ui().
         */
        private const val ARG_CHILD_ID = "childId"
        const val TAG = "SaveHostFragment"

        /**
         * For example, newInstance("c1", null) stores childId "c1" and a null "deeplinkData"
         * entry.
         */
        fun newInstance(childId: String, deeplink: Uri?): Fragment {
            return SaveHostFragment().apply {
                arguments = bundleOf(
                    ARG_CHILD_ID to childId,
                    "deeplinkData" to deeplink?.toString()
                )
            }
        }
    }
}
