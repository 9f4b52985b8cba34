/*
 * Builds a ChildChoresDetailManagerFragment holding a one-element list: the first chore actual of
 * the first week in a WeeklyChoreUpdatedPushNotification. Both lists must be non-empty, or the [0]
 * lookups throw at invoke.
 */
package me.greenlight.app.refresh.main

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailManagerFragment

internal class RefreshActivityNavigate48(private val state: RefreshState) : Lambda<ChildChoresDetailManagerFragment>(0),
	Function0<ChildChoresDetailManagerFragment> {

	override fun invoke(): ChildChoresDetailManagerFragment = ChildChoresDetailManagerFragment.newInstance(
		listOf(
			(state as RefreshState.HandleDeeplink.WeeklyChoreUpdatedPushNotification)
				.weeksChoreActuals[0].choreActuals[0]
		),
		0,
		true
	)
}
