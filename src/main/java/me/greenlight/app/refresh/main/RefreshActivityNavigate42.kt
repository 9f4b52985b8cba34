/*
 * Builds a ValidateGiftFragment for the parent role from the claim code of the captured state. The
 * cast runs only at invoke, and a state other than OpenClaimGift throws ClassCastException there.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.gift.validate.ValidateGiftFragment

internal class RefreshActivityNavigate42(private val state: RefreshState) : Lambda<ValidateGiftFragment>(0),
	Function0<ValidateGiftFragment> {

	override fun invoke(): ValidateGiftFragment = ValidateGiftFragment.newInstance(
		Role.PARENT,
		code = (state as RefreshState.HandleDeeplink.OpenClaimGift).code
	)
}
