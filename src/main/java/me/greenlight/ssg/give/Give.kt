/*
 * Hosts the Give flow as a composable. It takes shared dependencies from a view model, provides
 * them through the foundation, view-model registry, logger and URI-handler wrappers, and shows the
 * give nav graph inside a modal bottom sheet layout. A remembered DeeplinkHandler is handed to the
 * content through WithUriHandler. The optional deeplink parameter and onDeepLinkHandled go to
 * NavigateDeeplink. The dashboard screen gets childId and the dispatcher, which defaults to
 * Dispatchers.Default.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class, com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
package me.greenlight.ssg.give

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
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
import me.greenlight.ssg.destinations.GiveDashboardScreenDestination
import me.greenlight.ssg.give.dashboard.GiveDashboardScreen
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.contentColorFor

private const val TAG = "Give"

@Composable
fun Give(
    childId: String,
    navigation: Navigation,
    deepLinkRouter: DeepLinkRouter,
    deeplink: Uri? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    onDeepLinkHandled: () -> Unit = {}
) {
    // viewModel() scopes this to the nearest ViewModelStoreOwner, so the same toaster, analytics,
    // logger and registry are reused across recompositions.
    val dependencies: GiveDependenciesViewModel = viewModel()
    WithFoundation(dependencies.toaster, dependencies.analytics, navigation) {
        WithViewModelRegistry(dependencies.viewModelRegistry) {
            val context = LocalContext.current
            val engine = rememberAnimatedNavHostEngine()
            val bottomSheetNavigator = rememberBottomSheetNavigator()
            // The controller is built by the animated engine with the bottom sheet navigator
            // added, so destinations of either kind share one back stack.
            val navHostController = engine.rememberNavController(bottomSheetNavigator)
            // The keys are the router, controller and toaster, so a change to context or logger
            // alone keeps the existing handler.
            val deepLinks = remember(deepLinkRouter, navHostController, dependencies.toaster) {
                DeeplinkHandler(TAG, deepLinkRouter, navHostController, context, dependencies.toaster, dependencies.logger)
            }
            WithSsgLogger(dependencies.logger) {
                WithUriHandler(deepLinks) {
                    // It must get the same bottomSheetNavigator that the controller was built
                    // with, or sheet destinations would have nowhere to render.
                    ModalBottomSheetLayout(
                        bottomSheetNavigator = bottomSheetNavigator,
                        sheetShape = GLUiTheme.shapes.bottomSheet.shape,
                        sheetBackgroundColor = GLUiTheme.colors.primarySurface,
                        sheetContentColor = contentColorFor(GLUiTheme.colors.primarySurface),
                        scrimColor = GLUiTheme.colors.shadow
                    ) {
                        DestinationsNavHost(
                            navGraph = NavGraphs.give,
                            engine = engine,
                            navController = navHostController,
                        ) {
                            // The dashboard is composed by hand so childId and dispatcher can be
                            // passed straight to it instead of arriving as navigation arguments.
                            composable(GiveDashboardScreenDestination) {
                                GiveDashboardScreen(dispatcher = dispatcher, childId = childId)
                            }
                        }
                        // Placed after DestinationsNavHost so the controller already has its graph
                        // when the possibly null deeplink is applied.
                        NavigateDeeplink(deeplink, navHostController, onDeepLinkHandled)
                    }
                }
            }
        }
    }
}
