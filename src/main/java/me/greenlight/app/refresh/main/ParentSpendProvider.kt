/*
 * Creates a fresh ParentSpendFragment on each call, with no arguments.
 */
package me.greenlight.app.refresh.main

import me.greenlight.app.refresh.spend.ParentSpendFragment

object ParentSpendProvider : () -> ParentSpendFragment {
	override fun invoke(): ParentSpendFragment {
		return ParentSpendFragment.newInstance()
	}
}
