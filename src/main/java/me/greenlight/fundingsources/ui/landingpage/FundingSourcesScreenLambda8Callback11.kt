/*
 * Another no-argument callback; invoking it has no effect.
 */
package me.greenlight.fundingsources.ui.landingpage

import kotlin.jvm.internal.Lambda

internal object FundingSourcesScreenLambda8Callback11 : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke() {
	}
}
