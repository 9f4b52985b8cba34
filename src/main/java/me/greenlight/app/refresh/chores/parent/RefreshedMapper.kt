/*
 * Builds a Refreshed state from the fetched one-time chores. It adds the choreUpdatedFromDetail
 * and choreId of the Refresh action given at construction.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse

internal class RefreshedMapper(private val action: ParentChoresAction.Refresh) : Function<List<ChoreOneTimeResponse>, ParentChoresState.Refreshed>{
    override fun apply(oneTimeChores: List<ChoreOneTimeResponse>): ParentChoresState.Refreshed {
        return ParentChoresState.Refreshed(oneTimeChores, action.choreUpdatedFromDetail, action.choreId)
    }
}
