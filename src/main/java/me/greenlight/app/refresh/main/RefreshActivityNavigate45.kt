/*
 * Stateless singleton factory that builds a FundingHistoryFragment through its no-argument
 * newInstance, matching the () -> Fragment shape.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment

internal object RefreshActivityNavigate45 : Lambda<FundingHistoryFragment>(0), Function0<FundingHistoryFragment> {

	override fun invoke(): FundingHistoryFragment = FundingHistoryFragment.newInstance()
}
