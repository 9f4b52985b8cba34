/*
 * Wraps the content held by ComposableSingletonsFundingSourcesScreenKt.`lambda-4` in the shared
 * Screen composable, forwarding the caller's Composer.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import me.greenlight.ui.Screen

internal object FundingSourcesScreenLambda7 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		if (p2 and 0xB != 0x2 || !p1.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-968902130, p2, -0x1,
					"me.greenlight.fundingsources.ui.landingpage.ComposableSingletons\$FundingSourcesScreenKt.lambda-5.<anonymous> (FundingSourcesScreen.kt:608)")
			}
			Screen(null, ComposableSingletonsFundingSourcesScreenKt.`lambda-4`, p1, 0x30, 0x1)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			// Reached when the flags show no change and the composer is skipping, so this group's
			// earlier output stays in place.
			p1.skipToGroupEnd()
		}
	}
}
