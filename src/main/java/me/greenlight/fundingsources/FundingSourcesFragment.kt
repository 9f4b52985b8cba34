/*
 * Hosts the funding-sources navigation graph in a Hilt-injected fragment and takes deep links from
 * outside it. route writes a Uri into observable state, which makes Ui recompose. Ui then
 * navigates the nav controller to that Uri and clears it, so each link is handled once. Ui also
 * wraps the graph in the foundation services and provides the external deep link router to every
 * screen below it.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class, com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
package me.greenlight.fundingsources

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.fundingsources.ui.NavGraphs
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import androidx.compose.runtime.CompositionLocalProvider

@AndroidEntryPoint
public class FundingSourcesFragment : Hilt_FundingSourcesFragment(), DeepLinkRouter {
  @Inject internal lateinit var analytics: Analytics
  @Inject internal lateinit var toaster: Toaster

  // Pending deep link, consumed by the nav controller on the next composition.
  private val deepLink: MutableState<Uri?> = mutableStateOf(null)

  @Composable
  override fun Ui() {
    // remember does each lookup once per composition instead of on every recomposition.
    val navigation: Navigation = remember { findExternalModuleNavigationController() }
    val router = remember { findExternalDeepLinkRouter() }
    WithFoundation(toaster, analytics, navigation) {
      CompositionLocalProvider(LocalDeepLinkRouter provides router) {
        val engine = rememberAnimatedNavHostEngine()
        val navHostController = engine.rememberNavController()
        DestinationsNavHost(
          navGraph = NavGraphs.root,
          engine = engine,
          navController = navHostController
        )
        // Comes after DestinationsNavHost so the controller already holds the graph. Clearing the
        // value keeps later recompositions from navigating to the same link again.
        this.deepLink.value?.let {
          navHostController.navigate(it)
          this.deepLink.value = null
        }
      }
    }
  }

  /**
   * Can be called before Ui composes; the Uri then waits in state until the first composition
   * reads it.
   */
  override fun route(deepLink: Uri) {
    this.deepLink.value = deepLink
  }
}
