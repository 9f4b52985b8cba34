/*
 * Stateless singleton factory fitting the () -> Fragment shape; it builds a ParentRoundUpsFragment
 * through newInstance(true).
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.save.roundups.ParentRoundUpsFragment

internal object RefreshActivityNavigate40 : Lambda<ParentRoundUpsFragment>(0), Function0<ParentRoundUpsFragment> {

	override fun invoke(): ParentRoundUpsFragment = ParentRoundUpsFragment.newInstance(true)
}
