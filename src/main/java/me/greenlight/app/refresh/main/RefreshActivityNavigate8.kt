/*
 * Stateless singleton factory that builds a FundingAccountsFragment through its no-argument
 * newInstance, for use as a () -> Fragment.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment

internal object RefreshActivityNavigate8 : Lambda<FundingAccountsFragment>(0), Function0<FundingAccountsFragment> {

	override fun invoke(): FundingAccountsFragment = FundingAccountsFragment.newInstance()
}
