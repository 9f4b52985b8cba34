/*
 * Turns a successful one-time chore response into the add success state, passing the response
 * through as received.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse

internal object AddOnetimeChoreSuccessMapper : Function<ChoreOneTimeResponse, ParentChoresState.AddOnetimeChore.Success> {
    override fun apply(oneTimeChore: ChoreOneTimeResponse) = ParentChoresState.AddOnetimeChore.Success(oneTimeChore)
}
