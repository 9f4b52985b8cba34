/*
 * Builds a ChildChoresDetailFragment from the OneTimeChorePushNotification state: the item is
 * wrapped in a Chore whose second argument is null. The cast runs at invoke and throws for any
 * other state.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment
import me.greenlight.app.refresh.chores.child.detail.Chore

internal class RefreshActivityNavigate47(private val state: RefreshState) : Lambda<ChildChoresDetailFragment>(0),
	Function0<ChildChoresDetailFragment> {

	override fun invoke(): ChildChoresDetailFragment = ChildChoresDetailFragment.newInstance(
		Chore((state as RefreshState.HandleDeeplink.OneTimeChorePushNotification).oneTimeChoreItem, null)
	)
}
