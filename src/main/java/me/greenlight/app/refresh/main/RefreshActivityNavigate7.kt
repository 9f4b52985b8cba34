/*
 * Stateless singleton factory that builds an AutofundingFragment through its no-argument
 * newInstance, for use as a () -> Fragment.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment

internal object RefreshActivityNavigate7 : Lambda<AutofundingFragment>(0), Function0<AutofundingFragment> {

	override fun invoke(): AutofundingFragment = AutofundingFragment.newInstance()
}
