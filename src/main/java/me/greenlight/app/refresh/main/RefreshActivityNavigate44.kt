/*
 * Builds a MoveMoneyFragment in child round-up mode, prefilled from an OpenMoveMoneyRoundup
 * deeplink state. A fresh Transaction gets a source replaced through copy, and its amount is set
 * from the deeplink.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment

internal class RefreshActivityNavigate44(private val state: RefreshState) : Lambda<MoveMoneyFragment>(0),
	Function0<MoveMoneyFragment> {

	override fun invoke(): MoveMoneyFragment {
		val roundup = state as RefreshState.HandleDeeplink.OpenMoveMoneyRoundup
		val transaction = Transaction()
		// Only the source account's id is taken from the deeplink
		transaction.source = transaction.source.copy(roundup.sourceRuleId)
		// Transaction holds the amount as text, so the deeplink's value is converted with toString
		// before it is stored.
		transaction.amount = roundup.amount.toString()
		return MoveMoneyFragment.newInstance(MoveMoneyMode.CHILD_ROUND_UP_MODE, transaction)
	}
}
