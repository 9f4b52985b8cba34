/*
 * Builds a ParentRedeemGiftFragment for the gift carried by an OpenGiftApproval deeplink state.
 * The cast happens at invoke, so any other state throws ClassCastException then.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment

internal class RefreshActivityNavigate51(private val state: RefreshState) : Lambda<ParentRedeemGiftFragment>(0),
	Function0<ParentRedeemGiftFragment> {

	override fun invoke(): ParentRedeemGiftFragment = ParentRedeemGiftFragment.newInstance(
		gift = (state as RefreshState.HandleDeeplink.OpenGiftApproval).gift
	)
}
