/*
 * Wraps the list of one-time chore responses unchanged in a Started state, with no filtering or
 * reordering.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse

internal object StartedMapper : Function<List<ChoreOneTimeResponse>, ParentChoresState.Started> {
    override fun apply(it: List<ChoreOneTimeResponse>): ParentChoresState.Started {
        return ParentChoresState.Started(it)
    }
}
