/*
 * Builds a OnetimeChoreDetailFragment for the chore item carried by a OneTimeChorePushNotification
 * state, with 0 as the second argument. The cast runs at invoke and throws for any other state.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreDetailFragment

internal class RefreshActivityNavigate46(private val state: RefreshState) : Lambda<OnetimeChoreDetailFragment>(0),
	Function0<OnetimeChoreDetailFragment> {

	override fun invoke(): OnetimeChoreDetailFragment = OnetimeChoreDetailFragment.newInstance(
		(state as RefreshState.HandleDeeplink.OneTimeChorePushNotification).oneTimeChoreItem,
		0
	)
}
