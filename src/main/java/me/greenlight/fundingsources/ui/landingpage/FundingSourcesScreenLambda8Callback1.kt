/*
 * A callback that accepts a funding source and ignores it; calling it has no effect and returns
 * Unit.
 */
package me.greenlight.fundingsources.ui.landingpage

import kotlin.jvm.internal.Lambda
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

internal object FundingSourcesScreenLambda8Callback1 : Lambda<Unit>(1),
	Function1<FundingSourcesDTO.FundingSource, Unit> {
	override fun invoke(source: FundingSourcesDTO.FundingSource) {
	}
}
