/*
 * Stateless singleton factory that returns the parent-specific ParentViewAllowanceFragment from
 * newInstance(false, true), typed as the broader ViewAllowanceFragment.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.allowance.ParentViewAllowanceFragment
import me.greenlight.app.refresh.allowance.ViewAllowanceFragment

internal object RefreshActivityNavigate50 : Lambda<ViewAllowanceFragment>(0), Function0<ViewAllowanceFragment> {

	override fun invoke(): ViewAllowanceFragment = ParentViewAllowanceFragment.newInstance(false, true)
}
