/*
 * Hosts the spend feature as its own navigation graph inside a chain of dependency providers.
 * Shared services come from a view model, and the foundation, view model registry, logger and URI
 * handler scopes wrap a nav host that can also show bottom-sheet destinations. One nav controller
 * is shared by the deep-link handler, the nav host and the incoming deep-link navigation, so all
 * three work on the same back stack.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class, com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
package me.greenlight.ssg.spend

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
import me.greenlight.dagger.compose.WithViewModelRegistry
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.ssg.NavGraphs
import me.greenlight.ssg.WithSsgLogger
import me.greenlight.ssg.deeplinks.DeeplinkHandler
import me.greenlight.ssg.deeplinks.NavigateDeeplink
import me.greenlight.ssg.deeplinks.WithUriHandler
import me.greenlight.ssg.destinations.SpendDashboardScreenDestination
import me.greenlight.ssg.spend.dashboard.SpendDashboardScreen
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.contentColorFor

/**
 * Passed as the first argument to DeeplinkHandler.
 */
private const val TAG = "Spend"

@Composable
fun Spend(
    childId: String,
    navigation: Navigation,
    deepLinkRouter: DeepLinkRouter,
    deeplink: Uri? = null,
    onDeepLinkHandled: () -> Unit = {},
) {
    // Scoped to the nearest ViewModelStoreOwner, so the toaster, analytics, logger and registry
    // outlive recompositions.
    val model: SpendDependenciesViewModel = viewModel()

    WithFoundation(model.toaster, model.analytics, navigation) {
        WithViewModelRegistry(model.viewModelRegistry) {
            val context = LocalContext.current

            val navHostEngine = rememberAnimatedNavHostEngine()
            val bottomSheetNavigator = rememberBottomSheetNavigator()
            // Built with the bottom-sheet navigator so sheet destinations render in
            // ModalBottomSheetLayout below. It must exist before the handler, which holds it.
            val navController = navHostEngine.rememberNavController(bottomSheetNavigator)
            // Keyed on router, controller and toaster, so the handler is rebuilt only when one of
            // those changes. Recompositions reuse the same instance.
            val deeplinkHandler = remember(deepLinkRouter, navController, model.toaster) {
                DeeplinkHandler(
                    TAG,
                    deepLinkRouter,
                    navController,
                    context,
                    model.toaster,
                    model.logger,
                )
            }
            WithSsgLogger(model.logger) {
                WithUriHandler(deeplinkHandler) {
                    ModalBottomSheetLayout(
                        bottomSheetNavigator,
                        sheetShape = GLUiTheme.shapes.bottomSheet.shape,
                        sheetBackgroundColor = GLUiTheme.colors.primarySurface,
                        sheetContentColor = contentColorFor(GLUiTheme.colors.primarySurface),
                        scrimColor = GLUiTheme.colors.shadow,
                    ) {
                        DestinationsNavHost(
                            navGraph = NavGraphs.spend,
                            engine = navHostEngine,
                            navController = navController,
                        ) {
                            // Manual call so childId reaches the dashboard straight from this
                            // function's parameter.
                            composable(SpendDashboardScreenDestination) {
                                SpendDashboardScreen(
                                    childId = childId,
                                )
                            }
                        }

                        // Receives the optional deeplink, null by default, and the shared
                        // controller. onDeepLinkHandled, a no-op by default, is forwarded so the
                        // caller can react once the link is handled.
                        NavigateDeeplink(
                            uri = deeplink,
                            controller = navController,
                            deeplinkHandled = onDeepLinkHandled,
                        )
                    }
                }
            }
        }
    }
}
