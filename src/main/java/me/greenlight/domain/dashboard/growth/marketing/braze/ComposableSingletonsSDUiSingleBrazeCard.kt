/*
 * Holds one composable lambda with a RowScope receiver, used as a dismiss background that draws
 * nothing.
 */
package me.greenlight.domain.dashboard.growth.marketing.braze

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SDUiSingleBrazeCardKt` {

	// Swipe-to-dismiss background; draws nothing.
	internal val `lambda-1`: @Composable RowScope.() -> Unit = {}
}
