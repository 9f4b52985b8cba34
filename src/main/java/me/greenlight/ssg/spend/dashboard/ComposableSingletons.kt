package me.greenlight.ssg.spend.dashboard

import androidx.compose.runtime.Composable
import me.greenlight.ssg.ui.ErrorNavBar
import me.greenlight.ssg.ui.LoadedNavBar
import me.greenlight.ssg.ui.LoadingNavBar
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

// Loading, error and loaded nav bar states, each also wrapped in a screen-colored surface.
@Suppress("ktlint:standard:property-naming")
internal val lambda1: @Composable () -> Unit = {
  LoadingNavBar(onBackClick = {})
}
/**
 * Reads lambda1 while this property initializes, so lambda1 must stay declared above it; lambda4
 * and lambda6 depend on their inner lambdas the same way.
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda2: @Composable () -> Unit = {
  Surface(
    color = GLUiTheme.colors.screenSurface,
    content = lambda1
  )
}
/**
 * Both callbacks are no-ops, so retry and back taps from this bar are ignored.
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda3: @Composable () -> Unit = {
  ErrorNavBar(onRetryClick = {}, onBackClick = {})
}
@Suppress("ktlint:standard:property-naming")
internal val lambda4: @Composable () -> Unit = {
  Surface(
    color = GLUiTheme.colors.screenSurface,
    content = lambda3
  )
}
/**
 * Fixed sample text with no profile image URL; events are dropped.
 */
@Suppress("ktlint:standard:property-naming")
internal val lambda5: @Composable () -> Unit = {
  LoadedNavBar(title = "Spending", avatarUrl = null, firstName = "John", lastName = "Smith", onBackClick = {})
}
@Suppress("ktlint:standard:property-naming")
internal val lambda6: @Composable () -> Unit = {
  Surface(
    color = GLUiTheme.colors.screenSurface,
    content = lambda5
  )
}
