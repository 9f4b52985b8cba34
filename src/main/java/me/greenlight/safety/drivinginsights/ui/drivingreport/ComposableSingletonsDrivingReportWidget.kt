/*
 * Keeps composable lambdas as properties of a singleton object, so each lambda is built once when
 * the object initializes and the same instance is reused afterwards. They supply a theme-tinted
 * info icon, three caption labels read from string resources, and a widget filled with fixed
 * sample values.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import me.greenlight.safety.drivinginsights.R
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.token.GLUiTheme

// Shared composable lambdas for the driving report widget and its preview.
object ComposableSingletonsDrivingReportWidgetKt {
    /**
     * A null contentDescription leaves this icon without an accessibility label, and its tint is
     * read from the theme's primary color.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_info_circle_filled), contentDescription = null, tint = GLUiTheme.colors.primary)
    }

    /**
     * The caption text is looked up through stringResource whenever this lambda composes, so it
     * follows the current resource configuration.
     */
    internal var lambda_2: @Composable () -> Unit = {
        Element.Text.Caption(stringResource(id = R.string.driving_report_widget_total_trips))
    }

    internal var lambda_3: @Composable () -> Unit = {
        Element.Text.Caption(stringResource(id = R.string.driving_report_widget_unsafe_trips))
    }

    internal var lambda_4: @Composable () -> Unit = {
        Element.Text.Caption(stringResource(id = R.string.driving_report_widget_unsafe_actions))
    }

    /**
     * The counts are strings and are passed to the widget exactly as written.
     */
    internal var lambda_5: @Composable () -> Unit = {
        DrivingReportWidget(
            title = "Jordan’s driving overview",
            lastUpdated = "Last updated today 2:37 PM PST",
            totalTrips = "12",
            unsafeTrips = "5",
            unsafeActions = "2"
        )
    }
}
