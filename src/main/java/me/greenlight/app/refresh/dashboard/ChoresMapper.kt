/*
 * Wraps a daily chores response unchanged in a StartChoresModule state, as an RxJava Function for
 * mapping the chores stream.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.chores.ChoresDailyResponse

object ChoresMapper : Function<ChoresDailyResponse, DashboardState.StartChoresModule> {
    override fun apply(response: ChoresDailyResponse): DashboardState.StartChoresModule {
        return DashboardState.StartChoresModule(response)
    }
}
