/*
 * Hosts the save feature's Compose navigation, with bottom-sheet destinations and deep-link
 * handling. A view model supplies the toaster, analytics, logger and view-model registry, which
 * nested wrappers provide to everything composed inside them. One nav controller is built from an
 * animated engine and a bottom-sheet navigator. It drives the nav host, the deep-link handler and
 * the final deep-link navigation. The dashboard destination is registered by hand so it can
 * receive childId and the dispatcher.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class, com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
package me.greenlight.ssg.save

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import me.greenlight.dagger.compose.WithViewModelRegistry
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.ssg.NavGraphs
import me.greenlight.ssg.WithSsgLogger
import me.greenlight.ssg.deeplinks.DeeplinkHandler
import me.greenlight.ssg.deeplinks.NavigateDeeplink
import me.greenlight.ssg.deeplinks.WithUriHandler
import me.greenlight.ssg.destinations.SaveDashboardScreenDestination
import me.greenlight.ssg.save.dashboard.SaveDashboardScreen
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.contentColorFor

/**
 * Passed as the first argument to DeeplinkHandler.
 */
private const val TAG = "Save"

/**
 * The deeplink defaults to null, and dispatcher defaults to Dispatchers.Default; only the
 * dashboard screen receives the dispatcher.
 */
@Composable
fun Save(
    childId: String,
    navigation: Navigation,
    deepLinkRouter: DeepLinkRouter,
    deeplink: Uri? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    onDeepLinkHandled: () -> Unit = {}
) {
    // Scoped to the nearest ViewModelStoreOwner, so the same dependencies are kept across
    // recompositions.
    val model = viewModel<SaveDependenciesViewModel>()
    WithFoundation(model.toaster, model.analytics, navigation) {
        WithViewModelRegistry(model.viewModelRegistry) {
            val context = LocalContext.current
            val engine = rememberAnimatedNavHostEngine()
            val navigator = rememberBottomSheetNavigator()
            // The controller is tied to this bottom-sheet navigator, so the same navigator must be
            // given to ModalBottomSheetLayout below for sheet destinations to appear.
            val controller = engine.rememberNavController(navigator)
            // Rebuilt only when the router, controller or toaster changes; context and logger are
            // not keys, so a change to them alone keeps the old handler.
            val handler = remember(deepLinkRouter, controller, model.toaster) {
                DeeplinkHandler(
                    TAG,
                    deepLinkRouter,
                    controller,
                    context,
                    model.toaster,
                    model.logger
                )
            }
            WithSsgLogger(logger = model.logger) {
                WithUriHandler(handler) {
                    ModalBottomSheetLayout(
                        bottomSheetNavigator = navigator,
                        sheetShape = GLUiTheme.shapes.bottomSheet.shape,
                        sheetBackgroundColor = GLUiTheme.colors.primarySurface,
                        sheetContentColor = contentColorFor(GLUiTheme.colors.primarySurface),
                        scrimColor = GLUiTheme.colors.shadow
                    ) {
                        DestinationsNavHost(
                            navGraph = NavGraphs.save,
                            engine = engine,
                            navController = controller
                        ) {
                            // Replaces the generated call for this destination so childId and
                            // dispatcher reach the screen without being nav arguments.
                            composable(SaveDashboardScreenDestination) {
                                SaveDashboardScreen(
                                    dispatcher = dispatcher,
                                    childId = childId
                                )
                            }
                        }
                        // Gets the same controller as the host, so any navigation it performs runs
                        // on the save graph.
                        NavigateDeeplink(deeplink, controller, onDeepLinkHandled)
                    }
                }
            }
        }
    }
}
