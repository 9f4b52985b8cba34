/*
 * Stateless singleton factory that builds a MoveMoneyFragment through newInstance with no mode or
 * transaction.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment

internal object RefreshActivityNavigate59 : Lambda<MoveMoneyFragment>(0), Function0<MoveMoneyFragment> {

	override fun invoke(): MoveMoneyFragment = MoveMoneyFragment.newInstance()
}
