/*
 * Draws FundingSourcesScreen as a second sample whose state keeps only one section. Every bottom
 * sheet is NotShown and every callback is an empty lambda, so any user action in it does nothing.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object FundingSourcesScreenLambda6 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		// Uses the same skip test as the other samples: skipToGroupEnd is reached only when p2
		// masked with 0xB equals 2 and the composer is skipping.
		if (p2 and 0xB != 0x2 || !p1.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-2050061484, p2, -0x1,
					"me.greenlight.fundingsources.ui.landingpage.ComposableSingletons\$FundingSourcesScreenKt.lambda-4.<anonymous> (FundingSourcesScreen.kt:609)")
			}
			// Same state, but with only the bank account section, its first field cleared
			FundingSourcesScreen(fundingSourcesState.copy(sections = listOf(bankAccountSection.copy(null))),
				FundingSourcesViewModel.AddFundingSourceBottomSheetState.NotShown,
				FundingSourcesViewModel.PlaidReVerificationBottomSheetState.NotShown,
				FundingSourcesViewModel.PendingFundingSourceBottomSheetState.NotShown, {}, {}, {}, {}, {}, {},
				{}, {}, {}, {}, {}, null, p1, 0x36DB6DB8, 0x6DB6, 0x8000)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			p1.skipToGroupEnd()
		}
	}
}
