/*
 * Wraps the content held by ComposableSingletonsFundingSourcesScreenKt.`lambda-2` in the shared
 * Screen composable and forwards the caller's Composer. When the flags are unchanged and the
 * composer is skipping, it reuses the earlier output.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import me.greenlight.ui.Screen

internal object FundingSourcesScreenLambda5 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		if (p2 and 0xB != 0x2 || !p1.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-1116644214, p2, -0x1,
					"me.greenlight.fundingsources.ui.landingpage.ComposableSingletons\$FundingSourcesScreenKt.lambda-3.<anonymous> (FundingSourcesScreen.kt:582)")
			}
			// The content runs inside Screen rather than directly, with null as Screen's first
			// argument.
			Screen(null, ComposableSingletonsFundingSourcesScreenKt.`lambda-2`, p1, 0x30, 0x1)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			p1.skipToGroupEnd()
		}
	}
}
