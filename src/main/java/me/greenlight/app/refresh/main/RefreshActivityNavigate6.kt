/*
 * Stateless singleton factory that builds a MoveMoneyFragment in FUND_PARENT_WALLET_MODE, with no
 * prefilled transaction passed.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment

internal object RefreshActivityNavigate6 : Lambda<MoveMoneyFragment>(0), Function0<MoveMoneyFragment> {

	override fun invoke(): MoveMoneyFragment = MoveMoneyFragment.newInstance(MoveMoneyMode.FUND_PARENT_WALLET_MODE)
}
