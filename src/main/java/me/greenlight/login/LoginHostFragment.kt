/*
 * Hosts the login flow as a Compose navigation graph inside a fragment and bridges it to the
 * fragment world in both directions. Deep links come in through route, either from the fragment
 * arguments in onViewCreated or from outside callers: links with the login authority are held in
 * snapshot state that the composable Ui reads and turns into a navigation call, and all other
 * links are passed on to the external router. Navigation requests raised by screens go the other
 * way, becoming fragment results keyed by the event identifier.
 */
package me.greenlight.login

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
public class LoginHostFragment : Hilt_LoginHostFragment(), DeepLinkRouter {
  @Inject
  lateinit var toolbarController: ToolbarController

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  internal lateinit var featureToggleProvider: FeatureToggleProvider

  @Inject
  internal lateinit var analytics: Analytics

  /**
   * Pending login deep link; as snapshot state read inside Ui, writing it after the content is
   * composed triggers recomposition and navigation.
   */
  private val deepLink = mutableStateOf<Uri?>(null)

  override fun route(deepLink: Uri) {
    // A Uri whose authority is "login" stays in this graph, while any other authority, or a null
    // one, is forwarded unchanged.
    if (deepLink.authority != AUTHORITY) {
      findExternalDeepLinkRouter().route(deepLink)
    } else {
      this.deepLink.value = deepLink
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Uses the parent container's context when there is one, otherwise the fragment's own.
    val context = container?.context ?: requireContext()

    return ComposeView(context).apply {
      // Ties disposal of the composition to the fragment view's lifecycle, so it survives
      // detaching but not view destruction.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        GLUiTheme {
          Ui()
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Without arguments there is no deep link to replay, matching newInstance called with no link.
    val arguments = arguments ?: return
    val uri = arguments.getString(ARG_DEEP_LINK)?.toUri()

    if (uri != null) {
      route(uri)
    }
  }

  @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalAnimationApi::class)
  @Composable
  private fun Ui() {
    // Remembered so recompositions keep the same adapter and router instances.
    val navigation = remember {
      FragmentResultNavigation(this)
    }

    val router = remember {
      findExternalDeepLinkRouter()
    }

    WithFoundation(toaster, navigation, featureToggleProvider, analytics) {
      CompositionLocalProvider(LocalDeepLinkRouter provides router) {
        val engine = rememberAnimatedNavHostEngine()
        val controller = engine.rememberNavController()

        DestinationsNavHost(
          navController = controller,
          engine = engine,
          navGraph = NavGraphs.root,
        )

        // Navigates once, then clears the state so the recomposition caused by the clear, and any
        // later one, does not navigate again.
        deepLink.value?.let {
          controller.navigate(it)
          deepLink.value = null
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    val activity = requireActivity()
    toolbarController.hideToolbar(activity = activity)
    // Consume the login deep link so it is not handled again.
    if (activity.intent?.data?.authority == AUTHORITY) {
      activity.intent = null
    }
  }

  private class FragmentResultNavigation(private val fragment: Fragment) : Navigation {
    /**
     * Screens' navigation events are not handled here; the host fragment's parent receives them as
     * a fragment result under eventIdentifier.
     */
    override fun navigate(eventIdentifier: String, eventArgs: Bundle) {
      logi(TAG, "Requested navigation to $eventIdentifier. Arg names: ${eventArgs.keySet()}")
      fragment.setFragmentResult(eventIdentifier, eventArgs)
    }
  }

  public companion object {
    public const val AUTHORITY: String = "login"

    public const val TAG: String = "LoginHostFragment"

    private const val ARG_DEEP_LINK = "deepLink"

    public fun newInstance(deepLink: Uri? = null): me.greenlight.login.LoginHostFragment =
      me.greenlight.login.LoginHostFragment().also { fragment ->
        if (deepLink != null) {
          fragment.arguments = bundleOf(ARG_DEEP_LINK to deepLink.toString())
        }
      }
  }
}
