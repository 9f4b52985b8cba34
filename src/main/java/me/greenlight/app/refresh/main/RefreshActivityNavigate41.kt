/*
 * Stateless singleton factory that builds a ChildRoundUpsFragment through newInstance(true), for
 * use wherever a () -> Fragment is expected.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.save.roundups.ChildRoundUpsFragment

internal object RefreshActivityNavigate41 : Lambda<ChildRoundUpsFragment>(0), Function0<ChildRoundUpsFragment> {

	override fun invoke(): ChildRoundUpsFragment = ChildRoundUpsFragment.newInstance(true)
}
