/*
 * Draws FundingSourcesScreen as a fixed sample: the shared fundingSourcesState, all three bottom
 * sheets NotShown, and eleven callback objects. Composition calls invoke with a Composer and a
 * flag word. It then either redraws the screen between optional trace markers or keeps the earlier
 * output.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object FundingSourcesScreenLambda4 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		// Redraws unless p2 masked with 0xB equals 2 and the composer is skipping; for example, a
		// p2 of 3 masks to 3, so it redraws.
		if (p2 and 0xB != 0x2 || !p1.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-1561303292, p2, -0x1,
					"me.greenlight.fundingsources.ui.landingpage.ComposableSingletons\$FundingSourcesScreenKt.lambda-2.<anonymous> (FundingSourcesScreen.kt:583)")
			}
			FundingSourcesScreen(fundingSourcesState, FundingSourcesViewModel.AddFundingSourceBottomSheetState.NotShown,
				FundingSourcesViewModel.PlaidReVerificationBottomSheetState.NotShown,
				FundingSourcesViewModel.PendingFundingSourceBottomSheetState.NotShown,
				FundingSourcesScreenLambda4Callback1, FundingSourcesScreenLambda4Callback2,
				FundingSourcesScreenLambda4Callback3, FundingSourcesScreenLambda4Callback4,
				FundingSourcesScreenLambda4Callback5, FundingSourcesScreenLambda4Callback6,
				FundingSourcesScreenLambda4Callback7, FundingSourcesScreenLambda4Callback8,
				FundingSourcesScreenLambda4Callback9, FundingSourcesScreenLambda4Callback10,
				FundingSourcesScreenLambda4Callback11, null, p1, 0x36DB6DB8, 0x6DB6, 0x8000)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			p1.skipToGroupEnd()
		}
	}
}
