package me.greenlight.ssg.give

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

class GiveHostFragment : DeepLinkHostFragment() {

  @Inject lateinit var toolbarController: ToolbarController
  @Inject internal lateinit var logger: SsgLogger

  private val deepLink: MutableState<Uri?> = mutableStateOf(null)

  /**
   * Injection happens before super.onAttach so toolbarController and logger are set before any
   * later callback uses them; it throws if GiveSDK.init has not run.
   */
  override fun onAttach(context: Context) {
    GiveSDK.inject(this)
    super.onAttach(context)

    val intent = requireActivity().intent
    // Only an activity intent whose data host is "give" is cleared. Intents without data or with
    // another host stay on the activity.
    if (intent != null && intent.data != null && intent.data?.host == GiveSDK.DEEPLINK_HOST) {
      // Clear the give deeplink intent once it has been picked up, before the first composition,
      // whose NavHost would otherwise navigate to it too: route() brings it.
      requireActivity().intent = null
    }
  }

  /**
   * Only stores the link in Compose state. Ui then recomposes and passes it to Give, and
   * onDeeplinkConsumed resets it to null so each link is handled once.
   */
  override fun route(deepLink: Uri) {
    this.deepLink.value = deepLink
  }

  override fun onStart() {
    super.onStart()
    // Ensure that the toolbar is hidden while this flow is shown
    toolbarController.hideToolbar(requireActivity())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val context = container?.context ?: requireContext()
    return ComposeView(context).apply {
      // The composition is disposed when the view tree's lifecycle is destroyed, not when the view
      // is detached.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        GLUiTheme {
          Ui()
        }
      }
    }
  }

  @Composable
  private fun Ui() {
    // Throws on every composition if the fragment was created without a childId argument.
    val childId = arguments?.getString(ARG_CHILD_ID)
      ?: throw IllegalArgumentException("childId is required")
    val navigation = remember { findExternalModuleNavigationController() }
    // A link is cleared only once it was handled itself: the effect of an earlier composition (one
    // without a link) may end after route() set it.
    val link = deepLink.value
    Give(
      childId = childId,
      navigation = navigation,
      deepLinkRouter = rememberExternalDeeplinkRouter(TAG, this, logger),
      deeplink = link,
      onDeepLinkHandled = { if (deepLink.value == link) deepLink.value = null },
    )
  }

  companion object {
    private const val ARG_CHILD_ID = "childId"
    const val TAG = "GiveHostFragment"

    fun newInstance(childId: String, deeplink: Uri?): Fragment = GiveHostFragment().apply {
      arguments = bundleOf(ARG_CHILD_ID to childId, "deeplinkData" to deeplink?.toString())
    }
  }
}
